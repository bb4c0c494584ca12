/*
 * Runs the subscription screen and the first installation in one frame, using a CardLayout with
 * three cards keyed "card" plus a number and chosen by panelVisibility. The constructor only
 * stores the session values. franchiseInit and getInterval_and_endDate add more, and setLanguage
 * (through languageFunction) writes all label texts from these fields, so those setters must be
 * called before it. Both subscribe buttons open subType with the store's number, which is read
 * from store_data. On the installation card, btn_proceed checks the admin fields and then,
 * directly or through A4Address, clicks the hidden btn_adminProceed. That runs install, which
 * inserts the company, store, store_data row and super admin in one transaction and, after the
 * commit, records their ids.
 */
package _main;

import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import java.awt.CardLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * The subscription window: panel 5 shows the store's package, its start and end dates and whether
 * it is still valid, panel 4 says that it has ended; both open subType to subscribe. Panel 1 is
 * the first installation, opened by the start when the database holds no company: it creates the
 * company, the store with its free trial, the store's store_data row and the first super admin,
 * then closes.
 */
public class Setup extends javax.swing.JFrame {

    /**
     * Read only by languageFunction, to pick the wording on the ended card.
     */
    boolean isSubscriber;
    /**
     * Package code, matched against pkgCodes to give the name shown on the subscription card.
     */
    String pkg;
    int storeID;
    /**
     * Passed on to subType. firstInstallation sets it to "HQ".
     */
    String storeType;
    boolean installed;
    boolean enteringFromAdminPanel;
    /**
     * Start and end dates are shown exactly as given. Neither is parsed here.
     */
    String startDate;
    String endDate;
    int companyID;
    int userID;
    int userType;
    int sessionID;
    /**
     * May be null. getNumber and install then open their own connection through Connector.connect
     * and keep it in this field.
     */
    Connection connection;

    /**
     * Set only through franchiseInit and passed on to subType. It stays false otherwise.
     */
    boolean isSuperAdmin;
    /**
     * Starts empty so the logo shows the software name alone until franchiseInit supplies a
     * company name.
     */
    String cmpName = "";
    int subID;
    /**
     * Chooses the valid or invalid texts and the Extend or Subscribe caption. It is false unless
     * getInterval_and_endDate sets it.
     */
    boolean validInterval;

    Language lan;
    String software;

    /**
     * Set by the first installation, for the start to log the new admin in.
     */
    public int installedCompanyID = -1, installedStoreID = -1, installedUserID = -1;

    Constants constants = new Constants();
    GenericFunctions genF = new GenericFunctions();
    /**
     * pkgNames and pkgCodes run in parallel: index i of one matches index i of the other, so an
     * entry added to one needs its partner at the same index.
     */
    String[] pkgNames = {"Mobile", "Basic", "Plus", "Enterprise"};
    String[] pkgCodes = {constants.mobilePkg, constants.basicPkg, constants.plusPkg, constants.enterprisePkg};

    public Setup(boolean isSubscriber, String pkg, int storeID, String storeType, boolean installed,
            boolean enteringFromAdminPanel, String startDate, String endDate, int companyID, int userID,
            int userType, int sessionID, Connection connection) {
        initComponents();
        this.isSubscriber = isSubscriber;
        this.pkg = pkg;
        this.storeID = storeID;
        this.storeType = storeType;
        this.installed = installed;
        this.enteringFromAdminPanel = enteringFromAdminPanel;
        this.startDate = startDate;
        this.endDate = endDate;
        this.companyID = companyID;
        this.userID = userID;
        this.userType = userType;
        this.sessionID = sessionID;
        this.connection = connection;
        genF.setAppIcon(constants.iconPath, this);
        setLocationRelativeTo(null);
    }

    /**
     * The first installation, on panel 1, for the start to show. The window closes once the
     * installation is done (installedUserID is then set).
     */
    public static Setup firstInstallation(Language lan, Connection connection) {
        // No subscription, store, user or session exists yet, so the ids are zero and the dates
        // empty. connection may be null, in which case install connects.
        Setup setup = new Setup(false, "", 0, "HQ", false, false, "", "", 0, 0, 0, 0, connection);
        setup.setLanguage(lan);
        // setLanguage has already packed the frame with the installation texts. The card switch
        // only changes which panel is visible.
        setup.panelVisibility(1);
        return setup;
    }

