/*
 * Records a later payment against an existing sale cart, or lists the later payments already made
 * on that cart, in one Swing window. The operation string given to the constructor decides which
 * of the two panels is visible. After construction the caller supplies the cart data through
 * setInitData and the printing data through setPrintableData. Pressing the pay button checks the
 * amount and asks for confirmation. makePayment then has registerLatePayment insert the row, fires
 * the caller's button, and prints an 80mm or an A4 receipt. lbl_cart_id and gbl_receiptID carry
 * the cart id and the new receipt label between these steps.
 */
package utilities;

import DataClass.ClientData;

import ElreRix.A4Reciept;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.PrintReceipt;

import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * A window that uses the connection the caller passes in and a DBFunctions built on that
 * connection; in pay mode it writes one late-payment row per confirmed payment, and in view mode
 * it only reads.
 */
public class MakeLatePayment extends javax.swing.JFrame {
    
     /**
     * Creates new form MakeLatePayment
     */
    public MakeLatePayment(int userID, int storeID, boolean invoiceVersionFromDB, Language lan,  Language receiptLan, Connection connection, JButton btn_genData_receipt, String operation, float countryVat) {
        // The widgets must exist before anything below touches them. The Constants-based fields
        // declared at the end of the class are already set here, because instance field
        // initializers run before the constructor body.
        initComponents();
        genF.setAppIcon(constants.iconPath,this);
        // These fields are assigned before languageFunction and loadClients run, because both read
        // lan, receiptLan and storeID.
        this.userID  = userID;
        this.storeID = storeID;
        this.connection = connection;
        this.invoiceVersionFromDB = invoiceVersionFromDB;
        this.lan = lan;
        this.receiptLan = receiptLan;
        this.btn_genData_receipt = btn_genData_receipt;
        this.countryVat = countryVat;
        this.operation = operation;
        // Besides translating labels, this builds gbl_docTypes, which getLatePayments later
        // indexes by the cart's doc_type.
        languageFunction();
        // Pressing Enter anywhere in the window clicks the pay button.
        this.getRootPane().setDefaultButton(btn_make_payment);
        
        // Replaces the logo text set during initComponents.
        this.logo.setText(constants.software);
        
        //DB functions instance
        dBFunctions = new DBFunctions(connection);
        
        //load data to CMB
        loadClients();
        
        // Both panels are hidden first and only the one matching operation is shown, so any
        // operation other than "pay" or "view" leaves the main area empty.
        jPanel_pay.setVisible(false);
        jPanel_view.setVisible(false);
        if("pay".equals(operation)) jPanel_pay.setVisible(true);
        else if("view".equals(operation)) jPanel_view.setVisible(true);
        
        // Lets the checkbox take the panel's white background.
        cb_print_doc.setOpaque(false);
        
        //set late payment list table jfield 
          Font font = new Font(constants.fontName_body[0], Font.PLAIN, 16);
          // Overrides the table font and row height from initComponents: the height is 16 plus the
          // project's padding constant, so rows fit the 16-point font.
          table_late_payments.setFont(font);
          table_late_payments.setRowHeight(16 + constants.rowHightPlustoFontSize); 
    }
    /**
     * Store id scoping every query and insert in this window.
     */
    int userID, storeID;
    /**
     * Indexed by the pay-method combo index, so it needs one entry for each of the five methods;
     * only the first method opens the cash drawer when printing on 80mm.
     */
    boolean [] openCashDrawer  = {true, false, false, false, false};
    Language lan, receiptLan;
    GenericFunctions genF = new GenericFunctions();
    /**
     * Set by setPrintableData and passed to PrintReceipt; getLatePayments uses countryVat instead.
     */
    float vat = 0;
    /**
     * Document-type abbreviations, indexed by the cart doc_type value from the database (0 to 4).
     */
    String[] gbl_docTypes;
    /**
     * Multiplier applied to each late-payment amount to fill the hidden VAT column.
     */
    float countryVat;
    /**
     * The caller's button; it is clicked after each successful insert so that the caller's
     * attached action runs.
     */
    JButton btn_genData_receipt;
    String operation;
     // pritin vars
    boolean invoiceVersionFromDB;
    NumberFormat formater = NumberFormat.getInstance();
    String cmpImgLogoPath, logoText, address, companyNuit;
    /**
     * qbl_docTypeInt is set by setInitData; idAs and reCols receive no value from any method shown
     * here.
     */
    int logoType, idAs, reCols, qbl_docTypeInt;
    int numCopies_PrintReceipts;
    double pc_standardSize;
    boolean showCurrency = true;
    /**
     * Client passed in by setInitData; it is handed to PrintReceipt on the 80mm path.
     */
    ClientData gbl_client;
    /**
     * Receipt label of the last inserted payment, such as the timestamp's first four characters
     * plus "R/42". Printing reads it right after registerLatePayment sets it.
     */
    String gbl_receiptID;
    /**
     * May be null; registerLatePayment and getLatePayments open one through Connector.connect when
     * it is.
     */
    Connection connection;
    DBFunctions dBFunctions;
    /**
     * Runs in step with the combo_client items: index 0 is an empty string and index i holds the
     * ClientData shown at combo index i.
     */
    List clientList = new ArrayList();
    
    
    /**
     * Stores the company and printer settings that makePayment passes to the receipt classes. Call
     * it before a payment is printed, or the printers receive nulls and zeros.
     */
    public void setPrintableData (String cmpImgLogoPath, String logoText, String address, String companyNuit, int logoType, double pc_standardSize, int numCopies_PrintReceipts, float vat){
        this.cmpImgLogoPath = cmpImgLogoPath;
        this.logoText = logoText;
        this.address = address;
        this.companyNuit = companyNuit;
        this.logoType = logoType;
        this.idAs = idAs;
        this.reCols = reCols;
        this.pc_standardSize = pc_standardSize;
        this.numCopies_PrintReceipts = numCopies_PrintReceipts;
        this.vat = vat;
    }
    
