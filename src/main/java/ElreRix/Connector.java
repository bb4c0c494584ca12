/*
 * Opens JDBC connections: one to the online MySQL database described by Constants, guarded by an
 * internet check, and three to SQLite files under the LOCALAPPDATA folder. createLocalTables runs
 * bundled SQL scripts against two of those SQLite files. Every connect method returns null on
 * failure instead of throwing, so a null result must be checked before use. Only runScript closes
 * a connection here.
 */
package ElreRix;

import java.net.URL;
import java.net.URLConnection;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Connector {
    static Constants constants = new Constants();
    static String dataFolder = System.getenv("LOCALAPPDATA");  ;
    public static Connection connect(){
        // Runs on every call, before the url, user name and password are read from constants.
        constants.configureDBUrl();
        String url = constants.db_url;
        String user = constants.db_userName;
        String password = constants.db_password;
        Connection con = null;

            // When online use is off, checkNet returns true without probing, so the connection is
            // still attempted; a failed probe skips it, and null is returned.
            if (checkNet(constants.usingOnlineDatabase)) {
                try {
                    Class.forName("com.mysql.cj.jdbc.Driver");
                    // Credentials are trimmed, so spaces around them are ignored.
                    con = DriverManager.getConnection(url, user.trim(), password.trim());
                } catch (Exception  e) {

                    JOptionPane.showMessageDialog(null, "Server down temporarly, please bear with us", constants.software, JOptionPane.ERROR_MESSAGE);
                    if(constants.inDevMode)JOptionPane.showMessageDialog(null, "DB connection excetion:\n"+e,                                        "Dev log error", JOptionPane.ERROR_MESSAGE);
                    System.err.println("Debug: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        
        return con;
    }

    public static boolean checkNet(boolean usingNet) {
        // Starts true, so only a failed probe while usingNet is set can make the result false.
        boolean report = true;

        if (usingNet) {
            try {
                // Any failure to connect to this address, whatever the cause, counts as no
                // internet and shows a dialog.
                URL url = new URL("https://www.google.com");
                URLConnection connection = url.openConnection();
                connection.connect();
            } catch (Exception e) {
                report = false;
                JOptionPane.showMessageDialog(null, "Please check you Mobile data\nVerifique os teus Dados Moveis", constants.software, JOptionPane.ERROR_MESSAGE);

            }
        }
        return report;
    } 
    
    public static Connection passConnect(){ 
         Connection con = null;
        try{
              Class.forName("org.sqlite.JDBC");  
              // dataFolder, keysFolder and keysFile are joined with backslashes to form the SQLite
              // file path.
              con =DriverManager.getConnection("jdbc:sqlite:"+dataFolder+"\\"+keysFolder +"\\"+keysFile);
          }catch(Exception e){System.err.println("Pass connect error: "+e);}
          
        return con;
        
    } 
    
    public static Connection configConnect(){ 
         Connection con = null;
        try{
              Class.forName("org.sqlite.JDBC");  
              System.out.println("Config connection opened at src");
              con =DriverManager.getConnection("jdbc:sqlite:"+dataFolder+"\\"+configFolder +"\\"+configFile);
          }catch(Exception e){System.err.println("Config connect error: "+e);}
          
        return con;
        
    } 
    
    public static Connection standAloneDBConnect(){ 
         Connection con = null;
        try{
              Class.forName("org.sqlite.JDBC");  
              con =DriverManager.getConnection("jdbc:sqlite:"+dataFolder+"\\"+configFolder +"\\"+locaDBFile);
          }catch(Exception e){System.err.println("Config connect error: "+e);}
          
        return con;
        
    } 
    
    /**
     * Creates the tables of the config and offline files from the SQL files shipped in the jar;
     * each statement only creates what is not there yet.
     */
    public static void createLocalTables() {
        runScript(configConnect(), "/sqlite/config.sql");
        runScript(standAloneDBConnect(), "/sqlite/local.sql");
    }

    /**
     * Splits the script at each semicolon followed by optional whitespace and a line break, so
     * every statement must end its line with a semicolon, and blank pieces are skipped. A null
     * connection or missing resource throws inside the try and is only logged. The connection is
     * closed after the last statement.
     */
    static void runScript(Connection con, String resource) {
        try (java.io.InputStream in = Connector.class.getResourceAsStream(resource); Statement stat = con.createStatement()) {
            for (String sql : new String(in.readAllBytes(), "UTF-8").split(";\\s*\\n")) {
                if (!sql.isBlank()) stat.executeUpdate(sql);
            }
            con.close();
        } catch (Exception e) {
            System.err.println("Local tables error: " + e);
        }
    }

    /**
     * Folder and file names under dataFolder: the config and local files share configFolder, while
     * the keys file has its own folder.
     */
    static String
            configFolder = "stockPro pos",
            configFile = "stockPropos_config.db",
            locaDBFile = "stockPropos_local.db",
            keysFolder = "pushPacket_sop_orpkcots",
            keysFile = "pushed.db";
    
}
