/*
 * Shows a settings window that loads the signed-in user's row and the store's receipt language
 * from the database into Swing controls. The user edits one panel at a time, and each confirm
 * button writes its panel back with its own parameterized UPDATE. The constructor builds the
 * widgets, reads the user data, relabels everything from the Language object and hides or disables
 * controls by role. Store and company values arrive later through setStoreDataFromDB and
 * setCompanyDataFromDB, called by outside code. Each query method opens the shared connection when
 * it is null. Several saves end in restart, which needs parentFrame to be set first.
 */
package _main;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DragNDrop;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.MySQLRestorer;
import ElreRix.PrintReceipt;
import ElreRix.ServerBasedImaging;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Image;
import java.awt.dnd.DropTarget;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.NumberFormatter;

import utilities.DB_Config;

/**
 * Instance field initializers run before the constructor body, whether they are declared here or
 * near the end of the class. That is why constants, the table-name holders and autoStartFolder can
 * be used during construction. Widget fields are created by initComponents, so nothing may touch
 * them before that call.
 */
public class Settings extends javax.swing.JFrame {

    /**
     * Passed to ServerBasedImaging when the constructor builds it. restart declares its own local
     * of the same name, so changing this field does not affect the screens opened there.
     */
    boolean offlineMode = false;

    /**
     * userID and storeID come from the constructor, while companyID and userType are overwritten
     * by getUserData from the user row. userType starts at 1 so that a missing row or a failed
     * query leaves the user on the vendor path (1) in initContent and restart, not the admin path
     * (0). storeID's -1 is replaced before any query binds it.
     */
    int userID, storeID = -1, companyID, userType = 1;

    /**
     * Built in the constructor before initComponents. updateReceiptCompany uses it to validate and
     * upload a new logo, and setLogoImage uses it to find or download the stored one, both under
     * the company-logo table index.
     */
    ServerBasedImaging serverBasedImaging;

    /**
     * sizeMM is the receipt width in millimetres picked in r_sizeCombo1 or r_sizeCombo2.
     * pc_standardSize is derived from it as sizeMM / 210 * 595 and is what confBtn saves as
     * page_width. For example, 80 gives 0.38095 * 595 = 226.67 and 90 gives 255.0. Until a combo
     * handler runs, the initial 266.6666 is what gets saved.
     */
    double sizeMM, pc_standardSize = 266.6666;
    /**
     * Supplies the localized strings used for labels and dialogs, and the doneLoading flag read by
     * the receipt-edit checkbox handler. It is set once in the constructor and not replaced.
     */
    Language lan;
    /**
     * Index into languageCombo read from user_lang. initContent selects it, so it must be 0 or 1
     * for the two-entry model, or setSelectedIndex throws IllegalArgumentException there.
     */
    int userLang;
    /**
     * Application name taken from lan in the constructor after initContent. It is used as the
     * title of most dialogs and as the frame title prefix.
     */
    String software;
    /**
     * While true, the col_num_box handler skips its preview prompt, so the selection made by
     * setStoreDataFromDB stays silent. menu_operBtnActionPerformed sets it to false and nothing
     * here sets it back, so after the operations panel has been opened every column change asks.
     */
    boolean autoSelect = true;
    /**
     * Base point size for resizeText. It stays 13 unless getUserData reads font_size.
     */
    int fontSize = 13;
    /**
     * Shared JDBC connection. Each query method calls Connector.connect() when it is still null,
     * and the same object is handed to A4Address and to the screens restart creates.
     */
    Connection connection;
    /**
     * Loaded from is_super_admin. It decides whether the company-level receipt controls stay
     * enabled, whether confBtn writes the company row before the store row, and whether
     * updateOperations also writes finance_dep.
     */
    boolean isSuperAdmin = false;

    /**
     * Index 0 holds the company name, 1 the store address and 2 the company nuit.
     * setCompanyDataFromDB fills 0 and 2, setStoreDataFromDB fills 1, and
     * menu_a4recitBtnActionPerformed hands all three to A4Address in that order.
     */
    String[] companyData = {"", "", ""};

    /**
     * Server-side logo file name from the last setCompanyDataFromDB call. It stays null when the
     * company has no logo, in which case no download is attempted.
     */
    String serverImageName = null;
    /**
     * Code stored as edit_receit_code. The receipt-edit checkbox handler offers it as the default
     * when asking for a new one and writes the current value back on every toggle.
     */
    String editReceitCode = "";

    /**
     * Helper used for the frame icon and for switching this frame's cursor between wait and
     * default around database work.
     */
    GenericFunctions genF = new GenericFunctions();

    /**
     * Set only by enteringFromWarehouse. While it is true, the menu mouse-click handlers show the
     * LoginFromStore_accessFeature warning.
     */
    boolean enteringFromWarehouse = false;

    /**
     * Taken from the store data and forwarded to vendorScreen when restart rebuilds a vendor
     * session. It stays -1 until setStoreDataFromDB runs.
     */
    int cacheMachineID = -1;

    /**
     * Creates new form Settings
     */
    public Settings(int id, int storeID, Language lan, Connection connection) {
        // The caller's connection may be null, in which case the first query below opens one.
        this.userID = id;
        this.storeID = storeID;
        this.lan = lan;
        this.connection = connection;

        // Built before initComponents so the imaging helper is ready before any logo is loaded.
        this.serverBasedImaging = new ServerBasedImaging(constants, offlineMode);

        // Widgets must exist before getUserData, which writes into fontSpinner, code_label and
        // languageCombo1.
        initComponents();
        // This must precede initContent, resizeText and the super-admin check below, because they
        // read userType, userLang, fontSize and isSuperAdmin as loaded here.
        getUserData();

        // languageFunction does not read its argument, so the empty string only triggers a relabel
        // from lan.
        languageFunction("");

        genF.setAppIcon(constants.iconPath, this);

        // initContent selects the saved language in languageCombo. That fires the combo's action
        // listener, which runs languageFunction a second time with the same strings.
        initContent();
        software = lan.software;
        setTitle(software + " " + lan.beta);
        jLabel11.setText(software);
        menu_resetBtn.setVisible(false);
        menu_resetBtn.setVisible(false);
        // Placed after getUserData so the fonts use the stored size rather than the default 13.
        resizeText();

        // Although hidden, this button is made the root pane's default button when the appearance
        // panel opens, so Enter there runs its resizeDemo preview.
        jButton13.setVisible(false);

        // Only a super admin may change the logo path, logo text, logo kind and finance flag. For
        // everyone else the controls stay visible but disabled, while setCompanyDataFromDB still
        // fills them.
        if (!this.isSuperAdmin) {
            imgPath_txt.setEnabled(false);
            text_txt.setEnabled(false);
            rdb_txt.setEnabled(false);
            rdb_img.setEnabled(false);
            facturacaoBox.setEnabled(false);
        }

        // The receipt-size label and both size combos are hidden. sizeMM and pc_standardSize
        // therefore change only when code selects an item in those combos, such as
        // setStoreDataFromDB does with r_sizeCombo1.
        receit_lbl.setVisible(false);
        r_sizeCombo1.setVisible(false);
        r_sizeCombo2.setVisible(false);

        // The about entry is hidden, so about_panel can only be reached by showing it from code.
        menu_aboutBtn.setVisible(false);

        // This reaches into the spinner editors, so it must run after initComponents has created
        // fontSpinner and tax_spinner.
        inputValidation();
        
        // Hidden from view, but confBtn still reads its state and setStoreDataFromDB still sets it
        // from receipt_add_vendor_name.
        combo_showVendorName.setVisible(false);
    }

    /**
     * Puts the frame into its starting state: the password panel is shown, role-restricted menus
     * are hidden, the drop target is installed, the auto-start checkbox is synced and the saved
     * interface language is selected. It reads userType and userLang, so getUserData must run
     * first.
     */
    public void initContent() {

        // Panels are switched by calling setVisible on each one directly, here and in every menu
        // handler. A new panel needs a line in each of those handlers.
        pass_panel.setVisible(true);
        operations_panel.setVisible(false);
        about_panel.setVisible(false);
        poleDisplay_panel.setVisible(false);

        // A vendor (userType 1) loses the operations, receipt, A4, pole-display and reset entries.
        // An admin (0) or any other value keeps them.
        if (userType == 1) // if vendor
        {
            menu_operBtn.setVisible(false);
            menu_recitBtn.setVisible(false);
            menu_a4recitBtn.setVisible(false);
            menu_poleDBtn.setVisible(false);

            menu_resetBtn.setVisible(false);
        }

        // Activates drag-and-drop of logo images onto the frame. The DragNDrop handler receives
        // img_lbl and imgPath_txt.
        DragNDrop(true);

        // The boolean result is not used; only the checkbox update matters here.
        autoStartStatus();

        // setSelectedIndex fires the combo's action listener, so languageFunction runs again. A
        // userLang outside 0..1 throws IllegalArgumentException, which nothing in the constructor
        // catches.
        this.languageCombo.setSelectedIndex(userLang);
    }

    /**
     * Loads the user's row, then the store's receipt language, into fields and widgets. If the
     * user query returns several rows the last one wins; if it returns none, the defaults stay
     * (fontSize 13, userType 1, userLang 0, isSuperAdmin false). Any exception is printed and
     * swallowed, so construction continues with whatever was set before the failure.
     */
    public void getUserData() {
        try {
            // Only the user id is bound as a parameter. The table name is concatenated from the
            // TableUser field declared near the end of the class.
            String query = "select font_size, company_id, user_lang, is_super_admin, user_email, user_type from " + TableUser.table_name + "  where user_id= ?;";

            // This lazy-connect check is repeated in each query method, so the first query opens
            // the shared connection when the constructor received null.
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, userID);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                this.fontSize = r.getInt("font_size");
                companyID = r.getInt("company_id");
                this.userLang = r.getInt("user_lang");
                this.isSuperAdmin = r.getBoolean("is_super_admin");
                // Writing widgets from inside the result loop is why initComponents has to run
                // before this method.
                this.fontSpinner.setValue(fontSize);
                // The user's email is shown as the login identity label on the password panel.
                this.code_label.setText(r.getString("user_email"));
                userType = r.getInt("user_type");
            }

            r.close();
            stat.close();

