package _main;
import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.UserData;

import ElreRix.A4Reciept;
import ElreRix.Connector;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.PoleDisplay;
import ElreRix.PrintReceipt;
import ElreRix.ServerBasedImaging;
import ElreRix.ServerLessDBFunctions;
import java.awt.Color;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

public class vendorScreen extends javax.swing.JFrame implements WindowListener{

    //=====Global Variables Declarations ===================//
    boolean offlineMode = false;
    DBFunctions dbFunctions;
    boolean usePoleDisplay = false;
    ServerBasedImaging serverBasedImaging;
    
    //=== vars
     int storeID, companyID, cartID = 0;
     /**
      * Running totals are changed one item at a time by update_totalPrice_and_tax, so every add or
      * remove must pass a matching signed amount.
      */
     double totalPrice = 0, totalTax = 0, totalChange = 0, totalCash = 0, discount = 0;
     
     
     float vat = 0;
     String logoText, address;
     
     int logoType;
    
     javax.swing.table.DefaultTableModel itemList;
     javax.swing.table.DefaultTableModel cartList;
     
     double pc_standardSize;
     int baudRate;
     String portType;
    
    //====For A4 Printing
    newClient clientFrame;
    ElreRix.Language lan, receiptLan;
    
    //Clients shown in clientBox
    List clientList = new ArrayList();
    
    String gbl_receiptID_String = "";
    int idAs = 0, reCols = 0;
    String cmpNuit = "";
    boolean invoiceVersion = false, showChange = true;
    
    
    Connection connection;
    
    // Payments Options to open the cash drawer
    boolean[] openCashDrawer = new boolean[] {true, false, 
                                            false, false, false};
    
    int clientPaymentIndex = 0;
    
    String cmpName = "", storeEmail = "", storeCountry = "";
    String cmpLogoImagePath = null, defaultImgPath = "bin/img/productBox.jpg";
    
    int numCopies_PrintReceipts;
    
    GenericFunctions genF = new GenericFunctions();
    
    String bank, account, nib; // for A4 Printing
    
    //current date
    String todaysDate;
    
    UserData userData = new UserData();
    
    ServerLessDBFunctions serverLessDB = new ServerLessDBFunctions();
    
    
    private javax.swing.JCheckBox PrintBox;
    private javax.swing.JTextField barcodeTXT;
    private javax.swing.JTable cart_list;
    private javax.swing.JLabel change_label;
    private javax.swing.JComboBox<String> clientBox;
    private javax.swing.JTextField discount_t;
    private javax.swing.JMenuItem menuItem_settings;
    private javax.swing.JComboBox<String> receiptTypeBox;
    private javax.swing.JTable vendor_table;

    //4 - Gets the selected index of receiptTypeBox
    int gbl_receiptTypeBoxSelectedIndex = 0;
    
    //======Database table constants ===================//
    
    ElreRix.Constants.DBConstants.TableClient TableClient = dbConstants.new TableClient();
    
