/*
 * Opens Settings as the super admin gets it, fed with fixed store and company values, and checks
 * that each panel's button or checkbox writes its values to the store, store_data, company or user
 * tables. Setup runs once for the whole class. It points user.home under target/settings-test so
 * local picture copies land there. It also starts a local ImageServer and registers it in
 * DB_CONFIG as img_storage_api, so logo uploads and fetches go to it. Private controls are reached
 * through f, and value reads a single column back. Other tests cover printing a receipt with the
 * logo, the A4 address form, the Windows start-up file and a hidden click counter.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.Language;
import ElreRix.PrintReceipt;
import ElreRix.ServerBasedImaging;
import DataClass.ClientData;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import imageserver.ImageServer;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;
import testsupport.Windows;
import utilities.DB_Config;

/** Each Settings panel saves what it shows, as adminScreen1 opens it for the super admin. */
class SettingsTest {

    static Path dir = Paths.get("target", "settings-test").toAbsolutePath();
    static Connection con;
    static int companyID, storeID, adminID;
    static ImageServer server;
    Language lan = new Language(0);

    @BeforeAll
    static void setUp() throws Exception {
        // The local picture copies go to the documents folder, which is the home folder here.
        System.setProperty("user.home", dir.resolve("home").toString());
        Files.createDirectories(dir.resolve("home"));
        con = TestDatabase.fresh();
        int[] ids = TestDatabase.install(con);
        companyID = ids[0];
        storeID = ids[1];
        adminID = ids[2];
        // Uploads land under dir/uploaded, and the server reaches the same database URL as root
        // with an empty password.
        server = new ImageServer(dir.resolve("uploaded"), con.getMetaData().getURL(), "root", "");
        // Started on port 0, and the port actually used is read back with getPort to build the API
        // URL.
        server.start(0);
        // The image server address goes into the configuration database through
        // Connector.configConnect, on every DB_CONFIG row.
        try (Connection c = Connector.configConnect();
             PreparedStatement stat = c.prepareStatement("update DB_CONFIG set img_storage_api=?;")) {
            stat.setString(1, "http://127.0.0.1:" + server.getPort());
            stat.executeUpdate();
        }
        Windows.closeDialogs();
    }

    @AfterAll
    static void tearDown() {
        server.stop();
    }

    @AfterEach
    void closeWindows() {
        Windows.disposeAll();
    }