    /**
     * Call before setLanguage: cmpName reaches the logo only when languageFunction runs. The ids
     * and isSuperAdmin are read later, when a subscribe button opens subType.
     */
    public void franchiseInit(int companyID, int storeID, int userID, boolean isSuperAdmin, String cmpName, int subID) {
        this.companyID = companyID;
        this.storeID = storeID;
        this.userID = userID;
        this.isSuperAdmin = isSuperAdmin;
        this.cmpName = cmpName;
        this.subID = subID;
    }

    /**
     * Call before setLanguage: the validity texts and the button caption are chosen only inside
     * languageFunction, and endDate also appears in the End label.
     */
    public void getInterval_and_endDate(boolean validInterval, String endDate) {
        this.validInterval = validInterval;
        this.endDate = endDate;
    }

    public void setUserLanguage(Language lan) {
        setLanguage(lan);
    }

    /**
     * The only place the label texts are set. Calling it again re-applies all of them from the
     * current field values.
     */
    public void setLanguage(Language lan) {
        this.lan = lan;
        languageFunction();
    }

    /**
     * 1 the first installation, 4 the subscription has ended, 5 the subscription panel.
     */
    public void panelVisibility(int panel) {
        ((CardLayout) panel_cards.getLayout()).show(panel_cards, "card" + panel);
    }