    /**
     * Rebuilds the client combo from the database. lan.doneLoading is false while the combo
     * changes and true afterwards.
     */
    private void loadClients() {
        
        lan.doneLoading = false;
            // Removes the design-time entries from initComponents as well as any earlier load.
            combo_client.removeAllItems();
            clientList.clear();

            //add space to the top
            combo_client.addItem("");
            // Blank first entry in both lists, so that combo index i and clientList index i name
            // the same client.
            clientList.add(""); 

            // Filtered by this window's storeID; the other arguments are passed as fixed values.
            List clientListTemp = dBFunctions.getClients(false, "", true, storeID);
            int len = clientListTemp.size();
            for (int i=0; i < len; i++){
                // The list is untyped, so each element is cast back to ClientData.
                ClientData c = (ClientData) clientListTemp.get(i);
                combo_client.addItem(c.name);
                clientList.add(c); 
            }
            lan.doneLoading = true;
    }
    
    /**
     * Fills the pay panel for one cart; call it after the constructor. The cart id is kept only as
     * the text of lbl_cart_id, which the pay button parses back to an int.
     */
    public void setInitData(int cartID, int docTypeInt, String docType, String docNum, ClientData client, float diff){
        lbl_cart_id.setText(Integer.toString(cartID));
        // The colon appended here stays in lbl_doc_type's text, so the receipt and the
        // confirmation dialog show the type with the colon.
        lbl_doc_type.setText(docType + ":");
        lbl_doc_num.setText(docNum);
        
        //set clients combo-----------------------------------------
        gbl_client   = client;
        // client must not be null, since its name is read. Because the combo is editable, a name
        // that is not in the list still shows as the selection.
        combo_client.setSelectedItem(gbl_client.name);
        
        // Prefills the amount with diff, for example 150.5f shows as "150.5"; the user can
        // overwrite it.
        txt_amount.setText(Float.toString(diff));
        this.gbl_client = client;
        this.qbl_docTypeInt = docTypeInt;
        
        // Only view mode loads the table of earlier payments; in pay mode the table stays as
        // built.
        if(operation.equals("view")) getLatePayments(cartID);
    }
    
