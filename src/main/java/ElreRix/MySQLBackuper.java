package ElreRix;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Dumps the LAN database with the mysqldump executable (DB_CONFIG.backup_mysqldump_loc) into a
 * backup folder and keeps only the newest dumps of that database.
 */
public class MySQLBackuper {

    /**
     * Writes backupDir/dbName_yyyy-MM-dd_HH-mm-ss.sql, then deletes the older dumps of dbName past
     * the newest keep. Returns false when the dump fails; nothing is deleted then.
     */
    public static boolean exportDatabaseAndCleanup(String user, String password, String dbName,
            String mysqldumpExePath, String backupDir, int keep) {
        try {
            File dir = new File(backupDir);
            dir.mkdirs();
            String stamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
            File dump = new File(dir, dbName + "_" + stamp + ".sql");

            List<String> cmd = new ArrayList<>();
            cmd.add(mysqldumpExePath);
            cmd.add("-u" + user);
            if (password != null && !password.isEmpty()) {
                cmd.add("--password=" + password);
            }
            addServer(cmd);
            cmd.add("--result-file=" + dump.getAbsolutePath());
            cmd.add(dbName);

            if (!runProcess(new ProcessBuilder(cmd), "Backup")) {
                dump.delete();
                return false;
            }

            File[] dumps = dir.listFiles((d, name) -> name.startsWith(dbName + "_") && name.endsWith(".sql"));
            Arrays.sort(dumps, (a, b) -> b.getName().compareTo(a.getName())); // newest first
            for (int i = keep; i < dumps.length; i++) {
                dumps[i].delete();
            }
            return true;
        } catch (Exception e) {
            System.err.println("Backup error: " + e);
        }
        return false;
    }

    /**
     * Runs the process to its end and prints what it wrote when it fails.
     */
    /**
     * The server the program's own connection goes to (DB_CONFIG), not the client's default.
     */
    static void addServer(List<String> cmd) {
        Constants constants = new Constants();
        constants.configureDBUrl();
        cmd.add("-h" + constants.host);
        cmd.add("-P" + constants.port);
    }

    static boolean runProcess(ProcessBuilder pb, String what) throws Exception {
        pb.redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes());
        int exit = p.waitFor();
        if (exit != 0) {
            System.err.println(what + " error (" + exit + "): " + out);
        }
        return exit == 0;
    }
}
