/*
 * Shows a Swing form that adds a warehouse product to one warehouse or to every warehouse of a
 * company, or edits an existing product row, and can attach an image that ServerBasedImaging
 * uploads after the database write. The constructor builds the widgets, keeps the caller's
 * connection, language texts and ids, and fills the warehouse combo. The caller then passes lookup
 * lists through setDataLists and, for an edit, the row values through setItemData. The shared
 * field itemOperation picks the save path: 1 (insert) after onInit, 2 (update) after setItemData.
 * The save handler reads every widget, validates, writes through a PreparedStatement, uploads any
 * chosen image, then clicks the caller's refresh button so the owning view reloads.
 */
package warehouse;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.DragNDrop;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import ElreRix.Subscription;
import ElreRix.keyGenerator;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.dnd.DropTarget;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

public class WarehouseItem extends javax.swing.JFrame implements WindowListener {

    /**
     * Creates new form WarehouseItem
     */
    public WarehouseItem(int fontSize, Language lan, Connection con, int warehouseID, String warehouseName, int companyID, JButton btn_external_refresh, boolean isSubscriber) {
        // The widgets must exist first, because every later step of the constructor reads or
        // writes them.
        initComponents();

        // constants is already built at this point: field initializers, including those declared
        // at the end of the class, run before the constructor body.
        constants.getDBConstants();

        this.companyID = companyID;
        this.warehouseID = warehouseID;
        this.fontSize = fontSize;
        this.lan = lan;
        connection = con;
        this.btn_external_refresh = btn_external_refresh;

        software = lan.software;
        // Replaces the title set inside initComponents with the localized software name followed
        // by lan.beta.
        setTitle(software + " " + lan.beta);

        // Both helpers must exist before onInit, since setDefaultImage scales its icon through
        // serverBasedImaging. offlineMode still holds its initial false here.
        serverBasedImaging = new ServerBasedImaging(constants, offlineMode);
        dBFunctions = new DBFunctions(connection);
        // isSubscriber is set before onInit, which reads it to decide whether image files dropped
        // onto the frame are accepted.
        this.isSubscriber = isSubscriber;
        onInit();
        loadWarehouse_ComboBox();
        // Filling the combo has already set doneLoadingWarehouses, so this selection fires
        // combo_warehouseActionPerformed and copies the chosen warehouse's id into warehouseID. An
        // uneditable JComboBox ignores a name it does not hold, which leaves the first entry, the
        // All placeholder, selected, and a save then inserts into every warehouse.
        combo_warehouse.setSelectedItem(warehouseName);

        // The sell price widgets are hidden, yet the save handler still parses txt_sell, so a new
        // item is stored with whatever text it holds: "0.00" by default, giving a sell price of
        // 0.0.
        txt_sell.setVisible(false);
        lbl_sell.setVisible(false);
    }
    /**
     * Passed to the ServerBasedImaging constructor and not reassigned anywhere in this class.
     */
    boolean offlineMode = false;
    /**
     * Together with constants.usingOnlineDatabase, decides whether drag-and-drop and the file
     * chooser may supply a product image.
     */
    boolean isSubscriber;
    /**
     * Belongs to the calling window. Clicking it after a successful save is how this form makes
     * the caller reload its data.
     */
    JButton btn_external_refresh;
    /**
     * warehouseID is the target of a single-warehouse insert, the store_id of new categories and
     * an input to keyGenerator, and it changes whenever a specific warehouse is chosen in the
     * combo. companyID stays fixed for the form's lifetime and scopes every insert and the
     * warehouse query.
     */
    int warehouseID, companyID;
    Language lan;
    /**
     * Database id of the row being edited. setItemData sets it and the update path passes it to
     * updateItem; insert mode does not read it.
     */
    int gbl_itemID;
    List<String> imgPaths = new ArrayList<>();
    DropTarget insert, view;
    int active = 50;
    String software;
    Subscription sub;
    /**
     * Base point size read by resizeText; the constructor overwrites the default 16 with the
     * caller's value.
     */
    int fontSize = 16;
    Connection connection;
    boolean superAdmin;
    List storeList = new ArrayList();
    boolean doneLoadingStores;
    /**
     * setDataLists replaces the first four wholesale. productBarcodes and productDescripions feed
     * the duplicate checks, while categoryList and supplierList guard the add-category and
     * add-supplier inserts. wrhList is filled by loadWarehouse_ComboBox. Every match uses
     * List.contains, so it is exact and case-sensitive.
     */
    List categoryList = new ArrayList(), productBarcodes = new ArrayList(), productDescripions = new ArrayList(), supplierList = new ArrayList(), wrhList = new ArrayList();
    /**
     * Kept index-aligned with combo_warehouse and wrhList. Index 0 holds the Integer 0 placeholder
     * and later indexes hold ids as Strings, which the combo handler casts and parses.
     */
    List warehouseIDList = new ArrayList();
    /**
     * Shared by properDisplay, which sets its fraction digits again on every call.
     */
    NumberFormat formater = NumberFormat.getInstance();
    /**
     * Must be assigned before setDefaultImage runs; onInit sets it.
     */
    String defaultImgPath = "";
    /**
     * 0 until onInit sets 1 for insert; setItemData switches it to 2 for update. For any other
     * value the save handler does nothing.
     */
    int itemOperation = 0;
    /**
     * Stays false until the first warehouse query succeeds, so selection events fired while the
     * combo is first filled leave warehouseID alone.
     */
    boolean doneLoadingWarehouses = false;
    ServerBasedImaging serverBasedImaging;
    DBFunctions dBFunctions;
    GenericFunctions genF = new GenericFunctions();

    /**
     * Puts the form into insert mode with empty fields and the default image, registers the image
     * drop target, and hides or disables widgets according to configuration. It relies on lan,
     * isSubscriber and serverBasedImaging already being set by the constructor.
     */
    private void onInit() {

        genF.setAppIcon(constants.iconPath, this);
        languageFunction();
        
        // Clears any message so the error label starts empty.
        lbl_error.setText("");

        // Starts with the clean-fields option on. The Escape accelerator flips it, and the update
        // path reads it after a save.
        menuItem_clean_txts.setSelected(true);

        itemOperation = 1; //addNew
        defaultImgPath = "bin/img/productBoxSmall.jpg";
        setDefaultImage();
        // The box count starts at 1, the same value resetLabels restores; idValidData only warns
        // when it is 0 or below.
        spinner_in_box.setValue(1);

        DragNDrop dragNDrop = new DragNDrop(lbl_img, txt_imgLocation);
        // Constructing a DropTarget with a component installs it as that component's drop target,
        // so files dropped anywhere on the frame reach DragNDrop, which receives the preview label
        // and the path field.
        DropTarget dt = new DropTarget(this, dragNDrop);
        dt.setActive(true);

        // Same rule as the image-browse click handler: with the online database only subscribers
        // may attach images. Offline, dropping stays enabled.
        if (constants.usingOnlineDatabase && !isSubscriber) {
            dt.setActive(false);
        }

        // The three image widgets follow one flag. Hiding them does not change whether the drop
        // target is active.
        lbl_img.setVisible(constants.warehouseImagingEnabled);
        txt_imgLocation.setVisible(constants.warehouseImagingEnabled);
        lbl_get_img.setVisible(constants.warehouseImagingEnabled);
        
        // Stock quantity is not typed on this form. In insert mode the spinner keeps its model's
        // initial 0 or the 0 from resetLabels, and updateItem never writes the quantity column.
        spinner_quan.setEnabled(false);
        spinner_quan.setToolTipText(lan.StockCanOnlyBeAltereViaMvt);
        
    }

