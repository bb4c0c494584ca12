/*
 * A Swing form that collects one store's company name, nuit, address, country, email and bank
 * details, and either saves edits to the database or, on first entry, confirms the input and
 * passes control back to the caller. The constructor builds the widgets and applies the Language
 * texts. When opened from settings it also loads the current values through a three-table join on
 * storeID. The main button, which is also the root pane's default button so Enter fires it, runs
 * validateData. In settings mode it then runs two UPDATE statements and on success clicks the
 * caller's restart button; otherwise it may click the caller's admin button and closes. Callers
 * pass those buttons in through setRestartBtn and setAdminBtn, and read results through
 * A4AddressGiven and getA4Address.
 */
package _main;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Frame state lives in two places: the Swing widgets, and plain String fields that mirror the
 * loaded or submitted database values for getA4Address.
 */
public class A4Address extends JFrame {

    /**
     * Key used by the load query and by both UPDATE statements; set only in the constructor.
     */
    int storeID;

    /**
     * Order matters here: initComponents must run first because languageFunction and
     * getDataIfUpdating write into its widgets. entering_from_settings must be set before
     * languageFunction, which uses it to choose the button text. The title set from lan.software
     * replaces the fixed title given in initComponents.
     */
    public A4Address(boolean from_settings, int storeID, Language lan) {
        initComponents();
        Constants constants = new Constants();
        genF.setAppIcon(constants.iconPath, this);
        this.lan = lan;    
        this.storeID = storeID;
        this.entering_from_settings = from_settings;
        languageFunction();
        // Pressing Enter in any text field fires jButton1, so the keyboard path goes through the
        // same validation and save as a mouse click.
        getRootPane().setDefaultButton(jButton1);
    
        this.software = lan.software;
        lb_logo.setText(software);
        setTitle(this.software);
        
        // Only the settings path loads existing rows; a first-entry form starts empty unless the
        // pass methods fill it.
        if (from_settings){
            getDataIfUpdating();
        }
        
        // The bottom note is hidden in both modes, yet its text is still loaded by
        // getDataIfUpdating and read by the submit handler.
        this.txt_bottom_note.setVisible(false);
        this.lbl_bottom_note.setVisible(false);
    }

    /**
     * False until a submission passes validateData; the submit handler then sets it true in both
     * branches, whatever the update results were.
     */
    boolean status = false;
    boolean entering_from_settings;

    String software;

    /**
     * Caller-owned buttons clicked to hand control back; they stay null unless setAdminBtn or
     * setRestartBtn is called first.
     */
    JButton adminProceed;
    JButton btnRestart;

    /**
     * Opened lazily through Connector.connect() by whichever database method runs first while it
     * is null.
     */
    Connection connection;
    GenericFunctions genF = new GenericFunctions();

