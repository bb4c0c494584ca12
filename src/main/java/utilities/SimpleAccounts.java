/*
 * Shows a simplified VAT account for one store and company, lets the user pick and maintain
 * reasons for not paying VAT, and prints an A4 summary. The constructor fills the accounts table
 * through loadData, which adjusts the revenue array in place and keeps both arrays in
 * revData_altered and costData_altered for printIt. LoadReasons, insertReason, updateReason and
 * deleteReason query the no-VAT reasons table through one shared Connection, which is opened on
 * first use if the caller passed none. Clicking rows of rTable collects reasons into
 * reasons4NoVat, which printIt sorts and hands to the receipt. printIt also reads the lists set by
 * passLists and the address fields and vatPercent set by setAddressData; until those are called,
 * the lists are empty and the address fields are null.
 */
package utilities;

import ElreRix.A4Reciept;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * A JFrame with two cards, an accounts card and a reasons card, switched by clicking the two
 * header labels. Its state lives in instance fields that the constructor, the public methods and
 * the Swing event handlers all read and write.
 */
public class SimpleAccounts extends javax.swing.JFrame {

    /**
     * Shared by every database method below. It may arrive null from the constructor, in which
     * case the first query opens it with Connector.connect() and keeps it for later calls.
     */
    Connection connection;
    /**
     * Language for this window's own labels, table headers and dialogs.
     */
    Language lan;
    /**
     * Language handed to A4Reciept, so the printed document can use a different language from the
     * screen.
     */
    Language receiptLan;

    /**
     * Stores the figures and options, relabels and sizes the components, then fills both tables.
     * initComponents must run first because every later step writes to components it creates.
     * LoadReasons must run before the preselect block because that block reads row 0 of rTable.
     * totalDebt is stored, but loadData is called with 0 here, so revenue starts without the debt;
     * the checkbox handler adds it later.
     */
    public SimpleAccounts(int fontSize,
            float[] revData, 
            float[] costData, 
            boolean invoiceVersion, 
            float totalExemptOfVat, 
            String interval,
            Language lan,
            Language recieptLan, 
            int storeID, 
            int companyID, 
            float totalDebt,
            Connection connection,
            double countryVat
    ) {
        initComponents();
        this.companyID = companyID;
        this.storeID = storeID;
        this.revData = revData;
        this.costData = costData;
        this.invoiceVersion = invoiceVersion;
        this.totalExemptOfVat = totalExemptOfVat;
        this.interval = interval;
        this.receiptLan = recieptLan;
        this.lan = lan;
        this.totalDebt = totalDebt;
        this.connection=connection;
        // The title comes from the screen language, not the receipt language.
        this.setTitle(lan.software);
        this.countryVat = countryVat;
        languageFunction();
        
        // constants is an instance field, and field initializers run before this constructor body,
        // so it is ready here even though it is declared near the end of the class.
        Font font = new Font(constants.fontName_body[0], Font.PLAIN , fontSize);
        accTable.setFont(font);
        rTable.setFont(font);
        noVatTable.setFont(font);
        
        // Row height follows the font: each row is fontSize plus a fixed margin from Constants, so
        // a larger font does not clip the text.
        accTable.setRowHeight(fontSize+ constants.rowHightPlustoFontSize);
        rTable.setRowHeight(fontSize+constants.rowHightPlustoFontSize);
        noVatTable.setRowHeight(fontSize+constants.rowHightPlustoFontSize);
        
        // Passing 0 leaves the revenue Total as given. loadData still recomputes Sub total and VAT
        // of revData from that Total and countryVat, and it writes them into the caller's array.
        loadData(revData, costData, 0);
        LoadReasons(companyID);
        // Starts on the accounts card. The label colours mark that card as active, the same way
        // accLabelMouseClicked does.
        noVatPanel.setVisible(false);
        accPanel.setVisible(true);
        accLabel.setForeground(new Color(50,50,50));
        noVatLabel.setForeground(new Color(255,255,255));
        
        // When some sales were VAT exempt, row 0 of rTable is selected in advance. That row is the
        // built-in reason with id 1. The steps are the ones rTableMouseClicked runs for a click,
        // so the reason shows in the holder label and is printed.
        if(totalExemptOfVat >0){//select the only the first register for exempting vat
            int index =0;
            // reasons4NoVat is still empty at this point, so the duplicate check passes and the
            // row is added.
            if(!reasons4NoVat.contains(rTable.getValueAt(index, 0)+". "+rTable.getValueAt(index, 1))){
                selectReasons.add(rTable.getValueAt(index, 0));
                // The holder label lists the chosen ids separated by ", ", and the first id goes
                // in without the separator. The (int) cast works because column 0 of rTable is
                // declared Integer and holds Integer values.
                if(noVatReason_holder.getText()!=null && 
                        !noVatReason_holder.getText().isEmpty()){
                    noVatReason_holder.setText(noVatReason_holder.getText()+", "+
                            Integer.toString((int)rTable.getValueAt(index, 0)));
                }else noVatReason_holder.setText(Integer.toString((int)rTable.getValueAt(index, 0)));
                reasons4NoVat.add(rTable.getValueAt(index, 0)+". "+rTable.getValueAt(index, 1));
            }
        }
    }
    /**
     * Emptied by LoadReasons and shortened by delete_btnActionPerformed at the index of the
     * deleted row.
     */
    List reasonsList = new ArrayList();
    /**
     * Letters of registered reason types. register_btnActionPerformed checks candidate letters
     * against it through uniqueType, LoadReasons empties it, and delete_btnActionPerformed removes
     * entries by row index.
     */
    List registeredTypes = new ArrayList();
    int companyID;
    int storeID;
    
    /**
     * Index 0 is Sub total, 1 is VAT and 2 is Total, matching the accTable columns that loadData
     * fills. loadData changes these same arrays in place.
     */
    float [] revData;
    float [] costData;

