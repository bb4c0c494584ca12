/*
 * Provides a Swing window that lists, searches, adds, edits and deletes the user records of one
 * store, either admins (user_type 0) or vendors (user_type 1 to 3, picked in a combo), each with a
 * photo kept on a server and cached locally. The constructor builds the components and then calls
 * onInit, which fills the table through displayUsers. displayUsers queries the user table and
 * passes control to itemImageFetching, which writes a local image path into a hidden column. The
 * table model, the admin and vendor counters, the connection field and the drop targets are shared
 * by all handlers. The add handler checks those counters against subscription limits before
 * createUser writes through DBFunctions.
 */
package _main;

import DataClass.UserData;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.DragNDrop;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import ElreRix.Subscription;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.dnd.DropTarget;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

/**
 * The window runs in one of two modes fixed by mngType: the UI branches on mngType == 1 (vendors,
 * with a type filter) versus anything else (admins, with a store selector), while the SQL type
 * filter branches on mngType != 0.
 */
public class manageUsers extends javax.swing.JFrame {

    /**
     * Steps run in a required order: fields are stored before initComponents, components exist
     * before onInit touches them, and Subscription and the mode-specific hiding come after the
     * table is first filled.
     */
    public manageUsers(int userID, int manangementType, int store, String storeType,
            int fontSize, Language lan, Connection connection, int companyID, boolean quickSearch) {
        this.userID = userID;
        this.mngType = manangementType;
        this.storeID = store;
        this.assignedStoreID = store;
        this.companyID = companyID;
        this.lan = lan;
        lan.doneLoading = false;
        this.fontSize = fontSize;
        this.connection = connection;
        // Every later step reads or writes these components, so initComponents must come first.
        initComponents();
        this.quickSearch = quickSearch;
        dBFunctions = new DBFunctions(connection);
        // Set before onInit so the first itemImageFetching pass may download images that are
        // missing from the local cache.
        downloadImgsFromServer = true;
        serverBasedImaging = new ServerBasedImaging(constants, offlineMode);
        // onInit runs before software is assigned, so anything it shows that uses software sees a
        // null title.
        onInit();
        software = lan.software;
        setTitle(software + " " + lan.beta);
        // The Subscription object's pkg and isSubscriber fields are read only later, by
        // btn_add_user, to choose which user limit applies.
        sub = new Subscription(store, storeType, this, lan, connection);
        resizeText();
        // In vendor mode the super admin column is hidden. All four width properties are set to 0
        // because a JTable column is clamped between its min and max widths, so zeroing only the
        // preferred width would be undone on resize.
        if (mngType == 1) {
            //Vendors
            table.getColumnModel().getColumn(5).setWidth(0);
            table.getColumnModel().getColumn(5).setPreferredWidth(0);
            table.getColumnModel().getColumn(5).setMinWidth(0);
            table.getColumnModel().getColumn(5).setMaxWidth(0);
            signedToStore_txt.setVisible(false);
            storesCombo.setVisible(false);
            superAdminCheck.setVisible(false);
        } else {
            //Admins
            loadStores();
            jComboBox_uType.setVisible(false);
            jComboBox_uType1.setVisible(false);
            user_type_lbl.setVisible(false);
            user_type_lbl1.setVisible(false);
        }
        email_txt.requestFocus();
        email_txt.setText("");

        // Puts the placeholder text lan.search in the box. searchBoxMouseClicked and
        // searchBoxKeyPressed compare against the same string to clear it.
        genF.initSearchBox(searchBox, lan.search);
        // The popup holds the reset password item, which acts on the selected row.
        table.setComponentPopupMenu(jPopupMenu);
        

        genF.setAppIcon(constants.iconPath, this);

        lan.doneLoading = true;

    }
    /**
     * Declared before the dbConstants and table fields at the bottom, because instance field
     * initializers run in textual order and those fields are built from this object.
     */
    Constants constants = new Constants();
    ServerBasedImaging serverBasedImaging;
    boolean offlineMode = false;
    /**
     * userID is the logged-in user and storeID the store whose users are listed. assignedStoreID
     * is the store a new user is created in; it starts equal to storeID and is changed only by
     * storesCombo.
     */
    int userID, storeID, mngType, assignedStoreID;
    /**
     * Filled by getUserData and compared with the typed password before deleting all users. It
     * stays null if the user row is not found.
     */
    String adminPass;
    Language lan;
    /**
     * Filled by getUserData; each new user gets this language code.
     */
    int companyID, mainLang;
    DropTarget insert, view;
    /**
     * Gray level for the tab label that is currently active: (50, 50, 50) marks the selected label
     * and white (255, 255, 255) the other.
     */
    int active = 50;
    String software;
    /**
     * Counts of rows loaded by the last displayUsers call; btn_add_user compares them with the
     * subscription limits. display_search leaves them untouched.
     */
    int numVendors = 0, numAdmins = 0;
    Subscription sub;
    int fontSize = 13;
    Connection connection;
    boolean superAdmin;
    /**
     * Parallel to storesCombo: item i of the combo is storeList.get(i), and index 0 is the blank
     * placeholder Store(0, "").
     */
    List storeList = new ArrayList();
    /**
     * Becomes true only after at least one real store row is read. storesComboActionPerformed
     * ignores events until then, including those fired while the combo is being rebuilt.
     */
    boolean doneLoadingStores;
    /**
     * Rebuilt from the emails of the rows shown on each displayUsers call; createUser appends the
     * email of a user it has just created.
     */
    List registeredUserEmails = new ArrayList();
    /**
     * true filters rows already in the table with genF.searchIn; false runs display_search against
     * the database on each key release.
     */
    boolean quickSearch = false;
    /**
     * defaultImgPathPerson is the preview used when a row has no local image path, and also at
     * startup.
     */
    String defaultImgPath = "bin/img/employee_add.png",
            defaultImgPathPerson = "bin/img/person.png";
    GenericFunctions genF = new GenericFunctions();
    DBFunctions dBFunctions;
    /**
     * Gates server downloads in itemImageFetching. display_search turns it off around its own
     * fetch so that typing only uses cached files.
     */
    boolean downloadImgsFromServer = false;