    /**
     * Joins the company, store and store-data rows that share storeID and company_id, copies each
     * column into the String fields, then into the text fields. Columns are read by their
     * "table.column" labels. With several matching rows the last one wins. With none, the fields
     * stay null and setText(null) leaves the boxes empty. Any exception is printed, and the form
     * keeps whatever it held.
     */
    private void getDataIfUpdating() {
        try {
            //Select the current data to add to the textfields
            String cols = TableCompany.table_name+".company_name,"+TableCompany.table_name+".company_nuit,"+
                    TableStore.table_name+".store_address,"+TableStore.table_name+".store_country,"+TableStore.table_name+".store_email,"+
                    TableStoreData.table_name+".bank_name,"+TableStoreData.table_name+".bank_account,"+TableStoreData.table_name+".bank_nib,"+
                    TableStoreData.table_name+".number";
            // Table names come from the Constants objects and are concatenated in; only store_id
            // is bound as a parameter.
            String query = "select "+cols+" from "+TableCompany.table_name+", "+TableStore.table_name+", "+TableStoreData.table_name+" "
                    + "where "+TableStore.table_name+".store_id = ? and "
                    + TableStore.table_name+".store_id = "+TableStoreData.table_name+".store_id and "
                    + TableCompany.table_name+".company_id = "+TableStore.table_name+".company_id;";
            // When reached from the constructor this is always null, because getConnection can
            // only be called after construction, so the load opens its own connection.
            if (connection == null){
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            ResultSet r = stat.executeQuery();
            while(r.next()){
                this.cmpName = r.getString(TableCompany.table_name+".company_name");
                this.cmpNuit = r.getString(TableCompany.table_name+".company_nuit");
                this.storeAddress = r.getString(TableStore.table_name+".store_address");
                this.storeCountry = r.getString(TableStore.table_name+".store_country");
                this.storeEmail = r.getString(TableStore.table_name+".store_email");
                this.bank = r.getString(TableStoreData.table_name + ".bank_name");
                this.account = r.getString(TableStoreData.table_name + ".bank_account");
                this.nib = r.getString(TableStoreData.table_name + ".bank_nib");
                this.msg = r.getString(TableStoreData.table_name + ".number");
            }
            
            name_txt.setText(cmpName);
            nuit_txt.setText(cmpNuit);
            // Name and nuit are locked after loading; setSuperAdmin can unlock them again.
            name_txt.setEditable(false);
            nuit_txt.setEditable(false);
            avenue_txt.setText(storeAddress);
            city_txt.setText(storeCountry);
            email_txt.setText(storeEmail);
            txt_bank.setText(bank);
            txt_num_conta.setText(account);
            txt_nib.setText(nib);
            txt_bottom_note.setText(msg);
            r.close();
            stat.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Despite its name, this stores the caller's connection for later updates. It cannot affect
     * the constructor's load, which has already run.
     */
    public void getConnection(Connection connection){
        this.connection = connection;
    }
    
    /**
     * Fixed order: 0 company name, 1 address, 2 country, 3 email, 4 nuit. Name, address and nuit
     * come only from getDataIfUpdating, so after a first-entry submit those slots are null.
     * Country and email are overwritten by the submit handler. For example, after a first-entry
     * submit with country "X" and email "" the result is {null, null, "X", "", null}.
     */
    public String[] getA4Address() {
        String[] cmpData = {"", "", "", "", ""};
        cmpData[0] = cmpName;
        cmpData[1] = storeAddress;
        cmpData[2] = storeCountry;
        cmpData[3] = storeEmail;
        cmpData[4] = cmpNuit;
        return cmpData;
    }

    /**
     * Reports whether a submission passed validation, not whether the database write succeeded.
     */
    public boolean A4AddressGiven() {
        return status;
    }

    /**
     * Writes the three address columns of the store row for storeID. It returns 1 only when
     * exactly one row changed. Zero rows, several rows or any exception all give -1, so callers
     * can test for 1 alone.
     */
    private int updateAddress(String storeAddress, String storeCountry, String storeEmail) {
        try {
            if (connection == null){
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update "+TableStore.table_name+" set store_address=?, "
                    + "store_country=?, store_email=? where store_id=?;");
            stat.setString(1, storeAddress);
            stat.setString(2, storeCountry);
            stat.setString(3, storeEmail);
            stat.setInt(4, storeID);
            // These are assigned before executeUpdate, so they hold the attempted values even when
            // the update then fails.
            this.external_storeCountry = storeCountry;
            this.external_storeEmail = storeEmail;
            int res = stat.executeUpdate();
            stat.close();
            return res == 1 ? res : -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same pattern as updateAddress for the store-data row: bank name, account and nib for
     * storeID. It returns 1 for exactly one changed row, otherwise -1, including after an
     * exception.
     */
    private int updatePaymentData(String bank, String account, String nib, String msg) {
        try {
            if (connection == null){
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update "+TableStoreData.table_name+" set "
                    + "bank_name=?,bank_account=?,bank_nib=? where store_id=?;");
            stat.setString(1, bank);
            stat.setString(2, account);
            stat.setString(3, nib);
            stat.setInt(4, storeID);
            int res = stat.executeUpdate();
            stat.close();
            return res == 1 ? res : -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    
    /**
     * Source of every user-visible string, plus the software name and the financas flag read on
     * submit.
     */
    Language lan;

    /**
     * Replaces the default label texts set in initComponents with the Language strings. The button
     * text changes only in settings mode; on first entry it keeps "ENTER".
     */
    public void languageFunction() {
        companyData_lbl.setText(lan.compData);
        name_lbl.setText(lan.name + ":");
        av_lbl.setText(lan.avenue + ":");
        city_lbl.setText(lan.country_city + ":");
        nuit_lbl.setText(lan.nuit + ":");
        if (entering_from_settings){
            jButton1.setText(lan.update);
        }

        lbl_about_payments.setText(lan.AboutPayments);
        lbl_bank.setText(lan.Bank + ":");
        lbl_num_conta.setText(lan.AcountNum + ":");
        lbl_nib.setText(lan.NIB + ":");
        lbl_bottom_note.setText(lan.BottomNote + ":");
        
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees only one error
     * dialog at a time. Empty fields get a red border, which the key-release handlers reset.
     * Country, email and the bank fields are not checked.
     */
    public boolean validateData() {
        if (name_txt.getText().isEmpty()) {
            name_txt.setBorder(BorderFactory.createLineBorder(Color.red, 1));
            JOptionPane.showMessageDialog(null, lan.insertCompName, software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (avenue_txt.getText().isEmpty()) {
            avenue_txt.setBorder(BorderFactory.createLineBorder(Color.red, 1));
            JOptionPane.showMessageDialog(null, lan.insertAddress, software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (nuit_txt.getText().isEmpty()) {
            nuit_txt.setBorder(BorderFactory.createLineBorder(Color.red, 1));
            JOptionPane.showMessageDialog(null, lan.insertNuit, software, JOptionPane.ERROR_MESSAGE);
            return false;
        }
       
        // The empty case already returned above, so only the length test matters here. It counts
        // characters, not digits: "12345678" (8) fails, and any 9 characters pass. This failure
        // shows a dialog but sets no red border.
        if (!nuit_txt.getText().isEmpty() && nuit_txt.getText().length() != 9){
            JOptionPane.showMessageDialog(null, lan.NuitHas9Nums, software, JOptionPane.ERROR_MESSAGE);
            return false;
        }

        return true;
    }

    /**
     * Fills the field and locks it. The key-press handler on this field changes editability again
     * on each key, so the lock lasts only until a key is pressed there.
     */
    public void passNuit(String nuit) {
        nuit_txt.setText(nuit);
        nuit_txt.setEditable(false);
    }

    /**
     * Fills the company name and makes it read-only; setSuperAdmin can reverse this.
     */
    public void passName(String name) {
        name_txt.setText(name);
        name_txt.setEditable(false);
    }

    /**
     * Fills the address and makes it read-only. No method in this class unlocks the address field
     * again.
     */
    public void passAvenue(String av) {
        avenue_txt.setText(av);
        avenue_txt.setEditable(false);
    }

    /**
     * Stored for the first-entry path, where it is clicked only when lan.financas is true.
     */
    public void setAdminBtn(JButton adminProceed) {
        this.adminProceed = adminProceed;
    }
    
    /**
     * True unlocks name and nuit and false locks them, overriding whatever getDataIfUpdating,
     * passName or passNuit set.
     */
    public void setSuperAdmin(boolean superAdmin){
        name_txt.setEditable(superAdmin);        
        nuit_txt.setEditable(superAdmin);
    }

    /**
     * Sets only the external_ fields and leaves the text boxes unchanged; a later updateAddress
     * call overwrites both values.
     */
    public void setCountryNEmail(String country,String email){
        this.external_storeCountry = country;
        this.external_storeEmail = email;
    }
    
    /**
     * Creates the widgets, wires their listeners and lays them out with GroupLayout. The layout is
     * an orange header, the company section, the payments section and then the button. It finishes
     * by packing and centering the window.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        lb_logo = new JLabel();
        name_txt = new JTextField();
        name_lbl = new JLabel();
        avenue_txt = new JTextField();
        av_lbl = new JLabel();
        nuit_lbl = new JLabel();
        nuit_txt = new JTextField();
        city_txt = new JTextField();
        city_lbl = new JLabel();
        jButton1 = new JButton();
        companyData_lbl = new JLabel();
        email_txt = new JTextField();
        jLabel7 = new JLabel();
        lbl_about_payments = new JLabel();
        lbl_bank = new JLabel();
        lbl_num_conta = new JLabel();
        lbl_nib = new JLabel();
        txt_nib = new JTextField();
        txt_num_conta = new JTextField();
        txt_bank = new JTextField();
        lbl_bottom_note = new JLabel();
        jScrollPane1 = new JScrollPane();
        txt_bottom_note = new JTextArea();

        // Closing the window only disposes this frame; status stays false and no caller button is
        // clicked.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("stock-Pro");
        setResizable(false);

        jPanel1.setBackground(new Color(255, 255, 255));

        jPanel2.setBackground(new Color(255, 153, 0));

        lb_logo.setFont(new Font("Times New Roman", Font.ITALIC, 24)); // NOI18N
        lb_logo.setForeground(new Color(255, 255, 255));
        lb_logo.setText("stock-Pro");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGap(26, 26, 26)
                    .addComponent(lb_logo, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(lb_logo, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
        );

        name_txt.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        // Key-release listeners on name, avenue and city reset the red border that validateData
        // sets.
        name_txt.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                name_txtKeyReleased(evt);
            }
        });

        name_lbl.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        name_lbl.setText("Nome :");

        avenue_txt.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        avenue_txt.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                avenue_txtKeyReleased(evt);
            }
        });

        av_lbl.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        av_lbl.setText("Avenida :");

        nuit_lbl.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        nuit_lbl.setText("Nuit :");

        nuit_txt.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        nuit_txt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nuit_txtActionPerformed(evt);
            }
        });
        // keyPressed runs before the character is inserted, so switching editability here decides
        // whether the typed key is accepted.
        nuit_txt.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                nuit_txtKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                nuit_txtKeyReleased(evt);
            }
        });

        city_txt.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        city_txt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                city_txtActionPerformed(evt);
            }
        });
        city_txt.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                city_txtKeyReleased(evt);
            }
        });

        city_lbl.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        city_lbl.setText("Pais e cidade:");

        jButton1.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        jButton1.setText("ENTER");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        companyData_lbl.setFont(new Font("Times New Roman", Font.ITALIC, 18)); // NOI18N
        companyData_lbl.setHorizontalAlignment(SwingConstants.CENTER);
        companyData_lbl.setText("Dados da Impresa:");

        email_txt.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        email_txt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                email_txtActionPerformed(evt);
            }
        });

        jLabel7.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        jLabel7.setText("Email:");

        lbl_about_payments.setFont(new Font("Times New Roman", Font.ITALIC, 18)); // NOI18N
        lbl_about_payments.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_about_payments.setText("Sobre pagamentos:");

        lbl_bank.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        lbl_bank.setText("Banco");

        lbl_num_conta.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        lbl_num_conta.setText("N. Conta:");

        lbl_nib.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        lbl_nib.setText("NIB:");

        txt_nib.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        txt_nib.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_nibActionPerformed(evt);
            }
        });

        txt_num_conta.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        txt_num_conta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_num_contaActionPerformed(evt);
            }
        });
        txt_num_conta.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_num_contaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txt_num_contaKeyReleased(evt);
            }
        });

        txt_bank.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        txt_bank.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_bankActionPerformed(evt);
            }
        });
        txt_bank.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txt_bankKeyReleased(evt);
            }
        });

        lbl_bottom_note.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        lbl_bottom_note.setText("Bottom note:");

        // Two visible rows, with the scroll pane handling longer notes.
        txt_bottom_note.setColumns(10);
        txt_bottom_note.setFont(new Font("Verdana", Font.PLAIN, 16)); // NOI18N
        txt_bottom_note.setRows(2);
        txt_bottom_note.setTabSize(2);
        jScrollPane1.setViewportView(txt_bottom_note);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, each section is a label column and a field column separated by 32 px, with
        // 27 px and 33 px outer margins. Labels in a column share the widest width, and the
        // bottom-note scroll pane is at least 240 px wide.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addGap(27, 27, 27)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(lbl_about_payments, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(lbl_nib, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbl_bank, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbl_num_conta, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lbl_bottom_note, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGap(32, 32, 32)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(txt_num_conta, Alignment.TRAILING)
                                .addComponent(txt_nib, Alignment.TRAILING)
                                .addComponent(txt_bank)
                                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)))
                        .addGroup(Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(city_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(av_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(name_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(nuit_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGap(32, 32, 32)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(nuit_txt, Alignment.TRAILING)
                                .addComponent(email_txt, Alignment.TRAILING)
                                .addComponent(jButton1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(avenue_txt)
                                .addComponent(city_txt)
                                .addComponent(name_txt)))
                        .addComponent(companyData_lbl, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(33, 33, 33))
        );
        // Vertically, the header comes first, then company rows spaced 6 px apart, then the
        // payment rows and the button. Label and field pairs are aligned on their text baseline.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(16, 16, 16)
                    .addComponent(companyData_lbl)
                    .addGap(14, 14, 14)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(name_lbl)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(name_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(6, 6, 6)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(avenue_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(av_lbl))
                            .addGap(6, 6, 6)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(city_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(city_lbl))
                            .addGap(6, 6, 6)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(nuit_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(nuit_lbl))
                            .addGap(6, 6, 6)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(email_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel7))))
                    .addGap(23, 23, 23)
                    .addComponent(lbl_about_payments)
                    .addGap(14, 14, 14)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_bank, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_bank))
                    .addGap(6, 6, 6)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_num_conta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_num_conta))
                    .addGap(6, 6, 6)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_nib, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbl_nib))
                    .addGap(9, 9, 9)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbl_bottom_note)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(jButton1)
                    .addGap(23, 23, 23))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // pack sizes the frame from the preferred sizes above; together with setResizable(false)
        // that size is final. A null parent centers the window on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    private void city_txtActionPerformed(ActionEvent evt) {
        
    }

    private void nuit_txtActionPerformed(ActionEvent evt) {
        
    }

    /**
     * After validation, the settings path runs both updates, and both run even if the first fails.
     * Only when both return 1 does it click btnRestart and close; otherwise it shows lan.failed
     * and stays open. The first-entry path writes nothing to the database. If the admin click
     * throws, for example because no admin button was set, the exception is printed and neither
     * the success dialog nor dispose runs.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        String storeAddress = "";
        String storeCountry = "";
        String storeEmail = "";
        String msg = "";
        String bank = "";
        String account = "";
        String nib = "";
        if (validateData()) {
            // The non-empty guards leave the default "" in place, which equals getText() for an
            // empty field, so the locals always end up holding the field text.
            if (!avenue_txt.getText().isEmpty()) {
                storeAddress = avenue_txt.getText();
            }
            if (!city_txt.getText().isEmpty()) {
                storeCountry = city_txt.getText();
            }
            if (!email_txt.getText().isEmpty()) {
                storeEmail += email_txt.getText();
            }
            
            // Only country and email are kept for getA4Address; the address stays in a local that
            // shadows the field.
            this.storeCountry = storeCountry;
            this.storeEmail = storeEmail;
            
            bank = txt_bank.getText();
            account = txt_num_conta.getText();
            nib = txt_nib.getText();
            msg = txt_bottom_note.getText();
            
            if (entering_from_settings){
                int res0 = updatePaymentData(bank, account, nib, msg);
                int res1 = updateAddress(storeAddress, storeCountry, storeEmail);
                // Both helpers return only 1 or -1, so this requires two single-row updates.
                if (res0 == 1 && res1 == 1) {
                    // btnRestart must have been set through setRestartBtn before a successful
                    // settings save reaches this line.
                    btnRestart.doClick();
                    this.dispose();
                } else {
                    JOptionPane.showMessageDialog(null, lan.failed, software, JOptionPane.ERROR_MESSAGE);
                }
            } else{
                try{
                    if (lan.financas){
                        adminProceed.doClick();
                    } 
                    JOptionPane.showMessageDialog(null, lan.success, software, JOptionPane.INFORMATION_MESSAGE);
                    this.dispose();
                } catch (Exception e) {
                   e.printStackTrace();
                }
            }
              
            // This runs after either branch, including when the failure dialog was shown.
            status = true;
        } else {
            // validateData has already shown the reason in a dialog; this only logs to the
            // console.
            System.out.println("Data invalid");
        }
    }

    private void email_txtActionPerformed(ActionEvent evt) {
        
    }

    /**
     * Resets to a 1 px light-gray line border rather than the look-and-feel default, so the field
     * looks different from untouched fields.
     */
    private void name_txtKeyReleased(KeyEvent evt) {
        name_txt.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
    }

    private void avenue_txtKeyReleased(KeyEvent evt) {
        avenue_txt.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
    }

    private void city_txtKeyReleased(KeyEvent evt) {
        city_txt.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
    }

    private void nuit_txtKeyReleased(KeyEvent evt) {
        
    }

    /**
     * && binds tighter than ||, so the test is (digit) or Backspace. Pressing '5' makes the field
     * editable and the character goes in. Pressing 'a' locks it, so the character is dropped. Keys
     * with no character, such as arrows or Delete, report CHAR_UNDEFINED and also lock it until
     * the next digit or Backspace.
     */
    private void nuit_txtKeyPressed(KeyEvent evt) {
        if ((evt.getKeyChar() >= '0') && (evt.getKeyChar() <= '9') || (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE)) {
            nuit_txt.setEditable(true);
        } else {
            nuit_txt.setEditable(false);
        }
    }

    private void txt_nibActionPerformed(ActionEvent evt) {
        
    }

    private void txt_num_contaActionPerformed(ActionEvent evt) {
        
    }

    private void txt_num_contaKeyPressed(KeyEvent evt) {
        
    }

    private void txt_num_contaKeyReleased(KeyEvent evt) {
        
    }

    private void txt_bankActionPerformed(ActionEvent evt) {
        
    }

    private void txt_bankKeyReleased(KeyEvent evt) {
        
    }

    /**
     * Selects the Windows look and feel when it is installed and logs any failure to set it. The
     * Runnable queued afterwards has an empty body, so running this class directly opens no
     * window.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(A4Address.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(A4Address.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(A4Address.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(A4Address.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        EventQueue.invokeLater(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Stored for the settings path, where a successful save clicks it before this frame is
     * disposed.
     */
    public void setRestartBtn(JButton btn_restart) {
        btnRestart = btn_restart;
    }

    private JLabel av_lbl;
    private JTextField avenue_txt;
    private JLabel city_lbl;
    private JTextField city_txt;
    private JLabel companyData_lbl;
    private JTextField email_txt;
    private JButton jButton1;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JLabel lb_logo;
    private JLabel lbl_about_payments;
    private JLabel lbl_bank;
    private JLabel lbl_bottom_note;
    private JLabel lbl_nib;
    private JLabel lbl_num_conta;
    private JLabel name_lbl;
    private JTextField name_txt;
    private JLabel nuit_lbl;
    private JTextField nuit_txt;
    private JTextField txt_bank;
    private JTextArea txt_bottom_note;
    private JTextField txt_nib;
    private JTextField txt_num_conta;
    
    /**
     * Mirror of the database values; filled by getDataIfUpdating and partly by the submit handler,
     * and read by getA4Address.
     */
    String cmpName;    
    String storeAddress;
    String storeCountry;
    String storeEmail;
    String cmpNuit;
    /**
     * Written by setCountryNEmail and updateAddress.
     */
    String external_storeCountry;
    String external_storeEmail;
    String msg;
    String bank;
    String account;
    String nib;

    /**
     * These field initializers run before the constructor body, so the table objects exist when
     * getDataIfUpdating builds its query. DBConstants and its table classes are inner classes, so
     * each needs its enclosing instance through the .new syntax. In expressions like
     * TableCompany.table_name, the field shadows the type name, so the value is read from these
     * instances.
     */
    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();

}
