/*
 * Round-trips item data through ExcelExporter and Importer. Items written to an xlsx file are read
 * back by Importer.readExcel with the same field values, then imported into the store by clicking
 * Importer's import button. A second test writes a sheet by hand with POI to check that a row with
 * an empty reference cell and a numeric barcode lands in the right fields.
 */
package ElreRix;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ItemData;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;
import utilities.Importer;

class ExcelExporterTest {

    /**
     * Builds an ItemData holding only the fields the export writes and the assertions compare.
     */
    static ItemData item(int id, String ref, String barcode, String desc, String category, double cost, double sell, int qty) {
        ItemData item = new ItemData();
        item.id = id;
        item.ref = ref;
        item.barcode = barcode;
        item.desc = desc;
        item.category = category;
        item.costPrice = cost;
        item.sellingPrice = sell;
        item.curQty = qty;
        return item;
    }

    @Test
    void exportedItemsImportBackWithTheSameValues() throws Exception {
        List items = new ArrayList();
        items.add(item(4, "R-001", "6001234567890", "Rice 5kg", "Food", 280.5, 350, 12));
        // The second item has a null reference and an empty barcode, covering blank cells. The
        // null reference comes back as an empty string.
        items.add(item(9, null, "", "Oil 1L", "No", 90, 120.5, 0));
        String file = new File("target/export-test.xlsx").getAbsolutePath();
        assertTrue(new ExcelExporter(new Language(1)).createStockExcel(file, items));

        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        // As the other tests use the install result, ids[0] is the company, ids[1] the store and
        // ids[2] the admin user.
        Importer window = new Importer(ids[0], ids[2], 14, new Language(1), con, null, new JButton(), ids[1], true);
        List read = window.readExcel(file);

        // the import skips the first entry, the header row
        assertEquals(3, read.size());
        for (int i = 0; i < 2; i++) {
            ItemData in = (ItemData) items.get(i), out = (ItemData) read.get(i + 1);
            assertEquals(in.id, out.id);
            assertEquals(in.ref == null ? "" : in.ref, out.ref);
            assertEquals(in.barcode, out.barcode);
            assertEquals(in.desc, out.desc);
            assertEquals(in.category, out.category);
            assertEquals(in.costPrice, out.costPrice, 0.001);
            assertEquals(in.sellingPrice, out.sellingPrice, 0.001);
            assertEquals(in.curQty, out.curQty);
        }

        // the store-mode import, as Fetch then Import do it, into the store
        Windows.closeDialogs();
        // Reflection sets the private itemsList to the rows just read and clicks the private
        // btn_import, so the import runs without any user input.
        Field list = Importer.class.getDeclaredField("itemsList");
        list.setAccessible(true);
        list.set(window, read);
        Field button = Importer.class.getDeclaredField("btn_import");
        button.setAccessible(true);
        ((JButton) button.get(window)).doClick();
        window.dispose();
        ResultSet r = con.createStatement().executeQuery("select group_concat(concat(item_barcode, ' ', item_description, ' ', item_quantity)"
                + " order by item_id separator ', ') from stock_items where store_id = " + ids[1]);
        r.next();
        // The empty barcode leaves a leading space before "Oil 1L", which gives the double space
        // after the comma separator. Quantities 12 and 0 arrive unchanged.
        assertEquals("6001234567890 Rice 5kg 12,  Oil 1L 0", r.getString(1));
    }

    @Test
    void aRowWithoutReferenceAndWithANumericBarcodeIsReadIntoItsColumns() throws Exception {
        String file = new File("target/import-test.xlsx").getAbsolutePath();
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = book.createSheet();
            // Row 0 holds only a header cell. Row 1 fills columns 0, 2, 3 and 7, leaving column 1,
            // the reference, empty.
            sheet.createRow(0).createCell(3).setCellValue("DESC");
            Row row = sheet.createRow(1);
            row.createCell(0).setCellValue(7);
            // The barcode is stored as a double and must read back as plain digits, with no
            // decimal point or exponent.
            row.createCell(2).setCellValue(6009876543210d);
            row.createCell(3).setCellValue("Sugar 1kg");
            row.createCell(7).setCellValue(3);
            book.write(out);
        }
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        Importer window = new Importer(ids[0], ids[2], 14, new Language(1), con, null, new JButton(), ids[1], true);
        List read = window.readExcel(file);
        window.dispose();

        // One header entry plus the single data row.
        assertEquals(2, read.size());
        ItemData item = (ItemData) read.get(1);
        assertEquals("6009876543210", item.barcode);
        assertEquals("Sugar 1kg", item.desc);
        assertEquals(3, item.curQty);
    }
}
