/*
 * Shows and edits the local connection settings: an online-mode flag, the LAN database user,
 * password, host, port and name, the backup and restore tool paths, and the image storage API. The
 * constructor reads the stored values into the fields. Saving sends all nine fields through
 * setValues in one fixed parameter order, first as an update and, when that touches nothing, as an
 * insert. Each load and save opens its own config connection. A failed save shows an error and
 * leaves the window open with the edits in place.
 */
package utilities;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Edits the one DB_CONFIG row of the local SQLite config file (Connector.configConnect) that
 * Constants.getDBConstants and ServerBasedImaging.getImgApi read; inserts it when there is none.
 * The labels are the DB_CONFIG column names. Saving closes the window.
 */
public class DB_Config extends javax.swing.JFrame {

    /**
     * Screen text uses a fixed language type rather than one passed in by a caller.
     */
    Language lan = new Language(0);
    /**
     * Column list shared by the select and the insert. Its order must match setValues' parameter
     * indexes and the update's set list, or values land in the wrong columns.
     */
    String cols = "db_mode_online, lan_db_user, lan_db_password, lan_db_host, lan_db_port, lan_db_name, "
            + "backup_mysqldump_loc, restore_mysqlexe_loc, img_storage_api";

    public DB_Config() {
        initComponents();
        setTitle(lan.software + " - DB_CONFIG");
        btn_save.setText(lan.Save);
        // Pressing Enter in any field triggers the save button.
        getRootPane().setDefaultButton(btn_save);
        new GenericFunctions().setAppIcon(new Constants().iconPath, this);
        // Runs after initComponents, since it writes into the fields created there.
        loadConfig();
        // Centers the window after pack in initComponents has sized it.
        setLocationRelativeTo(null);
    }

    /**
     * Fills the fields from the row; the last row read wins, as in Constants.getDBConstants.
     */
    private void loadConfig() {
        try {
            Connection con = Connector.configConnect();
            PreparedStatement stat = con.prepareStatement("select " + cols + " from DB_CONFIG;");
            ResultSet r = stat.executeQuery();
            // With an empty table the fields stay blank and the checkbox unchecked, so a save then
            // inserts those blank values.
            while (r.next()) {
                // getBoolean reads SQL NULL as false.
                cb_db_mode_online.setSelected(r.getBoolean("db_mode_online"));
                txt_lan_db_user.setText(r.getString("lan_db_user"));
                txt_lan_db_password.setText(r.getString("lan_db_password"));
                txt_lan_db_host.setText(r.getString("lan_db_host"));
                txt_lan_db_port.setText(r.getString("lan_db_port"));
                txt_lan_db_name.setText(r.getString("lan_db_name"));
                txt_backup_mysqldump_loc.setText(r.getString("backup_mysqldump_loc"));
                txt_restore_mysqlexe_loc.setText(r.getString("restore_mysqlexe_loc"));
                txt_img_storage_api.setText(r.getString("img_storage_api"));
            }
            r.close();
            stat.close();
            con.close();
        } catch (Exception e) {
            // Errors are only printed; the window still opens with whatever fields were filled.
            System.err.println("get config error: " + e);
        }
    }

    /**
     * Updates every DB_CONFIG row, or inserts the row when the table holds none. Returns the rows
     * written.
     */
    private int saveConfig() {
        try {
            Connection con = Connector.configConnect();
            // Has no where clause, so every DB_CONFIG row gets the same values, and the update
            // count shows whether any row existed.
            PreparedStatement stat = con.prepareStatement("update DB_CONFIG set db_mode_online=?, lan_db_user=?, "
                    + "lan_db_password=?, lan_db_host=?, lan_db_port=?, lan_db_name=?, backup_mysqldump_loc=?, "
                    + "restore_mysqlexe_loc=?, img_storage_api=?;");
            setValues(stat);
            int res = stat.executeUpdate();
            stat.close();
            // Zero means the table was empty, so the same values go into a new row; when rows
            // exist the insert is skipped.
            if (res == 0) {
                stat = con.prepareStatement("insert into DB_CONFIG(" + cols + ") values(?,?,?,?,?,?,?,?,?);");
                setValues(stat);
                res = stat.executeUpdate();
                stat.close();
            }
            con.close();
            // Returns the update count, or the insert count when the insert ran; either is above
            // zero on success.
            return res;
        } catch (Exception e) {
            System.err.println("save config error: " + e);
        }
        // Reached only after an exception, which btn_saveActionPerformed treats as a failure.
        return 0;
    }

