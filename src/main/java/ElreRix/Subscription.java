/*
 * Tracks a company's subscription period and raises stock alerts for a store or a warehouse. The
 * full constructor starts a background loop. The loop shows low-stock and expiring-stock windows,
 * or the warehouse's out-of-stock window, and every 12 hours re-runs checkInterval and a MySQL
 * backup. checkInterval reads the current valid subscription and counts the days left. Depending
 * on that count and the package, it opens confirmation dialogs or a Setup screen. Open notifier
 * windows are kept in fields so disposePopUps can close them before any dialog appears, and the
 * shorter constructors run checkInterval once without the loop.
 */
package ElreRix;

import _main.Notifier;
import _main.Setup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import warehouse.WarehouseNotifier;

public class Subscription {
 Constants constants = new Constants();
 Connection connection;
 Thread thread;
 JFrame adminFrame;
 Language lan;
 int fontSize;
 
 /**
  * These public fields hold the values read by the latest checkInterval call and are passed on to
  * every Setup screen it opens.
  */
 public boolean isSubscriber = false;
 public int subID=-1;
 public String pkg = "";
 public String endDate = "";
 public String startDate ="";
 
 /**
  * Only ever assigned true, by checkInterval when days remain or the period ends today; that
  * method works on a same-named local and copies it here.
  */
 public boolean validInterval = false;
 
  int companyID;
  int userID;
  int userType;
  int sessionID;
  boolean isSuperAdmin;
  String storeType;
  /**
   * Picks the warehouse path (company-level subscription, warehouse stock) or the store path, both
   * in the background loop and in checkInterval.
   */
  boolean IComeFromWarehouse;
  boolean usingInternetConnection;
  
  String cmpName;
 
 DBFunctions dBFunctions;
 
 /**
  * Kept so disposePopUps can close these windows before a dialog; a call to showStock_Notification
  * replaces each one only when its list is non-empty.
  */
 Notifier notifierLowStock;
 Notifier notifierExpiredStock;
  
