package warehouse;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import ElreRix.Subscription;
import _main.Settings;
import _main.Setup;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import utilities.Logs;
import utilities.Supplier;

public class Warehouse_stock_redo_10_1_22 extends javax.swing.JFrame implements WindowListener {

    boolean gestaoPorLotes;
    int companyID, warehouseID;
    String storeType;
    int userID, userType;
    
    String adminEmail;
    /**
     * Grey level used for the red, green and blue parts of the highlight colour of the active menu
     * label.
     */
    int active_hover = 50;

    /**
     * -1 means no session id has been set.
     */
    int sessionID = -1;   
    
    ServerBasedImaging serverBasedImaging;
    String adminPassword;
    int idAs;
    int fontSize;
    Language lan;
    List productRefs = new ArrayList();
    List categoryList = new ArrayList();
    List productBarcodes = new ArrayList();
    List productDescripions = new ArrayList();
    List supplierList = new ArrayList();
    List supplierListString = new ArrayList();
    Connection connection;
    float totalCost = 0;
    Subscription subSys; // gestor subscricoes   
    

    private javax.swing.JButton Vitrine_AddBtn;
    private javax.swing.JButton Vitrine_ModifyBtn;
    private javax.swing.JButton Vitrine_RefreshBtn;
    private javax.swing.JButton Vitrine_removeBtn;
    private javax.swing.JComboBox<String> WHR_comboBox;
    private javax.swing.JCheckBoxMenuItem check_showLowStock;
    private javax.swing.JComboBox<String> combo_supplier;
    private javax.swing.JLabel forMoreDetailedReport_lbl;
    private javax.swing.JCheckBoxMenuItem jCheckBoxMenuItem_listAll;
    private com.toedter.calendar.JDateChooser jDateChooser_txt;
    private javax.swing.JLabel lbl_movement_log;
    private javax.swing.JLabel menu_subscribe;
    private javax.swing.JLabel menu_vitrine;
    private javax.swing.JPanel simpleReportPanel;
    private javax.swing.JTable table_vitrine;
    private javax.swing.JLabel totaSales_res;
    private javax.swing.JLabel totalRev_res;
    private javax.swing.JPanel vitrinePanel;
    private javax.swing.JTextField vitrine_search;

    String software;
    boolean isSuperAdmin = false;
    String cmpName = "", address, cmpNuit = "", storeCountry = "", cmpImgLogoPath;
    int logoType;
    String storeEmail = "";

    /**
     * When true, edits and deletions update the loaded table directly. When false, the table is
     * reloaded from the database after changes.
     */
    boolean localSearch = true;//True sloud will give preference to local search/table. false, cloud db
    boolean isResutlFrom_localSearch = false;
    String logoText;

    GenericFunctions genF = new GenericFunctions();

    Language receiptLan;
    boolean invoiceVersion = false;
    boolean showLowStock = true;
    
    Constants constants = new Constants();
    
    
    private void menuItem_settingsActionPerformed(java.awt.event.ActionEvent evt) {
        Settings st = new Settings(userID,0,lan,connection);
        st.enteringFromWarehouse();
        st.setParentFrame(this);
        st.setVisible(true);
    }

    private void Vitrine_suppliersActionPerformed(java.awt.event.ActionEvent evt) {
        // The admin id is fixed to 1 here and is not taken from the logged-in user.
        int adminID = 1;
        int storeID = 1;
        Supplier sup = new Supplier(adminID, companyID,lan, connection);
        sup.setWarehouseTheme();
        // The supplier window receives this frame's supplier list and combo box, so changes made
        // there can appear here.
        sup.getExternal(supplierList, combo_supplier);
        sup.setVisible(true);
    }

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
            inStock = (int) table_vitrine.getValueAt(index, 4);
            category = (String) table_vitrine.getValueAt(index, 5);
            supplier = (String) table_vitrine.getValueAt(index, 6); //supplier name              
            // If a price or quantity cell does not parse, only a message is printed. Fields not
            // yet parsed keep their value of 0, so the editor can open with zeros.
            try {
                costPrice = Double.parseDouble(table_vitrine.getValueAt(index, 7).toString());
                sellingPrice = Double.parseDouble(table_vitrine.getValueAt(index, 8).toString());
                quantity = Integer.parseInt(table_vitrine.getValueAt(index, 9).toString());
            } catch (Exception e) {
                System.out.println("Its here: " + e);
            }
            // Column 11 must hold a Boolean. A null or other type here throws out of the handler,
            // and the editor never opens.
            hasVat = (boolean) table_vitrine.getValueAt(index, 11);
            prevImgName = (String) table_vitrine.getValueAt(index, 12); //img name  

