/*
 * Drives the Setup window in two ways. The subscription panel is built from a real Subscription,
 * and its subscribe button opens subType carrying the store's number and id. The
 * first-installation form is filled through named text fields and submitted. Confirmed through
 * A4Address's default button, it creates the company, an HQ store, a 15-day trial of package P, a
 * store_data row and a super admin who can log in. A four-digit NUIT or a mismatched confirmation
 * creates no company.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.UserData;
import ElreRix.DBFunctions;
import ElreRix.Language;
import ElreRix.Subscription;
import java.sql.Connection;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class SetupTest {

    Language lan = new Language(1);

    @BeforeEach
    void setUp() {
        Windows.closeDialogs();
    }

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    /**
     * Returns the first column of the first row as a string, or null when the query returns
     * nothing.
     */
    static String one(Connection con, String sql) throws Exception {
        ResultSet r = con.createStatement().executeQuery(sql);
        return r.next() ? r.getString(1) : null;
    }

    @Test
    void subscriptionPanelOpensSubTypeWithTheStoresNumber() throws Exception {
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        // A known number is written so it can be compared with the one subType receives.
        con.createStatement().executeUpdate("update store_data set number = '258841234567' where store_id = " + ids[1]);
        Subscription sub = new Subscription(ids[1], "HQ", new JFrame(), lan, con);

        // Setup takes the subscriber flag, package, dates and sub id from the Subscription just
        // read, then shows panel 5, which holds btn_subscribe.
        Setup n = new Setup(sub.isSubscriber, sub.pkg, ids[1], "HQ", true, true, sub.startDate, sub.endDate, ids[0],
                ids[2], 0, 0, con);
        n.franchiseInit(ids[0], ids[1], ids[2], true, "Test Company", sub.subID);
        n.getInterval_and_endDate(sub.validInterval, sub.endDate);
        n.setLanguage(lan);
        n.panelVisibility(5);
        n.setVisible(true);
        Windows.named(n.getContentPane(), "btn_subscribe", JButton.class).doClick();

        subType s = Windows.shown(subType.class);
        assertEquals("258841234567", s.number);
        assertEquals(ids[1], s.storeID);
    }

    /**
     * Fills the nine named fields of a new first-installation Setup and clicks proceed. Only the
     * NUIT and the password confirmation vary, and the window is returned so callers can check its
     * disposal and installed ids.
     */
    Setup fillInstallation(Connection con, String nuit, String confirm) {
        Setup s = Setup.firstInstallation(lan, con);
        s.setVisible(true);
        String[][] values = {{"cmpName", "Loja Nova"}, {"nuit", nuit}, {"address", "Av. 1"}, {"country", "Maputo"},
            {"cmpEmail", "loja@nova.local"}, {"adminName", "Ana"}, {"adminEmail", "ana@nova.local"}, {"pass", "pw1"},
            {"confirm", confirm}};
        for (String[] v : values) {
            Windows.named(s.getContentPane(), v[0], JTextField.class).setText(v[1]);
        }
        Windows.named(s.getContentPane(), "btn_proceed", JButton.class).doClick();
        return s;
    }

    @Test
    void firstInstallationCreatesCompanyStoreTrialStoreDataAndAnAdminWhoLogsIn() throws Exception {
        Connection con = TestDatabase.fresh();
        Setup s = fillInstallation(con, "400123456", "pw1");
        A4Address a4 = Windows.shown(A4Address.class);
        // Installation completes only after the A4Address form opened by proceed is confirmed.
        a4.getRootPane().getDefaultButton().doClick();

        assertFalse(s.isDisplayable());
        assertEquals("Loja Nova", one(con, "select company_name from company"));
        int storeID = s.installedStoreID;
        assertEquals("HQ", one(con, "select store_type from store where store_id = " + storeID));
        // The concatenation reads subscriber 0, package P and 15 days from today to the end date.
        assertEquals("0 P 15", one(con, "select concat(subscriber, ' ', package, ' ', datediff(end_date, curdate()))"
                + " from subscription_company, subscription_store where subscription_company.sub_id = subscription_store.sub_id"
                + " and store_id = " + storeID));
        assertEquals("1", one(con, "select count(*) from store_data where store_id = " + storeID));
        UserData admin = new DBFunctions(con).login("ana@nova.local", "pw1");
        assertEquals(s.installedUserID, admin.id);
        assertEquals(0, admin.type);
        assertEquals(storeID, admin.storeId);
        assertEquals("1", one(con, "select is_super_admin from user"));
        assertTrue(new Subscription(storeID, "HQ", new JFrame(), lan, con).validInterval);
    }

    @Test
    void installationWithABadNuitOrUnmatchedPasswordsCreatesNothing() throws Exception {
        Connection con = TestDatabase.fresh();
        // Each attempt opens its own Setup on the same database, one with a four-digit NUIT and
        // one whose confirmation "other" differs from "pw1".
        fillInstallation(con, "4001", "pw1");
        fillInstallation(con, "400123456", "other");
        assertNull(Windows.shown(A4Address.class));
        assertEquals("0", one(con, "select count(*) from company"));
    }
}
