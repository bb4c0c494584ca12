/*
 * Tests the stock notifications of Subscription. showStock_Notification returns false while
 * nothing is low or expiring; once matching rows exist it returns true and fills the low-stock and
 * expiring-stock windows. warehouse_showStock_Notification opens a WarehouseNotifier for one
 * warehouse's zero or negative rows.
 */
package ElreRix;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.Statement;
import java.time.LocalDate;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.ListModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;
import warehouse.WarehouseNotifier;

class NotifierTest {

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    /**
     * Reads the first JList found in the frame's content pane and joins its entries, one per line,
     * so assertions can use contains.
     */
    static String items(JFrame notifier) {
        ListModel model = Windows.find(notifier.getContentPane(), JList.class).getModel();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < model.getSize(); i++) {
            s.append(model.getElementAt(i)).append('\n');
        }
        return s.toString();
    }

    @Test
    void listsItemsUnderMinimumAndItemsExpiringWithinTheWindow() throws Exception {
        Connection con = TestDatabase.fresh();
        int storeID = TestDatabase.install(con)[1];
        Subscription sub = new Subscription(storeID, "HQ", new JFrame(), new Language(1), con);
        String today = LocalDate.now().toString();
        // With no stock rows yet there is nothing to show, so the call returns false.
        assertFalse(sub.showStock_Notification(storeID, con, false, false, 7, today, false));

        Statement st = con.createStatement();
        // Soap has 2 against a minimum of 5, so it is low. Rice has 50 against 5, so it is not.
        // Milk and Cheese have minimum 0, so only their expiry can list them.
        st.executeUpdate("insert into stock_items (item_id, item_barcode, item_description, item_quantity, item_min_qty, store_id) values"
                + " (1, '111', 'Soap', 2, 5, " + storeID + "), (2, '222', 'Rice', 50, 5, " + storeID + "),"
                + " (3, '333', 'Milk', 10, 0, " + storeID + "), (4, '444', 'Cheese', 10, 0, " + storeID + ")");
        // Milk expires in 3 days, inside the 7 passed to the call, and Cheese in 60, outside it.
        st.executeUpdate("insert into items_moved (mvt_id, item_id, qty_entry, qty_deductible, expiry_date) values"
                + " (1, 3, 10, 10, date_add(curdate(), interval 3 day)), (1, 4, 10, 10, date_add(curdate(), interval 60 day))");

        assertTrue(sub.showStock_Notification(storeID, con, false, false, 7, today, false));
        String low = items(sub.notifierLowStock);
        assertTrue(low.contains("2, 111 Soap"), low);
        assertFalse(low.contains("Rice"), low);
        String expiring = items(sub.notifierExpiredStock);
        assertTrue(expiring.contains("Milk"), expiring);
        assertFalse(expiring.contains("Cheese"), expiring);
    }

    @Test
    void warehouseNotifierListsItemsAtOrBelowZero() throws Exception {
        Connection con = TestDatabase.fresh();
        int companyID = TestDatabase.install(con)[0];
        Statement st = con.createStatement();
        st.executeUpdate("insert into warehouse (id, name, company_id) values (7, 'Main', " + companyID + ")");
        // Flour at 0 and Sugar at -3 in warehouse 7 should be listed. Salt is positive, and Oil is
        // at zero but belongs to warehouse 8.
        st.executeUpdate("insert into warehouse_stock (barcode, description, quantity, warehouse_id, company_id) values"
                + " ('a1', 'Flour', 0, 7, 1), ('b2', 'Sugar', -3, 7, 1), ('c3', 'Salt', 5, 7, 1), ('d4', 'Oil', 0, 8, 1)");
        Subscription sub = new Subscription(0, "HQ", new JFrame(), new Language(1), con);

        assertTrue(sub.warehouse_showStock_Notification(7, "Main", con, false, false));
        String listed = items(Windows.shown(WarehouseNotifier.class));
        // Entries follow WarehouseNotifier's "quantity, barcode description" format.
        assertTrue(listed.contains("0, a1 Flour") && listed.contains("-3, b2 Sugar"), listed);
        assertFalse(listed.contains("Salt") || listed.contains("Oil"), listed);
    }
}