            // The quantity shown in the table can be stale. The current stock is read again by id,
            // written back into column 9, and then passed to the editor instead of the cached
            // value.
            int realTimeQty = getQty(id);
            table_vitrine.setValueAt(realTimeQty, index, 9);

            String whName = (String) WHR_comboBox.getSelectedItem();
            WarehouseItem stockItem = new WarehouseItem(fontSize, lan, connection, warehouseID, whName, companyID, Vitrine_RefreshBtn,subSys.isSubscriber);               
            stockItem.setDataLists(categoryList, productBarcodes, productDescripions, supplierListString);
            stockItem.setItemData(id, barCode, name, category, supplier, costPrice, sellingPrice, realTimeQty, hasVat, inStock, prevImgName);
            stockItem.setVisible(true);           
         } else {
             JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software, JOptionPane.WARNING_MESSAGE);
         }
   }//end of update method

    private void Vitrine_removeBtnActionPerformed(java.awt.event.ActionEvent evt) {
        int selectedRows[] = table_vitrine.getSelectedRows();
        DefaultTableModel vm = (DefaultTableModel) table_vitrine.getModel();
        int length = selectedRows.length;
        int id, LID;
        if (length != 0) {
            //create msg confirmation
            int check = JOptionPane.showConfirmDialog(null, lan.removeDataQuestion, software, JOptionPane.OK_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                //go through the selected rows from the last to the first
                for (int i = length - 1; i >= 0; i--) {
                    id = (int) vm.getValueAt(selectedRows[i], 0);//pos 0 is id, ID on database to delete on cloud server                        
                    //image name read before the row can be removed from the table
                    String imgNameFromServer = (String) vm.getValueAt(selectedRows[i], 12);
                    //GET ID, use it to delete current product and remove it from srv
                    LID = id;

                    // The table row and the cached lists are only touched when deleteSelected
                    // reports 1. Any other result leaves the row on screen and skips the server
                    // image removal for that item.
                    int check2 = deleteSelected(id);
                    if (check2 == 1) {
                        if (localSearch) {
                            try {
                                ((DefaultTableModel) table_vitrine.getModel()).removeRow(selectedRows[i]);
                                productBarcodes.remove(i);
                                productDescripions.remove(i);
                                productRefs.remove(i);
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
                            // A row with no image name has nothing stored on the server, so only
                            // the database delete applies to it.
                            if (imgNameFromServer != null)
                                serverBasedImaging.removeFromServer(serverBasedImaging.TableIndex_Profucts_Warehouse, LIDs, constants.ConstWHimg, imgNameFromServer);
                        } catch (Exception e) {
                           System.err.println("Failed to remove list items");
                        }

                    }

                }
                
                // In cloud mode the table is not edited row by row. It is reloaded once after the
                // whole batch, with the default minimum quantity option of 1.
                if (localSearch == false) {
                    int minQtyOptions = 1;
                    displayItems_inInsert(minQtyOptions);
                }      

            }

        } else {
            JOptionPane.showMessageDialog(null, lan.deleteInfo, software, JOptionPane.INFORMATION_MESSAGE);
        }

    }

    private void Vitrine_removerTodosBtnActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            //create msg confirmation
            int check = JOptionPane.showConfirmDialog(null, lan.removeDataQuestion, software, JOptionPane.OK_CANCEL_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                String pass = JOptionPane.showInputDialog(null, "Password", software, JOptionPane.QUESTION_MESSAGE);
                // If the password dialog is cancelled, pass is null and equals throws. The catch
                // below only prints the exception, so nothing is deleted.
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

    private void Vitrine_AddBtnActionPerformed(java.awt.event.ActionEvent evt) {
        int lastRow = table_vitrine.getRowCount() - 1;
        int selectedRow = table_vitrine.getSelectedRow();
        // The last table row is the blank entry row. When it is selected, the typed values are
        // inserted directly. Any other selection, or no selection, opens the item form instead.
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

            if (name != null) {
                try {
                    // This may fill in the barcode/reference cell when it is empty. Columns 2 and
                    // 3 are therefore read again afterwards rather than reusing refBar.
                    autoGenBarcodeRef(refBar);

                    refBar = (String) table_vitrine.getValueAt(lastRow, 2);
                    name = (String) table_vitrine.getValueAt(lastRow, 3);
                    // Empty cells fall back to defaults: 1 unit per box, category "No", supplier
                    // "N", and 0 for cost, price and quantity. A cell holding a non-numeric string
                    // throws, and the failure message is shown.
                    if (table_vitrine.getValueAt(lastRow, 4)!=null && !((String) table_vitrine.getValueAt(lastRow, 4)).isEmpty()) {
                        inBox = Integer.parseInt((String) table_vitrine.getValueAt(lastRow, 4));
                    }else
                        inBox = 1;                   
                    
                    if (table_vitrine.getValueAt(lastRow, 5)!=null && !((String) table_vitrine.getValueAt(lastRow, 5)).isEmpty())
                        category = table_vitrine.getValueAt(lastRow, 5).toString();
                    else
                        category = "No";                    

                    if (table_vitrine.getValueAt(lastRow, 6) != null) {
                        supplier = table_vitrine.getValueAt(lastRow, 6).toString();                    
                    }else{
                        supplier = "N";//no
                        // Writing "N" back keeps the entry row consistent with the supplier value
                        // sent to insertItem.
                        table_vitrine.setValueAt("N", lastRow, 6);
                    }
                  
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
                    
                    // Both the barcode/reference and the name are required. An empty string here
                    // blocks the insert, even though null was checked earlier.
                    if (refBar.isEmpty() || name.isEmpty()) {
                        JOptionPane.showMessageDialog(null, lan.fillIn, software, JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        // tax is always 0 in this method, so the selling price is passed
                        // unchanged.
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
            String whName = (String) WHR_comboBox.getSelectedItem();
            WarehouseItem stockItem = new WarehouseItem(fontSize, lan, connection, warehouseID, whName, companyID, Vitrine_RefreshBtn,subSys.isSubscriber);
            stockItem.setDataLists(categoryList, productBarcodes, productDescripions, supplierListString);
            stockItem.setVisible(true);                 
        }
    }

    private void Vitrine_RefreshBtnActionPerformed(java.awt.event.ActionEvent evt) {
        genF.cursorWait(this);//set cursor to WAIT
        
        // Categories and suppliers are reloaded before the item list so the shown rows and the
        // pick lists come from the same refresh.
        loadCat_ComboBox();
        getSuppliers();
 
        int minQtyOptions = 1; //default
        displayItems_inInsert(minQtyOptions);
        genF.cursorDefault(this);//set cursor to DEFAULT  
    }

    private void vitrinePanelMouseReleased(java.awt.event.MouseEvent evt) {
    }

    private void menu_vitrineMouseClicked(java.awt.event.MouseEvent evt) {
        vitrinePanel.setVisible(true);
        simpleReportPanel.setVisible(false);
        
        menu_vitrine.setForeground(new Color(active_hover, active_hover, active_hover));
        lbl_movement_log.setForeground(Color.white);
    }

    private void menu_subscribeMouseClicked(java.awt.event.MouseEvent evt) {
        boolean enteringFromAdminPanel = true; //SHOW ALL SETTINGS             
        genF.cursorWait(this);//set cursor to WAIT   

        // The setup window opens with the full set of settings, because enteringFromAdminPanel is
        // true. It receives the current subscription state and dates from subSys.
        Setup n = new Setup(subSys.isSubscriber, subSys.pkg, warehouseID, storeType,true, enteringFromAdminPanel, subSys.startDate, subSys.endDate, companyID, userID, userType, sessionID,connection);
        n.franchiseInit(companyID, warehouseID, userID, isSuperAdmin, logoText, subSys.subID);
        n.getInterval_and_endDate(subSys.validInterval, subSys.endDate);
        n.setLanguage(lan);//pass language
        n.setVisible(true);

        genF.cursorDefault(this);//set cursor to DEFAULT  

    }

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
     * The highlight is kept while its panel is showing, so leaving the label only resets the
     * colour of an inactive tab.
     */
    private void menu_vitrineMouseExited(java.awt.event.MouseEvent evt) {       
            if (vitrinePanel.isVisible()==false)
                menu_vitrine.setForeground(new Color(255, 255, 255));
         
    }

    private void menu_subscribeMouseExited(java.awt.event.MouseEvent evt) {
        menu_subscribe.setForeground(new Color(255, 255, 255));
    }

    private void vitrine_searchKeyReleased(java.awt.event.KeyEvent evt) {
        String option = "";
        try {
            String value = vitrine_search.getText();
            // With "list all" ticked, the search filters the rows already loaded. Otherwise it
            // queries again through display_search. The flag records which source the current rows
            // came from.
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

    private void vitrine_searchMouseClicked(java.awt.event.MouseEvent evt) {
        // The search box shows the localized placeholder text as its content. It is cleared on
        // first click or key press so the placeholder does not become part of the query.
        if (vitrine_search.getText().equals(lan.search)) {
            vitrine_search.setText("");
        }
    }

    private void vitrine_searchKeyPressed(java.awt.event.KeyEvent evt) {
        if (vitrine_search.getText().equals(lan.search)) {
            vitrine_search.setText("");
        }
    }

    private void vitrine_searchMouseExited(java.awt.event.MouseEvent evt) {
    }

    private void Vitrine_movementsBtn1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = table_vitrine.getSelectedRow();
        boolean enteringAsVendor = false;
        String desc = "";

        boolean fromStore = false;

        // With no selected row, the movements window opens with no item preselected. desc is still
        // read from row 0, which throws if the table is empty.
        if (row != -1) {
            desc = (String) table_vitrine.getValueAt(row, 3);

            // Both branches hand over the same shared lists, supplier combo and refresh button.
            // This lets the movements window update this frame's data and trigger its refresh.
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

    private void delete_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        Vitrine_removeBtn.doClick();

    }

    private void update_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        Vitrine_ModifyBtn.doClick();
    }

    private void add_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        Vitrine_AddBtn.doClick();
    }

    private void refresh_popBtnActionPerformed(java.awt.event.ActionEvent evt) {
        genF.cursorWait(this);//set cursor to WAIT           
        int minQtyOptions = 1; //default
        displayItems_inInsert(minQtyOptions);
        genF.cursorDefault(this);//set cursor to DEFAULT        
    }

    private void totalRev_txtActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void saveOnEnterBoxActionPerformed(java.awt.event.ActionEvent evt) {
       updatePreferences();
    }

    private void chooseStore_btnActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void log_menuActionPerformed(java.awt.event.ActionEvent evt) {
        boolean warehouseLogin = true;
        int hasItems = 0;
  
        Logs log = new Logs(lan,receiptLan,invoiceVersion,fontSize,hasItems,warehouseID,userID,connection,Vitrine_RefreshBtn,warehouseLogin, localSearch,gestaoPorLotes);
        log.setAddressData(cmpName, address, cmpNuit, storeEmail, storeCountry, cmpImgLogoPath, logoType);
        log.setVisible(true);

    }

    private void lbl_movement_logMouseClicked(java.awt.event.MouseEvent evt) {       
       vitrinePanel.setVisible(false);
       simpleReportPanel.setVisible(true);               

        menu_vitrine.setForeground(Color.white);
        lbl_movement_log.setForeground(new Color(active_hover, active_hover, active_hover));
        // Opening the report tab always shows today's figures first. A chosen date is then applied
        // with Enter in the date field or with the search icon.
        displaySalesReport(todaysDateRptr());
       }

    private void lbl_movement_logMouseEntered(java.awt.event.MouseEvent evt) {
       lbl_movement_log.setForeground(new Color(active_hover, active_hover, active_hover));
    }

    /**
     * The same rule as the vitrine tab: the highlight stays while the report panel is visible.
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

    private void totaSales_resMouseEntered(java.awt.event.MouseEvent evt) {
        totaSales_res.setToolTipText(totaSales_res.getText());
    }

    private void totalRev_resMouseEntered(java.awt.event.MouseEvent evt) {
        totalRev_res.setToolTipText(totalRev_res.getText());
    }

    private void jDateChooser_txtKeyReleased(java.awt.event.KeyEvent evt) {        
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // The report date is taken as the raw text of the date editor, not the chooser's Date
            // value, so the text format is what gets passed on.
            displaySalesReport( ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).getText());
        }
       }

    private void search_iconMouseClicked(java.awt.event.MouseEvent evt) {
        displaySalesReport( ((JTextField) jDateChooser_txt.getDateEditor().getUiComponent()).getText());
    }

    private void txt_rev_via_cashMouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void txt_rev_via_posMouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void txt_rev_via_mpesaMouseEntered(java.awt.event.MouseEvent evt) {
    }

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
                // Each row is selected on its own before updating. updateItem receives the row
                // index and works on one row per call.
                for (i = 0; i < len; i++) {
                    table_vitrine.clearSelection();
                    table_vitrine.setRowSelectionInterval(allSelected[i], allSelected[i]);

                    name = (String) table_vitrine.getValueAt(allSelected[i], 3);
                    // A row without a name is skipped with a warning and the loop continues. This
                    // differs from an empty barcode or empty name, which stops the whole batch.
                    if (name != null) {
                        id = (int) table_vitrine.getValueAt(allSelected[i], 0);
                        barCode = (String) table_vitrine.getValueAt(allSelected[i], 2);
                        name = (String) table_vitrine.getValueAt(allSelected[i], 3);                      
                        category = (String) table_vitrine.getValueAt(allSelected[i], 5);
                        supplier = (String) table_vitrine.getValueAt(allSelected[i], 6); //supplier name
                        // A parse failure leaves the previous row's values in inBox, costPrice,
                        // sellingPrice and quantity. These variables are shared across iterations.
                        try {
                            inBox = Integer.parseInt(table_vitrine.getValueAt(allSelected[i], 4).toString());                           
                            costPrice = Double.parseDouble(table_vitrine.getValueAt(allSelected[i], 7).toString());
                            sellingPrice = Double.parseDouble(table_vitrine.getValueAt(allSelected[i], 8).toString());
                            quantity = Integer.parseInt(table_vitrine.getValueAt(allSelected[i], 9).toString());
                        } catch (Exception e) {
                            System.out.println("Its here: " + e);
                        }
                        hasVat = (boolean) table_vitrine.getValueAt(allSelected[i], 11);
                        
                        // Breaking here sets errorFlag, so the success count is not shown. Rows
                        // already updated before the break stay updated.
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
                    // After a full pass, i equals the number of selected rows. Skipped unnamed
                    // rows are included in that count.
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
        // The choice is only stored. It takes effect the next time the list is loaded.
        showLowStock = check_showLowStock.isSelected();
    }

    private void menuItem_addMoreActionPerformed(java.awt.event.ActionEvent evt) {
    }
}
