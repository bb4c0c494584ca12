/*
 * Checks that the supplier window keeps the caller's list and combo in step with the database
 * through an insert, an update and a removal. getExternal hands the window the caller's list and
 * combo, which the test reads after each action; the database is checked through getSuppliers
 * searches. The new supplier is expected in the table's last row, and that row index is reused for
 * the update and the removal.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.SupplierData;
import ElreRix.DBFunctions;
import ElreRix.Language;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

class SupplierTest {

    @Test
    void addUpdateAndRemoveShowInTheCallersListAndCombo() throws Exception {
        Connection con = TestDatabase.fresh();
        int companyID = TestDatabase.install(con)[0];
        List list = new ArrayList();
        JComboBox<String> combo = new JComboBox<>();
        Supplier sup = new Supplier(1, companyID, new Language(1), con);
        // The list and combo start empty, so the inserted supplier lands at index 0 in both.
        sup.getExternal(list, combo);

        sup.txt_name.setText("Fornecedor A");
        sup.txt_country.setText("Mozambique");
        sup.btn_insert.doClick();
        assertEquals("Fornecedor A", ((SupplierData) list.get(0)).name);
        assertEquals("Fornecedor A", combo.getItemAt(0));
        int id = ((SupplierData) list.get(0)).id;

        // The last table row must hold the id just inserted, which the test checks before relying
        // on that row.
        int row = sup.table_suppliers.getRowCount() - 1;
        assertEquals(id, sup.table_suppliers.getValueAt(row, 0));
        sup.table_suppliers.setRowSelectionInterval(row, row);
        sup.txt_name.setText("Fornecedor B");
        sup.txt_country.setText("Malawi");
        sup.btn_update.doClick();
        assertEquals("Fornecedor B", ((SupplierData) list.get(0)).name);
        assertEquals("Fornecedor B", combo.getItemAt(0));
        assertEquals("Fornecedor B", combo.getSelectedItem()); // the caller's choice stays on it
        // The update reached the database too, country included.
        List inDB = new DBFunctions(con).getSuppliers(true, "Fornecedor B", companyID);
        assertEquals("Malawi", ((SupplierData) inDB.get(0)).country);

        // removeSupplier takes a table row index, and afterwards the list, the combo and a name
        // search are all empty.
        sup.removeSupplier(row);
        assertTrue(list.isEmpty());
        assertEquals(0, combo.getItemCount());
        assertTrue(new DBFunctions(con).getSuppliers(true, "Fornecedor", companyID).isEmpty());
    }
}
