/*
 * Lists, for one store, each sale document whose client still owes money, and lets the user pay it
 * or look at its payments. The constructor builds the window, then reads the company and store
 * print data, then sets the labels and the document abbreviations, then fills the table. That
 * order matters because each step reads fields the step before it sets. getDebts keeps the debts
 * list and the table model in the same row order, so openLatePayment can take the selected row
 * straight into debts. It hands that row's cart id, type, number, client and debt to
 * MakeLatePayment.
 */
package utilities;

import DataClass.ClientData;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * The store's documents that a client has not paid in full: total less discount, what was paid at
 * the sale and the late payments since. A row opens MakeLatePayment to pay it or to view its
 * payments.
 */
public class ClientsInDebt extends javax.swing.JFrame {

    /**
     * connection may be null; loadStoreData and getDebts then open one through Connector.connect
     * and keep it in the field, so later calls and MakeLatePayment reuse it.
     */
    public ClientsInDebt(Connection connection, Language lan, int storeID) {
        // Must run first, because the labels, table and buttons that the later steps write to are
        // created here.
        initComponents();
        genF.setAppIcon(constants.iconPath, this);
        this.connection = connection;
        this.lan = lan;
        this.storeID = storeID;
        setTitle(lan.software + " - " + lan.ClientInDebt);
        // Sets receiptLan, which languageFunction reads for the document abbreviations and names,
        // so the two calls cannot swap places.
        loadStoreData();
        languageFunction();
        // Needs gbl_docTypes from languageFunction to build each document number.
        getDebts();
    }
    Connection connection;
    /**
     * lan drives the screen text; receiptLan is the store's receipt language, used for the
     * document abbreviations, the document names and the currency next to the total.
     */
    Language lan, receiptLan;
    /**
     * Filled by loadStoreData and passed unchanged to MakeLatePayment for the printed receipt.
     */
    int storeID, logoType, numCopies;
    boolean invoiceVersion;
    float vat;
    double pageWidth;
    String cmpName = "", address = "", cmpNuit = "";
    /**
     * Indexed by the doc_type column of cart: position n holds the abbreviation or the name for
     * doc_type n, so both arrays keep the same five-entry order.
     */
    String[] gbl_docTypes, gbl_docNames;
    /**
     * One entry per table row: {cartID, docType, docNum, client, debt}.
     */
    List<Object[]> debts = new ArrayList<>();
    Constants constants = new Constants();
    GenericFunctions genF = new GenericFunctions();

    /**
     * The company and store data that the late payment receipt prints.
     */
    private void loadStoreData() {
        try {
            // Opens a connection only when the caller passed none.
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("select company.company_name, company.logo_type, company.company_nuit,"
                    + " company.finance_dep, store.store_address, store.vat, store.page_width, store.receipt_copy_num, store.receipt_lang"
                    + " from company, store where store.store_id=? and store.company_id=company.company_id;");
            stat.setInt(1, storeID);
            ResultSet r = stat.executeQuery();
            // Default for when the store row is missing: the receipt language then matches the
            // screen language.
            int receiptLang = lan.langType;
            // store_id picks one store; with no row the fields keep their defaults of empty
            // strings, zero and false.
            if (r.next()) {
                cmpName = r.getString("company_name");
                logoType = r.getInt("logo_type");
                cmpNuit = r.getString("company_nuit");
                invoiceVersion = r.getBoolean("finance_dep");
                address = r.getString("store_address");
                vat = r.getFloat("vat");
                pageWidth = r.getDouble("page_width");
                numCopies = r.getInt("receipt_copy_num");
                receiptLang = r.getInt("receipt_lang");
            }
            stat.close();
            receiptLan = new Language(receiptLang);
        } catch (Exception e) {
            System.err.println("Clients in debt store data error: " + e);
            // On failure the receipts fall back to the screen language, so languageFunction still
            // has a language to read.
            receiptLan = lan;
        }
    }

