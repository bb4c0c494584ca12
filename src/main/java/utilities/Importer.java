/*
 * Imports item records from the first sheet of an .xlsx workbook and writes them into either the
 * company's stores or its warehouses, depending on the uploadToStore flag given to the
 * constructor. readExcel turns each sheet row into an ItemData and keeps the result in itemsList,
 * which both "fetch" buttons fill and both action buttons read. The import tab inserts every item
 * except the first entry of the list into the chosen target (or all targets when combo entry 0 is
 * selected), after recording one movement per target. The reconcile tab passes the whole list to
 * DBFunctions to update stock quantities. loadStores or getWareHouseIDs fills storeList or
 * wareHouseList so that combo entry i+1 maps to list entry i.
 */
package utilities;

import DataClass.ItemData;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import _main.adminScreen1;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import warehouse.WarehouseMovements;

/**
 * Window with two tabs, one for importing new items and one for reconciling quantities. All work
 * runs on the Swing event thread, so the window stays busy until each database loop finishes.
 */
public class Importer extends javax.swing.JFrame {

    /**
     * Shared by loadStores, DBFunctions and the movement recorders. loadStores replaces a null
     * connection with Connector.connect() before it queries.
     */
    Connection connection;
    /**
     * originStoreID decides which combo entry is preselected, and uploadToStore picks stores or
     * warehouses for the whole lifetime of the window.
     */
    public Importer(int companyID, int userID, int fontSize, Language lan, Connection connection, adminScreen1 adminScr, JButton refresh, int originStoreID, boolean uploadToStore) {
        // The components have to exist before resizeText, languageFunction and the combo loaders
        // touch them, so this call comes first.
        initComponents();
        this.connection = connection;
        this.lan = lan;
        this.companyID = companyID;
        this.userID = userID;
        this.adminScr = adminScr;
        this.refresh = refresh;
        this.fontSize = fontSize;
        this.offlineMode = offlineMode;
        this.uploadToStore = uploadToStore;

        // Both calls below read fontSize and lan, which are assigned just above.
        resizeText();
        languageFunction();
        // The header label shows the software name from Constants instead of the text set in
        // initComponents.
        software = constants.software;
        jLabel6.setText(software);
        ready = constants.usingOnlineDatabase;
        // This is assigned before loadStores and getWareHouseIDs run, because getWareHouseIDs
        // reads the field to find the entry to preselect.
        this.originStoreID = originStoreID;
        genF.setAppIcon(constants.iconPath,this);

        // This is created before getWareHouseIDs, which asks it for the warehouse rows. The import
        // and reconcile handlers use it too.
        dbFunction = new DBFunctions(connection);
        // The progress labels and bars start out hidden.
        lbl_process.setText("");          
            lbl_process.setVisible(false);
            lbl_process1.setVisible(false);
            jProgressBar1.setVisible(false);
            jProgressBar2.setVisible(false);
            
        // Store mode lists the company's stores. Warehouse mode recolours the header and lists
        // warehouses, which makes the two modes easy to tell apart.
        if (uploadToStore) {
            loadStores(originStoreID);
        }else{
            // Replaces the orange header background set in initComponents.
            jPanel2.setBackground(new Color(0, 153, 153));
            getWareHouseIDs(companyID);
        }
    }

    //<editor-fold desc="DECLARATIONS">
    // <editor-fold desc="GENERIC DECLARATIONS">
    Constants constants = new Constants();
    GenericFunctions genF = new GenericFunctions();
    boolean offlineMode = false;
    DBFunctions dbFunction;
    boolean uploadToStore;
    /**
     * Each entry is an Object[] whose element 0 is the warehouse ID. Elements 1 and 2 are joined
     * with a space to form the combo text.
     */
    List wareHouseList = new ArrayList();
    /**
     * Each entry is an Object[]{storeID, address}, appended in query order, so store i appears at
     * combo index i+1.
     */
    List storeList = new ArrayList();

    int adminID = 0;
    int companyID;
    int userID;
    int fontSize;
    int originStoreID;
    adminScreen1 adminScr;
    /**
     * The refresh button passed in by the caller.
     */
    JButton refresh;
    Language lan;
    String software;
    boolean ready;
    // </editor-fold>

