/*
 * Manages images for four record categories, chosen by table index 1 to 4: store products, users,
 * warehouse products and the company logo. An upload shrinks a large file to a thumbnail, posts it
 * as multipart to the remote image API, copies the original into a local Imagens folder, and then
 * replaces the database rows that map item ids and a source id to that local path. Downloads write
 * the same path rows, and removals delete them. The item-type codes, table names and upload
 * endpoints are parallel arrays with an empty entry at index 0, so every method indexes them with
 * the same table index. The constructor settles the API base before it derives every endpoint URL
 * from it.
 */
package ElreRix;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

import org.apache.hc.client5.http.classic.HttpClient;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpResponse;
import org.imgscalr.Scalr;

public class ServerBasedImaging {
    Constants constants;
    /**
     * This starting value is replaced in the constructor.
     */
    String IMG_API = "http://203.0.113.10/stk/1toUpload";
    String[] highClassDataTypes = new String[]{"", "S", "U", "W", "C"};
    /**
     * Table names are concatenated into SQL, so a table index picks only among these fixed names.
     */
    String[] tableNames = new String[]{"", "LOCAL_PRODUCT_IMG_PATH", "LOCAL_USER_IMG_PATH", "LOCAL_PRODUCT_IMG_PATH_WAREHOUSE", "LOCAL_LOGO_IMG_PATH"};
    String[] uploadUrlEndPoints;
    String documentsFolder = new JFileChooser().getFileSystemView().getDefaultDirectory().toString();
    String rooFolder;
    String rootFolderName = "stockPro pos";
    String imagesFolderName = "Imagens";
    String tempThumbnailFolder = "Thumbnail";
    String tempResizedThumbNail = "temp_thumbnail";
    String resizedImageFormat = "";
    String nameCorrector = "";
    /**
     * The counter is never reset, so the file-name prefix keeps growing across calls on one
     * instance.
     */
    int nameCorrectorCounter = 0;
    /**
     * The limit is in kilobytes; thumbNailWidthLimit is in pixels.
     */
    float sourceFileSizeLimit = 200f;
    float thumbNailWidthLimit = 400f;

    GenericFunctions genF = new GenericFunctions();
    /**
     * Only dowloadImage checks this flag.
     */
    boolean offlineMode = false;

    public ServerBasedImaging(Constants constants, boolean offlineMode) {
        this.constants = constants;
        this.offlineMode = offlineMode;
        // The constants URL is set first because getImgApi returns the current IMG_API when the
        // database config says online mode.
        IMG_API = constants.img_storage_url;
        if (!constants.usingOnlineDatabase) {
            this.IMG_API = getImgApi();
        }
        rooFolder = documentsFolder + "\\" + rootFolderName;
        File localStorageFile = new File(rooFolder);
        if (!localStorageFile.exists()) {
            // mkdir creates one level only, and a failure is ignored here.
            localStorageFile.mkdir();
        }

        // The endpoints are built from IMG_API as set above.
        URL_UPLOAD_STOCKITEM_IMG = IMG_API + "/v1/stock/image_upload.php";
        URL_UPLOAD_USER_IMG = IMG_API + "/v1/user/image_upload.php";
        URL_UPLOAD_WAREHOUSEITEM_IMG = IMG_API + "/v1/wh_stock/image_upload.php";
        URL_UPLOAD_CMP_LOGO_IMG = IMG_API + "/v1/utilities/image_upload_cmp.php";
        URL_ROOT_IMG_STORAGE = IMG_API + "/uploaded/";
        URL_REMOVE_IMG = IMG_API + "/v1/utilities/image_remove.php";
        uploadUrlEndPoints = new String[]{"", URL_UPLOAD_STOCKITEM_IMG, URL_UPLOAD_USER_IMG,
                URL_UPLOAD_WAREHOUSEITEM_IMG, URL_UPLOAD_CMP_LOGO_IMG};
    }

