/*
 * Produces random numeric barcodes that are unique within one store's stock items, plus random
 * licence-style keys. generateBarcode draws digits and asks barcodeExists, which reads the store's
 * barcodes through the given connection or one opened on demand; it retries until it finds no
 * match. The key methods use SecureRandom and touch no database.
 */
package ElreRix;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Random;

public class keyGenerator {
  int storeID;
  Connection connection;
  
  public keyGenerator(int id, Connection connection)
  {
  storeID = id;
  this.connection = connection;
  }
 
    /**
     * Without a connection, the first barcodeExists call opens one and keeps it.
     */
    public keyGenerator(int id)
  {
  storeID = id;
  }
    
    /**
     * Uses java.util.Random over ten digits, so leading zeros can occur. Each collision calls the
     * method again with the same length, so a store that already uses much of the 10^len space
     * needs many queries.
     */
    public String generateBarcode(int len)
    {
    StringBuilder b = new StringBuilder();
    String barcode = "";
    
    Random rand = new Random();
    String numbers = "0123456789";
         for(int i =0; i<len; i++)
         {
          b.append(numbers.charAt(rand.nextInt(numbers.length())));
         }

     barcode = b.toString();
     
     //check if barcode exists
     if(barcodeExists(barcode) == true)
     {
         barcode = generateBarcode(len);
     }
    return barcode;
    }
    
     /**
      * Loads every barcode of the store and compares them in Java. On any exception it logs and
      * returns false, unless a match was already found.
      */
     public boolean barcodeExists(String code)
    {
    boolean flag = false;
    try {
            if(connection == null){connection = Connector.connect();}
            
           String query = "select item_barcode from "+ TableStockItems.table_name+" where store_id =?;";
           PreparedStatement stat = connection.prepareStatement(query);
            stat.setInt(1, storeID);

           ResultSet r = stat.executeQuery();
           
           while(r.next())
           {
           String barcode = r.getString("item_barcode");
           
            if(barcode.equals(code))
            {
            flag = true;
            break;
            }
           }
           stat.close();
           
        } catch (Exception e) {System.err.println("check barcode error: "+e);}
    return flag;
    }
    
    public String getBarcode(int len)
    {
    String barcode = generateBarcode(len);

    return barcode;
    }
 
 /**
  * The loop runs len+1 times because it uses <=, so len 8 yields a 9-character key drawn from 34
  * symbols.
  */
 public String generateKey(int len)
 {
 String A_Z = "ABCDEFGHIJKLMNOPQRTUVWXYZ123456789";
 StringBuilder b = new StringBuilder();
 
 Random rand = new SecureRandom();
     
     for(int i =0; i<=len; i++)
     {
      b.append(A_Z.charAt(rand.nextInt(A_Z.length())));
     }
 return b.toString();
 }
 
 // for company key
 public String generateCompanyKey(int len)
 {
 // Builds two blocks of len digits 1 to 9 joined by one space, so len 4 gives 9 characters shaped
 // like "4821 7395".
 String A_Z = "123456789";
 StringBuilder b = new StringBuilder();
 
  
 Random rand = new SecureRandom();
     
     for(int i =0; i<len; i++)
     {
      b.append(A_Z.charAt(rand.nextInt(A_Z.length())));
     }
     b.append(" ");
     
     for(int i =0; i<len; i++)
     {
      b.append(A_Z.charAt(rand.nextInt(A_Z.length())));
     }
     
 return b.toString();
 }
 
 /**
  * Initialized before any constructor body runs, so the table name is ready when barcodeExists
  * builds its query.
  */
 Constants constants = new Constants();
 Constants.DBConstants dbConstants = constants.new DBConstants();
   Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
     Constants.DBConstants.TableCompany TableCompany = dbConstants.new TableCompany();
  
}
