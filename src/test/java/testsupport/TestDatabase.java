/*
 * Builds the database every test works on. fresh() drops and recreates a MariaDB database from
 * db/schema.sql, then rewrites the local SQLite config so Connector.connect opens it. install()
 * then adds the first company, store, store data and super-admin. fresh must run before install,
 * which needs the tables.
 */
package testsupport;

import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.DBFunctions;
import ElreRix.Language;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * A fresh MariaDB database made from db/schema.sql, named for this checkout, with the SQLite config
 * file (under LOCALAPPDATA, which surefire points at target/) naming it, so that Connector.connect
 * reaches it.
 */
public class TestDatabase {

    /**
     * The same name on every run from one directory, so repeated runs overwrite their own
     * database.
     */
    public static final String NAME = "stockpro_test_" + Math.abs(System.getProperty("user.dir").hashCode());

    public static Connection fresh() throws Exception {
        // Root with an empty password on the local default port.
        try (Connection root = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
                Statement stat = root.createStatement()) {
            stat.executeUpdate("drop database if exists " + NAME);
            stat.executeUpdate("create database " + NAME);
            // Makes the schema statements below create their tables in the new database.
            stat.executeUpdate("use " + NAME);
            // Statements are split where a semicolon ends a line; blank pieces, such as trailing
            // whitespace, are skipped.
            for (String sql : Files.readString(Paths.get("db/schema.sql")).split(";\\s*\\n")) {
                if (!sql.isBlank()) stat.executeUpdate(sql);
            }
        }
        // The config tables must exist before DB_CONFIG is emptied and written.
        Connector.createLocalTables();
        try (Connection config = Connector.configConnect()) {
            // Left with one row, so Connector reads this database and no other.
            config.createStatement().executeUpdate("delete from DB_CONFIG");
            PreparedStatement stat = config.prepareStatement("insert into DB_CONFIG (db_mode_online, lan_db_user,"
                    + " lan_db_password, lan_db_host, lan_db_port, lan_db_name, backup_mysqldump_loc,"
                    + " restore_mysqlexe_loc) values (0, 'root', '', '127.0.0.1', '3306', ?, 'mysqldump', 'mysql')");
            stat.setString(1, NAME);
            stat.executeUpdate();
        }
        return Connector.connect();
    }

    /** The first installation: company, store with its free trial, store_data and the admin. */
    public static int[] install(Connection con) throws Exception {
        Language lan = new Language(1);
        DBFunctions db = new DBFunctions(con);
        int companyID = db.createCompany("Test Company", "", 0, "", "400123456", true, lan);
        int storeID = db.createStore("Av. Test 1", 80, "80 MM", "", companyID, true, 1, 0, 0, false,
                "shop@test.local", "Mozambique", lan);
        db.createStoreData(storeID);
        UserData admin = new UserData();
        admin.email = "admin@test.local";
        admin.pass = "secret";
        admin.name = "Admin";
        admin.isSuperAdmin = true;
        admin.lang = 1;
        admin.companyId = companyID;
        admin.storeId = storeID;
        admin.type = 0;
        // Returned in the order {company, store, admin}; the tests index it as ids[0], ids[1] and
        // ids[2].
        return new int[]{companyID, storeID, db.createUser(admin)};
    }
}
