/*
 * Holds the application's settings as public instance fields and works out which database to use.
 * A caller creates one instance and calls configureDBUrl. That method first calls getDBConstants
 * to read the DB_CONFIG table through the configuration connection. It then copies either the LAN
 * values read from that table or the built-in online values into db_userName, db_password, host,
 * port and db, and builds db_url from them. The nested DBConstants classes only carry table-name
 * strings.
 */
package ElreRix;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Every field is per instance, so changes made by configureDBUrl on one object are not seen by
 * another Constants object; each new instance starts again from the built-in values written here.
 */
public class Constants {

    /*FOR BETA OR RELASE TURN BETA TO "" FOR RELEASE*/
    public String software = "StockPro-POS";
    public String software_version = "1.9.3";

    public String beta = "BETA";

//    ----------- IMPORTANT----------- //
    boolean salesDiscountsApply = false;
    /**
     * getDBConstants overwrites this from the db_mode_online column. The false written here
     * survives only when that read fails or DB_CONFIG has no row; configureDBUrl then takes the
     * LAN branch with the lan_* fields still empty.
     */
    public boolean usingOnlineDatabase = false;
    public boolean registeredAtFinancas = true;
    public String documentsFolderName = "stockPro pos";
    public boolean enableSubscriptionDateEncryption = false;
//    ----------- IMPORTANT ----------//

//    ----------- ICON USED BY THE FORMS
    public String iconPath = "cartRound.png";

//--------- DB constants---------------//
    public String host = "db.shop-site.example";
    /**
     * host, port, db and the two credentials below start as the online defaults. configureDBUrl
     * may replace them with LAN values, which is why their starting values are first copied into
     * the online_* fields.
     */
    public String port = "3306";
    public String db = "shop_db";

    public String db_userName = "shop_user";
    public String db_password = "DB_PASSWORD_PLACEHOLDER";

    public String db_url = "";
    public String img_storage_url = "http://203.0.113.10/stk/1toUpload";

    public boolean BlockConcurrentLogin = true;
    public boolean inDevMode = false;
    public int ConstWHimg = -221;   // the warehouse id for storing logo
    public boolean warehouseImagingEnabled = true;
    public boolean barcodeGeneratorEnabled = false;
    public String testMacAddress = "00-11-22-33-44-55";
    public String support = "+000 00 000 0000";

//-------------------------------Bussiness Cinfigurations-------------------------
    public boolean businessAccountReady = false;
    public boolean mpesaReady = false;
    String apiKey = "API_KEY_PLACEHOLDER";
    String publicKey = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAmptSWqV7cGUUJJhUBxsMLonux24u+FoTlrb+4Kgc6092JIszmI1QUoMohaDDXSVueXx6IXwYGsjjWY32HGXj1iQhkALXfObJ4DqXn5h6E8y5/xQYNAyd5bpN5Z8r892B6toGzZQVB7qtebH4apDjmvTi5FGZVjVYxalyyQkj4uQbbRQjgCkubSi45Xl4CGtLqZztsKssWz3mcKncgTnq3DHGYYEYiKq0xIj100LGbnvNz20Sgqmw/cH+Bua4GJsWYLEqf/h/yiMgiBbxFxsnwZl0im5vXDlwKPw+QnO2fscDhxZFAwV06bgG0oEoWm9FnjMsfvwm0rUNYFlZ+TOtCEhmhtFp+Tsx9jPCuOd5h2emGdSKD8A6jtwhNa7oQ8RtLEEqwAn44orENa1ibOkxMiiiFpmmJkwgZPOG/zMCjXIrrhDWTDUOZaPx/lEQoInJoE2i43VN/HTGCCw8dKQAwg0jsEXau5ixD0GUothqvuX3B9taoeoFAIvUPEq35YulprMM7ThdKodSHvhnwKG82dCsodRwY428kg2xM/UjiTENog4B6zzZfPhMxFlOSFX4MnrqkAS+8Jamhy1GgoHkEMrsT5+/ofjCx0HjKbT5NuA2V/lmzgJLl3jIERadLzuTYnKGWxVJcGLkWXlEPYLbiaKzbJb2sYxt+Kt5OxQqC1MCAwEAAQ==";
    public String thirdParty = "111PA2D";
    public String ServiceProvider = "171717";

//--------------------- END BUSSIN. CINSTANTS------------------------------
//--------- SUBSCRIPTION constants---------------//
    public int freeTrialPeriod = 15;
    /**
     * Package prices. The android, basic, plus and enterprise amounts line up with the M, B, P and
     * E codes below only by name; nothing in this class links them.
     */
    public float androidAmount = 870f;
    public float basicAmount = 1400f;
    public float plusAmount = 2300f;
    public float enterpriseAmount = 3200f;
    public float frcAmount = 2100f;
    /**
     * Stored as plain numbers; nothing in this class applies them to the amounts above.
     */
    public float discountQuater = 10f;
    public float discountAnual = 15f;
    public String mobilePkg = "M";
    public String basicPkg = "B";
    public String plusPkg = "P";
    public String enterprisePkg = "E";
//    --------- OTHER constants---------------//

