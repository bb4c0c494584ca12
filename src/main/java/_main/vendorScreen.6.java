package _main;

import com.toedter.calendar.JDateChooser;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Sales window of the point-of-sale client. It holds the cart, the stock and pending-order tables,
 * payment fields and the File and Preferences menus. Every handler wired here is a method of this
 * class that the listeners forward to.
 */
public class vendorScreen extends javax.swing.JFrame implements WindowListener{
    private JMenuItem CalculatorBtn;
    private JButton CancelCartBtn;
    private JMenuItem ExitBtn;
    private JMenu File_txt;
    private JCheckBox PrintBox;
    private JButton PrintReceiptBtn;
    private JButton addClient_btn;
    private JLabel bar_lbl;
    private JTextField barcodeTXT;
    private JButton btn_close_shift;
    private JButton btn_filter_po_date;
    private JButton btn_po_delete;
    private JButton btn_po_process;
    private JButton btn_refresh_hidden;
    private JButton btn_updateTotalSold_onCancelSale;
    private ButtonGroup buttonGroup_itensList;
    private JPanel cartPanel;
    private JTable cart_list;
    private JPopupMenu cart_popUp;
    private JTextField cash_txt;
    private JCheckBox cb_close_shift;
    private JCheckBoxMenuItem cb_goods;
    private JCheckBoxMenuItem cb_goods_and_servicos;
    private JCheckBox cb_low_stock_do_not_show;
    private JCheckBox cb_prescrita;
    private JCheckBox cb_print_fecho;
    private JCheckBoxMenuItem cb_servicos;
    private JCheckBox cb_shutdown_server;
    private JLabel change_label;
    private JLabel change_lbl;
    private JCheckBoxMenuItem check_print_guia_remessa;
    private JCheckBoxMenuItem check_showLowStock;
    private JComboBox<String> clientBox;
    private JComboBox<String> combo_payments;
    private JComboBox<String> combo_supplier;
    private JDateChooser date1;
    private JDateChooser date2;
    private JLabel disc_lbl;
    private JTextField discount_t;
    private JButton jButton6;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem_clientsInDebt;
    private JMenuItem jMenuItem_salesHistory;
    private JMenuItem jMenuItem_soldItems;
    private JMenuItem jMenuItem_updateLocalDB;
    private JMenu jMenu_itens_list;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel_closeWindow;
    private JPanel jPanel_outOfStock;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane6;
    private JTabbedPane jTabbedPane1;
    private JComboBox<String> jc_po_state;
    private JLabel lbl_close_sys;
    private JLabel lbl_low_stock;
    private JLabel lbl_operator;
    private JLabel lbl_po_msg;
    private JLabel lbl_shift;
    private JMenuItem menuItemMovements;
    private JMenuItem menuItem_addItem;
    private JMenuItem menuItem_addMore;
    private JMenuItem menuItem_alter_price;
    private JMenuItem menuItem_closeShift;
    private JMenuItem menuItem_settings;
    private JMenuItem menuItem_shiftHist;
    private JMenu menu_preferences;
    private JLabel menu_sales;
    private JMenuItem minusOne;
    private JLabel money_given_lbl;
    private JPanel panel_grid_view;
    private JPanel panel_list_view;
    private JPanel panel_time_interval;
    private JLabel price_label;
    private JButton pull_item_btn;
    private JComboBox<String> r_sizeCombo;
    private JRadioButtonMenuItem rd_hide_prices;
    private JRadioButtonMenuItem rd_quick_search;
    private JComboBox<String> receiptTypeBox;
    private JLabel receipt_type_txt;
    private JMenuItem removeItem;
    private JPanel salesPanel;
    private JTextField search_box;
    private JTextField search_po;
    private JPanel table_panel;
    private JTable table_po;
    private JLabel tax_label;
    private JLabel tax_lbl;
    private JTextField total_cash_txt;
    private JLabel total_money_given_lbl;
    private JLabel txt_operator;
    private JPanel txt_panel;
    private JTextArea txt_print;
    private JLabel txt_shift;
    private JTable vendor_table;
    private JButton viewReceipt_btn;

