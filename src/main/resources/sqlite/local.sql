CREATE TABLE IF NOT EXISTS lc_user (
    user_id INTEGER, user_email TEXT, user_password TEXT, user_lang INTEGER, font_size INTEGER,
    company_id INTEGER, store_id INTEGER, user_name TEXT, user_contact TEXT, user_type INTEGER
);
CREATE TABLE IF NOT EXISTS lc_company (
    company_id INTEGER, company_name TEXT, logo_type INTEGER, company_type TEXT, company_nuit TEXT,
    finance_dep BOOLEAN, company_img_logo TEXT DEFAULT NULL
);
CREATE TABLE IF NOT EXISTS lc_store (
    store_id INTEGER, store_address TEXT, store_a4_address TEXT, min_stock INTEGER, page_width REAL,
    receipt_size TEXT, mac_address TEXT, vat REAL, baud_rate INTEGER, port_type TEXT, receipt_lang INTEGER,
    vendor_movement BOOLEAN, id_as INTEGER, re_cols INTEGER, vendor_see_qty BOOLEAN, company_id INTEGER,
    store_type TEXT, store_email TEXT, store_country TEXT, receipt_add_vendor_name BOOLEAN,
    receipt_copy_num INTEGER, receipt_show_change BOOLEAN DEFAULT 1
);
CREATE TABLE IF NOT EXISTS lc_subscription_company (
    sub_id INTEGER, start_date TEXT, end_date TEXT, subscriber BOOLEAN, package TEXT, method INTEGER,
    company_id INTEGER
);
CREATE TABLE IF NOT EXISTS lc_stock_items (
    item_id INTEGER, item_reference TEXT, item_barcode TEXT, item_description TEXT, item_category TEXT,
    item_costPrice REAL, item_sellPrice REAL, item_quantity INTEGER, item_has_vat BOOLEAN,
    item_supplier TEXT, in_box INTEGER, item_type INTEGER, item_expires BOOLEAN,
    item_expiry_date TEXT DEFAULT NULL, store_id INTEGER, item_image_loc TEXT
);
CREATE TABLE IF NOT EXISTS lc_client (
    client_id INTEGER, name TEXT, email TEXT, address TEXT, contact TEXT, nuit TEXT, store_id INTEGER,
    company_id INTEGER
);
CREATE TABLE IF NOT EXISTS lc_cart (
    cart_id INTEGER PRIMARY KEY AUTOINCREMENT, cart_saleDate TEXT, cart_receipt TEXT, cart_totalPrice REAL,
    cart_payment_method INTEGER, vendor_id INTEGER, receipt_id_integer INTEGER, cart_discount REAL,
    client_id INTEGER, cart_totalPaid REAL, cart_vat REAL, doc_type INTEGER, cache_machine_id INTEGER,
    vendor_shift_id INTEGER, cart_status INTEGER, store_id INTEGER, cart_vat_percent REAL
);
CREATE TABLE IF NOT EXISTS lc_sold_items (
    item_id INTEGER, item_price REAL, qty_sold INTEGER, cart_id INTEGER, store_id INTEGER, item_type INTEGER
);
CREATE TABLE IF NOT EXISTS lc_cart_delivery_note (cart_id INTEGER, time_stamp TEXT);
