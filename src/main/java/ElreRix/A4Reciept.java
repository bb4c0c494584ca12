/*
 * Builds one A4 PDF document (a sales document, delivery note, receipt, VAT or stock-movement
 * report, or daily report) with iText by appending tables and phrases, in call order, to the
 * shared content paragraph. printDoc then writes it under the default documents folder, can print
 * it and open the cash drawer, and offers to open the file. Call setAddressData before
 * logo_and_adress, and logo_and_adress before clientDetalis_and_docType, which reads the dateTime
 * it stores. Row-listing methods shrink totalsPaddingTop, which pricing and deliveryNoteFooter
 * then use to place their footers. Flags set by the section methods decide the output file name.
 */
package ElreRix;

import DataClass.ClientData;
import DataClass.DocumentRData;
import DataClass.ItemData;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.lowagie.tools.Executable;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Each instance holds a single Document and a single content paragraph, so it builds exactly one
 * PDF; section methods only append, and nothing here clears content.
 */
public class A4Reciept {

    /**
     * Name of the subfolder inside documentsFolder; printDoc writes every output PDF into it.
     */
    String rootDocumentsFolder = "stockPro pos";
    /**
     * Created once with the instance; printDoc attaches a PdfWriter to it, opens it, adds content
     * and closes it.
     */
    Document doc = new Document();
    /**
     * Taken from the default directory reported by Swing's file-system view, resolved when the
     * object is created.
     */
    String documentsFolder = new JFileChooser().getFileSystemView().getDefaultDirectory().toString();
    String pdfFile;
    String companyAddress;
    /**
     * Shared accumulator for all sections; tables and phrases land in the order the public methods
     * are called, and printDoc adds the whole paragraph to the document as one element.
     */
    Paragraph content = new Paragraph();
    /**
     * Filled only by setAddressData; logo_and_adress loads its own Image from logoImgPath and does
     * not read this field.
     */
    Image image;
    int storeID;
    Language lan;
    CashDrawer cashDrawer = new CashDrawer();
    /**
     * Set when a locked-file retry starts; while true, printDoc skips rebuilding the default path,
     * so the numbered name chosen by the retry survives the recursive call.
     */
    boolean encounteredNamingError = false;
    /**
     * fileToPrint is the full output path; fileToPrint_tempName is that path minus its last four
     * characters, the base that numbered retry names are built on.
     */
    String fileToPrint, fileToPrint_tempName;
    /**
     * Retry counter appended to the file name; the first retry uses 1.
     */
    int iterator = 0;
    /**
     * Written by setTotalsTable with the pre-discount total and by constructTable with each
     * table's sum, so it holds whichever was written last.
     */
    float total;
    /**
     * dateTime is stored by logo_and_adress or docIntro and read by clientDetalis_and_docType when
     * it builds the document-data table.
     */
    String docType, dateTime;
    /**
     * font stays null until logo_and_adress sets it to 30 pt Courier-Bold for the company name;
     * the other fonts are fixed Helvetica sizes shared by all tables.
     */
    Font font, bold = FontFactory.getFont("Helvetica-Bold", 11), bodyFont = FontFactory.getFont("Helvetica", 11),
            bodyFontSmall = FontFactory.getFont("Helvetica", 10), smallFont = FontFactory.getFont("Helvetica", 8);
    /**
     * Base cell padding in points; header cells add 2 more, giving 5.
     */
    float rowMargin = 3;
    /**
     * Estimated height of one listed row; every row added by productData, productDataDeliveryNote
     * or lowStockList subtracts it from totalsPaddingTop.
     */
    float estImatedRowH = 16;
    String seqId = "";
    /**
     * Document-kind flags read by printDoc in the order reportPrint, stockMovementPrint,
     * deliveryNote, dailyReportPrint; the first true one picks the file name, and with none set
     * the default name is used.
     */
    boolean imageCorrupt = false, reportPrint = false, stockMovementPrint = false, deliveryNote = false,
            dailyReportPrint = false;
    /**
     * Copied from lan.type in the constructor.
     */
    int langType = 0;
    /**
     * Country and email stay empty strings when setAddressData receives null, but name, address
     * and cmpNuit are stored as given, and getAddressTable calls isEmpty on them, so a null there
     * throws NullPointerException.
     */
    String cmpName = "", cmpAddress = "", storeCountry = "", storeEmail = "", cmpNuit = "", logoImgPath = null;
    GenericFunctions genF = new GenericFunctions();
    /**
     * Set by setPaymentData and printed by setPaymentsTable inside pricing, so setPaymentData must
     * run before pricing for these rows to have values.
     */
    String bank, accountHolder, accNum, NIB;
    /**
     * Top padding, in points, of the first footer line in pricing and deliveryNoteFooter; it
     * starts at 415 and drops by 16 per listed row, so the footer sits lower after short lists.
     * Example: 10 rows leave 415 − 10 × 16 = 255.
     */
    float totalsPaddingTop = 415;

