/*
 * Shows a window where a store picks one of three monthly packages, pays for it through MpesaApi
 * and gets a 30-day subscription row in the database. The constructor builds the widgets, reads
 * the current plan through Subscription, fills in prices and contact text from Constants, and
 * looks up any reseller vendor for the store. Each subscribe click checks the network, asks for
 * confirmation, calls makePayment with the stored number, amount and vendor data, and on success
 * inserts rows through subscribe or subscribeFranchises. The methods share one JDBC connection,
 * which each database method opens on first use. The proceedWithFranchiseReg method must run
 * before the enterprise payment, because it sets totalFrcAmount.
 */
package _main;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.Language;
import ElreRix.MpesaApi;
import ElreRix.Subscription;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;

/**
 * Builds its widgets in initComponents, then replaces their placeholder texts in the constructor
 * and in languageFunction. Clickable JLabels with mouse listeners act as the buttons.
 */
public class subType extends JFrame {

    /**
     * Store whose subscription and store-data rows are read and written. loadStores also uses it
     * to preselect the matching entry in storeBox.
     */
    int storeID;
    Subscription sub;
    /**
     * Phone number passed to every makePayment call. The constructor sets it, validNumber replaces
     * it with the 12-digit form on success, and paymentDetails overwrites it from the store data
     * row.
     */
    String number;
    /**
     * Filled only by paymentDetails, from the bim_ref and bim_entity columns of the store data
     * row.
     */
    String bimRef;
    String bimEntity;
    Language lan;

    /**
     * Copied from constants.usingOnlineDatabase. When it is false, checkNet returns true without
     * probing the network.
     */
    boolean usingInternetConnection;
    String software;

    /**
     * True when the admin_vendor lookup finds a vendor id other than 1 for this store. It is
     * passed to makePayment together with vendorData.
     */
    boolean fromAnotherVendor;
    int vendorID;
    /**
     * Two elements, contact then percentage as a float string, from getVendorData. It stays null
     * when fromOtherVendor finds no vendor other than 1.
     */
    String vendorData[];
    /**
     * Together with storeType, decides whether the enterprise click may subscribe. Only a super
     * admin at a store of type "HQ" gets past the checks in subscribe_lbl_entMouseClicked.
     */
    boolean isSuperAdmin;
    String storeType;

    /**
     * Calls initComponents first, because languageFunction and the later setText calls need the
     * labels to exist. The Subscription object receives a fresh, never-shown JFrame and is the
     * source of pkg, isSubscriber, endDate and validInterval for the click handlers. The fields
     * storeID and connection are assigned before fromOtherVendor runs, since that query binds
     * storeID and reuses the connection. Prices are displayed from whatever constants holds at
     * this point.
     */
    public subType(int companyID, int storeID, String storeType, int userID, boolean isSuperAdmin, String number, Language lan, Connection connection) {
        initComponents();
        this.storeID = storeID;
        this.number = number;
        this.connection = connection;
        this.lan = lan;
        this.storeType = storeType;
        // Keeps the window above others. Handlers that show parentless dialogs turn this off
        // first, so those dialogs are not covered by the frame.
        this.setAlwaysOnTop(true);
        this.sub = new Subscription(storeID, storeType, new JFrame(), lan, connection);
        languageFunction();
        usingInternetConnection = constants.usingOnlineDatabase;

        software = constants.software;
        fromAnotherVendor = fromOtherVendor();
        basicSub_value.setText(Float.toString(constants.basicAmount) + " MT/" + lan.mes);
        plusSub_value.setText(Float.toString(constants.plusAmount) + " MT/" + lan.mes);
        entSub_value.setText(Float.toString(constants.enterpriseAmount) + " MT/" + lan.mes);
        cell_txt.setText(constants.call);
        email_txt.setText(constants.email);
        web_txt.setText(constants.site);

        // The store selector is hidden by default and only shown for an enterprise subscription,
        // the only case where subscribeFranchises reads it.
        store_txt.setVisible(false);
        storeBox.setVisible(false);
        this.isSuperAdmin = isSuperAdmin;

        // For enterprise subscribers, storeBox is filled with "All" plus every store of the
        // company. A store of type "FRC" also gets its enterprise subscribe label disabled.
        if (sub.pkg.equals(constants.enterprisePkg)) {
            store_txt.setVisible(true);
            storeBox.setVisible(true);
            loadStores(companyID);
            if (storeType.equals("FRC")) {
                subscribe_lbl_ent.setEnabled(false);
            }
        }
    }
    /**
     * Shared holder of prices, package names and contact texts. Field initializers run before the
     * constructor body, so this is already set when the constructor reads it, even though it is
     * declared below the constructor.
     */
    Constants constants = new Constants();
    /**
     * One JDBC connection shared by all database methods. Each method calls Connector.connect only
     * while this is still null, so the first caller opens it and later callers reuse it.
     */
    Connection connection;
    /**
     * Raw list of Store entries kept index-aligned with storeBox. Index 0 is the "All" entry with
     * id 0, and index i holds the store shown as combo item i.
     */
    List storeList = new ArrayList();

