/*
 * Shows image files that the user drops onto a component. drop accepts the drop as a copy, takes
 * the file list out of the transferred data and passes each path to displayImg. displayImg scales
 * the image to the label's current size, shows it on the label and writes the path into the text
 * field. The four other listener callbacks do nothing, so there is no feedback while dragging.
 */
package ElreRix;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DragNDrop implements DropTargetListener {

    JLabel label = new JLabel();
    JTextField textField = new JTextField();
    JTextField textField1 = new JTextField();

    public DragNDrop(JLabel label, JTextField textField) {

        this.label = label;
        this.textField = textField;

    }

    @Override
    public void dragEnter(DropTargetDragEvent dtde) {
    }

    @Override
    public void dragOver(DropTargetDragEvent dtde) {
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent dtde) {
    }

    @Override
    public void dragExit(DropTargetEvent dte) {
    }

    @Override
    public void drop(DropTargetDropEvent evt) {
        // Accept copy drops
        evt.acceptDrop(DnDConstants.ACTION_COPY);
        // Get the transfer which can provide the dropped item data
        Transferable transferable = evt.getTransferable();
        // Get the data formats of the dropped item
        DataFlavor[] ft = transferable.getTransferDataFlavors();

        // Loop through the flavors
        for (DataFlavor f : ft) {

            // A failure while reading one data flavor is printed, and the loop goes on to the next
            // flavor.
            try {
                // If the drop items are files
                if (f.isFlavorJavaFileListType()) {
                    // Get all of the dropped files
                    List<File> files = (List<File>) transferable.getTransferData(f);

                    // Loop them through
                    for (File file : files) {
                        // When several files are dropped, each replaces the previous image and
                        // path, so the last file that loads successfully is the one left showing.
                        displayImg(file.getPath());
                    }

                }

            } catch (Exception e) {
                System.out.println("file fetch error: " + e);
            }

        }
    }

    public void displayImg(String path) {
        BufferedImage bfi = null;
        try {
            // ImageIO.read returns null for a file that is not a readable image. The ImageIcon
            // built from it then throws, and the catch leaves both the label and the text field
            // unchanged.
            bfi = ImageIO.read(new File(path));
            ImageIcon icon = new ImageIcon(bfi);
            // Scales to the label's size at drop time. A label not yet laid out has a width or
            // height of 0, which makes the scaling throw; the catch then keeps the old icon.
            Image img = icon.getImage().getScaledInstance(label.getWidth(), label.getHeight(), Image.SCALE_SMOOTH);
            label.setIcon(new ImageIcon(img));
            // The path is written only after the icon is set, so the field never names a file that
            // failed to display.
            textField.setText(path);
        } catch (Exception e) {
            System.out.println("img display error: " + e);
        }
    }
}