  public Subscription(JFrame frame, int companyID, int storeID, String storeType, boolean isSuperAdmin, int fontSize,
          Language lan, boolean disposeCreateNewScreen, Connection connection, boolean IComeFromWarehouse,
           String cmpName, int userID, int userType, int sessionID, int numDays_b4Expiry, String todaysDate,
           boolean gestaoDeLotes)
  {
   adminFrame  = frame;
   this.lan = lan;
   this.fontSize = fontSize;
   
   usingInternetConnection = constants.usingOnlineDatabase;
   this.connection = connection;
   this.companyID = companyID;
   this.IComeFromWarehouse = IComeFromWarehouse;
   
   this.userID = userID;
   this.userType = userType;
   this.sessionID = sessionID;
   this.isSuperAdmin = isSuperAdmin;
   this.storeType = storeType;
   this.cmpName = cmpName;
   
   dBFunctions = new DBFunctions(connection);
   
   // milli seconds per hour = 3600000. now hour *12 = 43200000
   long inteval = 43200000;
   
  // The loop shows the stock notifications first, so they appear at start-up, and only then waits
  // 43200000 ms (12 × 3,600,000 ms per hour) before the subscription check and backup. The windows
  // are marked as not opened from a window close and are kept on top.
  Runnable runnable = new Runnable() {
    @Override
    public void run() {
        while(true)
        {
        boolean calledFrom_windowClose = false;
        boolean alwaysOnTop = true;
        
         if(IComeFromWarehouse)
         {
        warehouse_showStock_Notification(storeID, "", connection, calledFrom_windowClose, alwaysOnTop);
         }else
         {
        showStock_Notification(storeID, connection, calledFrom_windowClose, alwaysOnTop, 
                numDays_b4Expiry, todaysDate, gestaoDeLotes);
         }
            
            try {
                // Thread.sleep is static, so this pauses the loop thread itself. An interrupt
                // skips the check and backup for that round, is printed, and the loop starts again
                // with fresh notifications.
                thread.sleep(inteval);
                
                // check interval after sometime then display message
                checkInterval(storeID, disposeCreateNewScreen);
                 //for every 12 hours backup database
                MySQLBackuper.exportDatabaseAndCleanup(constants.lan_db_user, constants.lan_db_password,
                        constants.lan_db_name, constants.lan_backup_mysqldumpexe_loc, "C:\\mysql_backups", 2);        
                
            } catch (InterruptedException e) {
                System.out.println("Thread error : "+ e);
            } 
            
        }
    }
   };
   thread = new Thread(runnable);
   thread.start();
  }

  
 // check interval for specific store (inside Setup class) or Warehouse 
// run method after every certain interval, eg 12 hours
 public void checkInterval(int storeID, boolean disposeCreateNewScreen)
 {
     // This local shadows the public field, and the field is updated only in the branches that
     // find time left.
     boolean validInterval = false;
     String today = "today";
     
     // The store path binds the store id to each placeholder, and the warehouse path binds the
     // company id.
     int idHolder =0; //used for storeID/cmpID
             
   //for store
   String endDateQuery = "select end_date from subscription_company, subscription_store"
                        +" where subscription_company.sub_id = subscription_store.sub_id and "
                        +"subscription_store.store_id = ? and subscription_company.valid = 1 order by "
                        +"subscription_company.sub_id desc limit 1";
     // This and the end-date subquery both pick the newest valid subscription linked to the store,
     // so the subscriber and end_date columns come from that one row even if the outer join
     // matches several.
     String subscriber = "select subscriber from subscription_company, subscription_store"
                        +" where subscription_company.sub_id = subscription_store.sub_id and "
                        +"subscription_store.store_id = ? and subscription_company.valid = 1 order by "
                        +"subscription_company.sub_id desc limit 1";
    
    idHolder = storeID;
    String cols  = TableSubscriptionStore.table_name+".sub_id, ("+subscriber+")  subscriber, package, ("+endDateQuery+") end_date, start_date, curdate() as today ";

     // On the store path the query returns one row per valid subscription of the store whose
     // start_date..end_date range contains today. Its three placeholders are, in order: the
     // subscriber subquery, the end-date subquery and the outer store_id.
     String query = "select "+cols+" from "+TableSubscriptionCompany.table_name+", "+TableSubscriptionStore.table_name
                        +" where "+TableSubscriptionCompany.table_name+".sub_id = "+TableSubscriptionStore.table_name+".sub_id and "
                        +TableSubscriptionStore.table_name+".store_id = ? and curdate() between "+TableSubscriptionCompany.table_name+".start_date and "
                        +TableSubscriptionCompany.table_name+".end_date"  +" and "+TableSubscriptionCompany.table_name+".valid = 1;";
 
    // On the warehouse path the query reads the company's newest valid subscription, with one
    // placeholder and no sub_id column, so subID keeps its earlier value.
    if(IComeFromWarehouse)
    {
      cols  = "subscriber, package, start_date, curdate() as today, end_date ";

       query = "select "+cols+" from "+TableSubscriptionCompany.table_name
                        +" where company_id = ? and "
                        +TableSubscriptionCompany.table_name+".valid = 1 order by sub_id desc limit 1;";
       
       idHolder = companyID;

    }
            
 try {
     // A null connection, as after the two short constructors, is replaced with a new one, which
     // is kept for later calls and Setup screens.
     if(connection == null){connection = Connector.connect();}
     
    PreparedStatement stat = connection.prepareStatement(query);
    stat.setInt(1, idHolder);
    
     // The store query needs the same store id in all three placeholders.
     if(!IComeFromWarehouse)
          {
     stat.setInt(2, idHolder);
     stat.setInt(3, idHolder);
         }
    
    ResultSet r = stat.executeQuery();
    
       // When several rows match, the last one read wins. With no rows, the fields keep their
       // earlier values and today stays the literal "today".
       while(r.next())
       {
           if(!IComeFromWarehouse)
           {
       subID = r.getInt(TableSubscriptionStore.table_name+".sub_id");
           }
       
       isSubscriber = r.getBoolean("subscriber");
       pkg = r.getString("package");
       startDate = r.getString("start_date");
       endDate = r.getString("end_date");
       today = r.getString("today");
           
       }
       
       r.close();
       stat.close();

    // Days are counted from the raw column values, before decryption, with the encryption flag
    // passed to the helper.
    int daysLeft = genF.getSubscriptionDateDiff(today, endDate, constants.enableSubscriptionDateEncryption);
    
    // Decryption runs after the count so the dialogs and Setup screens get the readable dates.
    if(constants.enableSubscriptionDateEncryption)
    { 
    endDate = encrypter.decrypt(endDate);
    startDate = encrypter.decrypt(startDate);
    }
     
    if(daysLeft > 0)
     {
       validInterval = true;
       this.validInterval = validInterval;
       
       // For the mobile-only package, stock pop-ups are closed and a yes/no/cancel dialog shows
       // the end date; Yes opens Setup on panel 5. This repeats on every check while days remain.
       if(pkg.equals(constants.mobilePkg))
       {
           disposePopUps();
           
           //mobile only package info
           int check = JOptionPane.showConfirmDialog(null, lan.MobileOnlyPkgInfo+"\n\n"+
                   lan.NB_yourCurrentPkgDoesNotEndTill+" '"+endDate +"' ",lan.software, JOptionPane.YES_NO_CANCEL_OPTION);
           
           if(check == JOptionPane.YES_OPTION)
           {
           boolean enteringFromAdminPanel = false;
      Setup n = new Setup(isSubscriber, pkg, storeID,storeType,  true, enteringFromAdminPanel, startDate, endDate, companyID, 
              userID, userType, sessionID, connection);
      n.franchiseInit(companyID, storeID, userID, isSuperAdmin, cmpName, subID);
      
      n.getInterval_and_endDate(validInterval,endDate);
      n.setUserLanguage(lan);
      n.panelVisibility(5); //subscription panel
      n.setVisible(true);
           }
       }
       
       // subscription/interval ending message
     if(daysLeft > 0 && daysLeft < 8)
     { 
     String s = "s";
     if(daysLeft == 1)
     {s="";}
     
     String msg = lan.subEndsin+"'"+daysLeft+"' "+lan.Day.toLowerCase()+s+"\n"+lan.ExtendNow+"?";
     
      subEndingMsg(msg, storeID);
     }
     
    }else if(endDate.equals(today))
    {
        validInterval = true;
        this.validInterval = validInterval;
        subEndingMsg(lan.SubEndsToday, storeID);
    }
    else if(disposeCreateNewScreen && validInterval == false) {
        boolean enteringFromAdminPanel = false;
     Setup n = new Setup(isSubscriber, pkg, storeID,storeType, true, enteringFromAdminPanel, startDate, endDate, companyID, 
              userID, userType, sessionID, connection);
     n.getInterval_and_endDate(validInterval,endDate);
     n.setUserLanguage(lan);
     n.panelVisibility(4);
     n.setVisible(true);
    }
 }catch(Exception e){System.err.println("Check interval error : "+e);}
 }
 
