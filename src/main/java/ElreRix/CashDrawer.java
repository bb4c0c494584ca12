/*
 * Opens the cash drawer by sending a fixed byte sequence as a raw print job to the default
 * printer. Returns true once the job is submitted and false on any error.
 */
package ElreRix;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

public class CashDrawer {
    public boolean open(){ 
        try{
            // Sent unchanged to the printer; AUTOSENSE leaves the data type for the print service
            // to detect.
            byte[] eject_pin_2_on_printer = {27, 112, 0, 100, -6};
            // With no default printer this returns null, the next call throws, and the method
            // returns false.
            PrintService printService = PrintServiceLookup.lookupDefaultPrintService();
            DocPrintJob printJob = printService.createPrintJob();
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(eject_pin_2_on_printer, flavor, null);
            PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
            printJob.print(doc, aset);
            
            return true;
        }catch(Exception e){
            System.out.println("Open drawer error: "+e);
            return  false;
        }
    }
}
