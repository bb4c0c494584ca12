package _main;

import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerLessDBFunctions;
import java.sql.Connection;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import utilities.DB_Config;

/**
 * The program's start: makes sure the local files have their tables, asks for the database while
 * none is set, runs the first installation while the database holds no company, then logs the
 * user in and opens the screen of the user's type. With the database out of reach the login is
 * checked against the offline file and the cashier screen opens offline.
 */
public class Login extends JFrame {

    Connection connection;
    boolean offlineMode;
    int cacheMachineID = -1;
    Language lan = new Language(0);
    Constants constants = new Constants();
    GenericFunctions genF = new GenericFunctions();
    DBFunctions dbFunctions;

    public Login(Connection connection) {
        initComponents();
        this.connection = connection;
        this.offlineMode = connection == null;
        this.dbFunctions = new DBFunctions(connection);
        genF.setAppIcon(constants.iconPath, this);
        setTitle(constants.software + " " + constants.software_version);
        email_lbl.setText(lan.Email + ":");
        pass_lbl.setText(lan.Password + ":");
        login_btn.setText(lan.proceed);
        getRootPane().setDefaultButton(login_btn);
        setLocationRelativeTo(null);
    }

    /**
     * Each step that opens a window comes back here when that window closes.
     */
    static void start() {
        Constants constants = new Constants();
        constants.getDBConstants();
        java.awt.event.WindowAdapter next = new java.awt.event.WindowAdapter() {
            // closed by the user before it was done: the program ends
            public void windowClosing(java.awt.event.WindowEvent evt) {
                System.exit(0);
            }

            public void windowClosed(java.awt.event.WindowEvent evt) {
                start();
            }
        };
        if (constants.lan_db_host.isEmpty() && !constants.usingOnlineDatabase) {
            DB_Config dbConfig = new DB_Config();
            dbConfig.addWindowListener(next);
            dbConfig.setVisible(true);
            return;
        }
        Connection connection = Connector.connect();
        if (connection != null && new DBFunctions(connection).getSingleColFrom(
                constants.new DBConstants().new TableCompany().table_name, "company_id").isEmpty()) {
            Setup setup = Setup.firstInstallation(new Language(0), connection);
            setup.addWindowListener(next);
            setup.setVisible(true);
            return;
        }
        new Login(connection).setVisible(true);
    }

    /**
     * The user's screen: the back office for an administrator, the cashier screen with an open
     * shift for the other types and for every user offline.
     */
    JFrame openScreen(UserData user) {
        if (user.type == 0 && !offlineMode) {
            return new adminScreen1(user.id, user.type, user.storeId, connection, offlineMode);
        }
        return new vendorScreen(user.id, cacheMachineID, connection, true, offlineMode);
    }

    private void login_btnActionPerformed(java.awt.event.ActionEvent evt) {
        String email = email_txt.getText().trim();
        String pass = new String(pass_txt.getPassword());
        if (email.isEmpty() || pass.isEmpty()) {
            JOptionPane.showMessageDialog(this, lan.fillIn, constants.software, JOptionPane.WARNING_MESSAGE);
            return;
        }
        UserData user = offlineMode ? new ServerLessDBFunctions().login(email, pass) : dbFunctions.login(email, pass);
        if (user == null) {
            JOptionPane.showMessageDialog(this, lan.wrongPass, constants.software, JOptionPane.ERROR_MESSAGE);
            pass_txt.setText("");
            return;
        }
        if (!offlineMode && constants.BlockConcurrentLogin && dbFunctions.hasActiveSessions(user.id)) {
            int check = JOptionPane.showConfirmDialog(this, lan.AlreadyLoggedIn_proceedAnyWay, constants.software, JOptionPane.YES_NO_OPTION);
            if (check != JOptionPane.YES_OPTION) {
                return;
            }
            dbFunctions.setSessionToAutoClose(user.id);
        }
        genF.cursorWait(this);
        JFrame screen = openScreen(user);
        genF.cursorDefault(this);
        screen.setVisible(true);
        dispose();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        email_lbl = new javax.swing.JLabel();
        email_txt = new javax.swing.JTextField();
        pass_lbl = new javax.swing.JLabel();
        pass_txt = new javax.swing.JPasswordField();
        login_btn = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        email_lbl.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        email_lbl.setText("Email:");

        email_txt.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N

        pass_lbl.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        pass_lbl.setText("Password:");

        pass_txt.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N

        login_btn.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        login_btn.setText("Proceed");
        login_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                login_btnActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(email_lbl)
                    .addComponent(pass_lbl))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(email_txt, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                    .addComponent(pass_txt)
                    .addComponent(login_btn))
                .addGap(30, 30, 30))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(email_lbl)
                    .addComponent(email_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(pass_lbl)
                    .addComponent(pass_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(24, 24, 24)
                .addComponent(login_btn)
                .addGap(30, 30, 30))
        );

        pack();
    }// </editor-fold>

    public static void main(String args[]) {
        Connector.createLocalTables();
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                start();
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel email_lbl;
    javax.swing.JTextField email_txt;
    private javax.swing.JLabel pass_lbl;
    javax.swing.JPasswordField pass_txt;
    javax.swing.JButton login_btn;
    // End of variables declaration
}
