/*
 * Drives Login against fresh test databases, clicking its button on the Swing event thread. An
 * empty database makes Login.start open the first-installation Setup and no login window. On an
 * installed database, empty fields and a wrong password each leave a message and keep the window
 * open. The admin's password opens adminScreen1 and disposes the login. A cashier created through
 * DBFunctions opens vendorScreen and gets exactly one vendor_shift row.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.UserData;
import ElreRix.DBFunctions;
import ElreRix.Language;
import java.sql.Connection;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class LoginTest {

    @AfterEach
    void closeAll() {
        Windows.disposeAll();
    }

    @Test
    void anEmptyDatabaseOpensTheFirstInstallation() throws Exception {
        // Only the emptied database matters here, so the returned connection is ignored.
        TestDatabase.fresh();
        SwingUtilities.invokeAndWait(Login::start);
        assertNotNull(Windows.shown(Setup.class));
        assertNull(Windows.shown(Login.class));
    }

    @Test
    void loginRefusesEmptyAndWrongAndRoutesByUserType() throws Exception {
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        UserData cashier = new UserData();
        cashier.email = "cashier@test.local";
        cashier.pass = "pass1";
        cashier.companyId = ids[0];
        cashier.storeId = ids[1];
        cashier.type = 1;
        new DBFunctions(con).createUser(cashier);
        Windows.closeDialogs();
        Language lan = new Language(0);

        Login login = new Login(con);
        // invokeAndWait makes the click and its handlers finish on the event thread before the
        // assertions run.
        SwingUtilities.invokeAndWait(login.login_btn::doClick);
        assertTrue(Windows.messages.contains(lan.fillIn));
        login.email_txt.setText("admin@test.local");
        login.pass_txt.setText("wrong");
        SwingUtilities.invokeAndWait(login.login_btn::doClick);
        assertTrue(Windows.messages.contains(lan.wrongPass));
        assertTrue(login.isDisplayable());

        // "secret" is the admin password that install seeds, the same one SettingsTest expects.
        login.pass_txt.setText("secret");
        SwingUtilities.invokeAndWait(login.login_btn::doClick);
        assertNotNull(Windows.shown(adminScreen1.class));
        assertFalse(login.isDisplayable());

        Login second = new Login(con);
        second.email_txt.setText("cashier@test.local");
        second.pass_txt.setText("pass1");
        SwingUtilities.invokeAndWait(second.login_btn::doClick);
        assertNotNull(Windows.shown(vendorScreen.class));
        // The cashier's id is taken from a second login call, since createUser's result is not
        // kept.
        java.sql.ResultSet shifts = con.createStatement().executeQuery("select count(*) from vendor_shift where vendor_id = "
                + new DBFunctions(con).login("cashier@test.local", "pass1").id);
        shifts.next();
        assertEquals(1, shifts.getInt(1));
    }
}