    public String webSiteShort = "shop-site.example";
    public String webSite = "www.shop-site.example";
    public String site = "https://www.shop-site.example";
    public String subSite = "https://www.shop-site.example/subscription.html";
    public String email = "";
    public String call = "+000 00 000 0000";
    public String SOFTWARE = "STOCKPROPOS";
    public String INVOICING_PERMIT_CODE = "";

    // ---------SOFTWARE CONSTANTS----------//
    public final String fontName_body[] = {"Bookman Old", "Verdana", "Times New Roman"};
    /**
     * final fixes only the array references; the font names inside both arrays can still be
     * replaced by any code holding the instance.
     */
    public final String fontName_title[] = {"Bookman Old", "Verdana", "Times New Roman"};

    //    constant used to add space on correct font to pad them on correct aligment with other
//     columns and rows on the receit desing
    public int rowHightPlustoFontSize = 12;

    boolean getConstants = false;
    /**
     * Per-package caps. Each of the three blocks declares one int per package in the same order
     * (android, freeTrial, basic, plus, enterprise). For example, a plus package has a cashier
     * limit of 5, an admin limit of 2 and a cache limit of 3.
     */
    public int
            android_cashiers_limit = 2,
            freeTrial_cashiers_limit = 1,
            basic_cashiers_limit = 3,
            plus_cashiers_limit = 5,
            enterprise_cashiers_limit = 9;
    public int
            android_admins_limit = 1,
            freeTrial_admins_limit = 1,
            basic_admins_limit = 1,
            plus_admins_limit = 2,
            enterprise_admins_limit = 5;
    public int
            android_cache_limit = 0,
            freeTrial_cache_limit = 1,
            basic_cache_limit = 1,
            plus_cache_limit = 3,
            enterprise_cache_limit = 6;
    /**
     * Only getDBConstants fills these, from DB_CONFIG. They stay empty strings until then, and
     * become null where the column holds SQL NULL, since ResultSet.getString returns null there.
     */
    public String lan_db_user = "", lan_db_password = "", lan_db_host = "", lan_db_port = "",
            lan_db_name = "", lan_backup_mysqldumpexe_loc = "", lan_restore_mysqlexe_loc = "";
    /**
     * Field initializers run in declaration order, so these capture the built-in online host,
     * port, db and credentials before configureDBUrl can overwrite those fields. The else branch
     * restores from these copies, so switching back to online mode on the same instance still gets
     * the defaults.
     */
    private final String online_db_userName = db_userName, online_db_password = db_password,
            online_host = host, online_port = port, online_db = db;

    /**
     * Calling it again re-reads DB_CONFIG and rebuilds db_url from the fresh row, so a changed
     * mode takes effect on the next call.
     */
    public void configureDBUrl() {

        // Runs first so that usingOnlineDatabase and the lan_* fields reflect DB_CONFIG before the
        // branch below chooses between them.
        getDBConstants();

//        CONFIGURE DB USER
        if (!usingOnlineDatabase) {
            db_userName = lan_db_user;
            db_password = lan_db_password;

            host = lan_db_host;
            port = lan_db_port;
            db = lan_db_name;
        } else {
            db_userName = online_db_userName;
            db_password = online_db_password;

            host = online_host;
            port = online_port;
            db = online_db;
        }

//    CONFIG THE URL TO DATABASE
        db_url = "jdbc:mysql://" + host + ":" + port + "/" + db + "";
    }