    /**
     * A percentage set by setAddressData and passed only to the printed document; loadData uses
     * countryVat instead.
     */
    float vatPercent;
    boolean invoiceVersion;
    /**
     * Shown in txt_total_exempt_vat. When it is above zero, the constructor preselects the
     * built-in exemption reason.
     */
    float totalExemptOfVat;
    /**
     * Used as a fraction, not a percentage: loadData multiplies Total by it, so 0.16 on a Total of
     * 1000 gives 160 VAT.
     */
    double countryVat;
    
    /**
     * Receipt lists replaced by passLists. printIt passes them to A4Reciept.receiptsData only when
     * cb_include_list is ticked, and they start empty.
     */
    List vdList = new ArrayList();
    List invoiceReceiptList = new ArrayList();
    List invoiceList = new ArrayList();
    List receiptList = new ArrayList();
    
    
    /**
     * The chosen reasons as "id. text" strings. The list doubles as the duplicate check for
     * clicks, and it is what printIt sorts and prints; jButton2 empties it.
     */
    List reasons4NoVat = new ArrayList();
    String interval ="";
    /**
     * One below the id that the next inserted reason gets. LoadReasons sets it from the database,
     * and insertReason writes numReasons + 1.
     */
    int numReasons = 0;
    /**
     * The debt amount shown in txt_total_dept. It is added to or taken from the revenue Total when
     * box_not_count_debts changes.
     */
    float totalDebt;
    /**
     * The arrays printIt reads. loadData points them at the arrays it last displayed, which are
     * the same objects as revData and costData.
     */
    float [] revData_altered;
    float [] costData_altered;
    
    /**
     * These address fields stay null until setAddressData gives them values, and they keep their
     * value when it is later passed null.
     */
    String cmpName;
    String storeAddress;
    String storeCountry;
    String storeEmail;
    String cmpNuit;
    String cmpImgLogoPath;
    /**
     * Passed with the time stamp to A4Reciept.logo_and_adress to lay out the document header.
     */
    int logoType =0;
    
    /**
     * Formatting and cursor helper; properDisplay turns each figure into the text shown in the
     * tables and fields.
     */
    GenericFunctions genF = new GenericFunctions();
    
    /**
     * Replaces the four receipt lists by reference. printIt hands them to the receipt only when
     * cb_include_list is ticked, so this call matters only for that option.
     */
    public void passLists(List vdList, List invoiceReceiptList, List invoiceList, List receiptList){
        this.vdList=vdList;
        this.invoiceReceiptList=invoiceReceiptList;
        this.invoiceList=invoiceList;
        this.receiptList=receiptList;
    }
    /**
     * Rebuilds accTable with a revenue row, a cost row and a difference row, and refreshes the VAT
     * fields. totalDebt is added to the revenue Total before Sub total and VAT are derived from
     * it. The parameter shadows the field, and the field value is what txt_total_dept shows.
     * Because revData is changed in place, calls add up: passing +200 and then -200 returns Total
     * to where it started.
     */
    public void loadData(float[] revData, float[] costData, float totalDebt) {
        DefaultTableModel dm = (DefaultTableModel) accTable.getModel();
        dm.setRowCount(0);
        // These name the same arrays as the parameters, not copies. The writes below therefore
        // change the caller's arrays, which for both callers in this class are this.revData and
        // this.costData.
        float [] revData_copy = revData;
        float [] costData_copy = costData;
        // Example with countryVat 0.16: a Total of 1000 and a debt of 200 give Total 1200, VAT 192
        // and Sub total 1008.
        revData_copy[2]+=totalDebt;
        // VAT is taken as a share of the gross Total, so Sub total plus VAT comes back to Total,
        // up to float rounding.
        revData_copy[1]= (float) (revData_copy[2] * countryVat);
        revData_copy[0]=(float) (revData_copy[2]- (revData_copy[2]* countryVat) );
        
        // Cost figures are shown as received; only the revenue figures are recomputed.
        dm.addRow(new Object[]{lan.Revenue, genF.properDisplay(revData[0]), genF.properDisplay(revData[1]), genF.properDisplay(revData[2])});//add revenue row
        dm.addRow(new Object[]{lan.CostOfGoodsSold, genF.properDisplay(costData[0]), genF.properDisplay(costData[1]), genF.properDisplay(costData[2])});//add cost row
        // The third row is revenue minus cost in each column, with an empty label. With the
        // example revenue and a cost Total of 700, it shows 500 under Total.
        dm.addRow(new Object[]{"", genF.properDisplay(revData[0]-costData[0]), genF.properDisplay(revData[1]-costData[1]), genF.properDisplay(revData[2]-costData[2])});//add profit row
        // Liquidated VAT is the revenue VAT and deductible VAT is the cost VAT. Their difference
        // is the VAT due, the same difference printIt passes first to docIntro.
        vat_gross.setText(genF.properDisplay(revData_copy[1]) );
        vat_paid.setText(genF.properDisplay(costData_copy[1]));
        vat_refined.setText(genF.properDisplay(revData_copy[1]-costData_copy[1]));
        // Shows the field, not the totalDebt parameter, so the label keeps the full debt whether
        // it is being added or taken away.
        txt_total_dept.setText(genF.properDisplay(this.totalDebt));
        txt_total_exempt_vat.setText(genF.properDisplay(totalExemptOfVat));
        // Kept for printIt, so the printed figures match what accTable shows after the last
        // checkbox change.
        revData_altered = revData_copy;
        costData_altered = costData_copy;
    }
    /**
     * Resets both reason tables to a single built-in row with id 1 and also empties reasonsList
     * and registeredTypes. Both tables get the same rows in the same order, which delete_btn and
     * update_btn rely on because they use one row index for both tables. numReasons becomes the
     * largest id the company's reasons use. The type and text locals are not read.
     */
    public void LoadReasons(int companyID) {
        int id = 0;
        String type = "";
        String text = "";
        // Both models are cleared first, so a reload after an insert does not leave old rows
        // behind.
        DefaultTableModel dm = (DefaultTableModel) rTable.getModel();
        DefaultTableModel vm = (DefaultTableModel) noVatTable.getModel();
        dm.setRowCount(0);
        vm.setRowCount(0);
        reasonsList.clear();
        registeredTypes.clear();
        // Its id of 1 is 3 or lower, so deleteReason refuses to remove this row.
        dm.addRow(new Object[]{1, "Produtos isentos ao IVA"});
        vm.addRow(new Object[]{1, "Produtos isentos ao IVA"});
        try {
            // Opens the connection lazily and keeps it in the field for the other database
            // methods.
            if(connection==null)connection=Connector.connect();
            // The table name comes from the TableNoVatReasons field, and company_id is bound as a
            // parameter.
            PreparedStatement stat = connection.prepareStatement("select max(id) from "+TableNoVatReasons.table_name + " where company_id=?;");
            stat.setInt(1, companyID);
            // For a company with no stored reasons, max(id) gives SQL NULL. getInt reads that as
            // 0, so the Math.max below makes numReasons 1.
            ResultSet r = stat.executeQuery();
            // The built-in reason holds id 1, so a new reason takes the next id after it and after
            // the company's stored ones.
            numReasons = r.next() ? Math.max(1, r.getInt(1)) : 1;
            stat.close();
        } catch (Exception e) {
            // On failure, numReasons keeps its previous value and the tables still hold the
            // built-in row.
            System.err.println("load reasons error:" + e);
        }
    }

