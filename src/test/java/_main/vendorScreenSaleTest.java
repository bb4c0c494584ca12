/*
 * Drives the cashier screen through its own widgets on a freshly installed database, then checks
 * what each sale leaves in the cart, payment, sold-items and stock tables. install() rebuilds the
 * database before every test, adds a type-1 user and three items, and makes Windows answer each
 * dialog with YES and empty text. closeAll() disposes every window afterwards. The helpers reach
 * private fields by reflection (get), press buttons (click, scan), imitate typing with a
 * key-release event (type) and read one SQL value at a time (value, stock). A test sets
 * Windows.answerText before a click when a dialog must receive a code or a price.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.UserData;
import ElreRix.DBFunctions;
import ElreRix.Language;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

/**
 * The cashier screen's selling jobs, on a fresh database after the first installation, with three
 * items (1001 at 20, 1002 at 8, 1003 at 60) and a cashier. The widgets are private, as the form
 * editor writes them, so they are reached by name; dialogs are answered YES.
 */
class vendorScreenSaleTest {

    /**
     * Comes from TestDatabase.fresh; the screen, the DBFunctions and the value queries all share
     * it, so the assertions see the screen's writes.
     */
    Connection con;
    DBFunctions db;
    /**
     * The dialog texts kept in Windows.messages are compared with this Language's strings.
     */
    Language lan = new Language(0);
    /**
     * companyID and storeID come from TestDatabase.install; cashierID is the type-1 user that
     * install() adds.
     */
    int companyID, storeID, cashierID;

    @BeforeEach
    void install() throws Exception {
        con = TestDatabase.fresh();
        // fresh() must run first, because install needs the schema's tables; the items below need
        // storeID, so they come after it.
        int[] ids = TestDatabase.install(con);
        companyID = ids[0];
        storeID = ids[1];
        db = new DBFunctions(con);
        cashierID = user("cashier@test.local", 1);
        // On a fresh database the items get ids 1, 2 and 3 in this order, which is why the tests
        // look up sold_items by item_id 1 and 3.
        item("1001", "Water", 20, 50);
        item("1002", "Bread", 8, 30);
        item("1003", "Milk", 60, 10);
        // Set before answerDialogs starts, so an input dialog gets empty text unless a test sets
        // other text first.
        Windows.answerText = "";
        Windows.answerDialogs();
    }

    @AfterEach
    void closeAll() {
        Windows.disposeAll();
    }

    /**
     * Every user gets password "1234" and its email as its name; the id that createUser returns is
     * handed back.
     */
    int user(String email, int type) {
        UserData u = new UserData();
        u.email = email;
        u.pass = "1234";
        u.name = email;
        u.companyId = companyID;
        u.storeId = storeID;
        u.type = type;
        return db.createUser(u);
    }

    /**
     * Cost is half the selling price, so 1003 at 60 costs 30; every item carries VAT and belongs
     * to the installed store.
     */
    void item(String barcode, String desc, double price, int qty) {
        ItemData i = new ItemData();
        i.barcode = barcode;
        i.desc = desc;
        i.sellingPrice = price;
        i.costPrice = price / 2;
        i.curQty = qty;
        i.hasVat = true;
        i.storeID = storeID;
        db.insertItem(i);
    }

    /**
     * Shows the screen and unchecks its PrintBox before any test step runs.
     */
    vendorScreen open(int userID) {
        vendorScreen vs = new vendorScreen(userID, -1, con, false, false);
        vs.setVisible(true);
        ((AbstractButton) get(vs, "PrintBox")).setSelected(false);
        return vs;
    }

