/*
 * Exercises the client, stock item, store movement and shift history windows that the cashier
 * screen opens, each on a database that install() sets up freshly before every test. get, type and
 * call reach private widgets and private no-argument methods by reflection. A test can therefore
 * fill text fields, run a window's own logic directly and read back labels and tables. Results are
 * checked through DBFunctions queries and raw SQL on the movement tables. The shared refresh
 * button counts its clicks in refreshed, and the tests expect one click per successful save.
 * move() runs a movement on a second thread so that the test thread can close the question shown
 * after the PDF is written.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.CartData;
import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.SupplierData;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import _main.newClient;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import java.awt.Window;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

/**
 * The windows the cashier screen opens, on a fresh database after the first installation. Their
 * widgets are private, as the form editor writes them, so the tests reach them by name.
 */
class CashierWindowsTest {

    /**
     * JUnit 5 creates a new instance for each test method, so these fields, including refreshed
     * and the refresh button, start fresh every time.
     */
    Connection con;
    DBFunctions db;
    Language lan = new Language(1);
    int companyID, storeID, userID;
    int refreshed = 0;
    JButton refresh = new JButton();

    @BeforeEach
    void install() throws Exception {
        con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        companyID = ids[0];
        storeID = ids[1];
        userID = ids[2];
        db = new DBFunctions(con);
        // Listeners are added in a new instance each time, so the refresh button never carries
        // more than one counting listener.
        refresh.addActionListener(e -> refreshed++);
    }

    static Object get(Object window, String name) throws Exception {
        // Uses the runtime class of the window, so only fields declared directly on that class are
        // found; an inherited widget would raise NoSuchFieldException.
        Field f = window.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(window);
    }

    /**
     * Assumes the named widget is a JTextField; any other type throws ClassCastException.
     */
    static void type(Object window, String field, String text) throws Exception {
        ((JTextField) get(window, field)).setText(text);
    }

    /**
     * Only no-argument methods can be called. The result comes back boxed, such as a Boolean from
     * registerClient or an Integer from registerItem, and anything the method throws arrives
     * wrapped in InvocationTargetException.
     */
    static Object call(Object window, String method) throws Exception {
        Method m = window.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(window);
    }

    /**
     * Stores a store item directly at cost 2.5 and price 4 and returns the id that insertItem
     * gives back, without opening a window.
     */
    int addItem(String barcode, String desc, int qty) {
        ItemData i = new ItemData();
        i.barcode = barcode;
        i.desc = desc;
        i.costPrice = 2.5;
        i.sellingPrice = 4;
        i.curQty = qty;
        i.storeID = storeID;
        return db.insertItem(i);
    }

    @Test
    void aClientWithCompanyAndInsurerGoesStraightIntoThePosClientBox() throws Exception {
        // The company and insurer are registered first so that the window's combos can offer them
        // by name.
        db.insertClientCompany("Acme Lda", companyID);
        db.insertClientSeguradora("Safe Seguros", companyID);
        newClient window = new newClient(storeID, companyID, 14, lan, con);
        JComboBox<String> posBox = new JComboBox<>();
        List posList = new ArrayList();
        // The POS box starts with a placeholder entry paired with an empty ClientData, so the box
        // and the list stay aligned by index.
        posBox.addItem(lan.regClient);
        posList.add(new ClientData());
        window.getBoxAndList(posBox, posList, false);

        type(window, "txt_name", "Ana Sitoe");
        type(window, "txt_nuit", "400111222");
        type(window, "txt_insurer_num", "INS-7");
        ((JComboBox) get(window, "combo_company")).setSelectedItem("Acme Lda");
        ((JComboBox) get(window, "combo_insurer")).setSelectedItem("Safe Seguros");
        assertEquals(true, call(window, "registerClient"));

        assertTrue(window.insertionStatus);
        // The entry added to the POS box is the client's name followed by the insurer number.
        assertEquals("Ana Sitoe INS-7", posBox.getSelectedItem());
        // Because the box and the list share indexes, the selected index finds the ClientData that
        // was added.
        ClientData inBox = (ClientData) posList.get(posBox.getSelectedIndex());
        ClientData stored = db.getClients(true, "Sitoe", true, companyID).get(0);
        assertEquals(inBox.id, stored.id);
        assertEquals("Acme Lda", stored.clientCompany);
        assertEquals("Safe Seguros", stored.clientSeguradora);
        assertEquals("INS-7", stored.seguradoraNum);
        // Re-running the search by surname must show exactly one client in the window's own table.
        window.getClients(true, "Sitoe");
        assertEquals(1, ((javax.swing.JTable) get(window, "table_clients")).getRowCount());
    }

