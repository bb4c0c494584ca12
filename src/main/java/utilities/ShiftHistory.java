package utilities;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.table.DefaultTableModel;

/**
 * A cashier's shifts in the store between two dates, each with the takings of its sales (all
 * payment methods, cancelled sales left out).
 */
public class ShiftHistory extends javax.swing.JFrame {

    public ShiftHistory(Connection connection, int storeID) {
        initComponents();
        genF.setAppIcon(constants.iconPath, this);
        this.connection = connection;
        this.storeID = storeID;
    }
    Connection connection;
    int storeID;
    Constants constants = new Constants();
    GenericFunctions genF = new GenericFunctions();

    /**
     * The dates are the text of the POS date choosers (yyyy-MM-dd); both days are included.
     * Returns the number of shifts listed.
     */
    public int getShiftHistory(int vendorID, String operator, String fromDate, String toDate) {
        Language lan = new Language(getUserLang(vendorID));
        setTitle(lan.software + " - " + lan.ShiftHistory);
        lbl_title.setText(lan.ShiftHistory + ": " + operator + " (" + fromDate.trim() + " - " + toDate.trim() + ")");
        String[] cols = {lan.Shift, lan.Start, lan.End, lan.Revenue};
        for (int i = 0; i < cols.length; i++) {
            table_shifts.getColumnModel().getColumn(i).setHeaderValue(cols[i]);
        }
        DefaultTableModel m = (DefaultTableModel) table_shifts.getModel();
        m.setRowCount(0);
        double total = 0;
        String query = "select vendor_shift.shift_id, vendor_shift.shift_start, vendor_shift.shift_end,"
                + " (select sum(cart_payment_method.cash + cart_payment_method.pos + cart_payment_method.mpesa + cart_payment_method.emola + cart_payment_method.simo)"
                + " from cart, cart_payment_method where cart.vendor_shift_id = vendor_shift.shift_id and cart.cart_status != 0"
                + " and cart.cart_id = cart_payment_method.cart_id) takings"
                + " from vendor_shift where vendor_shift.vendor_id=? and vendor_shift.store_id=?"
                + " and vendor_shift.shift_start >= ? and vendor_shift.shift_start <= ? order by vendor_shift.shift_id asc;";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, vendorID);
            stat.setInt(2, storeID);
            stat.setString(3, fromDate.trim() + " 00:00");
            stat.setString(4, toDate.trim() + " 23:59");
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                double takings = r.getDouble("takings");
                total += takings;
                m.addRow(new Object[]{r.getInt("shift_id"), r.getString("shift_start"), r.getString("shift_end"), genF.properDisplay((float) takings)});
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Shift history error: " + e);
        }
        lbl_total.setText("Total: " + genF.properDisplay((float) total));
        return m.getRowCount();
    }

    /**
     * The cashier's language (user.user_lang), which the window has not been given.
     */
    private int getUserLang(int vendorID) {
        int lang = 0;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("select user_lang from user where user_id=?;");
            stat.setInt(1, vendorID);
            ResultSet r = stat.executeQuery();
            if (r.next()) {
                lang = r.getInt("user_lang");
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Shift history language error: " + e);
        }
        return lang;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        lbl_title = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_shifts = new javax.swing.JTable();
        lbl_total = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        lbl_title.setFont(new java.awt.Font("Verdana", 1, 16)); // NOI18N
        lbl_title.setForeground(new java.awt.Color(255, 153, 0));

        table_shifts.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        table_shifts.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {},
            new String [] {"ID", "", "", ""}
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        table_shifts.setRowHeight(26);
        jScrollPane1.setViewportView(table_shifts);

        lbl_total.setFont(new java.awt.Font("Verdana", 1, 16)); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_title, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
                    .addComponent(lbl_total, javax.swing.GroupLayout.Alignment.TRAILING))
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
                .addComponent(lbl_total)
                .addContainerGap())
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_total;
    private javax.swing.JTable table_shifts;
    // End of variables declaration//GEN-END:variables
}
