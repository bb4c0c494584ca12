/*
 * Checks how Subscription judges a store's subscription window against a fresh test database. A
 * new store's free trial passes with no message, a window that ended yesterday is invalid and
 * checkInterval then shows Setup with its ended-subscription button, and an end date within seven
 * days or today adds a warning. Each test starts with a newly installed store, no open dialogs and
 * an empty message list, and disposes every window afterwards.
 */
package ElreRix;

import static org.junit.jupiter.api.Assertions.*;

import _main.Setup;
import java.sql.Connection;
import javax.swing.JButton;
import javax.swing.JFrame;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class SubscriptionTest {

    Language lan = new Language(1);
    Connection con;
    int storeID;

    @BeforeEach
    void setUp() throws Exception {
        con = TestDatabase.fresh();
        // The second id returned by install is the store, as the other tests also use it.
        storeID = TestDatabase.install(con)[1];
        Windows.closeDialogs();
        // Emptied here so the index-based checks below see only this test's messages.
        Windows.messages.clear();
    }

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    /**
     * Rewrites every subscription_company row, since there is no where clause: the window starts
     * 20 days ago and ends the given number of days from today, so endsIn(-1) ended yesterday and
     * endsIn(0) ends today.
     */
    void endsIn(int days) throws Exception {
        con.createStatement().executeUpdate("update subscription_company set start_date = date_sub(curdate(), interval 20 day),"
                + " end_date = date_add(curdate(), interval " + days + " day)");
    }

    @Test
    void freeTrialOfANewStorePasses() {
        Subscription sub = new Subscription(storeID, "HQ", new JFrame(), lan, con);
        assertTrue(sub.validInterval);
        assertFalse(sub.isSubscriber);
        assertEquals("P", sub.pkg);
        assertTrue(Windows.messages.isEmpty());
    }

    @Test
    void endedSubscriptionGetsSetupPanel4() throws Exception {
        endsIn(-1);
        Subscription sub = new Subscription(storeID, "HQ", new JFrame(), lan, con);
        assertFalse(sub.validInterval);
        sub.checkInterval(storeID, true);
        Setup setup = Windows.shown(Setup.class);
        assertTrue(Windows.named(setup.getContentPane(), "btn_subscribe_ended", JButton.class).isShowing());
    }

    @Test
    void subscriptionEndingWithin7DaysOrTodayWarns() throws Exception {
        endsIn(3);
        assertTrue(new Subscription(storeID, "HQ", new JFrame(), lan, con).validInterval);
        // The three-day warning quotes its day count, so it starts with subEndsin followed by '3'.
        assertTrue(Windows.messages.get(0).startsWith(lan.subEndsin + "'3'"), Windows.messages.toString());

        endsIn(0);
        assertTrue(new Subscription(storeID, "HQ", new JFrame(), lan, con).validInterval);
        assertEquals(lan.SubEndsToday, Windows.messages.get(1));

        // Eight days out raises no warning, so the list keeps only the two messages from the
        // constructions above.
        endsIn(8);
        new Subscription(storeID, "HQ", new JFrame(), lan, con);
        assertEquals(2, Windows.messages.size());
    }
}
