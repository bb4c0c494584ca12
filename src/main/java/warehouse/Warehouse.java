package warehouse;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Registers a warehouse of the company (table warehouse). Once registered, the warehouse screen
 * that opened it works on the new warehouse (its changeWarehouseID) and restarts through the
 * button given with setRestartButton.
 */
public class Warehouse extends javax.swing.JFrame {

    int userID, companyID;
    Language lan;
    boolean updating;
    Connection connection;
    WarehouseStock parentScreen;
    JButton restartBtn;
    DBFunctions dbFunctions;
    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableWarehouse TableWarehouse = dbConstants.new TableWarehouse();
    GenericFunctions genF = new GenericFunctions();

    public Warehouse(int userID, int companyID, Language lan, boolean updating, Connection connection, WarehouseStock parentScreen) {
        initComponents();
        this.userID = userID;
        this.companyID = companyID;
        this.lan = lan;
        this.updating = updating;
        this.connection = connection;
        this.parentScreen = parentScreen;
        dbFunctions = new DBFunctions(connection);
        languageFunction();
        genF.setAppIcon(constants.iconPath, this);
        loadWarehouses();
        setLocationRelativeTo(null);
    }

    public void setRestartButton(JButton btn) {
        restartBtn = btn;
    }

    private void languageFunction() {
        setTitle(lan.software + " - " + lan.warehouseData);
        lbl_title.setText(lan.warehouseData);
        lbl_name.setText(lan.name + ":");
        lbl_address.setText(lan.addr + ":");
        btn_register.setText(lan.insert);
        table_warehouses.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"ID", lan.name, lan.addr}) {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        });
    }

    private void loadWarehouses() {
        List list = dbFunctions.getWarhouseIDs(companyID);
        DefaultTableModel model = (DefaultTableModel) table_warehouses.getModel();
        model.setRowCount(0);
        for (Object o : list) {
            Object[] wh = (Object[]) o;
            model.addRow(new Object[]{wh[0], wh[1], wh[2]});
        }
    }

    private void btn_registerActionPerformed(java.awt.event.ActionEvent evt) {
        String name = txt_name.getText().trim();
        if (name.isEmpty()) {
            JOptionPane.showMessageDialog(this, lan.insertWRH, lan.software, JOptionPane.WARNING_MESSAGE);
            return;
        }
        for (int row = 0; row < table_warehouses.getRowCount(); row++) {
            if (name.equalsIgnoreCase((String) table_warehouses.getValueAt(row, 1))) {
                JOptionPane.showMessageDialog(this, lan.WRH_alreadyExists, lan.software, JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        int id = registerWarehouse(name, txt_address.getText().trim());
        if (id == -1) {
            JOptionPane.showMessageDialog(this, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
            return;
        }
        parentScreen.changeWarehouseID(id);
        if (restartBtn != null) {
            restartBtn.doClick();
        }
        dispose();
    }

    int registerWarehouse(String name, String address) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into " + TableWarehouse.table_name + "(name, address, company_id) values(?,?,?);");
            stat.setString(1, name);
            stat.setString(2, address);
            stat.setInt(3, companyID);
            int res = stat.executeUpdate();
            stat.close();
            if (res != 1) {
                return -1;
            }
            return dbFunctions.getLastID_fromTableCol_WhereControlCol_EqualValue(TableWarehouse.table_name, "id", "company_id", companyID);
        } catch (Exception e) {
            System.err.println("Insert warehouse error: " + e);
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel_header = new javax.swing.JPanel();
        lbl_title = new javax.swing.JLabel();
        lbl_name = new javax.swing.JLabel();
        lbl_address = new javax.swing.JLabel();
        txt_name = new javax.swing.JTextField();
        txt_address = new javax.swing.JTextField();
        btn_register = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_warehouses = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel_header.setBackground(new java.awt.Color(0, 153, 153));

        lbl_title.setFont(new java.awt.Font("Verdana", 1, 18)); // NOI18N
        lbl_title.setForeground(new java.awt.Color(255, 255, 255));
        lbl_title.setText("Armazém");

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

        btn_register.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_registerActionPerformed(evt);
            }
        });

        jScrollPane1.setViewportView(table_warehouses);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel_header, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbl_name)
                            .addComponent(lbl_address))
                        .addGap(10, 10, 10)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_name)
                            .addComponent(txt_address)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btn_register)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel_header, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(15, 15, 15)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_name)
                    .addComponent(txt_name, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_address)
                    .addComponent(txt_address, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(15, 15, 15)
                .addComponent(btn_register)
                .addGap(15, 15, 15)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    // Variables declaration - do not modify
    javax.swing.JButton btn_register;
    private javax.swing.JPanel jPanel_header;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_address;
    private javax.swing.JLabel lbl_name;
    private javax.swing.JLabel lbl_title;
    javax.swing.JTable table_warehouses;
    javax.swing.JTextField txt_address;
    javax.swing.JTextField txt_name;
    // End of variables declaration
}
