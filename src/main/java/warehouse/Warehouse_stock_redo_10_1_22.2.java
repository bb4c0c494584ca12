package warehouse;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DragNDrop;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import java.awt.dnd.DropTarget;
import java.awt.event.WindowListener;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

public class Warehouse_stock_redo_10_1_22 extends javax.swing.JFrame implements WindowListener {

    boolean gestaoPorLotes;//if it manages by lots.
    
    int minQty = 20;

    int companyID, warehouseID;
    ServerBasedImaging serverBasedImaging;
    String defaultImgPath;
    boolean downloadImgFromServer = true;
    Language lan;
    List productRefs = new ArrayList();
    List categoryList = new ArrayList();
    List productBarcodes = new ArrayList();
    List productDescripions = new ArrayList();
    String software;
    DefaultTableModel vitrineItems;
    Connection connection;
    float totalRevenue = 0, totalCost = 0, totalProfit = 0;
    boolean localSearch = true;

    double[] stockCashTotals = {0, 0, 0};
    int[] stockQuanTotals = {0, 0};
    boolean hideNoStockItems = false;
    GenericFunctions genF = new GenericFunctions();
    private JCheckBoxMenuItem btn_hide_no_stock_items;
    private JComboBox<String> cat_combo;
    private JComboBox<String> combo_order_by;
    private JComboBox<String> combo_view_total;
    private JTable table_vitrine;
    private JTextField totalRev_txt;
    private JTextField txt_new_item_image_path;

    /**
     * Indexed by combo_order_by's selected index, so the combo's entries must stay in this order;
     * the last entry is empty and leaves the database's own row order. A selected index of -1
     * would throw here.
     */
    String[] orderBys = {   
                            "order by category, barcode asc",
                            "order by barcode asc",
                            "order by description asc",
                            "order by costPrice, sellPrice asc",
                            ""
                        };

    Constants constants = new Constants();
    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    Constants.DBConstants.TableWarehouseStock TableWarehouseStock = dbConstants.new TableWarehouseStock();

