/*
 * Holds a client's identity, contact and insurer fields. Each constructor sets a different subset,
 * so the fields it skips stay null or 0.
 */
package DataClass;

public class ClientData {  
    public int id, storeID,companyID, clientCompanyID, clientSeguradoraID;
    public String name, address, contact,email,nuit,clientCompany,clientSeguradora, seguradoraNum;
    /**
     * Sets only the three ids and the five text fields; clientCompanyID, clientSeguradoraID and
     * the insurer strings stay 0 or null.
     */
    public ClientData(){
        id = storeID = companyID=0;
        name = address = contact = email=nuit="";
    }
    public ClientData(int id, String name, String address, String contact, String email, String nuit, int storeID, int companyID) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.contact = contact;
        this.email = email;
        this.nuit = nuit;
        this.storeID = storeID;
        this.companyID = companyID;
    }

    public ClientData(int id, String name, String address, String contact, String email, String nuit, int storeID, int companyID, String seguradoraNum, String clientCompany, String clientSeguradora) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.contact = contact;
        this.email = email;
        this.nuit = nuit;
        this.storeID = storeID;
        this.companyID = companyID;
        // A null insurer number becomes an empty string, while clientCompany and clientSeguradora
        // are stored as given, null included.
        if (seguradoraNum== null) this.seguradoraNum ="";
        else this.seguradoraNum = seguradoraNum;
        this.clientCompany = clientCompany;
        this.clientSeguradora = clientSeguradora; 
    }

    /**
     * Every other string stays null and every id stays 0.
     */
    public ClientData(String name, String nuit) {
        this.name = name;
        this.nuit = nuit;
    }
 
    
    /**
     * Resets the same five text fields that getClient returns; ids and insurer fields keep their
     * values.
     */
    public void clear(){
        this.name = this.address = this.contact = this.email = this.nuit = "";
    }
    
    /**
     * Builds a new array on each call, in the order name, address, contact, email, nuit.
     */
    public String[] getClient(){
        String[]  array = {name,address,contact,email,nuit};
        return  array;
    }
}
