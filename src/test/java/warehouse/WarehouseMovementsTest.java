/*
 * Tests warehouse stock movements end to end on a fresh database, where warehouse 7 starts with
 * Rice at 12 units and Oil at 8. window() builds a WarehouseMovements dialog, selects the movement
 * type, loads an item by description and types its quantity into column 4 of the item table.
 * makeMovement then returns a positive movement id, or -1 with blockMsg set. The tests check
 * warehouse_stock quantities, stock_movement and items_moved rows, the Logs view built from them,
 * and the printed PDF. Failures forced by over-long text or added check constraints must leave
 * every table as it was.
 */
package warehouse;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import utilities.Logs;

class WarehouseMovementsTest {

    Connection con;
    DBFunctions db;
    Language lan = new Language(1);
    /**
     * whID is fixed so the warehouse row inserted in setup has a known id. rice and oil keep the
     * ids that insertWHItem returns, and quantity() looks them up.
     */
    int companyID, storeID, userID, whID = 7, rice, oil;

    @BeforeEach
    void warehouseWithTwoItems() throws Exception {
        con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        companyID = ids[0];
        storeID = ids[1];
        userID = ids[2];
        con.createStatement().executeUpdate("insert into warehouse(id, name, address, company_id) values (" + whID + ", 'Central', '', " + companyID + ")");
        db = new DBFunctions(con);
        // The 12 here is Rice's starting quantity: 5 in gives 17, then 3 out gives 14. Oil's 8
        // minus an attempted 10 gives the -2 in the refusal message.
        rice = db.insertWHItem("111", "Rice 1kg", "Food", 10, 15, 12, true, "N", 1, whID, companyID);
        oil = db.insertWHItem("222", "Oil 1L", "Food", 20, 30, 8, true, "N", 1, whID, companyID);
    }

    WarehouseMovements window(int mvtType, String desc, int qty) {
        WarehouseMovements mv = new WarehouseMovements(desc, new ArrayList(Arrays.asList("Rice 1kg", "Oil 1L")), "admin@test.local", lan, lan, 0, con,
                whID, false, 14, false, userID, new JButton(), 0, companyID, false);
        mv.combo_mvt_type.setSelectedIndex(mvtType);
        mv.itemData(desc);
        // itemData adds the item as row 0, and the quantity goes into that row's column 4. A
        // second itemData call adds row 1.
        mv.table_items.setValueAt(qty, 0, 4);
        return mv;
    }

    int quantity(int id) throws Exception {
        ResultSet r = con.createStatement().executeQuery("select quantity from warehouse_stock where id=" + id);
        r.next();
        return r.getInt(1);
    }

    @Test
    void entryAndExitChangeTheQuantityAndTheLogAndPrintTheDocument() throws Exception {
        int in = window(WarehouseMovements.INWARD, "Rice 1kg", 5).makeMovement();
        assertTrue(in > 0);
        assertEquals(17, quantity(rice));
        WarehouseMovements out = window(WarehouseMovements.OUTWARD, "Rice 1kg", 3);
        out.txt_destination.setText("Kitchen");
        int outID = out.makeMovement();
        assertEquals(14, quantity(rice));

        // Logs lists the newest movement first. Row 0 is therefore the outward movement, with id
        // outID, quantity 3 and destination "Kitchen", and row 1 is the inward one.
        Logs log = new Logs(lan, lan, false, 14, 0, whID, userID, con, new JButton(), true, true, false);
        assertEquals(2, log.table_logs.getRowCount());
        assertEquals(outID, log.table_logs.getValueAt(0, 0));
        assertEquals(lan.Outward, log.table_logs.getValueAt(0, 2));
        assertEquals(3, log.table_logs.getValueAt(0, 5));
        assertEquals("Kitchen", log.table_logs.getValueAt(0, 8));
        assertEquals(lan.Inward, log.table_logs.getValueAt(1, 2));

        // The path repeats how the print names its file: the default directory, the "stockPro pos"
        // folder, the report title and the first 10 characters of the timestamp. Deleting it first
        // means exists() only sees the new file.
        File pdf = new File(new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\"
                + lan.StockMovementReport + " " + new GenericFunctions().getTimeStamp().substring(0, 10) + " online.pdf");
        pdf.delete();
        // Printing runs on its own thread because it blocks on a modal dialog after writing. The
        // test polls up to 100 times at 100 ms (10 s) for the file, waits 500 ms more, disposes
        // dialogs to release the thread, and joins for at most 5 s.
        Thread print = new Thread(() -> out.printMovement(outID));
        print.start();
        for (int i = 0; i < 100 && !pdf.exists(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog) {
                w.dispose(); // the "see the document?" question that follows the printed file
            }
        }
        print.join(5000);
        assertTrue(pdf.length() > 0);
    }

