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

public class vendorScreen extends javax.swing.JFrame implements WindowListener {

    private JButton addClient_btn;
    private JTextField barcodeTXT;
    private JButton btn_refresh_hidden;
    private JTable cart_list;
    private JPopupMenu cart_popUp;
    private JTextField cash_txt;
    private JLabel change_label;
    private JComboBox<String> clientBox;
    private JComboBox<String> combo_payments;
    private JDateChooser date1;
    private JDateChooser date2;
    private JTextField discount_t;
    private JLabel jLabel11;
    private JLabel jLabel3;
    private JMenu jMenu_itens_list;
    private JLabel lbl_operator;
    private JLabel lbl_shift;
    private JMenuItem menuItemMovements;
    private JMenuItem menuItem_addItem;
    private JLabel menu_sales;
    private JPanel panel_grid_view;
    private JPanel panel_list_view;
    private JLabel price_label;
    private JButton pull_item_btn;
    private JComboBox<String> r_sizeCombo;
    private JRadioButtonMenuItem rd_hide_prices;
    private JRadioButtonMenuItem rd_quick_search;
    private JTextField search_box;
    private JTextField search_po;
    private JLabel tax_label;
    private JTextField total_cash_txt;
    private JLabel txt_operator;
    private JLabel txt_shift;
    private JTable vendor_table;