    @Test
    void aStoreItemIsAddedWithItsStartingLot() throws Exception {
        // Raw lists as the window expects them: a single category "Drinks", and one supplier named
        // "N" whose id is 1.
        List cats = new ArrayList(List.of("Drinks")), suppliers = new ArrayList(List.of("N")), supplierIDs = new ArrayList(List.of(1));
        StockItem window = new StockItem(14, lan, con, storeID, companyID, refresh, false, userID, true);
        window.setDataLists(cats, new ArrayList(), new ArrayList(), suppliers, supplierIDs);
        type(window, "txt_barcode", "5601234");
        type(window, "txt_desc", "Water 1L");
        type(window, "txt_cost", "10");
        type(window, "txt_sell", "15");
        type(window, "txt_qty", "12");
        // The expiry is typed as yyyy-MM-dd, the form that the stored lot reads back below.
        type(window, "txt_expiry", "2030-01-31");
        // registerItem returns the new item's id, which is then compared with the stored item.
        int id = (int) call(window, "registerItem");

        ItemData item = db.getStockItemByBarcode(storeID, "5601234");
        assertEquals(id, item.id);
        assertEquals("Water 1L", item.desc);
        assertEquals("Drinks", item.category);
        assertEquals(1, refreshed);
        // The starting quantity is saved as a lot: an items_moved row for 12 with the expiry,
        // linked to a stock_movement of type 0.
        ResultSet r = con.createStatement().executeQuery("select qty_deductible, expiry_date, mvt_type from items_moved"
                + " join stock_movement using (mvt_id) where item_id=" + id);
        assertTrue(r.next());
        assertEquals(12, r.getInt(1));
        assertEquals("2030-01-31", r.getString(2));
        assertEquals(0, r.getInt(3));
    }

    @Test
    void wrongEntriesAreRefusedWithTheProgramsMessage() throws Exception {
        StockItem item = new StockItem(14, lan, con, storeID, companyID, refresh, false, userID, false);
        type(item, "txt_desc", "Juice");
        // With an invalid quantity the label text ends with isNotAValidNum after a prefix. Once
        // the description is also cleared, the missing name is reported instead, so the
        // description is checked before the quantity.
        type(item, "txt_qty", "twelve");
        ((JButton) get(item, "btn_save")).doClick();
        assertTrue(((JLabel) get(item, "lbl_error")).getText().endsWith(lan.isNotAValidNum));
        type(item, "txt_desc", "");
        ((JButton) get(item, "btn_save")).doClick();
        assertEquals(lan.ProdMustHaveName_or_desc, ((JLabel) get(item, "lbl_error")).getText());
        // Neither click stored an item under whatever barcode the field holds.
        assertNull(db.getStockItemByBarcode(storeID, ((JTextField) get(item, "txt_barcode")).getText()));

        newClient client = new newClient(storeID, companyID, 14, lan, con);
        ((JButton) get(client, "btn_save")).doClick();
        assertEquals(lan.insertClientName, ((JLabel) get(client, "lbl_error")).getText());

        addItem("777", "Bread", 5);
        StoreMovements mv = new StoreMovements("Bread", "cashier@test.local", lan, lan, 0, con, storeID, true, 14, true, userID, refresh, 0, companyID, "make", false);
        mv.itemData("Bread");
        // "2x" isn't a number, so the line is refused before any movement exists.
        type(mv, "txt_qty", "2x");
        ((JButton) get(mv, "btn_add")).doClick();
        assertTrue(((JLabel) get(mv, "lbl_error")).getText().endsWith(lan.isNotAValidNum));
        // A quantity of zero is refused with its own message. Saving with no accepted line then
        // creates no stock_movement row.
        type(mv, "txt_qty", "0");
        ((JButton) get(mv, "btn_add")).doClick();
        assertEquals(lan.CannotMove0, ((JLabel) get(mv, "lbl_error")).getText());
        ((JButton) get(mv, "btn_save")).doClick();
        assertEquals(0, count("stock_movement"));
    }