    @Test
    void itemHistoryShowsOnlyThatItem() throws Exception {
        WarehouseMovements mv = window(WarehouseMovements.INWARD, "Rice 1kg", 2);
        // Oil is added to the same movement with 4 units. One makeMovement then logs two lines,
        // while the Logs built with oil's id and filled by setData shows only Oil's line.
        mv.itemData("Oil 1L");
        mv.table_items.setValueAt(4, 1, 4);
        mv.makeMovement();
        assertEquals(2, new Logs(lan, lan, false, 14, 0, whID, userID, con, new JButton(), true, true, false).table_logs.getRowCount());

        Logs history = new Logs(lan, lan, false, 14, 0, whID, userID, con, new JButton(), true, true, oil, false);
        history.setData("222", "Oil 1L");
        assertEquals(1, history.table_logs.getRowCount());
        assertEquals("Oil 1L", history.table_logs.getValueAt(0, 4));
        assertEquals(4, history.table_logs.getValueAt(0, 5));
    }

    @Test
    void transferToAStoreMovesTheUnits() throws Exception {
        // The store starts with 1 unit of barcode 111. Moving 5 takes the warehouse from 12 to 7
        // and the store from 1 to 6, and writes two stock_movement rows: source 2 with the
        // transfer type, then source 1.
        con.createStatement().executeUpdate("insert into stock_items(item_barcode, item_description, item_quantity, store_id) values ('111', 'Rice 1kg', 1, " + storeID + ")");
        WarehouseMovements mv = window(WarehouseMovements.OUTWARD_TO_STORE, "Rice 1kg", 5);
        assertTrue(mv.makeMovement() > 0);
        assertEquals(7, quantity(rice));
        assertEquals(6, db.getStockItemByBarcode(storeID, "111").curQty);
        ResultSet r = con.createStatement().executeQuery("select mvt_source, mvt_type from stock_movement order by mvt_id");
        assertTrue(r.next());
        assertEquals(2, r.getInt(1));
        assertEquals(WarehouseMovements.OUTWARD_TO_STORE, r.getInt(2));
        assertTrue(r.next());
        assertEquals(1, r.getInt(1));
    }

    @Test
    void exitOfMoreThanTheStockIsRefused() throws Exception {
        // Asking 10 of Oil's 8 leaves -2, which ends the message. The quantity stays at 8 and no
        // movement is written.
        WarehouseMovements mv = window(WarehouseMovements.OUTWARD, "Oil 1L", 10);
        assertEquals(-1, mv.makeMovement());
        assertEquals(lan.MovementBlocked + "Oil 1L\n" + lan.InsufficientQtyForMvt + " -2", mv.blockMsg);
        assertEquals(8, quantity(oil));
        assertFalse(con.createStatement().executeQuery("select * from stock_movement").next());
    }

    @Test
    void aMovementWhoseHeaderIsNotWrittenChangesNothing() throws Exception {
        WarehouseMovements mv = window(WarehouseMovements.INWARD, "Rice 1kg", 5);
        mv.txt_invoice.setText("FT-" + "0123456789".repeat(10)); // longer than invoice_num holds
        // The header insert fails, so makeMovement reports oppFailed_tryAgain, Rice stays at 12
        // and no items_moved line exists.
        assertEquals(-1, mv.makeMovement());
        assertEquals(lan.oppFailed_tryAgain, mv.blockMsg);
        assertEquals(12, quantity(rice));
        assertFalse(con.createStatement().executeQuery("select * from items_moved").next());

        // The store's entry of a transfer is refused: the warehouse keeps its units too.
        con.createStatement().executeUpdate("insert into stock_items(item_barcode, item_description, item_quantity, store_id) values ('111', 'Rice 1kg', 1, " + storeID + ")");
        // The constraint refuses any stock_movement row that carries a store_id, so the store-side
        // entry of the transfer fails. No movement row survives, and both quantities keep their
        // values, so the warehouse side is undone as well.
        con.createStatement().executeUpdate("alter table stock_movement add constraint no_store check (store_id is null)");
        assertEquals(-1, window(WarehouseMovements.OUTWARD_TO_STORE, "Rice 1kg", 5).makeMovement());
        assertEquals(12, quantity(rice));
        assertEquals(1, db.getStockItemByBarcode(storeID, "111").curQty);
        assertFalse(con.createStatement().executeQuery("select * from stock_movement").next());
    }

    @Test
    void aMovementWhoseItemLineIsNotWrittenChangesNothing() throws Exception {
        // The check makes the items_moved insert for this movement fail. The assertions require
        // that the header row is then removed and the stock is left at 12.
        con.createStatement().executeUpdate("alter table items_moved add constraint no_line check (item_id < 0)");
        WarehouseMovements mv = window(WarehouseMovements.OUTWARD, "Rice 1kg", 5);
        assertEquals(-1, mv.makeMovement());
        assertEquals(lan.oppFailed_tryAgain, mv.blockMsg);
        assertEquals(12, quantity(rice));
        assertFalse(con.createStatement().executeQuery("select * from stock_movement").next());
    }
}
