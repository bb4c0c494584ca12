/*
 * Pairs an item id with a local image path; both fields are package-private and default to 0 and
 * an empty string.
 */
package DataClass;

public class LocalImageItem {
     int itemID = 0;
    String localPath = "";

    public LocalImageItem(int itemID, String localPath) {
        this.itemID = itemID;
        this.localPath = localPath;
    }

    public LocalImageItem() {
    }
    
    
}
