package warehouse;

import DataClass.SupplierData;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.keyGenerator;
import _main.barcodeGenerator;
import _main.newClient;

import com.toedter.calendar.JDateChooser;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

/**
 ************** WAREHOUSE MANAGEMENT
 * ****************
 */
public class Warehouse_stock_redo_10_1_22 extends JFrame implements WindowListener {

    int companyID;
    int warehouseID;
    int barcodeLength = 13;
    Language lan;
    List productRefs = new ArrayList();
    List categoryList = new ArrayList();
    List productBarcodes = new ArrayList();
    List productDescripions = new ArrayList();
    List supplierList = new ArrayList();
    List supplierListString = new ArrayList();
    int idAs, asBarcode;
    int fontSize;
    Connection connection;
    boolean localSearch = true;
    GenericFunctions genF = new GenericFunctions();

    /**
     * One summed line of the sales report: an item at one unit price, with total quantity sold,
     * revenue and stock left.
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
            // rev_ is ignored; revenue is always sold times unit price, so the two cannot
            // disagree.
            this.rev = sold_ * punit_;
            this.remaining = remaining_;
            this.id = id_;
        }
    }

    Constants constants = new Constants();
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();

    /**
     * Refills the category combo and categoryList from the database for this company, in name
     * order. Both are cleared only after the query runs, so a failed query keeps the old entries.
     */
    private void loadCat_ComboBox() {//for loanding categories
        try {
            String query = "select name from " + TableCategory.table_name + " where company_id = ? order by name asc;";
            // The shared connection is opened lazily and kept for later calls.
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
     * Returns false and shows an error for the first field already held by this frame's lists,
     * checking reference, then barcode, then description; only one message is shown even if
     * several clash.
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
     * Fills column 3 of the last table row with a generated code only when BC is null or empty; a
     * given barcode is left as it is.
     */
    private void autoGenBarcodeRef(String BC) { //auto-generate barcode if barcode is empty
        // Assumes the row being added is the last one; on an empty table this is -1.
        int lastRow = table_vitrine.getRowCount() - 1;

        if (BC == null || BC.isEmpty()) {
            keyGenerator gen = new keyGenerator(warehouseID, connection);
            String genKey = gen.getBarcode(barcodeLength);
            table_vitrine.setValueAt(genKey, lastRow, 3);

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
     * Loads the suppliers of this company together with those stored under company id 0, keeping
     * supplierList, supplierListString and the combo in the same order so one index points to the
     * same supplier in all three.
     */
    private void getSuppliers() {
        int id = 0;
        String name = "";
        int c = 0;
        String cols = "supplier_id, supplier_name";
        String sql = "select " + cols + " from " + TableSupplier.table_name + " where company_id=? or company_id=0 order by supplier_name asc;";

        // Cleared before the query, so on an error the lists and combo stay empty.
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
     * Only stores the id; nothing is reloaded here.
     */
    public void changeWarehouseID(int newID) {
        this.warehouseID = newID;
    }
    double vat = 0, totalPrice = 0, totalTax = 0, totalChange = 0, totalCash = 0,discount = 0;
    String receiptLanguage;
    Language receiptLan;
    String logoText;
    String address;
    int logoType;
    DefaultTableModel cartList;
    double sizeMM;
    double pc_standardSize;
    String receiptSize;
    int baudRate;
    String portType;
    newClient clientFrame;
    NumberFormat formater = NumberFormat.getInstance();
    String gbl_receiptID_String = "", cmpNuit = "";
    int gbl_receiptID_Int = 0;
    boolean invoiceVersion = false, vendorSeeQty = false;
    int reCols = 0;
    boolean showLowStock = true;
    int gbl_shiftID = -1;

    /**
     * Today's date in the yyyy-MM-dd form, e.g. 2024-03-09 style text.
     */
    private String todaysDateRptr() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return sdf.format(date);
    }

    List itemDataList = new ArrayList();
    private JMenuItem BulkInsert_menuItem;
    private JLabel SalesReportOnDate_lbl;
    private JButton Vitrine_AddBtn;
    private JButton Vitrine_Direct_ModifyBtn;
    private JButton Vitrine_ModifyBtn;
    private JButton Vitrine_RefreshBtn;
    private JButton Vitrine_movementsBtn1;
    private JButton Vitrine_removeBtn;
    private JButton Vitrine_removerTodosBtn;
    private JButton Vitrine_suppliers;
    private JComboBox<String> WHR_comboBox;
    private JMenuItem add_popBtn;
    private JButton btn_add_warehouse;
    private JCheckBoxMenuItem btn_hide_no_stock_items;
    private JMenuItem btn_make_mvt;
    private JMenuItem btn_mvt_hist;
    private JButton btn_restart_hidden;
    private JButton btn_summary;
    private JMenuItem btn_transfer_to_store;
    private JPopupMenu cart_popUp;
    private JComboBox<String> cat_combo;
    private JCheckBox cb_consider_debtsNdiscounts;
    private JCheckBox cb_item_vat;
    private JCheckBoxMenuItem check_showLowStock;
    private JMenuItem chooseStore_btn;
    private JComboBox<String> combo_order_by;
    private JComboBox<String> combo_supplier;
    private JComboBox<String> combo_view_total;
    private JPanel dailySales;
    private JMenuItem delete_popBtn;
    private JLabel forMoreDetailedReport_lbl;
    private JCheckBoxMenuItem jCheckBoxMenuItem_listAll;
    private JDateChooser jDateChooser_txt;
    private JLabel jLabel10;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem_export;
    private JMenuItem jMenuItem_import;
    private JPanel jPanel10;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel7;
    private JPanel jPanel9;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JLabel lbl_movement_log;
    private JLabel lbl_new_item_image_icon;
    private JLabel lbl_order_by;
    private JLabel lbl_via_cMovel;
    private JLabel lbl_via_cash;
    private JLabel lbl_via_mpesa;
    private JLabel lbl_via_pos;
    private JMenuItem log_menu;
    private JMenuItem menuItem_addMore;
    private JMenuItem menuItem_admins;
    private JMenuItem menuItem_alter_price;
    private JMenuItem menuItem_barcodeGen;
    private JMenuItem menuItem_calculator;
    private JMenuItem menuItem_exit;
    private JMenuItem menuItem_settings;
    private JMenuItem menuItem_vendors;
    private JLabel menu_subscribe;
    private JLabel menu_vitrine;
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
    private JTable table_vitrine;
    private JMenu toolsMenu;
    private JLabel totaSales_res;
    private JLabel totalRev_lbl1;
    private JLabel totalRev_res;
    private JTextField totalRev_txt;
    private JLabel totalSales_lbl;
    private JTextField txt_new_item_image_path;
    private JLabel txt_rev_via_cMovel;
    private JLabel txt_rev_via_cash;
    private JLabel txt_rev_via_mpesa;
    private JLabel txt_rev_via_pos;
    private JMenuItem update_popBtn;
    private JPanel vitrinePanel;
    private JPopupMenu vitrine_popUp;
    private JTextField vitrine_search;
    private JComboBox<String> warehouseIDList;
    private JLabel warehouse_lbl;

    /**
     * Rebuilds the sales table, bar chart and totals for one day, merging sold rows by item and
     * unit price. Clears the table and itemDataList first, so an empty result leaves them empty.
     */
    private void displaySalesReport(String date_sold) {

        genF.cursorWait(this);
        
      
        SalesReportOnDate_lbl.setText(lan.SalesReportOnDate + " " + date_sold);

        DefaultPieDataset pieDataset = new DefaultPieDataset();
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        DefaultTableModel m = (DefaultTableModel) salesLog.getModel();
        // Both the table and the merged list are reset here, before the query, so an earlier day's
        // rows never mix in.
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

                // The key pairs item id with the unit price as a float, so the same item sold at
                // two prices gives two rows; e.g. item 7 at 12.5 and at 15.0 yields "7 12.5" and
                // "7 15.0".
                String itemID_itemPrice = Integer.toString(id) + " " + Float.toString(((float) punit));

                // The index of a key in list_itemID_itemPrice always equals the index of its
                // ItemData in itemDataList, because both lists get added to together and only in
                // this branch; any other insert or remove would break the lookup below.
                if (list_itemID_itemPrice.contains(itemID_itemPrice) != true) {//this item hasn't been defined yet
                    list_itemID_itemPrice.add(itemID_itemPrice);
                   
                    // counter and calRev here are not used by ItemData, which recomputes revenue
                    // as sold times unit price.
                    counter = 1;
                    calRev = (counter * punit);
                    itemDataList.add(new ItemData(refbar, desc, sold, punit, calRev, remaining, id));

                } else { //item has been defined so update it accordingly
                    counter = counter + 1;
                    // Adds this row's quantity to the quantity already collected for the same id
                    // and price; e.g. rows selling 3 and 2 at 10.0 end as sold 5, revenue 50.0.
                    int soldItems = ((ItemData) itemDataList.get(list_itemID_itemPrice.indexOf(itemID_itemPrice))).sold;
                    soldItems += sold;

                    calRev = (soldItems * punit);
                    // The entry is replaced rather than mutated, and remaining takes the value
                    // from the latest row for that key.
                    itemDataList.set(list_itemID_itemPrice.indexOf(itemID_itemPrice), new ItemData(refbar, desc, soldItems, punit, calRev, remaining, id));
                }

            }

            int listSize = itemDataList.size();

            for (int i = 0; i < listSize; i++) {
                ItemData item = (ItemData) itemDataList.get(i);
                m.addRow(new Object[]{item.refbar, item.desc, item.sold, genF.properDisplay((float) item.punit), genF.properDisplay((float) item.rev), item.remaining});
                //arrange data in graph
                dataset.setValue(item.rev, lan.Revenue, i + "." + item.desc);
                // The pie dataset is filled but not drawn by this method.
                pieDataset.setValue(i + "." + item.desc, item.rev);
                totalQty += item.sold;
                totalRev += item.rev;

            }

            stat.close();

            barGraph(dataset, "", lan.desc, lan.Revenue, salesGraph_panel); //bar graph

            totaSales_res.setText(Integer.toString(totalQty));
            totalRev_res.setText(genF.properDisplay((float) totalRev));

        } catch (Exception e) {
            // On failure the tables and labels keep whatever was set before the error, and the
            // totals labels are not updated.
            genF.cursorDefault(this);
            e.printStackTrace();
        }

        // Runs on both paths, so the wait cursor is always reset, even after the reset in the
        // catch.
        genF.cursorDefault(this);

    }

    /**
     * Draws a vertical bar chart without legend into panel_, replacing anything already there; the
     * panel is expected to use BorderLayout.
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
      cPlot.setRangeGridlinePaint(Color.BLUE);
      
      
       ChartPanel cp = new ChartPanel(barChart);
       // Removing first keeps charts from piling up when the report is redrawn.
       panel_.removeAll();
       panel_.add(cp, BorderLayout.CENTER);
       // validate is needed so the panel lays out the newly added chart.
       panel_.validate();
      

    }

    /**
     * Draws a line chart into panel_, replacing its contents; the y axis label always comes from
     * lan.quantity, not y_axis.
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
     * Draws a pie chart with legend into panel_, replacing its contents.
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
     * Sets body fonts to fontSize and button fonts a little larger and italic: sizes up to 16 get
     * 5 extra points, 17 to 19 get 3, above 20 get 2, and exactly 20 gets none.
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
        // Row height follows the font size so larger text is not clipped.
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
     * Puts the current language's texts on menus, buttons, labels and column headers.
     */
    private void languageFunction() {
        // Keeps an upper-case S and lower-cases the rest of lan.subscribe, which must be at least
        // one character long.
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

        // The first report column is titled reference or barcode depending on how items are
        // identified.
        String refBar = lan.barcode;
        if (idAs == lan.asReference) {
            refBar = lan.reference;
        }
        if (idAs == lan.asReference) {
        }

        removeItem.setText(lan.RemoveItem);

        // The combo boxes are emptied before refilling so calling this again does not duplicate
        // entries.
        combo_view_total.removeAllItems();
        combo_view_total.addItem(lan.totalCost);
        combo_view_total.addItem(lan.TotalQty);
        combo_view_total.addItem(lan.TotalNItems);

        preferences_menu.setText(lan.Preferences);
        saveOnEnterBox.setText(lan.SaveWithEnter);
        
        chooseStore_btn.setText(lan.ChooseStore);
        lbl_movement_log.setText(lan.Movements);


        // Column indexes here must match the order of values added to each row in
        // displaySalesReport.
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

}