    //--------------------------------------------------------------------------
    //1 - Adds An item to the cart from Barcode
    private void toCart_fromScanner(String scannedBarcode){
        
        //1.1 - Create Item list and cart list
        javax.swing.table.DefaultTableModel tableItems = (javax.swing.table.DefaultTableModel) vendor_table.getModel();
        javax.swing.table.DefaultTableModel cart = (javax.swing.table.DefaultTableModel) cart_list.getModel();
        
        // 1.2 - Variable declaration
        int row = 0, rowCount = tableItems.getRowCount() ;
        // Stays -1 only when the barcode is found neither in the table nor in the database, and
        // then the item is never added to the cart.
        int row_ = -1;

        ItemData item = new ItemData();

        boolean itemFoundLocaly = false;
        boolean itemFoundOnline = false;


        //1.3 - loop thu the table data and extract items
       
        for (row = 0; row < rowCount; row++) {
            
            //Parse the item data            
            item.type_ = (int)itemList.getValueAt(row, 10);            
            item.id = (int)itemList.getValueAt(row, 0);            
            item.barcode = (String)itemList.getValueAt(row, 2);            
            item.desc = (String)itemList.getValueAt(row, 3);            
            item.sellingPrice = (double)itemList.getValueAt(row, 8);            
            // Services get -101 as their stock value, so the zero-stock check in toCart never
            // stops a service being added.
            item.inStock = (item.type_ == 0) ? (int)itemList.getValueAt(row, 6) : -101;            
            item.hasVat = (boolean)itemList.getValueAt(row, 7);            
            item.canExpire = (boolean)itemList.getValueAt(row, 11);            
            item.expiryDate = (String)itemList.getValueAt(row, 12);            
            item.minQty = (int)itemList.getValueAt(row, 14);         //Get minimum stock limit in order to send alerts etc       
            item.boxPrice = (double)itemList.getValueAt(row, 15);            
            item.inBox = (int)itemList.getValueAt(row, 16);            
            
            //==Check whether the scanned barcode matches this row
            itemFoundLocaly = scannedBarcode.equals(item.barcode);
            if (itemFoundLocaly) {
                row_ = row;
                break;
            }
                      
        }
        
        //If item not found locally, look it up in the database
        if(!itemFoundLocaly){
            // This replaces the last parsed row with the database result; a null result leaves
            // both found flags false and the barcode field turns red.
            item = dbFunctions.getStockItemByBarcode(storeID, scannedBarcode);
            if (item != null) {
                JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(defaultImgPath, 80, 80));
                
                //Get quantity to display maybe stock or ~ (item type 0 = regular, 1 = service)
                Object qtyToShow = (new Object[]{item.curQty, "~"})[item.type_];
                
               // Add item to the table
               itemList.addRow(new Object[]{
                            item.id, imageLabel, item.barcode, item.desc, item.category,
                            genF.properDisplay((float)item.sellingPrice),
                            item.curQty, item.hasVat, item.sellingPrice,
                            item.costPrice, item.itemType, item.canExpire,
                            item.expiryDate, qtyToShow, item.minQty
                        });
               
               itemFoundOnline = true;
               // The database item was just appended to itemList, so its row index is the row
               // count taken before the append.
               row_ = rowCount;
            }
        }            
        
        if(itemFoundLocaly || itemFoundOnline){
            
            //If item is found / exist add it to the cart
            barcodeTXT.setText("");
            barcodeTXT.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
            // Computed before the expiry prompt, so an item that fails the stock check is still
            // shown in the expiry dialog, but it is not added.
            boolean inCart_greaterThan_inStock = inCart_greaterThan_inStock(
                item.id, 
                item.barcode, 
                item.inStock, 
                item.type_, 
                item.minQty, 
                item.desc);
            boolean addToCart = false;
            
            // Check if product can expire and if the expiry is within acceptable dates
            if(item.canExpire == false){
                addToCart = true;
            }else{
                int diff = genF.getSubscriptionDateDiff(todaysDate, item.expiryDate, false);
                                
                // A non-negative day difference is accepted without asking. Only a negative one
                // asks the cashier to confirm.
                if(diff >= 0){
                    addToCart = true;
                }else{
                    int check = JOptionPane.showConfirmDialog(null, 
                            lan.ProdExpiredInfo + "?\n(" + lan.ExpiryDate + ": " + 
                            item.expiryDate + ")", 
                            lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
                    
                    // 0 is JOptionPane.YES_OPTION. No, Cancel or closing the dialog leaves the
                    // expired item out of the cart.
                    if(check == 0){
                        // 0 = yes
                        addToCart = true;
                    }
                }
            }

            //Add to the cart if not expired (or confirmed) and stock allows it
            if(addToCart && !inCart_greaterThan_inStock){
                toCart(item.id, item.barcode, item.desc,
                    item.sellingPrice, item.hasVat, item.inStock,
                    item.type_, row_, item.minQty, item.inBox, item.boxPrice);
            }
            
        }else{
            //Item not found, show the alert in red
            barcodeTXT.setBorder(new LineBorder(Color.RED, 1));
        }
        
    }    
    
    //-------------------------------------------------------------------------    
    //2 - Adds an item to the cart from the PO Table (using ID)
    