    /**
     * Copies localized strings from lan into the labels. The Plus card's labels are set before the
     * Basic card's, and the Enterprise card title and feature heading keep their design-time text.
     */
    public void languageFunction() {
        selectPack_lbl.setText(lan.selectPackage);
        subscription_lbl4.setText(lan.subscription + ":");
        feature_lbl4.setText(lan.features + ":");
        subscribe_lbl_plus.setText(lan.Subscrbe);

        subscription_lbl.setText(lan.subscription + ":");
        feature_lbl.setText(lan.features + ":");
        subscribe_lbl_basic.setText(lan.Subscrbe);
        basicF1_lbl.setText(" - " + lan.basicF1);
        basicF2_lbl.setText(" - " + lan.basicF2a);
        // Stores marked as registered get a different second Basic feature line. It overwrites the
        // line set just above.
        if (lan.registeredAtFinancas) {
            basicF2_lbl.setText(" - " + lan.basicF2finReg);
        }
        basicF3_lbl.setText(" - " + lan.basicF3);

        plusF1_lbl3.setText(" - " + lan.plusF1);
        plusF2_lbl3.setText(" - " + lan.plusF2);
        plusF3_lbl3.setText(" - " + lan.plusF3);

        entF1_lbl.setText(" - " + lan.entF1);
        entF2_lbl.setText(" - " + lan.entF2);
        entF3_lbl.setText(" - " + lan.entF3);

        num_lbl.setText(lan.changeNum);
        store_txt.setText(lan.store);
    }

    /**
     * Only writes to the database when validNumber accepts the input. A rejected number has
     * already been reported to the user by validNumber's dialog. Database errors are printed to
     * stderr and not shown to the user.
     */
    public void updateNumber(String contact) {
        if (validNumber(contact)) {
            try {
                if (connection == null) {
                    connection = Connector.connect();
                }

                // The table name comes from the TableStoreData descriptor, while the number and
                // store id are bound as parameters.
                PreparedStatement stat = connection.prepareStatement("update " + TableStoreData.table_name + " set number =? where store_id = ?;");
                stat.setString(1, contact);
                stat.setInt(2, storeID);

                stat.executeUpdate();
                stat.close();
            } catch (Exception e) {
                System.err.println("Insert number failed : " + e);
            }
        }
    }

    /**
     * Removes all whitespace, then prefixes "258" to a 9-character input and requires 12
     * characters in total. For example, "84 123 4567" becomes "841234567" and then "258841234567".
     * The last nine characters must parse as an int, which nine digits always fit. Every rejection
     * shows a dialog and returns false. On success the normalized form is also saved in the number
     * field, so later payments use it.
     */
    public boolean validNumber(String number) {
        number = number.replaceAll("\\s+", "");
        if (number == null || number.isEmpty()) {
            JOptionPane.showMessageDialog(null, lan.emptyString, software, JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if (number.length() == 9) {
            number = "258" + number;
        }

        try {
            if (number.length() == 12) {
                // The parse only checks that the part after the prefix is numeric. Its value is
                // discarded, and a NumberFormatException lands in the catch below.
                Integer.parseInt(number.substring(3));
            } else {
                JOptionPane.showMessageDialog(null, lan.invalidNum, software, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!(number.subSequence(0, 3).equals("258")) && (!(number.subSequence(3, 5).equals("84"))
                    || !(number.subSequence(3, 5).equals("85")))) {
                JOptionPane.showMessageDialog(null, lan.invalidNum, software, JOptionPane.ERROR_MESSAGE);
                return false;
            } else {
                this.number = number;
                return true;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.invalidNum, software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Inserts one subscription row for this store, starting today and ending 30 days later. When
     * extending is true, the end date counts 30 days from sub.endDate instead of from today. For
     * example, an endDate of 2 days from now gives an end 32 days from now. Both success dialogs
     * are shown only after the insert succeeds. Errors are printed to stdout only.
     */
    public void subscribe(String pkg, boolean extending) {
        // The duration is a SQL expression spliced into the statement, so the date arithmetic is
        // done by the database, not in Java.
        String duration = "date_add(curdate(), interval 30 day)";
        if (extending) {
            duration = "date_add('" + sub.endDate + "', interval 30 day)";
        }
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat
                    = connection.prepareStatement("insert into " + TableSubscription.table_name
                            + "(start_date, end_date, subscriber, package, store_id) values(curdate(), " + duration
                            + " , " + true + ",'" + pkg + "'," + storeID + ");");
            stat.executeUpdate();
            JOptionPane.showMessageDialog(null, lan.subSuccess, lan.software, JOptionPane.INFORMATION_MESSAGE);
            JOptionPane.showMessageDialog(null, lan.payAfterXmins, lan.software, JOptionPane.WARNING_MESSAGE);

            stat.close();
        } catch (Exception e) {
            System.out.println("Inser date error : " + e);
        }
    }

    /**
     * When usingInternetConnection is false, no probe is made and the result is true. Otherwise
     * success means a connection to the probe URL opened without an exception. Failure shows the
     * checkData dialog and returns false, and every subscribe handler then does nothing.
     */
    public boolean checkNet() {  //returns true if system has internet connection
        boolean net = false;
        if (usingInternetConnection) {
            try {
                URL url = new URL("http://www.google.com");
                // This local URLConnection shadows the JDBC connection field, which is not touched
                // here.
                URLConnection connection = url.openConnection();
                connection.connect();
                net = true;
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, lan.checkData, "Network", JOptionPane.ERROR_MESSAGE);
                net = false;
            }
        } else {
            net = true;
        }
        return net;
    }

    /**
     * Scans the admin_vendor rows for this store. Every row whose vendor id is not 1 sets the flag
     * and reloads vendorData, so the last such row wins. vendorID keeps the id from the last row
     * read, even when that id is 1. Any error leaves the flag false.
     */
    public boolean fromOtherVendor() {

        boolean flag = false;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select " + TableSoftwareVendor.table_name + " from admin_vendor where store_id = ?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                vendorID = r.getInt("software_vendor");
                if (vendorID != 1) {
                    flag = true;
                    vendorData = getVendorData(vendorID);
                }
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("display clients error : " + e);
        }

        return flag;
    }

    /**
     * Returns contact and percentage for the vendor with the given id. The array starts as two
     * empty strings and stays that way if no row matches or the query fails. With several rows,
     * the last one wins.
     */
    public String[] getVendorData(int vendorID) {
        String data[] = {"", ""};
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select contact,percentage from " + TableSoftwareVendor.table_name + " where id = ?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, vendorID);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                data[0] = r.getString("contact");
                // The percentage is read as a float and stored as text, so 10 becomes "10.0".
                data[1] = Float.toString(r.getFloat("percentage"));
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("display clients error : " + e);
        }
        return data;
    }

    /**
     * Reloads number, bimRef and bimEntity from the store data row of storeID. It replaces any
     * number set by the constructor or by validNumber, and leaves all three unchanged if no row
     * exists.
     */
    public void paymentDetails() {
        try {
            String emailFromDB = "";
            String passFromDB = "";
            String language = "";
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select number, bim_ref, bim_entity from " + TableStoreData.table_name + " where store_id =?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                number = r.getString("number");
                bimRef = r.getString("bim_ref");
                bimEntity = r.getString("bim_entity");
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("get admin data error : " + e);
        }
    }

    public void pricingPlans() {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select basic_sub,plus_sub from " + TableStockpro + ";";
            PreparedStatement stat = connection.prepareStatement(query);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                constants.androidAmount = r.getFloat("android_sub");
                constants.basicAmount = r.getFloat("basic_sub");
                constants.plusAmount = r.getFloat("plus_sub");
                constants.enterpriseAmount = r.getFloat("enterprise_sub");
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("get admin data error : " + e);
        }
    }

