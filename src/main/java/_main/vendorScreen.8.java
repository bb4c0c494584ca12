package _main;
import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.SupplierData;
import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.PrintReceipt;
import ElreRix.ServerLessDBFunctions;
import ElreRix.Subscription;

import com.toedter.calendar.JDateChooser;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import utilities.ClientsInDebt;
import utilities.ShiftHistory;
import utilities.StockItem;

public class vendorScreen extends javax.swing.JFrame implements WindowListener{
    
    boolean gestaoPorLotes = false;
            
    boolean offlineMode = false;
            
    DBFunctions dbFunctions;
    int sessionID = -1;
    boolean loadingComplete = false;
    
    Subscription subSys;
    int storeID;
    int companyID;
    String storeType;
    int cartID;
    
    float vat = 0;
    
    String logoText;
    int logoType;
    double pc_standardSize;
    
    Language lan;
    List clientList = new ArrayList();
    List productDescripions = new ArrayList();
    List productBarcodes = new ArrayList();
    List supplierListString = new ArrayList();
    List categoryList = new ArrayList();
    List supplierList = new ArrayList();
    List supplierIDs = new ArrayList();
    
    boolean invoiceVersion = false;
    
    Connection connection;
    boolean[] openCashDrawer = {true, false, false, false, false};
    
    int gbl_shiftID = -1;
    String gbl_shiftStart;
    String gbl_shiftEnd;
    
    int itemTypeToShow;
    
    boolean localSearch = true;
    
    GenericFunctions genF = new GenericFunctions();
    
    int numDays_b4Expiry = 30;
    
    UserData userData = new UserData();
    
    ServerLessDBFunctions serverLessDB = new ServerLessDBFunctions();
    
    String glbShiftMessage = ""; // displayed on top
    double tempTotal = 0;
    
    int gbl_poID = -1;
    
    String saleComment = null;

    private JButton btn_po_delete;
    private JButton btn_refresh_hidden;
    private JButton btn_updateTotalSold_onCancelSale;
    private JTable cart_list;
    private JTextField cash_txt;
    private JCheckBox cb_close_shift;
    private JCheckBoxMenuItem cb_goods;
    private JCheckBoxMenuItem cb_goods_and_servicos;
    private JCheckBox cb_print_fecho;
    private JCheckBoxMenuItem cb_servicos;
    private JComboBox<String> clientBox;
    private JComboBox<String> combo_supplier;
    private JDateChooser date1;
    private JDateChooser date2;
    private JLabel jLabel3;
    private JTabbedPane jTabbedPane1;
    private JComboBox<String> jc_po_state;
    private JPanel panel_time_interval;
    private JRadioButtonMenuItem rd_hide_prices;
    private JRadioButtonMenuItem rd_quick_search;
    private JComboBox<String> receiptTypeBox;
    private JTextField search_box;
    private JTable table_po;
    private JLabel txt_shift;
    private JTable vendor_table;

    class CellRendererSales implements TableCellRenderer{
        
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
        
            TableColumn tb = vendor_table.getColumnModel().getColumn(1);
            tb.setMaxWidth(90);
            tb.setMinWidth(90);
            vendor_table.setRowHeight(80);
        
