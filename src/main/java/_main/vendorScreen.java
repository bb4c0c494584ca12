/*
 * Runs the cashier's sales window. It loads store, company and user settings from the server
 * database or, offline, from a local stand-alone one, opens or resumes a shift, lists stock in
 * vendor_table and builds a sale in cart_list from scans, clicks or stored purchase orders.
 * Totals, tax, discount and the amount paid per payment method sit in shared fields that the cart
 * helpers, key handlers and sale methods all update. printAndSell checks stock and the payment
 * rules, makeSale stores the cart, then a receipt prints and resetLabels and cleanUp clear state.
 * initComponents must run first, and settings must load before onInit.
 */
package _main;
import DataClass.SubData;
import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import ElreRix.ServerLessDBFunctions;
import ElreRix.Subscription;

import com.toedter.calendar.JDateChooser;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.WindowListener;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;
import DataClass.CartData;
import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.PurchaseOrder;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import ElreRix.A4Reciept;
import ElreRix.PoleDisplay;
import ElreRix.PrintReceipt;
import javax.swing.border.LineBorder;
import java.awt.BorderLayout;
import java.sql.Statement;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import utilities.ShiftHistory;
import javax.swing.BorderFactory;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.GroupLayout;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import java.awt.Desktop;
import javax.swing.JFileChooser;
import utilities.StoreMovements;
import DataClass.SupplierData;
import java.awt.event.WindowEvent;
import javax.swing.Box;
import javax.swing.JPasswordField;
import utilities.ClientsInDebt;
import utilities.StockItem;
import ElreRix.MySQLBackuper;

/*
 * Vendor sales screen. Covers offline sales: stock checks, sale recording,
 * receipt printing and standalone database setup.
 */
public class vendorScreen extends javax.swing.JFrame implements WindowListener {

    /**
     * Opens the newClient form. checkClient_and_makeSale and printAndSell also click it from code
     * when a sale needs a registered client, so the cashier is taken straight to client entry.
     */
    private JButton addClient_btn;
    /**
     * Scanner input field. Every released key in it runs toCart_fromScanner, and most handlers
     * give focus back to it so the next scan lands here.
     */
    private JTextField barcodeTXT;
    /**
     * Hidden button whose action reloads the stock table with the current search text;
     * StoreMovements, StockItem and adminReporter receive it so they can make this window refresh.
     */
    private JButton btn_refresh_hidden;
    /**
     * Cart grid. Its model's columns are 0 item id, 1 reference or barcode, 2 description, 3 unit
     * price, 4 quantity, 5 has VAT, 6 item type and 7 the item's row in vendor_table; columns 0
     * and 5 to 7 are shrunk to zero width in initComponents, and every cart helper reads cells by
     * these indices.
     */
    private JTable cart_list;
    private JPopupMenu cart_popUp;
    /**
     * Amount typed for the payment method now selected in combo_payments. cash_txtKeyReleased
     * writes the parsed value into that method's slot of clientPaymentPerMethod, and
     * combo_paymentsActionPerformed loads the slot's value back when the method changes.
     */
    private JTextField cash_txt;
    /**
     * Shows the change, or the debt when negative. printReceit reads its text to decide whether to
     * print totalChange at all.
     */
    private JLabel change_label;
    /**
     * Client picker whose index matches clientList: index 0 is the placeholder for an unregistered
     * client and every higher index is a stored ClientData, so clientList.get(index) gives the
     * chosen client.
     */
    private JComboBox<String> clientBox;
    /**
     * Payment method picker filled with five icons by setPaymentOptions. The selected index picks
     * the slot of clientPaymentPerMethod that typed and added amounts go to, and the entry of
     * openCashDrawer used when a document prints.
     */
    private JComboBox<String> combo_payments;
    /**
     * Start and end of a date range. Their editor text, not a parsed date, is passed to the
     * purchase order query and to the shift history window.
     */
    private JDateChooser date1;
    private JDateChooser date2;
    /**
     * Discount amount as text. The sale and print methods parse it again each time they need it
     * instead of keeping one parsed value.
     */
    private JTextField discount_t;
    private JLabel jLabel11;
    private JLabel jLabel3;
    /**
     * Item-list submenu holding the goods, services and both entries; it is hidden offline.
     */
    private JMenu jMenu_itens_list;
    private JLabel lbl_operator;
    private JLabel lbl_shift;
    private JMenuItem menuItemMovements;
    private JMenuItem menuItem_addItem;
    private JLabel menu_sales;
    /**
     * Holds the purchase order list; it is tab 1 of jTabbedPane1, so it is visible only while that
     * tab is shown.
     */
    private JPanel panel_grid_view;
    /**
     * Holds the stock table; it is tab 0 of jTabbedPane1.
     */
    private JPanel panel_list_view;
    private JLabel price_label;
    /**
     * Hidden button set as the root pane's default button; its action adds the barcode field's
     * text to the cart through toCart_fromScanner.
     */
    private JButton pull_item_btn;
    /**
     * Output size picker. The constructor refills it with an 80 mm entry and, outside the basic
     * package, an A4 entry; its index becomes gbl_docSize.
     */
    private JComboBox<String> r_sizeCombo;
    /**
     * Hide-prices preference; when selected, hidePriceCols shrinks the price columns of both
     * tables to zero width.
     */
    private JRadioButtonMenuItem rd_hide_prices;
    /**
     * Quick-search preference; its state is kept in localSearch and saved with the other
     * preferences.
     */
    private JRadioButtonMenuItem rd_quick_search;
    private JTextField search_box;
    private JTextField search_po;
    private JLabel tax_label;
    private JTextField total_cash_txt;
    private JLabel txt_operator;
    private JLabel txt_shift;
    /**
     * Stock list. Its 17 model columns hold id, image label, reference or barcode, description,
     * category, formatted price, quantity, has VAT, raw price, cost price, item type, can expire,
     * expiry date, quantity to show, minimum stock, box price and units per box, and the scan,
     * click and cart helpers read them by these indices.
     */
    private JTable vendor_table;