    private void toCart_fromPO(int itemID, int qty){
                
        //2.1 - Create Item list and cart
        javax.swing.table.DefaultTableModel tableItems = (javax.swing.table.DefaultTableModel) vendor_table.getModel();
        javax.swing.table.DefaultTableModel cart = (javax.swing.table.DefaultTableModel) cart_list.getModel();
        
        // 2.2 - Variable declaration
        int row = 0, rowCount = tableItems.getRowCount() ;
        int row_ = -1;

        ItemData item = new ItemData();
        
        boolean itemFoundLocaly = false;
        boolean itemFoundOnline = false;

        //2.3 - loop thu the table data and extract items       
        for (row = 0; row < rowCount; row++) {
            
            //Parse the item data            
            item.type_ = (int)itemList.getValueAt(row, 10);            
            item.id = (int)itemList.getValueAt(row, 0);            
            item.barcode = (String)itemList.getValueAt(row, 2);            
            item.desc = (String)itemList.getValueAt(row, 3);            
            item.sellingPrice = (double)itemList.getValueAt(row, 8);            
            item.inStock = (item.type_ == 0) ? (int)itemList.getValueAt(row, 6) : -101;            
            item.hasVat = (boolean)itemList.getValueAt(row, 7);            
            item.canExpire = (boolean)itemList.getValueAt(row, 11);            
            item.expiryDate = (String)itemList.getValueAt(row, 12);            
            item.minQty = (int)itemList.getValueAt(row, 14);         //Get minimum stock limit in order to send alerts etc       
            item.boxPrice = (double)itemList.getValueAt(row, 15);            
            item.inBox = (int)itemList.getValueAt(row, 16); 
            
            //==If item found on table
            itemFoundLocaly = (item.id == itemID);
            if(itemFoundLocaly){
                row_ = row;
                break;
            }
            
        }
        //If item not found, check in the database
        if(!itemFoundLocaly){
            item = dbFunctions.getStockItemByID(itemID);
            if (item != null) {
                JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(defaultImgPath, 80, 80));
                
                //Get quantity to display maybe stock or ~ (item type 0 = regular, 1 = service)
                Object qtyToShow = (new Object[]{item.curQty, "~"})[item.itemType];
                
               // Add item to the table
               itemList.addRow(new Object[]{
                            item.id, imageLabel, item.barcode, item.desc, item.category,
                            genF.properDisplay((float)item.sellingPrice),
                            item.curQty, item.hasVat, item.sellingPrice,
                            item.costPrice, item.itemType, item.canExpire,
                            item.expiryDate, qtyToShow, item.minQty
                        });
               
               itemFoundOnline = true;
               row_ = rowCount;
            }
        }            
        
