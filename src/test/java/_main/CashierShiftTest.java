/*
 * Drives the cashier screen through its Swing components, reading private fields by reflection and
 * clicking buttons. The store helper builds the shared fixture that the shift and offline tests
 * need before they open vendorScreen: a connection, DBFunctions, the install ids, a logged-in
 * cashier and one VAT item priced 40. One test presses calculator keys and reads the display. One
 * records a sale on the open shift, closes the shift and reads the PDF report. One fills the local
 * tables online, sells with no connection and checks the upload, with Windows.answerDialogs set up
 * before any click that raises a dialog.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.CartData;
import DataClass.ItemData;
import DataClass.UserData;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerLessDBFunctions;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

/**
 * The cashier screen's calculator, its shift close with the report, and selling offline with the
 * sales sent to the server at the next online start.
 */
class CashierShiftTest {

    /**
     * These fields are reassigned by each store call, so a test must call store before it uses
     * con, db, ids or cashierID.
     */
    Connection con;
    DBFunctions db;
    /**
     * The ids returned by TestDatabase.install: the code uses index 0 as the company id and index
     * 1 as the store id.
     */
    int[] ids;
    /**
     * Taken from login rather than from createUser, and used both as the vendor of carts and to
     * open vendorScreen.
     */
    int cashierID;
    GenericFunctions genF = new GenericFunctions();

