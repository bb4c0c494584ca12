package ElreRix;

import DataClass.ClientData;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.lowagie.tools.Executable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.swing.JFileChooser;

/**
 * The roll-paper receipt, the 80 mm counterpart of A4Reciept. A constructor writes the header, addText
 * one line per item, addTail the totals, closeReceipt sets the paper width; print writes the PDF and
 * hands it to the default printer. The PDF stays in the documents folder.
 */
public class PrintReceipt {

    String rootDocumentsFolder = "stockPro pos";
    String documentsFolder = new JFileChooser().getFileSystemView().getDefaultDirectory().toString();
    String fileToPrint = documentsFolder + "\\" + rootDocumentsFolder + "\\Receipt.pdf";
    /**
     * The same Startup folder that Settings.autoStartStatus looks in.
     */
    String autoStartFolder = System.getProperty("java.io.tmpdir").replace("\\Local\\Temp\\", "\\Roaming\\Microsoft\\Windows\\Start Menu\\Programs\\Startup\\");
    Language lan;
    CashDrawer cashDrawer = new CashDrawer();
    GenericFunctions genF = new GenericFunctions();
    Constants constants = new Constants();
    /**
     * The sections in print order; closeReceipt sizes the page to their height. Text lines go to the
     * one-column table lines, which a new section follows.
     */
    List<PdfPTable> content = new ArrayList<>();
    PdfPTable lines = section(new PdfPTable(1));
    PdfPTable itemsTable;
    Font bold = FontFactory.getFont("Helvetica-Bold", 8), bodyFont = FontFactory.getFont("Helvetica", 8),
            titleFont = FontFactory.getFont("Courier-Bold", 14);
    float margin = 6;
    double pageWidth;
    float vat;
    int idAs, reCols, storeID, docTypeIndex;
    boolean invoiceVersion, showCurrency = true, written = false;
    String reason4CredOrDebit = "";

    public PrintReceipt(Language lan) {
        this.lan = lan;
    }

    /**
     * Sale receipt of the cashier screen.
     */
    public PrintReceipt(String receiptID, String logoPath, String logoText, int logoType, Language lan, String cmpNuit,
            String docType, ClientData client, int idAs, int reCols, boolean invoiceVersion, int storeID, int docTypeIndex,
            float vat, String dateTime) {
        this(receiptID, dateTime, logoPath, logoText, logoType, lan, cmpNuit, docType, client, idAs, reCols, invoiceVersion, storeID, vat);
        this.docTypeIndex = docTypeIndex;
    }

    /**
     * Reprint of a stored sale and its debit or credit notes.
     */
    public PrintReceipt(String receiptID, String dateTime, String logoPath, String logoText, int logoType, Language lan,
            String cmpNuit, String docType, ClientData client, int idAs, int reCols, boolean invoiceVersion, int storeID, float vat) {
        this.lan = lan;
        this.idAs = idAs;
        this.reCols = reCols;
        this.invoiceVersion = invoiceVersion;
        this.storeID = storeID;
        this.vat = vat;
        header(receiptID, dateTime, logoPath, logoText, logoType, cmpNuit, docType, client);
    }

    /**
     * Receipt of a late payment; the body comes from receiptBody.
     */
    public PrintReceipt(String receiptID, String dateTime, String logoPath, String logoText, int logoType, String docType,
            ClientData client, String cmpNuit, boolean showCurrency, boolean invoiceVersion, Language lan, float vat) {
        this.lan = lan;
        this.showCurrency = showCurrency;
        this.invoiceVersion = invoiceVersion;
        this.vat = vat;
        header(receiptID, dateTime, logoPath, logoText, logoType, cmpNuit, docType, client);
    }

    /**
     * Shift-close report; the body comes from shiftDetails.
     */
    public PrintReceipt(String logoText, int logoType, Language lan, float vat) {
        this.lan = lan;
        this.vat = vat;
        addLine(logoText, titleFont, Element.ALIGN_CENTER);
    }

