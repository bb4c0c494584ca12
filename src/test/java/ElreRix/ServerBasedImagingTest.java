/*
 * Exercises ServerBasedImaging against an in-process ImageServer. Uploads record a file name in
 * the item's or company's row and keep a local copy under the home folder, and downloads fetch the
 * picture by that recorded name. Removal clears the row, the local path and the served file, and
 * files that fail validation or cannot be reduced are refused. All tests share one database,
 * server and imaging object, set up once.
 */
package ElreRix;

import static org.junit.jupiter.api.Assertions.*;

import imageserver.ImageServer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import testsupport.TestDatabase;

/** Pictures through ServerBasedImaging to the image server stand-in, reached by DB_CONFIG.img_storage_api. */
class ServerBasedImagingTest {

    /**
     * Holds the generated pictures, the home folder used for local copies and the server's upload
     * folder.
     */
    static Path dir = Paths.get("target", "imaging-test").toAbsolutePath();
    static Connection con;
    static int companyID;
    static ImageServer server;
    static ServerBasedImaging imaging;
    static Constants constants = new Constants();

    @BeforeAll
    static void setUp() throws Exception {
        // The local copies go to the documents folder, which is the home folder here.
        System.setProperty("user.home", dir.resolve("home").toString());
        Files.createDirectories(dir.resolve("home"));
        con = TestDatabase.fresh();
        companyID = TestDatabase.install(con)[0];
        server = new ImageServer(dir.resolve("uploaded"), con.getMetaData().getURL(), "root", "");
        // Started on port 0; the port actually bound is read back with getPort to build the
        // address stored in DB_CONFIG.
        server.start(0);
        try (Connection c = Connector.configConnect();
             PreparedStatement stat = c.prepareStatement("update DB_CONFIG set img_storage_api=?;")) {
            stat.setString(1, "http://127.0.0.1:" + server.getPort());
            stat.executeUpdate();
        }
        // Created only after user.home and img_storage_api are both set.
        imaging = new ServerBasedImaging(constants, false);
    }

    @AfterAll
    static void tearDown() {
        server.stop();
    }

