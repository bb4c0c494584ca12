/*
 * Back-office window for one store: it loads the store, company and user settings, shows the items
 * sold over a period with the takings per payment method, prints that report as an A4 PDF, and
 * opens the other management windows from its menus. The constructor's order matters: getInitData
 * needs serverBasedImaging and must fill userLang and receiptLang before the two Language objects
 * are built. displaySalesReport keeps its arguments and results in fields, which printSalesReport
 * and the hidden refresh button reuse. For an administrator a Subscription is built, and the
 * window disposes itself a second later when it reports an invalid interval.
 */
package _main;

import DataClass.DocumentRData;
import DataClass.ItemData;
import ElreRix.A4Reciept;
import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.DBFunctions;
import ElreRix.GenericFunctions;
import ElreRix.Language;
import ElreRix.ServerBasedImaging;
import ElreRix.Subscription;

import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import utilities.BulkInsert;
import utilities.Importer;
import utilities.SimpleAccounts;
import utilities.StockTransfer;
import warehouse.WarehouseStock;

/**
 * The administrator's back office: the sold-items report of a period (or of a cashier's shift)
 * and the menus that open the store's other windows. A cashier reaches it only for the report.
 */
public class adminScreen1 extends javax.swing.JFrame {

    /**
     * The store, company and user data must be loaded before the languages and the subscription
     * are built from them.
     */
    public adminScreen1(int userID, int userType, int storeID, Connection connection, boolean offlineMode) {
        // Widgets come first because everything below sets text, fonts or dates on them.
        initComponents();
        this.userID = userID;
        this.userType = userType;
        this.storeID = storeID;
        this.connection = connection;
        this.offlineMode = offlineMode;
        setExtendedState(MAXIMIZED_BOTH);
        // Both helpers are built before getInitData, which uses serverBasedImaging for the logo
        // path.
        dbFunctions = new DBFunctions(connection);
        serverBasedImaging = new ServerBasedImaging(constants, offlineMode);
        genF.setAppIcon(constants.iconPath, this);
        // Fills userLang, receiptLang and fontSize; the Language objects on the next lines would
        // otherwise get the -1 defaults.
        getInitData();
        lan = new Language(userLang);
        receiptLan = new Language(receiptLang);
        languageFunction();
        // Uses fontSize as read from the user row; when that subquery finds no user, getInt reads
        // the NULL as 0.
        resizeText();
        setTitle(constants.software + " " + constants.software_version + " (" + lan.store + ": " + address + ")");
        // The first ten characters are taken as the yyyy-MM-dd day, the choosers' format, so both
        // pickers open on today; no report is loaded until Generate data is pressed or
        // displaySalesReport is called.
        String today = genF.getTimeStamp().substring(0, 10);
        ((JTextField) date1.getDateEditor().getUiComponent()).setText(today);
        ((JTextField) date2.getDateEditor().getUiComponent()).setText(today);

        // Only an administrator gets the menus and the subscription thread (stock alerts and the
        // 12-hour check and backup); a cashier's POS runs its own check.
        jMenuBar1.setVisible(userType == 0);
        // isSuperAdmin stays false when the user row is not read, which hides the administrators
        // item.
        menuItem_admins.setVisible(isSuperAdmin);
        if (userType == 0) {
            boolean disposeCreateNewScreen = true;
            boolean fromWarehouse = false;
            // subSys exists only for userType 0; for others it stays null, and openSetup and the
            // warehouse handler, which read it, are reached only through the menu bar hidden from
            // them.
            subSys = new Subscription(this, companyID, storeID, storeType, isSuperAdmin, fontSize, lan, disposeCreateNewScreen, connection, fromWarehouse, cmpName, userID, userType, sessionID, numDays_b4Expiry, today, gestaoPorLotes);
            subSys.checkInterval(storeID, true);
            // Import is enabled only for subscribers, the flag being read after checkInterval has
            // run.
            menuItem_import.setEnabled(subSys.isSubscriber);
            // Like the other screens, the window closes a moment after start when the
            // subscription is not valid; checkInterval has then opened the expired panel.
            javax.swing.Timer t = new javax.swing.Timer(1000, e -> {
                // validInterval is read once, when the timer fires; a later change does not close
                // the window.
                if (!subSys.validInterval) {
                    dispose();
                }
            });
            // A one-shot timer: it fires once, on the event thread, a second after the window is
            // built.
            t.setRepeats(false);
            t.start();
        }
        // Set only after every language-dependent step above has run.
        lan.doneLoading = true;
    }

    Constants constants = new Constants();
    Constants.DBConstants dbConstants = constants.new DBConstants();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
    Constants.DBConstants.TableLatePaymentReceit TableLatePaymentReceit = dbConstants.new TableLatePaymentReceit();