    /**
     * logoType 1 prints the logo image, falling back to the company name when the file cannot be
     * read, as A4Reciept.logo_and_adress does.
     */
    private void header(String receiptID, String dateTime, String logoPath, String logoText, int logoType, String cmpNuit,
            String docType, ClientData client) {
        // the name the cashier screen's "view receipt" opens
        fileToPrint = documentsFolder + "\\" + rootDocumentsFolder + "\\80MM " + docType + " online.pdf";
        PdfPCell logo = null;
        if (logoType == 1) {
            try {
                Image img = Image.getInstance(logoPath);
                img.scaleToFit(150, 70);
                logo = new PdfPCell(img);
            } catch (Exception e) {
                System.out.println("Receipt logo error: " + e);
            }
        }
        if (logo == null) {
            logo = new PdfPCell(new Paragraph(logoText, titleFont));
        }
        logo.setBorder(Rectangle.NO_BORDER);
        logo.setHorizontalAlignment(Element.ALIGN_CENTER);
        lines.addCell(logo);
        addLine(lan.nuit + ": " + cmpNuit, bodyFont, Element.ALIGN_CENTER);
        addLine(" ", bodyFont, Element.ALIGN_LEFT);
        addLine(docType + " Nº: " + receiptID, bold, Element.ALIGN_LEFT);
        addLine(lan.dateTime + ": " + dateTime, bodyFont, Element.ALIGN_LEFT);
        if (client != null && client.name != null && !client.name.isEmpty()) {
            addLine(lan.Client + ": " + client.name, bodyFont, Element.ALIGN_LEFT);
            addLine("NUIT: " + client.nuit, bodyFont, Element.ALIGN_LEFT);
        }
    }

    private PdfPTable section(PdfPTable table) {
        content.add(table);
        return table;
    }

    private void addLine(String text, Font font, int alignment) {
        PdfPCell cell = new PdfPCell(new Paragraph(text, font));
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setHorizontalAlignment(alignment);
        lines.addCell(cell);
    }

    /**
     * A label on the left and a value on the right.
     */
    private void addPair(String label, String value, Font font) {
        PdfPTable table = new PdfPTable(2);
        PdfPCell a = new PdfPCell(new Paragraph(label, font)), b = new PdfPCell(new Paragraph(value, font));
        a.setBorder(Rectangle.NO_BORDER);
        b.setBorder(Rectangle.NO_BORDER);
        b.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(a);
        table.addCell(b);
        PdfPCell cell = new PdfPCell(table);
        cell.setBorder(Rectangle.NO_BORDER);
        lines.addCell(cell);
    }

    private String amount(double value) {
        return genF.properDisplay((float) value) + (showCurrency ? lan.currency : "");
    }

    /**
     * One item line. reCols is the index of Settings' column box: 0 prints quantity, description and
     * total; 1 adds the unit price; 2 also the reference or barcode, headed by idAs.
     */
    public void addText(String qty, String refBar, String desc, String price, String total) {
        if (itemsTable == null) {
            String code = idAs == lan.asReference ? lan.reference : lan.Cdgbarra;
            String[][] heads = {{lan.quan, lan.desc, "Total"}, {lan.quan, lan.desc, lan.price, "Total"},
                {lan.quan, code, lan.desc, lan.price, "Total"}};
            float[][] widths = {{2, 8, 4}, {2, 6, 4, 4}, {2, 7, 5, 4, 4}};
            itemsTable = section(new PdfPTable(widths[reCols]));
            itemsTable.setSpacingBefore(6);
            for (String head : heads[reCols]) {
                PdfPCell c = new PdfPCell(new Paragraph(head, bold));
                c.setBorder(Rectangle.BOTTOM);
                itemsTable.addCell(c);
            }
            lines = section(new PdfPTable(1));
        }
        String[][] rows = {{qty, desc, total}, {qty, desc, price, total}, {qty, refBar, desc, price, total}};
        String[] row = rows[reCols];
        for (int i = 0; i < row.length; i++) {
            PdfPCell c = new PdfPCell(new Paragraph(row[i], bodyFont));
            c.setBorder(Rectangle.NO_BORDER);
            // Prices and totals are the last columns and are aligned right.
            if (i >= row.length - (reCols == 0 ? 1 : 2)) {
                c.setHorizontalAlignment(Element.ALIGN_RIGHT);
            }
            itemsTable.addCell(c);
        }
    }