    /**
     * Inserts the payment, then prints according to the checkbox and size combo. The 80mm path
     * returns the printer's result, and an unchecked print box returns true. The pay-button
     * handler ignores the result.
     */
    private boolean makePayment(int cartID, float amount){
        String timeStamp = genF.getTimeStamp();
        
        //print
        boolean cashDrawer = openCashDrawer[combo_pay_method.getSelectedIndex()];
        //-----
        String docTypeTxt = lbl_doc_type.getText();
        // Both texts are read before the insert so the receipt shows the document this payment
        // refers to.
        String docTypeNum = lbl_doc_num.getText();
        
        // Printing runs only after the insert succeeds, because the receipt label in gbl_receiptID
        // comes from that insert.
        if(registerLatePayment(amount, timeStamp, cartID)){
            // Runs the caller's action for that button before any dialog or printing.
            btn_genData_receipt.doClick();
            // With printing off, the user sees the success message and nothing is printed.
            if(!cb_print_doc.isSelected()) {
                JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
                return true;
            }
            
            // The combo has two entries: index 0 is 80mm and index 1 is A4.
            int docType = combo_doc_size.getSelectedIndex(); //0 for 80mm, else A4
            if (docType == 0){
                // receiptLan, not lan, is used for text printed on the receipt, while dialogs use
                // lan.
                PrintReceipt r = new PrintReceipt(gbl_receiptID, timeStamp, cmpImgLogoPath, logoText, logoType, receiptLan.Receipt,gbl_client,  companyNuit, showCurrency, invoiceVersionFromDB, receiptLan, vat);
                r.receiptBody(amount, docTypeTxt, docTypeNum, address, (String) combo_client.getSelectedItem());
                // Finishes the receipt layout using the paper width from setPrintableData before
                // printing.
                r.closeReceipt(pc_standardSize);
                // Prints numCopies_PrintReceipts copies and opens the drawer only when cashDrawer
                // is true.
                return r.print(true, cashDrawer, numCopies_PrintReceipts);
            }else{
                // Any exception while building or printing the A4 document is caught and shown as
                // a print-failure dialog; the payment row stays inserted.
                try{
                    A4Reciept A4 = new A4Reciept(storeID, receiptLan);
                    A4.setAddressData(logoText, address, null, null, companyNuit, cmpImgLogoPath);
                    A4.logo_and_adress(logoType, timeStamp);
                    A4.receiptBody(amount, docTypeTxt, docTypeNum, address, (String) combo_client.getSelectedItem(), gbl_receiptID);
                    // The second argument is always true here, because this branch is reached only
                    // when the print box is checked.
                    A4.printDoc(cashDrawer, cb_print_doc.isSelected());
                }catch(Exception e){
                    JOptionPane.showMessageDialog(null, lan.failed, "Print failure", JOptionPane.ERROR_MESSAGE);
                } 
            }
        }
        return false;
    }
    
    
    
    
    /**
     * Float.parseFloat also accepts forms such as "1e3" (1000) or "2.5f", so these pass. An empty
     * field fails and shows the warning.
     */
    private boolean isFloat(String num){
        try{
          Float.parseFloat(num);
        }catch(Exception e){
           JOptionPane.showMessageDialog(null, num + " " + lan.isNotAValidNum, lan.software, JOptionPane.WARNING_MESSAGE );
           return false;
        }
        return true;
    }
    
    /**
     * Inserts one late-payment row and its pay-method totals. Returns true only when exactly one
     * row was inserted. Database errors are printed, shown in a dialog and give false.
     */
    private boolean registerLatePayment(float amount, String timeStamp, int associateCartID){
        boolean flag = false;
        try{
            //connect to database
          if(connection == null)  connection = Connector.connect();
          
          // Seven placeholders in the order of the column list; the values are bound below.
          PreparedStatement stat = connection.prepareStatement("insert into "+ TableLatePaymentReceit.table_name+"(lpr_amout_paid, lpr_time_stamp, lpr_associate_cart_id, lpr_payment_method, lpr_payment_state, store_id, lpr_id_integer) values (?,?,?,?, ?,?,?);");
          stat.setFloat(1, amount);
          stat.setString(2, timeStamp);
          stat.setInt(3, associateCartID);
          // Stores the method as combo index plus one, so the first method is saved as 1.
          stat.setInt(4, combo_pay_method.getSelectedIndex()+1);
          // State 1 marks an active payment; getLatePayments lists only rows whose state is not 0.
          stat.setInt(5, 1);
          stat.setInt(6, storeID);
          
          // The next store-specific number is the last one plus one: 41 gives 42, and a store with
          // no rows gives 0 + 1 = 1. It is read before executeUpdate so the new row carries it.
          int lastLprID_int = getLastReceipt_storeSpecificInteger_ID(connection)+1;
          stat.setInt(7, lastLprID_int);
          // executeUpdate returns the count of inserted rows; only a count of exactly 1 counts as
          // success.
          int res = stat.executeUpdate();
          stat.close();
          // The receipt label and the pay-method totals are written only after the row is in.
          if(res==1) {
              flag = true;
              //set doc id
              gbl_receiptID = setReceiptID(lastLprID_int, timeStamp);
              //set pay methods
                double[] payTotals = {0, 0, 0, 0, 0};
                //fill selected one with the total amount it (corresponding)
                payTotals[combo_pay_method.getSelectedIndex()] = amount;
                // Five slots, one for each pay method in combo order; only the chosen slot holds
                // the amount and the rest stay 0.
                dBFunctions.insertCartPayMethods(associateCartID,payTotals); //store in respective field
          }
          
         }catch(Exception e){
           // Any failure during the insert, numbering or pay-method step lands here, and the
           // method keeps whatever flag held when it threw.
           System.err.println("deleting error : "+e);
           JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
         }
        return flag;
    }
    /**
     * Builds the label from the timestamp's first four characters, then "R/", then the number; 42
     * gives those four characters followed by "R/42". A timestamp shorter than four characters
     * throws here, inside registerLatePayment's try block.
     */
    private String setReceiptID(int lprIntID, String timeStamp){
       return (timeStamp.substring(0, 4)+"R/" + Integer.toString(lprIntID));
    }
    