    /**
     * Stores the caller's list references, so later changes the caller makes to them are seen by
     * the duplicate checks. It then refills the category and supplier combos in list order. Every
     * element must be a String; a failed cast ends the loop silently, because the catch is empty,
     * and leaves the combos only partly filled.
     */
    public void setDataLists(List categoryList, List productBarcodes, List productDescripions, List supplierList) {
        try {
            this.categoryList = categoryList;
            this.productBarcodes = productBarcodes;
            this.productDescripions = productDescripions;
            this.supplierList = supplierList;
            combo_cat.removeAllItems();
            combo_supplier.removeAllItems();

            int catLSize = categoryList.size(), supLSize = supplierList.size();
            for (int i = 0; i < catLSize; i++) {
                combo_cat.addItem((String) categoryList.get(i));
            }
            for (int i = 0; i < supLSize; i++) {
                combo_supplier.addItem((String) supplierList.get(i));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Inserts one row for the current warehouseID and returns true when the database reports
     * exactly one row written. Afterwards it fetches the new row's id and, when an image path was
     * given, uploads the file for that id, adding a note to the success dialog if the upload
     * reports failure. Any exception shows the failed dialog and prints the stack trace.
     */
    private boolean registerItem(String refBar, String Name, String Cat, String Supplier, double BP, double SP, int Quan, String imgLoc, int inBox) {
        boolean flag = false;
        try {
            // The connection is opened lazily and kept in the field, so later queries in this form
            // reuse it.
            if (connection == null) {
                connection = Connector.connect();
            }
            // The eleven placeholders follow the column list in order; only the table name is
            // concatenated, and every value is bound as a parameter. refBar fills both the
            // reference and the barcode column.
            PreparedStatement stat = connection.prepareStatement("insert into " + TableWarehouseItems.table_name + "(reference, barcode, description, category, costPrice, sellPrice, quantity, supplier, warehouse_id, company_id, in_box) values(?,?,?,?,?, ?,?,?,?,?, ?);");
            stat.setString(1, refBar);
            stat.setString(2, refBar);
            stat.setString(3, Name);
            stat.setString(4, Cat);
            stat.setDouble(5, BP);
            stat.setDouble(6, SP);
            stat.setInt(7, Quan);
            stat.setString(8, Supplier);
            stat.setInt(9, warehouseID);
            stat.setInt(10, companyID);
            stat.setInt(11, inBox);
            int res = stat.executeUpdate();
            stat.close();
            if (res == 1) {

                flag = true;

                // The id returned for this company is taken as the new row's id and becomes the
                // only entry of the upload list built below.
                int id = dBFunctions.getLastID_fromTableCol_WhereControlCol_EqualValue(TableWarehouseItems.table_name, "id", "company_id", companyID);

                boolean imgUpload = true;

                // An empty path skips the upload and leaves imgUpload true, so the plain success
                // message appears. A file whose validation result is anything other than 1 is
                // skipped the same way.
                if (!imgLoc.isEmpty()) {
                    File imgFile = new File(imgLoc);
                    int imgValid = serverBasedImaging.fileValidation(imgFile);

                    List LIDs = new ArrayList();
                    LIDs.add(id);

                    if (imgValid == 1) {
                        imgUpload = serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Profucts_Warehouse, LIDs, constants.ConstWHimg, imgFile);
                    }
                }

                String msg = lan.success;
                // A failed upload does not undo the insert; the row stays and the dialog only
                // gains the extra note.
                if (!imgUpload) {
                    msg = msg + "\n\n" + lan.butProductImageUploadFailed;
                }
                JOptionPane.showMessageDialog(null, msg, software, JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Inserts the same product once for every real warehouse in wrhList inside one transaction,
     * and returns true only when the batch is committed. For example, wrhList holding the
     * placeholder plus warehouses 4 and 9 yields two inserts with warehouse_id 4 and 9, two ids in
     * insertedIDs and a single upload call covering both.
     */
    private boolean registerItem_inAllWarehouses(String refBar, String Name, String Cat, String Supplier, double BP, double SP, int Quan, String imgLoc, int inBox) {

        boolean errorFound = false, oprSuccess = false;
        List insertedIDs = new ArrayList();

        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("insert into " + TableWarehouseItems.table_name + "(reference, barcode, description, category, costPrice, sellPrice, quantity, supplier, warehouse_id, company_id, in_box) values(?,?,?,?,?, ?,?,?,?,?, ?);");
            // Auto-commit is turned off so that the inserts become visible together at commit.
            // Both the commit branch and the rollback branches switch it back on.
            connection.setAutoCommit(false);

            int numWhs = wrhList.size();

            // index 0 is the "All" placeholder entry
            for (int i = 1; i < numWhs; i++) {

                stat.setString(1, refBar);
                stat.setString(2, refBar);
                stat.setString(3, Name);
                stat.setString(4, Cat);
                stat.setDouble(5, BP);
                stat.setDouble(6, SP);
                stat.setInt(7, Quan);
                stat.setString(8, Supplier);
                // Each element past index 0 is a Warehouse built by loadWarehouse_ComboBox, the
                // only code here that fills wrhList.
                stat.setInt(9, ((Warehouse) wrhList.get(i)).id);
                stat.setInt(10, companyID);
                stat.setInt(11, inBox);

                int res = stat.executeUpdate();
                if (res == 1) {

                    oprSuccess = true;

                    insertedIDs.add(dBFunctions.getLastID_fromTableCol_WhereControlCol_EqualValue(TableWarehouseItems.table_name, "id", "company_id", companyID));

                } else {
                    // A row count other than 1 stops the loop. Rows already inserted stay in the
                    // transaction and are committed below when at least one insert succeeded and
                    // nothing threw.
                    break;
                }
            }
            stat.close();

        } catch (Exception e) {
            try {
                // Any exception from a statement or an id lookup undoes every insert of this call;
                // errors during the rollback itself are ignored.
                connection.rollback();
                connection.setAutoCommit(true);
            } catch (Exception e1) {

            }
            e.printStackTrace();
            errorFound = true;
        } finally {
            try {
                // Commit and upload happen only when some insert succeeded and no exception
                // occurred; otherwise the transaction is rolled back. An empty warehouse list
                // (only the placeholder) runs no insert, so nothing is committed, no dialog
                // appears and the method returns false.
                if (oprSuccess && !errorFound) {
                    connection.commit();
                    connection.setAutoCommit(true);

                    boolean imgUpload = true;

                    if (!imgLoc.isEmpty()) {
                        File imgFile = new File(imgLoc);
                        int imgValid = serverBasedImaging.fileValidation(imgFile);

                        if (imgValid == 1) {
                            // The upload call receives every inserted id in one list, with the
                            // same image file.
                            imgUpload = serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Profucts_Warehouse, insertedIDs, constants.ConstWHimg, imgFile);
                        }
                    }

                    String msg = lan.success;
                    if (!imgUpload) {
                        msg = msg + "\n\n" + lan.butProductImageUploadFailed;
                    }
                    JOptionPane.showMessageDialog(null, msg, software, JOptionPane.INFORMATION_MESSAGE);

                    // This is the only path that returns true; every other route ends at the false
                    // below.
                    return true;
                } else {
                    connection.rollback();
                    connection.setAutoCommit(true);
                }
            } catch (Exception e1) {

            }
        }

        return false;
    }

    private boolean idValidData(String barcode, String Name, int inBox) {
        boolean flag = true;

        // When the barcode is empty, a generated one is written into the field, and the name and
        // duplicate checks run with it. The caller reads the barcode from the field again once
        // this has run.
        if (barcode == null || barcode.isEmpty()) {
            barcode = autoGenBarcode();
            txt_barcode.setText(barcode);
        }
        // An empty name paints the description field red and writes the reason into lbl_error.
        // Because of the else-if, hasDuplicates runs only for a non-empty name, so an empty name
        // never triggers the duplicate dialogs.
        if (Name == null || Name.isEmpty()) {
            flag = false;
            txt_desc.setBorder(new LineBorder(Color.RED, 1));
            lbl_error.setText(lan.ProdMustHaveName_or_desc);
        } else if (hasDuplicates(barcode, Name)) {
            flag = false;
        }

        if (flag) {
            // A box count of 0 or less only warns. flag stays true, so the save continues with
            // that value: inBox -2, for example, is stored as -2.
            if (inBox <= 0) {
                JOptionPane.showMessageDialog(this, lan.BoxFromSupplierCanNotContains + " '" + inBox + "'", lan.software, JOptionPane.WARNING_MESSAGE);
            }
        }

        return flag;
    }

    /**
     * The result is true when a duplicate is found. A duplicate barcode aborts the save even when
     * the user accepts a generated barcode, so the user has to press save again.
     */
    private boolean hasDuplicates(String BC, String Name) {
        boolean duplicateFound = false;

        // Exact match only: a barcode differing in case or by surrounding spaces does not count as
        // a duplicate here.
        if (productBarcodes.contains(BC)) {
            duplicateFound = true;
            int check = JOptionPane.showConfirmDialog(null, lan.barcode + " " + BC + " " + lan.alreadyExists + "\n" + lan.LikeToAutoGen, lan.software, JOptionPane.YES_NO_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                txt_barcode.setText(autoGenBarcode());
            }
        }

        // The name is checked even after a barcode hit, so one save can show both dialogs.
        if (productDescripions.contains(Name)) {
            JOptionPane.showMessageDialog(null, lan.desc + " " + Name + " " + lan.alreadyExists, lan.software, JOptionPane.ERROR_MESSAGE);
            duplicateFound = true;
        }

        return duplicateFound;
    }

    /**
     * Builds a new keyGenerator on each call from the current warehouseID and connection, and
     * returns its getBarcode(13) result unchanged. The value is not checked against
     * productBarcodes here.
     */
    private String autoGenBarcode() {
        keyGenerator gen = new keyGenerator(warehouseID, connection);
        String genKey = gen.getBarcode(13);
        return genKey;
    }

    /**
     * Inserts a category named Cat under the current warehouseID and companyID, then adds it to
     * combo_cat and selects it. It returns false without a message when categoryList already holds
     * the name, when the row count is not 1, or when an SQLException is printed.
     */
    private boolean insertNewCategory(String Cat) {
        boolean flag = false;
        if (!categoryList.contains(Cat)) {
            try {
                if (connection == null) {
                    connection = Connector.connect();
                }
                PreparedStatement stat = connection.prepareStatement("insert into " + TableCategory.table_name + "(name, store_id, company_id) values(?,?,?);");
                stat.setString(1, Cat);
                // The store_id column receives warehouseID, so the category goes to whichever
                // warehouse the combo last selected. Choosing All does not change warehouseID.
                stat.setInt(2, warehouseID);
                stat.setInt(3, companyID);
                int res = stat.executeUpdate();
                stat.close();
                if (res == 1) {
                    combo_cat.addItem(Cat);
                    combo_cat.setSelectedItem(Cat);
                    flag = true;
                }
            } catch (SQLException e) {
                System.err.println("Category error : " + e);
            }
        }
        return flag;
    }

    /**
     * Rebuilds three index-aligned structures from the company's warehouses: wrhList with
     * Warehouse objects, combo_warehouse with names and warehouseIDList with ids, each starting
     * with a placeholder at index 0. For example, rows (4, North) and (9, South) give the combo
     * [lan.All, North, South], wrhList ids [0, 4, 9] and warehouseIDList [0, "4", "9"].
     */
    public void loadWarehouse_ComboBox() {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select id,name from " + TableWarehouse.table_name + " where company_id = ?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();

            // All three structures are cleared together so their indexes stay aligned on a reload.
            wrhList.clear();
            warehouseIDList.clear();
            combo_warehouse.removeAllItems();

            wrhList.add(new Warehouse(0, ""));
            combo_warehouse.addItem(lan.All);

            warehouseIDList.add(0);
            while (r.next()) {
                wrhList.add(new Warehouse(r.getInt("id"), r.getString("name")));
                combo_warehouse.addItem(r.getString("name"));
                // Ids after the placeholder are stored as Strings while index 0 holds an Integer;
                // the combo handler depends on this mix.
                warehouseIDList.add(Integer.toString(r.getInt("id")));
            }
            stat.close();

            // Set only after every row is added, so selection events fired while the combo is
            // filled for the first time do not change warehouseID.
            doneLoadingWarehouses = true;

        } catch (SQLException e) {
            // On a query failure only an error line is printed. doneLoadingWarehouses keeps its
            // previous value, and structures cleared before the failure stay empty.
            System.err.println("displayListError error: " + e);
        }
    }

    /**
     * Loads an existing row into the fields and switches the form to update mode. Call it after
     * setDataLists: an uneditable JComboBox ignores setSelectedItem for a value it does not hold,
     * so cat and supplier must already be in the combos.
     */
    public void setItemData(int id, String barcode, String desc, String cat, String supplier, double BP, double SP, int qty, boolean hasVat, int inBox, String prevImgName) {
        itemOperation = 2; //update
        gbl_itemID = id;
        txt_barcode.setText(barcode);
        txt_desc.setText(desc);
        combo_cat.setSelectedItem(cat);
        combo_supplier.setSelectedItem(supplier);
        txt_cost.setText(Double.toString(BP));
        txt_sell.setText(Double.toString(SP));
        // The stored quantity is shown but stays read-only, since updateItem does not write it.
        spinner_quan.setValue(qty);
        spinner_quan.setEnabled(false);
        spinner_in_box.setValue(inBox);
        // The previous image name is kept in the hidden txt_previos_img field. The save handler
        // reads it back, and updateItem uses it to remove the old server image when a new one has
        // been chosen.
        txt_previos_img.setText(prevImgName);

        try {
            // The preview is replaced only when a local copy of the item's image exists; otherwise
            // the image already shown stays. Failures here are printed and do not stop the edit.
            String localImgPath = serverBasedImaging.getLocalImgPath(serverBasedImaging.TableIndex_Profucts_Warehouse, id, constants.ConstWHimg);

            if (localImgPath != null) {
                if (new File(localImgPath).exists()) {
                    lbl_img.setIcon(serverBasedImaging.getImageFromLocalPath(localImgPath, lbl_img.getWidth(), lbl_img.getHeight()));
                }
            }
        } catch (Exception e) {
            System.err.println("Set item image rror: " + e);
        }

        // Swaps the insert caption set by languageFunction for the save caption.
        btn_save.setText(lan.Save);
    }

    /**
     * Updates the descriptive and price columns of the row with the given id, leaving quantity,
     * warehouse and company as stored. When exactly one row changes, it handles the image, shows
     * the success dialog and returns true; any exception shows the failed dialog and returns
     * false.
     */
    private boolean updateItem(String refBar, String Name, String Cat, String Supplier, double BP, double SP, String imgLocation, int inBox, int id, String previousImgName) {
        boolean flag = false;

        try {
            // The binding order differs from the insert: barcode is index 1 and reference index 2,
            // both from refBar, and the id is bound last.
            String sql = "update " + TableWarehouseItems.table_name + " set barcode=?, reference=?, description=?,category=?, costPrice=?, sellPrice=?, supplier = ?, in_box=? where id=?;";
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(sql);

            stat.setString(1, refBar);
            stat.setString(2, refBar);
            stat.setString(3, Name);
            stat.setString(4, Cat);
            stat.setDouble(5, BP);
            stat.setDouble(6, SP);
            stat.setString(7, Supplier);
            stat.setInt(8, inBox);
            stat.setInt(9, id);
            int ue = stat.executeUpdate();
            if (ue == 1) {
                flag = true;

                List LIDs = new ArrayList();
                LIDs.add(id);

                // Any previous image is removed from the server only when a new image was chosen.
                // An update without a new image therefore keeps the item's existing server image.
                if (!previousImgName.isEmpty() && !imgLocation.isEmpty()) {
                    serverBasedImaging.removeFromServer(serverBasedImaging.TableIndex_Profucts_Warehouse, LIDs, constants.ConstWHimg, previousImgName);
                }

                boolean imgUpload = true;

                if (!imgLocation.isEmpty()) {
                    File imgFile = new File(imgLocation);
                    int imgValid = serverBasedImaging.fileValidation(imgFile);
                    
                    if (imgValid == 1) {
                        imgUpload = serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Profucts_Warehouse, LIDs, constants.ConstWHimg, imgFile);
                    }
                }

                String msg = lan.success;
                if (!imgUpload) {
                    msg = msg + "\n\n" + lan.butProductImageUploadFailed;
                }
                JOptionPane.showMessageDialog(null, msg, software, JOptionPane.INFORMATION_MESSAGE);
            }
            stat.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Installs a new drop target on the frame, replacing the one from onInit, with its own
     * DragNDrop bound to the same preview label and path field; check decides whether drops are
     * accepted.
     */
    private void insertDT(boolean check) {
        DropTarget dt = new DropTarget(this, new DragNDrop(lbl_img, txt_imgLocation));
        dt.setActive(check);
    }

    /**
     * Adds a supplier with only a name and company, storing empty strings in the five other text
     * columns, then adds it to combo_supplier and selects it. It returns false, with no message,
     * for a name already in supplierList, for a row count other than 1, and after any printed
     * exception.
     */
    private boolean insertSupplier(String name) {
        try {
            if (supplierList.contains(name)) {
                return false;
            } else {
                if (connection == null) {
                    connection = Connector.connect();
                }

                String sql = "insert into " + TableSupplier.table_name + "(supplier_name, supplier_category, supplier_address, supplier_country, supplier_email, supplier_contact, company_id) values(?,?,?,?,?,?,?);";
                PreparedStatement stmt = connection.prepareStatement(sql);

                stmt.setString(1, name);
                stmt.setString(2, "");
                stmt.setString(3, "");
                stmt.setString(4, "");
                stmt.setString(5, "");
                stmt.setString(6, "");
                stmt.setInt(7, companyID);

                int r = stmt.executeUpdate();
                stmt.close();
                if (r == 1) {
                    combo_supplier.addItem(name);
                    combo_supplier.setSelectedItem(name);

                    return true;
                } else {
                    return false;
                }

            }
        } catch (Exception e) {
            System.err.println("Insert supplier errror: " + e);
        }
        return false;
    }

    /**
     * Copies localized captions from lan onto the labels, buttons and menu item. btn_save gets the
     * insert caption here, which setItemData later replaces.
     */
    private void languageFunction() {
        lbl_prod_details.setText(lan.ProductDetails);
        lbl_barcode.setText(lan.barcode + ":");
        lbl_desc.setText(lan.desc + ":");
        lbl_cat.setText(lan.category + ":");
        lbl_supplier.setText(lan.Supplier + ":");
        lbl_cost.setText(lan.costPrice + ":");
        lbl_sell.setText(lan.sellPrice + ":");
        lbl_quan.setText(lan.quantity + ":");
        txt_in_box.setText(lan.InBoxContains + ":");
        // The leading space separates the caption from the barcode icon placed to its left.
        btn_autoGen.setText(" " + lan.Generate);
        btn_save.setText(lan.Register_);
        menuItem_clean_txts.setText(lan.CleanTxtFields);
        lbl_warehouse.setText(lan.warehouse + ":");
    }

    /**
     * Applies one plain font of fontSize to the main labels and inputs, and derives a larger
     * italic size. The increment comes in tiers: 14 or less adds 5, 15 to 19 add 3, above 20 adds
     * 2, and exactly 20 matches no branch and adds 0. For example, fontSize 16 gives a 19-point
     * italic font and fontSize 20 gives 20.
     */
    private void resizeText() {
        int added = 0;

        Font font = new Font("Times New Roman", Font.PLAIN, fontSize);
        if (fontSize <= 14) {
            added = 5;
        } else if (fontSize > 14 && fontSize < 20) {
            added = 3;
        } else if (fontSize > 20) {
            added = 2;
        }
        Font html_font = new Font("Times New Roman", Font.ITALIC, fontSize + added);

        lbl_prod_details.setFont(font);
        lbl_barcode.setFont(font);
        txt_barcode.setFont(font);
        lbl_desc.setFont(font);
        txt_desc.setFont(font);
        lbl_cat.setFont(font);
        combo_cat.setFont(font);
        lbl_supplier.setFont(font);
        combo_supplier.setFont(font);
        lbl_cost.setFont(font);
        txt_cost.setFont(font);
        lbl_sell.setFont(font);
        txt_sell.setFont(font);
        lbl_quan.setFont(font);
        spinner_quan.setFont(font);
        btn_save.setFont(font);
    }

    /**
     * Clears the inputs for the next entry and restores the default image, leaving itemOperation,
     * the warehouse selection and txt_previos_img unchanged. Both combos must hold at least one
     * entry, because JComboBox.setSelectedIndex(0) throws IllegalArgumentException on an empty
     * combo.
     */
    private void resetLabels() {
        txt_barcode.setText("");
        txt_desc.setText("");
        combo_cat.setSelectedIndex(0);
        combo_supplier.setSelectedIndex(0);
        // Prices go back to "0.00", the exact text the click and key handlers check before
        // clearing a price field.
        txt_cost.setText("0.00");
        txt_sell.setText("0.00");
        spinner_quan.setValue(0);
        spinner_in_box.setValue(1);
        setDefaultImage();
    }

    /**
     * Scales the default picture to the label's current size and clears the path, so the next save
     * uploads nothing.
     */
    private void setDefaultImage() {
        lbl_img.setIcon(serverBasedImaging.getImageFromLocalPath(defaultImgPath, lbl_img.getWidth(), lbl_img.getHeight()));
        txt_imgLocation.setText("");
    }

    /**
     * AbstractButton.doClick runs the caller's listeners synchronously on this thread, so the wait
     * cursor stays up for the caller's whole reload.
     */
    private void refresh() {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        btn_external_refresh.doClick();
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        machineActive = new javax.swing.JComboBox<>();
        superAdminBox = new javax.swing.JComboBox<>();
        // Never added to any layout, so it stays invisible. It carries the previous image name
        // from setItemData to the save handler and keeps this placeholder text until setItemData
        // runs; only the update path uses its value.
        txt_previos_img = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        editPanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        lbl_cost = new javax.swing.JLabel();
        txt_cost = new javax.swing.JTextField();
        txt_barcode = new javax.swing.JTextField();
        lbl_barcode = new javax.swing.JLabel();
        lbl_sell = new javax.swing.JLabel();
        txt_sell = new javax.swing.JTextField();
        lbl_quan = new javax.swing.JLabel();
        lbl_cat = new javax.swing.JLabel();
        combo_cat = new javax.swing.JComboBox<>();
        lbl_desc = new javax.swing.JLabel();
        txt_desc = new javax.swing.JTextField();
        combo_supplier = new javax.swing.JComboBox<>();
        lbl_supplier = new javax.swing.JLabel();
        btn_add_category = new javax.swing.JButton();
        spinner_quan = new javax.swing.JSpinner();
        btn_add_supplier = new javax.swing.JButton();
        lbl_error = new javax.swing.JLabel();
        btn_autoGen = new javax.swing.JButton();
        lbl_warehouse = new javax.swing.JLabel();
        combo_warehouse = new javax.swing.JComboBox<>();
        spinner_in_box = new javax.swing.JSpinner();
        txt_in_box = new javax.swing.JLabel();
        lbl_img = new javax.swing.JLabel();
        txt_imgLocation = new javax.swing.JTextField();
        btn_save = new javax.swing.JButton();
        lbl_prod_details = new javax.swing.JLabel();
        lbl_get_img = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        menuItem_clean_txts = new javax.swing.JCheckBoxMenuItem();

        machineActive.setEditable(true);
        machineActive.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Yes", "No"}));
        machineActive.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                machineActiveActionPerformed(evt);
            }
        });

        superAdminBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));

