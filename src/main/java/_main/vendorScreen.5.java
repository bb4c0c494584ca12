package _main;

import DataClass.CartData;
import DataClass.ClientData;
import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerLessDBFunctions;
import java.awt.Color;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/*
 * Vendor sales screen. Covers offline sales: stock checks, sale recording,
 * receipt printing and standalone database setup.
 */
public class vendorScreen extends JFrame implements WindowListener{
 
     //*****GENERAL or STORE SETTINGS
    boolean offlineMode = false;
    int storeID,companyID;
    String storeType;
    boolean isAdmin = false;
    int cartID;
    double totalPrice = 0, totalTax = 0, totalChange = 0, totalCash = 0;
    double discount = 0;
    float vat = 0;
    String logoText,address;
    int logoType;
    DefaultTableModel cartList;
    double sizeMM,pc_standardSize;
    String receiptSize;
    int receiptLang =-1;
    
    //printer
    int baudRate;
    String portType;
    
    ///<editor-fold defaultstate="collapsed" desc="******LANGUAGE DECLARATIONS*******">
    Language lan;
    ///</editor-fold>
    
    //registered clients shown in the client box
    List clientList = new ArrayList();
    String gbl_receiptID_String = "";
    int gbl_receiptID_Int = 0;
    
    //id as used in server as primary key.
    int idAs, reCols =0;
    String cmpNuit = "";
    boolean invoiceVersion = false;
    
    //show column with qty to vendor
    boolean vendorSeeQty = false;
    boolean vendorMovement = false;
    boolean showChange = true;
    
    Connection connection;
    int cacheMachineID;
    
    String cmpName = "";
    String storeEmail = "";
    String storeCountry ="";
    String cmpLogoImagePath = null;
    
    ///<editor-fold defaultstate="collapsed" desc="******ON DUTY VENDOR DATA (ON SHIFT)******">
    int gbl_shiftID = -1;
    ///</editor-fold>
    
    //details of type of receipts
    ///<editor-fold defaultstate="collapsed" desc="******RECEIPTS**********">
    
    boolean addVendorNameToReceipt = false;
    //****RECEIPTS
    int numCopies_PrintReceipts;
    //allow vendors edit receipts or force print
    boolean canEditReceipt =true;
    ///</editor-fold>
    
    //*****OTHERS
    GenericFunctions genF = new GenericFunctions();
    String msg;
    boolean getStockFromDB = false;
    String [] gbl_docTypes;
    
    //USER
    UserData userData = new UserData();
    
    //******CLIENT/CUSTOMER DEBTS
    double[]clientPaymentPerMethod = {0,0,0,0,0};
    
    ///<editor-fold defaultstate="collapsed" desc="******Stand Alone Database">
    
    ServerLessDBFunctions serverLessDB = new ServerLessDBFunctions();
    
    private JButton CancelCartBtn;
    private JButton addClient_btn;
    private JTextField barcodeTXT;
    private JButton btn_po_process;
    private JTable cart_list;
    private JCheckBoxMenuItem check_print_guia_remessa;
    private JComboBox<String> clientBox;
    private JComboBox<String> combo_payments;
    private JLabel disc_lbl;
    private JTextField discount_t;
    private JMenuItem jMenuItem_clientsInDebt;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JMenuItem menuItemMovements;
    private JMenuItem menuItem_addItem;
    private JMenuItem menuItem_settings;
    private JComboBox<String> receiptTypeBox;
    private JLabel receipt_type_txt;
    private JTextField total_cash_txt;
    private JLabel total_money_given_lbl;
    private JTable vendor_table;
    private JButton viewReceipt_btn;

    int gbl_docSize = 0;
    int gbl_receiptTypeBoxSelectedIndex = 0;
    