        if(itemFoundLocaly || itemFoundOnline){
            // Adds one unit per pass, so each unit repeats the stock check, and an expired item
            // asks once per unit. A qty of zero or less adds nothing.
            for (int count = 0; count < qty; count++) {
                //If item is found / exist add it to the cart
                barcodeTXT.setText("");
                barcodeTXT.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
                boolean inCart_greaterThan_inStock = inCart_greaterThan_inStock(
                    item.id, 
                    item.barcode,
                    item.inStock,                 
                    item.type_,                 
                    item.minQty, 
                    item.desc);

                boolean addToCart = false;

                // Check if product can expire and if the expiry is within acceptable dates
                if(item.canExpire == false){
                    addToCart = true;
                }else{
                    int diff = genF.getSubscriptionDateDiff(todaysDate, item.expiryDate, false);

                    if(diff >= 0){
                        addToCart = true;
                    }else{
                        int check = JOptionPane.showConfirmDialog(null, 
                                lan.ProdExpiredInfo + "?\n(" + lan.ExpiryDate + ": " + 
                                item.expiryDate + ")", 
                                lan.software,JOptionPane.YES_NO_CANCEL_OPTION);

                        if(check == JOptionPane.YES_OPTION){
                            addToCart = true;
                        }
                    }
                }

                //Add to the cart if not expired (or confirmed) and stock allows it
                if(addToCart && !inCart_greaterThan_inStock){
                    toCart(item.id, item.barcode, item.desc,
                        item.sellingPrice, item.hasVat, item.inStock,                        
                        item.type_, row_, item.minQty, item.inBox, item.boxPrice);
                }
            }
            
        }else{
            //Item not found, show the alert in red
            barcodeTXT.setBorder(new LineBorder(Color.RED, 1));
        }
        
    }
    
    //---------------------------------------------------------------------------    
    //3 - Updates the cart quantity (Adds 1 to inCartQty) 
    
    private int updateCartQuantity(int position){
        //Get the cart table
        javax.swing.table.DefaultTableModel cart = 
                (javax.swing.table.DefaultTableModel) cart_list.getModel();            
        
        // Column 4 of the cart holds the quantity as an Integer; the cast fails if any other type
        // is stored there.
        int quantity = (int)cart_list.getValueAt(position, 4) ;
        quantity++;

        cart_list.setValueAt(quantity, position, 4);
        
        return quantity;
    }
    
    //----------------------------------------------------------
    //4 - Updates shelf quantity (adds opr if item is a product)
    private void updateShelfQuantity(int rowIndex, int opr , int itemType){
        
        // Only products keep a numeric shelf count in column 13. Services hold "~" there, and the
        // int cast would fail on it.
        if(itemType == 0){            
            int val = (int)vendor_table.getValueAt(rowIndex, 13);
            
            /*
                Remember -->
                opr is the quantity to add (negative to subtract)
            */
            vendor_table.setValueAt(val + opr, rowIndex, 13);
        }
    }
    
    
    
    // To add the item to the cart (list view)
    public void toCart(int itemID, String refBar, String description, double price, boolean hasVat, int inStockQty, int itemType, int rowIndex, int minStock, int qtyInBox, double boxPrice){
        
        // 1.Create Item list and cart
        javax.swing.table.DefaultTableModel cart = (javax.swing.table.DefaultTableModel) cart_list.getModel();
        
        //Variables
        int quantity = 1;
        boolean optionsCorrect = true; // Used largely to improve readability instead of using brute comparison condition 
        
        int rowCount = cart_list.getRowCount();        
        //------------------------------------------------------
        // 2.Check if the received item exists in the cart 
        boolean itemFound = false;

        // A cart line is keyed by item ID, so scanning an item already in the cart raises its
        // quantity and does not add a new line.
        for (int i = 0, rowCount_ = cart_list.getRowCount(); i < rowCount_; i++) {
            
            //If found increase quantity
            if (itemID != (int) cart_list.getValueAt(i, 0)) {
                //if not found keep searching...
                continue;
            } else {
                //Increase cart quantity and exit with true flag
                //==Update quantity
                itemFound = true;
                //Keep track of the in cart Qty
                int inCartQty = updateCartQuantity(i);                
                
                // Update totals
                update_totalPrice_and_tax(price, hasVat);

                //Update shelf (remove one item_)
                updateShelfQuantity(rowIndex, -1 , itemType);
                
                //===Apply Wholesale prices    
                
                //Calculate remainder
                int remainder = inCartQty % qtyInBox;
                                
                //If item already exists in cart apply the approproate price as required by wholesale price / prices
                if (qtyInBox > 2){
                    
                    // Box pricing applies at exact multiples of the box size. With qtyInBox 6 and
                    // boxPrice 30, quantities 6 and 12 set the unit price to 5.0, and 7 goes back
                    // to the normal price.
                    if (remainder == 0 && inCartQty >= qtyInBox) {
                        //If you are adding the nth - nth + qtyInBox item
                        double newPrice = (float) (boxPrice / qtyInBox);
                        cart_list.setValueAt(newPrice, i, 3);
                    } else {
                        cart_list.setValueAt(price, i, 3);
                    }
                    
                    // The line price changed, so the cart totals are recomputed from all rows
                    // rather than adjusted one unit at a time.
                    recalculateCart();
                }
                
                System.out.println("inCartQty " + inCartQty);
                System.out.println("qtyInBox " + qtyInBox);
                System.out.println("price " + price);
                System.out.println("boxPrice " + boxPrice);                
                
                //Break from the loop 
                break;
            }
        }        
        
        //----------------------------------------------------------   
        // 3. If the item was not found, check for out of stock
        // (not applicable for services)
        if (itemFound == false) {
            // Checked only for a new cart line. Lines already in the cart depend on
            // inCart_greaterThan_inStock in the callers.
            if (inStockQty == 0 && itemType != 1) {
                optionsCorrect = false;
                JOptionPane.showMessageDialog(null, lan.Product + " '" + description + "' " + lan.isOutOfStock, lan.software, JOptionPane.WARNING_MESSAGE);
            }
        } 
        
        //----------------------------------------------------------
        // 4. If all is correct add the item to the cart        
        if (optionsCorrect && !itemFound) { 
            
            // Cart columns are ID, ref/barcode, description, unit price, quantity, VAT flag, item
            // type and item-table row. subtractOrRemove and printReceit read them by these
            // positions.
            cart.addRow(new Object[]{itemID, refBar, description, price, quantity, hasVat, itemType, rowIndex});

            // Update totals
            update_totalPrice_and_tax(price, hasVat);

            //Update shelf (remove one item_)
            updateShelfQuantity(rowIndex, -1 , itemType);
            
            // Show the item in the poledisplay for clients/consumers
            if(usePoleDisplay){
                // Opens the serial port, writes and closes it for each new cart line (see
                // toDisplay).
                toDisplay(description + "  " + price + receiptLan.currency, "Total : " + totalPrice + receiptLan.currency);
            
            }
            
        }
    }
    
    
    
    public boolean printReceit(javax.swing.table.DefaultTableModel cart, int itemsInCart, String dateTime){
        
        ClientData client = new ClientData();
        int clientIndx = clientBox.getSelectedIndex();
        // Index 0 is the walk-in placeholder that loadClients puts first, so clientList and
        // clientBox must keep the same order.
        if (clientIndx != 0) {
            client = (ClientData) clientList.get(clientIndx);
        }
        
        // setting shop details and receiptType
        PrintReceipt r = new PrintReceipt(
                gbl_receiptID_String, 
                cmpLogoImagePath, 
                logoText, 
                logoType, 
                this.receiptLan, 
                cmpNuit, 
                (String)receiptTypeBox.getSelectedItem(), 
                client, 
                idAs, 
                reCols, 
                invoiceVersion, 
                storeID, 
                gbl_receiptTypeBoxSelectedIndex, 
                vat,
                dateTime
        );
        
        double change = 0;
        
        // A label showing only the currency symbol means no change was worked out, and the receipt
        // then prints 0.
        if(change_label.getText() != null && !change_label.getText().equals(receiptLan.currency)){
            change = totalChange;
        }
        
        // Adding the cart items
        for(int row = 0; row < itemsInCart; row++){
            
            //Get data
            int id = (int)cart.getValueAt(row, 0);
            
            String refBar = (String)cart.getValueAt(row, 1);
            String stockItemDescription = (String)cart.getValueAt(row, 2);
            double stockItemPrice = (double)cart.getValueAt(row, 3);
            int stockItemQuantity = (int)cart.getValueAt(row, 4);
            
            //2 Add data
            r.addText(
                    Integer.toString(stockItemQuantity),
                    refBar,
                    stockItemDescription,
                    genF.properDisplay((float)stockItemPrice),
                    genF.properDisplay((float)(stockItemQuantity * stockItemPrice))
            ); 
        }
        
        //--------------------------------------------------------------
        //  Adding the vendor Name in the PDF
        r.addVendorName(true, userData.name);
                
        // Adding footer details
        r.addTail((float) totalTax, totalPrice, totalCash, change, address, discount, false, showChange);
        // The receipt is closed at the paper width before printing. Adding lines after this point
        // is not supported by the order used here.
        r.closeReceipt(pc_standardSize);
        
        //Return the print result and print 
        return r.print(PrintBox.isSelected(), openCashDrawer[clientPaymentIndex], numCopies_PrintReceipts);
    }
    
    
    // A4 Print detailed format
    public boolean printA4(String dateTime) {
        
        ClientData client = new ClientData();
        int clientIndx = clientBox.getSelectedIndex();
        
        if (clientIndx != 0) {
            client = (ClientData) clientList.get(clientIndx);
        }
        
        boolean printSuccessful = false;
        boolean prepDataReady = true;
        
        
        // This parse is outside the try, so non-numeric discount text throws NumberFormatException
        // to the caller. Empty text or "0.00" counts as no discount.
        if (!discount_t.getText().isEmpty() && !discount_t.getText().equals("0.00")) {
            discount = Double.parseDouble(discount_t.getText());
        } else {
            discount = 0.0;
        }
        
        if (prepDataReady) {
            try {
                A4Reciept A4 = new A4Reciept(storeID, receiptLan);
                
                //Payment data
                A4.setPaymentData(bank, "Can add invoice due payment", account, nib);
                
                // Address and company data
                A4.setAddressData(cmpName, address, storeCountry, storeEmail, cmpNuit, cmpLogoImagePath);
                                
                // Date and serie + logo
                A4.logo_and_adress(logoType, dateTime);
                
                // Client details
                A4.clientDetalis_and_docType(client, (String)this.receiptTypeBox.getSelectedItem(), gbl_receiptID_String);
                
                // Adding the product data to the A4 document
                A4.productData(cartList);
                
                // Final pricing (calculate totals, discounts, remaining etc.)
                A4.pricing((float)discount,(float)totalPrice, (float)totalCash, vat);
                
                // Print and return status of the operation   
                printSuccessful = A4.printDoc(openCashDrawer[clientPaymentIndex], PrintBox.isSelected());
            
            } catch (Exception e) {
                //Print failed
                JOptionPane.showMessageDialog(null, lan.failed, "Print failure", JOptionPane.ERROR_MESSAGE);
            }

            // Reset whether or not printing worked. clientFrame must be set before this is called.
            clientFrame.insertionStatus = false;
        }

        return printSuccessful;
    }

    
    //----------------------------------------------------------------------
    //------------------------------------------------------------------
    // Fn 4.1 - Prepare and Print A4 Delivery Note. This is pretty much the same as the invoice
    //
    
    public boolean printDeliveryNoteA4(String dateTime){
        ClientData client = new ClientData();
        int clientIndx = clientBox.getSelectedIndex();
                
        if(clientIndx != 0){
            client = (ClientData) clientList.get(clientIndx);
        }
        
        boolean printSuccessful = false;
        
        //-----------------------------------------------------------------------
        
        boolean prepDataReady = true;
        
        if(!discount_t.getText().isEmpty() && !discount_t.getText().equals("0.00")){
            discount = Double.parseDouble(discount_t.getText());
        }else{
            discount = 0;
        }
        
        //----------------------------------------------------------------------
        if(prepDataReady){
            // Print the A4
            try {
                // Built from cartID followed by characters 2 and 3 of dateTime, for example cartID
                // 57 with "XY34..." gives "5734". dateTime needs at least 4 characters.
                String docID = Integer.toString(cartID) + dateTime.substring(2, 4);
                
                A4Reciept A4 = new A4Reciept(storeID, receiptLan);
                                
                // payment Method
                A4.setPaymentData(bank, "Can add invoice due payment", account, nib);
                
                // Company data
                A4.setAddressData(cmpName, address, storeCountry, storeEmail, cmpNuit, cmpLogoImagePath);
                                
                // Date and serie + logo
                A4.logo_and_adress(logoType, dateTime);
                                
                // Client details
                A4.clientDetalis_and_docType(client, lan.DeliveryNote, docID);
                
                // Adding the product data to the A4 document
                A4.productDataDeliveryNote(cartList);
                
                // Delivery note footer
                A4.deliveryNoteFooter();
                                
                // A delivery note never opens the cash drawer.
                printSuccessful = A4.printDoc(false, PrintBox.isSelected());
               
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, lan.failed, "Print failure", JOptionPane.ERROR_MESSAGE);
            }
            
            clientFrame.insertionStatus = false;
        }        
        
        return printSuccessful;
        
    }
    
    //Get client data fn ----------------------------------------------------
    //------------------------------------------------------------------------
    // Fn 5 - Get client data 
    public String getClientdata(String client)
    {
        String name = "", address = "", contact = "", email ="", nuit = "";
        try {
            
            // The connection is opened the first time it is needed and kept in the field for later
            // calls.
            if(connection == null) {
               connection = Connector.connect();                
            } 
            String cols = "address, contact, email, nuit";
            String query = "select " + cols + " from " + TableClient.table_name + 
                            " where name=? and store_id = ?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setString(1, client);
            stat.setInt(2, storeID);
            ResultSet r = stat.executeQuery();
            
            // When several clients share the name in the store, the last row wins. With no row, or
            // after an error, each of the five lines comes back empty.
            while(r.next()){
                name = lan.denom + ": " + client;
                address = lan.addr + ": " + r.getString("address");
                contact = lan.cont + ": " + r.getString("contact");
                email = "Email: " + r.getString("email");
                nuit = "Nuit: " + r.getString("nuit");
            }
            
            r.close();
            stat.close();
            
        } catch (Exception e) {
            System.err.println("Get client error : " + e);
        }
        
        // The order is name, address, nuit, contact, email, which differs from the query column
        // order.
        return (name + "\n" + address + "\n" + nuit + "\n" + contact + "\n" + email);
    }
    
    
    // Load clients fn ---------------------------------------------------
    // --------------------------------------------------------------------
    // Fn 6 - Load clients()
    
    public void loadClients() {
        /**
         * Load clients from the DataBase and adds them to the client combo box in the sales window.
         */

        //First clear the data
        clientBox.removeAllItems();
        clientList.clear();
        
        // The placeholder goes in first so that clientBox index i matches clientList index i.
        clientBox.addItem(lan.regClient);
        clientList.add(new ClientData());

        //------------------------------------------------------------
        //List for temp data to be sent to the ServerLessDB
        List clientListTemp = null;
        
        if (!offlineMode) {
            clientListTemp = dbFunctions.getClients(false, "", true, storeID);
        } else {
            clientListTemp = serverLessDB.getClients(false, "", true, storeID);
        }
        
        // Both sources must return a non-null list, or size() throws.
        int len = clientListTemp.size(); //Get length of the row to be extracted
        
        for (int i = 0; i < len; i++) {
            
            ClientData c = (ClientData) clientListTemp.get(i);
            c.storeID = storeID;
            c.companyID = companyID;
            
            clientBox.addItem(c.name + " " + c.seguradoraNum);
            clientList.add(c);
        }
        
        // Only send the data to the serverLessDB if clients are not already saved in the sqLite db
        if (!serverLessDB.existsClients(storeID)) {
            serverLessDB.createClients(clientList);
        }

    }
    
    //Pole display ---------------------------------------------------------------
    //----------------------------------------------------------------------------
    // Fn 8 - Pole display method
    public void toDisplay(String l1, String l2) {

        // Each call opens and closes the serial port, using the baud rate and port type from
        // settings.
        PoleDisplay serialDisplay = new PoleDisplay(baudRate, portType);
        
        serialDisplay.line1(l1);
        serialDisplay.line2(l2);        
        serialDisplay.close();
    }
    
    
    
    
    
    //Hide the settings menu item
    public void hideSettings(){
        this.menuItem_settings.setVisible(false);
    }
    
    //---------------------------------------------------------------- 
    // 12 - Subtract or remove selected item from the cart
    private void subtractOrRemove(boolean subtract, boolean remove, int row){
        boolean hasVat = (boolean)cart_list.getValueAt(row, 5);
        int qty = (int)cart_list.getValueAt(row, 4) ;
        double price = (double)cart_list.getValueAt(row, 3) ;
        int mainTableIndex = (int)cart_list.getValueAt(row, 7);
        int itemType_ = (int)cart_list.getValueAt(row, 6);
        
        try {
            // Reverses one unit at the line's current price, which may be the box unit price, and
            // returns one unit to the shelf. The line is dropped when its quantity reaches zero.
            if(subtract){
                //==If qty > 1 subtract else remove the line
                cart_list.setValueAt(--qty, row, 4);
                
                //remove from cartTable after qty == 0
                if(qty == 0)
                    ((DefaultTableModel)cart_list.getModel()).removeRow(row);
                
                // Update totals
                update_totalPrice_and_tax(price * -1.0, hasVat);
                
                //Update shelf (return one item_)
                updateShelfQuantity(mainTableIndex, 1 , itemType_);
            }
            
            // Reverses the full line: totals drop by price times quantity, and that many units go
            // back to the shelf.
            if(remove){
                ((DefaultTableModel)cart_list.getModel()).removeRow(row);
                
                // Update totals by removing the whole qty
                update_totalPrice_and_tax(price * qty * -1.0, hasVat);
                
                // Update shelf with the whole qty
                updateShelfQuantity(mainTableIndex, qty , itemType_);
            }
            
        } catch (Exception e) {
            // Any failure is only printed, so the cart, totals and shelf may already be partly
            // updated.
            System.out.println("Remove item error: " + e);
        }
    }
    
}