 //store stock notification
 public boolean showStock_Notification(int storeID, Connection con, boolean calledFrom_windowClose, 
         boolean alwaysOnTop, int numDays_b4Expiry, String todaysDate, boolean gestaoDeLotes)
 {
 // Returns true when at least one of the two lists is non-empty and its window was shown; both
 // lists come from dBFunctions, built on the constructor's connection.
 boolean containsData = false;
         
  //low stock notification
   DefaultListModel dlm_lowStock = dBFunctions.getLowStock(storeID, gestaoDeLotes);
   // Each non-empty list gets its own Notifier, so one call can open up to two windows.
   if(dlm_lowStock.size()>0)
   {
   String msg = lan.ofStock;
          notifierLowStock = new Notifier(fontSize,lan,calledFrom_windowClose, dlm_lowStock, msg);
          notifierLowStock.setVisible(true);//Note: this is important to work
           notifierLowStock.setAlwaysOnTop(alwaysOnTop);
           
          containsData = true;// return true if notification shows
   }
       //expiry notification
   DefaultListModel dlm_expiringStock = 
                                 dBFunctions.getExpiringStock(numDays_b4Expiry, todaysDate, storeID, gestaoDeLotes);
   
               if(dlm_expiringStock.size()>0)
               {
               // The day count always gets a plural s here, unlike the one-day case in
               // checkInterval.
               String msg = lan.ProdsThatExpireIn+" '"+numDays_b4Expiry+"' "+lan.Day.toLowerCase()+"s";
              notifierExpiredStock = new Notifier(fontSize,lan,calledFrom_windowClose, dlm_expiringStock, msg);
              notifierExpiredStock.setVisible(true);//Note: this is important to work
               notifierExpiredStock.setAlwaysOnTop(alwaysOnTop);
               
               containsData = true;// return true if notification shows
               }
   return containsData;
 }
 
