/*
 * Four warehouse items, three of them in group 4, which TotalsSummary is asked for. Cost is 10×3 +
 * 2.5×10 + 100×1 = 155, revenue is 15×3 + 4×10 + 150×1 = 235 and units are 3 + 10 + 1 = 14. Item
 * D, in group 5, is left out.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import java.sql.Connection;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

class TotalsSummaryTest {

    @Test
    void totalsOfAWarehouseWithSeveralItems() throws Exception {
        Connection con = TestDatabase.fresh();
        int companyID = TestDatabase.install(con)[0];
        DBFunctions db = new DBFunctions(con);
        db.insertWHItem("1", "A", "X", 10, 15, 3, true, "N", 1, 4, companyID);
        db.insertWHItem("2", "B", "X", 2.5, 4, 10, true, "N", 1, 4, companyID);
        db.insertWHItem("3", "C", "X", 100, 150, 1, true, "N", 1, 4, companyID);
        db.insertWHItem("4", "D", "X", 1, 1, 99, true, "N", 1, 5, companyID);
        Language lan = new Language(1);
        GenericFunctions genF = new GenericFunctions();

        TotalsSummary ts = new TotalsSummary(lan, true, 4, companyID, con, false);
        assertEquals(genF.properDisplay(155f) + lan.currency, ts.txt_cost.getText());
        assertEquals(genF.properDisplay(235f) + lan.currency, ts.txt_rev.getText());
        assertEquals("3", ts.txt_num_items.getText());
        assertEquals("14", ts.txt_units.getText());
    }
}
