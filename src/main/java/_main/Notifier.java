/*
 * Shows a red message above a scrollable list backed by the caller's model, with a close button.
 * The title bar's close and the button both end in formWindowClosing, which disposes the frame.
 * When calledFrom_windowClose is set, it then exits the JVM, but only if no other Notifier is
 * still showing, so several lists can stay open until the last one is closed.
 */
package _main;

import ElreRix.Constants;
import ElreRix.GenericFunctions;
import ElreRix.Language;

import javax.swing.DefaultListModel;

/**
 * Pop-up list of store items that are under their minimum quantity or about to expire, built by
 * Subscription.showStock_Notification. Shown while the POS closes (calledFrom_windowClose), closing
 * it ends the program, which the POS left running so the list could be seen.
 */
public class Notifier extends javax.swing.JFrame {

    /**
     * Chosen by the caller. When false, closing only disposes this frame and the program keeps
     * running.
     */
    boolean calledFrom_windowClose;

    /**
     * fontSize sets only the list's point size. The message label keeps its fixed bold 14-point
     * font from initComponents.
     */
    public Notifier(int fontSize, Language lan, boolean calledFrom_windowClose, DefaultListModel items, String message) {
        initComponents();
        this.calledFrom_windowClose = calledFrom_windowClose;
        setTitle(lan.software);
        lbl_message.setText(message);
        btn_close.setText(lan.CloseWindow);
        // The list shows the caller's model itself, so any changes the caller makes to that model
        // afterwards appear here.
        list_items.setModel(items);
        // The float cast selects deriveFont(float), which changes the size; deriveFont(int) would
        // change the style instead.
        list_items.setFont(list_items.getFont().deriveFont((float) fontSize));
        new GenericFunctions().setAppIcon(new Constants().iconPath, this);
        // A null reference centres the frame on the screen. This comes after initComponents has
        // packed it, so its size is already known.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        lbl_message = new javax.swing.JLabel();
        scrollPane = new javax.swing.JScrollPane();
        list_items = new javax.swing.JList<>();
        btn_close = new javax.swing.JButton();

        // With DO_NOTHING_ON_CLOSE the frame stays open until the listener below runs
        // formWindowClosing, so the exit check is never skipped.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        lbl_message.setFont(new java.awt.Font("Verdana", 1, 14)); // NOI18N
        lbl_message.setForeground(new java.awt.Color(204, 0, 0));

        scrollPane.setViewportView(list_items);

        btn_close.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_closeActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lbl_message, javax.swing.GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
                    .addComponent(scrollPane)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btn_close)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbl_message, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addComponent(btn_close)
                .addContainerGap())
        );

        pack();
    }

    private void btn_closeActionPerformed(java.awt.event.ActionEvent evt) {
        // The event is not read by formWindowClosing, so null can be passed here.
        formWindowClosing(null);
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // This must come before the loop: a disposed frame no longer reports isShowing, so the
        // loop does not count this window itself and can reach the exit.
        dispose();
        if (calledFrom_windowClose) {
            // the program ends with the last list shown at its close
            for (java.awt.Window w : getWindows()) {
                if (w instanceof Notifier && w.isShowing()) {
                    return;
                }
            }
            System.exit(0);
        }
    }

    // Variables declaration
    private javax.swing.JButton btn_close;
    private javax.swing.JLabel lbl_message;
    private javax.swing.JList<String> list_items;
    private javax.swing.JScrollPane scrollPane;
    // End of variables declaration
}
