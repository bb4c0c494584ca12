/*
 * Renders receipts through PrintReceipt to a PDF and reads page 1 back with iText, covering a sale
 * receipt, a credit note reprint and a shift close report. The last test sends a sale to the
 * default printer and counts its jobs with lpstat. Each receipt follows the same order:
 * constructor, item lines or shift details, tail, closeReceipt with the page width, then print.
 */
package ElreRix;

import static org.junit.jupiter.api.Assertions.*;

import DataClass.ClientData;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import org.junit.jupiter.api.Test;

class PrintReceiptTest {

    Language lan = new Language(1);
    GenericFunctions genF = new GenericFunctions();
    /**
     * 80 mm taken as a share of the 210 mm A4 width, times 595 points, the A4 width in PDF points:
     * about 226.7 points, a receipt-roll width.
     */
    double pc_standardSize = 80.0 / 210 * 595;

    /**
     * Only the first page is read, so every checked receipt has to fit on one page.
     */
    static String text(String pdf) throws Exception {
        return PdfTextExtractor.getTextFromPage(new PdfReader(pdf), 1);
    }

    /** The sale as vendorScreen.printReceit builds it. */
    PrintReceipt sale() {
        ClientData client = new ClientData();
        client.name = "Maria Silva";
        PrintReceipt r = new PrintReceipt("2026VD/17", null, "Test Shop", 0, lan, "400123456", "Cash sale", client,
                lan.asBarcode, 2, false, 1, 0, 16f, "2026-12-12 13:20");
        r.addText("2", "6001234567890", "Rice 5kg", genF.properDisplay(350f), genF.properDisplay(700f));
        r.addText("3", "6009876543210", "Oil 1L", genF.properDisplay(120.5f), genF.properDisplay(361.5f));
        r.addVendorName(true, "John Cashier");
        // The figures are consistent with the item lines: 700 + 361.5 = 1061.5 total. Minus the 50
        // discount gives the 1011.5 asserted as TOTAL, and 1100 paid minus 1011.5 gives 88.5
        // change.
        r.addTail(146.4f, 1061.5, 1100, 88.5, "Av. Test 1", 50, false, true);
        r.closeReceipt(pc_standardSize);
        return r;
    }

    @Test
    void saleReceiptHoldsItemsTotalsVatDiscountPaidAndChange() throws Exception {
        PrintReceipt r = sale();
        assertTrue(r.print(false, false, 1));
        String t = text(r.fileToPrint);
        for (String s : new String[]{"Test Shop", "400123456", "Cash sale Nº: 2026VD/17", "Maria Silva", "John Cashier",
            "6001234567890", "Rice 5kg", "Oil 1L", genF.properDisplay(350f), genF.properDisplay(361.5f)}) {
            assertTrue(t.contains(s), s + " in\n" + t);
        }
        assertTrue(t.contains(lan.totalPrice + ": " + genF.properDisplay(1061.5f) + lan.currency), t);
        assertTrue(t.contains(lan.discount + ": " + genF.properDisplay(50f) + lan.currency), t);
        assertTrue(t.contains(lan.vat + " 16.0%: " + genF.properDisplay(146.4f) + lan.currency), t);
        // The net total, 1061.5 − 50, is printed under a fixed "TOTAL" label rather than a
        // language string.
        assertTrue(t.contains("TOTAL: " + genF.properDisplay(1011.5f) + lan.currency), t);
        assertTrue(t.contains(lan.TotalPaid + ": " + genF.properDisplay(1100f) + lan.currency), t);
        assertTrue(t.contains(lan.change + ": " + genF.properDisplay(88.5f) + lan.currency), t);
        // (?s) lets .* cross lines. Each item line must start on a new line with its quantity,
        // spaces and barcode, in the order the lines were added.
        assertTrue(t.matches("(?s).*\\n2 +6001234567890.*\\n3 +6009876543210.*"), t);
    }

    @Test
    void creditNoteReprintShowsItsReasonAndCopyMarkInsteadOfPayment() throws Exception {
        // SaleData.printDebitCreditNote, with three receipt columns
        PrintReceipt r = new PrintReceipt("2026NC/3", "2026-12-12 14:00", null, "Test Shop", 0, lan, "400123456",
                lan.CreditNote, new ClientData(), lan.asBarcode, 0, false, 1, 16f);
        r.addText("1", "6001234567890", "Rice 5kg", genF.properDisplay(350f), genF.properDisplay(350f));
        r.setReason4CredOrDebit("Damaged bag");
        // Paid and change are passed as 0, and the assertions expect no paid or change lines on
        // this receipt.
        r.addTail(59.5f, 350f, 0, 0, "Av. Test 1", 0f, true, true);
        r.closeReceipt(pc_standardSize);
        // Called after closeReceipt; the printed text must then carry the language's copy mark in
        // upper case.
        r.printingCopy();
        assertTrue(r.print(false, false, 1));
        String t = text(r.fileToPrint);
        assertTrue(t.contains(lan.Reason + ": Damaged bag"), t);
        assertTrue(t.contains(lan.Copy.toUpperCase()), t);
        assertFalse(t.contains(lan.TotalPaid) || t.contains(lan.change + ":"), t);
        assertFalse(t.contains("6001234567890"), "the barcode column is not among three columns\n" + t);
    }

    @Test
    void shiftCloseReportHoldsTheTakingsPerPaymentMethod() throws Exception {
        // vendorScreen.btn_close_shift: totals in the order cash, mpesa, emola, pos, simo
        PrintReceipt r = new PrintReceipt("Test Shop", 0, lan, 16f);
        r.shiftDetails("cashier@test.local", "2026-12-12 08:00", "2026-12-12 17:00", 1000f, 200f, 50f, 300f, 25f,
                pc_standardSize - 72);
        r.closeReceipt(pc_standardSize);
        assertTrue(r.print(false, false, 1));
        String t = text(r.fileToPrint);
        assertTrue(t.contains(lan.CloseShiftReport) && t.contains("cashier@test.local") && t.contains("2026-12-12 17:00"), t);
        // The last entry is the sum of the five method totals: 1000 + 200 + 50 + 300 + 25 = 1575.
        String[] methods = {"CASH", "MPESA", "EMOLA", "POS", "SIMO", lan.Receita.toUpperCase()};
        float[] totals = {1000f, 200f, 50f, 300f, 25f, 1575f};
        for (int i = 0; i < methods.length; i++) {
            assertTrue(t.contains(methods[i] + ": " + genF.properDisplay(totals[i]) + lan.currency), methods[i] + "\n" + t);
        }
    }

    @Test
    void printHandsTheCopiesAskedForToThePrinter() throws Exception {
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        assertNotNull(printer, "no default printer");
        int before = jobs(printer.getName());
        // The first flag sends the receipt to the printer. Asking for 2 copies must add two jobs
        // to its queue.
        assertTrue(sale().print(true, false, 2));
        assertEquals(before + 2, jobs(printer.getName()));
    }

    static int jobs(String printer) throws Exception {
        // lpstat -W all -o lists one line per job of that printer, finished or not, so the line
        // count only grows as jobs are added.
        Process p = new ProcessBuilder("lpstat", "-W", "all", "-o", printer).start();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            return (int) in.lines().count();
        }
    }
}
