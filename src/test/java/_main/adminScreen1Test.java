package _main;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.sql.Connection;
import javax.swing.JMenuItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;
import warehouse.Warehouse_stock_redo_10_1_22;

class adminScreen1Test {

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    static void openWarehouse(adminScreen1 admin) throws Exception {
        Field f = adminScreen1.class.getDeclaredField("menuItem_warehouse");
        f.setAccessible(true);
        ((JMenuItem) f.get(admin)).doClick();
    }

    @Test
    void theWarehouseIsRefusedOnTheFreeTrialAndOpensForAPlusSubscriber() throws Exception {
        Windows.closeDialogs();
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);

        adminScreen1 admin = new adminScreen1(ids[2], 0, ids[1], con, false);
        Windows.messages.clear();
        openWarehouse(admin);
        assertTrue(Windows.messages.contains(admin.lan.NoWareHouseOnFreeTrial), Windows.messages.toString());
        assertNull(Windows.shown(Warehouse_stock_redo_10_1_22.class));
        admin.dispose();

        con.createStatement().executeUpdate("update subscription_company set subscriber = 1");
        admin = new adminScreen1(ids[2], 0, ids[1], con, false);
        openWarehouse(admin);
        assertNotNull(Windows.shown(Warehouse_stock_redo_10_1_22.class));
    }
}
