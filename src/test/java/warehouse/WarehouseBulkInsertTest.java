/*
 * Exercises the warehouse bulk-insert screen against a fresh test database. Each test creates
 * warehouse 3 for the installed company, builds a WarehouseBulkInsert on it, fills rows of its
 * private stock_table through reflection, and then reads warehouse_stock back. The first test
 * calls bulkInsertion directly. The others build the screen through central(), which also names
 * the source warehouse, and press the private insert button so that the screen's own error
 * handling and row clearing run.
 */
package warehouse;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.Language;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class WarehouseBulkInsertTest {

    @Test
    void bulkInsertOfWarehouseItems() throws Exception {
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        // Warehouse 3 is created under ids[0], which the assertions later expect back as
        // warehouse_id and company_id of every stored row.
        con.createStatement().executeUpdate("insert into warehouse(id, name, company_id) values (3, 'Central', " + ids[0] + ")");
        WarehouseBulkInsert bulk = new WarehouseBulkInsert(ids[0], ids[2], 3, new Language(1), false, 14, 0, con);
        bulk.initList(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        // stock_table is private, so reflection reads it. Cells go in by column: 1 barcode, 2
        // description, 3 cost and 5 quantity, matching the query below. Column 4 is left
        // untouched.
        Field f = WarehouseBulkInsert.class.getDeclaredField("stock_table");
        f.setAccessible(true);
        JTable table = (JTable) f.get(bulk);
        table.setValueAt("111", 0, 1);
        table.setValueAt("Rice 1kg", 0, 2);
        table.setValueAt("10", 0, 3);
        table.setValueAt("6", 0, 5);
        table.setValueAt("222", 1, 1);
        table.setValueAt("Oil 1L", 1, 2);
        table.setValueAt("20", 1, 3);
        table.setValueAt("4", 1, 5);

        assertTrue(bulk.bulkInsertion(table));
        // Ordering by barcode makes "111" Rice the first row and "222" Oil the second, and the
        // final assertFalse shows that exactly two rows were stored.
        ResultSet r = con.createStatement().executeQuery("select barcode, description, costPrice, quantity, warehouse_id, company_id from warehouse_stock order by barcode");
        assertTrue(r.next());
        assertEquals("Rice 1kg", r.getString(2));
        // The text cells "10" and "6" come back as the numbers 10.0 and 6.
        assertEquals(10, r.getDouble(3));
        assertEquals(6, r.getInt(4));
        assertEquals(3, r.getInt(5));
        assertEquals(ids[0], r.getInt(6));
        assertTrue(r.next());
        assertEquals("Oil 1L", r.getString(2));
        assertFalse(r.next());
    }

    Connection con;

    /** The bulk insertion of a new company's warehouse 3, Central. */
    WarehouseBulkInsert central() throws Exception {
        Windows.closeDialogs();
        con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        con.createStatement().executeUpdate("insert into warehouse(id, name, company_id) values (3, 'Central', " + ids[0] + ")");
        WarehouseBulkInsert bulk = new WarehouseBulkInsert(ids[0], ids[2], 3, new Language(1), false, 14, 0, con);
        bulk.initList(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        bulk.setSourceWarehouse("Central");
        return bulk;
    }

    @Test
    void aBatchThatTheDatabaseRefusesCanBeInsertedOnceCorrected() throws Exception {
        WarehouseBulkInsert bulk = central();
        JTable table = (JTable) field(bulk, "stock_table");
        table.setValueAt("111", 0, 1);
        table.setValueAt("Rice 1kg", 0, 2);
        table.setValueAt("222", 1, 1);
        // Repeating "Oil 1L " 40 times gives a 280-character description that the database
        // refuses. barcodes returns null, so the valid Rice row was not kept either.
        table.setValueAt("Oil 1L ".repeat(40), 1, 2);
        JButton insert = (JButton) field(bulk, "WarehouseInsertBtn");
        insert.doClick();
        assertNull(barcodes(con));

        // After the description is shortened, the same click stores both rows in table order, and
        // the table drops back to a single row.
        table.setValueAt("Oil 1L", 1, 2);
        insert.doClick();
        assertEquals("111 222", barcodes(con));
        assertEquals(1, table.getRowCount());
    }

    @Test
    void cellsTypedInAndClearedCountAsEmpty() throws Exception {
        WarehouseBulkInsert bulk = central();
        JTable table = (JTable) field(bulk, "stock_table");
        table.setValueAt("111", 0, 1);
        table.setValueAt("Rice 1kg", 0, 2);
        // Cells set to "" count as an empty row, so only 111 is stored.
        table.setValueAt("", 1, 1);
        table.setValueAt("", 1, 2);
        JButton insert = (JButton) field(bulk, "WarehouseInsertBtn");
        insert.doClick();
        assertEquals("111", barcodes(con));
        assertEquals(1, table.getRowCount());

        // A row with a barcode but an empty description adds nothing.
        table.setValueAt("222", 0, 1);
        table.setValueAt("", 0, 2);
        insert.doClick();
        assertEquals("111", barcodes(con));
    }

    static Object field(Object o, String name) throws Exception {
        Field f = WarehouseBulkInsert.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static String barcodes(Connection con) throws Exception {
        // group_concat joins the barcodes in id order with a space, giving for example "111 222".
        // It is null when no rows exist.
        ResultSet r = con.createStatement().executeQuery("select group_concat(barcode order by id separator ' ') from warehouse_stock");
        r.next();
        return r.getString(1);
    }
}