    GenericFunctions genF = new GenericFunctions();
    DBFunctions dbFunctions;
    ServerBasedImaging serverBasedImaging;
    Subscription subSys;
    Connection connection;
    Language lan, receiptLan;
    boolean offlineMode;
    int userID, userType, storeID, companyID;
    /**
     * sessionID and cacheMachineID are never loaded here and are passed on to other windows as -1.
     */
    int sessionID = -1;
    int cacheMachineID = -1;
    /**
     * The -1 language ids and the 16-point font remain when getInitData reads nothing.
     */
    int userLang = -1, receiptLang = -1, fontSize = 16;
    int logoType, idAs, reCols, baudRate, numCopies_PrintReceipts, canEditReceiptInt;
    /**
     * Days-before-expiry count handed to Subscription.
     */
    int numDays_b4Expiry = 30;
    boolean isSuperAdmin, invoiceVersion, gestaoPorLotes, vendorSeeQty, vendorMovement,
            addVendorNameToReceipt, showChange, getStockFromDB;
    float vat;
    double pc_standardSize;
    String storeType, cmpName = "", cmpNuit, cmpImgNameInServer, cmpLogoImagePath, address,
            storeEmail, storeCountry, receiptSize, portType, editReceitCode, userName = "";

    // The last report shown: payments per method in the order cash, pos, mpesa, emola, simo,
    // which is the order dailyReportTotals reads, and the sold items.
    double[] paymentPerMethod = {0, 0, 0, 0, 0};
    List<ItemData> soldItems = new ArrayList<>();
    /**
     * The arguments of the last displaySalesReport call, replayed by the hidden refresh button and
     * printed in the report title; -1 and empty strings until the first report.
     */
    int gbl_shiftID = -1;
    String gbl_from = "", gbl_to = "";