    /**
     * getDeclaredField looks only at fields declared in vendorScreen itself; a wrong name fails
     * the test with an AssertionError rather than returning null.
     */
    static Object get(Object window, String name) {
        try {
            Field f = vendorScreen.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(window);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * doClick runs the button's action listeners at once on the test thread, so their database
     * writes are done when it returns.
     */
    static void click(vendorScreen vs, String button) {
        ((AbstractButton) get(vs, button)).doClick();
    }

    /**
     * An unknown code such as 9999 adds no cart line, as the cart test shows.
     */
    static void scan(vendorScreen vs, String barcode) {
        ((JTextField) get(vs, "barcodeTXT")).setText(barcode);
        click(vs, "pull_item_btn");
    }

    /** Types text into a field as the keyboard does: the key-release handler then reads it. */
    static void type(vendorScreen vs, String field, String text) {
        JComponent f = (JComponent) get(vs, field);
        ((JTextField) f).setText(text);
        // The text is already set, so the key code does not matter; the event only makes the
        // release handler read the field.
        f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
    }

    /**
     * setSelectedIndex fires the combo's listeners the way a user's choice does.
     */
    static void select(vendorScreen vs, String combo, int index) {
        ((JComboBox) get(vs, combo)).setSelectedIndex(index);
    }

    /**
     * The tests read column 3 as a line's price and column 4 as its quantity.
     */
    static JTable cart(vendorScreen vs) {
        return (JTable) get(vs, "cart_list");
    }

    double value(String sql) throws Exception {
        ResultSet r = con.createStatement().executeQuery(sql);
        // The first column of the first row, or -1 when there is no row; count(*) always has a
        // row, so an empty table gives 0.
        return r.next() ? r.getDouble(1) : -1;
    }

    double stock(String barcode) throws Exception {
        return value("select item_quantity from stock_items where item_barcode = '" + barcode + "'");
    }

    /**
     * Two 1001 at 20 plus one 1003 at 60 make 100; 50 cash plus 40 on the second method pay 100 −
     * 10 discount = 90. VAT is 17 % of 100, and stock falls from 50 to 48 and from 10 to 9.
     */
    @Test
    void aCashSaleWithSplitPaymentAndDiscountStoresCartPaymentsSoldItemsAndStock() throws Exception {
        vendorScreen vs = open(cashierID);
        // the file the screen's "view receipt" opens
        java.io.File receipt = new java.io.File(new javax.swing.JFileChooser().getFileSystemView().getDefaultDirectory()
                + "\\stockPro pos\\80MM " + ((JComboBox) get(vs, "receiptTypeBox")).getSelectedItem() + " online.pdf");
        // Deleted first, so receipt.exists() below proves that this sale wrote it.
        receipt.delete();
        scan(vs, "1001");
        scan(vs, "1001");
        scan(vs, "1003");
        type(vs, "cash_txt", "50");
        // Index 1 switches the amount field to the second pay method, so the 40 typed next lands
        // in the pos column while cash keeps 50.
        select(vs, "combo_payments", 1);
        type(vs, "cash_txt", "40");
        type(vs, "discount_t", "10");
        click(vs, "PrintReceiptBtn");

        assertEquals(1, value("select count(*) from cart"));
        assertEquals(100, value("select cart_totalPrice from cart"));
        assertEquals(10, value("select cart_discount from cart"));
        assertEquals(90, value("select cart_totalPaid from cart"));
        assertEquals(17, value("select cart_vat from cart"), 0.001);
        assertEquals(0, value("select doc_type from cart"));
        assertEquals(50, value("select cash from cart_payment_method"));
        assertEquals(40, value("select pos from cart_payment_method"));
        assertEquals(2, value("select qty_sold from sold_items where item_id = 1"));
        assertEquals(1, value("select qty_sold from sold_items where item_id = 3"));
        assertEquals(48, stock("1001"));
        assertEquals(9, stock("1003"));
        // After printing, the screen empties the cart for the next customer.
        assertEquals(0, cart(vs).getRowCount());
        assertTrue(receipt.exists());
    }

    /**
     * One 1001 at 20 paid with 50 leaves 30 change, which the PDF must show.
     */
    @Test
    void anOverpaidCashSalePrintsItsChange() throws Exception {
        vendorScreen vs = open(cashierID);
        String receipt = new javax.swing.JFileChooser().getFileSystemView().getDefaultDirectory()
                + "\\stockPro pos\\80MM " + ((JComboBox) get(vs, "receiptTypeBox")).getSelectedItem() + " online.pdf";
        scan(vs, "1001");
        type(vs, "cash_txt", "50");
        click(vs, "PrintReceiptBtn");

        String t = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(new com.itextpdf.text.pdf.PdfReader(receipt), 1);
        assertTrue(t.contains(new Language(1).change + ": 30.00"), t); // the store prints in English
    }

    /**
     * 20 for 1001 plus 8 for 1002 make 28; the 50 typed in between must not change the total.
     */
    @Test
    void cashTypedBeforeTheLastScanLeavesTheTotalAtThePricesOfTheCart() throws Exception {
        vendorScreen vs = open(cashierID);
        scan(vs, "1001");
        type(vs, "cash_txt", "50");
        scan(vs, "1002");
        assertEquals(28, (double) get(vs, "totalPrice"));
        click(vs, "PrintReceiptBtn");
        assertEquals(28, value("select cart_totalPrice from cart"));
    }

    /**
     * 1004 is inserted after the screen opened, yet the second scan must add to the first line:
     * quantity 2 at 30 gives 60.
     */
    @Test
    void anItemFoundInTheDatabaseAfterTheScreenOpenedIsScannedTwice() throws Exception {
        vendorScreen vs = open(cashierID);
        item("1004", "Juice", 30, 5);
        scan(vs, "1004");
        scan(vs, "1004");
        assertEquals(1, cart(vs).getRowCount());
        assertEquals(2, cart(vs).getValueAt(0, 4));
        assertEquals(60, (double) get(vs, "totalPrice"));
    }

    /**
     * 1003 at 60 with only 20 paid must be refused as a plain sale; the screen switches to receipt
     * type 3 and saves nothing. Once a client is chosen, the same print saves the invoice.
     */
    @Test
    void anUnderpaidSaleMustBeAnInvoiceAndAnInvoiceOnCreditNeedsAClient() throws Exception {
        ClientData client = new ClientData(0, "Ana Sitoe", "Rua 2", "840000009", "", "400111222", storeID, companyID);
        int clientID = db.insertClient(client);
        vendorScreen vs = open(cashierID);
        scan(vs, "1003");
        type(vs, "cash_txt", "20");
        click(vs, "PrintReceiptBtn");
        // The test's messages list of Windows holds every dialog text that was answered.
        assertTrue(Windows.messages.contains(lan.PleaseUseInvoice_4IncompletePay));
        assertEquals(3, ((JComboBox) get(vs, "receiptTypeBox")).getSelectedIndex());
        assertEquals(0, value("select count(*) from cart"));

        // The one inserted client is at index 1.
        select(vs, "clientBox", 1);
        click(vs, "PrintReceiptBtn");
        assertEquals(3, value("select doc_type from cart"));
        assertEquals(clientID, value("select client_id from cart"));
        assertEquals(60, value("select cart_totalPrice from cart"));
        assertEquals(20, value("select cart_totalPaid from cart"));
        assertEquals(9, stock("1003"));
    }

    /**
     * A sale printed first, then a quotation; the quotation still gets number 1, writes no cart
     * row and leaves 1001's stock at 50.
     */
    @Test
    void aQuotationPrintsItsOwnNumberAndLeavesStockAndSalesAlone() throws Exception {
        vendorScreen vs = open(cashierID);
        scan(vs, "1002");
        click(vs, "PrintReceiptBtn");
        select(vs, "receiptTypeBox", 1);
        scan(vs, "1001");
        click(vs, "PrintReceiptBtn");

        assertTrue(((String) get(vs, "gbl_receiptID_String")).contains(((Language) get(vs, "receiptLan")).abrv_Quota + "/1"));
        assertEquals(1, value("select count(*) from cart"));
        assertEquals(50, stock("1001"));
        assertEquals(0, cart(vs).getRowCount());
    }

    @Test
    void theCartAddsScansChangesPricesAndLowersOrRemovesLinesOnlyWithTheCode() throws Exception {
        // Store settings under which lowering or removing a line asks for the code 4321.
        con.createStatement().executeUpdate("update store_data set vendor_edit_receit = 0, edit_receit_code = '4321'");
        vendorScreen vs = open(cashierID);
        JTable cart = cart(vs);
        scan(vs, "1001");
        scan(vs, "1001");
        // Two scans of 1001 make one line of quantity 2, that is 40; the unknown 9999 adds
        // nothing.
        scan(vs, "9999");
        assertEquals(1, cart.getRowCount());
        assertEquals(2, cart.getValueAt(0, 4));
        assertEquals(40, (double) get(vs, "totalPrice"));

        cart.setRowSelectionInterval(0, 0);
        // The answerer types 15 into the price dialog that the menu item opens.
        Windows.answerText = "15";
        click(vs, "menuItem_alter_price");
        assertEquals(15.0, cart.getValueAt(0, 3));
        // The '+' key on the table raises the selected line by one: 3 × 15 = 45, with tax 45 ×
        // 0.17 = 7.65.
        cart.dispatchEvent(new KeyEvent(cart, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ADD, '+'));
        assertEquals(3, cart.getValueAt(0, 4));
        assertEquals(45, (double) get(vs, "totalPrice"));
        assertEquals(45 * 0.17, (double) get(vs, "totalTax"), 0.001);

        // With a wrong code the screen shows OopsWrongCode and the quantity stays 3; with 4321 it
        // drops to 2, so 2 × 15 = 30.
        Windows.answerText = "9999";
        click(vs, "minusOne");
        assertTrue(Windows.messages.contains(lan.OopsWrongCode));
        assertEquals(3, cart.getValueAt(0, 4));
        Windows.answerText = "4321";
        click(vs, "minusOne");
        assertEquals(2, cart.getValueAt(0, 4));
        assertEquals(30, (double) get(vs, "totalPrice"));

        // A wrong code leaves the cart as it was; removing the line with the right code empties it
        // and brings the total to 0.
        Windows.answerText = "9999";
        click(vs, "CancelCartBtn");
        assertEquals(1, cart.getRowCount());
        Windows.answerText = "4321";
        click(vs, "removeItem");
        assertEquals(0, cart.getRowCount());
        assertEquals(0, (double) get(vs, "totalPrice"));
        JTable items = (JTable) get(vs, "vendor_table");
        // The item list (barcode in column 2, quantity in column 13) must still show 1001's stock
        // of 50.
        for (int row = 0; row < items.getRowCount(); row++) {
            if ("1001".equals(items.getValueAt(row, 2))) {
                assertEquals(50, items.getValueAt(row, 13));
            }
        }
    }

    /**
     * A type-3 user's screen opens on receipt type 4; 2 × 60 + 20 = 140 is stored as an order in
     * state 2 with one po_item per distinct item, and no cart row or stock change. A cashier then
     * processes the order into a sale.
     */
    @Test
    void aTechniciansPurchaseOrderIsProcessedIntoACashiersSale() throws Exception {
        db.insertClient(new ClientData(0, "Ana Sitoe", "", "", "", "", storeID, companyID));
        vendorScreen tech = open(user("tech@test.local", 3));
        assertEquals(4, ((JComboBox) get(tech, "receiptTypeBox")).getSelectedIndex());
        select(tech, "clientBox", 1);
        scan(tech, "1003");
        scan(tech, "1003");
        scan(tech, "1001");
        click(tech, "PrintReceiptBtn");
        assertEquals(140, value("select total from purchase_order where state = 2"));
        assertEquals(2, value("select count(*) from po_item"));
        assertEquals(0, value("select count(*) from cart"));
        assertEquals(10, stock("1003"));
        tech.dispose();

        vendorScreen vs = open(cashierID);
        JTable orders = (JTable) get(vs, "table_po");
        assertEquals(1, orders.getRowCount());
        orders.setRowSelectionInterval(0, 0);
        click(vs, "btn_po_process");
        assertEquals(2, cart(vs).getRowCount());
        // Processing the order brings back its two lines and the client at index 1.
        assertEquals(1, ((JComboBox) get(vs, "clientBox")).getSelectedIndex());
        click(vs, "PrintReceiptBtn");

        // The sale stores 140 and links the order to the new cart; the order's state becomes 1 and
        // stock falls 10 → 8 and 50 → 49.
        assertEquals(140, value("select cart_totalPrice from cart"));
        assertEquals(1, value("select state from purchase_order"));
        assertEquals(value("select cart_id from cart"), value("select cart_id from purchase_order"));
        assertEquals(8, stock("1003"));
        assertEquals(49, stock("1001"));
    }
}
