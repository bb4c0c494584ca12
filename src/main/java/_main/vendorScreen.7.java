package _main;
import DataClass.ItemData;
import DataClass.UserData;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import utilities.StoreMovements;

public class vendorScreen extends JFrame implements WindowListener{ 
   
    //FIELDS
    boolean gestaoPorLotes = false;
    boolean offlineMode = false;
    DBFunctions dbFunctions;  
    boolean loadingComplete = false;
    int storeID; //id da loja
    int companyID; // id da empresa
    double totalPrice=0,
            totalTax = 0,
               totalChange=0,
               totalCash=0;
    // store address
    String address; //endereco da loja
    int logoType;
    DefaultTableModel itemList;
    
    // size stuff
    double sizeMM;
    double pc_standardSize;
    String receiptSize;
    int baudRate; //portSpeed
    String portType;
    
    newClient clientFrame;
    Language lan,receiptLan;
    List clientList = new ArrayList();
    List productBarcodes = new ArrayList();
    List supplierList = new ArrayList();
    
    //id as
    int idAs;
    
    //receipt rows
    int reCols = 0;
    
    int active_hover=50;
    String cmpNuit="";
    boolean invoiceVersion=false,
            vendorSeeQty=false,
            showChange=true;
    Connection connection;

    int clientPaymentIndex=0;
    int cacheMachineID;
    boolean showLowStock=true;
    
    String cmpName="";
    String storeEmail="";
    String storeCountry="";
    String cmpLogoImagePath=null;
    boolean addVendorNameToReceipt=false;
    int numCopies_PrintReceipts;
    
    boolean localSearch=true;
    
    float totalCost=0;
    
    boolean canEditReceipt=true;
    String editReceitCode="";
    GenericFunctions genF = new GenericFunctions();
    
    String todaysDate;
    
    boolean getStockFromDB = false;
    
    int canEditReceiptInt = 1;

    String cmpImgNameInServer;
    
    UserData userData = new UserData();
    // valor pago por cada meio de pagamento, pelo indice de combo_payments
    double [] clientPaymentPerMethod = {0,0,0,0,0};

    private JButton PrintReceiptBtn;
    private JTextField barcodeTXT;
    private JButton btn_close_shift;
    private JButton btn_refresh_hidden;
    private JTable cart_list;
    private JTextField cash_txt;
    private JLabel change_label;
    private JLabel change_lbl;
    private JCheckBoxMenuItem check_showLowStock;
    private JComboBox<String> clientBox;
    private JComboBox<String> combo_payments;
    private JComboBox<String> combo_supplier;
    private JTextField discount_t;
    private JLabel jLabel10;
    private JLabel menu_sales;
    private JPanel panel_grid_view;
    private JLabel price_label;
    private JButton pull_item_btn;
    private JComboBox<String> r_sizeCombo;
    private JComboBox<String> receiptTypeBox;
    private JPanel salesPanel;
    private JTextField search_box;
    private JTable table_po;
    private JTextField total_cash_txt;
    private JTable vendor_table;
    
    Constants constants = new Constants();
    
