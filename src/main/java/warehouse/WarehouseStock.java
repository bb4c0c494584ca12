package warehouse;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import ElreRix.Subscription;

import com.toedter.calendar.JDateChooser;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;
import utilities.Supplier;
import ElreRix.DragNDrop;
import java.awt.dnd.DropTarget;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JOptionPane;
import javax.swing.RowFilter;
import javax.swing.table.TableRowSorter;
import DataClass.SupplierData;
import ElreRix.keyGenerator;
import _main.barcodeGenerator;
import _main.newClient;
import java.awt.BorderLayout;
import java.sql.Statement;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import _main.Settings;
import _main.Setup;
import utilities.Logs;
import ElreRix.ExcelExporter;
import _main.Calculator;
import java.awt.event.WindowEvent;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import utilities.Importer;
import utilities.StockTransfer;
import utilities.TotalsSummary;

/**
 ************** WAREHOUSE MANAGEMENT
 * ****************
 */
public class WarehouseStock extends JFrame implements WindowListener {

    /**
     * Holds every user-facing text; it is created in the constructor only after getInitData has
     * read userLang, so initComponents and getInitData must not read it.
     */
    Language lan;
    /**
     * Helper used throughout for the wait and default cursor, number display, timestamps, the app
     * icon and the placeholder text of the search box.
     */
    GenericFunctions genF = new GenericFunctions();

