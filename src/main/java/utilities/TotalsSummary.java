package utilities;

import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import java.awt.Color;
import java.sql.Connection;

/**
 * Stock totals of a warehouse (or a store): value at cost and at sale price, number of items and
 * units, from DBFunctions.getStockTotals.
 */
public class TotalsSummary extends javax.swing.JFrame {

    Language lan;
    GenericFunctions genF = new GenericFunctions();
    Constants constants = new Constants();

    public TotalsSummary(Language lan, boolean isWarehouse, int sourceID, int companyID, Connection connection, boolean gestaoPorLotes) {
        initComponents();
        this.lan = lan;
        setTitle(lan.software + " - " + lan.TotalsSummary);
        lbl_title.setText(lan.TotalsSummary);
        lbl_cost.setText(lan.StockValue + " (" + lan.Cost + "):");
        lbl_rev.setText(lan.IdealRevenue + ":");
        lbl_num_items.setText(lan.TotalNItems + ":");
        lbl_units.setText(lan.TotalQty + ":");
        if (isWarehouse) {
            jPanel_header.setBackground(new Color(0, 153, 153));
        }
        genF.setAppIcon(constants.iconPath, this);

        //rev, cost, (unused), num_items, sum_items
        Object[] totals = new DBFunctions(connection).getStockTotals(isWarehouse ? 1 : 0, sourceID, gestaoPorLotes);
        txt_cost.setText(genF.properDisplay(((Number) totals[1]).floatValue()) + lan.currency);
        txt_rev.setText(genF.properDisplay(((Number) totals[0]).floatValue()) + lan.currency);
        txt_num_items.setText(totals[3].toString());
        txt_units.setText(totals[4].toString());
        pack();
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel_header = new javax.swing.JPanel();
        lbl_title = new javax.swing.JLabel();
        lbl_cost = new javax.swing.JLabel();
        lbl_rev = new javax.swing.JLabel();
        lbl_num_items = new javax.swing.JLabel();
        lbl_units = new javax.swing.JLabel();
        txt_cost = new javax.swing.JLabel();
        txt_rev = new javax.swing.JLabel();
        txt_num_items = new javax.swing.JLabel();
        txt_units = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel_header.setBackground(new java.awt.Color(0, 102, 153));

        lbl_title.setFont(new java.awt.Font("Verdana", 1, 18)); // NOI18N
        lbl_title.setForeground(new java.awt.Color(255, 255, 255));
        lbl_title.setText("Sumario de totais");

        javax.swing.GroupLayout jPanel_headerLayout = new javax.swing.GroupLayout(jPanel_header);
        jPanel_header.setLayout(jPanel_headerLayout);
        jPanel_headerLayout.setHorizontalGroup(
            jPanel_headerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_headerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_title)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel_headerLayout.setVerticalGroup(
            jPanel_headerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_headerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_title)
                .addContainerGap())
        );

        java.awt.Font font = new java.awt.Font("Verdana", 0, 16); // NOI18N
        java.awt.Font boldFont = new java.awt.Font("Verdana", 1, 16); // NOI18N
        lbl_cost.setFont(font);
        lbl_rev.setFont(font);
        lbl_num_items.setFont(font);
        lbl_units.setFont(font);
        txt_cost.setFont(boldFont);
        txt_rev.setFont(boldFont);
        txt_num_items.setFont(boldFont);
        txt_units.setFont(boldFont);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel_header, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_cost)
                    .addComponent(lbl_rev)
                    .addComponent(lbl_num_items)
                    .addComponent(lbl_units))
                .addGap(20, 20, 20)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(txt_cost, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                    .addComponent(txt_rev, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                    .addComponent(txt_num_items, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                    .addComponent(txt_units, javax.swing.GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE))
                .addGap(20, 20, 20))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel_header, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_cost)
                    .addComponent(txt_cost))
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_rev)
                    .addComponent(txt_rev))
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_num_items)
                    .addComponent(txt_num_items))
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_units)
                    .addComponent(txt_units))
                .addGap(20, 20, 20))
        );

        pack();
    }

    // Variables declaration - do not modify
    private javax.swing.JPanel jPanel_header;
    private javax.swing.JLabel lbl_cost;
    private javax.swing.JLabel lbl_num_items;
    private javax.swing.JLabel lbl_rev;
    private javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_units;
    javax.swing.JLabel txt_cost;
    javax.swing.JLabel txt_num_items;
    javax.swing.JLabel txt_rev;
    javax.swing.JLabel txt_units;
    // End of variables declaration
}