            // The first ResultSet and statement are closed above before the same variables are
            // reused for the store query.
            stat = connection.prepareStatement("select receipt_lang from " + TableStore.table_name + " where store_id=?;");
            stat.setInt(1, storeID);
            r = stat.executeQuery();
            while (r.next()) {
                // receipt_lang is used directly as an index into the two-entry languageCombo1. A
                // value other than 0 or 1 throws into the catch below. Selecting fires the combo's
                // action listener, which has no body.
                this.languageCombo1.setSelectedIndex(r.getInt("receipt_lang"));
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            // Failures are only printed to stderr, so the window opens with default or partial
            // values and no dialog.
            System.err.println("Get admin data error : " + e);
        }
    }

    /**
     * Returns the stored password for userID. It returns an empty string when there is no row or
     * the query fails, and callers compare that result with typed text using equals.
     */
    public String getUserPassword_fromDB() {
        String password_from_DB = "";

        try {

            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("select user_password from " + TableUser.table_name + " where user_id = ?;");
            stat.setInt(1, userID);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                password_from_DB = r.getString("user_password");
            }

            r.close();
            stat.close();

        } catch (Exception e) {
            System.err.println("Error : " + e);
        }
        // The empty-string fallback means an empty typed password equals the result whenever the
        // lookup fails.
        return password_from_DB;
    }

    /**
     * Writes newPass as given for userID. Success is announced only when exactly one row changed,
     * and zero rows shows nothing. An exception shows the failure dialog and resets the cursor; on
     * success the caller resets it.
     */
    public void changePassword(String newPass) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update " + TableUser.table_name + " set user_password=? where user_id=?;");
            stat.setString(1, newPass);
            stat.setInt(2, userID);

            int res = stat.executeUpdate();

            // One row is expected because userID selects a single user; any other count is treated
            // as no change.
            if (res == 1) {
                JOptionPane.showMessageDialog(null, lan.success, software, JOptionPane.INFORMATION_MESSAGE);
            }

            stat.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

            genF.cursorDefault(this);
        }

    }

    /**
     * Saves the operations panel to the store row: receipt size text, VAT, the two cashier
     * permission checkboxes read straight from their widgets, and the lot-management flag. A
     * successful save offers a restart, and any exception shows the failure dialog. The cursor is
     * set to wait at entry and back to default on both exits.
     */
    public void updateOperations(String taxMethod, String reciptType, double tax, boolean loteMng) {

        this.genF.cursorWait(this);

        try {
            String sql = "update " + TableStore.table_name + " set receipt_size=?, vat=?, vendor_movement=?, vendor_see_qty=?, lote_mng=? where store_id=?;";

            if (connection == null) {
                connection = Connector.connect();
            }
            // Placeholders are bound in the order of the SET list: receipt_size, vat,
            // vendor_movement, vendor_see_qty, lote_mng, then store_id in the WHERE clause.
            PreparedStatement stat = connection.prepareStatement(sql);
            stat.setString(1, reciptType);
            stat.setDouble(2, tax);
            stat.setBoolean(3, vendorMovement.isSelected());
            stat.setBoolean(4, vendorStockView.isSelected());
            stat.setBoolean(5, loteMng);
            stat.setInt(6, storeID);

            int storeDataUpdate = stat.executeUpdate();

            stat.close();
            // Only an update that touched exactly one store row goes on to the company write and
            // the restart prompt. Zero rows falls through to the cursor reset with no message.
            if (storeDataUpdate == 1) {
                // Because && short-circuits, updateCompanyData runs only for a super admin. Both
                // branches call restart, so the outcome of the company write shows only through
                // the error dialog updateCompanyData raises itself.
                if (isSuperAdmin && updateCompanyData()) {
                    restart(userType);
                } else {
                    restart(userType);
                }
            }

            // This runs after restart returns. If the user accepted the restart, this frame has
            // already been disposed by then.
            this.genF.cursorDefault(this);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

            this.genF.cursorDefault(this);
        }
    }

    /**
     * Writes the receipt-edit permission (0 or 1) and its code for this store. It returns true
     * only when exactly one row changed. It returns false on zero rows, and also on an exception,
     * which shows the failure dialog. The default cursor is restored both at entry and on every
     * exit.
     */
    private boolean updateStoreData(int canEditReceipt, String editCode) {
        this.genF.cursorDefault(this);
        try {

            String sql = "update " + TableStoreData.table_name + " set vendor_edit_receit=?, edit_receit_code=? where store_id=?;";

            if (connection == null) {
                connection = Connector.connect();
            }
            // The table is TableStoreData, not TableStore, so these settings live in a different
            // table from those written by updateOperations.
            PreparedStatement stat = connection.prepareStatement(sql);
            stat.setInt(1, canEditReceipt);
            stat.setString(2, editCode);
            stat.setInt(3, storeID);

            int res = stat.executeUpdate();

            stat.close();

            this.genF.cursorDefault(this);
            if (res != 1) {
                return false;
            }
        } catch (Exception e) {
            this.genF.cursorDefault(this);
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

            return false;
        }

        return true;
    }

    /**
     * Saves the finance checkbox as finance_dep on the company row, reading the checkbox at call
     * time. It returns true only for exactly one changed row and false on zero rows or an
     * exception; the exception also shows the failure dialog.
     */
    public boolean updateCompanyData() {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update " + TableCompany.table_name + " set finance_dep=? where company_id=?;");
            stat.setBoolean(1, facturacaoBox.isSelected());
            stat.setInt(2, companyID);

            int res = stat.executeUpdate();

            stat.close();

            if (res != 1) {
                return false;
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

            return false;
        }

        return true;
    }

    /**
     * Writes the store-level receipt settings: address, page width, column index, receipt
     * language, the vendor-name flag, the copy count and the show-change flag. The last three come
     * straight from their widgets rather than from parameters. A one-row update leads to the
     * restart prompt, and an exception shows the failure dialog.
     */
    public void updateReceiptStore(String path, String txt, int logoType, String addr, double pWidth, int receiptLang, boolean addVendorToReceipt) {

        try {

            String sql = "update " + TableStore.table_name + " set  store_address=?, page_width=?, re_cols=?, receipt_lang = ?, receipt_add_vendor_name = ?, receipt_copy_num=?, receipt_show_change=?  where store_id=?;";
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(sql);

            stat.setString(1, addr);
            stat.setDouble(2, pWidth);
            // The column combo's index is stored, so 0 means "III - 3", 1 means "IV - 4" and 2
            // means "V - 5". setStoreDataFromDB selects it back by that same index.
            stat.setInt(3, col_num_box.getSelectedIndex());
            stat.setInt(4, receiptLang);
            stat.setBoolean(5, addVendorToReceipt);
            // The cast relies on the spinner holding an Integer, as the default JSpinner model
            // does. Any other value type throws ClassCastException, which ends in the failure
            // dialog.
            stat.setInt(6, (int) spinner_num_print_copies.getValue());
            stat.setBoolean(7, cb_show_change.isSelected());
            stat.setInt(8, storeID);

            int res = stat.executeUpdate();

            stat.close();

            // As with the other store updates, one changed row means the store row exists, and
            // only then is a restart offered.
            if (res == 1) {
                restart(userType);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Writes the company name and logo kind (0 for text, 1 for image) first. Only if exactly one
     * row changed does it go on to the optional logo upload. The return value reflects the row
     * update: a failed upload shows its own message but still returns true, and confBtn then saves
     * the store settings.
     */
    public boolean updateReceiptCompany(String imgPath, String txt, int logoType, String addr, double pWidth) {

        boolean imgUploaded = false;

        try {

            String sql = "update " + TableCompany.table_name + " set  company_name=?, logo_type=? where company_id=?;";

            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(sql);
            // The text parameter becomes company_name, so on this path the logo text field doubles
            // as the company name.
            stat.setString(1, txt);
            stat.setInt(2, logoType);
            stat.setInt(3, companyID);

            int res = stat.executeUpdate();

            stat.close();

            if (res != 1) {
                return false;
            }

            // An empty path means no new logo was browsed or dropped, so the stored logo is left
            // alone. A null path would throw here and return false through the catch, which is why
            // confBtn replaces null with an empty string before calling.
            if (!imgPath.isEmpty()) {

                File imgFile = new File(imgPath);
                boolean imgUpload = true;

                // The upload is attempted only when fileValidation returns 1. For any other result
                // imgUpload keeps its initial true, so no failure message appears and nothing is
                // uploaded.
                int imgValid = serverBasedImaging.fileValidation(imgFile);

                List LIDs = new ArrayList();
                // For the company logo the id list holds just the company id, and the same id is
                // also passed separately to the upload.
                LIDs.add(companyID);

                if (imgValid == 1) {
                    imgUpload = serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Cmp_Logo, LIDs, companyID, imgFile);
                }

                if (!imgUpload) {
                    JOptionPane.showMessageDialog(null, lan.OppsLogoImageUploadFailed, software, JOptionPane.INFORMATION_MESSAGE);
                }

                System.out.println("IMG Upload: " + imgUpload + " P:" + imgPath);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

            return false;
        }

        return true;
    }

    /**
     * Stores the font size and interface language index for the user and offers a restart when
     * exactly one row changed. Nothing on this frame is re-rendered here.
     */
    public void updateAppearence(int fontSize, int lang) {
        try {

            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update " + TableUser.table_name + " set font_size=?, user_lang=?  where user_id=?;");
            stat.setInt(1, fontSize);
            stat.setInt(2, lang);
            stat.setInt(3, userID);

            int res = stat.executeUpdate();
            stat.close();

            if (res == 1) {
                restart(userType);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Stores the stock-reload flag for the given store without checking the affected-row count and
     * without a success message. layout_confBtn calls it just before updateAppearence, whose
     * restart prompt is the only feedback a successful save gets.
     */
    public void updateReloadStockOnSale(boolean reload, int storeID) {
        try {

            if (connection == null) {
                connection = Connector.connect();
            }
            // The storeID parameter shadows the field here; layout_confBtn passes the field, so
            // the two are the same in the code shown.
            PreparedStatement stat = connection.prepareStatement("update " + TableStoreData.table_name + " set load_real_time_stock=? where store_id=?;");
            stat.setBoolean(1, reload);
            stat.setInt(2, storeID);

            stat.executeUpdate();
            stat.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Saves the pole-display baud rate and port type on the store row. It offers a restart when
     * exactly one row changed and shows the failure dialog on an exception.
     */
    public void updatePoledisplay(int baudRate, String portType) {
        try {

            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update " + TableStore.table_name + " set baud_rate=?, port_type=? where store_id=?;");
            stat.setInt(1, baudRate);
            stat.setString(2, portType);
            stat.setInt(3, storeID);

            int res = stat.executeUpdate();

            stat.close();

            if (res == 1) {
                restart(userType);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Pushes one store row, fetched by the caller, into the widgets and fields. Nothing is written
     * back; the values wait in the controls until a confirm button saves them. Several setters
     * below fire combo listeners, so calling this before the operations panel is opened keeps
     * col_num_box quiet because autoSelect is still true.
     */
    public void setStoreDataFromDB(String store_address, double vat, int baud_rate, String port_type, boolean vendor_movement, boolean vendor_see_qty, int re_cols, String receipt_size, boolean receipt_show_change, boolean receipt_add_vendor_name, int receipt_copy_num, int vendor_edit_receit, String edit_receit_code, boolean load_real_time_stock, int cacheMachineID, boolean loteMng) {

        // Index 1 of companyData is the store address that A4Address receives.
        this.companyData[1] = store_address;
        this.address_txt.setText(store_address);

        // The VAT arrives as a Double and the spinner model accepts any Number. oper_confBtn reads
        // it back through toString and parseDouble, so either type works there.
        tax_spinner.setValue(vat);

        baudRate_spinner.setValue(baud_rate);
        // port_box is editable, so a stored port type that is not one of the two listed entries is
        // still shown and can be saved back unchanged.
        port_box.setSelectedItem(port_type);

        this.vendorMovement.setSelected(vendor_movement);
        this.vendorStockView.setSelected(vendor_see_qty);

        // An index outside 0..2 throws IllegalArgumentException, which is not caught here. A valid
        // index fires col_num_boxActionPerformed, which stays silent while autoSelect is true.
        col_num_box.setSelectedIndex(re_cols);
        // A matching entry fires r_sizeCombo1ActionPerformed, which recomputes sizeMM and
        // pc_standardSize. A stored text that is not in the non-editable list is rejected and
        // fires nothing. A stored "Customizar" would open the custom-width prompt during loading.
        r_sizeCombo1.setSelectedItem(receipt_size);
        this.cb_show_change.setSelected(receipt_show_change);
        this.combo_showVendorName.setSelected(receipt_add_vendor_name);
        this.spinner_num_print_copies.setValue(receipt_copy_num);

        // The two-element array maps 0 to false and 1 to true. Any other stored value throws
        // ArrayIndexOutOfBoundsException. setSelected does not fire the checkbox's action
        // listener, so loading does not write the value back.
        this.vendorAltererRecietb4sale.setSelected(new Boolean[]{false, true}[vendor_edit_receit]);
        // Kept so the checkbox handler can offer the current code as the default and save it again
        // on each toggle.
        this.editReceitCode = edit_receit_code;

        this.cb_hot_reload_stock_on_sale.setSelected(load_real_time_stock);

        this.lote_gest_cb.setSelected(loteMng);

        // Stored for restart, which forwards it to vendorScreen.
        this.cacheMachineID = cacheMachineID;
    }

    /**
     * Copies the company row into companyData and the receipt controls, picks the logo-kind radio
     * button and loads the logo image when a server name is present. Like setStoreDataFromDB it
     * only fills widgets; confBtn writes them back.
     */
    public void setCompanyDataFromDB(String company_name, String company_nuit, int logo_type, boolean finance_dep, String company_img_logo) {

        this.companyData[0] = company_name;
        this.companyData[2] = company_nuit;

        this.text_txt.setText(this.companyData[0]);

        // Logo type 0 selects the text option. Every other value selects the image option,
        // matching the 0 or 1 that confBtn writes.
        if (logo_type == 0) {
            rdb_txt.setSelected(true);
        } else {
            rdb_img.setSelected(true);
        }

        facturacaoBox.setSelected(finance_dep);

        this.serverImageName = company_img_logo;
        // With no server name there is nothing to fetch, and img_lbl keeps its prompt text.
        if (company_img_logo != null) {
            setLogoImage(company_img_logo);
        }
    }

    /**
     * Shows the company logo in img_lbl, preferring a cached local copy. There are three cases:
     * with no known local path it downloads; with a known path whose file exists it uses that
     * file; with a known path whose file is gone it downloads again. A download counts only if the
     * path it returns exists on disk.
     */
    private void setLogoImage(String serverImageName) {
        try {
            List LIDs = new ArrayList();
            LIDs.add(companyID);

            boolean setImg = false;

            String localImgPath = serverBasedImaging.getLocalImgPath(serverBasedImaging.TableIndex_Cmp_Logo, companyID, companyID);

            if (localImgPath == null) {

                // The download URL is the imaging root plus the stored file name, and the file is
                // cached under the company-logo index with the company id as both list entry and
                // owner id.
                localImgPath = serverBasedImaging.dowloadImage(serverBasedImaging.getRootImgStorage() + serverImageName, serverBasedImaging.TableIndex_Cmp_Logo, LIDs, companyID);

                if (new File(localImgPath).exists()) {
                    setImg = true;
                }

            } else if (new File(localImgPath).exists()) {
                setImg = true;
            } else if (!new File(localImgPath).exists()) {
                localImgPath = serverBasedImaging.dowloadImage(serverBasedImaging.getRootImgStorage() + serverImageName, serverBasedImaging.TableIndex_Cmp_Logo, LIDs, companyID);

                if (new File(localImgPath).exists()) {
                    setImg = true;
                }
            }

            if (setImg) {
                // The icon is scaled to img_lbl's current width and height, so it must run after
                // the frame has been laid out for those sizes to be non-zero.
                img_lbl.setIcon(serverBasedImaging.getImageFromLocalPath(localImgPath, img_lbl.getWidth(), img_lbl.getHeight()));
            }

        } catch (Exception e) {
            // Any failure, including a null path from the download, is only printed, and img_lbl
            // is left as it was.
            System.err.println("Set item image rror: " + e);
        }
    }

    /**
     * Reached from reset_confBtnActionPerformed after the password check and the YES confirmation.
     * It only shows a message and changes no data.
     */
    public void resetSystem() {

        JOptionPane.showMessageDialog(null, "Function made obselte for security purposes");
    }

    public void DragNDrop(boolean check) {

        // The drop target covers the whole frame, and its handler is given the logo label and path
        // field so it can update both from a dropped file. Each call creates a new DropTarget for
        // this frame.
        DropTarget dt = new DropTarget(this, new DragNDrop(this.img_lbl, this.imgPath_txt));

        // check switches the target on or off; initContent passes true.
        dt.setActive(check);

    }

    /**
     * Switches the frame into a restricted mode for outside callers. It gives the header and card
     * border a teal colour, disables every menu entry except password, about and restore, and sets
     * the flag that makes the menu mouse handlers explain the restriction.
     */
    public void enteringFromWarehouse() {

        this.jPanel2.setBackground(new Color(0, 153, 153));

        this.card_panel.setBorder(new LineBorder(new Color(0, 153, 153), 1));

        menu_operBtn.setEnabled(false);
        menu_recitBtn.setEnabled(false);
        menu_a4recitBtn.setEnabled(false);
        menu_poleDBtn.setEnabled(false);

        menu_viewBtn.setEnabled(false);

        menu_resetBtn.setEnabled(false);

        this.enteringFromWarehouse = true;
    }

    public boolean autoStartStatus() {
        // autoStartFolder is a field initializer, so it is already computed when initContent calls
        // this from the constructor.
        File fos = new File(autoStartFolder + "stockPro.bat");
        // The checkbox mirrors whether the batch file exists. The method returns true in every
        // case, and initContent ignores the result.
        this.autoStart.setSelected(fos.exists() ? true : false);

        return true;
    }

    /**
     * Applies the user's font size across the frame. Body text uses fontName_body[0] at fontSize
     * and headings use fontName_title[2] at fontSize + 4, so 13 becomes 17. Several components are
     * set more than once and the last call wins, which is why about_contact ends with the heading
     * font.
     */
    public void resizeText() {

        // Each call builds new Font objects from fontSize, so updating fontSize and calling this
        // again re-applies the size.
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, fontSize);
        Font fontB = new Font(constants.fontName_title[2], Font.PLAIN, fontSize + 4);

        this.menu_passBtn.setFont(font);
        this.menu_poleDBtn.setFont(font);
        this.menu_operBtn.setFont(font);
        this.menu_recitBtn.setFont(font);
        this.menu_a4recitBtn.setFont(font);
        this.menu_aboutBtn.setFont(font);
        this.menu_viewBtn.setFont(font);
        this.menu_restore_database.setFont(font);

        oper_lbl.setFont(fontB);
        recit_lbl.setFont(fontB);

        code_label1.setFont(font);
        jLabel3.setFont(font);
        NewPass_lbl.setFont(font);

        this.oper_confBtn.setFont(font);
        this.init_language.setFont(font);
        this.init_language1.setFont(font);
        this.vat_label.setFont(font);

        // cashierTxt is a section heading on the operations panel, so it gets the larger font.
        this.cashierTxt.setFont(fontB);

        this.vendorStockView.setFont(font);
        this.vendorMovement.setFont(font);
        this.facturacaoBox.setFont(font);
        this.lote_gest_cb.setFont(font);
        this.vendorAltererRecietb4sale.setFont(font);

        this.autoStart.setFont(font);
        this.r_sizeCombo1.setFont(font);
        this.languageCombo.setFont(font);
        this.languageCombo1.setFont(font);
        this.tax_spinner.setFont(font);

        jLabel2.setFont(fontB);
        confirm_Lbl.setFont(font);
        this.pass_confirmBtn.setFont(font);
        this.code_label.setFont(font);
        this.current_pass_txt.setFont(font);
        this.new_pass_txt.setFont(font);
        this.confirm_pass_txt.setFont(font);
        this.reset_confBtn.setFont(font);

        nColumns_txt.setFont(font);
        jLabel28.setFont(font);
        jLabel31.setFont(font);
        reset_txt.setFont(font);
        this.confBtn.setFont(font);
        this.img_lbl.setFont(font);
        this.rdb_img.setFont(font);
        rdb_txt.setFont(font);
        r_sizeCombo2.setFont(font);
        imgPath_txt.setFont(font);
        rdb_img.setFont(font);
        text_txt.setFont(font);
        this.rdb_txt.setFont(font);
        this.address_txt.setFont(font);
        this.receipt_address_txt.setFont(font);
        this.nColumns_txt.setFont(font);
        this.col_num_box.setFont(font);
        this.combo_showVendorName.setFont(font);
        this.cb_show_change.setFont(font);
        this.lbl_printed_receipts.setFont(font);
        this.spinner_num_print_copies.setFont(font);

        about_l1.setFont(font);
        about_l2.setFont(font);
        about_l3.setFont(font);
        about_contact.setFont(font);

        jLabel11.setFont(fontB);

        jLabel9.setFont(font);

        this.display_confBtn.setFont(font);

        portType_lbl.setFont(font);
        baudRate_lbl.setFont(font);
        jLabel9.setFont(font);
        this.baudRate_spinner.setFont(font);
        this.port_box.setFont(font);

        this.layout_confBtn.setFont(font);
        layou_lbl.setFont(fontB);
        font_size_lbl.setFont(font);
        jLabel35.setFont(font);
        // Changing the spinner's font fires a property change on it, which runs
        // fontSpinnerPropertyChange and re-renders the preview label at the spinner's current
        // value.
        fontSpinner.setFont(font);
        this.cb_hot_reload_stock_on_sale.setFont(font);

        jLabel11.setFont(fontB);
        about_l1.setFont(font);
        about_l2.setFont(font);
        about_l3.setFont(font);
        about_contact.setFont(fontB);

        tax_spinner.setFont(font);
        spinner_num_print_copies.setFont(font);
    }

    /**
     * Previews the spinner's size on jLabel35 up to 21 points. Above that it shows the FontLimit
     * warning and leaves the preview unchanged; layout_confBtn applies the same 21-point bound
     * before saving.
     */
    public void resizeDemo() {

        if ((int) fontSpinner.getValue() <= 21) {
            Font font = new Font(constants.fontName_body[0], Font.PLAIN, (int) fontSpinner.getValue());
            jLabel35.setFont(font);
        } else {
            JOptionPane.showMessageDialog(null, lan.FontLimit, lan.software, JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Sets every translatable label, button and tooltip from lan. The argument is not read, so
     * choosing another entry in languageCombo re-applies the same strings; the choice takes effect
     * only after updateAppearence saves it. Any text added to the form needs a line here to be
     * translated.
     */
    public void languageFunction(String lang) {

        settingsLabel.setText(lan.settings);
        menu_operBtn.setText(lan.operation);
        // The receipt menu entry gets a fixed width suffix after the translated word.
        menu_recitBtn.setText(lan.Receipt + " 80-90mm");
        menu_a4recitBtn.setText(lan.AddressForA4);
        menu_aboutBtn.setText(lan.about);
        menu_viewBtn.setText(lan.Preferences);
        oper_lbl.setText(lan.operation);
        receit_lbl.setText(lan.Receipt);
        oper_confBtn.setText(lan.confirm);
        init_language.setText(lan.lang);
        init_language1.setText(lan.lang);
        vat_label.setText(lan.vat);
        cashierTxt.setText(lan.cashier + ":");
        vendorStockView.setText(lan.canCstock);
        vendorMovement.setText(lan.canMakeMovement);
        facturacaoBox.setText(lan.includeFinInvoices);
        facturacaoBox.setToolTipText(lan.ForVatPayment);
        vendorAltererRecietb4sale.setText(lan.CanAlterCartList);
        confirm_Lbl.setText(lan.confirm + ":");
        NewPass_lbl.setText(lan.NewPass + ":");
        passRD.setText(lan.see);
        newRD.setText(lan.see);
        confRD.setText(lan.see);
        pass_confirmBtn.setText(lan.confirm);
        reset_confBtn.setText(lan.confirm);
        resetRD.setText(lan.see);
        nColumns_txt.setText(lan.nColsOnReceipt);
        receipt_address_txt.setText(lan.addr + ":");
        confBtn.setText(lan.confirm);
        recit_lbl.setText(lan.Receipt);
        img_lbl.setText(lan.dragImg);
        rdb_img.setText(lan.withImg);
        rdb_txt.setText(lan.withText);
        lbl_printed_receipts.setText(lan.NumReceiptsPrinted + ":");
        // combo_showVendorName is labelled twice in this method with the same string; the later
        // assignment wins.
        combo_showVendorName.setText(lan.ShowVendorName);
        cb_show_change.setText(lan.ShowChange);

        about_l1.setText(lan.about1);
        about_l2.setText(lan.about2);
        about_l3.setText(lan.about3);
        about_contact.setText(lan.cont);

        display_confBtn.setText(lan.confirm);
        portType_lbl.setText(lan.portType);
        baudRate_lbl.setText(lan.baudRate);

        layout_confBtn.setText(lan.confirm);
        layou_lbl.setText(lan.Preferences);
        font_size_lbl.setText(lan.FontSizeTxt + ":");
        combo_showVendorName.setText(lan.ShowVendorName);
        cb_hot_reload_stock_on_sale.setText(lan.SyncroniseStock);
        cb_hot_reload_stock_on_sale.setToolTipText(lan.SyncroniseStockInfo);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Groups rdb_img and rdb_txt so that exactly one logo kind can be selected at a time.
        buttonGroup1 = new javax.swing.ButtonGroup();
        btn_restart = new javax.swing.JButton();
        card_panel = new javax.swing.JPanel();
        about_panel = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        about_l1 = new javax.swing.JLabel();
        about_l2 = new javax.swing.JLabel();
        about_l3 = new javax.swing.JLabel();
        about_contact = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        pass_panel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        NewPass_lbl = new javax.swing.JLabel();
        confirm_Lbl = new javax.swing.JLabel();
        pass_confirmBtn = new javax.swing.JButton();
        confirm_pass_txt = new javax.swing.JPasswordField();
        new_pass_txt = new javax.swing.JPasswordField();
        current_pass_txt = new javax.swing.JPasswordField();
        passRD = new javax.swing.JCheckBox();
        newRD = new javax.swing.JCheckBox();
        confRD = new javax.swing.JCheckBox();
        code_label = new javax.swing.JLabel();
        code_label1 = new javax.swing.JLabel();
        receipt_panel = new javax.swing.JPanel();
        imgPath_txt = new javax.swing.JTextField();
        recit_lbl = new javax.swing.JLabel();
        rdb_img = new javax.swing.JRadioButton();
        rdb_txt = new javax.swing.JRadioButton();
        text_txt = new javax.swing.JTextField();
        receipt_address_txt = new javax.swing.JLabel();
        address_txt = new javax.swing.JTextField();
        img_lbl = new javax.swing.JLabel();
        confBtn = new javax.swing.JButton();
        r_sizeCombo2 = new javax.swing.JComboBox<>();
        col_num_box = new javax.swing.JComboBox<>();
        nColumns_txt = new javax.swing.JLabel();
        languageCombo1 = new javax.swing.JComboBox<>();
        init_language1 = new javax.swing.JLabel();
        combo_showVendorName = new javax.swing.JCheckBox();
        lbl_printed_receipts = new javax.swing.JLabel();
        spinner_num_print_copies = new javax.swing.JSpinner();
        lbl_get_img = new javax.swing.JLabel();
        cb_show_change = new javax.swing.JCheckBox();
        reset_panel = new javax.swing.JPanel();
        jLabel28 = new javax.swing.JLabel();
        reset_txt = new javax.swing.JPasswordField();
        jLabel31 = new javax.swing.JLabel();
        reset_confBtn = new javax.swing.JButton();
        resetRD = new javax.swing.JCheckBox();
        poleDisplay_panel = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        display_confBtn = new javax.swing.JButton();
        portType_lbl = new javax.swing.JLabel();
        baudRate_lbl = new javax.swing.JLabel();
        baudRate_spinner = new javax.swing.JSpinner();
        port_box = new javax.swing.JComboBox<>();
        operations_panel = new javax.swing.JPanel();
        oper_lbl = new javax.swing.JLabel();
        oper_confBtn = new javax.swing.JButton();
        r_sizeCombo1 = new javax.swing.JComboBox<>();
        receit_lbl = new javax.swing.JLabel();
        vat_label = new javax.swing.JLabel();
        tax_spinner = new javax.swing.JSpinner();
        autoStart = new javax.swing.JCheckBox();
        vendorMovement = new javax.swing.JCheckBox();
        cashierTxt = new javax.swing.JLabel();
        vendorStockView = new javax.swing.JCheckBox();
        facturacaoBox = new javax.swing.JCheckBox();
        vendorAltererRecietb4sale = new javax.swing.JCheckBox();
        lote_gest_cb = new javax.swing.JCheckBox();
        appearence_panel = new javax.swing.JPanel();
        jLabel35 = new javax.swing.JLabel();
        fontSpinner = new javax.swing.JSpinner();
        font_size_lbl = new javax.swing.JLabel();
        layou_lbl = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        layout_confBtn = new javax.swing.JButton();
        languageCombo = new javax.swing.JComboBox<>();
        init_language = new javax.swing.JLabel();
        cb_hot_reload_stock_on_sale = new javax.swing.JCheckBox();
        menu_passBtn = new javax.swing.JButton();
        menu_operBtn = new javax.swing.JButton();
        menu_aboutBtn = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        settingsLabel = new javax.swing.JLabel();
        menu_recitBtn = new javax.swing.JButton();
        menu_resetBtn = new javax.swing.JButton();
        menu_a4recitBtn = new javax.swing.JButton();
        menu_poleDBtn = new javax.swing.JButton();
        menu_viewBtn = new javax.swing.JButton();
        menu_restore_database = new javax.swing.JButton();

        // btn_restart is never added to any layout. Its action listener calls restart, and
        // menu_a4recitBtnActionPerformed passes the button to A4Address.
        btn_restart.setText("jButton1");
        btn_restart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_restartActionPerformed(evt);
            }
        });

        // Closing disposes only this frame; the parent screen stays open until restart disposes
        // it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("stock-Pro");
        setBackground(new java.awt.Color(255, 255, 255));
        setResizable(false);

        card_panel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 153, 51)));
        card_panel.setLayout(new java.awt.CardLayout());

        about_panel.setBackground(new java.awt.Color(255, 255, 255));

        jLabel11.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel11.setText("stock-Pro");

        about_l1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        about_l1.setText("Um sistema de gestao de vendas, que tem como  ");

        about_l2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        about_l2.setText("proposito tornar eficaz o processo de vendas em");

        about_l3.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        about_l3.setText("empresas comerciais.");

        about_contact.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        about_contact.setText("Contacto:");

        jLabel16.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel16.setText("Mobile: ");

        jLabel17.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel17.setText("Email:");

        jLabel18.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel18.setText("+000 00 000 0000");

        jLabel19.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel19.setText("info@company.example");

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel20.setText("www.company.example");

        javax.swing.GroupLayout about_panelLayout = new javax.swing.GroupLayout(about_panel);
        about_panel.setLayout(about_panelLayout);
        // The about panel's labels are placed in sequence with fixed gaps of 36, 123 and 29
        // pixels.
        about_panelLayout.setHorizontalGroup(
            about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, about_panelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(about_l1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, about_panelLayout.createSequentialGroup()
                        .addGroup(about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel11)
                            .addComponent(about_contact)
                            .addGroup(about_panelLayout.createSequentialGroup()
                                .addGroup(about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel16)
                                    .addComponent(jLabel17))
                                .addGap(36, 36, 36)
                                .addGroup(about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel19)
                                    .addComponent(jLabel18)))
                            .addGroup(about_panelLayout.createSequentialGroup()
                                .addGap(123, 123, 123)
                                .addComponent(jLabel20))
                            .addComponent(about_l3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(about_l2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        about_panelLayout.setVerticalGroup(
            about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(about_panelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel11)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(about_l1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(about_l2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(about_l3)
                .addGap(29, 29, 29)
                .addComponent(about_contact)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel16)
                    .addComponent(jLabel18))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(about_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel17)
                    .addComponent(jLabel19))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 235, Short.MAX_VALUE)
                .addComponent(jLabel20)
                .addGap(29, 29, 29))
        );

        // Every panel is added to the CardLayout container, but the menu handlers switch between
        // them with setVisible rather than by card name.
        card_panel.add(about_panel, "card5");

        pass_panel.setBackground(new java.awt.Color(255, 255, 255));

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel2.setText("Password:");

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel3.setText("Password:");

        NewPass_lbl.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        NewPass_lbl.setText("Novo password:");

        confirm_Lbl.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        confirm_Lbl.setText("Confirmar:");

        // The button text is replaced by lan.confirm in languageFunction.
        pass_confirmBtn.setText("CONFIRMAR");
        pass_confirmBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pass_confirmBtnActionPerformed(evt);
            }
        });

        confirm_pass_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Compares the new and confirmation fields on each key release to colour the confirmation
        // border.
        confirm_pass_txt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                confirm_pass_txtKeyReleased(evt);
            }
        });

        new_pass_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        current_pass_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        passRD.setBackground(new java.awt.Color(255, 255, 255));
        passRD.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        passRD.setText("Ver");
        passRD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                passRDActionPerformed(evt);
            }
        });

        newRD.setBackground(new java.awt.Color(255, 255, 255));
        newRD.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        newRD.setText("Ver");
        newRD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newRDActionPerformed(evt);
            }
        });

        confRD.setBackground(new java.awt.Color(255, 255, 255));
        confRD.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        confRD.setText("Ver");
        confRD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confRDActionPerformed(evt);
            }
        });

        code_label.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        code_label.setText("1");
        // code_label is later filled with the user's email by getUserData.
        code_label.setPreferredSize(new java.awt.Dimension(186, 14));

        code_label1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        code_label1.setText("Email:");
        code_label1.setPreferredSize(new java.awt.Dimension(186, 14));

        javax.swing.GroupLayout pass_panelLayout = new javax.swing.GroupLayout(pass_panel);
        pass_panel.setLayout(pass_panelLayout);
        pass_panelLayout.setHorizontalGroup(
            pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pass_panelLayout.createSequentialGroup()
                .addGap(84, 84, 84)
                .addComponent(pass_confirmBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 189, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 262, Short.MAX_VALUE))
            .addGroup(pass_panelLayout.createSequentialGroup()
                .addGap(30, 30, 30)
                .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pass_panelLayout.createSequentialGroup()
                        .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(NewPass_lbl)
                            .addComponent(confirm_Lbl)
                            .addComponent(jLabel3))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(pass_panelLayout.createSequentialGroup()
                                .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(current_pass_txt)
                                    .addComponent(new_pass_txt)
                                    .addComponent(confirm_pass_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(newRD, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(confRD, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(passRD, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addComponent(code_label, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(pass_panelLayout.createSequentialGroup()
                        .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(code_label1, javax.swing.GroupLayout.PREFERRED_SIZE, 87, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        pass_panelLayout.setVerticalGroup(
            pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pass_panelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addGap(18, 18, 18)
                .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(code_label, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(code_label1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(current_pass_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(passRD))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NewPass_lbl)
                    .addComponent(new_pass_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(newRD))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pass_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(confirm_Lbl)
                        .addComponent(confirm_pass_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(confRD))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 227, Short.MAX_VALUE)
                .addComponent(pass_confirmBtn)
                .addGap(55, 55, 55))
        );

        card_panel.add(pass_panel, "card2");

        receipt_panel.setBackground(new java.awt.Color(255, 255, 255));

        // Not editable, so a logo path enters only through browseImage or a drop, and an unchanged
        // empty field tells updateReceiptCompany to skip the upload.
        imgPath_txt.setEditable(false);
        imgPath_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        imgPath_txt.setToolTipText("Insira o endereco do logo da sua loja no computador");
        imgPath_txt.setPreferredSize(new java.awt.Dimension(147, 20));

        recit_lbl.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        recit_lbl.setText("Recibo:");

        rdb_img.setBackground(new java.awt.Color(255, 255, 255));
        // Joined to buttonGroup1 so that choosing the image option clears the text option. confBtn
        // reads only rdb_img to decide the logo type.
        buttonGroup1.add(rdb_img);
        rdb_img.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        rdb_img.setText("Com imagem:");

        rdb_txt.setBackground(new java.awt.Color(255, 255, 255));
        buttonGroup1.add(rdb_txt);
        rdb_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        rdb_txt.setText("Com texto:");

        text_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        text_txt.setToolTipText("Teu logo em texto");
        text_txt.setPreferredSize(new java.awt.Dimension(147, 20));

        receipt_address_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        receipt_address_txt.setText("Endereço / Address:");

        address_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        address_txt.setToolTipText("Para recibo 80-90mm");
        address_txt.setPreferredSize(new java.awt.Dimension(147, 20));

        img_lbl.setBackground(new java.awt.Color(255, 255, 255));
        img_lbl.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        img_lbl.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        img_lbl.setText("Arraste a imagem do logotipo");
        img_lbl.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        img_lbl.setMaximumSize(new java.awt.Dimension(181, 65));
        img_lbl.setMinimumSize(new java.awt.Dimension(181, 65));
        img_lbl.setOpaque(true);
        img_lbl.setPreferredSize(new java.awt.Dimension(181, 65));

        confBtn.setText("CONFIRMAR");
        confBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confBtnActionPerformed(evt);
            }
        });

        // Index 0 is a heading entry, which r_sizeCombo2ActionPerformed treats like 80mm. Index 4
        // ("A4") falls to the default case and changes nothing.
        r_sizeCombo2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Tamanho", "80mm (default)", "90mm", "Customizar", "A4" }));
        r_sizeCombo2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                r_sizeCombo2ActionPerformed(evt);
            }
        });

        // The selected index, not the text, is what updateReceiptStore stores as re_cols.
        col_num_box.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "III - 3", "IV - 4", "V - 5" }));
        col_num_box.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                col_num_boxActionPerformed(evt);
            }
        });

        nColumns_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        nColumns_txt.setText("Colunas no recibo:");

        languageCombo1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Index 0 is Portuguese and 1 is English. The index is saved as receipt_lang by confBtn
        // and restored by getUserData.
        languageCombo1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Portugues", "English" }));
        languageCombo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                languageCombo1ActionPerformed(evt);
            }
        });

        init_language1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        init_language1.setText("Idioma: ");

        combo_showVendorName.setBackground(new java.awt.Color(255, 255, 255));
        combo_showVendorName.setText("Mostrar nome do operador");
        combo_showVendorName.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        combo_showVendorName.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        lbl_printed_receipts.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        lbl_printed_receipts.setText("N. Recibos impresos:");

        spinner_num_print_copies.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        lbl_get_img.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // The icon is loaded from the classpath; the label acts as a browse button through its
        // mouse listener.
        lbl_get_img.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/folder-icon xs.png"))); // NOI18N
        lbl_get_img.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lbl_get_imgMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_get_imgMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lbl_get_imgMouseExited(evt);
            }
        });

        cb_show_change.setBackground(new java.awt.Color(255, 255, 255));
        // The text is replaced by lan.ShowChange in languageFunction.
        cb_show_change.setText("Mostrar nome do operador");
        cb_show_change.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        cb_show_change.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        javax.swing.GroupLayout receipt_panelLayout = new javax.swing.GroupLayout(receipt_panel);
        receipt_panel.setLayout(receipt_panelLayout);
        receipt_panelLayout.setHorizontalGroup(
            receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(receipt_panelLayout.createSequentialGroup()
                .addContainerGap(89, Short.MAX_VALUE)
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(combo_showVendorName, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(receipt_panelLayout.createSequentialGroup()
                        .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(receipt_panelLayout.createSequentialGroup()
                                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(receipt_address_txt, javax.swing.GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE)
                                    .addComponent(rdb_txt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(1, 1, 1))
                            .addComponent(rdb_img, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(9, 9, 9)
                        .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(text_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 141, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(address_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 141, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, receipt_panelLayout.createSequentialGroup()
                                .addComponent(imgPath_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(lbl_get_img))))
                    .addComponent(confBtn, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, receipt_panelLayout.createSequentialGroup()
                        .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nColumns_txt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(lbl_printed_receipts, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(spinner_num_print_copies)
                            .addComponent(col_num_box, 0, 109, Short.MAX_VALUE)))
                    .addComponent(img_lbl, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, receipt_panelLayout.createSequentialGroup()
                        .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, receipt_panelLayout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(recit_lbl)
                                .addGap(92, 92, 92)
                                .addComponent(r_sizeCombo2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, receipt_panelLayout.createSequentialGroup()
                                .addComponent(init_language1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(10, 10, 10)
                                .addComponent(languageCombo1, javax.swing.GroupLayout.PREFERRED_SIZE, 141, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(3, 3, 3))
                    .addComponent(cb_show_change, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(134, Short.MAX_VALUE))
        );
        receipt_panelLayout.setVerticalGroup(
            receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(receipt_panelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(recit_lbl)
                    .addComponent(r_sizeCombo2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addComponent(img_lbl, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(imgPath_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(rdb_img))
                    .addComponent(lbl_get_img))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rdb_txt)
                    .addComponent(text_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(receipt_address_txt)
                    .addComponent(address_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(languageCombo1)
                    .addComponent(init_language1, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(combo_showVendorName)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_show_change)
                .addGap(18, 18, 18)
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_printed_receipts)
                    .addComponent(spinner_num_print_copies, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(receipt_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(col_num_box, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nColumns_txt))
                .addGap(18, 18, 18)
                .addComponent(confBtn)
                .addContainerGap())
        );

        card_panel.add(receipt_panel, "card5");

        reset_panel.setBackground(new java.awt.Color(255, 255, 255));

        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel28.setText("Reset:");

        reset_txt.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Placeholder text that reset_txtMouseClicked clears on the first click.
        reset_txt.setText("jPasswordField1");
        reset_txt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                reset_txtMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                reset_txtMouseEntered(evt);
            }
        });

        jLabel31.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel31.setText("Password:");

        reset_confBtn.setText("CONFIRMAR");
        reset_confBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                reset_confBtnActionPerformed(evt);
            }
        });

        resetRD.setBackground(new java.awt.Color(255, 255, 255));
        resetRD.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        resetRD.setText("Ver");
        resetRD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetRDActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout reset_panelLayout = new javax.swing.GroupLayout(reset_panel);
        reset_panel.setLayout(reset_panelLayout);
        reset_panelLayout.setHorizontalGroup(
            reset_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(reset_panelLayout.createSequentialGroup()
                .addGroup(reset_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(reset_panelLayout.createSequentialGroup()
                        .addGap(95, 95, 95)
                        .addComponent(reset_confBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 163, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(reset_panelLayout.createSequentialGroup()
                        .addContainerGap(122, Short.MAX_VALUE)
                        .addGroup(reset_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel28)
                            .addGroup(reset_panelLayout.createSequentialGroup()
                                .addComponent(jLabel31)
                                .addGap(18, 18, 18)
                                .addComponent(reset_txt, javax.swing.GroupLayout.PREFERRED_SIZE, 124, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(resetRD)))))
                .addContainerGap(163, Short.MAX_VALUE))
        );
        reset_panelLayout.setVerticalGroup(
            reset_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(reset_panelLayout.createSequentialGroup()
                .addGap(63, 63, 63)
                .addComponent(jLabel28)
                .addGap(18, 18, 18)
                .addGroup(reset_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(reset_txt, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel31)
                    .addComponent(resetRD))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 250, Short.MAX_VALUE)
                .addComponent(reset_confBtn)
                .addGap(67, 67, 67))
        );

        card_panel.add(reset_panel, "card6");

        poleDisplay_panel.setBackground(new java.awt.Color(255, 255, 255));

        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel9.setText("Pole display:");

        display_confBtn.setText("Confirmar");
        display_confBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                display_confBtnActionPerformed(evt);
            }
        });

        portType_lbl.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        portType_lbl.setText("Tipo de porta:");

        baudRate_lbl.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        baudRate_lbl.setText("Taxa de transmissão:");

        baudRate_spinner.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        // Editable so a port type other than the two listed ones can be typed and saved.
        port_box.setEditable(true);
        port_box.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // These two strings are the listed port types, and updatePoledisplay saves whichever item
        // is selected or typed.
        port_box.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "USBCommunicator", "SimpleWrite" }));

        javax.swing.GroupLayout poleDisplay_panelLayout = new javax.swing.GroupLayout(poleDisplay_panel);
        poleDisplay_panel.setLayout(poleDisplay_panelLayout);
        poleDisplay_panelLayout.setHorizontalGroup(
            poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(poleDisplay_panelLayout.createSequentialGroup()
                .addGroup(poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(poleDisplay_panelLayout.createSequentialGroup()
                        .addContainerGap(121, Short.MAX_VALUE)
                        .addGroup(poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(poleDisplay_panelLayout.createSequentialGroup()
                                .addGroup(poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(baudRate_lbl, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(portType_lbl, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(12, 12, 12)
                                .addGroup(poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(baudRate_spinner)
                                    .addComponent(port_box, javax.swing.GroupLayout.PREFERRED_SIZE, 127, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addComponent(jLabel9)))
                    .addGroup(poleDisplay_panelLayout.createSequentialGroup()
                        .addGap(114, 114, 114)
                        .addComponent(display_confBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 124, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(161, Short.MAX_VALUE))
        );
        poleDisplay_panelLayout.setVerticalGroup(
            poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(poleDisplay_panelLayout.createSequentialGroup()
                .addGap(47, 47, 47)
                .addComponent(jLabel9)
                .addGap(18, 18, 18)
                .addGroup(poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(baudRate_lbl)
                    .addComponent(baudRate_spinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(poleDisplay_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(portType_lbl, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(port_box, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(83, 83, 83)
                .addComponent(display_confBtn)
                .addContainerGap(223, Short.MAX_VALUE))
        );

        card_panel.add(poleDisplay_panel, "card4");

        operations_panel.setBackground(new java.awt.Color(255, 255, 255));

        oper_lbl.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        oper_lbl.setText("Operações:");

        oper_confBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        oper_confBtn.setText("CONFIRMAR");
        oper_confBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                oper_confBtnActionPerformed(evt);
            }
        });

        r_sizeCombo1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Unlike r_sizeCombo2 there is no heading entry, so the indexes are shifted by one: 0 is
        // 80mm, 1 is 90mm, 2 is custom and 3 ("A4") maps to 80mm.
        r_sizeCombo1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "80mm (default)", "90mm", "Customizar", "A4" }));
        r_sizeCombo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                r_sizeCombo1ActionPerformed(evt);
            }
        });

        receit_lbl.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        receit_lbl.setText("Recibo:");

        vat_label.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        vat_label.setText("IVA:");

        tax_spinner.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N

        autoStart.setBackground(new java.awt.Color(255, 255, 255));
        autoStart.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        autoStart.setText("Auto start");
        autoStart.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        autoStart.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        // Toggling the checkbox creates or removes the auto-start entry immediately, without
        // waiting for oper_confBtn.
        autoStart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoStartActionPerformed(evt);
            }
        });

        vendorMovement.setBackground(new java.awt.Color(255, 255, 255));
        vendorMovement.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        vendorMovement.setText("Operadores do caixa fazem movimentos");
        vendorMovement.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        vendorMovement.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vendorMovementActionPerformed(evt);
            }
        });

        cashierTxt.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        cashierTxt.setText("Cashiers:");

        vendorStockView.setBackground(new java.awt.Color(255, 255, 255));
        vendorStockView.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        vendorStockView.setText("Podem ver quantidade stock");
        vendorStockView.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vendorStockViewActionPerformed(evt);
            }
        });

        facturacaoBox.setBackground(new java.awt.Color(255, 255, 255));
        facturacaoBox.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        facturacaoBox.setText("Incluir facturação");
        facturacaoBox.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        facturacaoBox.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        vendorAltererRecietb4sale.setBackground(new java.awt.Color(255, 255, 255));
        vendorAltererRecietb4sale.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // The text is replaced by lan.CanAlterCartList in languageFunction.
        vendorAltererRecietb4sale.setText("Operadores do caixa fazem movimentos");
        vendorAltererRecietb4sale.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        vendorAltererRecietb4sale.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vendorAltererRecietb4saleActionPerformed(evt);
            }
        });

        lote_gest_cb.setBackground(new java.awt.Color(255, 255, 255));
        lote_gest_cb.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        lote_gest_cb.setText("Gestão por lotes");
        lote_gest_cb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lote_gest_cb.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        javax.swing.GroupLayout operations_panelLayout = new javax.swing.GroupLayout(operations_panel);
        operations_panel.setLayout(operations_panelLayout);
        operations_panelLayout.setHorizontalGroup(
            operations_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(operations_panelLayout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addGroup(operations_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(operations_panelLayout.createSequentialGroup()
                        .addComponent(receit_lbl, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(r_sizeCombo1, javax.swing.GroupLayout.PREFERRED_SIZE, 203, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(operations_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(oper_confBtn, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(vendorMovement, javax.swing.GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
                        .addComponent(vendorStockView, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(autoStart, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(oper_lbl, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(facturacaoBox, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cashierTxt, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(vendorAltererRecietb4sale, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, operations_panelLayout.createSequentialGroup()
                            .addComponent(vat_label, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(tax_spinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addComponent(lote_gest_cb, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap(198, Short.MAX_VALUE))
        );
        operations_panelLayout.setVerticalGroup(
            operations_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(operations_panelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(oper_lbl)
                .addGap(8, 8, 8)
                .addComponent(autoStart)
                .addGap(6, 6, 6)
                .addComponent(facturacaoBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(operations_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(tax_spinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(vat_label))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lote_gest_cb)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
                .addGroup(operations_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(r_sizeCombo1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(receit_lbl))
                .addGap(39, 39, 39)
                .addComponent(cashierTxt)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(vendorStockView)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(vendorMovement)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(vendorAltererRecietb4sale)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 98, Short.MAX_VALUE)
                .addComponent(oper_confBtn)
                .addContainerGap())
        );

        card_panel.add(operations_panel, "card4");

        appearence_panel.setBackground(new java.awt.Color(255, 255, 255));

        jLabel35.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel35.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel35.setText("A");

        // The listener fires on any bound property change of the spinner, such as a font change,
        // not only on value changes, and each time it re-renders the preview label.
        fontSpinner.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                fontSpinnerPropertyChange(evt);
            }
        });
        fontSpinner.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                fontSpinnerKeyReleased(evt);
            }
        });

        font_size_lbl.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        font_size_lbl.setText("Tamanho de font:");

        layou_lbl.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        layou_lbl.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        layou_lbl.setText("Appearance");
        // The click counter that opens DB_Config hangs off this heading label.
        layou_lbl.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                layou_lblMouseClicked(evt);
            }
        });

        jButton13.setText("n");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });

        layout_confBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        layout_confBtn.setText("CONFIRMAR");
        layout_confBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                layout_confBtnActionPerformed(evt);
            }
        });

        languageCombo.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Index 0 is Portuguese and 1 is English; the index is saved as user_lang by
        // layout_confBtn.
        languageCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Portugues", "English" }));
        languageCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                languageComboActionPerformed(evt);
            }
        });

        init_language.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        init_language.setText("Idioma: ");

        cb_hot_reload_stock_on_sale.setBackground(new java.awt.Color(255, 255, 255));
        // The text is replaced by lan.SyncroniseStock in languageFunction.
        cb_hot_reload_stock_on_sale.setText("Reload from database on very sale");
        cb_hot_reload_stock_on_sale.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        cb_hot_reload_stock_on_sale.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

        javax.swing.GroupLayout appearence_panelLayout = new javax.swing.GroupLayout(appearence_panel);
        appearence_panel.setLayout(appearence_panelLayout);
        appearence_panelLayout.setHorizontalGroup(
            appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(appearence_panelLayout.createSequentialGroup()
                .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(appearence_panelLayout.createSequentialGroup()
                        .addContainerGap(200, Short.MAX_VALUE)
                        .addComponent(cb_hot_reload_stock_on_sale, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(appearence_panelLayout.createSequentialGroup()
                        .addGap(100, 100, 100)
                        .addComponent(layout_confBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 177, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(appearence_panelLayout.createSequentialGroup()
                        .addContainerGap(88, Short.MAX_VALUE)
                        .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(appearence_panelLayout.createSequentialGroup()
                                .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(font_size_lbl, javax.swing.GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE)
                                    .addComponent(init_language, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addGroup(appearence_panelLayout.createSequentialGroup()
                                        .addComponent(fontSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 39, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(jLabel35, javax.swing.GroupLayout.PREFERRED_SIZE, 139, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(languageCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(appearence_panelLayout.createSequentialGroup()
                                .addComponent(layou_lbl, javax.swing.GroupLayout.PREFERRED_SIZE, 173, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton13)))))
                .addContainerGap(131, Short.MAX_VALUE))
        );
        appearence_panelLayout.setVerticalGroup(
            appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(appearence_panelLayout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(layou_lbl, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton13))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(appearence_panelLayout.createSequentialGroup()
                        .addGap(13, 13, 13)
                        .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(font_size_lbl)
                            .addComponent(fontSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jLabel35, javax.swing.GroupLayout.PREFERRED_SIZE, 47, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(appearence_panelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(languageCombo)
                    .addComponent(init_language, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(cb_hot_reload_stock_on_sale)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 183, Short.MAX_VALUE)
                .addComponent(layout_confBtn)
                .addGap(84, 84, 84))
        );

        // The appearance panel is the one menu_viewBtnActionPerformed makes visible.
        card_panel.add(appearence_panel, "card8");

        menu_passBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_passBtn.setText("Password");
        menu_passBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_passBtnActionPerformed(evt);
            }
        });

        menu_operBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_operBtn.setText("Operações");
        menu_operBtn.setMaximumSize(new java.awt.Dimension(95, 30));
        menu_operBtn.setMinimumSize(new java.awt.Dimension(95, 30));
        menu_operBtn.setPreferredSize(new java.awt.Dimension(95, 30));
        menu_operBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                menu_operBtnMouseClicked(evt);
            }
        });
        menu_operBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_operBtnActionPerformed(evt);
            }
        });

        menu_aboutBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_aboutBtn.setText("Sobre ");
        menu_aboutBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_aboutBtnActionPerformed(evt);
            }
        });

        jPanel2.setBackground(new java.awt.Color(255, 153, 0));

        settingsLabel.setFont(new java.awt.Font("Times New Roman", 3, 20)); // NOI18N
        settingsLabel.setForeground(new java.awt.Color(255, 255, 255));
        settingsLabel.setText("Definições:");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(23, 23, 23)
                .addComponent(settingsLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(settingsLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
        );

        menu_recitBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_recitBtn.setText("Recibo 80-90mm");
        menu_recitBtn.setMaximumSize(new java.awt.Dimension(95, 30));
        menu_recitBtn.setMinimumSize(new java.awt.Dimension(95, 30));
        menu_recitBtn.setPreferredSize(new java.awt.Dimension(95, 30));
        menu_recitBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                menu_recitBtnMouseClicked(evt);
            }
        });
        menu_recitBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_recitBtnActionPerformed(evt);
            }
        });

        menu_resetBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_resetBtn.setText("Reset");
        menu_resetBtn.setMaximumSize(new java.awt.Dimension(95, 30));
        menu_resetBtn.setMinimumSize(new java.awt.Dimension(95, 30));
        menu_resetBtn.setPreferredSize(new java.awt.Dimension(95, 30));
        menu_resetBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                menu_resetBtnMouseClicked(evt);
            }
        });
        menu_resetBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_resetBtnActionPerformed(evt);
            }
        });

        menu_a4recitBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_a4recitBtn.setText("Faturas e cotações");
        menu_a4recitBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                menu_a4recitBtnMouseClicked(evt);
            }
        });
        menu_a4recitBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_a4recitBtnActionPerformed(evt);
            }
        });

        menu_poleDBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_poleDBtn.setText("Pole display");
        menu_poleDBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                menu_poleDBtnMouseClicked(evt);
            }
        });
        menu_poleDBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_poleDBtnActionPerformed(evt);
            }
        });

        menu_viewBtn.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_viewBtn.setText("Apparencia");
        menu_viewBtn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                menu_viewBtnMouseClicked(evt);
            }
        });
        menu_viewBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_viewBtnActionPerformed(evt);
            }
        });

        menu_restore_database.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        menu_restore_database.setText("Restore database");
        menu_restore_database.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                menu_restore_databaseMouseClicked(evt);
            }
        });
        menu_restore_database.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_restore_databaseActionPerformed(evt);
            }
        });

        // The left column stacks the menu buttons with restore at the bottom. card_panel fills the
        // right side, and jPanel2 spans the top as the coloured header.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(menu_resetBtn, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(menu_viewBtn, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(menu_poleDBtn, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(menu_a4recitBtn, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                                    .addComponent(menu_recitBtn, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(menu_operBtn, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(menu_passBtn, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(33, 33, 33)
                                .addComponent(menu_aboutBtn)))
                        .addGap(11, 11, 11))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(menu_restore_database, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(card_panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(menu_passBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(menu_operBtn, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(menu_recitBtn, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(menu_a4recitBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(menu_poleDBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(menu_viewBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(menu_resetBtn, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(33, 33, 33)
                        .addComponent(menu_aboutBtn, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(menu_restore_database, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(card_panel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Sizes the frame to its preferred layout, then centres it on screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads the operations panel and hands it to updateOperations. taxMethod is a fixed literal.
     * The VAT goes through toString so it parses whether the spinner holds an Integer or a Double.
     * A parse failure here shows the failure dialog; updateOperations reports its own errors.
     */
    private void oper_confBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_oper_confBtnActionPerformed

        try {
            String taxMethod = "Exclusiva";

            double vat = Double.parseDouble(tax_spinner.getValue().toString());

            boolean loteMng = lote_gest_cb.isSelected();

            // The selected item of r_sizeCombo1 is saved as text, and setStoreDataFromDB matches
            // it back against the same list.
            updateOperations(taxMethod, (String) r_sizeCombo1.getSelectedItem(), vat, loteMng);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_oper_confBtnActionPerformed

    /**
     * Checks the typed current password against the stored one before changing it. The branches
     * run in order: a match then checks that the new password equals the confirmation; an empty
     * current password asks for input; any other mismatch reports a wrong password. The wait
     * cursor set at entry is reset at the end of every branch.
     */
    private void pass_confirmBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_pass_confirmBtnActionPerformed

        this.genF.cursorWait(this);
        String currentPass = current_pass_txt.getText();
        String newPass = new_pass_txt.getText();
        String confirmPass = confirm_pass_txt.getText();
        // The stored password is fetched on each click, so a change made elsewhere is seen.
        String realPass = getUserPassword_fromDB();

        if (currentPass.equals(realPass)) {
            if (newPass.equals(confirmPass)) {
                // All three fields are cleared after the change call, whether or not the update
                // succeeded.
                changePassword(newPass);
                current_pass_txt.setText("");
                new_pass_txt.setText("");
                confirm_pass_txt.setText("");
            } else if (!newPass.equals(confirmPass)) {
                // On a mismatch only the new and confirmation fields are cleared, so the verified
                // current password stays typed.
                new_pass_txt.setText("");
                confirm_pass_txt.setText("");
                JOptionPane.showMessageDialog(null, lan.passwords_dontMatch, "Password", JOptionPane.ERROR_MESSAGE);
            }
        } else if (currentPass.toString().length() == 0) {
            JOptionPane.showMessageDialog(null, lan.insertPassword, "Password", JOptionPane.ERROR_MESSAGE);
        } else if (!currentPass.equals(realPass)) {
            JOptionPane.showMessageDialog(null, lan.wrongPass, "Password", JOptionPane.ERROR_MESSAGE);
        }

        this.genF.cursorDefault(this);
    }//GEN-LAST:event_pass_confirmBtnActionPerformed

    /**
     * Shows the operations panel and makes oper_confBtn the default button, so Enter confirms.
     * Clearing autoSelect turns on the preview prompt in col_num_box from here on.
     */
    private void menu_operBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_operBtnActionPerformed

        this.pass_panel.setVisible(false);
        this.operations_panel.setVisible(true);
        this.receipt_panel.setVisible(false);

        this.about_panel.setVisible(false);

        this.reset_panel.setVisible(false);

        this.poleDisplay_panel.setVisible(false);

        this.appearence_panel.setVisible(false);

        autoSelect = false;
        // Each menu handler swaps the root pane's default button to the confirm button of the
        // panel it shows.
        this.getRootPane().setDefaultButton(this.oper_confBtn);

    }//GEN-LAST:event_menu_operBtnActionPerformed

    /**
     * Shows the password panel with pass_confirmBtn as the default button.
     */
    private void menu_passBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_passBtnActionPerformed

        this.pass_panel.setVisible(true);
        this.operations_panel.setVisible(false);
        this.receipt_panel.setVisible(false);

        this.about_panel.setVisible(false);

        this.reset_panel.setVisible(false);

        this.poleDisplay_panel.setVisible(false);

        this.appearence_panel.setVisible(false);

        this.getRootPane().setDefaultButton(this.pass_confirmBtn);
    }//GEN-LAST:event_menu_passBtnActionPerformed

    /**
     * Shows the about panel. The default button is left as the previous panel set it.
     */
    private void menu_aboutBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_aboutBtnActionPerformed

        this.pass_panel.setVisible(false);
        this.operations_panel.setVisible(false);
        this.receipt_panel.setVisible(false);

        this.about_panel.setVisible(true);

        this.reset_panel.setVisible(false);

        this.poleDisplay_panel.setVisible(false);

        this.appearence_panel.setVisible(false);
    }//GEN-LAST:event_menu_aboutBtnActionPerformed

    /**
     * Shows the receipt panel with confBtn as the default button.
     */
    private void menu_recitBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_recitBtnActionPerformed
        this.pass_panel.setVisible(false);
        this.operations_panel.setVisible(false);
        this.receipt_panel.setVisible(true);

        this.about_panel.setVisible(false);

        this.reset_panel.setVisible(false);

        this.poleDisplay_panel.setVisible(false);

        this.appearence_panel.setVisible(false);
        this.getRootPane().setDefaultButton(this.confBtn);
    }//GEN-LAST:event_menu_recitBtnActionPerformed

    /**
     * Collects the receipt panel and saves it. A super admin writes the company row first and,
     * only if that succeeds, the store row; everyone else writes just the store row. Any exception
     * shows the checkTextfields message and resets the cursor.
     */
    private void confBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_confBtnActionPerformed

        try {

            this.genF.cursorWait(this);
            int type = 0;

            String img = imgPath_txt.getText();
            String text = text_txt.getText();
            String addr = address_txt.getText();
            int receiptLang = languageCombo1.getSelectedIndex();

            // updateReceiptCompany calls isEmpty on the path, so an empty string stands for no new
            // logo.
            if (img == null) {
                img = "";
            }

            type = 0;
            // 0 means text logo and 1 means image logo, matching what setCompanyDataFromDB reads
            // back.
            if (rdb_img.isSelected()) {
                type = 1;
            }

            if (isSuperAdmin) {
                // pc_standardSize is saved as page_width, so the size combos have to be used
                // before this button for a width other than the initial one.
                if (updateReceiptCompany(img, text, type, addr, pc_standardSize)) {
                    updateReceiptStore(img, text, type, addr, pc_standardSize, receiptLang, combo_showVendorName.isSelected());
                } else {
                    JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
                }
            } else {
                updateReceiptStore(img, text, 0, addr, pc_standardSize, receiptLang, combo_showVendorName.isSelected());
            }

            this.genF.cursorDefault(this);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.checkTextfields, software, JOptionPane.ERROR_MESSAGE);

            this.genF.cursorDefault(this);
        }
    }//GEN-LAST:event_confBtnActionPerformed

    /**
     * Shows the reset panel with reset_confBtn as the default button; the reset entry itself is
     * hidden by the constructor.
     */
    private void menu_resetBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_resetBtnActionPerformed
        this.pass_panel.setVisible(false);
        this.operations_panel.setVisible(false);
        this.receipt_panel.setVisible(false);

        this.about_panel.setVisible(false);

        this.reset_panel.setVisible(true);

        this.poleDisplay_panel.setVisible(false);

        this.appearence_panel.setVisible(false);
        this.getRootPane().setDefaultButton(this.reset_confBtn);

    }//GEN-LAST:event_menu_resetBtnActionPerformed

    /**
     * Requires the stored password, then a YES in the confirmation dialog, before calling
     * resetSystem. NO and CANCEL both do nothing.
     */
    private void reset_confBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_reset_confBtnActionPerformed

        String pass = reset_txt.getText();

        if (pass.equals(getUserPassword_fromDB())) {
            int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, software, JOptionPane.YES_NO_CANCEL_OPTION);

            if (check == JOptionPane.YES_OPTION) {
                this.resetSystem();
            }
        } else {
            JOptionPane.showMessageDialog(null, lan.wrongPass, software, JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_reset_confBtnActionPerformed

    private void reset_txtMouseEntered(java.awt.event.MouseEvent evt)//GEN-FIRST:event_reset_txtMouseEntered
    {//GEN-HEADEREND:event_reset_txtMouseEntered

    }//GEN-LAST:event_reset_txtMouseEntered

    private void reset_txtMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_reset_txtMouseClicked
    {//GEN-HEADEREND:event_reset_txtMouseClicked
        // Clears the placeholder so the password can be typed into an empty field.
        reset_txt.setText("");
    }//GEN-LAST:event_reset_txtMouseClicked

    /**
     * The echo character is restored first and cleared only when the checkbox is ticked, so
     * unticking hides the text again. A zero echo character makes JPasswordField show plain text.
     */
    private void passRDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_passRDActionPerformed

        current_pass_txt.setEchoChar('\u25CF');

        if (passRD.isSelected()) {
            current_pass_txt.setEchoChar('\0');
        }
    }//GEN-LAST:event_passRDActionPerformed

    /**
     * Same show/hide toggle as passRD, applied to the new-password field.
     */
    private void newRDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newRDActionPerformed

        new_pass_txt.setEchoChar('\u25CF');

        if (newRD.isSelected()) {
            new_pass_txt.setEchoChar('\0');
        }
    }//GEN-LAST:event_newRDActionPerformed

    /**
     * Same show/hide toggle, applied to the confirmation field.
     */
    private void confRDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_confRDActionPerformed

        confirm_pass_txt.setEchoChar('\u25CF');

        if (confRD.isSelected()) {
            confirm_pass_txt.setEchoChar('\0');
        }

    }//GEN-LAST:event_confRDActionPerformed

    /**
     * Unlike the other toggles, this one masks with an asterisk rather than the filled circle.
     */
    private void resetRDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetRDActionPerformed
        if (resetRD.isSelected()) {
            reset_txt.setEchoChar('\0');
        } else {
            reset_txt.setEchoChar('*');
        }
    }//GEN-LAST:event_resetRDActionPerformed

    /**
     * Maps r_sizeCombo2's selection to a width and derives pc_standardSize from it. Index 0
     * (heading) and 1 give 80mm, index 2 gives 90mm, and index 3 prompts for a custom width. Other
     * indexes, including "A4", leave both fields unchanged.
     */
    private void r_sizeCombo2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_r_sizeCombo2ActionPerformed
        switch (r_sizeCombo2.getSelectedIndex()) {
            case 0: {
                sizeMM = 80.0;

                double stan = sizeMM / 210.0;

                pc_standardSize = stan * 595.0;
                break;
            }
            case 1: {
                sizeMM = 80.0;

                double stan = sizeMM / 210.0;

                pc_standardSize = stan * 595.0;
                break;
            }
            case 2: {
                sizeMM = 90.0;

                double stan = sizeMM / 210.0;

                pc_standardSize = stan * 595.0;
                break;
            }
            case 3: {
                try {
                    // Cancelling the prompt passes null to parseDouble, and non-numeric text fails
                    // to parse. Both throw before sizeMM is assigned, so the previous width stays
                    // and the numOnly message appears. A typed 100 would give 100 / 210 * 595 =
                    // 283.33.
                    sizeMM = Double.parseDouble(JOptionPane.showInputDialog(lan.insert_desiredSize));

                    double stan = sizeMM / 210.0;

                    pc_standardSize = stan * 595.0;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, lan.numOnly, software, JOptionPane.ERROR_MESSAGE);
                }
                break;
            }
            default:
                break;
        }
    }//GEN-LAST:event_r_sizeCombo2ActionPerformed

    /**
     * Opens the A4 address window with the shared connection, the three companyData entries, the
     * super-admin flag and btn_restart, whose action calls restart.
     */
    private void menu_a4recitBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_a4recitBtnActionPerformed
        A4Address a4 = new A4Address(true, this.storeID, lan);
        a4.getConnection(connection);

        a4.passName(companyData[0]);
        a4.passAvenue(companyData[1]);
        a4.passNuit(companyData[2]);

        a4.setSuperAdmin(this.isSuperAdmin);
        a4.setRestartBtn(btn_restart);

        a4.setVisible(true);
    }//GEN-LAST:event_menu_a4recitBtnActionPerformed

    /**
     * Maps r_sizeCombo1's selection: 0 gives 80mm, 1 gives 90mm, 2 prompts for a custom width and
     * 3 ("A4") falls back to 80mm. For example, 90 gives 90 / 210 * 595 = 255.0. This handler also
     * runs when setStoreDataFromDB selects a stored size.
     */
    private void r_sizeCombo1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_r_sizeCombo1ActionPerformed

        switch (r_sizeCombo1.getSelectedIndex()) {
            case 0: {
                sizeMM = 80.0;

                double stan = sizeMM / 210.0;

                pc_standardSize = stan * 595.0;
                break;
            }
            case 1: {
                sizeMM = 90.0;

                double stan = sizeMM / 210.0;

                pc_standardSize = stan * 595.0;
                break;
            }
            case 2: {
                try {
                    // As in r_sizeCombo2, a cancel or non-number throws before sizeMM changes and
                    // shows numOnly.
                    sizeMM = Double.parseDouble(JOptionPane.showInputDialog(lan.insert_desiredSize));

                    double stan = sizeMM / 210.0;

                    pc_standardSize = stan * 595.0;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, lan.numOnly, software, JOptionPane.ERROR_MESSAGE);
                }
                break;
            }
            case 3: {
                sizeMM = 80.0;

                double stan = sizeMM / 210.0;

                pc_standardSize = stan * 595.0;
                break;
            }
            default:
                break;
        }
    }//GEN-LAST:event_r_sizeCombo1ActionPerformed

    private void languageComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_languageComboActionPerformed

        // Relabels from lan; since languageFunction ignores the passed item, the visible text does
        // not switch language here.
        languageFunction((String) languageCombo.getSelectedItem());
    }//GEN-LAST:event_languageComboActionPerformed

    /**
     * Gives live feedback while the confirmation is typed: the border is reset to light gray and
     * turned red whenever the two fields differ.
     */
    private void confirm_pass_txtKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_confirm_pass_txtKeyReleased
        String newPass = new_pass_txt.getText();
        String confirmPass = confirm_pass_txt.getText();

        confirm_pass_txt.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));

        if (!newPass.equals(confirmPass)) {
            confirm_pass_txt.setBorder(new LineBorder(Color.RED, 1));
        }
    }//GEN-LAST:event_confirm_pass_txtKeyReleased

    /**
     * Shows the pole-display panel with display_confBtn as the default button.
     */
    private void menu_poleDBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_poleDBtnActionPerformed

        this.poleDisplay_panel.setVisible(true);
        this.pass_panel.setVisible(false);
        this.operations_panel.setVisible(false);
        this.receipt_panel.setVisible(false);

        this.about_panel.setVisible(false);

        this.reset_panel.setVisible(false);

        this.appearence_panel.setVisible(false);
        this.getRootPane().setDefaultButton(this.display_confBtn);
    }//GEN-LAST:event_menu_poleDBtnActionPerformed

    /**
     * Reads the baud rate and port type and saves them. A typed, non-listed port type is returned
     * by getSelectedItem because port_box is editable.
     */
    private void display_confBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_display_confBtnActionPerformed

        // Parsing the spinner's text form accepts the Integer the default model holds; a
        // non-integer value would throw NumberFormatException, which this handler does not catch.
        int baudRate = Integer.parseInt(baudRate_spinner.getValue().toString());

        String portType = (String) port_box.getSelectedItem();

        updatePoledisplay(baudRate, portType);
    }//GEN-LAST:event_display_confBtnActionPerformed

    /**
     * Creates or removes the auto-start entry through PrintReceipt as soon as the box is toggled.
     * An IOException is only printed, so the checkbox can end up out of step with the file until
     * autoStartStatus runs again.
     */
    private void autoStartActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_autoStartActionPerformed

        PrintReceipt r = new PrintReceipt(this.lan);

        try {
            if (this.autoStart.isSelected()) {
                r.autoStart();
            } else {
                r.deleteUneccessary(true);
            }
        } catch (IOException ex) {

            System.out.println("error: " + ex);
        }

    }//GEN-LAST:event_autoStartActionPerformed

    private void vendorMovementActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_vendorMovementActionPerformed

    }//GEN-LAST:event_vendorMovementActionPerformed

    private void vendorStockViewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_vendorStockViewActionPerformed

    }//GEN-LAST:event_vendorStockViewActionPerformed

    /**
     * When previews are enabled, asks whether to open the sample image for the chosen column count
     * and opens it with the desktop's default program. The array maps index 0 to col3.png, 1 to
     * col4.png and 2 to col5.png, resolved under receipts/ relative to the working directory.
     */
    private void col_num_boxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_col_num_boxActionPerformed

        String[] img = {"col3.png", "col4.png", "col5.png"};

        // autoSelect stays true until the operations menu is opened, so selections made while
        // loading skip the prompt.
        if (!autoSelect) {
            int result = JOptionPane.showConfirmDialog(null, lan.seeReceitQuestion + "?", lan.software, JOptionPane.YES_NO_CANCEL_OPTION);

            if (result == JOptionPane.YES_OPTION) {

                try {
                    // A missing file or an unsupported desktop shows the failure dialog.
                    Desktop.getDesktop().open(new File("receipts/" + img[col_num_box.getSelectedIndex()]));

                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
                }
            }
        }

    }//GEN-LAST:event_col_num_boxActionPerformed

    /**
     * Shows the appearance panel and makes the hidden jButton13 the default button, so Enter runs
     * the font preview.
     */
    private void menu_viewBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_viewBtnActionPerformed

        this.poleDisplay_panel.setVisible(false);
        this.pass_panel.setVisible(false);
        this.operations_panel.setVisible(false);
        this.receipt_panel.setVisible(false);

        this.about_panel.setVisible(false);

        this.reset_panel.setVisible(false);

        this.appearence_panel.setVisible(true);
        this.getRootPane().setDefaultButton(this.jButton13);

    }//GEN-LAST:event_menu_viewBtnActionPerformed

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed

        // Reached from Enter on the appearance panel, since jButton13 itself is hidden.
        resizeDemo();
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Saves the appearance panel. Up to 21 points, the stock-reload flag is saved first and then
     * the font and language, with a wait cursor around both. Above 21, a YES confirmation saves
     * only the font and language, and the reload flag is not written.
     */
    private void layout_confBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_layout_confBtnActionPerformed

        // The cast relies on the spinner's default Integer model.
        int n = (int) fontSpinner.getValue();

        if (n <= 21) {

            genF.cursorWait(this);
            updateReloadStockOnSale(cb_hot_reload_stock_on_sale.isSelected(), storeID);
            // updateAppearence may open the restart prompt, so the cursor is reset only after that
            // dialog closes.
            updateAppearence(n, languageCombo.getSelectedIndex());
            genF.cursorDefault(this);
        } else {
            int check = JOptionPane.showConfirmDialog(null, lan.FontLimit + "\n" + lan.wishToProceed, lan.software, JOptionPane.YES_NO_OPTION);

            if (check == JOptionPane.YES_OPTION) {
                updateAppearence(n, languageCombo.getSelectedIndex());
            }
        }

    }//GEN-LAST:event_layout_confBtnActionPerformed

    private void layou_lblMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_layou_lblMouseClicked

        // the eighth click on the label opens the database configuration
        this.dbConfigNumClicks++;
        // The exact equality means DB_Config opens once per Settings instance; clicks after the
        // eighth only keep counting.
        if (this.dbConfigNumClicks == 8) {
            new DB_Config().setVisible(true);
        }
    }//GEN-LAST:event_layou_lblMouseClicked

    private void languageCombo1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_languageCombo1ActionPerformed

    }//GEN-LAST:event_languageCombo1ActionPerformed

    /**
     * Picks a logo file with a chooser and shows it in img_lbl, putting its path in imgPath_txt
     * for confBtn to upload.
     */
    private void lbl_get_imgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_get_imgMouseClicked

        browseImage(this.img_lbl, this.imgPath_txt);

    }//GEN-LAST:event_lbl_get_imgMouseClicked

    private void lbl_get_imgMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_get_imgMouseEntered
        // The hand cursor marks the label as clickable, and mouse exit restores the default
        // cursor.
        this.lbl_get_img.setBackground(Color.red);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lbl_get_imgMouseEntered

    /**
     * Uses the shared helper so the cursor goes back to the same default the other handlers use.
     */
    private void lbl_get_imgMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_get_imgMouseExited
        this.genF.cursorDefault(this);
    }//GEN-LAST:event_lbl_get_imgMouseExited

    /**
     * Saves the receipt-edit permission as soon as the box is toggled, but only once
     * lan.doneLoading is set. Ticking stores 1 with the current code. Unticking stores 0 and first
     * offers to replace the code.
     */
    private void vendorAltererRecietb4saleActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_vendorAltererRecietb4saleActionPerformed
        if (lan.doneLoading) {
            int editR = 1;

            if (!vendorAltererRecietb4sale.isSelected()) {
                editR = 0;
                // The current code is the default text, so pressing OK unchanged keeps it.
                String input = JOptionPane.showInputDialog(lan.Alter + " " + lan.CancelationCode.toLowerCase(), editReceitCode);

                // The new code is taken only if the dialog was not cancelled (input not null), the
                // text differs from the current code and the user answers YES. The conditions are
                // checked in that order, so the confirmation appears only for a real change.
                if (input != null && !input.equals(editReceitCode) && JOptionPane.showConfirmDialog(null, lan.Novo + " " + lan.CancelationCode.toLowerCase() + ": " + input, lan.software, JOptionPane.YES_NO_CANCEL_OPTION) == JOptionPane.YES_OPTION) {
                    editReceitCode = input;
                }
            }

            // Runs for both states and writes the code whether or not it changed; a failure shows
            // updateStoreData's own dialog.
            updateStoreData(editR, editReceitCode);
        }
    }//GEN-LAST:event_vendorAltererRecietb4saleActionPerformed

    private void btn_restartActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_restartActionPerformed
        // Lets a holder of btn_restart, such as the A4 window, start the same restart flow.
        this.restart(this.userType);
    }//GEN-LAST:event_btn_restartActionPerformed

    /**
     * Menu entries disabled by enteringFromWarehouse run no action, and this mouse handler shows
     * the reason instead; the other menu mouse handlers below work the same way.
     */
    private void menu_operBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_menu_operBtnMouseClicked
        if (enteringFromWarehouse) {
            JOptionPane.showMessageDialog(null, lan.LoginFromStore_accessFeature, software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_menu_operBtnMouseClicked

    private void menu_recitBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_menu_recitBtnMouseClicked
        if (enteringFromWarehouse) {
            JOptionPane.showMessageDialog(null, lan.LoginFromStore_accessFeature, software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_menu_recitBtnMouseClicked

    private void menu_a4recitBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_menu_a4recitBtnMouseClicked
        if (enteringFromWarehouse) {
            JOptionPane.showMessageDialog(null, lan.LoginFromStore_accessFeature, software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_menu_a4recitBtnMouseClicked

    private void menu_poleDBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_menu_poleDBtnMouseClicked
        if (enteringFromWarehouse) {
            JOptionPane.showMessageDialog(null, lan.LoginFromStore_accessFeature, software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_menu_poleDBtnMouseClicked

    private void menu_viewBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_menu_viewBtnMouseClicked
        if (enteringFromWarehouse) {
            JOptionPane.showMessageDialog(null, lan.LoginFromStore_accessFeature, software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_menu_viewBtnMouseClicked

    private void menu_resetBtnMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_menu_resetBtnMouseClicked
        if (enteringFromWarehouse) {
            JOptionPane.showMessageDialog(null, lan.LoginFromStore_accessFeature, software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_menu_resetBtnMouseClicked

    /**
     * Re-renders the preview label at the spinner's value on any bound property change. The
     * 21-point limit is not applied here, only in resizeDemo and on save.
     */
    private void fontSpinnerPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_fontSpinnerPropertyChange
        int size = (int) fontSpinner.getValue();
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, size);
        jLabel35.setFont(font);

    }//GEN-LAST:event_fontSpinnerPropertyChange

    private void fontSpinnerKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_fontSpinnerKeyReleased
        // Up and Down step the value from the keyboard, so the preview follows. Other keys go
        // through the formatter, which inputValidation set to reject invalid text.
        if (evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode() == KeyEvent.VK_DOWN) {
            int size = (int) fontSpinner.getValue();
            Font font = new Font(constants.fontName_body[0], Font.PLAIN, size);
            jLabel35.setFont(font);
        }

    }//GEN-LAST:event_fontSpinnerKeyReleased

    private void menu_restore_databaseMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_menu_restore_databaseMouseClicked
    }//GEN-LAST:event_menu_restore_databaseMouseClicked

    /**
     * Restores a local MySQL database from a chosen .sql file using the LAN credentials in
     * constants. configureDBUrl is called before usingOnlineDatabase is read. An online setup gets
     * a warning and nothing else.
     */
    private void menu_restore_databaseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_restore_databaseActionPerformed
        constants.configureDBUrl();

        if (!constants.usingOnlineDatabase) {
            // The dialog starts with constants.lan_restore_mysqlexe_loc. Cancelling returns null,
            // which is passed on unchanged.
            String MySqlExePath = JOptionPane.showInputDialog(this, "Enter mysql exe file path", constants.lan_restore_mysqlexe_loc);

            JFileChooser jfc = new JFileChooser();
            FileNameExtensionFilter fnef = new FileNameExtensionFilter("SQL Files", "sql");

            // Adds an SQL filter to the chooser, but any file can still be picked.
            jfc.addChoosableFileFilter(fnef);
            int check = jfc.showOpenDialog(null);

            this.genF.cursorDefault(this);

            if (check == jfc.APPROVE_OPTION) {
                File file = jfc.getSelectedFile();
                String backupFile = file.getAbsolutePath();

                this.genF.cursorWait(this);
                // The restore runs on the event thread, so the window stays unresponsive until it
                // returns. Only a true result is reported.
                boolean restored = MySQLRestorer.restoreDatabase(constants.lan_db_user, constants.lan_db_password, constants.lan_db_name, MySqlExePath, backupFile);

                if (restored) {
                    JOptionPane.showMessageDialog(this, "Database restore successful", lan.software, JOptionPane.INFORMATION_MESSAGE);
                }

                this.genF.cursorDefault(this);
            }
        } else {
            JOptionPane.showMessageDialog(this, "This feature is only for offline databases", lan.software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_menu_restore_databaseActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Windows look and feel */
        try {
            // Switches to the Windows look and feel when it is installed and keeps the default
            // otherwise. Each failure type is logged at SEVERE.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Settings.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Settings.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Settings.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Settings.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
            }
        });
    }

    String autoStartFolder = System.getProperty("java.io.tmpdir").replace("\\Local\\Temp\\", "\\Roaming\\Microsoft\\Windows\\Start Menu\\Programs\\Startup\\");

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel NewPass_lbl;
    private javax.swing.JTextField address_txt;
    private javax.swing.JLabel about_contact;
    private javax.swing.JLabel about_l1;
    private javax.swing.JLabel about_l2;
    private javax.swing.JLabel about_l3;
    private javax.swing.JPanel about_panel;
    private javax.swing.JPanel appearence_panel;
    private javax.swing.JCheckBox autoStart;
    private javax.swing.JLabel baudRate_lbl;
    private javax.swing.JSpinner baudRate_spinner;
    private javax.swing.JButton btn_restart;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JPanel card_panel;
    private javax.swing.JLabel cashierTxt;
    private javax.swing.JCheckBox cb_hot_reload_stock_on_sale;
    private javax.swing.JCheckBox cb_show_change;
    private javax.swing.JLabel code_label;
    private javax.swing.JLabel code_label1;
    private javax.swing.JComboBox<String> col_num_box;
    private javax.swing.JCheckBox combo_showVendorName;
    private javax.swing.JButton confBtn;
    private javax.swing.JCheckBox confRD;
    private javax.swing.JLabel confirm_Lbl;
    private javax.swing.JPasswordField confirm_pass_txt;
    private javax.swing.JPasswordField current_pass_txt;
    private javax.swing.JButton display_confBtn;
    private javax.swing.JCheckBox facturacaoBox;
    private javax.swing.JSpinner fontSpinner;
    private javax.swing.JLabel font_size_lbl;
    private javax.swing.JTextField imgPath_txt;
    private javax.swing.JLabel img_lbl;
    private javax.swing.JLabel init_language;
    private javax.swing.JLabel init_language1;
    private javax.swing.JButton jButton13;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JComboBox<String> languageCombo;
    private javax.swing.JComboBox<String> languageCombo1;
    private javax.swing.JLabel layou_lbl;
    private javax.swing.JButton layout_confBtn;
    private javax.swing.JLabel lbl_get_img;
    private javax.swing.JLabel lbl_printed_receipts;
    private javax.swing.JCheckBox lote_gest_cb;
    private javax.swing.JButton menu_a4recitBtn;
    private javax.swing.JButton menu_aboutBtn;
    private javax.swing.JButton menu_operBtn;
    private javax.swing.JButton menu_passBtn;
    private javax.swing.JButton menu_poleDBtn;
    private javax.swing.JButton menu_recitBtn;
    private javax.swing.JButton menu_resetBtn;
    private javax.swing.JButton menu_restore_database;
    private javax.swing.JButton menu_viewBtn;
    private javax.swing.JLabel nColumns_txt;
    private javax.swing.JCheckBox newRD;
    private javax.swing.JPasswordField new_pass_txt;
    private javax.swing.JButton oper_confBtn;
    private javax.swing.JLabel oper_lbl;
    private javax.swing.JPanel operations_panel;
    private javax.swing.JCheckBox passRD;
    private javax.swing.JButton pass_confirmBtn;
    private javax.swing.JPanel pass_panel;
    private javax.swing.JPanel poleDisplay_panel;
    private javax.swing.JLabel portType_lbl;
    private javax.swing.JComboBox<String> port_box;
    private javax.swing.JComboBox<String> r_sizeCombo1;
    private javax.swing.JComboBox<String> r_sizeCombo2;
    private javax.swing.JRadioButton rdb_img;
    private javax.swing.JRadioButton rdb_txt;
    private javax.swing.JLabel receipt_address_txt;
    private javax.swing.JPanel receipt_panel;
    private javax.swing.JLabel receit_lbl;
    private javax.swing.JLabel recit_lbl;
    private javax.swing.JCheckBox resetRD;
    private javax.swing.JButton reset_confBtn;
    private javax.swing.JPanel reset_panel;
    private javax.swing.JPasswordField reset_txt;
    private javax.swing.JLabel settingsLabel;
    private javax.swing.JSpinner spinner_num_print_copies;
    private javax.swing.JSpinner tax_spinner;
    private javax.swing.JTextField text_txt;
    private javax.swing.JLabel vat_label;
    private javax.swing.JCheckBox vendorAltererRecietb4sale;
    private javax.swing.JCheckBox vendorMovement;
    private javax.swing.JCheckBox vendorStockView;
    // End of variables declaration//GEN-END:variables

    public void inputValidation() {
        // The casts assume both spinners use number editors, which holds for their default models.
        JFormattedTextField txt = ((JSpinner.NumberEditor) fontSpinner.getEditor()).getTextField();
        ((NumberFormatter) txt.getFormatter()).setAllowsInvalid(false);

        JFormattedTextField txt2 = ((JSpinner.NumberEditor) tax_spinner.getEditor()).getTextField();
        ((NumberFormatter) txt2.getFormatter()).setAllowsInvalid(false);
    }

    /**
     * Counts clicks on layou_lbl for the DB_Config shortcut and is never reset.
     */
    int dbConfigNumClicks = 0;

    /**
     * The table-name holders are chained inner-class instances built from this Constants object.
     * The queries use these fields, which share their type names, to reach each table_name.
     */
    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();

    JFrame parentFrame;

    /**
     * Must be called before any path reaches restart's YES branch, which disposes parentFrame
     * without a null check.
     */
    public void setParentFrame(JFrame parentFrame) {
        this.parentFrame = parentFrame;
    }

    /**
     * After a YES, disposes the parent screen and opens a fresh main screen for the role on the
     * same connection, then closes this frame. userType 0 opens adminScreen1 and 1 opens
     * vendorScreen with cacheMachineID. Any other type closes both frames and opens nothing. NO
     * leaves everything as it is.
     */
    private void restart(int userType) {
        int check = JOptionPane.showConfirmDialog(null, lan.ToViewChangesSystemMustRestart, software, JOptionPane.YES_NO_OPTION);
        if (check == JOptionPane.YES_OPTION) {
            parentFrame.dispose();

            // This local shadows the field, so the new screen opens in online mode regardless of
            // the field's value.
            boolean offlineMode = false;
            if (userType == 0) {
                new adminScreen1(userID, userType, storeID, connection, offlineMode).setVisible(true);
            } else if (userType == 1) {
                new vendorScreen(userID, cacheMachineID, connection, false, offlineMode).setVisible(true);
            }
            dispose();
        }
    }

    /**
     * Lets the user pick a PNG or JPEG file. On approval it writes the absolute path into txt and
     * shows the image scaled to the label's current size. Cancelling changes nothing.
     */
    private void browseImage(JLabel img_lbl, JTextField txt) {
        genF.cursorWait(this);

        JFileChooser jfc = new JFileChooser();
        FileNameExtensionFilter fnef = new FileNameExtensionFilter("IMAGES", "png", "jpg", "jpeg");

        jfc.addChoosableFileFilter(fnef);
        int check = jfc.showOpenDialog(null);

        genF.cursorDefault(this);
        if (check == jfc.APPROVE_OPTION) {
            File file = jfc.getSelectedFile();
            String imgPath = file.getAbsolutePath();

            txt.setText(imgPath);

            ImageIcon imgIcon = new ImageIcon(imgPath);
            // SCALE_SMOOTH resizes to exactly the label's width and height, so an image with a
            // different aspect ratio is stretched to fit.
            Image image = imgIcon.getImage().getScaledInstance(img_lbl.getWidth(), img_lbl.getHeight(), Image.SCALE_SMOOTH);
            img_lbl.setIcon(new ImageIcon(image));
        }
    }
}