    /**
     * Makes sure the user, company and store exist in the standalone database before offline
     * sales. Each record is created only when missing, and an existing user, company or store is
     * left untouched.
     */
    private void standAloneDBSetup(){
        //setup stand alone DB: user, company and store
        if(!serverLessDB.existsSuchUser(userData.email)){
            // The user is deleted first so that createUser starts from a clean record. The current
            // store and company ids are written into userData before it is saved.
            serverLessDB.deleteUser(userData.email);
            userData.storeId = storeID;
            userData.companyId = companyID;
            serverLessDB.createUser(userData);
        }
        if(!serverLessDB.existsSuchCompany(companyID)){
            String companyType = "";
            serverLessDB.createCompany(
                    companyID, cmpName, cmpLogoImagePath,
                    logoType, companyType, cmpNuit, invoiceVersion);
        }//company                
        if(!serverLessDB.existsSuchStore(storeID)){            
            String macAddr = null; boolean newInstalation = false;
            int combo_id_type = 0,combo_col_num = 1;
            // This local variable hides the field, so a newly created store always disallows
            // receipt editing.
            boolean canEditReceipt = false;
            serverLessDB.createStore(
                    address,sizeMM,receiptSize,macAddr,
                    vat,companyID,newInstalation,
                    receiptLang,combo_id_type,
                    combo_col_num,canEditReceipt,
                    storeEmail,storeCountry,lan,storeID);
        }//store        
    }
    
