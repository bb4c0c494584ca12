/*
 * Shows one stored sale in a window and lets the user cancel it, change its quantities or prices,
 * and print it as a receipt or as a debit or credit note. The constructors copy the caller's
 * settings into fields, hide helper columns and set the label texts, then call cartData. cartData
 * fills the cart_list table model from the database, and that model is the shared state that the
 * plus and minus buttons, the price menu, recalculateTotal, modifySale, cancelSale and printReceit
 * all read by column index. An edit marks a row in column 9 and calls recalculateTotal, which
 * picks historyOperation and the note type. Saving runs modifySale, which writes cart status, sold
 * quantities, stock and cart totals and then adds a row to the receipt operation history.
 * receiptData has to be called before either print method, because it supplies the logo, address,
 * layout and VAT settings they pass to PrintReceipt.
 */
package utilities;

import DataClass.ClientData;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.PrintReceipt;

import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.jfree.data.general.DefaultPieDataset;

/**
 * A JFrame whose behaviour depends on both the database rows and the table model columns filled by
 * cartData: 0 item id, 1 reference, 2 description, 3 category, 4 current price, 5 saved quantity,
 * 6 pending quantity change, 7 VAT flag, 8 price as saved, 9 altered flag, 10 item type, 11 cost
 * price, 12 sell price.
 */
public class SaleData extends javax.swing.JFrame {

    /**
     * Passed to StoreMovements when a cancel puts stock back.
     */
    int companyID;
    /**
     * Passed unchanged to StoreMovements in cancelSale; no other method in this class reads it.
     */
    boolean gestaoPorLote;
    /**
     * The cart this window shows; every query, update and history row is keyed on it.
     */
    int cartID;
    /**
     * Sum of price times quantity over the loaded lines, before discount, as set by cartData.
     * recalculateTotal compares the edited sum against it to choose a debit or credit note, and
     * recordReceiptOperation stores it in the history row.
     */
    double total;

    /**
     * Creates new form SaleData
     *
     * @param cartID
     * @param user
     * @param date
     * @param lan
     * @param receiptLan
     * @param invoicing
     * @param storeID
     * @param connection
     * @param fontSize
     * @param userID
     * @param btnRefresh
     * @param totalPaid
     * @param companyID
     * @param gestaoPorLote
     */
    public SaleData(int cartID, String user, String date, Language lan,
            Language receiptLan, boolean invoicing, int storeID,
            Connection connection, int fontSize, int userID,
            JButton btnRefresh, float totalPaid, int companyID,
            boolean gestaoPorLote) {

        // initComponents has to run first, because every later step reads or changes the
        // components it creates.
        this.initComponents();
        this.lan = lan;
        this.receiptLan = receiptLan;
        this.storeID = storeID;
        this.cartID = cartID;
        this.connection = connection;
        this.userID = userID;
        this.btnRefresh = btnRefresh;
        this.totalPaid = totalPaid;
        this.companyID = companyID;
        this.gestaoPorLote = gestaoPorLote;

        // Hides the id column and columns 6 to 9 before any rows are loaded.
        tableMods();

        // Builds gbl_docTypes and the other text arrays; cartData indexes gbl_docTypes when it
        // formats the receipt id, so this call has to come before cartData.
        languageFunction();

        // Both tables share this font, and the row height is 3 pixels more than the font size so
        // that text is not clipped; a size of 14 gives rows 17 pixels high.
        Font font = new Font("Times New Roman", 0, fontSize);
        cart_list.setFont(font);
        cart_list.setRowHeight(fontSize + 3);
        table_method.setFont(font);
        table_method.setRowHeight(fontSize + 3);
        setTitle(lan.software);
        this.total = total;
        this.date = date;
        discount = discount;
        dept = dept;
        // These texts are only shown until cartData, called below, loads the cart and writes its
        // own totals into price_label and tax_label.
        price_label.setText(genF.properDisplay((float) total));
        tax_label.setText(genF.properDisplay((float) (total * 0.17)));
        date_txt.setText(date);
        userTxt.setText(user);

        // The back arrow stays hidden until the Modify button switches the form into edit mode.
        back_label.setVisible(false);
        // The VAT amount and its caption are shown only for invoicing, while cartData still
        // calculates and writes the VAT text either way.
        tax_label.setVisible(invoicing);
        vatTxt.setVisible(invoicing);
        // Passed to PrintReceipt by both print methods.
        this.invoiceVersion = invoicing;

        // Loads the sale lines, totals, comment and payment split for this cart.
        cartData(cartID);

        // "." is the same neutral text recalculateTotal writes when the edited total equals the
        // saved one, meaning that no note applies.
        lbl_note_type.setText(".");
        // The plus and minus buttons are hidden outside edit mode, so column 6 cannot change until
        // Modify is pressed.
        toggleQtyBtn(false);

        // Right-clicking the cart table offers the Alter price item, which opens edit mode on its
        // own if needed.
        cart_list.setComponentPopupMenu(popMenu_cart);

        //App icon
        genF.setAppIcon(constants.iconPath, this);
    }

    /**
     *
     * @param cartID
     * @param user
     * @param date
     * @param lan
     * @param receiptLan
     * @param invoicing
     * @param _discount
     * @param _dept
     * @param storeID
     * @param connection
     * @param fontSize
     * @param userID
     * @param btnRefresh
     * @param totalPaid
     * @param companyID
     * @param gestaoPorLote
     */
    public SaleData(int cartID, String user, String date, Language lan,
            Language receiptLan, boolean invoicing, float _discount, float _dept,
            int storeID, Connection connection, int fontSize, int userID,
            JButton btnRefresh, float totalPaid, int companyID, boolean gestaoPorLote) {

        // Same steps as the first constructor, with three differences: the font name comes from
        // the shared constants, the discount passed in is kept for printing, and the print button
        // gets the print options popup.
        this.initComponents();
        this.lan = lan;
        this.receiptLan = receiptLan;
        this.storeID = storeID;
        this.cartID = cartID;
        this.connection = connection;
        this.userID = userID;
        this.btnRefresh = btnRefresh;
        this.totalPaid = totalPaid;
        this.companyID = companyID;
        this.gestaoPorLote = gestaoPorLote;

        tableMods();

        languageFunction();

        // Only the first entry of the configured body font list is used.
        Font font = new Font(constants.fontName_body[0], 0, fontSize);
        cart_list.setFont(font);
        cart_list.setRowHeight(fontSize + 3);
        table_method.setFont(font);
        table_method.setRowHeight(fontSize + 3);
        setTitle(lan.software);
        this.total = total;
        this.date = date;
        // discount is later passed to PrintReceipt and subtracted from the total in printReceit
        // when the change is worked out.
        discount = _discount;
        dept = _dept;
        // Placeholder texts that cartData replaces once the cart has loaded.
        price_label.setText(genF.properDisplay((float) total));
        tax_label.setText(genF.properDisplay((float) (total * vat)));
        date_txt.setText(date);
        userTxt.setText(user);

        back_label.setVisible(false);
        tax_label.setVisible(invoicing);
        vatTxt.setVisible(invoicing);
        this.invoiceVersion = invoicing;
        // Loads the cart after the labels and the VAT visibility are set, so its label texts are
        // the ones that stay.
        cartData(cartID);

        // Only this constructor attaches printOptionsMenu, so right-clicking the print button
        // shows it only on forms built this way.
        PrintReceiptBtn.setComponentPopupMenu(printOptionsMenu);
        lbl_note_type.setText(".");
        toggleQtyBtn(false);

        cart_list.setComponentPopupMenu(popMenu_cart);

        //App icon
        genF.setAppIcon(constants.iconPath, this);
    }

