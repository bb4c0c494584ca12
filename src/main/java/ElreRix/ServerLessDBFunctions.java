/*
 * Reads and writes the local stand-alone database through JDBC, covering users, companies, stores,
 * subscriptions, stock items, clients, carts and sold items. Every method opens its own connection
 * from Connector.standAloneDBConnect, binds values into a PreparedStatement, and on the normal
 * path closes the statement and connection before returning. Exceptions are caught inside and
 * turned into sentinel results such as -1, 0, false, null or an empty list, so callers must check
 * return values rather than expect exceptions. A sale is recorded by numbering the document with
 * getNewID_Int_and_String, inserting the cart with insertCart, which returns the new cart id, then
 * passing that id to register_soldItems. checkSubscriptionInterval also shows Swing dialogs while
 * it checks the latest subscription.
 */
package ElreRix;

import DataClass.CartData;
import DataClass.ClientData;
import DataClass.ItemData;
import DataClass.SoldItem;
import DataClass.SubData;
import DataClass.UserData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class ServerLessDBFunctions {

    /**
     * Constants supplies the package names used by createStore and the subscription flag and
     * package read by checkSubscriptionInterval; encrypter and genF are used only by
     * checkSubscriptionInterval.
     */
    Constants constants = new Constants();
    Encrypter encrypter = new Encrypter();
    GenericFunctions genF = new GenericFunctions();

    /**
     * Returns 1 when exactly one row was inserted and -1 for any other count or any exception. The
     * password is stored exactly as passed, and login later matches it with plain equality, so
     * both calls must use the same form of the password.
     */
    public int createUser(UserData userData) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("insert into lc_user"
                    + "(user_id, user_email, user_password, user_lang,font_size, company_id, store_id, user_name, user_contact, user_type) values"
                    + "(?,?,?,?,?,? ,?,?,?,?);");

            stat.setInt(1, userData.id);
            stat.setString(2, userData.email);
            stat.setString(3, userData.pass);
            stat.setInt(4, userData.lang);
            stat.setInt(5, userData.fontSize);

            stat.setInt(6, userData.companyId);
            stat.setInt(7, userData.storeId);

            stat.setString(8, userData.name);
            stat.setString(9, userData.contact);
            stat.setInt(10, userData.type);

            int res = stat.executeUpdate();
            stat.close();
            connection.close();

            // An insert that affects zero rows is reported the same way as a thrown exception.
            if (res != 1) {
                return -1;
            }
            return res;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Any returned row sets the flag, so duplicate emails still give true. A failed query also
     * returns false, so a false result cannot tell "no such user" from "database error".
     */
    public boolean existsSuchUser(String email) {
        boolean gotData = false;
        try {
            Connection connection = Connector.standAloneDBConnect();
            String query = "select user_id from lc_user where user_email=? ;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setString(1, email);

            ResultSet r = stat.executeQuery();
            while (r.next()) {
                gotData = true;
            }
            r.close();
            stat.close();
            connection.close();

            return gotData;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Returns the number of rows removed, which is 0 when no user has that email, or -1 on an
     * exception.
     */
    public int deleteUser(String email) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("delete from lc_user where user_email=?;");

            stat.setString(1, email);

            int res = stat.executeUpdate();
            stat.close();
            connection.close();
            return res;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Returns null both when no row matches and when the query throws, because the catch block is
     * empty. Only id, type and storeId are filled in; the rest of the UserData fields keep their
     * defaults.
     */
    public UserData login(String email, String pass) {

        UserData user = null;

        try {

            Connection connection = Connector.standAloneDBConnect();

            String cols = "user_id, user_type, store_id ";
            String query = "select " + cols + " from lc_user where user_email=? and user_password=?;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setString(1, email);
            stat.setString(2, pass);

            ResultSet r = stat.executeQuery();
            // If several rows share the same email and password, each loop pass builds a fresh
            // object, so the last row read is the one returned.
            while (r.next()) {
                user = new UserData();
                user.id = r.getInt("user_id");
                user.type = r.getInt("user_type");
                user.storeId = r.getInt("store_id");

            }
            r.close();
            stat.close();
            connection.close();

        } catch (Exception e) {
        }

        return user;

    }

    /**
     * Writes the invoicing flag into the finance_dep column. Returns 1 on a single-row insert,
     * otherwise -1.
     */
    public int createCompany(int id, String name, String imgLoc, int logoType, String companyType, String nuit, boolean invoicing) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("insert into lc_company"
                    + "(company_id,company_name, logo_type, company_type, company_nuit, finance_dep) values"
                    + "(?,?,?,?,?,?);");

            stat.setInt(1, id);
            stat.setString(2, name);
            stat.setInt(3 , logoType);
            stat.setString(4, companyType);
            stat.setString(5, nuit);
            stat.setBoolean(6 , invoicing);
            int res = stat.executeUpdate();

            stat.close();
            connection.close();

            if (res != 1) {
                return -1;
            }
            return res;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * True as soon as the select yields a row for that company id; false for no row or for any
     * exception.
     */
    public boolean existsSuchCompany(int id) {
        boolean gotData = false;
        try {
            Connection connection = Connector.standAloneDBConnect();
            String query = "select company_id from lc_company where company_id=?;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, id);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                gotData = true;
            }

            r.close();
            stat.close();
            connection.close();

            return gotData;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Inserts one store row. Several columns are not taken from the arguments but fixed here, as
     * the inline notes show. Returns the row count from executeUpdate, or -1 on an exception,
     * which is not printed.
     */
    public int createStore(String str_address, double pWidth, String receiptSize,
            String macAddr, double vat, int companyID, boolean newInstalation, int receiptLang, int combo_id_type,
            int combo_col_num, boolean registeringFranchise, String storeEmail, String storeCountry, Language lan, int storeID) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("insert into lc_store"
                    + "(store_address, store_a4_address,min_stock, page_width,receipt_size,"
                    + " mac_address,vat, baud_rate,port_type, receipt_lang, vendor_movement, id_as, re_cols, vendor_see_qty, company_id, store_type,"
                    + " store_email,store_country, receipt_add_vendor_name, receipt_copy_num, store_id) values"
                    + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");

            // Stays null, so store_a4_address is always stored empty at creation.
            String a4Address = null;

            stat.setString(1, str_address);
            stat.setString(2, a4Address);
            stat.setInt(3, 20);// minimum stock
            stat.setDouble(4, (float) pWidth);
            stat.setString(5, receiptSize);
            stat.setString(6, macAddr);
            stat.setDouble(7, vat);
            stat.setInt(8, 9600);
            stat.setString(9, "USBCommunicator");
            stat.setInt(10, receiptLang);
            stat.setBoolean(11, true); //vendor movements
            stat.setInt(12, combo_id_type); //id as
            stat.setInt(13, combo_col_num); //max columns
            stat.setBoolean(14, true); // Vendors seae quantity
            stat.setInt(15, companyID);
            // A franchise registration is stored with store type FRC; any other store is HQ.
            String storeType = "HQ";
            String pkg = constants.plusPkg;
            if (registeringFranchise) {
                storeType = "FRC";
                pkg = constants.enterprisePkg;
            }
            stat.setString(16, storeType);
            stat.setString(17, storeEmail);
            stat.setString(18, storeCountry);
            stat.setBoolean(19, true);//add vendor name to receipt
            stat.setInt(20, 1); //no of receipt copies
            stat.setInt(21, storeID); //store ID

            int res = stat.executeUpdate();

            stat.close();
            connection.close();

            return res;

        } catch (Exception e) {
            return -1;
        }

    }

    /**
     * Same pattern as the other existence checks: any matching row gives true, and an exception
     * gives false.
     */
    public boolean existsSuchStore(int id) {

        boolean gotData = false;
        try {
            Connection connection = Connector.standAloneDBConnect();
            String query = "select store_id from lc_store where store_id=?;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, id);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                gotData = true;
            }

            r.close();
            stat.close();
            connection.close();

            return gotData;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Dates are bound as strings, so they are stored in whatever format the caller passes,
     * including the encrypted form when subscription date encryption is on. Returns true only when
     * exactly one row was inserted.
     */
    public boolean createSubscription(int subID, String start, String end, boolean isSubscriber, String pkg, int method, int company_id) {

        try {
            Connection connection = Connector.standAloneDBConnect();

            String sql = "insert into lc_subscription_company"
                    + "(sub_id, start_date, end_date, subscriber , package, method, company_id) values"
                    + "(?,?,?,?,?,?,?);";

            PreparedStatement stat = connection.prepareStatement(sql);
            stat.setInt(1, subID);
            stat.setString(2, start);
            stat.setString(3, end);
            stat.setBoolean(4, isSubscriber);
            stat.setString(5, pkg);
            stat.setInt(6, method);
            stat.setInt(7, company_id);

            int res = stat.executeUpdate();

            stat.close();
            connection.close();

            if (res != 1) {
                return false;
            }

            return true;

        } catch (Exception e) {
            System.err.println("Inser date error : " + e);
            e.printStackTrace();
            return false;
        }

    }

    /**
     * The end date is compared as an exact string, so it must be passed in the same form that
     * createSubscription stored.
     */
    public boolean existsSuchSub(int companyID, String endDate) {
        boolean gotData = false;
        try {
            Connection connection = Connector.standAloneDBConnect();
            String query = "select sub_id from lc_subscription_company where company_id=? and end_date=?;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            stat.setString(2 , endDate);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                gotData = true;
            }

            r.close();
            stat.close();
            connection.close();

            return gotData;

        } catch (Exception e) {
            return false;
        }

    }


    /**
     * The list is raw and each element is cast to ItemData, so a wrong element type throws, is
     * caught, and gives -1. One connection serves the whole loop, with a new statement per item.
     * An exception part way through stops the loop and returns -1, but rows already inserted stay
     * in place. Returns 1 when every insert ran, whatever counts they reported.
     */
    public int createStockItems(List list) {

        try {

            int len = list.size();
            Connection connection = Connector.standAloneDBConnect();

            for (int i = 0; i < len; i++) {
                PreparedStatement stat = connection.prepareStatement("insert into lc_stock_items"
                        + "(item_reference,item_barcode,item_description,item_category,item_costPrice,item_sellPrice,item_quantity,"
                        + " item_has_vat,item_supplier, in_box,item_type, item_expires,item_expiry_date, store_id, item_image_loc, item_id) values"
                        + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");

                ItemData dt = (ItemData) list.get(i);
                stat.setString(1, dt.ref);
                stat.setString(2, dt.barcode);
                stat.setString(3, dt.desc);
                stat.setString(4, dt.category);
                stat.setDouble(5, dt.costPrice);
                stat.setDouble(6, dt.sellingPrice);
                stat.setInt(7, dt.curQty);
                stat.setBoolean(8, dt.hasVat);
                stat.setString(9, dt.supplier);
                stat.setInt(10, dt.inBox);
                stat.setInt(11, dt.itemType);
                stat.setBoolean(12, dt.canExpire);
                stat.setString(13 , dt.expiryDate);

                stat.setInt(14, dt.storeID);
                stat.setString(15, dt.localImgPath);
                stat.setInt(16, dt.id);

                stat.executeUpdate();

                stat.close();
            }

            if (connection != null) {
                connection.close();
            }

            return 1;

        } catch (Exception e) {
            System.out.println("Insert error: " + e);
            return -1;
        }
    }

    /**
     * Single-item form of createStockItems with the same column order. Returns the executeUpdate
     * count, or -1 after printing the error.
     */
    public int createStockItem(ItemData dt) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("insert into lc_stock_items"
                    + "(item_reference,item_barcode,item_description,item_category,item_costPrice,item_sellPrice,item_quantity,"
                    + " item_has_vat,item_supplier, in_box,item_type, item_expires,item_expiry_date, store_id, item_image_loc, item_id) values"
                    + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");

            stat.setString(1, dt.ref);
            stat.setString(2, dt.barcode);
            stat.setString(3, dt.desc);
            stat.setString(4, dt.category);
            stat.setDouble(5, dt.costPrice);
            stat.setDouble(6, dt.sellingPrice);
            stat.setInt(7, dt.curQty);
            stat.setBoolean(8, dt.hasVat);
            stat.setString(9, dt.supplier);
            stat.setInt(10, dt.inBox);
            stat.setInt(11, dt.itemType);
            stat.setBoolean(12, dt.canExpire);
            stat.setString(13 , dt.expiryDate);

            stat.setInt(14, dt.storeID);
            stat.setString(15, dt.localImgPath);
            stat.setInt(16, dt.id);

            int res = stat.executeUpdate();

            stat.close();
            connection.close();

            return res;

        } catch (Exception e) {
            System.out.println("Insert error: " + e);

        }

        return -1;

    }

    /**
     * itemTypeToShow picks a filter by index: -1 adds no filter, 0 keeps item_type 0, and 1 keeps
     * item_type 1. Any other value throws ArrayIndexOutOfBoundsException while the query is built,
     * before the try block, so it reaches the caller. Errors during the query are printed and the
     * items read so far are returned.
     */
    public List getStockItems(int storeID, int itemTypeToShow) {

        List items = new ArrayList();
        String cols = "item_id, item_barcode, item_reference, item_description, "
                + "item_category, item_supplier, item_quantity, item_costPrice, "
                + "item_sellPrice, item_has_vat, in_box, item_image_loc, item_type, item_expires, item_expiry_date";
        String[] itemTypeBit = {"", " and item_type=0", " and item_type=1 "};
        String query = "select " + cols + " from lc_stock_items where store_id=? " + itemTypeBit[itemTypeToShow + 1]
                + " order by item_category asc;";

        try {

            Connection connection = Connector.standAloneDBConnect();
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
                item.sellingPrice = r.getDouble("item_sellPrice");
                item.costPrice = r.getDouble("item_costPrice");
                item.curQty = r.getInt("item_quantity");
                item.hasVat = r.getBoolean("item_has_vat");
                // The stored image column is read into serverImgName, not the localImgPath field
                // that the insert methods write from.
                item.serverImgName = r.getString("item_image_loc");
                item.itemType = r.getInt("item_type");
                item.canExpire = r.getBoolean("item_expires");
                item.expiryDate =  r.getString("item_expiry_date");
                // storeID comes from the argument because it is not read back from the row.
                item.storeID = storeID;
                items.add(item);
            }
            stat.close();
            connection.close();
        } catch (Exception e) {
            System.err.println("display items error: " + e);
        }

        return items;

    }

    /**
     * Same filter rules and row mapping as getStockItems, plus a substring match of value against
     * five columns, with at most 25 rows returned. For example, value "12" becomes the pattern
     * %12%, bound to parameters 2 through 6, so it can match a barcode, an id, a description, a
     * category or a selling price containing 12.
     */
    public List getStockItems_search(int storeID, int itemTypeToShow, String value) {

        List items = new ArrayList();
        String cols = "item_id, item_barcode, item_reference, item_description, "
                + "item_category, item_supplier, item_quantity, item_costPrice, "
                + "item_sellPrice, item_has_vat, in_box, item_image_loc, item_type, item_expires, item_expiry_date";
        String[] itemTypeBit = {"", " and item_type=0", " and item_type=1 "};
        String query = "select " + cols + " from lc_stock_items where store_id=? " + itemTypeBit[itemTypeToShow + 1] + " "
                + "and (item_barcode like ?  or item_id like ? or item_description like ? "
                + "or item_category like ? or item_sellPrice like ?)"
                + "order by item_category asc limit 25;";

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            // Percent and underscore in value are not escaped, so they act as LIKE wildcards.
            String pattern = "%" + value + "%";
            for (int i = 2; i <= 6; i++) {
                stat.setString(i, pattern);
            }
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                ItemData item = new ItemData();
                item.id = r.getInt("item_id");
                item.barcode = r.getString("item_barcode");
                item.ref = r.getString("item_reference");
                item.desc = r.getString("item_description");
                item.category = r.getString("item_category");
                item.sellingPrice = r.getDouble("item_sellPrice");
                item.costPrice = r.getDouble("item_costPrice");
                item.curQty = r.getInt("item_quantity");
                item.hasVat = r.getBoolean("item_has_vat");
                item.serverImgName = r.getString("item_image_loc");
                item.itemType = r.getInt("item_type");
                item.canExpire = r.getBoolean("item_expires");
                item.expiryDate =  r.getString("item_expiry_date");
                item.storeID = storeID;
                items.add(item);
            }
            stat.close();
            connection.close();
        } catch (Exception e) {
            System.err.println("display items error: " + e);
        }

        return items;

    }

    /**
     * Returns true only when the store has stock rows and their total count equals
     * serverListItemCount. Example: 10 local items and a count of 10 gives true, and a count of 9
     * gives false. A store with no items gives false even when the count passed is 0, because the
     * outer select returns no rows. An exception also gives false.
     */
    public boolean existsStockItems(int storeID, int serverListItemCount) {

        boolean gotData = false;
        try {
            Connection connection = Connector.standAloneDBConnect();
            String query = "select item_type from lc_stock_items where store_id=? "
                    + "and (select count(item_type) from lc_stock_items where store_id=?)=?;";

            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setInt(2, storeID);
            stat.setInt(3, serverListItemCount);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                gotData = true;
            }

            r.close();
            stat.close();
            connection.close();

            return gotData;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Removes every stock item of the store and returns how many were deleted, 0 if none, or -1 on
     * an exception.
     */
    public int deleteStockItems(int storeID) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("delete from lc_stock_items where store_id=?;");
            stat.setInt(1, storeID);
            int res = stat.executeUpdate();
            stat.close();
            connection.close();
            return res;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * Loads the subscription with the highest sub_id for the company and lets the database supply
     * today's date through date('now'), then uses genF to get the days remaining. Returns null
     * when the company has no subscription row, after a warning dialog. If an exception occurs
     * after the row was read, the partly filled object is returned after the error is printed.
     */
    public SubData checkSubscriptionInterval(int companyID, Language lan) {

        SubData subData = null;
        String today = "today";
        String cols = "lc_subscription_company.sub_id, subscriber, package, end_date, start_date, date('now') as today ";
        String query = "select " + cols + " from lc_subscription_company "
                + " where lc_subscription_company.company_id = ? order by lc_subscription_company.sub_id desc limit 1;";

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, companyID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                subData = new SubData();
                subData.sub_id = r.getInt("sub_id");
                subData.subscriber = r.getBoolean("subscriber");
                subData.pkg = r.getString("package");

                subData.start_date = r.getString("start_date");
                subData.end_date = r.getString("end_date");
                // Today's date comes from the same query, so the comparison uses the database
                // clock and not the JVM clock.
                today = r.getString("today");

            }

            r.close();
            stat.close();
            connection.close();

            if (subData != null) {

                // The day difference is computed before decryption, with the encryption flag
                // passed so genF can handle the stored form itself.
                int daysLeft = genF.getSubscriptionDateDiff(today, subData.end_date, constants.enableSubscriptionDateEncryption);
                if (constants.enableSubscriptionDateEncryption) {
                    subData.end_date = encrypter.decrypt(subData.end_date);
                    subData.start_date = encrypter.decrypt(subData.start_date);
                }

                // Only a positive day count marks the subscription valid; subscriptionIsValid is
                // not set anywhere else in this method.
                if (daysLeft > 0) {
                    subData.subscriptionIsValid = true;

                    if (subData.pkg.equals(constants.mobilePkg)) {

                    }

                    // Warns during the last seven days. For example, daysLeft 1 drops the plural
                    // s, giving the language's "day", while daysLeft 3 gives "days".
                    // showMessageDialog blocks until the user closes it.
                    if (daysLeft > 0 && daysLeft < 8) {
                        String s = "s";
                        if (daysLeft == 1) {
                            s = "";
                        }
                        String msg = lan.subEndsin + "'" + daysLeft + "' " + lan.Day.toLowerCase() + s;
                        JOptionPane.showMessageDialog(null, msg, lan.software, JOptionPane.WARNING_MESSAGE);
                    }

                } else {
                    // When daysLeft is 0 or less, a warning appears only if the end date, now
                    // decrypted when encryption is on, equals today's string exactly.
                    if (subData.end_date.equals(today)) {
                        JOptionPane.showMessageDialog(null, lan.SubEndsToday, lan.software, JOptionPane.WARNING_MESSAGE);
                    }
                }

            } else {
                JOptionPane.showMessageDialog(null, lan.InvalidSubscription, lan.software, JOptionPane.WARNING_MESSAGE);
            }

        } catch (Exception e) {
            System.err.println("Check local interval error : " + e);
        }

        return subData;

    }

    /**
     * Elements are cast to ClientData, and a wrong type is caught as an error. Returns 1 after the
     * loop and -1 on any exception; clients inserted before a failure remain stored.
     */
    public int createClients(List list) {

        try {

            int len = list.size();
            Connection connection = Connector.standAloneDBConnect();

            // Entry 0 is the cashier screen's "no client" placeholder, which is not stored.
            for (int i = 1; i < len; i++) {

                PreparedStatement stat = connection.prepareStatement("insert into lc_client"
                        + "(client_id, name, email,address, contact, nuit,store_id, company_id) values"
                        + "(?,?,?,?, ?,?,?,?);");

                ClientData dt = (ClientData) list.get(i);
                stat.setInt(1, dt.id);
                stat.setString(2, dt.name);
                stat.setString(3, dt.email);
                stat.setString(4, dt.address);
                stat.setString(5, dt.contact);
                stat.setString(6, dt.nuit);
                stat.setInt(7, dt.storeID);
                stat.setInt(8, dt.companyID);

                stat.executeUpdate();

                stat.close();

            }

            connection.close();
            return 1;

        } catch (Exception e) {
            System.out.println("Insert error: " + e);

        }

        return -1;
    }

    /**
     * The executeUpdate count is ignored, so the method returns 1 whenever no exception was thrown
     * and -1 otherwise.
     */
    public int createClient(ClientData dt) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("insert into lc_client"
                    + "(client_id, name, email,address, contact, nuit,store_id, company_id) values"
                    + "(?,?,?,?, ?,?,?,?);");

            stat.setInt(1, dt.id);
            stat.setString(2, dt.name);
            stat.setString(3, dt.email);
            stat.setString(4, dt.address);
            stat.setString(5, dt.contact);
            stat.setString(6, dt.nuit);
            stat.setInt(7, dt.storeID);
            stat.setInt(8, dt.companyID);
            stat.executeUpdate();

            stat.close();

            connection.close();
            return 1;

        } catch (Exception e) {
            System.out.println("Insert error: " + e);

        }

        return -1;
    }

    /**
     * Looks up the client id across all stores; true if any row matches.
     */
    public boolean existsClient(int id) {

        boolean gotData = false;
        try {
            Connection connection = Connector.standAloneDBConnect();
            String query = "select client_id from lc_client where client_id=?;";

            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, id);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                gotData = true;
            }

            r.close();
            stat.close();
            connection.close();

            return gotData;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * True when the store has at least one client, and false when it has none or the query fails.
     */
    public boolean existsClients(int storeID) {

        boolean gotData = false;
        try {
            Connection connection = Connector.standAloneDBConnect();
            String query = "select client_id from lc_client where store_id=?;";

            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, storeID);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                gotData = true;
            }

            r.close();
            stat.close();
            connection.close();

            return gotData;

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Lists clients of one store, or of one company when getByCompany is set, with souceID bound
     * as that key. whatWeWant is dereferenced only when alfaNumericSearch is true, so a null there
     * throws NullPointerException before the try block. An empty search term falls back to the
     * full list ordered by name.
     */
    public List getClients(boolean alfaNumericSearch, String whatWeWant, boolean getByCompany, int souceID) {

        List<ClientData> list = new ArrayList<ClientData>();
        String cols = "client_id,name,address,contact,email,nuit";
        String soure = "store_id";
        if (getByCompany) {
            soure = "company_id";
        }

        String sql = "select " + cols + " from lc_client where " + soure + "=? order by name asc;";

        boolean search = alfaNumericSearch && !whatWeWant.isEmpty();
        if (search) {
            
            // The search form matches the pattern against five columns and has no order clause, so
            // its rows come back in database order.
            sql = "select " + cols + " from lc_client  where "+soure+" = ? and (name like ? or nuit like ? or email like ?"
                    + " or address like ? or contact like ?);";
        }

        try {
            
            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setInt(1, souceID);
            if (search) {
                String pattern = "%" + whatWeWant + "%";
                for (int i = 2; i <= 6; i++) {
                    stmt.setString(i, pattern);
                }
            }
            ResultSet r = stmt.executeQuery();
            while (r.next()) {

                // Columns are read by position, in the order listed in cols. The last two
                // constructor arguments are always 0 and do not reflect souceID.
                list.add(new ClientData(r.getInt(1), r.getString(2), r.getString(3), r.getString(4), r.getString(5), r.getString(6), 0 ,0 ));

            }
            stmt.close();
            connection.close();

        } catch (Exception e) {
            System.err.println("Get client" + e);
        }

        return list;

    }

    /**
     * Deletes all clients of the store and returns the count removed, or -1 on an exception.
     */
    public int deleteClients(int storeID) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("delete from lc_client where store_id=?;");

            stat.setInt(1, storeID);
            int res = stat.executeUpdate();
            stat.close();
            connection.close();
            return res;

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }


    /**
     * Inserts one cart and returns its id. The id is fetched afterwards on a separate connection
     * as the highest cart_id in the whole lc_cart table, not limited to this store. Returns 0 when
     * the insert count is not 1 or when anything throws, so 0 means failure.
     */
    public int insertCart(CartData cartData) {

        try {

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement("insert into lc_cart"
                    + "(cart_saleDate,cart_receipt, cart_totalPrice, cart_payment_method, vendor_id,"
                    + "receipt_id_integer, cart_discount,client_id, cart_totalPaid, cart_vat, doc_type, cache_machine_id, vendor_shift_id, cart_status, store_id, cart_vat_percent)"
                    + "values(?, ?,?,?,?, ?,?, ?,?,?, ?,?,?,?,?,?);");

            stat.setString(1, cartData.cart_saleDate);
            stat.setString(2, cartData.cart_receipt);
            stat.setDouble(3, cartData.cart_totalPrice);
            stat.setInt(4, cartData.cart_payment_method);
            stat.setInt(5, cartData.vendor_id);
            stat.setInt(6, cartData.receipt_id_integer);
            stat.setDouble(7, cartData.cart_discount);
            stat.setInt(8, cartData.client_id);
            stat.setDouble(9, cartData.cart_totalPaid);
            stat.setDouble(10, (float) cartData.cart_vat);
            stat.setInt(11, cartData.doc_type);
            stat.setInt(12, cartData.cache_machine_id);
            stat.setInt(13, cartData.vendor_shift_id);
            stat.setInt(14, cartData.cart_status);
            stat.setInt(15, cartData.store_id);
            stat.setFloat(16, cartData.cart_vat_percent);

            int res = stat.executeUpdate();

            stat.close();
            connection.close();

            if (res != 1) {
                return 0;
            }
            return getLastID_from("lc_cart", "cart_id");

        } catch (Exception e) {
            System.err.println("Error insert to cart : " + e);
        }

        return 0;

    }

    /**
     * Column 0 of each cart-table row must hold an Integer item id, column 3 a Double price,
     * column 4 an Integer quantity and column 6 an Integer item type. A different type throws
     * ClassCastException, which is caught before either batch runs. Example: rows (id 5, qty 3,
     * type 0) and (id 8, qty 2, type 1) give two sold-item rows but only one stock update,
     * subtracting 3 from item 5.
     */
    public void register_soldItems(DefaultTableModel cartList, int cartID, int storeID) {

        int itemsInCart = cartList.getRowCount();

        try {
            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement statDeduct = connection.prepareStatement("update lc_stock_items set item_quantity = item_quantity-? where item_id=? and store_id = ?;");
            PreparedStatement stat = connection.prepareStatement("insert into lc_sold_items"
                    + "(item_id, item_price,qty_sold,cart_id,store_id, item_type) values(?,?,?,?,?,?);");
            int itemID = 0;
            int qtySold = 0;
            int itemType = 0;
            double price = 0;

            for (int row = 0; row < itemsInCart; row++) {

                itemID = (int) cartList.getValueAt(row, 0);
                price = (double) cartList.getValueAt(row, 3);
                qtySold = (int) cartList.getValueAt(row, 4);
                itemType = (int) cartList.getValueAt(row, 6);

                // registering sold items;
                stat.setInt(1, itemID);
                stat.setFloat(2, (float) price);
                stat.setInt(3, qtySold);
                stat.setInt(4, cartID);
                stat.setInt(5, storeID);
                stat.setInt(6, itemType);
                stat.addBatch();

                //updating stock qty, only for item type 0
                statDeduct.setInt(1, qtySold);
                statDeduct.setInt(2, itemID);
                statDeduct.setInt(3, storeID);
                if (itemType == 0) {
                    statDeduct.addBatch();
                }

            }

            // The sold-item inserts run before the stock deductions. If the second batch fails,
            // the sold rows stay recorded while stock is not reduced.
            stat.executeBatch();
            statDeduct.executeBatch();
            stat.close();
            statDeduct.close();

            connection.close();

        } catch (Exception e) {
            System.err.println("Error insert sold item : " + e);
        }
    }

    /**
     * Applies only the stock deductions of register_soldItems, for the same table-model layout and
     * with the same type-0 rule, and records no sold items.
     */
    public void deduct_soldItems(DefaultTableModel cartList, int storeID) {


        int itemsInCart = cartList.getRowCount();

        try {

            Connection connection = Connector.standAloneDBConnect();

            PreparedStatement statDeduct = connection.prepareStatement("update lc_stock_items set item_quantity = item_quantity-? where item_id=? and store_id = ?;");

            int itemID = 0;
            int qtySold = 0;
            int itemType = 0;
            double price = 0;

            for (int row = 0; row < itemsInCart; row++) {

                itemID = (int) cartList.getValueAt(row, 0);
                price = (double) cartList.getValueAt(row, 3);
                qtySold = (int) cartList.getValueAt(row, 4);
                itemType = (int) cartList.getValueAt(row, 6);

                // updating stock qty;
                statDeduct.setInt(1, qtySold);
                statDeduct.setInt(2, itemID);
                statDeduct.setInt(3, storeID);

                if (itemType == 0) {
                    statDeduct.addBatch();
                }

            }

            statDeduct.executeBatch();

            statDeduct.close();
            connection.close();

        } catch (Exception e) {
            System.err.println("Error insert sold item : " + e);
        }
    }

    /**
     * Returns the insert count, 1 on success, or 0 if the insert threw.
     */
    public int insertDeliveryNote(int cartID, String timeStamp) {

        int res = 0;

        try {

            String query = "insert into lc_cart_delivery_note (cart_id, time_stamp) values(?,?);";
            Connection connection = Connector.standAloneDBConnect();

            PreparedStatement stat = connection.prepareStatement(query);

            stat.setInt(1, cartID);
            stat.setString(2, timeStamp);

            res = stat.executeUpdate();

            stat.close();
            connection.close();

        } catch (Exception e) {
            System.out.println("Error insert to cart : " + e);
        }

        return res;
    }

    /**
     * Returns two strings: the next sequence number for this store and document type, and the
     * document id built from it. Example: if the last cart of that type has receipt_id_integer 41,
     * the number is 42 and the id is the first four characters of timeStamp, then
     * docTypes[docType], then "/42". With no earlier cart the number starts at 1.
     */
    public String[] getNewID_Int_and_String(int storeID, int docType, String timeStamp, String[] docTypes) {

        String[] data = {"", ""};
        String query = "select receipt_id_integer from lc_cart where store_id = ? and doc_type=? order by cart_id desc limit 1;";

        try {
            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            stat.setInt(2, docType);
            ResultSet r = stat.executeQuery();
            int rID = 0;

            while (r.next()) {
                rID = r.getInt("receipt_id_integer");
            }
            rID++;

            // timeStamp must have at least four characters and docType must index docTypes;
            // otherwise the exception is caught and both returned entries stay empty.
            String newId = timeStamp.substring(0, 4) + docTypes[docType] + "/" + Integer.toString(rID);

            stat.close();
            connection.close();

            data[0] = Integer.toString(rID);
            data[1] = newId;

        } catch (Exception e) {
            System.err.println("get doc id online error : " + e);
        }

        return data;

    }

    /**
     * Looks up the item by id alone, without a store filter; if several stores hold the same id,
     * the last row read wins. Returns 0 both for a missing item and for an error, the same as an
     * item with zero stock.
     */
    public int inStock(int id) {
        
        int dbQty = 0;

        try {
            String query = "select item_quantity from lc_stock_items where item_id = ?;";

            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, id);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                dbQty = r.getInt("item_quantity");
            }

            stat.close();
            connection.close();

        } catch (Exception e) {
            System.err.println("in stock check error: " + e);
        }

        return dbQty;
    }

    /**
     * Returns every cart of the store in database order with all columns mapped. The list is raw
     * internally, so it holds only CartData objects created here.
     */
    public List<CartData> getLocalCarts(int storeID) {

        List list = new ArrayList();
        String query = "select * from lc_cart where store_id = ?";

        try {
            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);
            ResultSet r = stat.executeQuery();
            int rID = 0;

            while (r.next()) {

                CartData c = new CartData();

                c.cart_id = r.getInt("cart_id");
                c.cart_saleDate = r.getString("cart_saleDate");
                c.cart_receipt = r.getString("cart_receipt");
                c.cart_vat_percent = r.getFloat("cart_vat_percent");
                c.cart_totalPrice = r.getDouble("cart_totalPrice");
                c.cart_discount = r.getDouble("cart_discount");
                c.cart_totalPaid = r.getDouble("cart_totalPaid");
                c.cart_vat = r.getDouble("cart_vat");
                c.cart_status = r.getInt("cart_status");
                c.cart_payment_method = r.getInt("cart_payment_method");
                c.vendor_id = r.getInt("vendor_id");
                c.doc_type = r.getInt("doc_type");
                c.receipt_id_integer = r.getInt("receipt_id_integer");
                c.client_id = r.getInt("client_id");

                c.cache_machine_id = r.getInt("cache_machine_id");
                // The shift id is not read from the row; every cart returned carries -2.
                c.vendor_shift_id = -2;
                c.store_id = r.getInt("store_id");
                list.add(c);

            }

            stat.close();
            connection.close();

        } catch (Exception e) {
            System.err.println("get doc id online error : " + e);
        }

        return list;

    }

    /**
     * Maps each sold-item row of the cart to a SoldItem with item id, price as float, quantity and
     * item type. The list is empty if the cart has none or the query fails.
     */
    public List<SoldItem> getCartSoldItems(int cartID) {

        List list = new ArrayList();
        String query = "select * from lc_sold_items where cart_id = ?";

        try {
            Connection connection = Connector.standAloneDBConnect();
            PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, cartID);
            ResultSet r = stat.executeQuery();
            int rID = 0;

            while (r.next()) {

                SoldItem s = new SoldItem(r.getInt("item_id"), r.getFloat("item_price"), r.getInt("qty_sold"), r.getInt("item_type"));

                list.add(s);

            }

            stat.close();
            connection.close();

        } catch (Exception e) {
            System.err.println("get doc id online error : " + e);
        }

        return list;

    }

    /**
     * Returns the largest value of the column in the table, or -1 when the table is empty or the
     * query fails. Table and column names cannot be bound as parameters, so they are joined into
     * the SQL text; callers pass fixed names such as lc_cart and cart_id.
     */
    public int getLastID_from(String table, String colName) {

        int id = -1;

        try {

            Connection connection = Connector.standAloneDBConnect();
            String query = "select " + colName + " from " + table + " order by " + colName + " desc limit 1;";
            PreparedStatement stat = connection.prepareStatement(query);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                id = r.getInt(1);
            }

            r.close();
            stat.close();
            connection.close();

        } catch (Exception e) {
            System.err.println("Get last id error: " + e);
        }

        return id;
    }

    /**
     * Deletes every row of the named table, whose name is joined into the SQL text. Returns the
     * count deleted, or -1 after printing the error.
     */
    public int clearTable(String table) {
        try {
            Connection connection = Connector.standAloneDBConnect();
            String sql = "delete from " + table + ";";
            PreparedStatement stmt = connection.prepareStatement(sql);
            int res = stmt.executeUpdate();
            stmt.close();
            connection.close();
            return res;
        } catch (Exception e) {
            System.err.println("Delete error: " + e);
            return -1;
        }
    }

}