    /**
     * Returns true when type is not yet in registeredTypes. The comparison uses equals, so "a" and
     * "A" count as different.
     */
    public boolean uniqueType(String type) {
        if (registeredTypes.contains(type)) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Inserts reason under id numReasons + 1 for the company and returns true only when exactly
     * one row was written. Any exception is printed to stderr and gives false. numReasons is not
     * advanced here, so callers reload it with LoadReasons before the next insert, as
     * register_btnActionPerformed does. Example: with numReasons 4, the new row gets id 5, and the
     * reload then reads 5.
     */
    public boolean insertReason(String reason, int companyID) {
        try {
            if(connection==null)connection=Connector.connect();
            PreparedStatement stat = connection.prepareStatement("insert into "+TableNoVatReasons.table_name + "(id, text, company_id) values(?,?,?);");
            stat.setInt(1, numReasons +1);
            stat.setString(2, reason);
            stat.setInt(3, companyID);
            // executeUpdate returns the number of rows written, and only a count of exactly 1
            // counts as success.
            int res = stat.executeUpdate();
            stat.close();
            if (res != 1) {
                return false;
            }
            return true;
        } catch (Exception e) {
            System.err.println("insert reason error:" + e);
        }
        return false;
    }
    /**
     * Changes the text of the reason with this id and company, returning true only when exactly
     * one row matched. An exception is printed to stderr and returns the initial false of flag.
     */
    public boolean updateReason(int id, String reason, int companyID) {
        boolean flag = false;
        try {
            if(connection==null)connection =Connector.connect();
            PreparedStatement stat = connection.prepareStatement("update " + TableNoVatReasons.table_name + " set text = ? where id=? and company_id=?;");
            stat.setString(1, reason);
            stat.setInt(2, id);
            stat.setInt(3, companyID);
            int res = stat.executeUpdate();
            stat.close();
            // A count of 0 means no reason with this id belongs to the company.
            if (res != 1) {
                return false;
            }
            return true;
        } catch (Exception e) {
            System.err.println("update reason error:" + e);
        }
        return flag;
    }
    /**
     * Deletes a company's reason unless its id is 3 or lower, which includes the built-in id 1;
     * for those ids it informs the user and returns false. Success means the statement ran,
     * whatever number of rows it removed. Errors go to standard output, while the other database
     * methods print to standard error.
     */
    public boolean deleteReason(int id, int companyID) {
        boolean flag = false;
        try {
            // Example: id 4 is deleted, while id 3 shows lan.CannotDelDefaultReasons.
            if (id > 3) {
                if(connection==null)connection =Connector.connect();
                PreparedStatement stat = connection.prepareStatement("delete from "+TableNoVatReasons.table_name+" where id = ? and company_id = ?;");
                stat.setInt(1, id);
                stat.setInt(2, companyID);
                stat.executeUpdate();
                stat.close();
                flag = true;
            } else {
                // With a null parent, the dialog is centred on screen rather than over this frame.
                JOptionPane.showMessageDialog(null, lan.CannotDelDefaultReasons, lan.software,JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            System.out.println("delete reason error:" + e);
        }
        return flag;
    }
    /**
     * The five text fields keep their previous value when passed null, so a caller can update some
     * and leave the others. The logo path, logo type and vatPercent are always overwritten, null
     * included.
     */
    public void setAddressData(
            String cmpName, 
            String storeAddress, 
            String storeCountry, 
            String storeEmail, 
            String cmpNuit, 
            String cmpImgLogoPath,
            int logoType, 
            float vatPercent
    ){
        if (cmpName != null) {
            this.cmpName = cmpName;
        }
        if (storeAddress != null) {
            this.storeAddress = storeAddress;
        }
        if (storeCountry != null) {
            this.storeCountry = storeCountry;
        }
        if (storeEmail != null) {
            this.storeEmail = storeEmail;
        }
        if (cmpNuit != null) {
            this.cmpNuit = cmpNuit;
        }
        this.cmpImgLogoPath = cmpImgLogoPath;
        this.logoType = logoType;
        this.vatPercent = vatPercent;
    }
    
    /**
     * Builds and prints the A4 VAT summary from the figures loadData last produced. The busy
     * cursor is restored before printDoc and also in the catch, so it does not stay on after a
     * failure. Failures are only printed to the console.
     */
    public void printIt(){
        try {
            genF.cursorWait(this);
            // One time stamp is taken up front and passed to the header.
            String timeStamp =genF.getTimeStamp();
            A4Reciept a4 = new A4Reciept(storeID, receiptLan);
            a4.setAddressData(cmpName, storeAddress, storeCountry, storeEmail, cmpNuit, cmpImgLogoPath);
            a4.logo_and_adress(logoType,timeStamp);
            // The arguments are VAT due, deductible VAT, liquidated VAT and revenue Total, in that
            // order. They match vat_refined, vat_paid, vat_gross and the Total cell of the revenue
            // row.
            a4.docIntro(  genF.properDisplay( revData_altered[1]-costData_altered[1]),
                    genF.properDisplay(costData_altered[1]),
                    genF.properDisplay(revData_altered[1]),
                    genF.properDisplay(revData_altered[2]),
                    invoiceVersion,
                    interval,
                    vatPercent
            );
            // The receipt lists are added only when cb_include_list is ticked at the moment of
            // printing.
            if(cb_include_list.isSelected()){
                a4.receiptsData(vdList,invoiceReceiptList,invoiceList, receiptList);
            }
            
            // Sorting compares the whole "id. text" strings, so the order follows the characters,
            // not the numbers: "10. x" comes before "2. y". The list is sorted in place and stays
            // sorted afterwards.
            reasons4NoVat.sort(Comparator.naturalOrder());
            // Passes the arrays themselves, with whatever loadData last wrote into them.
            a4.vatApurement( revData_altered , costData_altered, reasons4NoVat, vatPercent);
            boolean openCashDrawer=false;
            boolean printDoc =true;
            // The cursor is reset before printDoc, so it is already normal while printing runs.
            genF.cursorDefault(this);
            a4.printDoc(openCashDrawer, printDoc);
        } catch (Exception ex) {
            genF.cursorDefault(this);
            ex.printStackTrace();
        }
    }
    
    /**
     * Relabels components and table headers from lan, so it needs initComponents to have built
     * them first. The reason_txt text set here is the placeholder that
     * register_btnActionPerformed, reason_txtMouseClicked and reason_txtKeyPressed compare
     * against.
     */
    public void languageFunction(){
        this.accLabel.setText( lan.acc);
        this.noVatLabel.setText( lan.Justifications4noVat);
        this.simpleAccLabel.setText( lan.AccSimplified);
        // Only column 2 of accTable and column 1 of each reason table get translated headers. The
        // other headers keep the texts set in initComponents.
        this.accTable.getColumnModel().getColumn(2).setHeaderValue(lan.LiquidVat);
        
        this.liquidVat_lable.setText(lan.LiquidVat);
        this.dedutibleVat_label.setText(lan.DeductableVat);
        this.refinedVat_label.setText(lan.RefinedVat);
        this.reasonForNotPayingVat.setText(lan.Reason4noIvaPayments );
        
        this.rTable.getColumnModel().getColumn(1).setHeaderValue(lan.Justification);
        this.noVatReason_lbl_.setText(lan.Reasons4NoVatPayment);
        this.proceed_button.setText(lan.proceed);
        
        // Placeholder built from two language strings joined by a newline; the comparisons
        // elsewhere rebuild it in exactly this form.
        this.reason_txt.setText(lan.Reasons4NoVatPayment +"\n"+lan.WriteHere);
        this.register_btn.setText(lan.Register_);
        this.update_btn.setText(lan.update);
        this.delete_btn.setText(lan.delete);
        
        this.noVatTable.getColumnModel().getColumn(1).setHeaderValue(lan.Justification);
        
        // These two checkbox labels are read again at print time through the isSelected state of
        // cb_include_list and by the debt handler.
        this.box_not_count_debts.setText(lan.IncludeDebtsInRevenue);
        this.cb_include_list.setText(lan.IncludeListVD_Invc_recpts);
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        accLabel = new javax.swing.JLabel();
        noVatLabel = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        accPanel = new javax.swing.JPanel();
        simpleAccLabel = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        accTable = new javax.swing.JTable();
        liquidVat_lable = new javax.swing.JLabel();
        vat_gross = new javax.swing.JTextField();
        vat_refined = new javax.swing.JTextField();
        refinedVat_label = new javax.swing.JLabel();
        vat_paid = new javax.swing.JTextField();
        dedutibleVat_label = new javax.swing.JLabel();
        reasonForNotPayingVat = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        rTable = new javax.swing.JTable();
        proceed_button = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        noVatReason_lbl_ = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        noVatReason_holder = new javax.swing.JLabel();
        box_not_count_debts = new javax.swing.JCheckBox();
        receipt_totalVat7 = new javax.swing.JLabel();
        txt_total_dept = new javax.swing.JLabel();
        txt_total_exempt_vat = new javax.swing.JLabel();
        receipt_totalVat8 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        cb_include_list = new javax.swing.JCheckBox();
        noVatPanel = new javax.swing.JPanel();
        register_btn = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        noVatTable = new javax.swing.JTable();
        jScrollPane4 = new javax.swing.JScrollPane();
        reason_txt = new javax.swing.JTextArea();
        update_btn = new javax.swing.JButton();
        delete_btn = new javax.swing.JButton();

        // Closing disposes only this frame rather than ending the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        jPanel2.setBackground(new java.awt.Color(255, 153, 0));

        accLabel.setFont(new java.awt.Font("Times New Roman", 3, 20)); // NOI18N
        accLabel.setForeground(new java.awt.Color(255, 255, 255));
        accLabel.setText("Contabilidade");
        accLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                accLabelMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                accLabelMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                accLabelMouseExited(evt);
            }
        });

        noVatLabel.setFont(new java.awt.Font("Times New Roman", 3, 20)); // NOI18N
        noVatLabel.setForeground(new java.awt.Color(255, 255, 255));
        noVatLabel.setText("Justificativas de não pagamento");
        noVatLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                noVatLabelMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                noVatLabelMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                noVatLabelMouseExited(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(26, 26, 26)
                .addComponent(accLabel)
                .addGap(40, 40, 40)
                .addComponent(noVatLabel)
                .addContainerGap(228, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(accLabel)
                    .addComponent(noVatLabel))
                .addContainerGap())
        );

