/*
 * Holds one user's account fields and display settings; fontSize defaults to 16, and everything
 * else starts at zero, empty or false.
 */
package DataClass;

public class UserData {
    public int id = 0, companyId = 0, storeId = 0,lang = 0,fontSize = 16,type=0;
    public String email = "", name = "", contact="",imgLoc = "", pass = "";
    public boolean isSuperAdmin = false;
    
}