    public void addVendorName(boolean addName, String name) {
        if (addName) {
            addLine(lan.Operator + ": " + name, bodyFont, Element.ALIGN_LEFT);
        }
    }

    /**
     * Totals: the amount due is the total less the discount. A debit or credit note shows its reason
     * instead of the payment and change.
     */
    public void addTail(float totalVat, double total, double paid, double change, String address, double discount,
            boolean debitCredit, boolean showChange) {
        addLine(" ", bodyFont, Element.ALIGN_LEFT);
        addPair(lan.totalPrice + ":", amount(total), bodyFont);
        addPair(lan.discount + ":", amount(discount), bodyFont);
        addPair(lan.vat + " " + vat + "%:", amount(totalVat), bodyFont);
        addPair("TOTAL:", amount(total - discount), bold);
        if (debitCredit) {
            addLine(lan.Reason + ": " + reason4CredOrDebit, bodyFont, Element.ALIGN_LEFT);
        } else {
            addPair(lan.TotalPaid + ":", amount(paid), bodyFont);
            if (showChange) {
                // as the cashier screen shows it: below 0 it is what is left owing
                addPair((change < 0 ? lan.Divida : lan.change) + ":", amount(change), bodyFont);
            }
        }
        footer(address);
    }

    private void footer(String address) {
        addLine(" ", bodyFont, Element.ALIGN_LEFT);
        addLine(address, bodyFont, Element.ALIGN_CENTER);
        addLine(lan.thankYou, bold, Element.ALIGN_CENTER);
        addLine(invoiceVersion ? lan.processedByPc + " " + constants.INVOICING_PERMIT_CODE : lan.processedByPc, bodyFont, Element.ALIGN_CENTER);
    }

    public void setReason4CredOrDebit(String reason4CredOrDebit) {
        this.reason4CredOrDebit = reason4CredOrDebit;
    }

    /**
     * Marks a reprint of a document already emitted; called after closeReceipt.
     */
    public void printingCopy() {
        addLine(lan.Copy.toUpperCase(), bold, Element.ALIGN_CENTER);
    }

    /**
     * Body of a late-payment receipt, the roll version of A4Reciept.receiptBody.
     */
    public void receiptBody(float amountPaid, String associateDocType, String associateDocID, String address, String clientName) {
        addLine(" ", bodyFont, Element.ALIGN_LEFT);
        addLine(lan.RecebemosDe + ": " + clientName, bodyFont, Element.ALIGN_LEFT);
        addPair(lan.PaymentOf + ":", amount(amountPaid), bold);
        addLine(lan.ReferenteTo + " " + associateDocType + " " + associateDocID, bodyFont, Element.ALIGN_LEFT);
        footer(address);
    }

