/*
 * Checks the debts window on one invoice cart: a total of 1000, a discount of 100 and 300 paid
 * leave a debt of 600. The pay button opens MakeLatePayment with that debt filled in. Its private
 * registerLatePayment is called by reflection to pay 250, and after the hidden refresh button the
 * debt is 350.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.CartData;
import DataClass.ClientData;
import ElreRix.DBFunctions;
import ElreRix.Language;

import java.sql.Connection;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

/**
 * Clients in debt: an invoice paid in part shows its debt, and a late payment lowers it. Compiled
 * once MakeLatePayment is (it needs PrintReceipt).
 */
class ClientsInDebtTest {

    @Test
    void aLatePaymentLowersTheClientsDebt() throws Exception {
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        DBFunctions db = new DBFunctions(con);
        ClientData client = new ClientData(0, "Ana Sitoe", "Av. 2", "840000000", "", "400111222", ids[1], ids[0]);
        client.seguradoraNum = "";
        int clientID = db.insertClient(client);
        CartData cart = new CartData();
        cart.store_id = ids[1];
        cart.vendor_id = ids[2];
        cart.client_id = clientID;
        // doc_type 3 is the invoice type, the same type that an underpaid sale is saved with.
        cart.doc_type = 3;
        cart.cart_status = 1;
        cart.receipt_id_integer = 1;
        cart.cart_saleDate = "2024-03-05 09:00:00";
        cart.cart_totalPrice = 1000;
        cart.cart_discount = 100;
        cart.cart_totalPaid = 300;
        int cartID = db.insertCart(cart);
        // The 300 matches cart_totalPaid.
        db.insertCartPayMethods(cartID, new double[]{300, 0, 0, 0, 0});

        ClientsInDebt window = new ClientsInDebt(con, new Language(1), ids[1]);
        // 1000 − 100 discount − 300 paid = 600.
        assertEquals(600f, window.getDebts(), 0.001);
        assertEquals("Ana Sitoe", ((JTable) CashierWindowsTest.get(window, "table_debts")).getValueAt(0, 0));

        ((JTable) CashierWindowsTest.get(window, "table_debts")).setRowSelectionInterval(0, 0);
        ((javax.swing.JButton) CashierWindowsTest.get(window, "btn_pay")).doClick();
        // If more than one payment window were showing, the last one listed would be kept.
        MakeLatePayment pay = null;
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w instanceof MakeLatePayment && w.isShowing()) pay = (MakeLatePayment) w;
        }
        // The debt is shown as the float's text, so 600 reads "600.0".
        assertEquals("600.0", ((javax.swing.JTextField) CashierWindowsTest.get(pay, "txt_amount")).getText());
        java.lang.reflect.Method register = MakeLatePayment.class.getDeclaredMethod("registerLatePayment", float.class, String.class, int.class);
        register.setAccessible(true);
        assertEquals(true, register.invoke(pay, 250f, "2024-03-10 10:00:00", cartID));
        ((javax.swing.JButton) CashierWindowsTest.get(window, "btn_refresh_hidden")).doClick();
        // 600 − 250 = 350.
        assertEquals(350f, window.getDebts(), 0.001);
    }
}
