package ElreRix;

import DataClass.CartData;
import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.PurchaseOrder;
import DataClass.SoldItem;
import DataClass.SubData;
import DataClass.SupplierData;
import DataClass.UserData;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import utilities.LoadingFrame;

/**
 * One instance holds one Connection and one Encrypter that all methods share, including the
 * polling thread started by autoCloseInvalidSession; no method here is synchronized.
 */
public class DBFunctions {

    /**
     * May be null after construction; every method that uses it first replaces a null with
     * Connector.connect(), so the first call that needs the database opens it. inStock and
     * insertDeliveryNote use a caller-supplied Connection instead of this field.
     */
    private Connection connection;

    /**
     * Package-private; only encryptSubscription uses it, to turn subscription dates into encrypted
     * text before they are written back.
     */
    Encrypter encrypter;

    /**
     * Keeps the connection exactly as given, null included, and does no database work. The field
     * initializers at the end of the class run before this body, so constants and the table-name
     * holders are already set when any method runs.
     */
    public DBFunctions(Connection connection) {
        this.connection = connection;

        encrypter = new Encrypter();
    }

    /**
     * Inserts a company row and returns its company_id, or -1 when the insert does not add exactly
     * one row or any exception occurs. After the insert it may create the shared default supplier
     * and upload the logo; neither of those steps can turn a successful insert into -1 unless it
     * throws.
     */
    public int createCompany(String txt, String imgLoc, int logoType, String companyType, String nuit, boolean invoicing, Language lan) throws SQLException {
        boolean offlineMode = false;
        // The imaging helper is built before the try block, so anything its constructor throws is
        // not handled by the catch below; offlineMode is fixed to false here.
        ServerBasedImaging serverBasedImaging = new ServerBasedImaging(constants, offlineMode);

        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            // Parameters bind by position: txt goes to company_name, logoType to logo_type,
            // companyType to company_type, nuit to company_nuit and invoicing to finance_dep.
            PreparedStatement stat = connection.prepareStatement("insert into " + TableCompany.table_name
                    + "(company_name, logo_type, company_type, company_nuit,  finance_dep) values(?,?,?,?,?);");
            stat.setString(1, txt);
            stat.setInt(2, logoType);
            stat.setString(3, companyType);
            stat.setString(4, nuit);
            stat.setBoolean(5, invoicing);

            int res = stat.executeUpdate();
            stat.close();

            // Anything other than one inserted row ends the method with -1 before the supplier and
            // logo steps.
            if (res != 1) {
                return -1;
            }

            int id = -1;
            // The id is the highest company_id in the whole table, taken as the row just inserted;
            // it is also the key the logo upload is filed under.
            id = getLastID_from_no_src(TableCompany.table_name, "company_id");

            //create default supplier;
            List list = getSuppliers(false, "", 0);
            // getSuppliers with cmpID 0 only returns rows whose company_id is 0, so the
            // placeholder supplier named "N" is inserted when no shared supplier exists yet, not
            // once per company.
            if (list.size() == 0) {
                SupplierData supD = new SupplierData();
                supD.name = "N";
                supD.companyID = 0;
                insertSupplier(supD);
            }

            //upload Logo
            if (!imgLoc.isEmpty()) {
                File imgFile = new File(imgLoc);

                boolean imgUpload = true;
                // The upload is attempted only when fileValidation returns 1; any other result
                // skips it without a message and the company id is still returned.
                int imgValid = serverBasedImaging.fileValidation(imgFile);
                List LIDs = new ArrayList();
                LIDs.add(id);
                // A failed upload shows an information dialog but does not undo the company; the
                // caller still gets the new id.
                if (imgValid == 1) {
                    if (!serverBasedImaging.uploadToServer(serverBasedImaging.TableIndex_Cmp_Logo, LIDs, id, imgFile)) {
                        JOptionPane.showMessageDialog(null, lan.OppsLogoImageUploadFailed, lan.software, JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            }

            return id;
        } catch (Exception e) {
            e.printStackTrace();
            // Only an exception whose text contains "Duplicate entry" produces the company-exists
            // dialog; every other failure is just printed, and both paths fall through to -1.
            if (e.toString().contains("Duplicate entry")) {
                JOptionPane.showMessageDialog(null, lan.CmpExists, lan.software,
                        JOptionPane.ERROR_MESSAGE);
            }
        }
        return -1;
    }

    /**
     * Inserts one store row for companyID and returns its store_id, or -1 on failure. On a new
     * installation it also opens a trial subscription covering only this store, with a package
     * chosen from registeringFranchise.
     */
    public int createStore(String str_address, double pWidth, String receiptSize, String macAddr, int companyID, boolean newInstalation, int receiptLang, int combo_id_type, int combo_col_num, boolean registeringFranchise, String storeEmail, String storeCountry, Language lan) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("insert into " + TableStore.table_name
                    + "(store_address, store_a4_address,min_stock, page_width,receipt_size, mac_address,baud_rate,port_type, "
                    + "receipt_lang, vendor_movement, id_as, re_cols, vendor_see_qty, company_id, store_type, store_email,"
                    + "store_country, receipt_add_vendor_name, receipt_copy_num"
                    + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");

            String a4Address = null;
            stat.setString(1, str_address);
            stat.setString(2, a4Address);
            // Fixed defaults fill min_stock, baud_rate, port_type, vendor_movement, vendor_see_qty
            // and the last two receipt columns; only the arguments vary between stores.
            stat.setInt(3, 20);
            // pWidth is narrowed to float before being bound as a double, so the stored width
            // keeps only float precision; 80.1, for example, is stored as about 80.09999847.
            stat.setDouble(4, (float) pWidth);
            stat.setString(5, receiptSize);
            stat.setString(6, macAddr);

            stat.setInt(7, 9600);
            stat.setString(8, "USBCommunicator");

            stat.setInt(9, receiptLang);
            stat.setBoolean(10, true);
            stat.setInt(11, combo_id_type);

            stat.setInt(12, combo_col_num);
            stat.setBoolean(13, true);
            stat.setInt(14, companyID);

            // A head-office store is written with constants.plusPkg; a franchise gets store type
            // FRC and constants.enterprisePkg, and that package is also what the trial
            // subscription below receives.
            String storeType = "HQ";// Headquarters
            String pkg = constants.plusPkg;
            if (registeringFranchise) {
                storeType = "FRC"; // franchise
                pkg = constants.enterprisePkg;
            }
            stat.setString(15, storeType);
            stat.setString(16, storeEmail);
            stat.setString(17, storeCountry);

            stat.setBoolean(18, true);
            stat.setInt(19, 1);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }
            // The new store_id is the highest one under companyID, which relies on the insert
            // above having produced the largest id for that company.
            int id = getLastID_fromTableCol_WhereControlCol_EqualValue(TableStore.table_name, "store_id", "company_id", companyID);
            // subscribe is called with isSubscriber false, which fixes the end date at curdate
            // plus constants.freeTrialPeriod days; the empty date strings and interval 0 do not
            // shape the dates because extending is also false.
            if (newInstalation) {
                //insert subscription
                List storeIDList = new ArrayList();
                storeIDList.add(id);
                subscribe("", "", false, pkg, companyID, false, storeIDList, 0, 0);
            }
            return id;
        } catch (Exception e) {
            e.printStackTrace();
            // A duplicate key shows the lan.userExists message; all other errors are only printed,
            // and both return -1.
            if (e.toString().contains("Duplicate entry")) {
                JOptionPane.showMessageDialog(null, lan.userExists, lan.software,
                        JOptionPane.ERROR_MESSAGE);
            }
        }
        return -1;
    }

