/*
 * Holds one sold line: item, unit price, quantity and type. Neither constructor sets cart_id or
 * store_id, so both stay 0.
 */
package DataClass;

public class SoldItem {
    public int item_id, qty_sold,cart_id,store_id;
    public float item_price;
    public int item_type;

    public SoldItem() {
    }

    public SoldItem(int item_id, float item_price, int qty_sold, int item_type) {
        this.item_id = item_id;
        this.item_price = item_price;
        this.qty_sold = qty_sold;
        this.item_type = item_type;
    }
    
}
