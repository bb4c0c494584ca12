package warehouse;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.DBFunctions;
import ElreRix.Language;
import java.sql.Connection;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

class WarehouseTest {

    /** Stands for the warehouse screen, whose changeWarehouseID the window calls. */
    public static class Screen extends JFrame {
        public int warehouseID;

        public void changeWarehouseID(int newID) {
            warehouseID = newID;
        }
    }

    @Test
    void registersAWarehouseAndRestartsTheScreenOnIt() throws Exception {
        Connection con = TestDatabase.fresh();
        int companyID = TestDatabase.install(con)[0];
        Screen screen = new Screen();
        boolean[] restarted = {false};
        JButton restart = new JButton();
        restart.addActionListener(e -> restarted[0] = true);

        Warehouse w = new Warehouse(1, companyID, new Language(1), false, con, screen);
        w.setRestartButton(restart);
        w.txt_name.setText("Central");
        w.txt_address.setText("Av. 1");
        w.btn_register.doClick();

        List whs = new DBFunctions(con).getWarhouseIDs(companyID);
        assertEquals(1, whs.size());
        Object[] wh = (Object[]) whs.get(0);
        assertEquals("Central", wh[1]);
        assertEquals("Av. 1", wh[2]);
        assertEquals(wh[0], screen.warehouseID);
        assertTrue(restarted[0]);
    }
}