    private void languageFunction() {
        lbl_title.setText(lan.ClientInDebt);
        btn_pay.setText(lan.MakePayment);
        btn_view.setText(lan.PaymentParcels);
        gbl_docTypes = new String[]{receiptLan.abrv_VD, receiptLan.abrv_Quota, receiptLan.abrv_InvoiceReceipt, receiptLan.abrv_Invoice, receiptLan.abrv_Receipt};
        gbl_docNames = new String[]{receiptLan.VD, receiptLan.Quota, receiptLan.InvoiceReceipt, receiptLan.invoice, receiptLan.PurchaseOrder};
        // Seven headers for the seven empty columns made in initComponents; the order must match
        // the row arrays added in getDebts.
        String[] cols = {lan.Client, lan.nuit, lan.invoice, lan.date, "Total", lan.Paid, lan.InDebt};
        for (int i = 0; i < cols.length; i++) {
            table_debts.getColumnModel().getColumn(i).setHeaderValue(cols[i]);
        }
    }

    /**
     * Reloads the documents still in debt and returns the total debt.
     */
    public float getDebts() {
        // Clears both the table and debts before reloading, so their indexes stay aligned and a
        // document paid in full drops out on refresh.
        DefaultTableModel m = (DefaultTableModel) table_debts.getModel();
        m.setRowCount(0);
        debts.clear();
        float totalDebt = 0;
        // The subquery sums only the late payments whose state is not zero. For a cart with none
        // it yields SQL NULL, which getFloat reads as 0. Rows come in cart id order, which becomes
        // the table order.
        String query = "select cart.cart_id, cart.doc_type, cart.receipt_id_integer, cart.cart_saleDate, cart.cart_totalPrice,"
                + " cart.cart_discount, cart.cart_totalPaid, client.client_id, client.name, client.address, client.contact, client.email, client.nuit,"
                + " (select sum(lpr_amout_paid) from late_payment_receit where lpr_associate_cart_id=cart.cart_id and lpr_payment_state!=0) late_paid"
                + " from cart, client where cart.store_id=? and cart.cart_status!=0 and cart.client_id=client.client_id"
                + " order by cart.cart_id asc;";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                // Example: price 100, discount 10, 50 paid at the sale and 30 in late payments
                // give a total of 90, paid 80 and a debt of 10.
                float total = r.getFloat("cart_totalPrice") - r.getFloat("cart_discount");
                float paid = r.getFloat("cart_totalPaid") + r.getFloat("late_paid");
                float debt = total - paid;
                // Less than a cent left is paid.
                if (debt < 0.01f) {
                    continue;
                }
                int docType = r.getInt("doc_type");
                String date = r.getString("cart_saleDate");
                // The number is the first four characters of the sale date, the abbreviation for
                // doc_type, a slash and the receipt number. A doc_type outside 0 to 4, or a date
                // shorter than four characters, throws. The catch then ends the load, keeping only
                // the rows added so far.
                String docNum = date.substring(0, 4) + gbl_docTypes[docType] + "/" + r.getInt("receipt_id_integer");
                // Built once per row and kept in debts, so the payment window receives the client
                // without another query.
                ClientData client = new ClientData(r.getInt("client_id"), r.getString("name"), r.getString("address"),
                        r.getString("contact"), r.getString("email"), r.getString("nuit"), storeID, 0);
                // openLatePayment casts the elements back in this order: Integer cart id, Integer
                // doc type, String number, ClientData, Float debt.
                debts.add(new Object[]{r.getInt("cart_id"), docType, docNum, client, debt});
                totalDebt += debt;
                // Shown amounts go through properDisplay, while debts keeps the raw float for the
                // payment window.
                m.addRow(new Object[]{client.name, client.nuit, docNum, date, genF.properDisplay(total), genF.properDisplay(paid), genF.properDisplay(debt)});
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Clients in debt error: " + e);
        }
        // Runs even after an error, so the label shows the sum of the rows loaded before it.
        lbl_total.setText(lan.InDebt + ": " + genF.properDisplay(totalDebt) + " " + receiptLan.currency);
        return totalDebt;
    }

    /**
     * Opens MakeLatePayment for the selected document; after a payment it clicks the hidden
     * refresh button, which reloads this list.
     */
    private void openLatePayment(String operation) {
        // getSelectedRow returns -1 when nothing is selected, which ends the method here with a
        // warning.
        int row = table_debts.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, lan.SelectInvoice, lan.software, JOptionPane.WARNING_MESSAGE);
            return;
        }
        // convertRowIndexToModel maps the view row to the model row, and model rows line up with
        // debts because getDebts adds to both in one loop.
        Object[] d = debts.get(table_debts.convertRowIndexToModel(row));
        int docType = (int) d[1];
        // vat goes in as a fraction, so 17 becomes 0.17, while setPrintableData receives the raw
        // figure.
        MakeLatePayment lp = new MakeLatePayment(0, storeID, invoiceVersion, lan, receiptLan, connection, btn_refresh_hidden, operation, vat / 100f);
        lp.setPrintableData(null, cmpName, address, cmpNuit, logoType, pageWidth, numCopies, vat);
        // gbl_docNames is indexed by the same doc_type that chose the abbreviation inside the
        // number.
        lp.setInitData((int) d[0], docType, gbl_docNames[docType], (String) d[2], (ClientData) d[3], (float) d[4]);
        lp.setVisible(true);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        lbl_title = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_debts = new javax.swing.JTable();
        lbl_total = new javax.swing.JLabel();
        btn_view = new javax.swing.JButton();
        btn_pay = new javax.swing.JButton();
        btn_refresh_hidden = new javax.swing.JButton();

        // Closing releases only this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        lbl_title.setFont(new java.awt.Font("Verdana", 1, 18)); // NOI18N
        lbl_title.setForeground(new java.awt.Color(255, 153, 0));

        table_debts.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        table_debts.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {},
            new String [] {"", "", "", "", "", "", ""}
        ) {
            // Rows are read-only; every change goes through MakeLatePayment.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        table_debts.setRowHeight(26);
        jScrollPane1.setViewportView(table_debts);

        lbl_total.setFont(new java.awt.Font("Verdana", 1, 16)); // NOI18N

        btn_view.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_viewActionPerformed(evt);
            }
        });

        btn_pay.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        btn_pay.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_payActionPerformed(evt);
            }
        });

        // Hidden so the user cannot press it; its action only reloads the list through getDebts.
        btn_refresh_hidden.setVisible(false);
        btn_refresh_hidden.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_refresh_hiddenActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The title and the table stretch across the window; the bottom row has the total at the
        // left, a stretchable gap, and the buttons at the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_title, javax.swing.GroupLayout.PREFERRED_SIZE, 400, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 780, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lbl_total)
                        .addGap(10, 10, Short.MAX_VALUE)
                        .addComponent(btn_refresh_hidden)
                        .addComponent(btn_view)
                        .addGap(10, 10, 10)
                        .addComponent(btn_pay)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_title, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_total)
                    .addComponent(btn_refresh_hidden)
                    .addComponent(btn_view)
                    .addComponent(btn_pay, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        pack();
        // Centers the window on screen after pack has fixed its size.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void btn_payActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_payActionPerformed
        // The operation string "pay" tells MakeLatePayment to take a payment.
        openLatePayment("pay");
    }//GEN-LAST:event_btn_payActionPerformed

    private void btn_viewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_viewActionPerformed
        // The operation string "view" tells MakeLatePayment to list the existing payments.
        openLatePayment("view");
    }//GEN-LAST:event_btn_viewActionPerformed

    private void btn_refresh_hiddenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_refresh_hiddenActionPerformed
        // The total that getDebts returns is not used here; the reload refreshes both the table
        // and the label.
        getDebts();
    }//GEN-LAST:event_btn_refresh_hiddenActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_pay;
    private javax.swing.JButton btn_refresh_hidden;
    private javax.swing.JButton btn_view;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_total;
    private javax.swing.JTable table_debts;
    // End of variables declaration//GEN-END:variables
}
