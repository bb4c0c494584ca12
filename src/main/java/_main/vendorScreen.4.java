package _main;
import DataClass.PurchaseOrder;
import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import com.toedter.calendar.JDateChooser;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import utilities.ShiftHistory;

public class vendorScreen extends javax.swing.JFrame implements WindowListener {

    int storeID;
    double totalPrice = 0;
    double totalChange= 0;
    double discount = 0 ;

    float vat = 0 ;
    Language lan;
    Language receiptLan;

    int idAs, asRef;
    Connection connection;

    boolean showLowStock = true;

    float totalPaid_viaCash = 0;
    float totalPaid_viaPos = 0;
    float totalPaid_viaMpesa = 0;
    float totalPaid_viaCmovel = 0;

    String gbl_shiftStart;
    GenericFunctions genF = new GenericFunctions();
    String gbl_docTypes[] ;
    UserData userData = new UserData();   
    double [] clientPaymentPerMethod = {0f,0f,0f,0f,0f} ;

    Constants constants = new Constants();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    
    private void recalculateCart(){
    
            //recalculate total price
        totalPrice = 0f;
        int rowCount = cart_list.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            // Column 3 is read as a Double and column 4 as an Integer, so the cast fails if either
            // column type changes. Example: price 12.5 with quantity 3 adds 37.5.
            totalPrice += ((double) cart_list.getValueAt(i, 3))* ((Integer) cart_list.getValueAt(i, 4));
        }
        
        // Only the selected payment method's slot is overwritten with the net amount; the other
        // four slots keep what was entered earlier, so a split payment survives a recalculation.
        // The combo index must stay within 0 to 4.
        clientPaymentPerMethod[combo_payments.getSelectedIndex()] = totalPrice - discount; 
        // The total paid is the sum of all five methods, so it can exceed totalPrice - discount
        // when earlier slots were already filled. Example: slots 100 and 50 give 150.
        double total = clientPaymentPerMethod[0] + clientPaymentPerMethod[1] + clientPaymentPerMethod[2] + clientPaymentPerMethod[3] + clientPaymentPerMethod[4];
        total_cash_txt.setText(genF.properDisplay((float)total));
        // The cash field receives the raw double text, while total_cash_txt receives the formatted
        // float.
        cash_txt.setText(Double.toString(total));
        price_label.setText(genF.properDisplay((float) totalPrice) + receiptLan.currency);
        // VAT is shown as a percentage of the gross price before the discount. Example: a price of
        // 200 and a vat of 16 display 32.
        tax_label.setText(genF.properDisplay((float) (totalPrice * (vat/100f) )) + receiptLan.currency); 
        // totalChange is not recomputed here; whatever value it last held is shown.
        change_label.setText(genF.properDisplay((float)totalChange)+receiptLan.currency);
            
    }

