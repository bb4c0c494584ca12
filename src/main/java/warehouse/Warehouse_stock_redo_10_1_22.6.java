package warehouse;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.ExcelExporter;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.Subscription;
import ElreRix.keyGenerator;

import _main.Calculator;
import _main.barcodeGenerator;

import com.toedter.calendar.JDateChooser;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultCellEditor;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import utilities.Importer;
import utilities.Logs;
import utilities.StockTransfer;
import utilities.TotalsSummary;

public class Warehouse_stock_redo_10_1_22 extends javax.swing.JFrame implements WindowListener {

    boolean gestaoPorLotes;
    int companyID;
    int warehouseID;
    int userID;
    int barcodeLength = 13;
    boolean doneLoadingWarehouses = false;
    Language lan;

    List productRefs = new ArrayList<>();
    List categoryList = new ArrayList<>();
    List productBarcodes = new ArrayList<>();
    List productDescripions = new ArrayList<>();
    List supplierList = new ArrayList<>();

    Subscription subSys;
    String software;
    int idAs;
    int fontSize;
    Connection connection;

    boolean initComplete = false;

    String cmpName = "";
    String storeEmail = "";
    String storeCountry = "";

    String cmpImgLogoPath = null;
    boolean localSearch = true;
    boolean isResutlFrom_localSearch = false;

    boolean openedFromPOS;

    GenericFunctions genF = new GenericFunctions();
    String documentsFolder = new JFileChooser().getFileSystemView().getDefaultDirectory().toString();

    Language receiptLan;
    String logoText;
    String address;
    int logoType;
    String cmpNuit = "";
    boolean invoiceVersion = false;