    /**
     * Fills the texts of all three cards at once, whichever card is shown, so switching cards
     * later needs no second call.
     */
    private void languageFunction() {
        software = lan.software;
        setTitle(software);
        // A null or empty cmpName gives just the software name; otherwise the result is, for
        // example, the software name followed by " - " and the company name.
        lb_logo.setText(cmpName == null || cmpName.isEmpty() ? software : software + " - " + cmpName);

        //subscription panel
        String pkgName = pkg;
        // A code that matches none of pkgCodes is shown raw. For example, if pkg equals
        // constants.plusPkg the loop stops at index 2 and the label reads "Plus".
        for (int i = 0; i < pkgCodes.length; i++) {
            if (pkgCodes[i].equals(pkg)) {
                pkgName = pkgNames[i];
            }
        }
        lbl_package.setText(lan.Package + ": " + pkgName);
        lbl_start.setText(lan.Start + ": " + startDate);
        lbl_end.setText(lan.End + ": " + endDate);
        // When valid, the end date appears in quotes in the first line and the button offers to
        // extend.
        if (validInterval) {
            lbl_validity1.setText(lan.ValidSubTxt1 + " " + lan.ValidSubTxt2 + " '" + endDate + "'");
            lbl_validity2.setText(lan.ValidSubTxt3 + " " + lan.ValidSubTxt4);
            btn_subscribe.setText(lan.Extend);
        } else {
            lbl_validity1.setText(lan.InvalidSubscription);
            lbl_validity2.setText(lan.sub_txt2 + " " + lan.sub_txt3 + " " + lan.sub_txt4);
            btn_subscribe.setText(lan.Subscrbe);
        }

        //subscription ended panel
        lbl_ended1.setText(isSubscriber ? lan.sub_txt1SUB : lan.sub_txt1Free);
        // The same sub_txt2 to sub_txt4 texts also form lbl_validity2 on the subscription card,
        // there joined into one line.
        lbl_ended2.setText(lan.sub_txt2);
        lbl_ended3.setText(lan.sub_txt3 + " " + lan.sub_txt4);
        btn_subscribe_ended.setText(lan.subscribe);

        //installation panel
        lbl_welcome.setText(lan.init_txt1 + " " + lan.init_txt2);
        // The installation card's texts are set even when another card is shown.
        lbl_freeTrial.setText(lan.init_txt3 + " " + lan.init_txt4 + " " + lan.init_txt5);
        lbl_cmpName.setText(lan.compName + ":");
        lbl_nuit.setText(lan.nuit + ":");
        lbl_address.setText(lan.addr + ":");
        lbl_country.setText(lan.country_city + ":");
        lbl_admin.setText(lan.admin);
        lbl_adminName.setText(lan.name + ":");
        lbl_confirm.setText(lan.confirm + ":");
        btn_proceed.setText(lan.proceed);
        // Label lengths depend on the language, so the frame is packed again and re-centred at its
        // new size.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The store's M-Pesa number, store_data.number.
     */
    private String getNumber() {
        // The result stays "" when there is no row for storeID, when the column is null, or when
        // the query throws (the error is only printed).
        String number = "";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // The table name comes from the constants and is joined into the SQL; only the store
            // id is a bound parameter.
            PreparedStatement stat = connection.prepareStatement("select number from " + TableStoreData.table_name + " where store_id = ?;");
            stat.setInt(1, storeID);
            ResultSet r = stat.executeQuery();
            // If several rows match, the last one read wins.
            while (r.next()) {
                number = r.getString("number");
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("get number error: " + e);
        }
        return number == null ? "" : number;
    }

    private void openSubType() {
        // The number is read again on every click. The connection that getNumber may have opened
        // is the one handed to subType.
        subType s = new subType(companyID, storeID, storeType, userID, isSuperAdmin, getNumber(), lan, connection);
        s.setVisible(true);
    }

    /**
     * Creates the company, its store (with the free trial), the store_data row and the super
     * admin. Returns false at the first step that fails.
     */
    private boolean install() {
        // Every return false below still runs the finally block, so a partly completed
        // installation is rolled back and auto-commit is turned back on.
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // Manual commit groups the four inserts, so either all of them are saved or none is.
            connection.setAutoCommit(false);
            DBFunctions dBFunctions = new DBFunctions(connection);
            // A company id of -1 marks a failure, and the rollback in finally then undoes whatever
            // was inserted before it.
            int cmpID = dBFunctions.createCompany(txt_cmpName.getText().trim(), "", 0, "", txt_nuit.getText().trim(),
                    lan.financas, lan);
            if (cmpID == -1) {
                return false;
            }
            // These named locals only label the boolean and int arguments that createStore
            // receives.
            boolean newInstalation = true, registeringFranchise = false;
            int combo_id_type = 0, combo_col_num = 1;
            // The paper width is 80 mm expressed in A4 points: 80 / 210 of A4's 595-point width,
            // about 226.67, which matches the "80mm (default)" label.
            int stID = dBFunctions.createStore(txt_address.getText().trim(), 80.0 / 210 * 595, "80mm (default)", null, cmpID,
                    newInstalation, lan.langType, combo_id_type, combo_col_num, registeringFranchise,
                    txt_cmpEmail.getText().trim(), txt_country.getText().trim(), lan);
            // Short-circuiting means createStoreData runs only when a store id was returned. It
            // must report exactly 1 for the installation to go on.
            if (stID == -1 || dBFunctions.createStoreData(stID) != 1) {
                return false;
            }
            UserData uData = new UserData();
            uData.name = txt_adminName.getText().trim();
            uData.email = txt_adminEmail.getText().trim();
            // getPassword returns a char array, which is turned into a String here for UserData.
            uData.pass = new String(txt_pass.getPassword());
            uData.lang = lan.langType;
            // The first user is a super admin of type 0, tied to the new company and store.
            uData.isSuperAdmin = true;
            uData.companyId = cmpID;
            uData.storeId = stID;
            uData.type = 0;
            int id = dBFunctions.createUser(uData);
            // -2 shows the user-exists message first and then falls into the check below, so the
            // installation still fails and is rolled back.
            if (id == -2) {
                JOptionPane.showMessageDialog(null, lan.userExists, software, JOptionPane.ERROR_MESSAGE);
            }
            if (id < 0) {
                return false;
            }
            // The installed ids are set only after a successful commit, so they stay -1 whenever
            // the installation fails.
            connection.commit();
            installedCompanyID = cmpID;
            installedStoreID = stID;
            installedUserID = id;
            return true;
        } catch (Exception e) {
            System.err.println("Instalation error: " + e);
        } finally {
            // After the commit the rollback has nothing left to undo.
            try {
                // The check covers the case where Connector.connect threw and left connection
                // null, and skips the rollback once auto-commit is already on.
                if (connection != null && !connection.getAutoCommit()) {
                    connection.rollback();
                    connection.setAutoCommit(true);
                }
            } catch (Exception e) {
                System.err.println("Instalation error: " + e);
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        lb_logo = new javax.swing.JLabel();
        panel_cards = new javax.swing.JPanel();
        panel_subscription = new javax.swing.JPanel();
        lbl_package = new javax.swing.JLabel();
        lbl_start = new javax.swing.JLabel();
        lbl_end = new javax.swing.JLabel();
        lbl_validity1 = new javax.swing.JLabel();
        lbl_validity2 = new javax.swing.JLabel();
        btn_subscribe = new javax.swing.JButton();
        panel_ended = new javax.swing.JPanel();
        lbl_ended1 = new javax.swing.JLabel();
        lbl_ended2 = new javax.swing.JLabel();
        lbl_ended3 = new javax.swing.JLabel();
        btn_subscribe_ended = new javax.swing.JButton();
        panel_install = new javax.swing.JPanel();
        lbl_welcome = new javax.swing.JLabel();
        lbl_freeTrial = new javax.swing.JLabel();
        lbl_cmpName = new javax.swing.JLabel();
        txt_cmpName = new javax.swing.JTextField();
        lbl_nuit = new javax.swing.JLabel();
        txt_nuit = new javax.swing.JTextField();
        lbl_address = new javax.swing.JLabel();
        txt_address = new javax.swing.JTextField();
        lbl_country = new javax.swing.JLabel();
        txt_country = new javax.swing.JTextField();
        lbl_cmpEmail = new javax.swing.JLabel();
        txt_cmpEmail = new javax.swing.JTextField();
        lbl_admin = new javax.swing.JLabel();
        lbl_adminName = new javax.swing.JLabel();
        txt_adminName = new javax.swing.JTextField();
        lbl_adminEmail = new javax.swing.JLabel();
        txt_adminEmail = new javax.swing.JTextField();
        lbl_pass = new javax.swing.JLabel();
        txt_pass = new javax.swing.JPasswordField();
        lbl_confirm = new javax.swing.JLabel();
        txt_confirm = new javax.swing.JPasswordField();
        btn_proceed = new javax.swing.JButton();
        btn_adminProceed = new javax.swing.JButton();

        // Closing this frame disposes only the frame, so the rest of the program keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        lb_logo.setFont(new java.awt.Font("Verdana", 1, 18)); // NOI18N

        // A CardLayout shows the first card added, card5, until panelVisibility picks another.
        panel_cards.setLayout(new java.awt.CardLayout());

        lbl_package.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        lbl_validity1.setFont(new java.awt.Font("Verdana", 1, 13)); // NOI18N

        btn_subscribe.setName("btn_subscribe"); // NOI18N
        btn_subscribe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_subscribeActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout panel_subscriptionLayout = new javax.swing.GroupLayout(panel_subscription);
        panel_subscription.setLayout(panel_subscriptionLayout);
        panel_subscriptionLayout.setHorizontalGroup(
            panel_subscriptionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel_subscriptionLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel_subscriptionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_package)
                    .addComponent(lbl_start)
                    .addComponent(lbl_end)
                    .addComponent(lbl_validity1)
                    .addComponent(lbl_validity2)
                    .addComponent(btn_subscribe))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel_subscriptionLayout.setVerticalGroup(
            panel_subscriptionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel_subscriptionLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_package)
                .addGap(12, 12, 12)
                .addComponent(lbl_start)
                .addGap(8, 8, 8)
                .addComponent(lbl_end)
                .addGap(20, 20, 20)
                .addComponent(lbl_validity1)
                .addGap(8, 8, 8)
                .addComponent(lbl_validity2)
                .addGap(20, 20, 20)
                .addComponent(btn_subscribe)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Card keys follow "card" plus the number given to panelVisibility: 5 here, then 4 and 1.
        panel_cards.add(panel_subscription, "card5");

        lbl_ended1.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        lbl_ended1.setForeground(new java.awt.Color(204, 0, 0));

        btn_subscribe_ended.setName("btn_subscribe_ended"); // NOI18N
        // Both subscribe buttons share one handler, so each opens subType.
        btn_subscribe_ended.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_subscribeActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout panel_endedLayout = new javax.swing.GroupLayout(panel_ended);
        panel_ended.setLayout(panel_endedLayout);
        panel_endedLayout.setHorizontalGroup(
            panel_endedLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel_endedLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel_endedLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_ended1)
                    .addComponent(lbl_ended2)
                    .addComponent(lbl_ended3)
                    .addComponent(btn_subscribe_ended))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel_endedLayout.setVerticalGroup(
            panel_endedLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel_endedLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_ended1)
                .addGap(12, 12, 12)
                .addComponent(lbl_ended2)
                .addGap(8, 8, 8)
                .addComponent(lbl_ended3)
                .addGap(20, 20, 20)
                .addComponent(btn_subscribe_ended)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        panel_cards.add(panel_ended, "card4");

        lbl_welcome.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        lbl_freeTrial.setFont(new java.awt.Font("Verdana", 1, 13)); // NOI18N
        lbl_freeTrial.setForeground(new java.awt.Color(0, 102, 51));
        lbl_admin.setFont(new java.awt.Font("Verdana", 1, 13)); // NOI18N

        txt_cmpName.setName("cmpName"); // NOI18N
        txt_nuit.setName("nuit"); // NOI18N
        txt_address.setName("address"); // NOI18N
        txt_country.setName("country"); // NOI18N
        // Email and Password are fixed texts; languageFunction never changes them.
        lbl_cmpEmail.setText("Email:");
        txt_cmpEmail.setName("cmpEmail"); // NOI18N
        txt_adminName.setName("adminName"); // NOI18N
        lbl_adminEmail.setText("Email:");
        txt_adminEmail.setName("adminEmail"); // NOI18N
        lbl_pass.setText("Password:");
        txt_pass.setName("pass"); // NOI18N
        txt_confirm.setName("confirm"); // NOI18N

        btn_proceed.setName("btn_proceed"); // NOI18N
        btn_proceed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_proceedActionPerformed(evt);
            }
        });

        // Kept hidden on purpose. btn_proceed and A4Address use it to start the installation by
        // calling doClick.
        btn_adminProceed.setVisible(false);
        btn_adminProceed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_adminProceedActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout panel_installLayout = new javax.swing.GroupLayout(panel_install);
        panel_install.setLayout(panel_installLayout);
        panel_installLayout.setHorizontalGroup(
            panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel_installLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_welcome)
                    .addComponent(lbl_freeTrial)
                    .addComponent(lbl_admin)
                    .addGroup(panel_installLayout.createSequentialGroup()
                        .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_cmpName)
                            .addComponent(lbl_nuit)
                            .addComponent(lbl_address)
                            .addComponent(lbl_country)
                            .addComponent(lbl_cmpEmail)
                            .addComponent(lbl_adminName)
                            .addComponent(lbl_adminEmail)
                            .addComponent(lbl_pass)
                            .addComponent(lbl_confirm))
                        .addGap(12, 12, 12)
                        .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_cmpName, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_nuit, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_address, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_country, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_cmpEmail, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_adminName, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_adminEmail, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_pass, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_confirm, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(panel_installLayout.createSequentialGroup()
                        .addComponent(btn_proceed)
                        .addComponent(btn_adminProceed)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel_installLayout.setVerticalGroup(
            panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panel_installLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_welcome)
                .addGap(6, 6, 6)
                .addComponent(lbl_freeTrial)
                .addGap(16, 16, 16)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_cmpName)
                    .addComponent(txt_cmpName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_nuit)
                    .addComponent(txt_nuit, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_address)
                    .addComponent(txt_address, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_country)
                    .addComponent(txt_country, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_cmpEmail)
                    .addComponent(txt_cmpEmail, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(16, 16, 16)
                .addComponent(lbl_admin)
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_adminName)
                    .addComponent(txt_adminName, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_adminEmail)
                    .addComponent(txt_adminEmail, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_pass)
                    .addComponent(txt_pass, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_confirm)
                    .addComponent(txt_confirm, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(16, 16, 16)
                .addGroup(panel_installLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_proceed)
                    .addComponent(btn_adminProceed))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Card1 is added last, so the installation card shows only through panelVisibility(1), as
        // firstInstallation does.
        panel_cards.add(panel_install, "card1");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lb_logo)
                    .addComponent(panel_cards, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lb_logo)
                .addGap(12, 12, 12)
                .addComponent(panel_cards, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    //Subscribe or extend
    private void btn_subscribeActionPerformed(java.awt.event.ActionEvent evt) {
        // Each click creates a new subType window.
        openSubType();
    }

    //Installation: the admin's data here, the company's through A4Address
    private void btn_proceedActionPerformed(java.awt.event.ActionEvent evt) {
        // The || short-circuits, so checking stops at the first admin field that fails. The
        // confirmation field is covered only by the match check below.
        if (!genF.isTextValid(txt_adminName, lan.fillIn, software) || !genF.isTextValid(txt_adminEmail, lan.fillIn, software)
                || !genF.isTextValid(txt_pass, lan.fillIn, software)) {
            return;
        }
        // Both fields are compared as Strings. On a mismatch, nothing is written to the database.
        if (!new String(txt_pass.getPassword()).equals(new String(txt_confirm.getPassword()))) {
            JOptionPane.showMessageDialog(null, lan.passwords_dontMatch, software, JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Short-circuiting means the dialog appears only for an invalid email, and answering yes
        // accepts it anyway.
        if (!genF.isEmailValid(txt_adminEmail.getText().trim())
                && JOptionPane.showConfirmDialog(null, lan.invalidEmail_admin, software, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // The financas flag decides whether the company data goes through A4Address before the
        // installation or whether the installation starts at once.
        if (lan.financas) {
            // The company fields typed here are copied in, and A4Address receives the hidden
            // button so it can click it when ready.
            A4Address a4 = new A4Address(false, 0, lan);
            a4.passName(txt_cmpName.getText().trim());
            a4.passNuit(txt_nuit.getText().trim());
            a4.passAvenue(txt_address.getText().trim());
            a4.setCountryNEmail(txt_country.getText().trim(), txt_cmpEmail.getText().trim());
            a4.setAdminBtn(btn_adminProceed);
            // name, nuit and address are locked in A4Address, so they are checked here first
            if (a4.validateData()) {
                a4.setVisible(true);
            } else {
                // If the data is invalid the A4Address window is never shown. It is disposed here,
                // and the user stays on this card to correct the fields.
                a4.dispose();
            }
        } else {
            // doClick runs btn_adminProceedActionPerformed at once, on this same thread, before
            // this method returns.
            btn_adminProceed.doClick();
        }
    }

    //Clicked by A4Address once the company data is valid
    private void btn_adminProceedActionPerformed(java.awt.event.ActionEvent evt) {
        // The wait cursor is set before install runs and reset after it, whether install succeeds
        // or fails.
        genF.cursorWait(this);
        boolean done = install();
        genF.cursorDefault(this);
        if (done) {
            JOptionPane.showMessageDialog(null, lan.instalationComplete, software, JOptionPane.INFORMATION_MESSAGE);
            // After success the frame is disposed with the installed ids filled in, ready for the
            // caller to read.
            dispose();
        } else {
            // After a failure the frame stays open with the fields as typed, so the user can
            // correct them and try again.
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Field initialisers run in the order they are written, so constants, declared above, already
     * exists when its inner DBConstants is created here.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    /**
     * This field has the same name as its type, and getNumber reads table_name through the field.
     */
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();

    // Variables declaration
    private javax.swing.JButton btn_adminProceed;
    private javax.swing.JButton btn_proceed;
    private javax.swing.JButton btn_subscribe;
    private javax.swing.JButton btn_subscribe_ended;
    private javax.swing.JLabel lb_logo;
    private javax.swing.JLabel lbl_address;
    private javax.swing.JLabel lbl_admin;
    private javax.swing.JLabel lbl_adminEmail;
    private javax.swing.JLabel lbl_adminName;
    private javax.swing.JLabel lbl_cmpEmail;
    private javax.swing.JLabel lbl_cmpName;
    private javax.swing.JLabel lbl_confirm;
    private javax.swing.JLabel lbl_country;
    private javax.swing.JLabel lbl_end;
    private javax.swing.JLabel lbl_ended1;
    private javax.swing.JLabel lbl_ended2;
    private javax.swing.JLabel lbl_ended3;
    private javax.swing.JLabel lbl_freeTrial;
    private javax.swing.JLabel lbl_nuit;
    private javax.swing.JLabel lbl_package;
    private javax.swing.JLabel lbl_pass;
    private javax.swing.JLabel lbl_start;
    private javax.swing.JLabel lbl_validity1;
    private javax.swing.JLabel lbl_validity2;
    private javax.swing.JLabel lbl_welcome;
    private javax.swing.JPanel panel_cards;
    private javax.swing.JPanel panel_ended;
    private javax.swing.JPanel panel_install;
    private javax.swing.JPanel panel_subscription;
    private javax.swing.JTextField txt_address;
    private javax.swing.JTextField txt_adminEmail;
    private javax.swing.JTextField txt_adminName;
    private javax.swing.JTextField txt_cmpEmail;
    private javax.swing.JTextField txt_cmpName;
    private javax.swing.JPasswordField txt_confirm;
    private javax.swing.JTextField txt_country;
    private javax.swing.JTextField txt_nuit;
    private javax.swing.JPasswordField txt_pass;
    // End of variables declaration
}
