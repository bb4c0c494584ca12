/*
 * Drives adminScreen1 and the StockTransfer window on a freshly installed database with a
 * warehouse of id 3 named Central, checking rows in warehouse_stock and stock_items and the
 * messages shown. The transfer helper opens the transfer window from the menu, picks Central and
 * runs the move, clearing messages first so each call's result stands alone. One test builds
 * StockTransfer directly to move whole boxes out of a store item. Another checks that the
 * warehouse menu follows the company's subscription flag.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ItemData;
import ElreRix.DBFunctions;
import ElreRix.Language;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;
import utilities.StockTransfer;
import warehouse.WarehouseStock;

class adminScreen1Test {

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    /**
     * getDeclaredField reads only fields of the object's own class, not inherited ones.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void click(adminScreen1 admin, String menuItem) throws Exception {
        ((JMenuItem) field(admin, menuItem)).doClick();
    }

    /** Ferramentas > transfer to a warehouse, into the warehouse "Central". */
    static void transfer(adminScreen1 admin) throws Exception {
        click(admin, "menuItem_transfer");
        // This is the StockTransfer window that the menu click opened.
        StockTransfer transfer = Windows.shown(StockTransfer.class);
        ((JComboBox) field(transfer, "combo_txt_dests")).setSelectedItem("Central");
        // Cleared just before the transfer so that the messages checked afterwards come only from
        // it.
        Windows.messages.clear();
        transfer.beginTransfer_toWarehouse();
    }

    static int count(Connection con) throws Exception {
        // Counts the rows held by warehouse 3, the one named Central.
        ResultSet r = con.createStatement().executeQuery("select count(*) from warehouse_stock where warehouse_id = 3");
        r.next();
        return r.getInt(1);
    }

    @Test
    void theStoreGoesToAWarehouseThatHoldsItemsAndASecondTransferListsTheBarcodesItHolds() throws Exception {
        Windows.closeDialogs();
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        con.createStatement().executeUpdate("insert into warehouse(id, name, company_id) values (3, 'Central', " + ids[0] + ")");
        DBFunctions db = new DBFunctions(con);
        // The warehouse already holds one item, barcode 999, before any transfer.
        db.insertWHItem("999", "Salt 1kg", "Food", 5, 8, 1, true, "N", 1, 3, ids[0]);
        for (String barcode : new String[]{"111", "222"}) {
            ItemData item = new ItemData();
            item.barcode = barcode;
            item.desc = "Item " + barcode;
            item.storeID = ids[1];
            db.insertItem(item);
        }
        adminScreen1 admin = new adminScreen1(ids[2], 0, ids[1], con, false);

        // The first transfer adds the two store items 111 and 222, giving 1 + 2 = 3 rows.
        transfer(admin);
        assertTrue(Windows.messages.contains(admin.lan.TransferExcutedSuccess), Windows.messages.toString());
        assertEquals(3, count(con));

        // Repeating the transfer finds both barcodes already there: the message lists them and the
        // count stays at 3.
        transfer(admin);
        assertTrue(Windows.messages.stream().anyMatch(m -> m.startsWith(admin.lan.BarcodeExistIn) && m.contains("111") && m.contains("222")),
                Windows.messages.toString());
        assertEquals(3, count(con));
    }

    @Test
    void unitsThatFillNoBoxStayInTheStoreWhenTheItemIsRemovedFromIt() throws Exception {
        Windows.closeDialogs();
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        con.createStatement().executeUpdate("insert into warehouse(id, name, company_id) values (3, 'Central', " + ids[0] + ")");
        // 25 units at 12 per box make 2 full boxes with 1 unit over.
        con.createStatement().executeUpdate("insert into stock_items(item_id, item_barcode, item_description, item_quantity, in_box, store_id) values (7, '111', 'Rice 1kg', 25, 12, " + ids[1] + ")");
        ItemData rice = new ItemData(7, "111", "111", "Rice 1kg", "Food", 2.5, 4, 25, "N", true, null, ids[1], 0);
        rice.inBox = 12;
        StockTransfer transfer = new StockTransfer(List.of(rice), List.of("111"), false, ids[1], ids[0], new Language(1), con, false);
        ((JComboBox) field(transfer, "combo_txt_dests")).setSelectedItem("Central");
        ((JCheckBox) field(transfer, "cb_insert_qty")).setSelected(true);
        ((JCheckBox) field(transfer, "cb_remove_from_origin")).setSelected(true);
        // With insert-quantity and remove-from-origin both checked, the transfer moves whole boxes
        // only.
        transfer.beginTransfer_toWarehouse();

        ResultSet r = con.createStatement().executeQuery("select quantity from warehouse_stock where barcode = '111'");
        r.next();
        // Two boxes of 12, so 24 units go to the warehouse.
        assertEquals(2, r.getInt(1));
        r = con.createStatement().executeQuery("select item_quantity from stock_items where item_id = 7");
        assertTrue(r.next());
        // 25 - 24 = 1 unit stays, and the store row is kept rather than deleted.
        assertEquals(1, r.getInt(1));
    }

    @Test
    void theWarehouseIsRefusedOnTheFreeTrialAndOpensForAPlusSubscriber() throws Exception {
        Windows.closeDialogs();
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);

        adminScreen1 admin = new adminScreen1(ids[2], 0, ids[1], con, false);
        // Cleared so that the refusal checked below comes from this click.
        Windows.messages.clear();
        click(admin, "menuItem_warehouse");
        assertTrue(Windows.messages.contains(admin.lan.NoWareHouseOnFreeTrial), Windows.messages.toString());
        // No warehouse window opens when access is refused.
        assertNull(Windows.shown(WarehouseStock.class));
        admin.dispose();

        // A new admin screen is opened after the update so that it reads the changed subscription.
        con.createStatement().executeUpdate("update subscription_company set subscriber = 1");
        admin = new adminScreen1(ids[2], 0, ids[1], con, false);
        click(admin, "menuItem_warehouse");
        assertNotNull(Windows.shown(WarehouseStock.class));
    }
}