    /**
     * Shift-close report. The takings come in the order of vendorScreen.getRevenuePerPaymentMethod:
     * cash, M-Pesa, e-Mola, POS, SIMO. width is the width of the takings table.
     */
    public void shiftDetails(String operator, String start, String end, float cash, float mpesa, float emola, float pos,
            float simo, double width) {
        addLine(lan.CloseShiftReport, bold, Element.ALIGN_CENTER);
        addLine(lan.Operator + ": " + operator, bodyFont, Element.ALIGN_LEFT);
        addLine(lan.Start + ": " + start, bodyFont, Element.ALIGN_LEFT);
        addLine(lan.End + ": " + end, bodyFont, Element.ALIGN_LEFT);
        PdfPTable table = section(new PdfPTable(2));
        table.setTotalWidth((float) width);
        table.setLockedWidth(true);
        table.setSpacingBefore(6);
        String[] methods = {"CASH", "MPESA", "EMOLA", "POS", "SIMO", lan.Receita.toUpperCase()};
        float[] totals = {cash, mpesa, emola, pos, simo, cash + mpesa + emola + pos + simo};
        for (int i = 0; i < methods.length; i++) {
            PdfPCell a = new PdfPCell(new Paragraph(methods[i] + ":", i == 5 ? bold : bodyFont));
            PdfPCell b = new PdfPCell(new Paragraph(amount(totals[i]), i == 5 ? bold : bodyFont));
            a.setBorder(i == 5 ? Rectangle.TOP : Rectangle.NO_BORDER);
            b.setBorder(i == 5 ? Rectangle.TOP : Rectangle.NO_BORDER);
            b.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(a);
            table.addCell(b);
        }
        lines = section(new PdfPTable(1));
        addLine(genF.getTimeStamp(), bodyFont, Element.ALIGN_CENTER);
    }

    /**
     * Sets the paper width; print writes the PDF that wide and as long as its content, as a roll
     * receipt is.
     */
    public void closeReceipt(double pageWidth) {
        this.pageWidth = pageWidth;
    }

    private void write() {
        try {
            float height = 2 * margin;
            for (PdfPTable table : content) {
                if (!table.isLockedWidth()) {
                    table.setTotalWidth((float) pageWidth - 2 * margin);
                    table.setLockedWidth(true);
                }
                height += table.getTotalHeight() + table.spacingBefore();
            }
            Document doc = new Document(new Rectangle((float) pageWidth, height), margin, margin, margin, margin);
            PdfWriter.getInstance(doc, new FileOutputStream(fileToPrint));
            doc.open();
            for (PdfPTable table : content) {
                doc.add(table);
            }
            doc.close();
            written = true;
        } catch (Exception e) {
            System.out.println("Receipt close error: " + e);
        }
    }

    /**
     * Prints copies of the written PDF when reallyPrint is set, then opens the cash drawer when asked.
     * Returns false when the PDF was not written or the printer could not take it.
     */
    public boolean print(boolean reallyPrint, boolean openCashDrawer, int copies) {
        write();
        boolean printed = written;
        if (written && reallyPrint) {
            try {
                for (int i = 0; i < copies; i++) {
                    printDocument();
                }
            } catch (Exception e) {
                System.out.println("Receipt print error: " + e);
                printed = false;
            }
        }
        if (openCashDrawer) {
            cashDrawer.open();
        }
        return printed;
    }

    /**
     * A default printer that takes PDF gets the file as a print job; otherwise it is printed through
     * the PDF reader, as A4Reciept.printDoc prints.
     */
    private void printDocument() throws Exception {
        PrintService printService = PrintServiceLookup.lookupDefaultPrintService();
        if (printService != null && printService.isDocFlavorSupported(DocFlavor.INPUT_STREAM.PDF)) {
            try (FileInputStream in = new FileInputStream(fileToPrint)) {
                DocPrintJob printJob = printService.createPrintJob();
                printJob.print(new SimpleDoc(in, DocFlavor.INPUT_STREAM.PDF, null), new HashPrintRequestAttributeSet());
            }
        } else {
            Executable.printDocument(new File(fileToPrint));
        }
    }

    /**
     * Settings' "start with Windows": a stockPro.bat in the Startup folder that starts this program.
     */
    public void autoStart() throws IOException {
        try (FileWriter writer = new FileWriter(autoStartFolder + "stockPro.bat")) {
            writer.write("cd /d \"" + System.getProperty("user.dir") + "\"\r\n");
            writer.write("start \"\" javaw -jar \"" + System.getProperty("java.class.path") + "\"\r\n");
        }
    }

    /**
     * With startUpFile set, removes the stockPro.bat that autoStart wrote.
     */
    public void deleteUneccessary(boolean startUpFile) throws IOException {
        if (startUpFile) {
            Files.deleteIfExists(new File(autoStartFolder + "stockPro.bat").toPath());
        }
    }
}
