package ElreRix;

import DataClass.ItemData;

import java.io.FileOutputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Writes the stock list to an .xlsx file in the columns utilities.Importer.readExcel reads: ID, REF,
 * BAR, DESC, CATEGORY, COST, SELL, QTY, EXPIRY, under one header row, which the import skips.
 */
public class ExcelExporter {

    Language lan;

    public ExcelExporter(Language lan) {
        this.lan = lan;
    }

    /**
     * Reference and barcode are text cells so that long codes keep their digits. An item without
     * an expiry date gets no expiry cell, which the import leaves as no date.
     */
    public boolean createStockExcel(String absolutePath, List items) {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(absolutePath)) {
            XSSFSheet sheet = workbook.createSheet(lan.ItemList);
            String[] heads = {"ID", lan.reference, lan.Cdgbarra, lan.desc, lan.category, lan.costPrice, lan.sellPrice, lan.quan, lan.ExpiryDate};
            Row head = sheet.createRow(0);
            for (int i = 0; i < heads.length; i++) {
                head.createCell(i).setCellValue(heads[i]);
            }
            for (int i = 0; i < items.size(); i++) {
                ItemData item = (ItemData) items.get(i);
                Row row = sheet.createRow(i + 1);
                row.createCell(0).setCellValue(item.id);
                row.createCell(1).setCellValue(item.ref == null ? "" : item.ref);
                row.createCell(2).setCellValue(item.barcode == null ? "" : item.barcode);
                row.createCell(3).setCellValue(item.desc);
                row.createCell(4).setCellValue(item.category);
                row.createCell(5).setCellValue(item.costPrice);
                row.createCell(6).setCellValue(item.sellingPrice);
                row.createCell(7).setCellValue(item.curQty);
                if (item.expiryDate != null) {
                    row.createCell(8).setCellValue(item.expiryDate);
                }
            }
            workbook.write(out);
            return true;
        } catch (Exception e) {
            System.err.println("Excel export error: " + e);
            return false;
        }
    }
}
