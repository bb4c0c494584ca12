/*
 * Checks the simplified accounts window, opened from the back office menu, on a store that
 * storeWithRice seeds with rice at cost 6 and price 10. sell() writes each sale as a cash cart
 * with one sold rice line. Some tests then change doc_type and the totals with SQL to turn a sale
 * into another kind of document. Expected VAT figures are multiplied by the store's own rate and
 * formatted with properDisplay, so they match the text fields exactly. The report test reads the
 * written PDF back with iText and looks for the figures on its first page.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.CartData;
import DataClass.ItemData;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerLessDBFunctions;
import _main.adminScreen1;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.sql.Connection;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class SimpleAccountsTest {

    GenericFunctions genF = new GenericFunctions();

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    /** A cash sale of qty rice at 10 (cost 6), as the POS stores it. */
    static void sell(DBFunctions db, int[] ids, int status, int qty) {
        CartData c = new CartData();
        c.cart_saleDate = new GenericFunctions().getTimeStamp();
        c.cart_receipt = "";
        c.cart_totalPrice = 10 * qty;
        c.cart_totalPaid = 10 * qty;
        c.vendor_id = ids[2];
        c.cart_status = status;
        c.store_id = ids[1];
        int cartID = db.insertCart(c);
        db.insertCartPayMethods(cartID, new double[]{10 * qty, 0, 0, 0, 0});
        // The seven-column model holds one rice row with id 1, price 10, the quantity, its total
        // and type 0, and register_soldItems records it against the cart.
        DefaultTableModel m = new DefaultTableModel(new Object[]{"id", "ref", "desc", "price", "qty", "total", "type"}, 0);
        m.addRow(new Object[]{1, "600000", "Rice", 10.0, qty, 10.0 * qty, 0});
        db.register_soldItems(m, cartID, ids[1], new ServerLessDBFunctions());
    }

    Connection con;
    int[] ids;
    DBFunctions db;
    float vat;

    /** A fresh store with rice at 10 (cost 6) in stock, and its VAT rate as a fraction. */
    @BeforeEach
    void storeWithRice() throws Exception {
        Windows.closeDialogs();
        con = TestDatabase.fresh();
        ids = TestDatabase.install(con);
        db = new DBFunctions(con);
        ItemData rice = new ItemData();
        rice.barcode = "600000"; rice.desc = "Rice"; rice.costPrice = 6; rice.sellingPrice = 10; rice.curQty = 50; rice.storeID = ids[1];
        db.insertItem(rice);
        ResultSet r = con.createStatement().executeQuery("select vat from store where store_id = " + ids[1]);
        r.next();
        // The store keeps VAT as a percentage, so dividing by 100 gives the fraction that the
        // expected amounts are multiplied by.
        vat = r.getFloat(1) / 100;
    }

    /** Vendas > Contabilidade simplificada in the back office. */
    SimpleAccounts openAccounts() throws Exception {
        adminScreen1 admin = new adminScreen1(ids[2], 1, ids[1], con, false);
        // The menu item is private on adminScreen1 and is read by reflection, like
        // BulkInsertTest.field.
        java.lang.reflect.Field f = adminScreen1.class.getDeclaredField("menuItem_accounts");
        f.setAccessible(true);
        ((JMenuItem) f.get(admin)).doClick();
        return Windows.shown(SimpleAccounts.class);
    }

    @Test
    void theDaysCashSalesGiveTheVatToPayAndItsReport() throws Exception {
        sell(db, ids, 1, 3);
        sell(db, ids, 0, 4);
        SimpleAccounts accounts = openAccounts();
        // the cancelled sale is left out: revenue 30, cost of goods 18
        assertEquals(genF.properDisplay(30 * vat), ((JTextField) BulkInsertTest.field(SimpleAccounts.class, accounts, "vat_gross")).getText());
        assertEquals(genF.properDisplay(18 * vat), ((JTextField) BulkInsertTest.field(SimpleAccounts.class, accounts, "vat_paid")).getText());
        // The refined VAT is gross minus paid, here 30·vat − 18·vat, which equals 12·vat.
        assertEquals(genF.properDisplay(30 * vat - 18 * vat), ((JTextField) BulkInsertTest.field(SimpleAccounts.class, accounts, "vat_refined")).getText());

        ((JCheckBox) BulkInsertTest.field(SimpleAccounts.class, accounts, "cb_include_list")).setSelected(true);
        // printIt writes the PDF whose path is built below from InvoiceReceiptPrl and the first 10
        // characters of today's timestamp.
        accounts.printIt();
        Language lan = new Language(1);
        String pdf = new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\"
                + lan.InvoiceReceiptPrl + " " + genF.getTimeStamp().substring(0, 10) + " online.pdf";
        String t = PdfTextExtractor.getTextFromPage(new PdfReader(pdf), 1);
        assertTrue(t.contains(lan.abrv_VD + "/0"), t);
        assertTrue(t.contains(genF.properDisplay(30 * vat - 18 * vat)), t);
    }

    @Test
    void aQuotationIsLeftOutAndAnInvoiceOnCreditIsTheDebt() throws Exception {
        sell(db, ids, 1, 3);
        sell(db, ids, 1, 5);
        // Only the 50 sale exists with that total at this point, so it alone becomes doc_type 1,
        // the quotation that is left out.
        con.createStatement().executeUpdate("update cart set doc_type = 1, cart_totalPaid = 0 where cart_totalPrice = 50");
        sell(db, ids, 1, 2);
        // The third sale, of 2, becomes doc_type 3 with nothing paid, which is the invoice on
        // credit.
        con.createStatement().executeUpdate("update cart set doc_type = 3, cart_totalPaid = 0 where cart_totalPrice = 20");
        SimpleAccounts accounts = openAccounts();
        // cost of goods: 3 sold for cash and 2 on the invoice, at 6
        assertEquals(genF.properDisplay(30 * vat), ((JTextField) BulkInsertTest.field(SimpleAccounts.class, accounts, "vat_paid")).getText());
        // The debt is the invoice's unpaid 20; the quotation, though also unpaid, isn't counted.
        assertEquals(genF.properDisplay(20), ((JLabel) BulkInsertTest.field(SimpleAccounts.class, accounts, "txt_total_dept")).getText());
    }

    @Test
    void eachRegisteredReasonTakesItsOwnId() throws Exception {
        SimpleAccounts accounts = openAccounts();
        JTextArea text = (JTextArea) BulkInsertTest.field(SimpleAccounts.class, accounts, "reason_txt");
        JButton register = (JButton) BulkInsertTest.field(SimpleAccounts.class, accounts, "register_btn");
        text.setText("Exportacao");
        register.doClick();
        text.setText("Medicamentos");
        register.doClick();
        // The first two ids must be 2 and 3, which shows each click stored its own row with a
        // consecutive id.
        ResultSet r = con.createStatement().executeQuery("select id from no_vat_reasons order by id");
        r.next();
        assertEquals(2, r.getInt(1));
        r.next();
        assertEquals(3, r.getInt(1));
    }
}
