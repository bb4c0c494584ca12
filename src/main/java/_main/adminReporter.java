/*
 * Lists one store's sales documents for a day range, optionally narrowed to one vendor shift, and
 * opens the chosen document's detail or payment window on a double click. The constructor's order
 * matters: getStoreData sets receiptLang, receiptLan is built from it, and languageFunction turns
 * receiptLan into the document-type arrays that loadSales indexes. loadSales refills the table
 * model and the parallel rowData list together, and openSale reads both at the same row index.
 * Child windows get btn_refresh_hidden; clicking it reloads the list and then clicks the caller's
 * button so the caller refreshes too.
 */
package _main;

import DataClass.ClientData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;

import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import utilities.MakeLatePayment;
import utilities.SaleData;

/**
 * The sales history of a store, or of the current shift once setShiftData is called: one row per
 * document. A row opens SaleData (reprint, cancel, credit or debit note); an invoice not fully
 * paid opens MakeLatePayment.
 */
public class adminReporter extends javax.swing.JFrame {

    public adminReporter(int userID, int userType, int sessionID, int storeID, String storeType, int fontSize,
            boolean invoiceVersion, Connection connection, Language lan, JButton button, float vat, boolean hidePrices) {
        // The widgets are built first because the steps below set fonts, widths and dates on
        // table_sales and the two date choosers.
        initComponents();
        this.userID = userID;
        this.userType = userType;
        this.sessionID = sessionID;
        this.storeID = storeID;
        this.storeType = storeType;
        this.fontSize = fontSize;
        this.invoiceVersion = invoiceVersion;
        this.connection = connection;
        this.lan = lan;
        this.button = button;
        this.vat = vat;
        this.hidePrices = hidePrices;
        genF.setAppIcon(constants.iconPath, this);
        // Must run before the next line: receiptLang keeps its -1 default until the store row is
        // read, and receiptLan is built from it.
        getStoreData();
        receiptLan = new Language(receiptLang);
        // Fills gbl_docTypes and docTypes, which loadSales indexes by doc_type; loading sales
        // before this would fail inside loadSales' catch and leave the table empty.
        languageFunction();
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, fontSize);
        table_sales.setFont(font);
        table_sales.setRowHeight(fontSize + constants.rowHightPlustoFontSize);
        // Column 0 keeps the cart id out of sight.
        table_sales.getColumnModel().getColumn(0).setMinWidth(0);
        table_sales.getColumnModel().getColumn(0).setMaxWidth(0);
        // The first ten characters of the timestamp are used as the yyyy-MM-dd day, the format
        // both choosers are given in initComponents, so the range opens on today alone.
        String today = genF.getTimeStamp().substring(0, 10);
        ((JTextField) date1.getDateEditor().getUiComponent()).setText(today);
        ((JTextField) date2.getDateEditor().getUiComponent()).setText(today);
        // First load: today's documents, with no shift filter since gbl_shiftID is still -1.
        loadSales();
    }

    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableClient TableClient = dbConstants.new TableClient();
    Constants.DBConstants.TableLatePaymentReceit TableLatePaymentReceit = dbConstants.new TableLatePaymentReceit();

    GenericFunctions genF = new GenericFunctions();
    Connection connection;
    Language lan, receiptLan;
    JButton button, btnUpdateSales_total;
    /**
     * receiptLang stays -1, and the company and receipt fields keep their defaults, when
     * getStoreData finds no row or fails.
     */
    int userID, userType, sessionID, storeID, fontSize, companyID, receiptLang = -1, logoType, idAs, reCols, numCopies_PrintReceipts;
    String storeType, cmpName, cmpNuit, address, cmpLogoImagePath;
    boolean invoiceVersion, hidePrices, gestaoPorLotes, showChange;
    float vat;
    double pc_standardSize;
    /**
     * A shift id above 0 adds the vendor_shift_id filter in loadSales; -1 means documents of every
     * shift.
     */
    int gbl_shiftID = -1;
    String gbl_shiftStart;
    /**
     * Both arrays are indexed by doc_type 0 to 4 in the order set in languageFunction:
     * gbl_docTypes holds the short codes built into document numbers, docTypes the full names
     * shown in the Type column.
     */
    String[] gbl_docTypes, docTypes;
    // One entry per table row: client, discount, debt and paid amount of the document.
    List<Object[]> rowData = new ArrayList<>();

    /**
     * Receives the POS's hidden button, clicked by SaleData when a sale is cancelled so the POS
     * revenue label follows.
     */
    public void getUpdateSalesTotalBtn(JButton btn) {
        // Kept only to be handed to each SaleData in openSale; until this is called, that hand-off
        // passes null.
        this.btnUpdateSales_total = btn;
    }

    /**
     * Limits the history to the documents of one shift, from its start.
     */
    public void setShiftData(String shiftStart, int shiftID) {
        // Once set, gbl_shiftID keeps the shift filter on for this and every later load, including
        // reloads from the Generate data button.
        gbl_shiftStart = shiftStart;
        gbl_shiftID = shiftID;
        ((JTextField) date1.getDateEditor().getUiComponent()).setText(shiftStart.substring(0, 10));
        // Only the start day moves to the shift's day and the end day stays as it was; the day
        // range still applies together with the shift filter, so documents of the shift dated
        // after date2 are not listed.
        loadSales();
    }

    /**
     * Reads the company and store settings for storeID through the store's company_id; when
     * several rows come back the last one wins, and with none the fields keep their defaults. An
     * exception also skips the logo lookup, leaving cmpLogoImagePath null.
     */
    private void getStoreData() {
        try {
            if (connection == null) {
                // Connects only when no connection was handed to the constructor.
                connection = Connector.connect();
            }
            String query = "select " + TableCompany.table_name + ".company_id, company_name, company_nuit, logo_type, store_address, receipt_lang, "
                    + "id_as, re_cols, page_width, receipt_copy_num, receipt_show_change, lote_mng from " + TableStore.table_name + ", "
                    + TableCompany.table_name + " where store_id = ? and " + TableCompany.table_name + ".company_id = " + TableStore.table_name + ".company_id;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                companyID = r.getInt("company_id");
                cmpName = r.getString("company_name");
                cmpNuit = r.getString("company_nuit");
                logoType = r.getInt("logo_type");
                address = r.getString("store_address");
                receiptLang = r.getInt("receipt_lang");
                idAs = r.getInt("id_as");
                reCols = r.getInt("re_cols");
                pc_standardSize = r.getDouble("page_width");
                numCopies_PrintReceipts = r.getInt("receipt_copy_num");
                showChange = r.getBoolean("receipt_show_change");
                gestaoPorLotes = r.getBoolean("lote_mng");
            }
            stat.close();
            // Gives the local path of the company logo for the printouts built in openSale;
            // companyID fills both id arguments.
            ServerBasedImaging imaging = new ServerBasedImaging(constants, false);
            cmpLogoImagePath = imaging.getLocalImgPath(imaging.TableIndex_Cmp_Logo, companyID, companyID);
        } catch (Exception e) {
            System.err.println("Reporter store data: " + e);
        }
    }

    /**
     * Lists the documents of the chosen days (or of the shift): date, number, type, client, total
     * and state.
     */
    public void loadSales() {
        // The model and rowData are cleared together so that a table row and its rowData entry
        // keep the same index.
        DefaultTableModel m = (DefaultTableModel) table_sales.getModel();
        m.setRowCount(0);
        rowData.clear();
        String from = ((JTextField) date1.getDateEditor().getUiComponent()).getText();
        String to = ((JTextField) date2.getDateEditor().getUiComponent()).getText();
        // With a shift the query gets a fourth placeholder, bound below only in that case, so this
        // test and the binding must stay in step.
        String shiftBit = gbl_shiftID > 0 ? " and vendor_shift_id = ?" : "";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // late_payment sums this cart's receipts whose lpr_payment_state is not 0; with none
            // the sum is SQL NULL, which getFloat reads as 0. The left join keeps documents
            // without a client. Days compare on the first ten characters with an inclusive
            // between, newest cart first.
            String query = "select cart_id, cart_saleDate, doc_type, receipt_id_integer, cart_totalPrice, cart_discount, cart_totalPaid, cart_status, "
                    + "(select sum(lpr_amout_paid) from " + TableLatePaymentReceit.table_name + " where lpr_associate_cart_id = cart.cart_id and lpr_payment_state != 0) late_payment, "
                    + "(select user_name from " + TableUser.table_name + " where user_id = cart.vendor_id) user_name, "
                    + TableClient.table_name + ".client_id, name, " + TableClient.table_name + ".address, contact, email, nuit from " + TableCart.table_name
                    + " left join " + TableClient.table_name + " on " + TableClient.table_name + ".client_id = " + TableCart.table_name + ".client_id"
                    + " where " + TableCart.table_name + ".store_id = ? and left(cart_saleDate, 10) between ? and ?" + shiftBit + " order by cart_id desc;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setString(2, from);
            stat.setString(3, to);
            if (gbl_shiftID > 0) {
                stat.setInt(4, gbl_shiftID);
            }
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                String date = r.getString("cart_saleDate");
                int docType = r.getInt("doc_type");
                float total = r.getFloat("cart_totalPrice");
                float discount = r.getFloat("cart_discount");
                // Paid counts the amount paid on the sale plus later receipts. For example total
                // 1000, discount 100, paid 500 and receipts 200 give debt 1000 - 100 - 700 = 200,
                // so the state reads in debt; a debt of 0 or less reads paid.
                float paid = r.getFloat("cart_totalPaid") + r.getFloat("late_payment");
                float debt = total - discount - paid;
                String client = r.getString("name") == null ? "" : r.getString("name");
                // Indexed by cart_status, which must be 0 (cancelled), 1 (in debt or paid) or 2
                // (altered); any other value throws, and the catch ends the load with the rows
                // read so far.
                String[] states = {lan.Canceled, debt > 0 ? lan.InDebt : lan.Paid, lan.Altered};
                ClientData c = new ClientData(r.getInt("client_id"), client, r.getString("address"), r.getString("contact"),
                        r.getString("email"), r.getString("nuit"), storeID, companyID);
                // openSale reads this array by position: 0 client, 1 discount, 2 debt, 3 amount
                // paid on the sale alone without receipts, 4 vendor name, 5 doc_type, 6
                // cart_status.
                rowData.add(new Object[]{c, discount, debt, r.getFloat("cart_totalPaid"), r.getString("user_name"), docType, r.getInt("cart_status")});
                // The date is cut to yyyy-MM-dd HH:mm; the number joins the sale's year (its first
                // four characters), the short type code, a slash and receipt_id_integer; Total
                // shows the price less the discount.
                m.addRow(new Object[]{r.getInt("cart_id"), date.substring(0, 16),
                    date.substring(0, 4) + gbl_docTypes[docType] + "/" + r.getInt("receipt_id_integer"),
                    docTypes[docType], client, genF.properDisplay(total - discount), states[r.getInt("cart_status")]});
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Sales history error: " + e);
        }
    }

    /**
     * Opens the document of a row.
     */
    public void openSale(int row) {
        // The hidden column 0 holds the cart id. No row sorter is set, so the view row is also the
        // model row and the rowData index.
        int cartID = (int) table_sales.getValueAt(row, 0);
        Object[] d = rowData.get(row);
        ClientData client = (ClientData) d[0];
        float debt = (float) d[2];
        int docType = (int) d[5];
        // An invoice still owed, and not cancelled, takes its late payment.
        if (docType == 3 && debt > 0 && (int) d[6] != 0) {
            // The payment window gets vat as a fraction (16 becomes 0.16) while setPrintableData
            // below gets the percentage; it also gets btn_refresh_hidden so that a payment reloads
            // this list.
            MakeLatePayment mlp = new MakeLatePayment(userID, storeID, invoiceVersion, lan, receiptLan, connection, btn_refresh_hidden, "pay", vat / 100);
            mlp.setPrintableData(cmpLogoImagePath, cmpName, address, cmpNuit, logoType, pc_standardSize, numCopies_PrintReceipts, vat);
            // Column 2 holds the formatted document number built in loadSales.
            mlp.setInitData(cartID, docType, docTypes[docType], (String) table_sales.getValueAt(row, 2), client, debt);
            mlp.setVisible(true);
            return;
        }
        // SaleData receives the paid-at-sale amount from d[3], the discount from d[1] and the debt
        // already net of receipts.
        SaleData sd = new SaleData(cartID, (String) d[4], (String) table_sales.getValueAt(row, 1), lan, receiptLan, invoiceVersion,
                (float) d[1], debt, storeID, connection, fontSize, userID, btn_refresh_hidden, (float) d[3], companyID, gestaoPorLotes);
        sd.receiptData(cmpLogoImagePath, cmpName, address, logoType, receiptLan, cmpNuit, idAs, lan.asReference, reCols, pc_standardSize, showChange, vat);
        sd.getUpdateSalesTotalBtn(btnUpdateSales_total);
        // A cancelled document, cart_status 0, opens without its action buttons.
        if ((int) d[6] == 0) {
            sd.hideActionBtns();
        }
        // hidePrices comes from the constructor; the sales-history menu of adminScreen1 passes
        // false.
        if (hidePrices) {
            sd.hidePriceCols();
        }
        sd.setVisible(true);
    }

    /**
     * The two arrays follow doc_type order: 0 VD, 1 quotation, 2 invoice-receipt, 3 invoice, 4
     * receipt; openSale's test for 3 relies on that order. The header loop starts at 1 since
     * column 0 is the hidden id.
     */
    private void languageFunction() {
        setTitle(lan.software + " - " + lan.SalesHistory);
        lbl_title.setText(lan.SalesHistory);
        lbl_from.setText(lan.from);
        lbl_to.setText(lan.To);
        btn_genData.setText(lan.genData);
        gbl_docTypes = new String[]{receiptLan.abrv_VD, receiptLan.abrv_Quota, receiptLan.abrv_InvoiceReceipt, receiptLan.abrv_Invoice, receiptLan.abrv_Receipt};
        docTypes = new String[]{receiptLan.VD, receiptLan.Quotation, receiptLan.InvoiceReceipt, receiptLan.invoice, receiptLan.Receipt};
        String[] cols = {"", lan.dateTime, lan.document, lan.typeTxt, lan.Client, "Total", lan.nature};
        for (int i = 1; i < cols.length; i++) {
            table_sales.getColumnModel().getColumn(i).setHeaderValue(cols[i]);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        lbl_title = new javax.swing.JLabel();
        lbl_from = new javax.swing.JLabel();
        date1 = new com.toedter.calendar.JDateChooser();
        lbl_to = new javax.swing.JLabel();
        date2 = new com.toedter.calendar.JDateChooser();
        btn_genData = new javax.swing.JButton();
        btn_refresh_hidden = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_sales = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));

        lbl_title.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        lbl_title.setText("Sales history");

        lbl_from.setText("from");

        date1.setDateFormatString("yyyy-MM-dd");

        lbl_to.setText("to");

        date2.setDateFormatString("yyyy-MM-dd");

        btn_genData.setText("Generate data");
        btn_genData.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_genDataActionPerformed(evt);
            }
        });

        // Never shown; child windows click it to ask for a reload.
        btn_refresh_hidden.setVisible(false);
        btn_refresh_hidden.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_refresh_hiddenActionPerformed(evt);
            }
        });

        table_sales.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Date", "Number", "Type", "Client", "Total", "State"
            }
        ) {
            // Every cell is read-only, so a double click reaches the mouse handler instead of
            // starting an edit.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        table_sales.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                table_salesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(table_sales);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 860, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lbl_title)
                        .addGap(30, 30, 30)
                        .addComponent(lbl_from)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(date1, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(lbl_to)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(date2, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btn_genData)
                        .addComponent(btn_refresh_hidden)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lbl_title)
                    .addComponent(lbl_from)
                    .addComponent(date1, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbl_to)
                    .addComponent(date2, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btn_genData)
                    .addComponent(btn_refresh_hidden))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void btn_genDataActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_genDataActionPerformed
        genF.cursorWait(this);
        loadSales();
        genF.cursorDefault(this);
    }//GEN-LAST:event_btn_genDataActionPerformed

    private void btn_refresh_hiddenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_refresh_hiddenActionPerformed
        // A sale changed in SaleData or MakeLatePayment: reload and tell the caller.
        loadSales();
        // button is the constructor's argument; from adminScreen1 it is that screen's hidden
        // refresh button, which rebuilds its sold-items report.
        button.doClick();
    }//GEN-LAST:event_btn_refresh_hiddenActionPerformed

    private void table_salesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_table_salesMouseClicked
        int row = table_sales.getSelectedRow();
        // Only a double click on a selected row opens a document; getSelectedRow returns -1 when
        // nothing is selected.
        if (evt.getClickCount() == 2 && row > -1) {
            genF.cursorWait(this);
            openSale(row);
            genF.cursorDefault(this);
        }
    }//GEN-LAST:event_table_salesMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_genData;
    private javax.swing.JButton btn_refresh_hidden;
    private com.toedter.calendar.JDateChooser date1;
    private com.toedter.calendar.JDateChooser date2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_from;
    private javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_to;
    private javax.swing.JTable table_sales;
    // End of variables declaration//GEN-END:variables
}