    /**
     * Reads the store, its company and store data, and the user. Errors are printed and the
     * fields keep their defaults.
     */
    private void getInitData() {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // The four user subqueries come before the where clause, so their placeholders are 1
            // to 4 and storeID is 5. Store and store data join on store_id, company and store on
            // company_id.
            String query = "select " + TableCompany.table_name + ".company_id, company_name, logo_type, finance_dep, company_nuit, company_img_logo, "
                    + "store_type, store_address, vat, page_width, receipt_size, baud_rate, port_type, id_as, re_cols, vendor_see_qty, vendor_movement, "
                    + "receipt_add_vendor_name, receipt_lang, store_email, store_country, receipt_copy_num, receipt_show_change, lote_mng, "
                    + "vendor_edit_receit, edit_receit_code, load_real_time_stock, "
                    + "(select user_lang from " + TableUser.table_name + " where user_id = ?) user_lang, "
                    + "(select font_size from " + TableUser.table_name + " where user_id = ?) font_size, "
                    + "(select is_super_admin from " + TableUser.table_name + " where user_id = ?) is_super_admin, "
                    + "(select user_name from " + TableUser.table_name + " where user_id = ?) user_name "
                    + "from " + TableCompany.table_name + ", " + TableStore.table_name + ", " + TableStoreData.table_name
                    + " where " + TableStore.table_name + ".store_id = ? and " + TableStore.table_name + ".store_id = " + TableStoreData.table_name + ".store_id"
                    + " and " + TableCompany.table_name + ".company_id = " + TableStore.table_name + ".company_id;";
            PreparedStatement stat = connection.prepareStatement(query);
            // Each user subquery gets the same userID.
            for (int i = 1; i <= 4; i++) {
                stat.setInt(i, userID);
            }
            stat.setInt(5, storeID);
            ResultSet r = stat.executeQuery();
            // With several rows the last one wins; with none the fields keep their defaults and
            // the logo lookup below uses companyID 0.
            while (r.next()) {
                companyID = r.getInt("company_id");
                cmpName = r.getString("company_name");
                logoType = r.getInt("logo_type");
                invoiceVersion = r.getBoolean("finance_dep");
                cmpNuit = r.getString("company_nuit");
                cmpImgNameInServer = r.getString("company_img_logo");
                storeType = r.getString("store_type");
                address = r.getString("store_address");
                vat = r.getFloat("vat");
                pc_standardSize = r.getDouble("page_width");
                receiptSize = r.getString("receipt_size");
                baudRate = r.getInt("baud_rate");
                portType = r.getString("port_type");
                idAs = r.getInt("id_as");
                reCols = r.getInt("re_cols");
                vendorSeeQty = r.getBoolean("vendor_see_qty");
                vendorMovement = r.getBoolean("vendor_movement");
                addVendorNameToReceipt = r.getBoolean("receipt_add_vendor_name");
                receiptLang = r.getInt("receipt_lang");
                storeEmail = r.getString("store_email");
                storeCountry = r.getString("store_country");
                numCopies_PrintReceipts = r.getInt("receipt_copy_num");
                showChange = r.getBoolean("receipt_show_change");
                gestaoPorLotes = r.getBoolean("lote_mng");
                canEditReceiptInt = r.getInt("vendor_edit_receit");
                editReceitCode = r.getString("edit_receit_code");
                getStockFromDB = r.getBoolean("load_real_time_stock");
                userLang = r.getInt("user_lang");
                fontSize = r.getInt("font_size");
                isSuperAdmin = r.getBoolean("is_super_admin");
                userName = r.getString("user_name");
            }
            r.close();
            stat.close();
            // Local path of the company logo, used by the printed report and passed to
            // SimpleAccounts.
            cmpLogoImagePath = serverBasedImaging.getLocalImgPath(serverBasedImaging.TableIndex_Cmp_Logo, companyID, companyID);
        } catch (Exception e) {
            System.err.println("Admin init data: " + e);
        }
    }

    /**
     * Shows the items sold from 'from' to 'to' (both "yyyy-MM-dd HH:mm"), limited to one shift when
     * shiftID is above 0, with the takings per payment method. Cancelled sales are left out.
     */
    public void displaySalesReport(int shiftID, String from, String to) {
        // Kept so the hidden refresh button and printSalesReport can reuse this report's period
        // and shift.
        gbl_shiftID = shiftID;
        gbl_from = from;
        gbl_to = to;
        DefaultTableModel m = (DefaultTableModel) table_sold.getModel();
        m.setRowCount(0);
        soldItems.clear();
        // A fresh zeroed array, so a failing query leaves zeros rather than the previous report's
        // takings.
        paymentPerMethod = new double[]{0, 0, 0, 0, 0};
        String shiftBit = shiftID > 0 ? " and " + TableCart.table_name + ".vendor_shift_id = ?" : "";
        // Shared by both queries below so setPeriod binds the same placeholders in each. The first
        // 16 characters of cart_saleDate are compared as text with from and to, which works for
        // the yyyy-MM-dd HH:mm form and is inclusive at both ends: 00:00 to 23:59 covers whole
        // days.
        String period = " " + TableCart.table_name + ".store_id = ? and " + TableCart.table_name + ".cart_status != 0"
                + " and left(" + TableCart.table_name + ".cart_saleDate, 16) between ? and ?" + shiftBit;
        int totalQty = 0;
        double totalRev = 0;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // Sums qty_sold per item and sale price over the carts of the period, with rows sorted
            // by description.
            String query = "select " + TableStockItems.table_name + ".item_id, item_barcode, item_description, item_quantity, "
                    + TableSoldItems.table_name + ".item_price, sum(" + TableSoldItems.table_name + ".qty_sold) sold from "
                    + TableSoldItems.table_name + ", " + TableCart.table_name + ", " + TableStockItems.table_name
                    + " where " + TableSoldItems.table_name + ".cart_id = " + TableCart.table_name + ".cart_id and "
                    + TableSoldItems.table_name + ".item_id = " + TableStockItems.table_name + ".item_id and" + period
                    + " group by " + TableStockItems.table_name + ".item_id, " + TableSoldItems.table_name + ".item_price"
                    + " order by item_description;";
            PreparedStatement stat = connection.prepareStatement(query);
            setPeriod(stat, shiftID, from, to);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                // The same item sold at two prices gives two rows.
                ItemData item = new ItemData(r.getString("item_barcode"), r.getString("item_description"), r.getInt("sold"),
                        r.getDouble("item_price"), 0, r.getInt("item_quantity"), r.getInt("item_id"));
                soldItems.add(item);
                // Price and revenue are cast to float for properDisplay; the totals below add the
                // same sold and rev values the rows show.
                m.addRow(new Object[]{item.refbar, item.desc, item.sold, genF.properDisplay((float) item.punit),
                    genF.properDisplay((float) item.rev), item.remaining});
                totalQty += item.sold;
                totalRev += item.rev;
            }
            stat.close();

            // One row of sums over cart_payment_method for the same carts; a method with no
            // payments sums to NULL, which getDouble reads as 0.
            query = "select sum(cash), sum(pos), sum(mpesa), sum(emola), sum(simo) from " + TableCart.table_name
                    + ", cart_payment_method where " + TableCart.table_name + ".cart_id = cart_payment_method.cart_id and" + period;
            // Bound exactly as the first query, since both share the period text.
            stat = connection.prepareStatement(query);
            setPeriod(stat, shiftID, from, to);
            r = stat.executeQuery();
            while (r.next()) {
                // JDBC result columns count from 1, so column i + 1 fills index i.
                for (int i = 0; i < 5; i++) {
                    paymentPerMethod[i] = r.getDouble(i + 1);
                }
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Sales report error: " + e);
        }
        // The labels are written even after an error, with whatever totals were reached.
        lbl_total_qty.setText(lan.Sold + ": " + totalQty);
        lbl_total_rev.setText(lan.Revenue + ": " + genF.properDisplay((float) totalRev));
        lbl_interval.setText(lan.SalesReportOnInterval + " " + from + " " + lan.To + " " + to);
    }

    /**
     * Placeholder order must match the period text: store, from, to, then the shift only when
     * shiftID is above 0; any query built on period needs these as its first placeholders.
     */
    private void setPeriod(PreparedStatement stat, int shiftID, String from, String to) throws Exception {
        stat.setInt(1, storeID);
        stat.setString(2, from);
        stat.setString(3, to);
        if (shiftID > 0) {
            stat.setInt(4, shiftID);
        }
    }

    /**
     * Writes the last report shown as an A4 PDF: the totals per payment method and, when chosen,
     * the sold items in the chosen order.
     */
    private boolean printSalesReport() {
        // Uses the fields of the last report shown, not the current pickers, so changing the dates
        // without generating prints the previous period; returns printDoc's result, or false on
        // any exception.
        try {
            A4Reciept a4 = new A4Reciept(storeID, receiptLan);
            a4.setAddressData(cmpName, address, storeCountry, storeEmail, cmpNuit, cmpLogoImagePath);
            a4.logo_and_adress(logoType, genF.getTimeStamp());
            a4.dailyReportTotals(paymentPerMethod, lan.SalesReport + ": " + gbl_from + " - " + gbl_to, userName);
            if (cb_include_list.isSelected()) {
                // Both order choices are passed as they stand; when both are ticked, A4Reciept
                // decides which applies.
                a4.dailyReportSoldItems(soldItems, cb_order_qty.isSelected(), cb_order_rev.isSelected());
            }
            return a4.printDoc(false, false);
        } catch (Exception e) {
            System.err.println("Sales report print error: " + e);
        }
        return false;
    }

    /**
     * Adds 00:00 and 23:59 so the 16-character comparisons take in whole days: the same day in
     * both pickers gives that day from 00:00 to 23:59.
     */
    private String[] getDates() {
        return new String[]{((JTextField) date1.getDateEditor().getUiComponent()).getText() + " 00:00",
            ((JTextField) date2.getDateEditor().getUiComponent()).getText() + " 23:59"};
    }

    /**
     * Opens the documents and VAT report of the chosen days: revenue received, cost of the goods
     * sold, sales exempt of VAT, the debts, and the lists of cash sales, invoice-receipts, invoices
     * and late-payment receipts.
     */
    private void openSimpleAccounts() {
        // The range comes from the pickers, not from the last report shown.
        String[] d = getDates();
        String[] abrv = {receiptLan.abrv_VD, receiptLan.abrv_Quota, receiptLan.abrv_InvoiceReceipt, receiptLan.abrv_Invoice, receiptLan.abrv_Receipt};
        List vd = new ArrayList(), invoiceReceipt = new ArrayList(), invoice = new ArrayList(), receipt = new ArrayList();
        float paid = 0, cost = 0, exempt = 0, debt = 0;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // A template whose %s is filled twice below; it refers to the outer cart row, so each
            // use becomes a correlated subquery over that cart's items.
            String items = "select sum(%s) from " + TableSoldItems.table_name + ", " + TableStockItems.table_name + " where "
                    + TableSoldItems.table_name + ".cart_id = " + TableCart.table_name + ".cart_id and "
                    + TableSoldItems.table_name + ".item_id = " + TableStockItems.table_name + ".item_id";
            // cost sums qty_sold times item_costPrice; exempt sums qty_sold times the sale price
            // for items with item_has_vat 0. A cart with no matching items gives NULL, read as 0.
            // Cancelled carts are left out.
            String query = "select doc_type, receipt_id_integer, cart_saleDate, cart_totalPrice, cart_discount, cart_totalPaid, cart_vat_percent, ("
                    + String.format(items, "qty_sold * item_costPrice") + ") cost, ("
                    + String.format(items, "qty_sold * " + TableSoldItems.table_name + ".item_price") + " and item_has_vat = 0) exempt from "
                    + TableCart.table_name + " where store_id = ? and cart_status != 0 and left(cart_saleDate, 16) between ? and ? order by cart_id;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setString(2, d[0]);
            stat.setString(3, d[1]);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                int docType = r.getInt("doc_type");
                // Quotations, doc_type 1, count toward no list and no total.
                if (docType == 1) {
                    continue;
                }
                String date = r.getString("cart_saleDate");
                float total = r.getFloat("cart_totalPrice") - r.getFloat("cart_discount");
                float docExempt = r.getFloat("exempt");
                // VAT is charged only on the taxed part, at the cart's own rate: total 1160 with
                // 160 exempt at 16 percent gives (1160 - 160) × 16 / 100 = 160.
                DocumentRData doc = new DocumentRData(date.substring(0, 4) + abrv[docType] + "/" + r.getInt("receipt_id_integer"),
                        (total - docExempt) * r.getFloat("cart_vat_percent") / 100, total, docExempt, date);
                // Indexed by doc_type; types 1 and 4 have no list here, receipts being gathered
                // from the late-payment table below.
                List[] lists = {vd, null, invoiceReceipt, invoice, null};
                if (lists[docType] != null) {
                    lists[docType].add(doc);
                }
                paid += r.getFloat("cart_totalPaid");
                // Debt starts as each document's net total less what was paid on it at the sale.
                debt += total - r.getFloat("cart_totalPaid");
                cost += r.getFloat("cost");
                exempt += docExempt;
            }
            stat.close();

            // Late-payment receipts whose state is not 0, matched by their own time stamp rather
            // than by their sale's date.
            query = "select lpr_id_integer, lpr_amout_paid, lpr_time_stamp from " + TableLatePaymentReceit.table_name
                    + " where store_id = ? and lpr_payment_state != 0 and left(lpr_time_stamp, 16) between ? and ?;";
            stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setString(2, d[0]);
            stat.setString(3, d[1]);
            r = stat.executeQuery();
            while (r.next()) {
                String date = r.getString("lpr_time_stamp");
                // Receipt VAT uses the store's vat on the whole amount: 500 at 16 percent gives
                // 80.
                receipt.add(new DocumentRData(date.substring(0, 4) + abrv[4] + "/" + r.getInt("lpr_id_integer"),
                        r.getFloat("lpr_amout_paid") * vat / 100, r.getFloat("lpr_amout_paid"), 0, date));
                paid += r.getFloat("lpr_amout_paid");
                // A receipt adds to paid and lowers debt; when it settles a document sold before
                // the range, debt can fall below 0, which the SimpleAccounts call clamps to 0.
                debt -= r.getFloat("lpr_amout_paid");
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Accounts data error: " + e);
        }
        // Only the third revenue slot is filled, with everything received.
        float[] revData = {0, 0, paid};
        // Cost is split by the store vat: cost 1000 at 16 percent gives 840, 160 and 1000.
        float[] costData = {cost - cost * vat / 100, cost * vat / 100, cost};
        // vat is passed here as a fraction and to setAddressData as a percentage.
        SimpleAccounts sa = new SimpleAccounts(fontSize, revData, costData, invoiceVersion, exempt, d[0] + " - " + d[1],
                lan, receiptLan, storeID, companyID, Math.max(debt, 0), connection, vat / 100);
        sa.passLists(vd, invoiceReceipt, invoice, receipt);
        sa.setAddressData(cmpName, address, storeCountry, storeEmail, cmpNuit, cmpLogoImagePath, logoType, vat);
        sa.setVisible(true);
    }

    /**
     * The lists BulkInsert checks new items against.
     */
    private void openBulkInsert() {
        // Each stock item adds one entry to all three lists, so the lists stay index-aligned.
        List refs = new ArrayList(), barcodes = new ArrayList(), descs = new ArrayList();
        List items = dbFunctions.getStockItems(storeID, -1, 0, 0, gestaoPorLotes, 0);
        for (Object o : items) {
            ItemData i = (ItemData) o;
            refs.add(i.ref);
            barcodes.add(i.barcode);
            descs.add(i.desc);
        }
        BulkInsert bulk = new BulkInsert(companyID, userID, storeID, lan, true, fontSize, idAs, connection);
        bulk.initList(refs, dbFunctions.getCategories(companyID), barcodes, descs);
        // The hidden refresh button lets BulkInsert make this window redraw its report.
        bulk.getRefreshBtn(btn_refresh_hidden);
        bulk.setVisible(true);
    }

    /**
     * Reads subSys, which exists only for administrators; its subscription fields are copied as
     * they stand when this runs.
     */
    private void openSetup() {
        boolean enteringFromAdminPanel = true;
        Setup n = new Setup(subSys.isSubscriber, subSys.pkg, storeID, storeType, true, enteringFromAdminPanel, subSys.startDate,
                subSys.endDate, companyID, userID, userType, sessionID, connection);
        n.franchiseInit(companyID, storeID, userID, isSuperAdmin, cmpName, subSys.subID);
        n.getInterval_and_endDate(subSys.validInterval, subSys.endDate);
        n.setLanguage(lan);
        n.panelVisibility(5);
        n.setVisible(true);
    }

    private void languageFunction() {
        menu_sales.setText(lan.Sales);
        menuItem_sell.setText(lan.salesPanel);
        menuItem_salesHistory.setText(lan.SalesHistory);
        menuItem_accounts.setText(lan.AccSimplified);
        menu_tools.setText(lan.tools);
        menuItem_settings.setText(lan.settings);
        menuItem_cashiers.setText(lan.cashier);
        menuItem_admins.setText(lan.Admins_txt);
        menuItem_bulk.setText(lan.BulkInsertion);
        menuItem_transfer.setText(lan.StockTransferWH);
        menuItem_import.setText(lan.ImportList);
        menuItem_warehouse.setText(lan.wareHouseMng);
        menuItem_subscribe.setText(lan.Subscrbe);
        lbl_title.setText(lan.SoldItems);
        lbl_from.setText(lan.from);
        lbl_to.setText(lan.To);
        btn_genData.setText(lan.genData);
        btn_print.setText(lan.GenDailyRep);
        cb_order_qty.setText(lan.OrderByQtySold);
        cb_order_rev.setText(lan.OrderByRevGenerators);
        cb_include_list.setText(lan.IncludeSoldItemsList);
        table_sold.getColumnModel().getColumn(0).setHeaderValue(lan.Cdgbarra);
        table_sold.getColumnModel().getColumn(1).setHeaderValue(lan.desc);
        table_sold.getColumnModel().getColumn(2).setHeaderValue(lan.Sold);
        table_sold.getColumnModel().getColumn(3).setHeaderValue(lan.price);
        table_sold.getColumnModel().getColumn(4).setHeaderValue(lan.Revenue);
        table_sold.getColumnModel().getColumn(5).setHeaderValue(lan.inStock);
    }

    /**
     * The table font follows the user's size, and the row height adds the constant margin to it.
     */
    private void resizeText() {
        Font font = new Font(constants.fontName_body[0], Font.PLAIN, fontSize);
        table_sold.setFont(font);
        table_sold.setRowHeight(fontSize + constants.rowHightPlustoFontSize);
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
        lbl_interval = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        table_sold = new javax.swing.JTable();
        lbl_total_qty = new javax.swing.JLabel();
        lbl_total_rev = new javax.swing.JLabel();
        cb_include_list = new javax.swing.JCheckBox();
        cb_order_qty = new javax.swing.JCheckBox();
        cb_order_rev = new javax.swing.JCheckBox();
        btn_print = new javax.swing.JButton();
        btn_refresh_hidden = new javax.swing.JButton();
        jMenuBar1 = new javax.swing.JMenuBar();
        menu_sales = new javax.swing.JMenu();
        menuItem_sell = new javax.swing.JMenuItem();
        menuItem_salesHistory = new javax.swing.JMenuItem();
        menuItem_accounts = new javax.swing.JMenuItem();
        menu_tools = new javax.swing.JMenu();
        menuItem_settings = new javax.swing.JMenuItem();
        menuItem_cashiers = new javax.swing.JMenuItem();
        menuItem_admins = new javax.swing.JMenuItem();
        menuItem_bulk = new javax.swing.JMenuItem();
        menuItem_transfer = new javax.swing.JMenuItem();
        menuItem_import = new javax.swing.JMenuItem();
        menuItem_warehouse = new javax.swing.JMenuItem();
        menuItem_subscribe = new javax.swing.JMenuItem();

        // Closing disposes only this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));

        lbl_title.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        lbl_title.setText("Sold items");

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

        lbl_interval.setText(".");

        table_sold.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Barcode", "Description", "Sold", "Price", "Revenue", "In stock"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(table_sold);

        lbl_total_qty.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        lbl_total_qty.setText("0");

        lbl_total_rev.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        lbl_total_rev.setText("0.00");

        // The list is included by default; the two order boxes start unticked.
        cb_include_list.setSelected(true);
        cb_include_list.setText("Include sold items list");
        cb_include_list.setOpaque(false);

        cb_order_qty.setText("Order by most sold item");
        cb_order_qty.setOpaque(false);

        cb_order_rev.setText("Order by greatest revenue generators");
        cb_order_rev.setOpaque(false);

        btn_print.setText("Generate daily report");
        btn_print.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_printActionPerformed(evt);
            }
        });

        // Never shown; child windows click it to replay the last report.
        btn_refresh_hidden.setVisible(false);
        btn_refresh_hidden.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_refresh_hiddenActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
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
                        .addGap(18, 18, 18)
                        .addComponent(lbl_interval)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lbl_total_qty)
                        .addGap(40, 40, 40)
                        .addComponent(lbl_total_rev)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cb_include_list)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cb_order_qty)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cb_order_rev)
                        .addGap(18, 18, 18)
                        .addComponent(btn_print)
                        .addComponent(btn_refresh_hidden)))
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
                    .addComponent(lbl_interval))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lbl_total_qty)
                    .addComponent(lbl_total_rev)
                    .addComponent(cb_include_list)
                    .addComponent(cb_order_qty)
                    .addComponent(cb_order_rev)
                    .addComponent(btn_print)
                    .addComponent(btn_refresh_hidden))
                .addContainerGap())
        );

        menu_sales.setText("Sales");

        menuItem_sell.setText("Sales panel");
        menuItem_sell.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_sellActionPerformed(evt);
            }
        });
        menu_sales.add(menuItem_sell);

        menuItem_salesHistory.setText("Sales history");
        menuItem_salesHistory.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_salesHistoryActionPerformed(evt);
            }
        });
        menu_sales.add(menuItem_salesHistory);

        menuItem_accounts.setText("Simplified accounting");
        menuItem_accounts.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_accountsActionPerformed(evt);
            }
        });
        menu_sales.add(menuItem_accounts);

        jMenuBar1.add(menu_sales);

        menu_tools.setText("Tools");

        menuItem_settings.setText("Settings");
        menuItem_settings.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_settingsActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_settings);

        menuItem_cashiers.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.ALT_DOWN_MASK));
        menuItem_cashiers.setText("Cashiers");
        menuItem_cashiers.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_cashiersActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_cashiers);

        menuItem_admins.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_A, java.awt.event.InputEvent.ALT_DOWN_MASK));
        menuItem_admins.setText("Administrators");
        menuItem_admins.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_adminsActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_admins);

        menuItem_bulk.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_I, java.awt.event.InputEvent.ALT_DOWN_MASK));
        menuItem_bulk.setText("Bulk insertion");
        menuItem_bulk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_bulkActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_bulk);

        menuItem_transfer.setText("Stock transfer to warehouse");
        menuItem_transfer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_transferActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_transfer);

        menuItem_import.setText("Import product list");
        menuItem_import.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_importActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_import);

        menuItem_warehouse.setText("Warehouse stock");
        menuItem_warehouse.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_warehouseActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_warehouse);

        menuItem_subscribe.setText("Subscribe");
        menuItem_subscribe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItem_subscribeActionPerformed(evt);
            }
        });
        menu_tools.add(menuItem_subscribe);

        jMenuBar1.add(menu_tools);

        setJMenuBar(jMenuBar1);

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
    }// </editor-fold>//GEN-END:initComponents

    private void btn_genDataActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_genDataActionPerformed
        genF.cursorWait(this);
        String[] d = getDates();
        // The range comes from the pickers, with -1 for no shift filter.
        displaySalesReport(-1, d[0], d[1]);
        genF.cursorDefault(this);
    }//GEN-LAST:event_btn_genDataActionPerformed

    private void btn_printActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_printActionPerformed
        genF.cursorWait(this);
        // A false from printSalesReport, including one from a caught exception, shows the failure
        // message.
        if (!printSalesReport()) {
            JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
        }
        genF.cursorDefault(this);
    }//GEN-LAST:event_btn_printActionPerformed

    private void btn_refresh_hiddenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btn_refresh_hiddenActionPerformed
        // Replays the last report's arguments, so a refresh keeps that period even if the pickers
        // have since changed.
        displaySalesReport(gbl_shiftID, gbl_from, gbl_to);
    }//GEN-LAST:event_btn_refresh_hiddenActionPerformed

    private void menuItem_sellActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_sellActionPerformed
        genF.cursorWait(this);
        new vendorScreen(userID, cacheMachineID, connection, false, offlineMode).setVisible(true);
        genF.cursorDefault(this);
    }//GEN-LAST:event_menuItem_sellActionPerformed

    private void menuItem_salesHistoryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_salesHistoryActionPerformed
        genF.cursorWait(this);
        // Passes btn_refresh_hidden, so a change made from the history also rebuilds this report;
        // hidePrices is false here.
        new adminReporter(userID, userType, sessionID, storeID, storeType, fontSize, invoiceVersion, connection, lan, btn_refresh_hidden, vat, false).setVisible(true);
        genF.cursorDefault(this);
    }//GEN-LAST:event_menuItem_salesHistoryActionPerformed

    private void menuItem_accountsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_accountsActionPerformed
        genF.cursorWait(this);
        openSimpleAccounts();
        genF.cursorDefault(this);
    }//GEN-LAST:event_menuItem_accountsActionPerformed

    private void menuItem_settingsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_settingsActionPerformed
        genF.cursorWait(this);
        Settings st = new Settings(userID, storeID, lan, connection);
        // Settings receives the values loaded by getInitData rather than reading them again.
        st.setStoreDataFromDB(address, vat, baudRate, portType, vendorMovement, vendorSeeQty, reCols, receiptSize, showChange,
                addVendorNameToReceipt, numCopies_PrintReceipts, canEditReceiptInt, editReceitCode, getStockFromDB, cacheMachineID, gestaoPorLotes);
        st.setCompanyDataFromDB(cmpName, cmpNuit, logoType, invoiceVersion, cmpImgNameInServer);
        st.setParentFrame(this);
        st.setVisible(true);
        genF.cursorDefault(this);
    }//GEN-LAST:event_menuItem_settingsActionPerformed

    private void menuItem_cashiersActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_cashiersActionPerformed
        // The second argument chooses the user type to manage: 1 here for cashiers, 0 in the
        // administrators handler, the same 0 that marks an administrator in the constructor.
        new manageUsers(userID, 1, storeID, storeType, fontSize, lan, connection, companyID, true).setVisible(true);
    }//GEN-LAST:event_menuItem_cashiersActionPerformed

    private void menuItem_adminsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_adminsActionPerformed
        new manageUsers(userID, 0, storeID, storeType, fontSize, lan, connection, companyID, true).setVisible(true);
    }//GEN-LAST:event_menuItem_adminsActionPerformed

    private void menuItem_bulkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_bulkActionPerformed
        genF.cursorWait(this);
        openBulkInsert();
        genF.cursorDefault(this);
    }//GEN-LAST:event_menuItem_bulkActionPerformed

    private void menuItem_transferActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_transferActionPerformed
        boolean enteringFromWarehouse = false;
        new StockTransfer(enteringFromWarehouse, storeID, companyID, lan, connection, gestaoPorLotes).setVisible(true);
    }//GEN-LAST:event_menuItem_transferActionPerformed

    private void menuItem_importActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_importActionPerformed
        boolean uploadToStore = true;
        // Importer gets the hidden refresh button, like BulkInsert, so an import can redraw this
        // report.
        new Importer(companyID, userID, fontSize, lan, connection, this, btn_refresh_hidden, storeID, uploadToStore).setVisible(true);
    }//GEN-LAST:event_menuItem_importActionPerformed

    private void menuItem_warehouseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_warehouseActionPerformed
        // The warehouse screen decides on the package itself; the free trial is told here and
        // offered the subscription.
        if (!subSys.isSubscriber) {
            // Yes opens the setup panel; either way the warehouse stays closed for a
            // non-subscriber.
            int check = JOptionPane.showConfirmDialog(null, lan.NoWareHouseOnFreeTrial, lan.software, JOptionPane.YES_NO_OPTION);
            if (check == JOptionPane.YES_OPTION) {
                openSetup();
            }
            return;
        }
        // Subscribers open the warehouse stock directly.
        genF.cursorWait(this);
        boolean openedFromPOS = true;
        new WarehouseStock(userID, connection, openedFromPOS).setVisible(true);
        genF.cursorDefault(this);
    }//GEN-LAST:event_menuItem_warehouseActionPerformed

    private void menuItem_subscribeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItem_subscribeActionPerformed
        openSetup();
    }//GEN-LAST:event_menuItem_subscribeActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btn_genData;
    private javax.swing.JButton btn_print;
    private javax.swing.JButton btn_refresh_hidden;
    private javax.swing.JCheckBox cb_include_list;
    private javax.swing.JCheckBox cb_order_qty;
    private javax.swing.JCheckBox cb_order_rev;
    private com.toedter.calendar.JDateChooser date1;
    private com.toedter.calendar.JDateChooser date2;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbl_from;
    private javax.swing.JLabel lbl_interval;
    private javax.swing.JLabel lbl_title;
    private javax.swing.JLabel lbl_to;
    private javax.swing.JLabel lbl_total_qty;
    private javax.swing.JLabel lbl_total_rev;
    private javax.swing.JMenuItem menuItem_accounts;
    private javax.swing.JMenuItem menuItem_admins;
    private javax.swing.JMenuItem menuItem_bulk;
    private javax.swing.JMenuItem menuItem_cashiers;
    private javax.swing.JMenuItem menuItem_import;
    private javax.swing.JMenuItem menuItem_salesHistory;
    private javax.swing.JMenuItem menuItem_sell;
    private javax.swing.JMenuItem menuItem_settings;
    private javax.swing.JMenuItem menuItem_subscribe;
    private javax.swing.JMenuItem menuItem_transfer;
    private javax.swing.JMenuItem menuItem_warehouse;
    private javax.swing.JMenu menu_sales;
    private javax.swing.JMenu menu_tools;
    private javax.swing.JTable table_sold;
    // End of variables declaration//GEN-END:variables
}
