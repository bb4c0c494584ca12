-- StockPro-POS main database (MySQL / MariaDB, InnoDB, utf8mb4).
-- Every table and column the program reads or writes. Ids are read back as the highest id,
-- so they are AUTO_INCREMENT primary keys. Columns some insert paths leave out carry the
-- default the code expects. No rows: the first installation creates company, store and admin.
-- Load with: mysql -uroot DBNAME < db/schema.sql

CREATE TABLE IF NOT EXISTS company (
    company_id INT AUTO_INCREMENT PRIMARY KEY,
    company_name VARCHAR(191),
    logo_type INT DEFAULT 0,
    company_type VARCHAR(100) DEFAULT NULL,
    company_nuit VARCHAR(50) DEFAULT NULL,
    finance_dep TINYINT(1) DEFAULT 0,
    company_img_logo VARCHAR(255) DEFAULT NULL,
    UNIQUE KEY uq_company_name (company_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS store (
    store_id INT AUTO_INCREMENT PRIMARY KEY,
    company_id INT,
    store_address VARCHAR(255) DEFAULT NULL,
    store_a4_address VARCHAR(255) DEFAULT NULL,
    min_stock INT DEFAULT 20,
    page_width DOUBLE DEFAULT 0,
    receipt_size VARCHAR(20) DEFAULT NULL,
    mac_address VARCHAR(50) DEFAULT NULL,
    vat DOUBLE DEFAULT 17,
    baud_rate INT DEFAULT 9600,
    port_type VARCHAR(50) DEFAULT 'USBCommunicator',
    receipt_lang INT DEFAULT 0,
    vendor_movement TINYINT(1) DEFAULT 1,
    id_as INT DEFAULT 0,
    re_cols INT DEFAULT 0,
    vendor_see_qty TINYINT(1) DEFAULT 1,
    store_type VARCHAR(10) DEFAULT 'HQ',
    store_email VARCHAR(191) DEFAULT NULL,
    store_country VARCHAR(100) DEFAULT NULL,
    receipt_add_vendor_name TINYINT(1) DEFAULT 1,
    receipt_copy_num INT DEFAULT 1,
    receipt_show_change TINYINT(1) DEFAULT 1,
    lote_mng TINYINT(1) DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- One row per store, joined at every POS start. Every column has a default.
CREATE TABLE IF NOT EXISTS store_data (
    store_id INT PRIMARY KEY,
    vendor_edit_receit INT NOT NULL DEFAULT 0,
    edit_receit_code VARCHAR(50) DEFAULT '',
    bank_name VARCHAR(100) DEFAULT '',
    bank_account VARCHAR(100) DEFAULT '',
    bank_nib VARCHAR(100) DEFAULT '',
    number VARCHAR(255) DEFAULT '',
    load_real_time_stock TINYINT(1) DEFAULT 0,
    bim_ref VARCHAR(100) DEFAULT '',
    bim_entity VARCHAR(100) DEFAULT '',
    toStore_onInsert TINYINT(1) DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user (
    user_id INT AUTO_INCREMENT PRIMARY KEY,
    user_email VARCHAR(191),
    user_password VARCHAR(255),
    user_lang INT DEFAULT 0,
    is_super_admin TINYINT(1) DEFAULT 0,
    font_size INT DEFAULT 16,
    company_id INT,
    store_id INT,
    user_name VARCHAR(191) DEFAULT '',
    user_contact VARCHAR(100) DEFAULT '',
    user_type INT DEFAULT 0,
    user_img_loc VARCHAR(255) DEFAULT NULL,
    UNIQUE KEY uq_user_email (user_email)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS login_session (
    session_id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    auto_close INT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The licence. valid defaults to 1: no insert sets it and the check requires valid = 1.
CREATE TABLE IF NOT EXISTS subscription_company (
    sub_id INT AUTO_INCREMENT PRIMARY KEY,
    start_date DATE,
    end_date DATE,
    subscriber TINYINT(1) DEFAULT 0,
    package CHAR(1),
    method INT DEFAULT 0,
    company_id INT,
    valid TINYINT(1) NOT NULL DEFAULT 1
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS subscription_store (
    sub_id INT,
    company_id INT,
    store_id INT,
    PRIMARY KEY (sub_id, store_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Older per-store subscription table, written by the upgrade screen.
CREATE TABLE IF NOT EXISTS subscription (
    start_date DATE,
    end_date DATE,
    subscriber TINYINT(1) DEFAULT 0,
    package CHAR(1),
    store_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- company_id 0 is a supplier shared by every company.
CREATE TABLE IF NOT EXISTS supplier (
    supplier_id INT AUTO_INCREMENT PRIMARY KEY,
    supplier_name VARCHAR(191),
    supplier_category VARCHAR(100) DEFAULT '',
    supplier_address VARCHAR(255) DEFAULT '',
    supplier_country VARCHAR(100) DEFAULT '',
    supplier_email VARCHAR(191) DEFAULT '',
    supplier_contact VARCHAR(100) DEFAULT '',
    company_id INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS client (
    client_id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(191),
    email VARCHAR(191) DEFAULT '',
    address VARCHAR(255) DEFAULT '',
    contact VARCHAR(100) DEFAULT '',
    nuit VARCHAR(50) DEFAULT '',
    store_id INT DEFAULT 0,
    company_id INT DEFAULT 0,
    client_company_id INT DEFAULT 0,
    client_seguradora_id INT DEFAULT 0,
    client_seguradora_num VARCHAR(100) DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS client_company (
    clt_cmp_id INT AUTO_INCREMENT PRIMARY KEY,
    clt_cmp_name VARCHAR(191),
    company_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS client_seguradora (
    clt_seg_id INT AUTO_INCREMENT PRIMARY KEY,
    clt_seg_name VARCHAR(191),
    company_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Items name their category; some inserts leave store_id out.
CREATE TABLE IF NOT EXISTS category (
    name VARCHAR(191),
    store_id INT DEFAULT NULL,
    company_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS stock_items (
    item_id INT AUTO_INCREMENT PRIMARY KEY,
    item_reference VARCHAR(191) DEFAULT '',
    item_barcode VARCHAR(191),
    item_description VARCHAR(255),
    item_category VARCHAR(191) DEFAULT 'No',
    item_costPrice DOUBLE DEFAULT 0,
    item_sellPrice DOUBLE DEFAULT 0,
    item_quantity INT DEFAULT 0,
    item_has_vat TINYINT(1) DEFAULT 0,
    item_supplier VARCHAR(191) DEFAULT 'N',
    in_box INT DEFAULT 1,
    item_type INT DEFAULT 0,
    item_expires TINYINT(1) DEFAULT 0,
    item_expiry_date VARCHAR(20) DEFAULT NULL,
    store_id INT,
    item_box_price DOUBLE DEFAULT 0,
    item_min_qty INT DEFAULT 0,
    item_image_loc VARCHAR(255) DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS warehouse (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(191),
    address VARCHAR(255) DEFAULT '',
    company_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS warehouse_stock (
    id INT AUTO_INCREMENT PRIMARY KEY,
    reference VARCHAR(191) DEFAULT '',
    barcode VARCHAR(191),
    description VARCHAR(255),
    category VARCHAR(191) DEFAULT 'No',
    costPrice DOUBLE DEFAULT 0,
    sellPrice DOUBLE DEFAULT 0,
    quantity INT DEFAULT 0,
    supplier VARCHAR(191) DEFAULT 'N',
    warehouse_id INT,
    company_id INT,
    in_box INT DEFAULT 1,
    image_loc VARCHAR(255) DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Movement headers and their item lines (lots). mvt_source: 1 store, 2 warehouse.
CREATE TABLE IF NOT EXISTS stock_movement (
    mvt_id INT AUTO_INCREMENT PRIMARY KEY,
    mvt_source INT,
    mvt_type INT DEFAULT 0,
    destination VARCHAR(255) DEFAULT NULL,
    supplier_id INT DEFAULT NULL,
    store_id INT DEFAULT NULL,
    warehouse_id INT DEFAULT NULL,
    company_id INT DEFAULT NULL,
    user_id INT DEFAULT NULL,
    time_stamp DATETIME DEFAULT NULL,
    invoice_num VARCHAR(100) DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- item_id is a stock_items.item_id or a warehouse_stock.id, after the movement's mvt_source.
CREATE TABLE IF NOT EXISTS items_moved (
    mvt_id INT,
    item_id INT,
    item_cost_price DOUBLE DEFAULT 0,
    item_sell_price DOUBLE DEFAULT 0,
    qty_entry INT DEFAULT 0,
    qty_deductible INT DEFAULT 0,
    expiry_date DATE DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Named only by DBFunctions.insertLote, which has no caller.
CREATE TABLE IF NOT EXISTS lote (
    qty_entry INT DEFAULT 0,
    qty_deductible INT DEFAULT 0,
    item_id INT,
    expiry_date DATE DEFAULT NULL,
    mvt_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cart (
    cart_id INT AUTO_INCREMENT PRIMARY KEY,
    cart_saleDate DATETIME,
    cart_receipt VARCHAR(255) DEFAULT '',
    cart_totalPrice DOUBLE DEFAULT 0,
    cart_payment_method INT DEFAULT 0,
    vendor_id INT,
    receipt_id_integer INT DEFAULT 0,
    cart_discount DOUBLE DEFAULT 0,
    client_id INT DEFAULT 0,
    cart_totalPaid DOUBLE DEFAULT 0,
    cart_vat DOUBLE DEFAULT 0,
    doc_type INT DEFAULT 0,
    cache_machine_id INT DEFAULT 0,
    vendor_shift_id INT DEFAULT 0,
    cart_status INT DEFAULT 1,
    store_id INT,
    cart_vat_percent FLOAT DEFAULT 0,
    prescrita TINYINT(1) DEFAULT 0,
    comment TEXT DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- A cart can have several rows: a late payment adds one.
CREATE TABLE IF NOT EXISTS cart_payment_method (
    cart_id INT,
    cash DOUBLE DEFAULT 0,
    pos DOUBLE DEFAULT 0,
    mpesa DOUBLE DEFAULT 0,
    emola DOUBLE DEFAULT 0,
    simo DOUBLE DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sold_items (
    item_id INT,
    item_price FLOAT DEFAULT 0,
    qty_sold INT DEFAULT 0,
    cart_id INT,
    store_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cart_delivery_note (
    cart_id INT,
    time_stamp VARCHAR(30)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS late_payment_receit (
    lpr_id INT AUTO_INCREMENT PRIMARY KEY,
    lpr_amout_paid FLOAT DEFAULT 0,
    lpr_time_stamp VARCHAR(30),
    lpr_associate_cart_id INT,
    lpr_payment_method INT DEFAULT 1,
    lpr_payment_state INT DEFAULT 1,
    store_id INT,
    lpr_id_integer INT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS receipt_operation_history (
    cart_id INT,
    user_id INT,
    operation INT,
    date VARCHAR(30),
    reason TEXT DEFAULT NULL,
    total FLOAT DEFAULT 0,
    store_id INT,
    id_integer INT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- state: 2 pending (default), 1 processed, 0 deleted.
CREATE TABLE IF NOT EXISTS purchase_order (
    id INT AUTO_INCREMENT PRIMARY KEY,
    time DATETIME,
    client_id INT DEFAULT 0,
    user_id INT,
    comment TEXT DEFAULT NULL,
    by_prescription INT DEFAULT 0,
    store_id INT,
    total FLOAT DEFAULT 0,
    state INT NOT NULL DEFAULT 2,
    cart_id INT DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- id is the stock item id.
CREATE TABLE IF NOT EXISTS po_item (
    id INT,
    price FLOAT DEFAULT 0,
    qty INT DEFAULT 0,
    po_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- shift_end is '' while the shift is open.
CREATE TABLE IF NOT EXISTS vendor_shift (
    shift_id INT AUTO_INCREMENT PRIMARY KEY,
    vendor_id INT,
    store_id INT,
    shift_start VARCHAR(30),
    shift_end VARCHAR(30) DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS no_vat_reasons (
    id INT,
    text VARCHAR(255),
    company_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS admin_vendor (
    store_id INT PRIMARY KEY,
    software_vendor INT NOT NULL DEFAULT 1
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS software_vendor (
    id INT AUTO_INCREMENT PRIMARY KEY,
    contact VARCHAR(100) DEFAULT '',
    percentage FLOAT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS stockpro (
    basic_sub FLOAT DEFAULT 0,
    plus_sub FLOAT DEFAULT 0,
    android_sub FLOAT DEFAULT 0,
    enterprise_sub FLOAT DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
