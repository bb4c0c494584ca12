package _main;
import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.MySQLBackuper;
import ElreRix.PrintReceipt;
import ElreRix.ServerLessDBFunctions;
import ElreRix.Subscription;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class vendorScreen extends JFrame implements WindowListener {

    boolean gestaoPorLotes = false;
    boolean offlineMode = false;
    DBFunctions dbFunctions;
    int sessionID = -1;
    Subscription subSys;
    int storeID;
    int companyID;
    float vat = 0;
    String logoText;
    int logoType;
    DefaultTableModel cartList;
    double pc_standardSize;
    Language lan;
    Connection connection;
    private JCheckBox PrintBox;
    boolean[] openCashDrawer = { true, false, false, false, false };
    int gbl_shiftID = -1;
    String gbl_shiftStart, gbl_shiftEnd;
    int itemTypeToShow;
    boolean localSearch = true;
    GenericFunctions genF = new GenericFunctions();
    int numDays_b4Expiry = 30;
    UserData userData = new UserData();
    ServerLessDBFunctions serverLessDB = new ServerLessDBFunctions();
    private JPanel jPanel_closeWindow;
    private JTable cart_list;
    private JCheckBox cb_close_shift;
    private JCheckBox cb_print_fecho;
    private JCheckBox cb_shutdown_server;
    private JRadioButtonMenuItem rd_hide_prices;
    private JRadioButtonMenuItem rd_quick_search;

    @Override
    public void windowClosing(WindowEvent e) {
        boolean returnedData = false;
        if (constants.usingOnlineDatabase) {
            cb_shutdown_server.setVisible(false);
        }

        // The close dialog embeds jPanel_closeWindow, so its three checkboxes (close shift, print
        // closing report, shut down server) are read only after the user answers; the server
        // checkbox is hidden for an online database before the dialog shows.
        int res = JOptionPane.showConfirmDialog(null, jPanel_closeWindow, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);

        if (res == JOptionPane.YES_OPTION) {
            genF.cursorWait(this);
            constants.configureDBUrl();

            if (!constants.usingOnlineDatabase) {
                // A local database is dumped on every confirmed close; a failed backup only warns
                // and does not stop the shutdown.
                boolean flag = MySQLBackuper.exportDatabaseAndCleanup(constants.lan_db_user, constants.lan_db_password,
                        constants.lan_db_name, constants.lan_backup_mysqldumpexe_loc, "C:\\mysql_backups", 2);
                if (!flag) {
                    JOptionPane.showMessageDialog(this, "Backup error", lan.software, JOptionPane.WARNING_MESSAGE);
                }
            }

            if (cb_close_shift.isSelected()) {
                // The first 16 characters of the timestamp are kept, so the shift end is stored to
                // the minute; the same cut is applied to the start when printing so both times
                // match in format.
                gbl_shiftEnd = genF.getTimeStamp().substring(0, 16);
                dbFunctions.closeShift(gbl_shiftID, gbl_shiftEnd);

                if (cb_print_fecho.isSelected()) {
                    double[] totals = getRevenuePerPaymentMethod(gbl_shiftID);
                    try {
                        PrintReceipt r = new PrintReceipt(logoText, logoType, lan, vat);
                        // The five totals are passed in the order getRevenuePerPaymentMethod
                        // returns them; the detail width is 72 less than the standard paper size.
                        r.shiftDetails(userData.email, gbl_shiftStart.substring(0, 16), gbl_shiftEnd, (float) totals[0],
                                (float) totals[1], (float) totals[2], (float) totals[3], (float) totals[4],
                                pc_standardSize - 72);
                        r.closeReceipt(pc_standardSize);
                        // This local variable shadows the openCashDrawer array field, so closing a
                        // shift never opens the drawer.
                        boolean openCashDrawer = false;
                        int timesToPrint = 1;
                        r.print(true, openCashDrawer, timesToPrint);
                    } catch (Exception ex) {
                        System.err.println("Print shift close error: " + ex);
                    }
                }
            }

            // In offline mode no session is ended and no stock notification is shown, since both
            // use the server connection.
            if (!offlineMode) {
                if (constants.BlockConcurrentLogin) {
                    dbFunctions.endSession(sessionID);
                }
                boolean calledFrom_windowClose = true;
                boolean alwaysOnTop = false;
                returnedData = subSys.showStock_Notification(storeID, connection, calledFrom_windowClose, alwaysOnTop,
                        numDays_b4Expiry, genF.getTimeStamp().substring(0, 10), gestaoPorLotes);
            }

            genF.cursorDefault(this);

            if (cb_shutdown_server.isSelected()) {
                genF.shutDownServer();
            }

            // showStock_Notification may report that it showed something to the user; in that case
            // the process is left running so that window can be seen, otherwise the application
            // exits here.
            if (!returnedData) {
                connection = null;
                System.exit(0);
            }
        } else {
            // On No or Cancel the frame must stay open, so the default close operation is switched
            // to do nothing; otherwise Swing would still apply its configured action after this
            // listener returns.
            this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        }
    }

    @Override
    public void windowClosed(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * Every cart row's quantity is handed back to updateShelfQuantity before the table is cleared;
     * columns 4, 6 and 7 hold quantity, item type and main table index and must be Integers or the
     * casts fail.
     */
    private void cancelCart(){
        int len = cartList.getRowCount();
        for(int i = 0; i < len; i++){
            int qty = (int)cart_list.getValueAt(i, 4);
            int itemType_ = (int)cart_list.getValueAt(i, 6);
            int mainTableIndex = (int) cart_list.getValueAt(i, 7);
            updateShelfQuantity(mainTableIndex, qty, itemType_);
        }
        clearJTable(cartList);
        resetLabels();
        cleanUp();
    }

    private void getSystemPreferece() {
        boolean receipt_print = false, hide_prices = false;

        try {
            Connection con = Connector.configConnect();
            Statement stat = con.createStatement();
            // Only the first row of preferences is read; if the table is empty the fields keep
            // their current values and the controls are set from those and from false.
            ResultSet r = stat.executeQuery("select quick_search, to_show_on_item_list, receipt_print, hide_prices from preferences limit 1;");
            while (r.next()) {
                // Column 1 is quick_search, read by index.
                localSearch = r.getBoolean(1);
                itemTypeToShow = r.getInt("to_show_on_item_list");
                receipt_print = r.getBoolean("receipt_print");
                hide_prices = r.getBoolean("hide_prices");
            }
            rd_quick_search.setSelected(localSearch);
            PrintBox.setSelected(receipt_print);
            System.out.println("hide_prices init: "+hide_prices);
            rd_hide_prices.setSelected(hide_prices);
            stat.close(); con.close();

        } catch (Exception e) {
            System.err.println("Get pref save with enter: " + e);
        }
    }

    private void updatePreferences() {
        try {
            Connection con = Connector.configConnect();
            // No WHERE clause, so every preferences row is updated; hide_prices is left out here
            // and saved separately by updateHidPricePref.
            PreparedStatement stat = con.prepareStatement( "update preferences set quick_search=?, to_show_on_item_list=?, receipt_print=?;");
            stat.setBoolean(1, rd_quick_search.isSelected());
            stat.setInt(2, itemTypeToShow);
            stat.setBoolean(3, PrintBox.isSelected());
            stat.executeUpdate();
            stat.close(); con.close();

        } catch (Exception e) {
            System.err.println("Get pref save with enter: " + e);
        }
    }

    private void updateHidPricePref() {
        try {
            Connection con = Connector.configConnect();
            PreparedStatement stat = con.prepareStatement( "update preferences set hide_prices=?;");
            stat.setBoolean(1, rd_hide_prices.isSelected());
            stat.executeUpdate();
            stat.close(); con.close();

        } catch (Exception e) {
            System.err.println("Get pref save with enter: " + e);
        }
    }

    /**
     * The check runs on a background thread after one second so the frame can finish opening
     * first; the dialogs and dispose it may trigger then run off the Swing event thread.
     */
    private void subscriptionValidity(boolean inValidInterval){
        Runnable task = () -> {
            toRunInSubValidity(inValidInterval);
        };

        // run the check on a background thread after a one second delay
        new Thread(() -> {
            try {
                Thread.sleep(1000);
                task.run();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();

    }

    private void toRunInSubValidity(boolean inValidInterval) {

        // A local subscription record is created only if none exists for this company and end
        // date, so repeated launches do not duplicate it.
        if(!serverLessDB.existsSuchSub(userData.companyId, subSys.endDate)){
            serverLessDB.createSubscription(subSys.subID, subSys.startDate, subSys.endDate, subSys.isSubscriber, subSys.pkg, 1, companyID);
        }

        if (!inValidInterval){
            JOptionPane.showMessageDialog(null, lan.YourSubHasEnded_tellSuperVisort, lan.software, JOptionPane.WARNING_MESSAGE);
            closeFrame();
        }else if(subSys.pkg.endsWith(constants.mobilePkg)){
            closeFrame();
        }

        // Local sales are still pushed to the server after the frame is closed, as long as the app
        // is not offline.
        if (!offlineMode) dbFunctions.sendLocalSalesToServer(serverLessDB, lan, storeID);
    }

    private void closeFrame(){
        // The session is ended only when concurrent logins are blocked and a server is reachable,
        // matching the check in windowClosing.
        if (constants.BlockConcurrentLogin && !offlineMode) dbFunctions.endSession(sessionID);
        dispose();
    }

    // db constants
    Constants constants = new Constants();
    /**
     * DBConstants is an inner class, so it needs the constants instance; these fields must stay
     * below constants in declaration order to be initialised after it.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();

    Constants.DBConstants.TableClient TableClient = dbConstants.new TableClient();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();
}