    /**
     * Stock is rebuilt only when the stored count for the store does not match the list size. The
     * delete comes first so that no old items remain alongside the new ones.
     */
    private void createStandAloneStock(List list){
        if(!serverLessDB.existsStockItems(storeID,list.size())){
            serverLessDB.deleteStockItems(storeID);
            serverLessDB.createStockItems(list);
        }
    }    
    ///</editor-fold>
    
    
    private void offlineMode(){
        
        //set background to cover panels
        jPanel5.setBackground(new Color(180,180,180));        
        //menu bar visibility
        menuItem_settings.setVisible(false);
        jMenuItem_clientsInDebt.setVisible(false);
        menuItem_addItem.setVisible(false);
        menuItemMovements.setVisible(false);
        check_print_guia_remessa.setVisible(false);
        jPanel6.setBorder(BorderFactory.createLineBorder(new Color(180,180,180),3));
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(180,180,180),3));
    }    
    
    private void printAndSellOffline(){
        
        //return focus to barcode field
        barcodeTXT.requestFocusInWindow();
        // The row count is taken once and reused for both the stock check and printing.
        int itemsInCart = cartList.getRowCount();
        String timeStamp = "";
        
        if (itemsInCart>0) {
        //prompt cashier if this transaction will be performed
            String msg = "\n";
            
            // The five payment slots are cash, Mpesa, Emola, POS and Simo in that order. Only
            // non-zero amounts are listed in the confirmation.
            if(clientPaymentPerMethod[0]>0)
                msg += "\nCash: "+genF.properDisplay((float)clientPaymentPerMethod[0]);
            if(clientPaymentPerMethod[1]>0)
                msg += "\nMpesa: "+genF.properDisplay((float)clientPaymentPerMethod[1]);
            if(clientPaymentPerMethod[2]>0)
                msg += "\nEmola: "+genF.properDisplay((float)clientPaymentPerMethod[2]);
            if(clientPaymentPerMethod[3]>0)
                msg += "\nPOS: "+genF.properDisplay((float)clientPaymentPerMethod[3]);
            if(clientPaymentPerMethod[4]>0)
                msg += "\nSimo: "+genF.properDisplay((float)clientPaymentPerMethod[4]);
            
            int check = JOptionPane.showConfirmDialog(
                            null,msg+lan.CloseSale[gbl_receiptTypeBoxSelectedIndex]+"?",lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
            //switch cursor while working
            genF.cursorWait(this);
            if (check==JOptionPane.YES_OPTION) {
                //check client type
                int clientIndx = clientBox.getSelectedIndex();
                //CHECK AVALABILITY OF ITEMS FOR SALES
                if (itemsAvailableOffline()) {
                    
                    boolean saleMadeSuccessfully = false;
                    //SALE MADE
                    //INITIALISATIONS
                    totalCash = (clientPaymentPerMethod[0]+
                                 clientPaymentPerMethod[1]+
                                 clientPaymentPerMethod[2]+
                                 clientPaymentPerMethod[3]+
                                 clientPaymentPerMethod[4]);
                    
                    // This parse throws NumberFormatException on an empty or non-numeric discount
                    // field. makeSaleOffline reads the field again and treats empty or "0.00" as
                    // zero.
                    discount = Double.parseDouble(discount_t.getText());
                    
                    // Document type 1 never records a sale. It only prints the cart and then
                    // empties it through the cancel button.
                    if (gbl_receiptTypeBoxSelectedIndex!=1) {
                        
                        //cap cash at the amount due
                        if ((totalCash+discount)>totalPrice) {
                            // Overpayment is trimmed so that cash plus discount equals the total.
                            // For example, total 100, discount 10 and cash given 120 records cash
                            // 90.
                            totalCash = totalPrice - discount;
                        }
                        
                        timeStamp = genF.getTimeStamp();
                        //payed full
                        if(gbl_receiptTypeBoxSelectedIndex==0 && (totalCash + discount) == totalPrice){
                            // Only a fully settled invoice-type 0 sale goes through here; cash
                            // plus discount must equal the total exactly, so a cent of
                            // floating-point drift sends the sale to the incomplete-payment branch
                            // instead.
                            saleMadeSuccessfully = checkClient_and_makeSaleOffline(timeStamp);
                        //low priority operation payment may be pending but MUST have client data
                        }else if(gbl_receiptTypeBoxSelectedIndex>1 && clientIndx >0){
                            saleMadeSuccessfully = checkClient_and_makeSaleOffline(timeStamp);
                        }else if(gbl_receiptTypeBoxSelectedIndex>1 && clientIndx == 0){
                            int check1 = 
                                JOptionPane.showConfirmDialog(null,"'"+
                                receiptTypeBox.getSelectedItem()+"' "+lan.MustHaveClientData, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                            if (check1==JOptionPane.YES_OPTION) {
                                addClient_btn.doClick();
                            }
                        //incomplete payment requires an invoice
                        }else if(gbl_receiptTypeBoxSelectedIndex!=3 && (totalCash + discount) < totalPrice){
                            JOptionPane.showMessageDialog(
                                        null, lan.PleaseUseInvoice_4IncompletePay, lan.software, JOptionPane.WARNING_MESSAGE);
                            receiptTypeBox.setSelectedIndex(3);
                        }
                    
                    }else if (gbl_receiptTypeBoxSelectedIndex==1) {
                        
                        switch(gbl_docSize){
                            case 0:
                                printReceit(cartList,itemsInCart,timeStamp);
                                break;
                            case 1:
                                printA4(timeStamp);
                                break;
                        }
                        CancelCartBtn.doClick();
                    }
                    // Printing and cleanup run only after the cart and its sold items have been
                    // stored. A failed print still resets the screen, so the sale stays recorded
                    // without a document.
                    if (saleMadeSuccessfully){
                        boolean docPrintSuccess = false;
                        //PRINT RECEIPTS
                        switch(gbl_docSize){
                            case 0:
                                docPrintSuccess = printReceit(cartList,itemsInCart,timeStamp);
                                break;
                            case 1:
                                docPrintSuccess = printA4(timeStamp);
                                break;
                        }
              
                        //if successfully printed
                        if (docPrintSuccess &&
                            //print guia de remessa
                            check_print_guia_remessa.isSelected() &&
                            //register print guia de remessa in DB
                            serverLessDB.insertDeliveryNote(cartID,timeStamp)==1) {
                            printDeliveryNoteA4(timeStamp);
                        } 
                        resetLabels();
                        cleanUp();
                        // The rows are cleared after printing, because printReceit reads this
                        // model and the row count taken earlier.
                        cartList.setRowCount(0);
                       
                    } //else message has been promted alreay
                    
                }
            }
            //switch cursor to default
            genF.cursorDefault(this);
        }else{
            //prompt empty cart
            JOptionPane.showMessageDialog(null, lan.emptyCart,lan.software,0);
        }
    }
    
    private boolean checkClient_and_makeSaleOffline(String timeStamp){
        int clientIndx = clientBox.getSelectedIndex();
        //possible client sale - valid for credits
        if (clientIndx==0) {
            //cannot request change on non registered clients                
            if(totalChange<0) {
                JOptionPane.showMessageDialog(
                                    null, 
                                    lan.DeptsOnly4RegClients,
                                    lan.software,0);
                //enforced to have client
                addClient_btn.doClick();
            }else{
                return makeSaleOffline(timeStamp);
            }
        //client sale
        }else if (clientIndx >0){
            return makeSaleOffline(timeStamp);
        }        
        // Reached after the debt prompt, or when the box has no selection (index -1).
        return false;
    }
        
    /**
     * Returns false and shows one combined message when any stock item exceeds its stored
     * quantity. Services (type 1) are never checked. Every row is checked, so all shortages are
     * listed together.
     */
    private boolean itemsAvailableOffline(){
        boolean available = true;
        //assume there were suff items; validate
        int itemsInCart = cartList.getRowCount();
        int itemNotAvailable = 0;
        List listItems = new ArrayList();
        // The list starts with a header line and ends with a footer line. Only the lines in
        // between name items that are short.
        listItems.add(lan.cannotNotMakeSale);
        try {
            
            int id,qty, itemType;
            String refBar,item;
                    
            // Cart columns used here are 0 id, 1 reference/barcode, 2 name, 4 quantity and 6 item
            // type. Casts assume Integer and String cell values.
            for (int row = 0; row < itemsInCart; row++) {
                id = (int)cartList.getValueAt(row, 0);
                refBar = (String)cartList.getValueAt(row, 1);
                item = (String)cartList.getValueAt(row, 2);
                qty = (int)cartList.getValueAt(row, 4);
                itemType = (int)cartList.getValueAt(row, 6);
                
                if(itemType == 0){
                    //0.item, 1. service
                    available = inStockOffline(id,refBar,item,qty,listItems);
                    if (!available){
                        itemNotAvailable++;
                    }
                }
                
            }//for 
            
        } catch (Exception e) {
            System.err.println("Connection error: " + e);
        }
        listItems.add("\n" + lan.reduceCartQty);
        if (itemNotAvailable > 0) {
            available = false;
            String itemsOutOfstock = "";
            int listSize = listItems.size();

            for(int i=0; i<listSize; i++){
                itemsOutOfstock += listItems.get(i)+"\n";
            }
            JOptionPane.showMessageDialog(null, itemsOutOfstock,lan.stockOut,0);
        }
        return available;
    }
    
    private boolean inStockOffline(int id,String refBar,String item,int qtyInCart,List items)
    {        
        //get quantity in database from ServerLessDB
        int dbQty = serverLessDB.inStock(id);
        
        
        // Equal quantities pass. With 5 in the cart and 5 in stock the sale goes ahead, while 6
        // against 5 adds a line and fails.
        if (qtyInCart > dbQty) {
            items.add(refBar +", "+item+": "+lan.has+" '"+qtyInCart+"' "+lan.inCart+" "+lan.and+" '"+dbQty+"' "+lan.inStock+"");
            return false;
        }
        return true;
        
    }
    
    
    private boolean makeSaleOffline(String timeStamp){
        String receipt = "";
        //get discount
        if (discount_t.getText().isEmpty() || discount_t.getText().equals("0.00")) {
            discount = 0;
        }else{
            discount = Double.parseDouble(discount_t.getText());
        }
        
        //get newID as string;
        String[] data = getNewID_Int_and_StringOffline(gbl_receiptTypeBoxSelectedIndex,timeStamp);
       
        // data[0] must hold a parseable integer id, and data[1] holds its display form.
        gbl_receiptID_Int = Integer.parseInt(data[0]);
        gbl_receiptID_String = data[1];
        
        //register on cart table - totalprice
        //Cart - generate cart id Known
        cartID = insertTo_CartOffline(receipt,totalPrice,userData.id,timeStamp);
        
        if (cartID>0) {
            //if Cart - generate cart id created correctly
            //CartItem - cart id known
            //gets values from the cart
            serverLessDB.register_soldItems(cartList,cartID,storeID);
            
            //get db items count
            if (getStockFromDB) {
                //refresh displayed stock
                displayItems();
            }

            JOptionPane.showMessageDialog(null, lan.success,lan.software,1);
            return true;
        }
        return false;
    }
    
    private String[] getNewID_Int_and_StringOffline(int docType,String timeStamp){
        //new receipt id for the document type
        String[] data = serverLessDB.getNewID_Int_and_String(storeID,docType,
                                        timeStamp,gbl_docTypes);
        return data;
    }
    
    private int insertTo_CartOffline(
            String receiptType,double totalPrice,int vendorID,String timeStamp)
    {
        int clientID =0;
        //obtain client id
        int clientIndx = clientBox.getSelectedIndex();
        // Index 0 is the unregistered-client entry, which is stored as client id 0. The client
        // list is indexed in step with the combo box.
        if (clientIndx!=0) {
            clientID = ((ClientData)clientList.get(clientIndx)).id;
        }
        
        // Paid amount is capped at the price so a recorded cart never shows more paid than owed.
        // This changes the field totalCash as a side effect.
        if (totalCash > totalPrice) {
            totalCash = totalPrice;
        }
        CartData cartData = new CartData();
        
        cartData.cart_saleDate = timeStamp;                     cartData.cart_receipt = receiptType;
        cartData.cart_totalPrice = totalPrice;                  
        cartData.cart_payment_method = combo_payments.getSelectedIndex();
        cartData.vendor_id = vendorID;                          cartData.receipt_id_integer = gbl_receiptID_Int;
        cartData.cart_discount = discount;                      cartData.client_id = clientID;
        cartData.cart_totalPaid = totalCash;                    cartData.cart_vat = totalTax;
        cartData.doc_type = gbl_receiptTypeBoxSelectedIndex;    cartData.cache_machine_id = cacheMachineID;
        // Status 1 is set for every cart stored on this path.
        cartData.vendor_shift_id = gbl_shiftID;                 cartData.cart_status = 1;
        cartData.store_id = storeID;                            cartData.cart_vat_percent = vat;
        
        return serverLessDB.insertCart(cartData);
    }
    
    /**
     * A column's max width is set before its min width, so both can reach zero. Column 5 of the
     * vendor table and column 3 of the cart are hidden.
     */
    private void hidePriceCols(){
        //disable pu and ptc
        int show = 0;//don't show
        
        //price of unity
        vendor_table.getColumnModel().getColumn( 5).setMaxWidth(show);
        vendor_table.getColumnModel().getColumn( 5).setMinWidth(show);            
        vendor_table.getColumnModel().getColumn( 5).setMaxWidth(show);
        vendor_table.getColumnModel().getColumn( 5).setMinWidth(show);
        
        //price total
        cart_list.getColumnModel().getColumn( 3).setMaxWidth(show);
        cart_list.getColumnModel().getColumn( 3).setMinWidth(show);            
        cart_list.getColumnModel().getColumn( 3).setMaxWidth(show);
        cart_list.getColumnModel().getColumn( 3).setMinWidth(show);
    }
    
    /**
     * Loads company, store and user settings for the logged-in user from the standalone database.
     * If the query returns several rows, the last row wins. If it returns none, the fields keep
     * their defaults.
     */
    private void serverLessGetInitData(int vendprID){
        
        String cmpImgNameInServer = null;
        
        try{
            
            String cols = "lc_company.company_id,"+
                    "lc_company.company_name,"+
                    "lc_company.logo_type,"+
                    "lc_company.finance_dep,"+
                    "lc_company.company_nuit,"+
                    "lc_company.company_img_logo,"+
                    "lc_store.store_id,"+
                    "lc_store.store_type,"+
                    "lc_store.store_address,"+
                    "lc_store.vat,"+
                    "lc_store.page_width,"+
                    
                    //used by mini pos
                    "lc_store.receipt_size,"+
                    "lc_store.baud_rate,"+
                    "lc_store.port_type,"+
                    "lc_store.id_as,"+
                    "lc_store.re_cols,"+
                    
                    "lc_store.vendor_see_qty,"+
                    "lc_store.vendor_movement,"+
                    "lc_store.min_stock,"+
                    "lc_store.receipt_add_vendor_name,"+
                    "lc_store.receipt_lang,"+
                    "lc_user.user_lang,"+
                    "lc_user.font_size,"+
                    "lc_user.user_email,"+
                    "lc_user.user_name,"+
                    "lc_user.user_password,"+
                    "lc_user.user_type,"+
                    "lc_store.store_email,"+
                    "lc_store.store_country,"+
                    
                    "lc_store.receipt_copy_num,"+
                    "lc_store.receipt_show_change";
            
            String query =  "select "+cols+
            " from lc_company, lc_store, lc_user where lc_user.user_id =?"+
            " and lc_user.store_id = lc_store.store_id and lc_company.company_id = lc_store.company_id; ";
            
            // This local connection hides the field, and it is closed below. An SQLException
            // before the close skips all three close calls.
            Connection connection = Connector.standAloneDBConnect();
            
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1,userData.id);
            
            ResultSet r = stat.executeQuery();
            
            //read result set
            while(r.next()){
                
                //company data
                companyID = r.getInt("company_id");
                logoText = r.getString("company_name");
                logoType = r.getInt("logo_type");
                invoiceVersion = r.getBoolean("finance_dep");
                cmpNuit = r.getString("company_nuit");
                cmpImgNameInServer = r.getString("company_img_logo");
                //store data
                storeID = r.getInt("store_id");
                storeType = r.getString("store_type");
                address = r.getString("store_address");
                vat = r.getFloat("vat");
                pc_standardSize = r.getDouble("page_width");
                //Mini POS -receipt cols, baud rate, port type etc..
                receiptSize = r.getString("receipt_size");
                baudRate = r.getInt("baud_rate");
                portType = r.getString("port_type");
                idAs  = r.getInt("id_as");
                reCols = r.getInt("re_cols");
                //
                vendorSeeQty = r.getBoolean("vendor_see_qty");
                vendorMovement = r.getBoolean("vendor_movement");
                
                addVendorNameToReceipt = r.getBoolean("receipt_add_vendor_name");
                //language settings
                receiptLang = r.getInt("receipt_lang");
                userData.lang = r.getInt("user_lang");
                userData.fontSize = r.getInt("font_size");
                userData.email = r.getString("user_email");
                userData.name = r.getString("user_name");
                userData.pass = r.getString("user_password");
                userData.type = r.getInt("user_type");

                /*Necessary same as before since they are global*/
                cmpName = logoText;
                storeEmail = r.getString("store_email");
                storeCountry = r.getString("store_country");
                
                /**RRECEIPTS**/
                numCopies_PrintReceipts = r.getInt("receipt_copy_num");
                // Receipt editing is forced off whatever the store setting, because this is
                // offline.
                canEditReceipt = false;//this is offline
                showChange = r.getBoolean("receipt_show_change");
            }
            r.close();
            stat.close();
            connection.close();
            
            //resolve company logo path
            cmpLogoImagePath = getLogoImage(cmpImgNameInServer);
            
                
            // User type 0 is treated as admin.
            if (userData.type == 0) {
                this.isAdmin = true;
            }
            
            //load movement visibility
            menuItemMovements.setVisible(vendorMovement);
            
            // Setup needs the ids, email and company data that were just read, so it must follow
            // the query.
            standAloneDBSetup();
            
        }catch(SQLException e){
            e.printStackTrace();
        }
    }
    private void technicianSetup(){
        //hide view receipt option
        viewReceipt_btn.setVisible(false);
        //report
        receiptTypeBox.setSelectedIndex(4);
        receipt_type_txt.setVisible(false);
        receiptTypeBox.setVisible(false);
        
        
        //payment
        combo_payments.setEnabled(false);
        total_cash_txt.setEnabled(false);
        total_money_given_lbl.setEnabled(false);
        disc_lbl.setEnabled(false);
        discount_t.setEnabled(false);
        btn_po_process.setEnabled(false);
    }
    
}