    @AfterEach
    void closeAll() {
        Windows.disposeAll();
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class, so an inherited field
     * would throw NoSuchFieldException.
     */
    static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * doClick fires the button's action listeners at once, so the effects can be asserted on the
     * next line.
     */
    static void click(Object o, String button) throws Exception {
        ((AbstractButton) get(o, button)).doClick();
    }

    /** A store after the first installation, with a cashier and one item. */
    void store(int itemQty) throws Exception {
        con = TestDatabase.fresh();
        ids = TestDatabase.install(con);
        db = new DBFunctions(con);
        UserData cashier = new UserData();
        cashier.email = "cashier@test.local";
        cashier.pass = "pass1";
        cashier.name = "Ana";
        cashier.companyId = ids[0];
        cashier.storeId = ids[1];
        cashier.type = 1;
        db.createUser(cashier);
        // The id comes from a real login, so the test also depends on the stored e-mail and
        // password matching.
        cashierID = db.login("cashier@test.local", "pass1").id;
        ItemData rice = new ItemData();
        rice.barcode = "600000";
        rice.desc = "Rice";
        rice.sellingPrice = 40;
        // The starting stock is 0 in the shift test and 10 in the offline test, where one sale
        // must leave 9.
        rice.curQty = itemQty;
        rice.hasVat = true;
        rice.storeID = ids[1];
        db.insertItem(rice);
    }

    @Test
    void calculatorAppliesOperatorsLeftToRightAndClears() throws Exception {
        Calculator c = new Calculator();
        JPanel keys = (JPanel) get(c, "panel_keys");
        JTextField display = (JTextField) get(c, "txt_display");
        // split("") yields one-character keys, and each key clicks every button in panel_keys
        // whose text matches it exactly.
        for (String key : "2+3*4=".split("")) {
            for (java.awt.Component b : keys.getComponents()) {
                if (((AbstractButton) b).getText().equals(key)) {
                    ((AbstractButton) b).doClick();
                }
            }
        }
        // The result is 20 rather than 14 because the operators run left to right: 2+3 gives 5,
        // then 5*4 gives 20.
        assertEquals("20", display.getText());
        for (String key : "C5-*2=".split("")) { // a second operator key replaces the first
            for (java.awt.Component b : keys.getComponents()) {
                if (((AbstractButton) b).getText().equals(key)) {
                    ((AbstractButton) b).doClick();
                }
            }
        }
        // C clears the display, the * replaces the -, and 5*2 gives 10.
        assertEquals("10", display.getText());
        // The keys are given as an array because they include a repeated point. The second point
        // must be ignored, so the operand stays 1.5 and 1.5/4 gives 0.375.
        for (String key : new String[]{"1", ".", ".", "5", "/", "4", "=", "C"}) {
            for (java.awt.Component b : keys.getComponents()) {
                if (((AbstractButton) b).getText().equals(key)) {
                    ((AbstractButton) b).doClick();
                    // The display is checked right after = because the C that follows resets it to
                    // 0.
                    if (key.equals("=")) {
                        assertEquals("0.375", display.getText());
                    }
                }
            }
        }
        assertEquals("0", display.getText());
    }

    @Test
    void closingTheShiftEndsItAndPrintsItsTakingsPerPaymentMethod() throws Exception {
        store(0); // sold out, so the stock alert shows and the screen stays instead of exiting
        vendorScreen pos = new vendorScreen(cashierID, -1, con, true, false);
        // The shift id is read right after construction, so the test relies on the screen having
        // opened a shift by then.
        int shiftID = (int) get(pos, "gbl_shiftID");
        CartData c = new CartData();
        c.cart_saleDate = genF.getTimeStamp();
        c.cart_receipt = "";
        c.cart_totalPrice = 150;
        c.cart_totalPaid = 150;
        c.vendor_id = cashierID;
        c.cart_status = 1;
        c.store_id = ids[1];
        c.vendor_shift_id = shiftID;
        // 100+30+20 = 150 matches cart_totalPaid, and the two trailing slots of the five are left
        // at 0.
        db.insertCartPayMethods(db.insertCart(c), new double[]{100, 30, 20, 0, 0}); // cash, pos, mpesa

        // Dialogs are answered before the click because closing asks whether to print the report,
        // as the message check below shows.
        Windows.answerDialogs();
        click(pos, "btn_close_shift");

        // A non-null shift_end is what marks the shift as ended.
        ResultSet r = con.createStatement().executeQuery("select shift_end from vendor_shift where shift_id = " + shiftID);
        assertTrue(r.next());
        assertNotNull(r.getString(1));
        assertTrue(Windows.messages.contains(new Language(0).PrintCloseShiftReport + "?"));
        // Only page 1 of Receipt.pdf in the file chooser's default directory is read.
        String report = PdfTextExtractor.getTextFromPage(new PdfReader(new JFileChooser().getFileSystemView()
                .getDefaultDirectory() + "\\stockPro pos\\Receipt.pdf"), 1);
        Language lan = new Language(0);
        assertTrue(report.contains(lan.CloseShiftReport), report);
        assertTrue(report.contains("cashier@test.local"), report);
        // (?s) lets .* cross the line breaks of the extracted text. The required order is cash
        // 100, MPESA 20, POS 30, then the total 150, each formatted through properDisplay so the
        // pattern follows the application's number format.
        assertTrue(report.matches("(?s).*CASH: *" + genF.properDisplay(100f) + ".*MPESA: *" + genF.properDisplay(20f)
                + ".*POS: *" + genF.properDisplay(30f) + ".*" + lan.Receita.toUpperCase() + ": *" + genF.properDisplay(150f) + ".*"), report);

        // the next login opens a new shift
        vendorScreen next = new vendorScreen(cashierID, -1, con, true, false);
        // A different id shows that the closed shift is not reused.
        assertNotEquals(shiftID, (int) get(next, "gbl_shiftID"));
    }

    @Test
    void aSaleMadeOfflineIsSentToTheServerAtTheNextOnlineStart() throws Exception {
        store(10);
        ServerLessDBFunctions local = new ServerLessDBFunctions();
        // Emptying the local tables first means the cart counted below can only come from this
        // test's offline sale.
        for (String t : new String[]{"lc_stock_items", "lc_cart", "lc_sold_items"}) {
            local.clearTable(t);
        }
        vendorScreen online = new vendorScreen(cashierID, -1, con, true, false); // fills the local file
        Thread.sleep(2500); // its subscription check, a second later, copies the subscription too
        online.dispose();

        // With a null connection the screen has to work from the local tables that the online
        // start filled.
        vendorScreen offline = new vendorScreen(cashierID, -1, null, true, true);
        // its sold-items report reads the server and the shift, which an offline start has not
        assertFalse(((AbstractButton) get(offline, "jMenuItem_soldItems")).isVisible());
        ((JTextField) get(offline, "barcodeTXT")).setText("600000");
        // Dialogs are answered before the item is pulled and the receipt printed, the two clicks
        // that complete the sale.
        Windows.answerDialogs();
        click(offline, "pull_item_btn");
        click(offline, "PrintReceiptBtn");
        // The sale lands among the store's local carts while the server cart table stays empty.
        assertEquals(1, local.getLocalCarts(ids[1]).size());
        ResultSet r = con.createStatement().executeQuery("select count(*) from cart");
        r.next();
        assertEquals(0, r.getInt(1));

        assertTrue(db.sendLocalSalesToServer(local, new Language(0), ids[1]));
        // There is one row per cart, and the subqueries add the units sold on it and the server
        // stock of the rice, so a single next() reads them all.
        r = con.createStatement().executeQuery("select cart_totalPrice, cart_totalPaid, cart_status, cart_vat, vendor_id,"
                + " (select sum(qty_sold) from sold_items where sold_items.cart_id = cart.cart_id),"
                + " (select item_quantity from stock_items where item_barcode = '600000') from cart");
        assertTrue(r.next());
        // One bag at 40, so the price and the amount paid are both 40.
        assertEquals(40, r.getDouble(1), 0.001);
        assertEquals(40, r.getDouble(2), 0.001);
        assertEquals(1, r.getInt(3)); // a sale, not a deleted cart
        // The VAT is only checked to be positive, because the item has VAT.
        assertTrue(r.getDouble(4) > 0);
        assertEquals(cashierID, r.getInt(5));
        assertEquals(1, r.getInt(6));
        // 10 - 1 = 9, so the upload also lowers the server stock.
        assertEquals(9, r.getInt(7));
        // Once uploaded, the local cart is removed, so a later start finds nothing left to send.
        assertTrue(local.getLocalCarts(ids[1]).isEmpty());
    }
}
