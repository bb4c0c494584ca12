CREATE TABLE IF NOT EXISTS DB_CONFIG (
    db_mode_online BOOLEAN DEFAULT 0,
    lan_db_user TEXT DEFAULT '',
    lan_db_password TEXT DEFAULT '',
    lan_db_host TEXT DEFAULT '',
    lan_db_port TEXT DEFAULT '',
    lan_db_name TEXT DEFAULT '',
    backup_mysqldump_loc TEXT DEFAULT '',
    restore_mysqlexe_loc TEXT DEFAULT '',
    img_storage_api TEXT DEFAULT ''
);
CREATE TABLE IF NOT EXISTS preferences (
    quick_search BOOLEAN DEFAULT 0,
    to_show_on_item_list INTEGER DEFAULT 0,
    receipt_print BOOLEAN DEFAULT 1,
    hide_prices BOOLEAN DEFAULT 0,
    save_with_enter BOOLEAN DEFAULT 0,
    hide_no_stock_items BOOLEAN DEFAULT 0
);
INSERT INTO preferences (quick_search) SELECT 0 WHERE NOT EXISTS (SELECT 1 FROM preferences);
CREATE TABLE IF NOT EXISTS LOCAL_PRODUCT_IMG_PATH (item_id INTEGER, local_img_path TEXT, source_id INTEGER);
CREATE TABLE IF NOT EXISTS LOCAL_USER_IMG_PATH (item_id INTEGER, local_img_path TEXT, source_id INTEGER);
CREATE TABLE IF NOT EXISTS LOCAL_PRODUCT_IMG_PATH_WAREHOUSE (item_id INTEGER, local_img_path TEXT, source_id INTEGER);
CREATE TABLE IF NOT EXISTS LOCAL_LOGO_IMG_PATH (item_id INTEGER, local_img_path TEXT, source_id INTEGER);