    /**
     * Returns the lpr_id_integer of the store's row with the highest lpr_id, which is the most
     * recently inserted row. It returns 0 when the store has none or the query fails.
     */
    private int getLastReceipt_storeSpecificInteger_ID(Connection con){
        int id= 0;
         try{
          String query ="select lpr_id_integer from "+TableLatePaymentReceit.table_name+" where store_id=? order by lpr_id desc limit 1;";
          PreparedStatement stat = connection.prepareStatement(query);
          stat.setInt(1, storeID);
          ResultSet r = stat.executeQuery();
          //get data
          while (r.next()) {
             id = r.getInt("lpr_id_integer");
          }
          stat.close();
         }catch(Exception e){
           System.err.println("Get last lpt_integer ID error: "+e);
           }
         
        return id;
    }
    
    /**
     * Fills the table with this cart's active late payments and sets the total, paid and missing
     * labels. It returns the sum of the late amounts, which setInitData discards. Every row
     * belongs to the same cart, so the cart columns are the same on each row.
     */
    private float getLatePayments(int cartID){
        DefaultTableModel m1 = (DefaultTableModel) table_late_payments.getModel();
        // Clears the four empty design-time rows, or an earlier load, before adding new ones.
        m1.setRowCount(0);
        
        //----------------------
        float exemptOfVat = 0;
        int lpID;
        float lpAmountPaid;
        String timeStamp;
        int associateCartID;
        // Starting values so that a cart with no late payments shows zeros in the three labels.
        int cartDOC_IDInt=0;
        int cartDocTypeFromDB=0;
        String cartDateTime="";
        String cartIDdisp="";
        float sumTotal=0;
        float sumVat=0;
        float total=0;
        float discount=0;
        float paid=0; 
        
        String cols = TableLatePaymentReceit.table_name+".lpr_id," + 
                TableLatePaymentReceit.table_name+".lpr_id_integer,"+
                TableLatePaymentReceit.table_name+".lpr_amout_paid,"+
                TableLatePaymentReceit.table_name+".lpr_time_stamp,"+
                TableLatePaymentReceit.table_name+".lpr_associate_cart_id,"+
                TableCart.table_name+".receipt_id_integer,"+
                TableCart.table_name+".cart_saleDate,"+
                TableCart.table_name+".cart_totalPrice,"+
                TableCart.table_name+".cart_discount,"+
                TableCart.table_name+".cart_totalPaid,"+
                TableCart.table_name+".doc_type";
        
        
        // Joins late payments to their cart by cart_id and keeps rows of this store and this cart
        // whose state is not 0.
        String querry = "select "+ cols+" from "+
                TableLatePaymentReceit.table_name+", "+TableCart.table_name+" where "+
                TableLatePaymentReceit.table_name+".store_id = "+storeID+" and "+
                TableLatePaymentReceit.table_name+".lpr_payment_state!=0 and "+
                TableLatePaymentReceit.table_name+".lpr_associate_cart_id = "+TableCart.table_name+".cart_id" +
                " and "+TableLatePaymentReceit.table_name+".lpr_associate_cart_id = "+cartID+";";
        try{//load payments dates and parcels
          // Opened only when the caller passed no connection.
          if(connection == null)  connection = Connector.connect();
          Statement stat = connection.createStatement();
          ResultSet r = stat.executeQuery(querry);
          //get data
          while (r.next()) {
                 // Columns are read by table-qualified names, matching the cols list above.
                 lpID 		 = r.getInt(TableLatePaymentReceit.table_name+".lpr_id");
                 lpAmountPaid    = r.getFloat(TableLatePaymentReceit.table_name+".lpr_amout_paid");
                 timeStamp	 = r.getString(TableLatePaymentReceit.table_name+".lpr_time_stamp");
                 associateCartID = r.getInt(TableLatePaymentReceit.table_name+".lpr_associate_cart_id");
                 
                 cartDOC_IDInt   =  r.getInt(TableCart.table_name+".receipt_id_integer");
                 // Keeps the first 16 characters of the sale date; a shorter value throws and ends
                 // the load at the catch below.
                 cartDateTime    =  r.getString(TableCart.table_name+".cart_saleDate").substring(0, 16);
                 cartDocTypeFromDB = r.getInt(TableCart.table_name+".doc_type");
                 // Cart label made of the date's first four characters, the document abbreviation,
                 // a slash and the receipt number, such as the year plus gbl_docTypes[3] plus
                 // "/17". A doc_type outside 0 to 4 throws here.
                 cartIDdisp      = cartDateTime.substring(0,4)+gbl_docTypes[cartDocTypeFromDB]+"/"+Integer.toString(cartDOC_IDInt);
                 
                 // Overwritten on each row; since all rows share one cart, the last values
                 // describe that cart.
                 total    = r.getFloat(TableCart.table_name+".cart_totalPrice");
                 discount = r.getFloat(TableCart.table_name+".cart_discount");
                 paid     = r.getFloat(TableCart.table_name+".cart_totalPaid");
                 // Running sum of late amounts, used for the paid and missing figures.
                 sumTotal+=lpAmountPaid;
                 
                 // This label uses lpr_id_integer, the same format as setReceiptID.
                 int lpIntID = r.getInt(TableLatePaymentReceit.table_name+".lpr_id_integer");
                 String dispIDLatePay_rID = timeStamp.substring(0, 4)+"R/" + Integer.toString(lpIntID);
                 // Row order matches the model columns: a hidden id, the receipt label, a hidden
                 // VAT value, the timestamp, the amount and the cart label. The VAT value is
                 // amount × countryVat: 200 × 0.16 gives 32.
                 m1.addRow(new Object[]{lpID, dispIDLatePay_rID, genF.properDisplay(lpAmountPaid*countryVat), timeStamp, genF.properDisplay(lpAmountPaid), cartIDdisp});
	  }
          stat.close();
        }catch(Exception e){
                // On an error the rows added so far stay in the table, and the labels below still
                // use the sums gathered up to that point.
                System.err.println("Total late payments list error: "+e);
        }
        //calculate vat
        sumVat = sumTotal*countryVat;
        
        // Shows the cart total, then the discount in parentheses when it is above zero.
        String totalTxt = genF.properDisplay(total);
        if(discount > 0) totalTxt+=" ("+genF.properDisplay(discount)+")";
        txt_total.setText(totalTxt);
        
        // Paid is the cart's own paid value plus the late payments; missing subtracts that from
        // total minus discount. Total 1000, discount 100, paid 300 and late sum 200 show paid 500
        // and missing 400.
        txt_paid.setText(genF.properDisplay(paid + sumTotal));
        txt_missing.setText(genF.properDisplay(total - discount - (paid + sumTotal)));
        
        return sumTotal;
    }
    /**
     * Replaces the design-time texts with lan strings. It also builds gbl_docTypes from receiptLan
     * in doc_type order 0 to 4, so changing that order changes every cart label in the table.
     */
    private void languageFunction(){
        lbl_title_late_payment.setText(lan.LatePaymentOf);
        lbl_amount.setText(lan.Amount + ":");
        lbl_pay_via.setText(lan.PaymentVia+":");
        cb_print_doc.setText(lan.Print+":");
        lbl_client.setText(lan.Client+":");
       
        btn_make_payment.setText(lan.MakePayment);
        
        //docs abriviations
        gbl_docTypes = new String[] {receiptLan.abrv_VD, receiptLan.abrv_Quota, receiptLan.abrv_InvoiceReceipt, receiptLan.abrv_Invoice, receiptLan.abrv_Receipt};
        
        //labels
        lbl_total.setText("Total:");
        // The Total label stays in English; the other labels come from lan.
        lbl_paid.setText(lan.Paid+":");
        lbl_missing.setText(lan.InDebt);
        lbl_title.setText(lan.ViewPaymentParcels);
         //columns
        table_late_payments.getColumnModel().getColumn(1).setHeaderValue(lan.Receipt_N);
        table_late_payments.getColumnModel().getColumn(2).setHeaderValue(lan.vat);
        table_late_payments.getColumnModel().getColumn(3).setHeaderValue(lan.date);
        table_late_payments.getColumnModel().getColumn(4).setHeaderValue(lan.AmountPaid);
        table_late_payments.getColumnModel().getColumn(5).setHeaderValue(lan.ReferenteTo+" "+lan.invoice);
    }
    
