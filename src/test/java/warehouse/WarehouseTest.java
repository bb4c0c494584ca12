/*
 * Drives the back-office warehouse screen WarehouseStock through its private buttons and fields
 * via reflection, on a fresh database whose subscription rows are set to subscriber 1 with package
 * 'P'. screenWithItems creates warehouse 3 with two items, Rice with barcode 111 and Beans with an
 * empty barcode, before opening the screen. The tests cover registering the first warehouse,
 * adding a supplier, saving an item without a barcode, deleting from a filtered list, generating a
 * barcode and transferring stock to a store. The Windows helpers locate the dialogs each action
 * opens, answer them, and dispose everything after each test.
 */
package warehouse;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ItemData;
import ElreRix.DBFunctions;
import _main.barcodeGenerator;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;
import utilities.StockTransfer;
import utilities.Supplier;

/** The warehouse screen as the back office opens it, for a Plus subscriber. */
class WarehouseTest {

    Connection con;
    int[] ids;

    @BeforeEach
    void plusSubscriber() throws Exception {
        Windows.closeDialogs();
        con = TestDatabase.fresh();
        ids = TestDatabase.install(con);
        // This update has no where clause, so it touches every subscription_company row before
        // each test.
        con.createStatement().executeUpdate("update subscription_company set subscriber = 1, package = 'P'");
    }

    @AfterEach
    void close() {
        // Disposing all windows after each test stops a dialog left by one test from being found
        // by Windows.shown in the next.
        Windows.disposeAll();
    }

    /**
     * The field is looked up on the object's own class, so the same helper reads screens, forms
     * and dialogs alike.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * doClick runs the button's listeners as a real press would.
     */
    static void click(Object o, String button) throws Exception {
        ((AbstractButton) field(o, button)).doClick();
    }

    WarehouseStock screenWithItems() throws Exception {
        con.createStatement().executeUpdate("insert into warehouse(id, name, company_id) values (3, 'Central', " + ids[0] + ")");
        DBFunctions db = new DBFunctions(con);
        db.insertWHItem("111", "Rice 1kg", "Food", 12, 15, 4, true, "N", 3, 3, ids[0]);
        // Beans gets an empty barcode, which later tests expect to be replaced by a 13-character
        // code.
        db.insertWHItem("", "Beans 1kg", "Food", 10, 14, 2, true, "N", 2, 3, ids[0]);
        return new WarehouseStock(ids[2], con, true);
    }

    /**
     * Selects the first row whose column 3 equals desc, so that later actions apply to it, and
     * returns that row. It returns -1 when no row matches.
     */
    int row(WarehouseStock screen, String desc) throws Exception {
        JTable table = (JTable) field(screen, "table_vitrine");
        for (int r = 0; r < table.getRowCount(); r++) {
            if (desc.equals(table.getValueAt(r, 3))) {
                table.setRowSelectionInterval(r, r);
                return r;
            }
        }
        return -1;
    }

    @Test
    void withNoWarehouseTheScreenOpensTheFormAndRestartsOnTheOneRegistered() throws Exception {
        // A fresh database has no warehouse, so building the screen shows the Warehouse form.
        // After it is registered, exactly one warehouse exists, and the screen has moved to its id
        // and shows "Central" in the combo.
        WarehouseStock screen = new WarehouseStock(ids[2], con, true);
        Warehouse form = Windows.shown(Warehouse.class);
        assertNotNull(form);
        form.txt_name.setText("Central");
        form.txt_address.setText("Av. 1");
        form.btn_register.doClick();

        List whs = new DBFunctions(con).getWarhouseIDs(ids[0]);
        assertEquals(1, whs.size());
        assertEquals(((Object[]) whs.get(0))[0], screen.warehouseID);
        assertEquals("Central", ((JComboBox) field(screen, "WHR_comboBox")).getSelectedItem());
    }

    @Test
    void aSupplierAddedFromTheScreenIsOfferedInTheItemForm() throws Exception {
        WarehouseStock screen = screenWithItems();
        click(screen, "Vitrine_suppliers");
        Supplier sup = Windows.shown(Supplier.class);
        ((JTextField) field(sup, "txt_name")).setText("Fornecedor Novo");
        click(sup, "btn_insert");

        click(screen, "Vitrine_AddBtn");
        WarehouseItem form = Windows.shown(WarehouseItem.class);
        JComboBox combo = (JComboBox) field(form, "combo_supplier");
        // The item form's supplier combo must list as many entries as the screen's supplierList,
        // which now includes the supplier just added.
        assertEquals(((List) field(screen, "supplierList")).size(), combo.getItemCount());
        assertTrue(((List) field(screen, "supplierListString")).contains("Fornecedor Novo"));
        combo.setSelectedItem("Fornecedor Novo");
        assertEquals("Fornecedor Novo", combo.getSelectedItem());
    }

