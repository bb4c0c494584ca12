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

public class Warehouse_stock_redo_10_1_22 extends JFrame implements WindowListener {

    Language lan;
    GenericFunctions genF = new GenericFunctions();

    /**
     * Creates new form Warehouse
     */
    public Warehouse_stock_redo_10_1_22(int userID_in, Connection connection_in, boolean openedFromPOS_in) {
        initComponents();
        userID = userID_in;
        connection = connection_in;
        openedFromPOS = openedFromPOS_in;
        addWindowListener(this);
        this.setExtendedState(MAXIMIZED_BOTH);

        // The imaging helper has to exist before getInitData, because getLogoImage reads local
        // paths through it.
        serverBasedImaging = new ServerBasedImaging(constants, offlineMode);
        downloadImgFromServer = true;
        // getInitData sets companyID, the languages and fontSize. Everything after this line,
        // including the warehouse load and the Language objects, depends on those values.
        getInitData();
        loadWarehouse_ComboBox();
        // initialize languages
        lan = new Language(userLang);
        receiptLan = new Language(receiptLang);
        asBarcode = lan.asBarcode;
        asRef = lan.asReference;
        software = lan.software;
        setTitle(software + " " + constants.software_version + " " + lan.beta);
        menu_vitrine.setText(software);
        defaultImgPath = "bin/img/productBox.jpg";

        chooseStore_btn.setVisible(false);
        //adjust font size 
        resizeText();
        // onInit builds the table through tableMods, which reads lan and fontSize, so it has to
        // run after both are set.
        onInit();
        languageFunction();

        int minQtyOptions = 1;
        displayItems_inInsert(minQtyOptions);
        loadCat_ComboBox();
        getSuppliers();
        ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).setText(todaysDateRptr());
        ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).setForeground(Color.black);

        boolean disposeCreateNewScreen = true;
        boolean fromWarehouse = true;
        // The expiry date check is passed the first 10 characters of the timestamp, that is, its
        // date part.
        subSys = new Subscription(this, companyID, warehouseID, storeType, isSuperAdmin, fontSize, lan, disposeCreateNewScreen, connection, fromWarehouse, logoText, userID, userType, sessionID, numDays_b4Expiry, genF.getTimeStamp().substring(0, 10),gestaoPorLotes);
        subSys.checkInterval(0, true);

        // initComplete is set only after the subscription check, so it becomes true once the whole
        // screen has been built.
        initComplete = true;
        getSystemPreferece();
        lan.doneLoading = true;
        setAlwaysOnTop(false);
        lbl_movement_log.setVisible(false);
        menu_vitrine.setForeground(Color.white);
        genF.initSearchBox(vitrine_search, lan.search);

        table_vitrine.requestFocus();
        // Image downloads are turned on only during construction. Later reloads keep it false, and
        // restart does not turn it back on.
        downloadImgFromServer = false;
        

        subscriptionValidity();
        btn_transfer_to_store.setVisible(false);
        combo_view_total.setVisible(false);
        totalRev_txt.setVisible(false);
        
        // Import and export are available only to subscribers.
        jMenuItem_import.setEnabled(subSys.isSubscriber);
        jMenuItem_export.setEnabled(subSys.isSubscriber);
    }
    /**
     * This repeats the data-loading part of the constructor. It does not rebuild the Language
     * objects or the subscription, so a language change from the database takes effect only when
     * the window is opened again.
     */
    public void restart() {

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
    int minQty = 20;
    boolean offlineMode = false;
    int companyID;
    int warehouseID;
    String storeType;
    int userID, userType;
    String adminEmail;
    Constants constants = new Constants();
    int barcodeLength = 13;
    int active_hover = 50;
    String logoText;
    int logoType;
    int minStock;
    int sessionID = -1;
    ServerBasedImaging serverBasedImaging;
    Thread thread;
    String defaultImgPath;
    boolean doneLoadingWarehouses = false;
    boolean downloadImgFromServer = true;
    DefaultListModel dm = new DefaultListModel();
    String adminPassword;
    int userLang = -1, receiptLang = -1;
    List productRefs = new ArrayList();
    List categoryList = new ArrayList();
    List productBarcodes = new ArrayList();
    List productDescripions = new ArrayList();
    List supplierList = new ArrayList();
    List supplierListString = new ArrayList();

    Subscription subSys;
    String software;
    String number;
    String bimRef;
    String bimEntity;
    DefaultTableModel vitrineItems;
    int idAs, asBarcode, asRef;
    int fontSize;
    boolean usePoleDisplay = false;
    Connection connection;
    float totalRevenue = 0, totalCost = 0, totalProfit = 0;

    /**
     * Field initializers run before the constructor body, so these typed table-name helpers are
     * built before initComponents and getInitData use them.
     */
    boolean isSuperAdmin = false;
    boolean initComplete = false;
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();

    Constants.DBConstants.TableWarehouse TableWarehouse = dbConstants.new TableWarehouse();
    /**
     * The first drawer flag is on and the other three are off.
     */
    boolean[] openCashDrawer = {true, false, false, false};
    int clientPaymentIndex = 0;
    String cmpName = "", storeEmail = "", storeCountry = "";
    String cmpImgLogoPath = null;
    int numCopies_PrintReceipts = 1;
    boolean localSearch = true, realTimeReload = false;
    boolean isResutlFrom_localSearch = false;
    double stockCashTotals[] = {0, 0, 0};
    int stockQuanTotals[] = {0, 0};
    boolean openedFromPOS, hideNoStockItems = false;
    int numDays_b4Expiry = 30;
    /**
     * The default directory is taken from a throwaway file chooser when the frame is created.
     */
    String documentsFolder = new JFileChooser().getFileSystemView().getDefaultDirectory().toString();
    int cartID;

    private void onInit() {
        genF.setAppIcon(constants.iconPath, this);
        tableMods(0);
        initHotkeys();
        thingsToHide();

        AutoCompleteDecorator.decorate(combo_supplier);
        menu_vitrine.setForeground(new Color(active_hover, active_hover, active_hover));
        menuItem_admins.setVisible(isSuperAdmin);
        cb_consider_debtsNdiscounts.setSelected(true);

        table_vitrine.setComponentPopupMenu(vitrine_popUp);
        add_popBtn.setVisible(false);
    }

    private void thingsToHide() {
        Vitrine_Direct_ModifyBtn.setVisible(false);
        Vitrine_removerTodosBtn.setVisible(false);
        menuItem_vendors.setVisible(false);
        menuItem_admins.setVisible(false);
        menu_subscribe.setVisible(false);
        menuItem_addMore.setVisible(false);
        menuItem_alter_price.setVisible(false);
    }

    boolean gestaoPorLotes;

    private void getInitData() {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String cols = TableCompany.table_name + ".company_id," + TableCompany.table_name + ".company_name," + TableCompany.table_name + ".logo_type,"
                    + TableCompany.table_name + ".finance_dep," + TableCompany.table_name + ".company_nuit," + TableCompany.table_name + ".company_img_logo,"
                    + TableStore.table_name + ".page_width," + TableStore.table_name + ".receipt_size," + TableStore.table_name + ".baud_rate,"
                    + TableStore.table_name + ".port_type," + TableStore.table_name + ".id_as," + TableStore.table_name + ".re_cols,"
                    + TableStore.table_name + ".vendor_see_qty," + TableStore.table_name + ".min_stock," + TableUser.table_name + ".user_email,"
                    + TableUser.table_name + ".user_password," + TableStore.table_name + ".receipt_lang," + TableUser.table_name + ".user_lang,"
                    + TableUser.table_name + ".font_size," + TableUser.table_name + ".is_super_admin," + TableUser.table_name + ".user_type,"
                    + TableStore.table_name + ".store_address," + TableStore.table_name + ".store_email," + TableStore.table_name + ".store_country,"
                     + TableStore.table_name + ".receipt_copy_num,"+ TableStore.table_name + ".lote_mng";
            

            // The "limit 1" with "order by store_id ASC" means that when the company has several
            // stores, only the lowest store_id supplies the store settings such as receipt size,
            // language and lote_mng. The user id is bound as a parameter, but the table names are
            // concatenated in.
            String query = "select " + cols + " from " + TableCompany.table_name + ", " + TableStore.table_name + ", " + TableUser.table_name + " where " + TableUser.table_name + ".user_id=? and "
                    + "" + TableCompany.table_name + ".company_id= " + TableStore.table_name + ".company_id and " + TableCompany.table_name + ".company_id= "
                    + TableUser.table_name + ".company_id order by " + TableStore.table_name + ".store_id ASC limit 1;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, userID);
            String imgNameInServer = null;
            ResultSet r = stat.executeQuery();
            // At most one row comes back because of "limit 1". If the user id matches nothing,
            // every field keeps its default: companyID stays 0 and userLang stays -1, and the
            // later queries run against company 0.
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
                chooseStore_btn.setVisible(isSuperAdmin);
                cmpName = logoText;

                address = r.getString(TableStore.table_name + ".store_address");
                storeEmail = r.getString(TableStore.table_name + ".store_email");
                storeCountry = r.getString(TableStore.table_name + ".store_country");
                numCopies_PrintReceipts = r.getInt(TableStore.table_name + ".receipt_copy_num");
            }
            // This runs after the loop even when no row was read. In that case imgNameInServer is
            // null, so only an existing local logo file can be found.
            getLogoImage(imgNameInServer);
            r.close();
            stat.close();
        } catch (SQLException e) {
            // An SQL failure is only printed. The constructor carries on with default values in
            // every field that was not read.
            System.out.println("Receipt data : " + e);
        }
    }

    private String getLogoImage(String serverImageName) {
        // A local copy that exists on disk is preferred, and the server is contacted only when the
        // path is empty or the file is gone.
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
            List LIDs = new ArrayList();
            LIDs.add(companyID);

            // A null server name means no download is tried, so the method returns null when no
            // local file exists either.
            if (getFromServer && serverImageName != null) { //  download image from server
                localImgPath = serverBasedImaging.dowloadImage(serverBasedImaging.getRootImgStorage() + serverImageName,
                        serverBasedImaging.TableIndex_Cmp_Logo, LIDs, companyID);
                // A download that does not leave a file at the returned path also ends in null,
                // and so does any exception.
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
    public void loadWarehouse_ComboBox() {
        try {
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
                // warehouseIDList is filled in step with WHR_comboBox, so index i in one always
                // matches index i in the other. Any code that adds or removes entries must keep
                // both lists aligned.
                warehouseIDList.addItem(Integer.toString(r.getInt(1)));
                counter++;
            }

            stat.close();
            // When the company has no warehouses, warehouseID keeps its previous value, which is 0
            // on the first load. Otherwise it follows the combo's current selection, usually the
            // first entry.
            if (counter != 0) {
                warehouseID = Integer.parseInt(warehouseIDList.getItemAt(WHR_comboBox.getSelectedIndex()));
            }

            doneLoadingWarehouses = true;

        } catch (SQLException e) {
            System.err.println("displayListError error: " + e);
        }
    }

    private void initHotkeys() {
        int condition = JComponent.WHEN_IN_FOCUSED_WINDOW;
        table_vitrine.getInputMap();

        Action refresh = new AbstractAction("Refresh") {
            @Override
            public void actionPerformed(ActionEvent e) {
                Vitrine_RefreshBtn.doClick();

            }
        };
        // WHEN_IN_FOCUSED_WINDOW makes Ctrl+R, Ctrl+S and Ctrl+X fire from any component in the
        // window, not only from the table.
        vitrinePanel.getInputMap(condition).put(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK), "Refresh");
        vitrinePanel.getActionMap().put("Refresh", refresh);

        Action save = new AbstractAction("add") {
            @Override
            public void actionPerformed(ActionEvent e) {
                DefaultTableModel m = (DefaultTableModel) table_vitrine.getModel();
                int max = m.getRowCount();
                // Selected rows are counted from 1 here, so "max == selectedRow" means the last
                // row is selected. With no selection this gives 0, so the modify branch is taken
                // when the table has rows. An empty table gives 0 == 0, which goes to Add.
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
     * Column 1 holds ready-made components, so the value is returned as the cell itself. Each
     * paint also resets the column width and row height: 0 wide and 40 high without imaging, or 80
     * by 80 with imaging.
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

    boolean invoiceVersion = false;
    String cmpNuit = "";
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

        vitrineItems = (DefaultTableModel) table_vitrine.getModel();
        // All three entries are the same label, so TCH_index (0 to 2) currently changes nothing. A
        // value outside 0 to 2 throws an exception.
        String[] totalColumHeader = {lan.totalCost, lan.totalCost, lan.totalCost};

        // Column indexes used below depend on this order: 0 is the ID, hidden; 1 is the image; 2
        // is the barcode or reference; 4 is the fixed 50px column; 11 to 13 are hidden.
        vitrineItems.setColumnIdentifiers(new Object[]{"ID", lan.Image, lan.barcode, lan.desc, lan.InBox, lan.category,
            lan.Supplier, lan.costPrice, lan.sellPrice, lan.quantity, totalColumHeader[TCH_index], lan.vat, "Raw img", "Qty b4 alteration"});

        table_vitrine.setFillsViewportHeight(true);
        // This new model is assigned only to the field and is never set on table_vitrine. The
        // widths, renderer and editors below apply to the table's own model.
        vitrineItems = new DefaultTableModel(
                new Object[]{"ID", lan.Image, lan.barcode, lan.desc, lan.category, lan.Supplier, lan.costPrice, lan.sellPrice, lan.quantity, totalColumHeader[TCH_index], lan.vat, "Raw img", "Qty b4 alteration"}, 0) {

            @Override
            public Class<?> getColumnClass(int col) {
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

        // When items are identified by reference, column 2 shows the reference header instead of
        // the barcode header.
        if (idAs == lan.asReference) {
            table_vitrine.getColumnModel().getColumn(2).setHeaderValue(lan.reference);
        }
        table_vitrine.getColumnModel().getColumn(0).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(0).setMaxWidth(0);
        table_vitrine.getColumnModel().getColumn(3).setPreferredWidth(160);
        table_vitrine.getColumnModel().getColumn(4).setMinWidth(50);
        table_vitrine.getColumnModel().getColumn(4).setMaxWidth(50);
        table_vitrine.getColumnModel().getColumn(9).setPreferredWidth(50);
        table_vitrine.getColumnModel().getColumn(10).setPreferredWidth(50);

        table_vitrine.getColumnModel().getColumn(11).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(11).setMaxWidth(0);
        table_vitrine.getColumnModel().getColumn(12).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(12).setMaxWidth(0);
        table_vitrine.getColumnModel().getColumn(13).setMinWidth(0);
        table_vitrine.getColumnModel().getColumn(13).setMaxWidth(0);

        Font font = new Font(constants.fontName_body[0], Font.PLAIN, fontSize);

        JTextField itemCell = new JTextField();
        itemCell.setFont(font);
        DefaultCellEditor dce = new DefaultCellEditor(itemCell);
        table_vitrine.setCellEditor(dce);
        // Headers use a font 2 points smaller, for example 14 becomes 12, and only when the base
        // size is at least 12. Smaller sizes keep the default header font.
        if (fontSize >= 12) {

            Font font1 = new Font(constants.fontName_body[0], Font.PLAIN, (fontSize - 2));
            table_vitrine.getTableHeader().setFont(font1);
        }

        combo_supplier.setFont(font);
        table_vitrine.setFont(font);
        cat_combo.setFont(font);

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
    private JComboBox<String> warehouseIDList;

}