    /**
     * Only stores the store id and language; all document content comes from later calls.
     */
    public A4Reciept(int storeID, Language lan) {
        this.storeID = storeID;
        this.lan = lan;
        langType = lan.type;
    }
    /**
     * Stores the company details used by getAddressTable and logo_and_adress and tries to load the
     * logo into the image field.
     */
    public void setAddressData(String cmpName, String cmpAddress, String storeCountry, String storeEmail, String cmpNuit, String logoImgPath) {
        this.cmpName = cmpName;
        this.cmpAddress = cmpAddress;
        // A null country or email leaves the earlier value, initially "", so later isEmpty checks
        // on these two fields cannot throw.
        if (storeCountry != null)
            this.storeCountry = storeCountry;
        if (storeEmail != null)
            this.storeEmail = storeEmail;
        this.cmpNuit = cmpNuit;
        this.logoImgPath = logoImgPath;
        // A logo that cannot be loaded does not stop the setup; the exception only sets
        // imageCorrupt.
        try {
            if (logoImgPath != null) {
                image = Image.getInstance(logoImgPath);
            }
        } catch (Exception e) {
            imageCorrupt = true;
        }
    }
    /**
     * Returns true when either the country or the email is still empty, and false only when both
     * hold text.
     */
    public boolean isSet_emailAndCountry() {
        if (!storeCountry.isEmpty() && !storeEmail.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Builds a one-column table: a blank line first, then slots for company name, address, NUIT
     * line, country and email, each added as its own row.
     */
    public PdfPTable getAddressTable() {
        PdfPTable table = new PdfPTable(1);
        // All five slot variables start as references to the same blank cell; a slot whose field
        // is empty keeps that shared cell, so the table always receives six cells and empty fields
        // show as blank rows. Example: with only cmpName set, the rows are the newline cell, the
        // name, then the same blank cell four times.
        PdfPCell a = new PdfPCell(), b = a, c = a, d = a, e = a, nl = a;
        // The newline cell gets its own object, so its settings do not reach the shared blank
        // cell.
        nl = new PdfPCell(new Paragraph("\n"));
        if (!cmpName.isEmpty()) {
            a = new PdfPCell(new Paragraph(cmpName, bodyFont));
        }
        if (!cmpAddress.isEmpty()) {
            b = new PdfPCell(new Paragraph(cmpAddress, bodyFont));
        }
        if (!cmpNuit.isEmpty()) {
            // The NUIT value is prefixed with the localized lan.nuit label and a colon.
            c = new PdfPCell(new Paragraph(lan.nuit + ": " + cmpNuit, bodyFont));
        }
        if (!storeCountry.isEmpty()) {
            d = new PdfPCell(new Paragraph("" + storeCountry, bodyFont));
        }
        if (!storeEmail.isEmpty()) {
            e = new PdfPCell(new Paragraph(storeEmail, bodyFont));
        }
        // Padding and borders act on whatever object each variable now points to; for slots still
        // sharing the blank cell the same object is set repeatedly.
        a.setPadding(rowMargin);
        b.setPadding(rowMargin);
        c.setPadding(rowMargin);
        d.setPadding(rowMargin);
        e.setPadding(rowMargin);
        a.setBorder(Rectangle.NO_BORDER);
        b.setBorder(Rectangle.NO_BORDER);
        c.setBorder(Rectangle.NO_BORDER);
        d.setBorder(Rectangle.NO_BORDER);
        e.setBorder(Rectangle.NO_BORDER);
        nl.setBorder(Rectangle.NO_BORDER);
        table.addCell(nl);
        table.addCell(a);
        table.addCell(b);
        table.addCell(c);
        table.addCell(d);
        table.addCell(e);
        return table;
    }

    /**
     * Adds the header row: left cell holds the logo or the company name, right cell holds
     * getAddressTable. It also stores dateTime for the client and document block that
     * clientDetalis_and_docType adds next.
     */
    public void logo_and_adress(int logoType, String dateTime) throws DocumentException {
        font = FontFactory.getFont("Courier-Bold", 30);
        // Removes a leftover "Java Printing.pdf" from documentsFolder before building the header.
        deleteUneccessary();
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        // The 8:6 column ratio matches clientDetalis_and_docType and pricing, so the left and
        // right blocks of every section line up.
        table.setWidths(new float[]{8.0f, 6.0f});
        this.dateTime = dateTime;
        PdfPCell a1 = new PdfPCell();
        a1.setBorder(Rectangle.NO_BORDER);
        a1.setHorizontalAlignment(Element.ALIGN_CENTER);
        // logoType 1 asks for the logo; any other value prints cmpName in the 30 pt Courier-Bold
        // font. When loading the logo throws, the same name text is used instead.
        if (logoType == 1) {
            try { //Add logo
                Image imgLogo = Image.getInstance(logoImgPath);
                // Shrinks the logo to 80% of its size and pads the cell 70 points on the right.
                imgLogo.scalePercent(80);
                a1 = new PdfPCell(imgLogo);
                a1.setPaddingRight(70);
            } catch (Exception e) {
                a1 = new PdfPCell(new Paragraph(cmpName, font));
                e.printStackTrace();
            }
        } else {
            a1 = new PdfPCell(new Paragraph(new Phrase(cmpName, font)));
        }
        PdfPCell a2 = new PdfPCell(getAddressTable());
        // Border is set again because a1 was replaced by a new cell after the first setBorder
        // call, which therefore no longer applies.
        a1.setBorder(Rectangle.NO_BORDER);
        a2.setBorder(Rectangle.NO_BORDER);
        table.addCell(a1);
        table.addCell(a2);
        content.add(table);
    }

    /**
     * Adds the second header row: client details on the left, date, type and number on the right.
     * It clears reportPrint so printDoc does not pick a report file name for this document, and it
     * must follow logo_and_adress, whose stored dateTime it passes on.
     */
    public void clientDetalis_and_docType(ClientData client, String type, String seqID) throws DocumentException {
        reportPrint = false;
        docType = type;
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{8.0f, 6.0f});
        // Both nested tables keep the 8:6 split used by the header row above.
        PdfPCell a1 = new PdfPCell(setClientTable(client));
        PdfPCell b1 = new PdfPCell(setInvoiceDatatTable(dateTime, type, seqID));
        a1.setBorder(Rectangle.NO_BORDER);
        b1.setBorder(Rectangle.NO_BORDER);
        // 20 points above and below keep this block apart from the header and the item table.
        a1.setPaddingTop(20);
        a1.setPaddingBottom(20);
        b1.setPaddingTop(20);
        a1.setPaddingBottom(20);
        table.addCell(a1);
        table.addCell(b1);
        content.add(table);
    }

    /**
     * Builds label/value rows for client name, NUIT and contact. Any exception inside is caught
     * and ignored, and the table is returned with whatever rows were added before it.
     */
    private PdfPTable setClientTable(ClientData client) {
        PdfPTable table = new PdfPTable(2);
        try {
            table.setWidthPercentage(100);
            table.setWidths(new float[]{3.0f, 9.0f});
            PdfPCell a0 = new PdfPCell(), a1 = a0, d1 = a0, d0 = a0, c1 = a0, c0 = a0, b1 = a0, b0 = a0;
            // Writes "" back into the caller's ClientData, so a null name is replaced in that
            // object too.
            if(client.name == null)
                client.name = "";
            a0 = new PdfPCell(new Paragraph(lan.Client + ":", bodyFont));
            a1 = new PdfPCell(new Paragraph(client.name, bodyFont));
            b0 = new PdfPCell(new Paragraph("NUIT:", bodyFont));
            b1 = new PdfPCell(new Paragraph(client.nuit, bodyFont));
            c0 = new PdfPCell(new Paragraph(lan.cont + ":", bodyFont));
            // The trailing newline adds a blank line below the contact row.
            c1 = new PdfPCell(new Paragraph(client.contact + "\n", bodyFont));

            a0.setPadding(rowMargin);
            a1.setPadding(rowMargin);
            b0.setPadding(rowMargin);
            b1.setPadding(rowMargin);
            c0.setPadding(rowMargin);
            c1.setPadding(rowMargin);
            a0.setBorder(Rectangle.NO_BORDER);
            a1.setBorder(Rectangle.NO_BORDER);
            b0.setBorder(Rectangle.NO_BORDER);
            b1.setBorder(Rectangle.NO_BORDER);
            c0.setBorder(Rectangle.NO_BORDER);
            c1.setBorder(Rectangle.NO_BORDER);

            table.addCell(a0);
            table.addCell(a1);
            table.addCell(b0);
            table.addCell(b1);
            table.addCell(c0);
            table.addCell(c1);

        } catch (Exception e) {
        }
        return table;
    }

    /**
     * Same two-column layout as setClientTable, holding issue date, document type and document
     * number; the seqId parameter hides the field of the same name.
     */
    private PdfPTable setInvoiceDatatTable(String dateTime, String type, String seqId) {
        PdfPTable table = new PdfPTable(2);
        try {
            table.setWidthPercentage(100);
            table.setWidths(new float[]{6, 10.0f});
            PdfPCell a0 = new PdfPCell(), a1 = a0, d1 = a0, d0 = a0, c1 = a0, c0 = a0, b1 = a0, b0 = a0;

            a0 = new PdfPCell(new Paragraph(lan.EmittedOn + ":", bodyFont));
            a1 = new PdfPCell(new Paragraph(dateTime, bodyFont));
            b0 = new PdfPCell(new Paragraph(lan.nature + ":", bodyFont));
            b1 = new PdfPCell(new Paragraph(type, bodyFont));
            // The document label is followed by a literal " Nº:" suffix.
            c0 = new PdfPCell(new Paragraph(lan.document + " Nº:", bodyFont));
            c1 = new PdfPCell(new Paragraph(seqId + "\n", bodyFont));

            a0.setPadding(rowMargin);
            a1.setPadding(rowMargin);
            b0.setPadding(rowMargin);
            b1.setPadding(rowMargin);
            c0.setPadding(rowMargin);
            c1.setPadding(rowMargin);
            a0.setBorder(Rectangle.NO_BORDER);
            a1.setBorder(Rectangle.NO_BORDER);
            b0.setBorder(Rectangle.NO_BORDER);
            b1.setBorder(Rectangle.NO_BORDER);
            c0.setBorder(Rectangle.NO_BORDER);
            c1.setBorder(Rectangle.NO_BORDER);

            table.addCell(a0);
            table.addCell(a1);
            table.addCell(b0);
            table.addCell(b1);
            table.addCell(c0);
            table.addCell(c1);

        } catch (Exception e) {
        }
        return table;
    }

    /**
     * Writes the item table for priced documents: a spacer rule, a grey header, then one row per
     * cart row. Cart columns are read as 1 barcode and 2 description (String), 3 unit price
     * (Double) and 4 quantity (Integer); column 0 is not read.
     */
    public void productData(DefaultTableModel cart) throws DocumentException {
        PdfPTable table = new PdfPTable(5);
        float rowMoreMarg = 2;
        table.setWidthPercentage(100);
        table.setWidths(new float[]{4.0f, 8.0f, 2.0f, 4.0f, 4.0f});
        PdfPCell a1 = new PdfPCell(new Paragraph(lan.Cdgbarra, bold));
        PdfPCell a2 = new PdfPCell(new Paragraph(lan.desc, bold));
        PdfPCell a3 = new PdfPCell(new Paragraph(lan.quan, bold));
        PdfPCell a4 = new PdfPCell(new Paragraph(lan.unitPrice, bold));
        PdfPCell a5 = new PdfPCell(new Paragraph(lan.totalPrice, bold));
        // a6 spans all five columns and draws only a top border, giving a rule above the header
        // row.
        PdfPCell a6 = new PdfPCell(new Paragraph(" ", bold));
        BaseColor headerColor = BaseColor.GRAY;
        a1.setBackgroundColor(headerColor);
        a2.setBackgroundColor(headerColor);
        a3.setBackgroundColor(headerColor);
        a4.setBackgroundColor(headerColor);
        a5.setBackgroundColor(headerColor);
        a1.setBorder(Rectangle.BOTTOM);
        a2.setBorder(Rectangle.BOTTOM);
        a3.setBorder(Rectangle.BOTTOM);
        a4.setBorder(Rectangle.BOTTOM);
        a5.setBorder(Rectangle.BOTTOM);
        a6.setBorder(Rectangle.TOP);
        a1.setPadding(rowMargin + rowMoreMarg);
        a2.setPadding(rowMargin + rowMoreMarg);
        a3.setPadding(rowMargin + rowMoreMarg);
        a4.setPadding(rowMargin + rowMoreMarg);
        a5.setPadding(rowMargin + rowMoreMarg);

        // The spacer goes in first so the rule sits above the header cells.
        a6.setColspan(5);
        table.addCell(a6);
        table.addCell(a1);
        table.addCell(a2);
        table.addCell(a3);
        table.addCell(a4);
        table.addCell(a5);

        int rowCount = cart.getRowCount();
        try {
            // This local total hides the field; line totals are only displayed, never summed here.
            float total;
            double unitPrice;
            for (int i = 0; i < rowCount; i++) { //noDiscount
                // A cell holding another type throws ClassCastException, caught below; rows
                // already added stay, later rows are dropped, and the table is still appended.
                unitPrice = (Double) cart.getValueAt(i, 3);
                // The unit price is narrowed to float before multiplying. Example: 2.5 × 4 gives
                // 10.0, printed through properDisplay.
                total = (float) unitPrice * (Integer) cart.getValueAt(i, 4);

                PdfPCell b1 = new PdfPCell(new Paragraph((String) cart.getValueAt(i, 1), bodyFontSmall)); //barcode
                PdfPCell b2 = new PdfPCell(new Paragraph((String) cart.getValueAt(i, 2), bodyFontSmall)); //design
                PdfPCell b3 = new PdfPCell(new Paragraph(Integer.toString((Integer) cart.getValueAt(i, 4)), bodyFontSmall)); //quantity
                PdfPCell b4 = new PdfPCell(new Paragraph(genF.properDisplay((float) unitPrice), bodyFontSmall)); //unitPrice
                PdfPCell b5 = new PdfPCell(new Paragraph(genF.properDisplay(total), bodyFontSmall)); //price 

                b1.setPadding(rowMargin);
                b2.setPadding(rowMargin);
                b3.setPadding(rowMargin);
                b4.setPadding(rowMargin);
                b5.setPadding(rowMargin);

                b1.setBorder(Rectangle.BOTTOM);
                b2.setBorder(Rectangle.BOTTOM);
                b3.setBorder(Rectangle.BOTTOM);
                b4.setBorder(Rectangle.BOTTOM);
                b5.setBorder(Rectangle.BOTTOM);

                b3.setHorizontalAlignment(Element.ALIGN_CENTER);
                b4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                b5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(b1);
                table.addCell(b2);
                table.addCell(b3);
                table.addCell(b4);
                table.addCell(b5);
                // Each row moves the footer added later by pricing 16 points higher.
                totalsPaddingTop -= estImatedRowH;
            }
        } catch (Exception e) {
            System.out.println("A4 receipt: Load products error : " + e);
        }
        content.add(table);
    }

    /**
     * Delivery-note variant showing only barcode, description and quantity. It still casts column
     * 3 to Double and computes a line total, so the cart needs the same column types as for
     * productData even though no price is shown.
     */
    public void productDataDeliveryNote(DefaultTableModel cart) throws DocumentException {
        PdfPTable table = new PdfPTable(3);
        float rowMoreMarg = 2;
        table.setWidthPercentage(100);
        table.setWidths(new float[]{4.0f, 8.0f, 2.0f});
        PdfPCell a1 = new PdfPCell(new Paragraph(lan.Cdgbarra, bold));
        PdfPCell a2 = new PdfPCell(new Paragraph(lan.desc, bold));
        PdfPCell a3 = new PdfPCell(new Paragraph(lan.quan, bold));
        PdfPCell a6 = new PdfPCell(new Paragraph(" ", bold));
        BaseColor headerColor = BaseColor.GRAY;
        a1.setBackgroundColor(headerColor);
        a2.setBackgroundColor(headerColor);
        a3.setBackgroundColor(headerColor);
        a1.setBorder(Rectangle.BOTTOM);
        a2.setBorder(Rectangle.BOTTOM);
        a3.setBorder(Rectangle.BOTTOM);
        a6.setBorder(Rectangle.TOP);
        a1.setPadding(rowMargin + rowMoreMarg);
        a2.setPadding(rowMargin + rowMoreMarg);
        a3.setPadding(rowMargin + rowMoreMarg);

        a6.setColspan(5);
        table.addCell(a6);
        table.addCell(a1);
        table.addCell(a2);
        table.addCell(a3);

        int rowCount = cart.getRowCount();
        try {
            float total;
            double unitPrice;
            // Same per-row handling as productData; a bad cast stops the loop and the partial
            // table is still added.
            for (int i = 0; i < rowCount; i++) { //noDiscount
                unitPrice = (Double) cart.getValueAt(i, 3);
                total = (float) unitPrice * (Integer) cart.getValueAt(i, 4);

                PdfPCell b1 = new PdfPCell(new Paragraph((String) cart.getValueAt(i, 1), bodyFontSmall)); //barcode
                PdfPCell b2 = new PdfPCell(new Paragraph((String) cart.getValueAt(i, 2), bodyFontSmall)); //design
                PdfPCell b3 = new PdfPCell(new Paragraph(Integer.toString((Integer) cart.getValueAt(i, 4)), bodyFontSmall)); //quantity

                b1.setPadding(rowMargin);
                b2.setPadding(rowMargin);
                b3.setPadding(rowMargin);

                b1.setBorder(Rectangle.BOTTOM);
                b2.setBorder(Rectangle.BOTTOM);
                b3.setBorder(Rectangle.BOTTOM);

                b3.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.addCell(b1);
                table.addCell(b2);
                table.addCell(b3);
                // Shrinks the padding exactly as productData does, so deliveryNoteFooter places
                // its footer the same way pricing does.
                totalsPaddingTop -= estImatedRowH;
            }
        } catch (Exception e) {
            System.out.println("A4 receipt: Load products error : " + e);
        }
        content.add(table);
    }

    /**
     * Adds the footer of priced documents: a bank-details caption padded down by totalsPaddingTop,
     * the payments table on the left, the totals table on the right, then the software credit and
     * a fixed footer line. Call it after the item table so the padding reflects the number of
     * rows.
     */
    public void pricing(float disc, float total, float paid, float vat) throws DocumentException {
        PdfPTable layoutTable = new PdfPTable(2);
        layoutTable.setWidthPercentage(100);
        layoutTable.setWidths(new float[]{8.0f, 6.0f});
        PdfPCell line = new PdfPCell(new Paragraph(" ", smallFont)), l1 = new PdfPCell(), l2, credits, credits1, lempty = new PdfPCell();

        line = new PdfPCell(new Paragraph(lan.BankDetails, smallFont));
        // The payments table reads bank, accNum and NIB, so setPaymentData has to come first.
        l1 = new PdfPCell(setPaymentsTable());
        // setTotalsTable also stores the pre-discount total into the field.
        l2 = new PdfPCell(setTotalsTable(disc, total, paid, vat));
        credits = new PdfPCell(new Paragraph(constants.SOFTWARE, smallFont));
        credits1 = new PdfPCell(new Paragraph("PROCESSADO POR COMPUTADOR", smallFont));

        // The padding sits on the caption cell, so it pushes the whole footer block down the page.
        line.setPaddingTop(totalsPaddingTop);
        l1.setBorder(Rectangle.NO_BORDER);
        l2.setBorder(Rectangle.NO_BORDER);
        lempty.setBorder(Rectangle.NO_BORDER);
        line.setBorder(Rectangle.BOTTOM);
        // The caption spans both columns and its bottom border separates the footer from the rows
        // above.
        line.setColspan(2);
        credits.setBorder(Rectangle.NO_BORDER);
        credits1.setBorder(Rectangle.NO_BORDER);
        credits1.setColspan(2);
        layoutTable.addCell(line);
        layoutTable.addCell(l1);
        layoutTable.addCell(l2);
        layoutTable.addCell(credits);
        // The empty cell fills the right column beside credits so credits1 starts on its own
        // full-width row.
        layoutTable.addCell(lempty);
        layoutTable.addCell(credits1);
        content.add(layoutTable);
    }

    /**
     * Delivery-note footer: marks deliveryNote for file naming, then adds delivered and received
     * lines with blank dates to fill by hand, two signer lines, and the credit lines.
     */
    public void deliveryNoteFooter() throws DocumentException {
        deliveryNote = true;
        PdfPTable layoutTable = new PdfPTable(2);
        layoutTable.setWidthPercentage(100);
        layoutTable.setWidths(new float[]{4.0f, 4.0f});
        PdfPCell l1 = new PdfPCell(new Paragraph(lan.Delivered + " " + lan.Aos + " ___/___/___")), l2, r1, r2;
        l2 = new PdfPCell(new Paragraph(lan.By + ": _____________________________"));
        r1 = new PdfPCell(new Paragraph(lan.Received + " " + lan.Aos + " ___/___/___"));
        r2 = new PdfPCell(new Paragraph(lan.By + ": _____________________________"));
        PdfPCell line = new PdfPCell(new Paragraph(" ", smallFont)), lempty, credits, credits1;
        lempty = new PdfPCell(new Paragraph(".", smallFont));
        credits = new PdfPCell(new Paragraph(constants.SOFTWARE, smallFont));
        credits1 = new PdfPCell(new Paragraph("PROCESSADO POR COMPUTADOR", smallFont));

        // Uses the same shrinking padding as pricing to keep the footer low after short item
        // lists.
        line.setPaddingTop(totalsPaddingTop);
        l1.setBorder(Rectangle.NO_BORDER);
        r2.setBorder(Rectangle.NO_BORDER);
        r1.setBorder(Rectangle.NO_BORDER);
        l2.setBorder(Rectangle.NO_BORDER);
        lempty.setBorder(Rectangle.NO_BORDER);
        line.setBorder(Rectangle.BOTTOM);
        line.setColspan(2);
        credits.setBorder(Rectangle.NO_BORDER);
        credits1.setBorder(Rectangle.NO_BORDER);
        credits1.setColspan(2);
        layoutTable.addCell(line);
        // Cells fill row by row, so the rows read l1 | r1 and then r2 | l2.
        layoutTable.addCell(l1);
        layoutTable.addCell(r1);
        layoutTable.addCell(r2);
        layoutTable.addCell(l2);
        // Two empty cells make a blank spacer row; the third, after credits, fills the right
        // column so credits1 starts a new row.
        layoutTable.addCell(lempty);
        layoutTable.addCell(lempty);
        layoutTable.addCell(credits);
        layoutTable.addCell(lempty);
        layoutTable.addCell(credits1);
        content.add(layoutTable);
    }

    /**
     * Stores the pre-discount total in the field. The shown TOTAL is after the discount. The tax
     * is vat percent of that amount and SUB TOTAL is the remainder. Example with vat 17: total 1000,
     * disc 100 gives total 900, tax 153, sub 747. The vat argument sets both the rate and the label.
     */
    private PdfPTable setTotalsTable(float disc, float total, float paid, float vat) throws DocumentException {
        // The field keeps the amount before the discount; the reassignment below only changes the
        // parameter.
        this.total = total;
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{5.0f, 4.0f});

        table.setHorizontalAlignment(Element.ALIGN_RIGHT);

        // A disc larger than total makes TOTAL, tax and SUB TOTAL negative; with vat 0 the tax is
        // 0 and SUB TOTAL equals TOTAL.
        total = total - disc;
        float tax = total * vat / 100f;
        float sub = total - tax;

        // Rows appear in the order SUB TOTAL, discount, VAT, TOTAL, paid; the rate is concatenated
        // as a float, so vat 17 is labelled "17.0%".
        PdfPCell a1 = new PdfPCell(new Paragraph("SUB TOTAL:", bold)), a2,
                b1 = new PdfPCell(new Paragraph(lan.discount.toUpperCase() + ":", bold)), b2,
                c1 = new PdfPCell(new Paragraph(lan.vat.toUpperCase() + " " + vat + "%:", bold)), c2,
                d1 = new PdfPCell(new Paragraph("TOTAL:", bold)), d2,
                e1 = new PdfPCell(new Paragraph(lan.TotalPaid.toUpperCase() + ":", bold)), e2;

        // Each amount goes through properDisplay and is followed by lan.currency.
        a2 = new PdfPCell(new Paragraph(genF.properDisplay(sub) + lan.currency, bold));
        b2 = new PdfPCell(new Paragraph(genF.properDisplay(disc) + lan.currency, bold));
        c2 = new PdfPCell(new Paragraph(genF.properDisplay(tax) + lan.currency, bold));
        d2 = new PdfPCell(new Paragraph(genF.properDisplay(total) + lan.currency, bold));
        // paid is printed as given; it is not compared with the total and no change is computed.
        e2 = new PdfPCell(new Paragraph(genF.properDisplay(paid) + lan.currency, bold));

        a1.setBorder(Rectangle.NO_BORDER);
        a2.setBorder(Rectangle.NO_BORDER);
        a2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        b1.setBorder(Rectangle.NO_BORDER);
        b2.setBorder(Rectangle.NO_BORDER);
        b2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        c1.setBorder(Rectangle.NO_BORDER);
        c2.setBorder(Rectangle.NO_BORDER);
        c2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        d1.setBorder(Rectangle.NO_BORDER);
        d2.setBorder(Rectangle.NO_BORDER);
        d2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        e1.setBorder(Rectangle.NO_BORDER);
        e2.setBorder(Rectangle.NO_BORDER);
        e2.setHorizontalAlignment(Element.ALIGN_RIGHT);

        table.addCell(a1);
        table.addCell(a2);
        table.addCell(b1);
        table.addCell(b2);
        table.addCell(c1);
        table.addCell(c2);
        table.addCell(d1);
        table.addCell(d2);
        table.addCell(e1);
        table.addCell(e2);

        a1.setPadding(rowMargin);
        a2.setPadding(rowMargin);
        b1.setPadding(rowMargin);
        b2.setPadding(rowMargin);
        c1.setPadding(rowMargin);
        c2.setPadding(rowMargin);
        d1.setPadding(rowMargin);
        d2.setPadding(rowMargin);
        e1.setPadding(rowMargin);
        e2.setPadding(rowMargin);
        return table;
    }

