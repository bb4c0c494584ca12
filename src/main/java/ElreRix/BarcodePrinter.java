/*
 * Writes a PDF sheet that repeats one barcode, either UPC-A or Code 128, and sends the sheet last
 * written to the printer. Each create method builds a new doc and points docPath at its own fixed
 * file under documentsFolder, so print() sends whichever sheet was created most recently, and a
 * create method must run before print(). deleteUneccessary removes a separate PDF from the root of
 * the documents folder. Errors are printed to standard output rather than thrown, so callers learn
 * of a failure only through print()'s return value.
 */
package ElreRix;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.Barcode;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.BarcodeEAN;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.lowagie.tools.Executable;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;

public class BarcodePrinter {
    /**
     * Subfolder of documentsFolder that both sheets are written into; it must already exist,
     * because FileOutputStream does not create folders and that failure is only printed.
     */
    public String documentsFolderName = "stockPro pos"; 
    
    /**
     * Each create call starts a fresh Document, since one cannot be reopened once close() has run.
     */
    Document doc = new Document();
    /**
     * documentsFolder is the platform's default user directory from Swing's FileSystemView, read
     * once per instance; docPath stays null until a create method runs.
     */
    String    
    documentsFolder = (new JFileChooser().getFileSystemView().getDefaultDirectory().toString()),
    docPath;
    
    public void createUPCEAN(String code){
        
        // Path parts are joined with backslashes, and every call overwrites the same
        // UPC_Barcodes.pdf.
        docPath = documentsFolder+"\\"+documentsFolderName+"\\UPC_Barcodes.pdf";
        doc = new Document();
        
        try{
            // Zero margins, set before open(), let the table at 100% width span the whole page
            // width.
            doc.setMargins(0, 0, 0, 0);
            PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(docPath));
            doc.open();
            Paragraph p = new Paragraph();
            
            BarcodeEAN codeEAN = new BarcodeEAN();
            codeEAN.setCodeType(Barcode.UPCA);
            codeEAN.setCode(code);
            // The image is drawn against the writer's direct content, so it needs the writer
            // returned by getInstance above.
            Image img = codeEAN.createImageWithBarcode(writer.getDirectContent(), null, null);
            
            // Six columns, filled six cells at a time, so every row is complete.
            PdfPTable table = new PdfPTable(6);
            
            table.setWidthPercentage(100);
            
            PdfPCell c1 = new PdfPCell(img);
            PdfPCell c2 = new PdfPCell(img);
            PdfPCell c3 = new PdfPCell(img);
            PdfPCell c4 = new PdfPCell(img);
            PdfPCell c5 = new PdfPCell(img);
            PdfPCell c6 = new PdfPCell(img);
            
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c2.setHorizontalAlignment(Element.ALIGN_CENTER);
            c3.setHorizontalAlignment(Element.ALIGN_CENTER);
            c4.setHorizontalAlignment(Element.ALIGN_CENTER);
            c5.setHorizontalAlignment(Element.ALIGN_CENTER);
            c6.setHorizontalAlignment(Element.ALIGN_CENTER);
            
            c1.setBorder(javax.swing.SwingConstants.CENTER);
            c2.setBorder(javax.swing.SwingConstants.CENTER);
            c3.setBorder(javax.swing.SwingConstants.CENTER);
            c4.setBorder(javax.swing.SwingConstants.CENTER);
            c5.setBorder(javax.swing.SwingConstants.CENTER);
            c6.setBorder(javax.swing.SwingConstants.CENTER);
            
            c1.setPaddingTop(6f);
            c2.setPaddingTop(6f);
            c3.setPaddingTop(6f);
            c4.setPaddingTop(6f);
            c5.setPaddingTop(6f);
            c6.setPaddingTop(6f);
                    
            // 21 rows of 6 cells put 126 copies of the same barcode on the sheet.
            for(int i=0;i<21;i++){
                table.addCell(c1);
                table.addCell(c2);
                table.addCell(c3);
                table.addCell(c4);
                table.addCell(c5);
                table.addCell(c6);
            }
            
            p.add(table);
            doc.add(p);
            // close() finishes writing the PDF that print() later reads from docPath.
            doc.close();
        }catch(Exception e){System.out.println("barcode upc create error: "+e);}
        
    }
    
    public void create128(String code){
        
        // Same layout as createUPCEAN but with a Code 128 symbol, written to 128_Barcodes.pdf and
        // replacing the file from the previous call.
        docPath = documentsFolder+"\\"+documentsFolderName+"\\128_Barcodes.pdf";
        doc = new Document();
        
        try{
            doc.setMargins(0, 0, 0, 0);
            PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(docPath));
            doc.open();
            Paragraph p = new Paragraph();
            
            Barcode128 code128 = new Barcode128();
            code128.setCodeType(Barcode128.CODE128);
            code128.setCode(code);
            Image img = code128.createImageWithBarcode(writer.getDirectContent(), null, null);
            
            PdfPTable table = new PdfPTable(6);
            
            table.setWidthPercentage(100);
            
            PdfPCell c1 = new PdfPCell(img);
            PdfPCell c2 = new PdfPCell(img);
            PdfPCell c3 = new PdfPCell(img);
            PdfPCell c4 = new PdfPCell(img);
            PdfPCell c5 = new PdfPCell(img);
            PdfPCell c6 = new PdfPCell(img);
            
            c1.setHorizontalAlignment(Element.ALIGN_CENTER);
            c2.setHorizontalAlignment(Element.ALIGN_CENTER);
            c3.setHorizontalAlignment(Element.ALIGN_CENTER);
            c4.setHorizontalAlignment(Element.ALIGN_CENTER);
            c5.setHorizontalAlignment(Element.ALIGN_CENTER);
            c6.setHorizontalAlignment(Element.ALIGN_CENTER);
            
            c1.setBorder(javax.swing.SwingConstants.CENTER);
            c2.setBorder(javax.swing.SwingConstants.CENTER);
            c3.setBorder(javax.swing.SwingConstants.CENTER);
            c4.setBorder(javax.swing.SwingConstants.CENTER);
            c5.setBorder(javax.swing.SwingConstants.CENTER);
            c6.setBorder(javax.swing.SwingConstants.CENTER);
            
            c1.setPaddingTop(6f);
            c2.setPaddingTop(6f);
            c3.setPaddingTop(6f);
            c4.setPaddingTop(6f);
            c5.setPaddingTop(6f);
            c6.setPaddingTop(6f);
            
            for(int i=0;i<21;i++){
                table.addCell(c1);
                table.addCell(c2);
                table.addCell(c3);
                table.addCell(c4);
                table.addCell(c5);
                table.addCell(c6);
            }
            
            p.add(table);
            doc.add(p);
            doc.close();
        }catch(Exception e){System.out.println("barcode 128 create error: "+e);}
        
    }
    
    

  
    
    /**
     * Returns false when docPath is null or printing throws, true otherwise.
     */
    public boolean print(){
        try {
            File fos = new File(docPath);
            // Sends the file most recently written by a create method, or the file from whichever
            // path docPath last held.
            Executable.printDocument(fos);
        } catch (Exception e) {
            System.out.println("barcode print error: "+e);
            return false;
        }
        return true;
    }
    
    public void deleteUneccessary(){
        // Looks in the root of documentsFolder, not in the stockPro pos subfolder, and a failed
        // delete is not reported.
        File fos = new File(documentsFolder+"\\Java Printing.pdf");
        if (fos.exists())fos.delete();
    }
}