    /**
     * VAT percent used by printDebitCreditNote, which divides it by 100, and passed to
     * PrintReceipt; receiptData replaces the starting 17.
     */
    float vat = 17;
    /**
     * Amount paid as given by the caller; printReceit uses it to work out the change. cartData
     * reads cart_totalPaid into a local variable of the same name, so this field keeps the
     * caller's value.
     */
    float totalPaid = 0;
    /**
     * Starts as the sale date from the caller; recordReceiptOperation replaces it with the current
     * timestamp cut to 16 characters, and printDebitCreditNote prints that value.
     */
    String date;
    Language lan;
    int storeID = 0;
    boolean invoiceVersion = false;
    GenericFunctions genF = new GenericFunctions();
    Connection connection;
    /**
     * It also indexes gbl_noteType in recordReceiptOperation and is saved as the operation code,
     * so it must be 0, 1 or 2 by the time a history row is written.
     */
    int historyOperation = -1;//indicates cancelsale (0), modify sale (1) or altered price (2)
    int userID = 0;
    JButton btnRefresh;
    /**
     * Short document type names, indexed by the cart's doc_type to build the receipt id shown on
     * screen.
     */
    String[] gbl_docTypes;
    /**
     * Short note names indexed by historyOperation: cancel (0) and modify (1) both use the credit
     * note abbreviation, and a raised total (2) uses the debit note one.
     */
    String[] gbl_noteType;
    /**
     * Id of the last history row written, built as year prefix, note abbreviation, slash and
     * number; printDebitCreditNote prints it as the note header.
     */
    String noteIDDisp = "";
    /**
     * doc_type of the loaded cart, used to pick the full document name when printing a receipt.
     */
    int docType_gbl = 0;
    /**
     * Title for the printed note as chosen by recalculateTotal: the debit or credit note text, or
     * empty when the total is unchanged.
     */
    String gbl_docType = "";
    /**
     * Full document type names in the same order as gbl_docTypes, so one doc_type index serves
     * both arrays.
     */
    String[] docTypes_gbl;
    /**
     * Status codes written by alterCartStatus: 0 for a cancelled cart and 2 for a modified one.
     * displayRevenuePerPaymentMethod leaves out carts with status 0.
     */
    int cartStatus_delete = 0;
    int cartStatus_update = 2;
    List itemsInList = new ArrayList();
    /**
     * Lines for the printed note, each one an Altered; modifySale clears and refills it on every
     * save, and printDebitCreditNote reads it.
     */
    List AlteredItems = new ArrayList();
    String[] noteTypeTxtAbrev;
    /**
     * Justification for the last note; after a save it holds whatever the input dialog returned,
     * which is null if the dialog was cancelled, and the Save handler passes it to
     * printDebitCreditNote.
     */
    String reason4CredOrDebit = "1";
    /**
     * Display names ordered as credit then debit, the same order as idCreditNote and idDebitNote
     * do not follow.
     */
    String[] deb_or_cred_note;
    /**
     * Note type codes stored in noteType; recalculateTotal sets -1 when neither applies.
     */
    int idDebitNote = 0;
    int idCreditNote = 1;
    int noteType;
    String noteCreatedOn;
    String noteID;
    /**
     * VAT percent saved on the cart, read by cartData from the last loaded row.
     */
    float receiptVat = 0;
    /**
     * The same rate as a fraction, so 17 becomes 0.17; modifySale, recalculateTotal and
     * printReceit multiply line totals by it.
     */
    float receiptVatPercentified = 0;

    /**
     * Optional second button clicked after a cancel or a save; it stays null unless
     * getUpdateSalesTotalBtn was called, which is why each click is guarded.
     */
    JButton btnUpdateSales_total;

    /**
     * Gets data of a cart from db
     *
     * @param cartID
     */
    public void cartData(int cartID) {
        // The cast holds because initComponents installs a DefaultTableModel subclass on
        // cart_list.
        DefaultTableModel m = (DefaultTableModel) cart_list.getModel();
        String client = "";
        float price = 0;
        float totalPrice = 0;
        float totalPriceVat = 0;
        float totalPaid = 0;
        float totalDiscount = 0;
        float latePayment = 0;
        float ogCost = 0;
        float ogPrice = 0;
        int sold = 0;
        int itemType = 0;

        boolean hasVat = false;
        int docType = 0;
        List itemsInCart = new ArrayList();
        int rIDInt = 0;
        int docTypeFromDB = 0;
        String dateTime = "";
        String rIDdisp = "";
        String comment = "";
        //Querry info
        try {
            // Clears the old rows first, so that reloading after a save replaces the lines instead
            // of adding them a second time.
            m.setRowCount(0);
            // Columns are named with their table prefix and read back under the same names. The
            // two subselects add the client name and the late payment amount; with no late payment
            // row the value is SQL NULL, which getFloat turns into 0.
            String cols = TableStockItems.table_name + ".item_id,"
                    + TableStockItems.table_name + ".item_reference,"
                    + TableStockItems.table_name + ".item_description,"
                    + TableStockItems.table_name + ".item_category,"
                    + TableStockItems.table_name + ".item_type,"
                    + TableStockItems.table_name + ".item_costPrice,"
                    + TableStockItems.table_name + ".item_sellPrice,"
                    + TableSoldItems.table_name + ".item_price,"
                    + TableSoldItems.table_name + ".qty_sold,"
                    + TableStockItems.table_name + ".item_has_vat,"
                    + TableCart.table_name + ".vendor_id,"
                    + TableCart.table_name + ".doc_type,"
                    + TableCart.table_name + ".receipt_id_integer,"
                    + TableCart.table_name + ".cart_saleDate,"
                    + TableCart.table_name + ".doc_type,"
                    + TableCart.table_name + ".cart_vat_percent,"
                    + TableCart.table_name + ".cart_totalPaid,"
                    + TableCart.table_name + ".cart_discount,"
                    + TableCart.table_name + ".comment,"
                    + "(select name from client where client_id = cart.client_id) client_name,"
                    + "(select lpr_amout_paid from late_payment_receit where lpr_associate_cart_id=cart.cart_id) late_payment";
            // Joins sold lines to their cart and to their stock item, so the result has one row
            // per item sold in this cart, limited to this store; store and cart are bound as
            // parameters.
            String query = "select " + cols + " from  "
                    + TableSoldItems.table_name
                    + ", " + TableCart.table_name + ","
                    + " " + TableStockItems.table_name
                    + " where "
                    + TableSoldItems.table_name + ".store_id = ?"
                    + " and " + TableSoldItems.table_name + ".cart_id = " + TableCart.table_name + ".cart_id"
                    + " and " + TableSoldItems.table_name + ".item_id = " + TableStockItems.table_name + ".item_id"
                    + " and " + TableCart.table_name + ".cart_id = ? ;";
            // Opens a connection only when the caller passed none; the new one is kept in the
            // field for later methods.
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setInt(2, cartID);

            ResultSet r = stat.executeQuery();

            // Item fields change per row, but the cart fields (client, paid, discount, doc type,
            // VAT, comment) repeat on every row and the values from the last row are the ones
            // kept.
            while (r.next()) {
                int id = r.getInt(TableStockItems.table_name + ".item_id");
                String barcode_ref = r.getString(TableStockItems.table_name + ".item_reference");
                String item = r.getString(TableStockItems.table_name + ".item_description");
                String category = r.getString(TableStockItems.table_name + ".item_category");
                itemType = r.getInt(TableStockItems.table_name + ".item_type");
                price = r.getFloat(TableSoldItems.table_name + ".item_price");
                sold = r.getInt(TableSoldItems.table_name + ".qty_sold");
                hasVat = r.getBoolean(TableStockItems.table_name + ".item_has_vat");
                // The vendor of the sale; userID stays the user acting on it, whom the history
                // records.
                int vendorID = r.getInt(TableCart.table_name + ".vendor_id");
                docType = r.getInt(TableCart.table_name + ".doc_type");
                rIDInt = r.getInt(TableCart.table_name + ".receipt_id_integer");
                // Keeps the first 16 characters of the sale date; a shorter value throws, and the
                // catch at the end leaves the table with the rows added so far.
                dateTime = r.getString(TableCart.table_name + ".cart_saleDate").substring(0, 16);
                docTypeFromDB = r.getInt(TableCart.table_name + "." + "doc_type");
                receiptVat = r.getFloat(TableCart.table_name + ".cart_vat_percent");
                client = r.getString("client_name");
                totalPaid = r.getFloat(TableCart.table_name + ".cart_totalPaid");
                totalDiscount = r.getFloat(TableCart.table_name + ".cart_discount");
                comment = r.getString(TableCart.table_name + ".comment");
                latePayment = r.getFloat("late_payment");
                ogCost = r.getFloat(TableStockItems.table_name + ".item_costPrice");
                ogPrice = r.getFloat(TableStockItems.table_name + ".item_sellPrice");

                //calculate fractions of the tax
                receiptVatPercentified = receiptVat / 100;

                // The current price goes into column 4 and again into column 8 as the saved price;
                // column 6 starts at 0 and column 9 at false. Prices are stored as Float and
                // counts as Integer, and every reader of the table casts them back to float and
                // int.
                m.addRow(new Object[]{id, barcode_ref, item, category,
                    price, sold, 0, hasVat, price, false, itemType, ogCost, ogPrice});
                // Gross total over all lines, with a separate subtotal for the lines that carry
                // VAT; for 2 at 10 with VAT plus 1 at 5 without, these are 25 and 20.
                totalPrice = totalPrice + (price * sold);
                if (hasVat) {
                    totalPriceVat = totalPriceVat + (price * sold);
                }
            }
            // The comment from the last row, which is the same for every row of one cart.
            jTextArea1_comment.setText(comment);
            System.err.println("VAT debug1: " + receiptVatPercentified);

            //Display data
            docType_gbl = docType;
            // The receipt id is the first four characters of the date, then the short name for the
            // cart's doc_type, a slash and the receipt number. With no rows, dateTime is still
            // empty, the substring throws, and the labels keep their earlier text.
            rIDdisp = dateTime.substring(0, 4) + gbl_docTypes[docTypeFromDB]
                    + "/" + Integer.toString(rIDInt);
            lbl_receipt_id.setText(rIDdisp);
            // Shows the total after discount, followed by the discount in brackets; a total of 100
            // with 10 off shows 90 and then 10 in brackets, each formatted by properDisplay.
            price_label.setText(genF.properDisplay(totalPrice - totalDiscount) + " ("
                    + genF.properDisplay(totalDiscount) + ")");
            if (totalPriceVat > 0) {
                // VAT is charged on the lines with VAT, after their share of the discount. For
                // example, 100 all with VAT less 10 at 0.17 gives 15.3.
                totalPriceVat = totalPriceVat * (totalPrice - totalDiscount) / totalPrice * receiptVatPercentified;
                tax_label.setText(genF.properDisplay(totalPriceVat));
            } else {
                tax_label.setText("---");
            }

            // Paid counts the amount at sale time plus any later payment on this cart.
            lbl_paid.setText(genF.properDisplay(totalPaid + latePayment));
            // What is still owed is the net total less both payments; 90 net with 50 paid and 20
            // paid later leaves 20.
            lbl_debt.setText(genF.properDisplay(totalPrice - totalDiscount - (totalPaid + latePayment)));
            lbl_client.setText(client);
            // total keeps the gross sum before discount, which recalculateTotal compares edited
            // totals against.
            total = totalPrice;
            stat.close();

            // Reuses the connection that was just opened or checked.
            displayRevenuePerPaymentMethod(cartID, connection);

        } catch (Exception e) {
            // Any failure is only printed, and the form keeps whatever was filled before it.
            e.printStackTrace();
        }
    }