    // Creates the components of the sales window and lays them out
    private void initComponents() {

        // Every component is built before any of them is configured, because the layouts further
        // down refer to components that belong to other panels.
        cart_popUp = new JPopupMenu();
        minusOne = new JMenuItem();
        removeItem = new JMenuItem();
        menuItem_addMore = new JMenuItem();
        menuItem_alter_price = new JMenuItem();
        combo_supplier = new JComboBox<>();
        buttonGroup_itensList = new ButtonGroup();
        jPanel_outOfStock = new JPanel();
        cb_low_stock_do_not_show = new JCheckBox();
        lbl_low_stock = new JLabel();
        jPanel_closeWindow = new JPanel();
        cb_close_shift = new JCheckBox();
        cb_print_fecho = new JCheckBox();
        lbl_close_sys = new JLabel();
        cb_shutdown_server = new JCheckBox();
        btn_updateTotalSold_onCancelSale = new JButton();
        panel_time_interval = new JPanel();
        date2 = new JDateChooser();
        date1 = new JDateChooser();
        jLabel1 = new JLabel();
        btn_close_shift = new JButton();
        jPanel5 = new JPanel();
        search_box = new JTextField();
        jLabel2 = new JLabel();
        jLabel10 = new JLabel();
        menu_sales = new JLabel();
        btn_refresh_hidden = new JButton();
        lbl_operator = new JLabel();
        txt_operator = new JLabel();
        lbl_shift = new JLabel();
        txt_shift = new JLabel();
        jPanel7 = new JPanel();
        salesPanel = new JPanel();
        jPanel3 = new JPanel();
        r_sizeCombo = new JComboBox<>();
        jPanel4 = new JPanel();
        PrintReceiptBtn = new JButton();
        jLabel4 = new JLabel();
        tax_lbl = new JLabel();
        price_label = new JLabel();
        tax_label = new JLabel();
        cartPanel = new JPanel();
        table_panel = new JPanel();
        jScrollPane4 = new JScrollPane();
        cart_list = new JTable();
        txt_panel = new JPanel();
        jScrollPane2 = new JScrollPane();
        txt_print = new JTextArea();
        change_lbl = new JLabel();
        change_label = new JLabel();
        CancelCartBtn = new JButton();
        PrintBox = new JCheckBox();
        cb_prescrita = new JCheckBox();
        jLabel3 = new JLabel();
        jPanel6 = new JPanel();
        barcodeTXT = new JTextField();
        jButton6 = new JButton();
        bar_lbl = new JLabel();
        pull_item_btn = new JButton();
        viewReceipt_btn = new JButton();
        cash_txt = new JTextField();
        money_given_lbl = new JLabel();
        clientBox = new JComboBox<>();
        addClient_btn = new JButton();
        discount_t = new JTextField();
        disc_lbl = new JLabel();
        receiptTypeBox = new JComboBox<>();
        receipt_type_txt = new JLabel();
        combo_payments = new JComboBox<>();
        total_cash_txt = new JTextField();
        total_money_given_lbl = new JLabel();
        jTabbedPane1 = new JTabbedPane();
        panel_list_view = new JPanel();
        jScrollPane1 = new JScrollPane();
        vendor_table = new JTable();
        panel_grid_view = new JPanel();
        jPanel8 = new JPanel();
        jScrollPane6 = new JScrollPane();
        table_po = new JTable();
        btn_po_delete = new JButton();
        btn_po_process = new JButton();
        search_po = new JTextField();
        jLabel11 = new JLabel();
        jc_po_state = new JComboBox<>();
        btn_filter_po_date = new JButton();
        lbl_po_msg = new JLabel();
        jMenuBar1 = new JMenuBar();
        File_txt = new JMenu();
        menuItem_settings = new JMenuItem();
        jMenuItem_salesHistory = new JMenuItem();
        jMenuItem_soldItems = new JMenuItem();
        jMenuItem_clientsInDebt = new JMenuItem();
        menuItem_addItem = new JMenuItem();
        menuItem_closeShift = new JMenuItem();
        menuItem_shiftHist = new JMenuItem();
        menuItemMovements = new JMenuItem();
        CalculatorBtn = new JMenuItem();
        jMenuItem_updateLocalDB = new JMenuItem();
        ExitBtn = new JMenuItem();
        menu_preferences = new JMenu();
        check_print_guia_remessa = new JCheckBoxMenuItem();
        check_showLowStock = new JCheckBoxMenuItem();
        rd_quick_search = new JRadioButtonMenuItem();
        jMenu_itens_list = new JMenu();
        cb_goods_and_servicos = new JCheckBoxMenuItem();
        cb_goods = new JCheckBoxMenuItem();
        cb_servicos = new JCheckBoxMenuItem();
        rd_hide_prices = new JRadioButtonMenuItem();

        minusOne.setText("Minus 1");
        minusOne.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                minusOneActionPerformed(evt);
            }
        });
        cart_popUp.add(minusOne);

        removeItem.setText("Remover item");
        removeItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                removeItemActionPerformed(evt);
            }
        });
        cart_popUp.add(removeItem);

        menuItem_addMore.setText("jMenuItem1");
        menuItem_addMore.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_addMoreActionPerformed(evt);
            }
        });
        cart_popUp.add(menuItem_addMore);

        menuItem_alter_price.setText("Alterar pre\u00e7o");
        menuItem_alter_price.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_alter_priceActionPerformed(evt);
            }
        });
        cart_popUp.add(menuItem_alter_price);

        // combo_supplier keeps placeholder entries and is never added to a layout in this method.
        combo_supplier.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        cb_low_stock_do_not_show.setFont(new Font("Verdana", Font.PLAIN, 14));
        cb_low_stock_do_not_show.setText("Do not show again");
        cb_low_stock_do_not_show.setHorizontalTextPosition(SwingConstants.LEFT);

        lbl_low_stock.setFont(new Font("Verdana", Font.PLAIN, 14));
        lbl_low_stock.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_low_stock.setText("Produc dbfsandnsdbasndsaldnlsa");

        // jPanel_outOfStock is laid out here but is not added to the frame. It is a standalone
        // panel with a "Do not show again" box and a message label.
        GroupLayout jPanel_outOfStockLayout = new GroupLayout(jPanel_outOfStock);
        jPanel_outOfStock.setLayout(jPanel_outOfStockLayout);
        jPanel_outOfStockLayout.setHorizontalGroup(
            jPanel_outOfStockLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel_outOfStockLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel_outOfStockLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(lbl_low_stock, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)
                    .addGroup(jPanel_outOfStockLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(cb_low_stock_do_not_show)))
                .addContainerGap())
        );
        jPanel_outOfStockLayout.setVerticalGroup(
            jPanel_outOfStockLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_outOfStockLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cb_low_stock_do_not_show)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbl_low_stock)
                .addContainerGap(21, Short.MAX_VALUE))
        );

        cb_close_shift.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_close_shift.setText("Fechar turno");
        cb_close_shift.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_close_shiftActionPerformed(evt);
            }
        });

        cb_print_fecho.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_print_fecho.setText("Imprimir fecho de turno");

        lbl_close_sys.setFont(new Font("Segoe UI", Font.PLAIN, 16));
        lbl_close_sys.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_close_sys.setText("Fechar sistema?");

        cb_shutdown_server.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_shutdown_server.setText("Desligar servidor");

        // jPanel_closeWindow is also standalone and not placed in the frame. Its three check boxes
        // are read in whatever code shows it.
        GroupLayout jPanel_closeWindowLayout = new GroupLayout(jPanel_closeWindow);
        jPanel_closeWindow.setLayout(jPanel_closeWindowLayout);
        jPanel_closeWindowLayout.setHorizontalGroup(
            jPanel_closeWindowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_closeWindowLayout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addGroup(jPanel_closeWindowLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(cb_close_shift, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(cb_print_fecho, GroupLayout.DEFAULT_SIZE, 314, Short.MAX_VALUE)
                    .addComponent(lbl_close_sys, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(cb_shutdown_server, GroupLayout.DEFAULT_SIZE, 314, Short.MAX_VALUE))
                .addContainerGap(21, Short.MAX_VALUE))
        );
        jPanel_closeWindowLayout.setVerticalGroup(
            jPanel_closeWindowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_closeWindowLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addComponent(lbl_close_sys)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_close_shift)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_print_fecho)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(cb_shutdown_server)
                .addGap(14, 14, 14))
        );

        // btn_updateTotalSold_onCancelSale is wired to a handler but never placed in a layout, so
        // it can only be fired through code such as doClick.
        btn_updateTotalSold_onCancelSale.setText("jButton1");
        btn_updateTotalSold_onCancelSale.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_updateTotalSold_onCancelSaleActionPerformed(evt);
            }
        });

        // The format string ends in a newline character, so any date text rendered or parsed with
        // it carries that trailing character.
        date2.setDateFormatString("yyyy-MM-dd\n");
        date2.setFont(new Font("Tahoma", Font.PLAIN, 15));
        date2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                date2KeyReleased(evt);
            }
        });

        date1.setDateFormatString("yyyy-MM-dd\n");
        date1.setFont(new Font("Tahoma", Font.PLAIN, 15));
        date1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                date1KeyReleased(evt);
            }
        });

        jLabel1.setText("-");

        // panel_time_interval holds the two date choosers and is not attached to the frame here.
        // Both choosers are fixed at 152 by 30 pixels.
        GroupLayout panel_time_intervalLayout = new GroupLayout(panel_time_interval);
        panel_time_interval.setLayout(panel_time_intervalLayout);
        panel_time_intervalLayout.setHorizontalGroup(
            panel_time_intervalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_time_intervalLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(date1, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(date2, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel_time_intervalLayout.setVerticalGroup(
            panel_time_intervalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_time_intervalLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(panel_time_intervalLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(date1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(date2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addContainerGap(13, Short.MAX_VALUE))
        );

        btn_close_shift.setFont(new Font("Times New Roman", Font.ITALIC, 19));
        btn_close_shift.setText("Fechar turno");
        btn_close_shift.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_close_shiftActionPerformed(evt);
            }
        });

        // DISPOSE_ON_CLOSE releases only this window when it is closed. Whether the JVM then exits
        // depends on the other windows still open.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("stock-Pro ");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // The minimum size of 500 by 400 keeps the frame from collapsing below the point where the
        // group layouts can place the cart and stock panels.
        setMinimumSize(new Dimension(500, 400));

        jPanel5.setBackground(new Color(255, 153, 0));

        search_box.setFont(new Font("Tahoma", Font.PLAIN, 13));
        search_box.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                search_boxMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                search_boxMouseExited(evt);
            }
        });
        search_box.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                search_boxActionPerformed(evt);
            }
        });
        search_box.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                search_boxKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                search_boxKeyReleased(evt);
            }
        });

        jLabel10.setBackground(new Color(255, 255, 255));
        // getResource returns null when the icon is missing from the classpath, and new
        // ImageIcon(null) then throws. Every "/icons/..." path used here must therefore be
        // packaged with the application.
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));

        menu_sales.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 21));
        menu_sales.setForeground(new Color(255, 255, 255));
        menu_sales.setText("Vendas");
        menu_sales.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                menu_salesMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                menu_salesMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                menu_salesMouseExited(evt);
            }
        });

        // The refresh button stays in the header but is squeezed to 44 pixels wide.
        btn_refresh_hidden.setText("Refresh Btn Hidden");
        btn_refresh_hidden.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_refresh_hiddenActionPerformed(evt);
            }
        });

        lbl_operator.setFont(new Font("Tahoma", Font.PLAIN, 14));
        lbl_operator.setForeground(new Color(255, 255, 255));
        lbl_operator.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_operator.setText("Operador: ");

        txt_operator.setFont(new Font("Tahoma", Font.PLAIN, 14));
        txt_operator.setForeground(new Color(255, 255, 255));
        txt_operator.setText("Operador: ");

        lbl_shift.setFont(new Font("Tahoma", Font.PLAIN, 14));
        lbl_shift.setForeground(new Color(255, 255, 255));
        lbl_shift.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_shift.setText("Turno:");

        txt_shift.setFont(new Font("Tahoma", Font.PLAIN, 14));
        txt_shift.setForeground(new Color(255, 255, 255));
        // "Novo ABC" is only the initial text. The shift label is expected to be overwritten at
        // runtime.
        txt_shift.setText("Novo ABC");
        txt_shift.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                txt_shiftMouseEntered(evt);
            }
        });

        jPanel7.setBackground(new Color(255, 255, 255));
        // A preferred width of 7 with a height of 0 makes jPanel7 a thin white vertical divider.
        // The vertical group stretches it to the header's height, which is 51 by default.
        jPanel7.setPreferredSize(new Dimension(7, 0));

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 7, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(15, 15, 15)
                .addComponent(menu_sales, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addComponent(lbl_operator, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_operator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(lbl_shift, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_shift, GroupLayout.PREFERRED_SIZE, 378, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(0, 77, Short.MAX_VALUE)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 77, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(btn_refresh_hidden, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, Short.MAX_VALUE)
                        .addComponent(jLabel10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(search_box, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, 51, Short.MAX_VALUE)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel5Layout.createSequentialGroup()
                        .addGap(15, 15, 15)
                        .addComponent(menu_sales)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel2)
                        .addGap(17, 17, 17)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(search_box, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel10)))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(btn_refresh_hidden)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(lbl_operator)
                                    .addComponent(txt_operator))
                                .addGap(2, 2, 2)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(lbl_shift)
                                    .addComponent(txt_shift))))))
                .addContainerGap())
        );

        salesPanel.setBackground(new Color(255, 255, 255));

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0), 3));

        // The receipt sizes are matched by their displayed strings, so renaming or reordering them
        // affects any handler that compares the selected item.
        r_sizeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "80mm", "90mm", "Customizar", "A4" }));
        r_sizeCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                r_sizeComboActionPerformed(evt);
            }
        });

        jPanel4.setBackground(new Color(255, 255, 255));

        PrintReceiptBtn.setBackground(new Color(255, 153, 51));
        PrintReceiptBtn.setFont(new Font("Times New Roman", Font.ITALIC, 18));
        PrintReceiptBtn.setIcon(new ImageIcon(getClass().getResource("/icons/printer1.png")));
        PrintReceiptBtn.setText("Recibo");
        PrintReceiptBtn.setToolTipText("Gerar recibo atravez da impresora conectada");
        PrintReceiptBtn.setAlignmentY(0.0F);
        PrintReceiptBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                PrintReceiptBtnActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(PrintReceiptBtn, GroupLayout.DEFAULT_SIZE, 232, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(PrintReceiptBtn, GroupLayout.PREFERRED_SIZE, 46, Short.MAX_VALUE))
        );

        jLabel4.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel4.setText("Total:");

        tax_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        tax_lbl.setText("IVA:");

        price_label.setFont(new Font("Tahoma", Font.BOLD, 20));
        price_label.setForeground(new Color(20, 255, 30));
        price_label.setText("0.00 MT");

        tax_label.setFont(new Font("Tahoma", Font.BOLD, 14));
        tax_label.setText("0.00 MT");

        // cartPanel switches between the cart table ("card2") and the receipt text preview
        // ("card3"). The first card added is shown first.
        cartPanel.setLayout(new CardLayout());

        cart_list.setFont(new Font("Tahoma", Font.PLAIN, 13));
        // Cart columns by index: 0 ID, 1 Ref/Bar, 2 description, 3 price, 4 quantity, 5 VAT flag,
        // 6 item type, 7 the row index in vendor_table. The cart-handling code reads values by
        // these positions, so inserting a column shifts all of them.
        cart_list.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Ref/Bar", "Descri\u00e7\u00e3o", "Pre\u00e7o", "Quantidade", "Vat", "Item Type", "Main table row index"
            }
        ) {
            // getColumnClass indexes this array directly, so it must keep exactly one entry per
            // column. There are 8 entries here.
            Class[] types = new Class [] {
                Integer.class, String.class, String.class, Double.class, Integer.class, Boolean.class, Integer.class, Object.class
            };
            // No cart cell can be edited in place. Quantity and price change only through the
            // popup menu items.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        cart_list.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                cart_listKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                cart_listKeyReleased(evt);
            }
        });
        jScrollPane4.setViewportView(cart_list);
        // ID, Vat, Item Type and main table index are kept as hidden columns
        if (cart_list.getColumnModel().getColumnCount() > 0) {
            cart_list.getColumnModel().getColumn(0).setMinWidth(0);
            cart_list.getColumnModel().getColumn(0).setPreferredWidth(0);
            cart_list.getColumnModel().getColumn(0).setMaxWidth(0);
            // The quantity column is pinned at exactly 50 pixels, while the description and price
            // columns only get preferred widths.
            cart_list.getColumnModel().getColumn(2).setPreferredWidth(100);
            cart_list.getColumnModel().getColumn(3).setPreferredWidth(60);
            cart_list.getColumnModel().getColumn(4).setMinWidth(50);
            cart_list.getColumnModel().getColumn(4).setPreferredWidth(50);
            cart_list.getColumnModel().getColumn(4).setMaxWidth(50);
            // Columns 5 to 7 are collapsed with min and max 0 and no preferred width. The table
            // clamps the preferred width to that range, so they still take up 0 pixels.
            cart_list.getColumnModel().getColumn(5).setMinWidth(0);
            cart_list.getColumnModel().getColumn(5).setMaxWidth(0);
            cart_list.getColumnModel().getColumn(6).setMinWidth(0);
            cart_list.getColumnModel().getColumn(6).setMaxWidth(0);
            cart_list.getColumnModel().getColumn(7).setMinWidth(0);
            cart_list.getColumnModel().getColumn(7).setMaxWidth(0);
        }

        GroupLayout table_panelLayout = new GroupLayout(table_panel);
        table_panel.setLayout(table_panelLayout);
        table_panelLayout.setHorizontalGroup(
            table_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, table_panelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE))
        );
        table_panelLayout.setVerticalGroup(
            table_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(table_panelLayout.createSequentialGroup()
                .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        cartPanel.add(table_panel, "card2");

        txt_print.setColumns(20);
        txt_print.setRows(5);
        jScrollPane2.setViewportView(txt_print);

        GroupLayout txt_panelLayout = new GroupLayout(txt_panel);
        txt_panel.setLayout(txt_panelLayout);
        txt_panelLayout.setHorizontalGroup(
            txt_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
        );
        txt_panelLayout.setVerticalGroup(
            txt_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)
        );

        cartPanel.add(txt_panel, "card3");

        change_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        change_lbl.setText("Troco:");

        change_label.setFont(new Font("Tahoma", Font.BOLD, 18));
        change_label.setForeground(new Color(255, 0, 0));
        change_label.setText("0.00 MT");

        CancelCartBtn.setBackground(new Color(255, 153, 51));
        CancelCartBtn.setFont(new Font("Times New Roman", Font.ITALIC, 18));
        CancelCartBtn.setIcon(new ImageIcon(getClass().getResource("/icons/cancel.png")));
        CancelCartBtn.setText("Cancelar");
        CancelCartBtn.setPreferredSize(new Dimension(75, 36));
        CancelCartBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                CancelCartBtnActionPerformed(evt);
            }
        });

        PrintBox.setBackground(new Color(255, 255, 255));
        PrintBox.setFont(new Font("Tahoma", Font.PLAIN, 12));
        PrintBox.setText("Imprimir");
        PrintBox.setHorizontalAlignment(SwingConstants.RIGHT);
        PrintBox.setHorizontalTextPosition(SwingConstants.LEFT);
        PrintBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                PrintBoxActionPerformed(evt);
            }
        });

        cb_prescrita.setBackground(new Color(255, 255, 255));
        cb_prescrita.setFont(new Font("Tahoma", Font.PLAIN, 12));
        cb_prescrita.setText("Prescrita");
        cb_prescrita.setHorizontalAlignment(SwingConstants.RIGHT);
        cb_prescrita.setHorizontalTextPosition(SwingConstants.LEFT);
        cb_prescrita.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_prescritaActionPerformed(evt);
            }
        });

        jLabel3.setText("Inserir comentario");
        jLabel3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel3MouseExited(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(cartPanel, GroupLayout.DEFAULT_SIZE, 399, Short.MAX_VALUE)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(CancelCartBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(tax_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, 51, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(price_label, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel3))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(tax_label, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(PrintBox, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(r_sizeCombo, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(change_lbl, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(change_label, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cb_prescrita, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(price_label)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(tax_lbl)
                    .addComponent(tax_label)
                    .addComponent(r_sizeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(PrintBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(change_label)
                    .addComponent(change_lbl)
                    .addComponent(cb_prescrita))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cartPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancelCartBtn, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel6.setBackground(new Color(255, 255, 255));
        jPanel6.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0), 3));
        jPanel6.setPreferredSize(new Dimension(393, 88));

        barcodeTXT.setFont(new Font("Tahoma", Font.PLAIN, 24));
        barcodeTXT.setHorizontalAlignment(JTextField.CENTER);
        barcodeTXT.setToolTipText("Campo do codico de barra");
        barcodeTXT.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                barcodeTXTMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                barcodeTXTMouseEntered(evt);
            }
        });
        barcodeTXT.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                barcodeTXTKeyReleased(evt);
            }
        });

        jButton6.setBackground(new Color(255, 153, 51));
        jButton6.setIcon(new ImageIcon(getClass().getResource("/icons/cancel.png")));
        jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        bar_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        bar_lbl.setText("Codico de barra:");

        pull_item_btn.setText("Pull");
        pull_item_btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                pull_item_btnActionPerformed(evt);
            }
        });

        viewReceipt_btn.setText("Ver recibo");
        viewReceipt_btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                viewReceipt_btnActionPerformed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(bar_lbl)
                        .addGap(66, 66, 66)
                        .addComponent(pull_item_btn)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(viewReceipt_btn))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                        .addComponent(barcodeTXT)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(bar_lbl))
                    .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(pull_item_btn)
                        .addComponent(viewReceipt_btn, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(barcodeTXT)
                    .addComponent(jButton6, GroupLayout.DEFAULT_SIZE, 43, Short.MAX_VALUE))
                .addContainerGap(19, Short.MAX_VALUE))
        );

        cash_txt.setFont(new Font("Tahoma", Font.PLAIN, 14));
        cash_txt.setHorizontalAlignment(JTextField.RIGHT);
        cash_txt.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                cash_txtMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                cash_txtMouseExited(evt);
            }
        });
        cash_txt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cash_txtActionPerformed(evt);
            }
        });
        cash_txt.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                cash_txtKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                cash_txtKeyReleased(evt);
            }
        });

        money_given_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        money_given_lbl.setText("Valor entregue:");

        clientBox.setFont(new Font("Tahoma", Font.PLAIN, 13));
        clientBox.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                clientBoxMouseEntered(evt);
            }
        });
        clientBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clientBoxActionPerformed(evt);
            }
        });

        addClient_btn.setFont(new Font("Tahoma", Font.PLAIN, 13));
        addClient_btn.setText("+");
        addClient_btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                addClient_btnActionPerformed(evt);
            }
        });

        discount_t.setFont(new Font("Tahoma", Font.PLAIN, 14));
        discount_t.setHorizontalAlignment(JTextField.RIGHT);
        // The discount field starts with text that includes the "MT" suffix. Code that parses this
        // field has to cope with that text or replace it first.
        discount_t.setText("0.00 MT");
        discount_t.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                discount_tMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                discount_tMouseExited(evt);
            }
        });
        discount_t.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                discount_tKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                discount_tKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                discount_tKeyTyped(evt);
            }
        });

        disc_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        disc_lbl.setText("Disconto:");

        receiptTypeBox.setFont(new Font("Tahoma", Font.PLAIN, 13));
        receiptTypeBox.setModel(new DefaultComboBoxModel<>(new String[] { "Recibo", "Cota\u00e7\u00e3o" }));
        receiptTypeBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                receiptTypeBoxActionPerformed(evt);
            }
        });

        receipt_type_txt.setFont(new Font("Tahoma", Font.PLAIN, 13));
        receipt_type_txt.setText("Tipo de recibo:");

        combo_payments.setToolTipText("Metodo de pagamento");
        combo_payments.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                combo_paymentsActionPerformed(evt);
            }
        });

        // total_cash_txt is read-only, so its key and action listeners only see navigation keys
        // and never typed edits.
        total_cash_txt.setEditable(false);
        total_cash_txt.setFont(new Font("Tahoma", Font.PLAIN, 14));
        total_cash_txt.setHorizontalAlignment(JTextField.RIGHT);
        total_cash_txt.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                total_cash_txtMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                total_cash_txtMouseExited(evt);
            }
        });
        total_cash_txt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                total_cash_txtActionPerformed(evt);
            }
        });
        total_cash_txt.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                total_cash_txtKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                total_cash_txtKeyReleased(evt);
            }
        });

        total_money_given_lbl.setFont(new Font("Tahoma", Font.PLAIN, 14));
        total_money_given_lbl.setText("Valor entregue:");

        jScrollPane1.setBackground(new Color(255, 255, 255));

        vendor_table.setFont(new Font("Tahoma", Font.PLAIN, 13));
        // Stock columns by index: 0 ID, 1 image, 2 barcode, 3 description, 4 category, 5 price, 6
        // quantity, 7 VAT, 8 raw price, 9 cost price, 10 item type, 11 can-expire, 12 expiry date,
        // 13 quantity to show, 14 minimum stock, 15 box price, 16 box quantity. Cart column 7
        // points back to rows in this table.
        vendor_table.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "Image", "Codico de barra", "Descri\u00e7\u00e3o", "Categoria", "Pre\u00e7o", "Quantidade", "Vat",
                "Raw price", "Cost price", "Item Type", "Can expire", "Expiry date", "QTY to show", "Min STK",
                "Box Price", "Box Qty"
            }
        ) {
            // There are 17 class entries to match the 17 headers. Price (5) is declared as String
            // while raw price (8) is a Double, so any arithmetic has to use column 8.
            Class[] types = new Class [] {
                Integer.class, Object.class, String.class, String.class, String.class, String.class, Object.class,
                Boolean.class, Double.class, Double.class, Integer.class, Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class
            };
            // Only columns 11 and 12, the expiry fields, are editable, and both are hidden. The
            // user therefore cannot reach them by clicking a visible cell.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, true, true, false,
                false, false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        vendor_table.setToolTipText("");
        vendor_table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                vendor_tableMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                vendor_tableMouseEntered(evt);
            }
        });
        jScrollPane1.setViewportView(vendor_table);
        // only image, barcode, description, price and quantity to show remain visible
        if (vendor_table.getColumnModel().getColumnCount() > 0) {
            vendor_table.getColumnModel().getColumn(0).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(0).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(0).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(1).setResizable(false);
            vendor_table.getColumnModel().getColumn(3).setPreferredWidth(190);
            vendor_table.getColumnModel().getColumn(4).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(4).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(4).setMaxWidth(0);
            // Column 6 gets a preferred width of 30 but a max of 0. The max wins, so the raw
            // quantity stays hidden and column 13 shows the quantity instead.
            vendor_table.getColumnModel().getColumn(6).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(6).setPreferredWidth(30);
            vendor_table.getColumnModel().getColumn(6).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(7).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(7).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(8).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(8).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(8).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(9).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(9).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(9).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(10).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(10).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(10).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(11).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(11).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(12).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(12).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(13).setPreferredWidth(30);
            vendor_table.getColumnModel().getColumn(14).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(14).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(14).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(15).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(15).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(15).setMaxWidth(0);
            vendor_table.getColumnModel().getColumn(16).setMinWidth(0);
            vendor_table.getColumnModel().getColumn(16).setPreferredWidth(0);
            vendor_table.getColumnModel().getColumn(16).setMaxWidth(0);
        }

        GroupLayout panel_list_viewLayout = new GroupLayout(panel_list_view);
        panel_list_view.setLayout(panel_list_viewLayout);
        panel_list_viewLayout.setHorizontalGroup(
            panel_list_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_list_viewLayout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 550, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        panel_list_viewLayout.setVerticalGroup(
            panel_list_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 487, Short.MAX_VALUE)
        );

        jTabbedPane1.addTab("Stock", panel_list_view);

        panel_grid_view.setForeground(new Color(255, 255, 255));

        table_po.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        // The order table starts with four all-null placeholder rows. Code that loads orders must
        // clear the model first, or these rows stay visible.
        table_po.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null}
            },
            new String [] {
                "ID", "Time", "Total", "Cliente", "Comment", "Operador"
            }
        ) {
            // Unlike the other tables, this model does not override getColumnClass, so every
            // column renders as Object using toString.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        table_po.setRowHeight(24);
        jScrollPane6.setViewportView(table_po);
        // Column 0 holds the order ID and is hidden. The process and delete handlers read it from
        // the selected row.
        if (table_po.getColumnModel().getColumnCount() > 0) {
            table_po.getColumnModel().getColumn(0).setMinWidth(0);
            table_po.getColumnModel().getColumn(0).setPreferredWidth(0);
            table_po.getColumnModel().getColumn(0).setMaxWidth(0);
        }

        btn_po_delete.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        btn_po_delete.setText("Apagar");
        btn_po_delete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_po_deleteActionPerformed(evt);
            }
        });

        btn_po_process.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        btn_po_process.setText("Processar");
        btn_po_process.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_po_processActionPerformed(evt);
            }
        });

        search_po.setFont(new Font("Tahoma", Font.PLAIN, 14));
        search_po.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                search_poMouseClicked(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                search_poMouseExited(evt);
            }
        });
        search_po.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                search_poActionPerformed(evt);
            }
        });
        search_po.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                search_poKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                search_poKeyReleased(evt);
            }
        });

        jLabel11.setBackground(new Color(255, 255, 255));
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));

        jc_po_state.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        // The order state filter is matched by these display strings.
        jc_po_state.setModel(new DefaultComboBoxModel<>(new String[] { "Pendente", "Processado", "Removida" }));
        jc_po_state.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jc_po_stateActionPerformed(evt);
            }
        });

        btn_filter_po_date.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        btn_filter_po_date.setText("Filtrar data");
        btn_filter_po_date.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_filter_po_dateActionPerformed(evt);
            }
        });

        // "jLabel3" is placeholder text for the order message label and is expected to be replaced
        // at runtime.
        lbl_po_msg.setText("jLabel3");

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbl_po_msg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                        .addComponent(btn_po_process, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btn_po_delete)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jc_po_state, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btn_filter_po_date)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                        .addComponent(search_po, GroupLayout.DEFAULT_SIZE, 79, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel11))
                    .addComponent(jScrollPane6))
                .addGap(0, 0, 0))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btn_po_delete)
                        .addComponent(btn_po_process)
                        .addComponent(btn_filter_po_date)
                        .addComponent(search_po, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jc_po_state, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel11, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(lbl_po_msg)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, 415, Short.MAX_VALUE))
        );

        GroupLayout panel_grid_viewLayout = new GroupLayout(panel_grid_view);
        panel_grid_view.setLayout(panel_grid_viewLayout);
        panel_grid_viewLayout.setHorizontalGroup(
            panel_grid_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_grid_viewLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        panel_grid_viewLayout.setVerticalGroup(
            panel_grid_viewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel_grid_viewLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The "Pedidos" tab sits at index 1, after "Stock". Selecting tabs by index relies on this
        // order.
        jTabbedPane1.addTab("Pedidos", panel_grid_view);

        GroupLayout salesPanelLayout = new GroupLayout(salesPanel);
        salesPanel.setLayout(salesPanelLayout);
        salesPanelLayout.setHorizontalGroup(
            salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(salesPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, 417, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, salesPanelLayout.createSequentialGroup()
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(money_given_lbl, GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE)
                            .addComponent(disc_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(total_money_given_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(cash_txt)
                            .addComponent(discount_t, GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE)
                            .addComponent(total_cash_txt))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(combo_payments, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(salesPanelLayout.createSequentialGroup()
                        .addComponent(clientBox, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(addClient_btn)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(receipt_type_txt)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(receiptTypeBox, GroupLayout.PREFERRED_SIZE, 188, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );
        salesPanelLayout.setVerticalGroup(
            salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(salesPanelLayout.createSequentialGroup()
                .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(salesPanelLayout.createSequentialGroup()
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(money_given_lbl)
                            .addComponent(cash_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(total_money_given_lbl)
                            .addComponent(total_cash_txt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(discount_t, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(disc_lbl)))
                    .addComponent(combo_payments))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(salesPanelLayout.createSequentialGroup()
                .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(clientBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(addClient_btn, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                    .addGroup(salesPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(salesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(receiptTypeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(receipt_type_txt))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );

        File_txt.setText("File");

        // Alt+D opens settings, and Alt+H toggles rd_hide_prices further down. These accelerators
        // work only while this frame's menu bar is active.
        menuItem_settings.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_DOWN_MASK));
        menuItem_settings.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_settings.setIcon(new ImageIcon(getClass().getResource("/icons/settings.png")));
        menuItem_settings.setText("Definicoes");
        menuItem_settings.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_settingsActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_settings);

        jMenuItem_salesHistory.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_salesHistory.setText("Historico de vendas");
        jMenuItem_salesHistory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_salesHistoryActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_salesHistory);

        jMenuItem_soldItems.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_soldItems.setText("Itens vendidos");
        jMenuItem_soldItems.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_soldItemsActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_soldItems);

        jMenuItem_clientsInDebt.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_clientsInDebt.setText("Clinte in debt");
        jMenuItem_clientsInDebt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_clientsInDebtActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_clientsInDebt);

        menuItem_addItem.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_addItem.setText("Add item");
        menuItem_addItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_addItemActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_addItem);

        menuItem_closeShift.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_closeShift.setText("Fechar turno");
        menuItem_closeShift.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_closeShiftActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_closeShift);

        menuItem_shiftHist.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItem_shiftHist.setText("Shift history");
        menuItem_shiftHist.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItem_shiftHistActionPerformed(evt);
            }
        });
        File_txt.add(menuItem_shiftHist);

        menuItemMovements.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        menuItemMovements.setText("Movimentos");
        menuItemMovements.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                menuItemMovementsActionPerformed(evt);
            }
        });
        File_txt.add(menuItemMovements);

        CalculatorBtn.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        CalculatorBtn.setText("Calculator");
        CalculatorBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                CalculatorBtnActionPerformed(evt);
            }
        });
        File_txt.add(CalculatorBtn);

        jMenuItem_updateLocalDB.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        jMenuItem_updateLocalDB.setText("Update local DB");
        jMenuItem_updateLocalDB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem_updateLocalDBActionPerformed(evt);
            }
        });
        File_txt.add(jMenuItem_updateLocalDB);

        ExitBtn.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        ExitBtn.setText("Exit");
        ExitBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ExitBtnActionPerformed(evt);
            }
        });
        File_txt.add(ExitBtn);

        jMenuBar1.add(File_txt);

        menu_preferences.setText("Preferencias");

        check_print_guia_remessa.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        check_print_guia_remessa.setText("Imprimir guia de remessa");
        check_print_guia_remessa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                check_print_guia_remessaActionPerformed(evt);
            }
        });
        menu_preferences.add(check_print_guia_remessa);

        check_showLowStock.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        check_showLowStock.setSelected(true);
        check_showLowStock.setText("Mostrar minima quantidade de stock");
        check_showLowStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                check_showLowStockActionPerformed(evt);
            }
        });
        menu_preferences.add(check_showLowStock);

        rd_quick_search.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        // Quick search starts selected. Handlers that check it see true until the user changes it.
        rd_quick_search.setSelected(true);
        rd_quick_search.setText("Quick search");
        rd_quick_search.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rd_quick_searchActionPerformed(evt);
            }
        });
        menu_preferences.add(rd_quick_search);

        jMenu_itens_list.setText("Lista de itens");
        jMenu_itens_list.setFont(new Font("Segoe UI", Font.PLAIN, 14));

        // Joining the button group makes the three item-list filters mutually exclusive, even
        // though they are check box items. Products and services together is the default.
        buttonGroup_itensList.add(cb_goods_and_servicos);
        cb_goods_and_servicos.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_goods_and_servicos.setSelected(true);
        cb_goods_and_servicos.setText("Prod & serv");
        cb_goods_and_servicos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_goods_and_servicosActionPerformed(evt);
            }
        });
        jMenu_itens_list.add(cb_goods_and_servicos);

        buttonGroup_itensList.add(cb_goods);
        cb_goods.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_goods.setText("Prod");
        cb_goods.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_goodsActionPerformed(evt);
            }
        });
        jMenu_itens_list.add(cb_goods);

        buttonGroup_itensList.add(cb_servicos);
        cb_servicos.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        cb_servicos.setText("Serv");
        cb_servicos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cb_servicosActionPerformed(evt);
            }
        });
        jMenu_itens_list.add(cb_servicos);

        menu_preferences.add(jMenu_itens_list);

        rd_hide_prices.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.ALT_DOWN_MASK));
        rd_hide_prices.setFont(new Font("Segoe UI", Font.PLAIN, 14));
        // The menu text reads "Esc", but the accelerator is Alt+H, not the Escape key.
        rd_hide_prices.setText("Esc");
        rd_hide_prices.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rd_hide_pricesActionPerformed(evt);
            }
        });
        menu_preferences.add(rd_hide_prices);

        jMenuBar1.add(menu_preferences);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(salesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(salesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame from the preferred sizes above and must run before
        // setLocationRelativeTo. Passing null then centres the window on the screen.
        pack();
        setLocationRelativeTo(null);
    }
}
