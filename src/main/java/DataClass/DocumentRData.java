/*
 * Holds a document's id, date, VAT, total and VAT-exempt amount as floats; the no-argument
 * constructor starts the strings empty and the amounts at zero.
 */
package DataClass;

public class DocumentRData { 
    public String id, date;
    public float vat, total, exemptOfVat;
    
    public DocumentRData() {
        id ="";
        vat =0;
        total =0;
        exemptOfVat = 0;
        date = "";
    }

    public DocumentRData(String id, float vat, float total, float exemptOfVat, String date) {
        this.id = id;
        this.vat = vat;
        this.total = total;
        this.exemptOfVat = exemptOfVat;
        this.date = date;
    }
    
    
}