    /**
     * Parameter order: online flag, user, password, host, port, name, dump path, restore path,
     * image API, numbered 1 to 9. The update and the insert both rely on it.
     */
    private void setValues(PreparedStatement stat) throws Exception {
        stat.setBoolean(1, cb_db_mode_online.isSelected());
        stat.setString(2, txt_lan_db_user.getText().trim());
        // The password comes from the field's char array and is stored untrimmed, so leading or
        // trailing spaces stay part of it; every other text field is trimmed.
        stat.setString(3, new String(txt_lan_db_password.getPassword()));
        stat.setString(4, txt_lan_db_host.getText().trim());
        // The port is stored as text; no numeric check runs before saving.
        stat.setString(5, txt_lan_db_port.getText().trim());
        stat.setString(6, txt_lan_db_name.getText().trim());
        stat.setString(7, txt_backup_mysqldump_loc.getText().trim());
        stat.setString(8, txt_restore_mysqlexe_loc.getText().trim());
        stat.setString(9, txt_img_storage_api.getText().trim());
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        cb_db_mode_online = new javax.swing.JCheckBox();
        lbl_lan_db_user = new javax.swing.JLabel();
        txt_lan_db_user = new javax.swing.JTextField();
        lbl_lan_db_password = new javax.swing.JLabel();
        txt_lan_db_password = new javax.swing.JPasswordField();
        lbl_lan_db_host = new javax.swing.JLabel();
        txt_lan_db_host = new javax.swing.JTextField();
        lbl_lan_db_port = new javax.swing.JLabel();
        txt_lan_db_port = new javax.swing.JTextField();
        lbl_lan_db_name = new javax.swing.JLabel();
        txt_lan_db_name = new javax.swing.JTextField();
        lbl_backup_mysqldump_loc = new javax.swing.JLabel();
        txt_backup_mysqldump_loc = new javax.swing.JTextField();
        lbl_restore_mysqlexe_loc = new javax.swing.JLabel();
        txt_restore_mysqlexe_loc = new javax.swing.JTextField();
        lbl_img_storage_api = new javax.swing.JLabel();
        txt_img_storage_api = new javax.swing.JTextField();
        btn_save = new javax.swing.JButton();

        // Closing disposes only this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // Each label's text and each field's component name equal its DB_CONFIG column name.
        cb_db_mode_online.setText("db_mode_online");
        cb_db_mode_online.setName("db_mode_online"); // NOI18N
        lbl_lan_db_user.setText("lan_db_user");
        txt_lan_db_user.setName("lan_db_user"); // NOI18N
        lbl_lan_db_password.setText("lan_db_password");
        txt_lan_db_password.setName("lan_db_password"); // NOI18N
        lbl_lan_db_host.setText("lan_db_host");
        txt_lan_db_host.setName("lan_db_host"); // NOI18N
        lbl_lan_db_port.setText("lan_db_port");
        txt_lan_db_port.setName("lan_db_port"); // NOI18N
        lbl_lan_db_name.setText("lan_db_name");
        txt_lan_db_name.setName("lan_db_name"); // NOI18N
        lbl_backup_mysqldump_loc.setText("backup_mysqldump_loc");
        txt_backup_mysqldump_loc.setName("backup_mysqldump_loc"); // NOI18N
        lbl_restore_mysqlexe_loc.setText("restore_mysqlexe_loc");
        txt_restore_mysqlexe_loc.setName("restore_mysqlexe_loc"); // NOI18N
        lbl_img_storage_api.setText("img_storage_api");
        txt_img_storage_api.setName("img_storage_api"); // NOI18N

        btn_save.setName("btn_save"); // NOI18N
        btn_save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_saveActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Two columns: labels on the left, and fields on the right sharing a width that starts at
        // 300 and grows with the window. The checkbox sits above and the save button aligns to the
        // right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(cb_db_mode_online)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_lan_db_user)
                            .addComponent(lbl_lan_db_password)
                            .addComponent(lbl_lan_db_host)
                            .addComponent(lbl_lan_db_port)
                            .addComponent(lbl_lan_db_name)
                            .addComponent(lbl_backup_mysqldump_loc)
                            .addComponent(lbl_restore_mysqlexe_loc)
                            .addComponent(lbl_img_storage_api))
                        .addGap(12, 12, 12)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_lan_db_user, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                            .addComponent(txt_lan_db_password)
                            .addComponent(txt_lan_db_host)
                            .addComponent(txt_lan_db_port)
                            .addComponent(txt_lan_db_name)
                            .addComponent(txt_backup_mysqldump_loc)
                            .addComponent(txt_restore_mysqlexe_loc)
                            .addComponent(txt_img_storage_api)))
                    .addComponent(btn_save, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        // Each label and field pair forms one baseline-aligned row, spaced 8 apart, with a gap of
        // 12 before the save button.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cb_db_mode_online)
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_lan_db_user)
                    .addComponent(txt_lan_db_user, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_lan_db_password)
                    .addComponent(txt_lan_db_password, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_lan_db_host)
                    .addComponent(txt_lan_db_host, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_lan_db_port)
                    .addComponent(txt_lan_db_port, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_lan_db_name)
                    .addComponent(txt_lan_db_name, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_backup_mysqldump_loc)
                    .addComponent(txt_backup_mysqldump_loc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_restore_mysqlexe_loc)
                    .addComponent(txt_restore_mysqlexe_loc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_img_storage_api)
                    .addComponent(txt_img_storage_api, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addComponent(btn_save)
                .addContainerGap())
        );

        // Sizes the window to its preferred layout; the constructor centers it afterwards.
        pack();
    }

    private void btn_saveActionPerformed(java.awt.event.ActionEvent evt) {
        // Any positive count means the settings were written, and the window then closes.
        if (saveConfig() > 0) {
            dispose();
        } else {
            // A failed save keeps the window open with the entered values for another try.
            JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
        }
    }

    // Variables declaration
    private javax.swing.JButton btn_save;
    private javax.swing.JCheckBox cb_db_mode_online;
    private javax.swing.JLabel lbl_backup_mysqldump_loc;
    private javax.swing.JLabel lbl_img_storage_api;
    private javax.swing.JLabel lbl_lan_db_host;
    private javax.swing.JLabel lbl_lan_db_name;
    private javax.swing.JLabel lbl_lan_db_password;
    private javax.swing.JLabel lbl_lan_db_port;
    private javax.swing.JLabel lbl_lan_db_user;
    private javax.swing.JLabel lbl_restore_mysqlexe_loc;
    private javax.swing.JTextField txt_backup_mysqldump_loc;
    private javax.swing.JTextField txt_img_storage_api;
    private javax.swing.JTextField txt_lan_db_host;
    private javax.swing.JTextField txt_lan_db_name;
    /**
     * A JPasswordField, read through getPassword in setValues.
     */
    private javax.swing.JPasswordField txt_lan_db_password;
    private javax.swing.JTextField txt_lan_db_port;
    private javax.swing.JTextField txt_lan_db_user;
    private javax.swing.JTextField txt_restore_mysqlexe_loc;
    // End of variables declaration
}
