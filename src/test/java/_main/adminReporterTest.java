/*
 * Drives the sale history window adminReporter and the SaleData window it opens for one sale,
 * checking database rows, PDF notes and how the history and POS button follow a change.
 * openSaleOfTheHistory builds each test's store: a rice item of 50 at 10, two sales of 3 and 2
 * bags, and a history wired to a POS button whose clicks are counted. It then opens the sale at
 * the requested row. The tests reach private controls through field and read results back with one
 * and text. Rows start from the newest sale, so row 0 is cart 2 and row 1 is cart 1.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ItemData;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;
import utilities.SaleData;

class adminReporterTest {

    /**
     * Every expected text is built from this one instance, the same one handed to the history
     * window, so it matches what the windows print.
     */
    Language lan = new Language(1);
    /**
     * This is a one-element array because the button's lambda can capture only effectively final
     * variables, yet must still increment the count.
     */
    int[] posClicks = {0};
    Connection con;
    int[] ids;
    /**
     * The history window is kept so that tests can reopen sales and read rowData after
     * openSaleOfTheHistory returns.
     */
    adminReporter history;

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    /**
     * Concatenates the extracted text of every page, counting from 1 as PdfReader numbers its
     * pages.
     */
    static String text(String pdf) throws Exception {
        PdfReader r = new PdfReader(pdf);
        String t = "";
        for (int i = 1; i <= r.getNumberOfPages(); i++) {
            t += PdfTextExtractor.getTextFromPage(r, i);
        }
        return t;
    }

    /**
     * Returns the first column of the first row. Callers use concat so that one column carries
     * several values, and each query must return a row or getString throws.
     */
    static String one(Connection con, String sql) throws Exception {
        ResultSet r = con.createStatement().executeQuery(sql);
        r.next();
        return r.getString(1);
    }

    /** Two sales of 3 and 2 bags of rice from 50, the history of the day as the POS opens it. */
    SaleData openSaleOfTheHistory(int row) throws Exception {
        Windows.closeDialogs();
        con = TestDatabase.fresh();
        ids = TestDatabase.install(con);
        DBFunctions db = new DBFunctions(con);
        ItemData rice = new ItemData();
        rice.barcode = "600000"; rice.desc = "Rice"; rice.sellingPrice = 10; rice.curQty = 50; rice.storeID = ids[1];
        db.insertItem(rice);
        // Later asserts read cart 1 as 3 bags worth 30 and cart 2 as 2 bags worth 20, leaving a
        // stock of 50 - 5 = 45.
        SalesReportTest.sell(db, ids, 1, 30, 0, 3);
        SalesReportTest.sell(db, ids, 1, 20, 0, 2);
        history = new adminReporter(ids[2], 1, -1, ids[1], "HQ", 16, false, con, lan, new JButton(), 17, false);
        JButton pos = new JButton();
        pos.addActionListener(e -> posClicks[0]++);
        // Hands the counting button to the history so that tests can check how often it fires
        // after a change.
        history.getUpdateSalesTotalBtn(pos);
        history.setShiftData(new GenericFunctions().getTimeStamp(), 7);
        history.openSale(row);
        // Returns the SaleData window that openSale showed.
        return Windows.shown(SaleData.class);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(SaleData sale, String name) throws Exception {
        Field f = SaleData.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(sale);
    }

    @Test
    void aSaleReturnedWholeIsCancelledWithItsStockPutBackOnceByWhoReturnedIt() throws Exception {
        // The first opening only builds the store, and its window is disposed before the sale is
        // reopened under another vendor.
        openSaleOfTheHistory(0).dispose();
        // another cashier made the sale
        con.createStatement().executeUpdate("update cart set vendor_id = " + (ids[2] + 1));
        history.openSale(0);
        SaleData sale = Windows.shown(SaleData.class);
        ((JTable) field(sale, "cart_list")).setRowSelectionInterval(0, 0);
        ((JButton) field(sale, "btn_sub")).doClick();
        ((JButton) field(sale, "btn_sub")).doClick();
        // The messages are cleared so that only the dialogs of the modification are compared
        // below.
        Windows.messages.clear();
        // modify_sale is pressed twice, yet the messages must be exactly one confirmation and one
        // success.
        Windows.answerDialogs();
        ((JButton) field(sale, "modify_sale")).doClick();
        ((JButton) field(sale, "modify_sale")).doClick();
        assertEquals("0", one(con, "select cart_status from cart where cart_id = 2"));
        // 45 after the two sales plus the 2 returned bags gives 47, so the stock went back only
        // once despite the two clicks.
        assertEquals("47", one(con, "select item_quantity from stock_items"));
        assertEquals("[" + lan.ProceedWithOpp + ", " + lan.success + "]", Windows.messages.toString());
        // Operation 0 is logged under ids[2], the user of the history, not the other cashier who
        // made the sale.
        assertEquals("0 " + ids[2], one(con, "select concat(operation, ' ', user_id) from receipt_operation_history"));
    }

    @Test
    void aRaisedPriceIsChargedForTheDifferenceAsADebitNote() throws Exception {
        SaleData sale = openSaleOfTheHistory(1);
        JTable cart = field(sale, "cart_list");
        cart.setRowSelectionInterval(0, 0);
        // 12 answers the prompt for the new price, and Dearer below answers the reason asked
        // during modifySale.
        Windows.answerText = "12";
        Windows.answerDialogs();
        ((JMenuItem) field(sale, "menuItem_alterPrice")).doClick();
        Windows.answerText = "Dearer";
        assertTrue(sale.modifySale());
        // 3 bags at 12 give 36, the cart gets status 2, and the amount paid is raised to 36 as
        // well.
        assertEquals("2 36 36", one(con, "select concat(cart_status, ' ', cart_totalPrice, ' ', cart_totalPaid) from cart where cart_id = 1"));
        // Operation 2 is logged with the reason that was typed.
        assertEquals("2 Dearer", one(con, "select concat(operation, ' ', reason) from receipt_operation_history"));

        // the note: the 3 bags at the 2 more each
        sale.printDebitCreditNote((DefaultTableModel) cart.getModel(), "Dearer");
        // The PDF's file name is built from the language's word for a debit note.
        String t = text(new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\80MM " + lan.DebitNote + " online.pdf");
        // This is the first debit note, so its number is 1, and 3 bags at 2 more each give a total
        // of 6.
        assertTrue(t.contains(lan.abrev_DebitNote + "/1") && t.contains("3 Rice 6.0") && t.contains("TOTAL: 6.00"), t);
    }

    @Test
    void aSaleOfItemsWithAndWithoutVatShowsTheVatOfThoseWithIt() throws Exception {
        openSaleOfTheHistory(1).dispose();
        // the 3 bags of rice with VAT at 17%, and 2 of salt at 5 without
        Statement s = con.createStatement();
        // This runs before salt is inserted, so only the rice is updated.
        s.executeUpdate("update stock_items set item_has_vat = 1");
        s.executeUpdate("update cart set cart_vat_percent = 17");
        s.executeUpdate("insert into stock_items (item_description, item_sellPrice, item_quantity, store_id) values ('Salt', 5, 20, " + ids[1] + ")");
        // item_id 2 relies on the salt getting the id after the rice's.
        s.executeUpdate("insert into sold_items (item_id, item_price, qty_sold, cart_id, store_id) values (2, 5, 2, 1, " + ids[1] + ")");
        history.openSale(1);
        // 17% of the 30 of rice is 0.17 * 30 = 5.10, and the 10 of salt adds nothing.
        assertEquals("5.10", ((JLabel) field(Windows.shown(SaleData.class), "tax_label")).getText());
    }

    @Test
    void aCancelledSalePutsItsStockBackAndTheHistoryAndPosFollow() throws Exception {
        // the newest sale is the first row
        SaleData sale = openSaleOfTheHistory(0);
        sale.cancelSale(true);
        assertEquals("0", one(con, "select cart_status from cart where cart_id = 2"));
        assertEquals("47", one(con, "select item_quantity from stock_items"));
        // Operation 0 is logged with the cancelled total, 2 bags at 10.
        assertEquals("0 20", one(con, "select concat(operation, ' ', total) from receipt_operation_history"));
        // Column 6 of the history's first row must show 0, the same value as the cart's new
        // status.
        assertEquals(0, (int) history.rowData.get(0)[6]);
        // The POS button fires once for the change.
        assertEquals(1, posClicks[0]);
    }

    @Test
    void aReturnedBagMakesACreditNoteAndTheReprintIsACopy() throws Exception {
        openSaleOfTheHistory(1).dispose();
        con.createStatement().executeUpdate("update cart set cart_totalPaid = 20 where cart_id = 1"); // 10 still owed
        // The history is reloaded so that it reads the new amount paid before the sale is
        // reopened.
        history.loadSales();
        history.openSale(1);
        SaleData sale = Windows.shown(SaleData.class);
        Field f = SaleData.class.getDeclaredField("cart_list");
        f.setAccessible(true);
        JTable cart = (JTable) f.get(sale);
        String docs = new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\80MM ";

        // The reprint of cart 1 must carry the copy mark and the number 0, and its debt line shows
        // the unpaid 10 as -10.00.
        sale.printReceit((DefaultTableModel) cart.getModel(), false);
        String t = text(docs + lan.VD + " online.pdf");
        assertTrue(t.contains(lan.abrv_VD + "/0") && t.contains(lan.Copy.toUpperCase()), t);
        assertTrue(t.contains(lan.Divida + ":") && t.contains("-10.00"), t);

        cart.setRowSelectionInterval(0, 0);
        f = SaleData.class.getDeclaredField("btn_sub");
        f.setAccessible(true);
        ((JButton) f.get(sale)).doClick();
        // One press takes off one bag, leaving 2 bags at 10 = 20 and a stock of 45 + 1 = 46.
        assertTrue(sale.modifySale());
        assertEquals("2 20", one(con, "select concat(cart_status, ' ', cart_totalPrice) from cart where cart_id = 1"));
        assertEquals("2", one(con, "select qty_sold from sold_items where cart_id = 1"));
        assertEquals("46", one(con, "select item_quantity from stock_items"));
        // The return is logged as operation 1.
        assertEquals("1", one(con, "select operation from receipt_operation_history"));
        assertEquals(1, posClicks[0]);

        // The credit note is numbered 1 and carries the reason passed in here.
        sale.printDebitCreditNote((DefaultTableModel) cart.getModel(), "Returned");
        t = text(docs + lan.CreditNote + " online.pdf");
        assertTrue(t.contains(lan.abrev_CreditNote + "/1") && t.contains("Returned"), t);
    }
}