    List itemsList = new ArrayList();
    //</editor-fold>

    public List readExcel(String filePath) {
        // Returns an empty list when the file cannot be opened or parsed. The exception is
        // printed and shown to the user in a dialog. Only the first sheet
        // of an .xlsx workbook is read.
        List itemList = new ArrayList();
        // Any exception, including an I/O or POI parse error, falls to the catch below.
        try {
            // The stream is closed only when the whole sheet is read without an exception.
            FileInputStream file = new FileInputStream(new File(filePath));

            //creating workbook instance that refers to .xlsx file 
            XSSFWorkbook workbook = new XSSFWorkbook(file);
            //creating a sheet object to retrieve the object 
            XSSFSheet sheet = workbook.getSheetAt(0);
            // Walks only the rows that exist in the sheet, header row included.
            Iterator<Row> rowIterator = sheet.iterator();
            while (rowIterator.hasNext()) {
                Row row = rowIterator.next();//For each row, iterate through all the columns
                Iterator<Cell> cellIterator = row.cellIterator();
                // Each row gets a fresh ItemData, so any column the row lacks keeps the ItemData
                // default.
                ItemData item = new ItemData();

                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    // The column comes from the cell itself, because Row.cellIterator skips cells
                    // that were never created.
                    int colIndex = cell.getColumnIndex();
                    // Only numeric and string cells are read. Formula, boolean and blank cells
                    // leave their field at the ItemData default.
                    switch (cell.getCellType()) //Check the cell type and format accordingly 
                    {
                        // Numeric cells are read for columns 0, 1, 2, 5, 6 and 7. Columns 3, 4 and
                        // 8 are ignored when they hold numbers.
                        case Cell.CELL_TYPE_NUMERIC:
                            if (colIndex == 0) {//------------------------------------------------------ ID
                                // The cast to int truncates, so 12.9 becomes 12.
                                item.id = (int) cell.getNumericCellValue();
                            } else if (colIndex == 1) {//----------------------------------------------- REF
                                // A numeric ref or barcode is cast to long before being turned into
                                // text. Any fraction is dropped.
                                item.ref = Long.toString((long) cell.getNumericCellValue());
                            } else if (colIndex == 2) {// ---------------------------------------------- BAR
                                // Works like REF. For example, 5601234567890.0 becomes
                                // "5601234567890", so large codes lose no digits, which they could
                                // in the cell's decimal display.
                                item.barcode = Long.toString((long) cell.getNumericCellValue());
                            } else if (colIndex == 5) {
                                item.costPrice = (float) cell.getNumericCellValue();//----------------- COST P
                            } else if (colIndex == 6) {
                                item.sellingPrice = (float) cell.getNumericCellValue();//--------------- SEL P
                            } else if (colIndex == 7) {
                                // Quantities are truncated to int, so 3.7 units becomes 3.
                                item.curQty = (int) cell.getNumericCellValue();//---------------------- QTY
                            }

                            break;
                        // Text cells fill REF, BAR, DESC, CATEGORY and EXPIRY DATE. Text in the
                        // numeric columns 0 and 5 to 7 is skipped.
                        case Cell.CELL_TYPE_STRING:
                            if (colIndex == 1) {//------------------------------------------------------ REF
                                // A text ref is kept exactly as typed, leading zeros included,
                                // unlike the numeric path.
                                item.ref = cell.getStringCellValue();
                            } else if (colIndex == 2) {// ---------------------------------------------- BAR
                                item.barcode = cell.getStringCellValue();
                            } else if (colIndex == 3) {//----------------------------------------------- DESC
                                item.desc = cell.getStringCellValue();
                            } else if (colIndex == 4) {
                                item.category = cell.getStringCellValue();// ------------------------ CATEGORY
                            } else if (colIndex == 8) {
                                // The expiry date is taken only from text cells. A date typed as
                                // an Excel date is a numeric cell, so it is skipped and expiryDate
                                // keeps its default.
                                item.expiryDate = cell.getStringCellValue();// -------------------- EXPIRY DATE
                            }

                            break;
                    }
                }
                // Every row starts tied to the origin store. The store import overwrites this for
                // each target store, and the warehouse import never reads it.
                item.storeID = originStoreID;
                
                // A row is kept only when its description has non-space text. For example, a row
                // with only a barcode and a blank or missing column 3 is dropped.
                if (!item.desc.trim().isEmpty()) {
                     itemList.add(item);
                }
              
            }
            // Only the input stream is closed here. The workbook object is left for garbage
            // collection.
            file.close();

        } catch (Exception e) {
            e.printStackTrace();
            // The dialog shows the exception text, with the software name as its title.
            JOptionPane.showMessageDialog(null, e.toString(), lan.software, JOptionPane.ERROR_MESSAGE);
        }
        // If an exception is thrown partway through, this returns an empty list, not the rows read
        // so far.
        return itemList;
    }

    /**
     * Fills both combo boxes with "all stores" followed by every store of companyID, and
     * preselects originStoreID.
     */
    public void loadStores(int originStoreID) {
        try {

            // The two selected columns are qualified with the store table name, and the loop reads
            // them back by those same names.
            String cols = TableStore.table_name + ".store_id, " + TableStore.table_name + ".store_address";

            // Joins the company and store tables on company_id and keeps only the stores of the
            // bound companyID.
            String query = "select " + cols + " from " + TableCompany.table_name + ", " + TableStore.table_name + " where " + TableCompany.table_name + ".company_id =? and " + TableCompany.table_name + ".company_id = " + TableStore.table_name + ".company_id;";
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();

            // Both combos are rebuilt from scratch. Entry 0 is always the "all" option, which the
            // handlers treat specially.
            combo_box1.removeAllItems();
            combo_box2.removeAllItems();
            combo_box1.addItem(lan.AllStores);
            combo_box2.addItem(lan.AllStores);          
            // index counts result rows from 0. sourceIndex keeps the row that matches
            // originStoreID and stays 0 when no store matches.
            int index = 0;
            int sourceIndex = 0;
            while (r.next()) {
                int storeID = r.getInt(TableStore.table_name + ".store_id");
                String address = r.getString(TableStore.table_name + ".store_address");
                storeList.add(new Object[]{storeID, address});
                combo_box1.addItem(address);
                combo_box2.addItem(address);

                if (originStoreID == storeID) {
                    sourceIndex = index;
                }
                index++;
            }
            // The +1 skips the "all" entry. For example, if the origin store is the third row,
            // sourceIndex is 2 and combo index 3 is selected.
            combo_box1.setSelectedIndex(sourceIndex+1);
            combo_box2.setSelectedIndex(sourceIndex+1);
            r.close();
            stat.close();
        } catch (SQLException e) {
            // SQL errors are only printed. The combos keep whatever was added before the failure.
            System.out.println("Load stores: " + e);
         
        }
    }

   
    /**
     * The warehouse counterpart of loadStores: it replaces wareHouseList with DBFunctions' rows
     * and rebuilds both combos with an "all warehouses" entry first.
     */
    void getWareHouseIDs(int companyID) {
    
       
        // The list is replaced, not appended to, so repeated calls never duplicate warehouses.
        wareHouseList = dbFunction.getWarhouseIDs(companyID);
        
        combo_box1.removeAllItems();
        combo_box2.removeAllItems();
        combo_box1.addItem(lan.AllWarehouses);
        combo_box2.addItem(lan.AllWarehouses);
        
        int sourceIndex = 0;
        int len = wareHouseList.size();
        for (int i = 0; i < len; i++) {
            Object[] obj = (Object[]) wareHouseList.get(i);
            combo_box1.addItem(obj[1] + " "+obj[2]);
            combo_box2.addItem(obj[1] + " "+obj[2]);
            
            //obj[0] = warehouse ID
            if(originStoreID == (int)obj[0]){
                // If no warehouse ID equals originStoreID, sourceIndex stays 0, so the first real
                // warehouse is preselected.
                sourceIndex = i;
            }
        }
         // The +1 skips the "all" entry, as in loadStores.
         combo_box1.setSelectedIndex(sourceIndex+1);
            combo_box2.setSelectedIndex(sourceIndex+1);
       
        
        
    }

    /**
     * Applies the configured body font, plain style (0), at the size given to the constructor, to
     * the interactive controls. btn_import and btn_update_qtys lose the Segoe UI font from
     * initComponents.
     */
    public void resizeText() {

        Font font = new Font(constants.fontName_body[0], 0, fontSize);
        //setting the gui font
        btn_get_excel.setFont(font);
        btn_get_excel1.setFont(font);
        btn_import.setFont(font);
        btn_update_qtys.setFont(font);
        cb_clean_oldLIst.setFont(font);
        combo_box1.setFont(font);
        combo_box2.setFont(font);

    }

    /**
     * Replaces the Portuguese texts from initComponents with entries from the Language object.
     */
    public void languageFunction() {

        btn_get_excel.setText(lan.Fetch);
        cb_clean_oldLIst.setText(lan.CleanOldList);
        btn_get_excel.setText(lan.Fetch);
        btn_import.setText(lan.ImportarParaBaseDeDados);
        btn_update_qtys.setText(lan.ReconcileQtys);
        // Tab 0 is the import panel and tab 1 is the reconcile panel, in the order addTab added
        // them.
        jTabbedPane1.setTitleAt(0,lan.Novo_cadastror);
        jTabbedPane1.setTitleAt(1,lan.ReconcilingQtys);
      
        

    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component before any layout or listener code refers to it.
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1_upload = new javax.swing.JPanel();
        btn_get_excel = new javax.swing.JButton();
        lbl_path = new javax.swing.JLabel();
        btn_import = new javax.swing.JButton();
        lbl_process = new javax.swing.JLabel();
        cb_clean_oldLIst = new javax.swing.JCheckBox();
        jProgressBar1 = new javax.swing.JProgressBar();
        combo_box1 = new javax.swing.JComboBox<>();
        jPanel4_reconcile = new javax.swing.JPanel();
        btn_get_excel1 = new javax.swing.JButton();
        lbl_path1 = new javax.swing.JLabel();
        btn_update_qtys = new javax.swing.JButton();
        lbl_process1 = new javax.swing.JLabel();
        jProgressBar2 = new javax.swing.JProgressBar();
        combo_box2 = new javax.swing.JComboBox<>();

        // Closing disposes only this window and leaves the rest of the application running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        // Orange is the store-mode header colour. The constructor switches it for warehouse mode.
        jPanel2.setBackground(new java.awt.Color(255, 153, 0));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 2, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        // The constructor replaces this text with constants.software.
        jLabel6.setText("stock-Pro");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jLabel6, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        jTabbedPane1.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);
        jTabbedPane1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N

        jPanel1_upload.setBackground(new java.awt.Color(255, 255, 255));

        btn_get_excel.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // The icons are loaded as classpath resources under /icons.
        btn_get_excel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/folder-icon xs.png"))); // NOI18N
        btn_get_excel.setText("Buscar");
        btn_get_excel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        btn_get_excel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_get_excelActionPerformed(evt);
            }
        });

        lbl_path.setText("...");

        btn_import.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/change_small.png"))); // NOI18N
        btn_import.setText("Importar para base de dados");
        btn_import.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_importActionPerformed(evt);
            }
        });

        lbl_process.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_process.setText("...");

        cb_clean_oldLIst.setBackground(new java.awt.Color(255, 255, 255));
        cb_clean_oldLIst.setText("Limpar lista anterior");
        cb_clean_oldLIst.setOpaque(true);

        combo_box1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        // These sample entries are discarded when loadStores or getWareHouseIDs calls
        // removeAllItems.
        combo_box1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel1_uploadLayout = new javax.swing.GroupLayout(jPanel1_upload);
        jPanel1_upload.setLayout(jPanel1_uploadLayout);
        jPanel1_uploadLayout.setHorizontalGroup(
            jPanel1_uploadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1_uploadLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1_uploadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(lbl_process, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jProgressBar1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1_uploadLayout.createSequentialGroup()
                        .addComponent(cb_clean_oldLIst, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1_uploadLayout.createSequentialGroup()
                        .addComponent(btn_import)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(combo_box1, 0, 308, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel1_uploadLayout.createSequentialGroup()
                        .addComponent(btn_get_excel, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lbl_path, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel1_uploadLayout.setVerticalGroup(
            jPanel1_uploadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1_uploadLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(jPanel1_uploadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_get_excel)
                    .addComponent(lbl_path))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_clean_oldLIst)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1_uploadLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_import, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(combo_box1, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbl_process)
                .addGap(15, 15, 15)
                .addComponent(jProgressBar1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Added first, so this panel is tab index 0 for setTitleAt.
        jTabbedPane1.addTab("Novo cadastro", jPanel1_upload);

        jPanel4_reconcile.setBackground(new java.awt.Color(255, 255, 255));

        btn_get_excel1.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        btn_get_excel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/folder-icon xs.png"))); // NOI18N
        btn_get_excel1.setText("Buscar");
        btn_get_excel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        btn_get_excel1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_get_excel1ActionPerformed(evt);
            }
        });

        lbl_path1.setText("...");

        btn_update_qtys.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/change_small.png"))); // NOI18N
        btn_update_qtys.setText("Reconciliar quantidades");
        btn_update_qtys.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_update_qtysActionPerformed(evt);
            }
        });

        lbl_process1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl_process1.setText("...");

        combo_box2.setFont(new java.awt.Font("Segoe UI", 0, 14)); // NOI18N
        combo_box2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout jPanel4_reconcileLayout = new javax.swing.GroupLayout(jPanel4_reconcile);
        jPanel4_reconcile.setLayout(jPanel4_reconcileLayout);
        jPanel4_reconcileLayout.setHorizontalGroup(
            jPanel4_reconcileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4_reconcileLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4_reconcileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_process1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jProgressBar2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel4_reconcileLayout.createSequentialGroup()
                        .addComponent(btn_get_excel1, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lbl_path1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel4_reconcileLayout.createSequentialGroup()
                        .addComponent(btn_update_qtys)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(combo_box2, 0, 332, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel4_reconcileLayout.setVerticalGroup(
            jPanel4_reconcileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4_reconcileLayout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addGroup(jPanel4_reconcileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btn_get_excel1)
                    .addComponent(lbl_path1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4_reconcileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(btn_update_qtys, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(combo_box2))
                .addGap(18, 18, Short.MAX_VALUE)
                .addComponent(lbl_process1)
                .addGap(15, 15, 15)
                .addComponent(jProgressBar2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(32, Short.MAX_VALUE))
        );

        // Added second, so this panel is tab index 1.
        jTabbedPane1.addTab("Reconciliação de quantidades", jPanel4_reconcile);

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jTabbedPane1)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 199, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // pack sizes the frame to the layouts' preferred sizes before it is centred on the screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Lets the user pick a workbook for the import tab and loads its rows into itemsList.
     */
    private void btn_get_excelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_get_excelActionPerformed
        JFileChooser jfc = new JFileChooser();
        FileNameExtensionFilter fnef = new FileNameExtensionFilter("Excel Files", "xlsx");
        jfc.addChoosableFileFilter(fnef);
        // With a null parent the dialog is centred on the screen. The xlsx filter is added next to
        // "All Files", so other files can still be picked.
        int check = jfc.showOpenDialog(null);
        genF.cursorDefault(this);
        // The previous rows are dropped even when the dialog is cancelled, which leaves nothing to
        // import.
        itemsList.clear();
        if (check == JFileChooser.APPROVE_OPTION) {
            File file = jfc.getSelectedFile();
            lbl_path.setText(file.getAbsolutePath());
            genF.cursorWait(this);
            // The wait cursor stays on while the workbook is parsed. A failed parse leaves
            // itemsList empty.
            itemsList = readExcel(file.getAbsolutePath());
            genF.cursorDefault(this);          
        }
    }//GEN-LAST:event_btn_get_excelActionPerformed

    /**
     * Writes itemsList into the chosen store or warehouse, or into every one when combo entry 0 is
     * selected, recording one incoming movement per target.
     */
    private void btn_importActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_importActionPerformed
        // The size is read once. The loops below start at index 1, so the first entry of itemsList
        // is never inserted; when the sheet has a header row with a description, that entry is the
        // header.
        int lenItems = itemsList.size();
        genF.cursorWait(this);
        if (uploadToStore) {
            
            // Entry 0 is the "all stores" option, so every store in storeList receives the whole
            // list.
            if (combo_box1.getSelectedIndex() == 0) {

                int lenStore= storeList.size();
                for (int storeIndex = 0; storeIndex< lenStore; storeIndex++) {
                    int storeID =  (int)((Object[])storeList.get(storeIndex))[0];
                     // When the checkbox is ticked, the store's existing items are deleted before
                     // the new ones are inserted.
                     if (cb_clean_oldLIst.isSelected()) {
                            dbFunction.deleteAllItems(storeID);
                        }  
                      // Each store gets its own movement recorder. A single movement row is
                      // written before any item is linked to it.
                      StoreMovements mvt = new StoreMovements(connection, storeID, userID, companyID, lan, true);
                                    
                      int supplierID = 1;
                      // Supplier 1 and an empty first argument are fixed for every import.
                      int mvtID = mvt.recordMovement("", 0, supplierID, null);
                    for (int itemIndex = 1; itemIndex< lenItems; itemIndex++) {

                        ItemData item = (ItemData) itemsList.get(itemIndex);
                        // The same ItemData objects are reused for each store, so storeID is
                        // overwritten before each insert; after the loop they carry the last
                        // store's ID.
                        item.storeID = storeID;
                        // The ID returned by insertItem links the new item to the movement line
                        // recorded next.
                        int itemID = dbFunction.insertItem(item);
                        
                        // The cost, selling price, quantity and expiry date from the sheet go on
                        // the movement line. The two zero arguments are fixed.
                        mvt.recordItemMoved(itemID, (float) item.costPrice, (float) item.sellingPrice, item.curQty, mvtID, 0, 0, item.expiryDate);
                    }
                }

            } else {
                // Combo index k maps to storeList entry k-1. For example, selecting index 2
                // imports into the second store loaded.
                Object[] obj = (Object[])storeList.get(combo_box1.getSelectedIndex()-1);
                int storeID = (int)obj[0];
                
                     if (cb_clean_oldLIst.isSelected()) {
                            dbFunction.deleteAllItems(storeID);
                        }  
                 StoreMovements mvt = new StoreMovements(connection, storeID, userID, companyID, lan, true);
                                    
                      int supplierID = 1;
                      int mvtID = mvt.recordMovement("", 0, supplierID, null);         
                                
                for (int itemIndex = 1; itemIndex< lenItems; itemIndex++) {
                    ItemData item = (ItemData) itemsList.get(itemIndex);
                      item.storeID = storeID;
                       int itemID = dbFunction.insertItem(item);
                        mvt.recordItemMoved(itemID, (float) item.costPrice, (float) item.sellingPrice, item.curQty, mvtID, 0, 0, item.expiryDate);
                        
                }
            }
            // The success message is shown once, after all inserts, and only if none of them
            // threw.
            JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
        } else { //Record to warehouses
            
            // Warehouse mode takes the same two routes as store mode, but uses warehouse items and
            // warehouse movements.
            int lenWH = wareHouseList.size();
            if (combo_box1.getSelectedIndex() == 0) {

                for (int whIndex = 0; whIndex< lenWH; whIndex++) {
                    // Element 0 of each warehouse row is its ID.
                    int whID =  (int)((Object[])wareHouseList.get(whIndex))[0];
                     if (cb_clean_oldLIst.isSelected()) {
                            // Deletes the existing items of this warehouse, scoped by companyID,
                            // when the checkbox is ticked.
                            dbFunction.deleteAllWHItems(companyID,whID);
                        } 
                     
                     // These fixed values fill the WarehouseMovements constructor: no selected
                     // item, an empty item list, idAs 1, not from a store, total cost 0, and a new
                     // JButton that is not on screen as its refresh button.
                     String selectedItem = null; List items = new ArrayList(); String operator = null; int idAs = 1; 
                     boolean fromStore = false; boolean enteringAsVendor = false; JButton btnRefresh = new  JButton(); float totalCost = 0;
                     
                     WarehouseMovements whMvt = new WarehouseMovements(selectedItem, items, operator, lan, lan, idAs, connection, 
                             whID, fromStore, fontSize, enteringAsVendor, userID, btnRefresh, totalCost, companyID, true);
                     
                      String dest = null;
                      int mvtType = 0;
                      int supplierID = 1;
                      String timeStamp = genF.getTimeStamp();
                      int soureType=2;
                      String invoiceNum = null;
                      // One movement per warehouse, with type 0, supplier 1, the current
                      // timestamp, source type 2, and no destination or invoice number.
                      int mvtID = whMvt.recordMovement(dest, mvtType, supplierID, whID, timeStamp, soureType, invoiceNum);
                                    
                    for (int itemIndex = 1; itemIndex< lenItems; itemIndex++) {

                        ItemData item = (ItemData) itemsList.get(itemIndex);
                        boolean hasVat = true;
                        int inBox = 1;
                        // Only barcode, description, category, prices and quantity come from the
                        // sheet. VAT is always on, the "N" flag and a box size of 1 are fixed, and
                        // the sheet's ID, ref and expiry date are not passed.
                        int itemID = dbFunction.insertWHItem(item.barcode,item.desc,item.category, item.costPrice, item.sellingPrice, item.curQty, hasVat, "N",inBox , whID, companyID);
                        
                        //There is not expiry in this warehouse
                        whMvt.recordItemMoved(itemID, (float) item.costPrice, (float) item.sellingPrice, item.curQty, mvtID, 0, 0);
                    }
                }

            } else {
                // Combo index k maps to wareHouseList entry k-1, as in the store path.
                int whID =  (int)((Object[])wareHouseList.get(combo_box1.getSelectedIndex()-1))[0];
                  if (cb_clean_oldLIst.isSelected()) {
                            dbFunction.deleteAllWHItems(companyID,whID);
                        } 
                    String dest = null;
                    String selectedItem = null; List items = new ArrayList(); String operator = null; int idAs = 1; 
                     boolean fromStore = false; boolean enteringAsVendor = false; JButton btnRefresh = new JButton(); float totalCost = 0;
                     
                  WarehouseMovements whMvt = new WarehouseMovements(selectedItem, items, operator, lan, lan, idAs, connection, 
                             whID, fromStore, fontSize, enteringAsVendor, userID, btnRefresh, totalCost, companyID, true);
                     
                      int mvtType = 0;
                      int supplierID = 1;
                      String timeStamp = genF.getTimeStamp();
                      int soureType=2;
                      String invoiceNum = null;
                      // The movement row must exist first, because every item line below refers to
                      // mvtID.
                      int mvtID = whMvt.recordMovement(dest, mvtType, supplierID, whID, timeStamp, soureType, invoiceNum);
                    
                    for (int itemIndex = 1; itemIndex< lenItems; itemIndex++) {

                        ItemData item = (ItemData) itemsList.get(itemIndex);
                        boolean hasVat = true;
                        int inBox = 1;
                        int itemID = dbFunction.insertWHItem(item.barcode,item.desc,item.category, item.costPrice, item.sellingPrice, item.curQty, hasVat, "N",inBox , whID, companyID);
                       
                        //There is not expiry in this warehouse
                        whMvt.recordItemMoved(itemID, (float) item.costPrice, (float) item.sellingPrice, item.curQty, mvtID, 0, 0);
                    }
            }
             // As in store mode, the message appears only after every insert has returned.
             JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
        }

        // Not reached if an insert throws, so the cursor then stays as the wait cursor.
        genF.cursorDefault(this);
    }//GEN-LAST:event_btn_importActionPerformed

    /**
     * Same steps as the import tab's fetch, but the chosen path goes to lbl_path1. It also
     * replaces the shared itemsList.
     */
    private void btn_get_excel1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_get_excel1ActionPerformed
        JFileChooser jfc = new JFileChooser();
        FileNameExtensionFilter fnef = new FileNameExtensionFilter("Excel Files", "xlsx");
        jfc.addChoosableFileFilter(fnef);
        int check = jfc.showOpenDialog(null);
          genF.cursorDefault(this);
        // Cleared before the dialog result is checked, so a cancelled fetch empties the list for
        // both tabs.
        itemsList.clear();
        if (check == JFileChooser.APPROVE_OPTION) {
            File file = jfc.getSelectedFile();
            lbl_path1.setText(file.getAbsolutePath());
              genF.cursorWait(this);
            itemsList = readExcel(file.getAbsolutePath());
              genF.cursorDefault(this);
            
        }
    }//GEN-LAST:event_btn_get_excel1ActionPerformed

    /**
     * Asks for confirmation, then passes the loaded rows to DBFunctions to reconcile quantities in
     * the chosen store or warehouse, or in all of them.
     */
    private void btn_update_qtysActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btn_update_qtysActionPerformed
       
        // Only YES proceeds. NO, CANCEL and closing the dialog all do nothing.
        int x = JOptionPane.showConfirmDialog(this, lan.WillUpdateStockQtys+"\n"+lan.wishToProceed+"?", lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if(x == JOptionPane.YES_OPTION){
             genF.cursorWait(this);
            if (uploadToStore) {
                // Entry 0 of combo_box2 means every store in storeList.
                if (combo_box2.getSelectedIndex() == 0) {

                    int len = storeList.size();
                    for (int i = 0; i < len; i++) {
                        int storeID = (int)((Object[])storeList.get(i))[0];
                        // Unlike the import, the whole itemsList, including its first entry, is
                        // passed on, and DBFunctions decides how to match the rows.
                        dbFunction.reconcileStockInStore(itemsList, storeID);

                    }
                } else {//One store only
                    // Combo index k maps to storeList entry k-1, as in the import.
                    Object[] obj = (Object[])storeList.get(combo_box2.getSelectedIndex()-1);
                    int storeID = (int)obj[0];
                   dbFunction.reconcileStockInStore(itemsList, storeID);

                }

            } else {// Reconcile quantities in the WareHouse table
             // Entry 0 means every warehouse in wareHouseList.
             if(combo_box2.getSelectedIndex() == 0){
                 int len = wareHouseList.size();
                  for(int i = 0; i< len;i++){                  
                        int whID = (int)((Object[])wareHouseList.get(i))[0];
                          // Each warehouse is reconciled separately against the same list.
                          dbFunction.reconcileWHStockInStore(itemsList, whID);
                      
                  }
             }else{//Only one warehouse
                  // Combo index k maps to wareHouseList entry k-1.
                  Object[] obj =  (Object[])wareHouseList.get(combo_box2.getSelectedIndex()-1);
                          int whID = (int)obj[0];
                           dbFunction.reconcileWHStockInStore(itemsList, whID);
                      
             }
            }
                             // Shown after every reconcile call has returned. The cursor is reset
                             // only after the dialog is closed.
                             JOptionPane.showMessageDialog(this, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
                             genF.cursorDefault(this);
        }
    }//GEN-LAST:event_btn_update_qtysActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Windows look and feel when it is installed */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses the Windows look and feel only when it is installed. Otherwise the default
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged, and startup goes on with the default look and
            // feel.
            java.util.logging.Logger.getLogger(Importer.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Importer.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Importer.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Importer.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        java.awt.EventQueue.invokeLater(new Runnable() {
            // The queued task does nothing, so running this class directly opens no window.
            public void run() {
            }
        });
    }

    /**
     * Sets the frame icon from a cart.png found next to this class. The constructor sets the icon
     * through GenericFunctions instead.
     */
    public void setIcon() {
        // getResource resolves cart.png relative to this class's package.
        java.awt.Image image = Toolkit.getDefaultToolkit().getImage(getClass().getResource("cart.png"));
        setIconImage(image);
    }

    /**
     * The Constants instance has to be set before this line, because the inner DBConstants
     * instance is created from it. Instance fields are set in declaration order, and constants is
     * declared earlier.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    /**
     * These table-name holders are set before the constructor body runs, so loadStores can build
     * its query from them.
     */
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_get_excel;
    private javax.swing.JButton btn_get_excel1;
    private javax.swing.JButton btn_import;
    private javax.swing.JButton btn_update_qtys;
    private javax.swing.JCheckBox cb_clean_oldLIst;
    /**
     * Store or warehouse target for the import tab. Index 0 is the "all" entry.
     */
    private javax.swing.JComboBox<String> combo_box1;
    /**
     * Store or warehouse target for the reconcile tab, filled at the same time and with the same
     * preselection as combo_box1.
     */
    private javax.swing.JComboBox<String> combo_box2;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1_upload;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4_reconcile;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JProgressBar jProgressBar2;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel lbl_path;
    private javax.swing.JLabel lbl_path1;
    private javax.swing.JLabel lbl_process;
    private javax.swing.JLabel lbl_process1;
    // End of variables declaration//GEN-END:variables
}