    /**
     * Rebuilds storeBox and storeList together, so combo index i and storeList index i always
     * describe the same store. Index 0 is the "All" entry with id 0. Only SQLException is caught
     * here.
     */
    public void loadStores(int companyID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select store_id, store_address from " + TableStore.table_name + " where company_id =?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();
            // Clearing both lists before refilling keeps repeated calls from duplicating entries.
            // The addItem calls fire storeBox action events, which reach the empty
            // storeBoxActionPerformed.
            storeBox.removeAllItems();
            storeList.clear();

            // Ids in combo order, used only to find the current store's position. For the ids 0
            // ("All"), 7 and 9 with storeID 9, the index is 2. If storeID is absent, indexOf gives
            // -1 and the combo shows no selection.
            List storeIDs = new ArrayList();
            storeBox.addItem(lan.All);
            storeList.add(new Store(0, "All"));
            storeIDs.add(0);
            while (r.next()) {
                int storeID = r.getInt("store_id");
                String address = r.getString("store_address");
                storeBox.addItem(address);
                storeList.add(new Store(storeID, address));
                storeIDs.add(storeID);
            }
            storeBox.setSelectedIndex(storeIDs.indexOf(this.storeID));
            r.close();
            stat.close();
        } catch (SQLException e) {
            System.err.println("Receipt data : " + e);
        }
    }

    /**
     * Pairs a store id with its address. Instances live in storeList at the same index as their
     * combo entry, which is how subscribeFranchises maps a selection to a store_id.
     */
    class Store {

        int id;
        String address;

        public Store(int id, String address) {
            this.id = id;
            this.address = address;
        }
    }
    /**
     * Amount charged for franchise stores. proceedWithFranchiseReg writes it, and
     * subscribe_lbl_entMouseClicked then passes it to makePayment.
     */
    float totalFrcAmount = 0;

    /**
     * Builds a confirmation message and records the total in totalFrcAmount whatever the user
     * answers. The dialog's answer indexes flag: YES (0) gives true, NO (1) and CANCEL (2) give
     * false, and closing the dialog (-1) is mapped to 1, so it also gives false.
     */
    public boolean proceedWithFranchiseReg() {
        boolean flag[] = new boolean[]{true, false, false};
        // The total starts at the enterprise price minus one franchise fee. When "All" is
        // selected, one fee is added back per real store. For example, with enterpriseAmount 3400,
        // frcAmount 500 and three stores, the total is 3400 - 500 + 3 × 500 = 4400.
        float total = constants.enterpriseAmount - constants.frcAmount;
        String msg = lan.SubscribingForStores + ":";
        if (storeBox.getSelectedIndex() == 0) {
            // The loop starts at 1 to skip the "All" entry at index 0.
            for (int i = 1; i < storeList.size(); i++) {
                msg += "\n" + ((Store) storeList.get(i)).address;
                total += constants.frcAmount;
            }
            msg += "\n\n Total: " + total + "\n" + lan.wishToProceed + "?";
        }
        int check = JOptionPane.showConfirmDialog(null, msg, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        totalFrcAmount = total;

        System.err.println("Check: " + check);
        if (check < 0) {
            check = 1;
        }
        return flag[check];
    }

    /**
     * Inserts 30-day enterprise rows using the same date rule as subscribe. Selection 0 ("All")
     * inserts one row per real store in storeList. A positive selection inserts one row for that
     * store only, looking up its id through the index-aligned storeList.
     */
    public void subscribeFranchises(String pkg, boolean extending) {
        String duration = "date_add(curdate(), interval 30 day)";
        if (extending) {
            duration = "date_add('" + sub.endDate + "', interval 30 day)";
        }
        int res = 0;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = null;

            if (storeBox.getSelectedIndex() == 0) // All
            {
                for (int i = 1; i < storeList.size(); i++) {
                    stat = connection.prepareStatement("insert into " + TableSubscription.table_name
                            + "(start_date, end_date, subscriber, package, store_id) values(curdate(), " + duration
                            + " , " + true + ",'" + pkg + "'," + ((Store) storeList.get(i)).id + ");");
                    res = stat.executeUpdate();
                }
            } else if (storeBox.getSelectedIndex() > 0) {
                stat = connection.prepareStatement("insert into " + TableSubscription.table_name
                        + "(start_date, end_date, subscriber, package, store_id) values(curdate(), " + duration
                        + " , " + true + ",'" + pkg + "'," + ((Store) storeList.get(storeBox.getSelectedIndex())).id + ");");
                res = stat.executeUpdate();
            } else {

                System.out.println("How did this happen");
            }

            JOptionPane.showMessageDialog(null, lan.subSuccess, lan.software, JOptionPane.INFORMATION_MESSAGE);
            JOptionPane.showMessageDialog(null, lan.payAfterXmins, lan.software, JOptionPane.WARNING_MESSAGE);

            stat.close();
        } catch (Exception e) {
            System.err.println("Inser date error : " + e);
        }
    }

    /**
     * DBConstants and its table classes are inner classes, so each needs an enclosing instance
     * created with the outer.new syntax. These initializers run in textual order, which requires
     * dbConstants to come before the tables built from it. Their table_name fields name the tables
     * in every query above.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableSoftwareVendor TableSoftwareVendor = dbConstants.new TableSoftwareVendor();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableSubscription TableSubscription = dbConstants.new TableSubscription();
    Constants.DBConstants.TableStockpro TableStockpro = dbConstants.new TableStockpro();
    /**
     * Creates and lays out every widget: three package cards (Basic, Plus, Enterprise), a title
     * row with the hidden store selector, the change-number label, and a contact row. The texts
     * set here are placeholders that the constructor and languageFunction overwrite.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel3 = new JPanel();
        plusPanel = new JPanel();
        payMethods_lbl4 = new JLabel();
        plusF1_lbl3 = new JLabel();
        plusF2_lbl3 = new JLabel();
        plusF3_lbl3 = new JLabel();
        subscribe_lbl_plus = new JLabel();
        subscription_lbl4 = new JLabel();
        plusSub_value = new JLabel();
        feature_lbl4 = new JLabel();
        basicPanel = new JPanel();
        payMethods_lbl = new JLabel();
        basicF1_lbl = new JLabel();
        basicF2_lbl = new JLabel();
        basicF3_lbl = new JLabel();
        subscribe_lbl_basic = new JLabel();
        subscription_lbl = new JLabel();
        basicSub_value = new JLabel();
        feature_lbl = new JLabel();
        num_lbl = new JLabel();
        selectPack_lbl = new JLabel();
        jPanel1 = new JPanel();
        payMethods_lbl5 = new JLabel();
        entF1_lbl = new JLabel();
        entF2_lbl = new JLabel();
        entF3_lbl = new JLabel();
        subscribe_lbl_ent = new JLabel();
        subscription_lbl5 = new JLabel();
        entSub_value = new JLabel();
        feature_lbl5 = new JLabel();
        web_txt = new JLabel();
        email_txt = new JLabel();
        cell_txt = new JLabel();
        jPanel2 = new JPanel();
        storeBox = new JComboBox<>();
        store_txt = new JLabel();

        // Closing the window disposes only this frame and does not exit the application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(604, 405));
        setResizable(false);

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setMaximumSize(new Dimension(604, 414));
        jPanel3.setMinimumSize(new Dimension(604, 414));

        plusPanel.setBackground(new Color(255, 255, 255));
        plusPanel.setBorder(new LineBorder(new Color(255, 153, 0), 1, true));

        payMethods_lbl4.setBackground(new Color(255, 153, 0));
        payMethods_lbl4.setFont(new Font("Times New Roman", 2, 30));
        payMethods_lbl4.setText("  Plus");
        payMethods_lbl4.setMaximumSize(new Dimension(68, 47));
        payMethods_lbl4.setMinimumSize(new Dimension(68, 47));
        payMethods_lbl4.setOpaque(true);
        payMethods_lbl4.setPreferredSize(new Dimension(68, 47));

        plusF1_lbl3.setFont(new Font("Verdana", 0, 15));
        plusF1_lbl3.setText("- Feature1 ");

        plusF2_lbl3.setFont(new Font("Verdana", 0, 15));
        plusF2_lbl3.setText("- Feature1 ");

        plusF3_lbl3.setFont(new Font("Verdana", 0, 15));
        plusF3_lbl3.setText("- Feature1 ");

        subscribe_lbl_plus.setBackground(new Color(94, 230, 94));
        subscribe_lbl_plus.setFont(new Font("Times New Roman", 2, 20));
        subscribe_lbl_plus.setHorizontalAlignment(SwingConstants.CENTER);
        subscribe_lbl_plus.setText("Subscribe");
        subscribe_lbl_plus.setBorder(new LineBorder(new Color(153, 153, 153), 1, true));
        subscribe_lbl_plus.setOpaque(true);
        // The mouse listener makes the label act as a button: a click starts the Plus flow, and
        // enter or exit switch the hover color.
        subscribe_lbl_plus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                subscribe_lbl_plusMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                subscribe_lbl_plusMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                subscribe_lbl_plusMouseExited(evt);
            }
        });

        subscription_lbl4.setFont(new Font("Verdana", 0, 18));
        subscription_lbl4.setText("Subscription: ");

        plusSub_value.setFont(new Font("Verdana", 1, 18));
        plusSub_value.setForeground(new Color(94, 200, 94));
        plusSub_value.setText("2600 Mt/Mes");

        feature_lbl4.setFont(new Font("Verdana", 0, 18));
        feature_lbl4.setText("Features:");

        // Each of the three cards uses the same GroupLayout pattern: a full-width title, then the
        // price row, feature heading and three feature lines, with the subscribe label pinned to
        // the bottom by a stretchable gap.
        GroupLayout plusPanelLayout = new GroupLayout(plusPanel);
        plusPanel.setLayout(plusPanelLayout);
        plusPanelLayout.setHorizontalGroup(
                plusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(payMethods_lbl4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(plusPanelLayout.createSequentialGroup()
                                .addGroup(plusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(plusPanelLayout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(plusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(plusF3_lbl3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(plusF2_lbl3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(plusF1_lbl3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addGroup(plusPanelLayout.createSequentialGroup()
                                                                .addComponent(subscription_lbl4)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(plusSub_value))
                                                        .addComponent(feature_lbl4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                        .addGroup(plusPanelLayout.createSequentialGroup()
                                                .addGap(25, 25, 25)
                                                .addComponent(subscribe_lbl_plus, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        plusPanelLayout.setVerticalGroup(
                plusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(plusPanelLayout.createSequentialGroup()
                                .addComponent(payMethods_lbl4, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addGroup(plusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(subscription_lbl4)
                                        .addComponent(plusSub_value))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(feature_lbl4)
                                .addGap(7, 7, 7)
                                .addComponent(plusF1_lbl3)
                                .addGap(6, 6, 6)
                                .addComponent(plusF2_lbl3)
                                .addGap(6, 6, 6)
                                .addComponent(plusF3_lbl3)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 46, Short.MAX_VALUE)
                                .addComponent(subscribe_lbl_plus, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                                .addGap(15, 15, 15))
        );

        basicPanel.setBackground(new Color(255, 255, 255));
        basicPanel.setBorder(new LineBorder(new Color(255, 153, 0), 1, true));

        payMethods_lbl.setBackground(new Color(94, 230, 94));
        payMethods_lbl.setFont(new Font("Times New Roman", 2, 30));
        payMethods_lbl.setText("  Basic");
        payMethods_lbl.setMaximumSize(new Dimension(68, 36));
        payMethods_lbl.setMinimumSize(new Dimension(68, 36));
        payMethods_lbl.setOpaque(true);
        payMethods_lbl.setPreferredSize(new Dimension(68, 36));

        basicF1_lbl.setFont(new Font("Verdana", 0, 15));
        basicF1_lbl.setText("- Feature1 ");

        basicF2_lbl.setFont(new Font("Verdana", 0, 15));
        basicF2_lbl.setText("- Feature1 ");

        basicF3_lbl.setFont(new Font("Verdana", 0, 15));
        basicF3_lbl.setText("- Feature1 ");

        subscribe_lbl_basic.setBackground(new Color(94, 230, 94));
        subscribe_lbl_basic.setFont(new Font("Times New Roman", 2, 20));
        subscribe_lbl_basic.setHorizontalAlignment(SwingConstants.CENTER);
        subscribe_lbl_basic.setText("Subscribe");
        subscribe_lbl_basic.setBorder(new LineBorder(new Color(153, 153, 153), 1, true));
        subscribe_lbl_basic.setOpaque(true);
        subscribe_lbl_basic.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                subscribe_lbl_basicMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                subscribe_lbl_basicMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                subscribe_lbl_basicMouseExited(evt);
            }
        });

        subscription_lbl.setFont(new Font("Verdana", 0, 18));
        subscription_lbl.setText("Subscription: ");

        basicSub_value.setFont(new Font("Verdana", 1, 18));
        basicSub_value.setForeground(new Color(94, 200, 94));
        basicSub_value.setText("1700 Mt/mes");

        feature_lbl.setFont(new Font("Verdana", 0, 18));
        feature_lbl.setText("Features:");

        GroupLayout basicPanelLayout = new GroupLayout(basicPanel);
        basicPanel.setLayout(basicPanelLayout);
        basicPanelLayout.setHorizontalGroup(
                basicPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(payMethods_lbl, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(basicPanelLayout.createSequentialGroup()
                                .addGroup(basicPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(basicPanelLayout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(basicPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(basicF3_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(basicF2_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(basicF1_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addGroup(basicPanelLayout.createSequentialGroup()
                                                                .addComponent(subscription_lbl)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(basicSub_value))
                                                        .addComponent(feature_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                        .addGroup(basicPanelLayout.createSequentialGroup()
                                                .addGap(22, 22, 22)
                                                .addComponent(subscribe_lbl_basic, GroupLayout.PREFERRED_SIZE, 206, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        basicPanelLayout.setVerticalGroup(
                basicPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(basicPanelLayout.createSequentialGroup()
                                .addComponent(payMethods_lbl, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addGroup(basicPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(subscription_lbl)
                                        .addComponent(basicSub_value))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(feature_lbl)
                                .addGap(7, 7, 7)
                                .addComponent(basicF1_lbl)
                                .addGap(6, 6, 6)
                                .addComponent(basicF2_lbl)
                                .addGap(6, 6, 6)
                                .addComponent(basicF3_lbl)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 26, Short.MAX_VALUE)
                                .addComponent(subscribe_lbl_basic, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                .addGap(15, 15, 15))
        );

        num_lbl.setBackground(new Color(255, 255, 255));
        num_lbl.setFont(new Font("Verdana", 0, 16));
        num_lbl.setHorizontalAlignment(SwingConstants.CENTER);
        num_lbl.setText("Change number");

        num_lbl.setBorder(BorderFactory.createLineBorder(new Color(224, 224, 224)));
        num_lbl.setOpaque(true);
        // A click opens the change-number prompt. Hovering tints the background light green until
        // the pointer leaves.
        num_lbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                num_lblMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                num_lblMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                num_lblMouseExited(evt);
            }
        });

        selectPack_lbl.setFont(new Font("Times New Roman", 2, 36));
        selectPack_lbl.setText("Select a package");

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0)));

        payMethods_lbl5.setBackground(new Color(255, 250, 0));
        payMethods_lbl5.setFont(new Font("Times New Roman", 2, 30));
        payMethods_lbl5.setText("  Enterprise");
        payMethods_lbl5.setOpaque(true);

        entF1_lbl.setFont(new Font("Verdana", 0, 15));
        entF1_lbl.setText("- Feature1 ");

        entF2_lbl.setFont(new Font("Verdana", 0, 15));
        entF2_lbl.setText("- Feature1 ");

        entF3_lbl.setFont(new Font("Verdana", 0, 15));
        entF3_lbl.setText("- Feature1 ");

        subscribe_lbl_ent.setBackground(new Color(94, 230, 94));
        subscribe_lbl_ent.setFont(new Font("Times New Roman", 2, 20));
        subscribe_lbl_ent.setHorizontalAlignment(SwingConstants.CENTER);
        subscribe_lbl_ent.setText("Subscribe");
        subscribe_lbl_ent.setBorder(new LineBorder(new Color(153, 153, 153), 1, true));
        subscribe_lbl_ent.setOpaque(true);
        subscribe_lbl_ent.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                subscribe_lbl_entMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                subscribe_lbl_entMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                subscribe_lbl_entMouseExited(evt);
            }
        });

        subscription_lbl5.setFont(new Font("Verdana", 0, 18));
        subscription_lbl5.setText("Subscription: ");

        entSub_value.setFont(new Font("Verdana", 1, 18));
        entSub_value.setForeground(new Color(94, 200, 94));
        entSub_value.setText("3400 Mt/Mes");

        feature_lbl5.setFont(new Font("Verdana", 0, 18));
        feature_lbl5.setText("Features:");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(payMethods_lbl5, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                        .addComponent(entF3_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(entF2_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(entF1_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                                .addComponent(subscription_lbl5)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(entSub_value))
                                                        .addComponent(feature_lbl5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addGap(24, 24, 24)
                                                .addComponent(subscribe_lbl_ent, GroupLayout.PREFERRED_SIZE, 201, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(payMethods_lbl5, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(subscription_lbl5)
                                        .addComponent(entSub_value))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(feature_lbl5)
                                .addGap(7, 7, 7)
                                .addComponent(entF1_lbl)
                                .addGap(6, 6, 6)
                                .addComponent(entF2_lbl)
                                .addGap(6, 6, 6)
                                .addComponent(entF3_lbl)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 26, Short.MAX_VALUE)
                                .addComponent(subscribe_lbl_ent, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                .addGap(15, 15, 15))
        );

        web_txt.setFont(new Font("Times New Roman", 2, 20));
        // Icons are loaded as classpath resources from the /icons folder.
        web_txt.setIcon(new ImageIcon(getClass().getResource("/icons/net.png"))); // NOI18N
        web_txt.setText(" www.salesapp.example");

        email_txt.setFont(new Font("Times New Roman", 2, 20));
        email_txt.setIcon(new ImageIcon(getClass().getResource("/icons/email.png"))); // NOI18N
        email_txt.setText(" info@salesapp.example");

        cell_txt.setFont(new Font("Times New Roman", 2, 20));
        cell_txt.setIcon(new ImageIcon(getClass().getResource("/icons/phone.png"))); // NOI18N
        cell_txt.setText(" +258 00 000 0000");

        // jPanel2 has no children. Its layout only gives it a fixed 23-pixel height and full
        // width, making it an orange strip across the top.
        jPanel2.setBackground(new Color(255, 153, 0));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 23, Short.MAX_VALUE)
        );

        storeBox.setFont(new Font("Times New Roman", 2, 21));
        // The two placeholder items are replaced by loadStores when the current package is
        // enterprise. Otherwise the box stays hidden.
        storeBox.setModel(new DefaultComboBoxModel<>(new String[]{"Store 1", "Store 2"}));
        storeBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                storeBoxActionPerformed(evt);
            }
        });

        store_txt.setBackground(new Color(255, 255, 255));
        store_txt.setFont(new Font("Times New Roman", 2, 21));
        store_txt.setText("Loja:");
        store_txt.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                store_txtMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                store_txtMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                store_txtMouseExited(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The three cards sit side by side with 25-pixel gaps inside 75-pixel outer margins. The
        // contact labels run along the bottom row.
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(75, 75, 75)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(jPanel3Layout.createSequentialGroup()
                                                        .addComponent(basicPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(25, 25, 25)
                                                        .addComponent(plusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addGap(25, 25, 25)
                                                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                .addGroup(jPanel3Layout.createSequentialGroup()
                                                        .addComponent(cell_txt)
                                                        .addGap(55, 55, 55)
                                                        .addComponent(email_txt)
                                                        .addGap(55, 55, 55)
                                                        .addComponent(web_txt)))
                                        .addGroup(GroupLayout.Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                                                .addComponent(selectPack_lbl, GroupLayout.PREFERRED_SIZE, 309, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(store_txt, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(storeBox, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(num_lbl, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
                                .addGap(75, 75, 75))
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(29, 29, 29)
                                                .addComponent(selectPack_lbl))
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(18, 18, 18)
                                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                        .addComponent(storeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(store_txt, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE))))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 29, Short.MAX_VALUE)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(16, 16, 16)
                                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(basicPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addComponent(plusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addComponent(num_lbl, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                .addGap(39, 39, 39)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(cell_txt)
                                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(email_txt)
                                                .addComponent(web_txt)))
                                .addGap(23, 23, 23))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes the frame to the layout's preferred sizes before centering it on screen with
        // a null reference component.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The hover pairs darken a label on enter and restore its initial color on exit. Any change to
     * a button's color in initComponents must be matched in its exit handler.
     */
    private void subscribe_lbl_basicMouseEntered(MouseEvent evt) {
        subscribe_lbl_basic.setBackground(new Color(74, 190, 74));
    }

    private void subscribe_lbl_basicMouseExited(MouseEvent evt) {
        subscribe_lbl_basic.setBackground(new Color(94, 230, 94));
    }

    private void subscribe_lbl_plusMouseEntered(MouseEvent evt) {
        subscribe_lbl_plus.setBackground(new Color(74, 190, 74));
    }

    private void subscribe_lbl_plusMouseExited(MouseEvent evt) {
        subscribe_lbl_plus.setBackground(new Color(94, 230, 94));
    }

    private void num_lblMouseEntered(MouseEvent evt) {
        num_lbl.setBackground(new Color(152, 251, 152));
    }

    private void num_lblMouseExited(MouseEvent evt) {
        num_lbl.setBackground(new Color(255, 255, 255));
    }

    /**
     * Asks for the local part of a phone number; cancelling returns null and does nothing.
     * Integer.parseInt rejects anything but an optional sign and digits, and the catch then shows
     * the numOnly message. A 12-digit entry such as "258841234567" also lands there, because it
     * exceeds the int range. Valid input is passed on to updateNumber for the full check and the
     * write.
     */
    private void num_lblMouseClicked(MouseEvent evt) {
        this.setAlwaysOnTop(false);
        try {
            String num = JOptionPane.showInputDialog(null, lan.enterNum + " +258");

            if (num != null) {
                if (!num.isEmpty()) {
                    Integer.parseInt(num);
                    updateNumber(num);
                } else {
                    JOptionPane.showMessageDialog(null, lan.emptyString, lan.software, JOptionPane.ERROR_MESSAGE);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,
                    lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE);
            System.out.println("Error: " + e);
        }
    }

    /**
     * Runs only when checkNet passes. The three branches differ only in the prompt: a Plus or
     * Enterprise subscriber gets a downgrade warning, while a Basic or mobile subscriber and a
     * non-subscriber get a plain confirmation. Every branch pays basicAmount and, only if
     * makePayment returns true, inserts a Basic row. Passing sub.validInterval makes the new row
     * extend from the current end date.
     */
    private void subscribe_lbl_basicMouseClicked(MouseEvent evt) {
        if (checkNet()) {
            this.setAlwaysOnTop(false);
            MpesaApi mpesa = new MpesaApi();
            if (sub.isSubscriber) {
                if (sub.pkg.equals(constants.plusPkg) || sub.pkg.equals(constants.enterprisePkg)) {
                    System.out.println("Down grading");
                    int opt = JOptionPane.showConfirmDialog(null, lan.underSubscribingWarning, software,
                            JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                    // 0 is the YES option of the confirm dialog. NO, CANCEL and closing the dialog
                    // all skip the payment.
                    if (opt == 0) {
                        if (mpesa.makePayment(number, Float.toString(constants.basicAmount),
                                fromAnotherVendor, vendorData)) {
                            subscribe(constants.basicPkg, sub.validInterval);
                        } else {
                            JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                        }
                    }

                } else if (sub.pkg.equals(constants.mobilePkg) || sub.pkg.equals(constants.basicPkg)) {
//extension and validating
                    int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                    if (check == 0) {
                        System.out.println("Maintaining");
                        if (mpesa.makePayment(number, Float.toString(constants.basicAmount), fromAnotherVendor, vendorData)) {
                            subscribe(constants.basicPkg, sub.validInterval);
                        } else {
                            JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                        }
                    }
                } else {
                    System.out.println("No package");
                }
            } else {
//free trial
                int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                if (check == 0) {
                    System.out.println("Free trial");
                    if (mpesa.makePayment(number, Float.toString(constants.basicAmount), fromAnotherVendor, vendorData)) {
                        subscribe(constants.basicPkg, sub.validInterval);
                    } else {
                        JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }

    /**
     * Same flow as the Basic handler at the Plus price. Only an Enterprise subscriber sees the
     * downgrade warning. Everyone else, subscriber or not, gets the plain confirmation before
     * paying plusAmount.
     */
    private void subscribe_lbl_plusMouseClicked(MouseEvent evt) {
        this.setAlwaysOnTop(false);

        if (checkNet()) {
            MpesaApi mpesa = new MpesaApi();

            if (sub.isSubscriber) {
                if (sub.pkg.equals(constants.enterprisePkg)) {
                    int opt = JOptionPane.showConfirmDialog(null, lan.underSubscribingWarning, software,
                            JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                    if (opt == 0) {
                        if (mpesa.makePayment(number, Float.toString(constants.plusAmount),
                                fromAnotherVendor, vendorData)) {
                            subscribe(constants.plusPkg, sub.validInterval);
                        } else {
                            JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                        }
                    }

                } else {
                    int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                    if (check == 0) {
                        if (mpesa.makePayment(number, Float.toString(constants.plusAmount), fromAnotherVendor, vendorData)) {
                            subscribe(constants.plusPkg, sub.validInterval);
                        } else {
                            JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } else {
                int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                if (check == 0) {
                    if (mpesa.makePayment(number, Float.toString(constants.plusAmount), fromAnotherVendor, vendorData)) {
                        subscribe(constants.plusPkg, sub.validInterval);
                    } else {
                        JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }

    /**
     * The user must be a super admin at a store of type "HQ", otherwise a matching error dialog is
     * shown. A store not yet on Enterprise pays enterpriseAmount and gets a single row for this
     * store. A store already on Enterprise instead pays the franchise total and gets rows for the
     * store or stores selected in storeBox.
     */
    private void subscribe_lbl_entMouseClicked(MouseEvent evt) {
        this.setAlwaysOnTop(false);
        if (checkNet()) {
            if (storeType.equals("HQ")) {
                if (isSuperAdmin) {
                    MpesaApi mpesa = new MpesaApi();
                    if (!(sub.pkg.equals(constants.enterprisePkg))) {

                        System.out.println("Upgrading");
                        int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                        if (check == 0) {
                            if (mpesa.makePayment(number, Float.toString(constants.enterpriseAmount), fromAnotherVendor, vendorData)) {
                                subscribe(constants.enterprisePkg, sub.validInterval);
                            } else {
                                JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    } else if (sub.pkg.equals(constants.enterprisePkg)) //FurtherCharges and payment
                    {
                        System.out.println("Upgrading");
                        // Must run before makePayment, because it sets totalFrcAmount, the amount
                        // charged on the next line.
                        if (proceedWithFranchiseReg()) {
                            if (mpesa.makePayment(number, Float.toString(totalFrcAmount), fromAnotherVendor, vendorData)) {
                                subscribeFranchises(constants.enterprisePkg, sub.validInterval);
                            } else {
                                JOptionPane.showMessageDialog(null, lan.paymentFailed, software, JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                } else {
                    JOptionPane.showMessageDialog(null, lan.OnlySuperAdminCanSub, lan.software, JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(null, lan.OnlyHQCanSub, lan.software, JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private void subscribe_lbl_entMouseEntered(MouseEvent evt) {
        subscribe_lbl_ent.setBackground(new Color(74, 190, 74));
    }

    private void subscribe_lbl_entMouseExited(MouseEvent evt) {
        subscribe_lbl_ent.setBackground(new Color(94, 230, 94));
    }

    /**
     * The storeBox and store_txt handlers are empty. The current selection is read directly from
     * storeBox when proceedWithFranchiseReg and subscribeFranchises run.
     */
    private void storeBoxActionPerformed(ActionEvent evt) {
    }

    private void store_txtMouseClicked(MouseEvent evt) {
    }

    private void store_txtMouseEntered(MouseEvent evt) {
    }

    private void store_txtMouseExited(MouseEvent evt) {
    }
    private JLabel basicF1_lbl;
    private JLabel basicF2_lbl;
    private JLabel basicF3_lbl;
    private JPanel basicPanel;
    private JLabel basicSub_value;
    private JLabel cell_txt;
    private JLabel email_txt;
    private JLabel entF1_lbl;
    private JLabel entF2_lbl;
    private JLabel entF3_lbl;
    private JLabel entSub_value;
    private JLabel feature_lbl;
    private JLabel feature_lbl4;
    private JLabel feature_lbl5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JLabel num_lbl;
    private JLabel payMethods_lbl;
    private JLabel payMethods_lbl4;
    private JLabel payMethods_lbl5;
    private JLabel plusF1_lbl3;
    private JLabel plusF2_lbl3;
    private JLabel plusF3_lbl3;
    private JPanel plusPanel;
    private JLabel plusSub_value;
    private JLabel selectPack_lbl;
    /**
     * Its items are index-aligned with storeList. Item 0 means all stores of the company.
     */
    private JComboBox<String> storeBox;
    private JLabel store_txt;
    private JLabel subscribe_lbl_basic;
    private JLabel subscribe_lbl_ent;
    private JLabel subscribe_lbl_plus;
    private JLabel subscription_lbl;
    private JLabel subscription_lbl4;
    private JLabel subscription_lbl5;
    private JLabel web_txt;

    /**
     * Standalone launcher: switches to the Nimbus look and feel when it is installed and logs any
     * failure while keeping the default. The window is then built on the event dispatch thread
     * with fixed sample arguments.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(subType.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(subType.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(subType.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(subType.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Creates its own database connection and hands it to the window, so the lazy
                // connect in the database methods is not needed here.
                Language lan = new Language(0);
                Connection con = Connector.connect();
                String strType = "HQ";
                // Arguments in order: company 1, store 1, store type "HQ", user 1, super admin, a
                // 9-digit sample number, the language and the connection.
                new subType(1, 1, strType, 1, true, "840000000", lan, con).setVisible(true);
            }
        });
    }
}
