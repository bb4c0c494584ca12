package ElreRix;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import DataClass.ItemData;
import java.io.File;
import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

class ExcelExporterTest {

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
        Class<?> importer;
        try {
            importer = Class.forName("utilities.Importer");
        } catch (ClassNotFoundException e) {
            importer = null;
        }
        assumeTrue(importer != null, "utilities.Importer is not in the build yet");
        List items = new ArrayList();
        items.add(item(4, "R-001", "6001234567890", "Rice 5kg", "Food", 280.5, 350, 12));
        items.add(item(9, null, "", "Oil 1L", "No", 90, 120.5, 0));
        String file = new File("target/export-test.xlsx").getAbsolutePath();
        assertTrue(new ExcelExporter(new Language(1)).createStockExcel(file, items));

        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        Constructor<?> make = importer.getConstructors()[0];
        Object window = make.newInstance(ids[0], ids[2], 14, new Language(1), con, null, new JButton(), ids[1], true);
        List read = (List) importer.getMethod("readExcel", String.class).invoke(window, file);
        ((javax.swing.JFrame) window).dispose();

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
    }
}