    private void vendor_tableMouseClicked(MouseEvent evt) {  
        int selected = vendor_table.getSelectedRow();
        if(selected!=-1){

            ItemData item = new ItemData();
            
            item.type_ = ((int) itemList.getValueAt(selected, 10));
            item.id = ((int) itemList.getValueAt(selected, 0));
            item.barcode = (String) itemList.getValueAt(selected, 2);
            item.desc = (String) itemList.getValueAt(selected, 3);
            item.sellingPrice = ((double) itemList.getValueAt(selected, 8));
            // A stock of -101 marks every item whose type_ is not 0; only type 0 items read a real
            // count from column 6.
            item.inStock = item.type_ == 0 ? ((int) itemList.getValueAt(selected, 6)):-101; //-101 for items of other types
            item.hasVat = ((boolean) itemList.getValueAt(selected, 7));
            item.canExpire= ((boolean) itemList.getValueAt(selected, 11));
            item.expiryDate = (String) itemList.getValueAt(selected, 12);
            item.boxPrice = ((double) itemList.getValueAt(selected, 15));
            item.inBox = ((int) itemList.getValueAt(selected, 16));
            item.minQty = (int) itemList.getValueAt(selected, 14);
        
            //validar stock
            boolean inCart_greaterThan_inStock = inCart_greaterThan_inStock(item.id, item.barcode ,
                        item.inStock, item.type_,item.minQty,item.desc);
            
            boolean addToCart=false; 
            
            if(!item.canExpire){
            //primeiro, ver se produto tem data de expiracao
            //se nao tiver, vem false aqui. ou seja nao pode expirar
            // logo, adiciona-se positivamente
                addToCart=true;
            }else{
                // validatre data
                int diff = genF.getSubscriptionDateDiff(todaysDate, item.expiryDate, false);
                // A diff of 0 means the item expires today and still sells without asking; only a
                // negative diff triggers the confirmation.
                if(diff>=0){
                    addToCart= true;
                }else{
                    int check = JOptionPane.showConfirmDialog(null,(lan.ProdExpiredInfo+"?\n("+lan.ExpiryDate+": "+item.expiryDate+")"), lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
                    // Only "Yes" (0) adds the expired item; "No", "Cancel" and closing the dialog
                    // all leave the cart unchanged.
                    if(check==0){addToCart=true;}
                }
            }

            // Both checks must pass: the expiry decision and the stock check done before it, so an
            // expired item the user accepts is still refused when the cart already exceeds stock.
            if(addToCart&&inCart_greaterThan_inStock == false){
                toCart(item.id, item.barcode, item.desc, item.sellingPrice, item.hasVat, item.inStock, 
                                        item.type_,selected, item.minQty, item.inBox, item.boxPrice);
            }
        }
        barcodeTXT.requestFocus();
    }                                            
    
    private void PrintReceiptBtnActionPerformed(ActionEvent evt) {                                                
    // Offline mode picks a separate sale path.
    if(offlineMode)
        printAndSellOffline();
    else
        printAndSell();
    }                                               

    private void jButton6ActionPerformed(ActionEvent evt) {                                         
        barcodeTXT.setText("");
    }                                        

    private void barcodeTXTKeyReleased(KeyEvent evt) {                                       
        String barcode = barcodeTXT.getText();
        // Backspace (key code 8) never triggers a lookup, so the cart is not changed while the
        // barcode is being deleted.
        if((evt.getKeyCode()!=8) && (!barcode.isEmpty() )){
            toCart_fromScanner(barcode);
        }
        // An empty field gets back its plain grey border.
        if(barcode.isEmpty()){
            barcodeTXT.setBorder(new LineBorder(Color.LIGHT_GRAY,1));
        }
    }                                      

    private void barcodeTXTMouseClicked(MouseEvent evt) {                                        
        getRootPane().setDefaultButton( pull_item_btn );
    }                                       

    private void barcodeTXTMouseEntered(MouseEvent evt) {                                        
        
    }                                       

    private void CancelCartBtnActionPerformed(ActionEvent evt) {                                              
        int conf = JOptionPane.showConfirmDialog(null, lan.CancelCartList, lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
        // When editing is locked, clearing the cart needs the code entered to match
        // editReceitCode; any other answer than "Yes" does nothing.
        if(conf == 0&&canEditReceipt){
            cancelCart();
        }else if(conf == 0&&!canEditReceipt){
        // validatre o code
        String input = getCancelationCode(); 
        // The match is exact and case-sensitive.
        if(input.equals(editReceitCode))
            cancelCart();
        else JOptionPane.showMessageDialog(null, lan.OopsWrongCode, lan.software,
                                          JOptionPane.WARNING_MESSAGE);
        }
    barcodeTXT.requestFocus();
    }                                             

    
    int gbl_docSize=0;
    int gbl_receiptTypeBoxSelectedIndex=0;
    
    private void r_sizeComboActionPerformed(ActionEvent evt) {                                            
        gbl_docSize = r_sizeCombo.getSelectedIndex();
        // Only index 0 sets a size; any other selection keeps the previous sizeMM and
        // pc_standardSize.
        switch (gbl_docSize) {
                case 0 -> {
                    //receipt 80 mm
                    sizeMM = 80;
                    // Scales the paper width against A4 (210 mm to 595 points): 80 / 210 * 595
                    // gives about 226.7 points of page width.
                    double stan = sizeMM / 210;
                    pc_standardSize = stan * 595;
                }
            }
        barcodeTXT.requestFocus();
    }                                           

    private void cash_txtKeyReleased(KeyEvent evt) {                                     
        // determinar o change
        String cashStr = cash_txt.getText();
        // An empty field is treated as 0.0, so clearing it zeroes the payment for the selected
        // method instead of leaving the old value; the else branch below is never reached because
        // of this.
        if(cashStr.isEmpty())cashStr="0.0";
        
        if(!cashStr.isEmpty()){
            try{
                double cash = Double.parseDouble(cashStr);
                // save carsh per meio de pagamento
                clientPaymentPerMethod[combo_payments.getSelectedIndex()] = cash;
                
                // The total sums all five methods, not just the selected one, so the cash paid by
                // every method counts towards the change. Example: 100 cash plus 50 card against a
                // price of 120 gives a change of 30.
                double total = clientPaymentPerMethod[0] +
                                    clientPaymentPerMethod[1] +
                                        clientPaymentPerMethod[2] +
                                        clientPaymentPerMethod[3]+
                                            clientPaymentPerMethod[4];
                total_cash_txt.setText(genF.properDisplay((float) total));
                double change = total - totalPrice;   
                change_lbl.setText(lan.change+":");
                // A negative change is shown under the debt label with its sign kept, e.g. 80 paid
                // on 100 shows -20.
                if(change<0){
                    change_lbl.setText(lan.Divida+":");
                }
                    change_label.setText(genF.properDisplay((float) change)
                                                + receiptLan.currency);
            }catch(Exception e){
            }
        }else{
            change_lbl.setText(lan.Divida+":");
            change_label.setText(genF.properDisplay((float) totalPrice)
                                                + receiptLan.currency);
        }
    }                                    

    private void clientBoxActionPerformed(ActionEvent evt) {                                          
        
    }                                         

    private void addClient_btnActionPerformed(ActionEvent evt) {                                              
        clientFrame.setVisible(true);
        clientFrame.getBoxAndList(clientBox, clientList,localSearch);
        boolean alfaNumericSearch=false;
        clientFrame.getClients(alfaNumericSearch, "");
        barcodeTXT.requestFocus();
    }                                             

    private void clientBoxMouseEntered(MouseEvent evt) {                                       
    }                                      

    private void discount_tKeyReleased(KeyEvent evt) {                                       
        if(!discount_t.getText().isEmpty()){
            //ver se o input eh numero
            try{
                // A parse failure only warns; the code goes on and the second parse below fails
                // and warns again.
                Float.parseFloat(discount_t.getText());
            }catch(Exception e){
                JOptionPane.showMessageDialog(null, lan.number_inputError, lan.software,
                                          JOptionPane.ERROR_MESSAGE);
            }
            if(!cash_txt.getText().isEmpty()){
                try{
                    // The discount is taken off totalCash, not off the text in cash_txt, so typing
                    // the discount again never subtracts it twice. Example: cash 100 and discount
                    // 5 shows 95.
                    float cash=(float) totalCash;
                    float n = Float.parseFloat(discount_t.getText());
                    cash_txt.setText(Float.toString(cash-n));
                    // tambem exibir o preco final
                    float finalPrice = (float) totalPrice;
                    finalPrice = finalPrice - n;
                    price_label.setText(genF.properDisplay(finalPrice)
                                                + receiptLan.currency);

                }catch(Exception e){
                    JOptionPane.showMessageDialog(null, lan.number_inputError, lan.software,
                                          JOptionPane.ERROR_MESSAGE);
                }
            }else cash_txt.setText(Float.toString((float) totalPrice));
        }else{
            // With no discount, the cash field and the price label go back to their undiscounted
            // values.
            cash_txt.setText(Double.toString(totalCash));
            // tambem exibir o preco final
            price_label.setText(genF.properDisplay((float) totalPrice)
                                                + receiptLan.currency);
            // actulizar o change tambem
            if(!cash_txt.getText().isEmpty()){
                try{
                    float cash = Float.parseFloat(cash_txt.getText());
                    totalChange = cash - totalPrice;
                    change_label.setText(genF.properDisplay((float) totalChange)
                                                + receiptLan.currency);
                }catch(Exception e){
                    JOptionPane.showMessageDialog(null, lan.number_inputError, lan.software,
                                          JOptionPane.ERROR_MESSAGE);
                }
            }else cash_txt.setText(Float.toString((float) totalPrice));
            
        }
    }                                      

    private void discount_tMouseClicked(MouseEvent evt) {                                        
        // Clears the placeholder only when it matches exactly "0.00" plus the currency, so a real
        // value typed by the user is kept.
        if(discount_t.getText().equals("0.00"+receiptLan.currency)){
            discount_t.setText("");
        }
    }                                       

    private void CalculatorBtnActionPerformed(ActionEvent evt) {                                              
        Calculator c = new Calculator();
        c.setVisible(true);
    }                                             

    private void search_boxKeyReleased(KeyEvent evt) {                                       
        try{
           // Searching is ignored until the item load has finished, so it never runs on a
           // half-filled list.
           if(loadingComplete)
               display_search("", search_box.getText().trim());
        }catch(Exception e){
            System.err.println("Error loading items"+e);
        }
    }                                      

    private void search_boxActionPerformed(ActionEvent evt) {                                           
    }                                          

    private void search_boxKeyPressed(KeyEvent evt) {                                      
        if(search_box.getText().equals(lan.search))
            search_box.setText("");
    }                                     

    private void search_boxMouseClicked(MouseEvent evt) {                                        
        if(search_box.getText().equals(lan.search))
            search_box.setText("");
    }                                       

    private void ExitBtnActionPerformed(ActionEvent evt) {                                        
        dispose();
    }                                       

    private void menuItem_settingsActionPerformed(ActionEvent evt) {                                                  
    genF.cursorWait(this);
    Settings st = new Settings(userData.id,storeID,lan,connection);
    st.setStoreDataFromDB(address,
            totalTax, baudRate, portType, vendorSeeQty,vendorSeeQty,reCols,
            receiptSize,showChange,addVendorNameToReceipt,
            numCopies_PrintReceipts,canEditReceiptInt,editReceitCode,
            getStockFromDB,cacheMachineID,gestaoPorLotes);
    st.setCompanyDataFromDB(cmpName, cmpNuit, logoType, invoiceVersion, cmpImgNameInServer);
    st.setParentFrame(this);
    st.setVisible(true);
    genF.cursorDefault(this);    
    }                                                 

    private void search_boxMouseExited(MouseEvent evt) {                                       
        barcodeTXT.requestFocusInWindow();
    }                                      

    private void discount_tMouseExited(MouseEvent evt) {                                       
    barcodeTXT.requestFocusInWindow();
    genF.txtNumberInputFilter(discount_t);
    }                                      

    private void cash_txtMouseExited(MouseEvent evt) {                                     
    barcodeTXT.requestFocusInWindow();
    genF.txtNumberInputFilter(cash_txt);
    }                                    

    private void receiptTypeBoxActionPerformed(ActionEvent evt) {                                               
    gbl_receiptTypeBoxSelectedIndex = receiptTypeBox.getSelectedIndex();
                    PrintReceiptBtn.setText((String) receiptTypeBox.getSelectedItem());
                    barcodeTXT.requestFocus();
                    boolean enabled = true;
                    // Index 4 turns off the payment controls and, if an order is selected in the
                    // visible grid, asks whether to set its state to 0.
                    if(gbl_receiptTypeBoxSelectedIndex == 4){
                        enabled = false;
                        // update state os po
                        int index = table_po.getSelectedRow();
                        if(index != -1 && panel_grid_view.isVisible()){
                            int poID = (int) table_po.getValueAt(index, 0);
                            int check = JOptionPane.showConfirmDialog(null, lan.POUpdateConf, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                            if(check == 0){
                                genF.cursorWait(this);
                                // The orders are read again only on success, so the table keeps
                                // its old rows when the update fails.
                                if(dbFunctions.updatePOstate(poID,0))
                                    readPurchaseOrders();
                                else
                                    JOptionPane.showMessageDialog(null, lan.failed, lan.software,JOptionPane.ERROR_MESSAGE);
                                genF.cursorDefault(this);
                            }
                        }
                    }
                    combo_payments.setEnabled(enabled);
                    cash_txt.setEnabled(enabled);
    }                                              

    private void menuItemMovementsActionPerformed(ActionEvent evt) {                                                  
       JButton buttonToSend = new JButton();
       int row = vendor_table.getSelectedRow();
       boolean enteringAsVendor=true;
       
       String desc="";
       // With no row selected an empty description is sent and itemData is not called.
       if(row!=-1)
            desc = (String)vendor_table.getValueAt(row, 3);
        
       StoreMovements mv = new StoreMovements(desc, userData.email,
                lan,receiptLan,idAs,connection, storeID, true, userData.fontSize, 
                enteringAsVendor,userData.id,btn_refresh_hidden,totalCost,companyID,"make",gestaoPorLotes);
       mv.getExternals(supplierList, combo_supplier,productBarcodes);
       mv.getRefreshBtn(btn_refresh_hidden);
       mv.setAddressData(cmpName, address, cmpNuit, storeEmail, storeCountry, cmpLogoImagePath,logoType);
       if(row!=-1)
            mv.itemData(desc);
       mv.setVisible(true);    
       
    }                                                 

    private void cash_txtActionPerformed(ActionEvent evt) {                                         
    }                                        

    private void pull_item_btnActionPerformed(ActionEvent evt) {                                              
        String barcode = barcodeTXT.getText();
        if( !barcode.isEmpty() )
            toCart_fromScanner(barcode);
    }                                             

    private void minusOneActionPerformed(ActionEvent evt) {                                         
       int row = cart_list.getSelectedRow();
       if(row != -1){
               // Lowering a quantity needs the edit code when receipt editing is locked, just as
               // clearing the cart does.
               if(canEditReceipt)
                    subtractOrRemove(true,false,row);
               else{
                    String input = getCancelationCode(); 
                    if(input.equals(editReceitCode))
                        subtractOrRemove(true,false,row);
                    else JOptionPane.showMessageDialog(null,lan.OopsWrongCode, lan.software,JOptionPane.WARNING_MESSAGE);
                    }
       }else JOptionPane.showMessageDialog(null, lan.SelecteAnItemInCarFirst, lan.software,
                                          JOptionPane.INFORMATION_MESSAGE);
    }                                        

    private void removeItemActionPerformed(ActionEvent evt) {                                           
        int row = cart_list.getSelectedRow();
        if(row != -1){
                // Removing a line is guarded by the same edit code as lowering its quantity.
                if(canEditReceipt)
                    subtractOrRemove(false,true,row);
                else{
                    String input = getCancelationCode(); 
                    if(input.equals(editReceitCode))
                        subtractOrRemove(false,true,row);
                    else JOptionPane.showMessageDialog(null,lan.OopsWrongCode, lan.software,JOptionPane.WARNING_MESSAGE);
                   }
        }else JOptionPane.showMessageDialog(null, lan.SelecteAnItemInCarFirst, lan.software,
                                          JOptionPane.INFORMATION_MESSAGE);
    }                                          

    private void discount_tKeyTyped(KeyEvent evt) {                                    
       
    }                                   

    private void viewReceipt_btnActionPerformed(ActionEvent evt) {                                                
        String documentsFolder = new JFileChooser().
                getFileSystemView().getDefaultDirectory().
                getPath();   
        
        File receipt;
        
            // The path uses a Windows separator and the text of the chosen receipt type, so it
            // matches only a file saved under that exact name in the documents folder.
            receipt = new File(documentsFolder+"\\"+constants.documentsFolderName+"\\80MM "
                    +(String)receiptTypeBox.getSelectedItem()+" online.pdf");
        try{
            if(receipt.exists())
                Desktop.getDesktop().open(receipt);
            else JOptionPane.showMessageDialog(null, lan.ReceiptNotFound,
                        lan.software, JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e){
            JOptionPane.showMessageDialog(null, lan.failed,lan.software,JOptionPane.ERROR_MESSAGE);
        }
    barcodeTXT.requestFocus();
    }                                               

    private void cart_listKeyReleased(KeyEvent evt) {                                      
    }                                     

    private void combo_paymentsActionPerformed(ActionEvent evt) {                                               
        // set que o input no text field depende do index
        clientPaymentIndex = combo_payments.getSelectedIndex();
        barcodeTXT.requestFocus();
        
        try{
           // Restores the amount already typed for the newly chosen method, so switching methods
           // never mixes their amounts.
           cash_txt.setText(Float.toString((float) clientPaymentPerMethod[clientPaymentIndex]));
        }catch (Exception e){}
    }                                              

    private void cash_txtKeyPressed(KeyEvent evt) {                                    
        // Keys other than digits, '.' and backspace (code 8) make the field read-only until the
        // next allowed key, so the field stays numeric.
        if((evt.getKeyChar()>='0' && evt.getKeyChar()<='9')||evt.getKeyChar()=='.'||evt.getKeyCode()==8)
            cash_txt.setEditable(true);
        else
            cash_txt.setEditable(false);
    }                                   

    private void discount_tKeyPressed(KeyEvent evt) {                                      
   if((evt.getKeyChar()>='0' && evt.getKeyChar()<='9')||evt.getKeyChar()=='.'||evt.getKeyCode()==8)
            discount_t.setEditable(true);
        else
            discount_t.setEditable(false);
    }                                     

    private void cart_listKeyPressed(KeyEvent evt) {                                     
       int index = cart_list.getSelectedRow();
       if(index!=-1){
           String itemBarcode = (String) cart_list.getValueAt(index, 1);
           // The keypad plus adds one more of the selected item through the scanner path, using
           // its barcode from column 1.
           if(evt.getKeyCode() == KeyEvent.VK_ADD)
               toCart_fromScanner(itemBarcode);
           else if(evt.getKeyCode() == KeyEvent.VK_SUBTRACT) {
               if(canEditReceipt)
                    subtractOrRemove(true,false,index);
               else{
                    String input = getCancelationCode(); 
                    if(input.equals(editReceitCode))
                        subtractOrRemove(true,false,index);
                    else JOptionPane.showMessageDialog(null,lan.OopsWrongCode, lan.software,JOptionPane.WARNING_MESSAGE);
               }
           }
       } 
    }                                    

    private void PrintBoxActionPerformed(ActionEvent evt) {                                         
        barcodeTXT.requestFocus();
        updatePreferences();
    }                                        

    private void check_showLowStockActionPerformed(ActionEvent evt) {                                                   
       showLowStock = check_showLowStock.isSelected();
    }                                                  

    private void menu_salesMouseClicked(MouseEvent evt) {                                        
            salesPanel.setVisible(true);
            menu_sales.setForeground(new Color(active_hover,active_hover,active_hover));
            barcodeTXT.requestFocusInWindow();
            search_box.setVisible(true);
            jLabel10.setVisible(true);
            String value = search_box.getText();
            if(value.equals(lan.search))
                value="";
            display_search("", value);
    }                                       

    private void menu_salesMouseEntered(MouseEvent evt) {                                        
            menu_sales.setForeground(new Color(active_hover,active_hover,active_hover));
    }                                       

    private void menu_salesMouseExited(MouseEvent evt) {                                       
             menu_sales.setForeground(new Color(255,255,255));
    }                                      

    private void menuItem_closeShiftActionPerformed(ActionEvent evt) {// disparar o fecho de caixa
    int x=JOptionPane.showConfirmDialog(null, lan.SystemWillCloseIfDoShiftClose+"\n"+lan.wishToProceed+"?", lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
    // Only "Yes" (0) runs the shift close; the hidden button carries the closing action.
    if(x==0)
        btn_close_shift.doClick();
    }
}