    /**
     * Renders the image column by returning the cell value itself, which displayItems stores as a
     * JLabel. Each call also fixes that column to 90 pixels and the table's row height to 80, so
     * painting replaces the row height resizeText set.
     */
    class CellRendererSales implements TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            TableColumn tc = vendor_table.getColumnModel().getColumn(1);
            tc.setMaxWidth(90);
            tc.setMinWidth(90);
            vendor_table.setRowHeight(80);
            // The cast needs column 1 to hold a Component; the rows built in this class put a
            // JLabel there.
            return (java.awt.Component) value;
        }

    }

    //4 - Gets the selected index of receiptTypeBox
    int gbl_receiptTypeBoxSelectedIndex = 0;

    // db constants
    Constants constants = new Constants();
    /**
     * Inner-class instances of Constants that hold table names; getInitData, the revenue queries
     * and loadCat_ComboBox build their SQL from the table_name fields.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    //    Table User
    Constants.DBConstants.TableUser TableUser = this.dbConstants.new TableUser();
    Constants.DBConstants.TableCompany TableCompany = this.dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = this.dbConstants.new TableStore();
    Constants.DBConstants.TableStoreData TableStoreData = this.dbConstants.new TableStoreData();

    /**
     * Builds the window for user idAux. connection may be null, in which case the query methods
     * connect on first use; startNewShift is handed to onInit, and offlineMode chooses between the
     * server database branch and the stand-alone one.
     */
    public vendorScreen(int idAux, int cacheMachineID, Connection connection, boolean startNewShift, boolean offlineMode) {
        // All widgets must exist before any line below or any handler touches them.
        initComponents();
        this.offlineMode = offlineMode;
        this.userData.id = idAux;
        this.connection = connection;
        this.cacheMachineID = cacheMachineID;
        // The frame listens to its own window events, so windowClosing runs the close dialog with
        // the shift, print and shutdown options.
        addWindowListener(this);
        setExtendedState(MAXIMIZED_BOTH);
        // DBFunctions is built on the given connection, which may still be null at this point.
        this.dbFunctions = new DBFunctions(connection);
        this.serverBasedImaging = new ServerBasedImaging(this.constants, this.offlineMode);
        this.downloadImgFromServer = true;
        // Read before the branches: it sets localSearch, used by clientFrame.getBoxAndList below,
        // and itemTypeToShow, used when onInit loads the item list, and selects the print and
        // hide-prices boxes.
        getSystemPreferece();
        this.genF.setAppIcon(this.constants.iconPath, this);
        if (!this.offlineMode) {
            // Fills storeID, companyID, the user's language, font size and type, and the receipt
            // settings; every following line of this branch depends on those values.
            getInitData(this.userData.id);
            this.lan = new Language(this.userData.lang);
            // The online subscription is built from the store id and type read above.
            this.subSys = new Subscription(this.storeID, this.storeType, this, this.lan, connection);
            this.clientFrame = new newClient(this.storeID, this.companyID, this.userData.fontSize, this.lan, connection);
            // Hands the client form clientBox and clientList together with the quick-search
            // setting.
            this.clientFrame.getBoxAndList(this.clientBox, this.clientList, this.localSearch);
            if (this.constants.BlockConcurrentLogin) {
                // With concurrent logins blocked, a session row is opened and its id kept in
                // sessionID, which closeFrame, btn_close_shiftActionPerformed and windowClosing
                // later end.
                this.sessionID = dbFunctions.startSession(this.userData.id);
                dbFunctions.autoCloseInvalidSession(this.sessionID);
            }
            // The movements menu follows the store's vendor_movement setting.
            this.menuItemMovements.setVisible(this.vendorMovement);
        } else {
            // Hides the server-only menus and greys the header before the local settings are read.
            offlineMode();
            serverLessGetInitData(this.userData.id);
            this.lan = new Language(this.userData.lang);
            this.subSys = new Subscription();
            // Subscription data comes from the local database and is copied field by field into an
            // empty Subscription; the rest of the class reads only these fields.
            SubData subdata = this.serverLessDB.checkSubscriptionInterval(this.companyID, this.lan);
            this.subSys.endDate = subdata.end_date;
            this.subSys.startDate = subdata.start_date;
            this.subSys.pkg = subdata.pkg;
            this.subSys.isSubscriber = subdata.subscriber;
            this.subSys.subID = subdata.sub_id;
            this.subSys.validInterval = subdata.subscriptionIsValid;
        }
        // Starts the delayed background check; with an invalid interval it later shows a warning
        // and closes the frame, and online it also sends local sales to the server.
        subscriptionValidity(this.subSys.validInterval);
        // Receipts use their own language, the store's receipt_lang; it is still -1 if no settings
        // row was read.
        this.receiptLan = new Language(this.receiptLang);
        this.asBarcode = this.lan.asBarcode;
        this.asRef = this.lan.asReference;
        // onInit needs lan and receiptLan, so it runs after both are built.
        onInit(startNewShift);
        // languageFunction also refills receiptTypeBox and sets gbl_docTypes, which makeSale needs
        // to number documents, so it must run before any sale.
        languageFunction();
        resizeText();
        this.genF.initSearchBox(this.search_box, this.lan.search);
        this.downloadImgFromServer = false;
        this.barcodeTXT.requestFocus();
        this.menu_sales.setText(this.lan.software);
        this.menu_sales.setForeground(Color.white);
        this.menu_sales.setFont(new Font("Times New Roman", 3, 25));
        this.r_sizeCombo.setVisible(true);
        // Clearing and refilling r_sizeCombo fires r_sizeComboActionPerformed: adding the first
        // entry selects index 0, which sets sizeMM to 80 and pc_standardSize to 80 / 210 * 595,
        // about 226.67, replacing the page_width read from the database.
        this.r_sizeCombo.removeAllItems();
        this.r_sizeCombo.addItem("80 MM");
        this.r_sizeCombo.addItem("A4");
        // On the basic package the A4 entry is removed, so only the 80 mm entry remains and
        // gbl_docSize stays 0.
        if (this.subSys.pkg.equals(this.constants.basicPkg)) {
            this.r_sizeCombo.removeItemAt(1);
        }
        setTitle(this.constants.software + " " + this.constants.software_version + " (" + this.lan.store + ": " + this.address + ")");
        // First ten characters of the timestamp; the expiry checks in the scan, click and purchase
        // order paths compare item expiry dates against it.
        this.todaysDate = genF.getTimeStamp().substring(0, 10);
        this.panel_list_view.setVisible(true);
        this.panel_grid_view.setVisible(false);
        this.menuItem_addItem.setVisible(false);
        // Applies the hide-prices preference read by getSystemPreferece.
        if (this.rd_hide_prices.isSelected()) {
            hidePriceCols();
        }
        this.rd_quick_search.setVisible(false);
        // User type 3 gets technicianSetup, which forces the purchase order document type and
        // disables the payment inputs.
        if (this.userData.type == 3) {
            technicianSetup();
        }
        this.jLabel3.setForeground(Color.black);
        this.search_po.setVisible(false);
        this.jLabel11.setVisible(false);
        // These flags turn on event handlers that ignore events fired while the window was being
        // set up.
        this.lan.doneLoading = true;
        this.loadingComplete = true;
    }

    //FIELDS
    boolean gestaoPorLotes = false;
    //=====Global Variables Declarations ===================//
     //*****GENERAL or STORE SETTINGS
    boolean offlineMode = false;
    boolean downloadImgFromServer = false;
    DBFunctions dbFunctions;
    /**
     * When true, toCart sends each new line and the running total to the pole display through
     * toDisplay.
     */
    boolean usePoleDisplay = false;
    /**
     * -1 until startSession returns an id; endSession is called with it on close.
     */
    int sessionID = -1;
    /**
     * Set at the end of the constructor; search_boxKeyReleased and jc_po_stateActionPerformed do
     * nothing before that.
     */
    boolean loadingComplete = false;
    Subscription subSys;
    ServerBasedImaging serverBasedImaging;

    //=== vars
    int storeID;
    int companyID;
    String storeType;
    boolean isAdmin = false;
    /**
     * Id of the last stored cart, set by makeSale or makeSaleOffline; the delivery note methods
     * reuse it after the sale.
     */
    int cartID;
    //Valor a ser cobrado e respectivo imposto
    double totalPrice = 0.0D;
    /**
     * totalTax, totalChange, totalCash and discount belong to the current sale; cleanUp and
     * resetLabels zero them between sales.
     */
    double totalTax = 0.0D;
    double totalChange = 0.0D;

    /**
     * Amount counted as paid. The sale methods recompute it from clientPaymentPerMethod and cap it
     * at the total (minus discount) before it is stored.
     */
    double totalCash = 0.0D;

    double discount = 0.0D;
    /**
     * VAT rate as a percentage: 17 means 17 percent, divided by 100 wherever tax is computed.
     */
    float vat = 0.0F;
    Thread thread;
    Thread threadAutoClose;
    /**
     * Company name, used as the receipt's logo text and copied into cmpName.
     */
    String logoText;

    // store address
    String address;
    /**
     * Logo style passed to the receipt and A4 builders.
     */
    int logoType;

    /**
     * Models of vendor_table and cart_list, cached by onInit; the helpers read and write rows
     * through them.
     */
    DefaultTableModel itemList;
    DefaultTableModel cartList;

    // size stuff
    double sizeMM;
    /**
     * Width passed to closeReceipt when printing; r_sizeComboActionPerformed recalculates it for
     * the 80 mm entry, and shift reports use it minus 72.
     */
    double pc_standardSize;
    String receiptSize;
    /**
     * -1 until settings are read; it selects the receipt language object.
     */
    int receiptLang = -1;
    //printer
    int baudRate;
    /**
     * Serial settings used by toDisplay to open the pole display.
     */
    String portType;

    //====For A4 Printing
    newClient clientFrame;
    /**
     * lan labels the screen in the user's language; receiptLan labels receipts, document types and
     * currency text.
     */
    Language lan;
    Language receiptLan;

    //Clients shown in clientBox
    //registered clients shown in the client box
    List clientList = new ArrayList();

    /**
     * Descriptions and barcodes of the listed items, rebuilt by displayItems and handed to
     * StockItem and StoreMovements.
     */
    List productDescripions = new ArrayList();
    List productBarcodes = new ArrayList();
    List supplierListString = new ArrayList();
    /**
     * Category names loaded by loadCat_ComboBox for the add-item form.
     */
    List categoryList = new ArrayList();
    /**
     * Supplier objects and the parallel name and id lists filled by getSuppliers.
     */
    List supplierList = new ArrayList();
    List supplierIDs = new ArrayList();

    /**
     * Printed document number from getNewID_Int_and_String; gbl_receiptID_Int is its integer part
     * stored with the cart.
     */
    String gbl_receiptID_String = "";
    int gbl_receiptID_Int = 0;

    //id as used in server as primary key.
    //id as
    int idAs;
    /**
     * idAs holds the store's choice of item identifier; when it equals asRef (copied from
     * lan.asReference) the reference replaces the barcode in the lists, scans and column headers.
     */
    int asBarcode;
    int asRef;
    //receipt rows
    int reCols = 0;
    /**
     * Grey level used for the Sales label while it is hovered or selected.
     */
    int active_hover = 50;
    String cmpNuit = "";
    /**
     * Store's finance_dep flag, passed to the receipt builders, Settings and adminReporter.
     */
    boolean invoiceVersion = false;
    //show column with qty to vendor
    boolean vendorSeeQty = false;
    /**
     * Controls whether the movements menu is shown.
     */
    boolean vendorMovement = false;
    /**
     * Passed to the receipt tail so change is printed or not.
     */
    boolean showChange = true;
    /**
     * Server connection shared by all queries; methods reconnect through Connector.connect when it
     * is null.
     */
    Connection connection;
    // Payments Options to open the cash drawer
    boolean[] openCashDrawer = {true, false, false, false, false};
    /**
     * Index of the selected payment method. printReceit and printA4 use it to read openCashDrawer,
     * where only index 0 holds true, so only the first method opens the cash drawer.
     */
    int clientPaymentIndex = 0;
    /**
     * Machine id stored with every cart and passed to Settings.
     */
    int cacheMachineID;
    /**
     * Low-stock warnings follow this flag, toggled from the preferences menu.
     */
    boolean showLowStock = true;
    String cmpName = "";
    String storeEmail = "";
    String storeCountry = "";
    String cmpLogoImagePath = null;
    /**
     * Paid amounts per method filled by displayRevenuePerPaymentMethod.
     */
    float totalPaid_viaCash = 0.0F;
    float totalPaid_viaPos = 0.0F;
    float totalPaid_viaMpesa = 0.0F;
    float totalPaid_viaCmovel = 0.0F;
    /**
     * -1 until onInit opens or resumes a shift; every cart stores it as vendor_shift_id.
     */
    int gbl_shiftID = -1;
    String gbl_shiftStart;
    String gbl_shiftEnd;
    /**
     * Image shown for every stock row and for items fetched by barcode or id.
     */
    String defaultImgPath = "bin/img/productBox.jpg";
    //details of type of receipts
    boolean addVendorNameToReceipt = false;
    //****RECEIPTS
    int numCopies_PrintReceipts;
    /**
     * -1 for all items, 0 for goods, 1 for services, as set by the item-list menu and saved in
     * preferences; displayItems passes it to the stock queries.
     */
    int itemTypeToShow;
    /**
     * Quick-search flag passed to the client form.
     */
    boolean localSearch = true;
    /**
     * Set per row by the item loaders and passed to StoreMovements.
     */
    float totalCost = 0.0F;
    //allow vendors edit receipts or force print
    boolean canEditReceipt = true;
    /**
     * Code a vendor must enter to change or cancel the cart when canEditReceipt is false.
     */
    String editReceitCode = "";
    //*****OTHERS
    GenericFunctions genF = new GenericFunctions();

    /**
     * msg, bank, account and nib come from the store data row; the last three fill the A4 payment
     * block.
     */
    String msg;
    String bank;
    String account;
    String nib;
    /**
     * Days ahead passed to the stock notification shown when the shift or window closes.
     */
    int numDays_b4Expiry = 30;
    //current date
    String todaysDate;
    /**
     * When true, a sale reloads the item list from the database.
     */
    boolean getStockFromDB = false;
    /**
     * 0 or 1 from the store data; getInitData maps it to canEditReceipt and Settings receives it.
     */
    int canEditReceiptInt = 1;
    String cmpImgNameInServer;
    /**
     * Document number prefixes indexed by document type 0 to 4, set in languageFunction and passed
     * to the numbering calls.
     */
    String[] gbl_docTypes;
    //USER
    UserData userData = new UserData();
    //******CLIENT/CUSTOMER DEBTS
    // valor pago por cada meio de pagamento, pelo indice de combo_payments
    double[] clientPaymentPerMethod = new double[]{0.0D, 0.0D, 0.0D, 0.0D, 0.0D};
    /**
     * Access to the local stand-alone database, used offline and to mirror server data.
     */
    ServerLessDBFunctions serverLessDB = new ServerLessDBFunctions();

    /**
     * Shift label text without the revenue part; the revenue is appended whenever tempTotal
     * changes.
     */
    String glbShiftMessage = "";
    /**
     * tempTotal is the revenue shown in the shift label; totalBeforeClosing is what the shift had
     * taken when the window opened.
     */
    double tempTotal = 0.0D;
    double totalBeforeClosing = 0.0D;
    /**
     * -1 when no purchase order is being processed; btn_po_processActionPerformed sets it and
     * makeSale marks that order processed.
     */
    int gbl_poID = -1;
    /**
     * Free-text comment for the sale, set from the comment label and stored with the cart or
     * purchase order.
     */
    String saleComment = null;

    /**
     * Finishes setup after settings are loaded: wires the cart popup, default button and date
     * fields, caches table models, installs payment icons, then online opens or resumes a shift
     * and loads suppliers, categories and purchase orders, or offline hides the shift and server
     * menus; both modes then list items and clients.
     */
    private void onInit(boolean startNewShift) {
        // Lets the cashier type in clientBox to pick a client.
        AutoCompleteDecorator.decorate(this.clientBox);
        this.cart_list.setComponentPopupMenu(this.cart_popUp);
        super.getRootPane().setDefaultButton(this.pull_item_btn);
        // Both date editors start with today's text, so the first readPurchaseOrders call lists
        // today's orders only.
        String todaysDate = genF.getTimeStamp().substring(0, 10);
        ((JTextField) this.date1.getDateEditor().getUiComponent()).setText(todaysDate);
        ((JTextField) this.date1.getDateEditor().getUiComponent()).setForeground(Color.black);

        ((JTextField) this.date2.getDateEditor().getUiComponent()).setText(todaysDate);
        ((JTextField) this.date2.getDateEditor().getUiComponent()).setForeground(Color.black);

        this.menu_sales.setForeground(new Color(this.active_hover, this.active_hover, this.active_hover));
        this.addClient_btn.setSize(41, 23);
        this.barcodeTXT.requestFocusInWindow();

        // The refresh and pull buttons are kept hidden and used through their actions.
        toHide();
        // All later helpers use these cached models rather than asking the tables again.
        this.itemList = (DefaultTableModel) this.vendor_table.getModel();
        this.cartList = (DefaultTableModel) this.cart_list.getModel();

        // Only the image column uses CellRendererSales.
        this.vendor_table.getColumnModel().getColumn(1).setCellRenderer(new CellRendererSales());
        this.genF.alignCellValue(this.vendor_table, 6, 0);
        this.genF.alignCellValue(this.vendor_table, 13, 0);
        // Payment icons must be in place before anything reads combo_payments' index.
        setPaymentOptions();

        if (!this.offlineMode) {
            String msg = "(" + this.lan.Continuado + ") ";
            // Null means the user has no shift yet; otherwise the array holds the shift id, start
            // text and end text.
            Object[] data = dbFunctions.getLastShiftData(this.userData.id);

            if (data == null) {
                this.gbl_shiftStart = this.genF.getTimeStamp().substring(0, 16);
                this.gbl_shiftID = this.dbFunctions.openShift(this.userData.id, this.storeID, this.gbl_shiftStart);
                msg = "(" + this.lan.New + ") ";
            } else {
                this.gbl_shiftID = (Integer) data[0];
                this.gbl_shiftStart = (String) data[1];
                String endDate = (String) data[2];
                // Slot 5 is the sum of all methods, so the label shows the shift's revenue so far.
                this.totalBeforeClosing = getRevenuePerPaymentMethod(this.gbl_shiftID)[5];
                // The last shift was already closed: start a new one
                if (!endDate.isEmpty()) {
                    this.gbl_shiftStart = this.genF.getTimeStamp().substring(0, 16);
                    this.gbl_shiftID = this.dbFunctions.openShift(this.userData.id, this.storeID, this.gbl_shiftStart);
                    this.totalBeforeClosing = 0.0D;
                    msg = "(" + this.lan.New + ") ";
                }
            }

            // The label reads the continued or new marker, the start time, then " /", the revenue
            // word and the amount.
            msg += this.gbl_shiftStart;
            this.txt_operator.setText(this.userData.email + " (" + this.userData.name + ")");
            this.glbShiftMessage = msg;
            this.tempTotal = this.totalBeforeClosing;
            this.txt_shift.setText(msg + " /" + this.lan.Receita + ": " + this.genF.properDisplay((float) this.totalBeforeClosing));
            // Technicians see the shift without revenue.
            if (this.userData.type == 3) {
                this.txt_shift.setText(msg);
            }

            // Suppliers, categories and purchase orders come from the server only, so they are
            // loaded in this branch.
            getSuppliers();
            loadCat_ComboBox();
            readPurchaseOrders();
        } else {
            // Offline the shift is not opened here and gbl_shiftID stays -1, so offline carts
            // carry -1 as their shift; the shift and operator labels are hidden.
            this.menuItemMovements.setVisible(false);
            this.jMenu_itens_list.setVisible(false);
            this.txt_shift.setVisible(false);
            this.txt_operator.setVisible(false);
            this.lbl_shift.setVisible(false);
            this.lbl_operator.setVisible(false);
        }
        // Both modes end by filling the stock table and the client box.
        displayItems();
        loadClients();
    }

    /**
     * Hides the two buttons used only through their actions.
     */
    private void toHide() {
        this.btn_refresh_hidden.setVisible(false);

        this.pull_item_btn.setVisible(false);
    }

    /**
     * Reads company, store, store data and user settings in one joined query; the query binds
     * userData.id, which the constructor has already set, and the results fill the frame's
     * settings fields.
     */
    public void getInitData(int vendprID) {

        try {
            // Columns are qualified with table names and read back by the same qualified labels
            // below.
            String cols = this.TableCompany.table_name + ".company_id," + this.TableCompany.table_name + ".company_name," + this.TableCompany.table_name + ".logo_type," + this.TableCompany.table_name + ".finance_dep," + this.TableCompany.table_name + ".company_nuit," + this.TableCompany.table_name + ".company_img_logo," + this.TableStore.table_name + ".store_id," + this.TableStore.table_name + ".store_type," + this.TableStore.table_name + ".store_address," + this.TableStore.table_name + ".vat," + this.TableStore.table_name + ".page_width," + this.TableStore.table_name + ".receipt_size," + this.TableStore.table_name + ".baud_rate," + this.TableStore.table_name + ".port_type," + this.TableStore.table_name + ".id_as," + this.TableStore.table_name + ".re_cols," + this.TableStore.table_name + ".vendor_see_qty," + this.TableStore.table_name + ".vendor_movement," + this.TableStore.table_name + ".min_stock," + this.TableStore.table_name + ".receipt_add_vendor_name," + this.TableStore.table_name + ".receipt_lang," + this.TableUser.table_name + ".user_lang," + this.TableUser.table_name + ".font_size," + this.TableUser.table_name + ".user_email," + this.TableUser.table_name + ".user_name," + this.TableUser.table_name + ".user_password," + this.TableUser.table_name + ".user_type," + this.TableStore.table_name + ".store_email," + this.TableStore.table_name + ".store_country," + this.TableStore.table_name + ".receipt_copy_num," + this.TableStoreData.table_name + ".vendor_edit_receit," + this.TableStoreData.table_name + ".edit_receit_code," + this.TableStore.table_name + ".receipt_show_change," + this.TableStore.table_name + ".lote_mng," + this.TableStoreData.table_name + ".bank_name," + this.TableStoreData.table_name + ".bank_account," + this.TableStoreData.table_name + ".bank_nib," + this.TableStoreData.table_name + ".number," + this.TableStoreData.table_name + ".load_real_time_stock";

            // Joins user to store, store to store data and company to store, so a user without a
            // store data row yields no row and every field keeps its default.
            String query = "select " + cols + " from " + this.TableCompany.table_name + ", " + this.TableStore.table_name + ", " + this.TableUser.table_name + ", " + this.TableStoreData.table_name + " where  " + this.TableUser.table_name + ".user_id =? and " + this.TableUser.table_name + ".store_id = " + this.TableStore.table_name + ".store_id and " + this.TableStore.table_name + ".store_id = " + this.TableStoreData.table_name + ".store_id and " + this.TableCompany.table_name + ".company_id = " + this.TableStore.table_name + ".company_id; ";
            // Connects lazily when no connection was passed in.
            if (this.connection == null) {
                this.connection = Connector.connect();
            }
            PreparedStatement stat = this.connection.prepareStatement(query);
            stat.setInt(1, this.userData.id);
            ResultSet r = stat.executeQuery();
            // One row is expected; if several match, the last one's values remain.
            while (r.next()) {
                this.companyID = r.getInt(this.TableCompany.table_name + ".company_id");
                this.logoText = r.getString(this.TableCompany.table_name + ".company_name");
                this.logoType = r.getInt(this.TableCompany.table_name + ".logo_type");
                this.invoiceVersion = r.getBoolean(this.TableCompany.table_name + ".finance_dep");
                this.cmpNuit = r.getString(this.TableCompany.table_name + ".company_nuit");
                this.cmpImgNameInServer = r.getString(this.TableCompany.table_name + ".company_img_logo");
                this.storeID = r.getInt(this.TableStore.table_name + ".store_id");
                this.storeType = r.getString(this.TableStore.table_name + ".store_type");
                this.address = r.getString(this.TableStore.table_name + ".store_address");
                this.vat = r.getFloat(this.TableStore.table_name + ".vat");
                this.pc_standardSize = r.getDouble(this.TableStore.table_name + ".page_width");
                this.receiptSize = r.getString(this.TableStore.table_name + ".receipt_size");
                this.baudRate = r.getInt(this.TableStore.table_name + ".baud_rate");
                this.portType = r.getString(this.TableStore.table_name + ".port_type");
                this.idAs = r.getInt(this.TableStore.table_name + ".id_as");
                this.reCols = r.getInt(this.TableStore.table_name + ".re_cols");
                this.vendorSeeQty = r.getBoolean(this.TableStore.table_name + ".vendor_see_qty");
                this.vendorMovement = r.getBoolean(this.TableStore.table_name + ".vendor_movement");
                this.addVendorNameToReceipt = r.getBoolean(this.TableStore.table_name + ".receipt_add_vendor_name");
                this.receiptLang = r.getInt(this.TableStore.table_name + ".receipt_lang");
                this.gestaoPorLotes = r.getBoolean(this.TableStore.table_name + ".lote_mng");
                this.userData.lang = r.getInt(this.TableUser.table_name + ".user_lang");
                this.userData.fontSize = r.getInt(this.TableUser.table_name + ".font_size");
                this.userData.email = r.getString(this.TableUser.table_name + ".user_email");
                this.userData.name = r.getString(this.TableUser.table_name + ".user_name");
                this.userData.pass = r.getString(this.TableUser.table_name + ".user_password");
                this.userData.type = r.getInt(this.TableUser.table_name + ".user_type");
                this.cmpName = this.logoText;
                this.storeEmail = r.getString(this.TableStore.table_name + ".store_email");
                this.storeCountry = r.getString(this.TableStore.table_name + ".store_country");
                this.numCopies_PrintReceipts = r.getInt(this.TableStore.table_name + ".receipt_copy_num");
                this.canEditReceiptInt = r.getInt(this.TableStoreData.table_name + ".vendor_edit_receit");
                // Maps 0 to false and 1 to true by array index, so the stored value must be 0 or
                // 1.
                this.canEditReceipt = (new Boolean[]{false, true})[this.canEditReceiptInt];
                this.editReceitCode = r.getString(this.TableStoreData.table_name + ".edit_receit_code");
                this.showChange = r.getBoolean(this.TableStore.table_name + ".receipt_show_change");
                this.bank = r.getString(this.TableStoreData.table_name + ".bank_name");
                this.account = r.getString(this.TableStoreData.table_name + ".bank_account");
                this.nib = r.getString(this.TableStoreData.table_name + ".bank_nib");
                this.msg = r.getString(this.TableStoreData.table_name + ".number");
                this.getStockFromDB = r.getBoolean(this.TableStoreData.table_name + ".load_real_time_stock");
            }
            r.close();
            stat.close();
            // The logo lookup needs companyID, so it runs after the row is read.
            this.cmpLogoImagePath = getLogoImage(this.cmpImgNameInServer);

            // User type 0 marks an administrator.
            if (this.userData.type == 0) {
                this.isAdmin = true;
            }
            // Mirrors user, company and store into the local database so offline mode has rows to
            // read later.
            standAloneDBSetup();
        } catch (SQLException e) {
            // A failed query only prints the trace; the frame continues with default settings.
            e.printStackTrace();
        }
    }

    /**
     * Returns a local file path for the company logo: an existing local copy wins, otherwise the
     * server image named serverImageName is downloaded. It returns null when there is no server
     * name, when the download leaves no file, or when anything throws.
     */
    private String getLogoImage(String serverImageName) {
        String localImgPath = this.serverBasedImaging.getLocalImgPath(this.serverBasedImaging.TableIndex_Cmp_Logo, this.companyID, this.companyID);
        boolean getFromServer = false;
        try {
            if ((localImgPath != null) && (!localImgPath.isEmpty())) {
                if (!new File(localImgPath).exists()) {
                    getFromServer = true;
                } else {
                    return localImgPath;
                }
            } else {
                getFromServer = true;
            }
            // The downloader takes a list of row ids; here it holds only the company id.
            List LIDs = new ArrayList();
            LIDs.add(this.companyID);
            if ((getFromServer) && (serverImageName != null)) {
                localImgPath = this.serverBasedImaging.dowloadImage(this.serverBasedImaging.getRootImgStorage() + serverImageName, this.serverBasedImaging.TableIndex_Cmp_Logo, LIDs, this.companyID);
                if (!new File(localImgPath).exists()) {
                    return null;
                }
                return localImgPath;
            }
        } catch (Exception e) {
            System.err.println("Set item image rror: " + e);
        }
        return null;
    }

    /**
     * Adds one cart change to the running sale: price (negative for removals) goes into the
     * selected payment method's slot, totalPrice and, when hasVat, totalTax, and the total, tax
     * and cash fields are refreshed.
     */
    public void update_totalPrice_and_tax(double price, boolean hasVat) {
        // Each added line counts as paid by the method selected at that moment, so without typing
        // an amount the whole total is treated as paid by that method.
        this.clientPaymentPerMethod[this.combo_payments.getSelectedIndex()] += price;

        // The total is kept by adding price to the old total, so a negative price (a removed cart
        // line) lowers it the same way. If 10.00 and then 5.00 are added, the total is 15.00.
        this.totalPrice += price;

        this.price_label.setText(this.genF.properDisplay((float) this.totalPrice) + this.receiptLan.currency);

        this.total_cash_txt.setText(this.genF.properDisplay((float) this.totalPrice));
        // Technicians and purchase orders show zero paid.
        if ((this.userData.type == 3) || (this.gbl_receiptTypeBoxSelectedIndex == 4)) {
            this.total_cash_txt.setText("0.00");
            this.cash_txt.setText("0.00");
        }

        // The VAT rate is a percentage, so it is divided by 100 before use. A price of 200.00 at a
        // vat of 17 gives 200.00 * 0.17 = 34.00 tax. The tax is added to a running sum, like
        // totalPrice.
        double product_tax = price * (this.vat / 100.0F);
        if (!hasVat) {
            product_tax = 0.0D;
        }

        this.totalTax += product_tax;
        this.tax_label.setText(this.genF.properDisplay((float) this.totalTax) + this.receiptLan.currency);

        this.cash_txt.setText(Float.toString((float) this.totalPrice));
        // totalCash follows the total until the sale methods recompute it from the per-method
        // slots.
        this.totalCash = this.totalPrice;
    }

    /**
     * The per-method sums in clientPaymentPerMethod are not cleared here. The next
     * update_totalPrice_and_tax adds to them, so old amounts stay unless those sums are reset
     * elsewhere.
     */
    public void resetLabels() {
        this.totalPrice = 0.0D;
        this.totalTax = 0.0D;
        this.total_cash_txt.setText("0.0");
        this.price_label.setText("0.00" + this.receiptLan.currency);
        this.tax_label.setText("0.00" + this.receiptLan.currency);

        this.cash_txt.setText("");
        this.change_label.setText("0.00" + this.receiptLan.currency);

        this.discount_t.setText("0.00");
    }

    /**
     * Setting the row count to zero removes every row of the given model.
     */
    public void clearJTable(DefaultTableModel m) {
        m.setRowCount(0);
    }

  
  /**
   * Reloads the stock table: items come from the server database, or the local one offline,
   * filtered by itemTypeToShow, and each becomes one 17-column row with the default image. The
   * description and barcode lists are rebuilt, and the local stock copy is refreshed afterwards.
   */
  public void displayItems()
  {
    // Paging values passed through to getStockItems; the offline call takes none.
    int addRowLimit = 1;
    int rowLimit = 10;
    List items = null;
    int getStkRev = 0;
    if (!offlineMode) {
      items = dbFunctions.getStockItems(storeID, itemTypeToShow, addRowLimit, rowLimit, gestaoPorLotes, getStkRev);
    } else {
      items = serverLessDB.getStockItems(storeID, itemTypeToShow);
    }
    // Cleared together with the table so the lists stay in step with the rows.
    productDescripions.clear();
    productBarcodes.clear();
    clearJTable(itemList);
    List[] lists = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Profucts_Store, storeID);
    List IDs = lists[0];
    List paths = lists[1];
    // The stock call must return a list; size() is called on it directly.
    int len = items.size();
    for (int i = 0; i < len; i++)
    {
      ItemData item = (ItemData)items.get(i);
      item.imgIndx = IDs.indexOf(Integer.valueOf(item.id));
      item.localImgPath = defaultImgPath;
      // Every row gets the same default image scaled to 80 by 80.
      JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(item.localImgPath, 80, 80));
      item.imgIndx = -1;
      // Column 2 shows the reference instead of the barcode when the store identifies items by
      // reference, so scans are matched against whichever is shown.
      String refOrBarcode = item.barcode;
      if (idAs == asRef) {
        refOrBarcode = item.ref;
      }
      this.totalCost = ((float)(item.curQty * item.costPrice));
      // Item type 0 shows its quantity and type 1 shows "~"; the type value indexes a two-element
      // array, so only 0 and 1 are valid.
      Object qtyToShow = new Object[] { Integer.valueOf(item.curQty), "~" }[item.itemType];
      // Column 6 keeps the loaded stock, read by the stock checks, while column 13 is the
      // displayed count that cart changes adjust.
      itemList.addRow(new Object[] { Integer.valueOf(item.id), imageLabel, refOrBarcode, item.desc, item.category, this.genF.properDisplay((float)item.sellingPrice), Integer.valueOf(item.curQty), Boolean.valueOf(item.hasVat), Double.valueOf(item.sellingPrice), Double.valueOf(item.costPrice), Integer.valueOf(item.itemType), Boolean.valueOf(item.canExpire), item.expiryDate, qtyToShow, Integer.valueOf(item.minQty), Double.valueOf(item.boxPrice), Integer.valueOf(item.inBox) });
      
      productDescripions.add(item.desc);
      productBarcodes.add(item.barcode);
      item.storeID = storeID;
    }
    // Rewrites the local stock copy unless existsStockItems reports this store's items already
    // present for this count.
    createStandAloneStock(items);
  }

  /**
   * Filters the stock table: an empty value reloads the full list through displayItems, otherwise
   * matching items come from the server database or, offline, the local copy. Rows get an empty
   * image label, and the local stock copy is not rewritten.
   */
  public void display_search(String field, String value)
  {
    // The value must not be null; isEmpty is called on it directly.
    if (value.isEmpty()) {
      displayItems();
    } else {
      int addRowLimit = 1;
      int rowLimit = 10;
      List items = null;
      int getStkRev = 0;
      if (!offlineMode) {
        items = dbFunctions.getStockItems_search(storeID, itemTypeToShow, addRowLimit, rowLimit, value, gestaoPorLotes, getStkRev);
      } else {
        items = serverLessDB.getStockItems_search(storeID, itemTypeToShow, value);
      }
      productDescripions.clear();
      productBarcodes.clear();
      clearJTable(itemList);
      List[] lists = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Profucts_Store, storeID);
      List IDs = lists[0];
      List paths = lists[1];
      int len = items.size();
      for (int i = 0; i < len; i++)
      {
        ItemData item = (ItemData)items.get(i);
        item.imgIndx = IDs.indexOf(Integer.valueOf(item.id));
        item.localImgPath = defaultImgPath;
        // Search results carry an empty label instead of the default image.
        JLabel imageLabel = new JLabel();
        item.imgIndx = -1;
        String refOrBarcode = item.barcode;
        if (idAs == asRef) {
          refOrBarcode = item.ref;
        }
        this.totalCost = ((float)(item.curQty * item.costPrice));
        Object qtyToShow = new Object[] { Integer.valueOf(item.curQty), "~" }[item.itemType];
        
        itemList.addRow(new Object[] { Integer.valueOf(item.id), imageLabel, refOrBarcode, item.desc, item.category, this.genF.properDisplay((float)item.sellingPrice), Integer.valueOf(item.curQty), Boolean.valueOf(item.hasVat), Double.valueOf(item.sellingPrice), Double.valueOf(item.costPrice), Integer.valueOf(item.itemType), Boolean.valueOf(item.canExpire), item.expiryDate, qtyToShow, Integer.valueOf(item.minQty), Double.valueOf(item.boxPrice), Integer.valueOf(item.inBox) });
        item.storeID = storeID;
      }
    }
  }
  
  /**
   * Clears the per-sale state that resetLabels leaves: discount, cash, totals, receipt number, the
   * five payment slots, client selection, the prescription box, comment and the purchase order
   * link. It runs after a stored sale and after a cart cancel.
   */
  public void cleanUp()
  {
    this.discount = 0.0D;
    this.totalCash = 0.0D;
    this.totalPrice = 0.0D;
    this.totalTax = 0.0D;
    this.totalChange = 0.0D;
    this.gbl_receiptID_Int = 0;
    this.clientPaymentPerMethod[0] = 0.0D;
    this.clientPaymentPerMethod[1] = 0.0D;
    this.clientPaymentPerMethod[2] = 0.0D;
    this.clientPaymentPerMethod[3] = 0.0D;
    this.clientPaymentPerMethod[4] = 0.0D;
    // Index 0 is the unregistered-client placeholder.
    this.clientBox.setSelectedIndex(0);
    this.cb_prescrita.setSelected(false);
    this.saleComment = null;
    // Drops the link so the next sale does not mark the same order processed again.
    this.gbl_poID = -1;
  }
  private JButton CancelCartBtn;
  /**
   * Stored with the cart as its prescrita flag and cleared by cleanUp.
   */
  private JCheckBox cb_prescrita;
  /**
   * Delivery note preference; when selected, a successful sale print is followed by a delivery
   * note.
   */
  private JCheckBoxMenuItem check_print_guia_remessa;
  private javax.swing.JTabbedPane jTabbedPane1;
  /**
   * Purchase order state filter; its entry order matches stateArrays in readPurchaseOrders.
   */
  private JComboBox<String> jc_po_state;
  private JLabel lbl_po_msg;
  /**
   * Document type picker with five entries whose index numbers every document rule: 1 is the
   * quotation path and 4 the purchase order path.
   */
  private JComboBox<String> receiptTypeBox;
  /**
   * Purchase order list: column 0 is the hidden id, then time, total, client name, comment and
   * operator.
   */
  private JTable table_po;
  /**
   * Selected output: 0 for the 80 mm receipt through printReceit, 1 for A4 through printA4, taken
   * from r_sizeCombo's index.
   */
  int gbl_docSize = 0;

  /**
   * Builds the confirmation text: the total, one line per method with a positive amount, then a
   * debt or change line. Example: total 150 with 100 in slot 0 and 20 in slot 1 gives received 120
   * and a debt line of 30; with 200 received, the change line shows total minus received, which is
   * -50.
   */
  private String saleConfMsg()
  {
    String msg = "";
    String mPaysStr = "";
    int mPayCounts = 0;
    msg = msg + "\nTotal: \t" + this.genF.properDisplay((float)this.totalPrice);
    if (this.clientPaymentPerMethod[0] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nCash: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[0]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[1] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nPOS: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[1]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[2] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nMpesa: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[2]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[3] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nEmola: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[3]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[4] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nSimo: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[4]);
      mPayCounts++;
    }
    // Sum of all five slots, whether or not each got its own line.
    double received = this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4];
    
    msg = msg + mPaysStr;
    // Positive means unpaid; an exact payment adds neither line.
    double changeOrDebt = this.totalPrice - received;
    if (changeOrDebt > 0.0D) {
      msg = msg + "\n" + this.lan.Divida + ": \t" + this.genF.properDisplay((float)(this.totalPrice - received));
    }
    if (changeOrDebt < 0.0D) {
      msg = msg + "\n" + this.lan.change + ": \t" + this.genF.properDisplay((float)(this.totalPrice - received));
    }
    msg = msg + "\n";
    return msg;
  }

  /**
   * this is a function that prints a receit contained in the 'cart' table in
   * the databse then sell the items
   */
  private void printAndSell()
  {
    // Closes the sale after a confirm dialog and a stock check, with rules per document type: 0
    // needs full payment, 2 and 3 need a registered client, 1 prints a quotation without storing a
    // sale, and 4 stores a purchase order. On success it prints, may print a delivery note, and
    // clears the cart.
    this.barcodeTXT.requestFocusInWindow();
    
    int itemsInCart = this.cartList.getRowCount();
    // One timestamp serves the document number, cart row, printout and delivery note.
    String timeStamp = this.genF.getTimeStamp();
    if (itemsInCart > 0)
    {
      // Only Yes continues; No, Cancel and closing the dialog leave the cart as it is.
      int check = JOptionPane.showConfirmDialog(null, saleConfMsg() + this.lan.CloseSale[this.gbl_receiptTypeBoxSelectedIndex] + "?", this.lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
      
      // The wait cursor is reset at the end of this branch whatever path was taken.
      this.genF.cursorWait(this);
      
      // A stock check runs only if the user confirmed with YES. The check can show its own
      // out-of-stock dialog.
      if ((check == JOptionPane.YES_OPTION) && (itemsAvailable()))
      {
        boolean saleMadeSuccessfully = false;
        int clientIndx = this.clientBox.getSelectedIndex();
        
        System.out.println("clientIndx: " + clientIndx);
        // For user type 1 on documents other than quotation and purchase order, the shift revenue
        // shown is raised here by the amount received.
        if ((this.userData.type == 1) && (this.gbl_receiptTypeBoxSelectedIndex != 1) && (this.gbl_receiptTypeBoxSelectedIndex != 4))
        {
          this.totalCash = (this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4]);
          

          this.tempTotal += this.totalCash;
          this.txt_shift.setText(this.glbShiftMessage + " /" + this.lan.Receita + ": " + this.genF.properDisplay((float)this.tempTotal));
        }
        // An empty discount field counts as no discount; non-numeric text throws
        // NumberFormatException. makeSale parses the same field again with an empty check.
        this.discount = this.discount_t.getText().isEmpty() ? 0.0D : Double.parseDouble(this.discount_t.getText());
        // What the client gets back (below 0, what is left owing), as the change label shows it:
        // the receipt prints it and the debt check of checkClient_and_makeSale reads it.
        this.totalChange = this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2]
                + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4] + this.discount - this.totalPrice;
        // Document types 0, 2 and 3 go through the payment rules below.
        if ((this.gbl_receiptTypeBoxSelectedIndex != 1) && (this.gbl_receiptTypeBoxSelectedIndex != 4))
        {
          // Overpayment is capped: total 100, discount 10 and 120 received give totalCash 90, so
          // totalCash plus discount equals the total.
          if (this.totalCash + this.discount > this.totalPrice) {
            this.totalCash = (this.totalPrice - this.discount);
          }
          // The exact comparison on doubles lets a type 0 sale proceed when paid amounts and
          // discount sum to the total; with the cap above, any overpayment qualifies.
          if ((this.gbl_receiptTypeBoxSelectedIndex == 0) && (this.totalCash + this.discount == this.totalPrice))
          {
            saleMadeSuccessfully = checkClient_and_makeSale(timeStamp);
          }
          else if ((this.gbl_receiptTypeBoxSelectedIndex > 1) && (clientIndx > 0))
          {
            saleMadeSuccessfully = checkClient_and_makeSale(timeStamp);
          }
          else if ((this.gbl_receiptTypeBoxSelectedIndex > 1) && (clientIndx == 0))
          {
            int check1 = JOptionPane.showConfirmDialog(null, "'" + this.receiptTypeBox.getSelectedItem() + "' " + this.lan.MustHaveClientData, this.lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check1 == JOptionPane.YES_OPTION) {
              this.addClient_btn.doClick();
            }
          }
          else if ((this.gbl_receiptTypeBoxSelectedIndex != 3) && (this.totalCash + this.discount < this.totalPrice))
          {
            JOptionPane.showMessageDialog(null, this.lan.PleaseUseInvoice_4IncompletePay, this.lan.software, JOptionPane.WARNING_MESSAGE);
            
            this.receiptTypeBox.setSelectedIndex(3);
          }
        }
        else if (this.gbl_receiptTypeBoxSelectedIndex == 1)
        {
          // The quotation gets its own number, not the one of the last sale.
          this.gbl_receiptID_String = getNewID_Int_and_String(1, timeStamp)[1];
          // The quotation prints in the chosen size, then the cart is cancelled through
          // CancelCartBtn, which asks for confirmation and returns shelf quantities.
          switch (this.gbl_docSize)
          {
          case 0: 
            printReceit(this.cartList, itemsInCart, timeStamp);
            break;
          case 1: 
            printA4(timeStamp);
          }
          this.CancelCartBtn.doClick();
        }
        else if (this.gbl_receiptTypeBoxSelectedIndex == 4)
        {
          // Purchase orders store the cart without a sale, and a success still leads to printing
          // and clearing below.
          saleMadeSuccessfully = registerPurchaseOrder(timeStamp);
        }
        if (saleMadeSuccessfully)
        {
          boolean docPrintSuccess = false;
          // Prints the document for the stored sale; a failed print still clears the cart below.
          switch (this.gbl_docSize)
          {
          case 0: 
            docPrintSuccess = printReceit(this.cartList, itemsInCart, timeStamp);
            break;
          case 1: 
            docPrintSuccess = printA4(timeStamp);
          }
          // A delivery note is stored and printed only when the document printed, the preference
          // is on and the insert returned 1.
          if ((docPrintSuccess) && (this.check_print_guia_remessa.isSelected())) {
            if (this.dbFunctions.insertDeliveryNote(this.cartID, timeStamp, this.connection) == 1) {
              printDeliveryNoteA4(timeStamp);
            }
          }
          // resetLabels and cleanUp zero the totals, then the cart rows go; the shelf counts in
          // vendor_table stay lowered for the sold units.
          resetLabels();
          cleanUp();
          this.cartList.setRowCount(0);
        }
      }
      this.genF.cursorDefault(this);
    }
    else
    {
      JOptionPane.showMessageDialog(null, this.lan.emptyCart, this.lan.software, JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * An unregistered client (index 0) may not leave a debt: a negative totalChange shows an error,
   * opens the client form and returns false. Registered clients, or unregistered ones paying in
   * full, go to makeSale; an index of -1 returns false.
   */
  private boolean checkClient_and_makeSale(String timeStamp)
  {
    int clientIndx = this.clientBox.getSelectedIndex();
    if (clientIndx == 0)
    {
      if (this.totalChange < 0.0D)
      {
        JOptionPane.showMessageDialog(null, this.lan.DeptsOnly4RegClients, this.lan.software, JOptionPane.ERROR_MESSAGE);
        this.addClient_btn.doClick();
      }
      else
      {
        return makeSale(timeStamp);
      }
    }
    else if (clientIndx > 0) {
      return makeSale(timeStamp);
    }
    return false;
  }

  /**
   * this method search for an item before selling it to check if it is still
   * available
   */
  public boolean itemsAvailable()
  {
    // Checks every goods line (type 0) against the server quantity; services are skipped. Each
    // shortage adds a line to listItems, and if any is found one dialog lists them all between a
    // header and a footer and false is returned.
    boolean available = true;
    int itemsInCart = this.cartList.getRowCount();
    int itemNotAvailable = 0;
    List listItems = new ArrayList<>();
    // The list opens with the header, so shortages follow it in cart order.
    listItems.add(this.lan.cannotNotMakeSale);
    try
    {
      if (this.connection == null) {
        this.connection = Connector.connect();
      }
      for (int row = 0; row < itemsInCart; row++)
      {
        int id = ((Integer)this.cartList.getValueAt(row, 0)).intValue();
        String refBar = (String)this.cartList.getValueAt(row, 1);
        String item = (String)this.cartList.getValueAt(row, 2);
        int qty = ((Integer)this.cartList.getValueAt(row, 4)).intValue();
        int itemType = ((Integer)this.cartList.getValueAt(row, 6)).intValue();
        if (itemType == 0)
        {
          available = inStock(id, refBar, item, qty, listItems, this.connection);
          if (!available) {
            itemNotAvailable++;
          }
        }
      }
    }
    catch (Exception e)
    {
      // A connection error is only logged, so the rows checked before it decide the result.
      System.err.println("Connection error: " + e);
    }
    // The footer is added even when nothing is short, but the list is shown only with shortages.
    listItems.add("\n" + this.lan.reduceCartQty);
    if (itemNotAvailable > 0)
    {
      available = false;
      String itemsOutOfstock = "";
      int listSize = listItems.size();
      for (int i = 0; i < listSize; i++) {
        itemsOutOfstock = itemsOutOfstock + listItems.get(i) + "\n";
      }
      JOptionPane.showMessageDialog(null, itemsOutOfstock, this.lan.stockOut, JOptionPane.ERROR_MESSAGE);
    }
    return available;
  }

  /**
   * this function checks whether the quantity in the cart is available in the
   * database, adding a message to items when it is not
   *
   * @param id
   * @param refBar
   * @param item
   * @param qtyInCart
   * @param items
   * @param con
   * @return
   */
  public boolean inStock(int id, String refBar, String item, int qtyInCart, List items, Connection con)
  {
    // dbQty is the stock now stored: a cart of 5 against 3 in stock adds a message naming both
    // numbers and returns false, while 3 against 3 passes.
    int dbQty = this.dbFunctions.inStock(id, con);
    if (qtyInCart > dbQty)
    {
      items.add(refBar + ", " + item + ": " + this.lan.has + " '" + qtyInCart + "' " + this.lan.inCart + " " + this.lan.and + " '" + dbQty + "' " + this.lan.inStock + "");
      
      return false;
    }
    return true;
  }

  /**
   * This method makes the sale proccess, where it registers the sold items
   * and the sale itself (cart table)
   *
   * @param timeStamp
   * @return
   */
  private boolean makeSale(String timeStamp)
  {
    // Stores the sale: a new document number, the cart row, and only with a positive cart id the
    // payment split, sold items and lote deductions, a linked purchase order update and an
    // optional list reload. The receipt argument passed to insertTo_Cart is the empty string.
    String receipt = "";
    // Empty or exactly "0.00" counts as no discount; any other text must parse as a number.
    if ((!this.discount_t.getText().isEmpty()) && (!this.discount_t.getText().equals("0.00"))) {
      this.discount = Double.parseDouble(this.discount_t.getText());
    } else {
      this.discount = 0.0D;
    }
    // data[0] is the integer number and data[1] the printed string, both for the current document
    // type.
    String[] data = getNewID_Int_and_String(this.gbl_receiptTypeBoxSelectedIndex, timeStamp);
    this.gbl_receiptID_Int = Integer.parseInt(data[0]);
    this.gbl_receiptID_String = data[1];
    
    this.cartID = insertTo_Cart(receipt, this.totalPrice, this.userData.id, timeStamp);
    // A non-positive id means the insert failed; nothing else is stored and false is returned.
    if (this.cartID > 0)
    {
      // Runs after insertTo_Cart, which rebalances the cash slot when more than the total was
      // received, so the stored split adds up to the total.
      this.dbFunctions.insertCartPayMethods(this.cartID, this.clientPaymentPerMethod);
      this.dbFunctions.register_soldItems(this.cartList, this.cartID, this.storeID, this.serverLessDB);
      this.dbFunctions.deduct_soldItems_inLotes(this.cartList, this.cartID, this.storeID);
      // A sale started from a purchase order sets that order's state to 1 (processed) and links it
      // to this cart, then refreshes the list.
      if (this.gbl_poID != -1)
      {
        this.dbFunctions.updatePOstate(this.gbl_poID, 1);
        this.dbFunctions.updatePOcartID(this.gbl_poID, this.cartID);
        readPurchaseOrders();
      }
      // The table's quantities were lowered locally; reloading replaces them with stored values
      // when stock is real-time or lote-managed.
      if ((this.getStockFromDB) || (this.gestaoPorLotes)) {
        displayItems();
      }
      JOptionPane.showMessageDialog(null, this.lan.success, this.lan.software, JOptionPane.INFORMATION_MESSAGE);
      return true;
    }
    return false;
  }

  /**
   * Register an purchase Order register the items and the PO in terms of
   * client, total price, comments, user, date
   */
  private boolean registerPurchaseOrder(String timesStamp)
  {
    // Stores the cart as a purchase order for the selected client (0 when unregistered) with
    // totalCash as its total and the sale comment, then its items, and refreshes the list. It
    // returns false when insertPO returns -1; the tabs switch to the order list in both cases.
    this.genF.cursorWait(this);
    boolean flag = false;
    String comment = this.saleComment;
    int byPrescription = 0;
    int clientID = 0;
    int clientIndx = this.clientBox.getSelectedIndex();
    if (clientIndx != 0) {
      clientID = ((ClientData)this.clientList.get(clientIndx)).id;
    }
    // The stored total is totalCash narrowed to float, and orders are stored with prescription 0.
    PurchaseOrder po = new PurchaseOrder(timesStamp, (float)this.totalCash, clientID, "", this.userData.id, "", comment, byPrescription, this.storeID);
    
    int poID = this.dbFunctions.insertPO(po);
    if (poID != -1)
    {
      this.dbFunctions.register_poItems(this.cartList, poID);
      readPurchaseOrders();
      flag = true;
    }
    this.genF.cursorDefault(this);
    this.jTabbedPane1.setSelectedIndex(1);
    return flag;
  }

  /**
   * this function reads the purchase Orders in the POs table for the chosen
   * state and dates
   */
  private void readPurchaseOrders()
  {
    // Refills table_po with orders in the selected state between the two date texts, filtered by
    // search_po when it has text, and sets the heading above the list.
    this.genF.cursorWait(this);
    List list = null;
    // Maps the state combo's index to stored states: 0 (pending) to 2, 1 (processed) to 1, 2
    // (removed) to 0, matching updatePOstate(..., 1) in makeSale and (..., 0) on delete.
    int[] stateArrays = { 2, 1, 0 };
    int index = this.jc_po_state.getSelectedIndex();
    String d1 = ((JTextField)this.date1.getDateEditor().getUiComponent()).getText();
    String d2 = ((JTextField)this.date2.getDateEditor().getUiComponent()).getText();
    String val = this.search_po.getText();
    if (val.equals("")) {
      list = this.dbFunctions.getPOs(this.storeID, stateArrays[index], d1, d2);
    } else {
      list = this.dbFunctions.getPOs(this.storeID, stateArrays[index], d1, d2, val);
    }
    int len = list.size();
    DefaultTableModel dm = (DefaultTableModel)this.table_po.getModel();
    // Clears the placeholder rows and any earlier results.
    dm.setRowCount(0);
    String msg = this.lan.PurchaseOrder + " (" + d1 + " - " + d2 + ")";
    // One date is shown alone when both fields hold the same text.
    if (d1.equals(d2)) {
      msg = this.lan.PurchaseOrder + " (" + d1 + ")";
    }
    this.lbl_po_msg.setText(msg);
    for (int i = 0; i < len; i++)
    {
      PurchaseOrder po = (PurchaseOrder)list.get(i);
      dm.addRow(new Object[] { Integer.valueOf(po.id), po.time, this.genF.properDisplay(po.total), po.clientName, po.comment, po.userName });
    }
    this.genF.cursorDefault(this);
  }

  /**
   * This function returns the next ID (Integer) of the current table and its
   * ID String
   *
   * @param docType
   * @param timeStamp
   * @return
   */
  private String[] getNewID_Int_and_String(int docType, String timeStamp)
  {
    // Numbering is per store and document type; gbl_docTypes supplies the prefix for each type, so
    // languageFunction must have run.
    String[] data = this.dbFunctions.getNewID_Int_and_String(this.storeID, docType, timeStamp, this.gbl_docTypes);
    return data;
  }

  /**
   * This function insert a receit into table cart
   *
   * @param receiptType
   * @param totalPrice
   * @param vendorID
   * @return the id of the receit just inserted
   */
  public int insertTo_Cart(String receiptType, double totalPrice, int vendorID, String timeStamp)
  {
    // Builds the CartData row for the current sale and returns the id from insertCart; receiptType
    // is stored as the cart_receipt text.
    int clientIndx = this.clientBox.getSelectedIndex();
    int clientID = 0;
    if (clientIndx != 0) {
      clientID = ((ClientData)this.clientList.get(clientIndx)).id;
    }
    // Recomputed from the five slots, replacing any earlier value.
    this.totalCash = (this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4]);
    // Overpayment is taken off the cash slot: total 100 with 80 cash and 40 on method 1 gives
    // others 40, cash 60 and totalCash 100. If the non-cash slots alone exceed the total, the cash
    // slot becomes negative.
    if (this.totalCash > totalPrice)
    {
      this.totalCash = totalPrice;
      double allMinusCashPaper = this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4];
      double whatCashShouldBe = totalPrice - allMinusCashPaper;
      this.clientPaymentPerMethod[0] = whatCashShouldBe;
    }
    CartData cartData = new CartData();
    cartData.cart_saleDate = timeStamp;
    cartData.cart_receipt = receiptType;
    cartData.cart_totalPrice = totalPrice;
    // The stored method is the one selected now, even when several slots hold amounts; the split
    // itself is stored by insertCartPayMethods.
    cartData.cart_payment_method = this.combo_payments.getSelectedIndex();
    cartData.vendor_id = vendorID;
    cartData.receipt_id_integer = this.gbl_receiptID_Int;
    cartData.cart_discount = this.discount;
    cartData.client_id = clientID;
    cartData.cart_totalPaid = this.totalCash;
    cartData.cart_vat = this.totalTax;
    cartData.doc_type = this.gbl_receiptTypeBoxSelectedIndex;
    cartData.cache_machine_id = this.cacheMachineID;
    // -1 offline, since no shift is opened there.
    cartData.vendor_shift_id = this.gbl_shiftID;
    cartData.cart_status = 1;
    cartData.store_id = this.storeID;
    cartData.cart_vat_percent = this.vat;
    
    cartData.prescrita = this.cb_prescrita.isSelected();
    cartData.comment = this.saleComment;
    return this.dbFunctions.insertCart(cartData);
  }

    
    
    private javax.swing.JCheckBox PrintBox;
    private javax.swing.JMenuItem menuItem_settings;
    
    //======Database table constants ===================//
    
    ElreRix.Constants.DBConstants.TableClient TableClient = dbConstants.new TableClient();
    
    //--------------------------------------------------------------------------
    //1 - Adds An item to the cart from Barcode
    private void toCart_fromScanner(String scannedBarcode){
        
        //1.1 - Create Item list and cart list
        javax.swing.table.DefaultTableModel tableItems = (javax.swing.table.DefaultTableModel) vendor_table.getModel();
        // Adds one unit of the item whose column 2 equals scannedBarcode: the stock table is
        // searched first, then the server database, whose result is appended as a new row. It runs
        // on each released key in barcodeTXT, so a partial barcode is looked up too and a miss
        // costs a database call; stock and expiry rules then decide whether toCart runs.
        javax.swing.table.DefaultTableModel cart = (javax.swing.table.DefaultTableModel) cart_list.getModel();
        
        // 1.2 - Variable declaration
        int row = 0, rowCount = tableItems.getRowCount() ;
        // Stays -1 until a row matches; toCart stores it as the line's shelf row.
        int row_ = -1;

        // One ItemData is refilled for each row, so after a match it holds that row's data.
        ItemData item = new ItemData();

        boolean itemFoundLocaly = false;
        boolean itemFoundOnline = false;


        //1.3 - loop thu the table data and extract items
       
        for (row = 0; row < rowCount; row++) {
            
            //Parse the item data            
            item.type_ = (int)itemList.getValueAt(row, 10);            
            item.id = (int)itemList.getValueAt(row, 0);            
            item.barcode = (String)itemList.getValueAt(row, 2);            
            item.desc = (String)itemList.getValueAt(row, 3);            
            item.sellingPrice = (double)itemList.getValueAt(row, 8);            
            // Non-goods get -101 so the stock checks treat them as not counted.
            item.inStock = (item.type_ == 0) ? (int)itemList.getValueAt(row, 6) : -101;            
            item.hasVat = (boolean)itemList.getValueAt(row, 7);            
            item.canExpire = (boolean)itemList.getValueAt(row, 11);            
            item.expiryDate = (String)itemList.getValueAt(row, 12);            
            item.minQty = (int)itemList.getValueAt(row, 14);         //Get minimum stock limit in order to send alerts etc       
            item.boxPrice = (double)itemList.getValueAt(row, 15);            
            item.inBox = (int)itemList.getValueAt(row, 16);            
            
            //==Check whether the scanned barcode matches this row
            itemFoundLocaly = scannedBarcode.equals(item.barcode);
            if (itemFoundLocaly) {
                row_ = row;
                break;
            }
                      
        }
        
        //If item not found locally, look it up in the database
        if(!itemFoundLocaly){
            // Returns null when nothing matches, which leads to the red border below.
            item = dbFunctions.getStockItemByBarcode(storeID, scannedBarcode);
            if (item != null) {
                JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(defaultImgPath, 80, 80));
                
                //Get quantity to display maybe stock or ~ (item type 0 = regular, 1 = service)
                Object qtyToShow = (new Object[]{item.curQty, "~"})[item.type_];
                
               // Add item to the table
               itemList.addRow(new Object[]{
                            item.id, imageLabel, item.barcode, item.desc, item.category,
                            genF.properDisplay((float)item.sellingPrice),
                            item.curQty, item.hasVat, item.sellingPrice,
                            item.costPrice, item.itemType, item.canExpire,
                            item.expiryDate, qtyToShow, item.minQty,
                            item.boxPrice, item.inBox
                        });
               
               itemFoundOnline = true;
               // The new row was appended, so its index equals the old row count.
               row_ = rowCount;
            }
        }            
        
        if(itemFoundLocaly || itemFoundOnline){
            
            //If item is found / exist add it to the cart
            barcodeTXT.setText("");
            barcodeTXT.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
            // Runs before the expiry prompt, so a stock warning can appear even if the expired
            // item is then declined.
            boolean inCart_greaterThan_inStock = inCart_greaterThan_inStock(
                item.id, 
                item.barcode, 
                item.inStock, 
                item.type_, 
                item.minQty, 
                item.desc);
            boolean addToCart = false;
            
            // Check if product can expire and if the expiry is within acceptable dates
            if(item.canExpire == false){
                addToCart = true;
            }else{
                // A negative difference between today and the expiry date is treated as expired
                // and needs a Yes; zero or more adds the item.
                int diff = genF.getSubscriptionDateDiff(todaysDate, item.expiryDate, false);
                                
                if(diff >= 0){
                    addToCart = true;
                }else{
                    int check = JOptionPane.showConfirmDialog(null, 
                            lan.ProdExpiredInfo + "?\n(" + lan.ExpiryDate + ": " + 
                            item.expiryDate + ")", 
                            lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
                    
                    if(check == JOptionPane.YES_OPTION){
                        // 0 = yes
                        addToCart = true;
                    }
                }
            }

            //Add to the cart if not expired (or confirmed) and stock allows it
            if(addToCart && !inCart_greaterThan_inStock){
                toCart(item.id, item.barcode, item.desc,
                    item.sellingPrice, item.hasVat, item.inStock,
                    item.type_, row_, item.minQty, item.inBox, item.boxPrice);
            }
            
        }else{
            //Item not found, show the alert in red
            barcodeTXT.setBorder(new LineBorder(Color.RED, 1));
        }
        
    }    
    
    //-------------------------------------------------------------------------    
    //2 - Adds an item to the cart from the PO Table (using ID)
    
    private void toCart_fromPO(int itemID, int qty){
                
        //2.1 - Create Item list and cart
        javax.swing.table.DefaultTableModel tableItems = (javax.swing.table.DefaultTableModel) vendor_table.getModel();
        // Adds qty units of the item with id itemID, found in the stock table or fetched by id and
        // appended. Each unit repeats the stock and expiry checks, so short stock stops adding at
        // the limit and an expired item asks once per unit.
        javax.swing.table.DefaultTableModel cart = (javax.swing.table.DefaultTableModel) cart_list.getModel();
        
        // 2.2 - Variable declaration
        int row = 0, rowCount = tableItems.getRowCount() ;
        int row_ = -1;

        ItemData item = new ItemData();
        
        boolean itemFoundLocaly = false;
        boolean itemFoundOnline = false;

        //2.3 - loop thu the table data and extract items       
        for (row = 0; row < rowCount; row++) {
            
            //Parse the item data            
            item.type_ = (int)itemList.getValueAt(row, 10);            
            item.id = (int)itemList.getValueAt(row, 0);            
            item.barcode = (String)itemList.getValueAt(row, 2);            
            item.desc = (String)itemList.getValueAt(row, 3);            
            item.sellingPrice = (double)itemList.getValueAt(row, 8);            
            item.inStock = (item.type_ == 0) ? (int)itemList.getValueAt(row, 6) : -101;            
            item.hasVat = (boolean)itemList.getValueAt(row, 7);            
            item.canExpire = (boolean)itemList.getValueAt(row, 11);            
            item.expiryDate = (String)itemList.getValueAt(row, 12);            
            item.minQty = (int)itemList.getValueAt(row, 14);         //Get minimum stock limit in order to send alerts etc       
            item.boxPrice = (double)itemList.getValueAt(row, 15);            
            item.inBox = (int)itemList.getValueAt(row, 16); 
            
            //==If item found on table
            itemFoundLocaly = (item.id == itemID);
            if(itemFoundLocaly){
                row_ = row;
                break;
            }
            
        }
        //If item not found, check in the database
        if(!itemFoundLocaly){
            item = dbFunctions.getStockItemByID(itemID);
            if (item != null) {
                JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(defaultImgPath, 80, 80));
                
                //Get quantity to display maybe stock or ~ (item type 0 = regular, 1 = service)
                Object qtyToShow = (new Object[]{item.curQty, "~"})[item.itemType];
                
               // Add item to the table
               itemList.addRow(new Object[]{
                            item.id, imageLabel, item.barcode, item.desc, item.category,
                            genF.properDisplay((float)item.sellingPrice),
                            item.curQty, item.hasVat, item.sellingPrice,
                            item.costPrice, item.itemType, item.canExpire,
                            item.expiryDate, qtyToShow, item.minQty,
                            item.boxPrice, item.inBox
                        });
               
               itemFoundOnline = true;
               row_ = rowCount;
            }
        }            
        
        if(itemFoundLocaly || itemFoundOnline){
            // Example: qty 3 calls toCart up to three times, the first adding the line and the
            // next two raising its quantity.
            for (int count = 0; count < qty; count++) {
                //If item is found / exist add it to the cart
                barcodeTXT.setText("");
                barcodeTXT.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
                boolean inCart_greaterThan_inStock = inCart_greaterThan_inStock(
                    item.id, 
                    item.barcode,
                    item.inStock,                 
                    item.type_,                 
                    item.minQty, 
                    item.desc);

                boolean addToCart = false;

                // Check if product can expire and if the expiry is within acceptable dates
                if(item.canExpire == false){
                    addToCart = true;
                }else{
                    int diff = genF.getSubscriptionDateDiff(todaysDate, item.expiryDate, false);

                    if(diff >= 0){
                        addToCart = true;
                    }else{
                        int check = JOptionPane.showConfirmDialog(null, 
                                lan.ProdExpiredInfo + "?\n(" + lan.ExpiryDate + ": " + 
                                item.expiryDate + ")", 
                                lan.software,JOptionPane.YES_NO_CANCEL_OPTION);

                        if(check == JOptionPane.YES_OPTION){
                            addToCart = true;
                        }
                    }
                }

                //Add to the cart if not expired (or confirmed) and stock allows it
                if(addToCart && !inCart_greaterThan_inStock){
                    toCart(item.id, item.barcode, item.desc,
                        item.sellingPrice, item.hasVat, item.inStock,                        
                        item.type_, row_, item.minQty, item.inBox, item.boxPrice);
                }
            }
            
        }else{
            //Item not found, show the alert in red
            barcodeTXT.setBorder(new LineBorder(Color.RED, 1));
        }
        
    }
    
    //---------------------------------------------------------------------------    
    //3 - Updates the cart quantity (Adds 1 to inCartQty) 
    
    private int updateCartQuantity(int position){
        //Get the cart table
        javax.swing.table.DefaultTableModel cart = 
                (javax.swing.table.DefaultTableModel) cart_list.getModel();            
        
        // Adds one to the quantity column (4) of the given cart row and returns the new value.
        int quantity = (int)cart_list.getValueAt(position, 4) ;
        quantity++;

        cart_list.setValueAt(quantity, position, 4);
        
        return quantity;
    }
    
    //----------------------------------------------------------
    //4 - Updates shelf quantity (adds opr if item is a product)
    private void updateShelfQuantity(int rowIndex, int opr , int itemType){
        
        // Only goods change: opr is added to column 13, the displayed count, while column 6 keeps
        // the loaded stock that the checks use. Example: shown 10 with opr -1 becomes 9.
        if(itemType == 0){            
            int val = (int)vendor_table.getValueAt(rowIndex, 13);
            
            /*
                Remember -->
                opr is the quantity to add (negative to subtract)
            */
            vendor_table.setValueAt(val + opr, rowIndex, 13);
        }
    }
    
    
    
    // To add the item to the cart (list view)
    public void toCart(int itemID, String refBar, String description, double price, boolean hasVat, int inStockQty, int itemType, int rowIndex, int minStock, int qtyInBox, double boxPrice){
        
        // 1.Create Item list and cart
        javax.swing.table.DefaultTableModel cart = (javax.swing.table.DefaultTableModel) cart_list.getModel();
        
        //Variables
        int quantity = 1;
        // Adds one unit: an existing line for itemID gets its quantity raised and box pricing
        // applied, otherwise a new line of quantity 1 is added unless the goods item has zero
        // stock. Each added unit raises the totals and lowers the shown shelf count.
        boolean optionsCorrect = true; // Used largely to improve readability instead of using brute comparison condition 
        
        int rowCount = cart_list.getRowCount();        
        //------------------------------------------------------
        // 2.Check if the received item exists in the cart 
        boolean itemFound = false;

        // Lines are matched by item id, so each item has at most one line.
        for (int i = 0, rowCount_ = cart_list.getRowCount(); i < rowCount_; i++) {
            
            //If found increase quantity
            if (itemID != (int) cart_list.getValueAt(i, 0)) {
                //if not found keep searching...
                continue;
            } else {
                //Increase cart quantity and exit with true flag
                //==Update quantity
                itemFound = true;
                //Keep track of the in cart Qty
                int inCartQty = updateCartQuantity(i);                
                
                // Update totals at the line's price, which an altered price may have changed
                update_totalPrice_and_tax((double) cart_list.getValueAt(i, 3), hasVat);

                //Update shelf (remove one item_)
                updateShelfQuantity(rowIndex, -1 , itemType);
                
                //===Apply Wholesale prices    
                
                //Calculate remainder
                int remainder = (qtyInBox != 0) ? inCartQty % qtyInBox : 0;
                                
                //If item already exists in cart apply the approproate price as required by wholesale price / prices
                if (qtyInBox > 2){
                    
                    // The box price per unit applies when the quantity is a whole number of boxes.
                    // Example: 6 per box, box price 30, unit price 6: at 6 units the line price
                    // becomes 5.0 and the total 30; at 7 it returns to 6 and the total to 42.
                    if (remainder == 0 && inCartQty >= qtyInBox) {
                        //If you are adding the nth - nth + qtyInBox item
                        double newPrice = (float) (boxPrice / qtyInBox);
                        cart_list.setValueAt(newPrice, i, 3);
                    } else {
                        cart_list.setValueAt(price, i, 3);
                    }
                    
                    // Totals are rebuilt from all lines because the line price may have just
                    // changed.
                    recalculateCart();
                }
                
                System.out.println("inCartQty " + inCartQty);
                System.out.println("qtyInBox " + qtyInBox);
                System.out.println("price " + price);
                System.out.println("boxPrice " + boxPrice);                
                
                //Break from the loop 
                break;
            }
        }        
        
        //----------------------------------------------------------   
        // 3. If the item was not found, check for out of stock
        // (not applicable for services)
        if (itemFound == false) {
            // Only new lines are checked here: a goods item with 0 in stock is refused with a
            // warning, while services pass.
            if (inStockQty == 0 && itemType != 1) {
                optionsCorrect = false;
                JOptionPane.showMessageDialog(null, lan.Product + " '" + description + "' " + lan.isOutOfStock, lan.software, JOptionPane.WARNING_MESSAGE);
            }
        } 
        
        //----------------------------------------------------------
        // 4. If all is correct add the item to the cart        
        if (optionsCorrect && !itemFound) { 
            
            // Column 7 records the stock table row, used later to give units back to the shelf.
            cart.addRow(new Object[]{itemID, refBar, description, price, quantity, hasVat, itemType, rowIndex});

            // Update totals
            update_totalPrice_and_tax(price, hasVat);

            //Update shelf (remove one item_)
            updateShelfQuantity(rowIndex, -1 , itemType);
            
            // Show the item in the poledisplay for clients/consumers
            if(usePoleDisplay){
                // The pole display shows the line and the new running total.
                toDisplay(description + "  " + price + receiptLan.currency, "Total : " + totalPrice + receiptLan.currency);
            
            }
            
        }
    }
    
    
    
    public boolean printReceit(javax.swing.table.DefaultTableModel cart, int itemsInCart, String dateTime){
        
        // Prints the 80 mm receipt for the first itemsInCart cart rows with the chosen client (an
        // empty ClientData for index 0), totals, change and store address, and returns print's
        // result. The print flag, drawer flag and copy count come from PrintBox, openCashDrawer
        // and the store settings.
        ClientData client = new ClientData();
        int clientIndx = clientBox.getSelectedIndex();
        if (clientIndx != 0) {
            client = (ClientData) clientList.get(clientIndx);
        }
        
        // setting shop details and receiptType
        PrintReceipt r = new PrintReceipt(
                gbl_receiptID_String, 
                cmpLogoImagePath, 
                logoText, 
                logoType, 
                this.receiptLan, 
                cmpNuit, 
                (String)receiptTypeBox.getSelectedItem(), 
                client, 
                idAs, 
                reCols, 
                invoiceVersion, 
                storeID, 
                gbl_receiptTypeBoxSelectedIndex, 
                vat,
                dateTime
        );
        
        double change = 0;
        
        // Change is printed when the label shows more than the bare currency text; the value
        // printed is totalChange, not the label's text.
        if(change_label.getText() != null && !change_label.getText().equals(receiptLan.currency)){
            change = totalChange;
        }
        
        // Adding the cart items
        for(int row = 0; row < itemsInCart; row++){
            
            //Get data
            int id = (int)cart.getValueAt(row, 0);
            
            String refBar = (String)cart.getValueAt(row, 1);
            String stockItemDescription = (String)cart.getValueAt(row, 2);
            double stockItemPrice = (double)cart.getValueAt(row, 3);
            int stockItemQuantity = (int)cart.getValueAt(row, 4);
            
            //2 Add data
            r.addText(
                    Integer.toString(stockItemQuantity),
                    refBar,
                    stockItemDescription,
                    genF.properDisplay((float)stockItemPrice),
                    genF.properDisplay((float)(stockItemQuantity * stockItemPrice))
            ); 
        }
        
        //--------------------------------------------------------------
        //  Adding the vendor Name in the PDF
        r.addVendorName(true, userData.name);
                
        // Adding footer details
        r.addTail((float) totalTax, totalPrice, totalCash, change, address, discount, false, showChange);
        // Closes the layout at pc_standardSize, which r_sizeCombo sets for 80 mm.
        r.closeReceipt(pc_standardSize);
        
        //Return the print result and print 
        return r.print(PrintBox.isSelected(), openCashDrawer[clientPaymentIndex], numCopies_PrintReceipts);
    }
    
    
    // A4 Print detailed format
    public boolean printA4(String dateTime) {
        
        // Builds the A4 document in a fixed order: payment data, addresses, logo and date, client
        // and document number, product lines from cartList, pricing with discount, total and paid
        // amount, then prints. Any exception shows a failure message and leaves the result false.
        ClientData client = new ClientData();
        int clientIndx = clientBox.getSelectedIndex();
        
        if (clientIndx != 0) {
            client = (ClientData) clientList.get(clientIndx);
        }
        
        boolean printSuccessful = false;
        boolean prepDataReady = true;
        
        
        // The discount is parsed again from the field, empty or "0.00" being zero.
        if (!discount_t.getText().isEmpty() && !discount_t.getText().equals("0.00")) {
            discount = Double.parseDouble(discount_t.getText());
        } else {
            discount = 0.0;
        }
        
        if (prepDataReady) {
            try {
                A4Reciept A4 = new A4Reciept(storeID, receiptLan);
                
                //Payment data
                A4.setPaymentData(bank, "Can add invoice due payment", account, nib);
                
                // Address and company data
                A4.setAddressData(cmpName, address, storeCountry, storeEmail, cmpNuit, cmpLogoImagePath);
                                
                // Date and serie + logo
                A4.logo_and_adress(logoType, dateTime);
                
                // Client details
                A4.clientDetalis_and_docType(client, (String)this.receiptTypeBox.getSelectedItem(), gbl_receiptID_String);
                
                // Adding the product data to the A4 document
                A4.productData(cartList);
                
                // Final pricing (calculate totals, discounts, remaining etc.)
                A4.pricing((float)discount,(float)totalPrice, (float)totalCash, vat);
                
                // Print and return status of the operation   
                printSuccessful = A4.printDoc(openCashDrawer[clientPaymentIndex], PrintBox.isSelected());
            
            } catch (Exception e) {
                //Print failed
                JOptionPane.showMessageDialog(null, lan.failed, "Print failure", JOptionPane.ERROR_MESSAGE);
            }

            clientFrame.insertionStatus = false;
        }

        return printSuccessful;
    }

    
    //----------------------------------------------------------------------
    //------------------------------------------------------------------
    // Fn 4.1 - Prepare and Print A4 Delivery Note. This is pretty much the same as the invoice
    //
    
    public boolean printDeliveryNoteA4(String dateTime){
        // Prints an A4 delivery note for the last stored cart: the same header steps as printA4,
        // delivery-note lines and footer, and the cash drawer is not opened.
        ClientData client = new ClientData();
        int clientIndx = clientBox.getSelectedIndex();
                
        if(clientIndx != 0){
            client = (ClientData) clientList.get(clientIndx);
        }
        
        boolean printSuccessful = false;
        
        //-----------------------------------------------------------------------
        
        boolean prepDataReady = true;
        
        if(!discount_t.getText().isEmpty() && !discount_t.getText().equals("0.00")){
            discount = Double.parseDouble(discount_t.getText());
        }else{
            discount = 0;
        }
        
        //----------------------------------------------------------------------
        if(prepDataReady){
            // Print the A4
            try {
                // The note number is cartID followed by characters 2 and 3 of dateTime: cartID 57
                // with dateTime starting "XY31" gives "5731".
                String docID = Integer.toString(cartID) + dateTime.substring(2, 4);
                
                A4Reciept A4 = new A4Reciept(storeID, receiptLan);
                                
                // payment Method
                A4.setPaymentData(bank, "Can add invoice due payment", account, nib);
                
                // Company data
                A4.setAddressData(cmpName, address, storeCountry, storeEmail, cmpNuit, cmpLogoImagePath);
                                
                // Date and serie + logo
                A4.logo_and_adress(logoType, dateTime);
                                
                // Client details
                A4.clientDetalis_and_docType(client, lan.DeliveryNote, docID);
                
                // Adding the product data to the A4 document
                A4.productDataDeliveryNote(cartList);
                
                // Delivery note footer
                A4.deliveryNoteFooter();
                                
                printSuccessful = A4.printDoc(false, PrintBox.isSelected());
               
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, lan.failed, "Print failure", JOptionPane.ERROR_MESSAGE);
            }
            
            clientFrame.insertionStatus = false;
        }        
        
        return printSuccessful;
        
    }
    
    //Get client data fn ----------------------------------------------------
    //------------------------------------------------------------------------
    // Fn 5 - Get client data 
    public String getClientdata(String client)
    {
        // Returns five labelled lines (name, address, nuit, contact, email) for the client with
        // this name in the store; with no match every line is empty, giving four newlines, and
        // with several matches the last wins.
        String name = "", address = "", contact = "", email ="", nuit = "";
        try {
            
            if(connection == null) {
               connection = Connector.connect();                
            } 
            String cols = "address, contact, email, nuit";
            String query = "select " + cols + " from " + TableClient.table_name + 
                            " where name=? and store_id = ?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setString(1, client);
            stat.setInt(2, storeID);
            ResultSet r = stat.executeQuery();
            
            while(r.next()){
                name = lan.denom + ": " + client;
                address = lan.addr + ": " + r.getString("address");
                contact = lan.cont + ": " + r.getString("contact");
                email = "Email: " + r.getString("email");
                nuit = "Nuit: " + r.getString("nuit");
            }
            
            r.close();
            stat.close();
            
        } catch (Exception e) {
            System.err.println("Get client error : " + e);
        }
        
        return (name + "\n" + address + "\n" + nuit + "\n" + contact + "\n" + email);
    }
    
    
    // Load clients fn ---------------------------------------------------
    // --------------------------------------------------------------------
    // Fn 6 - Load clients()
    
    public void loadClients() {
        /**
         * Load clients from the DataBase and adds them to the client combo box in the sales window.
         */

        //First clear the data
        clientBox.removeAllItems();
        // Rebuilds clientBox and clientList together, so index i in one matches index i in the
        // other.
        clientList.clear();
        
        // Index 0 is the unregistered-client entry backed by an empty ClientData.
        clientBox.addItem(lan.regClient);
        clientList.add(new ClientData());

        //------------------------------------------------------------
        //List for temp data to be sent to the ServerLessDB
        List clientListTemp = null;
        
        if (!offlineMode) {
            clientListTemp = dbFunctions.getClients(false, "", true, storeID);
        } else {
            clientListTemp = serverLessDB.getClients(false, "", true, storeID);
        }
        
        int len = clientListTemp.size(); //Get length of the row to be extracted
        
        for (int i = 0; i < len; i++) {
            
            ClientData c = (ClientData) clientListTemp.get(i);
            c.storeID = storeID;
            c.companyID = companyID;
            
            // The box shows name and seguradoraNum, while btn_po_processActionPerformed matches on
            // name alone.
            clientBox.addItem(c.name + " " + c.seguradoraNum);
            clientList.add(c);
        }
        
        // Only send the data to the serverLessDB if clients are not already saved in the sqLite db
        if (!serverLessDB.existsClients(storeID)) {
            serverLessDB.createClients(clientList);
        }

    }
    
    //Pole display ---------------------------------------------------------------
    //----------------------------------------------------------------------------
    // Fn 8 - Pole display method
    public void toDisplay(String l1, String l2) {

        // Opens the serial pole display with the store's baud rate and port, writes two lines and
        // closes it, on every call.
        PoleDisplay serialDisplay = new PoleDisplay(baudRate, portType);
        
        serialDisplay.line1(l1);
        serialDisplay.line2(l2);        
        serialDisplay.close();
    }
    
    
    
    
    
    //Hide the settings menu item
    public void hideSettings(){
        this.menuItem_settings.setVisible(false);
    }
    
    //---------------------------------------------------------------- 
    // 12 - Subtract or remove selected item from the cart
    private void subtractOrRemove(boolean subtract, boolean remove, int row){
        // Reads the line before changing it, so later steps use the original quantity and price.
        boolean hasVat = (boolean)cart_list.getValueAt(row, 5);
        int qty = (int)cart_list.getValueAt(row, 4) ;
        double price = (double)cart_list.getValueAt(row, 3) ;
        int mainTableIndex = (int)cart_list.getValueAt(row, 7);
        int itemType_ = (int)cart_list.getValueAt(row, 6);
        
        try {
            // Subtract takes one unit: the totals fall by one unit price and one unit returns to
            // the shelf; at quantity 0 the line is removed.
            if(subtract){
                //==If qty > 1 subtract else remove the line
                cart_list.setValueAt(--qty, row, 4);
                
                //remove from cartTable after qty == 0
                if(qty == 0)
                    ((DefaultTableModel)cart_list.getModel()).removeRow(row);
                
                // Update totals
                update_totalPrice_and_tax(price * -1.0, hasVat);
                
                //Update shelf (return one item_)
                updateShelfQuantity(mainTableIndex, 1 , itemType_);
            }
            
            // Remove drops the whole line: price 5 at quantity 3 lowers the total by 15 and
            // returns 3 units to the shelf.
            if(remove){
                ((DefaultTableModel)cart_list.getModel()).removeRow(row);
                
                // Update totals by removing the whole qty
                update_totalPrice_and_tax(price * qty * -1.0, hasVat);
                
                // Update shelf with the whole qty
                updateShelfQuantity(mainTableIndex, qty , itemType_);
            }
            
        } catch (Exception e) {
            System.out.println("Remove item error: " + e);
        }
    }

    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    
    private void recalculateCart(){
    
            //recalculate total price
        totalPrice = 0f;
        totalTax = 0f;
        int rowCount = cart_list.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            totalPrice += ((double) cart_list.getValueAt(i, 3))* ((Integer) cart_list.getValueAt(i, 4));
            if ((boolean) cart_list.getValueAt(i, 5))
                totalTax += ((double) cart_list.getValueAt(i, 3)) * ((Integer) cart_list.getValueAt(i, 4)) * (vat / 100f);
        }
        
        // discount is the value last parsed by a sale or print method, not the field's current
        // text.
        clientPaymentPerMethod[combo_payments.getSelectedIndex()] = totalPrice - discount; 
        double total = clientPaymentPerMethod[0] + clientPaymentPerMethod[1] + clientPaymentPerMethod[2] + clientPaymentPerMethod[3] + clientPaymentPerMethod[4];
        total_cash_txt.setText(genF.properDisplay((float)total));
        cash_txt.setText(Double.toString(total));
        price_label.setText(genF.properDisplay((float) totalPrice) + receiptLan.currency);
        // VAT is taken on the gross price of the lines with VAT, before the discount. Example: a
        // price of 200 and a vat of 16 display 32.
        tax_label.setText(genF.properDisplay((float) totalTax) + receiptLan.currency); 
        // The change label shows totalChange as last computed elsewhere; it is not recomputed
        // here.
        change_label.setText(genF.properDisplay((float)totalChange)+receiptLan.currency);
            
    }

