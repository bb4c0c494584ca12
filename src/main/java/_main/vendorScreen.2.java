package _main;

import DataClass.CartData;
import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.PurchaseOrder;
import DataClass.UserData;
import ElreRix.Connector;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import ElreRix.ServerLessDBFunctions;

import com.toedter.calendar.JDateChooser;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class vendorScreen
  extends JFrame
  implements WindowListener
{
  boolean gestaoPorLotes = false;
  
  boolean offlineMode = false;
  
  DBFunctions dbFunctions;
  
  ServerBasedImaging serverBasedImaging;
  
  int storeID;
  
  int cartID;
  
  double totalPrice = 0.0D,  totalTax = 0.0D, totalChange = 0.0D, totalCash = 0.0D,  discount = 0.0D;
  float vat = 0.0F;
  DefaultTableModel itemList;
  DefaultTableModel cartList;
  Language lan;
  List clientList = new ArrayList();
  List productDescripions = new ArrayList();
  List productBarcodes = new ArrayList();
  String gbl_receiptID_String = "";
  int gbl_receiptID_Int = 0;
  int idAs;
  int asRef;
  Connection connection;
  int cacheMachineID;
  int gbl_shiftID = -1;
  String defaultImgPath = "bin/img/productBox.jpg";
  int itemTypeToShow;
  float totalCost = 0.0F;
  GenericFunctions genF = new GenericFunctions();
  boolean getStockFromDB = false;
  String[] gbl_docTypes;
  UserData userData = new UserData();
  double[] clientPaymentPerMethod = { 0.0D, 0.0D, 0.0D, 0.0D, 0.0D };
  ServerLessDBFunctions serverLessDB = new ServerLessDBFunctions();
  String glbShiftMessage = "";
  double tempTotal = 0.0D;
  int gbl_poID = -1;
  String saleComment = null;
  
  public void displayItems()
  {
    int addRowLimit = 1;
    int rowLimit = 10;
    List items = null;
    int getStkRev = 0;
    if (!offlineMode) {
      items = dbFunctions.getStockItems(storeID, itemTypeToShow, addRowLimit, rowLimit, gestaoPorLotes, getStkRev);
    } else {
      items = serverLessDB.getStockItems(storeID, itemTypeToShow);
    }
    productDescripions.clear();
    productBarcodes.clear();
    clearJTable(itemList);
    List[] lists = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Profucts_Store, storeID);
    List IDs = lists[0];
    List paths = lists[1];
    int len = items.size();
    for (int i = 0; i < len; i++)
    {
      ItemData item = (ItemData)items.get(i);
      // imgIndx is set from the image list and then reset to -1 below, and every row uses the
      // default image.
      item.imgIndx = IDs.indexOf(Integer.valueOf(item.id));
      item.localImgPath = defaultImgPath;
      JLabel imageLabel = new JLabel(serverBasedImaging.getImageFromLocalPath(item.localImgPath, 80, 80));
      item.imgIndx = -1;
      String refOrBarcode = item.barcode;
      if (idAs == asRef) {
        refOrBarcode = item.ref;
      }
      this.totalCost = ((float)(item.curQty * item.costPrice));
      // itemType picks the shown quantity: 0 shows curQty, 1 shows "~". Any other itemType throws
      // ArrayIndexOutOfBoundsException while the table is being filled.
      Object qtyToShow = new Object[] { Integer.valueOf(item.curQty), "~" }[item.itemType];
      itemList.addRow(new Object[] { Integer.valueOf(item.id), imageLabel, refOrBarcode, item.desc, item.category, this.genF.properDisplay((float)item.sellingPrice), Integer.valueOf(item.curQty), Boolean.valueOf(item.hasVat), Double.valueOf(item.sellingPrice), Double.valueOf(item.costPrice), Integer.valueOf(item.itemType), Boolean.valueOf(item.canExpire), item.expiryDate, qtyToShow, Integer.valueOf(item.minQty), Double.valueOf(item.boxPrice), Integer.valueOf(item.inBox) });
      
      productDescripions.add(item.desc);
      productBarcodes.add(item.barcode);
      item.storeID = storeID;
    }
    createStandAloneStock(items);
  }

  /**
   * An empty search value shows the full list. Unlike displayItems, this does not rebuild the
   * standalone stock and does not fill the barcode lists.
   */
  public void display_search(String field, String value)
  {
    if (value.isEmpty()) {
      displayItems();
    } else {
      int addRowLimit = 1;
      int rowLimit = 10;
      List items = null;
      int getStkRev = 0;
      if (!offlineMode) {
        items = dbFunctions.getStockItems_search(storeID, itemTypeToShow, addRowLimit, rowLimit, value, gestaoPorLotes, getStkRev);
      } else {
        items = serverLessDB.getStockItems_search(storeID, itemTypeToShow, value);
      }
      productDescripions.clear();
      productBarcodes.clear();
      clearJTable(itemList);
      List[] lists = serverBasedImaging.getLocalImgPaths(serverBasedImaging.TableIndex_Profucts_Store, storeID);
      List IDs = lists[0];
      List paths = lists[1];
      int len = items.size();
      for (int i = 0; i < len; i++)
      {
        ItemData item = (ItemData)items.get(i);
        item.imgIndx = IDs.indexOf(Integer.valueOf(item.id));
        item.localImgPath = defaultImgPath;
        JLabel imageLabel = new JLabel();
        item.imgIndx = -1;
        String refOrBarcode = item.barcode;
        if (idAs == asRef) {
          refOrBarcode = item.ref;
        }
        this.totalCost = ((float)(item.curQty * item.costPrice));
        Object qtyToShow = new Object[] { Integer.valueOf(item.curQty), "~" }[item.itemType];
        
        itemList.addRow(new Object[] { Integer.valueOf(item.id), imageLabel, refOrBarcode, item.desc, item.category, this.genF.properDisplay((float)item.sellingPrice), Integer.valueOf(item.curQty), Boolean.valueOf(item.hasVat), Double.valueOf(item.sellingPrice), Double.valueOf(item.costPrice), Integer.valueOf(item.itemType), Boolean.valueOf(item.canExpire), item.expiryDate, qtyToShow, Integer.valueOf(item.minQty), Double.valueOf(item.boxPrice), Integer.valueOf(item.inBox) });
        item.storeID = storeID;
      }
    }
  }
  
  /**
   * This resets the sale state between sales. It does not clear the cart table or the receipt ID
   * string.
   */
  public void cleanUp()
  {
    this.discount = 0.0D;
    this.totalCash = 0.0D;
    this.totalPrice = 0.0D;
    this.totalTax = 0.0D;
    this.totalChange = 0.0D;
    this.gbl_receiptID_Int = 0;
    this.clientPaymentPerMethod[0] = 0.0D;
    this.clientPaymentPerMethod[1] = 0.0D;
    this.clientPaymentPerMethod[2] = 0.0D;
    this.clientPaymentPerMethod[3] = 0.0D;
    this.clientPaymentPerMethod[4] = 0.0D;
    this.clientBox.setSelectedIndex(0);
    this.cb_prescrita.setSelected(false);
    this.saleComment = null;
    this.gbl_poID = -1;
  }
  private JButton CancelCartBtn;
  private JButton addClient_btn;
  private JTextField barcodeTXT;
  private JCheckBox cb_prescrita;
  private JCheckBoxMenuItem check_print_guia_remessa;
  private JComboBox<String> clientBox;
  private JComboBox<String> combo_payments;
  private com.toedter.calendar.JDateChooser date1;
  private com.toedter.calendar.JDateChooser date2;
  private JTextField discount_t;
  private javax.swing.JTabbedPane jTabbedPane1;
  private JComboBox<String> jc_po_state;
  private JLabel lbl_po_msg;
  private JComboBox<String> receiptTypeBox;
  private JTextField search_po;
  private JTable table_po;
  private JLabel txt_shift;
  int gbl_docSize = 0;
  int gbl_receiptTypeBoxSelectedIndex = 0;

  private String saleConfMsg()
  {
    String msg = "";
    String mPaysStr = "";
    int mPayCounts = 0;
    msg = msg + "\nTotal: \t" + this.genF.properDisplay((float)this.totalPrice);
    if (this.clientPaymentPerMethod[0] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nCash: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[0]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[1] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nPOS: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[1]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[2] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nMpesa: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[2]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[3] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nEmola: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[3]);
      mPayCounts++;
    }
    if (this.clientPaymentPerMethod[4] > 0.0D)
    {
      mPaysStr = mPaysStr + "\nSimo: \t" + this.genF.properDisplay((float)this.clientPaymentPerMethod[4]);
      mPayCounts++;
    }
    // received is the sum of all five methods. A positive remainder is shown as debt and a
    // negative one as change. Example: total 100 and received 120 shows change of -20.
    double received = this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4];
    
    msg = msg + mPaysStr;
    double changeOrDebt = this.totalPrice - received;
    if (changeOrDebt > 0.0D) {
      msg = msg + "\n" + this.lan.Divida + ": \t" + this.genF.properDisplay((float)(this.totalPrice - received));
    }
    if (changeOrDebt < 0.0D) {
      msg = msg + "\n" + this.lan.change + ": \t" + this.genF.properDisplay((float)(this.totalPrice - received));
    }
    msg = msg + "\n";
    return msg;
  }

  /**
   * this is a function that prints a receit contained in the 'cart' table in
   * the databse then sell the items
   */
  private void printAndSell()
  {
    this.barcodeTXT.requestFocusInWindow();
    
    int itemsInCart = this.cartList.getRowCount();
    String timeStamp = this.genF.getTimeStamp();
    if (itemsInCart > 0)
    {
      int check = JOptionPane.showConfirmDialog(null, saleConfMsg() + this.lan.CloseSale[this.gbl_receiptTypeBoxSelectedIndex] + "?", this.lan.software, 1);
      
      this.genF.cursorWait(this);
      
      // A stock check runs only if the user confirmed with option 0. The check can show its own
      // out-of-stock dialog.
      if ((check == 0) && (itemsAvailable()))
      {
        boolean saleMadeSuccessfully = false;
        int clientIndx = this.clientBox.getSelectedIndex();
        
        System.out.println("clientIndx: " + clientIndx);
        // The running shift takes for user type 1 are added before the sale is attempted, so they
        // also grow when the sale later fails or is declined.
        if ((this.userData.type == 1) && (this.gbl_receiptTypeBoxSelectedIndex != 1) && (this.gbl_receiptTypeBoxSelectedIndex != 4))
        {
          this.totalCash = (this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4]);
          

          this.tempTotal += this.totalCash;
          this.txt_shift.setText(this.glbShiftMessage + " /" + this.lan.Receita + ": " + this.genF.properDisplay((float)this.tempTotal));
        }
        // The discount field is parsed here without a guard, so an empty or non-numeric field
        // throws NumberFormatException. makeSale parses the same field again with an empty check.
        this.discount = Double.parseDouble(this.discount_t.getText());
        if ((this.gbl_receiptTypeBoxSelectedIndex != 1) && (this.gbl_receiptTypeBoxSelectedIndex != 4))
        {
          // Paid plus discount is capped at the total so the receipt-type checks below compare
          // against an exact total. Example: total 100, discount 10, paid 95 gives totalCash 90.
          if (this.totalCash + this.discount > this.totalPrice) {
            this.totalCash = (this.totalPrice - this.discount);
          }
          // Type 0 goes to the sale only when paid plus discount exactly equals the total. This is
          // an exact double comparison, so amounts that only round to the total fall through to
          // the later branches.
          if ((this.gbl_receiptTypeBoxSelectedIndex == 0) && (this.totalCash + this.discount == this.totalPrice))
          {
            saleMadeSuccessfully = checkClient_and_makeSale(timeStamp);
          }
          else if ((this.gbl_receiptTypeBoxSelectedIndex > 1) && (clientIndx > 0))
          {
            saleMadeSuccessfully = checkClient_and_makeSale(timeStamp);
          }
          else if ((this.gbl_receiptTypeBoxSelectedIndex > 1) && (clientIndx == 0))
          {
            int check1 = JOptionPane.showConfirmDialog(null, "'" + this.receiptTypeBox.getSelectedItem() + "' " + this.lan.MustHaveClientData, this.lan.software, 1);
            if (check1 == 0) {
              this.addClient_btn.doClick();
            }
          }
          else if ((this.gbl_receiptTypeBoxSelectedIndex != 3) && (this.totalCash + this.discount < this.totalPrice))
          {
            JOptionPane.showMessageDialog(null, this.lan.PleaseUseInvoice_4IncompletePay, this.lan.software, 2);
            
            this.receiptTypeBox.setSelectedIndex(3);
          }
        }
        else if (this.gbl_receiptTypeBoxSelectedIndex == 1)
        {
          // gbl_docSize 0 prints a receipt and 1 prints an A4 page. Any other value prints
          // nothing.
          switch (this.gbl_docSize)
          {
          case 0: 
            printReceit(this.cartList, itemsInCart, timeStamp);
            break;
          case 1: 
            printA4(timeStamp);
          }
          this.CancelCartBtn.doClick();
        }
        else if (this.gbl_receiptTypeBoxSelectedIndex == 4)
        {
          saleMadeSuccessfully = registerPurchaseOrder(timeStamp);
        }
        if (saleMadeSuccessfully)
        {
          boolean docPrintSuccess = false;
          // The document is printed only after the sale is stored. The delivery note is inserted
          // and printed only if that print succeeded and the option is ticked.
          switch (this.gbl_docSize)
          {
          case 0: 
            docPrintSuccess = printReceit(this.cartList, itemsInCart, timeStamp);
            break;
          case 1: 
            docPrintSuccess = printA4(timeStamp);
          }
          if ((docPrintSuccess) && (this.check_print_guia_remessa.isSelected())) {
            if (this.dbFunctions.insertDeliveryNote(this.cartID, timeStamp, this.connection) == 1) {
              printDeliveryNoteA4(timeStamp);
            }
          }
          // Totals, payments and the cart are reset only on success, so after a failure or a
          // refusal the cart stays in place for another attempt.
          resetLabels();
          cleanUp();
          this.cartList.setRowCount(0);
        }
      }
      this.genF.cursorDefault(this);
    }
    else
    {
      JOptionPane.showMessageDialog(null, this.lan.emptyCart, this.lan.software, 0);
    }
  }

  private boolean checkClient_and_makeSale(String timeStamp)
  {
    int clientIndx = this.clientBox.getSelectedIndex();
    if (clientIndx == 0)
    {
      // An anonymous client (index 0) may not leave a debt. A negative totalChange sends the user
      // to add a client instead of selling.
      if (this.totalChange < 0.0D)
      {
        JOptionPane.showMessageDialog(null, this.lan.DeptsOnly4RegClients, this.lan.software, 0);
        this.addClient_btn.doClick();
      }
      else
      {
        return makeSale(timeStamp);
      }
    }
    else if (clientIndx > 0) {
      return makeSale(timeStamp);
    }
    return false;
  }

  /**
   * this method search for an item before selling it to check if it is still
   * available
   */
  public boolean itemsAvailable()
  {
    boolean available = true;
    int itemsInCart = this.cartList.getRowCount();
    int itemNotAvailable = 0;
    List listItems = new ArrayList<>();
    listItems.add(this.lan.cannotNotMakeSale);
    try
    {
      if (this.connection == null) {
        this.connection = Connector.connect();
      }
      for (int row = 0; row < itemsInCart; row++)
      {
        int id = ((Integer)this.cartList.getValueAt(row, 0)).intValue();
        String refBar = (String)this.cartList.getValueAt(row, 1);
        String item = (String)this.cartList.getValueAt(row, 2);
        int qty = ((Integer)this.cartList.getValueAt(row, 4)).intValue();
        int itemType = ((Integer)this.cartList.getValueAt(row, 6)).intValue();
        // Only itemType 0 rows are checked against stock. Other types have no stock count.
        if (itemType == 0)
        {
          // available is overwritten on each row, so the returned value comes from
          // itemNotAvailable, which is set after the loop.
          available = inStock(id, refBar, item, qty, listItems, this.connection);
          if (!available) {
            itemNotAvailable++;
          }
        }
      }
    }
    catch (Exception e)
    {
      System.err.println("Connection error: " + e);
    }
    listItems.add("\n" + this.lan.reduceCartQty);
    if (itemNotAvailable > 0)
    {
      available = false;
      String itemsOutOfstock = "";
      int listSize = listItems.size();
      for (int i = 0; i < listSize; i++) {
        itemsOutOfstock = itemsOutOfstock + listItems.get(i) + "\n";
      }
      JOptionPane.showMessageDialog(null, itemsOutOfstock, this.lan.stockOut, 0);
    }
    return available;
  }

  /**
   * this function checks whether the quantity in the cart is available in the
   * database, adding a message to items when it is not
   *
   * @param id
   * @param refBar
   * @param item
   * @param qtyInCart
   * @param items
   * @param con
   * @return
   */
  public boolean inStock(int id, String refBar, String item, int qtyInCart, List items, Connection con)
  {
    int dbQty = this.dbFunctions.inStock(id, con);
    // A cart quantity above the database quantity adds a line to the list the caller shows. A
    // quantity equal to the database quantity passes.
    if (qtyInCart > dbQty)
    {
      items.add(refBar + ", " + item + ": " + this.lan.has + " '" + qtyInCart + "' " + this.lan.inCart + " " + this.lan.and + " '" + dbQty + "' " + this.lan.inStock + "");
      
      return false;
    }
    return true;
  }

  /**
   * This method makes the sale proccess, where it registers the sold items
   * and the sale itself (cart table)
   *
   * @param timeStamp
   * @return
   */
  private boolean makeSale(String timeStamp)
  {
    String receipt = "";
    // An empty field or "0.00" means no discount. Any other text must parse as a double.
    if ((!this.discount_t.getText().isEmpty()) && (!this.discount_t.getText().equals("0.00"))) {
      this.discount = Double.parseDouble(this.discount_t.getText());
    } else {
      this.discount = 0.0D;
    }
    // The receipt number is taken before the cart row is inserted, so the cart row stores that
    // integer.
    String[] data = getNewID_Int_and_String(this.gbl_receiptTypeBoxSelectedIndex, timeStamp);
    this.gbl_receiptID_Int = Integer.parseInt(data[0]);
    this.gbl_receiptID_String = data[1];
    
    this.cartID = insertTo_Cart(receipt, this.totalPrice, this.userData.id, timeStamp);
    // Payments, sold items and lot deductions are written only when the insert returned a positive
    // cart ID. These writes are not checked for failure.
    if (this.cartID > 0)
    {
      this.dbFunctions.insertCartPayMethods(this.cartID, this.clientPaymentPerMethod);
      this.dbFunctions.register_soldItems(this.cartList, this.cartID, this.storeID, this.serverLessDB);
      this.dbFunctions.deduct_soldItems_inLotes(this.cartList, this.cartID, this.storeID);
      // A sale that came from a purchase order marks that order as state 1, links it to this cart,
      // and reloads the order list.
      if (this.gbl_poID != -1)
      {
        this.dbFunctions.updatePOstate(this.gbl_poID, 1);
        this.dbFunctions.updatePOcartID(this.gbl_poID, this.cartID);
        readPurchaseOrders();
      }
      // The item table is reloaded only when stock comes from the database or lots are used,
      // because only then has the stored quantity changed.
      if ((this.getStockFromDB) || (this.gestaoPorLotes)) {
        displayItems();
      }
      JOptionPane.showMessageDialog(null, this.lan.success, this.lan.software, 1);
      return true;
    }
    return false;
  }

  /**
   * Register an purchase Order register the items and the PO in terms of
   * client, total price, comments, user, date
   */
  private boolean registerPurchaseOrder(String timesStamp)
  {
    this.genF.cursorWait(this);
    boolean flag = false;
    String comment = this.saleComment;
    int byPrescription = 0;
    int clientID = 0;
    int clientIndx = this.clientBox.getSelectedIndex();
    // Index 0 in clientBox means no client and stores client ID 0. Other indexes look up
    // clientList at the same position, so both lists must stay aligned.
    if (clientIndx != 0) {
      clientID = ((ClientData)this.clientList.get(clientIndx)).id;
    }
    // byPrescription is always 0 here, whatever cb_prescrita shows.
    PurchaseOrder po = new PurchaseOrder(timesStamp, (float)this.totalCash, clientID, "", this.userData.id, "", comment, byPrescription, this.storeID);
    
    int poID = this.dbFunctions.insertPO(po);
    if (poID != -1)
    {
      this.dbFunctions.register_poItems(this.cartList, poID);
      readPurchaseOrders();
      flag = true;
    }
    this.genF.cursorDefault(this);
    this.jTabbedPane1.setSelectedIndex(1);
    return flag;
  }

  /**
   * this function reads the purchase Orders in the POs table for the chosen
   * state and dates
   */
  private void readPurchaseOrders()
  {
    this.genF.cursorWait(this);
    List list = null;
    // The combo index maps to a stored state in reverse order: index 0 means state 2, and index 2
    // means state 0. A combo with more than three entries would go out of range.
    int[] stateArrays = { 2, 1, 0 };
    int index = this.jc_po_state.getSelectedIndex();
    String d1 = ((JTextField)this.date1.getDateEditor().getUiComponent()).getText();
    String d2 = ((JTextField)this.date2.getDateEditor().getUiComponent()).getText();
    String val = this.search_po.getText();
    if (val.equals("")) {
      list = this.dbFunctions.getPOs(this.storeID, stateArrays[index], d1, d2);
    } else {
      list = this.dbFunctions.getPOs(this.storeID, stateArrays[index], d1, d2, val);
    }
    int len = list.size();
    DefaultTableModel dm = (DefaultTableModel)this.table_po.getModel();
    dm.setRowCount(0);
    String msg = this.lan.PurchaseOrder + " (" + d1 + " - " + d2 + ")";
    // When both dates are the same, the label shows a single date instead of a range.
    if (d1.equals(d2)) {
      msg = this.lan.PurchaseOrder + " (" + d1 + ")";
    }
    this.lbl_po_msg.setText(msg);
    for (int i = 0; i < len; i++)
    {
      PurchaseOrder po = (PurchaseOrder)list.get(i);
      dm.addRow(new Object[] { Integer.valueOf(po.id), po.time, this.genF.properDisplay(po.total), po.clientName, po.comment, po.userName });
    }
    this.genF.cursorDefault(this);
  }

  /**
   * This function returns the next ID (Integer) of the current table and its
   * ID String
   *
   * @param docType
   * @param timeStamp
   * @return
   */
  private String[] getNewID_Int_and_String(int docType, String timeStamp)
  {
    String[] data = this.dbFunctions.getNewID_Int_and_String(this.storeID, docType, timeStamp, this.gbl_docTypes);
    return data;
  }

  /**
   * This function insert a receit into table cart
   *
   * @param receiptType
   * @param totalPrice
   * @param vendorID
   * @return the id of the receit just inserted
   */
  public int insertTo_Cart(String receiptType, double totalPrice, int vendorID, String timeStamp)
  {
    int clientIndx = this.clientBox.getSelectedIndex();
    int clientID = 0;
    if (clientIndx != 0) {
      clientID = ((ClientData)this.clientList.get(clientIndx)).id;
    }
    // totalCash is recomputed here from the five payment slots, so any value set earlier in
    // printAndSell is overwritten before the cart row is written.
    this.totalCash = (this.clientPaymentPerMethod[0] + this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4]);
    if (this.totalCash > totalPrice)
    {
      // Overpayment is absorbed by cash only: cash becomes the total minus the non-cash methods.
      // Example: total 100, POS 30, cash 90 gives cash 70, and the stored paid amount is 100.
      this.totalCash = totalPrice;
      double allMinusCashPaper = this.clientPaymentPerMethod[1] + this.clientPaymentPerMethod[2] + this.clientPaymentPerMethod[3] + this.clientPaymentPerMethod[4];
      double whatCashShouldBe = totalPrice - allMinusCashPaper;
      this.clientPaymentPerMethod[0] = whatCashShouldBe;
    }
    CartData cartData = new CartData();
    cartData.cart_saleDate = timeStamp;
    cartData.cart_receipt = receiptType;
    cartData.cart_totalPrice = totalPrice;
    cartData.cart_payment_method = this.combo_payments.getSelectedIndex();
    cartData.vendor_id = vendorID;
    cartData.receipt_id_integer = this.gbl_receiptID_Int;
    cartData.cart_discount = this.discount;
    cartData.client_id = clientID;
    cartData.cart_totalPaid = this.totalCash;
    cartData.cart_vat = this.totalTax;
    cartData.doc_type = this.gbl_receiptTypeBoxSelectedIndex;
    cartData.cache_machine_id = this.cacheMachineID;
    cartData.vendor_shift_id = this.gbl_shiftID;
    cartData.cart_status = 1;
    cartData.store_id = this.storeID;
    cartData.cart_vat_percent = this.vat;
    
    cartData.prescrita = this.cb_prescrita.isSelected();
    cartData.comment = this.saleComment;
    return this.dbFunctions.insertCart(cartData);
  }
}
