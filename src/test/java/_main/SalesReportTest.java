/*
 * Stores two sales straight through DBFunctions and checks what adminScreen1's report and
 * adminReporter's history make of them. A status 1 sale sells 3 rice paid 20 in cash and 10 in the
 * second method, and a status 0 sale sells 1 rice for 10 in cash. The report counts only the
 * status 1 sale's items and payments, though its remaining stock reflects both, and its printed
 * PDF shows that row. The history lists both carts.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.CartData;
import DataClass.ItemData;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerLessDBFunctions;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.lang.reflect.Field;
import java.sql.Connection;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class SalesReportTest {

    /** A sale as vendorScreen.makeSale stores it: the cart, its payments and its sold items. */
    static int sell(DBFunctions db, int[] ids, int status, double cash, double pos, int qty) {
        CartData c = new CartData();
        c.cart_saleDate = new GenericFunctions().getTimeStamp();
        c.cart_receipt = "";
        c.cart_totalPrice = cash + pos;
        c.cart_totalPaid = cash + pos;
        c.vendor_id = ids[2];
        c.cart_status = status;
        c.store_id = ids[1];
        c.vendor_shift_id = 7;
        int cartID = db.insertCart(c);
        db.insertCartPayMethods(cartID, new double[]{cash, pos, 0, 0, 0});
        DefaultTableModel m = new DefaultTableModel(new Object[]{"id", "ref", "desc", "price", "qty", "total", "type"}, 0);
        m.addRow(new Object[]{1, "600000", "Rice", 10.0, qty, 10.0 * qty, 0});
        db.register_soldItems(m, cartID, ids[1], new ServerLessDBFunctions());
        return cartID;
    }

    @Test
    void soldItemsAndHistoryLeaveOutNothingButCancelledSales() throws Exception {
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        DBFunctions db = new DBFunctions(con);
        ItemData rice = new ItemData();
        rice.barcode = "600000"; rice.desc = "Rice"; rice.sellingPrice = 10; rice.curQty = 50; rice.storeID = ids[1];
        db.insertItem(rice);
        sell(db, ids, 1, 20, 10, 3);
        sell(db, ids, 0, 10, 0, 1);
        // The first ten characters of the timestamp are its date part, which the report bounds
        // widen to the whole day, from 00:00 to 23:59.
        String day = new GenericFunctions().getTimeStamp().substring(0, 10);

        adminScreen1 admin = new adminScreen1(ids[2], 1, ids[1], con, false);
        admin.displaySalesReport(7, day + " 00:00", day + " 23:59");
        assertEquals(1, admin.soldItems.size());
        assertEquals(3, admin.soldItems.get(0).sold);
        // 30 is 3 × 10.0 from the status 1 sale alone.
        assertEquals(30, admin.soldItems.get(0).rev, 0.001);
        // 46 is the 50 in stock less 3 and 1, so both sales reduced the stock.
        assertEquals(46, admin.soldItems.get(0).remaining);
        // Only the status 1 cart's 20 cash and 10 in the second slot are summed, and the other
        // sale's 10 cash is left out.
        assertArrayEquals(new double[]{20, 10, 0, 0, 0}, admin.paymentPerMethod, 0.001);
        // the report printed: totals per payment method and the sold items
        Windows.closeDialogs();
        Field print = adminScreen1.class.getDeclaredField("btn_print");
        print.setAccessible(true);
        ((JButton) print.get(admin)).doClick();
        // The report file is named from the language 1 DailyReport text, the day and " online".
        String pdf = new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\"
                + new Language(1).DailyReport + " " + day + " online.pdf";
        String t = PdfTextExtractor.getTextFromPage(new PdfReader(pdf), 1);
        // The expected row is barcode, description, quantity 3, unit price 10.00, total 30.00 and
        // remaining 46.
        assertTrue(t.contains("600000 Rice 3 10.00 30.00 46"), t);
        // The same day asked with 8 instead of 7 yields no sold items.
        admin.displaySalesReport(8, day + " 00:00", day + " 23:59");
        assertTrue(admin.soldItems.isEmpty());

        adminReporter history = new adminReporter(ids[2], 1, -1, ids[1], "HQ", 16, true, con, new Language(1), new JButton(), 17, false);
        history.setShiftData(day + " 00:00", 7);
        assertEquals(2, history.rowData.size());
        // The history keeps the status 0 cart too, and its first row holds 0 in column 6.
        assertEquals(0, (int) history.rowData.get(0)[6]);
    }
}