    private List getItemsToExport(int minQtyOptions){
        List list = new ArrayList();
        String[] minQtys =      {
                                    "",
                                    " limit "+minQty+""
                                };
        try {
            String cols = "id, barcode, reference, description, category, supplier, quantity, costPrice, sellPrice, in_box, image_loc";
            // The order-by clause and the limit suffix are spliced in by index, so minQtyOptions
            // must be 0 (no limit) or 1 (first minQty rows); any other value throws
            // ArrayIndexOutOfBoundsException before the query runs.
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

    private List displayItems_inInsert(int minQtyOptions){
        List list = new ArrayList();

        productRefs.clear();
        productBarcodes.clear();
        productDescripions.clear();
        totalRevenue = 0;
        totalCost = 0;
        totalProfit = 0;

        List[] lists  = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Profucts_Warehouse, constants.ConstWHimg);
        List IDs  = lists[0];
        List paths  = lists[1];

        String[] minQtys =  {
                                "",
                                " limit "+minQty+""
                            };

        try {
            String qtyBit = "";
            if(btn_hide_no_stock_items.isSelected()) qtyBit = "and quantity != 0";
                // Aliases qty, cost_price, sale_price, total_cost and total_rev are read by name
                // below, so both column lists must keep them identical.
                String cols = "id, barcode, reference, description, category, supplier, (quantity) qty, (costPrice) cost_price, (sellPrice) sale_price, in_box, image_loc, (quantity * costPrice) total_cost,(quantity * sellPrice) total_rev";
                // In lot mode quantity and prices come from items_moved rows joined to movements
                // with mvt_source=2 instead of the stock row. Price is taken from the lot with the
                // earliest expiry, newest movement first on ties; totals only count lots with a
                // positive deductible quantity, so qty (which includes negative remainders) and
                // total_cost can disagree.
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
            String query = "select "+cols+" from "+TableWarehouseStock.table_name+" where warehouse_id = ? "+ qtyBit +" "+orderBys[combo_order_by.getSelectedIndex()]+" "+minQtys[minQtyOptions]+";";
            
            if(connection == null) connection = Connector.connect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, warehouseID);
            ResultSet r = stat.executeQuery();
            vitrineItems.setRowCount(0);
            // Slots 3 and 4 just copy the cost total; only slot 0 and 1 feed the running sums.
            double[] totalPerItem = {0,0,0,0,0};
            int totalQty = 0;
            int imgIndx = -1, counter = 0;
            int totalToView_index = combo_view_total.getSelectedIndex();
            while (r.next()) { 

                DataClass.ItemData dt = new DataClass.ItemData();
                dt.id = r.getInt("id");
                dt.barcode = r.getString("barcode");
                dt.ref = r.getString("reference");
                dt.desc = r.getString("description");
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
                    // A download is attempted only when no local copy was found (or the recorded
                    // file is gone), downloads are enabled globally, and the row has a non-empty
                    // server image name; otherwise the default image path stays.
                    if(downloadFromServer && downloadImgFromServer)
                        if(serverImgName != null)
                            if(!serverImgName.isEmpty())
                                localImgPath = serverBasedImaging.dowloadImage( serverBasedImaging.getRootImgStorage()+serverImgName,
                                                                                serverBasedImaging.TableIndex_Profucts_Warehouse, 
                                                                                LIDs, constants.ConstWHimg);

                JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(localImgPath, 80, 80));

                // Reset so a stale index from this row cannot leak into the next lookup.
                imgIndx = -1;
                totalPerItem[0] = r.getDouble("total_cost"); //total cost price value
                totalPerItem[1] = r.getDouble("total_rev"); //total sellling price value
                // This is cost minus revenue, so it is negative when items sell above cost; it is
                // not used for the displayed totals.
                totalPerItem[2] = totalPerItem[0] - totalPerItem[1]; // profit
                totalPerItem[3] = totalPerItem[0]; // total cost price value * qty
                totalPerItem[4] = totalPerItem[0]; // total cost price value * qty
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

                // Running sums are float, so large stocks lose precision; e.g. adding 0.1 to
                // 16777216f leaves it unchanged.
                totalCost = (float) (totalCost + totalPerItem[0]);
                totalRevenue = (float) (totalRevenue + totalPerItem[1]);
                totalQty = totalQty + dt.curQty;
                counter ++;
                list.add(dt);    
            } 
            stat.close(); 
            
            // Profit is revenue minus cost, the opposite sign of the per-item slot above.
            totalProfit = totalRevenue - totalCost;
            double[] totals = {
                                totalCost,
                                totalRevenue,
                                totalProfit,
                                totalCost,
                                totalCost
                            };
            stockCashTotals[0] = totalRevenue;
            stockCashTotals[1] = totalCost;
            stockCashTotals[2] = totalProfit;
            stockQuanTotals[0] = totalQty;
            stockQuanTotals[1] = counter;
            // Trailing summary row with blank cells; it is also counted by the table model, so row
            // counts include it.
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
            table_vitrine.setModel(vitrineItems);
            tableMods(totalToView_index);
            table_vitrine.repaint();
            // Shows total cost by default, replaced by total quantity (index 1) or item count
            // (index 2) of combo_view_total.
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
     * An empty search term falls back to the full listing. Unlike displayItems_inInsert, this path
     * never downloads images from the server and uses hideNoStockItems rather than the menu item's
     * state.
     */
    private void display_search(String field, String value, int minQtyOptions){
        if(value.isEmpty()){
            displayItems_inInsert(minQtyOptions);
        }else{
            int imgIndx = -1;
            String qtyBit = "";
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
            // The warehouse id is concatenated as an int; the four search fields are bound as
            // parameters so the term cannot alter the SQL.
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
                    if(imgIndx != -1){
                        localImgPath = (String) paths.get(imgIndx);
                        if(!new File(localImgPath).exists()){
                            localImgPath = defaultImgPath;
                        }
                    }
                    JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(localImgPath, 80, 80));

                    // A new drop target is registered on the frame for every result row, so the
                    // last row's label is the one that ends up wired.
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
 
    private int getQty(int itemID){
        int quantity = 0;
        try {
             if(connection == null) connection = Connector.connect();
             // id is expected unique; if several rows matched, the last one read wins. Returns 0
             // when the item is missing or the query fails.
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

    private void insertItem(String refBar, 
                            String Name, 
                            String Cat, 
                            double BP,double SP, 
                            int Quan, 
                            boolean hasVat, 
                            String Supplier, int inBox){
        // The reference text is used as both reference and barcode, both when checking duplicates
        // and when inserting.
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
                    int res = stat.executeUpdate();
                    stat.close();
                    // Called even if the insert affected no row, so a new category can be saved
                    // without its item.
                    insertNewCategory(Cat);
                    if(res==1){ // successfully saved
                        int minQtyOptions = 1;
                        // Reloads only the first minQty rows, so the new item may not appear in
                        // the table.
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

    private void insertNewCategory(String Cat){
        // Only the in-memory list is checked; a category already stored but not loaded here would
        // be inserted again.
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
     * Returns the number of deleted rows: 0 when the id does not exist or the delete failed.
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

    private void localFilter(String value) {
        // A fresh sorter replaces any previous one each call.
        TableRowSorter<DefaultTableModel> tr = new TableRowSorter<>((DefaultTableModel) table_vitrine.getModel());
        table_vitrine.setRowSorter(tr);
        // value is treated as a regular expression, so characters like ( or [ may throw
        // PatternSyntaxException.
        tr.setRowFilter(RowFilter.regexFilter(value));
    }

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
            // Quantity is not updated here; currentQty is only used to recompute the row's
            // displayed total.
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
            // With local search the row is patched in place using column positions from
            // displayItems_inInsert (2 barcode ... 11 flag); tableIndex must be a model row index.
            // Otherwise the list is reloaded with the minQty limit.
            if(localSearch){
                table_vitrine.setValueAt(refBar, tableIndex, 2);
                table_vitrine.setValueAt(Name, tableIndex, 3);
                table_vitrine.setValueAt(inBox, tableIndex, 4);
                table_vitrine.setValueAt(Cat, tableIndex, 5);
                table_vitrine.setValueAt(Supplier, tableIndex, 6); 
                table_vitrine.setValueAt(BP , tableIndex, 7); 
                table_vitrine.setValueAt(SP, tableIndex, 8);
                // Shows cost × current quantity, e.g. 2.5 × 4 = 10.0, which in lot mode differs
                // from the lot-based total shown on load.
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

}
