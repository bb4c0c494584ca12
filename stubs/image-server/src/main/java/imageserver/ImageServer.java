/*
 * STAND-IN: a small replacement for the image server (the HTTP API at IMG_API) that
 * ElreRix.ServerBasedImaging uploads pictures to. The real server is no part of this program and
 * cannot be had here. It answers the calls ServerBasedImaging makes:
 *   POST /v1/stock/image_upload.php, /v1/user/image_upload.php, /v1/wh_stock/image_upload.php,
 *        /v1/utilities/image_upload_cmp.php  (multipart: file, id, format, item_type S/U/W/C)
 *        stores the file as <item_type>_<id>.<format> and records that name in
 *        stock_items.item_image_loc, user.user_img_loc, warehouse_stock.image_loc or
 *        company.company_img_logo of the row with that id;
 *   POST /v1/utilities/image_remove.php (multipart text field file) deletes the file and clears
 *        the columns that name it;
 *   GET  /uploaded/<name> serves a stored file.
 * 200 on success; 400 bad request, 404 no such row or file, 413 file too large, 415 not an image.
 *
 * Start: java -cp target/classes:$(cat cp) imageserver.ImageServer PORT STORAGE_DIR [JDBC_URL USER PASSWORD]
 * Without JDBC_URL the MySQL settings are read from the DB_CONFIG row of the program's SQLite
 * config file under LOCALAPPDATA, as the program itself reads them.
 */
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class ImageServer {

    static final int MAX_FILE_BYTES = 2 * 1024 * 1024;
    /** item_type -> {table, name column, key column} */
    static final Map<String, String[]> TARGETS = Map.of(
            "S", new String[]{"stock_items", "item_image_loc", "item_id"},
            "U", new String[]{"user", "user_img_loc", "user_id"},
            "W", new String[]{"warehouse_stock", "image_loc", "id"},
            "C", new String[]{"company", "company_img_logo", "company_id"});

    static final Pattern FIELD_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    final Path storage;
    final String jdbcUrl, user, password;
    HttpServer server;

    public ImageServer(Path storage, String jdbcUrl, String user, String password) {
        this.storage = storage;
        this.jdbcUrl = jdbcUrl;
        this.user = user;
        this.password = password;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ImageServer PORT STORAGE_DIR [JDBC_URL USER PASSWORD]");
            System.exit(2);
        }
        String[] db = args.length >= 5 ? new String[]{args[2], args[3], args[4]} : dbConfig();
        ImageServer s = new ImageServer(Paths.get(args[1]), db[0], db[1], db[2]);
        s.start(Integer.parseInt(args[0]));
        System.out.println("Image server on port " + s.getPort() + ", files in " + s.storage.toAbsolutePath() + ", db " + db[0]);
    }

    /** {url, user, password} from the last DB_CONFIG row of the program's config file. */
    static String[] dbConfig() throws Exception {
        String file = System.getenv("LOCALAPPDATA") + "\\stockPro pos\\stockPropos_config.db";
        String[] db = null;
        try (Connection con = DriverManager.getConnection("jdbc:sqlite:" + file);
             ResultSet r = con.createStatement().executeQuery(
                     "select lan_db_host, lan_db_port, lan_db_name, lan_db_user, lan_db_password from DB_CONFIG;")) {
            while (r.next()) {
                db = new String[]{"jdbc:mysql://" + r.getString(1) + ":" + r.getString(2) + "/" + r.getString(3),
                        r.getString(4), r.getString(5)};
            }
        }
        if (db == null) {
            throw new IllegalStateException("No DB_CONFIG row in " + file);
        }
        return db;
    }

    public void start(int port) throws IOException {
        Files.createDirectories(storage);
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/v1/stock/image_upload.php", ex -> upload(ex, "S"));
        server.createContext("/v1/user/image_upload.php", ex -> upload(ex, "U"));
        server.createContext("/v1/wh_stock/image_upload.php", ex -> upload(ex, "W"));
        server.createContext("/v1/utilities/image_upload_cmp.php", ex -> upload(ex, "C"));
        server.createContext("/v1/utilities/image_remove.php", this::remove);
        server.createContext("/uploaded/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void upload(HttpExchange ex, String type) throws IOException {
        try {
            Map<String, byte[]> form = readForm(ex);
            if (form == null) {
                answer(ex, 413, "file too large");
                return;
            }
            byte[] file = form.get("file");
            String format = text(form, "format");
            if (file == null || !type.equals(text(form, "item_type"))
                    || !text(form, "id").matches("-?\\d+") || !format.matches("[A-Za-z0-9]+")) {
                answer(ex, 400, "file, id, format and item_type " + type + " are required");
                return;
            }
            if (file.length > MAX_FILE_BYTES) {
                answer(ex, 413, "file too large");
                return;
            }
            if (ImageIO.read(new ByteArrayInputStream(file)) == null) {
                answer(ex, 415, "not an image");
                return;
            }
            String name = type + "_" + text(form, "id") + "." + format.toLowerCase();
            String[] t = TARGETS.get(type);
            try (Connection con = DriverManager.getConnection(jdbcUrl, user, password);
                 PreparedStatement stat = con.prepareStatement(
                         "update " + t[0] + " set " + t[1] + "=? where " + t[2] + "=?;")) {
                stat.setString(1, name);
                stat.setInt(2, Integer.parseInt(text(form, "id")));
                if (stat.executeUpdate() == 0) {
                    answer(ex, 404, "no " + t[0] + " row " + text(form, "id"));
                    return;
                }
            }
            Files.write(storage.resolve(name), file);
            answer(ex, 200, name);
        } catch (Exception e) {
            System.err.println("Upload error: " + e);
            answer(ex, 500, e.toString());
        }
    }

    void remove(HttpExchange ex) throws IOException {
        try {
            Map<String, byte[]> form = readForm(ex);
            String name = form == null ? "" : text(form, "file");
            if (!plainName(name)) {
                answer(ex, 400, "file name required");
                return;
            }
            try (Connection con = DriverManager.getConnection(jdbcUrl, user, password)) {
                for (String[] t : TARGETS.values()) {
                    try (PreparedStatement stat = con.prepareStatement(
                            "update " + t[0] + " set " + t[1] + "=null where " + t[1] + "=?;")) {
                        stat.setString(1, name);
                        stat.executeUpdate();
                    }
                }
            }
            if (Files.deleteIfExists(storage.resolve(name))) {
                answer(ex, 200, "removed");
            } else {
                answer(ex, 404, "no such file");
            }
        } catch (Exception e) {
            System.err.println("Remove error: " + e);
            answer(ex, 500, e.toString());
        }
    }

    void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/uploaded/".length());
        Path file = storage.resolve(plainName(name) ? name : ".");
        if (!plainName(name) || !Files.isRegularFile(file)) {
            answer(ex, 404, "no such file");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String mime = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", mime == null ? "application/octet-stream" : mime);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static boolean plainName(String name) {
        return !name.isEmpty() && !name.equals(".") && !name.equals("..")
                && !name.contains("/") && !name.contains("\\");
    }

    static String text(Map<String, byte[]> form, String field) {
        byte[] v = form.get(field);
        return v == null ? "" : new String(v, StandardCharsets.UTF_8).trim();
    }

    /**
     * Parses a multipart/form-data body into field name -> content. Returns null when the body is
     * larger than a file of MAX_FILE_BYTES and its headers can be.
     */
    static Map<String, byte[]> readForm(HttpExchange ex) throws IOException {
        Map<String, byte[]> form = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return form;
        }
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readNBytes(MAX_FILE_BYTES + 65536);
            if (in.read() != -1) {
                // Read to the end, so the client gets the answer rather than a reset connection.
                in.transferTo(OutputStream.nullOutputStream());
                return null;
            }
        }
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with "--boundary"; a leading CRLF lets every delimiter be found the same way.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            int h = indexOf(data, headerEnd, start);
            int next = h < 0 ? -1 : indexOf(data, delimiter, h + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(data, start, h - start, StandardCharsets.UTF_8);
            Matcher n = FIELD_NAME.matcher(headers);
            if (n.find()) {
                String name = n.group(1);
                byte[] value = new byte[next - (h + 4)];
                System.arraycopy(data, h + 4, value, 0, value.length);
                form.put(name, value);
            }
            pos = next;
        }
        return form;
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static void answer(HttpExchange ex, int code, String message) throws IOException {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