    /**
     * Builds the header bar and both panels and adds them as cards to jPanel_main. Many texts set
     * here are replaced later by languageFunction and the constructor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        logo = new javax.swing.JLabel();
        jPanel_main = new javax.swing.JPanel();
        jPanel_pay = new javax.swing.JPanel();
        txt_amount = new javax.swing.JTextField();
        lbl_amount = new javax.swing.JLabel();
        btn_make_payment = new javax.swing.JButton();
        lbl_title_late_payment = new javax.swing.JLabel();
        lbl_pay_via = new javax.swing.JLabel();
        combo_pay_method = new javax.swing.JComboBox<>();
        lbl_doc_type = new javax.swing.JLabel();
        lbl_doc_num = new javax.swing.JLabel();
        lbl_cart_id = new javax.swing.JLabel();
        combo_doc_size = new javax.swing.JComboBox<>();
        cb_print_doc = new javax.swing.JCheckBox();
        lbl_client = new javax.swing.JLabel();
        combo_client = new javax.swing.JComboBox<>();
        jPanel_view = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_late_payments = new javax.swing.JTable();
        lbl_title = new javax.swing.JLabel();
        lbl_total = new javax.swing.JLabel();
        txt_total = new javax.swing.JLabel();
        txt_paid = new javax.swing.JLabel();
        lbl_paid = new javax.swing.JLabel();
        txt_missing = new javax.swing.JLabel();
        lbl_missing = new javax.swing.JLabel();

        // Closing disposes only this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("stock-Pro");
        setResizable(false);

        jPanel2.setBackground(new java.awt.Color(255, 153, 0));

        logo.setFont(new java.awt.Font("Times New Roman", 2, 24)); // NOI18N
        logo.setForeground(new java.awt.Color(255, 255, 255));
        logo.setText("StockPro pos");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(logo, javax.swing.GroupLayout.PREFERRED_SIZE, 195, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(logo, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // The two panels go in as cards; the constructor then picks which one shows by toggling
        // their visibility.
        jPanel_main.setLayout(new java.awt.CardLayout());

        jPanel_pay.setBackground(new java.awt.Color(255, 255, 255));

        txt_amount.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        // Key presses pass through txt_amountKeyPressed, which switches editing on or off for each
        // key.
        txt_amount.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_amountKeyPressed(evt);
            }
        });

        lbl_amount.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_amount.setText("Montante:");

        btn_make_payment.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        btn_make_payment.setText("Efecuar pagamento");
        btn_make_payment.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_make_paymentActionPerformed(evt);
            }
        });

        lbl_title_late_payment.setFont(new java.awt.Font("Times New Roman", 2, 22)); // NOI18N
        lbl_title_late_payment.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_title_late_payment.setText("Pagamento em atraso de:");

        lbl_pay_via.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_pay_via.setText("Pagemento via:");

        combo_pay_method.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        // The order of these five methods drives openCashDrawer, the payTotals slot and the stored
        // method number (index plus one); keep all three in step.
        combo_pay_method.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Cash", "POS", "Mpesa", "Emola", "SIMO" }));
        combo_pay_method.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo_pay_methodActionPerformed(evt);
            }
        });

        lbl_doc_type.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_doc_type.setText("Doc type");

        lbl_doc_num.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_doc_num.setText("Doc number ");

        // White text on the white pay panel keeps the cart id out of sight while it remains
        // readable by code.
        lbl_cart_id.setForeground(new java.awt.Color(255, 255, 255));
        lbl_cart_id.setText("jLabel1");

        combo_doc_size.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        // Index 0 must stay 80mm, since makePayment treats index 0 as the small receipt and any
        // other as A4.
        combo_doc_size.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "80mm", "A4" }));
        combo_doc_size.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo_doc_sizeActionPerformed(evt);
            }
        });

        cb_print_doc.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        // Printing is on by default.
        cb_print_doc.setSelected(true);
        cb_print_doc.setText("Print:");

        lbl_client.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_client.setText("Cliente:");

        // Editable, so getSelectedItem can return typed text that is not one of the loaded
        // clients.
        combo_client.setEditable(true);
        combo_client.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        // Placeholder items; loadClients removes them in the constructor.
        combo_client.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Kevin", "Nash" }));
        combo_client.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo_clientActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel_payLayout = new javax.swing.GroupLayout(jPanel_pay);
        jPanel_pay.setLayout(jPanel_payLayout);
        jPanel_payLayout.setHorizontalGroup(
            jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_payLayout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(lbl_title_late_payment, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel_payLayout.createSequentialGroup()
                        .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_doc_type, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_amount, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_pay_via, javax.swing.GroupLayout.DEFAULT_SIZE, 157, Short.MAX_VALUE)
                            .addComponent(cb_print_doc, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_client, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel_payLayout.createSequentialGroup()
                                .addComponent(lbl_cart_id)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addComponent(btn_make_payment, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE)
                            .addComponent(txt_amount)
                            .addComponent(combo_pay_method, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_doc_num, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(combo_doc_size, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(combo_client, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addGap(30, 30, 30))
        );
        jPanel_payLayout.setVerticalGroup(
            jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_payLayout.createSequentialGroup()
                .addGap(44, 44, 44)
                .addComponent(lbl_title_late_payment)
                .addGap(35, 35, 35)
                .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_doc_type, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_doc_num, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_amount, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_amount))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_client)
                    .addComponent(combo_client, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_pay_via)
                    .addComponent(combo_pay_method, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(jPanel_payLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(combo_doc_size, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cb_print_doc))
                .addGap(43, 43, 43)
                .addComponent(btn_make_payment)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_cart_id)
                .addContainerGap(21, Short.MAX_VALUE))
        );

        jPanel_main.add(jPanel_pay, "card2");

        table_late_payments.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        // Six columns to match the rows getLatePayments adds; the four empty rows are cleared
        // before loading.
        table_late_payments.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null}
            },
            new String [] {
                "ID", "N. Recibo", "IVA", "Data", "Valor pago", "Referente a"
            }
        ) {
            // Column 0 reports Integer and the rest String, matching the types getLatePayments
            // puts in each cell.
            Class[] types = new Class [] {
                java.lang.Integer.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        jScrollPane1.setViewportView(table_late_payments);
        // Columns 0 (id) and 2 (VAT) are hidden by fixing their widths at zero; their values stay
        // in the model.
        if (table_late_payments.getColumnModel().getColumnCount() > 0) {
            table_late_payments.getColumnModel().getColumn(0).setMinWidth(0);
            table_late_payments.getColumnModel().getColumn(0).setPreferredWidth(0);
            table_late_payments.getColumnModel().getColumn(0).setMaxWidth(0);
            table_late_payments.getColumnModel().getColumn(2).setMinWidth(0);
            table_late_payments.getColumnModel().getColumn(2).setPreferredWidth(0);
            table_late_payments.getColumnModel().getColumn(2).setMaxWidth(0);
        }

        lbl_title.setFont(new java.awt.Font("Times New Roman", 2, 21)); // NOI18N
        lbl_title.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_title.setText("Movimento:");

        lbl_total.setFont(new java.awt.Font("Times New Roman", 2, 19)); // NOI18N
        lbl_total.setText("Total");

        txt_total.setFont(new java.awt.Font("Times New Roman", 2, 19)); // NOI18N
        txt_total.setText("0.00");

        txt_paid.setFont(new java.awt.Font("Times New Roman", 2, 19)); // NOI18N
        txt_paid.setText("0.00");

        lbl_paid.setFont(new java.awt.Font("Times New Roman", 2, 19)); // NOI18N
        lbl_paid.setText("Pago");

        txt_missing.setFont(new java.awt.Font("Times New Roman", 2, 19)); // NOI18N
        txt_missing.setText("0.00");

        lbl_missing.setFont(new java.awt.Font("Times New Roman", 2, 19)); // NOI18N
        lbl_missing.setText("Em falta:");

        javax.swing.GroupLayout jPanel_viewLayout = new javax.swing.GroupLayout(jPanel_view);
        jPanel_view.setLayout(jPanel_viewLayout);
        jPanel_viewLayout.setHorizontalGroup(
            jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_viewLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_title, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel_viewLayout.createSequentialGroup()
                        .addGroup(jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(lbl_missing, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_total, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_paid, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_total, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(txt_paid, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(txt_missing, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        jPanel_viewLayout.setVerticalGroup(
            jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel_viewLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_title)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_total)
                    .addComponent(txt_total))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_paid)
                    .addComponent(txt_paid))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel_viewLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_missing)
                    .addComponent(txt_missing))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 273, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jPanel_main.add(jPanel_view, "card3");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel_main, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jPanel_main, javax.swing.GroupLayout.PREFERRED_SIZE, 412, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Sizes the window to its layout and centres it on screen.
        pack();
        setLocationRelativeTo(null);
    }                   

    /**
     * Checks the amount, reads the cart id back from lbl_cart_id, and asks for confirmation before
     * makePayment runs. setInitData must have run first, because the label's design-time text does
     * not parse as an int.
     */
    private void btn_make_paymentActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        
        if(isFloat(txt_amount.getText())){
            float paid = Float.parseFloat(txt_amount.getText());
            int docCartID = Integer.parseInt(lbl_cart_id.getText());
            String clientName = (String) combo_client.getSelectedItem();
            // The confirmation shows the amount with the receipt currency, the document type and
            // number, and the client name from the combo.
            String txt = lan.MakePayment+" "+lan.Of.toLowerCase()+" "+genF.properDisplay(paid)+ " " + receiptLan.currency + "\n" + lan.To+" "+ lbl_doc_type.getText()+ " " + lbl_doc_num.getText()+"\n\n"+lan.Client+": "+clientName;
            int check = JOptionPane.showConfirmDialog(null, txt, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            // Only Yes proceeds; No, Cancel or closing the dialog leaves nothing recorded.
            if(check == JOptionPane.YES_OPTION){
                makePayment(docCartID, paid);
            }
        }
    }                                                