        txt_previos_img.setText("jTextField1");

        // Closing the window disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("stock-Pro");
        // Fixed size: the layout below uses preferred pixel sizes and the frame can not be
        // resized.
        setResizable(false);

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setMaximumSize(new java.awt.Dimension(699, 488));
        jPanel4.setMinimumSize(new java.awt.Dimension(699, 488));

        jPanel5.setLayout(new java.awt.CardLayout());

        editPanel.setBackground(new java.awt.Color(255, 255, 255));

        jPanel3.setBackground(new java.awt.Color(247, 247, 247));
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 153, 153)));

        // Font style 2 is Font.ITALIC, used for most labels and inputs.
        lbl_cost.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        lbl_cost.setText("Preco de compra:");

        txt_cost.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        txt_cost.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_cost.setText("0.00");
        // Clicking clears the field only while it holds the untouched "0.00".
        txt_cost.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_costMouseClicked(evt);
            }
        });
        txt_cost.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_costActionPerformed(evt);
            }
        });
        // Each key press decides whether the field is editable for that keystroke.
        txt_cost.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_costKeyPressed(evt);
            }
        });

        txt_barcode.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        txt_barcode.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // The focus-lost handler and the click handler have empty bodies; the press, key-press and
        // key-release handlers manage the border and the duplicate hint.
        txt_barcode.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_barcodeFocusLost(evt);
            }
        });
        txt_barcode.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_barcodeMouseClicked(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_barcodeMousePressed(evt);
            }
        });
        txt_barcode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_barcodeKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_barcodeKeyReleased(evt);
            }
        });

        lbl_barcode.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        lbl_barcode.setText("Codigo de barra:");

        lbl_sell.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        lbl_sell.setText("Preco de venda:");

        txt_sell.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        txt_sell.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_sell.setText("0.00");
        txt_sell.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_sellMouseClicked(evt);
            }
        });
        txt_sell.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_sellActionPerformed(evt);
            }
        });
        txt_sell.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_sellKeyPressed(evt);
            }
        });

        lbl_quan.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        lbl_quan.setText("Quantidade:");

        lbl_cat.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        // Captions set here are replaced by languageFunction during construction.
        lbl_cat.setText("Category:");

        combo_cat.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        combo_cat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo_catActionPerformed(evt);
            }
        });

        lbl_desc.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        lbl_desc.setText("Descrição:");

        txt_desc.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        txt_desc.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txt_desc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_descMouseClicked(evt);
            }
        });
        txt_desc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_descKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_descKeyReleased(evt);
            }
        });

        combo_supplier.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        combo_supplier.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo_supplierActionPerformed(evt);
            }
        });

        lbl_supplier.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        lbl_supplier.setText("Fornecedor:");

        btn_add_category.setText("+");
        btn_add_category.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_add_categoryActionPerformed(evt);
            }
        });

        spinner_quan.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        spinner_quan.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                spinner_quanMouseClicked(evt);
            }
        });

        btn_add_supplier.setText("+");
        btn_add_supplier.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_add_supplierActionPerformed(evt);
            }
        });

        lbl_error.setFont(new java.awt.Font("Times New Roman", 2, 16)); // NOI18N
        lbl_error.setForeground(new java.awt.Color(230, 0, 0));
        lbl_error.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        // getResource must find the icon on the classpath; when it returns null, the ImageIcon
        // constructor throws NullPointerException while the form is built.
        btn_autoGen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/smallBarcode.png"))); // NOI18N
        btn_autoGen.setText("Auto generate");
        btn_autoGen.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        btn_autoGen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_autoGenActionPerformed(evt);
            }
        });

        lbl_warehouse.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        lbl_warehouse.setText("Armazen");

        combo_warehouse.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        combo_warehouse.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo_warehouseActionPerformed(evt);
            }
        });

        spinner_in_box.setFont(new java.awt.Font("Verdana", 2, 16)); // NOI18N
        spinner_in_box.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                spinner_in_boxMouseClicked(evt);
            }
        });

        txt_in_box.setFont(new java.awt.Font("Times New Roman", 2, 18)); // NOI18N
        txt_in_box.setText("Na caixa contém:");

        // Two columns with 35-pixel margins: captions on the left, inputs on the right. The error
        // label spans the bottom.
        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addComponent(lbl_error, javax.swing.GroupLayout.PREFERRED_SIZE, 561, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(35, 35, 35)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(txt_in_box, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_warehouse, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_quan, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_sell, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_desc, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_barcode, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_cat, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_supplier, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbl_cost, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 139, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(txt_barcode)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btn_autoGen, javax.swing.GroupLayout.PREFERRED_SIZE, 137, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(txt_desc, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(spinner_quan, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(txt_sell, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(txt_cost, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(combo_cat, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(combo_supplier, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(btn_add_category, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(btn_add_supplier, javax.swing.GroupLayout.Alignment.TRAILING)))
                    .addComponent(combo_warehouse, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(spinner_in_box))
                .addGap(35, 35, 35))
        );
        // Rows from top to bottom: warehouse, barcode, description, category, supplier, cost,
        // sell, quantity, box count, then the error label.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_warehouse)
                    .addComponent(combo_warehouse, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_barcode, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_barcode)
                    .addComponent(btn_autoGen, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_desc, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_desc))
                .addGap(11, 11, 11)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_cat)
                    .addComponent(combo_cat, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_add_category, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_supplier)
                    .addComponent(combo_supplier, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_add_supplier, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_cost, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_cost))
                .addGap(8, 8, 8)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_sell, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_sell))
                .addGap(11, 11, 11)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_quan)
                    .addComponent(spinner_quan, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txt_in_box)
                    .addComponent(spinner_in_box, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addComponent(lbl_error, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        lbl_img.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_img.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/productBoxSmall.jpg"))); // NOI18N
        lbl_img.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 153, 153)));
        lbl_img.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl_img.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lbl_imgMouseEntered(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lbl_imgMouseReleased(evt);
            }
        });

        // Read-only to the user. The path is filled by code, and the save handler reads it as the
        // image to upload.
        txt_imgLocation.setEditable(false);
        txt_imgLocation.setToolTipText("Para melhor organizacao coloque a imagem na pasta de imagems na paste bin");
        txt_imgLocation.setMaximumSize(new java.awt.Dimension(249, 20));
        txt_imgLocation.setMinimumSize(new java.awt.Dimension(249, 20));
        txt_imgLocation.setPreferredSize(new java.awt.Dimension(249, 20));
        txt_imgLocation.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_imgLocationMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                txt_imgLocationMouseEntered(evt);
            }
        });

        btn_save.setFont(new java.awt.Font("Times New Roman", 2, 21)); // NOI18N
        btn_save.setText("Registar");
        btn_save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_saveActionPerformed(evt);
            }
        });

        lbl_prod_details.setFont(new java.awt.Font("Times New Roman", 2, 23)); // NOI18N
        lbl_prod_details.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_prod_details.setText("Detalhes do produto:");

        lbl_get_img.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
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

        javax.swing.GroupLayout editPanelLayout = new javax.swing.GroupLayout(editPanel);
        editPanel.setLayout(editPanelLayout);
        editPanelLayout.setHorizontalGroup(
            editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(editPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(editPanelLayout.createSequentialGroup()
                        .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_img, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                .addComponent(btn_save, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(javax.swing.GroupLayout.Alignment.LEADING, editPanelLayout.createSequentialGroup()
                                    .addComponent(txt_imgLocation, javax.swing.GroupLayout.PREFERRED_SIZE, 178, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                    .addComponent(lbl_get_img))))
                        .addGap(0, 11, Short.MAX_VALUE))
                    .addComponent(lbl_prod_details, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        editPanelLayout.setVerticalGroup(
            editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(editPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(lbl_prod_details)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(editPanelLayout.createSequentialGroup()
                        .addComponent(lbl_img, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(editPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(lbl_get_img)
                            .addComponent(txt_imgLocation, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btn_save, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The card layout holds only this card, so editPanel is always shown.
        jPanel5.add(editPanel, "card3");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, 816, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(17, 17, 17)
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, 465, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jMenu1.setText("File");

        // Escape activates the check box item, which toggles its selection as well as clearing the
        // fields. Pressing it once therefore turns off the clean-after-update option that the save
        // handler reads.
        menuItem_clean_txts.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0));
        menuItem_clean_txts.setSelected(true);
        menuItem_clean_txts.setText("jCheckBoxMenuItem1");
        menuItem_clean_txts.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_clean_txtsActionPerformed(evt);
            }
        });
        jMenu1.add(menuItem_clean_txts);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes every component, so lbl_img has real dimensions when onInit scales the
        // default image to it.
        pack();
        // A null argument centres the frame on the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void machineActiveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_machineActiveActionPerformed
        // The handler only shows a fixed message; the combo itself is not laid out on the form.
        JOptionPane.showMessageDialog(null, "Function obselete");
    }//GEN-LAST:event_machineActiveActionPerformed

    private void txt_imgLocationMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_imgLocationMouseClicked

    }//GEN-LAST:event_txt_imgLocationMouseClicked

    private void lbl_imgMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_imgMouseReleased

    }//GEN-LAST:event_lbl_imgMouseReleased

    private void lbl_imgMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_imgMouseEntered

    }//GEN-LAST:event_lbl_imgMouseEntered

    /**
     * Reads every input first, then branches on itemOperation. In insert mode, index 0 of
     * combo_warehouse (the All entry) inserts into every warehouse and any other index inserts
     * into warehouseID alone; success refreshes the caller and clears the fields.
     */
    private void btn_saveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_saveActionPerformed
        String barcode = txt_barcode.getText(), desc = txt_desc.getText(), cat = (String) combo_cat.getSelectedItem();
        String supplier = (String) combo_supplier.getSelectedItem();
        // Both price fields must hold text that Double.parseDouble accepts. Empty or malformed
        // text stops the save with an error message, before any validation runs.
        double cost, sell;
        try {
            cost = Double.parseDouble(txt_cost.getText());
            sell = Double.parseDouble(txt_sell.getText());
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The spinners use the default integer number model, so getValue returns an Integer that
        // the cast unboxes.
        int quantity = (int) spinner_quan.getValue();
        String imgLoc = txt_imgLocation.getText();
        int inBox = (int) spinner_in_box.getValue();
        String prevImgName = txt_previos_img.getText();

        if (itemOperation == 1) {
            if (idValidData(barcode, desc, inBox)) {
                barcode = txt_barcode.getText();
                // Index 0 is the All entry added first by loadWarehouse_ComboBox.
                if (combo_warehouse.getSelectedIndex() == 0) {
                    if (registerItem_inAllWarehouses(barcode, desc, cat, supplier, cost, sell, quantity, imgLoc, inBox)) {
                        refresh();
                        resetLabels();
                    }
                } else {
                    if (registerItem(barcode, desc, cat, supplier, cost, sell, quantity, imgLoc, inBox)) {
                        refresh();
                        resetLabels();
                    }
                }
            }
        } else if (itemOperation == 2) {
            // In update mode, success makes the caller reload and disposes the frame. The field
            // reset afterwards depends on the check box that Escape toggles.
            if (updateItem(barcode, desc, cat, supplier, cost, sell, imgLoc, inBox, gbl_itemID, prevImgName)) {
                btn_external_refresh.doClick();
                this.dispose();
                if (menuItem_clean_txts.isSelected()) {
                    resetLabels();
                }
            }
        }
    }//GEN-LAST:event_btn_saveActionPerformed

    private void txt_barcodeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_barcodeMouseClicked

    }//GEN-LAST:event_txt_barcodeMouseClicked

    private void txt_costActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_costActionPerformed

    }//GEN-LAST:event_txt_costActionPerformed

    private void txt_costMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_costMouseClicked
        // Clicking clears the placeholder so typing starts a fresh number; any other text is left
        // alone.
        if (txt_cost.getText().equals("0.00")) {
            txt_cost.setText("");
        }
    }//GEN-LAST:event_txt_costMouseClicked

    private void txt_sellMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_sellMouseClicked
        if (txt_sell.getText().equals("0.00")) {
            txt_sell.setText("");
        }
    }//GEN-LAST:event_txt_sellMouseClicked

    private void txt_sellActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_sellActionPerformed

    }//GEN-LAST:event_txt_sellActionPerformed

    private void txt_descMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_descMouseClicked

    }//GEN-LAST:event_txt_descMouseClicked

    private void combo_catActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_combo_catActionPerformed

    }//GEN-LAST:event_combo_catActionPerformed

    private void combo_supplierActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_combo_supplierActionPerformed

    }//GEN-LAST:event_combo_supplierActionPerformed

    private void txt_barcodeMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_barcodeMousePressed
        // Resets the barcode field's border to a light gray line when it is pressed.
        txt_barcode.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
    }//GEN-LAST:event_txt_barcodeMousePressed

    private void txt_descKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_descKeyPressed
        // Typing in the description removes the red border and the message left by a failed name
        // check.
        txt_desc.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
        lbl_error.setText("");
    }//GEN-LAST:event_txt_descKeyPressed

    private void txt_barcodeFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_barcodeFocusLost

    }//GEN-LAST:event_txt_barcodeFocusLost

    private void btn_autoGenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_autoGenActionPerformed
        // The generated value replaces whatever is in the field and is not compared with
        // productBarcodes until the save.
        txt_barcode.setText(autoGenBarcode());
    }//GEN-LAST:event_btn_autoGenActionPerformed

    private void btn_add_categoryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_add_categoryActionPerformed
        // showInputDialog returns null on cancel; null and empty input are both ignored.
        String input = JOptionPane.showInputDialog(lan.CategoryName);
        if (input != null && input.isEmpty() == false) {
            insertNewCategory(input);
        }
    }//GEN-LAST:event_btn_add_categoryActionPerformed

    private void txt_costKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_costKeyPressed
        // Runs before the character is inserted, so changing editability here decides whether this
        // keystroke reaches the text. Digits, '.' and Backspace keep the field editable; any other
        // key, such as 'a', blocks itself until the next allowed key. Several dots can still be
        // typed, and the save handler's parse then rejects such text.
        if ((evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9') || evt.getKeyChar() == '.' || evt.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            txt_cost.setEditable(true);
        } else {
            txt_cost.setEditable(false);
        }

        // Any key on an untouched field first clears "0.00", so the first digit starts a fresh
        // value.
        if (txt_cost.getText().equals("0.00")) {
            txt_cost.setText("");
        }
    }//GEN-LAST:event_txt_costKeyPressed

    private void txt_sellKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_sellKeyPressed

        // Same rules as for the cost field, applied to the hidden sell field.
        if ((evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9') || evt.getKeyChar() == '.' || evt.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            txt_sell.setEditable(true);
        } else {
            txt_sell.setEditable(false);
        }

        if (txt_sell.getText().equals("0.00")) {
            txt_sell.setText("");
        }
    }//GEN-LAST:event_txt_sellKeyPressed

    private void menuItem_clean_txtsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_clean_txtsActionPerformed
        resetLabels();
    }//GEN-LAST:event_menuItem_clean_txtsActionPerformed

    private void spinner_quanMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_spinner_quanMouseClicked
        // The message appears only in update mode, where quantity is shown but can not be changed
        // here.
        if (itemOperation == 2) {
            JOptionPane.showMessageDialog(null, lan.StockCanOnlyBeAltereViaMvt, lan.software, JOptionPane.INFORMATION_MESSAGE);
        }
    }//GEN-LAST:event_spinner_quanMouseClicked

    private void btn_add_supplierActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_add_supplierActionPerformed
        String input = JOptionPane.showInputDialog(lan.SupplierName);
        if (input != null && input.isEmpty() == false) {
            insertSupplier(input);
        }
    }//GEN-LAST:event_btn_add_supplierActionPerformed

    private void txt_barcodeKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_barcodeKeyReleased
        // Live hint while typing: an exact match in productBarcodes writes the "already exists"
        // text into lbl_error. Whether the save goes ahead is still decided by hasDuplicates.
        String barcode = txt_barcode.getText();
        if (productBarcodes.contains(barcode)) {
            txt_barcode.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
            lbl_error.setText(lan.barcode + " " + barcode + " " + lan.alreadyExists);
        }
    }//GEN-LAST:event_txt_barcodeKeyReleased

    private void txt_descKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_descKeyReleased
        // Same live hint for the description, matched exactly against productDescripions.
        String desc = txt_desc.getText();
        if (productDescripions.contains(desc)) {
            txt_desc.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
            lbl_error.setText(lan.desc + " " + desc + " " + lan.alreadyExists);
        }
    }//GEN-LAST:event_txt_descKeyReleased

    private void txt_barcodeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_barcodeKeyPressed
        // Each key press clears the previous message before the release handler checks the new
        // text.
        txt_barcode.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
        lbl_error.setText("");
    }//GEN-LAST:event_txt_barcodeKeyPressed

    private void txt_imgLocationMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_imgLocationMouseEntered
        // The path field is narrow, so its tooltip shows the full path.
        txt_imgLocation.setToolTipText(txt_imgLocation.getText());
    }//GEN-LAST:event_txt_imgLocationMouseEntered

    private void lbl_get_imgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_get_imgMouseClicked
        // With the online database, only subscribers with warehouse imaging enabled get the file
        // chooser, and everyone else gets a message. Without the online database the chooser
        // always opens.
        if (constants.usingOnlineDatabase) {
            if (isSubscriber) {
                if (constants.warehouseImagingEnabled) {
                    browseImage();
                } else {
                    JOptionPane.showMessageDialog(null, lan.FunctionDisabledUntilVersion + " 4.0", software, JOptionPane.WARNING_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(null, lan.NoImgUploadOnFreeTrial, constants.software, JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            browseImage();
        }
    }//GEN-LAST:event_lbl_get_imgMouseClicked

    private void lbl_get_imgMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_get_imgMouseEntered
        lbl_get_img.setBackground(Color.red);
        // The cursor is set on the whole frame, so the hand shows until the exit handler restores
        // the default cursor.
        setCursor(new Cursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lbl_get_imgMouseEntered

    private void lbl_get_imgMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lbl_get_imgMouseExited
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }//GEN-LAST:event_lbl_get_imgMouseExited

    private void combo_warehouseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_combo_warehouseActionPerformed
        // Index 0 (All) keeps the previous warehouseID; other indexes map through warehouseIDList.
        // For example, index 2 holding "9" sets warehouseID to 9.
        int indx = combo_warehouse.getSelectedIndex();
        if (doneLoadingWarehouses && indx != 0) {
            warehouseID = Integer.parseInt((String) warehouseIDList.get(indx));
        }
    }//GEN-LAST:event_combo_warehouseActionPerformed

    private void spinner_in_boxMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_spinner_in_boxMouseClicked

    }//GEN-LAST:event_spinner_in_boxMouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to the Windows look and feel only when it is installed; each failure is
            // logged and the default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(WarehouseItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(WarehouseItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(WarehouseItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(WarehouseItem.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        java.awt.EventQueue.invokeLater(new Runnable() {
            // The queued task has an empty body, so running this class directly opens no window.
            public void run() {

            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_add_category;
    private javax.swing.JButton btn_add_supplier;
    private javax.swing.JButton btn_autoGen;
    private javax.swing.JButton btn_save;
    private javax.swing.JComboBox<String> combo_cat;
    private javax.swing.JComboBox<String> combo_supplier;
    private javax.swing.JComboBox<String> combo_warehouse;
    private javax.swing.JPanel editPanel;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JLabel lbl_barcode;
    private javax.swing.JLabel lbl_cat;
    private javax.swing.JLabel lbl_cost;
    private javax.swing.JLabel lbl_desc;
    private javax.swing.JLabel lbl_error;
    private javax.swing.JLabel lbl_get_img;
    private javax.swing.JLabel lbl_img;
    private javax.swing.JLabel lbl_prod_details;
    private javax.swing.JLabel lbl_quan;
    private javax.swing.JLabel lbl_sell;
    private javax.swing.JLabel lbl_supplier;
    private javax.swing.JLabel lbl_warehouse;
    private javax.swing.JComboBox<String> machineActive;
    private javax.swing.JCheckBoxMenuItem menuItem_clean_txts;
    private javax.swing.JSpinner spinner_in_box;
    private javax.swing.JSpinner spinner_quan;
    private javax.swing.JComboBox<String> superAdminBox;
    private javax.swing.JTextField txt_barcode;
    private javax.swing.JTextField txt_cost;
    private javax.swing.JTextField txt_desc;
    private javax.swing.JTextField txt_imgLocation;
    private javax.swing.JLabel txt_in_box;
    private javax.swing.JTextField txt_previos_img;
    private javax.swing.JTextField txt_sell;
    // End of variables declaration//GEN-END:variables

    @Override
    public void windowOpened(WindowEvent e) {

    }

    /**
     * Each WindowListener callback in this class has an empty body.
     */
    @Override
    public void windowClosing(WindowEvent e) {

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
     * Plain value holder; selected starts false, and the no-argument constructor leaves every
     * other field at its default.
     */
    class LicenseData {

        int id;
        String name, lCode, def, conditions;
        float price;
        boolean selected = false;

        public LicenseData() {
        }

        public LicenseData(String name, String lCode, String def, String conditions, float price) {
            this.name = name;
            this.lCode = lCode;
            this.def = def;
            this.conditions = conditions;
            this.price = price;
        }

    }

    /**
     * Formats the current time to the minute, in 24-hour form and the default time zone; each call
     * creates its own formatter.
     */
    public String dateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Formats with exactly two decimals using the default locale's NumberFormat. Rounding is
     * half-even, so 3.5f gives "3.50" and 0.125f gives "0.12", and large values get grouping
     * separators in locales that use them.
     */
    public String properDisplay(float num) {
        formater.setMaximumFractionDigits(2);
        formater.setMinimumFractionDigits(2);
        return formater.format(num);
    }

    /**
     * Opens a file chooser. On approval, stores the absolute path in txt_imgLocation for the next
     * save and previews the image scaled to lbl_img; cancelling leaves both unchanged.
     */
    private void browseImage() {

        // The wait cursor covers creating the chooser and is reset as soon as the dialog closes.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        JFileChooser jfc = new JFileChooser();
        // The image filter is added as one of the choices and the accept-all filter stays
        // available, so other files can be picked too. The save paths upload a file only when
        // fileValidation returns 1.
        FileNameExtensionFilter fnef = new FileNameExtensionFilter("IMAGES", "png", "jpg", "jpeg");
        jfc.addChoosableFileFilter(fnef);
        int check = jfc.showOpenDialog(null);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        if (check == JFileChooser.APPROVE_OPTION) {
            File file = jfc.getSelectedFile();
            String imgPath = file.getAbsolutePath();
            txt_imgLocation.setText(imgPath);
            ImageIcon imgIcon = new ImageIcon(imgPath);
            Image image = imgIcon.getImage().getScaledInstance(lbl_img.getWidth(), lbl_img.getHeight(), Image.SCALE_SMOOTH);
            lbl_img.setIcon(new ImageIcon(image));
        }
    }

    /**
     * Id and name pair stored in wrhList. The index 0 placeholder has id 0 and an empty name, and
     * the all-warehouse insert loop skips it.
     */
    class Warehouse {

        public int id;
        public String name;

        public Warehouse(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    //Object declaration
    Constants constants = new Constants();
    /**
     * DBConstants needs the Constants instance and each table class needs dbConstants, so these
     * initializers must stay in this order after constants. Their table_name fields supply the
     * table names in the SQL strings above.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableWarehouseStock TableWarehouseItems = dbConstants.new TableWarehouseStock();
    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();
    Constants.DBConstants.TableWarehouse TableWarehouse = dbConstants.new TableWarehouse();
}