    /**
     * Stores the bank details that setPaymentsTable shows; accountHolder is stored but
     * setPaymentsTable does not show it.
     */
    public void setPaymentData(String bank, String accountHolder, String accNum, String NIB) {
        this.accountHolder = accountHolder;
        this.bank = bank;
        this.accNum = accNum;
        this.NIB = NIB;
    }

    /**
     * Builds three label/value rows, bank, account number and NIB, from the fields set by
     * setPaymentData.
     */
    private PdfPTable setPaymentsTable() throws DocumentException {

        total = total;
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{2.0f, 7.0f});

        table.setHorizontalAlignment(Element.ALIGN_RIGHT);

        PdfPCell a1 = new PdfPCell(new Paragraph(lan.Bank + ":", bodyFont)), a2,
                c1 = new PdfPCell(new Paragraph(lan.AcountNum + ":", bodyFont)), c2,
                d1 = new PdfPCell(new Paragraph(lan.NIB + ":", bodyFont)), d2;

        a2 = new PdfPCell(new Paragraph(bank, bodyFont));
        c2 = new PdfPCell(new Paragraph(accNum, bodyFont));
        d2 = new PdfPCell(new Paragraph(NIB, bodyFont));

        a1.setBorder(Rectangle.NO_BORDER);
        a2.setBorder(Rectangle.NO_BORDER);

