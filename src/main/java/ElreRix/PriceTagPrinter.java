/*
 * Builds a PDF sheet of identical price tags, each showing a name, a price and a barcode, and then
 * prints it. createPriceTagsPDF writes the file and records its location in docPath, and print
 * sends that file to the printer, so print depends on an earlier call to create. deleteUneccessary
 * removes a fixed-name PDF from the default documents folder.
 */
package ElreRix;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.BarcodeEAN;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.lowagie.tools.Executable;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;

public class PriceTagPrinter {
    public String documentsFolderName = "stockPro pos";
    String docPath;
    Document doc = new Document();
    /**
     * The default directory of the Swing file-system view, which all paths here join with
     * backslashes.
     */
    String documentsFolder = new JFileChooser().getFileSystemView().getDefaultDirectory().toString();

    public PriceTagPrinter() {

    }

    /**
     * type 0 selects UPC-A and type 1 selects Code 128; any other value throws
     * ArrayIndexOutOfBoundsException before the try block, so the caller sees that exception.
     */
    public void createPriceTagsPDF(String cmpName, String cmpPrice, String code, int type, String cmpIP) {
        String[] cType = {"UPC", "128"};
        // For example, type 1, cmpIP "X" and code "123" give "<documents>\stockPro pos\ 128 X
        // (123).pdf", with a space after the last backslash; the folder must already exist or
        // FileOutputStream fails into the catch.
        docPath = documentsFolder + "\\" + documentsFolderName + "\\ " + cType[type] + " " + cmpIP + " (" + code + ").pdf";
        try {
            // A new Document is made on each call because the previous one was closed.
            doc = new Document();
            doc.setMargins(0, 0, 0, 0);
            PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(docPath));
            doc.open();
            Paragraph p = new Paragraph();

            Image img = null;
            if (type == 0) {
                BarcodeEAN codeEAN = new BarcodeEAN();
                codeEAN.setCodeType(BarcodeEAN.UPCA);
                codeEAN.setCode(code);

                // The barcode image is drawn from the writer's direct content, so it must be made
                // after getInstance and open.
                img = codeEAN.createImageWithBarcode(writer.getDirectContent(), null, null);
            } else {
                Barcode128 code128 = new Barcode128();
                code128.setCodeType(Barcode128.CODE128);
                code128.setCode(code);

                img = code128.createImageWithBarcode(writer.getDirectContent(), null, null);
            }
            // Six columns filled in 11 passes of six cells each give 66 copies of the same tag.
            PdfPTable table = new PdfPTable(6);
            table.setWidthPercentage(100f);

            PdfPCell c1 = new PdfPCell(createPriceTag(cmpName, cmpPrice, img));
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c1.setBorder(Rectangle.NO_BORDER);

            for (int i = 0; i < 11; i++) {
                table.addCell(c1);
                table.addCell(c1);
                table.addCell(c1);
                table.addCell(c1);
                table.addCell(c1);
                table.addCell(c1);
            }

            p.add(table);
            doc.add(p);
            doc.close();

        } catch (Exception e) {

            // Errors are only printed; docPath was set before the try, so print still targets this
            // path afterwards.
            System.out.println("barcode 128 create error: " + e);
        }
    }

    /**
     * Stacks the name, the price and the barcode in a one-column table, with every cell centred
     * and borderless, and wraps that table in one cell that the caller repeats across the sheet.
     */
    private PdfPCell createPriceTag(String cmp, String price, Image img) {

        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(15f);
        PdfPCell cellCmp;
        PdfPCell cellPrice;
        PdfPCell cellImg;
        PdfPCell mainCell = null;

        cellCmp = new PdfPCell(new Phrase(cmp));
        cellPrice = new PdfPCell(new Phrase(price));
        cellImg = new PdfPCell(img);

        cellCmp.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellCmp.setBorder(Rectangle.NO_BORDER);
        cellPrice.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellPrice.setBorder(Rectangle.NO_BORDER);
        cellImg.setHorizontalAlignment(Element.ALIGN_CENTER);
        cellImg.setBorder(Rectangle.NO_BORDER);
        // The padding separates the barcode from the price text above it.
        cellImg.setPaddingTop(3f);

        table.addCell(cellCmp);
        table.addCell(cellPrice);
        table.addCell(cellImg);

        mainCell = new PdfPCell(table);
        mainCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        mainCell.setBorder(Rectangle.NO_BORDER);

        mainCell.setPaddingTop(4f);

        return mainCell;

    }

    /**
     * Returns false when docPath is null or printing fails, true otherwise.
     */
    public boolean print() {
        try {
            File fos = new File(docPath);
            Executable.printDocument(fos);
        } catch (Exception e) {
            System.out.println("price tag print error: " + e);
            return false;
        }
        return true;
    }

    public void deleteUneccessary() {
        //delete this pdf file from documents folder
        File fos = new File(documentsFolder + "\\" + "Java Printing.pdf");
        if (fos.exists()) {
            fos.delete();
        }
    }
}
