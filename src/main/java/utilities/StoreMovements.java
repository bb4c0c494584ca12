/*
 * Lets a store's stock be moved in or out and records each movement in the database. In the
 * window, typing a description fills the item combo from the store's stock, and each added item
 * becomes a row of both movedItems and the table. Saving first checks outward quantities. Then, in
 * one transaction on the shared connection, it writes a stock_movement header, changes each
 * stock_items quantity and writes one items_moved line per item, before printing an A4 document
 * and clearing the list. The first constructor builds only the recorder, which callers drive by
 * calling recordMovement and then recordItemMoved with the returned id for each item.
 */
package utilities;

import DataClass.ItemData;
import DataClass.SupplierData;
import ElreRix.A4Reciept;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Stock movements of a store: entries, exits and corrections of its items (stock_movement with
 * mvt_source 1, one items_moved row per item, and the stock_items quantity), with a printed A4
 * movement document. Without being shown it records the movements of the importer and of a
 * cancelled sale.
 */
public class StoreMovements extends javax.swing.JFrame {

    /**
     * The recorder used by Importer and SaleData: recordMovement, then recordItemMoved per item.
     */
    public StoreMovements(Connection connection, int storeID, int userID, int companyID, Language lan, boolean gestaoPorLotes) {
        // Only the database and store context is set here and no widget is created, so on an
        // object built this way only the recording methods can be used.
        this.connection = connection;
        this.storeID = storeID;
        this.userID = userID;
        this.companyID = companyID;
        this.lan = lan;
        this.gestaoPorLotes = gestaoPorLotes;
        // dBFunctions works over the connection given here; it supplies the latest movement id,
        // current quantities, lot deductions and the item search used below.
        dBFunctions = new DBFunctions(connection);
    }

