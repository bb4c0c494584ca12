/*
 * Drives the bulk insertion window through its private Swing widgets on a freshly installed test
 * database, then checks the stock tables with SQL. The first test opens the window from the back
 * office menu. The others build it directly through fresh() and window(), which share the
 * installed ids in a field. field() reaches private widgets by reflection, and items() and
 * warehouseItems() flatten a whole table into one string that a single assertion can compare. Each
 * test types cells from column 1 onward, clicks an insert button and compares the flattened rows.
 * It then changes a cell and clicks again to see how a corrected batch behaves.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ItemData;
import ElreRix.DBFunctions;
import ElreRix.Language;
import _main.adminScreen1;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class BulkInsertTest {

    @AfterEach
    void tearDown() {
        // JUnit runs this after every test, even a failed one, so windows a test left open don't
        // reach the next test.
        Windows.disposeAll();
    }

    /**
     * getDeclaredField looks only at the given class and not its superclasses, so callers pass the
     * class that declares the widget; setAccessible lets the test read private fields that the
     * form editor generated.
     */
    static Object field(Class<?> type, Object o, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static String items(Connection con) throws Exception {
        // Rows are ordered by item_id so they keep insertion order, for example "600001 Rice 0 10
        // 5, 600002 Oil 1L 80 120 30"; on an empty table group_concat returns NULL, so the method
        // returns null rather than an empty string.
        ResultSet r = con.createStatement().executeQuery("select group_concat(concat(item_barcode, ' ', item_description, ' ',"
                + " item_costPrice, ' ', item_sellPrice, ' ', item_quantity) order by item_id separator ', ') from stock_items");
        r.next();
        return r.getString(1);
    }

    @Test
    void theBackOfficeInsertsNewItemsAndRefusesABatchWithABarcodeTheStoreHas() throws Exception {
        Windows.closeDialogs();
        Connection con = TestDatabase.fresh();
        // install returns the company, store and user ids at indexes 0, 1 and 2, which is how
        // every test here uses them.
        int[] ids = TestDatabase.install(con);
        ItemData rice = new ItemData();
        // No cost price is set, which is why Rice shows a cost of 0 in the expected strings.
        rice.barcode = "600001"; rice.desc = "Rice"; rice.sellingPrice = 10; rice.curQty = 5; rice.storeID = ids[1];
        new DBFunctions(con).insertItem(rice);

        adminScreen1 admin = new adminScreen1(ids[2], 1, ids[1], con, false);
        ((JMenuItem) field(adminScreen1.class, admin, "menuItem_bulk")).doClick();
        BulkInsert bulk = Windows.shown(BulkInsert.class);
        JTable table = (JTable) field(BulkInsert.class, bulk, "items_table");
        // Row 0 repeats the barcode already in the store and row 1 is new; the five values fill
        // columns 1 to 5 as barcode, description, cost, selling price and quantity, and column 0
        // is left untouched.
        String[][] rows = {{"600001", "Rice again", "1", "2", "3"}, {"600002", "Oil 1L", "80", "120", "30"}};
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < 5; c++) {
                table.setValueAt(rows[r][c], r, c + 1);
            }
        }
        JButton insert = (JButton) field(BulkInsert.class, bulk, "StoreInsertBtn");
        insert.doClick();
        // The whole batch is refused: Oil's unique barcode isn't inserted either, and Rice keeps
        // its original values.
        assertEquals("600001 Rice 0 10 5", items(con));
        // The second argument prints every collected message if the assertion fails.
        assertTrue(Windows.messages.contains(new Language(1).barcode + " '600001' " + new Language(1).notUnique), Windows.messages.toString());

        // Only the duplicate barcode changes. The retry then inserts both rows after the existing
        // Rice, in table order, which item_id order shows as 600003 and then 600002.
        table.setValueAt("600003", 0, 1);
        insert.doClick();
        assertEquals("600001 Rice 0 10 5, 600003 Rice again 1 2 3, 600002 Oil 1L 80 120 30", items(con));
    }

    /**
     * Set by fresh() and read by window(), so fresh() must run first.
     */
    int[] ids;

    Connection fresh() throws Exception {
        Windows.closeDialogs();
        Connection con = TestDatabase.fresh();
        ids = TestDatabase.install(con);
        return con;
    }

    /** The bulk insertion window on its store card, or on its warehouse card. */
    BulkInsert window(Connection con, boolean fromStore) {
        // The window is built directly rather than from the menu, taking the company, user and
        // store ids in that order. initList gets four empty lists, so no categories or other
        // choices are preloaded.
        BulkInsert bulk = new BulkInsert(ids[0], ids[2], ids[1], new Language(1), fromStore, 14, 0, con);
        bulk.initList(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        return bulk;
    }

    @Test
    void aBatchThatTheDatabaseRefusesCanBeInsertedOnceCorrected() throws Exception {
        Connection con = fresh();
        BulkInsert bulk = window(con, true);
        JTable table = (JTable) field(BulkInsert.class, bulk, "items_table");
        // The second description is "Oil 1L " repeated 40 times, 280 characters, which the
        // database refuses on the first click.
        String[][] rows = {{"600001", "Rice", "1", "2", "3"}, {"600002", "Oil 1L ".repeat(40), "80", "120", "30"}};
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < 5; c++) {
                table.setValueAt(rows[r][c], r, c + 1);
            }
        }
        JButton insert = (JButton) field(BulkInsert.class, bulk, "StoreInsertBtn");
        insert.doClick();
        // Null means no row was inserted, not even the valid Rice row.
        assertNull(items(con));

        // Column 2 is the description, so this shortens only Oil's description.
        table.setValueAt("Oil 1L", 1, 2);
        insert.doClick();
        assertEquals("600001 Rice 1 2 3, 600002 Oil 1L 80 120 30", items(con));
        // After a successful insert the table is reset to a single row whose barcode cell is
        // empty.
        assertEquals(1, table.getRowCount());
        assertNull(table.getValueAt(0, 1));
    }

    @Test
    void theWarehouseCardInsertsIntoTheSelectedWarehouseAndRegistersInTheStoreWhatItMoves() throws Exception {
        Connection con = fresh();
        // Warehouse 3 is created by hand under the installed company, and the expected strings
        // show the rows landing in it.
        con.createStatement().executeUpdate("insert into warehouse(id, name, company_id) values (3, 'Central', " + ids[0] + ")");
        BulkInsert bulk = window(con, false);
        JTable table = (JTable) field(BulkInsert.class, bulk, "stock_table");
        JCheckBox toStore = (JCheckBox) field(BulkInsert.class, bulk, "toStore_check");
        // With toStore unchecked, the row goes only into warehouse_stock and the store table stays
        // empty.
        toStore.setSelected(false);
        String[] row = {"700001", "Beans", "5", "7", "10"};
        for (int c = 0; c < 5; c++) {
            table.setValueAt(row[c], 0, c + 1);
        }
        JButton insert = (JButton) field(BulkInsert.class, bulk, "WarehouseInsertBtn");
        insert.doClick();
        // The columns read barcode, description, quantity, warehouse id and company id, so 10 is
        // the quantity from column 5.
        assertEquals("700001 Beans 10 3 " + ids[0], warehouseItems(con));
        assertNull(items(con));

        toStore.setSelected(true);
        ((JTextField) field(BulkInsert.class, bulk, "quantity_txt")).setText("4");
        String[] moved = {"700002", "Peas", "2", "3", "6"};
        for (int c = 0; c < 5; c++) {
            // Row 0 is reused, overwriting Beans, which the first click already inserted.
            table.setValueAt(moved[c], 0, c + 1);
        }
        insert.doClick();
        assertEquals("700001 Beans 10 3 " + ids[0] + ", 700002 Peas 6 3 " + ids[0], warehouseItems(con));
        assertEquals("700002 Peas 2 3 4", items(con));
    }

    @Test
    void cellsTypedInAndClearedCountAsEmpty() throws Exception {
        Connection con = fresh();
        BulkInsert bulk = window(con, true);
        JTable table = (JTable) field(BulkInsert.class, bulk, "items_table");
        table.setValueAt("600001", 0, 1);
        table.setValueAt("Rice", 0, 2);
        // Cells typed in and then cleared hold "" rather than null, and row 1 is still treated as
        // empty and skipped.
        table.setValueAt("", 1, 1);
        table.setValueAt("", 1, 2);
        JButton insert = (JButton) field(BulkInsert.class, bulk, "StoreInsertBtn");
        insert.doClick();
        // A row with only a barcode and a description is stored with 0 for cost, price and
        // quantity.
        assertEquals("600001 Rice 0 0 0", items(con));
        assertEquals(1, table.getRowCount());

        table.setValueAt("600002", 0, 1);
        // A barcode with an empty description adds nothing, so the table still holds only the
        // first Rice.
        table.setValueAt("", 0, 2);
        insert.doClick();
        assertEquals("600001 Rice 0 0 0", items(con));
    }

    static String warehouseItems(Connection con) throws Exception {
        // Same flattening as items(), over warehouse_stock ordered by id; it also returns null
        // when the table is empty.
        ResultSet r = con.createStatement().executeQuery("select group_concat(concat(barcode, ' ', description, ' ', quantity, ' ',"
                + " warehouse_id, ' ', company_id) order by id separator ', ') from warehouse_stock");
        r.next();
        return r.getString(1);
    }
}
