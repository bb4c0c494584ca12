package utilities;

import DataClass.ItemData;
import ElreRix.A4Reciept;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import javax.swing.JButton;
import javax.swing.table.DefaultTableModel;

/**
 * Movement history of a warehouse, or of one of its items (stock_movement and items_moved),
 * between two dates, printable as an A4 movement report.
 */
public class Logs extends javax.swing.JFrame {

    Language lan, receiptLan;
    boolean invoiceVersion, warehouseLogin, localSearch, gestaoPorLotes;
    int fontSize, hasItems, warehouseID, userID, itemID = -1;
    Connection connection;
    JButton refreshBtn;
    GenericFunctions genF = new GenericFunctions();
    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableStockMovement TableStockMovement = dbConstants.new TableStockMovement();
    Constants.DBConstants.TableItemsMoved TableItemsMoved = dbConstants.new TableItemsMoved();
    Constants.DBConstants.TableWarehouseStock TableWarehouseStock = dbConstants.new TableWarehouseStock();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    String cmpName = "", address = "", cmpNuit = "", storeEmail = "", storeCountry = "", cmpImgLogoPath = null;
    int logoType = 0;
    String[] mvtTypes;
    List movedItems = new ArrayList();

    public Logs(Language lan, Language receiptLan, boolean invoiceVersion, int fontSize, int hasItems, int warehouseID, int userID, Connection connection, JButton refreshBtn, boolean warehouseLogin, boolean localSearch, boolean gestaoPorLotes) {
        this(lan, receiptLan, invoiceVersion, fontSize, hasItems, warehouseID, userID, connection, refreshBtn, warehouseLogin, localSearch, -1, gestaoPorLotes);
    }

