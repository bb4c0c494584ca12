/*
 * Records a late payment of 200 against cart 7 by calling the window's private makePayment, then
 * checks the stored row and the receipt PDF. setPrintableData and setInitData must come before the
 * payment, because the receipt is built from the shop, client and document they set.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ClientData;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

class MakeLatePaymentTest {

    @Test
    void latePaymentIsRecordedAndItsRollReceiptWritten() throws Exception {
        Connection con = TestDatabase.fresh();
        int storeID = TestDatabase.install(con)[1];
        Language lan = new Language(1);
        MakeLatePayment window = new MakeLatePayment(1, storeID, false, lan, lan, con, new JButton(), "pay", 0.16f);
        // 80 mm on a page 595 points wide for 210 mm: 80 / 210 × 595 ≈ 226.7 points.
        window.setPrintableData(null, "Test Shop", "Av. Test 1", "400123456", 0, 80.0 / 210 * 595, 1, 16f);
        ClientData client = new ClientData();
        client.name = "Maria Silva";
        // 7 is the cart id that the stored payment is then looked up by.
        window.setInitData(7, 3, lan.invoice, "2026FT/7", client, 500f);
        // SIMO, the last pay method: no cash drawer
        Field payMethod = MakeLatePayment.class.getDeclaredField("combo_pay_method");
        payMethod.setAccessible(true);
        ((JComboBox) payMethod.get(window)).setSelectedIndex(4);

        // what btn_make_payment does once its confirmation is answered
        Method makePayment = MakeLatePayment.class.getDeclaredMethod("makePayment", int.class, float.class);
        makePayment.setAccessible(true);
        makePayment.invoke(window, 7, 200f);

        ResultSet r = con.createStatement().executeQuery("select lpr_amout_paid, lpr_payment_method, lpr_id_integer,"
                + " lpr_time_stamp from late_payment_receit where lpr_associate_cart_id = 7 and store_id = " + storeID);
        assertTrue(r.next());
        assertEquals(200f, r.getFloat(1));
        // Combo index 4 is stored as method 5.
        assertEquals(5, r.getInt(2));
        // The receipt number is the first four characters of the time stamp, then "R/", then the
        // stored receipt integer.
        String receiptID = r.getString(4).substring(0, 4) + "R/" + r.getInt(3);

        String pdf = new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\80MM " + lan.Receipt + " online.pdf";
        String t = PdfTextExtractor.getTextFromPage(new PdfReader(pdf), 1);
        assertTrue(t.contains(lan.Receipt + " Nº: " + receiptID), t);
        assertTrue(t.contains(lan.RecebemosDe + ": Maria Silva"), t);
        // The amount appears as properDisplay formats it, followed by the currency.
        assertTrue(t.contains(lan.PaymentOf + ": " + new GenericFunctions().properDisplay(200f) + lan.currency), t);
        assertTrue(t.contains(lan.ReferenteTo + " " + lan.invoice + ": 2026FT/7"), t);
        window.dispose();
    }
}
