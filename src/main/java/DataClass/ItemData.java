/*
 * Holds one stock item in several shapes: catalogue data with stock levels, a short
 * id-and-quantity record, and a sales-report row. Each constructor sets only its own fields, and
 * the rest keep their declared defaults.
 */
package DataClass;

public class ItemData {  
    public int id,type_;
    public String ref = "", barcode = "", desc ="", category = "No", supplier = "N";
    public double costPrice = 0.00, sellingPrice = 0.00;
    /**
     * Two slots; the full constructor stores its quantity argument in slot 1 and zeroes slot 0.
     */
    public int [] quantity = {0,0};
    public int curQty = 0, minQty = 0, storeID,warehouseID,qtyMoved,inStock;
    public boolean hasVat = false ;
    public int inBox = 1, itemType = 0;
    public double boxPrice = 0.00, inBoxPricePerUnit=0;
    public String imgNameInServer;
    public boolean canExpire;
    public String expiryDate;
    public int qtyExpiring;
    public int mvtID;
    public String refbar;
    public int sold;
    public double punit, rev;
    public int remaining;
    public String serverImgName;
    public int imgIndx;
    public String  localImgPath, imgLoc, prevImg;
    public int loteID,deductableQty;

    public ItemData() {
    }
    
    public ItemData(int id, String ref,String barcode, String desc, String category, double costPrice, double sellingPrice, int quantity, String supplier, boolean hasVat, String imgNameInServer,int storeID, int warehouseID) {
        this.id = id;
        this.ref = ref;
        this.barcode = barcode;
        this.desc = desc;
        this.category = category;
        this.costPrice = costPrice;
        this.sellingPrice = sellingPrice;
        this.quantity[1] = quantity;
        this.quantity[0] = 0;
        this.supplier = supplier;
        this.hasVat = hasVat;
        this.imgNameInServer = imgNameInServer;
        this.storeID = storeID;
        this.warehouseID = warehouseID;
    }
    public ItemData(int id, int curQty) {
        this.id = id;  
        this.curQty = curQty;
    }
 
    /**
     * rev is always recomputed as sold * punit, so the value passed for it has no effect; for
     * example, sold 3 and punit 2.5 give rev 7.5.
     */
    public ItemData(String refbar, String desc, int sold, double punit, double rev, int remaining, int id) {
         this.refbar = refbar;  
         this.desc = desc;
         this.sold = sold; 
         this.punit = punit; 
         this.rev = sold*punit; 
         this.remaining = remaining; 
         this.id = id;
    }
 
    /**
     * The float price widens into the double field, so it keeps only float precision; for example,
     * 0.1f is stored as about 0.10000000149.
     */
    public ItemData(int id, int curQty, float sellingPrice) {
        this.id = id; 
        this.sellingPrice = sellingPrice;
        this.curQty = curQty;
    }
  
}