    @Test
    void anExitAboveTheStockIsRefusedAndLeavesTheStockAsItWas() throws Exception {
        int id = addItem("777", "Bread", 24);
        StoreMovements mv = new StoreMovements("Bread", "cashier@test.local", lan, lan, 0, con, storeID, true, 14, true, userID, refresh, 0, companyID, "make", false);
        ((JComboBox) get(mv, "combo_type")).setSelectedIndex(1);
        mv.itemData("Bread");
        type(mv, "txt_qty", "500");
        addAndSave(mv);
        // The message carries the shortfall, 24 in stock minus 500 requested, which gives -476.
        assertTrue(Windows.messages.contains(lan.MovementBlocked + "Bread\n" + lan.InsufficientQtyForMvt + " -476"), Windows.messages.toString());
        assertEquals(24, db.getQty(id));
        assertEquals(0, count("stock_movement"));
    }

    @Test
    void anEntryWhoseExpiryIsNotADateFailsAndLeavesTheStockAsItWas() throws Exception {
        int id = addItem("777", "Bread", 24);
        StoreMovements mv = new StoreMovements("Bread", "cashier@test.local", lan, lan, 0, con, storeID, true, 14, true, userID, refresh, 0, companyID, "make", true);
        mv.itemData("Bread");
        type(mv, "txt_qty", "5");
        // dd/MM/yyyy instead of the yyyy-MM-dd that works elsewhere, so the whole movement fails
        // and no quantity changes.
        type(mv, "txt_expiry", "31/12/2027");
        addAndSave(mv);
        assertTrue(Windows.messages.contains(lan.failed), Windows.messages.toString());
        assertEquals(24, db.getQty(id));
        assertEquals(0, count("stock_movement"));
    }

    /** Adds the typed line and saves the movement, answering the dialogs it shows. */
    void addAndSave(StoreMovements mv) throws Exception {
        ((JButton) get(mv, "btn_add")).doClick();
        // The dialogs are answered before save is clicked. closeDialogs sits in finally so that it
        // runs even if the click throws.
        Windows.answerDialogs();
        try {
            ((JButton) get(mv, "btn_save")).doClick();
        } finally {
            Windows.closeDialogs();
        }
    }

    int count(String table) throws Exception {
        // The table name is joined straight into the SQL, and this file only passes literal names.
        ResultSet r = con.createStatement().executeQuery("select count(*) from " + table);
        r.next();
        return r.getInt(1);
    }

