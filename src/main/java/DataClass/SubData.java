/*
 * Holds one company subscription; subscriber and subscriptionIsValid both start false.
 */
package DataClass;

public class SubData {
    public int sub_id,company_id;
    public String start_date,end_date,pkg;
    public boolean subscriber,subscriptionIsValid = false;
}
