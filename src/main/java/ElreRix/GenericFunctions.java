/*
 * Collects helper routines used by the Swing forms: file and folder handling, date parsing and day
 * differences, look-and-feel tweaks for labels, text fields and tables, and empty-input checks. It
 * also calls out to the desktop, a local database server tool and the database. The only state
 * kept between calls is the shared NumberFormat, whose fraction limits properDisplay resets on
 * every call, and an Encrypter used only for encrypted subscription dates.
 */
package ElreRix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class GenericFunctions {

    /**
     * Uses the default locale, so grouping and decimal separators follow the machine's settings.
     */
    NumberFormat formater = NumberFormat.getInstance();
    Encrypter encrypter = new Encrypter();

    public String getPathDesktop() {
        return (System.getProperty("user.home") + "/Desktop");
    }

    /**
     * Returns true in every case except an exception: a missing file, a No or Cancel answer and a
     * successful open all give true. A true result therefore does not mean the file was opened.
     */
    public boolean openFile(String path, String confMsg, String APP) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return true;
            }
            int x = JOptionPane.showConfirmDialog(null, confMsg, APP, JOptionPane.YES_NO_CANCEL_OPTION);
            if (x != JOptionPane.YES_OPTION)
                return true;
            Desktop.getDesktop().open(file);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true only when the folder did not exist and mkdir created it. An existing folder
     * gives false, and mkdir does not create missing parent folders.
     */
    public boolean createFolder(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdir();
        }
        return false;
    }

    /**
     * Finds a free name by adding (1), (2) and so on before the extension. For example, with
     * report and pdf, if report.pdf and report (1).pdf exist, it returns the absolute path of
     * report (2).pdf. When report.pdf itself is free, it is returned as given, not made absolute.
     */
    public String alterNameIfExists(String filePath, String desiredExtenstion) {

        File file = new File(filePath + "." + desiredExtenstion);
        String newPath = filePath + "." + desiredExtenstion;
        String outputName = newPath;
        int i = 0;

        // The loop condition tests the original name, which keeps existing, so the loop ends only
        // through the break once a numbered name is free.
        while (file.exists()) {
            i++;
            int whereExtensionStarts = newPath.lastIndexOf(".");
            int fileExtenstionLen = newPath.substring(whereExtensionStarts).length();
            String fileExtenstion = newPath.substring(whereExtensionStarts);
            String folderWithoutFileName = filePath.substring(0, filePath.length() - fileExtenstionLen);

            File fileWithAnotherName = new File(filePath + " (" + i + ")" + fileExtenstion);
            outputName = fileWithAnotherName.getAbsolutePath();
            if (!fileWithAnotherName.exists()) {
                newPath = filePath + " (" + i + ")" + fileExtenstion;
                break;
            }
        }

        return outputName;
    }

    public String getTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Returns whole days from today to endDate, both in yyyy-MM-dd form; a ten-day gap gives 10. A
     * past endDate gives a negative count. Any parse failure returns 0, the same result as a
     * same-day end.
     */
    public int getSubscriptionDateDiff(String today, String endDate, boolean usingEncryption) {
        int days = 0;

        if (usingEncryption) {
            endDate = encrypter.decrypt(endDate);
            today = encrypter.decrypt(today);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dToday = null;
        Date dEnd = null;

        try {
            dToday = sdf.parse(today);
            dEnd = sdf.parse(endDate);
            long diff = dEnd.getTime() - dToday.getTime();

            // The divisor is 86,400,000 ms per day, and the int cast truncates toward zero, so 36
            // hours gives 1 and -36 hours gives -1.
            days = (int) (diff / (1000 * 60 * 60 * 24));

        } catch (Exception e) {}

        return days;
    }

    /**
     * Parses text in dd-MM-yyyy HH:mm:ss form. On any parse failure, including null or another
     * format, it returns the current time instead of failing.
     */
    public Date toDate(String val) {
        Date date = new Date();

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            date = dateFormat.parse(val);

        } catch (Exception e) {
        }

        return date;
    }

    /**
     * imgPath is resolved as a classpath resource relative to this class's package unless it
     * starts with a slash. A missing resource makes getResource return null; the exception that
     * follows is printed, not thrown.
     */
    public void setAppIcon(String imgPath, JFrame jFrame) {
        try {
            jFrame.setIconImage(new ImageIcon(getClass().getResource(imgPath)).getImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works with linkMouseHover and linkMouseExit to keep a white border on a link while its panel
     * is open; exit removes the border only when the panel is hidden.
     */
    public void linkMouseClicked(JPanel panel, JLabel link) {
        panel.setVisible(true);
        link.setBorder(new LineBorder(Color.white, 2));

    }

    public void linkMouseHover(JLabel link) {
        link.setBorder(new LineBorder(Color.white, 2));
    }

    public void linkMouseExit(JPanel panel, JLabel link) {
        if (!panel.isVisible()) {
            link.setBorder(null);
        }
    }

    public void cursorWait(JFrame frame) {
        frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    public void cursorDefault(JFrame frame) {
        frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Checks only for empty text, so whitespace passes. The red border set on failure is not reset
     * here, so the caller must restore it.
     */
    public boolean isTextValid(JTextField txt, String msg, String APP) {
        String strg = txt.getText();
        if (strg == null || strg.isEmpty()) {
            txt.setBorder(new LineBorder(Color.RED, 1));
            JOptionPane.showMessageDialog(null, msg, APP, JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    public boolean isTextValid(JTextArea txt, String msg, String APP) {
        String strg = txt.getText();
        if (strg == null || strg.isEmpty()) {
            txt.setBorder(new LineBorder(Color.RED, 1));
            JOptionPane.showMessageDialog(null, msg, APP, JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Replaces empty text with 0.00 and otherwise writes the same text back unchanged; non-numeric
     * characters are not removed.
     */
    public void txtNumberInputFilter(JTextField txt) {
        String in = txt.getText();
        if (in == null) {
            in = "0.00";
        } else if (in.isEmpty()) {
            in = "0.00";
        }
        txt.setText(in);
    }

    /**
     * Installs a new row sorter on every call, which resets any sort order the user chose. The
     * filter checks every column for the text anywhere in a cell, so ab also matches CAB.
     */
    public void searchIn(JTable table, JTextField txt) {
        String str = txt.getText();
        TableRowSorter<TableModel> rowSorter = new TableRowSorter<>(table.getModel());
        table.setRowSorter(rowSorter);
        if (str.length() == 0) {
            rowSorter.setRowFilter(null);
        } else {
            // search text is matched literally, case-insensitive
            rowSorter.setRowFilter(RowFilter.regexFilter("(?i)" + Pattern.quote(str)));
        }
    }

    /**
     * Replaces any renderer already set on that column; col is a view column index.
     */
    public void alignCellValue(JTable table, int col, int hAlignment) {
        DefaultTableCellRenderer centerRender = new DefaultTableCellRenderer();
        centerRender.setHorizontalAlignment(hAlignment);
        table.getColumnModel().getColumn(col).setCellRenderer(centerRender);
    }

    /**
     * Shows defaultTxt as grey placeholder text. Each call adds another focus listener, so calling
     * it twice on one field registers both.
     */
    public void initSearchBox(JTextField txt, String defaultTxt) {
        txt.setText(defaultTxt);
        txt.setForeground(Color.gray);
        txt.setHorizontalAlignment(SwingConstants.LEFT);

        txt.addFocusListener(new java.awt.event.FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                hasFocus(txt, defaultTxt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                lostFocus(txt, defaultTxt);
            }

        });

    }

    public void hasFocus(JTextField txt, String defaultTxt) {
        txt.setForeground(Color.BLACK);
        // Text typed by the user that equals the placeholder is also cleared on focus.
        if (txt.getText().equals(defaultTxt)) {
            txt.setText("");
        }
    }

    public void lostFocus(JTextField txt, String defaultTxt) {
        if (txt.getText().equals("")) {
            txt.setForeground(Color.gray);
            txt.setText(defaultTxt);
        }
    }

    public void setBGColor(Component cmpnt, Color color) {
        cmpnt.setBackground(color);
    }

    public boolean isEmailValid(String email) {
        String regex = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$";
        return email.matches(regex);
    }

    /**
     * Runs mysqladmin from a fixed Windows path as root with no password argument, echoes its
     * output and waits for it to exit. Exit code 0 is reported as a graceful stop; a missing
     * executable makes start throw, and the stack trace is printed.
     */
    public void shutDownServer() {
        try {
            String mysqlAdmin = "C:\\xampp\\mysql\\bin\\mysqladmin.exe"; // adjust path
            ProcessBuilder pb = new ProcessBuilder(
                    mysqlAdmin, "-u", "root", "shutdown"
            );
            // Merging stderr into stdout lets one reader drain both streams, so the child process
            // cannot block on a full error pipe before waitFor.
            pb.redirectErrorStream(true);

            Process process = pb.start();

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                System.out.println(line);
            }

            int exitCode = process.waitFor();
            if (exitCode == 0) {
                System.out.println("MySQL stopped gracefully.");
            } else {
                System.out.println("Shutdown failed.");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URI.create throws IllegalArgumentException on malformed text; that, like an unsupported
     * desktop or a missing browser, yields false.
     */
    public boolean openSite(String url) {
        try {
            Desktop.getDesktop().browse(URI.create(url));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets both fraction limits to 2 on the shared formatter on each call; e.g. 1234.5f becomes
     * 1,234.50 in an English locale.
     */
    public String properDisplay(float num) {
        formater.setMaximumFractionDigits(2);
        formater.setMinimumFractionDigits(2);

        return formater.format(num);
    }
    
    /**
     * The query has the database compute the current month's last day and keeps characters 8 and 9
     * of the yyyy-MM-dd result, giving e.g. 30 or 31. A failed connection or query, or no row,
     * returns Nothing.
     */
    public String getLastDayOfMonth(String date){
    String lastDay= "Nothing";
    try {
        Connection con = Connector.passConnect();
        String query = "select date('now', 'start of month', '+1 month', '-1 day');";
        PreparedStatement stat = con.prepareStatement(query);
        ResultSet r= stat.executeQuery();
        while (r.next()){
            lastDay= r.getString(1).substring(8, 10);
        }
        stat.close();
        con.close();
    } catch (Exception e) {
}
    return lastDay;
    }

    /**
     * Builds a timestamp and discards it, printing nothing.
     */
    public static void main(String[] args) {
        GenericFunctions gf = new GenericFunctions();
        gf.getTimeStamp();
    }

}