    /**
     * Maps revenue per payment method with display on tables
     *
     */
    private void displayRevenuePerPaymentMethod(int cartID, Connection con) {

        //Payment methods
        double[] payMethods = {0, 0, 0, 0, 0};
        // payMethods follows the column order of table_method: cash, Mpesa, Emola, POS, SIMO.
        String querry = "";
        DefaultPieDataset dataset = new DefaultPieDataset();

        //Sql
        try {
            // cartID is an int, so it goes into the query as a plain number.
            Statement stat = con.createStatement();

            //Querry
            querry = "select sum(cart_payment_method.cash), sum(cart_payment_method.mpesa), sum(cart_payment_method.emola), sum(cart_payment_method.pos), sum(cart_payment_method.simo) "
                    + "from " + TableCart.table_name + ", cart_payment_method where "
                    + TableCart.table_name + ".cart_id = " + cartID
                    + " and " + TableCart.table_name + ".cart_status != 0"
                    + " and " + TableCart.table_name + ".cart_id = cart_payment_method.cart_id; ";

            //Reset table viewers
            DefaultTableModel dm = (DefaultTableModel) table_method.getModel();
            // Cleared first, so a reload after a save shows only the new sums.
            dm.setRowCount(0);

            //Exec
            ResultSet r = stat.executeQuery(querry);
            // The query sums without GROUP BY, so it returns exactly one row; for a cancelled cart
            // or one with no payment rows the sums are NULL and getDouble gives 0, so one row of
            // zeros is shown.
            while (r.next()) {
                payMethods[0] = r.getDouble(1);
                payMethods[1] = r.getDouble(2);
                payMethods[2] = r.getDouble(3);
                payMethods[3] = r.getDouble(4);
                payMethods[4] = r.getDouble(5);

                dm.addRow(new Object[]{genF.properDisplay((float) payMethods[0]),
                    genF.properDisplay((float) payMethods[1]), genF.properDisplay((float) payMethods[2]),
                    genF.properDisplay((float) payMethods[3]), genF.properDisplay((float) payMethods[4])});
            }

            stat.close();

        } catch (Exception e) {
            // Errors are only printed, and the table is left empty.
            System.err.println("Method totals: " + e);
        }
    }

    /**
     * Hides cancel sale button
     */
    public void hideCancel() {
        cancel_sale.setVisible(false);
    }