    /**
     * Reads DB_CONFIG through Connector.configConnect, a connection separate from the one db_url
     * describes. Any exception is caught and printed, leaving the fields as they were, so the
     * method never throws to its caller.
     */
    public void getDBConstants() {
        try {
            Connection con = Connector.configConnect();
            Statement stat = con.createStatement();
            String cols = "db_mode_online, lan_db_user, lan_db_password, lan_db_host,"
                    + " lan_db_port, lan_db_name, backup_mysqldump_loc, restore_mysqlexe_loc";
            ResultSet r = stat.executeQuery("select " + cols + " from DB_CONFIG;");
            // If DB_CONFIG holds several rows, each overwrites the previous one, so the last row
            // returned wins. With no rows, nothing changes.
            while (r.next()) {
//        CONFIGURE DB USER
                usingOnlineDatabase = r.getBoolean("db_mode_online");

                lan_db_user = r.getString("lan_db_user");
                lan_db_password = r.getString("lan_db_password");

                lan_db_host = r.getString("lan_db_host");
                lan_db_port = r.getString("lan_db_port");
                lan_db_name = r.getString("lan_db_name");

                // The backup and restore tool locations are only stored here; configureDBUrl does
                // not use them.
                lan_backup_mysqldumpexe_loc = r.getString("backup_mysqldump_loc");
                lan_restore_mysqlexe_loc = r.getString("restore_mysqlexe_loc");

            }
            r.close();
            stat.close();
            con.close();
        } catch (Exception e) {
            System.err.println("get config error: " + e);
        }
    }

    /* Constant db tables representive class*/
    public class DBConstants {

        /**
         * Each Table* class is a non-static inner class with one table_name field. Reading a name
         * therefore needs a Constants instance, then a DBConstants instance built from it, then
         * the table class; e.g. new Constants().new DBConstants().new TableUser().table_name gives
         * user.
         */
        public class TableUser {

            public String table_name = "user";
        }

        public class TableAdmin_vendor {

            public String table_name = "admin_vendor";
        }

        public class TableCacheMachines {

            public String table_name = "cache_machines";
        }

        public class TableBrand {

            public String table_name = "brand";
        }

        public class TableCart {

            public String table_name = "cart";
        }

        public class TableCartStatus {

            public String table_name = "cart_status";
        }

        public class TableCategory {

            public String table_name = "category";
        }

        public class TableClient {

            public String table_name = "client";
        }

        public class TableCompany {

            public String table_name = "company";
        }

        public class TableEntryPayments {

            public String table_name = "entry_payments";
        }

        public class TableItemsMoved {

            public String table_name = "items_moved";
        }

        public class TableNoVatReasons {

            public String table_name = "no_vat_reasons";
        }

        public class TableReceiptOptHistory {

            public String table_name = "receipt_operation_history";
        }

        public class TableSoftwareVendor {

            public String table_name = "software_vendor";
        }

        public class TableSoldItems {

            public String table_name = "sold_items";
        }

        public class TableStockpro {

            public String table_name = "stockpro";
        }

        public class TableStockItems {

            public String table_name = "stock_items";
        }

        public class TableStockMovement {

            public String table_name = "stock_movement";
        }

        public class TableStore {

            public String table_name = "store";
        }

        public class TableStoreData {

            public String table_name = "store_data";
        }

        public class TableSubscription {

            public String table_name = "subscription";
        }

        public class TableSupplier {

            public String table_name = "supplier";
        }

        public class TableStockTotals {

            public String table_name = "stock_totals";
        }

        public class TableVendorNWahouse {

            /**
             * The string is used verbatim, spelling included, so any query built from it hits
             * exactly this table name.
             */
            public String table_name = "vendor_n_warhouse";
        }

        public class TableVendorShift {

            public String table_name = "vendor_shift";
        }

        public class TableWarehouse {

            public String table_name = "warehouse";
        }

        public class TableWarehouseStock {

            public String table_name = "warehouse_stock";
        }

        public class TableLatePaymentReceit {

            public String table_name = "late_payment_receit";
        }

        public class TableSubscriptionCompany {

            public String table_name = "subscription_company";
        }

        public class TableSubscriptionStore {

            public String table_name = "subscription_store";
        }

        public class TableLoginSession {

            public String table_name = "login_session";
        }

        public class TableExpiryItemMvt {

            public String table_name = "expiry_items_mvt";
        }

        public class TableDeliveryNote {

            /**
             * Class and table names differ here: TableDeliveryNote maps to cart_delivery_note, not
             * delivery_note.
             */
            public String table_name = "cart_delivery_note";
        }
    }
    /*end Constant db tables representive class*/

}