    //Initialise
    public void onInit() {
        // Order matters: languageFunction fills jComboBox_uType1 before displayUsers reads its
        // index and fills superAdminBox before it becomes column 5's editor. The preview is sized
        // from the label's real width and height, which are known once pack() has run in
        // initComponents.
        viewDT(true);
        languageFunction();
        manage_lbl.setForeground(new Color(active, active, active));
        displayUsers(mngType);
        table.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(superAdminBox));
        getUserData();
        viewImg_label.setIcon(serverBasedImaging.getImageFromLocalPath(defaultImgPathPerson,
                viewImg_label.getWidth(), viewImg_label.getHeight()));///By default..
        // Also puts the default add-user icon back in the add form.
        clearTxts();
    }

    
    //Clear table
    public void clearTable() {
        // setRowCount(0) removes every row but keeps the eight column definitions and their
        // widths.
        DefaultTableModel m1 = (DefaultTableModel) table.getModel();
        m1.setRowCount(0);
    }

    //Display users
    public void displayUsers(int mngType) {
        clearTable();
        numVendors = 0;
        numAdmins = 0;
        if (mngType != 0) {
            // Vendor mode ignores the passed value and takes the type from the list filter combo.
            // For example, with the second entry selected the index is 1, so rows with user_type 2
            // are loaded; admin mode keeps 0.
            mngType = jComboBox_uType1.getSelectedIndex() + 1;
        }
        try {
            // Reconnects lazily if the connection is null; the new connection is kept in the field
            // for later calls.
            if (connection == null) {
                connection = Connector.connect();
            }
            String cols = "user_id, user_email, user_password, user_name, user_contact, is_super_admin, user_img_loc";
            // Only the table name is concatenated, and it comes from TableUser; store and type are
            // bound as parameters.
            String query = "select " + cols + " from " + TableUser.table_name + " where store_id = ? and user_type=?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setInt(2, mngType);
            ResultSet r = stat.executeQuery();
            DefaultTableModel m1 = (DefaultTableModel) table.getModel();
            registeredUserEmails.clear();
            while (r.next()) {
                int id = r.getInt("user_id");
                String email = r.getString("user_email");
                String pass = r.getString("user_password");
                String name = r.getString("user_name");
                String contact = r.getString("user_contact");
                boolean isSuperAdmin = r.getBoolean("is_super_admin");
                String imgLocInServer = r.getString("user_img_loc");
                // The row has 7 values for 8 columns. DefaultTableModel pads a short row to the
                // column count, so column 7 (local image path) starts as null until
                // itemImageFetching sets it.
                m1.addRow(new Object[]{id, email, pass, name, contact, isSuperAdmin(isSuperAdmin), imgLocInServer});
                registeredUserEmails.add(email);
                // The local mngType is 0 only in admin mode, so each loaded row counts as an admin
                // there and as a vendor of the filtered type otherwise.
                if (mngType == 0) {
                    numAdmins++;
                } else {
                    numVendors++;
                }
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("selection error: " + e);
        }
        // Runs even after a query error, so column 7 of every row currently in the table is always
        // refreshed.
        itemImageFetching();
    }

    //Superadmin identofication
    private String isSuperAdmin(boolean flag) {
        String val = lan.no;
        if (flag) {
            val = lan.yes;
        }
        return val;
    }

    //Clear txt
    private void clearTxts() {
        contact_txt.setText("");
        email_txt.setText("");
        pass_txt.setText("");
        name_txt.setText("");
        imgLocation_txt.setText("");
        lbl_add_img.setIcon(new ImageIcon(getClass().getResource("/icons/employee_add.png")));
    }

    //Delete selected
    public void deleteSelected(int[] id) {
        int check = JOptionPane.showConfirmDialog(null,
                lan.removeDataQuestion, software, JOptionPane.YES_NO_CANCEL_OPTION);
        // Anything other than YES, including NO, CANCEL or closing the dialog, deletes nothing.
        if (check == JOptionPane.YES_OPTION) {
            try {
                if (connection == null) {
                    connection = Connector.connect();
                }
                DefaultTableModel vm = (DefaultTableModel) table.getModel();
                String query = "delete from " + TableUser.table_name + " where user_id=?;";
                for (int i = 0; i < id.length; i++) {
                    // Column 0 is the hidden user id; the row index comes from getSelectedRows in
                    // delete_btnActionPerformed.
                    int uID = (int) vm.getValueAt(id[i], 0);
                    PreparedStatement stat = connection.prepareStatement(query);
                    stat.setInt(1, uID);
                    // The server image API takes a list of ids, so a one-element list is built per
                    // user.
                    List LIDs = new ArrayList();
                    LIDs.add(uID);
                    // The image is removed only when the delete hit exactly one row; a row already
                    // gone leaves its image alone.
                    if (stat.executeUpdate() == 1) {
                        //Online img remove
                        String imgNameFromServer = (String) vm.getValueAt(id[i], 6);
                        if (imgNameFromServer != null) {
                            serverBasedImaging.removeFromServer(serverBasedImaging.TableIndex_Users, LIDs, companyID, imgNameFromServer);//user
                        }
                    }
                }
                JOptionPane.showMessageDialog(null, lan.success, software, JOptionPane.INFORMATION_MESSAGE);
                // Reloading also recounts numAdmins and numVendors, so a freed slot is usable at
                // once.
                displayUsers(mngType);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    //Delete all users
    public void deleteAll() {
        // userID is an int, so the concatenation adds only digits; the logged-in user's row is
        // kept so the caller does not delete themselves.
        String query = "delete from " + TableUser.table_name + " where store_id = ? and user_id != " + userID + ";";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            int res = stat.executeUpdate();
            stat.close();
            // Success is shown only when at least one row was deleted; with no other users, no
            // dialog appears.
            if (res > 0) {
                JOptionPane.showMessageDialog(null, lan.success, software, JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
        }
    }

    //Display search
    public void display_search(String field, String value) {
        // An empty search restores the full list through displayUsers, which also recounts the
        // users.
        if (value.isEmpty()) {
            displayUsers(mngType);
        } else {
            String cols = "user_id, user_email, user_password, user_name, user_contact, is_super_admin, user_img_loc";
            String query = "select " + cols + " from " + TableUser.table_name 
                    + " where  (user_id like ? or user_email like ? or user_name like ?"
                    + " or user_contact like ?) and user_type = ? and store_id = ?;";
            clearTable();
            try {
                DefaultTableModel m1 = (DefaultTableModel) table.getModel();
                if (connection == null) {
                    connection = Connector.connect();
                }
                PreparedStatement stat = connection.prepareStatement(query);
                // The id is matched by prefix and the text columns by substring. For example,
                // value "12" gives "12%" for user_id, matching ids 12 and 120, and "%12%" for
                // email, name and contact.
                stat.setString(1, value + "%");
                stat.setString(2, "%" + value + "%");
                stat.setString(3, "%" + value + "%");
                stat.setString(4, "%" + value + "%");
                // Uses the same type rule as displayUsers: the filter combo index plus 1 in vendor
                // mode, 0 for admins.
                stat.setInt(5, mngType != 0 ? jComboBox_uType1.getSelectedIndex() + 1 : mngType);
                stat.setInt(6, storeID);
                ResultSet r = stat.executeQuery();
                while (r.next()) {
                    int id = r.getInt("user_id");
                    String email = r.getString("user_email");
                    String pass = r.getString("user_password");
                    String name = r.getString("user_name");
                    String contact = r.getString("user_contact");
                    boolean isSuperAdmin = r.getBoolean("is_super_admin");
                    String imgLocInServer = r.getString("user_img_loc");
                    m1.addRow(new Object[]{id, email, pass, name, contact, isSuperAdmin(isSuperAdmin), imgLocInServer});
                }
                stat.close();
                // Downloads are off only for this pass so that each keystroke reads cached files
                // only; the flag is set back afterwards for normal reloads.
                downloadImgsFromServer = false;
                itemImageFetching();
                downloadImgsFromServer = true;
            } catch (Exception e) {
                System.err.println("search error: " + e);
            }
        }
    }

    //Img fetching
    public boolean itemImageFetching() {
        // lists[0] holds user ids and lists[1] holds their local paths, matched by position, for
        // the users table of this store.
        List[] lists = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Users, storeID);
        List IDs = lists[0];
        List paths = lists[1];
        String localImgPath = "";
        int len = table.getRowCount();
        for (int i = 0; i < len; i++) {
            int id = (int) table.getValueAt(i, 0);
            // id is autoboxed to an Integer, so indexOf finds a cached entry only if the id list
            // holds equal Integer values.
            int indx = IDs.indexOf(id);
            boolean downloadFromServer = true;
            if (indx != -1) {
                downloadFromServer = false;
                localImgPath = (String) paths.get(indx);
                // A cache entry whose file has been deleted counts as missing. With downloads off,
                // the stale cached path is still written to column 7.
                if (!new File(localImgPath).exists()) {
                    downloadFromServer = true;
                }
            }
            List LIDs = new ArrayList();
            LIDs.add(id);
            //Fetching from server
            if (downloadFromServer && downloadImgsFromServer) {
                String imageNameInServer = (String) table.getValueAt(i, 6);
                if (imageNameInServer != null && !imageNameInServer.isEmpty()) {
                    localImgPath = serverBasedImaging.dowloadImage(serverBasedImaging.getRootImgStorage() + imageNameInServer,
                            serverBasedImaging.TableIndex_Users, LIDs, companyID);
                }
            }
            // Column 7 is not editable, but the model's setValueAt still writes it. Resetting to
            // "" stops one row's path from leaking into the next.
            table.setValueAt(localImgPath, i, 7);
            localImgPath = "";
        }
        return true;
    }

    //View Drag 
    public void viewDT(boolean check) {
        DragNDrop dragNDrop = new DragNDrop(viewImg_label, txt_img_path);
        DropTarget dt = new DropTarget(this, dragNDrop);
        dt.setActive(check);
    }

    //insert drag
    public void insertDT(boolean check) {
        DropTarget dt = new DropTarget(this, new DragNDrop(lbl_add_img, imgLocation_txt));
        dt.setActive(check);
    }

    //User data
    public void getUserData() {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select user_password, user_lang from " + TableUser.table_name + " where user_id=?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, userID);
            ResultSet r = stat.executeQuery();
            // If several rows match, the last one wins. If none match, adminPass stays null and
            // mainLang 0, so the delete-all password check cannot succeed.
            while (r.next()) {
                adminPass = r.getString("user_password");
                mainLang = r.getInt("user_lang");
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("User data error : " + e);
        }
    }

    //Create user
    public void createUser(UserData userData) {
        if (!userData.email.isEmpty()) {
            genF.cursorWait(this);
            // Index 0 is the blank placeholder. In vendor mode the combo is empty and its index is
            // -1, so this check passes and the store comes from assignedStoreID.
            if (storesCombo.getSelectedIndex() == 0 && !userData.isSuperAdmin) {
                JOptionPane.showMessageDialog(null, lan.PleaseAsignStore, lan.software, JOptionPane.ERROR_MESSAGE);
            } else {
                // The branches below read the result as a new user id when it is neither -1 nor
                // -2, -2 as a duplicate user, and -1 as a failure.
                int id = dBFunctions.createUser(userData);//returns the last ID
                System.out.println("ID: " + id);
                if (id != -1 && id != -2) {
                    List LIDs = new ArrayList();
                    LIDs.add(id);
                    boolean imgUpload = true;
                    if (!userData.imgLoc.isEmpty()) {
                        File imgFile = new File(userData.imgLoc);
                        // Only a validation result of 1 uploads. Any other result skips the upload
                        // quietly, so imgUpload stays true and plain success is reported.
                        int imgValid = serverBasedImaging.fileValidation(imgFile);
                        if (imgValid == 1) {
                            imgUpload = serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Users, LIDs, companyID, imgFile);
                        }
                    }
                    // A failed upload still counts as a created user; the message only adds a note
                    // about the image.
                    String msg = lan.success;
                    if (!imgUpload) {
                        msg += "\n\n" + lan.butUserImageUploadFailed;
                    }
                    // Reloading before the dialog updates the table and the counters used for the
                    // next limit check.
                    displayUsers(mngType);
                    JOptionPane.showMessageDialog(null, msg, software, JOptionPane.INFORMATION_MESSAGE);
                    clearTxts();
                    registeredUserEmails.add(userData.email);
                } else if (id == -2) {
                    JOptionPane.showMessageDialog(null, lan.userExists, software, JOptionPane.WARNING_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.WARNING_MESSAGE);
                }
            }
            genF.cursorDefault(this);
        } else {
            // email_txtKeyPressed sets the border back to light gray on the next key press.
            email_txt.setBorder(new LineBorder(Color.red));
        }
    }

    //Update user
    public void updateUserData(String email, String password, String name, String contact,
            boolean superAdmin, String imgLocation, int userID) {
        int res = dBFunctions.updateUserData(email, password, name, contact,
                superAdmin, imgLocation, userID);
        if (res == 1) {
            //- - - - - - - - - - - Image - - - - - - - - - -//
            boolean imgUpload = true;
            // update_btnActionPerformed passes "", so this upload path runs only for callers that
            // give a real file path.
            if (!imgLocation.isEmpty()) { //Image
                List LIDs = new ArrayList();
                LIDs.add(userID);
                File imgFile = new File(imgLocation);
                int imgValid = serverBasedImaging.fileValidation(imgFile);
                if (imgValid == 1) {
                    imgUpload = serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Users, LIDs, companyID, imgFile);
                }
            }
            String msg = lan.success;
            if (!imgUpload) {
                msg += "\n\n" + lan.butProductImageUploadFailed;
            }
            JOptionPane.showMessageDialog(null, msg, software, JOptionPane.INFORMATION_MESSAGE);
        } else if (res == -2) {
            JOptionPane.showMessageDialog(null, lan.userExists, software, JOptionPane.WARNING_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
        }
    }

    //Store
    class Store {

        int id;
        String address;

        public Store(int id, String address) {
            this.id = id;
            this.address = address;
        }
    }

    //Load stores
    public void loadStores() {
        doneLoadingStores = false;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select store_id, store_address from " + TableStore.table_name + 
                    " where " + TableStore.table_name + ".company_id =?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();

            storesCombo.removeAllItems();
            storeList.clear();
            // The combo and the list are both given the placeholder first, so index i means the
            // same store in both.
            storesCombo.addItem("");
            storeList.add(new Store(0, ""));
            while (r.next()) {
                int storeID = r.getInt("store_id");
                String address = r.getString("store_address");
                storesCombo.addItem(address);
                storeList.add(new Store(storeID, address));
                // Set inside the loop, so with no stores the flag stays false and combo events are
                // ignored. The first addItem, which selects the placeholder and fires an action
                // event, happens while the flag is still false.
                doneLoadingStores = true;
            }
            r.close();
            stat.close();
        } catch (SQLException e) {
            System.out.println("Receipt data : " + e);

        }
    }

    //Language
    public void languageFunction() {
        user_type_lbl.setText(lan.UserType);
        // removeAllItems and addItem fire action events. For jComboBox_uType1 these would reload
        // the table, which is why the constructor keeps lan.doneLoading false while this runs.
        jComboBox_uType.removeAllItems();
        jComboBox_uType.addItem(lan.CacheOperator);
        jComboBox_uType.addItem(lan.MvtOperator);
        jComboBox_uType.addItem(lan.Tecnico);

        user_type_lbl1.setText(lan.UserType);
        jComboBox_uType1.removeAllItems();
        jComboBox_uType1.addItem(lan.CacheOperator);
        jComboBox_uType1.addItem(lan.MvtOperator);
        jComboBox_uType1.addItem(lan.Tecnico);

        userDetail_label.setText(lan.UserDetail + ":");
        user_LBL.setText(lan.user);
        manage_lbl.setText(lan.manage);
        adNew_lbl.setText(lan.addnew);
        update_btn.setText(lan.update);
        delete_btn.setText(lan.delete);
        delAll_btn.setText(lan.deleteAll);
        searchBox.setText(lan.search);
        signedToStore_txt.setText(lan.AsignedToStore + ":");
        cancel_btn.setText(lan.cancel);
        contact_lbl.setText(lan.cont);
        name_lbl.setText(lan.name + ":");
        table.getColumnModel().getColumn(3).setHeaderValue(lan.name);
        table.getColumnModel().getColumn(4).setHeaderValue(lan.cont);

        // These two items are the choices of the column 5 editor; their text must match what
        // isSuperAdmin writes so that update_btn can map lan.yes back to true.
        superAdminBox.removeAllItems();
        superAdminBox.addItem(lan.yes);
        superAdminBox.addItem(lan.no);
        
        menuItem_resetPass.setText(lan.ResetPass);

    }

    //Resize text
    public void resizeText() {
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, fontSize);
        int added = 0;
        // The title size grows by an amount set by fontSize. For example, 13 gives 13 + 5 = 18, 16
        // gives 16 + 3 = 19, 24 gives 24 + 2 = 26, and exactly 20 matches no branch, so it stays
        // 20.
        if (fontSize <= 14) {
            added = 5;
        } else if (fontSize > 14 && fontSize < 20) {
            added = 3;
        } else if (fontSize > 20) {
            added = 2;
        }
        Font fontB = new Font(constants.fontName_title[2], Font.ITALIC, fontSize + added);
        table.setFont(font);
        // The row height is the font size plus a fixed margin from Constants, so larger fonts do
        // not clip inside rows.
        table.setRowHeight((fontSize + constants.rowHightPlustoFontSize));
        update_btn.setFont(fontB);
        delete_btn.setFont(fontB);
        delAll_btn.setFont(fontB);
        searchBox.setFont(font);
        userDetail_label.setFont(fontB);
        superAdminCheck.setFont(font);
        user_LBL.setFont(font);
        email_txt.setFont(font);
        pass_lbl.setFont(font);
        pass_txt.setFont(font);
        name_lbl.setFont(font);
        name_txt.setFont(font);
        jPanel3.setFont(font);
        contact_txt.setFont(font);
        signedToStore_txt.setFont(font);
        storesCombo.setFont(font);
        cancel_btn.setFont(font);
        jButton7.setFont(font);
        btn_add_user.setFont(font);
        contact_lbl.setFont(font);
        superAdminBox.setFont(font);
        // One editor instance serves three columns; a Swing table edits one cell at a time, so
        // sharing it is enough.
        JTextField itemCell = new JTextField();
        itemCell.setFont(font);
        DefaultCellEditor dce = new DefaultCellEditor(itemCell);
        table.getColumnModel().getColumn(1).setCellEditor(dce);
        table.getColumnModel().getColumn(2).setCellEditor(dce);
        table.getColumnModel().getColumn(3).setCellEditor(dce);

        //Fixed size for the search box
        Font staticFont = new Font(constants.fontName_body[0], Font.PLAIN, 16);
        searchBox.setFont(staticFont);

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        superAdminBox = new javax.swing.JComboBox<>();
        jPopupMenu = new javax.swing.JPopupMenu();
        menuItem_resetPass = new javax.swing.JMenuItem();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        viewPanel = new javax.swing.JPanel();
        viewImg_label = new javax.swing.JLabel();
        update_btn = new javax.swing.JButton();
        delete_btn = new javax.swing.JButton();
        delAll_btn = new javax.swing.JButton();
        txt_img_path = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        vendorPanel = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        table = new javax.swing.JTable();
        jComboBox_uType1 = new javax.swing.JComboBox<>();
        user_type_lbl1 = new javax.swing.JLabel();
        adminPanel = new javax.swing.JPanel();
        lbl_alter_user_img = new javax.swing.JLabel();
        editPanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        userDetail_label = new javax.swing.JLabel();
        contact_lbl = new javax.swing.JLabel();
        contact_txt = new javax.swing.JTextField();
        email_txt = new javax.swing.JTextField();
        user_LBL = new javax.swing.JLabel();
        btn_add_user = new javax.swing.JButton();
        cancel_btn = new javax.swing.JButton();
        pass_txt = new javax.swing.JTextField();
        pass_lbl = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        superAdminCheck = new javax.swing.JCheckBox();
        signedToStore_txt = new javax.swing.JLabel();
        storesCombo = new javax.swing.JComboBox<>();
        name_lbl = new javax.swing.JLabel();
        name_txt = new javax.swing.JTextField();
        user_type_lbl = new javax.swing.JLabel();
        jComboBox_uType = new javax.swing.JComboBox<>();
        lbl_add_img = new javax.swing.JLabel();
        imgLocation_txt = new javax.swing.JTextField();
        lbl_add_user_img = new javax.swing.JLabel();
        searchBox = new javax.swing.JTextField();
        manage_lbl = new javax.swing.JLabel();
        adNew_lbl = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem2 = new javax.swing.JMenuItem();

        // This combo is never added to a panel; onInit uses it as the cell editor of column 5, and
        // languageFunction replaces these items with yes and no.
        superAdminBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        menuItem_resetPass.setText("jMenuItem1");
        menuItem_resetPass.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_resetPassActionPerformed(evt);
            }
        });
        jPopupMenu.add(menuItem_resetPass);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("stock-Pro");
        setResizable(false);

        jPanel4.setBackground(new java.awt.Color(255, 153, 0));
        jPanel4.setMaximumSize(new java.awt.Dimension(699, 488));
        jPanel4.setMinimumSize(new java.awt.Dimension(699, 488));

        // Holds viewPanel and editPanel as cards. The manage and add label handlers switch between
        // them with setVisible rather than CardLayout.show.
        jPanel5.setLayout(new java.awt.CardLayout());

        viewPanel.setBackground(new java.awt.Color(255, 255, 255));

        viewImg_label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        viewImg_label.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(150, 150, 150)));
        viewImg_label.setMaximumSize(new java.awt.Dimension(212, 202));
        viewImg_label.setMinimumSize(new java.awt.Dimension(212, 202));
        viewImg_label.setPreferredSize(new java.awt.Dimension(212, 202));

        update_btn.setBackground(new java.awt.Color(255, 153, 0));
        update_btn.setText("Salvar mudanças");
        update_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                update_btnActionPerformed(evt);
            }
        });

        delete_btn.setBackground(new java.awt.Color(255, 153, 0));
        delete_btn.setText("Remover");
        delete_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                delete_btnActionPerformed(evt);
            }
        });

        delAll_btn.setBackground(new java.awt.Color(255, 153, 0));
        delAll_btn.setText("Remover todos");
        delAll_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                delAll_btnActionPerformed(evt);
            }
        });

        txt_img_path.setMaximumSize(new java.awt.Dimension(217, 20));
        txt_img_path.setMinimumSize(new java.awt.Dimension(217, 20));
        txt_img_path.setPreferredSize(new java.awt.Dimension(217, 20));
        txt_img_path.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_img_pathActionPerformed(evt);
            }
        });

        jPanel1.setLayout(new java.awt.CardLayout());

        vendorPanel.setBackground(new java.awt.Color(255, 255, 255));
        vendorPanel.setForeground(new java.awt.Color(255, 255, 255));
        vendorPanel.setToolTipText("");

        // Columns by index: 0 id, 1 email, 2 password, 3 name, 4 contact, 5 super admin text, 6
        // server image name, 7 local image path. Every method reads and writes cells by these
        // indexes.
        table.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Email", "Password", "Name", "Contact", "Super admin", "Server_img_name", "Local_img_path"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Integer.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            // Id and both image columns are read-only to the user; code still writes column 7
            // through setValueAt.
            boolean[] canEdit = new boolean [] {
                false, true, true, true, true, true, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        table.setColumnSelectionAllowed(true);
        table.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tableMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tableMouseEntered(evt);
            }
        });
        table.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                tableKeyReleased(evt);
            }
        });
        jScrollPane2.setViewportView(table);
        table.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Columns 0, 6 and 7 are hidden by zero widths but stay in the model, so handlers can read
        // the id and image data of the selected row.
        if (table.getColumnModel().getColumnCount() > 0) {
            table.getColumnModel().getColumn(0).setMinWidth(0);
            table.getColumnModel().getColumn(0).setPreferredWidth(0);
            table.getColumnModel().getColumn(0).setMaxWidth(0);
            table.getColumnModel().getColumn(2).setPreferredWidth(50);
            table.getColumnModel().getColumn(4).setPreferredWidth(50);
            table.getColumnModel().getColumn(5).setPreferredWidth(50);
            table.getColumnModel().getColumn(6).setMinWidth(0);
            table.getColumnModel().getColumn(6).setPreferredWidth(0);
            table.getColumnModel().getColumn(6).setMaxWidth(0);
            table.getColumnModel().getColumn(7).setMinWidth(0);
            table.getColumnModel().getColumn(7).setMaxWidth(0);
        }

        jComboBox_uType1.setFont(new java.awt.Font("Verdana", 0, 15)); // NOI18N
        jComboBox_uType1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox_uType1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox_uType1ActionPerformed(evt);
            }
        });

        user_type_lbl1.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        user_type_lbl1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        user_type_lbl1.setText("Tipo de usuario:");

        javax.swing.GroupLayout vendorPanelLayout = new javax.swing.GroupLayout(vendorPanel);
        vendorPanel.setLayout(vendorPanelLayout);
        vendorPanelLayout.setHorizontalGroup(
            vendorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 573, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, vendorPanelLayout.createSequentialGroup()
                .addGap(120, 120, 120)
                .addComponent(user_type_lbl1, javax.swing.GroupLayout.PREFERRED_SIZE, 186, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jComboBox_uType1, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        vendorPanelLayout.setVerticalGroup(
            vendorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(vendorPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(vendorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(user_type_lbl1)
                    .addComponent(jComboBox_uType1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE))
        );

        // vendorPanel, holding the table, is added first, so CardLayout shows it; adminPanel is an
        // empty card.
        jPanel1.add(vendorPanel, "card2");

        javax.swing.GroupLayout adminPanelLayout = new javax.swing.GroupLayout(adminPanel);
        adminPanel.setLayout(adminPanelLayout);
        adminPanelLayout.setHorizontalGroup(
            adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 569, Short.MAX_VALUE)
        );
        adminPanelLayout.setVerticalGroup(
            adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 454, Short.MAX_VALUE)
        );

        jPanel1.add(adminPanel, "card3");

        lbl_alter_user_img.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        lbl_alter_user_img.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/folder-icon xs.png"))); // NOI18N
        lbl_alter_user_img.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_alter_user_imgMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_alter_user_imgMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_alter_user_imgMouseExited(evt);
            }
        });

        javax.swing.GroupLayout viewPanelLayout = new javax.swing.GroupLayout(viewPanel);
        viewPanel.setLayout(viewPanelLayout);
        viewPanelLayout.setHorizontalGroup(
            viewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(viewPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(viewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(viewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(viewImg_label, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, viewPanelLayout.createSequentialGroup()
                            .addComponent(txt_img_path, javax.swing.GroupLayout.PREFERRED_SIZE, 185, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(lbl_alter_user_img)))
                    .addGroup(viewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(update_btn, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(delete_btn, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(delAll_btn, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        viewPanelLayout.setVerticalGroup(
            viewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(viewPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(viewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(viewPanelLayout.createSequentialGroup()
                        .addComponent(viewImg_label, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(viewPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(lbl_alter_user_img, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(txt_img_path, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(update_btn, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(delete_btn, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(11, 11, 11)
                        .addComponent(delAll_btn, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel5.add(viewPanel, "card2");

        editPanel.setBackground(new java.awt.Color(255, 255, 255));

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(140, 140, 140)));

        userDetail_label.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        userDetail_label.setText("Detalhes do usuario:");

        contact_lbl.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        contact_lbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        contact_lbl.setText("Contacto:");

        contact_txt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        contact_txt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                contact_txtMouseClicked(evt);
            }
        });
        contact_txt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                contact_txtActionPerformed(evt);
            }
        });

        email_txt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        email_txt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                email_txtMouseClicked(evt);
            }
        });
        email_txt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                email_txtKeyPressed(evt);
            }
        });

        user_LBL.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        user_LBL.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        user_LBL.setText("User");

        btn_add_user.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        btn_add_user.setText("Enter");
        btn_add_user.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_add_userActionPerformed(evt);
            }
        });

        cancel_btn.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        cancel_btn.setText("Cancelar");
        cancel_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancel_btnActionPerformed(evt);
            }
        });

        pass_txt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        pass_txt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                pass_txtMouseClicked(evt);
            }
        });

        pass_lbl.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        pass_lbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        pass_lbl.setText("Password:");

        jButton7.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        jButton7.setText("Reset");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        superAdminCheck.setText("Super admin");
        superAdminCheck.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        superAdminCheck.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        superAdminCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                superAdminCheckActionPerformed(evt);
            }
        });

        signedToStore_txt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        signedToStore_txt.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        signedToStore_txt.setText("Signed to store:");

        storesCombo.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        storesCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                storesComboActionPerformed(evt);
            }
        });

        name_lbl.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        name_lbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        name_lbl.setText("Contacto:");

        name_txt.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        name_txt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                name_txtMouseClicked(evt);
            }
        });
        name_txt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                name_txtActionPerformed(evt);
            }
        });

        user_type_lbl.setFont(new java.awt.Font("Verdana", 0, 16)); // NOI18N
        user_type_lbl.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        user_type_lbl.setText("Tipo de usuario:");

        jComboBox_uType.setFont(new java.awt.Font("Verdana", 0, 15)); // NOI18N
        jComboBox_uType.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(userDetail_label)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 238, Short.MAX_VALUE)
                        .addComponent(superAdminCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 132, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(cancel_btn, javax.swing.GroupLayout.PREFERRED_SIZE, 113, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(btn_add_user, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(user_type_lbl, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(name_lbl, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(signedToStore_txt, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(contact_lbl, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(pass_lbl, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(user_LBL, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel3Layout.createSequentialGroup()
                                        .addGap(18, 18, 18)
                                        .addComponent(name_txt))
                                    .addGroup(jPanel3Layout.createSequentialGroup()
                                        .addGap(18, 18, 18)
                                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(contact_txt, javax.swing.GroupLayout.Alignment.TRAILING)
                                            .addComponent(pass_txt, javax.swing.GroupLayout.Alignment.TRAILING)
                                            .addComponent(email_txt)
                                            .addComponent(storesCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(jComboBox_uType, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))))
                        .addContainerGap())))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(userDetail_label)
                    .addComponent(superAdminCheck))
                .addGap(28, 28, 28)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(user_type_lbl)
                    .addComponent(jComboBox_uType, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(email_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(user_LBL))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(pass_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pass_lbl))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(name_lbl))
                .addGap(6, 6, 6)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(contact_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(contact_lbl))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(signedToStore_txt)
                    .addComponent(storesCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 170, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_add_user)
                    .addComponent(cancel_btn)
                    .addComponent(jButton7))
                .addContainerGap())
        );

        lbl_add_img.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_add_img.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/employee_add.png"))); // NOI18N
        lbl_add_img.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(140, 140, 140)));
        lbl_add_img.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_add_img.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_add_imgMouseEntered(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lbl_add_imgMouseReleased(evt);
            }
        });

        imgLocation_txt.setToolTipText("Para melhor organizacao coloque a imagem na pasta de imagems na paste bin");
        imgLocation_txt.setMaximumSize(new java.awt.Dimension(249, 20));
        imgLocation_txt.setMinimumSize(new java.awt.Dimension(249, 20));
        imgLocation_txt.setPreferredSize(new java.awt.Dimension(249, 20));
        imgLocation_txt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                imgLocation_txtMouseClicked(evt);
            }
        });

        lbl_add_user_img.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        lbl_add_user_img.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/folder-icon xs.png"))); // NOI18N
        lbl_add_user_img.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_add_user_imgMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_add_user_imgMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_add_user_imgMouseExited(evt);
            }
        });

        javax.swing.GroupLayout editPanelLayout = new javax.swing.GroupLayout(editPanel);
        editPanel.setLayout(editPanelLayout);
        editPanelLayout.setHorizontalGroup(
            editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(editPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, editPanelLayout.createSequentialGroup()
                        .addComponent(imgLocation_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lbl_add_user_img))
                    .addComponent(lbl_add_img, javax.swing.GroupLayout.PREFERRED_SIZE, 249, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        editPanelLayout.setVerticalGroup(
            editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(editPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(editPanelLayout.createSequentialGroup()
                        .addComponent(lbl_add_img, javax.swing.GroupLayout.PREFERRED_SIZE, 223, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(imgLocation_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbl_add_user_img))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        jPanel5.add(editPanel, "card3");

        searchBox.setText("Procurar por");
        searchBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                searchBoxMouseClicked(evt);
            }
        });
        searchBox.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                searchBoxKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                searchBoxKeyReleased(evt);
            }
        });

        manage_lbl.setFont(new java.awt.Font("Times New Roman", 3, 21)); // NOI18N
        manage_lbl.setForeground(new java.awt.Color(255, 255, 255));
        manage_lbl.setText("Gestão");
        manage_lbl.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                manage_lblMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                manage_lblMouseEntered(evt);
            }
        });

        adNew_lbl.setFont(new java.awt.Font("Times New Roman", 3, 21)); // NOI18N
        adNew_lbl.setForeground(new java.awt.Color(255, 255, 255));
        adNew_lbl.setText("Adicionar novo");
        adNew_lbl.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                adNew_lblMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                adNew_lblMouseEntered(evt);
            }
        });

        jLabel10.setBackground(new java.awt.Color(255, 255, 255));
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/search.png"))); // NOI18N

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(33, 33, 33)
                .addComponent(manage_lbl)
                .addGap(35, 35, 35)
                .addComponent(adNew_lbl)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel10)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchBox, javax.swing.GroupLayout.PREFERRED_SIZE, 222, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, 819, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(manage_lbl)
                        .addComponent(adNew_lbl))
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(jLabel10)
                        .addComponent(searchBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );

        jMenu1.setText("File");

        // Escape triggers the exit item, which disposes only this window.
        jMenuItem2.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0));
        jMenuItem2.setText("Sair");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem2);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    //Update
    private void update_btnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_update_btnActionPerformed
        int selectedRow = table.getSelectedRow();
        if (selectedRow == -1) {
            JOptionPane.showMessageDialog(null, lan.updateInfo, software, JOptionPane.INFORMATION_MESSAGE);
        } else {
            DefaultTableModel vitrineModel = (DefaultTableModel) table.getModel();
            int id = (int) table.getValueAt(selectedRow, 0);
            String email = (String) table.getValueAt(selectedRow, 1);
            String pass = (String) table.getValueAt(selectedRow, 2);
            String name = (String) table.getValueAt(selectedRow, 3);
            String contact = (String) table.getValueAt(selectedRow, 4);
            String newImg = "";//errado, isto e para user data/info nao user image.
            boolean superAdmin = false;
            // Maps the column 5 text back to a boolean: only text equal to lan.yes counts as super
            // admin. For example, lan.no or any other text gives false.
            if (((String) table.getValueAt(selectedRow, 5)).equals(lan.yes)) {
                superAdmin = true;
            }
            // An empty image location means this update never uploads a photo; photos change
            // through lbl_alter_user_imgMouseClicked.
            updateUserData(email, pass, name, contact, superAdmin, "", id);
        }
    }//GEN-LAST:event_update_btnActionPerformed

    //Delete
    private void delete_btnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_delete_btnActionPerformed
        // Indexes of all selected rows; an empty array means nothing is selected.
        int row[] = table.getSelectedRows();
        if (row.length != 0) {
            deleteSelected(row);
        } else {
            JOptionPane.showMessageDialog(null, lan.deleteInfo, software, JOptionPane.INFORMATION_MESSAGE);
        }
    }//GEN-LAST:event_delete_btnActionPerformed

    //Delete all
    private void delAll_btnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_delAll_btnActionPerformed
        int check = JOptionPane.showConfirmDialog(null,
                lan.removeDataQuestion, software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (check == JOptionPane.YES_OPTION) {
            String pass = JOptionPane.showInputDialog(null, "Password",
                    software, JOptionPane.QUESTION_MESSAGE);
            // adminPass is the value read by getUserData. If it is null, no typed text matches it.
            if (pass != null && pass.equals(adminPass)) {
                deleteAll();
            } else if (pass != null) {
                JOptionPane.showMessageDialog(null, lan.wrongPass, software, JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_delAll_btnActionPerformed

    //Search
    private void searchBoxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_searchBoxMouseClicked
        // Clears the placeholder only, so a real search term stays when the box is clicked.
        if (searchBox.getText().equals(lan.search)) {
            searchBox.setText("");
        }
    }//GEN-LAST:event_searchBoxMouseClicked

    //Manage
    private void manage_lblMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_manage_lblMouseClicked
        // Shows the list card and gives the drop target to the preview. Removing the default
        // button stops Enter from adding a user while the list is shown.
        viewPanel.setVisible(true);
        manage_lbl.setForeground(new Color(active, active, active));
        editPanel.setVisible(false);
        adNew_lbl.setForeground(new Color(255, 255, 255));
        viewDT(true);
        insertDT(false);
        this.getRootPane().setDefaultButton(null);
    }//GEN-LAST:event_manage_lblMouseClicked

    //Add
    private void adNew_lblMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_adNew_lblMouseClicked
        // Shows the add form and gives the drop target to the add image label. Enter now presses
        // btn_add_user through the root pane's default button.
        viewPanel.setVisible(false);
        manage_lbl.setForeground(new Color(255, 255, 255));
        editPanel.setVisible(true);
        adNew_lbl.setForeground(new Color(active, active, active));
        viewDT(false);
        insertDT(true);
        this.getRootPane().setDefaultButton(btn_add_user);
    }//GEN-LAST:event_adNew_lblMouseClicked

    //Manage
    private void manage_lblMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_manage_lblMouseEntered

    }//GEN-LAST:event_manage_lblMouseEntered

    //Add
    private void adNew_lblMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_adNew_lblMouseEntered

    }//GEN-LAST:event_adNew_lblMouseEntered

    //Reset form
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // Same effect as the cancel button: both only clear the add form.
        clearTxts();
    }//GEN-LAST:event_jButton7ActionPerformed

    //Cancel
    private void cancel_btnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancel_btnActionPerformed
        clearTxts();
    }//GEN-LAST:event_cancel_btnActionPerformed

    //Add
    private void btn_add_userActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_add_userActionPerformed
        // Builds the new user from the form and then applies the subscription limit for the mode.
        // Vendors need a store choice and use numVendors; admins use numAdmins, and createUser
        // does the store check for them.
        UserData uData = new UserData();
        uData.email = email_txt.getText();
        uData.pass = pass_txt.getText();
        uData.lang = mainLang;
        uData.isSuperAdmin = superAdminCheck.isSelected();
        uData.companyId = companyID;
        uData.storeId = assignedStoreID;
        uData.name = name_txt.getText();
        uData.contact = contact_txt.getText();
        // Admins keep type 0, matching the admin query in displayUsers.
        uData.type = mngType;
        uData.imgLoc = imgLocation_txt.getText();
        if (mngType == 1) {
            //------cacho operator, mvt operator, technico------
            //Vendors
            uData.type = jComboBox_uType.getSelectedIndex() + 1; //To make a difference between vendors and admins(user_type field).
            // In vendor mode the combo is empty, so the index is -1, which passes this check.
            if (storesCombo.getSelectedIndex() != 0) {
                try {
                    String msg = "";
                    // A mobile package ends the whole process through System.exit before any user
                    // is created.
                    if (sub.pkg.equals(constants.mobilePkg)) {
                        System.exit(0);
                    } else if (!sub.isSubscriber) {
                        //Free trial
                        if (numVendors < constants.freeTrial_cashiers_limit) {
                            createUser(uData);
                        } else {
                            msg = lan.limitUsers_trial;
                        }
                    } else {
                        // A package string that matches none of the four constants creates nothing
                        // and shows no message, because msg stays empty.
                        if (sub.pkg.equals(constants.basicPkg)) {
                            if (numVendors < constants.basic_cashiers_limit) {
                                createUser(uData);
                            } else {
                                msg = lan.limitUsers_basic;
                            }
                        } else if (sub.pkg.equals(constants.plusPkg)) {
                            if (numVendors < constants.plus_cashiers_limit) {
                                createUser(uData);
                            } else {
                                msg = lan.limitUsers_plus;
                            }
                        } else if (sub.pkg.equals(constants.enterprisePkg)) {
                            if (numVendors < constants.enterprise_cashiers_limit) {
                                createUser(uData);
                            } else {
                                msg = lan.limitUsers_plus;
                            }
                        }
                    }
                    if (!msg.isEmpty()) {
                        JOptionPane.showMessageDialog(null, msg, software, JOptionPane.INFORMATION_MESSAGE);
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, lan.fillIn, software, JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(null, lan.PleaseAsignStore, lan.software, JOptionPane.ERROR_MESSAGE);
            }
        } else {
            //-----------------------super admins---------------------
            //Admins
            String msg = "";
            if (sub.pkg.equals(constants.mobilePkg)) {
                System.exit(0);
            } else if (!sub.isSubscriber) {
                //Free trial
                if (numAdmins < constants.freeTrial_admins_limit) {
                    createUser(uData);
                } else {
                    msg = lan.limitUsers_trial;
                }
            } else {
                if (sub.pkg.equals(constants.basicPkg)) {
                    if (numAdmins < constants.basic_admins_limit) {
                        createUser(uData);
                    } else {
                        msg = lan.limitUsers_basic;
                    }
                } else if (sub.pkg.equals(constants.plusPkg)) {
                    if (numAdmins < constants.plus_admins_limit) {
                        createUser(uData);
                    } else {
                        msg = lan.limitUsers_plus;
                    }
                } else if (sub.pkg.equals(constants.enterprisePkg)) {
                    if (numAdmins < constants.enterprise_admins_limit) {
                        createUser(uData);
                    } else {
                        msg = lan.limitUsers_plus;
                    }
                }
            }
            if (!msg.isEmpty()) {
                JOptionPane.showMessageDialog(null, msg, software, JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }//GEN-LAST:event_btn_add_userActionPerformed

    private void contact_txtActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_contact_txtActionPerformed
    }//GEN-LAST:event_contact_txtActionPerformed

    private void imgLocation_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_imgLocation_txtMouseClicked
        // Clears only the path text; the preview icon in lbl_add_img stays until clearTxts or a
        // new file.
        imgLocation_txt.setText("");
    }//GEN-LAST:event_imgLocation_txtMouseClicked

    //Table
    private void tableMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tableMouseClicked
        // Shows the selected user's cached photo from hidden column 7, or the default person image
        // when that cell is null or empty. Load errors are printed, and the old preview is kept.
        int selected = table.getSelectedRow();
        if (selected != -1) {
            String imgToShow = defaultImgPathPerson;
            try {
                String imgPath = (String) table.getValueAt(selected, 7);//User image local path
                if (imgPath != null && !imgPath.isEmpty()) {
                    imgToShow = imgPath;
                }
                viewImg_label.setIcon(serverBasedImaging.getImageFromLocalPath(imgToShow,
                        viewImg_label.getWidth(), viewImg_label.getHeight()));
            } catch (Exception e) {
                System.err.println("Set user image error: " + e);
            }
        }
    }//GEN-LAST:event_tableMouseClicked

    //Auto search
    private void searchBoxKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_searchBoxKeyReleased
        // Runs on every key release, so without quickSearch each keystroke queries the database
        // with the trimmed box text.
        if (quickSearch) {
            genF.searchIn(table, searchBox);
        } else {
            display_search("", searchBox.getText().trim());
        }
    }//GEN-LAST:event_searchBoxKeyReleased

    private void lbl_add_imgMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_add_imgMouseReleased
    }//GEN-LAST:event_lbl_add_imgMouseReleased

    private void lbl_add_imgMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_add_imgMouseEntered
    }//GEN-LAST:event_lbl_add_imgMouseEntered

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem2ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jMenuItem2ActionPerformed

    private void txt_img_pathActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_img_pathActionPerformed
        
    }//GEN-LAST:event_txt_img_pathActionPerformed

    private void contact_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_contact_txtMouseClicked
    }//GEN-LAST:event_contact_txtMouseClicked

    private void email_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_email_txtMouseClicked
    }//GEN-LAST:event_email_txtMouseClicked

    private void searchBoxKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_searchBoxKeyPressed
        // Handles typing into a box reached by keyboard focus rather than a click, clearing the
        // placeholder before the first character lands.
        if (searchBox.getText().equals(lan.search)) {
            searchBox.setText("");
        }
    }//GEN-LAST:event_searchBoxKeyPressed

    private void superAdminCheckActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_superAdminCheckActionPerformed
        // Only informs the user; the dialog shown depends on the checkbox's new state, and the
        // choice is not vetoed.
        if (superAdminCheck.isSelected()) {
            JOptionPane.showMessageDialog(null, lan.AdminHaveLimitedAcess, lan.software, JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, lan.SuperAdminHaveUnlimitedAccess, lan.software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_superAdminCheckActionPerformed

    private void storesComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_storesComboActionPerformed
        // Until stores are loaded the selected index may not match storeList, so events are
        // ignored. Choosing index 0 sets assignedStoreID to 0, the placeholder's id.
        if (doneLoadingStores) {
            assignedStoreID = ((Store) storeList.get(storesCombo.getSelectedIndex())).id;
        }
    }//GEN-LAST:event_storesComboActionPerformed

    private void tableKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tableKeyReleased
        // Consumes the key release so Enter does not also act elsewhere, then presses the update
        // button to save the selected row.
        evt.consume();
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            update_btn.doClick();
        }
    }//GEN-LAST:event_tableKeyReleased

    private void name_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_name_txtMouseClicked
    }//GEN-LAST:event_name_txtMouseClicked

    private void name_txtActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_name_txtActionPerformed
    }//GEN-LAST:event_name_txtActionPerformed

    private void pass_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pass_txtMouseClicked
    }//GEN-LAST:event_pass_txtMouseClicked

    private void lbl_add_user_imgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_add_user_imgMouseClicked
        // Chooses a file for the add form; the path goes into imgLocation_txt, which btn_add_user
        // then passes to createUser.
        browseImage(lbl_add_img, imgLocation_txt);
    }//GEN-LAST:event_lbl_add_user_imgMouseClicked

    private void lbl_add_user_imgMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_add_user_imgMouseEntered
        // The hand cursor is set on the whole frame, and lbl_add_user_imgMouseExited sets it back.
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lbl_add_user_imgMouseEntered

    private void lbl_add_user_imgMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_add_user_imgMouseExited
        genF.cursorDefault(this);
    }//GEN-LAST:event_lbl_add_user_imgMouseExited

    private void lbl_alter_user_imgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_alter_user_imgMouseClicked
        // Needs a selected row; the chosen file is uploaded at once for that user's id, without
        // going through updateUserData. A cancelled chooser returns "", and nothing is uploaded.
        if (table.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(null, lan.updateInfo, software, JOptionPane.INFORMATION_MESSAGE);
        } else {
            int indx = table.getSelectedRow();
            if (indx != -1) {
                String imgPath = browseImage(viewImg_label, txt_img_path);
                int id = (int) table.getValueAt(indx, 0);
                if (!imgPath.isEmpty()) {
                    List LIDs = new ArrayList();
                    LIDs.add(id);
                    File imgFile = new File(imgPath);
                    int imgValid = serverBasedImaging.fileValidation(imgFile);
                    // As in createUser, a file that fails validation is skipped with no dialog.
                    if (imgValid == 1) {
                        if (serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Users, LIDs, companyID, imgFile)) {
                            JOptionPane.showMessageDialog(null, lan.success, software, JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } else {
                JOptionPane.showMessageDialog(null, lan.SelectLine, software, JOptionPane.WARNING_MESSAGE);
            }
        }
    }//GEN-LAST:event_lbl_alter_user_imgMouseClicked

    private void lbl_alter_user_imgMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_alter_user_imgMouseEntered
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lbl_alter_user_imgMouseEntered

    private void lbl_alter_user_imgMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_alter_user_imgMouseExited
        genF.cursorDefault(this);
    }//GEN-LAST:event_lbl_alter_user_imgMouseExited

    private void email_txtKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_email_txtKeyPressed
        // Clears the red warning border that createUser sets for an empty email.
        email_txt.setBorder(new LineBorder(Color.lightGray));
    }//GEN-LAST:event_email_txtKeyPressed

    private void menuItem_resetPassActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_resetPassActionPerformed
        // Sets the selected user's password to a fixed literal through DBFunctions and reports the
        // outcome. The table's password cell is not reloaded here.
        int selectedRow = table.getSelectedRow();
        if (selectedRow == -1) {
            JOptionPane.showMessageDialog(null, lan.updateInfo, software, JOptionPane.INFORMATION_MESSAGE);
        } else {
            DefaultTableModel vitrineModel = (DefaultTableModel) table.getModel();
            int id = (int) table.getValueAt(selectedRow, 0);
            if (dBFunctions.updatePassword("0000", id)) {
                JOptionPane.showMessageDialog(null, lan.ResetPassSuccessInfo, software, JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_menuItem_resetPassActionPerformed

    private void tableMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tableMouseEntered
        
    }//GEN-LAST:event_tableMouseEntered

    private void jComboBox_uType1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox_uType1ActionPerformed
        // Changing the vendor type filter reloads the list and recounts numVendors. Events fired
        // during construction are skipped.
        if (lan.doneLoading) {
            displayUsers(mngType);
        }
    }//GEN-LAST:event_jComboBox_uType1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(manageUsers.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(manageUsers.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(manageUsers.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(manageUsers.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The queued task is empty, so running main opens no window.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {

            }
        });
    }

    //Image browser
    private String browseImage(JLabel img_lbl, JTextField txt) {
        genF.cursorWait(this);
        JFileChooser jfc = new JFileChooser();
        FileNameExtensionFilter fnef = new FileNameExtensionFilter("IMAGES", "png", "jpg", "jpeg");
        jfc.addChoosableFileFilter(fnef);
        int check = jfc.showOpenDialog(null);
        genF.cursorDefault(this);
        if (check == JFileChooser.APPROVE_OPTION) {
            File file = jfc.getSelectedFile();
            String imgPath = file.getAbsolutePath();
            txt.setText(imgPath);
            ImageIcon imgIcon = new ImageIcon(imgPath);
            // The image is scaled to the label's current size, so a label not yet laid out (zero
            // size) cannot be scaled.
            Image image = imgIcon.getImage().getScaledInstance(img_lbl.getWidth(), img_lbl.getHeight(), Image.SCALE_SMOOTH);
            img_lbl.setIcon(new ImageIcon(image));
            return imgPath;
        }
        return "";
    }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel adNew_lbl;
    private javax.swing.JPanel adminPanel;
    private javax.swing.JButton btn_add_user;
    private javax.swing.JButton cancel_btn;
    private javax.swing.JLabel contact_lbl;
    private javax.swing.JTextField contact_txt;
    private javax.swing.JButton delAll_btn;
    private javax.swing.JButton delete_btn;
    private javax.swing.JPanel editPanel;
    private javax.swing.JTextField email_txt;
    private javax.swing.JTextField imgLocation_txt;
    private javax.swing.JButton jButton7;
    private javax.swing.JComboBox<String> jComboBox_uType;
    private javax.swing.JComboBox<String> jComboBox_uType1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPopupMenu jPopupMenu;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbl_add_img;
    private javax.swing.JLabel lbl_add_user_img;
    private javax.swing.JLabel lbl_alter_user_img;
    private javax.swing.JLabel manage_lbl;
    private javax.swing.JMenuItem menuItem_resetPass;
    private javax.swing.JLabel name_lbl;
    private javax.swing.JTextField name_txt;
    private javax.swing.JLabel pass_lbl;
    private javax.swing.JTextField pass_txt;
    private javax.swing.JTextField searchBox;
    private javax.swing.JLabel signedToStore_txt;
    private javax.swing.JComboBox<String> storesCombo;
    /**
     * Used only as the cell editor of column 5, never placed in a panel.
     */
    private javax.swing.JComboBox<String> superAdminBox;
    private javax.swing.JCheckBox superAdminCheck;
    private javax.swing.JTable table;
    private javax.swing.JTextField txt_img_path;
    private javax.swing.JButton update_btn;
    private javax.swing.JLabel userDetail_label;
    private javax.swing.JLabel user_LBL;
    private javax.swing.JLabel user_type_lbl;
    private javax.swing.JLabel user_type_lbl1;
    private javax.swing.JPanel vendorPanel;
    private javax.swing.JLabel viewImg_label;
    private javax.swing.JPanel viewPanel;
    // End of variables declaration//GEN-END:variables

    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableCacheMachines TableCacheMachines = dbConstants.new TableCacheMachines();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();

}