    /**
     * Cancel sale
     *
     * @param reputStock
     */
    public void cancelSale(boolean reputStock) {
        // Marks the history row as a cancel, which also makes recordReceiptOperation number it on
        // the cancel counter and label it with the credit note abbreviation.
        historyOperation = 0;
        // Uses the lines as cartData loaded them; column 5 holds the saved quantity, and pending
        // changes in column 6 are ignored.
        int itemsInCart = cart_list.getRowCount();
        String receipt = "Printed";
        if (connection == null) {
            connection = Connector.connect();
        }

        //Record movement
        StoreMovements mvt = null;
        // mvt and mvtID stay null and -1 when stock is not put back; the loop reads them only
        // under the same reputStock test.
        int mvtID = -1;
        if (reputStock) {
            mvt = new StoreMovements(connection, storeID, userID, companyID, lan, gestaoPorLote);
            mvtID = mvt.recordMovement("", 2, -1, null);
        }

        // The status update comes first; if it does not change exactly one row, nothing is written
        // to stock or history and the failure message is shown.
        if (alterCartStatus(cartID, cartStatus_delete)) {
            for (int row = 0; row < itemsInCart; row++) {
                // The casts need the Integer and Float objects cartData stores in columns 0, 5,
                // 10, 11 and 12.
                int stockItemID = (int) cart_list.getValueAt(row, 0);
                int stockItemQuantity = (int) cart_list.getValueAt(row, 5);
                int itemType = (int) cart_list.getValueAt(row, 10);
                float ogCost = (float) cart_list.getValueAt(row, 11);
                float ogPrice = (float) cart_list.getValueAt(row, 12);

                if (reputStock) {
                    // Only type 0 items hold stock; for other types the quantity is not put back
                    // and no movement line is written.
                    if (itemType == 0) {
                        //continue - item
                        alter_Quantity(stockItemID, stockItemQuantity, connection);
                        mvt.recordItemMoved(stockItemID, ogCost, ogPrice, stockItemQuantity,
                                mvtID, 2, 0, null);
                    }
                }
            }
            //Regist receipt Operation
            String reason = "1";
            // Records the cancel with reason "1" and the current total, and sets noteIDDisp.
            recordReceiptOperation(userID, reason, connection);

            JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);

            // btnRefresh is clicked unconditionally, so every caller must pass a button to the
            // constructor.
            btnRefresh.doClick();
            if (btnUpdateSales_total != null) {
                btnUpdateSales_total.doClick();
            }
            // Closes this form; a caller that checks isDisplayable afterwards sees false.
            dispose();
        } else {
            JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * update cart Status
     *
     * @param cartID
     * @param newCartStatus
     * @return
     */
    public boolean alterCartStatus(int cartID, int newCartStatus) {
        // Returns true only when exactly one cart row changed; an unknown cart id (0 rows) or any
        // exception gives false.
        try {
            //Alter cart
            //0- deleted
            //2- update
            if (connection == null) {
                connection = Connector.connect();
            }
            // The cart is matched by id alone, with no store filter.
            PreparedStatement stat1 = connection.prepareStatement("update "
                    + TableCart.table_name
                    + " set cart_status=? where cart_id = ?;");
            stat1.setInt(1, newCartStatus);
            stat1.setInt(2, cartID);
            int res = stat1.executeUpdate();
            stat1.close();
            if (res != 1) {
                return false;
            }
            return true;
        } catch (Exception e) {
            System.err.println("update error (Update cart status): " + e);
        }
        return false;
    }

    /**
     * Adds quantity on sold << / >> add to stock
     *
     * @param item_ID
     * @param quantity
     * @param con
     */
    public void alter_Quantity(int item_ID, int quantity, Connection con) {
        // Adds quantity to the stock level, so a positive value puts items back; cancelSale passes
        // the sold quantity. Errors are only printed and the caller is not told.
        try {
            PreparedStatement stat = con.prepareStatement("update "
                    + TableStockItems.table_name
                    + " set item_quantity = item_quantity+? where item_id=?;");
            stat.setInt(1, quantity);
            stat.setInt(2, item_ID);
            stat.executeUpdate();
            stat.close();
        } catch (SQLException e) {
            System.err.println("subtrating quantity error:" + e);
        }

    }

    /**
     * Sets the sold line to an absolute quantity and price, not a change. Returns true only when
     * exactly one row of this item in this cart was updated, so a cart that lists the same item
     * twice gives false.
     */
    public boolean update_qty_sold(int itemID, float itemPrice, int qty, int cartID, Connection con) {
        boolean flag = false;
        try {
            PreparedStatement stat = con.prepareStatement("update " + TableSoldItems.table_name
                    + " set qty_sold=?, item_price=? where item_id = ? and cart_id=?;");
            stat.setInt(1, qty);
            stat.setFloat(2, itemPrice);
            stat.setInt(3, itemID);
            stat.setInt(4, cartID);
            int res = stat.executeUpdate();
            stat.close();
            if (res == 1) {
                flag = true;
            }
        } catch (Exception e) {
            System.err.println("Update qty sold & price: " + e);
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Update data
     *
     * @return
     */
    public boolean modifySale() {
        // Saves the edits made in the quantity-to-alter column and the price column. The cart
        // status is set to 2 first, and nothing else is written unless that update touches exactly
        // one row. Each altered row gets its sold quantity rewritten to quantity plus delta, and
        // stock moves by minus delta for plain items (type 0). The cart totals are then rewritten.
        // If the quantities add up to 0, the whole sale is cancelled with stock put back instead.
        // Returns true only when the cart totals were updated. A debit note (2) that
        // recalculateTotal chose for a raised total is kept; anything else is recorded as 1.
        if (historyOperation != 2) {
            historyOperation = 1;
        }
        boolean success = false;
        boolean update = false;
        // The row count from the screen, since the edits to save exist only in the table model.
        int itemsInCart = cart_list.getRowCount();
        String receipt = "Printed";
        int newQty = 0;
        // The new totals use the current price and the quantity after the change; the old ones use
        // the saved price and the saved quantity, so the difference covers both kinds of edit.
        double newTotal = 0,
                newTotalVat = 0,
                oldTotal = 0,
                oldTotalVat = 0,
                totalDiff = 0,
                totalDiffVat = 0,
                toAddOrDeduct = 0;
        boolean hasVat = false;
        List alteredItems = new ArrayList();
        String reasonToRegister = "1";
        //Check connection
        if (connection == null) {
            connection = Connector.connect();
        }
        // Cleared before the loop, so the printed note lists only the lines of this save.
        AlteredItems.clear();
        try {
            //Alter cart
            if (alterCartStatus(cartID, cartStatus_update)) {
                for (int row = 0; row < itemsInCart; row++) {
                    int itemID = (int) cart_list.getValueAt(row, 0);
                    String itemBC = (String) cart_list.getValueAt(row, 1);
                    String itemDesc = (String) cart_list.getValueAt(row, 2);
                    String itemCat = (String) cart_list.getValueAt(row, 3);

                    // The casts need columns 4 and 8 to hold Floats and columns 5 and 6 to hold
                    // Integers, which is how cartData and the edit handlers store them. Column 8
                    // keeps the price the sale was saved with, and the old totals are taken at it.
                    float itemPrice = (float) cart_list.getValueAt(row, 4);
                    float ogItemPrice = (float) cart_list.getValueAt(row, 8);
                    int itemQuantity = (int) cart_list.getValueAt(row, 5);
                    int qtyToAlter = (int) cart_list.getValueAt(row, 6);
                    hasVat = (boolean) cart_list.getValueAt(row, 7);
                    int itemType = (int) cart_list.getValueAt(row, 10);
                    //Calculate totals
                    newQty = newQty + (itemQuantity + qtyToAlter);
                    // For a price of 10, 3 saved and a change of -1, the new line total is 20 and
                    // the old one is 30.
                    newTotal = newTotal + (itemPrice * (itemQuantity + qtyToAlter));
                    oldTotal += (ogItemPrice * itemQuantity);
                    if (hasVat) {
                        // At 0.17 those lines give 3.4 new VAT and 5.1 old VAT.
                        newTotalVat = newTotalVat + (itemPrice * (itemQuantity + qtyToAlter) * receiptVatPercentified);
                        oldTotalVat += (ogItemPrice * itemQuantity * receiptVatPercentified);
                    }

                    //check for alterations
                    boolean altered = (boolean) cart_list.getValueAt(row, 9);
                    // Only rows flagged in column 9 are written to the database; the rest count
                    // towards the totals and nothing else.
                    if (altered) {
                        update = true;//an update on the cart occurred
                        //Regist alterations
                        alteredItems.add(new ItemsAltered(itemID, itemPrice, qtyToAlter));
                        // A price changed with no quantity change is noted as the quantity sold at
                        // the difference in price.
                        AlteredItems.add(new Altered(itemID, itemBC, itemDesc, itemCat,
                                qtyToAlter != 0 ? itemPrice : Math.abs(itemPrice - ogItemPrice),
                                qtyToAlter != 0 ? qtyToAlter : itemQuantity, hasVat));

                        //Alter qty sold & Alter Quantity in stock
                        int newQty_ = itemQuantity + qtyToAlter;
                        // Price-only edits leave stock alone, and the stock change is the negated
                        // delta, so returning 2 (delta -2) adds 2 to stock.
                        if (qtyToAlter != 0) {
                            //item
                            if (itemType == 0) {
                                alterQty_Quantity_inStock(itemID, qtyToAlter, connection);
                            }
                        }
                        //Alter qty sold
                        update_qty_sold(itemID, itemPrice, newQty_, cartID, connection);

                        // Absolute value of the change, so returns and extra sales both add to
                        // toAddOrDeduct; -2 at 10 adds 20.
                        int QtoAlter = qtyToAlter;
                        if (QtoAlter < 0) {
                            QtoAlter = QtoAlter * -1;
                        }
                        toAddOrDeduct = toAddOrDeduct + (itemPrice * QtoAlter);
                    }
                }

                //Alter cart status and totals
                if (update && newQty != 0) {
                    // With old 30 and new 20 the difference is 10 and the VAT difference 1.7;
                    // update_cart subtracts both, so a raised total gives a negative difference
                    // that adds to paid and VAT.
                    totalDiff = oldTotal - newTotal;
                    totalDiffVat = oldTotalVat - newTotalVat;
                    if (update_cart(cartID, newTotal, totalDiff, totalDiffVat, connection)) {
                        success = true;
                        //Call cartData - update labels of carts
                        //Return to normal
                        cartData(cartID);
                        onBackPressed();

                        // Written after the reload, so the price label shows the new gross total
                        // with the currency in place of cartData's net and discount text.
                        total = newTotal;
                        price_label.setText(genF.properDisplay((float) newTotal) + receiptLan.currency);
                        tax_label.setText(genF.properDisplay((float) newTotalVat) + receiptLan.currency);
                        //Register note
                        reason4CredOrDebit = JOptionPane.showInputDialog(null, lan.Justification,
                                lan.ReturnOfGoodsSold);
                        reasonToRegister = reason4CredOrDebit;
                        if (reasonToRegister == null || reason4CredOrDebit.equals(lan.ReturnOfGoodsSold)) {
                            //Default reason is "1"
                            reasonToRegister = "1";
                        }

                        int size = alteredItems.size();
                        for (int i = 0; i < size; i++) {
                            ItemsAltered altered = (ItemsAltered) alteredItems.get(i);
                        }
                    }
                } else if (newQty == 0) {
                    // This path goes through cancelSale, which records its own operation, shows
                    // its own message and closes the form. The loop above has already put the
                    // returned quantities back into stock, so the cancel puts none back. success
                    // stays false, and the caller shows no failure message once the form is closed.
                    cancelSale(false);
                }

                // The history row and the refresh clicks happen only after the cart totals were
                // written.
                if (success) {
                    //Regist operation
                    recordReceiptOperation(userID, reasonToRegister, connection);
                    btnRefresh.doClick();
                    if (btnUpdateSales_total != null) {
                        btnUpdateSales_total.doClick();
                    }
                }

            }
        } catch (Exception e) {
            // The exception text is shown in a dialog, and the method returns false.
            JOptionPane.showConfirmDialog(null, "Modify sale " + e, lan.software,
                    JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }
        return success;
    }

    /**
     * update cart
     *
     * @param cartID
     * @param total
     * @param totalDiff
     * @param totalDiffVat
     * @param con
     * @return
     */
    public boolean update_cart(int cartID, double total, double totalDiff, double totalDiffVat, Connection con) {
        // Replaces the total and subtracts the differences from what was paid and from the VAT,
        // matching on store and cart. Returns true only when exactly one row changed; any
        // exception gives false.
        try {
            PreparedStatement stat = con.prepareStatement("update " + TableCart.table_name
                    + " set cart_totalPrice = ?, "
                    + "cart_totalPaid = cart_totalPaid - ?, "
                    + "cart_vat = cart_vat - ? "
                    + "where store_id = ? "
                    + "and cart_id = ?;");
            stat.setDouble(1, total);
            stat.setDouble(2, totalDiff);
            stat.setDouble(3, totalDiffVat);
            stat.setInt(4, storeID);
            stat.setInt(5, cartID);
            int res = stat.executeUpdate();
            stat.close();
            if (res != 1) {
                return false;
            }
            return true;
        } catch (Exception e) {
            System.err.println("update cart error : " + e);
        }
        return false;

    }

    /**
     * Adds quantity on sold << / >> stock
     *
     * @param item_ID
     * @param quantity
     * @param con
     */
    public void alterQty_Quantity_inStock(int item_ID, int quantity, Connection con) {
        // The change is negated before it is added: a delta of +1 (one more sold) takes 1 from
        // stock, and -2 puts 2 back. Errors are only printed.
        int toAlter = quantity * -1;
        try {
            PreparedStatement stat = con.prepareStatement("update " + TableStockItems.table_name
                    + " set item_quantity = item_quantity+? where item_id=?;");
            stat.setInt(1, toAlter);
            stat.setInt(2, item_ID);
            stat.executeUpdate();
            stat.close();

        } catch (SQLException e) {
            System.err.println("subtrating quantity error:" + e);
        }

    }

    /**
     * Back button pressed
     */
    public void onBackPressed() {
        //Hide working section - togle of modify sale button
        cart_list.getColumnModel().getColumn(6).setMaxWidth(0);
        // Collapses the change column the same way tableMods does, and restores the Modify text so
        // the next click on the button enters edit mode again.
        cart_list.getColumnModel().getColumn(6).setMinWidth(0);
        cart_list.getColumnModel().getColumn(6).setPreferredWidth(0);
        back_label.setVisible(false);
        modify_sale.setText(lan.ModifySale);
        back_label.setVisible(false);
    }

    /**
     * Receipt layout settings; they stay null or 0 until receiptData is called.
     */
    String cmpImgLogoPath;
    String logoText;
    String address;
    String cmpNuit = "";
    double sizeMM;
    double pc_standardSize;
    Language receiptLan;
    int logoType;
    int idAs;
    int asBarcode;
    int asRef;
    int reCols = 0;
    boolean vendorSeeQty = false;
    boolean vendorMovement = false;
    /**
     * discount is set by the second constructor and used by both print methods.
     */
    float discount = 0, dept = 0;
    /**
     * Passed to PrintReceipt.addTail, which decides how to use it.
     */
    boolean showChange = true;

    /**
     * Must be called before printing. It also replaces receiptLan and vat, and the change applies
     * only to later uses: the text arrays built by languageFunction keep the language object given
     * to the constructor.
     */
    public void receiptData(String cmpImgLogoPath, String logoText, String address, int logoType,
            Language receiptLan, String cmpNuit, int idAs, int asRef,
            int reCols, double pc_standardSize, boolean showChange, float vat) {
        this.cmpImgLogoPath = cmpImgLogoPath;
        this.logoText = logoText;
        this.address = address;
        this.logoType = logoType;
        this.receiptLan = receiptLan;
        this.cmpNuit = cmpNuit;
        this.idAs = idAs;
        this.asRef = asRef;
        this.reCols = reCols;
        this.pc_standardSize = pc_standardSize;
        this.showChange = showChange;
        this.vat = vat;
    }

    /**
     * print receipt from stored data
     *
     * @param cart
     * @param debitCredit
     * @return
     */
    public boolean printReceit(DefaultTableModel cart, boolean debitCredit) {

        // A new, empty ClientData is used for every printout.
        ClientData client = new ClientData();
        double totalPrice = 0;
        double totalVat = 0;
        //Instance
        PrintReceipt r = new PrintReceipt(lbl_receipt_id.getText(), date_txt.getText(),
                cmpImgLogoPath, logoText, logoType,
                receiptLan, cmpNuit, docTypes_gbl[docType_gbl],
                client, idAs, reCols, invoiceVersion, storeID, vat);
        //Add itens
        for (int row = 0; row < cart.getRowCount(); row++) {
            // Prints the table as it stands, column 4 price times column 5 quantity, so changes
            // still pending in column 6 do not appear.
            int stockItemID = (int) cart.getValueAt(row, 0);
            String refBar = (String) cart.getValueAt(row, 1);
            String stockItemDescription = (String) cart.getValueAt(row, 2);

            float stockItemPrice = (float) cart.getValueAt(row, 4);
            int stockItemQuantity = (int) cart.getValueAt(row, 5);
            totalPrice = totalPrice + (stockItemPrice * stockItemQuantity);

            if ((boolean) cart.getValueAt(row, 7)) {
                // VAT uses the cart's own rate, for example 2 at 10 at 0.17 gives 3.4.
                totalVat += (stockItemPrice * stockItemQuantity * receiptVatPercentified);
            }
            r.addText(Integer.toString(stockItemQuantity), refBar, stockItemDescription,
                    genF.properDisplay(stockItemPrice), genF.properDisplay(stockItemQuantity * stockItemPrice));
        }

        // As on the cashier screen: what was paid less the total after discount, below 0 still owed.
        double change = (float) (totalPaid - (totalPrice - discount));
        // Paid 100 against a total of 95 with 5 off gives 10 change. debitCredit is false when
        // called from the print button.
        r.addTail((float) totalVat, totalPrice, totalPaid, change, address, discount, debitCredit, showChange);
        r.closeReceipt(pc_standardSize);
        r.printingCopy();
        boolean openCashDrawer = false;
        int timesToPrint = 1;
        // Prints one copy without opening the cash drawer and returns whether PrintReceipt
        // reported success.
        boolean printed = r.print(true, openCashDrawer, timesToPrint);

        return printed;
    }

    /**
     * Record receipt
     *
     * @param userID
     * @param reason
     * @param con
     */
    public void recordReceiptOperation(int userID, String reason, Connection con) {

        // Each operation code has its own counter per store: if the last cancel in this store has
        // number 7, this cancel gets 8.
        int newIntegerID = getRecordReceiptID(historyOperation) + 1;
        // Replaces the date field with the current timestamp cut to 16 characters;
        // printDebitCreditNote later prints this value.
        date = genF.getTimeStamp().substring(0, 16);
        try {
            String sql = "insert into " + TableReceiptOptHistory.table_name
                    + "(cart_id, user_id, operation, date, reason, total, store_id, id_integer) values("
                    + "?,?,? ,?,?,? ,?,?);";
            PreparedStatement stat = con.prepareStatement(sql);

            stat.setInt(1, cartID);
            stat.setInt(2, userID);
            stat.setInt(3, historyOperation);
            stat.setString(4, date);
            stat.setString(5, reason);
            // The gross total from the total field, stored as float.
            stat.setFloat(6, (float) total);
            stat.setInt(7, storeID);
            stat.setInt(8, newIntegerID);

            int res = stat.executeUpdate();
            stat.close();

            if (res == 1) {
                // noteIDDisp changes only when the insert added one row; otherwise it keeps its
                // previous value.
                noteIDDisp = date.substring(0, 4) + gbl_noteType[historyOperation] + "/"
                        + Integer.toString(newIntegerID);
            }

        } catch (Exception e) {
            // A failed insert is only printed, and the caller continues as if it had worked.
            System.err.println("Receipt OPP Hist error : " + e);
        }
    }

    /**
     * Get ID integer for selected operation.
     *
     * @param operation - 0 cancel / 1 modify cart / 2 altered price
     * @return int
     */
    public int getRecordReceiptID(int operation) {
        // Returns 0 when the store has no history row for this operation, so the first one gets
        // number 1; query errors also give 0.
        int lastID = 0;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select id_integer from  " + TableReceiptOptHistory.table_name + " where "
                    + "store_id = ? and "
                    + "operation = ? order by id_integer desc limit 1;";
            // Uses the field connection rather than a parameter, and opens one first if it is
            // null.
            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, storeID);
            stat.setInt(2, operation);

            ResultSet r = stat.executeQuery();

            // With order by desc and limit 1 there is at most one row, so lastID is the highest
            // number.
            while (r.next()) {
                lastID = r.getInt("id_integer");
            }

            stat.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastID;
    }

    /**
     * Recalculate total after editing price column
     */
    public void recalculateTotal() {
        // Called after every change to column 6 or 4. Each line total is price times saved
        // quantity plus change, and the result goes to the labels without discount.
        try {
            int newQty = 0;
            double newTotal = 0,
                    newTotalVat = 0,
                    oldTotal = 0,
                    oldTotalVat = 0,
                    totalDiff = 0,
                    totalDiffVat = 0;
            boolean hasVat = false;
            int itemsInCart = cart_list.getRowCount();

            for (int row = 0; row < itemsInCart; row++) {
                int itemID = (int) cart_list.getValueAt(row, 0);
                String itemDesc = (String) cart_list.getValueAt(row, 2);
                String itemCat = (String) cart_list.getValueAt(row, 3);

                float itemPrice = (float) cart_list.getValueAt(row, 4);
                int originalQty = (int) cart_list.getValueAt(row, 5);
                int toAlterQty = (int) cart_list.getValueAt(row, 6);
                hasVat = (boolean) cart_list.getValueAt(row, 7);

                // A price of 12 with 3 saved and a change of -1 adds 24.
                newTotal = newTotal + (itemPrice * (originalQty + toAlterQty));
                if (hasVat) {
                    newTotalVat = newTotalVat + (itemPrice * (originalQty + toAlterQty) * receiptVatPercentified);
                }
            }

            price_label.setText(genF.properDisplay((float) newTotal));
            tax_label.setText(genF.properDisplay((float) newTotalVat));

            // Compares with the gross total from cartData: going from 100 to 110 picks a debit
            // note (operation 2), 90 picks a credit note (operation 1), and an equal total clears
            // the choice.
            if (newTotal > total) {
                historyOperation = 2;//Means price/quantity altered on modify sale
                //debit note
                lbl_note_type.setText(lan.nature + ": " + lan.DebitNote);
                gbl_docType = lan.DebitNote;
                noteType = idDebitNote;
                modify_sale.setEnabled(true);
            } else if (newTotal < total) {
                //Credit note
                historyOperation = 1;
                lbl_note_type.setText(lan.nature + ": " + lan.CreditNote);
                gbl_docType = lan.CreditNote;
                noteType = idCreditNote;
                modify_sale.setEnabled(true);
            } else if (newTotal == total) {
                gbl_docType = "";
                noteType = -1; //no type of note can be instatiated
                historyOperation = -1;//reset operation
                lbl_note_type.setText(".");
                // In edit mode the button reads Save and stays enabled; it is disabled only
                // outside edit mode.
                if (modify_sale.getText().equals(lan.ModifySale)) {
                    modify_sale.setEnabled(false);
                }

            }
        } catch (Exception e) {
            // Any bad cast or missing value is only printed, and the labels keep their last text.
            System.err.println("Some thing went wrong: " + e);
        }

    }

    /**
     * Print debt/Credit note
     *
     * @param cart
     * @param reason4CredOrDebit
     * @return
     */
    public boolean printDebitCreditNote(DefaultTableModel cart, String reason4CredOrDebit) {

        // Call only after a successful modifySale, because this method prints AlteredItems,
        // noteIDDisp, date and gbl_docType as that save and recordReceiptOperation left them.
        ClientData client = new ClientData();
        float totalPrice = 0;
        float totalTax = 0;

        //Instance
        PrintReceipt r = new PrintReceipt(noteIDDisp, date, cmpImgLogoPath,
                logoText, logoType, receiptLan, cmpNuit,
                gbl_docType, client, idAs, reCols, invoiceVersion, storeID,
                vat);
        //Add itens
        double change = 0;
        // For each altered line the quantity is printed as a positive number, so returning 2
        // prints 2.
        int size = AlteredItems.size();
        for (int row = 0; row < size; row++) {
            Altered item = (Altered) AlteredItems.get(row);
            int stockItemID = item.itemID;
            String refBar = item.barcode;
            String stockItemDescription = item.desc;
            double stockItemPrice = item.itemPrice;
            int stockItemQuantity = item.qtyToAlter;
            if (stockItemQuantity < 0) {
                stockItemQuantity = stockItemQuantity * -1;
            }

            totalPrice = (float) (totalPrice + stockItemPrice * stockItemQuantity);
            if (item.hasVat) {
                // Here VAT uses the vat field divided by 100, not the cart's rate; 2 at 10 with
                // vat 17 adds 3.4.
                totalTax = (float) (totalTax + stockItemPrice * stockItemQuantity * vat / 100);
            }
            r.addText(Integer.toString(stockItemQuantity), refBar, stockItemDescription,
                    genF.properDisplay((float) stockItemPrice), genF.properDisplay((float) (stockItemQuantity * stockItemPrice)));
        }

        // The justification is printed on the note.
        r.setReason4CredOrDebit(reason4CredOrDebit);
        double paid = 0;
        // Nothing counts as paid and the change is 0; debitCredit is passed as true.
        r.addTail(totalTax, totalPrice, paid, change, address, discount, true, showChange);
        r.closeReceipt(pc_standardSize);
        r.printingCopy();
        boolean openCashDrawer = false;
        int timesToPrint = 1;
        boolean printed = r.print(true, openCashDrawer, timesToPrint);
        return printed;
    }

    /**
     * Stores the button that cancelSale and modifySale click after their work; without this call
     * it stays null and is skipped.
     */
    public void getUpdateSalesTotalBtn(JButton btn) {
        this.btnUpdateSales_total = btn;
    }

    /**
     * Hides action buttons
     */
    public void hideActionBtns() {
        //Hide action buttons
        PrintReceiptBtn.setVisible(false);
        // With all four buttons hidden the form only shows the sale.
        cancel_sale_no_stock_reput.setVisible(false);
        modify_sale.setVisible(false);
        cancel_sale.setVisible(false);
    }

    /**
     * Hide price columns
     */
    public void hidePriceCols() {
        //Hide cols of Price
        cart_list.getColumnModel().getColumn(4).setMinWidth(0);
        cart_list.getColumnModel().getColumn(4).setMaxWidth(0);
        cart_list.getColumnModel().getColumn(4).setMinWidth(0);
        cart_list.getColumnModel().getColumn(4).setMaxWidth(0);
    }

    /**
     * Translates Content on to a certain language
     */
    public void languageFunction() {

        // Each text comes from the form's language; the type names below come from receiptLan.
        txt_paid.setText(lan.Paid + ":");
        txt_debt.setText(lan.Divida + ":");

        txt_client.setText(lan.Client);
        receiptID_txt.setText(lan.Receipt + ":");
        userTxt.setText(lan.cashier + ":");

        //Setup doc typs
        gbl_docTypes = new String[]{receiptLan.abrv_VD, receiptLan.abrv_Quota,
            receiptLan.abrv_InvoiceReceipt, receiptLan.abrv_Invoice,
            receiptLan.abrv_Receipt};

        docTypes_gbl = new String[]{receiptLan.VD, receiptLan.Quotation,
            receiptLan.InvoiceReceipt, receiptLan.invoice, receiptLan.Receipt};

        //Debit Credit Note
        deb_or_cred_note = new String[]{lan.CreditNote, lan.DebitNote};

        noteTypeTxtAbrev = new String[]{lan.abrev_CreditNote, lan.abrev_DebitNote};

        // Three entries so that history operations 0, 1 and 2 can all index it.
        gbl_noteType = new String[]{receiptLan.abrev_CreditNote, receiptLan.abrev_CreditNote, receiptLan.abrev_DebitNote};

        // Cart list
        cart_list.getColumnModel().getColumn(0).setHeaderValue("ID");
        // Only these headers are translated; the other columns keep the names given when the table
        // was built.
        cart_list.getColumnModel().getColumn(1).setHeaderValue(lan.barcode);
        cart_list.getColumnModel().getColumn(2).setHeaderValue(lan.desc);
        cart_list.getColumnModel().getColumn(4).setHeaderValue(lan.price);
        cart_list.getColumnModel().getColumn(5).setHeaderValue(lan.quan);

        vatTxt.setText(lan.vat + ":");

        cancel_sale.setText(lan.CancelSale);
        modify_sale.setText(lan.ModifySale);
        cancel_sale_no_stock_reput.setText(lan.CancelSaleWithoutStockReput);
        PrintReceiptBtn.setText(lan.PrintDocAs);

        // The item is on the cart table's popup menu.
        menuItem_alterPrice.setText(lan.AlterPrice);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component before the layout code adds them to the panel.
        printOptionsMenu = new javax.swing.JPopupMenu();
        asReceipt_menuItem = new javax.swing.JMenuItem();
        asNote_menuItem = new javax.swing.JMenuItem();
        buttonGroup1 = new javax.swing.ButtonGroup();
        popMenu_cart = new javax.swing.JPopupMenu();
        menuItem_alterPrice = new javax.swing.JMenuItem();
        jPanel1 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        price_label = new javax.swing.JLabel();
        tax_label = new javax.swing.JLabel();
        vatTxt = new javax.swing.JLabel();
        receiptID_txt = new javax.swing.JLabel();
        lbl_receipt_id = new javax.swing.JLabel();
        date_txt = new javax.swing.JLabel();
        userTxt = new javax.swing.JLabel();
        use_label = new javax.swing.JLabel();
        cancel_sale = new javax.swing.JButton();
        modify_sale = new javax.swing.JButton();
        back_label = new javax.swing.JLabel();
        PrintReceiptBtn = new javax.swing.JButton();
        cancel_sale_no_stock_reput = new javax.swing.JButton();
        btn_sub = new javax.swing.JButton();
        btn_add = new javax.swing.JButton();
        lbl_note_type = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        cart_list = new javax.swing.JTable();
        txt_client = new javax.swing.JLabel();
        lbl_client = new javax.swing.JLabel();
        lbl_paid = new javax.swing.JLabel();
        txt_paid = new javax.swing.JLabel();
        txt_debt = new javax.swing.JLabel();
        lbl_debt = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_method = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1_comment = new javax.swing.JTextArea();

        asReceipt_menuItem.setText("jMenuItem1");
        asReceipt_menuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                asReceipt_menuItemActionPerformed(evt);
            }
        });
        printOptionsMenu.add(asReceipt_menuItem);

        asNote_menuItem.setText("jMenuItem2");
        printOptionsMenu.add(asNote_menuItem);

        menuItem_alterPrice.setText("jMenuItem1");
        menuItem_alterPrice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_alterPriceActionPerformed(evt);
            }
        });
        popMenu_cart.add(menuItem_alterPrice);

        // Closing disposes only this form and leaves the rest of the program running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(255, 255, 255));
        setResizable(false);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));

        jLabel4.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        jLabel4.setText("Total:");

        price_label.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        price_label.setText("0.00 MT");
        price_label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                price_labelMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                price_labelMouseEntered(evt);
            }
        });

        tax_label.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        tax_label.setText("0.00 MT");
        tax_label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tax_labelMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tax_labelMouseEntered(evt);
            }
        });

        vatTxt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        vatTxt.setText("IVA:");

        receiptID_txt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        receiptID_txt.setText("Sale ID:");

        lbl_receipt_id.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_receipt_id.setText("00");

        date_txt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        date_txt.setText("2020-32-32 32:32");

        userTxt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        userTxt.setText("00");

        use_label.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        use_label.setText("User:");

        cancel_sale.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        cancel_sale.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/cancel.png"))); // NOI18N
        cancel_sale.setText("Cancelar venda");
        cancel_sale.setMaximumSize(new java.awt.Dimension(167, 45));
        cancel_sale.setMinimumSize(new java.awt.Dimension(167, 45));
        cancel_sale.setPreferredSize(new java.awt.Dimension(167, 45));
        cancel_sale.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancel_saleActionPerformed(evt);
            }
        });

        modify_sale.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        modify_sale.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/refresh.png"))); // NOI18N
        modify_sale.setText("Modificar venda");
        modify_sale.setMaximumSize(new java.awt.Dimension(197, 45));
        modify_sale.setMinimumSize(new java.awt.Dimension(197, 45));
        modify_sale.setPreferredSize(new java.awt.Dimension(197, 45));
        modify_sale.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modify_saleActionPerformed(evt);
            }
        });

        back_label.setFont(new java.awt.Font("Tahoma", 0, 20)); // NOI18N
        back_label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/back.png"))); // NOI18N
        back_label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                back_labelMouseClicked(evt);
            }
        });

        PrintReceiptBtn.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        PrintReceiptBtn.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/printer1.png"))); // NOI18N
        PrintReceiptBtn.setText("Imprimir documento como");
        PrintReceiptBtn.setToolTipText("Gerar recibo atravez da impresora conectada");
        PrintReceiptBtn.setAlignmentY(0.0F);
        PrintReceiptBtn.setMaximumSize(new java.awt.Dimension(283, 45));
        PrintReceiptBtn.setMinimumSize(new java.awt.Dimension(283, 45));
        PrintReceiptBtn.setPreferredSize(new java.awt.Dimension(283, 45));
        PrintReceiptBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrintReceiptBtnActionPerformed(evt);
            }
        });

        cancel_sale_no_stock_reput.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        cancel_sale_no_stock_reput.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/dlvry_stk_no.png"))); // NOI18N
        cancel_sale_no_stock_reput.setText("Cancelar venda sem repor stock");
        cancel_sale_no_stock_reput.setMaximumSize(new java.awt.Dimension(311, 45));
        cancel_sale_no_stock_reput.setMinimumSize(new java.awt.Dimension(311, 45));
        cancel_sale_no_stock_reput.setPreferredSize(new java.awt.Dimension(311, 45));
        cancel_sale_no_stock_reput.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancel_sale_no_stock_reputActionPerformed(evt);
            }
        });

        btn_sub.setFont(new java.awt.Font("Tahoma", 1, 21)); // NOI18N
        btn_sub.setText("-");
        btn_sub.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_subActionPerformed(evt);
            }
        });

        btn_add.setFont(new java.awt.Font("Tahoma", 1, 21)); // NOI18N
        btn_add.setText("+");
        btn_add.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_addActionPerformed(evt);
            }
        });

        lbl_note_type.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_note_type.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_note_type.setText("00");

        cart_list.setFont(new java.awt.Font("Tahoma", 0, 15)); // NOI18N
        // Column classes say Double for columns 4 and 8, but the code stores Float there; the
        // class only affects how the table draws and edits cells, while the model keeps the
        // objects it is given.
        cart_list.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Ref/ Barra", "Descrição", "Categoria", "Preço", "QTD", "Alterar", "Vat", "OriginalPrice", "Altered", "Item Type", "og_cost", "og_price"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Integer.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Double.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.Boolean.class, java.lang.Double.class, java.lang.Boolean.class, java.lang.Integer.class, java.lang.Object.class, java.lang.Object.class
            };
            // Columns 6, 9 and 11 report as editable to the table; the code itself changes cells
            // through setValueAt.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, true, false, false, true, false, true, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        cart_list.setColumnSelectionAllowed(true);
        cart_list.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cart_listKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                cart_listKeyReleased(evt);
            }
        });
        jScrollPane4.setViewportView(cart_list);
        cart_list.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        if (cart_list.getColumnModel().getColumnCount() > 0) {
            // Hides item type, cost and sell price; tableMods hides the id column and columns 6 to
            // 9.
            cart_list.getColumnModel().getColumn(10).setMinWidth(0);
            cart_list.getColumnModel().getColumn(10).setMaxWidth(0);
            cart_list.getColumnModel().getColumn(11).setMinWidth(0);
            cart_list.getColumnModel().getColumn(11).setMaxWidth(0);
            cart_list.getColumnModel().getColumn(12).setMinWidth(0);
            cart_list.getColumnModel().getColumn(12).setMaxWidth(0);
        }

        txt_client.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        txt_client.setText("Cliente");

        lbl_client.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_client.setText("00");

        lbl_paid.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_paid.setText("0.00 MT");
        lbl_paid.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_paidMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_paidMouseEntered(evt);
            }
        });

        txt_paid.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        txt_paid.setText("Pago");

        txt_debt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        txt_debt.setText("Divida");

        lbl_debt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        lbl_debt.setText("0.00 MT");
        lbl_debt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_debtMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_debtMouseEntered(evt);
            }
        });

        table_method.setFont(new java.awt.Font("Tahoma", 0, 15)); // NOI18N
        // Five columns in the same order as the sums read in displayRevenuePerPaymentMethod.
        table_method.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Cash", "Mpesa", "Emola", "POS", "SIMO"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        table_method.setPreferredSize(new java.awt.Dimension(375, 49));
        jScrollPane1.setViewportView(table_method);

        // The sale comment can be read and not changed.
        jTextArea1_comment.setEditable(false);
        jTextArea1_comment.setColumns(20);
        jTextArea1_comment.setRows(5);
        jScrollPane2.setViewportView(jTextArea1_comment);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(vatTxt)
                                    .addComponent(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(txt_paid, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(txt_debt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(price_label, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(tax_label, javax.swing.GroupLayout.PREFERRED_SIZE, 359, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(lbl_paid, javax.swing.GroupLayout.PREFERRED_SIZE, 359, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(lbl_debt, javax.swing.GroupLayout.PREFERRED_SIZE, 359, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGap(0, 0, Short.MAX_VALUE)))
                                .addGap(6, 6, 6)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(btn_sub, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(btn_add))
                                    .addComponent(back_label))
                                .addGap(4, 4, 4))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addGap(10, 10, 10)
                                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(use_label, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(txt_client, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                    .addComponent(receiptID_txt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(userTxt, javax.swing.GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE)
                                    .addComponent(lbl_receipt_id, javax.swing.GroupLayout.PREFERRED_SIZE, 198, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(lbl_client, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(date_txt))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbl_note_type, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(PrintReceiptBtn, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(cancel_sale_no_stock_reput, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(modify_sale, javax.swing.GroupLayout.PREFERRED_SIZE, 271, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(cancel_sale, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 551, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane1)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(date_txt)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_receipt_id)
                            .addComponent(receiptID_txt))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(use_label)
                            .addComponent(userTxt))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lbl_client)
                            .addComponent(txt_client)))
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(price_label)
                    .addComponent(btn_add, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_sub, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(back_label)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(vatTxt)
                            .addComponent(tax_label))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(txt_paid)
                            .addComponent(lbl_paid))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(txt_debt)
                            .addComponent(lbl_debt))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_note_type)
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(modify_sale, javax.swing.GroupLayout.PREFERRED_SIZE, 44, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancel_sale, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancel_sale_no_stock_reput, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(PrintReceiptBtn, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
        // A null argument centers the form on the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void cancel_saleActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancel_saleActionPerformed
        // Puts stock back only after a Yes; No, Cancel or closing the dialog does nothing.
        int check = JOptionPane.showConfirmDialog(null, lan.ProceedWithOpp,
                lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (check == JOptionPane.YES_OPTION) {
            cancelSale(true);
        }

    }//GEN-LAST:event_cancel_saleActionPerformed

    private void modify_saleActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_modify_saleActionPerformed
        // The button text is the mode flag, so lan.ModifySale and lan.Save must be different
        // strings for both branches to be reachable.
        if (modify_sale.getText().equals(lan.ModifySale)) {
            //Show backButton & display editable working area
            cart_list.getColumnModel().getColumn(6).setMaxWidth(50);
            cart_list.getColumnModel().getColumn(6).setMinWidth(50);
            cart_list.getColumnModel().getColumn(6).setPreferredWidth(50);
            back_label.setVisible(true);
            modify_sale.setText(lan.Save);
            toggleQtyBtn(true);
        } else if (modify_sale.getText().equals(lan.Save)) {
            int check = JOptionPane.showConfirmDialog(null, lan.ProceedWithOpp, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                // On success it offers to print the note for the lines just saved, using the
                // justification typed during the save.
                if (modifySale()) {

                    String sucsMsg = lan.success + "\n";
                    sucsMsg += lan.WouldULike2Print;
                    int check1 = JOptionPane.showConfirmDialog(null, sucsMsg, lan.software,
                            JOptionPane.YES_NO_CANCEL_OPTION);
                    if (check1 == JOptionPane.YES_OPTION) {
                        DefaultTableModel cartList = (DefaultTableModel) cart_list.getModel();
                        printDebitCreditNote(cartList, reason4CredOrDebit);
                    }
                    // modifySale already called onBackPressed; this second call changes nothing
                    // further.
                    onBackPressed();
                } else if (isDisplayable()) {
                    // A form that cancelSale closed (every quantity back to 0) showed its own message.
                    JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
                }

            }
        }

    }//GEN-LAST:event_modify_saleActionPerformed

    private void back_labelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_back_labelMouseClicked
        // Leaves edit mode without saving.
        onBackPressed();
    }//GEN-LAST:event_back_labelMouseClicked

    private void PrintReceiptBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PrintReceiptBtnActionPerformed
        // Prints a receipt with debitCredit false and reports the result.
        DefaultTableModel cartList = (DefaultTableModel) cart_list.getModel();
        if (printReceit(cartList, false)) {
            JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_PrintReceiptBtnActionPerformed

    private void tax_labelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tax_labelMouseClicked
        // Shows the full VAT text, which may be clipped on the label.
        JOptionPane.showMessageDialog(null, lan.vat + ": " + tax_label.getText(), lan.software, JOptionPane.INFORMATION_MESSAGE);

    }//GEN-LAST:event_tax_labelMouseClicked

    private void price_labelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_price_labelMouseClicked
        JOptionPane.showMessageDialog(null, "Total: " + price_label.getText(), lan.software, JOptionPane.INFORMATION_MESSAGE);
    }//GEN-LAST:event_price_labelMouseClicked

    private void price_labelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_price_labelMouseEntered
        // Sets the tooltip on each hover so that it always matches the current label text.
        price_label.setToolTipText(price_label.getText());
    }//GEN-LAST:event_price_labelMouseEntered

    private void tax_labelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tax_labelMouseEntered
        tax_label.setToolTipText(tax_label.getText());
    }//GEN-LAST:event_tax_labelMouseEntered

    private void asReceipt_menuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_asReceipt_menuItemActionPerformed
    }//GEN-LAST:event_asReceipt_menuItemActionPerformed

    private void cancel_sale_no_stock_reputActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancel_sale_no_stock_reputActionPerformed
        // Cancels without putting stock back, after a Yes.
        int check = JOptionPane.showConfirmDialog(null, lan.ProceedWithOpp, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        boolean reputStock = false;
        if (check == JOptionPane.YES_OPTION) {
            cancelSale(reputStock);
        }

    }//GEN-LAST:event_cancel_sale_no_stock_reputActionPerformed

    private void btn_subActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_subActionPerformed
        // Needs a selected row; otherwise the user is asked to choose one.
        int selectedIndex = cart_list.getSelectedRow();
        if (selectedIndex != -1) {
            int original = (int) cart_list.getValueAt(selectedIndex, 5);
            int currentValue = (int) cart_list.getValueAt(selectedIndex, 6);
            // Returns cannot exceed what was sold: with 3 sold, a change can go down to -3, and
            // the step to -4 is refused because 4 is more than 3.
            int newValue = currentValue - 1;
            /**
             * For cancelations or returns user can only select a limit of the
             * quantity sold.
             */
            if ((newValue * -1) > original) {
                JOptionPane.showMessageDialog(null, lan.ImpStockReturn_moreThanSold,
                        lan.software, JOptionPane.WARNING_MESSAGE);
            } else {
                cart_list.setValueAt(newValue, selectedIndex, 6);
                recalculateTotal();
            }
            // The row is marked for saving, and the mark is removed when the change comes back to
            // 0, so modifySale skips that row.
            cart_list.setValueAt(true, selectedIndex, 9);
            //determines altered
            if (newValue == 0) {
                cart_list.setValueAt(false, selectedIndex, 9);
            }
        } else {
            JOptionPane.showMessageDialog(null, lan.PleaseSelectItem, lan.software, JOptionPane.INFORMATION_MESSAGE);
        }

    }//GEN-LAST:event_btn_subActionPerformed

    private void btn_addActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_addActionPerformed
        int selectedIndex = cart_list.getSelectedRow();
        if (selectedIndex != -1) {
            int original = (int) cart_list.getValueAt(selectedIndex, 5);
            int currentValue = (int) cart_list.getValueAt(selectedIndex, 6);
            // Adding has no upper limit.
            int newValue = currentValue + 1;

            cart_list.setValueAt(newValue, selectedIndex, 6);
            recalculateTotal();

            cart_list.setValueAt(true, selectedIndex, 9);
            //determines altered
            if (newValue == 0) {
                cart_list.setValueAt(false, selectedIndex, 9);
            }
        } else {
            JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software, JOptionPane.INFORMATION_MESSAGE);
        }

    }//GEN-LAST:event_btn_addActionPerformed

    private void cart_listKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cart_listKeyPressed
    }//GEN-LAST:event_cart_listKeyPressed

    private void cart_listKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cart_listKeyReleased

    }//GEN-LAST:event_cart_listKeyReleased

    private void menuItem_alterPriceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_alterPriceActionPerformed
        // Needs a selected row; if the form is not in edit mode, clicking Modify puts it there
        // first.
        int index = cart_list.getSelectedRow();
        if (index != -1) {
            if (this.modify_sale.getText().equals(lan.ModifySale)) {
                this.modify_sale.doClick();
            }
            float currentPrice = (float) cart_list.getValueAt(index, 4);
            // The dialog starts with the current price; cancel or an empty entry does nothing.
            String num = JOptionPane.showInputDialog(null, lan.EnterNewPrice, currentPrice);
            if (num != null && !num.isEmpty()) {
                try {
                    // Stored as Float to match the casts on column 4; column 8 keeps the saved
                    // price for the note and the old totals.
                    float newPrice = Float.parseFloat(num);
                    cart_list.setValueAt(newPrice, index, 4);
                    // The row is marked and the totals recalculated only when the price really
                    // changed.
                    if (newPrice != currentPrice) {
                        recalculateTotal();
                        cart_list.setValueAt(true, index, 9);
                    }
                } catch (Exception e) {
                    // Any text that is not a number only shows a warning.
                    JOptionPane.showMessageDialog(null, lan.numOnly, lan.software,
                            JOptionPane.WARNING_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software, JOptionPane.WARNING_MESSAGE);
        }

    }//GEN-LAST:event_menuItem_alterPriceActionPerformed

    private void lbl_paidMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_paidMouseClicked
    }//GEN-LAST:event_lbl_paidMouseClicked

    private void lbl_paidMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_paidMouseEntered
    }//GEN-LAST:event_lbl_paidMouseEntered

    private void lbl_debtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_debtMouseClicked
    }//GEN-LAST:event_lbl_debtMouseClicked

    private void lbl_debtMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_debtMouseEntered
    }//GEN-LAST:event_lbl_debtMouseEntered

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(SaleData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(SaleData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(SaleData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(SaleData.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        java.awt.EventQueue.invokeLater(new Runnable() {
            // The scheduled task has an empty body, so running main opens no window.
            public void run() {
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton PrintReceiptBtn;
    private javax.swing.JMenuItem asNote_menuItem;
    private javax.swing.JMenuItem asReceipt_menuItem;
    private javax.swing.JLabel back_label;
    private javax.swing.JButton btn_add;
    private javax.swing.JButton btn_sub;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton cancel_sale;
    private javax.swing.JButton cancel_sale_no_stock_reput;
    private javax.swing.JTable cart_list;
    private javax.swing.JLabel date_txt;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTextArea jTextArea1_comment;
    private javax.swing.JLabel lbl_client;
    private javax.swing.JLabel lbl_debt;
    private javax.swing.JLabel lbl_note_type;
    private javax.swing.JLabel lbl_paid;
    private javax.swing.JLabel lbl_receipt_id;
    private javax.swing.JMenuItem menuItem_alterPrice;
    private javax.swing.JButton modify_sale;
    private javax.swing.JPopupMenu popMenu_cart;
    private javax.swing.JLabel price_label;
    private javax.swing.JPopupMenu printOptionsMenu;
    private javax.swing.JLabel receiptID_txt;
    private javax.swing.JTable table_method;
    private javax.swing.JLabel tax_label;
    private javax.swing.JLabel txt_client;
    private javax.swing.JLabel txt_debt;
    private javax.swing.JLabel txt_paid;
    private javax.swing.JLabel use_label;
    private javax.swing.JLabel userTxt;
    private javax.swing.JLabel vatTxt;
    // End of variables declaration//GEN-END:variables

    class ItemsAltered {

        /**
         * One saved line: item id, current price and quantity change.
         */
        int itemID;
        double itemPrice;
        int qtyToAlter;

        public ItemsAltered(int itemID, double itemPrice, int qtyToAlter) {
            this.itemID = itemID;
            this.itemPrice = itemPrice;
            this.qtyToAlter = qtyToAlter;
        }
    }

    /**
     * One line of a debit or credit note: the item details, the price to print, the quantity or
     * change to print, and whether it carries VAT.
     */
    class Altered {

        public int itemID;
        public double itemPrice;
        public int qtyToAlter;
        public String barcode;
        public String desc;
        public String cat;
        public boolean hasVat;

        public Altered(int itemID, String barcode, String desc, String cat,
                double itemPrice, int qtyToAlter, boolean hasVat) {
            this.itemID = itemID;
            this.itemPrice = itemPrice;
            this.qtyToAlter = qtyToAlter;
            this.barcode = barcode;
            this.desc = desc;
            this.cat = cat;
            this.hasVat = hasVat;
        }
    }
    /*
     *  Constant classes
     */
    Constants constants = new Constants();
    /**
     * Field initializers run before either constructor body, so these table name holders are ready
     * when the constructors call cartData.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableReceiptOptHistory TableReceiptOptHistory = dbConstants.new TableReceiptOptHistory();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();

    /**
     * Hide from view to gain space
     */
    private void tableMods() {
        // Zero widths hide columns on screen, while their values stay in the model, where the
        // other methods read them by index.
        cart_list.getColumnModel().getColumn(0).setMaxWidth(0);
        cart_list.getColumnModel().getColumn(0).setMinWidth(0);
        cart_list.getColumnModel().getColumn(0).setPreferredWidth(0);

        //alter column
        cart_list.getColumnModel().getColumn(6).setMaxWidth(0);
        cart_list.getColumnModel().getColumn(6).setMinWidth(0);
        cart_list.getColumnModel().getColumn(6).setPreferredWidth(0);

        //vat column
        cart_list.getColumnModel().getColumn(7).setMaxWidth(0);
        cart_list.getColumnModel().getColumn(7).setMinWidth(0);
        cart_list.getColumnModel().getColumn(7).setPreferredWidth(0);

        //original price column
        cart_list.getColumnModel().getColumn(8).setMaxWidth(0);
        cart_list.getColumnModel().getColumn(8).setMinWidth(0);
        cart_list.getColumnModel().getColumn(8).setPreferredWidth(0);

        //altered column
        cart_list.getColumnModel().getColumn(9).setMaxWidth(0);
        cart_list.getColumnModel().getColumn(9).setMinWidth(0);
        cart_list.getColumnModel().getColumn(9).setPreferredWidth(0);

    }

    /**
     * Shows or hides the plus and minus buttons, which are the only controls that change column 6.
     */
    private void toggleQtyBtn(boolean flag) {
        btn_sub.setVisible(flag);
        btn_add.setVisible(flag);

    }

}