 //warehouse stock notification
 public boolean warehouse_showStock_Notification(int warehouseID, String warehouseName, Connection con, 
         boolean calledFrom_windowClose, boolean alwaysOnTop)
 {
 // Only checks whether the warehouse has any stock row at or below the threshold; the window
 // itself receives the connection and shows the details.
 boolean containsData = false;
 
     try {
         if(con == null){con = Connector.connect();}
         
         String query = "select id from "+TableWarehouseStock.table_name+" where warehouse_id = ? and quantity <= ?;";
          PreparedStatement stat = con.prepareStatement(query);
          stat.setInt(1, warehouseID);
          // With a threshold of 0, negative quantities also count.
          stat.setInt(2, 0);

         ResultSet r = stat.executeQuery();
         
          // One matching row is enough, and the remaining rows are not read.
          if(r.next())
          {
              containsData = true;// return true if notification shows
      WarehouseNotifier n = new WarehouseNotifier(warehouseID, warehouseName, fontSize, lan, con, calledFrom_windowClose);
                  n.setVisible(true);//Note: this is important to work
                  n.setAlwaysOnTop(alwaysOnTop);
          }
          
          stat.close();
         
     } catch (Exception e) {System.err.println("stock notification error: "+e);}
         
 return containsData;
 }
 
 /**
  * Asks whether to extend now; Yes opens Setup on subscription panel 5 with enteringFromAdminPanel
  * true and the current subscription values.
  */
 private void subEndingMsg(String msg, int storeID){
      //dispose pop ups
      disposePopUps();
      
 int x = JOptionPane.showConfirmDialog(null,msg,lan.software, JOptionPane.YES_NO_OPTION);
                    
         if(x == JOptionPane.YES_OPTION)
         {
      //subscription panel
      boolean enteringFromAdminPanel = true;
      Setup n = new Setup(isSubscriber, pkg, storeID,storeType,true, enteringFromAdminPanel, startDate, endDate, companyID, 
              userID, userType, sessionID, connection);
      n.franchiseInit(companyID, storeID, userID, isSuperAdmin, cmpName, subID);
      
      n.getInterval_and_endDate(validInterval,endDate);
      n.setLanguage(lan);
      n.panelVisibility(5); //subscription panel
      n.setVisible(true);
         }
 }
 
 /**
  * Exceptions from closing either window are printed and ignored, so the dialog that follows still
  * appears.
  */
 private void disposePopUps()
 {
     try {
     if(notifierLowStock != null){notifierLowStock.dispose();}
     if(notifierExpiredStock != null){notifierExpiredStock.dispose();}
         } catch (Exception e) {System.err.println("Pop close error: "+e);}
 }
 
 /**
  * Runs one subscription check with no background loop. No connection is stored, so checkInterval
  * opens its own, and companyID, userID and the other ids stay 0.
  */
 public Subscription(int storeID, String storeType, JFrame frame, Language lan, Connection connection)
 {
  adminFrame = new JFrame();
  this.storeType = storeType;
  this.lan = lan;
  fontSize = 17;
  dBFunctions = new DBFunctions(connection);
  
  boolean disposeCreateNewScreen = false;
  checkInterval(storeID, disposeCreateNewScreen);
 }
 
  /**
   * Same as the constructor above, but without a Language, so lan stays null.
   */
  public Subscription(int storeID, String storeType, Connection connection)
 {
  
  this.storeType = storeType;
  adminFrame = new JFrame();
  this.fontSize = 17;
  dBFunctions = new DBFunctions(connection);
  
  boolean disposeCreateNewScreen = false;
  checkInterval(storeID, disposeCreateNewScreen);
 }
  
  /**
   * Leaves the constructor-set fields at their defaults, while the instance field initializers
   * such as the table constants still run.
   */
  public Subscription()
  {}
  
   /**
    * Field initializers run in textual order before any constructor body, so these table-name
    * holders are ready for checkInterval; constants, declared at the top, is set before
    * dbConstants needs it.
    */
   Constants.DBConstants dbConstants = constants.new DBConstants();
     Constants.DBConstants.TableStockItems TableStockItems = dbConstants.new TableStockItems();
     Constants.DBConstants.TableSubscriptionCompany TableSubscriptionCompany = dbConstants.new TableSubscriptionCompany();
     Constants.DBConstants.TableSubscriptionStore TableSubscriptionStore = dbConstants.new TableSubscriptionStore();
     Constants.DBConstants.TableWarehouseStock TableWarehouseStock = dbConstants.new TableWarehouseStock();

     GenericFunctions genF = new GenericFunctions();
  
  Encrypter encrypter = new Encrypter();
 
 /**
  * A manual run: one check for store 2 on a new connection, with no stock notifications.
  */
 public static void main(String[] args) {
     Subscription sub = new Subscription();
 sub.checkInterval(2, false);
 }
}