            return (Component) value;
        }
    }

    Constants constants = new Constants();
    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    
    int gbl_docSize = 0;
    int gbl_receiptTypeBoxSelectedIndex = 0;
    
    /**
     * Closes the current shift, optionally prints its report, and exits unless the stock
     * notification returned data. The shift end is stored at minute precision: the first 16
     * characters of the timestamp.
     */
    private void btn_close_shiftActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_close_shiftActionPerformed
        try {
            gbl_shiftEnd = genF.getTimeStamp().substring(0, 16);
            // The shift is closed before the session ends or the report prints, so a later print
            // failure cannot leave it open.
            dbFunctions.closeShift(gbl_shiftID, gbl_shiftEnd);
            
            
            boolean calledFrom_windowClose = true;
            boolean alwaysOnTop = false;
            boolean returnedData = false;
            // In offline mode there is no stock notification and no session to end, so
            // returnedData stays false and the application always exits below.
            if (!offlineMode) {
                // The date passed is the first 10 characters of the timestamp, the day part only.
                // When this returns true the window stays open instead of calling System.exit.
                returnedData = subSys.showStock_Notification(storeID, connection, calledFrom_windowClose, alwaysOnTop, numDays_b4Expiry, genF.getTimeStamp().substring(0, 10), gestaoPorLotes);
                if (constants.BlockConcurrentLogin) {
                    dbFunctions.endSession(sessionID);
                }
            }
            
            
            // A result of 0 is YES_OPTION. NO and CANCEL both skip printing but still go on to the
            // exit check.
            int check = JOptionPane.showConfirmDialog(null, lan.PrintCloseShiftReport+"?", lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check == 0) {
                // totals[0] to totals[4] are passed to shiftDetails in order, so this array must
                // keep its index order. totals[5] is read elsewhere as the revenue total.
                double[] totals = getRevenuePerPaymentMethod(gbl_shiftID);
                try {
                    PrintReceipt r = new PrintReceipt(logoText, logoType, lan, vat);
                    // The last argument is the standard paper size less 72.
                    r.shiftDetails(userData.email, gbl_shiftStart, gbl_shiftEnd, (float)totals[0], (float)totals[1], (float)totals[2], (float)totals[3], (float)totals[4], pc_standardSize - 72);
                    r.closeReceipt(pc_standardSize);
                    // This local hides the openCashDrawer field array, so printing a shift report
                    // never opens the drawer.
                    boolean openCashDrawer = false;
                    int timesToPrint = 1;
                    r.print(true, openCashDrawer, timesToPrint);
                }
                catch(Exception ex) {
                    // A print failure is only logged, so the shift stays closed and the exit check
                    // still runs.
                    System.out.println("Print shift close error: "+ex);
                }
            }
            
            // Reached even when the user declined printing. Any exception thrown earlier skips
            // this exit.
            if (!returnedData) {
                System.exit(0);
            }
        } 
        catch(Exception exp) {
            System.err.println("Closing window error: "+exp);
        }

    }//GEN-LAST:event_btn_close_shiftActionPerformed

    private void btn_refresh_hiddenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_refresh_hiddenActionPerformed
        String field = ""; // search across all fields
        String value = search_box.getText();
        // The box may still hold the localized placeholder, which is treated as an empty search.
        if (value.equals(lan.search)) {
            value = "";
        }
        display_search(field, value);
    }//GEN-LAST:event_btn_refresh_hiddenActionPerformed

    private void menuItem_addItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_addItemActionPerformed
        // btn_refresh_hidden is handed to the dialog, apparently so it can trigger this screen's
        // refresh.
        StockItem stockItem = new StockItem(userData.fontSize, lan, connection, storeID, companyID, btn_refresh_hidden, subSys.isSubscriber, userData.id, gestaoPorLotes);
        stockItem.setDataLists(categoryList, productBarcodes, productDescripions, supplierListString, supplierIDs);
        stockItem.setVisible(true);
        
    }//GEN-LAST:event_menuItem_addItemActionPerformed

    private void menuItem_addMoreActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_addMoreActionPerformed
        int indx = cart_list.getSelectedRow();
        if(indx != -1){
        
            // Column 4 holds the cart quantity, column 6 the item type and column 7 the row index
            // in the main item table. The casts require Integer values there.
            int qtyInCart = (int) cart_list.getValueAt(indx, 4);
            int itemType_ = (int) cart_list.getValueAt(indx, 6);
            
            // The 10 is only the dialog's initial value. Cancelling returns null, which makes
            // parseInt throw and leaves the cart unchanged.
            String input = JOptionPane.showInputDialog(null, lan.EnterQty, 10);
            try{

                int qtyToAdd = Integer.parseInt(input);
                // A negative entry lowers the quantity, and nothing here stops the result from
                // falling to zero or below.
                cart_list.setValueAt(qtyInCart + qtyToAdd, indx, 4);
                recalculateCart();
                
                int mainTableIndex = (int) cart_list.getValueAt(indx, 7);
                
                // Shelf stock moves opposite to the cart, so adding qtyToAdd to the cart removes
                // qtyToAdd from the shelf.
                updateShelfQuantity(mainTableIndex, qtyToAdd*-1, itemType_);

            }
            catch(Exception e){
                System.err.println("");
            }
        }
    }//GEN-LAST:event_menuItem_addMoreActionPerformed
    
    private void menuItem_alter_priceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_alter_priceActionPerformed
        int row = cart_list.getSelectedRow();
        if (row != -1) {
            // Column 3 must hold a Double, or this cast throws outside the try.
            double originalPrice = (double) cart_list.getValueAt(row, 3);
            String num = JOptionPane.showInputDialog(null, lan.EnterNewPrice, originalPrice);
            try {
                double newPrice = Double.parseDouble(num);
                cart_list.setValueAt(newPrice, row, 3);
                recalculateCart();

            } catch (Exception e) {
                // Cancelling the dialog also lands here, showing "null" with the invalid-number
                // message.
                JOptionPane.showMessageDialog(null, num + " " + lan.isNotAValidNum, lan.software, JOptionPane.ERROR_MESSAGE);
            }
        }


    }//GEN-LAST:event_menuItem_alter_priceActionPerformed

    private void rd_quick_searchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rd_quick_searchActionPerformed
        localSearch = rd_quick_search.isSelected();
        updatePreferences();
    }//GEN-LAST:event_rd_quick_searchActionPerformed

    private void cash_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cash_txtMouseClicked
        if (cash_txt.getText().equals("0.00") || cash_txt.getText().equals("0.00")) {
            cash_txt.setText("");
        }
    }//GEN-LAST:event_cash_txtMouseClicked

    private void cb_goods_and_servicosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_goods_and_servicosActionPerformed
        // Menu item events fired while the language is still loading are ignored, so setup does
        // not trigger reloads.
        if (lan.doneLoading) {
            if (cb_goods_and_servicos.isSelected()) {
                // -1 means goods and services, 0 goods only and 1 services only.
                itemTypeToShow = -1;
                updatePreferences();
                genF.cursorWait(this);
                displayItems(); //no search value is needed
                genF.cursorDefault(this);
            }
        }
    }//GEN-LAST:event_cb_goods_and_servicosActionPerformed

    private void cb_goodsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_goodsActionPerformed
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
        String timeStamp = genF.getTimeStamp();
        // The A4 note prints only when the insert reports 1, and both use the same timestamp.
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
        genF.cursorWait(this);
        // Local stock is deleted before refetching. If the fetch or create fails, the local copy
        // stays empty.
        serverLessDB.deleteStockItems(storeID);
        
        // addRowLimit and rowLimit are declared but not used. The zeros in the call below are
        // passed in their place.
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
        JButton btn = new JButton();
        adminReporter ar = new adminReporter(userData.id, userData.type, sessionID, storeID, storeType, userData.fontSize, invoiceVersion, connection, lan, btn, vat, rd_hide_prices.isSelected());
        ar.setVisible(true);
        // Gives the report window the hidden button so it can refresh the revenue label after a
        // sale is cancelled.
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
        // Printing the closing report follows the close-shift checkbox.
        cb_print_fecho.setSelected(cb_close_shift.isSelected());
    }//GEN-LAST:event_cb_close_shiftActionPerformed

    private void rd_hide_pricesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rd_hide_pricesActionPerformed
        updateHidPricePref();
        if (rd_hide_prices.isSelected()) {
            hidePriceCols();
        }
        else {
            // Prices that were hidden are not restored in place. Accepting the dialog ends the
            // program so the next login shows them.
            int check = JOptionPane.showConfirmDialog(null, lan.ToViewChangesLoginAgain, lan.software, JOptionPane.YES_NO_OPTION);
            if (check == 0) {
                System.exit(0);
            }
        }
    }//GEN-LAST:event_rd_hide_pricesActionPerformed

    private void jMenuItem_soldItemsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem_soldItemsActionPerformed
        genF.cursorWait(this);
        adminScreen1 ads = new adminScreen1(userData.id, userData.type, storeID, connection, false);
        ads.setVisible(true);
        // The sales report covers from shift start to now, both at minute precision.
        ads.displaySalesReport(gbl_shiftID, gbl_shiftStart.substring(0, 16), genF.getTimeStamp().substring(0, 16));
        genF.cursorDefault(this);
    }//GEN-LAST:event_jMenuItem_soldItemsActionPerformed

    private void btn_updateTotalSold_onCancelSaleActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_updateTotalSold_onCancelSaleActionPerformed
        // Index 5 of the revenue array is used as the shift's total revenue.
        tempTotal = getRevenuePerPaymentMethod(gbl_shiftID)[5];
        String msg = glbShiftMessage + " /"+lan.Receita+": " + genF.properDisplay((float) tempTotal);
        // User type 3 sees the shift message without the revenue figure.
        if (userData.type == 3) {
            msg = glbShiftMessage;
        }
        txt_shift.setText(msg);
    }//GEN-LAST:event_btn_updateTotalSold_onCancelSaleActionPerformed

    private void txt_shiftMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_shiftMouseEntered
    }//GEN-LAST:event_txt_shiftMouseEntered

    private void menuItem_shiftHistActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_shiftHistActionPerformed
        int x = JOptionPane.showConfirmDialog(null, panel_time_interval, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (x == 0) {
            genF.cursorWait(this);
            int vendorID = userData.id;
            String operator = userData.name;

            // The dates are read as the raw text in each chooser's editor, with no parsing here.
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
        readPurchaseOrders();
    }//GEN-LAST:event_search_poKeyReleased

    private void btn_filter_po_dateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_filter_po_dateActionPerformed
        int check = JOptionPane.showConfirmDialog(null, panel_time_interval, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (check == 0) {
            readPurchaseOrders();
        }
    }//GEN-LAST:event_btn_filter_po_dateActionPerformed

    private void jc_po_stateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jc_po_stateActionPerformed
        if (loadingComplete) {
            readPurchaseOrders();
            
            boolean enable = true;
            // Index 1 of the state combo is processed orders, which cannot be deleted.
            if (jc_po_state.getSelectedIndex() == 1) {
                enable = false; // processed PO's shouldn't be deleted
            }
            btn_po_delete.setEnabled(enable);
        }
    }//GEN-LAST:event_jc_po_stateActionPerformed

    private void btn_po_deleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_po_deleteActionPerformed
        int index = table_po.getSelectedRow();
        if (index != -1) {
            int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if (check == 0) {
                int poID = (int) table_po.getValueAt(index, 0);
                genF.cursorWait(this);
                // State 0 marks the order deleted. The row itself is not removed.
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
        int index = table_po.getSelectedRow();
        if (index != -1) {
            // Processing an order resets the receipt type to the first entry.
            receiptTypeBox.setSelectedIndex(0);
            int poID = (int) table_po.getValueAt(index, 0);
            gbl_poID = poID;
            String client_name = (String) table_po.getValueAt(index, 3);
            if (client_name != null) {
                int len = clientList.size();
                // The loop does not break, so if names repeat the last matching client is
                // selected. Combo index i assumes clientBox matches clientList order one to one.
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
                // Each order line is added to the cart with the quantity it had on the order.
                toCart_fromPO(item.id, item.curQty);
            }
            // Switches to the first tab so the filled cart is shown.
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
        String newComment = JOptionPane.showInputDialog("Commentario", saleComment);
        // Cancelling the dialog returns null, which clears any earlier comment.
        saleComment = newComment;
        
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                // Uses the Windows look and feel only when it is installed. Otherwise the default
                // stays.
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
        // The three lists are cleared and refilled together, so the same index refers to the same
        // supplier in each.
        supplierListString.clear();
        combo_supplier.removeAllItems();
        supplierIDs.clear();
        
        // Suppliers are loaded for the whole company, not for one store.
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
            // The connection is opened lazily when none exists yet.
            if (connection == null) {
                connection = Connector.connect();
            }
            Statement stat = connection.createStatement();
            ResultSet r;
            
            // companyID is an int, so concatenating it cannot add SQL text. Names come back in
            // ascending order.
            r = stat.executeQuery("select name from "+TableCategory.table_name+" where company_id = "+companyID+" order by name asc;");
            // Cleared only after the query succeeds, so a failed query keeps the old categories.
            categoryList.clear();
            while (r.next()) {
                categoryList.add(r.getString("name"));
            }
            stat.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns an empty string when the dialog is not confirmed, the same as an empty entry.
     */
    private String getCancelationCode() {
        String code = "";
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, userData.fontSize);
        Box box = Box.createVerticalBox();
        JLabel lbl = new JLabel(lan.CancelationCode+":\n");
        JPasswordField txt = new JPasswordField();
        lbl.setFont(font);
        box.add(lbl);
        box.add(txt);
        int ch = JOptionPane.showConfirmDialog(null, box, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
        if (ch == 0) {
            code = txt.getText();
        }
        return code;
    }
    
    /**
     * Leading and trailing spaces are allowed. An error dialog is shown as a side effect when the
     * value is not an int.
     */
    public boolean isInt(JTextField txt) {
        try {
            Integer.parseInt(txt.getText().trim());
            return true;
        }
        catch(Exception e) {
            JOptionPane.showMessageDialog(null, lan.numOnly, lan.software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    /**
     * Same as isInt but accepts float syntax.
     */
    public boolean isFloat(JTextField txt) {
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
}
