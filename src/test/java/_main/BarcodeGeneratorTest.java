/*
 * Prints through barcodeGenerator twice and reads page one of each PDF back with iText. With the
 * default choice it writes a label sheet under a fixed file name that must contain the code. With
 * the second print option and a price, it writes a price tag named after the shop and the code,
 * holding the shop name, the price with the currency and the code. Both files are deleted first so
 * a PDF left by an earlier run cannot pass the checks.
 */
package _main;

import static org.junit.jupiter.api.Assertions.*;

import ElreRix.Language;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.lang.reflect.Field;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class BarcodeGeneratorTest {

    /**
     * Backslashes join the documents folder and "stockPro pos", so the paths built from this
     * resolve as expected only on Windows.
     */
    String docs = new JFileChooser().getFileSystemView().getDefaultDirectory() + "\\stockPro pos\\";

    /**
     * Reads a private field by reflection, because the combo box and the price field have no
     * accessors.
     */
    Object field(barcodeGenerator g, String name) throws Exception {
        Field f = barcodeGenerator.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(g);
    }

    String text(String pdf) throws Exception {
        // Checking existence first makes a failure name the missing path instead of failing inside
        // PdfReader.
        assertTrue(new File(pdf).exists(), pdf);
        return PdfTextExtractor.getTextFromPage(new PdfReader(pdf), 1);
    }

    @Test
    void printsABarcodeLabelSheetAndAPriceTagSheet() throws Exception {
        Language lan = new Language(1);
        String code = "4006381333931";
        new File(docs + "128_Barcodes.pdf").delete();
        barcodeGenerator g = new barcodeGenerator(code, lan, "Test Shop");
        g.printCode();
        assertTrue(text(docs + "128_Barcodes.pdf").contains(code));

        String tag = docs + " 128 Test Shop (" + code + ").pdf";
        new File(tag).delete();
        g = new barcodeGenerator(code, lan, "Test Shop");
        ((JComboBox) field(g, "combo_print_as")).setSelectedIndex(1);
        ((JTextField) field(g, "txt_price")).setText("350.00");
        g.printCode();
        String t = text(tag);
        assertTrue(t.contains("Test Shop") && t.contains("350.00" + lan.currency) && t.contains(code), t);
        g.dispose();
    }
}