    /**
     * Adds a row keyed only by storeID and returns the executeUpdate count, normally 1, or -1 when
     * any exception occurs.
     */
    public int createStoreData(int storeID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("insert into " + TableStoreData.table_name
                    + "(store_id) values(?);");
            stat.setInt(1, storeID);

            int res = stat.executeUpdate();
            stat.close();
            return res;
        } catch (Exception e) {
            System.err.println("Err store data: " + e.getMessage());
        }
        return -1;
    }

    /**
     * Inserts a company subscription whose dates are SQL expressions, reads it back, optionally
     * encrypts its dates and links every id in storeIDList to it. interval must be 0, 1 or 2,
     * selecting 1, 3 or 12 months; any other value throws on the next line, outside the try, and
     * reaches the caller.
     */
    public boolean subscribe(String subStartDate, String subEndDate, boolean isSubscriber, String pkg, int company_id, boolean extending, List storeIDList, int interval, int method) {
        String[] subIntervals = {"1", "3", "12"};
        // Example: interval 1 gives date_add(curdate(), interval 3 month), which the database
        // evaluates when the insert runs.
        String duration = "date_add(curdate(), interval " + subIntervals[interval] + " month)";
        String startDate = "curdate()";
        // When extending, the new period starts at the old end date, so subEndDate gains 1, 3 or
        // 12 months from that date rather than from today; subEndDate is placed inside quotes as
        // given.
        if (extending) {
            duration = "date_add('" + subEndDate + "', interval " + subIntervals[interval] + " month)";
            startDate = "'" + subEndDate + "'";
        }
        // This check runs after the extending branch, so a non-subscriber always ends at curdate
        // plus freeTrialPeriod days, even when extending moved the start date to subEndDate.
        if (!isSubscriber) {
            duration = "date_add(curdate(), interval " + constants.freeTrialPeriod + " day)";
        }

        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            // isSubscriber is concatenated as the text true or false and pkg is wrapped in quotes;
            // every value is part of the SQL text, so the prepared statement has no parameters to
            // bind.
            String sql = "insert into " + TableSubscriptionCompany.table_name
                    + "(start_date, end_date, subscriber , package, method, company_id)"
                    + " values(" + startDate + ", " + duration + " , " + isSubscriber + " , '"
                    + pkg + "', " + method + ", " + company_id + ");";
            PreparedStatement stat = connection.prepareStatement(sql);

            int res = stat.executeUpdate();
            stat.close();

            // A count other than 1 returns false before any store link is made.
            if (res != 1) {
                return false;
            }

            //insert also to sub_table
            SubData subData = getSubscriptionData(company_id);
            // getSubscriptionData returns the highest sub_id for the company, which is the row
            // inserted above, with its dates as the database stored them; encryption has to come
            // after this read because it encrypts those plain values held in subData.
            if (constants.enableSubscriptionDateEncryption) {
                //encrypt dates
                encryptSubscription(subData);
            }

            // Store links use the sub_id just read, and their outcome does not change the true
            // returned below.
            subscribeStores(subData.sub_id, company_id, storeIDList);

            return true;
        } catch (Exception e) {
            System.err.println("Inser date error : " + e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Overwrites start_date and end_date of subData.sub_id with encrypter.encrypt of the values
     * held in subData; true only when exactly one row changed, false on any other count or error.
     */
    public boolean encryptSubscription(SubData subData) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("update " + TableSubscriptionCompany.table_name
                    + "  set start_date=?, end_date=? where sub_id=?;");
            stat.setString(1, encrypter.encrypt(subData.start_date));
            stat.setString(2, encrypter.encrypt(subData.end_date));
            stat.setInt(3, subData.sub_id);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return false;
            }

            return true;
        } catch (Exception e) {
            System.out.println("Insert number failed : " + e);
        }
        return false;
    }

    /**
     * Queues one insert per store id, each carrying the same subID and companyID, and sends them
     * as a single batch; an empty list queues nothing.
     */
    public boolean subscribeStores(int subID, int companyID, List storeIDList) {
        boolean flag = false;
        try {
            String q = "insert into " + TableSubscriptionStore.table_name
                    + "(sub_id, company_id, store_id) values(?,?,?);";
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(q);

            int len = storeIDList.size();
            for (int i = 0; i < len; i++) {
                stat.setInt(1, subID);
                stat.setInt(2, companyID);
                // Elements must be Integer; any other type throws ClassCastException while
                // queueing, which the catch prints before the batch is sent.
                stat.setInt(3, (Integer) storeIDList.get(i));
                stat.addBatch();
            }
            stat.executeBatch();
            stat.close();

        } catch (Exception e) {
            System.err.println("Insert number failed : " + e);
        }
        return flag;
    }

    /**
     * Returns the newest subscription of companyID, chosen by highest sub_id. With no row, or on
     * error, the SubData comes back as freshly constructed, and company_id is only set when a row
     * was found.
     */
    public SubData getSubscriptionData(int companyID) {
        SubData subData = new SubData();
        try {
            String query = "select sub_id, start_date, end_date, subscriber, package from "
                    + TableSubscriptionCompany.table_name + " where company_id=?"
                    + " order by sub_id DESC limit 1;";
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();
            // The limit 1 clause means the loop body runs at most once.
            while (r.next()) {
                subData.sub_id = r.getInt("sub_id");
                subData.start_date = r.getString("start_date");
                subData.end_date = r.getString("end_date");
                subData.subscriber = r.getBoolean("subscriber");
                subData.pkg = r.getString("package");
                subData.company_id = companyID;
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("Get company error: " + e);
        }
        return subData;
    }

    /**
     * Sets valid to 0 for every sub_id in the list through one batch.
     */
    public boolean nullifySubs(List subIDs) {
        boolean flag = false;
        try {
            String q = "update " + TableSubscriptionCompany.table_name
                    + " set valid=? where sub_id = ?;";
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(q);

            int len = subIDs.size();
            for (int i = 0; i < len; i++) {
                stat.setInt(1, 0);
                stat.setInt(2, (Integer) subIDs.get(i));
                stat.addBatch();
                // flag is set while queueing, before the batch runs, so it tells whether the list
                // was non-empty; an empty list returns false without touching the database.
                flag = true;
            }
            stat.executeBatch();
            stat.close();
        } catch (Exception e) {
            System.err.println("nullifySubs failed : " + e);
        }
        return flag;
    }

    /**
     * Inserts a supplier for supD.companyID and returns its supplier_id, or -1. The id is the
     * highest supplier_id under that company, which for the shared default supplier means among
     * rows with company_id 0.
     */
    public int insertSupplier(SupplierData supD) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String sql = "insert into " + TableSupplier.table_name
                    + "(supplier_name, supplier_category, supplier_address, supplier_country, supplier_email, supplier_contact, company_id) "
                    + "values(?,?,?,?,?,?,?);";

            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setString(1, supD.name);
            stmt.setString(2, supD.cat);
            stmt.setString(3, supD.address);
            stmt.setString(4, supD.country);
            stmt.setString(5, supD.email);
            stmt.setString(6, supD.contact);
            stmt.setInt(7, supD.companyID);

            int res = stmt.executeUpdate();
            stmt.close();

            if (res != 1) {
                return -1;
            }

            return getLastID_fromTableCol_WhereControlCol_EqualValue(TableSupplier.table_name, "supplier_id", "company_id", supD.companyID);

        } catch (Exception e) {
            System.err.println("Insert supplier errror: " + e);
        }
        return -1;
    }

    /**
     * Returns the suppliers of cmpID together with the shared rows whose company_id is 0. With
     * alfaNumericSearch and a non-empty value, a row is kept when any of six text columns starts
     * with value; an empty value falls back to the unfiltered query.
     */
    public List getSuppliers(boolean alfaNumericSearch, String value, int cmpID) {
        List list = new ArrayList();

        String cols = "supplier_id, supplier_name, supplier_category, supplier_address, supplier_country, supplier_email, supplier_contact";

        // Rows with company_id 0 are listed for every company, which is what createCompany relies
        // on when it probes with cmpID 0.
        String sql = "select " + cols + " from " + TableSupplier.table_name
                + " where company_id = " + cmpID + " or company_id=0"
                + ";";

        if (alfaNumericSearch && !value.isEmpty()) {
            sql = "select " + cols + " FROM " + TableSupplier.table_name
                    + " where (company_id = " + cmpID + " or company_id=0) and"
                    + " (supplier_name like ?"
                    + " or supplier_category like ?"
                    + " or supplier_address like ? "
                    + " or supplier_country like ?"
                    + " or supplier_email like ?"
                    + " or supplier_contact like ?);";
        }

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stmt = connection.prepareStatement(sql);
            if (alfaNumericSearch && !value.isEmpty()) {
                // same prefix pattern for every searched column
                for (int i = 1; i <= 6; i++) {
                    // Example: value ab binds ab% six times, so a supplier named abc matches while
                    // xab does not.
                    stmt.setString(i, value + "%");
                }
            }
            ResultSet result = stmt.executeQuery();
            while (result.next()) {
                SupplierData supD = new SupplierData();
                supD.id = result.getInt("supplier_id");
                supD.name = result.getString("supplier_name");
                supD.cat = result.getString("supplier_category");
                supD.address = result.getString("supplier_address");
                supD.country = result.getString("supplier_country");
                supD.email = result.getString("supplier_email");
                supD.contact = result.getString("supplier_contact");

                list.add(supD);
            }
            stmt.close();
        } catch (Exception e) {
            // The message does not include the exception, and rows read before a failure stay in
            // the returned list.
            System.err.println("Get supplier");
        }

        return list;
    }

    /**
     * Rewrites the six text columns of the supplier with supD.id; company_id is left as it is.
     */
    public boolean updateSupplier(SupplierData supD) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String sql = "update " + TableSupplier.table_name
                    + " set supplier_name = ?, "
                    + "supplier_category = ?, "
                    + "supplier_address = ?, "
                    + "supplier_country = ?, "
                    + "supplier_email = ?, "
                    + "supplier_contact = ? where supplier_id = ?;";

            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setString(1, supD.name);
            stmt.setString(2, supD.cat);
            stmt.setString(3, supD.address);
            stmt.setString(4, supD.country);
            stmt.setString(5, supD.email);
            stmt.setString(6, supD.contact);

            stmt.setInt(7, supD.id);

            int res = stmt.executeUpdate();
            stmt.close();

            // executeUpdate returns a row count, so an unknown supplier id yields 0 and still
            // returns true; only an exception produces false.
            if (res == -1) {
                return false;
            }
            return true;

        } catch (Exception e) {
            System.err.println("Update supplier errror: " + e);
        }
        return false;
    }

    /**
     * Inserts a client with its store, company and the two link ids, and returns the new
     * client_id, the highest under client.companyID, or -1 on failure.
     */
    public int insertClient(ClientData client) {

        try {
            String sql = "insert into " + TableClient.table_name
                    + "(name,email,address,contact,nuit,store_id,company_id,client_company_id, client_seguradora_id, client_seguradora_num)"
                    + " values(?,?,?,?,?,?,?,?,?,?);";
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(sql);
            stat.setString(1, client.name);
            stat.setString(2, client.email);
            stat.setString(3, client.address);
            stat.setString(4, client.contact);
            stat.setString(5, client.nuit);
            stat.setInt(6, client.storeID);
            stat.setInt(7, client.companyID);

            stat.setInt(8, client.clientCompanyID);
            stat.setInt(9, client.clientSeguradoraID);
            stat.setString(10, client.seguradoraNum);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }

            // The key comes from the company scope, not the store scope, even though store_id is
            // also written.
            return getLastID_fromTableCol_WhereControlCol_EqualValue(TableClient.table_name, "client_id", "company_id", client.companyID);

        } catch (Exception e) {
            System.err.println("Insert client err: " + e);
        }

        return -1;
    }

    /**
     * Lists clients of one store, or of one company when getByCompany is true, ordered by name
     * unless a search is applied. Search text matches anywhere in six columns, and the
     * client-company and seguradora names are looked up with correlated subqueries that give null
     * when the linked id has no row.
     */
    public List<ClientData> getClients(boolean alfaNumericSearch, String whatWeWant, boolean getByCompany, int souceID) {
        List<ClientData> list = new ArrayList<>();

        String cols = "client_id,name,address,contact,email,nuit,client_seguradora_num";

        // souceID is compared against store_id by default or company_id when getByCompany is true.
        String soure = "store_id";
        String cltCmp = "(select clt_cmp_name from client_company where clt_cmp_id=client.client_company_id) clt_cmp_name";

        String cltSeg = "(select clt_seg_name from client_seguradora where clt_seg_id=client.client_seguradora_id) clt_seg_name";

        if (getByCompany) {
            soure = "company_id";
        }
        String sql = "select " + cols + "," + cltCmp + "," + cltSeg + " from " + TableClient.table_name
                + " where " + soure + "=" + souceID
                + " order by name asc;";

        // The search query has no order by clause, so search results come back in whatever order
        // the database returns them.
        if (alfaNumericSearch && !whatWeWant.isEmpty()) {
            sql = "select " + cols + "," + cltCmp + "," + cltSeg + " from " + TableClient.table_name
                    + "  where " + soure + " = " + souceID
                    + " and ("
                    + "client_seguradora_num like ? or "
                    + "name like ?"
                    + " or nuit like ?"
                    + " or email like ?"
                    + " or address like ?"
                    + " or contact like ?"
                    + ");";
        }

        System.err.println("SQL: " + sql);
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stmt = connection.prepareStatement(sql);
            if (alfaNumericSearch && !whatWeWant.isEmpty()) {
                // same pattern for every searched column
                for (int i = 1; i <= 6; i++) {
                    // Example: whatWeWant ana binds %ana% to all six placeholders, so both Ana and
                    // Mariana match.
                    stmt.setString(i, "%" + whatWeWant + "%");
                }
            }
            ResultSet r = stmt.executeQuery();
            while (r.next()) {
                // Columns are read by position in select order: the seven listed columns, then the
                // client-company name and the seguradora name; two zeros sit between nuit and
                // client_seguradora_num in the constructor call.
                list.add(new ClientData(r.getInt(1), r.getString(2), r.getString(3),
                        r.getString(4), r.getString(5), r.getString(6), 0, 0, r.getString(7), r.getString(8), r.getString(9)));
            }
            stmt.close();

        } catch (Exception e) {
            System.err.println("Get client" + e.getMessage());
        }
        return list;
    }

    /**
     * Returns the client_id whose name equals name exactly within storeID; 0 when none matches,
     * and the last row read when several clients share that name.
     */
    public int getClientID(String name, int storeID) {
        int id = 0;
        try {
            String query = "select client_id from " + TableClient.table_name + " where store_id=? and name=?;";
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setString(2, name);

            ResultSet r = stat.executeQuery();
            // Each row overwrites id, so with duplicate names the final value is whichever row the
            // database returned last.
            while (r.next()) {
                id = r.getInt(1);
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("Client id: " + e);
        }
        return id;
    }

    /**
     * Updates name, address, contact, email, nuit, both link ids and the seguradora number of
     * client c.id; store and company columns are left untouched.
     */
    public int updateClient(ClientData c) {
        try {
            String sql = "update " + TableClient.table_name + " set "
                    + "name=?, "
                    + "address=?, "
                    + "contact=?, "
                    + "email=?, "
                    + "nuit=?,"
                    + "client_company_id=?, "
                    + "client_seguradora_id=?, "
                    + "client_seguradora_num=?"
                    + " where client_id=?;";
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(sql);

            stat.setString(1, c.name);
            stat.setString(2, c.address);
            stat.setString(3, c.contact);
            stat.setString(4, c.email);
            stat.setString(5, c.nuit);
            stat.setInt(6, c.clientCompanyID);
            stat.setInt(7, c.clientSeguradoraID);
            stat.setString(8, c.seguradoraNum);
            stat.setInt(9, c.id);

            int res = stat.executeUpdate();
            stat.close();

            // Returns the row count: 0 when the id is unknown, 1 on success, and -1 comes only
            // from an exception.
            return res;

        } catch (Exception e) {
            System.err.println("Update C err: " + e);
        }
        return -1;
    }
    
    
    
    /**
     * Returns -2 when the name already exists for companyID, -1 when the insert fails, otherwise
     * the new clt_cmp_id. The existence check is a separate query run before the insert.
     */
    public int insertClientCompany(String name, int companyID){
        if(existsSuchClientCompany(name, companyID)){
            return -2;
        }
        
        try {
            String sql = "insert into client_company(clt_cmp_name,company_id) "
                    + "values(?,?);";
            
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(sql);
            
            stat.setString(1,name);
            stat.setInt(2, companyID);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }

            // The highest clt_cmp_id under the company is taken as the key of the row just
            // inserted.
            return getLastID_fromTableCol_WhereControlCol_EqualValue(
                    "client_company", 
                    "clt_cmp_id", 
                    "company_id", 
                    companyID);

        } catch (Exception e) {
            System.err.println("Insert client err: " + e);
        }

        return -1;
    }
    
    
    /**
     * Returns ItemData objects with only id and desc filled, sorted by name, used here as id and
     * name pairs for client companies.
     */
    public List getClientCompanies(int companyID) {
        List items = new ArrayList();

        String query = "select clt_cmp_id, clt_cmp_name from client_company where company_id=? order by clt_cmp_name asc;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                ItemData item = new ItemData();
                item.id = r.getInt("clt_cmp_id");
                item.desc = r.getString("clt_cmp_name");
                items.add(item);
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);
        }
        return items;
    }
    
     /**
      * Exact name match within the company. An SQL error is printed and reported as false, which
      * lets insertClientCompany go on to attempt the insert.
      */
     public boolean existsSuchClientCompany(String clt_cmp_name, int companyID) {
         boolean flag = false;
        String query = "select clt_cmp_id from client_company where company_id=? and clt_cmp_name=?;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            stat.setString(2, clt_cmp_name);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                // Any number of matching rows gives true; the loop only records that one exists.
                flag=true;
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);
        }
        return flag;
    }
     
     
     /**
      * Same pattern as insertClientCompany for the seguradora table: -2 for an existing name in
      * the company, -1 on failure, otherwise the new clt_seg_id.
      */
     public int insertClientSeguradora(String name, int companyID) {
         
        if(existsSuchClientSeguradora(name, companyID)){
            return -2;
        }
         
         try {
            String sql = "insert into client_seguradora(clt_seg_name,company_id) "
                    + "values(?,?);";
            
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(sql);
            
            stat.setString(1,name);
            stat.setInt(2, companyID);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }

            return getLastID_fromTableCol_WhereControlCol_EqualValue(
                    "client_seguradora", 
                    "clt_seg_id", 
                    "company_id", 
                    companyID);

        } catch (Exception e) {
            System.err.println("Insert client err: " + e);
        }

        return -1;
    }

    
    /**
     * Returns the company's seguradora entries as ItemData id and desc pairs, sorted by name.
     */
    public List getClientSeguradoras(int companyID) {
        List items = new ArrayList();

        String query = "select clt_seg_id, clt_seg_name from client_seguradora where company_id=? order by clt_seg_name asc;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                ItemData item = new ItemData();
                item.id = r.getInt("clt_seg_id");
                item.desc = r.getString("clt_seg_name");
                items.add(item);
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);
        }
        return items;
    }
    
    /**
     * Exact name match within the company; an SQL error reads as false, which lets
     * insertClientSeguradora continue with the insert.
     */
    public boolean existsSuchClientSeguradora(String clt_seg_name, int companyID) {
         boolean flag = false;
        String query = "select clt_seg_id from client_seguradora where company_id=? and clt_seg_name=?;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            stat.setString(2, clt_seg_name);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                flag=true;
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);
        }
        return flag;
    }

    /**
     * Inserts a user with every field taken from userData, the password column included exactly as
     * held in userData.pass.
     */
    public int createUser(UserData userData) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("insert into " + TableUser.table_name
                    + "(user_email, user_password,user_lang, is_super_admin,font_size, company_id, store_id, user_name, user_contact, user_type)"
                    + " values(?,?,?,?,? ,?,?,?,?,?);");

            stat.setString(1, userData.email);
            stat.setString(2, userData.pass);
            stat.setInt(3, userData.lang);
            stat.setBoolean(4, userData.isSuperAdmin);
            stat.setInt(5, userData.fontSize);
            stat.setInt(6, userData.companyId);
            stat.setInt(7, userData.storeId);
            stat.setString(8, userData.name);
            stat.setString(9, userData.contact);
            stat.setInt(10, userData.type);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }
            // Returns the highest user_id under the user's company as the new key.
            return getLastID_fromTableCol_WhereControlCol_EqualValue(TableUser.table_name, "user_id", "company_id", userData.companyId);

        } catch (Exception e) {
            e.printStackTrace();
            // A duplicate entry reported by the database maps to -2; any other failure returns -1
            // after the stack trace is printed.
            if (e.toString().contains("Duplicate entry")) {
                return -2;
            }
        }
        return -1;
    }

    /**
     * Updates email, password, contact, super-admin flag and name of userID in one statement.
     */
    public int updateUserData(String email, String password, String name, String contact, boolean superAdmin, String imgLocation, int userID) {
        try {
            String sql = "update " + TableUser.table_name + " set "
                    + "user_email =?, "
                    + "user_password=?, "
                    + "user_contact=?,"
                    + "is_super_admin=?, "
                    + "user_name=? where "
                    + "user_id=?;";
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(sql);
            stat.setString(1, email);
            stat.setString(2, password);
            stat.setString(3, contact);
            stat.setBoolean(4, superAdmin);
            stat.setString(5, name);

            stat.setInt(6, userID);

            int res = stat.executeUpdate();
            stat.close();

            // Returns the row count, so 0 means no user with that id; -2 marks a duplicate entry
            // and -1 any other error.
            return res;

        } catch (Exception e) {
            if (e.getMessage().contains("Duplicate entry")) {
                return -2;
            }
        }

        return -1;
    }

    /**
     * Replaces the password column of userID with pass as given; true only when exactly one row
     * changed.
     */
    public boolean updatePassword(String pass, int userID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("update " + TableUser.table_name
                    + " set user_password=? where user_id=?;");
            stat.setString(1, pass);
            stat.setInt(2, userID);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return false;
            }
            return true;
        } catch (Exception e) {
            System.err.println("Alter pass: " + e);
        }
        return false;
    }

    /**
     * Matches email and password column values exactly and returns a UserData with only id, type
     * and storeId filled, or null when nothing matches. Exceptions are swallowed silently and also
     * give null.
     */
    public UserData login(String email, String pass) {
        UserData user = null;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String cols = "user_id, user_type, store_id ";

            String query = "select " + cols + " from " + TableUser.table_name
                    + " where user_email=? and user_password=?;";
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setString(1, email);
            stat.setString(2, pass);
            ResultSet r = stat.executeQuery();
            // If several rows match, a new UserData is created for each and the last one read is
            // returned.
            while (r.next()) {
                user = new UserData();
                user.id = r.getInt("user_id");
                user.type = r.getInt("user_type");
                user.storeId = r.getInt("store_id");
            }
            r.close();
            stat.close();
        } catch (Exception e) {
        }
        return user;
    }

    /**
     * Opens a session row for userID with auto_close 0 and returns its id, or -1 on failure.
     */
    public int startSession(int userID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            // The tab inside the column list is ordinary SQL whitespace between column names.
            String sql = "insert into " + TableLoginSession.table_name + "(user_id,\tauto_close) values(?,?);";

            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setInt(1, userID);
            stmt.setInt(2, 0);

            int res = stmt.executeUpdate();
            stmt.close();

            if (res != 1) {
                return -1;
            }

            // The session id is the highest session_id in the whole table, not limited to this
            // user.
            return getLastID_from_no_src(TableLoginSession.table_name, "session_id");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Deletes the session row; true only when exactly one row was removed, so ending an
     * already-deleted session returns false.
     */
    public boolean endSession(int sessionID) {
        int res = deleteById_From(TableLoginSession.table_name, "session_id", sessionID);
        if (res == 1) {
            return true;
        }
        return false;
    }

    /**
     * Sets auto_close to 1 on every session row of userID, which the polling thread in
     * autoCloseInvalidSession watches for.
     */
    public boolean setSessionToAutoClose(int userID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String sql = "update " + TableLoginSession.table_name + " set auto_close=? where user_id=?;";
            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setInt(1, 1);
            stmt.setInt(2, userID);

            int res = stmt.executeUpdate();
            stmt.close();

            // Only a count of exactly 1 gives true, so a user with two open sessions has both
            // flagged and still gets false.
            if (res != 1) {
                return false;
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Reads auto_close of the session and turns 0 into false and 1 into true.
     */
    public boolean autoCloseSession(int sessionID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select auto_close from " + TableLoginSession.table_name + " where session_id=?;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, sessionID);

            ResultSet r = stat.executeQuery();

            // If the session row is gone, autoClose stays 0 and the answer is false.
            int autoClose = 0;
            while (r.next()) {
                autoClose = r.getInt(1);
            }
            r.close();
            stat.close();

            // Indexing a two-element array maps 0 and 1; any other stored value throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into false.
            return new Boolean[]{false, true}[autoClose];

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * True when at least one session row exists for userID, regardless of its auto_close value;
     * limit 1 keeps the read to a single row.
     */
    public boolean hasActiveSessions(int userID) {
        boolean flag = false;

        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String query = "select auto_close from " + TableLoginSession.table_name + " where user_id=? limit 1;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, userID);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                flag = true;
            }
            r.close();
            stat.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Holds the most recently started polling thread; a second call to autoCloseInvalidSession
     * replaces the reference while the earlier thread keeps running.
     */
    Thread threadAutoClose;

    /**
     * Starts a thread that loops without end, every 6000 ms asking autoCloseSession whether this
     * session was flagged. On the first true it deletes the session and ends the whole JVM with
     * System.exit(0). The thread shares this object's connection with any other caller.
     */
    public void autoCloseInvalidSession(int sessionID) {
        long inteval = 6000L;
        
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Thread.sleep is static, so this pauses the thread running this loop; an
                        // interrupt is printed and the loop simply continues.
                        threadAutoClose.sleep(inteval);

                        if (autoCloseSession(sessionID)) {
                            //close session and exit system
                            endSession(sessionID);
                            // The session row is deleted before exiting, so after this point no
                            // session for this id remains in the table.
                            System.exit(0); //exit System
                        }
                    } catch (InterruptedException e) {
                        System.out.println("Thread error : " + e);
                    }
                }
            }
        };
        threadAutoClose = new Thread(runnable);
        threadAutoClose.start();

    }

    /**
     * Inserts a stock item for i.storeID and returns its item_id, the highest under that store, or
     * -1 on failure.
     */
    public int insertItem(ItemData i) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("insert into " + TableStockItems.table_name
                    + "(item_reference,item_barcode,item_description,item_category,item_costPrice,item_sellPrice,item_quantity, "
                    + "item_has_vat,item_supplier, in_box,item_type, item_expires,item_expiry_date, store_id, item_box_price)"
                    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");

            // The barcode is written to both item_reference and item_barcode.
            stat.setString(1, i.barcode);
            stat.setString(2, i.barcode);
            stat.setString(3, i.desc);
            stat.setString(4, i.category);
            stat.setDouble(5, i.costPrice);
            stat.setDouble(6, i.sellingPrice);
            stat.setInt(7, i.curQty);
            stat.setBoolean(8, i.hasVat);
            stat.setString(9, i.supplier);
            stat.setInt(10, i.inBox);
            stat.setInt(11, i.itemType);
            stat.setBoolean(12, i.canExpire);
            stat.setString(13, i.expiryDate);
            stat.setInt(14, i.storeID);
            stat.setDouble(15, i.boxPrice);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }

            // The store scope is used to find the key, so concurrent inserts into other stores
            // cannot be picked up here.
            return getLastID_fromTableCol_WhereControlCol_EqualValue(TableStockItems.table_name, "item_id", "store_id", i.storeID);

        } catch (Exception e) {
            System.out.println("Insert error: " + e);
        }
        return -1;
    }

    /**
     * Updates description, category, both prices, VAT, supplier, box count and price, expiry flag
     * and date, and minimum quantity of item i.id.
     */
    public int updateItem(ItemData i) {
        try {
            String sql = "update " + TableStockItems.table_name
                    + " set item_barcode=?, "
                    + "item_reference=?, "
                    + "item_description=?,"
                    + "item_category=?, "
                    + "item_costPrice=?, "
                    + "item_sellPrice=?, "
                    + "item_has_vat=?, "
                    + "item_supplier = ?, "
                    + "in_box=?, "
                    + "item_expires=?, "
                    + "item_expiry_date = ?, "
                    + "item_min_qty=?, "
                    + "item_box_price=?"
                    + " where item_id=?;";
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(sql);

            // As on insert, the barcode fills both the barcode and the reference column.
            stat.setString(1, i.barcode);
            stat.setString(2, i.barcode);
            stat.setString(3, i.desc);
            stat.setString(4, i.category);
            stat.setDouble(5, i.costPrice);
            stat.setDouble(6, i.sellingPrice);
            stat.setBoolean(7, i.hasVat);
            stat.setString(8, i.supplier);
            stat.setInt(9, i.inBox);
            stat.setBoolean(10, i.canExpire);
            stat.setString(11, i.expiryDate);
            stat.setInt(12, i.minQty);
            stat.setDouble(13, i.boxPrice);

            stat.setInt(14, i.id);

            int res = stat.executeUpdate();
            stat.close();

            return res;

        } catch (Exception e) {
            System.err.println("Upd item: " + e);
        }
        return -1;
    }

    /**
     * Deletes every item row of the store and returns how many were removed, or -1 on error.
     */
    public int deleteAllItems(int storeID) {
        try {
            String sql = "delete from " + TableStockItems.table_name + " where store_id=?;";
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(sql);
            stat.setInt(1, storeID);

            int res = stat.executeUpdate();
            stat.close();

            return res;

        } catch (Exception e) {
            System.err.println("Upd item: " + e);
        }
        return -1;
    }

    /**
     * Lists type-0 items of the store whose item_quantity is at or below item_min_qty, each as a
     * string of quantity, barcode and description, in descending description order.
     */
    public DefaultListModel getLowStock(int storeID, boolean gestaoPorLotes) {
        DefaultListModel stockList = new DefaultListModel();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String mvtQty = TableStockItems.table_name + ".item_quantity";
            // With gestaoPorLotes the displayed quantity becomes the sum of non-zero
            // qty_deductible over items_moved rows whose movement has mvt_source 1; the where
            // filter still compares the item_quantity column.
            if (gestaoPorLotes) {
                mvtQty = "select sum(items_moved.qty_deductible) from items_moved, stock_movement where items_moved.item_id=" + TableStockItems.table_name + ".item_id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1 and items_moved.qty_deductible!=0";
            }

            String cols = "item_barcode, item_description, item_category, "
                    + "(" + mvtQty + ") qty";
            String q = "select " + cols + " from " + TableStockItems.table_name
                    + " where store_id=? and item_type=0 and item_quantity <= item_min_qty order by item_description desc;";

            PreparedStatement stat = connection.prepareStatement(q);
            stat.setInt(1, storeID);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                String barCode = r.getString("item_barcode");
                String name = r.getString("item_description");
                // A sum over no matching lote rows is SQL NULL, which getInt reads as 0.
                int quantity = r.getInt("qty");
                // Example: quantity 3, barcode 789 and description Soap give the entry 3, 789
                // Soap.
                stockList.addElement(quantity + ", " + barCode + " " + name);
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("stock notification error: " + e);

        }
        return stockList;
    }

    /**
     * Lists type-0 items of the store that have an items_moved row with remaining qty_deductible
     * and expiry_date no later than today plus numDays, past dates included.
     */
    public DefaultListModel getExpiringStock(int numDays, String today, int storeID, boolean gestaoPorLotes) {
        int row = 0;
        DefaultListModel stockList = new DefaultListModel();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String mvtQty = TableStockItems.table_name + ".item_quantity";
            if (gestaoPorLotes) {
                mvtQty = "select sum(items_moved.qty_deductible) from items_moved, stock_movement where items_moved.item_id=" + TableStockItems.table_name + ".item_id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1 and items_moved.qty_deductible!=0";
            }

            String cols = TableStockItems.table_name + ".item_barcode, " + TableStockItems.table_name + ".item_description, "
                    + TableStockItems.table_name + ".item_category, "
                    + "(" + mvtQty + ") qty"
                    + ", " + TableStockItems.table_name + ".item_expiry_date";
            // The join produces one result row per qualifying items_moved row, so an item with two
            // such rows appears twice; today is inserted inside quotes and numDays as a number.
            String q = "select " + cols + " from " + TableStockItems.table_name + ", items_moved where " + TableStockItems.table_name + ".store_id=? and " + TableStockItems.table_name + ".item_type=0 and "
                    + TableStockItems.table_name + ".item_id = items_moved.item_id and items_moved.qty_deductible > 0 and items_moved.expiry_date <= date_add('" + today + "', interval " + numDays + " day)"
                    + " order by " + TableStockItems.table_name + ".item_description desc;";

            PreparedStatement stat = connection.prepareStatement(q);
            stat.setInt(1, storeID);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                String barCode = r.getString("item_barcode");
                String name = r.getString("item_description");
                int quantity = r.getInt("qty");
                String expiryDate = r.getString("item_expiry_date");
                // The Exp part shows the item's item_expiry_date column, not the expiry date of
                // the items_moved row that matched; example text: Soap (789)  Qtd: 3   Exp:
                // followed by that date in quotes.
                stockList.addElement(name + " (" + barCode + ")  Qtd: " + quantity + "   Exp: '" + expiryDate + "'");
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("stock notification error: " + e);
        }

        return stockList;
    }

    /**
     * Returns ItemData for the items of the store, sorted by category. itemTypeToShow -1, 0 or 1
     * selects all items, type 0 or type 1; addRowLimit 1 appends limit rowLimit; getStkTotal 1
     * adds a rev column per item.
     */
    public List getStockItems(int storeID, int itemTypeToShow, int addRowLimit, int rowLimit, boolean gestLotes, int getStkTotal) {
        List items = new ArrayList();
        // Index 1 adds rev as selling price times quantity; with index 0 no rev column exists and
        // rev is not read.
        String[] stockTotal = {"", ", (item_sellPrice * (item_quantity)) rev"};

        String cols = "item_id, item_barcode, item_reference, item_description, item_category, item_supplier, "
                + "(item_quantity) qty, "
                + "(item_costPrice) cost_price, "
                + "(item_sellPrice) sale_price, "
                + "item_has_vat, in_box, item_image_loc, item_type, item_expires, item_expiry_date, item_min_qty, "
                + "item_box_price " + stockTotal[getStkTotal];
        // Indexed with itemTypeToShow + 1, so -1 maps to no filter, 0 to type 0 and 1 to type 1;
        // any other value throws outside the try.
        String[] itemTypeBit = {"", " and item_type=0", " and item_type=1 "};
        String[] limit = {"", "limit " + rowLimit};

        // Example: itemTypeToShow 0, addRowLimit 1 and rowLimit 50 give where store_id=? and
        // item_type=0 order by item_category asc limit 50.
        String query = "select " + cols + " from " + TableStockItems.table_name
                + " where store_id=? " + itemTypeBit[itemTypeToShow + 1] + " order by item_category asc " + limit[addRowLimit] + ";";

        // With gestLotes, quantity, prices and rev come from items_moved instead of the item row:
        // qty sums the item's non-zero qty_deductible, and cost and sale price come from the first
        // source-1 row with remaining stock, earliest expiry first and lower mvt_id on ties.
        if (gestLotes) {

            String mvtQty = "select sum(qty_deductible) from items_moved where item_id=" + TableStockItems.table_name + ".item_id and qty_deductible!=0";
            String mvtCost = "select items_moved.item_cost_price from items_moved, stock_movement where items_moved.item_id=" + TableStockItems.table_name + ".item_id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1 and items_moved.qty_deductible>0 order by items_moved.expiry_date asc, items_moved.mvt_id asc limit 1";

            String mvtSale = "select items_moved.item_sell_price from items_moved, stock_movement where items_moved.item_id=" + TableStockItems.table_name + ".item_id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1 and items_moved.qty_deductible>0 order by items_moved.expiry_date asc, items_moved.mvt_id asc limit 1";

            // stockTotal[1] is replaced before cols is rebuilt, so getStkTotal 1 now selects the
            // lote-based rev: selling price times remaining quantity over source-1 rows.
            stockTotal[1] = ", (select sum(items_moved.item_sell_price * items_moved.qty_deductible)  from items_moved, stock_movement"
                    + " where items_moved.item_id = " + TableStockItems.table_name + ".item_id and items_moved.qty_deductible>0 and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1) rev";

            cols = "item_id, item_barcode, item_reference, item_description, item_category, item_supplier, "
                    + "(" + mvtQty + ") qty, "
                    + "(" + mvtCost + ") cost_price, "
                    + "(" + mvtSale + ") sale_price, "
                    + "item_has_vat, in_box, item_image_loc, item_type, item_expires, item_expiry_date, item_min_qty, "
                    + "item_box_price " + stockTotal[getStkTotal];
        

        itemTypeBit = new String[]{"", " and item_type=0", " and item_type=1 "};
        limit = new String[]{"", "limit " + rowLimit};

        // The query is rebuilt because the earlier string captured the old cols value;
        // placeholders stay the same, so the binding below works for both modes.
        query = "select " + cols + " from " + TableStockItems.table_name
                + " where store_id=? " + itemTypeBit[itemTypeToShow + 1] + " order by item_category asc " + limit[addRowLimit] + ";";

        System.out.println("query: " + query);
        }

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                ItemData item = new ItemData();
                item.id = r.getInt("item_id");
                item.barcode = r.getString("item_barcode");
                item.ref = r.getString("item_reference");
                item.desc = r.getString("item_description");
                item.category = r.getString("item_category");

                // Both modes alias their values as qty, cost_price and sale_price, so this mapping
                // serves either query; an item without qualifying lote rows reads 0 for each.
                item.sellingPrice = r.getDouble("sale_price");
                item.costPrice = r.getDouble("cost_price");
                item.curQty = r.getInt("qty");
                item.hasVat = r.getBoolean("item_has_vat");
                item.serverImgName = r.getString("item_image_loc");
                item.itemType = r.getInt("item_type");
                item.canExpire = r.getBoolean("item_expires");
                item.expiryDate = r.getString("item_expiry_date");
                item.minQty = r.getInt("item_min_qty");
                item.boxPrice = r.getDouble("item_box_price");
                item.inBox = r.getInt("in_box");

                // rev exists in the result only when getStkTotal is 1, so it is read only then.
                if (getStkTotal == 1) {
                    item.rev = r.getDouble("rev");
                }

                item.storeID = storeID;

                items.add(item);
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);

        }

        return items;
    }

    /**
     * Same column and lote logic as getStockItems, plus a filter keeping items whose barcode,
     * item_id, description, category or selling price contains value.
     */
    public List getStockItems_search(int storeID, int itemTypeToShow, int addRowLimit, int rowLimit, String value, boolean gestLotes, int getStkTotal) {
        List items = new ArrayList();

        String[] stockTotal = {"", ", (item_sellPrice * (item_quantity)) rev"};

        String cols = "item_id, item_barcode, item_reference, item_description, item_category, item_supplier, "
                + "(item_quantity) qty, "
                + "(item_costPrice) cost_price, "
                + "(item_sellPrice) sale_price, "
                + "item_has_vat, in_box, item_image_loc, item_type, item_expires, item_expiry_date, item_min_qty, "
                + "item_box_price " + stockTotal[getStkTotal];
        String[] itemTypeBit = {"", " and item_type=0", " and item_type=1 "};
        String[] limit = {"", "limit " + rowLimit};

        // item_id and item_sellPrice are matched with like, so the database compares their text
        // form; value 12 matches item_id 112 as well as 12.
        String query = "select " + cols + " from " + TableStockItems.table_name
                + " where store_id=? " + itemTypeBit[itemTypeToShow + 1]
                + " and (item_barcode like ? "
                + " or item_id like ?"
                + " or item_description like ?"
                + " or item_category like ?"
                + " or item_sellPrice like ?)"
                + " order by item_category asc " + limit[addRowLimit] + ";";

        // The lote branch changes only the selected columns; the search placeholders and their
        // order stay as in the plain query.
        if (gestLotes) {
            String mvtQty = "select sum(qty_deductible) from items_moved where item_id=" + TableStockItems.table_name + ".item_id and qty_deductible!=0";
            String mvtCost = "select items_moved.item_cost_price from items_moved, stock_movement where items_moved.item_id=" + TableStockItems.table_name + ".item_id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1 and items_moved.qty_deductible>0 order by items_moved.expiry_date asc, items_moved.mvt_id asc limit 1";

            String mvtSale = "select items_moved.item_sell_price from items_moved, stock_movement where items_moved.item_id=" + TableStockItems.table_name + ".item_id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1 and items_moved.qty_deductible>0 order by items_moved.expiry_date asc, items_moved.mvt_id asc limit 1";

            stockTotal[1] = ", (select sum(items_moved.item_sell_price * items_moved.qty_deductible)  from items_moved, stock_movement"
                    + " where items_moved.item_id = " + TableStockItems.table_name + ".item_id and items_moved.qty_deductible>0 and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1) rev";

            cols = "item_id, item_barcode, item_reference, item_description, item_category, item_supplier, "
                    + "(" + mvtQty + ") qty, "
                    + "(" + mvtCost + ") cost_price, "
                    + "(" + mvtSale + ") sale_price, "
                    + "item_has_vat, in_box, item_image_loc, item_type, item_expires, item_expiry_date, item_min_qty, "
                    + "item_box_price " + stockTotal[getStkTotal];
        

        itemTypeBit = new String[]{"", " and item_type=0", " and item_type=1 "};
        limit = new String[]{"", "limit " + rowLimit};

        // In lote mode the search still filters on the item_sellPrice column, while the sale_price
        // returned comes from the lote row.
        query = "select " + cols + " from " + TableStockItems.table_name
                + " where store_id=? " + itemTypeBit[itemTypeToShow + 1]
                + " and (item_barcode like ? "
                + " or item_id like ?"
                + " or item_description like ?"
                + " or item_category like ?"
                + " or item_sellPrice like ?)"
                + " order by item_category asc " + limit[addRowLimit] + ";";

        System.out.println("query: " + query);
        }

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            // Placeholder 1 is the store id and placeholders 2 to 6 are the five like patterns, in
            // the order of the where clause.
            stat.setInt(1, storeID);
            // same pattern for every searched column
            for (int i = 2; i <= 6; i++) {
                stat.setString(i, "%" + value + "%");
            }

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                ItemData item = new ItemData();
                item.id = r.getInt("item_id");
                item.barcode = r.getString("item_barcode");
                item.ref = r.getString("item_reference");
                item.desc = r.getString("item_description");
                item.category = r.getString("item_category");

                item.sellingPrice = r.getDouble("sale_price");
                item.costPrice = r.getDouble("cost_price");

                item.curQty = r.getInt("qty");
                item.hasVat = r.getBoolean("item_has_vat");
                item.serverImgName = r.getString("item_image_loc");
                item.itemType = r.getInt("item_type");
                item.canExpire = r.getBoolean("item_expires");
                item.expiryDate = r.getString("item_expiry_date");
                item.minQty = r.getInt("item_min_qty");
                item.boxPrice = r.getDouble("item_box_price");
                item.inBox = r.getInt("in_box");

                if (getStkTotal == 1) {
                    item.rev = r.getDouble("rev");
                }

                item.storeID = storeID;

                items.add(item);
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);

        }

        return items;
    }

    /**
     * Returns up to 15 descriptions of type-0 items of the store that contain desc; each ItemData
     * carries only desc and storeID.
     */
    public List getStockItemsByDesc(int storeID, String desc) {
        List items = new ArrayList();

        String cols = "item_description";
        String query = "select " + cols + " from " + TableStockItems.table_name
                + " where store_id=? "
                + "and item_description like ?"
                + " and item_type=0"
                + " order by item_category asc "
                + "limit 15;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setString(2, "%" + desc + "%");

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                ItemData item = new ItemData();
                item.desc = r.getString("item_description");
                item.storeID = storeID;
                items.add(item);
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error like desc: " + e);

        }

        return items;
    }

    /**
     * Warehouse counterpart: up to 15 descriptions of the warehouse containing desc, without an
     * item-type filter.
     */
    public List getStockItemsByDescWH(int warehouseID, String desc) {
        List items = new ArrayList();

        String cols = "description";
        String query = "select " + cols + " from " + TableWarehouseStock.table_name
                + " where warehouse_id=? "
                + "and description like ?"
                + " limit 15;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, warehouseID);
            stat.setString(2, "%" + desc + "%");

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                ItemData item = new ItemData();
                item.desc = r.getString("description");
                // The warehouse id is stored in the storeID field of each result.
                item.storeID = warehouseID;
                items.add(item);
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error like desc: " + e);

        }

        return items;
    }

    /**
     * Returns {rev, cost, 0, num_items, sum_items} for a store when sourceType is 0 or a warehouse
     * when sourceType is 1; sourceType picks both the column set and the table and filter of the
     * query.
     */
    public Object[] getStockTotals(int sourceType, int sourceID, boolean gestLotes) {
        //rev, cost, (unused), num_items, sum_items
        Object[] totals = {0, 0, 0, 0, 0};

        // Index 0 uses the store table's column names and index 1 the warehouse's; in plain mode
        // rev and cost sum price times quantity over every row of the source.
        String[] cols = {
            "(sum(item_sellPrice*item_quantity)) rev, "
            + "(sum(item_costPrice*item_quantity)) cost, (count(item_id)) num_items,"
            + "(sum(item_quantity)) sum_items",
            "(sum(sellPrice*quantity)) rev, "
            + "(sum(costPrice*quantity)) cost, (count(id)) num_items,"
            + "(sum(quantity)) sum_items"
        };

        // In lote mode rev and cost sum price times remaining qty_deductible from items_moved,
        // using mvt_source 1 for a store and 2 for a warehouse, and sum_items adds the non-zero
        // remaining quantities.
        if (gestLotes) {
            cols = new String[]{
                "(SELECT sum(items_moved.item_sell_price * items_moved.qty_deductible)  FROM items_moved, stock_movement"
                + " WHERE items_moved.item_id = " + TableStockItems.table_name + ".item_id and items_moved.qty_deductible>0 and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1) rev, "
                + "(SELECT sum(items_moved.item_cost_price * items_moved.qty_deductible)  FROM items_moved, stock_movement"
                + " WHERE items_moved.item_id = " + TableStockItems.table_name + ".item_id and items_moved.qty_deductible>0 and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1) cost, (count(item_id)) num_items,"
                + "(select sum(items_moved.qty_deductible) from items_moved, stock_movement where items_moved.item_id=" + TableStockItems.table_name + ".item_id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=1 and items_moved.qty_deductible!=0) sum_items",
                "(SELECT sum(items_moved.item_sell_price * items_moved.qty_deductible)  FROM items_moved, stock_movement"
                + " WHERE items_moved.item_id = " + TableWarehouseStock.table_name + ".id and items_moved.qty_deductible>0 and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=2) rev, "
                + "(SELECT sum(items_moved.item_cost_price * items_moved.qty_deductible)  FROM items_moved, stock_movement"
                + " WHERE items_moved.item_id = " + TableWarehouseStock.table_name + ".id and items_moved.qty_deductible>0 and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=2) cost, (count(id)) num_items,"
                + "(select sum(items_moved.qty_deductible) from items_moved, stock_movement where items_moved.item_id=" + TableWarehouseStock.table_name + ".id and items_moved.mvt_id=stock_movement.mvt_id and stock_movement.mvt_source=2 and items_moved.qty_deductible!=0) sum_items"
            };
        }

        String queryStore = "select " + cols[sourceType] + " from " + TableStockItems.table_name + " where store_id=? ;";
        String queryWH = "select " + cols[sourceType] + " from " + TableWarehouseStock.table_name + " where warehouse_id=? ;";

        // Only the query matching sourceType is sent; a sourceType outside 0 and 1 has already
        // thrown when cols was indexed, outside the try.
        String query = new String[]{queryStore, queryWH}[sourceType];

        System.out.println("Q: " + query);
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, sourceID);

            ResultSet r = stat.executeQuery();

            // After a row is read, elements 0 and 1 hold Double and 3 and 4 hold Integer; element
            // 2 keeps its initial 0, and a sum over an empty source reads as 0.
            while (r.next()) {
                totals[0] = r.getDouble("rev");
                totals[1] = r.getDouble("cost");
                totals[3] = r.getInt("num_items");
                totals[4] = r.getInt("sum_items");
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);

        }

        return totals;
    }

    /**
     * Reads item_quantity through the caller's Connection, which is neither connected lazily nor
     * closed here; an unknown id and an error both return 0, the same as an empty stock.
     */
    public int inStock(int id, Connection con) {
        int dbQty = 0;
        try {

            String query = "select item_quantity from "
                    + TableStockItems.table_name + " where item_id = ?;";

            PreparedStatement stat = con.prepareStatement(query);
            stat.setInt(1, id);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                dbQty = r.getInt("item_quantity");
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("in stock check error: " + e);
        }
        return dbQty;
    }

    /**
     * Same lookup as inStock but on the shared connection; 0 for an unknown item or any error.
     */
    public int getQty(int itemID) {
        int quantity = 0;
        try {

            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("select item_quantity from " + TableStockItems.table_name + " where item_id=?;");
            stat.setInt(1, itemID);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                quantity = r.getInt("item_quantity");
            }
            stat.close();

        } catch (Exception e) {
            System.out.println("Get qty error: " + e);
        }

        return quantity;
    }

    /**
     * Looks the item up by store and exact barcode and returns an ItemData built from its id and
     * quantity, or null when absent or on error.
     */
    public ItemData existInStore(int storeID, String barcode, String desc) {
        ItemData item = null;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String q = "select item_id, item_quantity from " + TableStockItems.table_name
                    + " where store_id=? and item_barcode=?;";
            PreparedStatement stat = connection.prepareStatement(q);

            stat.setInt(1, storeID);
            stat.setString(2, barcode);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                int id = r.getInt("item_id");
                int qty = r.getInt("item_quantity");

                item = new ItemData(id, qty);
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("Get qty error: " + e);
        }

        return item;
    }

    /**
     * True when at least one row of table has col equal to val and col1 equal to val1; table and
     * column names go into the text as given, and only val1 is bound as a parameter.
     */
    public boolean existSuchItemInSource(String table, String col, int val, String col1, String val1) {
        boolean flag = false;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String q = "select " + col + " from " + table
                    + " where " + col + "=" + val + " and " + col1 + "=?;";

            System.out.println("Q: " + q);
            PreparedStatement stat = connection.prepareStatement(q);
            stat.setString(1, val1);

            ResultSet r = stat.executeQuery();

            // r.next() is true as soon as a first row exists, so duplicate rows give the same
            // answer.
            flag = r.next();
            stat.close();

        } catch (Exception e) {
            System.err.println("Get qty error: " + e);
        }

        return flag;
    }

    /**
     * Returns the store's item with this exact barcode, with curQty and inStock both set from
     * item_quantity and type_ copied from itemType; null when not found.
     */
    public ItemData getStockItemByBarcode(int storeID, String barcode) {
        ItemData item = null;
        String cols = "item_id, item_barcode, item_reference, item_description, item_category, item_supplier, "
                + "item_quantity, item_costPrice, item_sellPrice, item_has_vat, in_box, item_image_loc, "
                + "item_type, item_expires, item_expiry_date, item_min_qty";

        String[] itemTypeBit = {"", " and item_type=0", " and item_type=1 "};

        String query = "select " + cols + " from " + TableStockItems.table_name
                + " where store_id=? and item_barcode=?;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setString(2, barcode);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                item = new ItemData();
                item.id = r.getInt("item_id");
                item.barcode = r.getString("item_barcode");
                item.ref = r.getString("item_reference");
                item.desc = r.getString("item_description");
                item.category = r.getString("item_category");

                item.sellingPrice = r.getDouble("item_sellPrice");
                item.costPrice = r.getDouble("item_costPrice");
                item.curQty = r.getInt("item_quantity");
                // curQty and inStock start out equal here; anything that later changes one does
                // not change the other.
                item.inStock = r.getInt("item_quantity");
                item.hasVat = r.getBoolean("item_has_vat");
                item.serverImgName = r.getString("item_image_loc");
                item.itemType = r.getInt("item_type");
                item.type_ = item.itemType;
                item.canExpire = r.getBoolean("item_expires");
                item.expiryDate = r.getString("item_expiry_date");
                item.minQty = r.getInt("item_min_qty");

                item.storeID = storeID;
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);
        }

        return item;
    }

    /**
     * Same mapping as getStockItemByBarcode but selected by item_id alone, so storeID is not set
     * on the result.
     */
    public ItemData getStockItemByID(int id) {
        ItemData item = null;
        String cols = "item_id, item_barcode, item_reference, item_description, item_category, item_supplier, "
                + "(item_quantity) qty, item_costPrice, item_sellPrice, item_has_vat, in_box, item_image_loc, "
                + "item_type, item_expires, item_expiry_date, item_min_qty";
        String[] itemTypeBit = {"", " and item_type=0", " and item_type=1 "};

        String query = "select " + cols + " from " + TableStockItems.table_name
                + " where item_id=?;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, id);

            ResultSet r = stat.executeQuery();

            while (r.next()) {
                item = new ItemData();
                item.id = r.getInt("item_id");
                item.barcode = r.getString("item_barcode");
                item.ref = r.getString("item_reference");
                item.desc = r.getString("item_description");
                item.category = r.getString("item_category");

                item.sellingPrice = r.getDouble("item_sellPrice");
                item.costPrice = r.getDouble("item_costPrice");
                item.curQty = r.getInt("qty");
                item.inStock = r.getInt("qty");
                item.hasVat = r.getBoolean("item_has_vat");
                item.serverImgName = r.getString("item_image_loc");
                item.itemType = r.getInt("item_type");
                item.type_ = item.itemType;
                item.canExpire = r.getBoolean("item_expires");
                item.expiryDate = r.getString("item_expiry_date");
                item.minQty = r.getInt("item_min_qty");
            }
            stat.close();
        } catch (SQLException e) {
            System.err.println("display items error: " + e);
        }

        return item;
    }

    /**
     * Overwrites quantity, cost and sale price of the store's items matched by barcode, one
     * batched update per list element.
     */
    public boolean reconcileStockInStore(List items, int storeID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update " + TableStockItems.table_name
                    + " set item_quantity=?, item_costPrice=?,"
                    + "item_sellPrice=? where item_barcode=? and store_id = ?;");

            int size = items.size();
            // The loop starts at index 1, so the element at index 0 is never written.
            for (int i = 1; i < size; i++) {
                ItemData dt = (ItemData) items.get(i);
                stat.setInt(1, dt.curQty);
                // Both prices are narrowed to float before binding.
                stat.setFloat(2, (float) dt.costPrice);
                stat.setFloat(3, (float) dt.sellingPrice);
                stat.setString(4, dt.barcode);
                stat.setInt(5, storeID);

                stat.addBatch();
            }
            stat.executeBatch();
            stat.close();
            // true means the batch ran without an exception; barcodes that match no row are not
            // reported.
            return true;

        } catch (Exception e) {
            System.err.println("Store stock reconcile Error : " + e);
            return false;
        }
    }

    /**
     * Warehouse counterpart of reconcileStockInStore: overwrites quantity and both prices by
     * barcode within whID, again starting at list index 1.
     */
    public boolean reconcileWHStockInStore(List items, int whID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update " + TableWarehouseStock.table_name
                    + " set quantity=?, costPrice=?, sellPrice=? where barcode=? and warehouse_id=?;");

            int size = items.size();
            for (int i = 1; i < size; i++) {
                ItemData dt = (ItemData) items.get(i);
                stat.setInt(1, dt.curQty);
                stat.setFloat(2, (float) dt.costPrice);
                stat.setFloat(3, (float) dt.sellingPrice);
                stat.setString(4, dt.barcode);
                stat.setInt(5, whID);

                stat.addBatch();
            }
            stat.executeBatch();
            stat.close();
            return true;

        } catch (Exception e) {
            System.err.println("Store stock reconcile Error : " + e);
            return false;
        }
    }

    /**
     * Inserts a warehouse item with refBar as both reference and barcode and returns its id, the
     * highest under warehouseID; an SQLException is dropped without any message and gives -1.
     */
    public int insertWHItem(String refBar, String Name, String Cat, double BP, double SP, int Quan, boolean hasVat, String Supplier, int inBox, int warehouseID, int companyID) {

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into " + TableWarehouseStock.table_name
                    + "(reference, barcode,description, category,costPrice, sellPrice,quantity, supplier,warehouse_id, company_id,in_box)"
                    + " values(?,?,?,?,? ,?,?,?,?,?,?);");

            stat.setString(1, refBar);
            stat.setString(2, refBar);
            stat.setString(3, Name);
            stat.setString(4, Cat);
            stat.setDouble(5, BP);
            stat.setDouble(6, SP);
            stat.setInt(7, Quan);
            stat.setString(8, Supplier);
            stat.setInt(9, warehouseID);
            stat.setInt(10, companyID);
            stat.setInt(11, inBox);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }

            // The key lookup is scoped by warehouse, while companyID is only written.
            return getLastID_fromTableCol_WhereControlCol_EqualValue(TableWarehouseStock.table_name, "id", "warehouse_id", warehouseID);

        } catch (SQLException e) {
        }
        return -1;
    }

    /**
     * Deletes every item of the warehouse within the company and returns the count; an error
     * returns 0, the same as when nothing was deleted.
     */
    public int deleteAllWHItems(int companyID, int warehouseID) {
        int res = 0;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("delete from " + TableWarehouseStock.table_name
                    + " where company_id=? and warehouse_id=?;");
            stat.setInt(1, companyID);
            stat.setInt(2, warehouseID);

            res = stat.executeUpdate();
            stat.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Returns the company's warehouses as Object arrays.
     */
    public List getWarhouseIDs(int companyID) {
        List list = new ArrayList();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String query = "select name, address, id from " + TableWarehouse.table_name
                    + " where company_id = ?;";

            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                String name = r.getString(1);
                String address = r.getString(2);
                int id = r.getInt(3);

                // Each element is {id, name, address}, which differs from the select order of
                // name, address, id.
                list.add(new Object[]{id, name, address});
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("display warehouse error : " + e);
        }
        return list;
    }

    /**
     * Inserts a category with store and company and returns the executeUpdate count, or -1 on
     * error.
     */
    public int insertCategory(String name, int storeID, int companyID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into " + TableCategory.table_name
                    + "(name, store_id, company_id)"
                    + " values(?,?,?);");
            stat.setString(1, name);
            stat.setInt(2, storeID);
            stat.setInt(3, companyID);

            int res = stat.executeUpdate();
            stat.close();

            return res;

        } catch (Exception e) {
            System.err.println("Category error : " + e);
        }
        return -1;
    }

    /**
     * Returns category names of the whole company sorted by name; the store a category was
     * inserted with is not used as a filter.
     */
    public List getCategories(int companyID) {
        List catNames = new ArrayList();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String query = "select name from " + TableCategory.table_name + " where company_id = ? order by name asc;";
            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                catNames.add(r.getString("name"));
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("displayListError error: " + e);
        }
        return catNames;
    }

    /**
     * Inserts a cart row with every field taken from cartData and returns its cart_id, the highest
     * under cartData.store_id.
     */
    public int insertCart(CartData cartData) {

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into " + TableCart.table_name
                    + "(cart_saleDate,cart_receipt, cart_totalPrice, cart_payment_method, vendor_id,receipt_id_integer, "
                    + "cart_discount,client_id, cart_totalPaid, cart_vat, doc_type, cache_machine_id, vendor_shift_id, "
                    + "cart_status, store_id, cart_vat_percent,prescrita, comment)"
                    + "values(?, ?,?,?,?, ?,?, ?,?,?, ?,?,?, ?,?,? ,?,?);");

            stat.setString(1, cartData.cart_saleDate);
            stat.setString(2, cartData.cart_receipt);
            stat.setDouble(3, cartData.cart_totalPrice);
            stat.setInt(4, cartData.cart_payment_method);
            stat.setInt(5, cartData.vendor_id);
            stat.setInt(6, cartData.receipt_id_integer);
            stat.setDouble(7, cartData.cart_discount);
            stat.setInt(8, cartData.client_id);
            stat.setDouble(9, cartData.cart_totalPaid);
            // The VAT amount is narrowed to float before being bound as a double.
            stat.setDouble(10, (float) cartData.cart_vat);
            stat.setInt(11, cartData.doc_type);
            stat.setInt(12, cartData.cache_machine_id);
            stat.setInt(13, cartData.vendor_shift_id);
            stat.setInt(14, cartData.cart_status);
            stat.setInt(15, cartData.store_id);
            stat.setFloat(16, cartData.cart_vat_percent);
            stat.setBoolean(17, cartData.prescrita);
            stat.setString(18, cartData.comment);

            int res = stat.executeUpdate();
            stat.close();
            // Failure returns 0 rather than -1, which is why callers such as
            // sendLocalSalesToServer test for a positive id.
            if (res != 1) {
                return 0;
            }

            return getLastID_fromTableCol_WhereControlCol_EqualValue(TableCart.table_name, "cart_id", "store_id", cartData.store_id);

        } catch (Exception e) {
            System.err.println("Error insert to cart : " + e);
        }

        return 0;
    }

    /**
     * payTotals must hold at least five amounts, bound in order to the five payment columns after
     * cart_id; a shorter array throws, is caught, and returns 0, as any other error does.
     */
    public int insertCartPayMethods(int cartID, double payTotals[]) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into cart_payment_method(cart_id, cash, pos, mpesa, emola, simo) values(?,?,?,?,?,?);");

            stat.setInt(1, cartID);
            stat.setDouble(2, payTotals[0]);
            stat.setDouble(3, payTotals[1]);
            stat.setDouble(4, payTotals[2]);
            stat.setDouble(5, payTotals[3]);
            stat.setDouble(6, payTotals[4]);

            int res = stat.executeUpdate();
            stat.close();

            return res;

        } catch (Exception e) {
            System.err.println("Error insert to pay M : " + e);
        }

        return 0;
    }

    /**
     * Records every row of the cart table model as a sold item of cartID and lowers item_quantity
     * for rows of item type 0; other types are recorded without any stock change. The sold-item
     * batch runs first, then the deductions, and the local database is updated only after both
     * succeed.
     */
    public void register_soldItems(DefaultTableModel cartList, int cartID, int storeID, ServerLessDBFunctions serverLessDB) {
        int itemsInCart = cartList.getRowCount();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            //"0-itemID","1-Ref","2-Item Name","3-Price", "4-Qtd", "5-Total", 6 -Item Type
            //deduct quantity
            PreparedStatement statDeduct = connection.prepareStatement("update " + TableStockItems.table_name + " set item_quantity = item_quantity-?"
                    + " where item_id=? and store_id = ?;");

            PreparedStatement stat = connection.prepareStatement("insert into " + TableSoldItems.table_name
                    + "(item_id, item_price,qty_sold,cart_id,store_id) values(?,?,?,?,?);");
            int itemID = 0;
            int qtySold = 0;
            int itemType = 0;
            double price = 0.00;
            for (int row = 0; row < itemsInCart; row++) {
                // The casts require Integer at columns 0, 4 and 6 and Double at column 3; any
                // other type aborts the method before either batch is sent.
                itemID = (Integer) cartList.getValueAt(row, 0);
                price = (Double) cartList.getValueAt(row, 3);
                qtySold = (Integer) cartList.getValueAt(row, 4);
                itemType = (Integer) cartList.getValueAt(row, 6);

                stat.setInt(1, itemID);
                stat.setFloat(2, (float) price);
                stat.setInt(3, qtySold);
                stat.setInt(4, cartID);
                stat.setInt(5, storeID);
                stat.addBatch();

                //deduct quantity
                statDeduct.setInt(1, qtySold);
                statDeduct.setInt(2, itemID);
                statDeduct.setInt(3, storeID);
                // Parameters are set for every row but the deduction is queued only for type 0, so
                // rows of other types leave item_quantity unchanged.
                if (itemType == 0) {
                    statDeduct.addBatch();
                }
            }
            stat.executeBatch();
            // If this batch throws, the sold rows from the previous batch are already written and
            // the local deduction below is skipped.
            statDeduct.executeBatch();

            stat.close();
            statDeduct.close();

            //deduct the sold items in the local DB too
            serverLessDB.deduct_soldItems(cartList, storeID);

        } catch (Exception e) {
            System.err.println("Error insert sold item : " + e);
        }
    }

    /**
     * Same server-side recording and type-0 deduction as register_soldItems, but for SoldItem
     * objects read back from the local database, and without touching the local stock.
     */
    public void register_soldItems_toServer(List soldItems, int cartID, int storeID) {
        int itemsInCart = soldItems.size();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            //deduct quantity
            PreparedStatement statDeduct = connection.prepareStatement("update " + TableStockItems.table_name + " set item_quantity"
                    + " = item_quantity-?"
                    + " where item_id=? and store_id = ?;");

            PreparedStatement stat = connection.prepareStatement("insert into " + TableSoldItems.table_name
                    + "(item_id, item_price,qty_sold,cart_id,store_id) values(?,?,?,?,?);");
            int itemID = 0;
            int qtySold = 0;
            int itemType = 0;
            double price = 0.00;
            for (int row = 0; row < itemsInCart; row++) {
                SoldItem s = (SoldItem) soldItems.get(row);

                stat.setInt(1, s.item_id);
                stat.setFloat(2, s.item_price);
                stat.setInt(3, s.qty_sold);
                stat.setInt(4, cartID);
                stat.setInt(5, storeID);
                stat.addBatch();

                //deduct quantity
                statDeduct.setInt(1, s.qty_sold);
                statDeduct.setInt(2, s.item_id);
                statDeduct.setInt(3, storeID);
                // Only type-0 rows get their stock lowered, matching register_soldItems.
                if (s.item_type == 0) {
                    statDeduct.addBatch();
                }
            }
            stat.executeBatch();
            statDeduct.executeBatch();

            stat.close();
            statDeduct.close();

        } catch (Exception e) {
            System.err.println("Error insert sold item : " + e);
        }
    }

    /**
     * Lists the lote rows of itemID with remaining qty_deductible whose movement has source
     * mvtSrc, earliest expiry first then by mvt_id, as ItemData carrying mvtID and deductableQty;
     * this is the order in which the deduction methods consume stock.
     */
    public List<ItemData> getItemLoteData(int itemID, int mvtSrc) {
        List<ItemData> list = new ArrayList<>();
        String query = "SELECT items_moved.mvt_id, items_moved.qty_deductible FROM items_moved, stock_movement where item_id=? and qty_deductible>0"
                + " and stock_movement.mvt_id=items_moved.mvt_id and stock_movement.mvt_source=? order by items_moved.expiry_date, items_moved.mvt_id asc;";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, itemID);
            stat.setInt(2, mvtSrc);

            ResultSet r = stat.executeQuery();

            int rID = 0;
            while (r.next()) {
                ItemData dt = new ItemData();
                dt.mvtID = r.getInt("mvt_id");
                dt.deductableQty = r.getInt("qty_deductible");

                list.add(dt);
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("get lote date err Store : " + e);
        }

        return list;
    }

    /**
     * Same as the two-argument version but leaves out rows belonging to movement mvtID.
     */
    public List<ItemData> getItemLoteData(int itemID, int mvtID, int mvtSrc) {
        List<ItemData> list = new ArrayList<>();
        String query = "SELECT items_moved.mvt_id, items_moved.qty_deductible FROM items_moved, stock_movement where item_id=? and qty_deductible>0"
                + " and stock_movement.mvt_id=items_moved.mvt_id and stock_movement.mvt_source=? and stock_movement.mvt_id!=? order by items_moved.expiry_date, items_moved.mvt_id asc;";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, itemID);
            stat.setInt(2, mvtSrc);

            stat.setInt(3, mvtID);

            ResultSet r = stat.executeQuery();

            int rID = 0;
            while (r.next()) {
                ItemData dt = new ItemData();
                dt.mvtID = r.getInt("mvt_id");
                dt.deductableQty = r.getInt("qty_deductible");

                list.add(dt);
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("get lote date err MVT : " + e);
        }

        return list;
    }

    /**
     * Subtracts deductableQty from one items_moved row chosen by item and mvt_id; the callers in
     * this class never pass more than that row's remaining quantity. Errors are printed here and
     * do not reach the caller.
     */
    private void deduct_soldItems_fromLote(int loteID, int itemID, int deductableQty, int itemType) {
        try {

            if (connection == null) {
                connection = Connector.connect();
            }

            String q = "update items_moved set qty_deductible = qty_deductible-?"
                    + " where item_id=? and mvt_id=?;";

            PreparedStatement statDeduct = connection.prepareStatement(q);

            //deduct quantity
            statDeduct.setInt(1, deductableQty);
            statDeduct.setInt(2, itemID);
            statDeduct.setInt(3, loteID);
            statDeduct.execute();
            statDeduct.close();

        } catch (Exception e) {
            System.err.println("Error deduct lot qty : " + e);
        }
    }

    /**
     * Converts each cart row into a SoldItem with item id from column 0, quantity from column 4,
     * type from column 6 and price 0, then deducts each one from its lotes through
     * deduct_itemFrom_lote.
     */
    public void deduct_soldItems_inLotes(DefaultTableModel cartList, int cartID, int storeID) {
        try {
            int itemsInCart = cartList.getRowCount();
            List soldItems = new ArrayList();
            for (int row = 0; row < itemsInCart; row++) {
                soldItems.add(new SoldItem(
                        (Integer) cartList.getValueAt(row, 0),
                        0.00f,
                        (Integer) cartList.getValueAt(row, 4),
                        (Integer) cartList.getValueAt(row, 6)
                ));
            }
            int len = soldItems.size();
            for (int i = 0; i < len; i++) {
                SoldItem s = (SoldItem) soldItems.get(i);
                // Each single update catches its own errors, so a failure for one item does not
                // stop the remaining items.
                deduct_itemFrom_lote(s.item_id, s.qty_sold, s.item_type);
            }

        } catch (Exception e) {
            System.err.println("Error deduct_soldItems_inLotes: " + e);
        }
    }

    /**
     * Consumes qty_sold from the item's source-1 lotes in the order getItemLoteData returns,
     * emptying earlier lotes before touching later ones; item_type is passed along but does not
     * change the amounts.
     */
    public void deduct_itemFrom_lote(int item_id, int qty_sold, int item_type) {
        int source = 1; //stock movement source

        //get item in Lote and Deduct qty
        List lotLists = getItemLoteData(item_id, source);

        int soldItemsOG = qty_sold;
        int lotLen = lotLists.size();
        for (int i1 = 0; i1 < lotLen; i1++) {
            ItemData lotData = (ItemData) lotLists.get(i1);

            // Example: 7 sold with lotes holding 5 then 4: 7 > 5, so the first lote loses 5 and 2
            // remain; then 2 <= 4 takes 2 from the second and stops. If all lotes together hold
            // less than qty_sold, the loop ends with the rest not deducted anywhere.
            if (soldItemsOG <= lotData.deductableQty) {
                deduct_soldItems_fromLote(lotData.mvtID, item_id, soldItemsOG, item_type);
                break;
            }
            soldItemsOG -= lotData.deductableQty;

            deduct_soldItems_fromLote(lotData.mvtID, item_id, lotData.deductableQty, item_type);
        }
    }

    /**
     * Same first-expiry consumption as deduct_itemFrom_lote, over lotes of source mvtSrc excluding
     * those of movement mvtID.
     */
    public void deduct_itemFrom_lote_inMvt(int item_id, int qty_sold, int item_type, int mvtID, int mvtSrc) {
        //get item in Lote and Deduct qty
        List lotLists = getItemLoteData(item_id, mvtID, mvtSrc);

        int soldItemsOG = qty_sold;
        int lotLen = lotLists.size();
        for (int i1 = 0; i1 < lotLen; i1++) {
            ItemData lotData = (ItemData) lotLists.get(i1);

            if (soldItemsOG <= lotData.deductableQty) {
                deduct_soldItems_fromLote(lotData.mvtID, item_id, soldItemsOG, item_type);
                break;
            }
            soldItemsOG -= lotData.deductableQty;

            deduct_soldItems_fromLote(lotData.mvtID, item_id, lotData.deductableQty, item_type);
        }
    }

    /**
     * Inserts a delivery note for cartID through the caller's Connection, which is not closed
     * here; returns the row count, or 0 on error.
     */
    public int insertDeliveryNote(int cartID, String timeStamp, Connection con) {
        int res = 0;
        try {

            String query = "insert into " + TableDeliveryNote.table_name + "(cart_id, time_stamp)"
                    + " values(?,?);";
            PreparedStatement stat = con.prepareStatement(query);

            stat.setInt(1, cartID);
            stat.setString(2, timeStamp);
            res = stat.executeUpdate();
            stat.close();

        } catch (Exception e) {
            System.out.println("Error insert to cart : " + e);
        }
        return res;
    }

    /**
     * Computes the next document number for a store and document type as one plus the
     * receipt_id_integer of the newest cart of that type, returning it both as plain digits and as
     * a formatted id.
     */
    public String[] getNewID_Int_and_String(int storeID, int docType, String timeStamp, String[] docTypes) {
        String data[] = new String[]{"", ""};

        String query = "select receipt_id_integer from " + TableCart.table_name
                + " where store_id = ? and doc_type=?"
                + " order by cart_id desc limit 1;";

        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setInt(2, docType);

            ResultSet r = stat.executeQuery();
            int rID = 0;
            while (r.next()) {
                rID = r.getInt("receipt_id_integer");
            }
            // With no earlier cart of this type rID stays 0, so the first number is 1.
            rID++;

            // Example: if the newest receipt_id_integer is 41, rID becomes 42 and the id is the
            // first four characters of timeStamp, then docTypes[docType], a slash and 42.
            // timeStamp must have at least four characters, otherwise both strings stay empty.
            String newId = timeStamp.substring(0, 4) + docTypes[docType] + "/" + Integer.toString(rID);
            stat.close();

            data[0] = Integer.toString(rID);
            data[1] = newId;

        } catch (Exception e) {
            System.err.println("get doc id online error : " + e);
        }

        return data;
    }

    /**
     * Copies each locally stored cart of the store and its sold items to the server, then empties
     * lc_cart and lc_sold_items; returns true when there was at least one local cart.
     */
    public boolean sendLocalSalesToServer(ServerLessDBFunctions serverLessDB, Language lan, int storeID) {
        boolean flag = false;
        LoadingFrame loading = new LoadingFrame(lan.SynchronizingDBs);
        List carts = serverLessDB.getLocalCarts(storeID);

        int len = carts.size();
        // The loading frame is shown only when there is something to send, and disposed after the
        // local tables are cleared.
        if (len > 0) {
            flag = true;
            loading.setAlwaysOnTop(true);
            loading.setVisible(true);
            for (int i = 0; i < len; i++) {
                CartData cart = (CartData) carts.get(i);
                List soldItems = serverLessDB.getCartSoldItems(cart.cart_id);
                int serverCartID = insertCart(cart);
                // A cart that fails to insert gets 0 and its items are skipped, yet both local
                // tables are cleared after the loop regardless of per-cart results.
                if (serverCartID > 0) {
                    //insert sold items
                    register_soldItems_toServer(soldItems, serverCartID, storeID);
                }
            }

            //empty lc tables
            serverLessDB.clearTable("lc_cart");
            serverLessDB.clearTable("lc_sold_items");
            loading.dispose();
        }

        return flag;
    }

    /**
     * Inserts a purchase order and returns its id, the highest under po.store_id, or -1 on
     * failure.
     */
    public int insertPO(PurchaseOrder po) {

        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("insert into purchase_order(time, client_id, user_id,comment, by_prescription, store_id, total)"
                    + "values(?,?,?,?, ?,?,?);");

            stat.setString(1, po.time);
            stat.setInt(2, po.client_id);
            stat.setInt(3, po.user_id);
            stat.setString(4, po.comment);
            stat.setInt(5, po.by_prescription);
            stat.setInt(6, po.store_id);
            stat.setFloat(7, po.total);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }
            return getLastID_fromTableCol_WhereControlCol_EqualValue("purchase_order", "id", "store_id", po.store_id);

        } catch (Exception e) {
            System.err.println("Error insert to cart : " + e);
        }

        return -1;
    }

    /**
     * Batches one po_item per cart-model row with item id, price narrowed to float, quantity and
     * poID; unlike register_soldItems it changes no stock, and the item type read from column 6 is
     * not written.
     */
    public void register_poItems(DefaultTableModel cartList, int poID) {
        int itemsInCart = cartList.getRowCount();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            //"0-itemID","1-Ref","2-Item Name","3-Price", "4-Qtd", "5-Total", 6 -Item Type
            PreparedStatement stat = connection.prepareStatement("insert into po_item(id, price, qty, po_id) values(?,?,?,?);");
            int itemID = 0;
            int qtySold = 0;
            int itemType = 0;
            double price = 0.00;
            for (int row = 0; row < itemsInCart; row++) {
                itemID = (Integer) cartList.getValueAt(row, 0);
                price = (Double) cartList.getValueAt(row, 3);
                qtySold = (Integer) cartList.getValueAt(row, 4);
                itemType = (Integer) cartList.getValueAt(row, 6);

                stat.setInt(1, itemID);
                stat.setFloat(2, (float) price);
                stat.setInt(3, qtySold);
                stat.setInt(4, poID);
                stat.addBatch();

            }
            stat.executeBatch();
            stat.close();
        } catch (Exception e) {
            System.err.println("Error insert sold item : " + e);
        }

    }

    /**
     * Lists purchase orders of a store in a given state whose time falls within date1 to date2
     * inclusive, newest id first, with the creating user's name and the client's name looked up by
     * subquery.
     */
    public List getPOs(int storeID, int state, String date1, String date2) {
        List list = new ArrayList();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String query = "select purchase_order.id, purchase_order.user_id, purchase_order.by_prescription, purchase_order.comment, purchase_order.client_id, purchase_order.total, purchase_order.time, user.user_name,"
                    + "  (select name from client where client_id=purchase_order.client_id) client_name from purchase_order, user where purchase_order.store_id=? and purchase_order.state =? and purchase_order.user_id=user.user_id"
                    + " and purchase_order.time >= ? and purchase_order.time <= ? order by purchase_order.id desc;";

            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, storeID);
            stat.setInt(2, state);

            // Whole days are covered by appending 00:00:00 and 23:59:59, so date1 and date2 are
            // expected as yyyy-MM-dd text.
            stat.setString(3, date1 + " 00:00:00");
            stat.setString(4, date2 + " 23:59:59");


            ResultSet r = stat.executeQuery();
            while (r.next()) {
                System.out.println("PO CNAME: " + r.getString("client_name"));
                System.out.println("PO CID: " + r.getInt("purchase_order.client_id"));
                PurchaseOrder po = new PurchaseOrder(r.getString("purchase_order.time"), r.getFloat("purchase_order.total"), r.getInt("purchase_order.client_id"),
                        r.getString("client_name"), r.getInt("purchase_order.user_id"), r.getString("user.user_name"), r.getString("purchase_order.comment"), r.getInt("purchase_order.by_prescription"), storeID);
                po.id = r.getInt("purchase_order.id");
                list.add(po);
            }
            stat.close();

        } catch (Exception e) {
        }

        // The empty catch above means a failed query and an empty period both return an empty
        // list.
        return list;
    }

    /**
     * Same listing as getPOs, restricted to orders where user name, time, total or client name
     * contains val.
     */
    public List getPOs(int storeID, int state, String date1, String date2, String val) {
        List list = new ArrayList();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String query = "select purchase_order.id, purchase_order.user_id, purchase_order.by_prescription, purchase_order.comment, purchase_order.client_id, purchase_order.total, purchase_order.time, user.user_name,"
                    + "  (select name from client where client_id=purchase_order.client_id) client_name from purchase_order, user where purchase_order.store_id=? and purchase_order.state =? and purchase_order.user_id=user.user_id"
                    + " and purchase_order.time >= ? and purchase_order.time <= ? and (user.user_name like ? or purchase_order.time like ? or purchase_order.total like ? or client_name like ? ) order by purchase_order.id desc;";

            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, storeID);
            stat.setInt(2, state);

            stat.setString(3, date1 + " 00:00:00");
            stat.setString(4, date2 + " 23:59:59");

            // same pattern for every searched column
            for (int i = 5; i <= 8; i++) {
                // Placeholders 5 to 8 get %val%, after the store, state and the two date bounds.
                stat.setString(i, "%" + val + "%");
            }

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                System.out.println("x: " + r.getFloat("purchase_order.total"));
                PurchaseOrder po = new PurchaseOrder(r.getString("purchase_order.time"), r.getFloat("purchase_order.total"), r.getInt("purchase_order.client_id"),
                        r.getString("client_name"), r.getInt("purchase_order.user_id"), r.getString("user.user_name"), r.getString("purchase_order.comment"), r.getInt("purchase_order.by_prescription"), storeID);
                po.id = r.getInt("purchase_order.id");
                list.add(po);
            }
            stat.close();

        } catch (Exception e) {
            e.getMessage();
        }

        return list;
    }

    /**
     * Returns the lines of a purchase order as ItemData built from item id, quantity and price;
     * errors leave the list empty or partial.
     */
    public List getPOItems(int poID) {
        List list = new ArrayList();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            String query = "select po_item.id, po_item.price, po_item.qty from po_item where po_item.po_id=?;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, poID);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                // price is read as float and passed to the three-argument ItemData constructor
                // together with id and quantity.
                ItemData item = new ItemData(r.getInt("id"), r.getInt("qty"), r.getFloat("price"));

                list.add(item);
            }
            stat.close();

        } catch (Exception e) {
            e.getMessage();
        }

        return list;
    }

    /**
     * Sets the state of purchase order id; true only when exactly one row changed.
     */
    public boolean updatePOstate(int id, int state) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update purchase_order set state=? where id=?;");

            stat.setInt(1, state);
            stat.setInt(2, id);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return false;
            }

            return true;

        } catch (Exception e) {
            System.err.println("Error update PO state : " + e);
        }

        return false;
    }

    /**
     * Stores the cart that a purchase order was turned into; true only when exactly one row
     * changed.
     */
    public boolean updatePOcartID(int id, int cartID) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("update purchase_order set cart_id=? where id=?;");

            stat.setInt(1, cartID);
            stat.setInt(2, id);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return false;
            }

            return true;

        } catch (Exception e) {
            System.err.println("Error po cart : " + e);
        }

        return false;
    }

    public int insertLote(int mvtID, ItemData i) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String q = "insert into lote(qty_entry,qty_deductible,item_id,expiry_date,mvt_id) values(?,?,?,?,?);";

            PreparedStatement stat = connection.prepareStatement(q);

            stat.setString(1, i.barcode);
            stat.setString(2, i.barcode);
            stat.setString(3, i.desc);
            stat.setString(4, i.category);
            stat.setDouble(5, i.costPrice);
            stat.setDouble(6, i.sellingPrice);
            stat.setInt(7, i.curQty);
            stat.setBoolean(8, i.hasVat);
            stat.setString(9, i.supplier);
            stat.setInt(10, i.inBox);
            stat.setInt(11, i.itemType);
            stat.setBoolean(12, i.canExpire);
            stat.setString(13, i.expiryDate);
            stat.setInt(14, i.storeID);

            int res = stat.executeUpdate();
            stat.close();

            if (res != 1) {
                return -1;
            }

            return getLastID_fromTableCol_WhereControlCol_EqualValue(TableStockItems.table_name, "item_id", "store_id", i.storeID);

        } catch (Exception e) {
            System.out.println("Insert error: " + e);
        }
        return -1;
    }

    /**
     * Returns the largest value of colName in the whole table, or -1 when the table is empty or on
     * error; createCompany and startSession take it as the key of the row they just inserted.
     */
    public int getLastID_from_no_src(String table, String colName) {
        int id = -1;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select " + colName + " from " + table + " order by " + colName + " desc limit 1;";

            PreparedStatement stat = connection.prepareStatement(query);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                id = r.getInt(1);
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("Get last id error: " + e);
        }
        return id;
    }

    /**
     * Returns the largest colName among rows whose controlCol equals val, or -1 when none.
     * Example: if the newest store of company 3 got store_id 17 and no other store of company 3 is
     * higher, the call for store_id with company_id 3 returns 17.
     */
    public int getLastID_fromTableCol_WhereControlCol_EqualValue(String table, String colName, String controlCol, int val) {
        int id = -1;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String query = "select " + colName + " from " + table + " where " + controlCol + "=? order by " + colName + " desc limit 1;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, val);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                id = r.getInt(1);
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("Get last id error: " + e);
        }
        return id;
    }

    /**
     * Deletes rows of table where colName equals id and returns how many were removed, or -1 on
     * error; table and column names go into the text as given.
     */
    public int deleteById_From(String table, String colName, int id) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            String sql = "delete from " + table + " where " + colName + "=?;";
            PreparedStatement stmt = connection.prepareStatement(sql);

            stmt.setInt(1, id);

            int res = stmt.executeUpdate();
            stmt.close();

            return res;

        } catch (Exception e) {
            System.err.println("Delete error: " + e);
        }
        return -1;
    }

    /**
     * Reads every value of one column with getString, so numeric columns come back as text; an
     * error leaves the list empty or partial.
     */
    public List getSingleColFrom(String table, String colName) {
        List list = new ArrayList();
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("select " + colName + " from " + table + ";");

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                list.add(r.getString(1));
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("Get admin error : " + e);
        }
        return list;
    }

    /**
     * Builds year-month-01, asks the database for last_day of that date and parses the characters
     * from index 8 of the returned yyyy-MM-dd text as the day.
     */
    public int getlastDay_ofMonth(String year, String month) {
        int day = 1;
        String date = year + "-" + month + "-01";
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("select last_day('" + date + "');");
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                // The column label is the expression text itself, so the same last_day string is
                // rebuilt to read it. Example: a result ending in -30 gives the substring 30 and
                // day 30; any failure leaves day at 1.
                day = Integer.parseInt(r.getString("last_day('" + date + "')").substring(8));
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("search error: " + e);
        }

        return day;
    }

    /**
     * Same as the year and month overload but takes a full date; any day of the month gives that
     * month's last day.
     */
    public int getlastDay_ofMonth(String date) {
        //date format : "yyyy-MM-dd"
        int day = 1;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }
            PreparedStatement stat = connection.prepareStatement("select last_day('" + date + "');");
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                day = Integer.parseInt(r.getString("last_day('" + date + "')").substring(8));
            }
            stat.close();

        } catch (Exception e) {
            System.err.println("search error: " + e);
        }

        return day;
    }

    /**
     * Inserts a shift with an empty shift_end and returns the id of the user's newest shift, or -1
     * on error.
     */
    public int openShift(int userID, int storeID, String dateStart) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("insert into " + TableVendorShift.table_name
                    + "(vendor_id, store_id, shift_start, shift_end) values(?,?,?,?);");

            stat.setInt(1, userID);
            stat.setInt(2, storeID);
            stat.setString(3, dateStart);
            stat.setString(4, "");

            stat.executeUpdate();
            stat.close();

            // getLastShiftData returns null when no shift is found, so the array access throws and
            // the catch turns it into -1.
            return (Integer) getLastShiftData(userID)[0];

        } catch (Exception e) {
            System.err.println("Err start shift: " + e.getMessage());
        }

        return -1;
    }

    /**
     * Returns {shift_id, shift_start, shift_end} of the user's newest shift by highest shift_id,
     * or null when none exists or on error; userID is an int concatenated into the query text.
     */
    public Object[] getLastShiftData(int userID) {
        Object[] data = null;
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            Statement stat = connection.createStatement();

            String q = "select shift_id, shift_start, shift_end from " + TableVendorShift.table_name
                    + " where vendor_id=" + userID
                    + " order by shift_id desc limit 1;";
            System.out.println("Q: " + q);
            ResultSet r = stat.executeQuery(q);

            while (r.next()) {
                data = new Object[]{
                    r.getInt("shift_id"),
                    r.getString("shift_start"),
                    r.getString("shift_end")
                };
            }
            r.close();
            stat.close();
        } catch (Exception e) {
            System.err.println("Get shift ID error: " + e);
        }
        return data;
    }

    /**
     * Sets shift_end of the shift; returns true whenever no exception occurs, even when no shift
     * has that id.
     */
    public boolean closeShift(int shiftID, String dateClose) {
        try {
            if (connection == null) {
                connection = Connector.connect();
            }

            PreparedStatement stat = connection.prepareStatement("update " + TableVendorShift.table_name + " set shift_end=?"
                    + " where shift_id=?;");
            
            stat.setString(1, dateClose);
            stat.setInt(2, shiftID);

            stat.executeUpdate();
            stat.close();

            return true;
        } catch (Exception e) {
            System.err.println("Err close shift: " + e.getMessage());
        }

        return false;
    }

    /**
     * These holders supply the table_name used in every query. Each field is named like its class,
     * and in expressions such as TableCart.table_name Java resolves the name to the field, since a
     * variable takes precedence over a type of the same name.
     */
    Constants constants = new Constants();
    /**
     * Inner-class instances need an enclosing instance, so constants must be created before
     * dbConstants, and dbConstants before the table holders; field initializers run in this
     * textual order.
     */
    Constants.DBConstants dbConstants = constants.new DBConstants();
    /**
     * All the table holders are created once per DBFunctions instance, before the constructor body
     * runs.
     */
    Constants.DBConstants.TableCategory TableCategory = dbConstants.new TableCategory();
    Constants.DBConstants.TableClient TableClient = dbConstants.new TableClient();
    Constants.DBConstants.TableUser TableUser = dbConstants.new TableUser();
    Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
    Constants.DBConstants.TableSubscriptionCompany TableSubscriptionCompany = dbConstants.new TableSubscriptionCompany();
    Constants.DBConstants.TableSubscriptionStore TableSubscriptionStore = dbConstants.new TableSubscriptionStore();
    Constants.DBConstants.TableSupplier TableSupplier = dbConstants.new TableSupplier();
    Constants.DBConstants.TableLoginSession TableLoginSession = dbConstants.new TableLoginSession();
    Constants.DBConstants.TableDeliveryNote TableDeliveryNote = dbConstants.new TableDeliveryNote();
    Constants.DBConstants.TableCart TableCart = dbConstants.new TableCart();
    Constants.DBConstants.TableSoldItems TableSoldItems = dbConstants.new TableSoldItems();
    Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
    Constants.DBConstants.TableStore TableStore = dbConstants.new TableStore();
    Constants.DBConstants.TableStoreData TableStoreData = dbConstants.new TableStoreData();
    Constants.DBConstants.TableVendorShift TableVendorShift = dbConstants.new TableVendorShift();
    Constants.DBConstants.TableWarehouseStock TableWarehouseStock = dbConstants.new TableWarehouseStock();
    Constants.DBConstants.TableWarehouse TableWarehouse = dbConstants.new TableWarehouse();
}