    /** Settings as adminScreen1.menuItem_settingsActionPerformed opens it. */
    Settings settings() {
        lan.doneLoading = true;
        Settings st = new Settings(adminID, storeID, lan, con);
        st.setStoreDataFromDB("Av. 1", 17, 9600, "USBCommunicator", true, true, 1, "80mm (default)", true, true, 1, 0, "",
                false, -1, false);
        // The company name and logo name are read from the database, so a Settings opened after a
        // save shows the last saved logo.
        st.setCompanyDataFromDB(value("select company_name from company where company_id=?", companyID), "400123456", 0, true,
                value("select company_img_logo from company where company_id=?", companyID));
        st.setParentFrame(new JFrame());
        return st;
    }

    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        Field fl = o.getClass().getDeclaredField(name);
        fl.setAccessible(true);
        return (T) fl.get(o);
    }

    /**
     * Binds the one int parameter and returns the first column of the first row as a string, or
     * null when there is no row. SQL errors are rethrown unchecked so tests can call it inline.
     */
    static String value(String sql, int id) {
        try (PreparedStatement stat = con.prepareStatement(sql)) {
            stat.setInt(1, id);
            ResultSet r = stat.executeQuery();
            return r.next() ? r.getString(1) : null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    void passwordPanelChangesThePasswordOnlyWithTheCurrentOne() throws Exception {
        Settings st = settings();
        ((JTextComponent) f(st, "current_pass_txt")).setText("wrong");
        ((JTextComponent) f(st, "new_pass_txt")).setText("new1");
        ((JTextComponent) f(st, "confirm_pass_txt")).setText("new1");
        ((JButton) f(st, "pass_confirmBtn")).doClick();
        // With the wrong current password the stored one stays "secret".
        assertEquals("secret", value("select user_password from user where user_id=?", adminID));

        ((JTextComponent) f(st, "current_pass_txt")).setText("secret");
        ((JTextComponent) f(st, "new_pass_txt")).setText("new1");
        ((JTextComponent) f(st, "confirm_pass_txt")).setText("new1");
        ((JButton) f(st, "pass_confirmBtn")).doClick();
        assertEquals("new1", value("select user_password from user where user_id=?", adminID));
        // Puts back the seeded password, because later tests share this database and this user.
        st.changePassword("secret");
    }

    @Test
    void operationsPanelSavesVatCashierFlagsLotsAndInvoicing() throws Exception {
        Settings st = settings();
        ((JSpinner) f(st, "tax_spinner")).setValue(16.0);
        ((AbstractButton) f(st, "vendorStockView")).setSelected(false);
        ((AbstractButton) f(st, "lote_gest_cb")).setSelected(true);
        ((AbstractButton) f(st, "facturacaoBox")).setSelected(false);
        ((JButton) f(st, "oper_confBtn")).doClick();
        // VAT comes back as "16.0", and the checkboxes are stored as "0" or "1".
        assertEquals("16.0", value("select vat from store where store_id=?", storeID));
        assertEquals("0", value("select vendor_see_qty from store where store_id=?", storeID));
        assertEquals("1", value("select lote_mng from store where store_id=?", storeID));
        assertEquals("0", value("select finance_dep from company where company_id=?", companyID));
    }

    @Test
    void receiptPanelSavesTheLayoutAndUploadsTheLogoThatTheNextSettingsAndTheReceiptShow() throws Exception {
        // A blank 120×48 picture, written as PNG to serve as the logo to upload.
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        File logo = dir.resolve("logo.png").toFile();
        ImageIO.write(img, "png", logo);

        Settings st = settings();
        ((JTextComponent) f(st, "address_txt")).setText("Av. Eduardo Mondlane 55");
        ((JComboBox<?>) f(st, "languageCombo1")).setSelectedIndex(1);
        ((JSpinner) f(st, "spinner_num_print_copies")).setValue(2);
        ((AbstractButton) f(st, "rdb_img")).setSelected(true);
        ((JTextComponent) f(st, "imgPath_txt")).setText(logo.getPath());
        ((JButton) f(st, "confBtn")).doClick();
        assertEquals("Av. Eduardo Mondlane 55", value("select store_address from store where store_id=?", storeID));
        assertEquals("1", value("select receipt_lang from store where store_id=?", storeID));
        assertEquals("2", value("select receipt_copy_num from store where store_id=?", storeID));
        assertEquals("1", value("select logo_type from company where company_id=?", companyID));
        String name = value("select company_img_logo from company where company_id=?", companyID);
        // The name saved in company_img_logo must exist as a file in the server's upload folder.
        assertTrue(Files.exists(dir.resolve("uploaded").resolve(name)), name);

        // Reopened, the panel shows the saved receipt language and the logo, fetched again from the
        // server when the local copy is gone.
        ServerBasedImaging imaging = new ServerBasedImaging(new Constants(), false);
        // Deleting the local copy forces the reopened panel to fetch the logo from the server.
        new File(imaging.getLocalImgPath(imaging.TableIndex_Cmp_Logo, companyID, companyID)).delete();
        Settings again = settings();
        assertEquals(1, ((JComboBox<?>) f(again, "languageCombo1")).getSelectedIndex());
        assertNotNull(((JLabel) f(again, "img_lbl")).getIcon());

        // The cashier screen's receipt takes the logo from that local copy (vendorScreen.getLogoImage).
        String path = imaging.getLocalImgPath(imaging.TableIndex_Cmp_Logo, companyID, companyID);
        PrintReceipt r = new PrintReceipt("2026VD/1", path, "Shop", 1, lan, "400123456", "Cash sale", new ClientData(),
                0, 1, false, storeID, 0, 16f, "2026-12-12 13:20");
        // The receipt width is 80 mm expressed in points, as 80/210 of the 595-point A4 width,
        // about 226.7.
        r.closeReceipt(80.0 / 210 * 595);
        assertTrue(r.print(false, false, 1));
        // The private fileToPrint field names the PDF, and an image on page 1 shows up in its
        // resources' XObject dictionary.
        PdfDictionary xobjects = new PdfReader((String) f(r, "fileToPrint")).getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        assertNotNull(xobjects, "no image on the receipt");
    }

    @Test
    void a4AddressSavesAddressAndBankDataOnlyWithANineDigitNuit() throws Exception {
        A4Address a4 = new A4Address(true, storeID, lan);
        a4.getConnection(con);
        // An eight-digit NUIT, so the first save below must not write the bank data.
        a4.passNuit("12345678");
        a4.setSuperAdmin(true);
        a4.setRestartBtn(new JButton());
        ((JTextComponent) f(a4, "city_txt")).setText("Maputo");
        ((JTextComponent) f(a4, "txt_bank")).setText("BCI");
        ((JTextComponent) f(a4, "txt_nib")).setText("000800001234567");
        ((JButton) f(a4, "jButton1")).doClick();
        assertNotEquals("BCI", value("select bank_name from store_data where store_id=?", storeID));

        ((JTextComponent) f(a4, "nuit_txt")).setText("400123456");
        ((JButton) f(a4, "jButton1")).doClick();
        // With the nine-digit NUIT the save goes through, and the city text lands in
        // store_country.
        assertEquals("Maputo", value("select store_country from store where store_id=?", storeID));
        assertEquals("BCI", value("select bank_name from store_data where store_id=?", storeID));
        assertEquals("000800001234567", value("select bank_nib from store_data where store_id=?", storeID));
    }

    @Test
    void poleDisplayPanelSavesBaudRateAndPortType() throws Exception {
        Settings st = settings();
        ((JSpinner) f(st, "baudRate_spinner")).setValue(19200);
        ((JComboBox<?>) f(st, "port_box")).setSelectedItem("SimpleWrite");
        ((JButton) f(st, "display_confBtn")).doClick();
        assertEquals("19200", value("select baud_rate from store where store_id=?", storeID));
        assertEquals("SimpleWrite", value("select port_type from store where store_id=?", storeID));
    }

    @Test
    void appearancePanelSavesFontLanguageAndStockSync() throws Exception {
        Settings st = settings();
        ((JSpinner) f(st, "fontSpinner")).setValue(15);
        ((AbstractButton) f(st, "cb_hot_reload_stock_on_sale")).setSelected(true);
        ((JButton) f(st, "layout_confBtn")).doClick();
        assertEquals("15", value("select font_size from user where user_id=?", adminID));
        assertEquals("1", value("select load_real_time_stock from store_data where store_id=?", storeID));
    }

    @Test
    void aFontOverTheLimitIsSavedOnceConfirmed() throws Exception {
        Settings st = settings();
        ((JSpinner) f(st, "fontSpinner")).setValue(24);
        // The finally block closes dialogs even if the click throws, so later tests do not run
        // with dialogs being answered.
        Windows.answerDialogs();
        try {
            ((JButton) f(st, "layout_confBtn")).doClick();
        } finally {
            Windows.closeDialogs();
        }
        // The confirmation joins FontLimit and wishToProceed with a newline, and after the answer
        // the size of 24 is still saved.
        assertTrue(Windows.messages.contains(lan.FontLimit + "\n" + lan.wishToProceed), Windows.messages.toString());
        assertEquals("24", value("select font_size from user where user_id=?", adminID));
    }

    @Test
    void receiptLockSavesTheEditFlag() throws Exception {
        Settings st = settings();
        ((AbstractButton) f(st, "vendorAltererRecietb4sale")).doClick();
        assertEquals("1", value("select vendor_edit_receit from store_data where store_id=?", storeID));
    }

    @Test
    void startWithWindowsWritesAndRemovesTheStartupFile() throws Exception {
        String tmp = System.getProperty("java.io.tmpdir");
        // The start-up file goes to java.io.tmpdir, so it is pointed at dir for this test and
        // restored in finally.
        System.setProperty("java.io.tmpdir", dir + File.separator);
        try {
            Settings st = settings();
            File bat = dir.resolve("stockPro.bat").toFile();
            ((AbstractButton) f(st, "autoStart")).doClick();
            // The first click writes stockPro.bat and the second deletes it.
            assertTrue(bat.exists());
            ((AbstractButton) f(st, "autoStart")).doClick();
            assertFalse(bat.exists());
        } finally {
            System.setProperty("java.io.tmpdir", tmp);
        }
    }

    @Test
    void theEighthClickOnTheAppearanceTitleOpensTheDatabaseConfiguration() throws Exception {
        Settings st = settings();
        JLabel title = f(st, "layou_lbl");
        // Eight separate single-click events, each with a click count of 1, open DB_Config.
        for (int i = 0; i < 8; i++) {
            title.dispatchEvent(new MouseEvent(title, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        }
        assertNotNull(Windows.shown(DB_Config.class));
    }
}