//checks if adding one more unit to the cart would exceed the stock
    private boolean inCart_greaterThan_inStock(int itemID, String refOrBarcode, int inStock, int itemType, int minStock, String desc) {
        int inCartItemID = 0;
        int inCart = 0;
        // The index of the last row, because the loop runs backwards. An empty cart gives -1, so
        // the loop body never runs and the method returns false.
        int rowCount = cart_list.getRowCount() -1;
        
        // Only itemType 0 is stock-checked. Any other type always passes.
        if (itemType == 0) {
            for (int i = rowCount; i >=0 ; i--) {
                // Column 0 must hold an int item id and column 4 an int quantity, or the cast
                // throws.
                inCartItemID = (int) cart_list.getValueAt(i, 0);
                inCart = (int) cart_list.getValueAt(i, 4);
                
                if (inCartItemID == (itemID)) {
                    // The quantity already in the cart plus the one being added must not exceed
                    // stock. Example: inStock 5 and inCart 5 block the add; inCart 4 allows it.
                    if ((inCart+1) > inStock) {
                        
                        JOptionPane.showMessageDialog(null, lan.InsufficientStock +", Item '" +refOrBarcode+ "' "+ lan.has+" '" + (inStock-inCart) + "' "+ lan.RemainingUnits.toLowerCase()+"\n"+lan.StockToCartRule, lan.software, JOptionPane.WARNING_MESSAGE);
                        return true;
                    }else {
                        // The low-stock warning is a preference, and it is shown only when the add
                        // is allowed.
                        if(showLowStock){
                            
                            //displays warning if quantity after sale is below or equals minimum stock
                            if (itemType==0 && (inStock - inCart) <= minStock){
                                lbl_low_stock.setText(lan.Product+" '"+desc+"' "+lan.isBelowMinimumQty);
                                // The dialog is suppressed once the user ticks "do not show
                                // again", but the label text is still updated.
                                if(!cb_low_stock_do_not_show.isSelected()){
                                    JOptionPane.showMessageDialog(null, jPanel_outOfStock, lan.software, JOptionPane.WARNING_MESSAGE);
                                    return false;
                                }
                            }
                        }
                        // Only the first matching row, searched from the bottom, decides the
                        // result.
                        return false;
                    }
                }
            }
        }
        // Returns false when the item is not in the cart yet, so the first unit is never checked
        // against stock here.
        return false;
    }


    
    /**
     * Fills the payment combo with icons. The order must match the payment-method indices used in
     * clientPaymentPerMethod and the cart_payment_method columns.
     */
    private void setPaymentOptions(){
        try {
                        
            DefaultComboBoxModel<Icon> de = new DefaultComboBoxModel<>();                       
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_cash.png")));       
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_pos.png")));
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_mpesa.png")));                   
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/emola.png")));                   
            de.addElement(new ImageIcon(getClass().getClassLoader().getResource("icons/pay_simo.png")));                   
            // The model holds Icons, but the field is typed JComboBox<String>, hence the raw
            // double cast. Never call getSelectedItem() on it as a String.
            combo_payments.setModel((ComboBoxModel<String>) (ComboBoxModel) de);
            
        } catch (Exception exp) {
            // If an icon resource is missing, the error is only logged and the combo keeps its
            // previous model.
            System.err.println("Load payment options error: " +exp);
        }
    }
    
    
    List itemDataList = new ArrayList();
    private javax.swing.JMenuItem CalculatorBtn;
    private javax.swing.JButton CancelCartBtn;
    private javax.swing.JMenuItem ExitBtn;
    private javax.swing.JMenu File_txt;
    private javax.swing.JCheckBox PrintBox;
    private javax.swing.JButton PrintReceiptBtn;
    private javax.swing.JButton addClient_btn;
    private javax.swing.JLabel bar_lbl;
    private javax.swing.JTextField barcodeTXT;
    private javax.swing.JButton btn_close_shift;
    private javax.swing.JButton btn_filter_po_date;
    private javax.swing.JButton btn_po_delete;
    private javax.swing.JButton btn_po_process;
    private javax.swing.JButton btn_refresh_hidden;
    private javax.swing.JButton btn_updateTotalSold_onCancelSale;
    private javax.swing.ButtonGroup buttonGroup_itensList;
    private javax.swing.JPanel cartPanel;
    private javax.swing.JTable cart_list;
    private javax.swing.JPopupMenu cart_popUp;
    private javax.swing.JTextField cash_txt;
    private javax.swing.JCheckBox cb_close_shift;
    private javax.swing.JCheckBoxMenuItem cb_goods;
    private javax.swing.JCheckBoxMenuItem cb_goods_and_servicos;
    private javax.swing.JCheckBox cb_low_stock_do_not_show;
    private javax.swing.JCheckBox cb_prescrita;
    private javax.swing.JCheckBox cb_print_fecho;
    private javax.swing.JCheckBoxMenuItem cb_servicos;
    private javax.swing.JCheckBox cb_shutdown_server;
    private javax.swing.JLabel change_label;
    private javax.swing.JLabel change_lbl;
    private javax.swing.JCheckBoxMenuItem check_print_guia_remessa;
    private javax.swing.JCheckBoxMenuItem check_showLowStock;
    private javax.swing.JComboBox<String> clientBox;
    private javax.swing.JComboBox<String> combo_payments;
    private javax.swing.JComboBox<String> combo_supplier;
    private com.toedter.calendar.JDateChooser date1;
    private com.toedter.calendar.JDateChooser date2;
    private javax.swing.JLabel disc_lbl;
    private javax.swing.JTextField discount_t;
    private javax.swing.JButton jButton6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem_clientsInDebt;
    private javax.swing.JMenuItem jMenuItem_salesHistory;
    private javax.swing.JMenuItem jMenuItem_soldItems;
    private javax.swing.JMenuItem jMenuItem_updateLocalDB;
    private javax.swing.JMenu jMenu_itens_list;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel_closeWindow;
    private javax.swing.JPanel jPanel_outOfStock;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JComboBox<String> jc_po_state;
    private javax.swing.JLabel lbl_close_sys;
    private javax.swing.JLabel lbl_low_stock;
    private javax.swing.JLabel lbl_operator;
    private javax.swing.JLabel lbl_po_msg;
    private javax.swing.JLabel lbl_shift;
    private javax.swing.JMenuItem menuItemMovements;
    private javax.swing.JMenuItem menuItem_addItem;
    private javax.swing.JMenuItem menuItem_addMore;
    private javax.swing.JMenuItem menuItem_alter_price;
    private javax.swing.JMenuItem menuItem_closeShift;
    private javax.swing.JMenuItem menuItem_settings;
    private javax.swing.JMenuItem menuItem_shiftHist;
    private javax.swing.JMenu menu_preferences;
    private javax.swing.JLabel menu_sales;
    private javax.swing.JMenuItem minusOne;
    private javax.swing.JLabel money_given_lbl;
    private javax.swing.JPanel panel_grid_view;
    private javax.swing.JPanel panel_list_view;
    private javax.swing.JPanel panel_time_interval;
    private javax.swing.JLabel price_label;
    private javax.swing.JButton pull_item_btn;
    private javax.swing.JComboBox<String> r_sizeCombo;
    private javax.swing.JRadioButtonMenuItem rd_hide_prices;
    private javax.swing.JRadioButtonMenuItem rd_quick_search;
    private javax.swing.JComboBox<String> receiptTypeBox;
    private javax.swing.JLabel receipt_type_txt;
    private javax.swing.JMenuItem removeItem;
    private javax.swing.JPanel salesPanel;
    private javax.swing.JTextField search_box;
    private javax.swing.JTextField search_po;
    private javax.swing.JPanel table_panel;
    private javax.swing.JTable table_po;
    private javax.swing.JLabel tax_label;
    private javax.swing.JLabel tax_lbl;
    private javax.swing.JTextField total_cash_txt;
    private javax.swing.JLabel total_money_given_lbl;
    private javax.swing.JLabel txt_operator;
    private javax.swing.JPanel txt_panel;
    private javax.swing.JTextArea txt_print;
    private javax.swing.JLabel txt_shift;
    private javax.swing.JTable vendor_table;
    private javax.swing.JButton viewReceipt_btn;
    // End of variables declaration//GEN-END:variables

    public void displayRevenuePerPaymentMethod(String shiftStart, String shiftEnd,Connection con){
        // Four slots, one per cart_payment_method value from 0 to 3.
        double [] rev = {0,0,0,0};
        double [] paid = {0,0,0,0};
        double [] debts = {0,0,0,0};
        double [] discounts = {0,0,0,0};
        String querry = "";
        DefaultPieDataset pieDataset = new DefaultPieDataset();
        try {
            PreparedStatement stat=null;
            
          
                // One query per method; each selects rows with a sale date on or after
                // gbl_shiftStart. The shiftStart and shiftEnd parameters are not used.
                for (int i = 0; i < 4; i++) {
                    // Values are concatenated into the SQL text, so gbl_shiftStart must be a date
                    // string the database accepts in quotes.
                    querry =    " select  SUM("+TableCart.table_name+".cart_totalPrice),  SUM("+TableCart.table_name+".cart_totalPaid),  SUM("+TableCart.table_name+".cart_discount)  from "+TableCart.table_name+"  where "+TableCart.table_name+".store_id = "+storeID+" and "+TableCart.table_name+".cart_status != 0  and "+TableCart.table_name+".vendor_id = "+userData.id+" and "+TableCart.table_name+".cart_payment_method = "+ i+" and "+TableCart.table_name+".cart_saleDate >= '"+gbl_shiftStart+"';";                
                    stat = con.prepareStatement(querry);
                    ResultSet r = stat.executeQuery();
                    while (r.next()) {                        
                        // Columns are read by their SUM(...) label, so the alias the driver
                        // returns must match this text exactly. A SUM over no rows is SQL NULL,
                        // which getDouble returns as 0.
                        rev[i] = r.getDouble("SUM("+TableCart.table_name+".cart_totalPrice)");  
                        paid[i] = r.getDouble("SUM("+TableCart.table_name+".cart_totalPaid)");  
                        // Debt is the unpaid part of the sales. Example: price 500 and paid 420
                        // give a debt of 80.
                        debts[i] =  rev[i] - paid[i];
                        discounts[i] = r.getDouble("SUM("+TableCart.table_name+".cart_discount)");
                    }
                }
                
                // Subtracting the debt leaves rev equal to the amount actually paid per method.
                // Example: 500 - 80 = 420.
                rev[0] -= debts[0];
                rev[1] -= debts[1];
                rev[2] -= debts[2];
                rev[3] -= debts[3];
                
                // pieDataset is filled but not passed to any chart in this method.
                pieDataset.setValue("Cash", (float) rev[0]);
                pieDataset.setValue("POS", (float) rev[1]);
                pieDataset.setValue("M-pesa", (float) rev[2]);
                pieDataset.setValue("C. Movel", (float) rev[3]);
                
                // sumTotal and sumDiscount are computed but not used further here.
                double sumTotal = rev[0]+rev[1]+rev[2]+rev[3];
                double sumDiscount = discounts[0]+discounts[1]+discounts[2]+discounts[3] ;
                
                // These fields keep the paid amount per method for use elsewhere, narrowed to
                // float.
                totalPaid_viaCash = (float)rev[0];
                totalPaid_viaPos = (float)rev[1];
                totalPaid_viaMpesa = (float)rev[2];                
                totalPaid_viaCmovel = (float)rev[3];                
            
            // Only the last statement is closed, and only when no exception occurs.
            stat.close();
        } catch (Exception e) {
            System.err.println("sales per payment method error: "+e);
        }
    }
    
    /**
     * Replaces the whole content of the panel with the chart, so the panel is expected to use
     * BorderLayout.
     */
    public void barGraph(DefaultCategoryDataset dataset, String title, String x_axis, String y_axis,JPanel panel){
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
    
    /**
     * The y_axis argument is ignored; the range axis is always labelled lan.quantity.
     */
    public void lineGraph(DefaultCategoryDataset dataset, String title, String x_axis, String y_axis,JPanel panel){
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
    
    /**
     * The legend, tooltips and URLs are enabled; the panel's previous content is removed.
     */
    public void pieChart(String title,DefaultPieDataset dataset,JPanel panel){
        JFreeChart pie = ChartFactory.createPieChart(title, dataset, true, true, true);
        ChartPanel chart = new ChartPanel(pie);
        panel.removeAll();
        panel.add(chart,BorderLayout.CENTER);
        panel.validate();
    }
    
    /**
     * Index order is cash, mpesa, emola, pos, simo, then the total of the five in index 5. This
     * differs from the combo order set in setPaymentOptions.
     */
    private double[] getRevenuePerPaymentMethod(int shiftID) {
        double[] payMethods = {0, 0, 0, 0, 0, 0};
        int totalSales = 0;
        String querry = "";
        try {
            // The connection is opened lazily and then kept in the field for later calls.
            if (connection == null) {
                connection = Connector.connect();
            }
            Statement stat = connection.createStatement();

            // An aggregate query without GROUP BY returns exactly one row, so the loop body runs
            // once.
            querry = "select sum(cart_payment_method.cash), sum(cart_payment_method.mpesa), sum(cart_payment_method.emola), sum(cart_payment_method.pos), sum(cart_payment_method.simo), count(cart.cart_id) from "+TableCart.table_name+", cart_payment_method where "+TableCart.table_name+".store_id = " + storeID + " and "+TableCart.table_name+".cart_status != 0 and "+TableCart.table_name+".vendor_shift_id = " + shiftID + " and "+TableCart.table_name+".vendor_id = "+userData.id+" and "+TableCart.table_name+".cart_id = cart_payment_method.cart_id ";
            
            ResultSet r = stat.executeQuery(querry);
            while (r.next()) {
                payMethods[0] = r.getDouble(1);
                payMethods[1] = r.getDouble(2);
                payMethods[2] = r.getDouble(3);
                payMethods[3] = r.getDouble(4);
                payMethods[4] = r.getDouble(5);
                payMethods[5] = payMethods[0] + payMethods[1] + payMethods[2] + payMethods[3] + payMethods[4];
                // totalSales is read but never returned.
                totalSales = r.getInt(6);
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Method totals: "+e);
        }
        
        // On any error the array returned may be zero or only partly filled.
        return payMethods;
    }
    
    public void resizeText() {
        // Row height tracks the user's font size plus a fixed padding from Constants.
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
                       
        jMenu_itens_list.setText(lan.ItemList);
        cb_goods_and_servicos.setText(lan.ShowProductsNServices);
        cb_goods.setText(lan.ShowProducts);
        cb_servicos.setText(lan.ShowServices);
        cb_low_stock_do_not_show.setText(lan.DoNotShowAgain);
        jMenuItem_soldItems.setText(lan.SoldItems);

        viewReceipt_btn.setText(lan.ViewReceipt);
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

        String refBar = lan.barcode;
        // In reference mode, column 1 of the cart is labelled as a reference instead of a barcode.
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
        // Column 13 of vendor_table also gets the quantity header, so the table model needs at
        // least 14 columns.
        vendor_table.getColumnModel().getColumn(13).setHeaderValue(lan.quantity);
        
        // Items are cleared first so that repeated calls do not duplicate entries. The position of
        // each entry is the document type index.
        receiptTypeBox.removeAllItems();
        receiptTypeBox.addItem(receiptLan.VD);
        receiptTypeBox.addItem(receiptLan.Quota);
        receiptTypeBox.addItem(receiptLan.InvoiceReceipt);
        receiptTypeBox.addItem(receiptLan.invoice);
        receiptTypeBox.addItem(receiptLan.PurchaseOrder);
        receipt_type_txt.setText(lan.receiptType);
        addClient_btn.setToolTipText(lan.registerNewClient);
        
        // This compares against lan.asReference, not asRef as above; when they match, it overrides
        // the labels set earlier.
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
        
        // The order of the abbreviations follows receiptTypeBox, but the fifth entry here is a
        // receipt abbreviation while the box's fifth item is PurchaseOrder.
        gbl_docTypes = new String[]{receiptLan.abrv_VD, receiptLan.abrv_Quota, receiptLan.abrv_InvoiceReceipt, receiptLan.abrv_Invoice, receiptLan.abrv_Receipt};
        txt_shift.setToolTipText(lan.ViewTotalsPerPayMethod);
        
        // The tab titles are set by index, so the tabbed pane must already have at least two tabs.
        jTabbedPane1.setTitleAt(0, "Stock");
        jTabbedPane1.setTitleAt(1, lan.PurchaseOrder);
        
    }
}
