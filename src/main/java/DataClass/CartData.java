/*
 * Plain holder for one sale's fields, set and read directly; prescrita starts false and comment
 * starts null.
 */
package DataClass;

public class CartData {
    public int cart_id, cart_status, store_id,cart_payment_method,vendor_id,receipt_id_integer,client_id,doc_type,cache_machine_id,vendor_shift_id;
    public String cart_receipt, cart_saleDate;
    public boolean prescrita = false;
    public double cart_totalPrice, cart_totalPaid, cart_discount, cart_vat;
    public float cart_vat_percent;
    public String comment = null;
}
