/*
 * Checks first installation and Encrypter. Installing yields company, store and admin ids and a
 * trial subscription for the store: not a subscriber, valid, and running freeTrialPeriod days. The
 * admin logs in only with the right password. Encrypter must turn its own output back into the
 * original text and return null for input that is not its output.
 */
package ElreRix;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.UserData;
import java.sql.Connection;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

class FirstInstallationTest {

    @Test
    void firstInstallationStartsTheFreeTrialAndTheAdminLogsIn() throws Exception {
        Connection con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        assertTrue(ids[0] > 0 && ids[1] > 0 && ids[2] > 0);

        ResultSet r = con.createStatement().executeQuery("select subscriber, valid, datediff(end_date, start_date)"
                + " from subscription_company c join subscription_store s on c.sub_id = s.sub_id where s.store_id = " + ids[1]);
        assertTrue(r.next());
        assertFalse(r.getBoolean(1));
        assertTrue(r.getBoolean(2));
        assertEquals(new Constants().freeTrialPeriod, r.getInt(3));

        DBFunctions db = new DBFunctions(con);
        UserData admin = db.login("admin@test.local", "secret");
        // The returned user is the installed admin: type 0, bound to the installed store.
        assertEquals(ids[2], admin.id);
        assertEquals(0, admin.type);
        assertEquals(ids[1], admin.storeId);
        // A wrong password makes login return null rather than a user.
        assertNull(db.login("admin@test.local", "wrong"));
    }

    @Test
    void subscriptionDatesComeBackFromTheirCipher() {
        Encrypter encrypter = new Encrypter();
        String sealed = encrypter.encrypt("2026-12-27");
        assertNotEquals("2026-12-27", sealed);
        assertEquals("2026-12-27", encrypter.decrypt(sealed));
        assertNull(encrypter.decrypt("2026-12-27"));
    }
}
