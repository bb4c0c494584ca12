/*
 * Holds one purchase order, with its client and its user each kept as both an id and a name. The
 * full constructor sets every field except id, which stays 0 until assigned, and by_prescription
 * is stored as an int.
 */
package DataClass;

public class PurchaseOrder {
    public String time,comment,clientName,userName;
    public int id,client_id,user_id,store_id,by_prescription;
    public float total;

    public PurchaseOrder() {
    }

    public PurchaseOrder(String time, float total, int client_id,String clientName, int user_id, String userName,String comment, int by_prescription, int store_id) {
        this.time = time;
        this.total = total;
        this.client_id = client_id;
        this.user_id = user_id; 
        this.comment = comment;
        this.by_prescription = by_prescription;
        this.store_id = store_id;
        this.clientName = clientName;
        this.userName = userName;
    }
    
    
}
