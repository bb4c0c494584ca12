package warehouse;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.Language;
import ElreRix.Subscription;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;

public class Warehouse_stock_redo_10_1_22 extends JFrame implements WindowListener {
    int companyID, userID;
    Language lan;
    Subscription subSys;
    Connection connection;
    boolean localSearch = true, hideNoStockItems = false;

    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableWarehouseStock TableWarehouseStock = dbConstants.new TableWarehouseStock();

    private void subscriptionValidity() {
        // Check the subscription on a background thread after a one-second delay
        Runnable task = () -> subValFuncs();
        // The check runs off the Swing event thread, so closeFrame and checkForWarehouses touch
        // dialogs and components from this worker thread.
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(1000L);
                task.run();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        t.start();
    }

    private void subValFuncs() {
        if (!subSys.validInterval) {
            // Interval validity is checked first, so an expired subscription always gets the
            // expiry message even on a package that lacks warehouses.
            closeFrame(lan.sub_txt1SUB);
        } else if (subSys.pkg.equals(constants.basicPkg) || subSys.pkg.equals(constants.mobilePkg) || !subSys.isSubscriber)
            closeFrame(lan.SorryWHPackageNotIncludedInYourPackagePleaseUpgradeToPlus);
        else checkForWarehouses();
    }

    private void closeFrame(String msg) {
        JOptionPane.showMessageDialog(null, msg, constants.software, JOptionPane.WARNING_MESSAGE);
        // Exits the whole JVM, not just this frame, so any other open windows of the application
        // close as well.
        System.exit(0);
    }

    private void checkForWarehouses() {  //Check if there is any at least one warehouse exists => if not open the warehouse screen
        int whTotal = WHR_comboBox.getItemCount();
        // Selects the last warehouse in the combo box; with zero items setSelectedIndex would
        // throw, hence the count check.
        if (whTotal != 0) WHR_comboBox.setSelectedIndex(WHR_comboBox.getItemCount() - 1);
        else {  // If no warehouses => open the warehouses screen
            // Passes this frame so the warehouse screen can refer back to it once a warehouse
            // exists.
            warehouse.Warehouse warehouseForm = new warehouse.Warehouse(userID, companyID, lan, false, connection, this);
            // Toggling always-on-top raises the new form above this frame once without pinning it
            // there.
            warehouseForm.setAlwaysOnTop(true);
            warehouseForm.setVisible(true);
            warehouseForm.setAlwaysOnTop(false);
        }
    }

    private void getSystemPreferece() {
        boolean saveWithEnter = false;
        try {
            Connection con = Connector.configConnect();
            Statement stat = con.createStatement();

            String cols = "save_with_enter, quick_search, hide_no_stock_items";
            ResultSet resultSet = stat.executeQuery("select " + cols + " from PREFERENCES limit 1;");

            // Only one row is read because of limit 1; with no rows the fields keep their current
            // values and the boxes get those defaults.
            while (resultSet.next()) {
                saveWithEnter = resultSet.getBoolean("save_with_enter");
                localSearch = resultSet.getBoolean("quick_search");
                hideNoStockItems = resultSet.getBoolean("hide_no_stock_items");
            }

            saveOnEnterBox.setSelected(saveWithEnter);
            rd_quick_search.setSelected(localSearch);
            btn_hide_no_stock_items.setSelected(hideNoStockItems);

            stat.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePreferences() {
        boolean saveWithEnter = false;
        // The field is refreshed before saving so later stock filtering follows the menu state.
        hideNoStockItems = btn_hide_no_stock_items.isSelected();

        try {
            Connection con = Connector.configConnect();

            // No where clause, so every PREFERENCES row gets the same three values.
            PreparedStatement stat = con.prepareStatement("update PREFERENCES set save_with_enter=?, quick_search=?, hide_no_stock_items=?");

            stat.setBoolean(1, saveOnEnterBox.isSelected());
            stat.setBoolean(2, rd_quick_search.isSelected());
            stat.setBoolean(3, hideNoStockItems);

            stat.executeUpdate();

            stat.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private JComboBox<String> WHR_comboBox;
    private JCheckBoxMenuItem btn_hide_no_stock_items;
    private JRadioButtonMenuItem rd_quick_search;
    private JCheckBoxMenuItem saveOnEnterBox;




    class Warehouse {
        public int id;
        public String name;

        public Warehouse(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }



}
