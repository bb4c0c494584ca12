/*
 * Adds cashiers through manageUsers to check the seat limit of each package. On a fresh trial, one
 * cashier is added, and a second, added from a new window, is refused with the trial message.
 * After every subscription is marked subscriber 1 and two more cashiers are inserted directly, one
 * window tries three more additions and the count stops at five.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.Language;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class manageUsersTest {

    Language lan = new Language(1);

    @AfterEach
    void tearDown() {
        Windows.disposeAll();
    }

    /**
     * Reflective access to private controls of manageUsers, which offers no accessors for them.
     */
    static Object field(manageUsers m, String name) throws Exception {
        Field f = manageUsers.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(m);
    }

    /**
     * Opens a new manageUsers for each call, adds one cashier with password "pw" and disposes the
     * window, so each attempt counts existing users afresh.
     */
    void addCashier(int[] ids, Connection con, String email) throws Exception {
        manageUsers m = new manageUsers(ids[2], 1, ids[1], "HQ", 13, lan, con, ids[0], false);
        ((JTextField) field(m, "email_txt")).setText(email);
        ((JTextField) field(m, "pass_txt")).setText("pw");
        ((JTextField) field(m, "name_txt")).setText("Cashier");
        ((JButton) field(m, "btn_add_user")).doClick();
        m.dispose();
    }

    static int cashiers(Connection con) throws Exception {
        // Counts rows of user_type 1, the type the other tests give to cashiers.
        ResultSet r = con.createStatement().executeQuery("select count(*) from user where user_type = 1");
        r.next();
        return r.getInt(1);
    }

    @Test
    void addsCashiersUpToThePackagesSeatLimitAndNoMore() throws Exception {
        Windows.closeDialogs();
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);

        // The free trial has one cashier seat: a second is refused, in a window opened afresh.
        addCashier(ids, con, "c1@test.local");
        assertEquals(1, cashiers(con));
        Windows.messages.clear();
        addCashier(ids, con, "c2@test.local");
        assertEquals(1, cashiers(con));
        assertTrue(Windows.messages.contains(lan.limitUsers_trial), Windows.messages.toString());

        // A Plus subscriber has five, and a window that adds several counts each one once.
        con.createStatement().executeUpdate("update subscription_company set subscriber = 1");
        // c2 and c3 go in by SQL, which makes three cashiers, and c2 is free because the window
        // refused it above.
        for (int i = 2; i <= 3; i++) {
            con.createStatement().executeUpdate("insert into user (user_email, user_password, company_id, store_id, user_type)"
                    + " values ('c" + i + "@test.local', 'pw', " + ids[0] + ", " + ids[1] + ", 1)");
        }
        manageUsers m = new manageUsers(ids[2], 1, ids[1], "HQ", 13, lan, con, ids[0], false);
        // c4 and c5 bring the count to five, and c6 must be refused within the same window.
        for (int i = 4; i <= 6; i++) {
            ((JTextField) field(m, "email_txt")).setText("c" + i + "@test.local");
            ((JTextField) field(m, "pass_txt")).setText("pw");
            ((JButton) field(m, "btn_add_user")).doClick();
        }
        assertEquals(5, cashiers(con));
    }
}