    /**
     * Creates new form Warehouse
     */
    public WarehouseStock(int userID_in, Connection connection_in, boolean openedFromPOS_in) {
        // Components are built first because every later step, including getInitData (which
        // toggles chooseStore_btn), reads or fills them.
        initComponents();
        userID = userID_in;
        connection = connection_in;
        openedFromPOS = openedFromPOS_in;
        // The frame listens to its own window events so that windowClosing can ask for
        // confirmation and show the stock notification before the frame goes away.
        addWindowListener(this);
        this.setExtendedState(MAXIMIZED_BOTH);

        // Created before getInitData because getLogoImage, called at its end, looks up and
        // downloads the company logo through this object; offlineMode is false here.
        serverBasedImaging = new ServerBasedImaging(constants, offlineMode);
        // True only during construction, so the first listing downloads item images missing
        // locally; it is set back to false near the end of the constructor, and later refreshes
        // never fetch images.
        downloadImgFromServer = true;
        // getInitData fills companyID, the language codes, font size and store settings;
        // loadWarehouse_ComboBox then needs companyID to list warehouses and sets warehouseID from
        // the selected one.
        getInitData();
        loadWarehouse_ComboBox();
        // initialize languages
        lan = new Language(userLang);
        receiptLan = new Language(receiptLang);
        // Copied from the language object and compared later with idAs, the store's choice of
        // identifying items by barcode or by reference.
        asBarcode = lan.asBarcode;
        asRef = lan.asReference;
        software = lan.software;
        setTitle(software + " " + constants.software_version + " " + lan.beta);
        menu_vitrine.setText(software);
        defaultImgPath = "bin/img/productBox.jpg";

        // Hides the store chooser even for super admins, overriding the visibility getInitData set
        // from is_super_admin.
        chooseStore_btn.setVisible(false);
        //adjust font size 
        resizeText();
        // onInit needs lan and fontSize because tableMods builds headers and fonts from them;
        // languageFunction then fills combo_order_by with exactly five entries in the order of
        // orderBys, which every listing indexes with the combo's selected index;
        // getSystemPreferece sets the hide-empty-stock check box that the first listing reads.
        onInit();
        languageFunction();
        getSystemPreferece();

        // Option 1 appends " limit 20" (minQty) to the listing query, so the first view shows at
        // most 20 items plus the input row; option 0 adds no limit.
        int minQtyOptions = 1;
        displayItems_inInsert(minQtyOptions);
        // Categories and suppliers are loaded after the listing; they fill the combo boxes that
        // tableMods installed as editors of the category and supplier columns.
        loadCat_ComboBox();
        getSuppliers();
        ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).setText(todaysDateRptr());
        ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).setForeground(Color.black);

        boolean disposeCreateNewScreen = true;
        boolean fromWarehouse = true;
        // The subscription object is read later for isSubscriber, pkg, validInterval, subID and
        // its start and end dates by the menus, the item forms and subValFuncs; the date passed is
        // the first ten characters of the current timestamp.
        subSys = new Subscription(this, companyID, warehouseID, storeType, isSuperAdmin, fontSize, lan, disposeCreateNewScreen, connection, fromWarehouse, logoText, userID, userType, sessionID, numDays_b4Expiry, genF.getTimeStamp().substring(0, 10),gestaoPorLotes);
        subSys.checkInterval(0, true);

        // initComplete gates the debts check box handler, and lan.doneLoading gates the order,
        // total-view and quick-search tooltip handlers, so the combo items added during
        // construction do not start reloads; both are set only here, after everything is loaded.
        initComplete = true;
        lan.doneLoading = true;
        setAlwaysOnTop(false);
        lbl_movement_log.setVisible(false);
        menu_vitrine.setForeground(Color.white);
        // Puts lan.search into the search box as placeholder text; the click and key-press
        // handlers clear the box only while it still holds exactly that text.
        genF.initSearchBox(vitrine_search, lan.search);

        table_vitrine.requestFocus();
        // From here on listings never download images; they only use the path recorded locally for
        // an item or the default picture.
        downloadImgFromServer = false;
        

        // Starts the delayed subscription check on another thread; it may end the program, or open
        // the warehouse form when no warehouse exists.
        subscriptionValidity();
        // The transfer menu item, the total selector and its footer field are built and filled but
        // kept hidden.
        btn_transfer_to_store.setVisible(false);
        combo_view_total.setVisible(false);
        totalRev_txt.setVisible(false);
        
        // Import and export of the stock list are only offered to subscribers.
        jMenuItem_import.setEnabled(subSys.isSubscriber);
        jMenuItem_export.setEnabled(subSys.isSubscriber);
    }
    /**
     * Reloads all data; btn_restart_hidden, which is handed to the warehouse form, calls this.
     * Unlike the constructor it keeps the existing language, preferences and subscription object,
     * and downloadImgFromServer stays false, so no item images are fetched.
     */
    public void restart() {

        // A new imaging object replaces the old one before getInitData uses it to resolve the
        // logo.
        serverBasedImaging = new ServerBasedImaging(constants, offlineMode);

        getInitData();
        loadWarehouse_ComboBox();
        onInit();
        int minQtyOptions = 1;
        displayItems_inInsert(minQtyOptions);
        loadCat_ComboBox();
        getSuppliers();
        genF.initSearchBox(vitrine_search, lan.search);
        table_vitrine.requestFocus();
    }

    Language receiptLan;
    /**
     * Row limit applied whenever a listing, search or export runs with option 1.
     */
    int minQty = 20;
    boolean offlineMode = false;
    int companyID;
    int warehouseID;
    String storeType;
    int userID, userType;
    String adminEmail;
    /**
     * Table names used in every query come from this constants object; each table descriptor in
     * the class is an inner instance of dbConstants.
     */
    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    /**
     * Length asked of keyGenerator when a barcode is generated for a new or selected item.
     */
    int barcodeLength = 13;
    /**
     * Grey level for the highlighted menu label: RGB(50, 50, 50) marks the active or hovered
     * label, white the others.
     */
    int active_hover = 50;
    String logoText;
    int logoType;
    int minStock;
    /**
     * Passed to Subscription and Setup; nothing in this class changes it.
     */
    int sessionID = -1;
    ServerBasedImaging serverBasedImaging;
    Thread thread;
    String defaultImgPath;
    /**
     * Gate for the warehouse combo's handler, set only after the first warehouse load has
     * finished.
     */
    boolean doneLoadingWarehouses = false;
    boolean downloadImgFromServer = true;
    DefaultListModel dm = new DefaultListModel();
    String adminPassword;
    /**
     * Both stay -1 until getInitData reads them from the user and store rows.
     */
    int userLang = -1, receiptLang = -1;
    /**
     * productRefs, productBarcodes and productDescripions are cleared and rebuilt by each full
     * listing and appended to by each search; noDuplicates checks new items only against them, so
     * it sees only items the latest listing or search loaded, at most minQty with the default
     * limit.
     */
    List productRefs = new ArrayList();
    /**
     * Category names of the company, mirrored in cat_combo; insertNewCategory uses it to decide
     * whether a category is new.
     */
    List categoryList = new ArrayList();
    List productBarcodes = new ArrayList();
    List productDescripions = new ArrayList();
    /**
     * Supplier objects and their names in the same order, rebuilt by getSuppliers; an empty
     * supplierList makes every table click offer to open the supplier window.
     */
    List supplierList = new ArrayList();
    List supplierListString = new ArrayList();

    Subscription subSys;
    String software;
    String number;
    String bimRef;
    String bimEntity;
    /**
     * Model that the next listing fills: each tableMods call creates a fresh empty one, and
     * displayItems_inInsert and display_search fill it and only then install it in the table.
     */
    DefaultTableModel vitrineItems;
    /**
     * idAs is the store's identification mode read from id_as; asBarcode and asRef are the
     * language object's codes for the two modes.
     */
    int idAs, asBarcode, asRef;
    int fontSize;
    boolean usePoleDisplay = false;
    Connection connection;
    /**
     * Sums of the per-item total cost and total selling value from the latest listing or search,
     * kept as float; profit is revenue minus cost.
     */
    float totalRevenue = 0, totalCost = 0, totalProfit = 0;

    boolean isSuperAdmin = false;
    /**
     * Set only at the end of the constructor; the sales-report check box handler waits for it.
     */
    boolean initComplete = false;
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();

    Constants.DBConstants.TableWarehouse TableWarehouse = dbConstants.new TableWarehouse();
    boolean[] openCashDrawer = {true, false, false, false};
    int clientPaymentIndex = 0;
    String cmpName = "", storeEmail = "", storeCountry = "";
    String cmpImgLogoPath = null;
    int numCopies_PrintReceipts = 1;
    /**
     * localSearch is the quick-search mode: deletes and updates then patch the table in place
     * instead of reloading the list.
     */
    boolean localSearch = true, realTimeReload = false;
    /**
     * True while the table shows rows of the local filter; Enter on the input row then runs the
     * direct update instead of inserting.
     */
    boolean isResutlFrom_localSearch = false;
    /**
     * stockCashTotals holds revenue, cost and profit, stockQuanTotals the total quantity and the
     * number of items, both from the latest listing or search.
     */
    double stockCashTotals[] = {0, 0, 0};
    int stockQuanTotals[] = {0, 0};
    /**
     * openedFromPOS decides whether confirming the close may end the program; hideNoStockItems
     * mirrors the saved preference and filters searches.
     */
    boolean openedFromPOS, hideNoStockItems = false;
    int numDays_b4Expiry = 30;
    /**
     * The user's default documents directory, used as the starting folder for the exported
     * spreadsheet.
     */
    String documentsFolder = new JFileChooser().getFileSystemView().getDefaultDirectory().toString();
    int cartID;

    /**
     * Prepares the table and the window's behaviour before the first listing: app icon, table
     * columns with header index 0, keyboard shortcuts and hidden controls.
     */
    private void onInit() {
        genF.setAppIcon(constants.iconPath, this);
        tableMods(0);
        initHotkeys();
        // thingsToHide must run before the next lines: it hides menuItem_admins, which is then
        // shown again for super admins.
        thingsToHide();

        // Typing in the supplier combo, which is also the supplier column's cell editor, completes
        // to a known supplier name.
        AutoCompleteDecorator.decorate(combo_supplier);
        menu_vitrine.setForeground(new Color(active_hover, active_hover, active_hover));
        menuItem_admins.setVisible(isSuperAdmin);
        cb_consider_debtsNdiscounts.setSelected(true);

        // Right-clicking the item table opens the movement, refresh, update and delete pop-up
        // menu.
        table_vitrine.setComponentPopupMenu(vitrine_popUp);
        add_popBtn.setVisible(false);
    }

    /**
     * Hides controls that are built but not offered in this window; onInit re-shows
     * menuItem_admins for super admins.
     */
    private void thingsToHide() {
        Vitrine_Direct_ModifyBtn.setVisible(false);
        Vitrine_removerTodosBtn.setVisible(false);
        menuItem_vendors.setVisible(false);
        menuItem_admins.setVisible(false);
        menu_subscribe.setVisible(false);
        menuItem_addMore.setVisible(false);
        menuItem_alter_price.setVisible(false);
    }

    /**
     * The store's lote_mng flag; when true, listings compute quantity, prices and totals from
     * stock movement lines instead of the item's own columns, and the flag is passed on to the
     * movement, log, summary, transfer and subscription objects.
     */
    boolean gestaoPorLotes;

    /**
     * Loads the settings of the given user, their company and one store of that company into
     * fields, then resolves the company logo; an SQL error is only printed, leaving the fields at
     * their defaults.
     */
    private void getInitData() {
        try {
            // Every database method connects lazily like this, so a frame opened without a
            // connection opens its own on first use.
            if (connection == null) {
                connection = Connector.connect();
            }

            // Each column is qualified by its table name because the result set is read below by
            // the same qualified labels.
            String cols = TableCompany.table_name + ".company_id," + TableCompany.table_name + ".company_name," + TableCompany.table_name + ".logo_type,"
                    + TableCompany.table_name + ".finance_dep," + TableCompany.table_name + ".company_nuit," + TableCompany.table_name + ".company_img_logo,"
                    + TableStore.table_name + ".page_width," + TableStore.table_name + ".receipt_size," + TableStore.table_name + ".baud_rate,"
                    + TableStore.table_name + ".port_type," + TableStore.table_name + ".id_as," + TableStore.table_name + ".re_cols,"
                    + TableStore.table_name + ".vendor_see_qty," + TableStore.table_name + ".min_stock," + TableUser.table_name + ".user_email,"
                    + TableUser.table_name + ".user_password," + TableStore.table_name + ".receipt_lang," + TableUser.table_name + ".user_lang,"
                    + TableUser.table_name + ".font_size," + TableUser.table_name + ".is_super_admin," + TableUser.table_name + ".user_type,"
                    + TableStore.table_name + ".store_address," + TableStore.table_name + ".store_email," + TableStore.table_name + ".store_country,"
                     + TableStore.table_name + ".receipt_copy_num,"+ TableStore.table_name + ".lote_mng";
            

            // The three tables are joined through company_id, the user ID is the only bound
            // parameter, and ordering by store_id with limit 1 picks the company's lowest-numbered
            // store.
            String query = "select " + cols + " from " + TableCompany.table_name + ", " + TableStore.table_name + ", " + TableUser.table_name + " where " + TableUser.table_name + ".user_id=? and "
                    + "" + TableCompany.table_name + ".company_id= " + TableStore.table_name + ".company_id and " + TableCompany.table_name + ".company_id= "
                    + TableUser.table_name + ".company_id order by " + TableStore.table_name + ".store_id ASC limit 1;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, userID);
            String imgNameInServer = null;
            ResultSet r = stat.executeQuery();
            // The limit means this loop runs at most once; with no matching row the fields keep
            // their defaults, companyID stays 0 and no logo name is found.
            while (r.next()) {
                companyID = r.getInt(TableCompany.table_name + ".company_id");
                logoText = r.getString(TableCompany.table_name + ".company_name");
                logoType = r.getInt(TableCompany.table_name + ".logo_type");
                invoiceVersion = r.getBoolean(TableCompany.table_name + ".finance_dep");
                cmpNuit = r.getString(TableCompany.table_name + ".company_nuit");
                imgNameInServer = r.getString(TableCompany.table_name + ".company_img_logo");
                pc_standardSize = r.getDouble(TableStore.table_name + ".page_width");
                receiptSize = r.getString(TableStore.table_name + ".receipt_size");
                baudRate = r.getInt(TableStore.table_name + ".baud_rate");
                portType = r.getString(TableStore.table_name + ".port_type");
                idAs = r.getInt(TableStore.table_name + ".id_as");
                reCols = r.getInt(TableStore.table_name + ".re_cols");
                vendorSeeQty = r.getBoolean(TableStore.table_name + ".vendor_see_qty");
                minStock = r.getInt(TableStore.table_name + ".min_stock");
                gestaoPorLotes = r.getBoolean(TableStore.table_name + ".lote_mng");

                adminEmail = r.getString(TableUser.table_name + ".user_email");
                adminPassword = r.getString(TableUser.table_name + ".user_password");
                receiptLang = r.getInt(TableStore.table_name + ".receipt_lang");
                userLang = r.getInt(TableUser.table_name + ".user_lang");
                fontSize = r.getInt(TableUser.table_name + ".font_size");
                userType = r.getInt(TableUser.table_name + ".user_type");
                isSuperAdmin = r.getBoolean(TableUser.table_name + ".is_super_admin");
                // Super admins get the store chooser here; the constructor hides it again
                // afterwards.
                chooseStore_btn.setVisible(isSuperAdmin);
                cmpName = logoText;

                address = r.getString(TableStore.table_name + ".store_address");
                storeEmail = r.getString(TableStore.table_name + ".store_email");
                storeCountry = r.getString(TableStore.table_name + ".store_country");
                numCopies_PrintReceipts = r.getInt(TableStore.table_name + ".receipt_copy_num");
            }
            // Runs after the loop so that companyID is set; a null image name means only an
            // existing local copy can be used.
            cmpImgLogoPath = getLogoImage(imgNameInServer);
            r.close();
            stat.close();
        } catch (SQLException e) {
            System.out.println("Receipt data : " + e);
        }
    }

    /**
     * Returns a path to the company logo on disk, or null. An existing local file is returned as
     * is; otherwise, when the server holds an image name, the image is downloaded and its new path
     * returned if that file now exists. For example, a recorded local path whose file was deleted
     * leads to a download of serverImageName; any exception returns null.
     */
    private String getLogoImage(String serverImageName) {
        String localImgPath = serverBasedImaging.getLocalImgPath(serverBasedImaging.TableIndex_Cmp_Logo, companyID, companyID);
        boolean getFromServer = false;
        try {
            if (localImgPath != null && !localImgPath.isEmpty()) {
                File oFile = new File(localImgPath);
                if (oFile.exists()) {
                    return localImgPath;
                } else {
                    getFromServer = true;
                }
            } else {
                getFromServer = true;
            }
            // The download takes a list of local IDs; here it holds just the company ID.
            List LIDs = new ArrayList();
            LIDs.add(companyID);

            if (getFromServer && serverImageName != null) { //  download image from server
                localImgPath = serverBasedImaging.dowloadImage(serverBasedImaging.getRootImgStorage() + serverImageName,
                        serverBasedImaging.TableIndex_Cmp_Logo, LIDs, companyID);
                File oFile = new File(localImgPath);
                if (oFile.exists()) {
                    return localImgPath;
                }
            }
            return null;
        } catch (Exception e) {
            System.err.println("Set item image rror: " + e);
            return null;
        }
    }
    /**
     * Fills two combo boxes in parallel: WHR_comboBox shows warehouse names and the hidden
     * warehouseIDList holds each ID as text at the same index, so the selected index of the first
     * picks the ID in the second. warehouseID is set from the selection only when at least one row
     * came back; otherwise it keeps its previous value.
     */
    public void loadWarehouse_ComboBox() {
        try {
            // Clearing and refilling WHR_comboBox fires its action handler, which only reloads
            // items once doneLoadingWarehouses is true.
            WHR_comboBox.removeAllItems();
            warehouseIDList.removeAllItems();
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("select id,name from " + TableWarehouse.table_name + " where company_id=?;");
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();
            int counter = 0;
            while (r.next()) {
                WHR_comboBox.addItem(r.getString(2));
                warehouseIDList.addItem(Integer.toString(r.getInt(1)));
                counter++;
            }

            stat.close();
            // With no warehouse the ID is left as is; subValFuncs later opens the warehouse form
            // through checkForWarehouses.
            if (counter != 0) {
                warehouseID = Integer.parseInt(warehouseIDList.getItemAt(WHR_comboBox.getSelectedIndex()));
            }

            // From now on a change of selection in WHR_comboBox switches warehouseID and reloads
            // the items.
            doneLoadingWarehouses = true;

        } catch (SQLException e) {
            System.err.println("displayListError error: " + e);
        }
    }

    /**
     * Registers window-wide shortcuts on the stock panel: Ctrl+R refreshes, Ctrl+S saves and
     * Ctrl+X deletes, each by clicking the matching button so the same handler runs as with the
     * mouse.
     */
    private void initHotkeys() {
        // WHEN_IN_FOCUSED_WINDOW lets the keys work whichever component in the window has focus.
        int condition = JComponent.WHEN_IN_FOCUSED_WINDOW;
        table_vitrine.getInputMap();

        Action refresh = new AbstractAction("Refresh") {
            @Override
            public void actionPerformed(ActionEvent e) {
                Vitrine_RefreshBtn.doClick();

            }
        };
        vitrinePanel.getInputMap(condition).put(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK), "Refresh");
        vitrinePanel.getActionMap().put("Refresh", refresh);

        Action save = new AbstractAction("add") {
            @Override
            public void actionPerformed(ActionEvent e) {
                DefaultTableModel m = (DefaultTableModel) table_vitrine.getModel();
                int max = m.getRowCount();
                // Ctrl+S picks its action from the selected row: the index is shifted by one so it
                // equals the row count only on the trailing input row. With 20 items plus the
                // input row (21 rows), index 20 gives 21 and adds the new item; index 3 gives 4,
                // below 21, and runs the direct update; with nothing selected -1 becomes 0 and
                // also runs the direct update, which then shows its updateInfo message.
                int selectedRow = table_vitrine.getSelectedRow() + 1;
                if (max == selectedRow) {
                    Vitrine_AddBtn.doClick();
                } else if (selectedRow < max) {
                    Vitrine_Direct_ModifyBtn.doClick();
                }

            }
        };
        vitrinePanel.getInputMap(condition).put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK), "add");
        vitrinePanel.getActionMap().put("add", save);

        Action delete = new AbstractAction("Del") {
            @Override
            public void actionPerformed(ActionEvent e) {
                Vitrine_removeBtn.doClick();

            }
        };
        vitrinePanel.getInputMap(condition).put(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK), "Del");
        vitrinePanel.getActionMap().put("Del", delete);

    }

    /**
     * Renders the image column: the cell value is itself the JLabel built by the listing, so it is
     * returned as the component. Each render also sizes the column and rows: 80 pixels wide and 80
     * high when warehouse imaging is enabled, otherwise width 0, which hides the column, and rows
     * 40 high.
     */
    class CellRenderer implements TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            int rowW = 0;
            int rowH = 40;
            if (constants.warehouseImagingEnabled) {
                rowW = 80;
                rowH = 80;
            }
            TableColumn tb = table_vitrine.getColumnModel().getColumn(1);
            tb.setMaxWidth(rowW);
            tb.setMinWidth(rowW);
            table_vitrine.setRowHeight(rowH);
            return (Component) value;

        }
    }

    /**
     * The company's finance_dep flag, passed to the log windows.
     */
    boolean invoiceVersion = false;
    /**
     * Store address and receipt size from the store row; the address goes with the company details
     * to the movement and log windows.
     */
    String address, receiptSize;

    double pc_standardSize;
    int baudRate;
    String portType;
    boolean vendorSeeQty = false;
    int reCols = 0;

    /**
     * Sets up the item table: column headers, column widths, fonts, the image
     * renderer and the cell editors.
     */
    private void tableMods(int TCH_index) {

        // Renames the columns of the model currently shown. This widens it to these 14 names, so
        // the column model used by the width and editor calls below has indexes up to 13; the
        // labels line up with the 13 values each listing adds, with the last column left empty.
        vitrineItems = (DefaultTableModel) table_vitrine.getModel();
        // All three entries are the same text, so the header of column 10 reads lan.totalCost
        // whatever index (0, 1 or 2) the total selector passes.
        String[] totalColumHeader = {lan.totalCost, lan.totalCost, lan.totalCost};

        vitrineItems.setColumnIdentifiers(new Object[]{"ID", lan.Image, lan.barcode, lan.desc, lan.InBox, lan.category,
            lan.Supplier, lan.costPrice, lan.sellPrice, lan.quantity, totalColumHeader[TCH_index], lan.vat, "Raw img", "Qty b4 alteration"});

        table_vitrine.setFillsViewportHeight(true);
        // Builds the empty model the next listing will fill; it is not shown until
        // displayItems_inInsert or display_search installs it, after which tableMods runs again
        // and applies the names above.
        vitrineItems = new DefaultTableModel(
                new Object[]{"ID", lan.Image, lan.barcode, lan.desc, lan.category, lan.Supplier, lan.costPrice, lan.sellPrice, lan.quantity, totalColumHeader[TCH_index], lan.vat, "Raw img", "Qty b4 alteration"}, 0) {

            @Override
            public Class<?> getColumnClass(int col) {
                // Declared classes drive rendering and editing: Integer for the ID and in-box
                // columns, String for the text and price columns, and Boolean, shown as a check
                // box, from column 11 on.
                switch (col) {
                    case 0:
                        return Integer.class;

                    case 1:
                        return CellRenderer.class;
                    case 2:
                        return String.class;
                    case 3:
                        return String.class;
                    case 4:
                        return Integer.class;
                    case 5:
                        return String.class;
                    case 6:
                        return String.class;
                    case 7:
                        return String.class;
                    case 8:
                        return String.class;
                    case 9:
                        return String.class;
                    case 10:
                        return String.class;
                    default:
                        return Boolean.class;

                }

            }

        };

        // When the store identifies items by reference, column 2 is labelled as reference instead
        // of barcode.
        if (idAs == lan.asReference) {
            table_vitrine.getColumnModel().getColumn(2).setHeaderValue(lan.reference);
        }
        // Width 0 hides the database ID; it stays in the model because every handler reads it from
        // column 0.
        table_vitrine.getColumnModel().getColumn(0).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(0).setMaxWidth(0);
        table_vitrine.getColumnModel().getColumn(3).setPreferredWidth(160);
        table_vitrine.getColumnModel().getColumn(4).setMinWidth(50);
        table_vitrine.getColumnModel().getColumn(4).setMaxWidth(50);
        table_vitrine.getColumnModel().getColumn(9).setPreferredWidth(50);
        table_vitrine.getColumnModel().getColumn(10).setPreferredWidth(50);

        // Columns 11 to 13 (VAT flag, server image name and quantity before alteration) are hidden
        // the same way but still read by the update, delete and transfer code.
        table_vitrine.getColumnModel().getColumn(11).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(11).setMaxWidth(0);
        table_vitrine.getColumnModel().getColumn(12).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(12).setMaxWidth(0);
        table_vitrine.getColumnModel().getColumn(13).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(13).setMaxWidth(0);

        // The cell and editor font follows the user's font size.
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, fontSize);

        JTextField itemCell = new JTextField();
        itemCell.setFont(font);
        // A single text editor is shared by all free-text and number columns.
        DefaultCellEditor dce = new DefaultCellEditor(itemCell);
        table_vitrine.setCellEditor(dce);
        // Headers use a font two points smaller once the size is at least 12; for example 14 gives
        // a 12-point header, while 11 keeps the default header font.
        if (fontSize >= 12) {

            Font font1 = new Font(constants.fontName_body[0], Font.PLAIN, (fontSize - 2));
            table_vitrine.getTableHeader().setFont(font1);
        }

        combo_supplier.setFont(font);
        table_vitrine.setFont(font);
        cat_combo.setFont(font);

        // The category and supplier columns edit through their combo boxes, so values can be
        // picked from known names, and the VAT column through a check box.
        table_vitrine.getColumnModel().getColumn(1).setCellRenderer(new CellRenderer());
        table_vitrine.getColumnModel().getColumn(2).setCellEditor(dce);
        table_vitrine.getColumnModel().getColumn(3).setCellEditor(dce);
        table_vitrine.getColumnModel().getColumn(4).setCellEditor(dce);
        table_vitrine.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(cat_combo));
        table_vitrine.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(combo_supplier));
        table_vitrine.getColumnModel().getColumn(7).setCellEditor(dce);
        table_vitrine.getColumnModel().getColumn(8).setCellEditor(dce);
        table_vitrine.getColumnModel().getColumn(9).setCellEditor(dce);
        table_vitrine.getColumnModel().getColumn(11).setCellEditor(new DefaultCellEditor(cb_item_vat));
    }

    //     GENERATED VARIABLE DECLARATION
    private JButton Vitrine_AddBtn;
    private JButton Vitrine_Direct_ModifyBtn;
    private JButton Vitrine_RefreshBtn;
    private JButton Vitrine_removeBtn;
    private JButton Vitrine_removerTodosBtn;
    private JComboBox<String> WHR_comboBox;
    private JMenuItem add_popBtn;
    private JMenuItem btn_transfer_to_store;
    private JComboBox<String> cat_combo;
    private JCheckBox cb_consider_debtsNdiscounts;
    private JCheckBox cb_item_vat;
    private JMenuItem chooseStore_btn;
    private JComboBox<String> combo_supplier;
    private JComboBox<String> combo_view_total;
    private JDateChooser jDateChooser_txt;
    private JMenuItem jMenuItem_export;
    private JMenuItem jMenuItem_import;
    private JLabel lbl_movement_log;
    private JMenuItem menuItem_addMore;
    private JMenuItem menuItem_admins;
    private JMenuItem menuItem_alter_price;
    private JMenuItem menuItem_vendors;
    private JLabel menu_subscribe;
    private JLabel menu_vitrine;
    private JTable table_vitrine;
    private JTextField totalRev_txt;
    private JPanel vitrinePanel;
    private JPopupMenu vitrine_popUp;
    private JTextField vitrine_search;
    /**
     * Hidden companion of WHR_comboBox: item i holds, as text, the ID of the warehouse shown at
     * index i; it is never placed in a layout.
     */
    private JComboBox<String> warehouseIDList;

    private JCheckBoxMenuItem btn_hide_no_stock_items;
    /**
     * Its selected index picks an entry of orderBys for every listing, search and export.
     */
    private JComboBox<String> combo_order_by;
    private JTextField txt_new_item_image_path;

    /**
     * ORDER BY clauses indexed by combo_order_by's selected index; languageFunction adds the five
     * combo items in this same order, and the last entry adds no ordering at all.
     */
    String[] orderBys = {   
                            "order by category, barcode asc",
                            "order by barcode asc",
                            "order by description asc",
                            "order by costPrice, sellPrice asc",
                            ""
                        };
    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    Constants.DBConstants.TableWarehouseStock TableWarehouseStock = dbConstants.new TableWarehouseStock();

    /**
     * Reads the selected warehouse's items for the spreadsheet export in the chosen order, limited
     * to minQty rows when minQtyOptions is 1 and unlimited when it is 0. Quantity and prices come
     * from the item row itself, whatever the lot setting. On an SQL error the cursor is reset and
     * the rows read so far are returned.
     */
    private List getItemsToExport(int minQtyOptions){
        List list = new ArrayList();
        // Index 0 adds nothing and index 1 adds " limit 20" with the default minQty.
        String[] minQtys =      {
                                    "",
                                    " limit "+minQty+""
                                };
        try {
            String cols = "id, barcode, reference, description, category, supplier, quantity, costPrice, sellPrice, in_box, image_loc";
            String query = "select "+ cols +" from "+TableWarehouseStock.table_name+" where warehouse_id = ? "+orderBys[combo_order_by.getSelectedIndex()]+" "+minQtys[minQtyOptions]+";";
            if(connection == null) connection = Connector.connect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, warehouseID);
            ResultSet r = stat.executeQuery();
            while (r.next()) { 
                DataClass.ItemData dt = new DataClass.ItemData();
                dt.id = r.getInt("id");
                dt.barcode = r.getString("barcode");
                dt.ref = r.getString("reference");
                dt.desc = r.getString("description");
                dt.category = r.getString("category");
                dt.curQty = r.getInt("quantity");
                dt.costPrice = r.getDouble("costPrice");
                dt.sellingPrice = r.getDouble("sellPrice");
                list.add(dt);    
            } 
            stat.close(); 
        } catch (SQLException e) {
            genF.cursorDefault(this);
            e.printStackTrace(); 
        }
        return list;
    }

    /**
     * Loads the selected warehouse's items into the table with their images, appends the input
     * row, recomputes the totals, the shared identifier lists and the footer text, and returns the
     * items as ItemData. minQtyOptions 1 limits the rows to minQty, 0 lists everything. On an SQL
     * error only the cursor is reset, and the rows of the previous listing stay on screen because
     * the new model has not been installed yet.
     */
    private List displayItems_inInsert(int minQtyOptions){
        List list = new ArrayList();

        // Clearing here means the duplicate check sees exactly the rows this listing loads.
        productRefs.clear();
        productBarcodes.clear();
        productDescripions.clear();
        totalRevenue = 0;
        totalCost = 0;
        totalProfit = 0;

        // Two parallel lists, item IDs and local image paths, for images already stored on this
        // machine; a row's ID is looked up in the first to find its path in the second.
        List[] lists  = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Profucts_Warehouse, constants.ConstWHimg);
        List IDs  = lists[0];
        List paths  = lists[1];

        String[] minQtys =  {
                                "",
                                " limit "+minQty+""
                            };

        try {
            String qtyBit = "";
            // The hide-empty-stock filter is read from the menu check box here, while
            // display_search reads the hideNoStockItems field that updatePreferences keeps in step
            // with it.
            if(btn_hide_no_stock_items.isSelected()) qtyBit = "and quantity != 0";
                // Without lot management the quantity, prices and both totals come straight from
                // the item row: 4 units at cost 12.50 and price 20 give total_cost 50 and
                // total_rev 80.
                String cols = "id, barcode, reference, description, category, supplier, (quantity) qty, (costPrice) cost_price, (sellPrice) sale_price, in_box, image_loc, (quantity * costPrice) total_cost,(quantity * sellPrice) total_rev";
                // With lot management the figures come from movement lines of the item whose
                // movement has mvt_source 2: quantity is the sum of qty_deductible, the cost and
                // sale prices are those of the line with the earliest expiry date (newest movement
                // first on a tie), and the totals sum price times qty_deductible over lines with a
                // positive amount. Lines of 5 at cost 10 and 3 at cost 12, the first expiring
                // earlier, give quantity 8, cost price 10 and total_cost 86.
                if(gestaoPorLotes) cols =   "id, barcode, reference, description, category, in_box, image_loc, supplier," +
                                            "(select sum(items_moved.qty_deductible) from items_moved, stock_movement where items_moved.item_id="+TableWarehouseStock.table_name+".id " +
                                                                                                                        "and items_moved.mvt_id=stock_movement.mvt_id "+
                                                                                                                        "and stock_movement.mvt_source=2 "+
                                                                                                                        "and items_moved.qty_deductible!=0)" +
                                                                                                                        " qty, " +
                                            "(select items_moved.item_cost_price from items_moved, stock_movement where items_moved.item_id="+TableWarehouseStock.table_name+".id " +
                                                                                                                        "and items_moved.mvt_id=stock_movement.mvt_id "+
                                                                                                                        "and stock_movement.mvt_source=2 "+
                                                                                                                        "and items_moved.qty_deductible!=0 " +
                                                                                                                        "order by items_moved.expiry_date asc, items_moved.mvt_id desc " +
                                                                                                                        "limit 1)" +
                                                                                                                        " cost_price, " + 
                                                "(select items_moved.item_sell_price from items_moved, stock_movement where items_moved.item_id="+TableWarehouseStock.table_name+".id " +
                                                                                                                        "and items_moved.mvt_id=stock_movement.mvt_id " +
                                                                                                                        "and stock_movement.mvt_source=2 " +
                                                                                                                        "and items_moved.qty_deductible!=0 " +
                                                                                                                        "order by items_moved.expiry_date asc, items_moved.mvt_id desc " +
                                                                                                                        "limit 1) " +
                                                                                                                        "sale_price," +
                                                "(SELECT sum(items_moved.item_cost_price * items_moved.qty_deductible)  FROM items_moved, stock_movement " +
                                                                                                                        "WHERE items_moved.item_id = "+TableWarehouseStock.table_name+".id " +
                                                                                                                        "and items_moved.qty_deductible>0 " +
                                                                                                                        "and items_moved.mvt_id=stock_movement.mvt_id " +
                                                                                                                        "and stock_movement.mvt_source=2) " +
                                                                                                                        "total_cost," +
                                                "(SELECT sum(items_moved.item_sell_price * items_moved.qty_deductible)  FROM items_moved, stock_movement " +
                                                                                                                        "WHERE items_moved.item_id = "+TableWarehouseStock.table_name+".id " +
                                                                                                                        "and items_moved.qty_deductible>0 " +
                                                                                                                        "and items_moved.mvt_id=stock_movement.mvt_id " +
                                                                                                                        "and stock_movement.mvt_source=2) " +
                                                                                                                        "total_rev";
            // Only the warehouse ID is bound; the filter, ordering and limit are fixed strings
            // chosen in code. The combo index must be valid, so combo_order_by needs its items
            // before the first listing.
            String query = "select "+cols+" from "+TableWarehouseStock.table_name+" where warehouse_id = ? "+ qtyBit +" "+orderBys[combo_order_by.getSelectedIndex()]+" "+minQtys[minQtyOptions]+";";
            
            if(connection == null) connection = Connector.connect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, warehouseID);
            ResultSet r = stat.executeQuery();
            // Empties the model prepared by the last tableMods call; the model on screen is
            // untouched until setModel below.
            vitrineItems.setRowCount(0);
            double[] totalPerItem = {0,0,0,0,0};
            int totalQty = 0;
            int imgIndx = -1, counter = 0;
            // Read once so the footer text and the header passed to tableMods match the chosen
            // view of the total.
            int totalToView_index = combo_view_total.getSelectedIndex();
            while (r.next()) { 

                DataClass.ItemData dt = new DataClass.ItemData();
                dt.id = r.getInt("id");
                dt.barcode = r.getString("barcode");
                dt.ref = r.getString("reference");
                dt.desc = r.getString("description");
                // Every loaded row adds its barcode, reference and description in row order, which
                // lets the delete handler remove list entries by the same index as table rows.
                productBarcodes.add(dt.barcode);
                productRefs.add(dt.ref);
                productDescripions.add(dt.desc);
                
                dt.category = r.getString("category");
                String supplier = r.getString("supplier");
                dt.curQty = r.getInt("qty");
                dt.costPrice = r.getDouble("cost_price");
                dt.sellingPrice = r.getDouble("sale_price");
                int inBox = r.getInt("in_box");
                String serverImgName = r.getString("image_loc");
                // Image choice: the default picture, unless a local path is recorded for the item
                // ID, in which case that path is used and a download is wanted only if its file is
                // missing. An item with no local record also wants a download.
                imgIndx = IDs.indexOf(dt.id);
                String localImgPath = defaultImgPath;
                boolean downloadFromServer = true;
                if(imgIndx != -1){
                    downloadFromServer = false;
                    localImgPath = (String) paths.get(imgIndx);
                    if(!new File(localImgPath).exists()){
                        downloadFromServer = true;
                    }
                }
                List LIDs = new ArrayList();
                LIDs.add(dt.id);
                    // A download happens only while downloadImgFromServer is true (during
                    // construction) and only for a non-empty server image name; the returned path
                    // then replaces the local one.
                    if(downloadFromServer && downloadImgFromServer)
                        if(serverImgName != null)
                            if(!serverImgName.isEmpty())
                                localImgPath = serverBasedImaging.dowloadImage( serverBasedImaging.getRootImgStorage()+serverImgName,
                                                                                serverBasedImaging.TableIndex_Profucts_Warehouse, 
                                                                                LIDs, constants.ConstWHimg);

                // The label holding the 80 by 80 pixel image is the cell value that CellRenderer
                // returns as is.
                JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(localImgPath, 80, 80));

                imgIndx = -1;
                // Only the first two entries feed the running totals: total_cost and total_rev as
                // computed by the query for this item.
                totalPerItem[0] = r.getDouble("total_cost"); //total cost price value
                totalPerItem[1] = r.getDouble("total_rev"); //total sellling price value
                totalPerItem[2] = totalPerItem[0] - totalPerItem[1]; // profit
                totalPerItem[3] = totalPerItem[0]; // total cost price value * qty
                totalPerItem[4] = totalPerItem[0]; // total cost price value * qty
                // Row layout the whole class relies on: 0 ID, 1 image label, 2 barcode, 3
                // description, 4 units in a box, 5 category, 6 supplier, 7 cost, 8 sale price, 9
                // quantity, 10 formatted total cost, 11 VAT flag (always true here) and 12 server
                // image name.
                Object[] obs = {
                                    dt.id, 
                                    imageLabel,
                                    dt.barcode,
                                    dt.desc,
                                    inBox,
                                    dt.category,
                                    supplier,
                                    dt.costPrice,
                                    dt.sellingPrice,
                                    dt.curQty,
                                    genF.properDisplay((float) totalPerItem[0]),   //calculated
                                    true,
                                    serverImgName
                                };
                vitrineItems.addRow(obs);

                // Running totals over all listed rows; totalQty sums the quantities and counter
                // counts the rows.
                totalCost = (float) (totalCost + totalPerItem[0]);
                totalRevenue = (float) (totalRevenue + totalPerItem[1]);
                totalQty = totalQty + dt.curQty;
                counter ++;
                list.add(dt);    
            } 
            stat.close(); 
            
            // Profit is revenue minus cost: a listing with total revenue 150 and total cost 100
            // gives 50.
            totalProfit = totalRevenue - totalCost;
            double[] totals = {
                                totalCost,
                                totalRevenue,
                                totalProfit,
                                totalCost,
                                totalCost
                            };
            // Stored in the shared arrays in the order revenue, cost, profit, and quantity, item
            // count.
            stockCashTotals[0] = totalRevenue;
            stockCashTotals[1] = totalCost;
            stockCashTotals[2] = totalProfit;
            stockQuanTotals[0] = totalQty;
            stockQuanTotals[1] = counter;
            // Trailing input row for a new item: no ID or image, empty text cells and a ticked VAT
            // flag. Every handler treats the last table row as this row, so it must be appended
            // after all items.
            Object[] otTotals = {
                                    null, 
                                    null,
                                    "",
                                    "",
                                    null,
                                    "",
                                    "",
                                    null,
                                    null,
                                    null,
                                    null,
                                    true
                                };
            vitrineItems.addRow(otTotals);
            // Installing the model rebuilds the table's columns, so tableMods runs right after to
            // restore headers, widths and editors, and in doing so prepares a fresh empty model
            // for the next listing.
            table_vitrine.setModel(vitrineItems);
            tableMods(totalToView_index);
            table_vitrine.repaint();
            // The footer shows total cost by default, the total quantity when the view index is 1
            // and the number of items when it is 2; with three items of 2, 5 and 1 units, index 1
            // shows 8 and index 2 shows 3.
            totalRev_txt.setText(genF.properDisplay(totalCost)); // total cost value
            if(totalToView_index == 1) totalRev_txt.setText(Integer.toString(totalQty));// show qty of items instead;
            else if(totalToView_index == 2) totalRev_txt.setText(Integer.toString(counter));// show number of items;


        } catch (SQLException e) {
            genF.cursorDefault(this);
            e.printStackTrace(); 
        }
        return list;
    }

    /**
     * Searches the selected warehouse for value in barcode, description, category or supplier and
     * shows the matches with their totals in the same layout as the full listing; an empty value
     * shows the full listing instead. It never downloads images and does not clear the shared
     * identifier lists first, so matches are appended to the identifiers already loaded.
     */
    private void display_search(String field, String value, int minQtyOptions){
        if(value.isEmpty()){
            displayItems_inInsert(minQtyOptions);
        }else{
            int imgIndx = -1;
            String qtyBit = "";
            // Rows without stock are left out when the saved preference says so.
            if(hideNoStockItems) qtyBit = "and quantity !=0 ";
            String[] minQtys = {
                    "",
                    " limit "+minQty+""
                };
            String cols = "id, barcode, reference, description, category, supplier, (quantity) qty, (costPrice) cost_price, (sellPrice) sale_price, in_box, image_loc, (quantity * costPrice) total_cost,(quantity * sellPrice) total_rev";
            if(gestaoPorLotes) cols =   "id, barcode, reference, description, category, in_box, image_loc, supplier," +
                    "(select sum(items_moved.qty_deductible) from items_moved, stock_movement where items_moved.item_id="+TableWarehouseStock.table_name+".id " +
                                                                                                "and items_moved.mvt_id=stock_movement.mvt_id "+
                                                                                                "and stock_movement.mvt_source=2 "+
                                                                                                "and items_moved.qty_deductible!=0)" +
                                                                                                " qty, " +
                    "(select items_moved.item_cost_price from items_moved, stock_movement where items_moved.item_id="+TableWarehouseStock.table_name+".id " +
                                                                                                "and items_moved.mvt_id=stock_movement.mvt_id "+
                                                                                                "and stock_movement.mvt_source=2 "+
                                                                                                "and items_moved.qty_deductible!=0 " +
                                                                                                "order by items_moved.expiry_date asc, items_moved.mvt_id desc " +
                                                                                                "limit 1)" +
                                                                                                " cost_price, " + 
                        "(select items_moved.item_sell_price from items_moved, stock_movement where items_moved.item_id="+TableWarehouseStock.table_name+".id " +
                                                                                                "and items_moved.mvt_id=stock_movement.mvt_id " +
                                                                                                "and stock_movement.mvt_source=2 " +
                                                                                                "and items_moved.qty_deductible!=0 " +
                                                                                                "order by items_moved.expiry_date asc, items_moved.mvt_id desc " +
                                                                                                "limit 1) " +
                                                                                                "sale_price," +
                        "(SELECT sum(items_moved.item_cost_price * items_moved.qty_deductible)  FROM items_moved, stock_movement " +
                                                                                                "WHERE items_moved.item_id = "+TableWarehouseStock.table_name+".id " +
                                                                                                "and items_moved.qty_deductible>0 " +
                                                                                                "and items_moved.mvt_id=stock_movement.mvt_id " +
                                                                                                "and stock_movement.mvt_source=2) " +
                                                                                                "total_cost," +
                        "(SELECT sum(items_moved.item_sell_price * items_moved.qty_deductible)  FROM items_moved, stock_movement " +
                                                                                                "WHERE items_moved.item_id = "+TableWarehouseStock.table_name+".id " +
                                                                                                "and items_moved.qty_deductible>0 " +
                                                                                                "and items_moved.mvt_id=stock_movement.mvt_id " +
                                                                                                "and stock_movement.mvt_source=2) " +
                                                                                                "total_rev";
            // The search term is bound four times as a parameter; the warehouse ID is an int
            // joined into the text, and the filter, ordering and limit are fixed strings.
            String querry = "select " + cols +" from "+ TableWarehouseStock.table_name + " where (barcode like ? " +
                                                    " or description like ?" +
                                                    " or category like ?" +
                                                    " or supplier like ?)" +
                                                    " and warehouse_id = "+warehouseID+ " "+qtyBit+" "+
                                                    orderBys[combo_order_by.getSelectedIndex()] +
                                                    ""+minQtys[minQtyOptions]+";";
            List[] lists  = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Profucts_Warehouse, constants.ConstWHimg);
            List IDs  = lists[0];
            List paths  = lists[1];
            totalRevenue = 0;
            totalCost = 0;
            totalProfit = 0;
            try {
                if(connection == null) connection = Connector.connect();
                PreparedStatement stat = connection.prepareStatement(querry);
                // the search term is bound as a parameter
                String pattern = "%" + value + "%";
                stat.setString(1, pattern);
                stat.setString(2, pattern);
                stat.setString(3, pattern);
                stat.setString(4, pattern);
                ResultSet r = stat.executeQuery(); 
                vitrineItems.setRowCount(0);
                double[] totalPerItem = {   0.0f,
                                            0.0f,
                                            0.0f,
                                            0.0f,
                                            0.0f};
                int totalQty = 0;
                int counter = 0;
                int totalToView_index = combo_view_total.getSelectedIndex();

                while (r.next()) { 
                    int id = r.getInt("id"); 
                    String barCode = r.getString("barcode");
                    String ref = r.getString("reference");
                    String name = r.getString("description");
                    productBarcodes.add(barCode);
                    productRefs.add(ref);
                    productDescripions.add(name);
                    String category = r.getString("category"); 
                    String supplier = r.getString("supplier"); 
                    int quantity = r.getInt("qty"); 
                    double costPrice =  r.getDouble("cost_price");
                    double sellingPrice =  r.getDouble("sale_price");
                    int inBox = r.getInt("in_box");
                    String serverImgName = r.getString("image_loc");
                    imgIndx = IDs.indexOf(id);
                    String localImgPath = defaultImgPath;
                    // A recorded local image whose file is gone falls back to the default picture.
                    if(imgIndx != -1){
                        localImgPath = (String) paths.get(imgIndx);
                        if(!new File(localImgPath).exists()){
                            localImgPath = defaultImgPath;
                        }
                    }
                    JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(localImgPath, 80, 80));

                    // Each row also gets a drop target on the frame linked to its image label and
                    // the hidden image path field.
                    DragNDrop dragNDrop = new DragNDrop(imageLabel,txt_new_item_image_path);
                    DropTarget dt2 = new DropTarget(this, dragNDrop);
                    dt2.setActive(true);

                    imgIndx = -1;
                    totalPerItem[0] = r.getDouble("total_cost"); //total cost price value
                    totalPerItem[1] = r.getDouble("total_rev"); //total sellling price value
                    totalPerItem[2] = totalPerItem[0] - totalPerItem[1]; // profit
                    totalPerItem[3] = totalPerItem[0]; // total cost price value * qty
                    totalPerItem[4] = totalPerItem[0]; // total cost price value * qty
                    Object[] obs = {
                                        id, 
                                        imageLabel,
                                        barCode,
                                        name,
                                        inBox,
                                        category,
                                        supplier,
                                        costPrice,
                                        sellingPrice,
                                        quantity,
                                        genF.properDisplay((float) totalPerItem[0]),   //calculated
                                        true,
                                        serverImgName
                                    };
                    vitrineItems.addRow(obs);

                    totalCost = (float) (totalCost + totalPerItem[0]);
                    totalRevenue = (float) (totalRevenue + totalPerItem[1]);
                    totalQty = totalQty + quantity;
                    counter ++;
                }
                stat.close(); 
                totalProfit = totalRevenue - totalCost;
                stockCashTotals[0] = totalRevenue;
                stockCashTotals[1] = totalCost;
                stockCashTotals[2] = totalProfit;
                stockQuanTotals[0] = totalQty;
                stockQuanTotals[1] = counter;
                double[] totals = { 
                                    totalCost,
                                    totalCost,
                                    totalCost,
                                };
                // Trailing input row, again appended after all matches so the last-row logic keeps
                // working.
                Object[] otTotals = {
                                        null, 
                                        null,
                                        "",
                                        "",
                                        "",
                                        "",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null
                                    };
                vitrineItems.addRow(otTotals);
                table_vitrine.setModel(vitrineItems);
                tableMods(totalToView_index);
                table_vitrine.repaint();
                totalRev_txt.setText(genF.properDisplay(totalCost));// total cost value
                if(totalToView_index == 1) totalRev_txt.setText(Integer.toString(totalQty));// show qty of items instead;
                else if(totalToView_index == 2) totalRev_txt.setText(Integer.toString(counter));// show number of items;
                
            } catch (SQLException e) {
                genF.cursorDefault(this);
                e.printStackTrace(); 
            }
        }
    }
 
    /**
     * Returns the item's quantity column from the database, or 0 when the ID is unknown or the
     * query fails; the update handler uses it to refresh the table cell before opening the edit
     * form.
     */
    private int getQty(int itemID){
        int quantity = 0;
        try {
             if(connection == null) connection = Connector.connect();
             PreparedStatement stat = connection.prepareStatement("select quantity from "+TableWarehouseStock.table_name+" where id=?;");
             stat.setInt(1, itemID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                 quantity = r.getInt("quantity");
            }
            stat.close();
        } catch (SQLException e) {
            System.out.println("selection error: " + e);
        }
        return quantity;
    }

    /**
     * Inserts a new item into the selected warehouse after the duplicate check, stores its
     * category when new, reloads the listing and reports success or failure in a dialog. refBar is
     * written to both the reference and the barcode columns.
     */
    private void insertItem(String refBar, 
                            String Name, 
                            String Cat, 
                            double BP,double SP, 
                            int Quan, 
                            boolean hasVat, 
                            String Supplier, int inBox){
        // refBar serves as both reference and barcode, so it is checked against both lists.
        if(noDuplicates(refBar, refBar, Name)){
            try {
                if(connection == null) connection = Connector.connect();
                    PreparedStatement stat = connection.prepareStatement(   "insert into "+TableWarehouseStock.table_name+
                                                                                            "(reference, "+
                                                                                            "barcode,"+
                                                                                            "description, "+
                                                                                            "category,"+
                                                                                            "costPrice, "+
                                                                                            "sellPrice,"+
                                                                                            "quantity, "+
                                                                                            "supplier,"+
                                                                                            "warehouse_id, "+
                                                                                            "company_id,"+
                                                                                            "in_box) values(?,?,?,?,? ,?,?,?,?,?,?);");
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
                    // executeUpdate returns the number of inserted rows; only 1 counts as saved.
                    int res = stat.executeUpdate();
                    stat.close();
                    // Runs after the insert whatever its count, adding the category to the
                    // category table and combo when it is new.
                    insertNewCategory(Cat);
                    if(res==1){ // successfully saved
                        int minQtyOptions = 1;
                        // Reloading refills the shared lists from the database; the guarded adds
                        // below also record the new item when the row limit left it out of the
                        // reloaded rows.
                        displayItems_inInsert(minQtyOptions);
                        if(!productRefs.contains(refBar)) productRefs.add(refBar);
                        if(!productBarcodes.contains(refBar)) productBarcodes.add(refBar);
                        if(!productDescripions.contains(Name)) productDescripions.add(Name);
                        JOptionPane.showMessageDialog(null, lan.success, software, JOptionPane.INFORMATION_MESSAGE);
                    }
            } catch (SQLException e) {
                System.out.println("Insert error: " + e);
                JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Adds a category for the company only when categoryList does not hold it yet, and on success
     * puts it in the combo and the list, so a second item with the same category creates no new
     * row.
     */
    private void insertNewCategory(String Cat){
        if(!categoryList.contains(Cat)){
            try {
                if(connection == null) connection = Connector.connect();
                PreparedStatement stat = connection.prepareStatement("insert into "+TableCategory.table_name+"(name, company_id) values(?,?);");
                stat.setString(1, Cat);
                stat.setInt(2, companyID);
                int res = stat.executeUpdate();
                stat.close();
                if(res==1){ // successfully saved
                    cat_combo.addItem(Cat);
                    categoryList.add(Cat);
                }
            } catch (SQLException e) {
                System.err.println("Category error : " + e);
            }
        }
    } 

    private void deleteAll(){
    }

    /**
     * Deletes one item row by ID and returns the affected count: 1 when deleted, 0 when the ID was
     * not found or the statement failed, the latter after a failure dialog.
     */
    private int deleteSelected(int id){
        int res = 0;
        try {
            if(connection == null) connection = Connector.connect();
            PreparedStatement stat = connection.prepareStatement("delete from "+TableWarehouseStock.table_name+" where id=?;");
            stat.setInt(1, id);
            res = stat.executeUpdate();
            stat.close();
        } catch (SQLException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
        }           
        return res;
    }

    /**
     * Filters the rows already in the table without a query: value is used as a regular expression
     * found anywhere in any column, so "oil" keeps every row with oil in some cell. A new sorter
     * replaces the previous one on each call. A value that is not a valid expression makes
     * regexFilter throw, and the key handler catches that.
     */
    private void localFilter(String value) {
        TableRowSorter<DefaultTableModel> tr = new TableRowSorter<>((DefaultTableModel) table_vitrine.getModel());
        table_vitrine.setRowSorter(tr);
        tr.setRowFilter(RowFilter.regexFilter(value));
    }

    /**
     * Writes an item's editable fields to the database; quantity is not written, since stock
     * changes only through movements. With quick search on, the table row is patched in place and
     * the total cost recomputed as cost times currentQty (12.5 times 4 gives 50); otherwise the
     * list is reloaded. A failure shows a dialog.
     */
    private void updateItem(    String refBar, 
                                String Name, 
                                String Cat, 
                                double BP,double SP, 
                                boolean hasVat, 
                                String Supplier, 
                                int id, 
                                int tableIndex, 
                                int currentQty, int inBox){
        try {
            // refBar goes to both barcode and reference; the item ID is the only key.
            String sql = "update "+TableWarehouseStock.table_name+" set barcode=?, reference=?, description=?,category=?, costPrice=?, sellPrice=?,supplier = ?, in_box=?  where id=?;";
            if(connection == null) connection = Connector.connect();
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
            stat.executeUpdate();
            stat.close();
            if(localSearch){
                table_vitrine.setValueAt(refBar, tableIndex, 2);
                table_vitrine.setValueAt(Name, tableIndex, 3);
                table_vitrine.setValueAt(inBox, tableIndex, 4);
                table_vitrine.setValueAt(Cat, tableIndex, 5);
                table_vitrine.setValueAt(Supplier, tableIndex, 6); 
                table_vitrine.setValueAt(BP , tableIndex, 7); 
                table_vitrine.setValueAt(SP, tableIndex, 8);
                table_vitrine.setValueAt(BP * currentQty, tableIndex, 10);
                table_vitrine.setValueAt(hasVat, tableIndex, 11);
            }else{
                int minQtyOptions = 1;
                displayItems_inInsert(minQtyOptions);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
        }  
    }


    /**
     * One line of the sales report: units sold, unit price, revenue and the stock left.
     */
    class ItemData {

        int sold = 0;
        int remaining = 0;
        int id = 0;
        String refbar = "";
        String desc = "";
        double punit = 0;
        double rev = 0;

        public ItemData(String refbar_, String desc_, int sold_, double punit_, double rev_, int remaining_, int id_) {
            this.refbar = refbar_;
            this.desc = desc_;
            this.sold = sold_;
            this.punit = punit_;
            // Revenue is computed as units sold times unit price: 3 units at 20.0 give 60.0.
            this.rev = sold_ * punit_;
            this.remaining = remaining_;
            this.id = id_;
        }
    }
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();

    /**
     * Reloads the company's categories, sorted by name, into both cat_combo and categoryList so
     * the two stay identical.
     */
    private void loadCat_ComboBox() {//for loanding categories
        try {
            String query = "select name from " + TableCategory.table_name + " where company_id = ? order by name asc;";
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);

            ResultSet r = stat.executeQuery();
            cat_combo.removeAllItems();
            categoryList.clear();

            while (r.next()) {

                cat_combo.addItem(r.getString("name"));
                categoryList.add(r.getString("name"));

            }

            stat.close();
        } catch (SQLException e) {
            System.err.println("displayListError error: " + e);
        }
    }

    /**
     * Returns false and names the clash in a dialog on the first match, checking reference, then
     * barcode, then description; true means none of the three is among the loaded items. Matching
     * is exact, so "Milk 1L" and "milk 1l" do not clash.
     */
    private boolean noDuplicates(String ref, String bc, String name) {
        if (productRefs.contains(ref)) {
            JOptionPane.showMessageDialog(null, lan.reference + " " + ref + " " + lan.alreadyExists, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        } else if (productBarcodes.contains(bc)) {
            JOptionPane.showMessageDialog(null, lan.barcode + " " + bc + " " + lan.alreadyExists, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        } else if (productDescripions.contains(name)) {
            JOptionPane.showMessageDialog(null, lan.desc + " " + name + " " + lan.alreadyExists, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Fills column 2 of the last table row with a generated code only when BC is null or empty; a
     * given barcode is left as it is.
     */
    private void autoGenBarcodeRef(String BC) { //auto-generate barcode if barcode is empty
        // The input row is the last table row, so that is where the generated code is written.
        int lastRow = table_vitrine.getRowCount() - 1;

        if (BC == null || BC.isEmpty()) {
            // keyGenerator is asked for a code of length barcodeLength (13); the caller reads the
            // cell back afterwards to get it.
            keyGenerator gen = new keyGenerator(warehouseID, connection);
            String genKey = gen.getBarcode(barcodeLength);
            table_vitrine.setValueAt(genKey, lastRow, 2);

            //if idas is barcode
            if (idAs == asBarcode) {
                int check = JOptionPane.showConfirmDialog(null, lan.printBarcode, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                if (check == JOptionPane.YES_OPTION) {
                    barcodeGenerator g = new barcodeGenerator(genKey, lan, logoText);
                    g.setVisible(true);
                }
            }

        }

    }

    /**
     * Reloads the suppliers of the company plus those stored with company_id 0, sorted by name,
     * into supplierList, supplierListString and the supplier combo, which stay aligned by index.
     */
    private void getSuppliers() {
        int id = 0;
        String name = "";
        int c = 0;
        String cols = "supplier_id, supplier_name";
        String sql = "select " + cols + " from " + TableSupplier.table_name + " where company_id=? or company_id=0 order by supplier_name asc;";

        supplierList.clear();
        supplierListString.clear();
        combo_supplier.removeAllItems();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setInt(1, companyID);
            ResultSet result = stmt.executeQuery();

            while (result.next()) {
                c++;
                id = result.getInt("supplier_id");
                name = result.getString("supplier_name");

                supplierList.add(new SupplierData(id, name));
                combo_supplier.addItem(name);
                supplierListString.add(name);
            }

            stmt.close();
        } catch (Exception e) {
            System.err.println("Get supplier" + e);
        }
    }

    /**
     * Changes only the ID; nothing is reloaded until the next listing.
     */
    public void changeWarehouseID(int newID) {
        this.warehouseID = newID;
    }
    double vat = 0, totalPrice = 0, totalTax = 0, totalChange = 0, totalCash = 0,discount = 0;
    String receiptLanguage;
    DefaultTableModel cartList;
    double sizeMM;
    newClient clientFrame;
    NumberFormat formater = NumberFormat.getInstance();
    String gbl_receiptID_String = "", cmpNuit = "";
    int gbl_receiptID_Int = 0;
    boolean showLowStock = true;
    int gbl_shiftID = -1;

    /**
     * Formats the current date as yyyy-MM-dd for the date chooser and the sales report.
     */
    private String todaysDateRptr() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Report lines built by displaySalesReport; entries line up by index with
     * list_itemID_itemPrice in that method.
     */
    List itemDataList = new ArrayList();
    private JMenuItem BulkInsert_menuItem;
    private JLabel SalesReportOnDate_lbl;
    private JButton Vitrine_ModifyBtn;
    private JButton Vitrine_movementsBtn1;
    private JButton Vitrine_suppliers;
    private JButton btn_add_warehouse;
    private JMenuItem btn_make_mvt;
    private JMenuItem btn_mvt_hist;
    private JButton btn_restart_hidden;
    private JButton btn_summary;
    private JPopupMenu cart_popUp;
    private JCheckBoxMenuItem check_showLowStock;
    private JPanel dailySales;
    private JMenuItem delete_popBtn;
    private JLabel forMoreDetailedReport_lbl;
    private JCheckBoxMenuItem jCheckBoxMenuItem_listAll;
    private JLabel jLabel10;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JPanel jPanel10;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel7;
    private JPanel jPanel9;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JLabel lbl_new_item_image_icon;
    private JLabel lbl_order_by;
    private JLabel lbl_via_cMovel;
    private JLabel lbl_via_cash;
    private JLabel lbl_via_mpesa;
    private JLabel lbl_via_pos;
    private JMenuItem log_menu;
    private JMenuItem menuItem_barcodeGen;
    private JMenuItem menuItem_calculator;
    private JMenuItem menuItem_exit;
    private JMenuItem menuItem_settings;
    private JMenuItem minusOne;
    private JMenu preferences_menu;
    private JRadioButtonMenuItem rd_quick_search;
    private JMenuItem refresh_popBtn;
    private JMenuItem removeItem;
    private JPanel salesGraph_panel;
    private JTable salesLog;
    private JCheckBoxMenuItem saveOnEnterBox;
    private JLabel search_icon;
    private JPanel simpleReportPanel;
    private JLabel summary_lbl;
    private JMenu toolsMenu;
    private JLabel totaSales_res;
    private JLabel totalRev_lbl1;
    private JLabel totalRev_res;
    private JLabel totalSales_lbl;
    private JLabel txt_rev_via_cMovel;
    private JLabel txt_rev_via_cash;
    private JLabel txt_rev_via_mpesa;
    private JLabel txt_rev_via_pos;
    private JMenuItem update_popBtn;
    private JLabel warehouse_lbl;

    /**
     * Builds the sales report panel: the heading with the date, one table line per item and price,
     * a bar chart of revenue and the totals of units sold and revenue. The wait cursor is shown
     * meanwhile and reset at the end, also after an error.
     */
    private void displaySalesReport(String date_sold) {

        genF.cursorWait(this);
        
      
        SalesReportOnDate_lbl.setText(lan.SalesReportOnDate + " " + date_sold);

        DefaultPieDataset pieDataset = new DefaultPieDataset();
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        // Table, report list and totals are cleared first, so a failed query leaves an empty
        // report.
        DefaultTableModel m = (DefaultTableModel) salesLog.getModel();
        m.setRowCount(0);
        itemDataList.clear();
        int totalQty = 0;
        double totalRev = 0;
        try {

            int sold = 0;
            int remaining = 0;
            int id = 0;
            String refbar = "";
            String desc = "";
            double punit = 0;
            double rev = 0;
            double[] data = {};

            if (connection == null) {
                connection = Connector.connect();
            }

            Statement stat = connection.createStatement();
            String query = "select  ",
                    condition = "where ";

            ResultSet r = stat.executeQuery(query + condition);

        
            // Keys of the form "ID price" index itemDataList, so the same item sold at two prices
            // gets two lines.
            List list_itemID_itemPrice = new ArrayList();
            int counter = 0;
            int  price = 0;
            double calRev = 0;//this is total revenue of a particular item at a particular price

            while (r.next()) {

                id = r.getInt(TableStockItems.table_name + ".item_id");
                refbar = r.getString(TableStockItems.table_name + ".item_barcode");
                desc = r.getString(TableStockItems.table_name + ".item_description");
                punit = r.getDouble(TableSoldItems.table_name + ".item_price");
                sold = r.getInt(TableSoldItems.table_name + ".qty_sold");
                remaining = r.getInt(TableStockItems.table_name + ".item_quantity");

                // For item 7 at price 25 the key is "7 25.0"; the price goes through float before
                // becoming text.
                String itemID_itemPrice = Integer.toString(id) + " " + Float.toString(((float) punit));

                // First sale of this item at this price: a new line with this row's units.
                if (list_itemID_itemPrice.contains(itemID_itemPrice) != true) {//this item hasn't been defined yet
                    list_itemID_itemPrice.add(itemID_itemPrice);
                   
                    counter = 1;
                    calRev = (counter * punit);
                    itemDataList.add(new ItemData(refbar, desc, sold, punit, calRev, remaining, id));

                } else { //item has been defined so update it accordingly
                    // Later rows of the same key add their units to the stored line, which is
                    // replaced with the new total; rows of 2 and then 3 units at 25.0 give one
                    // line of 5 units and revenue 125.0.
                    counter = counter + 1;
                    int soldItems = ((ItemData) itemDataList.get(list_itemID_itemPrice.indexOf(itemID_itemPrice))).sold;
                    soldItems += sold;

                    calRev = (soldItems * punit);
                    itemDataList.set(list_itemID_itemPrice.indexOf(itemID_itemPrice), new ItemData(refbar, desc, soldItems, punit, calRev, remaining, id));
                }

            }

            int listSize = itemDataList.size();

            // Each line goes to the table, to the bar dataset under the label "index.description"
            // (the index keeps equal descriptions apart) and into the totals.
            for (int i = 0; i < listSize; i++) {
                ItemData item = (ItemData) itemDataList.get(i);
                m.addRow(new Object[]{item.refbar, item.desc, item.sold, genF.properDisplay((float) item.punit), genF.properDisplay((float) item.rev), item.remaining});
                //arrange data in graph
                dataset.setValue(item.rev, lan.Revenue, i + "." + item.desc);
                pieDataset.setValue(i + "." + item.desc, item.rev);
                totalQty += item.sold;
                totalRev += item.rev;

            }

            stat.close();

            // The bar chart replaces whatever the graph panel held before.
            barGraph(dataset, "", lan.desc, lan.Revenue, salesGraph_panel); //bar graph

            totaSales_res.setText(Integer.toString(totalQty));
            totalRev_res.setText(genF.properDisplay((float) totalRev));

        } catch (Exception e) {
            genF.cursorDefault(this);
            e.printStackTrace();
        }

        genF.cursorDefault(this);

    }

    /**
     * Draws a vertical bar chart of dataset without legend, with tooltips and without URLs, and
     * puts it alone in the centre of panel_, which must use a BorderLayout as salesGraph_panel
     * does.
     */
    private void barGraph(DefaultCategoryDataset dataset, String title, String x_axis, String y_axis, JPanel panel_) {
        // create the chart...
       JFreeChart barChart = ChartFactory.createBarChart(
          title,
          x_axis, 
          y_axis, 
          dataset, 
          PlotOrientation.VERTICAL, 
          false, 
          true,
          false);
       
    
    
      CategoryPlot cPlot = barChart.getCategoryPlot();
      // Range gridlines are drawn blue.
      cPlot.setRangeGridlinePaint(Color.BLUE);
      
      
       ChartPanel cp = new ChartPanel(barChart);
       panel_.removeAll();
       panel_.add(cp, BorderLayout.CENTER);
       panel_.validate();
      

    }

    /**
     * Same as barGraph but with a line chart whose value axis is labelled with lan.quantity.
     */
    private void lineGraph(DefaultCategoryDataset dataset, String title, String x_axis, String y_axis, JPanel panel_) {
        // create the chart...
       JFreeChart barChart = ChartFactory.createLineChart(
          title,
          x_axis, 
          lan.quantity, 
          dataset, 
          PlotOrientation.VERTICAL, 
          false, 
          true,
          false);
    
    
      CategoryPlot cPlot = barChart.getCategoryPlot();
      cPlot.setRangeGridlinePaint(Color.BLUE);
      
      
       ChartPanel cp = new ChartPanel(barChart);
       panel_.removeAll();
       panel_.add(cp, BorderLayout.CENTER);
       panel_.validate();
      

    }

    /**
     * Puts a pie chart with legend, tooltips and URLs alone in the centre of panel_, replacing its
     * content.
     */
    private void pieChart(String title, DefaultPieDataset dataset, JPanel panel_) {
        JFreeChart pie = ChartFactory.createPieChart(
                title, // chart title
                dataset, // data
                true, // include legend
                true,
                true);

        ChartPanel chart = new ChartPanel(pie);
        panel_.removeAll();
        panel_.add(chart, BorderLayout.CENTER);
        panel_.validate();

    }

    /**
     * Sets the user's font size on fields and combos and a larger italic title font on the side
     * buttons: 5 points are added up to size 16, 3 for 17 to 19 and 2 above 20. Size 14 gives 19,
     * 18 gives 21 and 24 gives 26; size 20 matches no branch and stays 20.
     */
    private void resizeText() {
        Font font = new Font(constants.fontName_body[0], 0, fontSize);
        int added = 0;
        if (fontSize <= 16) {
            added = 5;
        } else if (fontSize > 16 && fontSize < 20) {
            added = 3;
        } else if (fontSize > 20) {
            added = 2;
        }
        Font fontB = new Font(constants.fontName_title[2], Font.ITALIC, fontSize + added);

        Vitrine_AddBtn.setFont(fontB);
        Vitrine_ModifyBtn.setFont(fontB);
        Vitrine_removeBtn.setFont(fontB);
        Vitrine_removerTodosBtn.setFont(fontB);
        Vitrine_movementsBtn1.setFont(fontB);
        Vitrine_suppliers.setFont(fontB);

        Vitrine_RefreshBtn.setFont(fontB);


        JTextField itemCell = new JTextField();
        itemCell.setFont(font);
        DefaultCellEditor cellEditor = new DefaultCellEditor(itemCell);

        vitrine_search.setFont(font);
        salesLog.setFont(font);
        // Report rows grow with the font by a fixed margin taken from the constants.
        salesLog.setRowHeight(fontSize + constants.rowHightPlustoFontSize);
        cat_combo.setFont(font);
        totalRev_txt.setFont(font); //search value Rev
        combo_view_total.setFont(font);
        jDateChooser_txt.setFont(font);
        combo_supplier.setFont(font);
        WHR_comboBox.setFont(font);
        warehouse_lbl.setFont(font);
        
        lbl_order_by.setFont(font);
        combo_order_by.setFont(font);
        

    }

    /**
     * Puts the user's language on menus, buttons, labels and report headers, and fills the order
     * and total-view combos, whose item order must match orderBys and the index checks in the
     * listings. The combos fire action events while being filled, which their handlers ignore
     * until lan.doneLoading is set.
     */
    private void languageFunction() {
        // Keeps a capital S and lowercases the rest, so a text such as "SUBSCRIBE" shows as
        // "Subscribe".
        menu_subscribe.setText("S" + lan.subscribe.substring(1).toLowerCase());
        log_menu.setText(lan.Log);
        BulkInsert_menuItem.setText(lan.BulkInsertion);

        Vitrine_AddBtn.setText("  " + lan.AddItem);
        Vitrine_ModifyBtn.setText(" " + lan.update);
        Vitrine_removeBtn.setText(" " + lan.delete);
        Vitrine_removerTodosBtn.setText(lan.deleteAll);
        Vitrine_movementsBtn1.setText(" " + lan.Movements);
        Vitrine_suppliers.setText(" " + lan.Supplier);
        warehouse_lbl.setText(lan.warehouse + ":");
        toolsMenu.setText(lan.tools);
        menuItem_settings.setText(lan.settings);
        menuItem_exit.setText(lan.exit);
        menuItem_calculator.setText(lan.calculator);
        menuItem_barcodeGen.setText(lan.genBarcode);
        menuItem_alter_price.setText(lan.AlterPrice);
        jMenuItem_import.setText(lan.ImportList);
        jMenuItem_export.setText(lan.ExportList);
        menuItem_vendors.setText(lan.cashier);
        menuItem_admins.setText(lan.Admins_txt);
        vitrine_search.setText(lan.search);
        if (localSearch == true) {
            vitrine_search.setToolTipText(lan.LocalSearchActiveInfo);
        }
        check_showLowStock.setText(lan.ShowLowStockItem);
        menuItem_settings.setText(lan.settings);

        // The report's first column is named after the store's identification mode.
        String refBar = lan.barcode;
        if (idAs == lan.asReference) {
            refBar = lan.reference;
        }
        if (idAs == lan.asReference) {
        }

        removeItem.setText(lan.RemoveItem);

        // Index 0 shows total cost, 1 the total quantity and 2 the number of items, as the
        // listings expect.
        combo_view_total.removeAllItems();
        combo_view_total.addItem(lan.totalCost);
        combo_view_total.addItem(lan.TotalQty);
        combo_view_total.addItem(lan.TotalNItems);

        preferences_menu.setText(lan.Preferences);
        saveOnEnterBox.setText(lan.SaveWithEnter);
        
        chooseStore_btn.setText(lan.ChooseStore);
        lbl_movement_log.setText(lan.Movements);


        salesLog.getColumnModel().getColumn(0).setHeaderValue(refBar);
        salesLog.getColumnModel().getColumn(1).setHeaderValue(lan.desc);
         salesLog.getColumnModel().getColumn(2).setHeaderValue(lan.quan +" " + lan.Sold.toLowerCase());
        salesLog.getColumnModel().getColumn(3).setHeaderValue(lan.unitPrice);
        salesLog.getColumnModel().getColumn(4).setHeaderValue(lan.Revenue);
        salesLog.getColumnModel().getColumn(5).setHeaderValue(lan.QtyInStock);
        summary_lbl.setText(lan.Summary + ":");

        totalSales_lbl.setText("Total Nº " + lan.Sale.toLowerCase() + ":");
        totalRev_lbl1.setText("Total " + lan.Revenue.toLowerCase() + ":");
        forMoreDetailedReport_lbl.setText(lan.ForMoreDetailedReport);
        menuItem_addMore.setText(lan.AddMore);
        cb_consider_debtsNdiscounts.setText(lan.ConsiderDebt);
        rd_quick_search.setToolTipText(lan.QuickSearch_toolTip_yes);
        btn_summary.setToolTipText(lan.ViewSummary);
        
        lbl_order_by.setText(lan.OrderBy + ":");
        // Five items in the same order as orderBys: category and barcode, barcode, description,
        // price, and the last one with no ordering.
        combo_order_by.removeAllItems();
        combo_order_by.addItem(lan.category + " & " + lan.barcode);
        combo_order_by.addItem(lan.barcode);
        combo_order_by.addItem(lan.desc);
        combo_order_by.addItem(lan.price);
        combo_order_by.addItem(lan.Inward);
        
        btn_transfer_to_store.setText(lan.StockTransferStore);
        btn_transfer_to_store.setToolTipText(lan.StockTransfer_toStore);
        btn_hide_no_stock_items.setText(lan.HideNoStockItems);
        btn_mvt_hist.setText(lan.MvtHist);
        btn_make_mvt.setText(lan.MakeMovement);
        
        

    }


	// Builds all components, listeners, layouts and menus of the frame
	private void initComponents() {
		// Pop-up menus and helper components kept out of the main layout are created first: the
		// table pop-up, the cart pop-up, the combo and check box used as cell editors, and hidden
		// holders.
		vitrine_popUp = new JPopupMenu();
		btn_make_mvt = new JMenuItem();
		btn_mvt_hist = new JMenuItem();
		refresh_popBtn = new JMenuItem();
		add_popBtn = new JMenuItem();
		update_popBtn = new JMenuItem();
		delete_popBtn = new JMenuItem();
		cat_combo = new JComboBox<>();
		cart_popUp = new JPopupMenu();
		minusOne = new JMenuItem();
		removeItem = new JMenuItem();
		menuItem_addMore = new JMenuItem();
		menuItem_alter_price = new JMenuItem();
		jMenuItem1 = new JMenuItem();
		combo_supplier = new JComboBox<>();
		cb_item_vat = new JCheckBox();
		txt_new_item_image_path = new JTextField();
		lbl_new_item_image_icon = new JLabel();
		warehouseIDList = new JComboBox<>();
		btn_restart_hidden = new JButton();
		jPanel3 = new JPanel();
		jPanel7 = new JPanel();
		vitrinePanel = new JPanel();
		jPanel5 = new JPanel();
		Vitrine_ModifyBtn = new JButton();
		Vitrine_removeBtn = new JButton();
		Vitrine_removerTodosBtn = new JButton();
		Vitrine_AddBtn = new JButton();
		Vitrine_RefreshBtn = new JButton();
		Vitrine_movementsBtn1 = new JButton();
		Vitrine_suppliers = new JButton();
		Vitrine_Direct_ModifyBtn = new JButton();
		totalRev_txt = new JTextField();
		jScrollPane5 = new JScrollPane();
		table_vitrine = new JTable();
		combo_view_total = new JComboBox<>();
		WHR_comboBox = new JComboBox<>();
		warehouse_lbl = new JLabel();
		btn_add_warehouse = new JButton();
		btn_summary = new JButton();
		combo_order_by = new JComboBox<>();
		lbl_order_by = new JLabel();
		simpleReportPanel = new JPanel();
		dailySales = new JPanel();
		jPanel9 = new JPanel();
		jScrollPane3 = new JScrollPane();
		salesLog = new JTable();
		forMoreDetailedReport_lbl = new JLabel();
		salesGraph_panel = new JPanel();
		jPanel10 = new JPanel();
		summary_lbl = new JLabel();
		totalSales_lbl = new JLabel();
		totaSales_res = new JLabel();
		totalRev_lbl1 = new JLabel();
		totalRev_res = new JLabel();
		lbl_via_cash = new JLabel();
		txt_rev_via_cash = new JLabel();
		txt_rev_via_pos = new JLabel();
		lbl_via_pos = new JLabel();
		lbl_via_mpesa = new JLabel();
		txt_rev_via_mpesa = new JLabel();
		lbl_via_cMovel = new JLabel();
		txt_rev_via_cMovel = new JLabel();
		cb_consider_debtsNdiscounts = new JCheckBox();
		SalesReportOnDate_lbl = new JLabel();
		jDateChooser_txt = new JDateChooser();
		search_icon = new JLabel();
		menu_vitrine = new JLabel();
		menu_subscribe = new JLabel();
		vitrine_search = new JTextField();
		jLabel10 = new JLabel();
		lbl_movement_log = new JLabel();
		jMenuBar1 = new JMenuBar();
		jMenu1 = new JMenu();
		menuItem_settings = new JMenuItem();
		log_menu = new JMenuItem();
		menuItem_exit = new JMenuItem();
		toolsMenu = new JMenu();
		menuItem_vendors = new JMenuItem();
		menuItem_admins = new JMenuItem();
		menuItem_barcodeGen = new JMenuItem();
		menuItem_calculator = new JMenuItem();
		BulkInsert_menuItem = new JMenuItem();
		btn_transfer_to_store = new JMenuItem();
		jMenuItem_import = new JMenuItem();
		jMenuItem_export = new JMenuItem();
		jCheckBoxMenuItem_listAll = new JCheckBoxMenuItem();
		preferences_menu = new JMenu();
		saveOnEnterBox = new JCheckBoxMenuItem();
		btn_hide_no_stock_items = new JCheckBoxMenuItem();
		chooseStore_btn = new JMenuItem();
		check_showLowStock = new JCheckBoxMenuItem();
		rd_quick_search = new JRadioButtonMenuItem();

		// Stock table pop-up menu
		btn_make_mvt.setText("jMenuItem2");
		btn_make_mvt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_make_mvtActionPerformed(evt);
			}
		});
		vitrine_popUp.add(btn_make_mvt);
		btn_mvt_hist.setText("jMenuItem2");
		btn_mvt_hist.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_mvt_histActionPerformed(evt);
			}
		});
		vitrine_popUp.add(btn_mvt_hist);
		refresh_popBtn.setText("Refresh");
		refresh_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				refresh_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(refresh_popBtn);
		add_popBtn.setText("Addicionar");
		add_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				add_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(add_popBtn);
		update_popBtn.setText("Atualizar");
		update_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				update_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(update_popBtn);
		delete_popBtn.setText("Remover");
		delete_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				delete_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(delete_popBtn);

		// Editable, so a new category can be typed in the category column; it is created when the
		// item is inserted.
		cat_combo.setEditable(true);

		// Cart pop-up menu
		minusOne.setText("Minus 1");
		minusOne.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				minusOneActionPerformed(evt);
			}
		});
		cart_popUp.add(minusOne);
		removeItem.setText("Remover item");
		removeItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				removeItemActionPerformed(evt);
			}
		});
		cart_popUp.add(removeItem);
		menuItem_addMore.setText("jMenuItem1");
		menuItem_addMore.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_addMoreActionPerformed(evt);
			}
		});
		cart_popUp.add(menuItem_addMore);
		menuItem_alter_price.setText("Alterar pre\u00e7o");
		menuItem_alter_price.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_alter_priceActionPerformed(evt);
			}
		});
		cart_popUp.add(menuItem_alter_price);

		jMenuItem1.setText("jMenuItem1");
		combo_supplier.setBackground(new Color(240, 240, 240));
		cb_item_vat.setText("jCheckBox1");
		txt_new_item_image_path.setText("jTextField1");
		lbl_new_item_image_icon.setText("Testing");
		// Placeholder items; loadWarehouse_ComboBox replaces them with warehouse IDs.
		warehouseIDList.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		btn_restart_hidden.setText("jButton1");
		// Never shown; handed to the warehouse form, and clicking it reloads everything through
		// restart.
		btn_restart_hidden.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_restart_hiddenActionPerformed(evt);
			}
		});

		// windowClosing changes this setting before the frame acts on it, so the answer in that
		// dialog decides whether the current close disposes the frame.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("stock-Pro");

		jPanel3.setBackground(new Color(0, 153, 153));
		// The stock and report panels are two cards of this panel; the menu labels switch between
		// them by toggling visibility.
		jPanel7.setLayout(new CardLayout());

		vitrinePanel.setBackground(new Color(255, 255, 255));
		vitrinePanel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent evt) {
				vitrinePanelMouseReleased(evt);
			}
		});

		jPanel5.setBackground(new Color(255, 255, 255));
		jPanel5.setBorder(BorderFactory.createLineBorder(new Color(0, 153, 153), 3));
		jPanel5.setMaximumSize(new Dimension(300, 32767));

		Vitrine_ModifyBtn.setBackground(new Color(0, 153, 153));
		Vitrine_ModifyBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_ModifyBtn.setIcon(new ImageIcon(getClass().getResource("/icons/approve-and-update.png")));
		Vitrine_ModifyBtn.setText(" Atualizar");
		Vitrine_ModifyBtn.setToolTipText("");
		Vitrine_ModifyBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_ModifyBtnActionPerformed(evt);
			}
		});

		Vitrine_removeBtn.setBackground(new Color(0, 153, 153));
		Vitrine_removeBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_removeBtn.setIcon(new ImageIcon(getClass().getResource("/icons/delete.png")));
		Vitrine_removeBtn.setText(" Remover");
		Vitrine_removeBtn.setToolTipText("Ctrl + X");
		Vitrine_removeBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_removeBtnActionPerformed(evt);
			}
		});

		Vitrine_removerTodosBtn.setBackground(new Color(0, 153, 153));
		Vitrine_removerTodosBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_removerTodosBtn.setForeground(new Color(255, 0, 0));
		Vitrine_removerTodosBtn.setText("Remover todos dados");
		Vitrine_removerTodosBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_removerTodosBtnActionPerformed(evt);
			}
		});

		Vitrine_AddBtn.setBackground(new Color(0, 153, 153));
		Vitrine_AddBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_AddBtn.setIcon(new ImageIcon(getClass().getResource("/icons/add1.png")));
		Vitrine_AddBtn.setText("   Insirir");
		Vitrine_AddBtn.setToolTipText("Ctrl + S");
		Vitrine_AddBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_AddBtnActionPerformed(evt);
			}
		});

		Vitrine_RefreshBtn.setBackground(new Color(0, 153, 153));
		Vitrine_RefreshBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_RefreshBtn.setIcon(new ImageIcon(getClass().getResource("/icons/refresh.png")));
		Vitrine_RefreshBtn.setText("  Refresh");
		Vitrine_RefreshBtn.setToolTipText("Ctrl + R");
		Vitrine_RefreshBtn.setFocusTraversalPolicyProvider(true);
		Vitrine_RefreshBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_RefreshBtnActionPerformed(evt);
			}
		});

		Vitrine_movementsBtn1.setBackground(new Color(0, 153, 153));
		Vitrine_movementsBtn1.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_movementsBtn1.setIcon(new ImageIcon(getClass().getResource("/icons/dlvry_stk.png")));
		Vitrine_movementsBtn1.setText(" Movimentos");
		Vitrine_movementsBtn1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_movementsBtn1ActionPerformed(evt);
			}
		});

		Vitrine_suppliers.setBackground(new Color(0, 153, 153));
		Vitrine_suppliers.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 15));
		Vitrine_suppliers.setIcon(new ImageIcon(getClass().getResource("/icons/supplier3.png")));
		Vitrine_suppliers.setText("Fornecedores");
		Vitrine_suppliers.setToolTipText("Entrada e saida de stock");
		Vitrine_suppliers.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_suppliersActionPerformed(evt);
			}
		});

		Vitrine_Direct_ModifyBtn.setBackground(new Color(0, 153, 153));
		Vitrine_Direct_ModifyBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_Direct_ModifyBtn.setIcon(new ImageIcon(getClass().getResource("/icons/approve-and-update.png")));
		Vitrine_Direct_ModifyBtn.setText("Atualizar directamente");
		Vitrine_Direct_ModifyBtn.setToolTipText("Ctrl + S");
		Vitrine_Direct_ModifyBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_Direct_ModifyBtnActionPerformed(evt);
			}
		});

		GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
		jPanel5.setLayout(jPanel5Layout);
		jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel5Layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(Vitrine_removerTodosBtn, GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
								.addComponent(Vitrine_removeBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_ModifyBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_AddBtn, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_RefreshBtn, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_movementsBtn1, GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
								.addComponent(Vitrine_suppliers, GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
								.addComponent(Vitrine_Direct_ModifyBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE))
						.addContainerGap()));
		jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel5Layout.createSequentialGroup()
						.addGap(18, 18, 18)
						.addComponent(Vitrine_RefreshBtn, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_AddBtn, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_ModifyBtn, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_removeBtn, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 83, Short.MAX_VALUE)
						.addComponent(Vitrine_removerTodosBtn, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(Vitrine_Direct_ModifyBtn, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 84, Short.MAX_VALUE)
						.addComponent(Vitrine_movementsBtn1, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_suppliers, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)));

		// Read-only footer showing the total chosen in combo_view_total.
		totalRev_txt.setEditable(false);
		totalRev_txt.setHorizontalAlignment(SwingConstants.RIGHT);
		totalRev_txt.setText("0.00MT");
		totalRev_txt.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				totalRev_txtMouseEntered(evt);
			}
		});
		totalRev_txt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				totalRev_txtActionPerformed(evt);
			}
		});

		// Placeholder model; tableMods renames its columns and the first listing replaces it.
		table_vitrine.setModel(new DefaultTableModel(new Object[0][],
				new String[] { "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8",
						"Title 9", "Title 10", "Title 11", "Title 12", "Raw blob", "Qty b4 alter" }));
		table_vitrine.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				table_vitrineMouseClicked(evt);
			}
		});
		table_vitrine.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				table_vitrineKeyReleased(evt);
			}
		});
		jScrollPane5.setViewportView(table_vitrine);

		// Placeholder items; languageFunction replaces them with the three total views.
		combo_view_total.setModel(new DefaultComboBoxModel<>(new String[] { "Revenue", "Cost", "Profit" }));
		combo_view_total.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				combo_view_totalActionPerformed(evt);
			}
		});

		WHR_comboBox.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				WHR_comboBoxMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				WHR_comboBoxMouseEntered(evt);
			}
		});
		WHR_comboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				WHR_comboBoxActionPerformed(evt);
			}
		});

		warehouse_lbl.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
		warehouse_lbl.setText("Armazem : ");

		btn_add_warehouse.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
		btn_add_warehouse.setText("+");
		btn_add_warehouse.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_add_warehouseActionPerformed(evt);
			}
		});

		btn_summary.setIcon(new ImageIcon(getClass().getResource("/icons/eye_see.png")));
		btn_summary.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_summaryActionPerformed(evt);
			}
		});

		// Placeholder items; languageFunction replaces them with the five sort orders.
		combo_order_by.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		combo_order_by.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				combo_order_byActionPerformed(evt);
			}
		});

		lbl_order_by.setText("Organisar por:");

		GroupLayout vitrinePanelLayout = new GroupLayout(vitrinePanel);
		vitrinePanel.setLayout(vitrinePanelLayout);
		vitrinePanelLayout.setHorizontalGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(vitrinePanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 823, Short.MAX_VALUE)
								.addGroup(GroupLayout.Alignment.TRAILING, vitrinePanelLayout.createSequentialGroup()
										.addGap(0, 0, Short.MAX_VALUE)
										.addComponent(combo_view_total, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(totalRev_txt, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(btn_summary, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
								.addGroup(GroupLayout.Alignment.TRAILING, vitrinePanelLayout.createSequentialGroup()
										.addComponent(lbl_order_by, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(combo_order_by, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(warehouse_lbl, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(WHR_comboBox, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(btn_add_warehouse)))
						.addContainerGap()));
		vitrinePanelLayout.setVerticalGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(vitrinePanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(vitrinePanelLayout.createSequentialGroup()
										.addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addContainerGap())
								.addGroup(vitrinePanelLayout.createSequentialGroup()
										.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(WHR_comboBox)
												.addComponent(warehouse_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(btn_add_warehouse)
												.addComponent(lbl_order_by)
												.addComponent(combo_order_by, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jScrollPane5)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(btn_summary, GroupLayout.Alignment.TRAILING)
												.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(totalRev_txt, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(combo_view_total, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
										.addGap(2, 2, 2)))));

		// The stock panel is the first card, so it is the one shown at start.
		jPanel7.add(vitrinePanel, "card2");

		simpleReportPanel.setBackground(new Color(255, 255, 255));

		dailySales.setBackground(new Color(255, 255, 255));
		dailySales.setPreferredSize(new Dimension(746, 434));

		salesLog.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 13));
		// Report table with six text columns, none of them editable.
		salesLog.setModel(new DefaultTableModel(new Object[0][],
				new String[] { "Ref/bar", "Desc", "QTD", "P/Unit", "Rendimento", "In Stock" }) {
			Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class };
			boolean[] canEdit = { false, false, false, false, false, false };

			@Override
			public Class getColumnClass(int columnIndex) {
				return types[columnIndex];
			}

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		salesLog.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				salesLogMouseClicked(evt);
			}
		});
		jScrollPane3.setViewportView(salesLog);

		GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
		jPanel9.setLayout(jPanel9Layout);
		jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 686, Short.MAX_VALUE));
		jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 205,
						GroupLayout.PREFERRED_SIZE));

		forMoreDetailedReport_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		forMoreDetailedReport_lbl.setText("Para relatorios com mais detalhados va para o painel de relatorios");
		forMoreDetailedReport_lbl.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				forMoreDetailedReport_lblMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				forMoreDetailedReport_lblMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				forMoreDetailedReport_lblMouseExited(evt);
			}
		});

		salesGraph_panel.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));
		// BorderLayout is needed by the chart helpers, which add their chart to its centre.
		salesGraph_panel.setLayout(new BorderLayout());

		jPanel10.setBackground(new Color(255, 255, 255));
		jPanel10.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));

		summary_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 22));
		summary_lbl.setText("Resumo");

		totalSales_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totalSales_lbl.setText("Vendas:");

		totaSales_res.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totaSales_res.setText("0");
		totaSales_res.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				totaSales_resMouseEntered(evt);
			}
		});

		totalRev_lbl1.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totalRev_lbl1.setText("Total Redimento:");

		totalRev_res.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totalRev_res.setText("0.00");
		totalRev_res.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				totalRev_resMouseEntered(evt);
			}
		});

		lbl_via_cash.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_cash.setText("Via cash:");

		txt_rev_via_cash.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_cash.setText("0.00");
		txt_rev_via_cash.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_cashMouseEntered(evt);
			}
		});

		txt_rev_via_pos.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_pos.setText("0.00");
		txt_rev_via_pos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_posMouseEntered(evt);
			}
		});

		lbl_via_pos.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_pos.setText("Via POS:");

		lbl_via_mpesa.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_mpesa.setText("Via Mpesa:");

		txt_rev_via_mpesa.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_mpesa.setText("0.00");
		txt_rev_via_mpesa.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_mpesaMouseEntered(evt);
			}
		});

		lbl_via_cMovel.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_cMovel.setText("Via C. Movel:");

		txt_rev_via_cMovel.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_cMovel.setText("0.00");
		txt_rev_via_cMovel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_cMovelMouseEntered(evt);
			}
		});

		cb_consider_debtsNdiscounts.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 17));
		cb_consider_debtsNdiscounts.setSelected(true);
		cb_consider_debtsNdiscounts.setText("Consider debts");
		cb_consider_debtsNdiscounts.setHorizontalAlignment(SwingConstants.RIGHT);
		cb_consider_debtsNdiscounts.setHorizontalTextPosition(SwingConstants.LEFT);
		cb_consider_debtsNdiscounts.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cb_consider_debtsNdiscountsActionPerformed(evt);
			}
		});

		GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
		jPanel10.setLayout(jPanel10Layout);
		jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel10Layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
								.addComponent(lbl_via_cMovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lbl_via_cash, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lbl_via_pos, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lbl_via_mpesa, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(totalRev_lbl1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(totalSales_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(summary_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addGap(10, 10, 10)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addComponent(cb_consider_debtsNdiscounts, GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE)
								.addComponent(totaSales_res, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(totalRev_res, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_pos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_cash, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_mpesa, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_cMovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE))
						.addContainerGap()));
		jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel10Layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(summary_lbl)
								.addComponent(cb_consider_debtsNdiscounts))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(totalSales_lbl)
								.addComponent(totaSales_res))
						.addGap(6, 6, 6)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(totalRev_lbl1)
								.addComponent(totalRev_res))
						.addGap(11, 11, 11)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_cash)
								.addComponent(txt_rev_via_cash))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_pos)
								.addComponent(txt_rev_via_pos))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_mpesa)
								.addComponent(txt_rev_via_mpesa))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_cMovel)
								.addComponent(txt_rev_via_cMovel))
						.addContainerGap()));

		SalesReportOnDate_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 22));
		SalesReportOnDate_lbl.setText("Relatorio de vendas do dia");

		jDateChooser_txt.setDateFormatString("yyyy-MM-dd\n");
		jDateChooser_txt.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
		jDateChooser_txt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				jDateChooser_txtKeyReleased(evt);
			}
		});

		search_icon.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));
		search_icon.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				search_iconMouseClicked(evt);
			}
		});

		GroupLayout dailySalesLayout = new GroupLayout(dailySales);
		dailySales.setLayout(dailySalesLayout);
		dailySalesLayout.setHorizontalGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(dailySalesLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(dailySalesLayout.createSequentialGroup()
										.addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(forMoreDetailedReport_lbl, GroupLayout.PREFERRED_SIZE, 578,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)))
								.addComponent(salesGraph_panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addGroup(dailySalesLayout.createSequentialGroup()
										.addComponent(SalesReportOnDate_lbl, GroupLayout.PREFERRED_SIZE, 403,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(search_icon)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(jDateChooser_txt, GroupLayout.PREFERRED_SIZE, 221,
												GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		dailySalesLayout.setVerticalGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(dailySalesLayout.createSequentialGroup()
						.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(SalesReportOnDate_lbl)
								.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(search_icon)
										.addComponent(jDateChooser_txt, GroupLayout.PREFERRED_SIZE, 22,
												GroupLayout.PREFERRED_SIZE)))
						.addGap(10, 10, 10)
						.addComponent(salesGraph_panel, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addGroup(dailySalesLayout.createSequentialGroup()
										.addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(forMoreDetailedReport_lbl))
								.addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));

		GroupLayout simpleReportPanelLayout = new GroupLayout(simpleReportPanel);
		simpleReportPanel.setLayout(simpleReportPanelLayout);
		simpleReportPanelLayout.setHorizontalGroup(simpleReportPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(dailySales, GroupLayout.DEFAULT_SIZE, 1131, Short.MAX_VALUE));
		simpleReportPanelLayout.setVerticalGroup(simpleReportPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(simpleReportPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(dailySales, GroupLayout.DEFAULT_SIZE, 682, Short.MAX_VALUE)));

		// Reports card, shown by the Reports label and hidden again by the Stock label.
		jPanel7.add(simpleReportPanel, "card4");

		// Top navigation labels
		menu_vitrine.setFont(new java.awt.Font("Times New Roman", Font.BOLD | Font.ITALIC, 23));
		menu_vitrine.setForeground(new Color(255, 255, 255));
		menu_vitrine.setText("Stock");
		menu_vitrine.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				menu_vitrineMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				menu_vitrineMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				menu_vitrineMouseExited(evt);
			}
		});

		menu_subscribe.setFont(new java.awt.Font("Times New Roman", Font.BOLD | Font.ITALIC, 21));
		menu_subscribe.setForeground(new Color(255, 255, 255));
		menu_subscribe.setText("Subscribe");
		menu_subscribe.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				menu_subscribeMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				menu_subscribeMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				menu_subscribeMouseExited(evt);
			}
		});

		vitrine_search.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 13));
		vitrine_search.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				vitrine_searchMouseClicked(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				vitrine_searchMouseExited(evt);
			}
		});
		vitrine_search.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				vitrine_searchActionPerformed(evt);
			}
		});
		vitrine_search.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				vitrine_searchKeyPressed(evt);
			}

			@Override
			public void keyReleased(KeyEvent evt) {
				vitrine_searchKeyReleased(evt);
			}
		});

		jLabel10.setBackground(new Color(255, 255, 255));
		jLabel10.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));
		jLabel10.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				jLabel10MouseClicked(evt);
			}
		});

		lbl_movement_log.setFont(new java.awt.Font("Times New Roman", Font.BOLD | Font.ITALIC, 21));
		lbl_movement_log.setForeground(new Color(255, 255, 255));
		lbl_movement_log.setText("Reports");
		lbl_movement_log.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				lbl_movement_logMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				lbl_movement_logMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				lbl_movement_logMouseExited(evt);
			}
		});

		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addGroup(jPanel3Layout.createSequentialGroup()
						.addGap(46, 46, 46)
						.addComponent(menu_vitrine)
						.addGap(39, 39, 39)
						.addComponent(lbl_movement_log)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(menu_subscribe)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jLabel10)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(vitrine_search, GroupLayout.PREFERRED_SIZE, 246, GroupLayout.PREFERRED_SIZE)
						.addContainerGap()));
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
						.addGap(18, 18, 18)
						.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(vitrine_search, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(menu_vitrine)
										.addComponent(menu_subscribe)
										.addComponent(lbl_movement_log))
								.addComponent(jLabel10, GroupLayout.Alignment.TRAILING))
						.addGap(9, 9, 9)
						.addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// File menu
		jMenu1.setText("File");

		menuItem_settings.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_DOWN_MASK));
		menuItem_settings.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_settings.setIcon(new ImageIcon(getClass().getResource("/icons/settings.png")));
		menuItem_settings.setText("Definicoes");
		menuItem_settings.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_settingsActionPerformed(evt);
			}
		});
		jMenu1.add(menuItem_settings);

		log_menu.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		log_menu.setText("Extrato");
		log_menu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				log_menuActionPerformed(evt);
			}
		});
		jMenu1.add(log_menu);

		// Escape disposes the frame directly; dispose does not fire windowClosing, so no
		// confirmation or stock notification is shown.
		menuItem_exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		menuItem_exit.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_exit.setText("Sair");
		menuItem_exit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_exitActionPerformed(evt);
			}
		});
		jMenu1.add(menuItem_exit);

		jMenuBar1.add(jMenu1);

		// Tools menu
		toolsMenu.setText("Tools");

		menuItem_vendors.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.ALT_DOWN_MASK));
		menuItem_vendors.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_vendors.setIcon(new ImageIcon(getClass().getResource("/icons/employee_add1.png")));
		menuItem_vendors.setText("Re-vendedores");
		menuItem_vendors.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_vendorsActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_vendors);

		menuItem_admins.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.ALT_DOWN_MASK));
		menuItem_admins.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_admins.setIcon(new ImageIcon(getClass().getResource("/icons/employee.png")));
		menuItem_admins.setText("Admins");
		menuItem_admins.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_adminsActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_admins);

		menuItem_barcodeGen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.ALT_DOWN_MASK));
		menuItem_barcodeGen.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_barcodeGen.setIcon(new ImageIcon(getClass().getResource("/icons/smallBarcode.png")));
		menuItem_barcodeGen.setText("Barcode generator");
		menuItem_barcodeGen.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_barcodeGenActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_barcodeGen);

		menuItem_calculator.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.ALT_DOWN_MASK));
		menuItem_calculator.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_calculator.setIcon(new ImageIcon(getClass().getResource("/icons/smallCal.png")));
		menuItem_calculator.setText("Calculadora");
		menuItem_calculator.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_calculatorActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_calculator);

		BulkInsert_menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.ALT_DOWN_MASK));
		BulkInsert_menuItem.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		BulkInsert_menuItem.setText("Bulk insertion");
		BulkInsert_menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				BulkInsert_menuItemActionPerformed(evt);
			}
		});
		toolsMenu.add(BulkInsert_menuItem);

		btn_transfer_to_store.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.ALT_DOWN_MASK));
		btn_transfer_to_store.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		btn_transfer_to_store.setText("Transfer to SRT");
		btn_transfer_to_store.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_transfer_to_storeActionPerformed(evt);
			}
		});
		toolsMenu.add(btn_transfer_to_store);

		jMenuItem_import.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		jMenuItem_import.setIcon(new ImageIcon(getClass().getResource("/icons/excel2.png")));
		jMenuItem_import.setText("Import Stock List");
		jMenuItem_import.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMenuItem_importActionPerformed(evt);
			}
		});
		toolsMenu.add(jMenuItem_import);

		jMenuItem_export.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		jMenuItem_export.setIcon(new ImageIcon(getClass().getResource("/icons/excel3.png")));
		jMenuItem_export.setText("Export Stock List");
		jMenuItem_export.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMenuItem_exportActionPerformed(evt);
			}
		});
		toolsMenu.add(jMenuItem_export);

		jCheckBoxMenuItem_listAll.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		jCheckBoxMenuItem_listAll.setText("Listar todos produtos");
		jCheckBoxMenuItem_listAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jCheckBoxMenuItem_listAllActionPerformed(evt);
			}
		});
		toolsMenu.add(jCheckBoxMenuItem_listAll);

		jMenuBar1.add(toolsMenu);

		// Preferences menu
		preferences_menu.setText("Preferences");

		saveOnEnterBox.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		// Designer defaults for the three preference items; getSystemPreferece overwrites them
		// with the saved values.
		saveOnEnterBox.setSelected(true);
		saveOnEnterBox.setText("Save with ENTER");
		saveOnEnterBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				saveOnEnterBoxActionPerformed(evt);
			}
		});
		preferences_menu.add(saveOnEnterBox);

		btn_hide_no_stock_items.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		btn_hide_no_stock_items.setSelected(true);
		btn_hide_no_stock_items.setText("Hide not stock items");
		btn_hide_no_stock_items.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_hide_no_stock_itemsActionPerformed(evt);
			}
		});
		preferences_menu.add(btn_hide_no_stock_items);

		chooseStore_btn.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		chooseStore_btn.setText("Choose store");
		chooseStore_btn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chooseStore_btnActionPerformed(evt);
			}
		});
		preferences_menu.add(chooseStore_btn);

		check_showLowStock.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		check_showLowStock.setSelected(true);
		check_showLowStock.setText("Mostrar minima quantidade de stock");
		check_showLowStock.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				check_showLowStockActionPerformed(evt);
			}
		});
		preferences_menu.add(check_showLowStock);

		rd_quick_search.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		rd_quick_search.setSelected(true);
		rd_quick_search.setText("Quick search");
		rd_quick_search.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				rd_quick_searchActionPerformed(evt);
			}
		});
		preferences_menu.add(rd_quick_search);

		jMenuBar1.add(preferences_menu);

		setJMenuBar(jMenuBar1);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		// Sizes the frame to its components and centres it; the constructor then maximizes it.
		pack();
		setLocationRelativeTo(null);
	}

    
    
    /**
     * Opens settings in warehouse mode with this frame as parent.
     */
    private void menuItem_settingsActionPerformed(java.awt.event.ActionEvent evt) {
        Settings st = new Settings(userID,0,lan,connection);
        st.enteringFromWarehouse();
        st.setParentFrame(this);
        st.setVisible(true);
    }

    /**
     * Opens supplier management for the company, handing it the shared supplier list and the
     * supplier combo.
     */
    private void Vitrine_suppliersActionPerformed(java.awt.event.ActionEvent evt) {
        int adminID = 1;
        int storeID = 1;
        Supplier sup = new Supplier(adminID, companyID,lan, connection);
        sup.setWarehouseTheme();
        sup.getExternal(supplierList, combo_supplier);
        sup.setVisible(true);
    }

    /**
     * Opens the edit form for the selected row, using its view index as is: it reads the row's
     * values, replaces the quantity cell with the current database quantity and passes the refresh
     * button so the form can reload the list. A price or quantity that does not parse leaves that
     * value and the ones after it at 0.
     */
    private void Vitrine_ModifyBtnActionPerformed(java.awt.event.ActionEvent evt) {
        int[] allSelected = table_vitrine.getSelectedRows();
        int id=0, quantity=0, errorFlag = 0, inStock=0;//check if there are errors
        String refBar="", barCode="", name ="", category="", supplier="", prevImgName;
        double costPrice=0, sellingPrice=0;
        boolean hasVat = false;
        int index = table_vitrine.getSelectedRow();
            
        if (index != -1) {
            id = (int) table_vitrine.getValueAt(index, 0);
            barCode = (String) table_vitrine.getValueAt(index, 2);
            name = (String) table_vitrine.getValueAt(index, 3);
            // Column 4 holds the units in a box; it goes to the form as the last argument.
            inStock = (int) table_vitrine.getValueAt(index, 4);
            category = (String) table_vitrine.getValueAt(index, 5);
            supplier = (String) table_vitrine.getValueAt(index, 6); //supplier name              
            try {
                costPrice = Double.parseDouble(table_vitrine.getValueAt(index, 7).toString());
                sellingPrice = Double.parseDouble(table_vitrine.getValueAt(index, 8).toString());
                quantity = Integer.parseInt(table_vitrine.getValueAt(index, 9).toString());
            } catch (Exception e) {
                System.out.println("Its here: " + e);
            }
            hasVat = (boolean) table_vitrine.getValueAt(index, 11);
            prevImgName = (String) table_vitrine.getValueAt(index, 12); //img name  

            // The database quantity replaces the cell so the form starts from current stock, even
            // if a movement changed it since the listing.
            int realTimeQty = getQty(id);
            table_vitrine.setValueAt(realTimeQty, index, 9);

            String whName = (String) WHR_comboBox.getSelectedItem();
            WarehouseItem stockItem = new WarehouseItem(fontSize, lan, connection, warehouseID, whName, companyID, Vitrine_RefreshBtn,subSys.isSubscriber);               
            // Suppliers are reloaded so the form gets the current names.
            getSuppliers();
            stockItem.setDataLists(categoryList, productBarcodes, productDescripions, supplierListString);
            stockItem.setItemData(id, barCode, name, category, supplier, costPrice, sellingPrice, realTimeQty, hasVat, inStock, prevImgName);
            stockItem.setVisible(true);           
         } else {
             JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software, JOptionPane.WARNING_MESSAGE);
         }
   }//end of update method

    /**
     * Deletes the selected items after confirmation, each from the database and, when it has one,
     * its image from the server.
     */
    private void Vitrine_removeBtnActionPerformed(java.awt.event.ActionEvent evt) {
        int selectedRows[] = table_vitrine.getSelectedRows();
        for (int k = 0; k < selectedRows.length; k++) {
            // View indexes become model indexes so the right rows are deleted while a filter or
            // sorter is active.
            selectedRows[k] = table_vitrine.convertRowIndexToModel(selectedRows[k]);
        }
        // Sorted ascending so the loop below can go from the highest index down: removing rows 5
        // then 2 keeps both indexes valid, while removing 2 first would move row 5 to index 4.
        java.util.Arrays.sort(selectedRows);
        DefaultTableModel vm = (DefaultTableModel) table_vitrine.getModel();
        int length = selectedRows.length;
        int id, LID;
        if (length != 0) {
            //create msg confirmation
            int check = JOptionPane.showConfirmDialog(null, lan.removeDataQuestion, software, JOptionPane.OK_CANCEL_OPTION);
            // The dialog offers OK and Cancel; OK_OPTION and YES_OPTION share the value 0, so OK
            // passes this test.
            if (check == JOptionPane.YES_OPTION) {
                //go through the selected rows from the last to the first
                for (int i = length - 1; i >= 0; i--) {
                    id = (int) vm.getValueAt(selectedRows[i], 0);//pos 0 is id, ID on database to delete on cloud server                        
                    //image name read before the row can be removed from the table
                    String imgNameFromServer = (String) vm.getValueAt(selectedRows[i], 12);
                    //GET ID, use it to delete current product and remove it from srv
                    LID = id;

                    int check2 = deleteSelected(id);
                    if (check2 == 1) {
                        // With quick search on, the row and the matching shared list entries are
                        // dropped in place; this relies on the lists being in row order, which the
                        // full listing builds.
                        if (localSearch) {
                            try {
                                ((DefaultTableModel) table_vitrine.getModel()).removeRow(selectedRows[i]);
                                productBarcodes.remove(selectedRows[i]);
                                productDescripions.remove(selectedRows[i]);
                                productRefs.remove(selectedRows[i]);
                            } catch (Exception e) {
                                System.err.println("Failed to remove list items");
                            }
                        }
                        /**
                         * *****REMOVE FROM SERVER*****
                         */
                        try {
                            List LIDs = new ArrayList();
                            LIDs.add(LID);
                            // Only items with a server image name have an image to remove there.
                            if (imgNameFromServer != null)
                                serverBasedImaging.removeFromServer(serverBasedImaging.TableIndex_Profucts_Warehouse, LIDs, constants.ConstWHimg, imgNameFromServer);
                        } catch (Exception e) {
                           System.err.println("Failed to remove list items");
                        }

                    }

                }
                
                // Without quick search the list is reloaded once, after all deletions.
                if (localSearch == false) {
                    int minQtyOptions = 1;
                    displayItems_inInsert(minQtyOptions);
                }      

            }

        } else {
            JOptionPane.showMessageDialog(null, lan.deleteInfo, software, JOptionPane.INFORMATION_MESSAGE);
        }

    }

    /**
     * The button is hidden by thingsToHide; it asks for confirmation and then for the password
     * read for the user in getInitData before calling deleteAll.
     */
    private void Vitrine_removerTodosBtnActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            //create msg confirmation
            int check = JOptionPane.showConfirmDialog(null, lan.removeDataQuestion, software, JOptionPane.OK_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                String pass = JOptionPane.showInputDialog(null, "Password", software, JOptionPane.QUESTION_MESSAGE);
                if (pass.equals(adminPassword)) {
                    deleteAll();
                } else {
                    JOptionPane.showMessageDialog(null, lan.wrongPass, software, JOptionPane.ERROR_MESSAGE);
                }
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Two cases: with the trailing input row selected, its cells are read, defaults filled in and
     * the item inserted; with any other row, or none, an empty item form is opened.
     */
    private void Vitrine_AddBtnActionPerformed(java.awt.event.ActionEvent evt) {
        int lastRow = table_vitrine.getRowCount() - 1;
        int selectedRow = table_vitrine.getSelectedRow();
        if (selectedRow == lastRow) {

            String refBar = "", name = "", category = "", supplier = "";
            double costPrice = 0, sellingPrice = 0, tax=0;
            int quantity = 0, inBox = 0;
            boolean hasVat = false;
            try {
                refBar = (String) table_vitrine.getValueAt(lastRow, 2);
                name = (String) table_vitrine.getValueAt(lastRow, 3);
            } catch (Exception e) {
                System.err.println("Get data error: " + e);
            }

            // A description is required; without it only a warning is shown.
            if (name != null) {
                try {
                    // Fills an empty barcode cell with a generated code, which is why barcode and
                    // name are read again below.
                    autoGenBarcodeRef(refBar);

                    refBar = (String) table_vitrine.getValueAt(lastRow, 2);
                    name = (String) table_vitrine.getValueAt(lastRow, 3);
                    // Empty numeric cells get defaults: 1 unit per box and 0 for cost, sale price
                    // and quantity, so a row with only a description is saved with those values
                    // and a generated barcode.
                    if (table_vitrine.getValueAt(lastRow, 4)!=null && !((String) table_vitrine.getValueAt(lastRow, 4)).isEmpty()) {
                        inBox = Integer.parseInt((String) table_vitrine.getValueAt(lastRow, 4));
                    }else
                        inBox = 1;                   
                    
                    // An empty category becomes "No" and a missing supplier "N", which is also
                    // written back to the cell.
                    if (table_vitrine.getValueAt(lastRow, 5)!=null && !((String) table_vitrine.getValueAt(lastRow, 5)).isEmpty())
                        category = table_vitrine.getValueAt(lastRow, 5).toString();
                    else
                        category = "No";                    

                    if (table_vitrine.getValueAt(lastRow, 6) != null) {
                        supplier = table_vitrine.getValueAt(lastRow, 6).toString();                    
                    }else{
                        supplier = "N";//no
                        table_vitrine.setValueAt("N", lastRow, 6);
                    }
                  
                    // Cells typed in the input row hold text, hence the String casts; non-numeric
                    // text makes the parse throw and the failure dialog appear.
                    if (table_vitrine.getValueAt(lastRow, 7)!=null && !((String) table_vitrine.getValueAt(lastRow, 7)).isEmpty())
                        costPrice = Double.parseDouble((String) table_vitrine.getValueAt(lastRow, 7));
                    else
                        costPrice = 0;
                    
                    if (table_vitrine.getValueAt(lastRow, 8)!=null && !((String) table_vitrine.getValueAt(lastRow, 8)).isEmpty())
                        sellingPrice = Double.parseDouble((String) table_vitrine.getValueAt(lastRow, 8));
                    else
                        sellingPrice = 0;
                    
                    if (table_vitrine.getValueAt(lastRow, 9)!=null && !((String) table_vitrine.getValueAt(lastRow, 9)).isEmpty())
                        quantity = Integer.parseInt((String) table_vitrine.getValueAt(lastRow, 9));
                    else
                        quantity = 0;
                    
                    if (refBar.isEmpty() || name.isEmpty()) {
                        JOptionPane.showMessageDialog(null, lan.fillIn, software, JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        // tax is always 0 here, so the sale price is stored as typed.
                        insertItem(refBar, name, category, costPrice, sellingPrice + tax, quantity, hasVat, supplier, inBox);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(null, lan.EnterDesc, lan.software, JOptionPane.WARNING_MESSAGE);
            }

        } else {
            // Any other selection opens the item form for a new item with the current category,
            // identifier and supplier lists.
            String whName = (String) WHR_comboBox.getSelectedItem();
            WarehouseItem stockItem = new WarehouseItem(fontSize, lan, connection, warehouseID, whName, companyID, Vitrine_RefreshBtn,subSys.isSubscriber);
            getSuppliers();
            stockItem.setDataLists(categoryList, productBarcodes, productDescripions, supplierListString);
            stockItem.setVisible(true);                 
        }
    }

    /**
     * Full reload used by this button, the Ctrl+R shortcut and the windows that receive the
     * button: categories, suppliers, then the limited listing, under a wait cursor.
     */
    private void Vitrine_RefreshBtnActionPerformed(java.awt.event.ActionEvent evt) {
        genF.cursorWait(this);//set cursor to WAIT
        
        loadCat_ComboBox();
        getSuppliers();
 
        int minQtyOptions = 1; //default
        displayItems_inInsert(minQtyOptions);
        genF.cursorDefault(this);//set cursor to DEFAULT  
    }

    private void vitrinePanelMouseReleased(java.awt.event.MouseEvent evt) {
    }

    /**
     * Shows the stock card and highlights its label.
     */
    private void menu_vitrineMouseClicked(java.awt.event.MouseEvent evt) {
        vitrinePanel.setVisible(true);
        simpleReportPanel.setVisible(false);
        
        menu_vitrine.setForeground(new Color(active_hover, active_hover, active_hover));
        lbl_movement_log.setForeground(Color.white);
    }

    /**
     * Opens the subscription setup with the current subscription data; the label itself is hidden
     * by thingsToHide.
     */
    private void menu_subscribeMouseClicked(java.awt.event.MouseEvent evt) {
        boolean enteringFromAdminPanel = true; //SHOW ALL SETTINGS             
        genF.cursorWait(this);//set cursor to WAIT   

        Setup n = new Setup(subSys.isSubscriber, subSys.pkg, warehouseID, storeType,true, enteringFromAdminPanel, subSys.startDate, subSys.endDate, companyID, userID, userType, sessionID,connection);
        n.franchiseInit(companyID, warehouseID, userID, isSuperAdmin, logoText, subSys.subID);
        n.getInterval_and_endDate(subSys.validInterval, subSys.endDate);
        n.setLanguage(lan);//pass language
        n.setVisible(true);

        genF.cursorDefault(this);//set cursor to DEFAULT  

    }

    /**
     * Disposes the frame directly, without going through windowClosing.
     */
    private void menuItem_exitActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    private void menu_vitrineMouseEntered(java.awt.event.MouseEvent evt) {
        menu_vitrine.setForeground(new Color(active_hover, active_hover, active_hover));

    }

    private void menu_subscribeMouseEntered(java.awt.event.MouseEvent evt) {
        menu_subscribe.setForeground(new Color(active_hover, active_hover, active_hover)); 
    }

    /**
     * Keeps the stock label highlighted while its panel is shown.
     */
    private void menu_vitrineMouseExited(java.awt.event.MouseEvent evt) {       
            if (vitrinePanel.isVisible()==false)
                menu_vitrine.setForeground(new Color(255, 255, 255));
         
    }

    private void menu_subscribeMouseExited(java.awt.event.MouseEvent evt) {
        menu_subscribe.setForeground(new Color(255, 255, 255));
    }

    /**
     * Runs on every key release: with list-all on, the rows already loaded are filtered locally;
     * otherwise a database search with the row limit replaces the table. isResutlFrom_localSearch
     * records which, for the table's Enter handling.
     */
    private void vitrine_searchKeyReleased(java.awt.event.KeyEvent evt) {
        String option = "";
        try {
            String value = vitrine_search.getText();
            if (jCheckBoxMenuItem_listAll.isSelected()) {
                isResutlFrom_localSearch = true;
                localFilter(value);
            } else {
                isResutlFrom_localSearch = false;
                int minQtyOption = 1;             
                display_search(option, value, minQtyOption);
            }

        } catch (Exception e) {
            System.err.println("Error loading: " + e);
        }
    }

    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Clears the placeholder on the first click; typed text is kept.
     */
    private void vitrine_searchMouseClicked(java.awt.event.MouseEvent evt) {
        if (vitrine_search.getText().equals(lan.search)) {
            vitrine_search.setText("");
        }
    }

    /**
     * A key press clears the placeholder before the typed character is inserted.
     */
    private void vitrine_searchKeyPressed(java.awt.event.KeyEvent evt) {
        if (vitrine_search.getText().equals(lan.search)) {
            vitrine_search.setText("");
        }
    }

    private void vitrine_searchMouseExited(java.awt.event.MouseEvent evt) {
    }

    /**
     * Opens the movement window, preset to the selected row's description when a row is selected
     * and empty otherwise; it gets the item descriptions, supplier data, company address and the
     * refresh button.
     */
    private void Vitrine_movementsBtn1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = table_vitrine.getSelectedRow();
        boolean enteringAsVendor = false;
        String desc = "";

        boolean fromStore = false;

        if (row != -1) {
            desc = (String) table_vitrine.getValueAt(row, 3);

            WarehouseMovements mv = new WarehouseMovements(desc, productDescripions, adminEmail, lan, receiptLan, idAs, connection, warehouseID, fromStore, fontSize, enteringAsVendor, userID, Vitrine_RefreshBtn, totalCost,companyID,gestaoPorLotes);
            mv.getExternals(supplierList, combo_supplier, productBarcodes);
            mv.getRefreshBtn(Vitrine_RefreshBtn);
            mv.itemData(desc);
            mv.setAddressData(cmpName, address, cmpNuit, storeEmail,storeCountry, cmpImgLogoPath, logoType);
            mv.setVisible(true);

        } else {

            desc = (String) table_vitrine.getValueAt(0, 3);
            WarehouseMovements mv = new WarehouseMovements("", productDescripions, adminEmail,lan, receiptLan, idAs, connection, warehouseID, fromStore, fontSize, enteringAsVendor, userID, Vitrine_RefreshBtn,totalCost,companyID,gestaoPorLotes);
            mv.getExternals(supplierList, combo_supplier, productBarcodes);
            mv.getRefreshBtn(Vitrine_RefreshBtn);

            mv.setAddressData(cmpName, address, cmpNuit, storeEmail,storeCountry, cmpImgLogoPath, logoType);
            mv.setVisible(true);

        }
    }

    private void minusOneActionPerformed(java.awt.event.ActionEvent evt) {
      
    }

    private void removeItemActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * The pop-up items reuse the button handlers by clicking the buttons.
     */
    private void delete_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        Vitrine_removeBtn.doClick();

    }

    private void update_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        Vitrine_ModifyBtn.doClick();
    }

    private void add_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        Vitrine_AddBtn.doClick();
    }

    /**
     * Reloads only the listing; unlike the Refresh button it keeps the loaded categories and
     * suppliers.
     */
    private void refresh_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        genF.cursorWait(this);//set cursor to WAIT           
        int minQtyOptions = 1; //default
        displayItems_inInsert(minQtyOptions);
        genF.cursorDefault(this);//set cursor to DEFAULT        
    }

    private void totalRev_txtActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Saves all three preferences whenever save-with-Enter is toggled.
     */
    private void saveOnEnterBoxActionPerformed(java.awt.event.ActionEvent evt) {
       updatePreferences();
    }

    private void chooseStore_btnActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Opens the movement log for the whole warehouse.
     */
    private void log_menuActionPerformed(java.awt.event.ActionEvent evt) {
        boolean warehouseLogin = true;
        int hasItems = 0;
  
        Logs log = new Logs(lan,receiptLan,invoiceVersion,fontSize,hasItems,warehouseID,userID,connection,Vitrine_RefreshBtn,warehouseLogin, localSearch,gestaoPorLotes);
        log.setAddressData(cmpName, address, cmpNuit, storeEmail, storeCountry, cmpImgLogoPath, logoType);
        log.setVisible(true);

    }

    /**
     * Shows the reports card and loads today's sales report.
     */
    private void lbl_movement_logMouseClicked(java.awt.event.MouseEvent evt) {       
       vitrinePanel.setVisible(false);
       simpleReportPanel.setVisible(true);               

        menu_vitrine.setForeground(Color.white);
        lbl_movement_log.setForeground(new Color(active_hover, active_hover, active_hover));
        displaySalesReport(todaysDateRptr());
       }

    private void lbl_movement_logMouseEntered(java.awt.event.MouseEvent evt) {
       lbl_movement_log.setForeground(new Color(active_hover, active_hover, active_hover));
    }

    /**
     * Keeps the reports label highlighted while its panel is shown.
     */
    private void lbl_movement_logMouseExited(java.awt.event.MouseEvent evt) {
         if (simpleReportPanel.isVisible()==false)        
            lbl_movement_log.setForeground(new Color(255, 255, 255));
    }

    private void salesLogMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void forMoreDetailedReport_lblMouseClicked(java.awt.event.MouseEvent evt) {                
    }

    private void forMoreDetailedReport_lblMouseEntered(java.awt.event.MouseEvent evt) {
        forMoreDetailedReport_lbl.setForeground(new Color(200,130, 0));
    }

    private void forMoreDetailedReport_lblMouseExited(java.awt.event.MouseEvent evt) {
        forMoreDetailedReport_lbl.setForeground(Color.BLACK);
    }

    /**
     * The tooltip repeats the value so a cut-off number can still be read.
     */
    private void totaSales_resMouseEntered(java.awt.event.MouseEvent evt) {
        totaSales_res.setToolTipText(totaSales_res.getText());
    }

    private void totalRev_resMouseEntered(java.awt.event.MouseEvent evt) {
        totalRev_res.setToolTipText(totalRev_res.getText());
    }

    /**
     * Enter in the date field loads the report for the text typed there.
     */
    private void jDateChooser_txtKeyReleased(java.awt.event.KeyEvent evt) {        
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            displaySalesReport( ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).getText());
        }
       }

    /**
     * Loads the report for the date text currently in the field.
     */
    private void search_iconMouseClicked(java.awt.event.MouseEvent evt) {
        displaySalesReport( ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).getText());
    }

    private void txt_rev_via_cashMouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void txt_rev_via_posMouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void txt_rev_via_mpesaMouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Saves the edited cells of every selected row to the database, one row at a time, and reports
     * how many rows were passed. Rows without a description get a warning and are skipped.
     */
    private void Vitrine_Direct_ModifyBtnActionPerformed(java.awt.event.ActionEvent evt) {
        int[] allSelected = table_vitrine.getSelectedRows();
        int id = 0, quantity = 0, errorFlag = 0, inBox = 0;//check if there are errors
        String refBar = "", barCode = "", name = "", category = "", supplier = "";
        double costPrice = 0, sellingPrice = 0;
        boolean hasVat = false;

        if (allSelected.length == 0) {
            JOptionPane.showMessageDialog(null, lan.updateInfo, software, JOptionPane.INFORMATION_MESSAGE);
        } else {
            try {
                int len = allSelected.length;
                int i;
                for (i = 0; i < len; i++) {
                    // Each row is selected alone while it is saved; the indexes were captured
                    // beforehand, so changing the selection does not change which rows are
                    // visited.
                    table_vitrine.clearSelection();
                    table_vitrine.setRowSelectionInterval(allSelected[i], allSelected[i]);

                    name = (String) table_vitrine.getValueAt(allSelected[i], 3);
                    if (name != null) {
                        id = (int) table_vitrine.getValueAt(allSelected[i], 0);
                        barCode = (String) table_vitrine.getValueAt(allSelected[i], 2);
                        name = (String) table_vitrine.getValueAt(allSelected[i], 3);                      
                        category = (String) table_vitrine.getValueAt(allSelected[i], 5);
                        supplier = (String) table_vitrine.getValueAt(allSelected[i], 6); //supplier name
                        // These variables live outside the loop, so a cell that does not parse
                        // keeps the value from the previous row, or 0 for the first.
                        try {
                            inBox = Integer.parseInt(table_vitrine.getValueAt(allSelected[i], 4).toString());                           
                            costPrice = Double.parseDouble(table_vitrine.getValueAt(allSelected[i], 7).toString());
                            sellingPrice = Double.parseDouble(table_vitrine.getValueAt(allSelected[i], 8).toString());
                            quantity = Integer.parseInt(table_vitrine.getValueAt(allSelected[i], 9).toString());
                        } catch (Exception e) {
                            System.out.println("Its here: " + e);
                        }
                        hasVat = (boolean) table_vitrine.getValueAt(allSelected[i], 11);
                        
                        // An empty barcode or description stops the whole loop; rows saved before
                        // it stay saved.
                        if (barCode.equals("") || name.equals("")) {
                            JOptionPane.showMessageDialog(null, lan.fillIn, software, JOptionPane.INFORMATION_MESSAGE);
                            errorFlag = 1;
                            break;
                        }
                        updateItem(barCode, name, category, costPrice, sellingPrice, hasVat, supplier, id, allSelected[i], quantity,inBox);
                                                                      

                    } else {
                        JOptionPane.showMessageDialog(null, lan.EnterDesc + ": " + barCode, lan.software, JOptionPane.WARNING_MESSAGE);
                    }

                }
                if (errorFlag == 1) {
                    System.out.println(lan.failed);
                } else {
                    // After a full pass i equals the number of selected rows, so three selected
                    // rows report 3.
                    JOptionPane.showMessageDialog(null, lan.success + " " + i + " item(s)", software, JOptionPane.INFORMATION_MESSAGE);
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
                System.out.println("Update error: " +e);
               e.printStackTrace();
            }

        }
    }//end of direct update method

    private void check_showLowStockActionPerformed(java.awt.event.ActionEvent evt) {
        showLowStock = check_showLowStock.isSelected();
    }

    private void menuItem_addMoreActionPerformed(java.awt.event.ActionEvent evt) {
    }


    /**
     * Clicks drive the editing mode. With no supplier on record, every click offers the supplier
     * window instead. Otherwise a click in the VAT column of an item row opens the edit form, and
     * other clicks set which button Enter triggers and whether the quantity cell can be edited.
     */
    private void table_vitrineMouseClicked(java.awt.event.MouseEvent evt) {
        // no supplier registered yet: offer to open the supplier screen
        if (supplierList.size() == 0) {
            int check = JOptionPane.showConfirmDialog(null, lan.NoSupplierPopup, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                Vitrine_suppliers.doClick();
            }
        } else {
            int lastRow = table_vitrine.getRowCount() - 1;
            int selecteRow = table_vitrine.getSelectedRow();

            if (selecteRow != -1) {
                if (table_vitrine.getSelectedColumn() == 11) {
                    if (selecteRow != lastRow) {
                        Vitrine_ModifyBtn.doClick();
                    }
                } else {
                    Font font = new Font("Times New Roman", Font.PLAIN, fontSize);
                    JTextField qtyCell = new JTextField();
                    qtyCell.setFont(font);

                    if (lastRow == selecteRow) {
                        // the last row is the insert row: quantity can be typed in
                        getRootPane().setDefaultButton(Vitrine_AddBtn);
                        qtyCell.setEditable(true);
                        DefaultCellEditor dce = new DefaultCellEditor(qtyCell);
                        // A new editor is set on the quantity column at each click, so its
                        // editability follows the row clicked last.
                        table_vitrine.getColumnModel().getColumn(9).setCellEditor(dce);
                    } else if (selecteRow < lastRow) {
                        // existing rows: stock only changes through movements
                        getRootPane().setDefaultButton(Vitrine_ModifyBtn);
                        qtyCell.setEditable(false);
                        DefaultCellEditor dce = new DefaultCellEditor(qtyCell);
                        table_vitrine.getColumnModel().getColumn(9).setCellEditor(dce);
                        // The total column gets the same read-only editor.
                        table_vitrine.getColumnModel().getColumn(10).setCellEditor(dce);

                        // Clicking an item's quantity offers to open the movement window.
                        if (table_vitrine.getSelectedColumn() == 9) {
                            int check = JOptionPane.showConfirmDialog(null, lan.NoStocUpadteMsg + "?", lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                            if (check == JOptionPane.YES_OPTION) {
                                Vitrine_movementsBtn1.doClick();
                            }
                        }
                    }
                }
            }
        }

    }
    
    /**
     * Handles Enter in the table according to the column and row; the combo columns 5 and 6 and
     * the total column 10 are left out.
     */
    private void table_vitrineKeyReleased(java.awt.event.KeyEvent evt) {

        evt.consume();
        int selectedColumn = table_vitrine.getSelectedColumn();
        int lastRow = table_vitrine.getRowCount() - 1;
        int selectedRow = table_vitrine.getSelectedRow();

        if (selectedRow != -1) {
            if (selectedColumn == 9 && selectedRow < lastRow) {
                int newlyEnteredQty = (Integer) table_vitrine.getValueAt(selectedRow, 9);
                int previousQty = (Integer) table_vitrine.getValueAt(selectedRow, 13);
                int i = newlyEnteredQty - previousQty;
            } else if (selectedColumn != 5 && selectedColumn != 6 && selectedColumn != 10) {
                evt.consume();
                if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                    if (saveOnEnterBox.isSelected()) {
                        // With save-with-Enter on, Enter on the input row inserts the item unless
                        // the table shows local-filter results; in every other case this branch
                        // runs the direct update.
                        if (selectedRow == lastRow && !isResutlFrom_localSearch) {
                            Vitrine_AddBtn.doClick();

                        } else {
                            Vitrine_Direct_ModifyBtn.doClick();
                        }
                    }

                    // Enter on an item row runs the direct update whatever the save-with-Enter
                    // setting.
                    if (selectedRow < lastRow) {
                        Vitrine_Direct_ModifyBtn.doClick();
                    }
                }
            }
            evt.consume();
        }
    }
    
    private void menuItem_alter_priceActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void txt_rev_via_cMovelMouseEntered(java.awt.event.MouseEvent evt) {

    }
    
    /**
     * Reloads the report when the check box changes, but only once construction has finished.
     */
    private void cb_consider_debtsNdiscountsActionPerformed(java.awt.event.ActionEvent evt) {
        if (initComplete) {
            displaySalesReport(((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).getText());
        }

    }

    private void vitrine_searchActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Saves the new quick-search mode and shows the explanatory tooltip only while it is on.
     */
    private void rd_quick_searchActionPerformed(java.awt.event.ActionEvent evt) {
        localSearch = rd_quick_search.isSelected();
        updatePreferences();

        if (lan.doneLoading) {
            vitrine_search.setToolTipText("");
            if (localSearch) {
                vitrine_search.setToolTipText(lan.LocalSearchActiveInfo);
            }
        }


    }

    /**
     * Changing the total view reloads through the refresh button after start-up, so the footer
     * shows the new total.
     */
    private void combo_view_totalActionPerformed(java.awt.event.ActionEvent evt) {
        if (lan.doneLoading) {
            Vitrine_RefreshBtn.doClick();

        }
    }

    /**
     * Re-selects the warehouse that is already selected.
     */
    private void WHR_comboBoxMouseClicked(java.awt.event.MouseEvent evt) {
        Object selected = WHR_comboBox.getSelectedItem();
        WHR_comboBox.setSelectedItem(selected);
    }

    private void WHR_comboBoxMouseEntered(java.awt.event.MouseEvent evt) {

    }

    /**
     * Switches to the warehouse at the selected index, reading its ID from the hidden
     * warehouseIDList, and reloads the items; before the first warehouse load has finished only a
     * message is printed.
     */
    private void WHR_comboBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (doneLoadingWarehouses) {
            try {
                String warehouseName = (String) WHR_comboBox.getSelectedItem();
                warehouseID = Integer.parseInt(warehouseIDList.getItemAt(WHR_comboBox.getSelectedIndex()));
                
                genF.cursorWait(this);

                int minQtyOptions = 1;
                displayItems_inInsert(minQtyOptions);

                genF.cursorDefault(this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("How did this happen");
        }
    }

    /**
     * Opens the warehouse form and gives it the hidden restart button, through which this window
     * reloads everything.
     */
    private void btn_add_warehouseActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            warehouse.Warehouse n = new warehouse.Warehouse(userID, companyID, lan, false, connection, this);
            n.setVisible(true);
            n.setRestartButton(btn_restart_hidden);
            WHR_comboBox.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));

        } catch (Exception e) {
            System.err.println("Warehouse reg: " + e);
            e.printStackTrace();
        }
    }

    private void btn_restart_hiddenActionPerformed(java.awt.event.ActionEvent evt) {
        restart();
    }

    private void totalRev_txtMouseEntered(java.awt.event.MouseEvent evt) {

    }

    /**
     * Opens the totals summary of the current warehouse; the cursor is reset also on failure.
     */
    private void btn_summaryActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            genF.cursorWait(this);

            TotalsSummary ts = new TotalsSummary(lan, true, warehouseID, companyID, connection, gestaoPorLotes);
            ts.setVisible(true);
            
            genF.cursorDefault(this);
            
        } catch (Exception e) {
            genF.cursorDefault(this);
        }
    }

    /**
     * Reloads with the new order once start-up is done.
     */
    private void combo_order_byActionPerformed(java.awt.event.ActionEvent evt) {
        if (lan.doneLoading) {
            genF.cursorWait(this);
            int minQtyOptions = 1;
            displayItems_inInsert(minQtyOptions);
            genF.cursorDefault(this);
        }
    }

    /**
     * Saves the preference first, which also updates hideNoStockItems, then reloads so the
     * empty-stock filter applies.
     */
    private void btn_hide_no_stock_itemsActionPerformed(java.awt.event.ActionEvent evt) {
        genF.cursorWait(this);
        updatePreferences();
        int minQtyOptions = 1;
        displayItems_inInsert(minQtyOptions);
        genF.cursorDefault(this);

    }
    
    /**
     * Opens the movement log limited to the selected item, identified by its ID, barcode and
     * description; nothing happens without a selection.
     */
    private void btn_mvt_histActionPerformed(java.awt.event.ActionEvent evt) {
        int index = table_vitrine.getSelectedRow();
        if (index != -1) {
            int id = (Integer) table_vitrine.getValueAt(index, 0);
            String bc = (String) table_vitrine.getValueAt(index, 2);
            String desc = (String) table_vitrine.getValueAt(index, 3);

            Logs logs = new Logs(lan, receiptLan, invoiceVersion, fontSize, 0, warehouseID, userID, connection, Vitrine_RefreshBtn, true, localSearch, id, gestaoPorLotes);

            logs.setAddressData(cmpName, address, cmpNuit, storeEmail, storeCountry, cmpImgLogoPath, logoType);
            logs.setData(bc, desc);
            logs.setVisible(true);

        }
        
    }

    /**
     * Opens the movement window only when a row is selected; otherwise a warning is shown.
     */
    private void btn_make_mvtActionPerformed(java.awt.event.ActionEvent evt) {
        if (table_vitrine.getSelectedRow() != -1) {
            Vitrine_movementsBtn1.doClick();
        } else {
            JOptionPane.showMessageDialog(this, lan.SelectLine, lan.software, JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Opens the importer for the company with store ID 0 and uploadToStore false; it reloads this
     * list through the refresh button.
     */
    private void jMenuItem_importActionPerformed(java.awt.event.ActionEvent evt) {
        boolean uploadToStore = false;
        int storeID = 0;
        new Importer(companyID, userID, fontSize, lan, connection, null, Vitrine_RefreshBtn, storeID, uploadToStore).setVisible(true);
    }

    /**
     * Builds the selected items and their barcodes and opens the transfer window for them; the
     * menu item is hidden by the constructor.
     */
    private void btn_transfer_to_storeActionPerformed(java.awt.event.ActionEvent evt) {//STOCK TRANSFER

        int[] selectedIndexes = table_vitrine.getSelectedRows();
        if (selectedIndexes.length == 0) {
            JOptionPane.showMessageDialog(this, lan.NoItemsSelectced, lan.software, JOptionPane.WARNING_MESSAGE);

        } else {

            // buildListOf returns the items at index 0 and their barcodes at index 1.
            List superList = buildListOf(selectedIndexes, selectedIndexes.length);
            List items = (List) superList.get(0);
            List barcodes = (List) superList.get(1);

            new StockTransfer(items, barcodes, true, warehouseID, companyID, lan, connection, gestaoPorLotes).setVisible(true);
        }
    }

    /**
     * Bulk insertion shares the loaded identifier and category lists, names the current warehouse
     * and reloads through the refresh button.
     */
    private void BulkInsert_menuItemActionPerformed(java.awt.event.ActionEvent evt) {
        WarehouseBulkInsert bulk = new WarehouseBulkInsert(companyID, userID, warehouseID, lan, false, fontSize, idAs, connection);
        bulk.initList(productRefs, categoryList, productBarcodes, productDescripions);//bulk insert with shared data
        bulk.setSourceWarehouse((String) WHR_comboBox.getSelectedItem());
        bulk.getRefreshBtn(Vitrine_RefreshBtn);
        bulk.setVisible(true);
    }

    private void menuItem_calculatorActionPerformed(java.awt.event.ActionEvent evt) {
        Calculator c = new Calculator();
        c.setVisible(true);
    }

    /**
     * Without a selection, opens an empty barcode generator. With a row selected, an empty barcode
     * cell gets a generated code at once and an existing one is replaced only after confirmation;
     * either way only the cell changes, and the code reaches the database only when the row is
     * saved.
     */
    private void menuItem_barcodeGenActionPerformed(java.awt.event.ActionEvent evt) {

        keyGenerator coder = new keyGenerator(warehouseID, connection);
        int row = table_vitrine.getSelectedRow();
        if (row == -1) {
            barcodeGenerator g = new barcodeGenerator("", lan, logoText);
            g.setVisible(true);

        } else {
            String barcode = (String) table_vitrine.getValueAt(row, 2);
            String desc = (String) table_vitrine.getValueAt(row, 3);
            String cat = (String) table_vitrine.getValueAt(row, 5);

            // The code is generated before it is known to be needed; declining the dialog discards
            // it.
            String Barcode = coder.getBarcode(barcodeLength);

            if (barcode == null || barcode.isEmpty()) {
                table_vitrine.setValueAt(Barcode, row, 2);
                barcodeGenerator g = new barcodeGenerator(Barcode, lan, logoText);
                g.setVisible(true);

            } else {

                int check = JOptionPane.showConfirmDialog(null, lan.wishCreateBarcode, software, JOptionPane.YES_NO_CANCEL_OPTION);

                if (check == JOptionPane.YES_OPTION) {
                    table_vitrine.setValueAt(Barcode, row, 2);
                    barcodeGenerator g = new barcodeGenerator(Barcode, lan, logoText);
                    g.setVisible(true);

                }
            }
        }

    }

    private void menuItem_adminsActionPerformed(java.awt.event.ActionEvent evt) {
       
    }

    private void menuItem_vendorsActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Checked: hides the side buttons and sort controls and loads every item without the row
     * limit, so typing in the search box then filters locally. Unchecked: shows the controls again
     * without reloading.
     */
    private void jCheckBoxMenuItem_listAllActionPerformed(java.awt.event.ActionEvent evt) {

        if (jCheckBoxMenuItem_listAll.isSelected()) {

            genF.cursorWait(this);

            jPanel5.setVisible(false);
            lbl_order_by.setVisible(false);
            combo_order_by.setVisible(false);
            int minQtyOptions = 0;
            displayItems_inInsert(minQtyOptions);

            genF.cursorDefault(this);

        } else {
            jPanel5.setVisible(true);
            lbl_order_by.setVisible(true);
            combo_order_by.setVisible(true);
        }

    }

    /**
     * Exports every item of the warehouse, in the chosen order and without the row limit, to an
     * .xlsx file picked by the user, starting from the documents folder.
     */
    private void jMenuItem_exportActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle(constants.SOFTWARE);

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel Files (*.xlsx)", "xlsx");
        fileChooser.setFileFilter(filter);
        // The default file name joins the folder with a backslash, the Windows path separator.
        fileChooser.setSelectedFile(new File(documentsFolder + "\\WH " + lan.ItemList + ".xlsx"));

        // Show save dialog
        int userSelection = fileChooser.showSaveDialog(this);

        if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToSave = fileChooser.getSelectedFile();
            String filePath = fileToSave.getAbsolutePath();

            // Adds the extension when the chosen name lacks it, so "stock" becomes "stock.xlsx",
            // while "stock.XLSX" is kept as is.
            if (!filePath.toLowerCase().endsWith(".xlsx")) {
                fileToSave = new File(filePath + ".xlsx");
            }

            genF.cursorWait(this);

            ExcelExporter ex = new ExcelExporter(lan);

            int minQtyOptions = 0;
            List list = getItemsToExport(minQtyOptions);

            if (ex.createStockExcel(fileToSave.getAbsolutePath(), list)) {
                JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
            }

            genF.cursorDefault(this);
        }
    }
   
    
    /**
     * Stand-alone start: uses the Windows look and feel when installed, then on the event thread
     * opens the window for user 1 with a new connection and openedFromPOS false.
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
            java.util.logging.Logger.getLogger(WarehouseStock.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(WarehouseStock.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(WarehouseStock.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(WarehouseStock.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                Connection con = Connector.connect();

                new WarehouseStock(1, con, false).setVisible(true);
            }
        });

    }

    int clientBoxSelectedIndex = 0;
    int gbl_docSize = 0;
    int gbl_receiptTypeBoxSelectedIndex = 0;

    /**
     * Turns the given table rows into ItemData for the transfer window and returns a list of two
     * lists, the items and their barcodes, in row order. Rows with a null barcode cell are
     * skipped. The indexes are used as table view indexes, and column 2 supplies both reference
     * and barcode.
     */
    private List buildListOf(int[] array, int len) {
        List superList = new ArrayList();
        List list = new ArrayList<>();
        List barcodes = new ArrayList<>();

        DataClass.ItemData itemData;

        for (int i = 0; i < len; i++) {

            if (table_vitrine.getValueAt(array[i], 2) != null) {
                itemData = new DataClass.ItemData();
                itemData.id = (int) table_vitrine.getValueAt(array[i], 0);
                itemData.ref = (String) table_vitrine.getValueAt(array[i], 2);
                itemData.barcode = (String) table_vitrine.getValueAt(array[i], 2);
                itemData.desc = (String) table_vitrine.getValueAt(array[i], 3);
                itemData.inBox = (int) table_vitrine.getValueAt(array[i], 4);

                if (table_vitrine.getValueAt(array[i], 5) != null) {
                    itemData.category = table_vitrine.getValueAt(array[i], 5).toString();
                }
                if (table_vitrine.getValueAt(array[i], 6) != null) {
                    itemData.supplier = table_vitrine.getValueAt(array[i], 6).toString();
                }
                if (table_vitrine.getValueAt(array[i], 7) != null) {
                    itemData.costPrice = (double) table_vitrine.getValueAt(array[i], 7);
                }
                if (table_vitrine.getValueAt(array[i], 8) != null) {
                    itemData.sellingPrice = (double) table_vitrine.getValueAt(array[i], 8);
                }

                // The quantity goes into slot 1 of the item's quantity array.
                itemData.quantity[1] = (int) table_vitrine.getValueAt(array[i], 9);
                itemData.hasVat = (boolean) table_vitrine.getValueAt(array[i], 11);
                itemData.imgNameInServer = (String) table_vitrine.getValueAt(array[i], 12);

                list.add(itemData);
                barcodes.add(itemData.barcode);

            }

        }

        superList.add(list);
        superList.add(barcodes);
        return superList;

    }

    /**
     * True when the field holds an integer; otherwise shows a numbers-only message and returns
     * false. "12" passes, while "12.5" and an empty field fail.
     */
    private boolean isInt(JTextField txt) {
        try {
            String text = txt.getText();

            int n = Integer.parseInt(text);
            return true;

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Same check for decimals: "12.5" passes, "abc" fails.
     */
    private boolean isFloat(JTextField txt) {
        try {

            float i = Float.parseFloat(txt.getText());
            return true;
        } catch (Exception e) {

            JOptionPane.showMessageDialog(null, lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    @Override
    public void windowOpened(WindowEvent e) {
    }

    /**
     * Asks before closing. On yes the frame will be disposed, the stock notification is shown, and
     * the program exits when that call returns false and openedFromPOS is false; on any other
     * answer the close is ignored.
     */
    @Override
    public void windowClosing(WindowEvent e) {
        int check = JOptionPane.showConfirmDialog(null, lan.ExitProgram, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);

        if (check == JOptionPane.YES_OPTION) {
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            try {
                // Passed on as the opposite of openedFromPOS.
                boolean calledFrom_windowClose = !openedFromPOS;
                boolean alwaysOnTop = true;

                boolean returnedData = subSys.warehouse_showStock_Notification(warehouseID,
                        (String) WHR_comboBox.getSelectedItem(),
                        connection,
                        calledFrom_windowClose,
                        alwaysOnTop);

                if (returnedData == false && openedFromPOS == false) {
                    System.exit(0);
                }

            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else {
            // A refused exit switches the frame to ignore the close, and that setting holds until
            // a later exit is confirmed.
            setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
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
    Constants.DBConstants.TableClient TableClient = dbConstants.new TableClient();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();


    private void subscriptionValidity() {
        // Check the subscription on a background thread after a one-second delay
        Runnable task = () -> subValFuncs();
        // If the sleep is interrupted the check never runs.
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

    /**
     * Acts on the subscription: an invalid interval, a basic or mobile package, or no subscription
     * ends the program after a warning; otherwise the warehouse selection is checked.
     */
    private void subValFuncs() {
        if (!subSys.validInterval) {
            closeFrame(lan.sub_txt1SUB);
        } else if (subSys.pkg.equals(constants.basicPkg) || subSys.pkg.equals(constants.mobilePkg) || !subSys.isSubscriber)
            closeFrame(lan.SorryWHPackageNotIncludedInYourPackagePleaseUpgradeToPlus);
        else checkForWarehouses();
    }

    /**
     * Shows the message and then ends the whole program.
     */
    private void closeFrame(String msg) {
        JOptionPane.showMessageDialog(null, msg, constants.software, JOptionPane.WARNING_MESSAGE);
        System.exit(0);
    }

    private void checkForWarehouses() {  //Check if there is any at least one warehouse exists => if not open the warehouse screen
        int whTotal = WHR_comboBox.getItemCount();
        // Selecting the last warehouse fires the combo's handler, which switches warehouseID and
        // reloads the items.
        if (whTotal != 0) WHR_comboBox.setSelectedIndex(WHR_comboBox.getItemCount() - 1);
        else {  // If no warehouses => open the warehouses screen
            warehouse.Warehouse warehouseForm = new warehouse.Warehouse(userID, companyID, lan, false, connection, this);
            warehouseForm.setRestartButton(btn_restart_hidden);
            // The form is raised above this window while it opens and released afterwards.
            warehouseForm.setAlwaysOnTop(true);
            warehouseForm.setVisible(true);
            warehouseForm.setAlwaysOnTop(false);
        }
    }

    /**
     * Reads the save-with-Enter, quick-search and hide-empty-stock preferences from the row of
     * PREFERENCES in the configuration database and sets the menu items to them. With no row,
     * save-with-Enter and hide-empty-stock become unticked while quick search keeps the field's
     * initial true; on an error before the menu items are set, the designer defaults stay.
     */
    private void getSystemPreferece() {
        boolean saveWithEnter = false;
        try {
            Connection con = Connector.configConnect();
            Statement stat = con.createStatement();

            String cols = "save_with_enter, quick_search, hide_no_stock_items";
            ResultSet resultSet = stat.executeQuery("select " + cols + " from PREFERENCES limit 1;");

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

    /**
     * Writes the three menu items' states to PREFERENCES; the update has no WHERE clause, so it
     * sets every row of that table. hideNoStockItems is updated first so searches follow the check
     * box.
     */
    private void updatePreferences() {
        boolean saveWithEnter = false;
        hideNoStockItems = btn_hide_no_stock_items.isSelected();

        try {
            Connection con = Connector.configConnect();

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




    /**
     * Pairs a warehouse ID with its name.
     */
    class Warehouse {
        public int id;
        public String name;

        public Warehouse(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