    class CellRendererSales implements TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // This runs on every cell paint of column 1. It pins that column to 90 px and every
            // row to 80 px, and it hands back the cell value itself as the component, so column 1
            // must hold java.awt.Component objects such as image labels, not text.
            TableColumn tc = vendor_table.getColumnModel().getColumn(1);
            tc.setMaxWidth(90);
            tc.setMinWidth(90);
            vendor_table.setRowHeight(80);
            return (java.awt.Component) value;
        }

    }

    int gbl_receiptTypeBoxSelectedIndex = 0;

    Constants constants = new Constants();
    //    Table User
    Constants.DBConstants.TableUser TableUser = this.dbConstants.new TableUser();
    Constants.DBConstants.TableCompany TableCompany = this.dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = this.dbConstants.new TableStore();
    Constants.DBConstants.TableStoreData TableStoreData = this.dbConstants.new TableStoreData();

    /**
     * Initialisation order matters. initComponents must run first because every later step uses
     * the widgets. dbFunctions and serverBasedImaging must exist before getInitData, which loads
     * the logo through serverBasedImaging. The store, company and user data must be loaded before
     * Language, Subscription and the client frame are built from them.
     */
    public vendorScreen(int idAux, int cacheMachineID, Connection connection, boolean startNewShift, boolean offlineMode) {
        initComponents();
        this.offlineMode = offlineMode;
        this.userData.id = idAux;
        this.connection = connection;
        this.cacheMachineID = cacheMachineID;
        addWindowListener(this);
        setExtendedState(MAXIMIZED_BOTH);
        this.dbFunctions = new DBFunctions(connection);
        this.serverBasedImaging = new ServerBasedImaging(this.constants, this.offlineMode);
        this.downloadImgFromServer = true;
        getSystemPreferece();
        this.genF.setAppIcon(this.constants.iconPath, this);
        if (!this.offlineMode) {
            getInitData(this.userData.id);
            this.lan = new Language(this.userData.lang);
            // In online mode the subscription is read through the live connection. In offline mode
            // it is filled field by field from the server-less database check.
            this.subSys = new Subscription(this.storeID, this.storeType, this, this.lan, connection);
            this.clientFrame = new newClient(this.storeID, this.companyID, this.userData.fontSize, this.lan, connection);
            this.clientFrame.getBoxAndList(this.clientBox, this.clientList, this.localSearch);
            // When concurrent logins are blocked, a session is opened for this user. The sessionID
            // is then passed to autoCloseInvalidSession.
            if (this.constants.BlockConcurrentLogin) {
                this.sessionID = dbFunctions.startSession(this.userData.id);
                dbFunctions.autoCloseInvalidSession(this.sessionID);
            }
            this.menuItemMovements.setVisible(this.vendorMovement);
        } else {
            offlineMode();
            serverLessGetInitData(this.userData.id);
            this.lan = new Language(this.userData.lang);
            this.subSys = new Subscription();
            SubData subdata = this.serverLessDB.checkSubscriptionInterval(this.companyID, this.lan);
            this.subSys.endDate = subdata.end_date;
            this.subSys.startDate = subdata.start_date;
            this.subSys.pkg = subdata.pkg;
            this.subSys.isSubscriber = subdata.subscriber;
            this.subSys.subID = subdata.sub_id;
            this.subSys.validInterval = subdata.subscriptionIsValid;
        }
        // This reads subSys.validInterval, so both branches above must have set subSys before this
        // point.
        subscriptionValidity(this.subSys.validInterval);
        this.receiptLan = new Language(this.receiptLang);
        this.asBarcode = this.lan.asBarcode;
        this.asRef = this.lan.asReference;
        onInit(startNewShift);
        languageFunction();
        resizeText();
        this.genF.initSearchBox(this.search_box, this.lan.search);
        // Server image downloads are enabled only while the screen is being built. They are
        // switched off once the initial data and items have been loaded.
        this.downloadImgFromServer = false;
        this.barcodeTXT.requestFocus();
        this.menu_sales.setText(this.lan.software);
        this.menu_sales.setForeground(Color.white);
        this.menu_sales.setFont(new Font("Times New Roman", 3, 25));
        this.r_sizeCombo.setVisible(true);
        this.r_sizeCombo.removeAllItems();
        this.r_sizeCombo.addItem("80 MM");
        this.r_sizeCombo.addItem("A4");
        // On the basic package only the 80 MM receipt size is offered. Index 1 is "A4", which was
        // added just above.
        if (this.subSys.pkg.equals(this.constants.basicPkg)) {
            this.r_sizeCombo.removeItemAt(1);
        }
        setTitle(this.constants.software + " " + this.constants.software_version + " (" + this.lan.store + ": " + this.address + ")");
        // The first ten characters of the timestamp are taken as the date part. This assumes
        // getTimeStamp returns a date-first string.
        this.todaysDate = genF.getTimeStamp().substring(0, 10);
        this.panel_list_view.setVisible(true);
        this.panel_grid_view.setVisible(false);
        this.menuItem_addItem.setVisible(false);
        if (this.rd_hide_prices.isSelected()) {
            hidePriceCols();
        }
        this.rd_quick_search.setVisible(false);
        if (this.userData.type == 3) {
            technicianSetup();
        }
        this.jLabel3.setForeground(Color.black);
        this.search_po.setVisible(false);
        this.jLabel11.setVisible(false);
        // These flags are set last, so any listener that checks them ignores events fired while
        // the form was still being filled.
        this.lan.doneLoading = true;
        this.loadingComplete = true;
    }

    boolean gestaoPorLotes = false;
    boolean offlineMode = false;
    boolean downloadImgFromServer = false;
    DBFunctions dbFunctions;
    boolean usePoleDisplay = false;
    int sessionID = -1;
    boolean loadingComplete = false;
    Subscription subSys;
    ServerBasedImaging serverBasedImaging;

    int storeID;
    int companyID;
    String storeType;
    boolean isAdmin = false;
    int cartID;
    //Valor a ser cobrado e respectivo imposto
    double totalPrice = 0.0D;
    double totalTax = 0.0D;
    double totalChange = 0.0D;

    double totalCash = 0.0D;

    double discount = 0.0D;
    float vat = 0.0F;
    Thread thread;
    Thread threadAutoClose;
    String logoText;

    String address;
    int logoType;

    DefaultTableModel itemList;
    DefaultTableModel cartList;

    double sizeMM;
    double pc_standardSize;
    String receiptSize;
    int receiptLang = -1;
    int baudRate;
    String portType;

    newClient clientFrame;
    Language lan;
    Language receiptLan;

    List clientList = new ArrayList();

    List productDescripions = new ArrayList();
    List productBarcodes = new ArrayList();
    List supplierListString = new ArrayList();
    List categoryList = new ArrayList();
    List supplierList = new ArrayList();
    List supplierIDs = new ArrayList();

    String gbl_receiptID_String = "";
    int gbl_receiptID_Int = 0;

    int idAs;
    int asBarcode;
    int asRef;
    int reCols = 0;
    int active_hover = 50;
    String cmpNuit = "";
    boolean invoiceVersion = false;
    boolean vendorSeeQty = false;
    boolean vendorMovement = false;
    boolean showChange = true;
    Connection connection;
    boolean[] openCashDrawer = {true, false, false, false, false};
    int clientPaymentIndex = 0;
    int cacheMachineID;
    boolean showLowStock = true;
    String cmpName = "";
    String storeEmail = "";
    String storeCountry = "";
    String cmpLogoImagePath = null;
    float totalPaid_viaCash = 0.0F;
    float totalPaid_viaPos = 0.0F;
    float totalPaid_viaMpesa = 0.0F;
    float totalPaid_viaCmovel = 0.0F;
    int gbl_shiftID = -1;
    String gbl_shiftStart;
    String gbl_shiftEnd;
    String defaultImgPath = "bin/img/productBox.jpg";
    boolean addVendorNameToReceipt = false;
    int numCopies_PrintReceipts;
    int itemTypeToShow;
    boolean localSearch = true;
    float totalCost = 0.0F;
    boolean canEditReceipt = true;
    String editReceitCode = "";
    GenericFunctions genF = new GenericFunctions();

    String msg;
    String bank;
    String account;
    String nib;
    int numDays_b4Expiry = 30;
    String todaysDate;
    boolean getStockFromDB = false;
    int canEditReceiptInt = 1;
    String cmpImgNameInServer;
    String[] gbl_docTypes;
    UserData userData = new UserData();
    double[] clientPaymentPerMethod = new double[]{0.0D, 0.0D, 0.0D, 0.0D, 0.0D};
    ServerLessDBFunctions serverLessDB = new ServerLessDBFunctions();

    String glbShiftMessage = "";
    double tempTotal = 0.0D;
    double totalBeforeClosing = 0.0D;
    int gbl_poID = -1;
    String saleComment = null;

    private void onInit(boolean startNewShift) {
        AutoCompleteDecorator.decorate(this.clientBox);
        this.cart_list.setComponentPopupMenu(this.cart_popUp);
        super.getRootPane().setDefaultButton(this.pull_item_btn);
        String todaysDate = genF.getTimeStamp().substring(0, 10);
        ((JTextField) this.date1.getDateEditor().getUiComponent()).setText(todaysDate);
        ((JTextField) this.date1.getDateEditor().getUiComponent()).setForeground(Color.black);

        ((JTextField) this.date2.getDateEditor().getUiComponent()).setText(todaysDate);
        ((JTextField) this.date2.getDateEditor().getUiComponent()).setForeground(Color.black);

        this.menu_sales.setForeground(new Color(this.active_hover, this.active_hover, this.active_hover));
        this.addClient_btn.setSize(41, 23);
        this.barcodeTXT.requestFocusInWindow();

        toHide();
        this.itemList = (DefaultTableModel) this.vendor_table.getModel();
        this.cartList = (DefaultTableModel) this.cart_list.getModel();

        // The renderer must be set after the models are read from the tables, so that column 1
        // draws its image components.
        this.vendor_table.getColumnModel().getColumn(1).setCellRenderer(new CellRendererSales());
        this.genF.alignCellValue(this.vendor_table, 6, 0);
        this.genF.alignCellValue(this.vendor_table, 13, 0);
        setPaymentOptions();

        if (!this.offlineMode) {
            String msg = "(" + this.lan.Continuado + ") ";
            // The shift is reused or opened here. If the user has no earlier shift, or the last
            // one has a non-empty end date, a new shift starts now; in that case revenue starts at
            // 0. Otherwise the open shift continues and its revenue so far is carried into
            // totalBeforeClosing.
            Object[] data = dbFunctions.getLastShiftData(this.userData.id);

            if (data == null) {
                // Sixteen characters keep the date and the time to the minute.
                this.gbl_shiftStart = this.genF.getTimeStamp().substring(0, 16);
                this.gbl_shiftID = this.dbFunctions.openShift(this.userData.id, this.storeID, this.gbl_shiftStart);
                msg = "(" + this.lan.New + ") ";
            } else {
                this.gbl_shiftID = (Integer) data[0];
                this.gbl_shiftStart = (String) data[1];
                String endDate = (String) data[2];
                // Index 5 of the revenue-per-method array is taken as the shift total. It is
                // computed before the closed check and then reset to zero if a new shift is
                // opened.
                this.totalBeforeClosing = getRevenuePerPaymentMethod(this.gbl_shiftID)[5];
                // The last shift was already closed: start a new one
                if (!endDate.isEmpty()) {
                    this.gbl_shiftStart = this.genF.getTimeStamp().substring(0, 16);
                    this.gbl_shiftID = this.dbFunctions.openShift(this.userData.id, this.storeID, this.gbl_shiftStart);
                    this.totalBeforeClosing = 0.0D;
                    msg = "(" + this.lan.New + ") ";
                }
            }

            msg += this.gbl_shiftStart;
            this.txt_operator.setText(this.userData.email + " (" + this.userData.name + ")");
            this.glbShiftMessage = msg;
            this.tempTotal = this.totalBeforeClosing;
            this.txt_shift.setText(msg + " /" + this.lan.Receita + ": " + this.genF.properDisplay((float) this.totalBeforeClosing));
            // User type 3 sees the shift label without the revenue figure.
            if (this.userData.type == 3) {
                this.txt_shift.setText(msg);
            }

            getSuppliers();
            loadCat_ComboBox();
            readPurchaseOrders();
        } else {
            this.menuItemMovements.setVisible(false);
            this.jMenu_itens_list.setVisible(false);
            this.txt_shift.setVisible(false);
            this.txt_operator.setVisible(false);
            this.lbl_shift.setVisible(false);
            this.lbl_operator.setVisible(false);
        }
        displayItems();
        loadClients();
    }

    private void toHide() {
        this.btn_refresh_hidden.setVisible(false);

        this.pull_item_btn.setVisible(false);
    }

    /**
     * This runs one joined query over the company, store, user and store-data tables for the given
     * user. If several rows match, the last row's values win. If no row matches, every field keeps
     * its default. Only SQLException is caught.
     */
    public void getInitData(int vendprID) {

        try {
            String cols = this.TableCompany.table_name + ".company_id," + this.TableCompany.table_name + ".company_name," + this.TableCompany.table_name + ".logo_type," + this.TableCompany.table_name + ".finance_dep," + this.TableCompany.table_name + ".company_nuit," + this.TableCompany.table_name + ".company_img_logo," + this.TableStore.table_name + ".store_id," + this.TableStore.table_name + ".store_type," + this.TableStore.table_name + ".store_address," + this.TableStore.table_name + ".vat," + this.TableStore.table_name + ".page_width," + this.TableStore.table_name + ".receipt_size," + this.TableStore.table_name + ".baud_rate," + this.TableStore.table_name + ".port_type," + this.TableStore.table_name + ".id_as," + this.TableStore.table_name + ".re_cols," + this.TableStore.table_name + ".vendor_see_qty," + this.TableStore.table_name + ".vendor_movement," + this.TableStore.table_name + ".min_stock," + this.TableStore.table_name + ".receipt_add_vendor_name," + this.TableStore.table_name + ".receipt_lang," + this.TableUser.table_name + ".user_lang," + this.TableUser.table_name + ".font_size," + this.TableUser.table_name + ".user_email," + this.TableUser.table_name + ".user_name," + this.TableUser.table_name + ".user_password," + this.TableUser.table_name + ".user_type," + this.TableStore.table_name + ".store_email," + this.TableStore.table_name + ".store_country," + this.TableStore.table_name + ".receipt_copy_num," + this.TableStoreData.table_name + ".vendor_edit_receit," + this.TableStoreData.table_name + ".edit_receit_code," + this.TableStore.table_name + ".receipt_show_change," + this.TableStore.table_name + ".lote_mng," + this.TableStoreData.table_name + ".bank_name," + this.TableStoreData.table_name + ".bank_account," + this.TableStoreData.table_name + ".bank_nib," + this.TableStoreData.table_name + ".number," + this.TableStoreData.table_name + ".load_real_time_stock";

            String query = "select " + cols + " from " + this.TableCompany.table_name + ", " + this.TableStore.table_name + ", " + this.TableUser.table_name + ", " + this.TableStoreData.table_name + " where  " + this.TableUser.table_name + ".user_id =? and " + this.TableUser.table_name + ".store_id = " + this.TableStore.table_name + ".store_id and " + this.TableStore.table_name + ".store_id = " + this.TableStoreData.table_name + ".store_id and " + this.TableCompany.table_name + ".company_id = " + this.TableStore.table_name + ".company_id; ";
            // A null connection falls back to a new connection from Connector, and that connection
            // is kept for later calls.
            if (this.connection == null) {
                this.connection = Connector.connect();
            }
            PreparedStatement stat = this.connection.prepareStatement(query);
            stat.setInt(1, this.userData.id);
            ResultSet r = stat.executeQuery();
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
                // vendor_edit_receit is used as an index into {false, true}, so only 0 and 1 are
                // accepted; any other stored value throws ArrayIndexOutOfBoundsException, which is
                // not caught here because only SQLException is handled.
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
            // This must run after the loop because it needs companyID and the server image name.
            this.cmpLogoImagePath = getLogoImage(this.cmpImgNameInServer);

            // User type 0 is treated as administrator; every other type is not.
            if (this.userData.type == 0) {
                this.isAdmin = true;
            }
            standAloneDBSetup();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cached local copy of the company logo is preferred. A download is attempted only when
     * there is no local path or the file is missing, and only if the server gives a name. The
     * result is null when nothing usable exists; any exception is printed and also gives null.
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
            List LIDs = new ArrayList();
            LIDs.add(this.companyID);
            if ((getFromServer) && (serverImageName != null)) {
                localImgPath = this.serverBasedImaging.dowloadImage(this.serverBasedImaging.getRootImgStorage() + serverImageName, this.serverBasedImaging.TableIndex_Cmp_Logo, LIDs, this.companyID);
                // A download that did not produce a file on disk counts as no logo.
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

    public void update_totalPrice_and_tax(double price, boolean hasVat) {
        // The sale amount is credited to the payment method currently picked in combo_payments,
        // and the combo's index must stay within the five slots of clientPaymentPerMethod. Adding
        // a sixth payment option without growing the array throws ArrayIndexOutOfBoundsException.
        this.clientPaymentPerMethod[this.combo_payments.getSelectedIndex()] += price;

        // The total is always rebuilt from the five per-method sums rather than adding price to
        // the old total, so a negative price (a removed cart line) on any method lowers the total
        // the same way. If 10.00 goes to method 0 and 5.00 to method 2, the total is 15.00.
        this.totalPrice = (this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4]);

        this.price_label.setText(this.genF.properDisplay((float) this.totalPrice) + this.receiptLan.currency);

        this.total_cash_txt.setText(this.genF.properDisplay((float) this.totalPrice));
        // For user type 3 and for receipt type index 4 the amount shown as due is forced to zero.
        // cash_txt is written again further down with the real total, so only total_cash_txt keeps
        // the zero.
        if ((this.userData.type == 3) || (this.gbl_receiptTypeBoxSelectedIndex == 4)) {
            this.total_cash_txt.setText("0.00");
            this.cash_txt.setText("0.00");
        }

        // The VAT rate is a percentage, so it is divided by 100 before use. A price of 200.00 at a
        // vat of 17 gives 200.00 * 0.17 = 34.00 tax. The tax is added to a running sum, unlike
        // totalPrice, which is recomputed.
        double product_tax = price * (this.vat / 100.0F);
        if (!hasVat) {
            product_tax = 0.0D;
        }

        this.totalTax += product_tax;
        this.tax_label.setText(this.genF.properDisplay((float) this.totalTax) + this.receiptLan.currency);

        // This overwrites cash_txt unconditionally, including the "0.00" set above, so the cash
        // field always starts out equal to the full total.
        this.cash_txt.setText(Float.toString((float) this.totalPrice));
        this.totalCash = this.totalPrice;
    }

    /**
     * The per-method sums in clientPaymentPerMethod are not cleared here. The next
     * update_totalPrice_and_tax rebuilds totalPrice from them, so old amounts come back unless
     * those sums are reset elsewhere.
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

    public void clearJTable(DefaultTableModel m) {
        // Setting the row count to zero removes every row but keeps the columns and renderers.
        m.setRowCount(0);
    }

}