    /**
     * The movement window of the POS.
     */
    public StoreMovements(String selectedItem, String operator, Language lan, Language receiptLan, int idAs, Connection connection, int storeID, boolean fromStore, int fontSize, boolean enteringAsVendor, int userID, JButton btnRefresh, float totalCost, int companyID, String operation, boolean gestaoPorLotes) {
        // Delegating first sets connection, store, user and dBFunctions; initComponents must then
        // run before languageFunction and the font calls, because those touch the widgets it
        // creates.
        this(connection, storeID, userID, companyID, lan, gestaoPorLotes);
        initComponents();
        genF.setAppIcon(constants.iconPath, this);
        // receiptLan is handed only to the A4 document, while lan labels the window and also
        // builds the document title.
        this.receiptLan = receiptLan;
        this.operator = operator;
        this.btnRefresh = btnRefresh;
        setTitle(lan.software + " - " + lan.stockMovement);
        languageFunction();
        // Row height is the font size plus a constant margin, so rows grow with the chosen font.
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, fontSize);
        table_items.setFont(font);
        table_items.setRowHeight(fontSize + constants.rowHightPlustoFontSize);
        // The expiry date of a lot is only asked when the store manages lots.
        lbl_expiry.setVisible(gestaoPorLotes);
        txt_expiry.setVisible(gestaoPorLotes);
    }
    /**
     * Movement types by position in the type combo: 0 entry, 1 exit, 3 inward and 4 outward
     * correction. Type 2 is the stock put back by a cancelled sale (SaleData).
     */
    final int[] mvtTypes = {0, 1, 3, 4};
    /**
     * Value written to mvt_source in every header this class writes, and passed to the lot
     * deduction.
     */
    final int storeSource = 1;
    /**
     * store_id, company_id and user_id of every header come from here; logoType is only passed on
     * to A4Reciept.logo_and_adress.
     */
    int storeID, userID, companyID, logoType;
    boolean gestaoPorLotes;
    /**
     * Company data for the printed header; these stay empty strings, and logoPath stays null,
     * until setAddressData fills them.
     */
    String operator, cmpName = "", address = "", nuit = "", email = "", country = "", logoPath;
    Language lan, receiptLan;
    Connection connection;
    DBFunctions dBFunctions;
    JButton btnRefresh;
    /**
     * Raw lists handed in by getExternals; supplierList holds SupplierData in the same order as
     * combo_supplier's entries, which makeMovement relies on to turn a combo position into a
     * supplier id.
     */
    List supplierList = new ArrayList(), productBarcodes = new ArrayList();
    JComboBox<String> posSupplierCombo;
    /**
     * Items waiting to be moved, each carrying its qtyMoved, edited cost and expiry text; kept in
     * table-row order and emptied only after a movement is committed and printed.
     */
    List<ItemData> movedItems = new ArrayList<>();
    Constants constants = new Constants();
    GenericFunctions genF = new GenericFunctions();

    /**
     * Entries and inward corrections (and a cancelled sale) bring stock in; the others take it out.
     */
    boolean isInward(int mvtType) {
        // Type 2 counts as inward, so a cancelled sale's line is written as a new sellable lot;
        // types 1 and 4, like any value not listed, are outward.
        return mvtType == 0 || mvtType == 2 || mvtType == 3;
    }

    /**
     * Writes the movement header and returns its id, or -1 when it could not be written.
     */
    public int recordMovement(String destination, int mvtType, int supplierID, String invoiceNum) {
        try {
            // The connection is opened lazily; when makeMovement calls this, the connection is
            // already open with auto-commit off, so the insert joins that transaction and a
            // rollback removes it.
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into stock_movement"
                    + "(mvt_source, mvt_type, destination, supplier_id, store_id, company_id, user_id, time_stamp, invoice_num)"
                    + " values(?,?,?,?,?,?,?,?,?);");
            stat.setInt(1, storeSource);
            stat.setInt(2, mvtType);
            stat.setString(3, destination);
            stat.setInt(4, supplierID);
            stat.setInt(5, storeID);
            stat.setInt(6, companyID);
            stat.setInt(7, userID);
            stat.setString(8, genF.getTimeStamp());
            // destination and invoiceNum are stored as typed, empty strings included; supplierID
            // is -1 when no supplier was chosen in the window.
            stat.setString(9, invoiceNum);
            int res = stat.executeUpdate();
            stat.close();
            // The id is looked up afterwards through dBFunctions as the latest mvt_id with this
            // store_id, not taken from the insert itself; an update count other than 1 falls
            // through to -1.
            if (res == 1) {
                return dBFunctions.getLastID_fromTableCol_WhereControlCol_EqualValue("stock_movement", "mvt_id", "store_id", storeID);
            }
        } catch (Exception e) {
            // Any failure, a failed connect included, is only logged; the -1 tells the caller, and
            // makeMovement turns it into a rollback.
            System.err.println("Record movement error: " + e);
        }
        return -1;
    }

    /**
     * Writes one item line of a movement. An inward line is a lot whose whole quantity can still be
     * sold; an outward line takes its quantity from the oldest lots when lots are managed. The
     * stock_items quantity is the caller's. Returns false when the line could not be written.
     */
    public boolean recordItemMoved(int itemID, float cost, float price, int qty, int mvtID, int mvtType, int itemType, String expiryDate) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into items_moved"
                    + "(mvt_id, item_id, item_cost_price, item_sell_price, qty_entry, qty_deductible, expiry_date)"
                    + " values(?,?,?,?,?,?,?);");
            stat.setInt(1, mvtID);
            stat.setInt(2, itemID);
            stat.setFloat(3, cost);
            stat.setFloat(4, price);
            stat.setInt(5, qty);
            // qty_deductible is the part of the line still open to later lot deductions: the full
            // qty for an inward line (12 in gives 12), and 0 for an outward line, which consumes
            // lots instead of being one.
            stat.setInt(6, isInward(mvtType) ? qty : 0);
            // A blank or whitespace-only expiry, as addItem passes when the field is left empty,
            // is stored as SQL NULL; other text is trimmed but not checked against the yyyy-MM-dd
            // hint.
            stat.setString(7, expiryDate == null || expiryDate.trim().isEmpty() ? null : expiryDate.trim());
            stat.executeUpdate();
            stat.close();
            // Lots are drawn down only after the line itself is written and only when
            // gestaoPorLotes is set; without it, an outward line changes no lot.
            if (!isInward(mvtType) && gestaoPorLotes) {
                dBFunctions.deduct_itemFrom_lote_inMvt(itemID, qty, itemType, mvtID, storeSource);
            }
            // true means the insert and any lot deduction raised no exception; it says nothing
            // about the stock_items quantity, which the caller changes.
            return true;
        } catch (Exception e) {
            System.err.println("Record item moved error: " + e);
        }
        return false;
    }

    /**
     * Refills combo_supplier with one entry per SupplierData name, in list order, replacing any
     * earlier entries; the list must keep that order for makeMovement's index lookup.
     */
    public void getExternals(List supplierList, JComboBox<String> posSupplierCombo, List productBarcodes) {
        this.supplierList = supplierList;
        this.posSupplierCombo = posSupplierCombo;
        this.productBarcodes = productBarcodes;
        combo_supplier.removeAllItems();
        for (Object o : supplierList) {
            combo_supplier.addItem(((SupplierData) o).name);
        }
    }

    /**
     * Replaces the button whose doClick makeMovement fires after a committed movement.
     */
    public void getRefreshBtn(JButton btnRefresh) {
        this.btnRefresh = btnRefresh;
    }

    /**
     * Header of the printed movement document.
     */
    public void setAddressData(String cmpName, String address, String nuit, String email, String country, String logoPath, int logoType) {
        // Only stored here; printMovement hands these values to A4Reciept each time it prints a
        // document.
        this.cmpName = cmpName;
        this.address = address;
        this.nuit = nuit;
        this.email = email;
        this.country = country;
        this.logoPath = logoPath;
        this.logoType = logoType;
    }

    /**
     * Picks the item the POS had selected.
     */
    public void itemData(String desc) {
        // Setting the text does not fire keyReleased, so the search runs here directly; the first
        // match is selected and its cost is filled in.
        txt_item.setText(desc);
        searchItems(desc);
    }

    private void languageFunction() {
        lbl_title.setText(lan.stockMovement);
        lbl_operator.setText(lan.Operator + ": " + operator);
        lbl_type.setText(lan.movementType);
        combo_type.removeAllItems();
        // The four entries are added in mvtTypes order; any change to their order or count must be
        // matched there, since makeMovement maps the selected index straight into that array.
        for (String t : new String[]{lan.Inward, lan.Outward, lan.CorrectionInward, lan.CorrectionOutward}) {
            combo_type.addItem(t);
        }
        lbl_item.setText(lan.desc);
        lbl_qty.setText(lan.quantity);
        lbl_cost.setText(lan.Cost);
        // The format hint in this label is the only guide to the expiry text; nothing here parses
        // the text.
        lbl_expiry.setText(lan.ExpiryDate + " (yyyy-MM-dd)");
        lbl_supplier.setText(lan.Supplier);
        lbl_invoice.setText(lan.InvoiceNum);
        lbl_destination.setText(lan.Destination);
        btn_add.setText(lan.addnew);
        btn_save.setText(lan.MakeMovement);
        cb_print.setText(lan.print);
        lbl_error.setText("");
        // Headers follow the order of the row that addItem writes: id, barcode, description,
        // quantity, cost, expiry.
        String[] cols = {"ID", lan.Cdgbarra, lan.desc, lan.quan, lan.Cost, lan.ExpiryDate};
        for (int i = 0; i < cols.length; i++) {
            table_items.getColumnModel().getColumn(i).setHeaderValue(cols[i]);
        }
    }

    private void searchItems(String desc) {
        // In Swing, adding the first entry to the emptied combo selects it and fires combo_items's
        // action listener, which already sets the cost field; the lines below then set it again
        // from the final selection.
        combo_items.removeAllItems();
        for (Object o : dBFunctions.getStockItemsByDesc(storeID, desc)) {
            combo_items.addItem(((ItemData) o).desc);
        }
        // With no match, the combo is empty, getItem gets null and the cost field is cleared;
        // otherwise the first match's stored cost is shown, e.g. 12.5 as "12.5".
        ItemData item = getItem((String) combo_items.getSelectedItem());
        txt_cost.setText(item == null ? "" : Double.toString(item.costPrice));
    }

    /**
     * The store item with this description, or null.
     */
    private ItemData getItem(String desc) {
        // Matches the exact description within this store; if several rows share it, only the
        // first row read is used, and any SQL error is logged and gives null.
        ItemData item = null;
        if (desc == null) {
            return null;
        }
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("select item_id, item_barcode, item_costPrice, item_sellPrice, item_type"
                    + " from stock_items where store_id=? and item_description=?;");
            stat.setInt(1, storeID);
            stat.setString(2, desc);
            ResultSet r = stat.executeQuery();
            if (r.next()) {
                item = new ItemData();
                item.id = r.getInt("item_id");
                item.barcode = r.getString("item_barcode");
                item.desc = desc;
                item.costPrice = r.getDouble("item_costPrice");
                item.sellingPrice = r.getDouble("item_sellPrice");
                item.itemType = r.getInt("item_type");
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Movement item error: " + e);
        }
        return item;
    }

    /**
     * Adds the selected item to the movement. A quantity or cost that is not a number, a zero
     * quantity or a service is refused with the program's message.
     */
    private boolean addItem() {
        // The previous message is cleared first, so the label shows only the latest refusal.
        lbl_error.setText("");
        // The item is read again from the database, so each added row is a fresh ItemData, even
        // when the same item is added twice and both rows are moved.
        ItemData item = getItem((String) combo_items.getSelectedItem());
        if (item == null) {
            lbl_error.setText(lan.scannerError);
            return false;
        }
        int qty;
        try {
            // Both fields are parsed in one try, so a bad value in either refuses the line and the
            // message quotes both texts, e.g. "5 / abc". The typed cost replaces the stored cost
            // on this ItemData only, and it is the cost the line records.
            qty = Integer.parseInt(txt_qty.getText().trim());
            item.costPrice = Double.parseDouble(txt_cost.getText().trim());
        } catch (NumberFormatException e) {
            lbl_error.setText(txt_qty.getText() + " / " + txt_cost.getText() + " " + lan.isNotAValidNum);
            return false;
        }
        // Zero or negative quantities are refused; the direction comes from the movement type, not
        // from a sign.
        if (qty <= 0) {
            lbl_error.setText(lan.CannotMove0);
            return false;
        }
        // Only item_type 0 is accepted; every other type gets the service message.
        if (item.itemType != 0) {
            lbl_error.setText(lan.ServiceMvtNotPossible);
            return false;
        }
        item.qtyMoved = qty;
        // The expiry text is kept even when empty or when its field is hidden; recordItemMoved
        // turns blanks into NULL.
        item.expiryDate = txt_expiry.getText().trim();
        // The item goes into movedItems and into the table in the same step, so both keep the same
        // order; the table shows the cost through properDisplay, while the item keeps the full
        // value.
        movedItems.add(item);
        ((DefaultTableModel) table_items.getModel()).addRow(new Object[]{item.id, item.barcode, item.desc, qty, genF.properDisplay((float) item.costPrice), item.expiryDate});
        // Only the quantity is cleared, so the same item can be added again with a new quantity
        // while cost and expiry stay filled.
        txt_qty.setText("");
        return true;
    }

    /**
     * Records the movement of every listed item, changes the store quantities and prints the
     * document. Returns the movement's id, 0 when an outward movement above an item's stock is
     * refused with the program's message, or -1.
     */
    private int makeMovement() {
        // btn_saveActionPerformed runs the same guard before its confirmation; here an empty list
        // returns -1.
        if (movedItems.isEmpty()) {
            lbl_error.setText(lan.CannotMove0);
            return -1;
        }
        // Example: the third entry, index 2, gives mvtTypes[2] = 3, an inward correction.
        int mvtType = mvtTypes[combo_type.getSelectedIndex()];
        // All stock checks run before anything is written, so a refused movement leaves the
        // database untouched. Each row is checked on its own against the stored quantity, so an
        // item listed twice is compared twice with the same stock.
        for (ItemData item : movedItems) {
            int curQty = dBFunctions.getQty(item.id);
            if (!isInward(mvtType) && item.qtyMoved > curQty) {
                // The figure shown is current minus requested, so with 3 in stock and 5 to move it
                // reads -2; returning 0 rather than -1 keeps the caller from adding its failure
                // dialog.
                JOptionPane.showMessageDialog(this, lan.MovementBlocked + item.desc + "\n" + lan.InsufficientQtyForMvt + " " + (curQty - item.qtyMoved), lan.software, JOptionPane.WARNING_MESSAGE);
                return 0;
            }
        }
        int supIndx = combo_supplier.getSelectedIndex();
        // With no supplier chosen the index is -1, and that -1 is stored as supplier_id; otherwise
        // the combo position picks the SupplierData at the same list position.
        int supplierID = supIndx == -1 ? -1 : ((SupplierData) supplierList.get(supIndx)).id;
        int mvtID;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // From here on, the header, each quantity change and each items_moved line go through
            // this one connection with auto-commit off, so a commit makes them visible together
            // and a rollback undoes them together.
            connection.setAutoCommit(false);
            // The header must be written first because every item line needs its mvt_id.
            mvtID = recordMovement(txt_destination.getText(), mvtType, supplierID, txt_invoice.getText());
            if (mvtID == -1) {
                throw new Exception("movement header not recorded");
            }
            // The sign turns the same update into an add or a subtract: moving 5 out of 20 adds -5
            // and leaves 15.
            int sign = isInward(mvtType) ? 1 : -1;
            for (ItemData item : movedItems) {
                try {
                    PreparedStatement stat = connection.prepareStatement("update stock_items set item_quantity = item_quantity + ? where item_id=?;");
                    stat.setInt(1, sign * item.qtyMoved);
                    stat.setInt(2, item.id);
                    stat.executeUpdate();
                    stat.close();
                } catch (Exception e) {
                    // A failed quantity update is only logged, and the loop goes on to write that
                    // item's line.
                    System.err.println("Movement quantity error: " + e);
                }
                // A failed line throws, which ends the loop and rolls back everything written so
                // far, the header included.
                if (!recordItemMoved(item.id, (float) item.costPrice, (float) item.sellingPrice, item.qtyMoved, mvtID, mvtType, item.itemType, item.expiryDate)) {
                    throw new Exception("item line not recorded");
                }
            }
            connection.commit();
            // Auto-commit is restored on both the success and failure paths because the connection
            // was handed in by the caller and is used again afterwards.
            connection.setAutoCommit(true);
        } catch (Exception e) {
            System.err.println("Movement error: " + e);
            try {
                connection.rollback();
                connection.setAutoCommit(true);
            } catch (Exception ex) {
                System.err.println("Movement rollback error: " + ex);
            }
            // On failure nothing is printed, and movedItems and the table keep their rows, so the
            // same list can be saved again.
            return -1;
        }
        // Printing runs after the commit and before the list is cleared, since the document is
        // built from movedItems; a print failure does not undo the movement.
        printMovement(mvtID);
        movedItems.clear();
        ((DefaultTableModel) table_items.getModel()).setRowCount(0);
        // Fires the caller's handler for the refresh button it passed in.
        btnRefresh.doClick();
        return mvtID;
    }

    /**
     * The A4 movement document; its title is the movement type and number.
     */
    private boolean printMovement(int mvtID) {
        try {
            // The document header comes from the values given to setAddressData, with a timestamp
            // taken at print time.
            A4Reciept A4 = new A4Reciept(storeID, receiptLan);
            A4.setAddressData(cmpName, address, country, email, nuit, logoPath);
            A4.logo_and_adress(logoType, genF.getTimeStamp());
            // The title uses the type combo's current text, which names the recorded type as long
            // as the selection has not changed since saving.
            A4.constructMovedItemsTable(movedItems, combo_type.getSelectedItem() + " - " + lan.MovementRecrdNum + " " + mvtID);
            // cb_print's state is passed to printDoc, whose result becomes this method's result.
            return A4.printDoc(false, cb_print.isSelected());
        } catch (Exception e) {
            // Any exception while building or printing gives a failure dialog and false; the
            // committed movement stays in place.
            JOptionPane.showMessageDialog(null, lan.failed, "Print failure", JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }

    /**
     * Generated Swing form: creates every widget, wires its listeners to the handlers below and
     * lays out the window.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        lbl_title = new javax.swing.JLabel();
        lbl_operator = new javax.swing.JLabel();
        lbl_type = new javax.swing.JLabel();
        combo_type = new javax.swing.JComboBox<>();
        lbl_item = new javax.swing.JLabel();
        txt_item = new javax.swing.JTextField();
        combo_items = new javax.swing.JComboBox<>();
        lbl_qty = new javax.swing.JLabel();
        txt_qty = new javax.swing.JTextField();
        lbl_cost = new javax.swing.JLabel();
        txt_cost = new javax.swing.JTextField();
        lbl_expiry = new javax.swing.JLabel();
        txt_expiry = new javax.swing.JTextField();
        btn_add = new javax.swing.JButton();
        lbl_supplier = new javax.swing.JLabel();
        combo_supplier = new javax.swing.JComboBox<>();
        lbl_invoice = new javax.swing.JLabel();
        txt_invoice = new javax.swing.JTextField();
        lbl_destination = new javax.swing.JLabel();
        txt_destination = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_items = new javax.swing.JTable();
        cb_print = new javax.swing.JCheckBox();
        btn_save = new javax.swing.JButton();
        lbl_error = new javax.swing.JLabel();

        // Closing disposes only this window, not the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        lbl_title.setFont(new java.awt.Font("Verdana", 1, 18)); // NOI18N
        lbl_title.setForeground(new java.awt.Color(255, 153, 0));

        // Every key release runs a new description search, so the item combo follows the text as
        // it is typed.
        txt_item.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_itemKeyReleased(evt);
            }
        });

        // Choosing another item puts its stored cost into the cost field.
        combo_items.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo_itemsActionPerformed(evt);
            }
        });

        btn_add.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_addActionPerformed(evt);
            }
        });

        // Cells are not editable, so a listed row cannot be changed in place; languageFunction
        // replaces the blank headers.
        table_items.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {},
            new String [] {"ID", "", "", "", "", ""}
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(table_items);

        // Printing is selected by default; makeMovement passes this state on to printDoc.
        cb_print.setSelected(true);

        btn_save.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        btn_save.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_saveActionPerformed(evt);
            }
        });

        lbl_error.setForeground(new java.awt.Color(204, 0, 0));

        // Labels sit in one column with their inputs beside them; the table takes any extra height
        // and width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lbl_title, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, Short.MAX_VALUE)
                        .addComponent(lbl_operator))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_type)
                            .addComponent(lbl_item)
                            .addComponent(lbl_qty)
                            .addComponent(lbl_expiry)
                            .addComponent(lbl_supplier)
                            .addComponent(lbl_destination))
                        .addGap(10, 10, 10)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(combo_type, 0, 220, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(txt_item, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                                .addGap(6, 6, 6)
                                .addComponent(combo_items, 0, 260, Short.MAX_VALUE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(txt_qty, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(lbl_cost)
                                .addGap(6, 6, 6)
                                .addComponent(txt_cost, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, Short.MAX_VALUE)
                                .addComponent(btn_add))
                            .addComponent(txt_expiry, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(combo_supplier, 0, 220, Short.MAX_VALUE)
                                .addGap(18, 18, 18)
                                .addComponent(lbl_invoice)
                                .addGap(6, 6, 6)
                                .addComponent(txt_invoice, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(txt_destination)))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lbl_error, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                        .addGap(10, 10, 10)
                        .addComponent(cb_print)
                        .addGap(10, 10, 10)
                        .addComponent(btn_save)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_title, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_operator))
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_type)
                    .addComponent(combo_type, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_item)
                    .addComponent(txt_item, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(combo_items, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_qty)
                    .addComponent(txt_qty, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_cost)
                    .addComponent(txt_cost, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_add))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_expiry)
                    .addComponent(txt_expiry, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_supplier)
                    .addComponent(combo_supplier, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_invoice)
                    .addComponent(txt_invoice, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_destination)
                    .addComponent(txt_destination, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_error)
                    .addComponent(cb_print)
                    .addComponent(btn_save, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // pack sizes the frame from the layout before it is centred on the screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs the same search as itemData on the text typed so far.
     */
    private void txt_itemKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_itemKeyReleased
        searchItems(txt_item.getText());
    }//GEN-LAST:event_txt_itemKeyReleased

    private void combo_itemsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_combo_itemsActionPerformed
        // A null selection, as while the combo is being emptied, gives null and leaves the cost
        // field as it was.
        ItemData item = getItem((String) combo_items.getSelectedItem());
        if (item != null) {
            txt_cost.setText(Double.toString(item.costPrice));
        }
    }//GEN-LAST:event_combo_itemsActionPerformed

    private void btn_addActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_addActionPerformed
        // The boolean result is not needed, because addItem shows its own message in lbl_error.
        addItem();
    }//GEN-LAST:event_btn_addActionPerformed

    private void btn_saveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_saveActionPerformed
        if (movedItems.isEmpty()) {
            lbl_error.setText(lan.CannotMove0);
            return;
        }
        // Only a YES answer starts makeMovement. A -1 result adds this failure dialog, a 0 has
        // already shown the stock warning, and a positive id needs no message.
        int check = JOptionPane.showConfirmDialog(null, lan.MakeMovement + ": " + combo_type.getSelectedItem() + "?", lan.software, JOptionPane.YES_NO_OPTION);
        if (check == JOptionPane.YES_OPTION) {
            if (makeMovement() == -1) {
                JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_btn_saveActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_add;
    private javax.swing.JButton btn_save;
    private javax.swing.JCheckBox cb_print;
    /**
     * Search results by description; getItem turns the selected text back into a stock row.
     */
    private javax.swing.JComboBox<String> combo_items;
    /**
     * Entries in supplierList order, filled by getExternals.
     */
    private javax.swing.JComboBox<String> combo_supplier;
    /**
     * Four entries in mvtTypes order, filled by languageFunction.
     */
    private javax.swing.JComboBox<String> combo_type;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_cost;
    private javax.swing.JLabel lbl_destination;
    private javax.swing.JLabel lbl_error;
    private javax.swing.JLabel lbl_expiry;
    private javax.swing.JLabel lbl_invoice;
    private javax.swing.JLabel lbl_item;
    private javax.swing.JLabel lbl_operator;
    private javax.swing.JLabel lbl_qty;
    private javax.swing.JLabel lbl_supplier;
    private javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_type;
    /**
     * Shows movedItems row for row and is cleared along with it after a committed movement.
     */
    private javax.swing.JTable table_items;
    private javax.swing.JTextField txt_cost;
    /**
     * Hidden when gestaoPorLotes is false, yet addItem still reads its text.
     */
    private javax.swing.JTextField txt_expiry;
    private javax.swing.JTextField txt_invoice;
    private javax.swing.JTextField txt_destination;
    private javax.swing.JTextField txt_item;
    private javax.swing.JTextField txt_qty;
    // End of variables declaration//GEN-END:variables
}