        c1.setBorder(Rectangle.NO_BORDER);
        c2.setBorder(Rectangle.NO_BORDER);

        d1.setBorder(Rectangle.NO_BORDER);
        d2.setBorder(Rectangle.NO_BORDER);

        table.addCell(a1);
        table.addCell(a2);
        table.addCell(c1);
        table.addCell(c2);
        table.addCell(d1);
        table.addCell(d2);

        a1.setPadding(rowMargin);
        a2.setPadding(rowMargin);
        c1.setPadding(rowMargin);
        c2.setPadding(rowMargin);
        d1.setPadding(rowMargin);
        d2.setPadding(rowMargin);
        return table;
    }

    /**
     * Writes content to the PDF file, optionally prints it and opens the cash drawer, then asks
     * whether to open the file. It returns true once the file is written; if the file is locked by
     * another process it retries under a numbered name and returns that attempt's result, and any
     * other failure returns false without a message.
     */
    public boolean printDoc(boolean openCashDrawer, boolean printDoc) {

        boolean printed = false;

        // Skipped during a locked-file retry so the numbered name set by the caller is kept.
        if (!encounteredNamingError) {
            // Default name is A4Reciept.pdf; each flag replaces it with its label, the first 10
            // characters of genF.getTimeStamp() and " online.pdf". Paths are joined with
            // backslashes.
            fileToPrint = documentsFolder + "\\" + rootDocumentsFolder + "\\A4Reciept.pdf";
            if (reportPrint) {
                fileToPrint = documentsFolder + "\\" + rootDocumentsFolder + "\\" + lan.InvoiceReceiptPrl + " " + genF.getTimeStamp().substring(0, 10) + " online.pdf";
            } else if (stockMovementPrint) {
                fileToPrint = documentsFolder + "\\" + rootDocumentsFolder + "\\" + lan.StockMovementReport + " " + genF.getTimeStamp().substring(0, 10) + " online.pdf";
            } else if (deliveryNote) {
                fileToPrint = documentsFolder + "\\" + rootDocumentsFolder + "\\ Delivery Note " + genF.getTimeStamp().substring(0, 10) + " online.pdf";
            } else if (dailyReportPrint) {
                fileToPrint = documentsFolder + "\\" + rootDocumentsFolder + "\\" + lan.DailyReport + " " + genF.getTimeStamp().substring(0, 10) + " online.pdf";
            }
        }

        // Drops the last four characters. Example: "...\A4Reciept.pdf" gives the base
        // "...\A4Reciept".
        fileToPrint_tempName = fileToPrint.substring(0, fileToPrint.length() - 4);
        File fos = new File(fileToPrint);
        deleteUneccessary();

        try {
            // Opening a FileOutputStream on a file held by another process fails here, and the
            // catch below checks that message.
            PdfWriter.getInstance(doc, new FileOutputStream(fileToPrint));
            doc.open();
            doc.add(content);
            // The document is closed before printing so the file is complete on disk when printing
            // starts.
            doc.close();
            if (printDoc) {
                // Printing goes through Executable.printDocument with the written file.
                Executable.printDocument(fos);
            }
            if (openCashDrawer) {
                // The drawer opens only after the file is written and, when requested, printed.
                cashDrawer.open();
            }
            deleteUneccessary();
            // The result is true even if the user then declines to view the file.
            printed = true;

            if (printed) {

                // YES opens the file with the desktop's default application after checking that it
                // exists; an exception while opening shows lan.failed.
                int check = JOptionPane.showConfirmDialog(null, lan.seeDocumentQuestion, lan.software,
                        JOptionPane.YES_NO_CANCEL_OPTION);
                // NO and CANCEL just close the dialog.
                if (check == JOptionPane.YES_OPTION) {
                    File receipt = new File(fileToPrint);
                    try {
                        if (receipt.exists()) {
                            Desktop.getDesktop().open(receipt);
                        } else {
                            JOptionPane.showMessageDialog(null, lan.ReceiptNotFound, lan.software, JOptionPane.ERROR_MESSAGE);
                        }
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(null, lan.failed, lan.software, JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        } catch (Exception e) {
            // File locked by another process: retry under a numbered name
            if (e.getMessage() != null && e.getMessage().contains("being used by another process")) {
                // Example: with base "...\A4Reciept" and iterator 1, the retry writes
                // "...\A4Reciept1.pdf"; the flag keeps the recursive call from resetting that
                // path.
                encounteredNamingError = true;
                iterator++;
                fileToPrint = fileToPrint_tempName + Integer.toString(iterator) + ".pdf";
                printed = printDoc(openCashDrawer, printDoc);
            }
        }
        return printed;
    }

    /**
     * Deletes "Java Printing.pdf" directly in documentsFolder, not in the stockPro pos subfolder;
     * if the file is absent, delete just returns false.
     */
    public void deleteUneccessary() {
        try {
            new File(documentsFolder + "\\Java Printing.pdf").delete();
        } catch (Exception e) {
            System.out.println("Java print del failure");
        }
    }

    /**
     * Report header: sets reportPrint for file naming and stores the first 16 characters of the
     * timestamp as dateTime. The right cell of the first row shows three VAT lines built from the
     * given strings with a literal " MT" suffix; the second row shows the issue date (first 10
     * characters) and the period.
     */
    public void docIntro(String refinedVat, String costVat, String totalVat, String total, boolean invoiceVersion,
            String interval, float vatPercent) throws DocumentException {
        reportPrint = true;
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(100);
        table.setWidths(new float[]{8.0f, 6.0f});
        // The stored dateTime needs at least 16 characters because substring(0, 10) is taken from
        // it below.
        dateTime = genF.getTimeStamp().substring(0, 16);
        PdfPCell a1 = new PdfPCell(new Paragraph("\n\n"));
        // vatPercent is concatenated as a float, so 17 prints as "17.0%".
        String data = "\n" + lan.ImpostoLiquido + " " + vatPercent + "%: " + totalVat + " MT\n" + lan.ImpostoDedutivel
                + ": " + costVat + " MT\n" + lan.ImpostoApurado + ": " + refinedVat + " MT\n";
        PdfPCell a2 = new PdfPCell(new Paragraph(data)), b1 = new PdfPCell(new Paragraph("")), b2;
        b2 = new PdfPCell(new Paragraph("\n" + lan.DocEmittedOn.toUpperCase() + " " + dateTime.substring(0, 10)
                + "\n" + lan.ReferingPeriod + ": " + interval + "\n\n\n", bold));

        a1.setBorder(Rectangle.NO_BORDER);
        a1.setPaddingRight(20);
        a2.setBorder(Rectangle.NO_BORDER);
        b1.setBorder(Rectangle.NO_BORDER);
        b2.setBorder(Rectangle.NO_BORDER);
        table.addCell(a1);
        table.addCell(a2);
        table.addCell(b1);
        table.addCell(b2);
        content.add(table);
    }

    /**
     * Adds one table per non-empty list in the fixed order vdList, invoiceReceiptList,
     * invoiceList, receiptList; an empty list adds nothing, not even a heading. Each call
     * overwrites the total field, so afterwards it holds the sum of the last non-empty list.
     */
    public void receiptsData(List vdList, List invoiceReceiptList, List invoiceList, List receiptList) throws DocumentException {

        if (!vdList.isEmpty()) {
            constructTable(vdList, lan.VdNum, lan.TableVD);
        }
        if (!invoiceReceiptList.isEmpty()) {
            constructTable(invoiceReceiptList, lan.InvoiceReceiptNum, lan.TableInvoiceReceipt);
        }
        if (!invoiceList.isEmpty()) {
            constructTable(invoiceList, lan.InvoiceNum, lan.TableInvoice);
        }
        if (!receiptList.isEmpty()) {
            constructTable(receiptList, lan.ReceiptNum, lan.TableReceipt);
        }

    }

    /**
     * Adds a titled five-column table: header, one row per DocumentRData, then a totals row for
     * amount, exempt and VAT; blank lines follow the table.
     */
    public void constructTable(List docList, String id, String title) {
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100);

        float totalVat = 0, total = 0, totalExempt = 0;
        PdfPCell a1 = new PdfPCell(new Paragraph(id, bold));
        PdfPCell a2 = new PdfPCell(new Paragraph("Total", bold));
        PdfPCell a3 = new PdfPCell(new Paragraph(lan.IsentoAoIVA, bold));
        PdfPCell a4 = new PdfPCell(new Paragraph(lan.LiquidVat, bold));
        PdfPCell a5 = new PdfPCell(new Paragraph(lan.dateTime, bold));

        table.addCell(a1);
        table.addCell(a2);
        table.addCell(a3);
        table.addCell(a4);
        table.addCell(a5);

        DocumentRData docData = new DocumentRData();

        try {
            PdfPCell b1 = new PdfPCell(), b2 = new PdfPCell(), b3 = new PdfPCell(),
                    b4 = new PdfPCell(), b5 = new PdfPCell();

            int listSize = docList.size();
            for (int i = 0; i < listSize; i++) {
                // Every element must be a DocumentRData; any other type throws ClassCastException,
                // which the catch below reports.
                docData = (DocumentRData) docList.get(i);
                b1 = new PdfPCell(new Paragraph(docData.id, bodyFont));
                b2 = new PdfPCell(new Paragraph(genF.properDisplay(docData.total) + lan.currency, bodyFont));
                total += docData.total;
                b3 = new PdfPCell(new Paragraph(genF.properDisplay(docData.exemptOfVat) + lan.currency, bodyFont));
                totalExempt += docData.exemptOfVat;
                b4 = new PdfPCell(new Paragraph(genF.properDisplay(docData.vat) + lan.currency, bodyFont));
                totalVat += docData.vat;
                // The date must have at least 16 characters; a shorter one throws
                // StringIndexOutOfBoundsException before that row's cells are added, which drops
                // the row, all later rows and the totals row.
                b5 = new PdfPCell(new Paragraph(docData.date.substring(0, 16), bodyFont));
                b1.setBorder(Rectangle.LEFT);
                b2.setBorder(Rectangle.LEFT);
                b3.setBorder(Rectangle.LEFT);
                b4.setBorder(Rectangle.LEFT);
                // Body cells draw only vertical rules, left on each and right on the last; the
                // header and totals cells keep iText's default full box.
                b5.setBorder(Rectangle.LEFT | Rectangle.RIGHT);
                b2.setHorizontalAlignment(Element.ALIGN_RIGHT);
                b3.setHorizontalAlignment(Element.ALIGN_RIGHT);
                b4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table.addCell(b1);
                table.addCell(b2);
                table.addCell(b3);
                table.addCell(b4);
                table.addCell(b5);
            }

            b1 = new PdfPCell();
            // Sums are accumulated as float. Example: documents of 100 and 250 give a totals cell
            // of 350 followed by lan.currency.
            b2 = new PdfPCell(new Paragraph(genF.properDisplay(total) + lan.currency));
            // Overwrites the field with this table's sum.
            this.total = total;
            b3 = new PdfPCell(new Paragraph(genF.properDisplay(totalExempt) + lan.currency));
            b4 = new PdfPCell(new Paragraph(genF.properDisplay(totalVat) + lan.currency));
            b5 = new PdfPCell();
            b2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b4.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(b1);
            table.addCell(b2);
            table.addCell(b3);
            table.addCell(b4);
            table.addCell(b5);
        } catch (Exception e) {
            System.out.println("A4 receipt: construct table error : " + e);
        }
        // The heading is added after the try, so it appears even when the table stopped early.
        content.add(new Phrase(title.toUpperCase(), bold));
        content.add(table);
        content.add(new Phrase("\n\n"));
    }

    /**
     * Adds the VAT settlement table: revenue row, cost row and their difference, with columns
     * taken from indexes 0, 1 and 2 of each array and labelled sub total, VAT and total. Then it
     * adds vatSummary on the VAT column, the list of reasons, and the software footer. Both arrays
     * need at least three entries; index 1 is read again outside the try, so a shorter array can
     * throw ArrayIndexOutOfBoundsException out of this method.
     */
    public void vatApurement(float[] revData, float[] costData, List reason4noVat, float vatPercent) {
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100);

        float totalVat = 0, total = 0;
        PdfPCell a1 = new PdfPCell(new Paragraph("", bold));
        PdfPCell a2 = new PdfPCell(new Paragraph("Sub total", bold));
        PdfPCell a3 = new PdfPCell(new Paragraph(lan.LiquidVat, bold));
        PdfPCell a4 = new PdfPCell(new Paragraph("Total", bold));

        table.addCell(a1);
        table.addCell(a2);
        table.addCell(a3);
        table.addCell(a4);

        DocumentRData docData = new DocumentRData();

        try {
            PdfPCell b1 = new PdfPCell(), b2 = new PdfPCell(), b3 = new PdfPCell(),
                    b4 = new PdfPCell();

            b1 = new PdfPCell(new Paragraph(lan.Revenue, bodyFont));
            b2 = new PdfPCell(new Paragraph(genF.properDisplay(revData[0]) + lan.currency, bodyFont));
            b3 = new PdfPCell(new Paragraph(genF.properDisplay(revData[1]) + lan.currency, bodyFont));
            b4 = new PdfPCell(new Paragraph(genF.properDisplay(revData[2]) + lan.currency, bodyFont));
            b1.setBorder(Rectangle.LEFT);
            b2.setBorder(Rectangle.LEFT);
            b3.setBorder(Rectangle.LEFT);
            b4.setBorder(Rectangle.LEFT | Rectangle.RIGHT);
            b2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b4.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(b1);
            table.addCell(b2);
            table.addCell(b3);
            table.addCell(b4);
            b1 = new PdfPCell(new Paragraph(lan.CostOfGoodsSold, bodyFont));
            b2 = new PdfPCell(new Paragraph(genF.properDisplay(costData[0]) + lan.currency, bodyFont));
            b3 = new PdfPCell(new Paragraph(genF.properDisplay(costData[1]) + lan.currency, bodyFont));
            b4 = new PdfPCell(new Paragraph(genF.properDisplay(costData[2]) + lan.currency, bodyFont));
            b1.setBorder(Rectangle.LEFT);
            b2.setBorder(Rectangle.LEFT);
            b3.setBorder(Rectangle.LEFT);
            b4.setBorder(Rectangle.LEFT | Rectangle.RIGHT);
            b2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b4.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(b1);
            table.addCell(b2);
            table.addCell(b3);
            table.addCell(b4);
            b1 = new PdfPCell(new Paragraph(""));
            // Difference row, computed column by column. Example: revenue 1000 and cost 600 in
            // column 0 give 400.
            b2 = new PdfPCell(new Paragraph(genF.properDisplay(revData[0] - costData[0]) + lan.currency, bodyFont));
            b3 = new PdfPCell(new Paragraph(genF.properDisplay(revData[1] - costData[1]) + lan.currency, bodyFont));
            b4 = new PdfPCell(new Paragraph(genF.properDisplay(revData[2] - costData[2]) + lan.currency, bodyFont));
            b2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b4.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(b1);
            table.addCell(b2);
            table.addCell(b3);
            table.addCell(b4);
        } catch (Exception e) {
            System.out.println("A4 receipt: Load apurement error : " + e);
        }
        content.add(new Phrase(lan.ApuremntProcess_extra, bold));
        content.add(table);

        // Example: revenue VAT 170 and cost VAT 102 pass 68 as the settled amount.
        vatSummary(revData[1], costData[1], revData[1] - costData[1], vatPercent);
        noIVAField(reason4noVat);

        Phrase footerPhrase = new Phrase("\nSoftware: " + constants.SOFTWARE + " " + constants.INVOICING_PERMIT_CODE + "\n"
                + "PROCESSADO POR COMPUTADOR");
        // Leading of 2 points sets the line spacing of the footer text.
        footerPhrase.setLeading(2);
        content.add(footerPhrase); 
    }

    /**
     * Adds a summary table with a title row and three label/amount rows, then a bold message: a
     * settled amount of zero or more uses lan.TaxToGive with the value, a negative amount uses
     * lan.TaxToGet with its magnitude. Example: −30 prints TaxToGet 30; the message always ends in
     * " MT".
     */
    public void vatSummary(float revVat, float costVat, float apuredVat, float vatPercent) {
        PdfPTable table = new PdfPTable(2);
        try {
            // Any exception in building the cells is printed, and the possibly empty table is
            // still added below.
            table.setWidths(new float[]{3.0f, 8.0f});
            table.setWidthPercentage(100);
            PdfPCell a1 = new PdfPCell(), a2 = new PdfPCell(), b1 = new PdfPCell(), b2 = new PdfPCell(),
                    c1 = new PdfPCell(), c2 = new PdfPCell(), title = new PdfPCell();
            title = new PdfPCell(new Paragraph(new Phrase(lan.RefinementSummary, bold)));
            a1 = new PdfPCell(new Paragraph(new Phrase(lan.ImpostoLiquido + " " + vatPercent + "%:", bold)));
            a2 = new PdfPCell(new Paragraph(new Phrase(genF.properDisplay(revVat) + lan.currency, bold)));
            b1 = new PdfPCell(new Paragraph(new Phrase(lan.ImpostoDedutivel + ": ", bold)));
            b2 = new PdfPCell(new Paragraph(new Phrase(genF.properDisplay(costVat) + lan.currency, bold)));
            c1 = new PdfPCell(new Paragraph(new Phrase(lan.ImpostoApurado + ": ", bold)));
            c2 = new PdfPCell(new Paragraph(new Phrase(genF.properDisplay(apuredVat) + lan.currency, bold)));
            title.setBorder(Rectangle.BOTTOM);
            title.setColspan(2);
            a1.setBorder(Rectangle.NO_BORDER);
            a2.setBorder(Rectangle.NO_BORDER);
            b1.setBorder(Rectangle.NO_BORDER);
            b2.setBorder(Rectangle.NO_BORDER);
            c1.setBorder(Rectangle.NO_BORDER);
            c2.setBorder(Rectangle.NO_BORDER);
            table.addCell(title);
            table.addCell(a1);
            table.addCell(a2);
            table.addCell(b1);
            table.addCell(b2);
            table.addCell(c1);
            table.addCell(c2);
        } catch (Exception e) {
            System.out.println("A4 receipt: Load apurement error : " + e);
        }
        content.add(new Phrase("\n"));
        content.add(table);
        String msg = "\n" + lan.TaxToGive + ": " + genF.properDisplay(apuredVat) + " MT\n\n";
        // Zero falls into the TaxToGive message.
        if (apuredVat < 0) {
            msg = "\n" + lan.TaxToGet + ": " + genF.properDisplay(apuredVat * -1) + " MT\n\n";
        }
        Paragraph giveOrTake = new Paragraph(new Phrase(msg, bold));
        content.add(giveOrTake);
    }

    /**
     * Adds the reasons list: the underlined upper-case caption row appears only when the list has
     * entries, then each entry, cast to String, becomes a borderless row. The table and a blank
     * line are added even when the list is empty.
     */
    public void noIVAField(List reason4noVat) {
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        PdfPCell a1 = new PdfPCell();

        String msg = "\n" + lan.Reason4noIvaPayments + ":";
        a1 = new PdfPCell(new Paragraph(new Phrase(msg.toUpperCase(), bold)));
        a1.setBorder(Rectangle.BOTTOM);
        int reason4noVatSize = reason4noVat.size();
        if (reason4noVatSize > 0) {
            table.addCell(a1);
        }
        for (int i = 0; i < reason4noVatSize; i++) {
            a1 = new PdfPCell(new Paragraph((String) reason4noVat.get(i), bodyFont));
            a1.setBorder(Rectangle.NO_BORDER);
            table.addCell(a1);
        }
        content.add(table);
        content.add(new Phrase("\n"));
    }

    /**
     * Adds a stock-movement table and sets stockMovementPrint for file naming. Each ItemData
     * becomes a row of moved quantity, barcode, description, cost price and cost × quantity,
     * followed by a totals row whose last cell holds the sum.
     */
    public void constructMovedItemsTable(List itemList, String title) {
        stockMovementPrint = true;
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(100);
        float sum = 0;
        try {
            table.setWidths(new float[]{2.0f, 4.0f, 9.0f, 3.0f, 4.0f});
            // This local total hides the field, so the field is not changed here.
            float totalVat = 0, total = 0, totalExempt = 0;

            PdfPCell a1 = new PdfPCell(new Paragraph(lan.quan, bold));
            PdfPCell a2 = new PdfPCell(new Paragraph(lan.Cdgbarra, bold));
            PdfPCell a3 = new PdfPCell(new Paragraph(lan.desc, bold));
            PdfPCell a4 = new PdfPCell(new Paragraph(lan.price, bold));
            PdfPCell a5 = new PdfPCell(new Paragraph("Total", bold));

            a1.setBorder(Rectangle.BOTTOM);
            a2.setBorder(Rectangle.BOTTOM);
            a3.setBorder(Rectangle.BOTTOM);
            a4.setBorder(Rectangle.BOTTOM);
            a5.setBorder(Rectangle.BOTTOM);
            a1.setHorizontalAlignment(Element.ALIGN_CENTER);
            a4.setHorizontalAlignment(Element.ALIGN_RIGHT);
            a5.setHorizontalAlignment(Element.ALIGN_RIGHT);

            table.addCell(a1);
            table.addCell(a2);
            table.addCell(a3);
            table.addCell(a4);
            table.addCell(a5);

            PdfPCell b1 = new PdfPCell(), b2 = new PdfPCell(), b3 = new PdfPCell(),
                    b4 = new PdfPCell(), b5 = new PdfPCell(), a6 = new PdfPCell();

            int listSize = itemList.size();

            for (int i = 0; i < listSize; i++) {
                ItemData itemData = (ItemData) itemList.get(i);
                b1 = new PdfPCell(new Paragraph(Integer.toString(itemData.qtyMoved), bodyFont));
                b2 = new PdfPCell(new Paragraph(itemData.barcode, bodyFont));
                b3 = new PdfPCell(new Paragraph(itemData.desc, bodyFont));
                b4 = new PdfPCell(new Paragraph(genF.properDisplay((float) itemData.costPrice), bodyFont));
                // Line total in double, narrowed to float. Example: 3 moved at cost 12.5 give
                // 37.5, added to sum.
                total = (float) (itemData.costPrice * itemData.qtyMoved);
                sum += total;
                b5 = new PdfPCell(new Paragraph(genF.properDisplay(total), bodyFont));

                b1.setBorder(Rectangle.BOTTOM);
                b2.setBorder(Rectangle.BOTTOM);
                b3.setBorder(Rectangle.BOTTOM);
                b4.setBorder(Rectangle.BOTTOM);
                b5.setBorder(Rectangle.BOTTOM);

                b1.setHorizontalAlignment(Element.ALIGN_CENTER);
                b5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                b4.setHorizontalAlignment(Element.ALIGN_RIGHT);

                table.addCell(b1);
                table.addCell(b2);
                table.addCell(b3);
                table.addCell(b4);
                table.addCell(b5);
            }

            // Four blank cells put the sum under the Total column.
            b1 = new PdfPCell();
            b2 = new PdfPCell();
            b3 = new PdfPCell();
            b4 = new PdfPCell();
            b5 = new PdfPCell(new Paragraph(new Phrase(genF.properDisplay(sum), bold)));

            b2.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b3.setHorizontalAlignment(Element.ALIGN_RIGHT);
            b5.setHorizontalAlignment(Element.ALIGN_RIGHT);

            b1.setBorder(Rectangle.BOTTOM);
            b2.setBorder(Rectangle.BOTTOM);
            b3.setBorder(Rectangle.BOTTOM);
            b4.setBorder(Rectangle.BOTTOM);
            b5.setBorder(Rectangle.BOTTOM);

            table.addCell(b1);
            table.addCell(b2);
            table.addCell(b3);
            table.addCell(b4);
            table.addCell(b5);

        } catch (Exception e) {
            System.out.println("A4 receipt: construct table error : " + e);
        }
        // The heading comes after the table is built because it shows the sum; if an exception
        // stopped the loop, it shows the partial sum.
        content.add(new Phrase("\n\n\n" + title.toUpperCase() + " (" + genF.properDisplay(sum) + ")\n", bold));
        content.add(table);
        content.add(new Phrase("\n\n"));
    }

    /**
     * Adds a receipt body: a rule, then receipt number, client, amount paid, a reference caption
     * and the linked document type and id, then a thank-you line lower on the page, another rule
     * and a processed-by line with constants.webSiteShort. Any exception is caught silently and
     * then nothing is added.
     */
    public void receiptBody(float amountPaid, String associateDocType, String associateDocID, String address, String clientName, String receiptNum) {

        try {
            PdfPTable table = new PdfPTable(2);
            table.setWidthPercentage(100);
            table.setWidths(new float[]{3.0f, 9.0f});
            table.setHorizontalAlignment(Element.ALIGN_RIGHT);

            PdfPCell f1 = new PdfPCell(new Paragraph(lan.Receipt + " Nº:", bodyFont)), f2,
                    a1 = new PdfPCell(new Paragraph(lan.RecebemosDe + ":", bodyFont)), a2,
                    b1 = new PdfPCell(new Paragraph(lan.PaymentOf + ":", bodyFont)), b2,
                    c1 = new PdfPCell(new Paragraph(lan.ReferenteTo, bodyFont)), c2,
                    d1 = new PdfPCell(new Paragraph(associateDocType, bodyFont)), d2,
                    e1 = new PdfPCell(new Paragraph(lan.thankYou, bodyFont)),
                    e2 = new PdfPCell(new Paragraph(lan.ProcessedByPc1 + " (" + constants.webSiteShort + ")", bodyFont)),
                    hr = new PdfPCell(new Paragraph(" "));
            // hr is added twice, as the top rule and as the rule above the last line.
            hr.setColspan(2);
            hr.setBorder(Rectangle.BOTTOM);
            hr.setPaddingTop(25);
            hr.setPaddingBottom(10);

            // 40 points above the receipt-number row separate it from the top rule.
            f1.setPaddingTop(40);
            f2 = new PdfPCell(new Paragraph(receiptNum, bodyFont));
            f2.setPaddingTop(40);
            f1.setBorder(Rectangle.NO_BORDER);
            f2.setBorder(Rectangle.NO_BORDER);
            a2 = new PdfPCell(new Paragraph(clientName, bodyFont));
            a1.setBorder(Rectangle.NO_BORDER);
            a2.setBorder(Rectangle.NO_BORDER);
            b2 = new PdfPCell(new Paragraph(genF.properDisplay(amountPaid) + lan.currency, bold));
            b1.setBorder(Rectangle.NO_BORDER);
            b2.setBorder(Rectangle.NO_BORDER);
            c1.setPaddingTop(24);
            c2 = new PdfPCell(new Paragraph(""));
            c2.setPaddingTop(24);
            c1.setBorder(Rectangle.NO_BORDER);
            c2.setBorder(Rectangle.NO_BORDER);
            d2 = new PdfPCell(new Paragraph(associateDocID, bodyFont));
            d1.setBorder(Rectangle.NO_BORDER);
            d2.setBorder(Rectangle.NO_BORDER);
            // Leaves 390 points of space above the thank-you line, with 24 below it.
            e1.setPaddingTop(390);
            e1.setPaddingBottom(24);
            e1.setColspan(2);
            e1.setBorder(Rectangle.NO_BORDER);
            e1.setHorizontalAlignment(Element.ALIGN_CENTER);
            e2.setColspan(2);
            e2.setBorder(Rectangle.NO_BORDER);

            table.addCell(hr);
            table.addCell(f1);
            table.addCell(f2);
            table.addCell(a1);
            table.addCell(a2);
            table.addCell(b1);
            table.addCell(b2);
            table.addCell(c1);
            table.addCell(c2);
            table.addCell(d1);
            table.addCell(d2);
            table.addCell(e1);
            table.addCell(hr);
            table.addCell(e2);

            a1.setPadding(rowMargin);
            a2.setPadding(rowMargin);

            content.add(table);
        } catch (Exception e) {
        }
    }

    /**
     * Adds a one-column list with a grey title row and one row per list element, each cast to
     * String. Each row also lowers totalsPaddingTop by 16, as the product tables do.
     */
    public void lowStockList(DefaultListModel stockList, String title) throws DocumentException {
        PdfPTable table = new PdfPTable(1);
        float rowMoreMarg = 2;
        table.setWidthPercentage(100);
        PdfPCell a1 = new PdfPCell(new Paragraph(title, bold));

        BaseColor headerColor = BaseColor.GRAY;
        a1.setBackgroundColor(headerColor);
        a1.setBorder(Rectangle.BOTTOM);
        a1.setPadding(rowMargin + rowMoreMarg);

        table.addCell(a1);

        int rowCount = stockList.getSize();
        try {
            for (int i = 0; i < rowCount; i++) {

                PdfPCell b1 = new PdfPCell(new Paragraph((String) stockList.getElementAt(i), bodyFontSmall));
                b1.setPadding(rowMargin);
                table.addCell(b1);
                totalsPaddingTop -= estImatedRowH;
            }
        } catch (Exception e) {
            System.out.println("A4 receipt: Load low stock items : " + e);
        }
        content.add(table);
    }

    /**
     * Adds the daily totals block and then sets dailyReportPrint for file naming: title, operator,
     * generation time and revenue, then five payment-method labels above their amounts. The array
     * needs at least five entries; nothing here catches ArrayIndexOutOfBoundsException, so a
     * shorter array throws before anything is added.
     */
    public void dailyReportTotals(double[] paymentPerMethod, String title, String operator) {
        PdfPTable layoutTable = new PdfPTable(5);
        // Revenue is the sum of the first five entries. Example: {100, 50, 20, 0, 30} gives 200.
        double total = paymentPerMethod[0] + paymentPerMethod[1] + paymentPerMethod[2] + paymentPerMethod[3] + paymentPerMethod[4];
        layoutTable.setWidthPercentage(100);
        PdfPCell hrSpace = new PdfPCell(new Paragraph(" ", smallFont));
        hrSpace.setBorder(Rectangle.NO_BORDER);
        hrSpace.setColspan(5);
        hrSpace.setPaddingBottom(12);
        PdfPCell titleCell = new PdfPCell(new Paragraph(title, bold));
        titleCell.setColspan(5);
        titleCell.setBorder(Rectangle.TOP);
        titleCell.setPaddingBottom(13);
        titleCell.setPaddingTop(13);
        titleCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        layoutTable.addCell(titleCell);
        PdfPCell opr = new PdfPCell(new Paragraph(lan.Operator + ":", bold));
        opr.setBorder(Rectangle.NO_BORDER);
        layoutTable.addCell(opr);
        PdfPCell opr1 = new PdfPCell(new Paragraph(operator, bold));
        opr1.setColspan(4);
        opr1.setBorder(Rectangle.NO_BORDER);
        layoutTable.addCell(opr1);

        PdfPCell gen = new PdfPCell(new Paragraph(lan.Generated + ":", bold));
        gen.setBorder(Rectangle.NO_BORDER);
        layoutTable.addCell(gen);
        PdfPCell gen1 = new PdfPCell(new Paragraph(genF.getTimeStamp(), bold));
        gen1.setColspan(4);
        gen1.setBorder(Rectangle.NO_BORDER);
        layoutTable.addCell(gen1);

        PdfPCell sales = new PdfPCell(new Paragraph(lan.Receita + ":", bold));
        sales.setBorder(Rectangle.NO_BORDER);
        layoutTable.addCell(sales);
        PdfPCell sales1 = new PdfPCell(new Paragraph(genF.properDisplay((float) total), bold));
        sales1.setColspan(4);
        sales1.setBorder(Rectangle.NO_BORDER);
        layoutTable.addCell(sales1);

        // The same spacer cell is added after the revenue row and again after the amounts.
        layoutTable.addCell(hrSpace);

        PdfPCell c1 = new PdfPCell(new Paragraph("CASH", bodyFontSmall));
        PdfPCell c2 = new PdfPCell(new Paragraph("MPESA", bodyFontSmall));
        PdfPCell c3 = new PdfPCell(new Paragraph("EMOLA", bodyFontSmall));
        PdfPCell c4 = new PdfPCell(new Paragraph("POS", bodyFontSmall));
        PdfPCell c5 = new PdfPCell(new Paragraph("SIMO", bodyFontSmall));
        
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        c5.setHorizontalAlignment(Element.ALIGN_CENTER);
       
        layoutTable.addCell(c1);
        layoutTable.addCell(c2);
        layoutTable.addCell(c3);
        layoutTable.addCell(c4);
        layoutTable.addCell(c5);

        // The amounts use indexes 0, 2, 3, 1, 4 under the labels in order, so index 1 shows under
        // the fourth label. With the example above, the row reads 100, 20, 0, 50, 30.
        PdfPCell ca1 = new PdfPCell(new Paragraph(genF.properDisplay((float) paymentPerMethod[0]), bold));
        PdfPCell ca2 = new PdfPCell(new Paragraph(genF.properDisplay((float) paymentPerMethod[2]), bold));
        PdfPCell ca3 = new PdfPCell(new Paragraph(genF.properDisplay((float) paymentPerMethod[3]), bold));
        PdfPCell ca4 = new PdfPCell(new Paragraph(genF.properDisplay((float) paymentPerMethod[1]), bold));
        PdfPCell ca5 = new PdfPCell(new Paragraph(genF.properDisplay((float) paymentPerMethod[4]), bold));
        
        ca1.setHorizontalAlignment(Element.ALIGN_RIGHT);
        ca2.setHorizontalAlignment(Element.ALIGN_RIGHT);
        ca3.setHorizontalAlignment(Element.ALIGN_RIGHT);
        ca4.setHorizontalAlignment(Element.ALIGN_RIGHT);
        ca5.setHorizontalAlignment(Element.ALIGN_RIGHT);
        
        layoutTable.addCell(ca1);
        layoutTable.addCell(ca2);
        layoutTable.addCell(ca3);
        layoutTable.addCell(ca4);
        layoutTable.addCell(ca5);

        layoutTable.addCell(hrSpace);

        content.add(layoutTable);

        dailyReportPrint = true;
    }

    /**
     * Adds the sold-items table from a sorted copy, with a count title, a grey header and one row
     * per item showing barcode, description, sold, unit price, revenue and remaining stock.
     */
    public void dailyReportSoldItems(List<ItemData> itemsList, boolean orderByQty, boolean orderByRev) throws DocumentException {
        // Create a copy of the list to avoid modifying the original
        List<ItemData> orderedList = new ArrayList<>(itemsList);

        // orderByQty wins when both flags are true; with both false the list keeps the caller's
        // order. Example: sold 5, 12, 3 becomes 12, 5, 3.
        if (orderByQty) {
            // Sort by sold quantity (highest first)
            orderedList.sort((a, b) -> Integer.compare(b.sold, a.sold));
        } else if (orderByRev) {
            // Sort by revenue (highest first)
            orderedList.sort((a, b) -> Double.compare(b.rev, a.rev));
        }

        PdfPTable table = new PdfPTable(6);
        float rowMoreMarg = 2;
        table.setWidthPercentage(100);
        table.setWidths(new float[]{4.0f, 8.0f, 4.0f, 4.0f, 4.0f, 4.0f});
        int len = orderedList.size();

        // The title carries the item count, for example "(3)" for three items.
        PdfPCell a = new PdfPCell(new Paragraph(lan.SoldItems + " (" + len + ")", bold));
        a.setColspan(6);
        a.setBorder(Rectangle.NO_BORDER);
        table.addCell(a);

        PdfPCell a1 = new PdfPCell(new Paragraph(lan.Cdgbarra, bold));
        PdfPCell a2 = new PdfPCell(new Paragraph(lan.desc, bold));
        PdfPCell a3 = new PdfPCell(new Paragraph(lan.Sold, bold));
        PdfPCell a4 = new PdfPCell(new Paragraph(lan.price, bold));
        PdfPCell a5 = new PdfPCell(new Paragraph(lan.Revenue, bold));
        PdfPCell a6 = new PdfPCell(new Paragraph(lan.inStock, bold));
        BaseColor headerColor = BaseColor.GRAY;
        a1.setBackgroundColor(headerColor);
        a2.setBackgroundColor(headerColor);
        a3.setBackgroundColor(headerColor);
        a4.setBackgroundColor(headerColor);
        a5.setBackgroundColor(headerColor);
        a6.setBackgroundColor(headerColor);
        a1.setBorder(Rectangle.BOTTOM);
        a2.setBorder(Rectangle.BOTTOM);
        a3.setBorder(Rectangle.BOTTOM);
        a4.setBorder(Rectangle.BOTTOM);
        a5.setBorder(Rectangle.BOTTOM);
        a6.setBorder(Rectangle.BOTTOM);
        a3.setHorizontalAlignment(Element.ALIGN_CENTER);
        a4.setHorizontalAlignment(Element.ALIGN_RIGHT);
        a5.setHorizontalAlignment(Element.ALIGN_RIGHT);
        a6.setHorizontalAlignment(Element.ALIGN_CENTER);
        a1.setPadding(rowMargin + rowMoreMarg);
        a2.setPadding(rowMargin + rowMoreMarg);
        a3.setPadding(rowMargin + rowMoreMarg);
        a4.setPadding(rowMargin + rowMoreMarg);
        a5.setPadding(rowMargin + rowMoreMarg);
        a6.setPadding(rowMargin + rowMoreMarg);
        table.addCell(a1);
        table.addCell(a2);
        table.addCell(a3);
        table.addCell(a4);
        table.addCell(a5);
        table.addCell(a6);

        try {
            // Any exception while building rows stops the loop; rows already added stay and the
            // table is still appended.
            for (int i = 0; i < len; i++) {
                ItemData item = orderedList.get(i);
                PdfPCell b1 = new PdfPCell(new Paragraph(item.refbar, bodyFontSmall)); //barcode
                PdfPCell b2 = new PdfPCell(new Paragraph(item.desc, bodyFontSmall)); //design
                PdfPCell b3 = new PdfPCell(new Paragraph(Integer.toString(item.sold), bodyFontSmall)); //quantity
                PdfPCell b4 = new PdfPCell(new Paragraph(genF.properDisplay((float) item.punit), bodyFontSmall)); //unitPrice
                PdfPCell b5 = new PdfPCell(new Paragraph(genF.properDisplay((float) item.rev), bodyFontSmall)); //revenue
                PdfPCell b6 = new PdfPCell(new Paragraph(Integer.toString(item.remaining), bodyFontSmall)); //in stock

                b1.setPadding(rowMargin);
                b2.setPadding(rowMargin);
                b3.setPadding(rowMargin);
                b4.setPadding(rowMargin);
                b5.setPadding(rowMargin);
                b6.setPadding(rowMargin);

                b1.setBorder(Rectangle.BOTTOM);
                b2.setBorder(Rectangle.BOTTOM);
                b3.setBorder(Rectangle.BOTTOM);
                b4.setBorder(Rectangle.BOTTOM);
                b5.setBorder(Rectangle.BOTTOM);
                b6.setBorder(Rectangle.BOTTOM);

                b3.setHorizontalAlignment(Element.ALIGN_CENTER);
                b4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                b5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                b6.setHorizontalAlignment(Element.ALIGN_CENTER);
                
                table.addCell(b1);
                table.addCell(b2);
                table.addCell(b3);
                table.addCell(b4);
                table.addCell(b5);
                table.addCell(b6);
            }
        } catch (Exception e) {
            System.out.println("A4 receipt: Load products error : " + e);
        }
        content.add(table);
    }

    /**
     * Instance field initializers run before the constructor body wherever they are declared, so
     * constants is set before pricing, deliveryNoteFooter, vatApurement or receiptBody can read
     * it.
     */
    Constants constants = new Constants();
}
