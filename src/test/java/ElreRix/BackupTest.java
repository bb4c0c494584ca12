/*
 * Tests MySQLBackuper and MySQLRestorer against a fresh test database. A dump made with the
 * installed settings brings back deleted user rows. An export fails when the dump tool is missing
 * or the server is unreachable. Cleanup after a successful export, with a keep count of 2, removes
 * only older dumps of the same database.
 */
package ElreRix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

class BackupTest {

    /**
     * Joins every user email, ordered by user_id, into one comma-separated string, so a whole
     * table can be checked with a single assertEquals.
     */
    static String users(Connection con) throws Exception {
        ResultSet r = con.createStatement().executeQuery("select group_concat(user_email order by user_id) from user");
        r.next();
        return r.getString(1);
    }

    @Test
    void backupAndRestoreBringBackTheSameRows() throws Exception {
        Connection con = TestDatabase.fresh();
        TestDatabase.install(con);
        Constants c = new Constants();
        c.getDBConstants();
        File dir = Files.createTempDirectory("backups").toFile();

        assertTrue(MySQLBackuper.exportDatabaseAndCleanup(c.lan_db_user, c.lan_db_password, c.lan_db_name,
                c.lan_backup_mysqldumpexe_loc, dir.getPath(), 2));
        con.createStatement().executeUpdate("delete from user");
        File[] dumps = dir.listFiles();
        // The directory was created empty, so exactly one file means the export wrote a single
        // dump.
        assertEquals(1, dumps.length);

        assertTrue(MySQLRestorer.restoreDatabase(c.lan_db_user, c.lan_db_password, c.lan_db_name,
                c.lan_restore_mysqlexe_loc, dumps[0].getPath()));
        assertEquals("admin@test.local", users(con));

        // the dump goes to the server DB_CONFIG names, where nothing listens now
        try (Connection config = Connector.configConnect()) {
            config.createStatement().executeUpdate("update DB_CONFIG set lan_db_port = '3399'");
        }
        assertFalse(MySQLBackuper.exportDatabaseAndCleanup(c.lan_db_user, c.lan_db_password, c.lan_db_name,
                c.lan_backup_mysqldumpexe_loc, dir.getPath(), 2));
    }

    @Test
    void backupKeepsTheNewestDumpsOfItsDatabaseOnlyAndDeletesNothingWhenItFails() throws Exception {
        TestDatabase.fresh();
        String db = TestDatabase.NAME;
        File dir = Files.createTempDirectory("backups").toFile();
        for (String f : new String[]{db + "_2001-01-01_00-00-00.sql", db + "_2002-01-01_00-00-00.sql", "other_2000-01-01_00-00-00.sql"}) {
            new File(dir, f).createNewFile();
        }
        // With a missing dump tool the export returns false, and all three files are still there,
        // so nothing is cleaned up on failure.
        assertFalse(MySQLBackuper.exportDatabaseAndCleanup("root", "", db, "/nonexistent/mysqldump", dir.getPath(), 2));
        assertEquals(3, dir.list().length);

        assertTrue(MySQLBackuper.exportDatabaseAndCleanup("root", "", db, "mysqldump", dir.getPath(), 2));
        List<String> left = Arrays.asList(dir.list());
        // Keeping 2: the new dump and the newer of the two existing dumps of this database stay,
        // and the older one is deleted. The other database's file is untouched, leaving three
        // files.
        assertEquals(3, left.size());
        assertTrue(left.contains(db + "_2002-01-01_00-00-00.sql") && left.contains("other_2000-01-01_00-00-00.sql"), left.toString());
        // Restoring from a file that does not exist returns false.
        assertFalse(MySQLRestorer.restoreDatabase("root", "", db, "mysql", new File(dir, "missing.sql").getPath()));
    }
}
