/*
 * Fills the DB_Config form by component name and saves it, then checks that Connector connects to
 * the saved database. Reopening the form must show the saved values, and a second save must change
 * the same row rather than add another one.
 */
package utilities;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.Connector;
import java.sql.Connection;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;

class DB_ConfigTest {

    /**
     * Counts the rows of the config file's DB_CONFIG table.
     */
    static int rows() throws Exception {
        try (Connection c = Connector.configConnect()) {
            ResultSet r = c.createStatement().executeQuery("select count(*) from DB_CONFIG");
            r.next();
            return r.getInt(1);
        }
    }

    @Test
    void savesTheRowThatConnectorConnectsWithAndEditsItInPlace() throws Exception {
        // fresh() provides a database to point at; the config rows it wrote are then deleted, so
        // the form starts from nothing.
        TestDatabase.fresh();
        try (Connection c = Connector.configConnect()) {
            c.createStatement().executeUpdate("delete from DB_CONFIG");
        }
        DB_Config w = new DB_Config();
        String[][] values = {{"lan_db_user", "root"}, {"lan_db_host", "127.0.0.1"}, {"lan_db_port", "3306"},
            {"lan_db_name", TestDatabase.NAME}, {"backup_mysqldump_loc", "mysqldump"}};
        for (String[] v : values) {
            Windows.named(w.getContentPane(), v[0], JTextField.class).setText(v[1]);
        }
        Windows.named(w.getContentPane(), "btn_save", JButton.class).doClick();
        // Saving closes the form.
        assertFalse(w.isDisplayable());
        assertEquals(1, rows());
        // Connector.connect reads the saved row, so its catalog is the test database.
        assertEquals(TestDatabase.NAME, Connector.connect().getCatalog());

        DB_Config again = new DB_Config();
        // A new form loads the saved row into its fields.
        assertEquals(TestDatabase.NAME, Windows.named(again.getContentPane(), "lan_db_name", JTextField.class).getText());
        Windows.named(again.getContentPane(), "backup_mysqldump_loc", JTextField.class).setText("/usr/bin/mysqldump");
        Windows.named(again.getContentPane(), "btn_save", JButton.class).doClick();
        // Still one row, so the second save updated the first.
        assertEquals(1, rows());
        ElreRix.Constants constants = new ElreRix.Constants();
        constants.getDBConstants();
        assertEquals("/usr/bin/mysqldump", constants.lan_backup_mysqldumpexe_loc);
    }
}