//checks if adding one more unit to the cart would exceed the stock
    private boolean inCart_greaterThan_inStock(int itemID, String refOrBarcode, int inStock, int itemType, int minStock, String desc) {
        // Scans goods lines from the bottom for itemID; an item not yet in the cart passes, and
        // toCart checks zero stock for new lines.
        int inCartItemID = 0;
        int inCart = 0;
        int rowCount = cart_list.getRowCount() -1;
        
        if (itemType == 0) {
            for (int i = rowCount; i >=0 ; i--) {
                inCartItemID = (int) cart_list.getValueAt(i, 0);
                inCart = (int) cart_list.getValueAt(i, 4);
                
                if (inCartItemID == (itemID)) {
                    // inStock is the loaded stock from column 6: with 5 in stock and 5 in the cart
                    // the next unit is refused and the message shows 0 remaining.
                    if ((inCart+1) > inStock) {
                        
                        JOptionPane.showMessageDialog(null, lan.InsufficientStock +", Item '" +refOrBarcode+ "' "+ lan.has+" '" + (inStock-inCart) + "' "+ lan.RemainingUnits.toLowerCase()+"\n"+lan.StockToCartRule, lan.software, JOptionPane.WARNING_MESSAGE);
                        return true;
                    }else {
                        if(showLowStock){
                            
                            //displays warning if quantity after sale is below or equals minimum stock
                            if (itemType==0 && (inStock - inCart) <= minStock){
                                lbl_low_stock.setText(lan.Product+" '"+desc+"' "+lan.isBelowMinimumQty);
                                if(!cb_low_stock_do_not_show.isSelected()){
                                    JOptionPane.showMessageDialog(null, jPanel_outOfStock, lan.software, JOptionPane.WARNING_MESSAGE);
                                    return false;
                                }
                            }
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }


    
    private void setPaymentOptions(){
        // Fills combo_payments with five icons from the classpath; their order fixes the index
        // meaning used by clientPaymentPerMethod and openCashDrawer. A missing resource is caught
        // and logged, leaving the previous model.
        try {
                        
            DefaultComboBoxModel<Icon> de = new DefaultComboBoxModel<>();                       
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_cash.png")));       
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_pos.png")));
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_mpesa.png")));                   
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/emola.png")));                   
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_simo.png")));                   
            // The icon model is cast through the raw type to fit the String-typed combo.
            combo_payments.setModel((ComboBoxModel<String>) (ComboBoxModel) de);
            
        } catch (Exception exp) {
            System.err.println("Load payment options error: " +exp);
        }
    }
    
    
    List itemDataList = new ArrayList();
    private javax.swing.JMenuItem CalculatorBtn;
    private javax.swing.JMenuItem ExitBtn;
    private javax.swing.JMenu File_txt;
    private javax.swing.JButton PrintReceiptBtn;
    private javax.swing.JLabel bar_lbl;
    /**
     * Runs the shift close; the menu item clicks it after confirmation.
     */
    private javax.swing.JButton btn_close_shift;
    private javax.swing.JButton btn_filter_po_date;
    private javax.swing.JButton btn_po_delete;
    private javax.swing.JButton btn_po_process;
    /**
     * Hidden button that recomputes the shift revenue label; adminReporter receives it.
     */
    private javax.swing.JButton btn_updateTotalSold_onCancelSale;
    private javax.swing.ButtonGroup buttonGroup_itensList;
    private javax.swing.JPanel cartPanel;
    private javax.swing.JCheckBox cb_close_shift;
    private javax.swing.JCheckBoxMenuItem cb_goods;
    private javax.swing.JCheckBoxMenuItem cb_goods_and_servicos;
    /**
     * Part of the low-stock dialog; when ticked, later low-stock warnings are skipped.
     */
    private javax.swing.JCheckBox cb_low_stock_do_not_show;
    private javax.swing.JCheckBox cb_print_fecho;
    private javax.swing.JCheckBoxMenuItem cb_servicos;
    private javax.swing.JCheckBox cb_shutdown_server;
    private javax.swing.JLabel change_lbl;
    private javax.swing.JCheckBoxMenuItem check_showLowStock;
    private javax.swing.JComboBox<String> combo_supplier;
    private javax.swing.JLabel disc_lbl;
    private javax.swing.JButton jButton6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem_clientsInDebt;
    private javax.swing.JMenuItem jMenuItem_salesHistory;
    private javax.swing.JMenuItem jMenuItem_soldItems;
    private javax.swing.JMenuItem jMenuItem_updateLocalDB;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    /**
     * Content of the close-window dialog with the shift, print and shutdown boxes.
     */
    private javax.swing.JPanel jPanel_closeWindow;
    /**
     * Content of the low-stock warning dialog.
     */
    private javax.swing.JPanel jPanel_outOfStock;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JLabel lbl_close_sys;
    private javax.swing.JLabel lbl_low_stock;
    private javax.swing.JMenuItem menuItem_addMore;
    private javax.swing.JMenuItem menuItem_alter_price;
    private javax.swing.JMenuItem menuItem_closeShift;
    private javax.swing.JMenuItem menuItem_shiftHist;
    private javax.swing.JMenu menu_preferences;
    private javax.swing.JMenuItem minusOne;
    private javax.swing.JLabel money_given_lbl;
    /**
     * Date range panel shown inside the shift history and purchase order filter dialogs.
     */
    private javax.swing.JPanel panel_time_interval;
    private javax.swing.JLabel receipt_type_txt;
    private javax.swing.JMenuItem removeItem;
    private javax.swing.JPanel salesPanel;
    private javax.swing.JPanel table_panel;
    private javax.swing.JLabel tax_lbl;
    private javax.swing.JLabel total_money_given_lbl;
    private javax.swing.JPanel txt_panel;
    private javax.swing.JTextArea txt_print;
    private javax.swing.JButton viewReceipt_btn;
    // End of variables declaration//GEN-END:variables

    public void displayRevenuePerPaymentMethod(String shiftStart, String shiftEnd,Connection con){
        // Sums total, paid and discount per payment method 0 to 3 for this vendor's carts since
        // the shift start whose status is not 0, subtracts each method's debt and stores the paid
        // amounts in the totalPaid_via fields. Example: 500 sold and 450 paid give debt 50 and a
        // value of 450.
        double [] rev = {0,0,0,0};
        double [] paid = {0,0,0,0};
        double [] debts = {0,0,0,0};
        double [] discounts = {0,0,0,0};
        String querry = "";
        DefaultPieDataset pieDataset = new DefaultPieDataset();
        try {
            PreparedStatement stat=null;
            
          
                for (int i = 0; i < 4; i++) {
                    // Store, vendor and shift start go into the SQL text directly; the result
                    // columns are read back by their SUM expressions.
                    querry =    " select  SUM("+TableCart.table_name+".cart_totalPrice),  SUM("+TableCart.table_name+".cart_totalPaid),  SUM("+TableCart.table_name+".cart_discount)  from "+TableCart.table_name+"  where "+TableCart.table_name+".store_id = "+storeID+" and "+TableCart.table_name+".cart_status != 0  and "+TableCart.table_name+".vendor_id = "+userData.id+" and "+TableCart.table_name+".cart_payment_method = "+ i+" and "+TableCart.table_name+".cart_saleDate >= '"+gbl_shiftStart+"';";                
                    stat = con.prepareStatement(querry);
                    ResultSet r = stat.executeQuery();
                    while (r.next()) {                        
                        rev[i] = r.getDouble("SUM("+TableCart.table_name+".cart_totalPrice)");  
                        paid[i] = r.getDouble("SUM("+TableCart.table_name+".cart_totalPaid)");  
                        debts[i] =  rev[i] - paid[i];
                        discounts[i] = r.getDouble("SUM("+TableCart.table_name+".cart_discount)");
                    }
                }
                
                // rev minus debts equals paid, so each method's value is what was received.
                rev[0] -= debts[0];
                rev[1] -= debts[1];
                rev[2] -= debts[2];
                rev[3] -= debts[3];
                
                pieDataset.setValue("Cash", (float) rev[0]);
                pieDataset.setValue("POS", (float) rev[1]);
                pieDataset.setValue("M-pesa", (float) rev[2]);
                pieDataset.setValue("C. Movel", (float) rev[3]);
                
                double sumTotal = rev[0]+rev[1]+rev[2]+rev[3];
                double sumDiscount = discounts[0]+discounts[1]+discounts[2]+discounts[3] ;
                
                totalPaid_viaCash = (float)rev[0];
                totalPaid_viaPos = (float)rev[1];
                totalPaid_viaMpesa = (float)rev[2];                
                totalPaid_viaCmovel = (float)rev[3];                
            
            stat.close();
        } catch (Exception e) {
            System.err.println("sales per payment method error: "+e);
        }
    }
    
    public void barGraph(DefaultCategoryDataset dataset, String title, String x_axis, String y_axis,JPanel panel){
        // Replaces panel's content with a vertical bar chart without legend and with tooltips; the
        // panel's layout must accept BorderLayout.CENTER.
        JFreeChart barChart = ChartFactory.createBarChart(
            title, 
            x_axis,            
            y_axis,            
            dataset,          
            PlotOrientation.VERTICAL, 
            false, true, false);

        CategoryPlot cPlot = barChart.getCategoryPlot();
        cPlot.setRangeGridlinePaint(Color.BLUE);
        ChartPanel cp = new ChartPanel(barChart);
        panel.removeAll();
        panel.add(cp,BorderLayout.CENTER);
        panel.validate();
    }
    
    public void lineGraph(DefaultCategoryDataset dataset, String title, String x_axis, String y_axis,JPanel panel){
        // Same as barGraph with a line chart; the range axis label comes from lan.quantity.
        JFreeChart barChart = ChartFactory.createLineChart(
            title, 
            x_axis,            
            lan.quantity,            
            dataset,          
            PlotOrientation.VERTICAL, 
            false, true, false);

        CategoryPlot cPlot = barChart.getCategoryPlot();
        cPlot.setRangeGridlinePaint(Color.BLUE);
        ChartPanel cp = new ChartPanel(barChart);
        panel.removeAll();
        panel.add(cp,BorderLayout.CENTER);
        panel.validate();
    }
    
    public void pieChart(String title,DefaultPieDataset dataset,JPanel panel){
        // Replaces panel's content with a pie chart with legend, tooltips and URLs turned on.
        JFreeChart pie = ChartFactory.createPieChart(title, dataset, true, true, true);
        ChartPanel chart = new ChartPanel(pie);
        panel.removeAll();
        panel.add(chart,BorderLayout.CENTER);
        panel.validate();
    }
    
    private double[] getRevenuePerPaymentMethod(int shiftID) {
        // Returns six sums for this vendor's carts in the given shift whose status is not 0: slots
        // 0 to 4 follow the query's column order in cart_payment_method, and slot 5 is their
        // total. Sums over no rows are SQL NULL, which getDouble reads as 0, and on an error all
        // slots stay 0.
        double[] payMethods = {0, 0, 0, 0, 0, 0};
        int totalSales = 0;
        String querry = "";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            Statement stat = connection.createStatement();

            // Store, shift and vendor ids go into the SQL text directly; the join keeps only carts
            // that have a payment row.
            querry = "select sum(cart_payment_method.cash), sum(cart_payment_method.mpesa), sum(cart_payment_method.emola), sum(cart_payment_method.pos), sum(cart_payment_method.simo), count(cart.cart_id) from "+TableCart.table_name+", cart_payment_method where "+TableCart.table_name+".store_id = " + storeID + " and "+TableCart.table_name+".cart_status != 0 and "+TableCart.table_name+".vendor_shift_id = " + shiftID + " and "+TableCart.table_name+".vendor_id = "+userData.id+" and "+TableCart.table_name+".cart_id = cart_payment_method.cart_id ";
            
            ResultSet r = stat.executeQuery(querry);
            while (r.next()) {
                payMethods[0] = r.getDouble(1);
                payMethods[1] = r.getDouble(2);
                payMethods[2] = r.getDouble(3);
                payMethods[3] = r.getDouble(4);
                payMethods[4] = r.getDouble(5);
                payMethods[5] = payMethods[0] + payMethods[1] + payMethods[2] + payMethods[3] + payMethods[4];
                totalSales = r.getInt(6);
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Method totals: "+e);
        }
        
        return payMethods;
    }
    
    public void resizeText() {
        // Applies the user's font size to the tables and payment controls; row height is font size
        // plus a fixed margin, though CellRendererSales sets vendor_table's rows to 80 when it
        // paints.
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, userData.fontSize);
        vendor_table.setFont(font);
        vendor_table.setRowHeight(userData.fontSize + constants.rowHightPlustoFontSize);

        cart_list.setFont(font);
        cart_list.setRowHeight(userData.fontSize + constants.rowHightPlustoFontSize);

        viewReceipt_btn.setFont(font);
        addClient_btn.setFont(font);
        receiptTypeBox.setFont(font);
        receipt_type_txt.setFont(font);
        clientBox.setFont(font);
        money_given_lbl.setFont(font);
        cash_txt.setFont(font);
        disc_lbl.setFont(font);
        discount_t.setFont(font);
        addClient_btn.setFont(font);
        search_box.setFont(font);
        total_money_given_lbl.setFont(font);
        total_cash_txt.setFont(font);
    }
    
    public void languageFunction() {
                       
        // Sets every visible label from lan, the column headers, receipt types and document
        // prefixes; it must run after lan and receiptLan exist.
        jMenu_itens_list.setText(lan.ItemList);
        cb_goods_and_servicos.setText(lan.ShowProductsNServices);
        cb_goods.setText(lan.ShowProducts);
        cb_servicos.setText(lan.ShowServices);
        cb_low_stock_do_not_show.setText(lan.DoNotShowAgain);
        jMenuItem_soldItems.setText(lan.SoldItems);

        viewReceipt_btn.setText(lan.ViewReceipt);
        // Replaces the "0.00 MT" text from initComponents with a plain number the sale methods can
        // parse.
        discount_t.setText("0.00");
        change_label.setText("0.00"+receiptLan.currency);
        price_label.setText("0.00"+receiptLan.currency);
        tax_label.setText("0.00"+receiptLan.currency);

        menuItem_alter_price.setText(lan.AlterPrice);
        menuItem_shiftHist.setText(lan.ShiftHistory);

        bar_lbl.setText(lan.barcode + ":");
        money_given_lbl.setText(lan.paid + ":");
        disc_lbl.setText(lan.discount + ":");
        change_lbl.setText(lan.change + ":");

        tax_lbl.setText(lan.vat + ":");

        PrintReceiptBtn.setText(lan.proceed);
        CancelCartBtn.setText(lan.cancel);
        ExitBtn.setText(lan.exit);
        CalculatorBtn.setText(lan.calculator);

        PrintBox.setText(lan.Print);
        menu_sales.setText(lan.Sale);
        menuItem_settings.setText(lan.settings);
        menuItemMovements.setText(lan.Movements);
        search_box.setText(lan.search);
        
        menu_preferences.setText(lan.Preferences);
        check_showLowStock.setText(lan.ShowLowStockItem);

        // Headers use reference instead of barcode when the store identifies items by reference.
        String refBar = lan.barcode;
        if (idAs == asRef) {
            refBar = lan.reference;
        }

        cart_list.getColumnModel().getColumn(1).setHeaderValue(refBar);       
       cart_list.getColumnModel().getColumn(2).setHeaderValue(lan.desc);
        cart_list.getColumnModel().getColumn(3).setHeaderValue(lan.price);
        cart_list.getColumnModel().getColumn(4).setHeaderValue(lan.quan);

        vendor_table.getColumnModel().getColumn(1).setHeaderValue(lan.Image);
        vendor_table.getColumnModel().getColumn(2).setHeaderValue(lan.barcode);
        vendor_table.getColumnModel().getColumn(3).setHeaderValue(lan.desc);
        vendor_table.getColumnModel().getColumn(4).setHeaderValue(lan.category);
        vendor_table.getColumnModel().getColumn(5).setHeaderValue(lan.price);       
        vendor_table.getColumnModel().getColumn(6).setHeaderValue(lan.quantity);
        vendor_table.getColumnModel().getColumn(13).setHeaderValue(lan.quantity);
        
        // Refilling fires receiptTypeBoxActionPerformed, leaving index 0 selected and its name on
        // the sale button; the five entries fix document types 0 to 4 used in the sale code.
        receiptTypeBox.removeAllItems();
        receiptTypeBox.addItem(receiptLan.VD);
        receiptTypeBox.addItem(receiptLan.Quota);
        receiptTypeBox.addItem(receiptLan.InvoiceReceipt);
        receiptTypeBox.addItem(receiptLan.invoice);
        receiptTypeBox.addItem(receiptLan.PurchaseOrder);
        receipt_type_txt.setText(lan.receiptType);
        addClient_btn.setToolTipText(lan.registerNewClient);
        
        // Same test as idAs == asRef, since asRef was copied from lan.asReference.
        if(idAs==lan.asReference){
            bar_lbl.setText(lan.reference);
            cart_list.getColumnModel().getColumn(1).setHeaderValue(lan.reference);
            vendor_table.getColumnModel().getColumn(1).setHeaderValue(lan.reference);
        }
        
        //popup menu
        menuItemMovements.setText(lan.Movements);
        removeItem.setText(lan.RemoveItem);
        menuItem_closeShift.setText(lan.CloseShift);
       
        btn_close_shift.setText(lan.CloseShift);
        menuItem_addItem.setText(lan.AddItem);
        menuItem_addMore.setText(lan.AddMore);
        rd_quick_search.setToolTipText(lan.QuickSearch_toolTip_yes);
        check_print_guia_remessa.setText(lan.ImprimirGuiadeEntrega);
        jMenuItem_clientsInDebt.setText(lan.ClientInDebt);
        jMenuItem_updateLocalDB.setText(lan.UpdateLocalDB);
        jMenuItem_salesHistory.setText(lan.SalesHistory);
        total_money_given_lbl.setText(lan.TotalRecebido);
        cb_close_shift.setText(lan.CloseShift);
        cb_print_fecho.setText(lan.PrintCloseShiftReport);
        

        lbl_close_sys.setText(lan.ExitProgram);
        lbl_operator.setText(lan.user + ":");
        lbl_shift.setText(lan.Shift + ":");
        
        // Indexed by document type; gbl_docTypes[4] takes receiptLan.abrv_Receipt.
        gbl_docTypes = new String[]{receiptLan.abrv_VD, receiptLan.abrv_Quota, receiptLan.abrv_InvoiceReceipt, receiptLan.abrv_Invoice, receiptLan.abrv_Receipt};
        txt_shift.setToolTipText(lan.ViewTotalsPerPayMethod);
        
        jTabbedPane1.setTitleAt(0, "Stock");
        jTabbedPane1.setTitleAt(1, lan.PurchaseOrder);
        
    }

    ///<editor-fold defaultstate="collapsed" desc="******LANGUAGE DECLARATIONS*******">
    ///</editor-fold>
    ///<editor-fold defaultstate="collapsed" desc="******ON DUTY VENDOR DATA (ON SHIFT)******">
    ///</editor-fold>
    ///<editor-fold defaultstate="collapsed" desc="******RECEIPTS**********">
    ///</editor-fold>
    ///<editor-fold defaultstate="collapsed" desc="******Stand Alone Database">
    
    private void standAloneDBSetup(){
        //setup stand alone DB: user, company and store
        if(!serverLessDB.existsSuchUser(userData.email)){
            // Copies the user, company and store into the local database when missing; a user not
            // found by email is deleted and then created with the current store and company ids.
            serverLessDB.deleteUser(userData.email);
            userData.storeId = storeID;
            userData.companyId = companyID;
            serverLessDB.createUser(userData);
        }
        // The company row is created with an empty company type.
        if(!serverLessDB.existsSuchCompany(companyID)){
            String companyType = "";
            serverLessDB.createCompany(
                    companyID, cmpName, cmpLogoImagePath,
                    logoType, companyType, cmpNuit, invoiceVersion);
        }//company                
        if(!serverLessDB.existsSuchStore(storeID)){            
            // New store rows get fixed defaults: no MAC address, not a new installation, id type
            // 0, one column and receipt editing off, plus the current sizeMM.
            String macAddr = null; boolean newInstalation = false;
            int combo_id_type = 0,combo_col_num = 1;
            boolean canEditReceipt = false;
            serverLessDB.createStore(
                    address,sizeMM,receiptSize,macAddr,
                    vat,companyID,newInstalation,
                    receiptLang,combo_id_type,
                    combo_col_num,canEditReceipt,
                    storeEmail,storeCountry,lan,storeID);
        }//store        
    }
    
    private void createStandAloneStock(List list){
        // Deletes and recreates this store's local stock when existsStockItems rejects the count
        // of list.
        if(!serverLessDB.existsStockItems(storeID,list.size())){
            serverLessDB.deleteStockItems(storeID);
            serverLessDB.createStockItems(list);
        }
    }    
    ///</editor-fold>
    
    
    private void offlineMode(){
        
        //set background to cover panels
        jPanel5.setBackground(new Color(180,180,180));        
        //menu bar visibility
        menuItem_settings.setVisible(false);
        // Offline the settings, debt list, add-item, movements, sold-items and delivery-note
        // entries are hidden, and the header and panels turn grey.
        jMenuItem_clientsInDebt.setVisible(false);
        menuItem_addItem.setVisible(false);
        menuItemMovements.setVisible(false);
        jMenuItem_soldItems.setVisible(false);
        check_print_guia_remessa.setVisible(false);
        jPanel6.setBorder(BorderFactory.createLineBorder(new Color(180,180,180),3));
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(180,180,180),3));
    }    
    
    private void printAndSellOffline(){
        
        //return focus to barcode field
        barcodeTXT.requestFocusInWindow();
        // Offline version of printAndSell: the same confirm, stock and payment rules, but stock is
        // checked and the sale stored in the local database, the shift label is not updated, and
        // type 4 goes through the payment rules instead of storing a purchase order.
        int itemsInCart = cartList.getRowCount();
        String timeStamp = "";
        
        if (itemsInCart>0) {
        //prompt cashier if this transaction will be performed
            String msg = "\n";
            
            if(clientPaymentPerMethod[0]>0)
                msg += "\nCash: "+genF.properDisplay((float)clientPaymentPerMethod[0]);
            if(clientPaymentPerMethod[1]>0)
                msg += "\nMpesa: "+genF.properDisplay((float)clientPaymentPerMethod[1]);
            if(clientPaymentPerMethod[2]>0)
                msg += "\nEmola: "+genF.properDisplay((float)clientPaymentPerMethod[2]);
            if(clientPaymentPerMethod[3]>0)
                msg += "\nPOS: "+genF.properDisplay((float)clientPaymentPerMethod[3]);
            if(clientPaymentPerMethod[4]>0)
                msg += "\nSimo: "+genF.properDisplay((float)clientPaymentPerMethod[4]);
            
            int check = JOptionPane.showConfirmDialog(
                            null,msg+lan.CloseSale[gbl_receiptTypeBoxSelectedIndex]+"?",lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
            //switch cursor while working
            genF.cursorWait(this);
            if (check==JOptionPane.YES_OPTION) {
                //check client type
                int clientIndx = clientBox.getSelectedIndex();
                //CHECK AVALABILITY OF ITEMS FOR SALES
                if (itemsAvailableOffline()) {
                    
                    // Stays false for quotations and blocked sales, so nothing is printed or
                    // cleared below.
                    boolean saleMadeSuccessfully = false;
                    //SALE MADE
                    //INITIALISATIONS
                    totalCash = (clientPaymentPerMethod[0]+
                                 clientPaymentPerMethod[1]+
                                 clientPaymentPerMethod[2]+
                                 clientPaymentPerMethod[3]+
                                 clientPaymentPerMethod[4]);
                    
                    // An empty discount field counts as zero; non-numeric text throws
                    // NumberFormatException. makeSaleOffline reads the field again and treats
                    // empty or "0.00" as zero.
                    discount = discount_t.getText().isEmpty() ? 0 : Double.parseDouble(discount_t.getText());
                    
                    if (gbl_receiptTypeBoxSelectedIndex!=1) {
                        
                        //cap cash at the amount due
                        if ((totalCash+discount)>totalPrice) {
                            totalCash = totalPrice - discount;
                        }
                        
                        timeStamp = genF.getTimeStamp();
                        //payed full
                        if(gbl_receiptTypeBoxSelectedIndex==0 && (totalCash + discount) == totalPrice){
                            saleMadeSuccessfully = checkClient_and_makeSaleOffline(timeStamp);
                        //low priority operation payment may be pending but MUST have client data
                        }else if(gbl_receiptTypeBoxSelectedIndex>1 && clientIndx >0){
                            saleMadeSuccessfully = checkClient_and_makeSaleOffline(timeStamp);
                        }else if(gbl_receiptTypeBoxSelectedIndex>1 && clientIndx == 0){
                            int check1 = 
                                JOptionPane.showConfirmDialog(null,"'"+
                                receiptTypeBox.getSelectedItem()+"' "+lan.MustHaveClientData, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                            if (check1==JOptionPane.YES_OPTION) {
                                addClient_btn.doClick();
                            }
                        //incomplete payment requires an invoice
                        }else if(gbl_receiptTypeBoxSelectedIndex!=3 && (totalCash + discount) < totalPrice){
                            JOptionPane.showMessageDialog(
                                        null, lan.PleaseUseInvoice_4IncompletePay, lan.software, JOptionPane.WARNING_MESSAGE);
                            receiptTypeBox.setSelectedIndex(3);
                        }
                    
                    }else if (gbl_receiptTypeBoxSelectedIndex==1) {
                        
                        switch(gbl_docSize){
                            case 0:
                                printReceit(cartList,itemsInCart,timeStamp);
                                break;
                            case 1:
                                printA4(timeStamp);
                                break;
                        }
                        CancelCartBtn.doClick();
                    }
                    if (saleMadeSuccessfully){
                        boolean docPrintSuccess = false;
                        //PRINT RECEIPTS
                        switch(gbl_docSize){
                            case 0:
                                docPrintSuccess = printReceit(cartList,itemsInCart,timeStamp);
                                break;
                            case 1:
                                docPrintSuccess = printA4(timeStamp);
                                break;
                        }
              
                        //if successfully printed
                        if (docPrintSuccess &&
                            //print guia de remessa
                            check_print_guia_remessa.isSelected() &&
                            //register print guia de remessa in DB
                            serverLessDB.insertDeliveryNote(cartID,timeStamp)==1) {
                            printDeliveryNoteA4(timeStamp);
                        } 
                        resetLabels();
                        cleanUp();
                        cartList.setRowCount(0);
                       
                    } //else message has been promted alreay
                    
                }
            }
            //switch cursor to default
            genF.cursorDefault(this);
        }else{
            //prompt empty cart
            JOptionPane.showMessageDialog(null, lan.emptyCart,lan.software,JOptionPane.ERROR_MESSAGE);
        }
    }
    
    private boolean checkClient_and_makeSaleOffline(String timeStamp){
        // Same client rule as checkClient_and_makeSale, ending in makeSaleOffline.
        int clientIndx = clientBox.getSelectedIndex();
        //possible client sale - valid for credits
        if (clientIndx==0) {
            //cannot request change on non registered clients                
            if(totalChange<0) {
                JOptionPane.showMessageDialog(
                                    null, 
                                    lan.DeptsOnly4RegClients,
                                    lan.software,JOptionPane.ERROR_MESSAGE);
                //enforced to have client
                addClient_btn.doClick();
            }else{
                return makeSaleOffline(timeStamp);
            }
        //client sale
        }else if (clientIndx >0){
            return makeSaleOffline(timeStamp);
        }        
        return false;
    }
        
    private boolean itemsAvailableOffline(){
        // Same shortage check as itemsAvailable, against local quantities.
        boolean available = true;
        //assume there were suff items; validate
        int itemsInCart = cartList.getRowCount();
        int itemNotAvailable = 0;
        List listItems = new ArrayList();
        listItems.add(lan.cannotNotMakeSale);
        try {
            
            int id,qty, itemType;
            String refBar,item;
                    
            for (int row = 0; row < itemsInCart; row++) {
                id = (int)cartList.getValueAt(row, 0);
                refBar = (String)cartList.getValueAt(row, 1);
                item = (String)cartList.getValueAt(row, 2);
                qty = (int)cartList.getValueAt(row, 4);
                itemType = (int)cartList.getValueAt(row, 6);
                
                if(itemType == 0){
                    //0.item, 1. service
                    available = inStockOffline(id,refBar,item,qty,listItems);
                    if (!available){
                        itemNotAvailable++;
                    }
                }
                
            }//for 
            
        } catch (Exception e) {
            System.err.println("Connection error: " + e);
        }
        listItems.add("\n" + lan.reduceCartQty);
        if (itemNotAvailable > 0) {
            available = false;
            String itemsOutOfstock = "";
            int listSize = listItems.size();

            for(int i=0; i<listSize; i++){
                itemsOutOfstock += listItems.get(i)+"\n";
            }
            JOptionPane.showMessageDialog(null, itemsOutOfstock,lan.stockOut,JOptionPane.ERROR_MESSAGE);
        }
        return available;
    }
    
    private boolean inStockOffline(int id,String refBar,String item,int qtyInCart,List items)
    {        
        //get quantity in database from ServerLessDB
        int dbQty = serverLessDB.inStock(id);
        
        
        // Same rule as inStock: more in the cart than the local quantity adds a message and
        // returns false.
        if (qtyInCart > dbQty) {
            items.add(refBar +", "+item+": "+lan.has+" '"+qtyInCart+"' "+lan.inCart+" "+lan.and+" '"+dbQty+"' "+lan.inStock+"");
            return false;
        }
        return true;
        
    }
    
    
    private boolean makeSaleOffline(String timeStamp){
        // Stores the sale locally: a new local document number, the local cart row and sold items.
        // Unlike makeSale it stores no payment split, lotes or purchase order link, and reloads
        // the list only when getStockFromDB is set.
        String receipt = "";
        //get discount
        if (discount_t.getText().isEmpty() || discount_t.getText().equals("0.00")) {
            discount = 0;
        }else{
            discount = Double.parseDouble(discount_t.getText());
        }
        
        //get newID as string;
        String[] data = getNewID_Int_and_StringOffline(gbl_receiptTypeBoxSelectedIndex,timeStamp);
       
        gbl_receiptID_Int = Integer.parseInt(data[0]);
        gbl_receiptID_String = data[1];
        
        //register on cart table - totalprice
        //Cart - generate cart id Known
        cartID = insertTo_CartOffline(receipt,totalPrice,userData.id,timeStamp);
        
        // A non-positive id means the local insert failed and false is returned.
        if (cartID>0) {
            //if Cart - generate cart id created correctly
            //CartItem - cart id known
            //gets values from the cart
            serverLessDB.register_soldItems(cartList,cartID,storeID);
            
            //get db items count
            if (getStockFromDB) {
                //refresh displayed stock
                displayItems();
            }

            JOptionPane.showMessageDialog(null, lan.success,lan.software,JOptionPane.INFORMATION_MESSAGE);
            return true;
        }
        return false;
    }
    
    private String[] getNewID_Int_and_StringOffline(int docType,String timeStamp){
        //new receipt id for the document type
        String[] data = serverLessDB.getNewID_Int_and_String(storeID,docType,
                                        timeStamp,gbl_docTypes);
        return data;
    }
    
    private int insertTo_CartOffline(
            String receiptType,double totalPrice,int vendorID,String timeStamp)
    {
        // Builds the local CartData; the paid amount is capped at the total but the payment slots
        // are not rebalanced, and the prescription flag and comment are not set.
        int clientID =0;
        //obtain client id
        int clientIndx = clientBox.getSelectedIndex();
        if (clientIndx!=0) {
            clientID = ((ClientData)clientList.get(clientIndx)).id;
        }
        
        if (totalCash > totalPrice) {
            totalCash = totalPrice;
        }
        CartData cartData = new CartData();
        
        cartData.cart_saleDate = timeStamp;                     cartData.cart_receipt = receiptType;
        cartData.cart_totalPrice = totalPrice;                  
        cartData.cart_payment_method = combo_payments.getSelectedIndex();
        cartData.vendor_id = vendorID;                          cartData.receipt_id_integer = gbl_receiptID_Int;
        cartData.cart_discount = discount;                      cartData.client_id = clientID;
        cartData.cart_totalPaid = totalCash;                    cartData.cart_vat = totalTax;
        cartData.doc_type = gbl_receiptTypeBoxSelectedIndex;    cartData.cache_machine_id = cacheMachineID;
        cartData.vendor_shift_id = gbl_shiftID;                 cartData.cart_status = 1;
        cartData.store_id = storeID;                            cartData.cart_vat_percent = vat;
        
        return serverLessDB.insertCart(cartData);
    }
    
    /**
     * Hides the price columns by fixing their width to 0: column 5 of the stock table and column 3
     * of the cart. No code in this class restores them, so rd_hide_pricesActionPerformed offers an
     * exit.
     */
    private void hidePriceCols(){
        //disable pu and ptc
        int show = 0;//don't show
        
        //price of unity
        vendor_table.getColumnModel().getColumn( 5).setMaxWidth(show);
        vendor_table.getColumnModel().getColumn( 5).setMinWidth(show);            
        vendor_table.getColumnModel().getColumn( 5).setMaxWidth(show);
        vendor_table.getColumnModel().getColumn( 5).setMinWidth(show);
        
        //price total
        cart_list.getColumnModel().getColumn( 3).setMaxWidth(show);
        cart_list.getColumnModel().getColumn( 3).setMinWidth(show);            
        cart_list.getColumnModel().getColumn( 3).setMaxWidth(show);
        cart_list.getColumnModel().getColumn( 3).setMinWidth(show);
    }
    
    private void serverLessGetInitData(int vendprID){
        
        // Reads the same settings as getInitData from the local lc_ tables over a stand-alone
        // connection closed afterwards; this local shadows the field, so the field
        // cmpImgNameInServer stays null offline.
        String cmpImgNameInServer = null;
        
        try{
            
            // No store-data columns are read, so bank data, the edit code, lote management and
            // real-time stock keep their defaults.
            String cols = "lc_company.company_id,"+
                    "lc_company.company_name,"+
                    "lc_company.logo_type,"+
                    "lc_company.finance_dep,"+
                    "lc_company.company_nuit,"+
                    "lc_company.company_img_logo,"+
                    "lc_store.store_id,"+
                    "lc_store.store_type,"+
                    "lc_store.store_address,"+
                    "lc_store.vat,"+
                    "lc_store.page_width,"+
                    
                    //used by mini pos
                    "lc_store.receipt_size,"+
                    "lc_store.baud_rate,"+
                    "lc_store.port_type,"+
                    "lc_store.id_as,"+
                    "lc_store.re_cols,"+
                    
                    "lc_store.vendor_see_qty,"+
                    "lc_store.vendor_movement,"+
                    "lc_store.min_stock,"+
                    "lc_store.receipt_add_vendor_name,"+
                    "lc_store.receipt_lang,"+
                    "lc_user.user_lang,"+
                    "lc_user.font_size,"+
                    "lc_user.user_email,"+
                    "lc_user.user_name,"+
                    "lc_user.user_password,"+
                    "lc_user.user_type,"+
                    "lc_store.store_email,"+
                    "lc_store.store_country,"+
                    
                    "lc_store.receipt_copy_num,"+
                    "lc_store.receipt_show_change";
            
            String query =  "select "+cols+
            " from lc_company, lc_store, lc_user where lc_user.user_id =?"+
            " and lc_user.store_id = lc_store.store_id and lc_company.company_id = lc_store.company_id; ";
            
            Connection connection = Connector.standAloneDBConnect();
            
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1,userData.id);
            
            ResultSet r = stat.executeQuery();
            
            //read result set
            while(r.next()){
                
                //company data
                companyID = r.getInt("company_id");
                logoText = r.getString("company_name");
                logoType = r.getInt("logo_type");
                invoiceVersion = r.getBoolean("finance_dep");
                cmpNuit = r.getString("company_nuit");
                cmpImgNameInServer = r.getString("company_img_logo");
                //store data
                storeID = r.getInt("store_id");
                storeType = r.getString("store_type");
                address = r.getString("store_address");
                vat = r.getFloat("vat");
                pc_standardSize = r.getDouble("page_width");
                //Mini POS -receipt cols, baud rate, port type etc..
                receiptSize = r.getString("receipt_size");
                baudRate = r.getInt("baud_rate");
                portType = r.getString("port_type");
                idAs  = r.getInt("id_as");
                reCols = r.getInt("re_cols");
                //
                vendorSeeQty = r.getBoolean("vendor_see_qty");
                vendorMovement = r.getBoolean("vendor_movement");
                
                addVendorNameToReceipt = r.getBoolean("receipt_add_vendor_name");
                //language settings
                receiptLang = r.getInt("receipt_lang");
                userData.lang = r.getInt("user_lang");
                userData.fontSize = r.getInt("font_size");
                userData.email = r.getString("user_email");
                userData.name = r.getString("user_name");
                userData.pass = r.getString("user_password");
                userData.type = r.getInt("user_type");

                /*Necessary same as before since they are global*/
                cmpName = logoText;
                storeEmail = r.getString("store_email");
                storeCountry = r.getString("store_country");
                
                /**RRECEIPTS**/
                numCopies_PrintReceipts = r.getInt("receipt_copy_num");
                canEditReceipt = false;//this is offline
                showChange = r.getBoolean("receipt_show_change");
            }
            r.close();
            stat.close();
            connection.close();
            
            //resolve company logo path
            cmpLogoImagePath = getLogoImage(cmpImgNameInServer);
            
                
            if (userData.type == 0) {
                this.isAdmin = true;
            }
            
            //load movement visibility
            menuItemMovements.setVisible(vendorMovement);
            
            // Ensures the local rows exist, as in online start-up.
            standAloneDBSetup();
            
        }catch(SQLException e){
            e.printStackTrace();
        }
    }
    /**
     * Locks the screen to purchase orders: selecting index 4 fires receiptTypeBoxActionPerformed,
     * which also disables the payment combo and cash field, and the payment, discount and process
     * controls are disabled.
     */
    private void technicianSetup(){
        //hide view receipt option
        viewReceipt_btn.setVisible(false);
        //report
        receiptTypeBox.setSelectedIndex(4);
        receipt_type_txt.setVisible(false);
        receiptTypeBox.setVisible(false);
        
        
        //payment
        combo_payments.setEnabled(false);
        total_cash_txt.setEnabled(false);
        total_money_given_lbl.setEnabled(false);
        disc_lbl.setEnabled(false);
        discount_t.setEnabled(false);
        btn_po_process.setEnabled(false);
    }


    // Creates the components of the sales window and lays them out
    private void initComponents() {

        // Creates every widget, attaches each listener to its handler method and lays out the
        // frame; no settings field is read here.
        cart_popUp = new JPopupMenu();
        minusOne = new JMenuItem();
        removeItem = new JMenuItem();
        menuItem_addMore = new JMenuItem();
        menuItem_alter_price = new JMenuItem();
        combo_supplier = new JComboBox<>();
        buttonGroup_itensList = new ButtonGroup();
        jPanel_outOfStock = new JPanel();
        cb_low_stock_do_not_show = new JCheckBox();
        lbl_low_stock = new JLabel();
        jPanel_closeWindow = new JPanel();
        cb_close_shift = new JCheckBox();
        cb_print_fecho = new JCheckBox();
        lbl_close_sys = new JLabel();
        cb_shutdown_server = new JCheckBox();
        btn_updateTotalSold_onCancelSale = new JButton();
        panel_time_interval = new JPanel();
        date2 = new JDateChooser();
        date1 = new JDateChooser();
        jLabel1 = new JLabel();
        btn_close_shift = new JButton();
        jPanel5 = new JPanel();
        search_box = new JTextField();
        jLabel2 = new JLabel();
        jLabel10 = new JLabel();
        menu_sales = new JLabel();
        btn_refresh_hidden = new JButton();
        lbl_operator = new JLabel();
        txt_operator = new JLabel();
        lbl_shift = new JLabel();
        txt_shift = new JLabel();
        jPanel7 = new JPanel();
        salesPanel = new JPanel();
        jPanel3 = new JPanel();
        r_sizeCombo = new JComboBox<>();
        jPanel4 = new JPanel();
        PrintReceiptBtn = new JButton();
        jLabel4 = new JLabel();
        tax_lbl = new JLabel();
        price_label = new JLabel();
        tax_label = new JLabel();
        cartPanel = new JPanel();
        table_panel = new JPanel();
        jScrollPane4 = new JScrollPane();
        cart_list = new JTable();
        txt_panel = new JPanel();
        jScrollPane2 = new JScrollPane();
        txt_print = new JTextArea();
        change_lbl = new JLabel();
        change_label = new JLabel();
        CancelCartBtn = new JButton();
        PrintBox = new JCheckBox();
        cb_prescrita = new JCheckBox();
        jLabel3 = new JLabel();
        jPanel6 = new JPanel();
        barcodeTXT = new JTextField();
        jButton6 = new JButton();
        bar_lbl = new JLabel();
        pull_item_btn = new JButton();
        viewReceipt_btn = new JButton();
        cash_txt = new JTextField();
        money_given_lbl = new JLabel();
        clientBox = new JComboBox<>();
        addClient_btn = new JButton();
        discount_t = new JTextField();
        disc_lbl = new JLabel();
        receiptTypeBox = new JComboBox<>();
        receipt_type_txt = new JLabel();
        combo_payments = new JComboBox<>();
        total_cash_txt = new JTextField();
        total_money_given_lbl = new JLabel();
        jTabbedPane1 = new JTabbedPane();
        panel_list_view = new JPanel();
        jScrollPane1 = new JScrollPane();
        vendor_table = new JTable();
        panel_grid_view = new JPanel();
        jPanel8 = new JPanel();
        jScrollPane6 = new JScrollPane();
        table_po = new JTable();
        btn_po_delete = new JButton();
        btn_po_process = new JButton();
        search_po = new JTextField();
        jLabel11 = new JLabel();
        jc_po_state = new JComboBox<>();
        btn_filter_po_date = new JButton();
        lbl_po_msg = new JLabel();
        jMenuBar1 = new JMenuBar();
        File_txt = new JMenu();
        menuItem_settings = new JMenuItem();
        jMenuItem_salesHistory = new JMenuItem();
        jMenuItem_soldItems = new JMenuItem();
        jMenuItem_clientsInDebt = new JMenuItem();
        menuItem_addItem = new JMenuItem();
        menuItem_closeShift = new JMenuItem();
        menuItem_shiftHist = new JMenuItem();
        menuItemMovements = new JMenuItem();
        CalculatorBtn = new JMenuItem();
        jMenuItem_updateLocalDB = new JMenuItem();
        ExitBtn = new JMenuItem();
        menu_preferences = new JMenu();
        check_print_guia_remessa = new JCheckBoxMenuItem();
        check_showLowStock = new JCheckBoxMenuItem();
        rd_quick_search = new JRadioButtonMenuItem();
        jMenu_itens_list = new JMenu();
        cb_goods_and_servicos = new JCheckBoxMenuItem();
        cb_goods = new JCheckBoxMenuItem();
        cb_servicos = new JCheckBoxMenuItem();
        rd_hide_prices = new JRadioButtonMenuItem();

        // Cart popup entries: remove one unit, remove the line, add a typed quantity and change
        // the price.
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

        combo_supplier.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        cb_low_stock_do_not_show.setFont(new Font("Verdana", Font.PLAIN, 14));
        cb_low_stock_do_not_show.setText("Do not show again");
        cb_low_stock_do_not_show.setHorizontalTextPosition(SwingConstants.LEFT);

        lbl_low_stock.setFont(new Font("Verdana", Font.PLAIN, 14));
        lbl_low_stock.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_low_stock.setText("Produc dbfsandnsdbasndsaldnlsa");

        GroupLayout jPanel_outOfStockLayout = new GroupLayout(jPanel_outOfStock);
        jPanel_outOfStock.setLayout(jPanel_outOfStockLayout);
        jPanel_outOfStockLayout.setHorizontalGroup(
            jPanel_outOfStockLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel_outOfStockLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel_outOfStockLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(lbl_low_stock, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)
                    .addGroup(jPanel_outOfStockLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(cb_low_stock_do_not_show)))
                .addContainerGap())
        );
        jPanel_outOfStockLayout.setVerticalGroup(
            jPanel_outOfStockLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_outOfStockLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cb_low_stock_do_not_show)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_low_stock)
                .addContainerGap(21, Short.MAX_VALUE))
        );

        cb_close_shift.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_close_shift.setText("Fechar turno");
        cb_close_shift.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_close_shiftActionPerformed(evt);
            }
        });

        cb_print_fecho.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_print_fecho.setText("Imprimir fecho de turno");

        lbl_close_sys.setFont(new Font("Segoe UI", Font.PLAIN, 16));
        lbl_close_sys.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_close_sys.setText("Fechar sistema?");

        cb_shutdown_server.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_shutdown_server.setText("Desligar servidor");

        GroupLayout jPanel_closeWindowLayout = new GroupLayout(jPanel_closeWindow);
        jPanel_closeWindow.setLayout(jPanel_closeWindowLayout);
        jPanel_closeWindowLayout.setHorizontalGroup(
            jPanel_closeWindowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_closeWindowLayout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addGroup(jPanel_closeWindowLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(cb_close_shift, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(cb_print_fecho, GroupLayout.DEFAULT_SIZE, 314, Short.MAX_VALUE)
                    .addComponent(lbl_close_sys, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(cb_shutdown_server, GroupLayout.DEFAULT_SIZE, 314, Short.MAX_VALUE))
                .addContainerGap(21, Short.MAX_VALUE))
        );
        jPanel_closeWindowLayout.setVerticalGroup(
            jPanel_closeWindowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_closeWindowLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addComponent(lbl_close_sys)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_close_shift)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_print_fecho)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_shutdown_server)
                .addGap(14, 14, 14))
        );

        btn_updateTotalSold_onCancelSale.setText("jButton1");
        btn_updateTotalSold_onCancelSale.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_updateTotalSold_onCancelSaleActionPerformed(evt);
            }
        });

        // Both date pickers share the year-month-day format whose editor text the queries read.
        date2.setDateFormatString("yyyy-MM-dd\n");
        date2.setFont(new Font("Tahoma", Font.PLAIN, 15));
        date2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                date2KeyReleased(evt);
            }
        });

        date1.setDateFormatString("yyyy-MM-dd\n");
        date1.setFont(new Font("Tahoma", Font.PLAIN, 15));
        date1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                date1KeyReleased(evt);
            }
        });

        jLabel1.setText("-");

        GroupLayout panel_time_intervalLayout = new GroupLayout(panel_time_interval);
        panel_time_interval.setLayout(panel_time_intervalLayout);
        panel_time_intervalLayout.setHorizontalGroup(
            panel_time_intervalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_time_intervalLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(date1, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date2, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel_time_intervalLayout.setVerticalGroup(
            panel_time_intervalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_time_intervalLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(panel_time_intervalLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(date1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(date2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addContainerGap(13, Short.MAX_VALUE))
        );

        btn_close_shift.setFont(new Font("Times New Roman", Font.ITALIC, 19));
        btn_close_shift.setText("Fechar turno");
        btn_close_shift.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_close_shiftActionPerformed(evt);
            }
        });

        // Closing disposes the frame unless windowClosing changes the close operation first.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("stock-Pro ");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setMinimumSize(new Dimension(500, 400));

        jPanel5.setBackground(new Color(255, 153, 0));

        search_box.setFont(new Font("Tahoma", Font.PLAIN, 13));
        search_box.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                search_boxMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                search_boxMouseExited(evt);
            }
        });
        search_box.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                search_boxActionPerformed(evt);
            }
        });
        search_box.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                search_boxKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                search_boxKeyReleased(evt);
            }
        });

        jLabel10.setBackground(new Color(255, 255, 255));
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));

        menu_sales.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 21));
        menu_sales.setForeground(new Color(255, 255, 255));
        menu_sales.setText("Vendas");
        menu_sales.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                menu_salesMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                menu_salesMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                menu_salesMouseExited(evt);
            }
        });

        btn_refresh_hidden.setText("Refresh Btn Hidden");
        btn_refresh_hidden.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_refresh_hiddenActionPerformed(evt);
            }
        });

        lbl_operator.setFont(new Font("Tahoma", Font.PLAIN, 14));
        lbl_operator.setForeground(new Color(255, 255, 255));
        lbl_operator.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_operator.setText("Operador: ");

        txt_operator.setFont(new Font("Tahoma", Font.PLAIN, 14));
        txt_operator.setForeground(new Color(255, 255, 255));
        txt_operator.setText("Operador: ");

        lbl_shift.setFont(new Font("Tahoma", Font.PLAIN, 14));
        lbl_shift.setForeground(new Color(255, 255, 255));
        lbl_shift.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_shift.setText("Turno:");

        txt_shift.setFont(new Font("Tahoma", Font.PLAIN, 14));
        txt_shift.setForeground(new Color(255, 255, 255));
        txt_shift.setText("Novo ABC");
        txt_shift.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                txt_shiftMouseEntered(evt);
            }
        });

        jPanel7.setBackground(new Color(255, 255, 255));
        jPanel7.setPreferredSize(new Dimension(7, 0));

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 7, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(menu_sales, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addComponent(lbl_operator, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_operator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(lbl_shift, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_shift, GroupLayout.PREFERRED_SIZE, 378, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(0, 77, Short.MAX_VALUE)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 77, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(btn_refresh_hidden, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, Short.MAX_VALUE)
                        .addComponent(jLabel10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(search_box, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, 51, Short.MAX_VALUE)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel5Layout.createSequentialGroup()
                        .addGap(15, 15, 15)
                        .addComponent(menu_sales)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel2)
                        .addGap(17, 17, 17)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(search_box, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel10)))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(btn_refresh_hidden)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(lbl_operator)
                                    .addComponent(txt_operator))
                                .addGap(2, 2, 2)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(lbl_shift)
                                    .addComponent(txt_shift))))))
                .addContainerGap())
        );

        salesPanel.setBackground(new Color(255, 255, 255));

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0), 3));

        // These entries are replaced in the constructor; the listener is added after setModel, so
        // this model does not trigger r_sizeComboActionPerformed.
        r_sizeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "80mm", "90mm", "Customizar", "A4" }));
        r_sizeCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                r_sizeComboActionPerformed(evt);
            }
        });

        jPanel4.setBackground(new Color(255, 255, 255));

        PrintReceiptBtn.setBackground(new Color(255, 153, 51));
        PrintReceiptBtn.setFont(new Font("Times New Roman", Font.ITALIC, 18));
        PrintReceiptBtn.setIcon(new ImageIcon(getClass().getResource("/icons/printer1.png")));
        PrintReceiptBtn.setText("Recibo");
        PrintReceiptBtn.setToolTipText("Gerar recibo atravez da impresora conectada");
        PrintReceiptBtn.setAlignmentY(0.0F);
        PrintReceiptBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                PrintReceiptBtnActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(PrintReceiptBtn, GroupLayout.DEFAULT_SIZE, 232, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(PrintReceiptBtn, GroupLayout.PREFERRED_SIZE, 46, Short.MAX_VALUE))
        );

        jLabel4.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel4.setText("Total:");

        tax_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        tax_lbl.setText("IVA:");

        price_label.setFont(new Font("Tahoma", Font.BOLD, 20));
        price_label.setForeground(new Color(20, 255, 30));
        price_label.setText("0.00 MT");

        tax_label.setFont(new Font("Tahoma", Font.BOLD, 14));
        tax_label.setText("0.00 MT");

        cartPanel.setLayout(new CardLayout());

        cart_list.setFont(new Font("Tahoma", Font.PLAIN, 13));
        // All cart cells are read-only to the user; quantities and prices change through the
        // popup, key handlers and cart helpers.
        cart_list.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Ref/Bar", "Descri\u00e7\u00e3o", "Pre\u00e7o", "Quantidade", "Vat", "Item Type", "Main table row index"
            }
        ) {
            Class[] types = new Class [] {
                Integer.class, String.class, String.class, Double.class, Integer.class, Boolean.class, Integer.class, Object.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        cart_list.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                cart_listKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                cart_listKeyReleased(evt);
            }
        });
        jScrollPane4.setViewportView(cart_list);
        // ID, Vat, Item Type and main table index are kept as hidden columns
        if (cart_list.getColumnModel().getColumnCount() > 0) {
            cart_list.getColumnModel().getColumn(0).setMinWidth(0);
            cart_list.getColumnModel().getColumn(0).setPreferredWidth(0);
            cart_list.getColumnModel().getColumn(0).setMaxWidth(0);
            cart_list.getColumnModel().getColumn(2).setPreferredWidth(100);
            cart_list.getColumnModel().getColumn(3).setPreferredWidth(60);
            cart_list.getColumnModel().getColumn(4).setMinWidth(50);
            cart_list.getColumnModel().getColumn(4).setPreferredWidth(50);
            cart_list.getColumnModel().getColumn(4).setMaxWidth(50);
            cart_list.getColumnModel().getColumn(5).setMinWidth(0);
            cart_list.getColumnModel().getColumn(5).setMaxWidth(0);
            cart_list.getColumnModel().getColumn(6).setMinWidth(0);
            cart_list.getColumnModel().getColumn(6).setMaxWidth(0);
            cart_list.getColumnModel().getColumn(7).setMinWidth(0);
            cart_list.getColumnModel().getColumn(7).setMaxWidth(0);
        }

        GroupLayout table_panelLayout = new GroupLayout(table_panel);
        table_panel.setLayout(table_panelLayout);
        table_panelLayout.setHorizontalGroup(
            table_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, table_panelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
        );
        table_panelLayout.setVerticalGroup(
            table_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(table_panelLayout.createSequentialGroup()
                .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        cartPanel.add(table_panel, "card2");

        txt_print.setColumns(20);
        txt_print.setRows(5);
        jScrollPane2.setViewportView(txt_print);

        GroupLayout txt_panelLayout = new GroupLayout(txt_panel);
        txt_panel.setLayout(txt_panelLayout);
        txt_panelLayout.setHorizontalGroup(
            txt_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
        );
        txt_panelLayout.setVerticalGroup(
            txt_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)
        );

        cartPanel.add(txt_panel, "card3");

        change_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        change_lbl.setText("Troco:");

        change_label.setFont(new Font("Tahoma", Font.BOLD, 18));
        change_label.setForeground(new Color(255, 0, 0));
        change_label.setText("0.00 MT");

        CancelCartBtn.setBackground(new Color(255, 153, 51));
        CancelCartBtn.setFont(new Font("Times New Roman", Font.ITALIC, 18));
        CancelCartBtn.setIcon(new ImageIcon(getClass().getResource("/icons/cancel.png")));
        CancelCartBtn.setText("Cancelar");
        CancelCartBtn.setPreferredSize(new Dimension(75, 36));
        CancelCartBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                CancelCartBtnActionPerformed(evt);
            }
        });

        PrintBox.setBackground(new Color(255, 255, 255));
        PrintBox.setFont(new Font("Tahoma", Font.PLAIN, 12));
        PrintBox.setText("Imprimir");
        PrintBox.setHorizontalAlignment(SwingConstants.RIGHT);
        PrintBox.setHorizontalTextPosition(SwingConstants.LEFT);
        PrintBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                PrintBoxActionPerformed(evt);
            }
        });

        cb_prescrita.setBackground(new Color(255, 255, 255));
        cb_prescrita.setFont(new Font("Tahoma", Font.PLAIN, 12));
        cb_prescrita.setText("Prescrita");
        cb_prescrita.setHorizontalAlignment(SwingConstants.RIGHT);
        cb_prescrita.setHorizontalTextPosition(SwingConstants.LEFT);
        cb_prescrita.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_prescritaActionPerformed(evt);
            }
        });

        jLabel3.setText("Inserir comentario");
        jLabel3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel3MouseExited(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(cartPanel, GroupLayout.DEFAULT_SIZE, 399, Short.MAX_VALUE)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(CancelCartBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(tax_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, 51, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(price_label, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel3))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(tax_label, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(PrintBox, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(r_sizeCombo, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(change_lbl, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(change_label, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cb_prescrita, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(price_label)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(tax_lbl)
                    .addComponent(tax_label)
                    .addComponent(r_sizeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(PrintBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(change_label)
                    .addComponent(change_lbl)
                    .addComponent(cb_prescrita))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cartPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancelCartBtn, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel6.setBackground(new Color(255, 255, 255));
        jPanel6.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0), 3));
        jPanel6.setPreferredSize(new Dimension(393, 88));

        barcodeTXT.setFont(new Font("Tahoma", Font.PLAIN, 24));
        barcodeTXT.setHorizontalAlignment(JTextField.CENTER);
        barcodeTXT.setToolTipText("Campo do codico de barra");
        barcodeTXT.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                barcodeTXTMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                barcodeTXTMouseEntered(evt);
            }
        });
        barcodeTXT.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                barcodeTXTKeyReleased(evt);
            }
        });

        jButton6.setBackground(new Color(255, 153, 51));
        jButton6.setIcon(new ImageIcon(getClass().getResource("/icons/cancel.png")));
        jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        bar_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        bar_lbl.setText("Codico de barra:");

        pull_item_btn.setText("Pull");
        pull_item_btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pull_item_btnActionPerformed(evt);
            }
        });

        viewReceipt_btn.setText("Ver recibo");
        viewReceipt_btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                viewReceipt_btnActionPerformed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(bar_lbl)
                        .addGap(66, 66, 66)
                        .addComponent(pull_item_btn)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(viewReceipt_btn))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                        .addComponent(barcodeTXT)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(bar_lbl))
                    .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(pull_item_btn)
                        .addComponent(viewReceipt_btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(barcodeTXT)
                    .addComponent(jButton6, GroupLayout.DEFAULT_SIZE, 43, Short.MAX_VALUE))
                .addContainerGap(19, Short.MAX_VALUE))
        );

        cash_txt.setFont(new Font("Tahoma", Font.PLAIN, 14));
        cash_txt.setHorizontalAlignment(JTextField.RIGHT);
        cash_txt.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                cash_txtMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                cash_txtMouseExited(evt);
            }
        });
        cash_txt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cash_txtActionPerformed(evt);
            }
        });
        cash_txt.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                cash_txtKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                cash_txtKeyReleased(evt);
            }
        });

        money_given_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        money_given_lbl.setText("Valor entregue:");

        clientBox.setFont(new Font("Tahoma", Font.PLAIN, 13));
        clientBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                clientBoxMouseEntered(evt);
            }
        });
        clientBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clientBoxActionPerformed(evt);
            }
        });

        addClient_btn.setFont(new Font("Tahoma", Font.PLAIN, 13));
        addClient_btn.setText("+");
        addClient_btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                addClient_btnActionPerformed(evt);
            }
        });

        discount_t.setFont(new Font("Tahoma", Font.PLAIN, 14));
        discount_t.setHorizontalAlignment(JTextField.RIGHT);
        discount_t.setText("0.00 MT");
        discount_t.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                discount_tMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                discount_tMouseExited(evt);
            }
        });
        discount_t.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                discount_tKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                discount_tKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                discount_tKeyTyped(evt);
            }
        });

        disc_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        disc_lbl.setText("Disconto:");

        receiptTypeBox.setFont(new Font("Tahoma", Font.PLAIN, 13));
        receiptTypeBox.setModel(new DefaultComboBoxModel<>(new String[] { "Recibo", "Cota\u00e7\u00e3o" }));
        receiptTypeBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                receiptTypeBoxActionPerformed(evt);
            }
        });

        receipt_type_txt.setFont(new Font("Tahoma", Font.PLAIN, 13));
        receipt_type_txt.setText("Tipo de recibo:");

        combo_payments.setToolTipText("Metodo de pagamento");
        combo_payments.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                combo_paymentsActionPerformed(evt);
            }
        });

        total_cash_txt.setEditable(false);
        total_cash_txt.setFont(new Font("Tahoma", Font.PLAIN, 14));
        total_cash_txt.setHorizontalAlignment(JTextField.RIGHT);
        total_cash_txt.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                total_cash_txtMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                total_cash_txtMouseExited(evt);
            }
        });
        total_cash_txt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                total_cash_txtActionPerformed(evt);
            }
        });
        total_cash_txt.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                total_cash_txtKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                total_cash_txtKeyReleased(evt);
            }
        });

        total_money_given_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        total_money_given_lbl.setText("Valor entregue:");

        jScrollPane1.setBackground(new Color(255, 255, 255));

        vendor_table.setFont(new Font("Tahoma", Font.PLAIN, 13));
        // Columns 11 and 12 (can expire, expiry date) are the only editable cells.
        vendor_table.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Image", "Codico de barra", "Descri\u00e7\u00e3o", "Categoria", "Pre\u00e7o", "Quantidade", "Vat",
                "Raw price", "Cost price", "Item Type", "Can expire", "Expiry date", "QTY to show", "Min STK",
                "Box Price", "Box Qty"
            }
        ) {
            Class[] types = new Class [] {
                Integer.class, Object.class, String.class, String.class, String.class, String.class, Object.class,
                Boolean.class, Double.class, Double.class, Integer.class, Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, true, true, false,
                false, false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        vendor_table.setToolTipText("");
        vendor_table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                vendor_tableMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                vendor_tableMouseEntered(evt);
            }
        });
        jScrollPane1.setViewportView(vendor_table);
        // only image, barcode, description, price and quantity to show remain visible
        if (vendor_table.getColumnModel().getColumnCount() > 0) {
            vendor_table.getColumnModel().getColumn(0).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(0).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(0).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(1).setResizable(false);
            vendor_table.getColumnModel().getColumn(3).setPreferredWidth(190);
            vendor_table.getColumnModel().getColumn(4).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(4).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(4).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(6).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(6).setPreferredWidth(30);
            vendor_table.getColumnModel().getColumn(6).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(7).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(7).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(8).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(8).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(8).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(9).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(9).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(9).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(10).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(10).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(10).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(11).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(11).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(12).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(12).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(13).setPreferredWidth(30);
            vendor_table.getColumnModel().getColumn(14).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(14).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(14).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(15).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(15).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(15).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(16).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(16).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(16).setMaxWidth(0);
        }

        GroupLayout panel_list_viewLayout = new GroupLayout(panel_list_view);
        panel_list_view.setLayout(panel_list_viewLayout);
        panel_list_viewLayout.setHorizontalGroup(
            panel_list_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_list_viewLayout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 550, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        panel_list_viewLayout.setVerticalGroup(
            panel_list_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 487, Short.MAX_VALUE)
        );

        jTabbedPane1.addTab("Stock", panel_list_view);

        panel_grid_view.setForeground(new Color(255, 255, 255));

        table_po.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        // Four empty rows show until readPurchaseOrders clears and refills the table.
        table_po.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null}
            },
            new String [] {
                "ID", "Time", "Total", "Cliente", "Comment", "Operador"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        table_po.setRowHeight(24);
        jScrollPane6.setViewportView(table_po);
        if (table_po.getColumnModel().getColumnCount() > 0) {
            // The id column is hidden but read by the process and delete handlers.
            table_po.getColumnModel().getColumn(0).setMinWidth(0);
            table_po.getColumnModel().getColumn(0).setPreferredWidth(0);
            table_po.getColumnModel().getColumn(0).setMaxWidth(0);
        }

        btn_po_delete.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        btn_po_delete.setText("Apagar");
        btn_po_delete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_po_deleteActionPerformed(evt);
            }
        });

        btn_po_process.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        btn_po_process.setText("Processar");
        btn_po_process.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_po_processActionPerformed(evt);
            }
        });

        search_po.setFont(new Font("Tahoma", Font.PLAIN, 14));
        search_po.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                search_poMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                search_poMouseExited(evt);
            }
        });
        search_po.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                search_poActionPerformed(evt);
            }
        });
        search_po.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                search_poKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                search_poKeyReleased(evt);
            }
        });

        jLabel11.setBackground(new Color(255, 255, 255));
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));

        jc_po_state.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        // Entry order must match stateArrays in readPurchaseOrders.
        jc_po_state.setModel(new DefaultComboBoxModel<>(new String[] { "Pendente", "Processado", "Removida" }));
        jc_po_state.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jc_po_stateActionPerformed(evt);
            }
        });

        btn_filter_po_date.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        btn_filter_po_date.setText("Filtrar data");
        btn_filter_po_date.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_filter_po_dateActionPerformed(evt);
            }
        });

        lbl_po_msg.setText("jLabel3");

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbl_po_msg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                        .addComponent(btn_po_process, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btn_po_delete)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jc_po_state, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btn_filter_po_date)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                        .addComponent(search_po, GroupLayout.DEFAULT_SIZE, 79, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel11))
                    .addComponent(jScrollPane6))
                .addGap(0, 0, 0))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btn_po_delete)
                        .addComponent(btn_po_process)
                        .addComponent(btn_filter_po_date)
                        .addComponent(search_po, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jc_po_state, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(lbl_po_msg)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 415, Short.MAX_VALUE))
        );

        GroupLayout panel_grid_viewLayout = new GroupLayout(panel_grid_view);
        panel_grid_view.setLayout(panel_grid_viewLayout);
        panel_grid_viewLayout.setHorizontalGroup(
            panel_grid_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_grid_viewLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        panel_grid_viewLayout.setVerticalGroup(
            panel_grid_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_grid_viewLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPane1.addTab("Pedidos", panel_grid_view);

        GroupLayout salesPanelLayout = new GroupLayout(salesPanel);
        salesPanel.setLayout(salesPanelLayout);
        salesPanelLayout.setHorizontalGroup(
            salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(salesPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, 417, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, salesPanelLayout.createSequentialGroup()
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(money_given_lbl, GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE)
                            .addComponent(disc_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(total_money_given_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(cash_txt)
                            .addComponent(discount_t, GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE)
                            .addComponent(total_cash_txt))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(combo_payments, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(salesPanelLayout.createSequentialGroup()
                        .addComponent(clientBox, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(addClient_btn)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(receipt_type_txt)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(receiptTypeBox, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );
        salesPanelLayout.setVerticalGroup(
            salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(salesPanelLayout.createSequentialGroup()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(salesPanelLayout.createSequentialGroup()
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(money_given_lbl)
                            .addComponent(cash_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(total_money_given_lbl)
                            .addComponent(total_cash_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(discount_t, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(disc_lbl)))
                    .addComponent(combo_payments))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(salesPanelLayout.createSequentialGroup()
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(clientBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(addClient_btn, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                    .addGroup(salesPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(receiptTypeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(receipt_type_txt))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );

        File_txt.setText("File");

        // Alt+D opens the settings.
        menuItem_settings.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_DOWN_MASK));
        menuItem_settings.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_settings.setIcon(new ImageIcon(getClass().getResource("/icons/settings.png")));
        menuItem_settings.setText("Definicoes");
        menuItem_settings.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_settingsActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_settings);

        jMenuItem_salesHistory.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_salesHistory.setText("Historico de vendas");
        jMenuItem_salesHistory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_salesHistoryActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_salesHistory);

        jMenuItem_soldItems.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_soldItems.setText("Itens vendidos");
        jMenuItem_soldItems.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_soldItemsActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_soldItems);

        jMenuItem_clientsInDebt.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_clientsInDebt.setText("Clinte in debt");
        jMenuItem_clientsInDebt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_clientsInDebtActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_clientsInDebt);

        menuItem_addItem.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_addItem.setText("Add item");
        menuItem_addItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_addItemActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_addItem);

        menuItem_closeShift.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_closeShift.setText("Fechar turno");
        menuItem_closeShift.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_closeShiftActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_closeShift);

        menuItem_shiftHist.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_shiftHist.setText("Shift history");
        menuItem_shiftHist.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_shiftHistActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_shiftHist);

        menuItemMovements.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItemMovements.setText("Movimentos");
        menuItemMovements.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItemMovementsActionPerformed(evt);
            }
        });
        File_txt.add(menuItemMovements);

        CalculatorBtn.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        CalculatorBtn.setText("Calculator");
        CalculatorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                CalculatorBtnActionPerformed(evt);
            }
        });
        File_txt.add(CalculatorBtn);

        jMenuItem_updateLocalDB.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_updateLocalDB.setText("Update local DB");
        jMenuItem_updateLocalDB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_updateLocalDBActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_updateLocalDB);

        ExitBtn.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        ExitBtn.setText("Exit");
        ExitBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ExitBtnActionPerformed(evt);
            }
        });
        File_txt.add(ExitBtn);

        jMenuBar1.add(File_txt);

        menu_preferences.setText("Preferencias");

        check_print_guia_remessa.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        check_print_guia_remessa.setText("Imprimir guia de remessa");
        check_print_guia_remessa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                check_print_guia_remessaActionPerformed(evt);
            }
        });
        menu_preferences.add(check_print_guia_remessa);

        check_showLowStock.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        check_showLowStock.setSelected(true);
        check_showLowStock.setText("Mostrar minima quantidade de stock");
        check_showLowStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                check_showLowStockActionPerformed(evt);
            }
        });
        menu_preferences.add(check_showLowStock);

        rd_quick_search.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        rd_quick_search.setSelected(true);
        rd_quick_search.setText("Quick search");
        rd_quick_search.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rd_quick_searchActionPerformed(evt);
            }
        });
        menu_preferences.add(rd_quick_search);

        jMenu_itens_list.setText("Lista de itens");
        jMenu_itens_list.setFont(new Font("Segoe UI", Font.PLAIN, 14));

        // The three item-list entries share a button group, so one stays selected; their handlers
        // act only on selection.
        buttonGroup_itensList.add(cb_goods_and_servicos);
        cb_goods_and_servicos.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_goods_and_servicos.setSelected(true);
        cb_goods_and_servicos.setText("Prod & serv");
        cb_goods_and_servicos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_goods_and_servicosActionPerformed(evt);
            }
        });
        jMenu_itens_list.add(cb_goods_and_servicos);

        buttonGroup_itensList.add(cb_goods);
        cb_goods.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_goods.setText("Prod");
        cb_goods.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_goodsActionPerformed(evt);
            }
        });
        jMenu_itens_list.add(cb_goods);

        buttonGroup_itensList.add(cb_servicos);
        cb_servicos.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_servicos.setText("Serv");
        cb_servicos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_servicosActionPerformed(evt);
            }
        });
        jMenu_itens_list.add(cb_servicos);

        menu_preferences.add(jMenu_itens_list);

        // Alt+H toggles the hide-prices preference.
        rd_hide_prices.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.ALT_DOWN_MASK));
        rd_hide_prices.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        rd_hide_prices.setText("Esc");
        rd_hide_prices.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rd_hide_pricesActionPerformed(evt);
            }
        });
        menu_preferences.add(rd_hide_prices);

        jMenuBar1.add(menu_preferences);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(salesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(salesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
        setLocationRelativeTo(null);
    }

    
    private void vendor_tableMouseClicked(MouseEvent evt) {  
        // Clicking a stock row adds one unit with the same stock and expiry rules as a scan; with
        // no row sorter installed, the selected view row is also the model row read below.
        int selected = vendor_table.getSelectedRow();
        if(selected!=-1){

            ItemData item = new ItemData();
            
            item.type_ = ((int) itemList.getValueAt(selected, 10));
            item.id = ((int) itemList.getValueAt(selected, 0));
            item.barcode = (String) itemList.getValueAt(selected, 2);
            item.desc = (String) itemList.getValueAt(selected, 3);
            item.sellingPrice = ((double) itemList.getValueAt(selected, 8));
            item.inStock = item.type_ == 0 ? ((int) itemList.getValueAt(selected, 6)):-101; //-101 for items of other types
            item.hasVat = ((boolean) itemList.getValueAt(selected, 7));
            item.canExpire= ((boolean) itemList.getValueAt(selected, 11));
            item.expiryDate = (String) itemList.getValueAt(selected, 12);
            item.boxPrice = ((double) itemList.getValueAt(selected, 15));
            item.inBox = ((int) itemList.getValueAt(selected, 16));
            item.minQty = (int) itemList.getValueAt(selected, 14);
        
            //validar stock
            boolean inCart_greaterThan_inStock = inCart_greaterThan_inStock(item.id, item.barcode ,
                        item.inStock, item.type_,item.minQty,item.desc);
            
            boolean addToCart=false; 
            
            if(!item.canExpire){
            //primeiro, ver se produto tem data de expiracao
            //se nao tiver, vem false aqui. ou seja nao pode expirar
            // logo, adiciona-se positivamente
                addToCart=true;
            }else{
                // validatre data
                int diff = genF.getSubscriptionDateDiff(todaysDate, item.expiryDate, false);
                if(diff>=0){
                    addToCart= true;
                }else{
                    int check = JOptionPane.showConfirmDialog(null,(lan.ProdExpiredInfo+"?\n("+lan.ExpiryDate+": "+item.expiryDate+")"), lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
                    // Only "Yes" adds the expired item; "No", "Cancel" and closing the dialog
                    // all leave the cart unchanged.
                    if(check==JOptionPane.YES_OPTION){addToCart=true;}
                }
            }

            if(addToCart&&inCart_greaterThan_inStock == false){
                toCart(item.id, item.barcode, item.desc, item.sellingPrice, item.hasVat, item.inStock, 
                                        item.type_,selected, item.minQty, item.inBox, item.boxPrice);
            }
        }
        barcodeTXT.requestFocus();
    }                                            
    
    private void PrintReceiptBtnActionPerformed(ActionEvent evt) {                                                
    // Chooses the local or server sale path by mode.
    if(offlineMode)
        printAndSellOffline();
    else
        printAndSell();
    }                                               

    private void jButton6ActionPerformed(ActionEvent evt) {                                         
        barcodeTXT.setText("");
    }                                        

    private void barcodeTXTKeyReleased(KeyEvent evt) {                                       
        String barcode = barcodeTXT.getText();
        // Backspace never triggers a lookup, so the cart is not changed while the barcode is being
        // deleted.
        if((evt.getKeyCode()!=KeyEvent.VK_BACK_SPACE) && (!barcode.isEmpty() )){
            toCart_fromScanner(barcode);
        }
        // An empty field drops the red not-found border.
        if(barcode.isEmpty()){
            barcodeTXT.setBorder(new LineBorder(Color.LIGHT_GRAY,1));
        }
    }                                      

    private void barcodeTXTMouseClicked(MouseEvent evt) {                                        
        getRootPane().setDefaultButton( pull_item_btn );
    }                                       

    private void barcodeTXTMouseEntered(MouseEvent evt) {                                        
        
    }                                       

    private void CancelCartBtnActionPerformed(ActionEvent evt) {                                              
        // Cancelling needs Yes, plus the edit code when the store forbids receipt edits; a wrong
        // or cancelled code shows a warning and keeps the cart.
        int conf = JOptionPane.showConfirmDialog(null, lan.CancelCartList, lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
        if(conf == JOptionPane.YES_OPTION&&canEditReceipt){
            cancelCart();
        }else if(conf == JOptionPane.YES_OPTION&&!canEditReceipt){
        // validatre o code
        String input = getCancelationCode(); 
        if(input.equals(editReceitCode))
            cancelCart();
        else JOptionPane.showMessageDialog(null, lan.OopsWrongCode, lan.software,
                                          JOptionPane.WARNING_MESSAGE);
        }
    barcodeTXT.requestFocus();
    }                                             
    
    private void r_sizeComboActionPerformed(ActionEvent evt) {                                            
        // Only index 0 changes the page values: 80 mm gives 80 / 210 * 595, about 226.67; other
        // entries keep the previous sizeMM and pc_standardSize.
        gbl_docSize = r_sizeCombo.getSelectedIndex();
        switch (gbl_docSize) {
                case 0 -> {
                    //receipt 80 mm
                    sizeMM = 80;
                    double stan = sizeMM / 210;
                    pc_standardSize = stan * 595;
                }
            }
        barcodeTXT.requestFocus();
    }                                           

    private void cash_txtKeyReleased(KeyEvent evt) {                                     
        // determinar o change
        String cashStr = cash_txt.getText();
        if(cashStr.isEmpty())cashStr="0.0";
        
        if(!cashStr.isEmpty()){
            try{
                // The typed amount replaces, not adds to, the selected method's slot. Example:
                // total 100, slot 0 holds 60 and 50 is typed for slot 1: received 110 and change
                // 10; typing 30 shows -10 under the debt label. Text that does not parse leaves
                // everything unchanged.
                double cash = Double.parseDouble(cashStr);
                // save carsh per meio de pagamento
                clientPaymentPerMethod[combo_payments.getSelectedIndex()] = cash;
                
                double total = clientPaymentPerMethod[0] +
                                    clientPaymentPerMethod[1] +
                                        clientPaymentPerMethod[2] +
                                        clientPaymentPerMethod[3]+
                                            clientPaymentPerMethod[4];
                total_cash_txt.setText(genF.properDisplay((float) total));
                double change = total - totalPrice;   
                change_lbl.setText(lan.change+":");
                if(change<0){
                    change_lbl.setText(lan.Divida+":");
                }
                    change_label.setText(genF.properDisplay((float) change)
                                                + receiptLan.currency);
            }catch(Exception e){
            }
        }else{
            change_lbl.setText(lan.Divida+":");
            change_label.setText(genF.properDisplay((float) totalPrice)
                                                + receiptLan.currency);
        }
    }                                    

    private void clientBoxActionPerformed(ActionEvent evt) {                                          
        
    }                                         

    private void addClient_btnActionPerformed(ActionEvent evt) {                                              
        // The client form gets clientBox and clientList again before its client list is reloaded.
        clientFrame.setVisible(true);
        clientFrame.getBoxAndList(clientBox, clientList,localSearch);
        boolean alfaNumericSearch=false;
        clientFrame.getClients(alfaNumericSearch, "");
        barcodeTXT.requestFocus();
    }                                             

    private void clientBoxMouseEntered(MouseEvent evt) {                                       
    }                                      

    private void discount_tKeyReleased(KeyEvent evt) {                                       
        // Shows a discount without storing it: cash shows totalCash minus the discount and the
        // price label the total minus the discount, so 100 and 10 show 90; totalPrice is unchanged
        // and the sale methods parse the field again.
        if(!discount_t.getText().isEmpty()){
            //ver se o input eh numero
            try{
                Float.parseFloat(discount_t.getText());
            }catch(Exception e){
                JOptionPane.showMessageDialog(null, lan.number_inputError, lan.software,
                                          JOptionPane.ERROR_MESSAGE);
            }
            if(!cash_txt.getText().isEmpty()){
                try{
                    float cash=(float) totalCash;
                    float n = Float.parseFloat(discount_t.getText());
                    cash_txt.setText(Float.toString(cash-n));
                    // tambem exibir o preco final
                    float finalPrice = (float) totalPrice;
                    finalPrice = finalPrice - n;
                    price_label.setText(genF.properDisplay(finalPrice)
                                                + receiptLan.currency);

                }catch(Exception e){
                    JOptionPane.showMessageDialog(null, lan.number_inputError, lan.software,
                                          JOptionPane.ERROR_MESSAGE);
                }
            }else cash_txt.setText(Float.toString((float) totalPrice));
        }else{
            // With the field empty, cash and price return to undiscounted values and totalChange
            // is recomputed from the cash text.
            cash_txt.setText(Double.toString(totalCash));
            // tambem exibir o preco final
            price_label.setText(genF.properDisplay((float) totalPrice)
                                                + receiptLan.currency);
            // actulizar o change tambem
            if(!cash_txt.getText().isEmpty()){
                try{
                    float cash = Float.parseFloat(cash_txt.getText());
                    totalChange = cash - totalPrice;
                    change_label.setText(genF.properDisplay((float) totalChange)
                                                + receiptLan.currency);
                }catch(Exception e){
                    JOptionPane.showMessageDialog(null, lan.number_inputError, lan.software,
                                          JOptionPane.ERROR_MESSAGE);
                }
            }else cash_txt.setText(Float.toString((float) totalPrice));
            
        }
    }                                      

    private void discount_tMouseClicked(MouseEvent evt) {                                        
        if(discount_t.getText().equals("0.00"+receiptLan.currency)){
            discount_t.setText("");
        }
    }                                       

    private void CalculatorBtnActionPerformed(ActionEvent evt) {                                              
        Calculator c = new Calculator();
        c.setVisible(true);
    }                                             

    private void search_boxKeyReleased(KeyEvent evt) {                                       
        try{
           // Each released key runs a search query once loading is complete.
           if(loadingComplete)
               display_search("", search_box.getText().trim());
        }catch(Exception e){
            System.err.println("Error loading items"+e);
        }
    }                                      

    private void search_boxActionPerformed(ActionEvent evt) {                                           
    }                                          

    private void search_boxKeyPressed(KeyEvent evt) {                                      
        // Clears the placeholder text before typing.
        if(search_box.getText().equals(lan.search))
            search_box.setText("");
    }                                     

    private void search_boxMouseClicked(MouseEvent evt) {                                        
        if(search_box.getText().equals(lan.search))
            search_box.setText("");
    }                                       

    private void ExitBtnActionPerformed(ActionEvent evt) {                                        
        dispose();
    }                                       

    private void menuItem_settingsActionPerformed(ActionEvent evt) {                                                  
    genF.cursorWait(this);
    // Opens Settings preloaded with the current store and company values.
    Settings st = new Settings(userData.id,storeID,lan,connection);
    st.setStoreDataFromDB(address,
            vat, baudRate, portType, vendorMovement,vendorSeeQty,reCols,
            receiptSize,showChange,addVendorNameToReceipt,
            numCopies_PrintReceipts,canEditReceiptInt,editReceitCode,
            getStockFromDB,cacheMachineID,gestaoPorLotes);
    st.setCompanyDataFromDB(cmpName, cmpNuit, logoType, invoiceVersion, cmpImgNameInServer);
    st.setParentFrame(this);
    st.setVisible(true);
    genF.cursorDefault(this);    
    }                                                 

    private void search_boxMouseExited(MouseEvent evt) {                                       
        barcodeTXT.requestFocusInWindow();
    }                                      

    private void discount_tMouseExited(MouseEvent evt) {                                       
    barcodeTXT.requestFocusInWindow();
    genF.txtNumberInputFilter(discount_t);
    }                                      

    private void cash_txtMouseExited(MouseEvent evt) {                                     
    barcodeTXT.requestFocusInWindow();
    genF.txtNumberInputFilter(cash_txt);
    }                                    

    private void receiptTypeBoxActionPerformed(ActionEvent evt) {                                               
    // Keeps the document type index in gbl_receiptTypeBoxSelectedIndex and shows its name on the
    // sale button.
    gbl_receiptTypeBoxSelectedIndex = receiptTypeBox.getSelectedIndex();
                    PrintReceiptBtn.setText((String) receiptTypeBox.getSelectedItem());
                    barcodeTXT.requestFocus();
                    boolean enabled = true;
                    // Purchase orders take no payment, so payment inputs are disabled; if a row is
                    // selected in the visible order list, the user may set that order's state to 0
                    // after confirming.
                    if(gbl_receiptTypeBoxSelectedIndex == 4){
                        enabled = false;
                        // update state os po
                        int index = table_po.getSelectedRow();
                        if(index != -1 && panel_grid_view.isVisible()){
                            int poID = (int) table_po.getValueAt(index, 0);
                            int check = JOptionPane.showConfirmDialog(null, lan.POUpdateConf, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
                            if(check == JOptionPane.YES_OPTION){
                                genF.cursorWait(this);
                                if(dbFunctions.updatePOstate(poID,0))
                                    readPurchaseOrders();
                                else
                                    JOptionPane.showMessageDialog(null, lan.failed, lan.software,JOptionPane.ERROR_MESSAGE);
                                genF.cursorDefault(this);
                            }
                        }
                    }
                    combo_payments.setEnabled(enabled);
                    cash_txt.setEnabled(enabled);
    }                                              

    private void menuItemMovementsActionPerformed(ActionEvent evt) {                                                  
       // Opens StoreMovements for the selected stock row's description (empty without a selection)
       // with the supplier lists and the hidden refresh button, which lets it reload this table.
       JButton buttonToSend = new JButton();
       int row = vendor_table.getSelectedRow();
       boolean enteringAsVendor=true;
       
       String desc="";
       if(row!=-1)
            desc = (String)vendor_table.getValueAt(row, 3);
        
       StoreMovements mv = new StoreMovements(desc, userData.email,
                lan,receiptLan,idAs,connection, storeID, true, userData.fontSize, 
                enteringAsVendor,userData.id,btn_refresh_hidden,totalCost,companyID,"make",gestaoPorLotes);
       mv.getExternals(supplierList, combo_supplier,productBarcodes);
       mv.getRefreshBtn(btn_refresh_hidden);
       mv.setAddressData(cmpName, address, cmpNuit, storeEmail, storeCountry, cmpLogoImagePath,logoType);
       if(row!=-1)
            mv.itemData(desc);
       mv.setVisible(true);    
       
    }                                                 

    private void cash_txtActionPerformed(ActionEvent evt) {                                         
    }                                        

    private void pull_item_btnActionPerformed(ActionEvent evt) {                                              
        String barcode = barcodeTXT.getText();
        if( !barcode.isEmpty() )
            toCart_fromScanner(barcode);
    }                                             

    private void minusOneActionPerformed(ActionEvent evt) {                                         
       // Removes one unit of the selected line, asking for the edit code when receipt edits are
       // not allowed.
       int row = cart_list.getSelectedRow();
       if(row != -1){
               if(canEditReceipt)
                    subtractOrRemove(true,false,row);
               else{
                    String input = getCancelationCode(); 
                    if(input.equals(editReceitCode))
                        subtractOrRemove(true,false,row);
                    else JOptionPane.showMessageDialog(null,lan.OopsWrongCode, lan.software,JOptionPane.WARNING_MESSAGE);
                    }
       }else JOptionPane.showMessageDialog(null, lan.SelecteAnItemInCarFirst, lan.software,
                                          JOptionPane.INFORMATION_MESSAGE);
    }                                        

    private void removeItemActionPerformed(ActionEvent evt) {                                           
        // Removes the whole selected line under the same edit-code rule.
        int row = cart_list.getSelectedRow();
        if(row != -1){
                if(canEditReceipt)
                    subtractOrRemove(false,true,row);
                else{
                    String input = getCancelationCode(); 
                    if(input.equals(editReceitCode))
                        subtractOrRemove(false,true,row);
                    else JOptionPane.showMessageDialog(null,lan.OopsWrongCode, lan.software,JOptionPane.WARNING_MESSAGE);
                   }
        }else JOptionPane.showMessageDialog(null, lan.SelecteAnItemInCarFirst, lan.software,
                                          JOptionPane.INFORMATION_MESSAGE);
    }                                          

    private void discount_tKeyTyped(KeyEvent evt) {                                    
       
    }                                   

    private void viewReceipt_btnActionPerformed(ActionEvent evt) {                                                
        // Opens the last 80 mm receipt of the selected type from the user's documents folder; the
        // file name joins documentsFolderName and the type name with backslash separators.
        String documentsFolder = new JFileChooser().
                getFileSystemView().getDefaultDirectory().
                getPath();   
        
        File receipt;
        
            receipt = new File(documentsFolder+"\\"+constants.documentsFolderName+"\\80MM "
                    +(String)receiptTypeBox.getSelectedItem()+" online.pdf");
        try{
            if(receipt.exists())
                Desktop.getDesktop().open(receipt);
            else JOptionPane.showMessageDialog(null, lan.ReceiptNotFound,
                        lan.software, JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception e){
            JOptionPane.showMessageDialog(null, lan.failed,lan.software,JOptionPane.ERROR_MESSAGE);
        }
    barcodeTXT.requestFocus();
    }                                               

    private void cart_listKeyReleased(KeyEvent evt) {                                      
    }                                     

    private void combo_paymentsActionPerformed(ActionEvent evt) {                                               
        // set que o input no text field depende do index
        clientPaymentIndex = combo_payments.getSelectedIndex();
        barcodeTXT.requestFocus();
        
        try{
           // Shows the amount already stored for the newly selected method, so switching methods
           // keeps what was typed.
           cash_txt.setText(Float.toString((float) clientPaymentPerMethod[clientPaymentIndex]));
        }catch (Exception e){}
    }                                              

    private void cash_txtKeyPressed(KeyEvent evt) {                                    
        // Keys other than digits, '.' and backspace make the field read-only until the next
        // allowed key, so the field stays numeric.
        if((evt.getKeyChar()>='0' && evt.getKeyChar()<='9')||evt.getKeyChar()=='.'||evt.getKeyCode()==KeyEvent.VK_BACK_SPACE)
            cash_txt.setEditable(true);
        else
            cash_txt.setEditable(false);
    }                                   

    private void discount_tKeyPressed(KeyEvent evt) {                                      
   // Same key rule as cash_txtKeyPressed.
   if((evt.getKeyChar()>='0' && evt.getKeyChar()<='9')||evt.getKeyChar()=='.'||evt.getKeyCode()==KeyEvent.VK_BACK_SPACE)
            discount_t.setEditable(true);
        else
            discount_t.setEditable(false);
    }                                     

    private void cart_listKeyPressed(KeyEvent evt) {                                     
       // Numpad plus adds a unit by rescanning the line's column 1 text; numpad minus removes one
       // unit under the edit-code rule.
       int index = cart_list.getSelectedRow();
       if(index!=-1){
           String itemBarcode = (String) cart_list.getValueAt(index, 1);
           if(evt.getKeyCode() == KeyEvent.VK_ADD)
               toCart_fromScanner(itemBarcode);
           else if(evt.getKeyCode() == KeyEvent.VK_SUBTRACT) {
               if(canEditReceipt)
                    subtractOrRemove(true,false,index);
               else{
                    String input = getCancelationCode(); 
                    if(input.equals(editReceitCode))
                        subtractOrRemove(true,false,index);
                    else JOptionPane.showMessageDialog(null,lan.OopsWrongCode, lan.software,JOptionPane.WARNING_MESSAGE);
               }
           }
       } 
    }                                    

    private void PrintBoxActionPerformed(ActionEvent evt) {                                         
        barcodeTXT.requestFocus();
        // Saves the print flag with the other preferences.
        updatePreferences();
    }                                        

    private void check_showLowStockActionPerformed(ActionEvent evt) {                                                   
       showLowStock = check_showLowStock.isSelected();
    }                                                  

    private void menu_salesMouseClicked(MouseEvent evt) {                                        
            // Shows the sales panel and reruns the current search, treating the placeholder as
            // empty.
            salesPanel.setVisible(true);
            menu_sales.setForeground(new Color(active_hover,active_hover,active_hover));
            barcodeTXT.requestFocusInWindow();
            search_box.setVisible(true);
            jLabel10.setVisible(true);
            String value = search_box.getText();
            if(value.equals(lan.search))
                value="";
            display_search("", value);
    }                                       

    private void menu_salesMouseEntered(MouseEvent evt) {                                        
            menu_sales.setForeground(new Color(active_hover,active_hover,active_hover));
    }                                       

    private void menu_salesMouseExited(MouseEvent evt) {                                       
             menu_sales.setForeground(new Color(255,255,255));
    }                                      

    private void menuItem_closeShiftActionPerformed(ActionEvent evt) {// disparar o fecho de caixa
    int x=JOptionPane.showConfirmDialog(null, lan.SystemWillCloseIfDoShiftClose+"\n"+lan.wishToProceed+"?", lan.software,JOptionPane.YES_NO_CANCEL_OPTION);
    // Only "Yes" runs the shift close; the hidden button carries the closing action.
    if(x==JOptionPane.YES_OPTION)
        btn_close_shift.doClick();
    }

    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    
    private void btn_close_shiftActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_close_shiftActionPerformed
        try {
            // Closes the shift with the current time, then online shows the stock notification and
            // ends the session; it prints the shift report on Yes and exits the process unless the
            // notification returned data.
            gbl_shiftEnd = genF.getTimeStamp().substring(0, 16);
            dbFunctions.closeShift(gbl_shiftID, gbl_shiftEnd);
            
            
            boolean calledFrom_windowClose = true;
            boolean alwaysOnTop = false;
            boolean returnedData = false;
            if (!offlineMode) {
                returnedData = subSys.showStock_Notification(storeID, connection, calledFrom_windowClose, alwaysOnTop, numDays_b4Expiry, genF.getTimeStamp().substring(0, 10), gestaoPorLotes);
                if (constants.BlockConcurrentLogin) {
                    dbFunctions.endSession(sessionID);
                }
            }
            
            
            int check = JOptionPane.showConfirmDialog(null, lan.PrintCloseShiftReport+"?", lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                double[] totals = getRevenuePerPaymentMethod(gbl_shiftID);
                try {
                    PrintReceipt r = new PrintReceipt(logoText, logoType, lan, vat);
                    // The report width is pc_standardSize minus 72, with slot values in
                    // getRevenuePerPaymentMethod's order.
                    r.shiftDetails(userData.email, gbl_shiftStart, gbl_shiftEnd, (float)totals[0], (float)totals[1], (float)totals[2], (float)totals[3], (float)totals[4], pc_standardSize - 72);
                    r.closeReceipt(pc_standardSize);
                    boolean openCashDrawer = false;
                    int timesToPrint = 1;
                    r.print(true, openCashDrawer, timesToPrint);
                }
                catch(Exception ex) {
                    System.out.println("Print shift close error: "+ex);
                }
            }
            
            if (!returnedData) {
                System.exit(0);
            }
        } 
        catch(Exception exp) {
            System.err.println("Closing window error: "+exp);
        }

    }//GEN-LAST:event_btn_close_shiftActionPerformed

    /**
     * Other windows click this hidden button to make the table reload with the current search.
     */
    private void btn_refresh_hiddenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_refresh_hiddenActionPerformed
        String field = ""; // search across all fields
        String value = search_box.getText();
        if (value.equals(lan.search)) {
            value = "";
        }
        display_search(field, value);
    }//GEN-LAST:event_btn_refresh_hiddenActionPerformed

    private void menuItem_addItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_addItemActionPerformed
        // StockItem gets the category, barcode, description and supplier lists so its form can
        // offer them.
        StockItem stockItem = new StockItem(userData.fontSize, lan, connection, storeID, companyID, btn_refresh_hidden, subSys.isSubscriber, userData.id, gestaoPorLotes);
        stockItem.setDataLists(categoryList, productBarcodes, productDescripions, supplierListString, supplierIDs);
        stockItem.setVisible(true);
        
    }//GEN-LAST:event_menuItem_addItemActionPerformed

    private void menuItem_addMoreActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_addMoreActionPerformed
        // Raises the selected line by a typed quantity (default 10) without a stock check: 2 plus
        // 10 gives 12, totals are rebuilt and the shelf count lowered by 10. Cancel or non-numeric
        // text fails to parse before any change.
        int indx = cart_list.getSelectedRow();
        if(indx != -1){
        
            int qtyInCart = (int) cart_list.getValueAt(indx, 4);
            int itemType_ = (int) cart_list.getValueAt(indx, 6);
            
            String input = JOptionPane.showInputDialog(null, lan.EnterQty, 10);
            try{

                int qtyToAdd = Integer.parseInt(input);
                cart_list.setValueAt(qtyInCart + qtyToAdd, indx, 4);
                recalculateCart();
                
                int mainTableIndex = (int) cart_list.getValueAt(indx, 7);
                
                updateShelfQuantity(mainTableIndex, qtyToAdd*-1, itemType_);

            }
            catch(Exception e){
                System.err.println("");
            }
        }
    }//GEN-LAST:event_menuItem_addMoreActionPerformed
    
    private void menuItem_alter_priceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_alter_priceActionPerformed
        // Sets a new unit price on the selected line and rebuilds the totals; Cancel returns null,
        // which fails to parse and shows the error message.
        int row = cart_list.getSelectedRow();
        if (row != -1) {
            double originalPrice = (double) cart_list.getValueAt(row, 3);
            String num = JOptionPane.showInputDialog(null, lan.EnterNewPrice, originalPrice);
            try {
                double newPrice = Double.parseDouble(num);
                cart_list.setValueAt(newPrice, row, 3);
                recalculateCart();

            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, num + " " + lan.isNotAValidNum, lan.software, JOptionPane.ERROR_MESSAGE);
            }
        }


    }//GEN-LAST:event_menuItem_alter_priceActionPerformed

    private void rd_quick_searchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rd_quick_searchActionPerformed
        // The quick-search flag is saved and later handed to the client form.
        localSearch = rd_quick_search.isSelected();
        updatePreferences();
    }//GEN-LAST:event_rd_quick_searchActionPerformed

    private void cash_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cash_txtMouseClicked
        if (cash_txt.getText().equals("0.00") || cash_txt.getText().equals("0.00")) {
            cash_txt.setText("");
        }
    }//GEN-LAST:event_cash_txtMouseClicked

    private void cb_goods_and_servicosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_goods_and_servicosActionPerformed
        // Ignored until the language object reports loading done; a selected entry sets
        // itemTypeToShow to -1 (all items), saves it and reloads the items.
        if (lan.doneLoading) {
            if (cb_goods_and_servicos.isSelected()) {
                itemTypeToShow = -1;
                updatePreferences();
                genF.cursorWait(this);
                displayItems(); //no search value is needed
                genF.cursorDefault(this);
            }
        }
    }//GEN-LAST:event_cb_goods_and_servicosActionPerformed

    private void cb_goodsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_goodsActionPerformed
        // Same as above with 0, goods only.
        if (lan.doneLoading) {
            if (cb_goods.isSelected()) {
                itemTypeToShow = 0;
                updatePreferences();
                genF.cursorWait(this);
                displayItems(); //no search value is needed
                genF.cursorDefault(this);
            }
        }
    }//GEN-LAST:event_cb_goodsActionPerformed

    private void cb_servicosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_servicosActionPerformed
        // Same as above with 1, services only.
        if (lan.doneLoading) {
            if (cb_servicos.isSelected()) {
                itemTypeToShow = 1;
                updatePreferences();
                genF.cursorWait(this);
                displayItems(); //no search value is needed
                genF.cursorDefault(this);
            }
        }
    }//GEN-LAST:event_cb_servicosActionPerformed

    private void vendor_tableMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_vendor_tableMouseEntered
        
    }//GEN-LAST:event_vendor_tableMouseEntered

    private void check_print_guia_remessaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_check_print_guia_remessaActionPerformed
        // Toggling the preference, on or off, registers and prints a delivery note for cartID, the
        // last stored cart.
        String timeStamp = genF.getTimeStamp();
        if (dbFunctions.insertDeliveryNote(cartID, timeStamp, connection) == 1) {
            printDeliveryNoteA4(timeStamp);
        }
    }//GEN-LAST:event_check_print_guia_remessaActionPerformed

    private void jMenuItem_clientsInDebtActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_clientsInDebtActionPerformed
        genF.cursorWait(this);
        new ClientsInDebt(connection, lan, storeID).setVisible(true);
        genF.cursorDefault(this);
    }//GEN-LAST:event_jMenuItem_clientsInDebtActionPerformed

    private void jMenuItem_updateLocalDBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_updateLocalDBActionPerformed
        // Replaces the local stock copy with the full server list for this store; success shows
        // only when createStockItems returns 1.
        genF.cursorWait(this);
        serverLessDB.deleteStockItems(storeID);
        
        int addRowLimit = 1; // pagination not applied
        int rowLimit = 16; // pagination not applied
        int getStkRev = 0;
        
        List list = dbFunctions.getStockItems(storeID, 0, 0, 0, gestaoPorLotes, getStkRev);
        int res = serverLessDB.createStockItems(list);
        genF.cursorDefault(this);
        if (res == 1) {
            JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
        }
    }//GEN-LAST:event_jMenuItem_updateLocalDBActionPerformed

    private void jMenuItem_salesHistoryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_salesHistoryActionPerformed
        genF.cursorWait(this);
        // adminReporter gets btn_updateTotalSold_onCancelSale so it can make this window refresh
        // its shift revenue.
        JButton btn = new JButton();
        adminReporter ar = new adminReporter(userData.id, userData.type, sessionID, storeID, storeType, userData.fontSize, invoiceVersion, connection, lan, btn, vat, rd_hide_prices.isSelected());
        ar.setVisible(true);
        ar.getUpdateSalesTotalBtn(btn_updateTotalSold_onCancelSale);
        ar.setShiftData(gbl_shiftStart, gbl_shiftID);
        genF.cursorDefault(this);
    }//GEN-LAST:event_jMenuItem_salesHistoryActionPerformed

    private void total_cash_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_total_cash_txtMouseClicked
        
    }//GEN-LAST:event_total_cash_txtMouseClicked

    private void total_cash_txtMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_total_cash_txtMouseExited
        
    }//GEN-LAST:event_total_cash_txtMouseExited

    private void total_cash_txtActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_total_cash_txtActionPerformed
        
    }//GEN-LAST:event_total_cash_txtActionPerformed

    private void total_cash_txtKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_total_cash_txtKeyPressed
        
    }//GEN-LAST:event_total_cash_txtKeyPressed

    private void total_cash_txtKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_total_cash_txtKeyReleased
        
    }//GEN-LAST:event_total_cash_txtKeyReleased

    private void cb_close_shiftActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_close_shiftActionPerformed
        // Printing the shift report follows the close-shift box.
        cb_print_fecho.setSelected(cb_close_shift.isSelected());
    }//GEN-LAST:event_cb_close_shiftActionPerformed

    private void rd_hide_pricesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rd_hide_pricesActionPerformed
        // The preference is saved first; turning it off offers to exit.
        updateHidPricePref();
        if (rd_hide_prices.isSelected()) {
            hidePriceCols();
        }
        else {
            int check = JOptionPane.showConfirmDialog(null, lan.ToViewChangesLoginAgain, lan.software, JOptionPane.YES_NO_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                System.exit(0);
            }
        }
    }//GEN-LAST:event_rd_hide_pricesActionPerformed

    private void jMenuItem_soldItemsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_soldItemsActionPerformed
        genF.cursorWait(this);
        // Opens the sold-items report from the shift start to now, both cut to 16 characters.
        adminScreen1 ads = new adminScreen1(userData.id, userData.type, storeID, connection, false);
        ads.setVisible(true);
        ads.displaySalesReport(gbl_shiftID, gbl_shiftStart.substring(0, 16), genF.getTimeStamp().substring(0, 16));
        genF.cursorDefault(this);
    }//GEN-LAST:event_jMenuItem_soldItemsActionPerformed

    private void btn_updateTotalSold_onCancelSaleActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_updateTotalSold_onCancelSaleActionPerformed
        // Recomputes the shift revenue from the database instead of the locally raised tempTotal.
        tempTotal = getRevenuePerPaymentMethod(gbl_shiftID)[5];
        String msg = glbShiftMessage + " /"+lan.Receita+": " + genF.properDisplay((float) tempTotal);
        if (userData.type == 3) {
            msg = glbShiftMessage;
        }
        txt_shift.setText(msg);
    }//GEN-LAST:event_btn_updateTotalSold_onCancelSaleActionPerformed

    private void txt_shiftMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_shiftMouseEntered
    }//GEN-LAST:event_txt_shiftMouseEntered

    private void menuItem_shiftHistActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_shiftHistActionPerformed
        // Shows the date range panel as a dialog; Yes opens this user's shift history for the two
        // date texts.
        int x = JOptionPane.showConfirmDialog(null, panel_time_interval, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (x == JOptionPane.YES_OPTION) {
            genF.cursorWait(this);
            int vendorID = userData.id;
            String operator = userData.name;

            String d1 = ((JTextField) date1.getDateEditor().getUiComponent()).getText();
            String d2 = ((JTextField) date2.getDateEditor().getUiComponent()).getText();
            ShiftHistory sh = new ShiftHistory(connection, storeID);
            sh.setVisible(true);
            sh.getShiftHistory(vendorID, operator, d1, d2);
            genF.cursorDefault(this);
        }
    }//GEN-LAST:event_menuItem_shiftHistActionPerformed

    private void date2KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_date2KeyReleased
    }//GEN-LAST:event_date2KeyReleased

    private void date1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_date1KeyReleased
    }//GEN-LAST:event_date1KeyReleased

    private void search_poMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_search_poMouseClicked
        
    }//GEN-LAST:event_search_poMouseClicked

    private void search_poMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_search_poMouseExited
        
    }//GEN-LAST:event_search_poMouseExited

    private void search_poActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_search_poActionPerformed
        
    }//GEN-LAST:event_search_poActionPerformed

    private void search_poKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_search_poKeyPressed
        
    }//GEN-LAST:event_search_poKeyPressed

    private void search_poKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_search_poKeyReleased
        // Each released key requeries the order list.
        readPurchaseOrders();
    }//GEN-LAST:event_search_poKeyReleased

    private void btn_filter_po_dateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_filter_po_dateActionPerformed
        int check = JOptionPane.showConfirmDialog(null, panel_time_interval, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (check == JOptionPane.YES_OPTION) {
            readPurchaseOrders();
        }
    }//GEN-LAST:event_btn_filter_po_dateActionPerformed

    private void jc_po_stateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jc_po_stateActionPerformed
        // Ignored during setup; processed orders (index 1) cannot be deleted from this screen.
        if (loadingComplete) {
            readPurchaseOrders();
            
            boolean enable = true;
            if (jc_po_state.getSelectedIndex() == 1) {
                enable = false; // processed PO's shouldn't be deleted
            }
            btn_po_delete.setEnabled(enable);
        }
    }//GEN-LAST:event_jc_po_stateActionPerformed

    private void btn_po_deleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_po_deleteActionPerformed
        // Sets the selected order's state to 0 after confirmation; its id is read from the hidden
        // column 0.
        int index = table_po.getSelectedRow();
        if (index != -1) {
            int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                int poID = (int) table_po.getValueAt(index, 0);
                genF.cursorWait(this);
                if (dbFunctions.updatePOstate(poID, 0)) { // 0: deleted
                    JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
                    readPurchaseOrders();
                }
                else {
                    JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
                }
                genF.cursorDefault(this);
            }
        }
        else {
            JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_btn_po_deleteActionPerformed

    private void btn_po_processActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_po_processActionPerformed
        // Loads the selected order into the cart as a type 0 sale: gbl_poID links it for makeSale,
        // the client is chosen by name, and each item is added through toCart_fromPO; lines
        // already in the cart stay.
        int index = table_po.getSelectedRow();
        if (index != -1) {
            receiptTypeBox.setSelectedIndex(0);
            int poID = (int) table_po.getValueAt(index, 0);
            gbl_poID = poID;
            String client_name = (String) table_po.getValueAt(index, 3);
            if (client_name != null) {
                int len = clientList.size();
                // If several clients share the name, the last is selected; a name not found leaves
                // the selection unchanged.
                for (int i = 0; i < len; i++) {
                    ClientData c = (ClientData) clientList.get(i);
                    if (c.name.equals(client_name)) {
                        clientBox.setSelectedIndex(i);
                    }
                }
            }
            
            List list = dbFunctions.getPOItems(poID);
            int len = list.size();
            for (int i = 0; i < len; i++) {
                ItemData item = (ItemData)list.get(i);
                toCart_fromPO(item.id, item.curQty);
            }
            jTabbedPane1.setSelectedIndex(0);
            
        }
        else {
            JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software, JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_btn_po_processActionPerformed

    private void cb_prescritaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_prescritaActionPerformed
        
    }//GEN-LAST:event_cb_prescritaActionPerformed

    private void jLabel3MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseEntered
        jLabel3.setForeground(Color.red);
    }//GEN-LAST:event_jLabel3MouseEntered

    private void jLabel3MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseExited
        jLabel3.setForeground(Color.black);
    }//GEN-LAST:event_jLabel3MouseExited

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        // Cancel returns null, which clears the comment.
        String newComment = JOptionPane.showInputDialog("Commentario", saleComment);
        saleComment = newComment;
        
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Windows look and feel when it is installed.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(vendorScreen.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(vendorScreen.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(vendorScreen.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(vendorScreen.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        java.awt.EventQueue.invokeLater(new Runnable () {
            public void run() {
            }
        });
    }

    private void getSuppliers() {
        // Refreshes the supplier combo and the parallel name and id lists from the company's
        // suppliers; supplierList is replaced by the returned list.
        supplierListString.clear();
        combo_supplier.removeAllItems();
        supplierIDs.clear();
        
        supplierList = dbFunctions.getSuppliers(false, "", companyID);
        int len = supplierList.size();
        for (int i = 0; i < len; i++) {
            SupplierData supD = (SupplierData) supplierList.get(i);
            combo_supplier.addItem(supD.name);

            supplierListString.add(supD.name);
            supplierIDs.add(supD.id);
        }
    }    
    
    private void loadCat_ComboBox() {
        try {
            // Loads the company's category names in alphabetical order into categoryList; the
            // company id goes into the SQL text.
            if (connection == null) {
                connection = Connector.connect();
            }
            Statement stat = connection.createStatement();
            ResultSet r;
            
            r = stat.executeQuery("select name from "+TableCategory.table_name+" where company_id = "+companyID+" order by name asc;");
            categoryList.clear();
            while (r.next()) {
                categoryList.add(r.getString("name"));
            }
            stat.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    private String getCancelationCode() {
        // Asks for the edit code in a password field; anything but Yes returns the empty string,
        // which then goes to the equals check.
        String code = "";
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, userData.fontSize);
        Box box = Box.createVerticalBox();
        JLabel lbl = new JLabel(lan.CancelationCode+":\n");
        JPasswordField txt = new JPasswordField();
        lbl.setFont(font);
        box.add(lbl);
        box.add(txt);
        int ch = JOptionPane.showConfirmDialog(null, box, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (ch == JOptionPane.YES_OPTION) {
            code = txt.getText();
        }
        return code;
    }
    
    public boolean isInt(JTextField txt) {
        // Returns true when the trimmed text parses as an int, otherwise shows a numbers-only
        // message and returns false.
        try {
            Integer.parseInt(txt.getText().trim());
            return true;
        }
        catch(Exception e) {
            JOptionPane.showMessageDialog(null, lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    public boolean isFloat(JTextField txt) {
        // Same as isInt for a float.
        try {
            Float.parseFloat(txt.getText().trim());
            return true;
        }
        catch(Exception e) {
            JOptionPane.showMessageDialog(null, lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    @Override
    public void windowOpened(WindowEvent e) {
        
    }


    @Override
    public void windowClosing(WindowEvent e) {
        // Asks through jPanel_closeWindow whether to exit; on Yes it may back up the local
        // database, closes the shift if ticked (printing its report if that is ticked too), online
        // ends the session and shows the stock notification, may shut the server down, and exits
        // unless the notification returned data.
        boolean returnedData = false;
        if (constants.usingOnlineDatabase) {
            // The server shutdown option is hidden when an online database is used.
            cb_shutdown_server.setVisible(false);
        }

        int res = JOptionPane.showConfirmDialog(null, jPanel_closeWindow, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);

        if (res == JOptionPane.YES_OPTION) {
            genF.cursorWait(this);
            constants.configureDBUrl();

            if (!constants.usingOnlineDatabase) {
                // The backup runs only for a local database; a false result shows a warning and
                // closing continues.
                boolean flag = MySQLBackuper.exportDatabaseAndCleanup(constants.lan_db_user, constants.lan_db_password,
                        constants.lan_db_name, constants.lan_backup_mysqldumpexe_loc, "C:\\mysql_backups", 2);
                if (!flag) {
                    JOptionPane.showMessageDialog(this, "Backup error", lan.software, JOptionPane.WARNING_MESSAGE);
                }
            }

            if (cb_close_shift.isSelected()) {
                gbl_shiftEnd = genF.getTimeStamp().substring(0, 16);
                dbFunctions.closeShift(gbl_shiftID, gbl_shiftEnd);

                if (cb_print_fecho.isSelected()) {
                    double[] totals = getRevenuePerPaymentMethod(gbl_shiftID);
                    try {
                        PrintReceipt r = new PrintReceipt(logoText, logoType, lan, vat);
                        r.shiftDetails(userData.email, gbl_shiftStart.substring(0, 16), gbl_shiftEnd, (float) totals[0],
                                (float) totals[1], (float) totals[2], (float) totals[3], (float) totals[4],
                                pc_standardSize - 72);
                        r.closeReceipt(pc_standardSize);
                        boolean openCashDrawer = false;
                        int timesToPrint = 1;
                        r.print(true, openCashDrawer, timesToPrint);
                    } catch (Exception ex) {
                        System.err.println("Print shift close error: " + ex);
                    }
                }
            }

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

            if (!returnedData) {
                connection = null;
                System.exit(0);
            }
        } else {
            // JFrame applies its close operation after listeners run, so DO_NOTHING_ON_CLOSE keeps
            // the window open; the setting stays for later close attempts.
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

    private void cancelCart(){
        // Returns every cart line's quantity to its shelf row, then clears the cart and resets the
        // totals and per-sale state.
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
        // Reads the first preferences row from the configuration database into localSearch,
        // itemTypeToShow and the print and hide-prices boxes; on failure the defaults stay.
        boolean receipt_print = false, hide_prices = false;

        try {
            Connection con = Connector.configConnect();
            Statement stat = con.createStatement();
            ResultSet r = stat.executeQuery("select quick_search, to_show_on_item_list, receipt_print, hide_prices from preferences limit 1;");
            while (r.next()) {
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
        // Writes quick search, item type and print flag into every preferences row; hide_prices is
        // saved separately by updateHidPricePref.
        try {
            Connection con = Connector.configConnect();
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
        // Writes only the hide-prices flag, into every preferences row.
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

    private void subscriptionValidity(boolean inValidInterval){
        // The task runs on a plain thread, not the Swing event thread, and shows its dialog and
        // disposes the frame from there.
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

        // Records the subscription locally when existsSuchSub does not find it, closes the frame
        // after a warning when expired or when the package ends with the mobile package name, then
        // online sends local sales to the server.
        if(!serverLessDB.existsSuchSub(userData.companyId, subSys.endDate)){
            serverLessDB.createSubscription(subSys.subID, subSys.startDate, subSys.endDate, subSys.isSubscriber, subSys.pkg, 1, companyID);
        }

        if (!inValidInterval){
            JOptionPane.showMessageDialog(null, lan.YourSubHasEnded_tellSuperVisort, lan.software, JOptionPane.WARNING_MESSAGE);
            closeFrame();
        }else if(subSys.pkg.endsWith(constants.mobilePkg)){
            closeFrame();
        }

        if (!offlineMode) dbFunctions.sendLocalSalesToServer(serverLessDB, lan, storeID);
    }

    private void closeFrame(){
        // Ends the session online when concurrent logins are blocked, then disposes the frame.
        if (constants.BlockConcurrentLogin && !offlineMode) dbFunctions.endSession(sessionID);
        dispose();
    }
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();
}
