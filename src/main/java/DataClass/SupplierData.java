/*
 * Holds one supplier. Ids start at 0 and text fields start empty, and the two-argument constructor
 * sets only id and name.
 */
package DataClass;

public class SupplierData {
    public int id = 0,companyID=0;
    public String name = "", cat = "", address = "", country = "", contact = "", email = ""; 

    public SupplierData() {
    }

    public SupplierData(int id, String name) {
        this.id = id;
        this.name = name;
    }
    
}
