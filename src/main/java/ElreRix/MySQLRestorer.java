package ElreRix;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a .sql dump into the LAN database with the mysql client (DB_CONFIG.restore_mysqlexe_loc
 * or the path the user types in Settings).
 */
public class MySQLRestorer {

    public static boolean restoreDatabase(String user, String password, String dbName, String mysqlExePath,
            String backupSqlFile) {
        try {
            File sql = new File(backupSqlFile);
            if (!sql.isFile()) {
                System.err.println("Restore error: no such file " + backupSqlFile);
                return false;
            }
            List<String> cmd = new ArrayList<>();
            cmd.add(mysqlExePath);
            cmd.add("-u" + user);
            if (password != null && !password.isEmpty()) {
                cmd.add("--password=" + password);
            }
            MySQLBackuper.addServer(cmd);
            cmd.add(dbName);

            ProcessBuilder pb = new ProcessBuilder(cmd);
            pb.redirectInput(sql);
            return MySQLBackuper.runProcess(pb, "Restore");
        } catch (Exception e) {
            System.err.println("Restore error: " + e);
        }
        return false;
    }
}