    /**
     * Fills a width by width/2 PNG with random pixels seeded by the width, so the same width gives
     * the same image and PNG cannot compress it much. At 700 wide that is 245,000 pixels of random
     * colour, far over 200 KB, so the upload reduces it.
     */
    static File picture(String name, int width) throws Exception {
        BufferedImage img = new BufferedImage(width, width / 2, BufferedImage.TYPE_INT_RGB);
        Random rnd = new Random(width);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rnd.nextInt());
            }
        }
        File f = dir.resolve(name).toFile();
        ImageIO.write(img, "png", f);
        return f;
    }

    static int warehouseItem() {
        // System.nanoTime makes each reference different, so repeated inserts do not collide.
        return new DBFunctions(con).insertWHItem("REF" + System.nanoTime(), "Pen", "No", 1, 2, 5, false, "N", 1, 1, companyID);
    }

    /**
     * Runs a query with one int parameter and returns the first column of the first row; a SQL
     * NULL comes back as null.
     */
    static String column(String sql, int id) throws Exception {
        try (PreparedStatement stat = con.prepareStatement(sql)) {
            stat.setInt(1, id);
            ResultSet r = stat.executeQuery();
            r.next();
            return r.getString(1);
        }
    }

    /**
     * Wraps a single id in a raw List, the form the imaging methods take for their ids.
     */
    static List ids(int id) {
        List l = new ArrayList();
        l.add(id);
        return l;
    }

    @Test
    void warehouseItemPictureIsRecordedServedAndDownloaded() throws Exception {
        int id = warehouseItem();
        File pic = picture("item.png", 700);
        // As the tests use it, fileValidation returns 1 for an acceptable picture, -1 for a
        // missing file and -2 for a non-image type.
        assertEquals(1, imaging.fileValidation(pic));

        assertTrue(imaging.uploadToServer(imaging.TableIndex_Profucts_Warehouse, ids(id), constants.ConstWHimg, pic));

        String name = column("select image_loc from warehouse_stock where id=?;", id);
        assertNotNull(name);
        assertTrue(imaging.getLocalImgPath(imaging.TableIndex_Profucts_Warehouse, id, constants.ConstWHimg).endsWith(pic.getName()));
        // On another start without the local copy the list downloads it by the recorded name.
        String local = imaging.dowloadImage(imaging.getRootImgStorage() + name, imaging.TableIndex_Profucts_Warehouse, ids(id), constants.ConstWHimg);
        BufferedImage served = ImageIO.read(new File(local));
        // The source is 700 wide but the served file is 400 wide, so the reduced copy was the one
        // uploaded.
        assertEquals(400, served.getWidth(), "over 200 KB the thumbnail is uploaded");
        List[] listed = imaging.getLocalImgPaths(imaging.TableIndex_Profucts_Warehouse, constants.ConstWHimg);
        // getLocalImgPaths returns parallel lists, ids in [0] and paths in [1], so the path at the
        // item id's index must be the downloaded file.
        assertEquals(local, listed[1].get(listed[0].indexOf(id)));
    }

    @Test
    void companyLogoIsRecordedAndKeptLocally() throws Exception {
        File logo = picture("logo.png", 120);

        // For the logo the company id is passed both in the id list and in the argument where
        // warehouse items pass ConstWHimg.
        assertTrue(imaging.uploadToServer(imaging.TableIndex_Cmp_Logo, ids(companyID), companyID, logo));

        String name = column("select company_img_logo from company where company_id=?;", companyID);
        assertNotNull(imaging.getImageFromURL(imaging.getRootImgStorage() + name, 40, 40));
        assertNotNull(imaging.getImageFromLocalPath(imaging.getLocalImgPath(imaging.TableIndex_Cmp_Logo, companyID, companyID), 40, 40));
    }

    @Test
    void removedPictureIsGoneEverywhere() throws Exception {
        int id = warehouseItem();
        assertTrue(imaging.uploadToServer(imaging.TableIndex_Profucts_Warehouse, ids(id), constants.ConstWHimg, picture("gone.png", 100)));
        String name = column("select image_loc from warehouse_stock where id=?;", id);

        assertTrue(imaging.removeFromServer(imaging.TableIndex_Profucts_Warehouse, ids(id), constants.ConstWHimg, name));

        // After removal the row's column, the local path and the served URL all return null.
        assertNull(column("select image_loc from warehouse_stock where id=?;", id));
        assertNull(imaging.getLocalImgPath(imaging.TableIndex_Profucts_Warehouse, id, constants.ConstWHimg));
        assertNull(imaging.getImageFromURL(imaging.getRootImgStorage() + name, 40, 40));
        // A second removal of the same name returns false.
        assertFalse(imaging.removeFromServer(imaging.TableIndex_Profucts_Warehouse, ids(id), constants.ConstWHimg, name));
    }

    @Test
    void invalidFilesAreRefused() throws Exception {
        int id = warehouseItem();
        File text = dir.resolve("notes.txt").toFile();
        Files.writeString(text.toPath(), "not a picture");
        assertEquals(-2, imaging.fileValidation(text));
        assertEquals(-1, imaging.fileValidation(dir.resolve("missing.png").toFile()));

        // Named as an image, so it passes the check by its type, but the server refuses it.
        File fake = dir.resolve("fake.png").toFile();
        Files.writeString(fake.toPath(), "not a picture");
        // Validation goes by the file's type, so text named .png passes with 1 and only the server
        // rejects it.
        assertEquals(1, imaging.fileValidation(fake));
        assertFalse(imaging.uploadToServer(imaging.TableIndex_Profucts_Warehouse, ids(id), constants.ConstWHimg, fake));

        // Too large and not readable, so it cannot be reduced: refused, and the thumbnail of an
        // earlier upload is not sent in its place.
        assertTrue(imaging.uploadToServer(imaging.TableIndex_Profucts_Warehouse, ids(warehouseItem()), constants.ConstWHimg, picture("big.png", 700)));
        // 3 MB of random bytes under a .png name is too large and cannot be decoded, so it cannot
        // be reduced.
        byte[] junk = new byte[3 * 1024 * 1024];
        new Random(1).nextBytes(junk);
        File big = dir.resolve("huge.png").toFile();
        Files.write(big.toPath(), junk);
        assertFalse(imaging.uploadToServer(imaging.TableIndex_Profucts_Warehouse, ids(id), constants.ConstWHimg, big));

        // The item never received a picture: neither its row nor a local path records one.
        assertNull(column("select image_loc from warehouse_stock where id=?;", id));
        assertNull(imaging.getLocalImgPath(imaging.TableIndex_Profucts_Warehouse, id, constants.ConstWHimg));
    }
}