    private void combo_pay_methodActionPerformed(java.awt.event.ActionEvent evt) {                                                 
    }                                                

    // only digits, the decimal point and backspace keep the field editable
    private void txt_amountKeyPressed(java.awt.event.KeyEvent evt) {                                      
        // Any other key turns editing off so that the character is not inserted, and the next
        // allowed key turns it back on.
        if((evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9' || evt.getKeyChar() == '.') || evt.getKeyCode() == java.awt.event.KeyEvent.VK_BACK_SPACE) txt_amount.setEditable(true);
        else txt_amount.setEditable(false);
    }                                     

    private void combo_doc_sizeActionPerformed(java.awt.event.ActionEvent evt) {                                               
    }                                              

    private void combo_clientActionPerformed(java.awt.event.ActionEvent evt) {                                             
    }                                            

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Windows look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code ">
        try {
            // Uses the Windows look and feel when it is installed; otherwise the default stays and
            // the loop ends without a change.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged, and the method continues afterwards.
            java.util.logging.Logger.getLogger(MakeLatePayment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(MakeLatePayment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(MakeLatePayment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(MakeLatePayment.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
            }
        });
    }
    
    //------------------------------------------------------------------------------------------------------
    public boolean isInt(JTextField txt){
        // Unlike isFloat(String), this shows the generic numbers-only message rather than echoing
        // the text.
        String text = txt.getText();
        try{
             Integer.parseInt(text);
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE );
            return false;
        }
        return true;
    }
    
    //------------------------------------------------------------------------------------------------------
    public boolean isFloat(JTextField txt){
        // Same check as isFloat(String), applied to a field's text and using the numbers-only
        // message; "1e3" passes as 1000.
        try{
             Float.parseFloat(txt.getText());
            }catch(Exception e){
            JOptionPane.showMessageDialog(null, lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE );
            return false;
        }
        return true;
    }
    
    // Variables declaration - do not modify                     
    private javax.swing.JButton btn_make_payment;
    private javax.swing.JCheckBox cb_print_doc;
    private javax.swing.JComboBox<String> combo_client;
    private javax.swing.JComboBox<String> combo_doc_size;
    private javax.swing.JComboBox<String> combo_pay_method;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel_main;
    private javax.swing.JPanel jPanel_pay;
    private javax.swing.JPanel jPanel_view;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_amount;
    /**
     * Holds the cart id as text between setInitData and the pay button.
     */
    private javax.swing.JLabel lbl_cart_id;
    private javax.swing.JLabel lbl_client;
    private javax.swing.JLabel lbl_doc_num;
    private javax.swing.JLabel lbl_doc_type;
    private javax.swing.JLabel lbl_missing;
    private javax.swing.JLabel lbl_paid;
    private javax.swing.JLabel lbl_pay_via;
    private javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_title_late_payment;
    private javax.swing.JLabel lbl_total;
    private javax.swing.JLabel logo;
    private javax.swing.JTable table_late_payments;
    private javax.swing.JTextField txt_amount;
    private javax.swing.JLabel txt_missing;
    private javax.swing.JLabel txt_paid;
    private javax.swing.JLabel txt_total;
    // End of variables declaration     
    Constants constants = new Constants();
    /**
     * Inner classes need an enclosing instance, so each table holder is created from the one above
     * it.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    /**
     * The field has the same name as its type; the queries read table_name through this instance.
     */
    Constants.DBConstants.TableLatePaymentReceit TableLatePaymentReceit = dbConstants.new TableLatePaymentReceit();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart(); 
    
}