    public Logs(Language lan, Language receiptLan, boolean invoiceVersion, int fontSize, int hasItems, int warehouseID, int userID, Connection connection, JButton refreshBtn, boolean warehouseLogin, boolean localSearch, int itemID, boolean gestaoPorLotes) {
        initComponents();
        this.lan = lan;
        this.receiptLan = receiptLan;
        this.invoiceVersion = invoiceVersion;
        this.fontSize = fontSize;
        this.hasItems = hasItems;
        this.warehouseID = warehouseID;
        this.userID = userID;
        this.connection = connection;
        this.refreshBtn = refreshBtn;
        this.warehouseLogin = warehouseLogin;
        this.localSearch = localSearch;
        this.itemID = itemID;
        this.gestaoPorLotes = gestaoPorLotes;
        mvtTypes = new String[]{lan.Inward, lan.Outward, lan.CorrectionInward, lan.CorrectionOutward, lan.SaidaDirectaALoja};
        languageFunction();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -1);
        date_from.setDate(from.getTime());
        date_to.setDate(Calendar.getInstance().getTime());
        genF.setAppIcon(constants.iconPath, this);
        loadLogs();
        setLocationRelativeTo(null);
    }

    public void setAddressData(String cmpName, String address, String cmpNuit, String storeEmail, String storeCountry, String cmpImgLogoPath, int logoType) {
        this.cmpName = cmpName == null ? "" : cmpName;
        this.address = address == null ? "" : address;
        this.cmpNuit = cmpNuit == null ? "" : cmpNuit;
        this.storeEmail = storeEmail;
        this.storeCountry = storeCountry;
        this.cmpImgLogoPath = cmpImgLogoPath;
        this.logoType = logoType;
    }

    public void setData(String barcode, String desc) {
        lbl_title.setText(lan.MvtHist + ": " + barcode + " - " + desc);
    }

    private void languageFunction() {
        setTitle(lan.software + " - " + lan.Log);
        lbl_title.setText(lan.Log);
        lbl_from.setText(lan.from + ":");
        lbl_to.setText(lan.To + ":");
        btn_filter.setText(lan.filter);
        btn_print.setText(lan.print);
        table_logs.setFont(new java.awt.Font("Verdana", 0, fontSize));
        table_logs.setRowHeight(fontSize + 10);
        table_logs.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{"Nº", lan.dateTime, lan.movementType, lan.barcode, lan.desc, lan.quan, lan.costPrice, lan.sellPrice,
                    lan.Supplier + " / " + lan.Destination, lan.InvoiceNum, lan.Operator}) {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        });
    }

    void loadLogs() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String from = format.format(date_from.getDate()) + " 00:00:00";
        String to = format.format(date_to.getDate()) + " 23:59:59";
        String m = TableStockMovement.table_name, im = TableItemsMoved.table_name, w = TableWarehouseStock.table_name;
        String query = "select " + m + ".mvt_id, " + m + ".time_stamp, " + m + ".mvt_type, " + m + ".destination, " + m + ".invoice_num, "
                + TableSupplier.table_name + ".supplier_name, " + TableUser.table_name + ".user_name, " + w + ".barcode, " + w + ".description, "
                + im + ".qty_entry, " + im + ".item_cost_price, " + im + ".item_sell_price from " + m
                + " join " + im + " on " + im + ".mvt_id=" + m + ".mvt_id join " + w + " on " + w + ".id=" + im + ".item_id"
                + " left join " + TableSupplier.table_name + " on " + TableSupplier.table_name + ".supplier_id=" + m + ".supplier_id"
                + " left join " + TableUser.table_name + " on " + TableUser.table_name + ".user_id=" + m + ".user_id"
                + " where " + m + ".mvt_source=2 and " + m + ".warehouse_id=? and " + m + ".time_stamp between ? and ?"
                + (itemID != -1 ? " and " + im + ".item_id=?" : "") + " order by " + m + ".mvt_id desc;";
        DefaultTableModel model = (DefaultTableModel) table_logs.getModel();
        model.setRowCount(0);
        movedItems.clear();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, warehouseID);
            stat.setString(2, from);
            stat.setString(3, to);
            if (itemID != -1) {
                stat.setInt(4, itemID);
            }
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                int type = r.getInt("mvt_type");
                String supplierOrDest = r.getString("destination");
                if (supplierOrDest == null || supplierOrDest.isEmpty()) {
                    supplierOrDest = r.getString("supplier_name");
                }
                model.addRow(new Object[]{r.getInt("mvt_id"), r.getString("time_stamp").substring(0, 16),
                    type >= 0 && type < mvtTypes.length ? mvtTypes[type] : "", r.getString("barcode"), r.getString("description"),
                    r.getInt("qty_entry"), r.getDouble("item_cost_price"), r.getDouble("item_sell_price"),
                    supplierOrDest, r.getString("invoice_num"), r.getString("user_name")});
                ItemData item = new ItemData();
                item.barcode = r.getString("barcode");
                item.desc = r.getString("description");
                item.qtyMoved = r.getInt("qty_entry");
                item.costPrice = r.getDouble("item_cost_price");
                movedItems.add(item);
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Load logs error: " + e);
        }
    }

    private void btn_filterActionPerformed(java.awt.event.ActionEvent evt) {
        genF.cursorWait(this);
        loadLogs();
        genF.cursorDefault(this);
    }

    private void btn_printActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            A4Reciept a4 = new A4Reciept(warehouseID, receiptLan);
            a4.setAddressData(cmpName, address, storeCountry, storeEmail, cmpNuit, cmpImgLogoPath);
            a4.logo_and_adress(logoType, genF.getTimeStamp());
            a4.constructMovedItemsTable(movedItems, lbl_title.getText() + " - " + receiptLan.MovementReport + " "
                    + format.format(date_from.getDate()) + " " + receiptLan.To + " " + format.format(date_to.getDate()));
            a4.printDoc(false, false);
        } catch (Exception e) {
            System.err.println("Print logs error: " + e);
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel_header = new javax.swing.JPanel();
        lbl_title = new javax.swing.JLabel();
        lbl_from = new javax.swing.JLabel();
        date_from = new com.toedter.calendar.JDateChooser();
        lbl_to = new javax.swing.JLabel();
        date_to = new com.toedter.calendar.JDateChooser();
        btn_filter = new javax.swing.JButton();
        btn_print = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_logs = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel_header.setBackground(new java.awt.Color(0, 153, 153));

        lbl_title.setFont(new java.awt.Font("Verdana", 1, 18)); // NOI18N
        lbl_title.setForeground(new java.awt.Color(255, 255, 255));
        lbl_title.setText("Extratos");

        javax.swing.GroupLayout jPanel_headerLayout = new javax.swing.GroupLayout(jPanel_header);
        jPanel_header.setLayout(jPanel_headerLayout);
        jPanel_headerLayout.setHorizontalGroup(
            jPanel_headerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_headerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_title)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel_headerLayout.setVerticalGroup(
            jPanel_headerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_headerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_title)
                .addContainerGap())
        );

        date_from.setDateFormatString("yyyy-MM-dd");
        date_to.setDateFormatString("yyyy-MM-dd");

        btn_filter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_filterActionPerformed(evt);
            }
        });

        btn_print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_printActionPerformed(evt);
            }
        });

        jScrollPane1.setViewportView(table_logs);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel_header, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lbl_from)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(date_from, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(lbl_to)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(date_to, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btn_filter)
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btn_print)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel_header, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lbl_from)
                    .addComponent(date_from, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_to)
                    .addComponent(date_to, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_filter)
                    .addComponent(btn_print))
                .addGap(12, 12, 12)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    // Variables declaration - do not modify
    javax.swing.JButton btn_filter;
    javax.swing.JButton btn_print;
    com.toedter.calendar.JDateChooser date_from;
    com.toedter.calendar.JDateChooser date_to;
    private javax.swing.JPanel jPanel_header;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_from;
    javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_to;
    public javax.swing.JTable table_logs;
    // End of variables declaration
}