        // jPanel3 stacks accPanel and noVatPanel as cards, and the label handlers switch between
        // them with setVisible.
        jPanel3.setLayout(new java.awt.CardLayout());

        accPanel.setBackground(new java.awt.Color(255, 255, 255));
        accPanel.setPreferredSize(new java.awt.Dimension(357, 341));

        simpleAccLabel.setFont(new java.awt.Font("Times New Roman", 2, 21)); // NOI18N
        simpleAccLabel.setText("Contabilidade simplificada");

        accTable.setFont(new java.awt.Font("Times New Roman", 0, 19)); // NOI18N
        // Every accTable column is String and read-only, because loadData fills the cells with
        // formatted text.
        accTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "", "Sub total", "IVA", "Total"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(accTable);

        liquidVat_lable.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        liquidVat_lable.setText("IVA liquidado:");

        vat_gross.setEditable(false);
        vat_gross.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        vat_gross.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        vat_gross.setText("0.00");

        vat_refined.setEditable(false);
        vat_refined.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        vat_refined.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        vat_refined.setText("0.00");

        refinedVat_label.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        refinedVat_label.setText("IVA apurado:");

        vat_paid.setEditable(false);
        vat_paid.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        vat_paid.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        vat_paid.setText("0.00");

        dedutibleVat_label.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        dedutibleVat_label.setText("IVA dedutivel:");