    /**
     * Runs a movement, whose A4 document ends with the program's "see the document?" question;
     * the question is closed unanswered once the PDF is written.
     */
    int move(StoreMovements mv, int typeIndex, String qty, File pdf) throws Exception {
        // A missing file has length 0, so deleting it first makes the later length check prove
        // that this run wrote the PDF.
        pdf.delete();
        ((JComboBox) get(mv, "combo_type")).setSelectedIndex(typeIndex);
        mv.itemData("Bread");
        type(mv, "txt_qty", qty);
        // addItem returns true once the typed line is accepted into the movement.
        assertEquals(true, call(mv, "addItem"));
        // An array, because the lambda can only capture effectively final variables but may write
        // into one.
        int[] mvtID = {0};
        // makeMovement waits on a modal question, so it runs on its own thread. Checked exceptions
        // are wrapped because Runnable can't throw them.
        Thread t = new Thread(() -> {
            try {
                mvtID[0] = (int) call(mv, "makeMovement");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        // The loop polls up to 200 times at 100 ms, about 20 seconds in all. Any showing JDialog
        // is taken as the question; the PDF must already have content before the dialog is
        // disposed, which lets makeMovement return.
        for (int i = 0; i < 200 && t.isAlive(); i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    assertTrue(pdf.length() > 0);
                    w.dispose();
                }
            }
        }
        // If the thread is still running after 5 more seconds, mvtID[0] stays 0.
        t.join(5000);
        return mvtID[0];
    }

    @Test
    void anEntryAndAnExitChangeTheQuantityAndPrintTheMovement() throws Exception {
        int id = addItem("777", "Bread", 5);
        StoreMovements mv = new StoreMovements("Bread", "cashier@test.local", lan, lan, 0, con, storeID, true, 14, true, userID, refresh, 0, companyID, "make", true);
        List suppliers = new ArrayList(List.of(new SupplierData(1, "N")));
        mv.getExternals(suppliers, new JComboBox<>(), new ArrayList());
        mv.setAddressData("Test Company", "Av. Test 1", "400123456", "shop@test.local", "Mozambique", null, 0);
        // The path joins the default directory, a backslash-separated folder, the report name, the
        // first 10 characters of the timestamp and " online.pdf". Both movements on the same day
        // therefore write the same file.
        File pdf = new File(new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\"
                + lan.StockMovementReport + " " + new GenericFunctions().getTimeStamp().substring(0, 10) + " online.pdf");

        // Bread goes from 5 to 15 with the entry of 10, then to 11 with the exit of 4.
        int entry = move(mv, 0, "10", pdf);
        assertEquals(15, db.getQty(id));
        int exit = move(mv, 1, "4", pdf);
        assertEquals(11, db.getQty(id));
        assertTrue(pdf.length() > 0);
        // Two refreshes, one for each movement.
        assertEquals(2, refreshed);

        ResultSet r = con.createStatement().executeQuery("select mvt_id, mvt_type, mvt_source, qty_entry, qty_deductible"
                + " from stock_movement join items_moved using (mvt_id) where item_id=" + id + " order by mvt_id");
        // The first row is the entry, so the Bread that addItem inserted directly has no movement
        // row of its own.
        assertTrue(r.next());
        assertEquals(entry, r.getInt(1));
        assertEquals(0, r.getInt(2));
        assertEquals(1, r.getInt(3));
        assertEquals(10, r.getInt(4));
        // The exit is taken from the entry's lot.
        assertEquals(6, r.getInt(5));
        assertTrue(r.next());
        assertEquals(exit, r.getInt(1));
        assertEquals(1, r.getInt(2));
        assertEquals(4, r.getInt(4));
        // Nothing of the exit itself remains to be deducted.
        assertEquals(0, r.getInt(5));
    }

    @Test
    void aCashiersShiftsBetweenTwoDatesWithTheirTakings() throws Exception {
        // Three closed shifts: two fall in early March and one in April, outside the searched
        // range.
        int first = db.openShift(userID, storeID, "2024-03-01 08:00");
        db.closeShift(first, "2024-03-01 17:00");
        int second = db.openShift(userID, storeID, "2024-03-05 08:00");
        db.closeShift(second, "2024-03-05 17:00");
        db.closeShift(db.openShift(userID, storeID, "2024-04-02 08:00"), "2024-04-02 17:00");
        CartData cart = new CartData();
        cart.store_id = storeID;
        cart.vendor_id = userID;
        cart.vendor_shift_id = second;
        cart.cart_status = 1;
        cart.cart_saleDate = "2024-03-05 09:00:00";
        cart.cart_totalPrice = 120;
        cart.cart_totalPaid = 120;
        // A sale on the second shift, paid 100 and 20 across the first two of five pay-method
        // slots.
        db.insertCartPayMethods(db.insertCart(cart), new double[]{100, 20, 0, 0, 0});

        ShiftHistory window = new ShiftHistory(con, storeID);
        // The range runs from 1 March to 5 March, so the count is 2 and the April shift is left
        // out.
        assertEquals(2, window.getShiftHistory(userID, "Admin", "2024-03-01 ", "2024-03-05 "));
        javax.swing.JTable table = (javax.swing.JTable) get(window, "table_shifts");
        // The first row is the earlier shift. Column 3 holds the takings formatted by
        // properDisplay: 0 for the first shift and 120 for the second, which has the sale.
        assertEquals(first, table.getValueAt(0, 0));
        assertEquals(new GenericFunctions().properDisplay(0f), table.getValueAt(0, 3));
        assertEquals(new GenericFunctions().properDisplay(120f), table.getValueAt(1, 3));
    }
}