    /**
     * Only the first id is sent to the server, but every id in LIDs gets a local-path row; the
     * result is true only when the server answers 200 and the local copy and save have run.
     */
    public boolean uploadToServer(int tableIndex, List LIDs, int sourceID, File file) {
        //resize here store file in temp folder
        File fileToUpload = imageThumbNailing(file);

        //upload the file to remote storage
        try {
            // LIDs must hold Integer values; an empty list throws inside the try, and the method
            // returns false.
            HttpEntity entity = MultipartEntityBuilder.create()
                    .addPart("file", new FileBody(fileToUpload))
                    .addTextBody("id", Integer.toString((Integer) LIDs.get(0)))
                    .addTextBody("format", getFileExtension(fileToUpload))
                    .addTextBody("item_type", highClassDataTypes[tableIndex])
                    .build();
            System.out.println("I type: " + highClassDataTypes[tableIndex]);
            System.out.println("Format: " + getFileExtension(fileToUpload));
            System.out.println("    ID: " + Integer.toString((Integer) LIDs.get(0)));
            System.out.println("  File: " + new FileBody(fileToUpload));

            HttpPost request = new HttpPost(uploadUrlEndPoints[tableIndex]);
            request.setEntity(entity);
            HttpClient client = HttpClientBuilder.create().build();
            HttpResponse response = client.execute(request);

            if (response.getCode() == 200) {
                // The original file is copied to local storage, not the thumbnail that was
                // uploaded.
                String localPath = copyToLocalStorage(file);
                saveLocalPath(localPath, tableIndex, LIDs, sourceID);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            System.err.println("Upload file error: " + e);
        }
        return false;
    }

    /**
     * If the target already exists, it retries with a numeric prefix. For example, "a.png"
     * becomes "1a.png", then "2a.png". The prefix stays set for later calls. Any other failure
     * returns "".
     */
    private String copyToLocalStorage(File file) {
        String finalDest = "";
        try {
            File destFile = new File(rooFolder + "\\" + imagesFolderName);
            if (!destFile.exists()) {
                destFile.mkdir();
            }
            finalDest = rooFolder + "\\" + imagesFolderName + "\\" + nameCorrector + file.getName();
            Files.copy(Paths.get(file.getAbsolutePath()), Paths.get(finalDest));
        } catch (FileAlreadyExistsException e) {
            nameCorrectorCounter++;
            nameCorrector = Integer.toString(nameCorrectorCounter);
            // The call recurses until a free name is found; for example, after "a.png" needed
            // "1a.png", a later "b.png" first tries "1b.png".
            finalDest = copyToLocalStorage(file);
        } catch (Exception e) {
            System.err.println("Copy to local storage error: " + e);
            finalDest = "";
        }
        return finalDest;
    }

    /**
     * Replaces the path rows: it deletes the existing rows for these ids and this source, then
     * inserts one row per id. It returns 1 when the batch count equals the number of ids, and -1
     * otherwise or on any exception.
     */
    private int saveLocalPath(String path, int tableIndex, List LIDs, int sourceID) {
        PreparedStatement stat;
        Connection con;
        int res = -1;
        try {
            // The delete uses its own connection, and its result is not checked.
            deleteLocalPath(tableIndex, LIDs, sourceID);
            con = Connector.configConnect();
            stat = con.prepareStatement("insert into " + tableNames[tableIndex] + "(item_id, local_img_path, source_id) values(?,?,?);");
            for (Object id : LIDs) {
                stat.setInt(1, (Integer) id);
                stat.setString(2, path);
                stat.setInt(3, sourceID);

                stat.addBatch();
            }
            // executeBatch gives one count per queued statement, so a full run yields LIDs.size()
            // entries.
            int[] done = stat.executeBatch();
            if (done.length == LIDs.size()) {
                res = 1;
            }
            stat.close();
            con.close();
        } catch (Exception e) {
            System.err.println("Failded to save local img path: " + e);
        }
        return res;
    }

    /**
     * Removes every row that matches each id together with sourceID; it returns 1 or -1 in the
     * same way as saveLocalPath.
     */
    private int deleteLocalPath(int tableIndex, List LIDs, int sourceID) {
        PreparedStatement stat;
        Connection con;
        int res = -1;
        try {
            con = Connector.configConnect();
            stat = con.prepareStatement("delete from " + tableNames[tableIndex] + " where item_id=? and source_id=?;");
            for (Object id : LIDs) {
                stat.setInt(1, (Integer) id);
                stat.setInt(2, sourceID);

                stat.addBatch();
            }
            int[] done = stat.executeBatch();
            if (done.length == LIDs.size()) {
                res = 1;
            }
            stat.close();
            con.close();
        } catch (Exception e) {
            System.err.println("Failded to delete local img path: " + e);
        }
        return res;
    }

    public boolean removeFromServer(int tableIndex, List LIDs, int sourceID, String fileName) {
        //remove in remote and from local also.....
        try {
            // Only the file name is sent; the item type and ids are used only for the local rows.
            HttpEntity entity = MultipartEntityBuilder.create()
                    .addTextBody("file", fileName)
                    .build();
            HttpPost request = new HttpPost(URL_REMOVE_IMG);
            request.setEntity(entity);

            HttpClient client = HttpClientBuilder.create().build();
            HttpResponse response = client.execute(request);

            if (response.getCode() == 200) {
                //delete the stored local path records
                deleteLocalPath(tableIndex, LIDs, sourceID);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            System.err.println("Upload file error: " + e);
        }
        return false;
    }

    /**
     * Returns the local path of the saved file, or "" when offline or on any failure; an existing
     * file with the same name is overwritten.
     */
    public String dowloadImage(String imageUrl, int tableIndex, List LIDs, int sourceID) {
        String savedTo = "";
        String fName;
        try {
            if (!offlineMode) {
                // The file name is the text after the last "/"; for example, a URL ending
                // "/uploaded/p12.png" gives "p12.png".
                fName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                // The check rejects empty names, "." and "..", and any name the File class would
                // split further, so the file stays inside the Imagens folder.
                if (fName.isEmpty() || fName.equals(".") || fName.equals("..")
                        || !new File(fName).getName().equals(fName)) {
                    throw new IOException("Invalid image file name: " + fName);
                }
                File destFolder = new File(rooFolder + "\\" + imagesFolderName);
                if (!destFolder.exists()) {
                    destFolder.mkdir();
                }

                URL url = new URL(imageUrl);
                InputStream is = url.openStream();
                String destFilePath = rooFolder + "\\" + imagesFolderName + "\\" + fName;
                OutputStream os = new FileOutputStream(destFilePath);

                byte[] b = new byte[2048];
                int length;

                // read returns -1 at end of stream; each chunk writes only the bytes actually
                // read.
                while ((length = is.read(b)) != -1) {
                    os.write(b, 0, length);
                }

                is.close();
                os.close();

                // The path is recorded only when the file is present after writing.
                if (new File(destFilePath).exists()) {
                    savedTo = destFilePath;
                    saveLocalPath(savedTo, tableIndex, LIDs, sourceID);
                }
            }
        } catch (Exception e) {
            System.err.println("Download image error: " + e);
        }
        return savedTo;
    }

    public Icon getImageFromURL(String urlPath, int width, int hieght) {
        try {
            Image image = ImageIO.read(new URL(urlPath));
            // If ImageIO.read returns null for data it cannot decode, the call below throws, and
            // the catch returns null.
            return new ImageIcon(image.getScaledInstance(width, hieght, Image.SCALE_SMOOTH));
        } catch (Exception e) {
            System.err.println("Get image from url failure: " + e);
        }
        return null;
    }

    public Icon getImageFromLocalPath(String path, int width, int hieght) {
        try {
            if (path == null || path.isEmpty()) {
                return null;
            }
            Image image = ImageIO.read(new File(path));
            return new ImageIcon(image.getScaledInstance(width, hieght, Image.SCALE_SMOOTH));
        } catch (Exception e) {
            System.err.println("Get image from local src failure: " + e);
        }
        return null;
    }

    /**
     * Returns two parallel lists, the item ids and their paths, in row order; both are empty on
     * error.
     */
    public List[] getLocalImgPaths(int tableIndex, int sourceID) {
        PreparedStatement stat;
        Connection con;
        List IDs = new ArrayList<>();
        List paths = new ArrayList<>();

        try {
            con = Connector.configConnect();
            String query = "select item_id, local_img_path from " + tableNames[tableIndex] + " where source_id=?;";
            stat = con.prepareStatement(query);
            stat.setInt(1, sourceID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                IDs.add(r.getInt(1));
                paths.add(r.getString(2));
            }
            r.close();
            stat.close();
            con.close();
        } catch (Exception e) {
            System.err.println("Get local img paths error: " + e);
        }
        return new List[]{IDs, paths};
    }

    public String getLocalImgPath(int tableIndex, int itemID, int sourceID) {
        PreparedStatement stat;
        Connection con;
        String localImgPath = null;


        try {
            con = Connector.configConnect();
            String query = "select local_img_path from " + tableNames[tableIndex] + " where item_id=? and source_id=?;";
            stat = con.prepareStatement(query);
            stat.setInt(1, itemID);
            stat.setInt(2, sourceID);
            ResultSet r = stat.executeQuery();
            // If several rows match, the last one wins; null means there was no row or an error.
            while (r.next()) {
                localImgPath = r.getString(1);
            }
            r.close();
            stat.close();
            con.close();
        } catch (Exception e) {
            System.err.println("Get local img paths error: " + e);
        }
        return localImgPath;
    }

    /**
     * Returns -1 when the file is missing, -2 when it exists but is not detected as an image, and
     * 1 for an image MIME type.
     */
    public int fileValidation(File file) {
        int flag = -1;

        if (file.exists()) {
            // It exists
            flag = -2;

            try {
                String mimetype = Files.probeContentType(file.toPath());
                // probeContentType may return null, for example for an unknown extension, and that
                // case stays -2.
                if (mimetype != null && mimetype.split("/")[0].equals("image")) {
                    // It is an image
                    flag = 1;
                }
            } catch (IOException ex) {
                Logger.getLogger(ServerBasedImaging.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return flag;
    }

    /**
     * "photo.jpeg" gives "jpeg"; "photo" and ".png" give "" because of the i > 0 test.
     */
    private String getFileExtension(File file) {
        String ext = "";
        String name = file.getName();
        int i = name.lastIndexOf('.');

        if (i > 0) {
            ext = name.substring(i + 1);
        }

        return ext;
    }

    public File imageThumbNailing(File originalFile) {
        File reducedFile = originalFile;
        try {
            resizedImageFormat = getFileExtension(originalFile);
            File tempFolder = new File(rooFolder + "\\" + tempThumbnailFolder);
            if (!tempFolder.exists()) {
                tempFolder.mkdir();
            }

            // Integer division comes before the float conversion, so 205,823 bytes counts as 200
            // KB and is not resized.
            float kiloBytes = originalFile.length() / 1024;
            if (kiloBytes > sourceFileSizeLimit) {
                // The same temp name is reused on every call, so each thumbnail overwrites the
                // previous one. It is returned only after this call wrote it.
                File thumbFile = new File(rooFolder + "\\" + tempThumbnailFolder + "\\" + tempResizedThumbNail + "." + resizedImageFormat);
                BufferedImage buffImage = ImageIO.read(originalFile);
                // Scalr fits the image within 400 pixels while keeping its aspect ratio.
                buffImage = Scalr.resize(buffImage, (int) thumbNailWidthLimit, new BufferedImageOp[0]);
                ImageIO.write(buffImage, resizedImageFormat, thumbFile);
                reducedFile = thumbFile;
            }
        } catch (Exception e) {
            // On any failure, the original file is returned so that the upload can still go ahead.
            System.err.println("Resize image error: " + e);
        }
        return reducedFile;
    }

    /**
     * These public constants equal the table indexes that the arrays above expect.
     */
    public int TableIndex_Profucts_Store=1;
    public int TableIndex_Users=2;
    public int TableIndex_Profucts_Warehouse=3;

    public int TableIndex_Cmp_Logo=4;

    /**
     * Reads DB_CONFIG, where the last row wins; in online mode it returns the current IMG_API,
     * otherwise the stored img_storage_api. It returns "" if the query fails.
     */
    public String getImgApi() {
        String imgApi = "";
        PreparedStatement stat;
        Connection con;
        Boolean usingOnlineDB = false;
        try {
            String cols = "db_mode_online, img_storage_api";
            String query = "select " + cols + " from DB_CONFIG;";
            con = Connector.configConnect();
            stat = con.prepareStatement(query);
            ResultSet r = stat.executeQuery();

            while (r.next()) {
                imgApi = r.getString("img_storage_api");
                usingOnlineDB = r.getBoolean("db_mode_online");
            }
            
            if (usingOnlineDB) {
                imgApi = IMG_API;
            }
            r.close();
            stat.close();
            con.close();
        } catch (Exception e) {
            System.out.println("get config error : " + e);
        }
        return imgApi;
    }

    /**
     * These fields are set only in the constructor, from the resolved IMG_API.
     */
    String URL_UPLOAD_STOCKITEM_IMG;
    String URL_UPLOAD_USER_IMG;
    String URL_UPLOAD_WAREHOUSEITEM_IMG;
    String URL_UPLOAD_CMP_LOGO_IMG;
    String URL_ROOT_IMG_STORAGE;
    String URL_REMOVE_IMG;

    public String getRootImgStorage() {
        return URL_ROOT_IMG_STORAGE;
    }
}