        reasonForNotPayingVat.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        reasonForNotPayingVat.setText("Razão para o não pagamento do IVA:");

        // Column 0 of rTable is declared Integer, which the (int) casts on its values rely on; no
        // cell can be edited in place.
        rTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Justification"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Integer.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        rTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                rTableMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(rTable);
        // Fixes the ID column at 50 pixels so the justification text gets the remaining width.
        if (rTable.getColumnModel().getColumnCount() > 0) {
            rTable.getColumnModel().getColumn(0).setMinWidth(50);
            rTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            rTable.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        proceed_button.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        proceed_button.setText("Proceder");
        proceed_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                proceed_buttonActionPerformed(evt);
            }
        });

        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        noVatReason_lbl_.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        noVatReason_lbl_.setText("Razões seleccinada:");

        jButton2.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        jButton2.setText("X");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        noVatReason_holder.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(noVatReason_lbl_)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(noVatReason_holder, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton2)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(noVatReason_holder, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(noVatReason_lbl_)
                        .addComponent(jButton2)))
                .addContainerGap())
        );

        box_not_count_debts.setBackground(new java.awt.Color(255, 255, 255));
        box_not_count_debts.setFont(new java.awt.Font("Times New Roman", 2, 17)); // NOI18N
        box_not_count_debts.setText("Incluir valor de dividas ao rendimento");
        box_not_count_debts.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        box_not_count_debts.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        box_not_count_debts.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                box_not_count_debtsActionPerformed(evt);
            }
        });

        receipt_totalVat7.setFont(new java.awt.Font("Times New Roman", 2, 17)); // NOI18N
        receipt_totalVat7.setText("Total valor de dividas:");

        txt_total_dept.setFont(new java.awt.Font("Times New Roman", 2, 17)); // NOI18N
        txt_total_dept.setText("0.00 MT");

        txt_total_exempt_vat.setFont(new java.awt.Font("Times New Roman", 2, 17)); // NOI18N
        txt_total_exempt_vat.setText("0.00 MT");

        receipt_totalVat8.setFont(new java.awt.Font("Times New Roman", 2, 17)); // NOI18N
        receipt_totalVat8.setText("Total. vendas isento ao IVA:");

        jLabel1.setText("_________________________________________________________________________________________");

        cb_include_list.setBackground(new java.awt.Color(255, 255, 255));
        cb_include_list.setFont(new java.awt.Font("Times New Roman", 2, 17)); // NOI18N
        cb_include_list.setText("Incluir list de VD, Facturas e Recibos");
        cb_include_list.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        cb_include_list.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        cb_include_list.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cb_include_listActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout accPanelLayout = new javax.swing.GroupLayout(accPanel);
        accPanel.setLayout(accPanelLayout);
        accPanelLayout.setHorizontalGroup(
            accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(accPanelLayout.createSequentialGroup()
                .addGap(70, 70, 70)
                .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addGroup(accPanelLayout.createSequentialGroup()
                            .addComponent(receipt_totalVat8)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(txt_total_exempt_vat, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(accPanelLayout.createSequentialGroup()
                            .addComponent(receipt_totalVat7, javax.swing.GroupLayout.PREFERRED_SIZE, 202, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(txt_total_dept, javax.swing.GroupLayout.PREFERRED_SIZE, 231, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addComponent(jLabel1, javax.swing.GroupLayout.Alignment.TRAILING))
                    .addComponent(box_not_count_debts)
                    .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 539, Short.MAX_VALUE)
                        .addComponent(jScrollPane3)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, accPanelLayout.createSequentialGroup()
                            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(proceed_button))
                        .addComponent(refinedVat_label)
                        .addComponent(reasonForNotPayingVat)
                        .addComponent(simpleAccLabel)
                        .addGroup(accPanelLayout.createSequentialGroup()
                            .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(liquidVat_lable)
                                .addComponent(dedutibleVat_label))
                            .addGap(18, 18, 18)
                            .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(vat_gross, javax.swing.GroupLayout.PREFERRED_SIZE, 245, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(vat_paid, javax.swing.GroupLayout.PREFERRED_SIZE, 245, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(vat_refined, javax.swing.GroupLayout.PREFERRED_SIZE, 245, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addComponent(cb_include_list, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 399, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(70, 70, 70))
        );
        accPanelLayout.setVerticalGroup(
            accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(accPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(box_not_count_debts)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(receipt_totalVat7)
                    .addComponent(txt_total_dept))
                .addGap(1, 1, 1)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(receipt_totalVat8)
                    .addComponent(txt_total_exempt_vat))
                .addGap(28, 28, 28)
                .addComponent(simpleAccLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(liquidVat_lable)
                    .addComponent(vat_gross, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dedutibleVat_label)
                    .addComponent(vat_paid, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(refinedVat_label)
                    .addComponent(vat_refined, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(reasonForNotPayingVat)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(cb_include_list, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(accPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(proceed_button, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Card names are given here, but the code switches cards with setVisible rather than by
        // name.
        jPanel3.add(accPanel, "card2");

        noVatPanel.setBackground(new java.awt.Color(255, 255, 255));
        noVatPanel.setPreferredSize(new java.awt.Dimension(357, 341));

        register_btn.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        register_btn.setText("Cadastrar");
        register_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                register_btnActionPerformed(evt);
            }
        });

        // Same two-column layout and Integer id column as rTable, so one row index refers to the
        // same reason in both tables.
        noVatTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Justificativa"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Integer.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        noVatTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                noVatTableMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(noVatTable);
        if (noVatTable.getColumnModel().getColumnCount() > 0) {
            noVatTable.getColumnModel().getColumn(0).setMinWidth(50);
            noVatTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            noVatTable.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        reason_txt.setColumns(20);
        reason_txt.setFont(new java.awt.Font("Monospaced", 0, 15)); // NOI18N
        reason_txt.setRows(5);
        // This placeholder is replaced by languageFunction in the constructor.
        reason_txt.setText("Razão para o não pagamento do IVA");
        reason_txt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                reason_txtMouseClicked(evt);
            }
        });
        reason_txt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                reason_txtKeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(reason_txt);

        update_btn.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        update_btn.setText("Atualizar");
        update_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                update_btnActionPerformed(evt);
            }
        });

        delete_btn.setFont(new java.awt.Font("Times New Roman", 2, 20)); // NOI18N
        delete_btn.setText("Remover");
        delete_btn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                delete_btnActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout noVatPanelLayout = new javax.swing.GroupLayout(noVatPanel);
        noVatPanel.setLayout(noVatPanelLayout);
        noVatPanelLayout.setHorizontalGroup(
            noVatPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(noVatPanelLayout.createSequentialGroup()
                .addGap(73, 73, 73)
                .addGroup(noVatPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 546, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(noVatPanelLayout.createSequentialGroup()
                        .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 336, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(noVatPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(delete_btn, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(noVatPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                .addComponent(update_btn, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(register_btn, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        noVatPanelLayout.setVerticalGroup(
            noVatPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(noVatPanelLayout.createSequentialGroup()
                .addGap(55, 55, 55)
                .addGroup(noVatPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(noVatPanelLayout.createSequentialGroup()
                        .addComponent(register_btn)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(update_btn)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(delete_btn))
                    .addComponent(jScrollPane4, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 149, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(36, 36, 36)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 214, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel3.add(noVatPanel, "card4");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, 679, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(657, Short.MAX_VALUE))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(41, 41, 41)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, 652, Short.MAX_VALUE)))
        );

        // pack sizes the frame from the layout, and the frame is then centred on screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Ids clicked in rTable, in click order. jButton2 does not clear this list, and printIt does
     * not read it.
     */
    List selectReasons = new ArrayList();
    /**
     * Adds the clicked reason to the selection the first time its row is clicked; a second click
     * on the same row changes nothing. Example: clicking the rows with ids 1 and 5 gives the
     * holder text "1, 5" and adds both "id. text" strings to reasons4NoVat.
     */
    private void rTableMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_rTableMouseClicked
        
        int index = rTable.getSelectedRow();
        
        // The key joins id and text as "id. text", the same format the constructor uses, so a
        // reason preselected there is not added again.
        if(!reasons4NoVat.contains(rTable.getValueAt(index, 0)+". "+rTable.getValueAt(index, 1))){
            selectReasons.add(rTable.getValueAt(index, 0));
            if(noVatReason_holder.getText()!=null && 
                        !noVatReason_holder.getText().isEmpty()){
                    noVatReason_holder.setText(noVatReason_holder.getText()+", "+
                            Integer.toString((int)rTable.getValueAt(index, 0)));
                }else noVatReason_holder.setText(Integer.toString((int)rTable.getValueAt(index, 0)));
            reasons4NoVat.add(rTable.getValueAt(index, 0)+". "+rTable.getValueAt(index, 1));
        }
        
    }//GEN-LAST:event_rTableMouseClicked

    /**
     * Stores the typed reason as a new database row, then reloads the reason tables and clears the
     * text area. When registeredTypes is empty, the insert runs at once. Otherwise the handler
     * looks for a type letter not yet in registeredTypes, starting at index size + tried. Each
     * taken letter increments tried and clicks the button again, so the search moves on by one
     * letter.
     */
    private void register_btnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_register_btnActionPerformed
        String reason = reason_txt.getText();
        // Candidate type letters, indexed by registeredTypes.size() + tried.
        String[] type = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W","Y", "Z"};
        
        // This if has no braces and guards the whole if-else chain below. Empty text or the
        // untouched placeholder does nothing and shows no message.
        if(!reason.isEmpty() && !reason.equals(lan.Reasons4NoVatPayment +"\n"+lan.WriteHere))
        if (registeredTypes.size() == 0) {
            if (reason != null) {
                if (insertReason(reason, companyID)) {
                    LoadReasons(companyID);
                    reason_txt.setText("");
                } else {
                    JOptionPane.showMessageDialog(null, lan.failed, lan.software,JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(null, lan.fillIn, lan.software,JOptionPane.ERROR_MESSAGE);
                
            }
        } else if (uniqueType(type[registeredTypes.size() + tried])) {
            // Reached when the candidate letter is free. tried goes back to 0 after a successful
            // insert, so the next registration starts its search at size.
            if (reason != null) {
                if (insertReason(reason, companyID)) {
                    LoadReasons(companyID);
                    reason_txt.setText("");
                    tried = 0;
                } else {
                    JOptionPane.showMessageDialog(null, lan.failed, lan.software,JOptionPane.ERROR_MESSAGE);                    
                }
            } else {
                JOptionPane.showMessageDialog(null, lan.fillIn, lan.software,JOptionPane.ERROR_MESSAGE);
            }
        } else {
            // Example: with registeredTypes holding "A" and "C" and tried at 0, index 2 gives "C",
            // which is taken. tried becomes 1, and the next click tests "D".
            tried++;
            // doClick runs this handler again on the same thread before returning, so each retry
            // nests inside the previous call.
            this.register_btn.doClick();
        }
    }//GEN-LAST:event_register_btnActionPerformed

    /**
     * Copies the clicked reason's text into reason_txt so update_btn can save an edited version of
     * it.
     */
    private void noVatTableMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_noVatTableMouseClicked
        // The String cast holds because column 1 of noVatTable stores the reason text.
        reason_txt.setText((String)noVatTable.getValueAt(noVatTable.getSelectedRow(),1));

    }//GEN-LAST:event_noVatTableMouseClicked

    /**
     * Clears the placeholder on the first click so the user does not type after it; text the user
     * has already typed is left alone.
     */
    private void reason_txtMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_reason_txtMouseClicked
        if(reason_txt.getText().equals(lan.Reasons4NoVatPayment +"\n"+lan.WriteHere))
            reason_txt.setText("");

    }//GEN-LAST:event_reason_txtMouseClicked

    /**
     * keyPressed arrives before the typed character is inserted, so the first key replaces the
     * placeholder rather than being appended to it.
     */
    private void reason_txtKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_reason_txtKeyPressed
        if(reason_txt.getText().equals(lan.Reasons4NoVatPayment +"\n"+lan.WriteHere))
            reason_txt.setText("");
    }//GEN-LAST:event_reason_txtKeyPressed

    /**
     * Saves reason_txt as the text of the selected noVatTable row and copies it into the same row
     * of rTable without reloading. Nothing happens when no row is selected, and empty text shows
     * lan.SelectLine.
     */
    private void update_btnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_update_btnActionPerformed
        int row = noVatTable.getSelectedRow();
        if(row!=-1){
            String newReason = reason_txt.getText();
        
            if(!newReason.isEmpty()){
                // The database id comes from column 0 of the selected row.
                if(updateReason((int)noVatTable.getValueAt(row, 0), newReason, companyID)){
                
                    // Both tables are patched only after the database confirmed that one row
                    // changed, so a failed update leaves them as they were.
                    rTable.setValueAt(newReason, row, 1);
                    noVatTable.setValueAt(newReason, row, 1);
                    reason_txt.setText("");
                    JOptionPane.showMessageDialog(null, lan.success, lan.software,JOptionPane.INFORMATION_MESSAGE);
                }else {
                    JOptionPane.showMessageDialog(null, lan.failed, lan.software,JOptionPane.ERROR_MESSAGE);
                }
            }else{
                // Shown when the text area is empty, even though a row is selected.
                JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software,JOptionPane.WARNING_MESSAGE);
            }
        }    
    }//GEN-LAST:event_update_btnActionPerformed

    /**
     * Removes the selected reason after confirmation: first from the database, then from both
     * tables and both lists at the same index. Only YES proceeds; No, Cancel or closing the dialog
     * leave everything unchanged. For the built-in row, deleteReason shows its own message and
     * returns false, so lan.failed follows it.
     */
    private void delete_btnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_delete_btnActionPerformed
        int row = noVatTable.getSelectedRow();
        if(row!=-1){
            // A null parent centres the confirmation on screen.
            int check = JOptionPane.showConfirmDialog(null, lan.wishToProceed, lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
            if(check ==JOptionPane.YES_OPTION){//selected yes
                // The row index is read before any removal, so the same index is still valid for
                // every list and table below.
                if(deleteReason((int)noVatTable.getValueAt(row, 0), companyID)){
                
                    ((DefaultTableModel) rTable.getModel()).removeRow(row);
                    ((DefaultTableModel) noVatTable.getModel()).removeRow(row);
                    reasonsList.remove(row);
                    registeredTypes.remove(row);
            
                    JOptionPane.showMessageDialog(null, lan.success, lan.software,JOptionPane.INFORMATION_MESSAGE);
                }else {
                    JOptionPane.showMessageDialog(null, lan.failed, lan.software,JOptionPane.ERROR_MESSAGE);
                }
            }
        
        }else {
            JOptionPane.showMessageDialog(null, lan.SelectLine, lan.software,JOptionPane.WARNING_MESSAGE);
        }
        

    }//GEN-LAST:event_delete_btnActionPerformed

    /**
     * Shows the accounts card and colours its label dark and the other label white.
     */
    private void accLabelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_accLabelMouseClicked
        noVatPanel.setVisible(false);
        accPanel.setVisible(true);
        accLabel.setForeground(new Color(50,50,50));
        noVatLabel.setForeground(new Color(255,255,255));
    }//GEN-LAST:event_accLabelMouseClicked

    /**
     * Shows the reasons card, with the label colours swapped from accLabelMouseClicked.
     */
    private void noVatLabelMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_noVatLabelMouseClicked
        noVatPanel.setVisible(true);
        accPanel.setVisible(false);
        accLabel.setForeground(new Color(255,255,255));
        noVatLabel.setForeground(new Color(50,50,50));
    }//GEN-LAST:event_noVatLabelMouseClicked

    /**
     * Prints with the reasons and options chosen at this moment.
     */
    private void proceed_buttonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_proceed_buttonActionPerformed
        printIt();
    }//GEN-LAST:event_proceed_buttonActionPerformed

    /**
     * Clears the chosen reasons and their label so the user can pick again; selectReasons keeps
     * its entries.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        reasons4NoVat.clear();
        noVatReason_holder.setText("");
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Hovering darkens the label. The matching exit handler turns it white again only when its
     * card is hidden, so the active label stays dark.
     */
    private void accLabelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_accLabelMouseEntered
        accLabel.setForeground(new Color(50,50,50));
    }//GEN-LAST:event_accLabelMouseEntered

    private void noVatLabelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_noVatLabelMouseEntered
        noVatLabel.setForeground(new Color(50,50,50));
    }//GEN-LAST:event_noVatLabelMouseEntered

    /**
     * Leaves the label dark while its card is the one showing.
     */
    private void accLabelMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_accLabelMouseExited
        if(!accPanel.isVisible())
            accLabel.setForeground(new Color(255,255,255));
    }//GEN-LAST:event_accLabelMouseExited

    private void noVatLabelMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_noVatLabelMouseExited
        if(!noVatPanel.isVisible())
            noVatLabel.setForeground(new Color(255,255,255));
    }//GEN-LAST:event_noVatLabelMouseExited

    /**
     * Adds the debt to the revenue Total when the box is ticked and takes it back out when
     * unticked. It does this by passing +totalDebt or -totalDebt to loadData, which changes
     * revData cumulatively. Example with Total 1000 and debt 200: ticking gives 1200, and
     * unticking gives 1000 again. This balance holds because the box starts unticked and the
     * constructor adds 0.
     */
    private void box_not_count_debtsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_box_not_count_debtsActionPerformed
        float toAddDept =  totalDebt *-1;
        if(box_not_count_debts.isSelected()){//include debts in revenue
            JOptionPane.showMessageDialog(null, lan.IncludeDebtAmountInfo, lan.software,JOptionPane.INFORMATION_MESSAGE);
            // The information message appears only when the box is ticked, before the figures
            // change.
            toAddDept = totalDebt;
        }
        // Passes this.revData, which is the same array loadData changed last time, so the
        // adjustment builds on the current Total.
        loadData(revData, costData, toAddDept );
        
    }//GEN-LAST:event_box_not_count_debtsActionPerformed

    /**
     * Empty; printIt reads the box state when it runs instead of reacting to the click.
     */
    private void cb_include_listActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cb_include_listActionPerformed
        
    }//GEN-LAST:event_cb_include_listActionPerformed

    /**
     * Holds one reason's id and text; the constructor leaves type unset.
     */
    class NoVatReasons {
        int id;
        String type;
        String text;
        public NoVatReasons(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Picks the Nimbus look and feel when it is installed; otherwise the default stays.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is logged at SEVERE level, and startup goes on with the current look
            // and feel.
            java.util.logging.Logger.getLogger(SimpleAccounts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(SimpleAccounts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(SimpleAccounts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(SimpleAccounts.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
            }
        });
    }
      /**
       * Each of these lines needs the one before it. DBConstants is an inner class of Constants
       * and TableNoVatReasons an inner class of DBConstants, so each is created with .new on an
       * instance of its outer class.
       */
      Constants constants = new Constants();
      Constants.DBConstants dbConstants = constants.new DBConstants();
      /**
       * The field has the same simple name as its type. In TableNoVatReasons.table_name, Java
       * resolves the name to this field first, so the SQL strings read table_name through this
       * instance.
       */
      Constants.DBConstants.TableNoVatReasons TableNoVatReasons = dbConstants.new TableNoVatReasons();
      
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel accLabel;
    private javax.swing.JPanel accPanel;
    private javax.swing.JTable accTable;
    private javax.swing.JCheckBox box_not_count_debts;
    private javax.swing.JCheckBox cb_include_list;
    private javax.swing.JLabel dedutibleVat_label;
    private javax.swing.JButton delete_btn;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JLabel liquidVat_lable;
    private javax.swing.JLabel noVatLabel;
    private javax.swing.JPanel noVatPanel;
    private javax.swing.JLabel noVatReason_holder;
    private javax.swing.JLabel noVatReason_lbl_;
    private javax.swing.JTable noVatTable;
    private javax.swing.JButton proceed_button;
    private javax.swing.JTable rTable;
    private javax.swing.JLabel reasonForNotPayingVat;
    private javax.swing.JTextArea reason_txt;
    private javax.swing.JLabel receipt_totalVat7;
    private javax.swing.JLabel receipt_totalVat8;
    private javax.swing.JLabel refinedVat_label;
    private javax.swing.JButton register_btn;
    private javax.swing.JLabel simpleAccLabel;
    private javax.swing.JLabel txt_total_dept;
    private javax.swing.JLabel txt_total_exempt_vat;
    private javax.swing.JButton update_btn;
    private javax.swing.JTextField vat_gross;
    private javax.swing.JTextField vat_paid;
    private javax.swing.JTextField vat_refined;
    // End of variables declaration//GEN-END:variables
    int tried = 0;
}