    @Test
    void anItemRegisteredWithoutBarcodeIsSavedWithTheGeneratedOne() throws Exception {
        // A Food category is inserted before saving. Saving an item with only its description must
        // then store a 13-character barcode.
        con.createStatement().executeUpdate("insert into category(name, store_id, company_id) values ('Food', 3, " + ids[0] + ")");
        WarehouseStock screen = screenWithItems();
        click(screen, "Vitrine_AddBtn");
        WarehouseItem form = Windows.shown(WarehouseItem.class);
        ((JTextField) field(form, "txt_desc")).setText("Sugar 1kg");
        click(form, "btn_save");

        ResultSet r = con.createStatement().executeQuery("select barcode from warehouse_stock where description = 'Sugar 1kg'");
        assertTrue(r.next());
        assertEquals(13, r.getString(1).length());
    }

    @Test
    void anItemSelectedInTheFilteredListIsTheOneDeleted() throws Exception {
        WarehouseStock screen = screenWithItems();
        screen.setVisible(true);
        click(screen, "jCheckBoxMenuItem_listAll");
        JTextField search = (JTextField) field(screen, "vitrine_search");
        search.setText("Rice");
        // Filtering runs on key release, so a KEY_RELEASED event is dispatched after setting the
        // text. Row 0 of the one-row filtered view must map to Rice and not to Beans, which the
        // remaining description confirms.
        search.dispatchEvent(new KeyEvent(search, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_S, 's'));
        JTable table = (JTable) field(screen, "table_vitrine");
        assertEquals(1, table.getRowCount());
        table.setRowSelectionInterval(0, 0);
        // Pending dialogs are answered in advance so the delete confirmation does not block
        // doClick.
        Windows.answerDialogs();
        click(screen, "Vitrine_removeBtn");

        ResultSet r = con.createStatement().executeQuery("select group_concat(description) from warehouse_stock");
        r.next();
        assertEquals("Beans 1kg", r.getString(1));
    }

    @Test
    void theBarcodeGeneratorGivesAnItemWithoutBarcodeANewOne() throws Exception {
        WarehouseStock screen = screenWithItems();
        int r = row(screen, "Beans 1kg");
        // The generator applies to the selected Beans row. It opens the barcodeGenerator window
        // and writes a 13-character code into column 2 of that row.
        click(screen, "menuItem_barcodeGen");
        assertNotNull(Windows.shown(barcodeGenerator.class));
        assertEquals(13, ((String) ((JTable) field(screen, "table_vitrine")).getValueAt(r, 2)).length());
    }

    @Test
    void transferOfSelectedItemsToAStoreInUnits() throws Exception {
        WarehouseStock screen = screenWithItems();
        row(screen, "Rice 1kg");
        // Only the selected Rice row goes to the store chosen at index 1, with cb_insert_qty set.
        // The store's row then reads quantity 12 and cost price 4, while warehouse_stock still
        // reads 4.
        click(screen, "btn_transfer_to_store");
        StockTransfer transfer = Windows.shown(StockTransfer.class);
        ((JComboBox) field(transfer, "combo_txt_dests")).setSelectedIndex(1);
        ((AbstractButton) field(transfer, "cb_insert_qty")).setSelected(true);
        transfer.beginTransfer_toStore();

        ItemData inStore = new DBFunctions(con).getStockItemByBarcode(ids[1], "111");
        assertEquals("Rice 1kg", inStore.desc);
        assertEquals(12, inStore.curQty);
        ResultSet r = con.createStatement().executeQuery("select item_costPrice from stock_items where item_barcode = '111'");
        r.next();
        assertEquals(4, r.getDouble(1));
        r = con.createStatement().executeQuery("select quantity from warehouse_stock where barcode = '111'");
        r.next();
        assertEquals(4, r.getInt(1));
    }

    @Test
    void theWholeWarehouseGoesToAStoreWhenNoItemIsSelected() throws Exception {
        WarehouseStock screen = screenWithItems();
        // Built directly with no row selected, the transfer sends both items, so the store lists
        // them by description as "Beans 1kg,Rice 1kg".
        StockTransfer transfer = new StockTransfer(true, 3, ids[0], screen.lan, con, false);
        ((JComboBox) field(transfer, "combo_txt_dests")).setSelectedIndex(1);
        transfer.beginTransfer_toStore();

        ResultSet r = con.createStatement().executeQuery("select group_concat(item_description order by item_description) from stock_items where store_id = " + ids[1]);
        r.next();
        assertEquals("Beans 1kg,Rice 1kg", r.getString(1));
    }
}