    private void table_vitrineMouseClicked(java.awt.event.MouseEvent evt) {
        // no supplier registered yet: offer to open the supplier screen
        if (supplierList.size() == 0) {
            int check = JOptionPane.showConfirmDialog(null, lan.NoSupplierPopup, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                Vitrine_suppliers.doClick();
            }
        } else {
            // The table keeps one extra row at the bottom for entering a new item; every row above
            // it is an existing item.
            int lastRow = table_vitrine.getRowCount() - 1;
            int selecteRow = table_vitrine.getSelectedRow();

            if (selecteRow != -1) {
                // Column 11 opens the modify dialog only for existing rows; a click on it in the
                // insert row does nothing.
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
                        // The editor is rebuilt on every click, so column 9 is editable only while
                        // the insert row is selected and read-only again as soon as an existing
                        // row is picked.
                        table_vitrine.getColumnModel().getColumn(9).setCellEditor(dce);
                    } else if (selecteRow < lastRow) {
                        // existing rows: stock only changes through movements
                        getRootPane().setDefaultButton(Vitrine_ModifyBtn);
                        qtyCell.setEditable(false);
                        DefaultCellEditor dce = new DefaultCellEditor(qtyCell);
                        table_vitrine.getColumnModel().getColumn(9).setCellEditor(dce);
                        // Columns 9 and 10 share the same read-only editor on existing rows.
                        table_vitrine.getColumnModel().getColumn(10).setCellEditor(dce);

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
    
    private void table_vitrineKeyReleased(java.awt.event.KeyEvent evt) {

        // The event is consumed before and after the checks so the table's default Enter handling
        // does not move the selection away from the row being saved.
        evt.consume();
        int selectedColumn = table_vitrine.getSelectedColumn();
        int lastRow = table_vitrine.getRowCount() - 1;
        int selectedRow = table_vitrine.getSelectedRow();

        if (selectedRow != -1) {
            // Column 13 holds the quantity the row had before editing, so the difference of the
            // two cells is the change just typed; both casts throw if either cell is not an
            // Integer.
            if (selectedColumn == 9 && selectedRow < lastRow) {
                int newlyEnteredQty = (Integer) table_vitrine.getValueAt(selectedRow, 9);
                int previousQty = (Integer) table_vitrine.getValueAt(selectedRow, 13);
                int i = newlyEnteredQty - previousQty;
            } else if (selectedColumn != 5 && selectedColumn != 6 && selectedColumn != 10) {
                evt.consume();
                if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                    if (saveOnEnterBox.isSelected()) {
                        // With save-on-Enter, the insert row adds a new item, unless the table is
                        // showing results from a local search, in which case that row is an
                        // existing item and is modified instead.
                        if (selectedRow == lastRow && !isResutlFrom_localSearch) {
                            Vitrine_AddBtn.doClick();

                        } else {
                            Vitrine_Direct_ModifyBtn.doClick();
                        }
                    }

                    // This runs whether or not save-on-Enter is ticked, so Enter on an existing
                    // row always saves, and with the box ticked it saves twice.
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
    
    private void cb_consider_debtsNdiscountsActionPerformed(java.awt.event.ActionEvent evt) {
        if (initComplete) {
            displaySalesReport(((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).getText());
        }

    }

    private void vitrine_searchActionPerformed(java.awt.event.ActionEvent evt) {

    }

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

    private void combo_view_totalActionPerformed(java.awt.event.ActionEvent evt) {
        if (lan.doneLoading) {
            Vitrine_RefreshBtn.doClick();

        }
    }

    private void WHR_comboBoxMouseClicked(java.awt.event.MouseEvent evt) {
        Object selected = WHR_comboBox.getSelectedItem();
        WHR_comboBox.setSelectedItem(selected);
    }

    private void WHR_comboBoxMouseEntered(java.awt.event.MouseEvent evt) {

    }

    private void WHR_comboBoxActionPerformed(java.awt.event.ActionEvent evt) {
        // The combo fires action events while its items are being filled in; this flag keeps those
        // from changing the warehouse before the list is complete.
        if (doneLoadingWarehouses) {
            try {
                String warehouseName = (String) WHR_comboBox.getSelectedItem();
                // warehouseIDList holds the IDs at the same indexes as WHR_comboBox, so the two
                // lists must be filled in the same order. parseInt throws on a non-numeric entry,
                // which the catch below swallows, leaving the wait cursor on.
                warehouseID = Integer.parseInt(warehouseIDList.getItemAt(WHR_comboBox.getSelectedIndex()));
                
                genF.cursorWait(this);

                // 1 selects the filtered view that follows the order-by choice; the list-all menu
                // passes 0 instead.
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

    private void btn_add_warehouseActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Warehouse n = new Warehouse(userID, companyID, lan, false, connection, this);
            n.setVisible(true);
            // The hidden restart button is handed to the warehouse dialog so it can trigger
            // restart() on this frame after a warehouse is added.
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

    private void btn_summaryActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            genF.cursorWait(this);

            TotalsSummary ts = new TotalsSummary(lan, true, warehouseID, companyID, connection, gestaoPorLotes);
            ts.setVisible(true);
            
            genF.cursorDefault(this);
            
        } catch (Exception e) {
            // On failure the cursor is still reset so the frame does not stay in wait mode.
            genF.cursorDefault(this);
        }
    }

    private void combo_order_byActionPerformed(java.awt.event.ActionEvent evt) {
        if (lan.doneLoading) {
            genF.cursorWait(this);
            int minQtyOptions = 1;
            displayItems_inInsert(minQtyOptions);
            genF.cursorDefault(this);
        }
    }

    private void btn_hide_no_stock_itemsActionPerformed(java.awt.event.ActionEvent evt) {
        genF.cursorWait(this);
        updatePreferences();
        int minQtyOptions = 1;
        displayItems_inInsert(minQtyOptions);
        genF.cursorDefault(this);

    }
    
    private void btn_mvt_histActionPerformed(java.awt.event.ActionEvent evt) {
        int index = table_vitrine.getSelectedRow();
        if (index != -1) {
            // Column 0 holds the item id, 2 the barcode and 3 the description; the casts throw if
            // those cells hold other types.
            int id = (Integer) table_vitrine.getValueAt(index, 0);
            String bc = (String) table_vitrine.getValueAt(index, 2);
            String desc = (String) table_vitrine.getValueAt(index, 3);

            // The refresh button is passed along so the log window can reload this table when it
            // changes stock.
            Logs logs = new Logs(lan, receiptLan, invoiceVersion, fontSize, 0, warehouseID, userID, connection, Vitrine_RefreshBtn, true, localSearch, id, gestaoPorLotes);

            logs.setAddressData(cmpName, address, cmpNuit, storeEmail, storeCountry, cmpImgLogoPath, logoType);
            logs.setData(bc, desc);
            logs.setVisible(true);

        }
        
    }

    private void btn_make_mvtActionPerformed(java.awt.event.ActionEvent evt) {
        if (table_vitrine.getSelectedRow() != -1) {
            Vitrine_movementsBtn1.doClick();
        } else {
            JOptionPane.showMessageDialog(this, lan.SelectLine, lan.software, JOptionPane.WARNING_MESSAGE);
        }
    }

    private void jMenuItem_importActionPerformed(java.awt.event.ActionEvent evt) {
        boolean uploadToStore = false;
        int storeID = 0;
        // A null target and storeID 0 with uploadToStore false mean the import goes to this side
        // rather than to a store.
        new Importer(companyID, userID, fontSize, lan, connection, null, Vitrine_RefreshBtn, storeID, uploadToStore).setVisible(true);
    }

    private void btn_transfer_to_storeActionPerformed(java.awt.event.ActionEvent evt) {//STOCK TRANSFER

        int[] selectedIndexes = table_vitrine.getSelectedRows();
        if (selectedIndexes.length == 0) {
            JOptionPane.showMessageDialog(this, lan.NoItemsSelectced, lan.software, JOptionPane.WARNING_MESSAGE);

        } else {

            // The caller relies on buildListOf putting the items at index 0 and the barcodes at
            // index 1.
            List superList = buildListOf(selectedIndexes, selectedIndexes.length);
            List items = (List) superList.get(0);
            List barcodes = (List) superList.get(1);

            new StockTransfer(items, barcodes, true, warehouseID, companyID, lan, connection, gestaoPorLotes).setVisible(true);
        }
    }

    private void BulkInsert_menuItemActionPerformed(java.awt.event.ActionEvent evt) {
        WarehouseBulkInsert bulk = new WarehouseBulkInsert(companyID, userID, warehouseID, lan, false, fontSize, idAs, connection);
        // The bulk insert window reuses the lists already loaded here instead of reading them
        // again.
        bulk.initList(productRefs, categoryList, productBarcodes, productDescripions);//bulk insert with shared data
        bulk.setSourceWarehouse((String) WHR_comboBox.getSelectedItem());
        bulk.getRefreshBtn(Vitrine_RefreshBtn);
        bulk.setVisible(true);
    }

    private void menuItem_calculatorActionPerformed(java.awt.event.ActionEvent evt) {
        Calculator c = new Calculator();
        c.setVisible(true);
    }

    private void menuItem_barcodeGenActionPerformed(java.awt.event.ActionEvent evt) {

        keyGenerator coder = new keyGenerator(warehouseID, connection);
        int row = table_vitrine.getSelectedRow();
        if (row == -1) {
            // With no row selected the generator opens with an empty code.
            barcodeGenerator g = new barcodeGenerator("", lan, logoText);
            g.setVisible(true);

        } else {
            String barcode = (String) table_vitrine.getValueAt(row, 2);
            String desc = (String) table_vitrine.getValueAt(row, 3);
            String cat = (String) table_vitrine.getValueAt(row, 4);

            // A new code of barcodeLength digits is generated every time, even when the user then
            // declines to replace an existing barcode.
            String Barcode = coder.getBarcode(barcodeLength);

            // Rows without a barcode get the new one at once; rows that already have one are only
            // overwritten after confirmation.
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

    private void jCheckBoxMenuItem_listAllActionPerformed(java.awt.event.ActionEvent evt) {

        // Listing everything hides the ordering and filter controls because the order-by choice
        // has no effect in that mode.
        if (jCheckBoxMenuItem_listAll.isSelected()) {

            genF.cursorWait(this);

            jPanel5.setVisible(false);
            lbl_order_by.setVisible(false);
            combo_order_by.setVisible(false);
            // 0 asks for all items regardless of the minimum-quantity filter.
            int minQtyOptions = 0;
            displayItems_inInsert(minQtyOptions);

            genF.cursorDefault(this);

        } else {
            jPanel5.setVisible(true);
            lbl_order_by.setVisible(true);
            combo_order_by.setVisible(true);
        }

    }

    private void jMenuItem_exportActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle(constants.SOFTWARE);

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel Files (*.xlsx)", "xlsx");
        fileChooser.setFileFilter(filter);
        // The suggested file name uses a backslash separator, which only forms a proper path on
        // Windows.
        fileChooser.setSelectedFile(new File(documentsFolder + "\\WH " + lan.ItemList + ".xlsx"));

        // Show save dialog
        int userSelection = fileChooser.showSaveDialog(this);

        if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToSave = fileChooser.getSelectedFile();
            String filePath = fileToSave.getAbsolutePath();

            // The extension is added when the user types a name without it, so the file always
            // ends in .xlsx.
            if (!filePath.toLowerCase().endsWith(".xlsx")) {
                fileToSave = new File(filePath + ".xlsx");
            }

            genF.cursorWait(this);

            ExcelExporter ex = new ExcelExporter(lan);

            int minQtyOptions = 0;
            // The export uses 0 so every item is written, whatever filter the table is showing.
            List list = getItemsToExport(minQtyOptions);

            if (ex.createStockExcel(fileToSave.getAbsolutePath(), list)) {
                JOptionPane.showMessageDialog(null, lan.success, lan.software, JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
            }

            genF.cursorDefault(this);
        }
    }
   
    
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                // The Windows look and feel is used when installed; otherwise the default stays
                // and no error is raised.
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Warehouse_stock_redo_10_1_22.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Warehouse_stock_redo_10_1_22.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Warehouse_stock_redo_10_1_22.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Warehouse_stock_redo_10_1_22.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                Connection con = Connector.connect();

                // Starting the class directly opens with ID 1 and the openedFromPOS flag false, so
                // closing the window can end the whole process.
                new Warehouse_stock_redo_10_1_22(1, con, false).setVisible(true);
            }
        });

    }

    class CellRenderer implements TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            int rowW = 0;
            int rowH = 40;

            // Rows grow to 80 pixels and column 1 gets an 80-pixel width only when imaging is on;
            // otherwise column 1 is collapsed to zero width and rows are 40 high.
            if (constants.warehouseImagingEnabled) {
                rowW = 80;
                rowH = 80;
            }

            TableColumn tb = table_vitrine.getColumnModel().getColumn(1);
            tb.setMaxWidth(rowW);
            tb.setMinWidth(rowW);
            
            table_vitrine.setRowHeight(rowH);
            // The cell value itself must be a Component; any other value type throws a
            // ClassCastException here.
            return (Component) value;
        }
    }

    int clientBoxSelectedIndex = 0;
    int gbl_docSize = 0;
    int gbl_receiptTypeBoxSelectedIndex = 0;

    /**
     * Returns a two-element list: index 0 is the list of ItemData built from the given row
     * indexes, index 1 is their barcodes in the same order. Only the first len entries of array
     * are read, so len must not exceed array.length.
     */
    private List buildListOf(int[] array, int len) {
        List superList = new ArrayList();
        List list = new ArrayList<>();
        List barcodes = new ArrayList<>();

        DataClass.ItemData itemData;

        for (int i = 0; i < len; i++) {

            // Rows whose column 2 is null are skipped, so the returned lists can be shorter than
            // the selection, and an empty selection yields two empty lists.
            if (table_vitrine.getValueAt(array[i], 2) != null) {
                itemData = new DataClass.ItemData();
                itemData.id = (int) table_vitrine.getValueAt(array[i], 0);
                // Both ref and barcode are filled from column 2, so the two fields always hold the
                // same value here.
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

                // The transferred quantity is read from the quantity column 9 and stored in slot 1
                // of the quantity array; the cast throws if the cell is null or not an Integer.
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

    class ItemData {

        int sold = 0, remaining = 0, id = 0;
        String refbar = "", desc = "";
        double punit = 0.00, rev = 0.00;

        public ItemData(String refbar, String desc, int sold, double punit, double rev, int remaining, int id) {
            this.refbar = refbar;
            this.desc = desc;
            this.sold = sold;
            this.punit = punit;
            // rev is always recomputed as sold times punit, so the rev argument is never used; for
            // example sold 3 at 2.50 gives 7.50.
            this.rev = sold * punit;
            this.remaining = remaining;
            this.id = id;

        }

    }

    /**
     * Shows an error dialog and returns false when the text is not a whole number; the parsed
     * value itself is dropped.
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
     * Same check as isInt but for decimal input; an empty field also fails and shows the dialog.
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

    /**
     * Indexes follow the entries of the order-by combo; the last, empty entry means no ordering
     * clause is added.
     */
    String[] orderBys = {
        "order by category, barcode asc",
        "order by barcode asc",
        "order by description asc",
        "order by costPrice, sellPrice asc",
        ""}; 

    //     GENERATED VARIABLE DECLARATION
    private javax.swing.JButton Vitrine_AddBtn;
    private javax.swing.JButton Vitrine_Direct_ModifyBtn;
    private javax.swing.JButton Vitrine_ModifyBtn;
    private javax.swing.JButton Vitrine_RefreshBtn;
    private javax.swing.JButton Vitrine_movementsBtn1;
    private javax.swing.JButton Vitrine_suppliers;
    private javax.swing.JComboBox<String> WHR_comboBox;
    private javax.swing.JButton btn_restart_hidden;
    private javax.swing.JComboBox<String> combo_order_by;

    private javax.swing.JCheckBoxMenuItem jCheckBoxMenuItem_listAll;
    private JDateChooser jDateChooser_txt;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JLabel lbl_order_by;
    private javax.swing.JRadioButtonMenuItem rd_quick_search;

    private javax.swing.JCheckBoxMenuItem saveOnEnterBox;
    private javax.swing.JTable table_vitrine;
    private javax.swing.JTextField vitrine_search;
    private javax.swing.JComboBox<String> warehouseIDList;// holds the warehouse IDs matching the entries of WHR_comboBox

    @Override
    public void windowOpened(WindowEvent e) {
    }

    @Override
    public void windowClosing(WindowEvent e) {
        int check = JOptionPane.showConfirmDialog(null, lan.ExitProgram, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);

        if (check == JOptionPane.YES_OPTION) {
            try {
                // When the frame was opened from the POS, closing it only closes this window;
                // standing alone, it is treated as a program exit.
                boolean calledFrom_windowClose = !openedFromPOS;
                boolean alwaysOnTop = true;

                boolean returnedData = subSys.warehouse_showStock_Notification(warehouseID,
                        (String) WHR_comboBox.getSelectedItem(),
                        connection,
                        calledFrom_windowClose,
                        alwaysOnTop);

                // The process exits only when running standalone and the stock notification
                // returned nothing to show; otherwise the notification stays up first.
                if (returnedData == false && openedFromPOS == false) {
                    System.exit(0);
                }

            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else {
            // A refused exit switches the frame to ignore the close, and that setting persists for
            // later close attempts.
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

    Constants constants = new Constants();
    /**
     * The nested table constant classes are inner classes, so each one is created through its
     * enclosing instance.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableClient TableClient = dbConstants.new TableClient();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();

    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();

    Constants.DBConstants.TableWarehouse TableWarehouse = dbConstants.new TableWarehouse();

}
