/*
 * Builds a notifier window listing one warehouse's items whose quantity is zero or negative. The
 * constructor runs getOutOfStock before Notifier's constructor and hands it the resulting list
 * model and a title. The title is lan.stockOut alone when the name is null or empty, otherwise
 * lan.stockOut followed by ": " and the warehouse name.
 */
package warehouse;

import ElreRix.Connector;
import ElreRix.Constants;
import ElreRix.Language;
import _main.Notifier;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.DefaultListModel;

/**
 * The warehouse twin of Notifier: lists the warehouse's items at or below zero quantity, as
 * Subscription.warehouse_showStock_Notification found them.
 */
public class WarehouseNotifier extends Notifier {

    public WarehouseNotifier(int warehouseID, String warehouseName, int fontSize, Language lan, Connection con,
            boolean calledFrom_windowClose) {
        super(fontSize, lan, calledFrom_windowClose, getOutOfStock(warehouseID, con),
                warehouseName == null || warehouseName.isEmpty() ? lan.stockOut : lan.stockOut + ": " + warehouseName);
    }

    /**
     * Adds one "quantity, barcode description" entry per matching row, ordered by description, for
     * example "-3, b2 Sugar". On any exception the error is printed and the model keeps whatever
     * rows were already added, which may be none.
     */
    static DefaultListModel getOutOfStock(int warehouseID, Connection con) {
        DefaultListModel stockList = new DefaultListModel();
        Constants constants = new Constants();
        Constants.DBConstants dbConstants = constants.new DBConstants();
        Constants.DBConstants.TableWarehouseStock TableWarehouseStock = dbConstants.new TableWarehouseStock();
        try {
            // A null connection is replaced by Connector.connect(), so callers may pass null.
            if (con == null) {
                con = Connector.connect();
            }
            PreparedStatement stat = con.prepareStatement("select barcode, description, quantity from "
                    + TableWarehouseStock.table_name + " where warehouse_id = ? and quantity <= 0 order by description;");
            stat.setInt(1, warehouseID);
            ResultSet r = stat.executeQuery();
            while (r.next()) {
                stockList.addElement(r.getInt("quantity") + ", " + r.getString("barcode") + " " + r.getString("description"));
            }
            stat.close();
        } catch (Exception e) {
            System.err.println("stock notification error: " + e);
        }
        return stockList;
    }
}
