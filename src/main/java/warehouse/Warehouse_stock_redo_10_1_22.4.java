package warehouse;

import com.toedter.calendar.JDateChooser;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Main stock window. It is a JFrame that also acts as its own WindowListener, and initComponents
 * builds the whole component tree: a top navigation bar, a card area with the stock and
 * daily-sales views, and a menu bar.
 */
public class Warehouse_stock_redo_10_1_22 extends javax.swing.JFrame implements WindowListener {
	private JMenuItem BulkInsert_menuItem;
	private JLabel SalesReportOnDate_lbl;
	private JButton Vitrine_AddBtn;
	private JButton Vitrine_Direct_ModifyBtn;
	private JButton Vitrine_ModifyBtn;
	private JButton Vitrine_RefreshBtn;
	private JButton Vitrine_movementsBtn1;
	private JButton Vitrine_removeBtn;
	private JButton Vitrine_removerTodosBtn;
	private JButton Vitrine_suppliers;
	private JComboBox<String> WHR_comboBox;
	private JMenuItem add_popBtn;
	private JButton btn_add_warehouse;
	private JCheckBoxMenuItem btn_hide_no_stock_items;
	private JMenuItem btn_make_mvt;
	private JMenuItem btn_mvt_hist;
	private JButton btn_restart_hidden;
	private JButton btn_summary;
	private JMenuItem btn_transfer_to_store;
	private JPopupMenu cart_popUp;
	private JComboBox<String> cat_combo;
	private JCheckBox cb_consider_debtsNdiscounts;
	private JCheckBox cb_item_vat;
	private JCheckBoxMenuItem check_showLowStock;
	private JMenuItem chooseStore_btn;
	private JComboBox<String> combo_order_by;
	private JComboBox<String> combo_supplier;
	private JComboBox<String> combo_view_total;
	private JPanel dailySales;
	private JMenuItem delete_popBtn;
	private JLabel forMoreDetailedReport_lbl;
	private JCheckBoxMenuItem jCheckBoxMenuItem_listAll;
	private JDateChooser jDateChooser_txt;
	private JLabel jLabel10;
	private JMenu jMenu1;
	private JMenuBar jMenuBar1;
	private JMenuItem jMenuItem1;
	private JMenuItem jMenuItem_export;
	private JMenuItem jMenuItem_import;
	private JPanel jPanel10;
	private JPanel jPanel3;
	private JPanel jPanel5;
	private JPanel jPanel7;
	private JPanel jPanel9;
	private JScrollPane jScrollPane3;
	private JScrollPane jScrollPane5;
	private JLabel lbl_movement_log;
	private JLabel lbl_new_item_image_icon;
	private JLabel lbl_order_by;
	private JLabel lbl_via_cMovel;
	private JLabel lbl_via_cash;
	private JLabel lbl_via_mpesa;
	private JLabel lbl_via_pos;
	private JMenuItem log_menu;
	private JMenuItem menuItem_addMore;
	private JMenuItem menuItem_admins;
	private JMenuItem menuItem_alter_price;
	private JMenuItem menuItem_barcodeGen;
	private JMenuItem menuItem_calculator;
	private JMenuItem menuItem_exit;
	private JMenuItem menuItem_settings;
	private JMenuItem menuItem_vendors;
	private JLabel menu_subscribe;
	private JLabel menu_vitrine;
	private JMenuItem minusOne;
	private JMenu preferences_menu;
	private JRadioButtonMenuItem rd_quick_search;
	private JMenuItem refresh_popBtn;
	private JMenuItem removeItem;
	private JPanel salesGraph_panel;
	private JTable salesLog;
	private JCheckBoxMenuItem saveOnEnterBox;
	private JLabel search_icon;
	private JPanel simpleReportPanel;
	private JLabel summary_lbl;
	private JTable table_vitrine;
	private JMenu toolsMenu;
	private JLabel totaSales_res;
	private JLabel totalRev_lbl1;
	private JLabel totalRev_res;
	private JTextField totalRev_txt;
	private JLabel totalSales_lbl;
	private JTextField txt_new_item_image_path;
	private JLabel txt_rev_via_cMovel;
	private JLabel txt_rev_via_cash;
	private JLabel txt_rev_via_mpesa;
	private JLabel txt_rev_via_pos;
	private JMenuItem update_popBtn;
	private JPanel vitrinePanel;
	private JPopupMenu vitrine_popUp;
	private JTextField vitrine_search;
	private JComboBox<String> warehouseIDList;
	private JLabel warehouse_lbl;

	// Builds all components, listeners, layouts and menus of the frame
	private void initComponents() {
		// Every component is created before any of them is configured. Listeners, layouts and
		// menus further down refer to other fields, so each field must already be non-null when it
		// is wired.
		vitrine_popUp = new JPopupMenu();
		btn_make_mvt = new JMenuItem();
		btn_mvt_hist = new JMenuItem();
		refresh_popBtn = new JMenuItem();
		add_popBtn = new JMenuItem();
		update_popBtn = new JMenuItem();
		delete_popBtn = new JMenuItem();
		cat_combo = new JComboBox<>();
		cart_popUp = new JPopupMenu();
		minusOne = new JMenuItem();
		removeItem = new JMenuItem();
		menuItem_addMore = new JMenuItem();
		menuItem_alter_price = new JMenuItem();
		jMenuItem1 = new JMenuItem();
		combo_supplier = new JComboBox<>();
		cb_item_vat = new JCheckBox();
		txt_new_item_image_path = new JTextField();
		lbl_new_item_image_icon = new JLabel();
		warehouseIDList = new JComboBox<>();
		btn_restart_hidden = new JButton();
		jPanel3 = new JPanel();
		jPanel7 = new JPanel();
		vitrinePanel = new JPanel();
		jPanel5 = new JPanel();
		Vitrine_ModifyBtn = new JButton();
		Vitrine_removeBtn = new JButton();
		Vitrine_removerTodosBtn = new JButton();
		Vitrine_AddBtn = new JButton();
		Vitrine_RefreshBtn = new JButton();
		Vitrine_movementsBtn1 = new JButton();
		Vitrine_suppliers = new JButton();
		Vitrine_Direct_ModifyBtn = new JButton();
		totalRev_txt = new JTextField();
		jScrollPane5 = new JScrollPane();
		table_vitrine = new JTable();
		combo_view_total = new JComboBox<>();
		WHR_comboBox = new JComboBox<>();
		warehouse_lbl = new JLabel();
		btn_add_warehouse = new JButton();
		btn_summary = new JButton();
		combo_order_by = new JComboBox<>();
		lbl_order_by = new JLabel();
		simpleReportPanel = new JPanel();
		dailySales = new JPanel();
		jPanel9 = new JPanel();
		jScrollPane3 = new JScrollPane();
		salesLog = new JTable();
		forMoreDetailedReport_lbl = new JLabel();
		salesGraph_panel = new JPanel();
		jPanel10 = new JPanel();
		summary_lbl = new JLabel();
		totalSales_lbl = new JLabel();
		totaSales_res = new JLabel();
		totalRev_lbl1 = new JLabel();
		totalRev_res = new JLabel();
		lbl_via_cash = new JLabel();
		txt_rev_via_cash = new JLabel();
		txt_rev_via_pos = new JLabel();
		lbl_via_pos = new JLabel();
		lbl_via_mpesa = new JLabel();
		txt_rev_via_mpesa = new JLabel();
		lbl_via_cMovel = new JLabel();
		txt_rev_via_cMovel = new JLabel();
		cb_consider_debtsNdiscounts = new JCheckBox();
		SalesReportOnDate_lbl = new JLabel();
		jDateChooser_txt = new JDateChooser();
		search_icon = new JLabel();
		menu_vitrine = new JLabel();
		menu_subscribe = new JLabel();
		vitrine_search = new JTextField();
		jLabel10 = new JLabel();
		lbl_movement_log = new JLabel();
		jMenuBar1 = new JMenuBar();
		jMenu1 = new JMenu();
		menuItem_settings = new JMenuItem();
		log_menu = new JMenuItem();
		menuItem_exit = new JMenuItem();
		toolsMenu = new JMenu();
		menuItem_vendors = new JMenuItem();
		menuItem_admins = new JMenuItem();
		menuItem_barcodeGen = new JMenuItem();
		menuItem_calculator = new JMenuItem();
		BulkInsert_menuItem = new JMenuItem();
		btn_transfer_to_store = new JMenuItem();
		jMenuItem_import = new JMenuItem();
		jMenuItem_export = new JMenuItem();
		jCheckBoxMenuItem_listAll = new JCheckBoxMenuItem();
		preferences_menu = new JMenu();
		saveOnEnterBox = new JCheckBoxMenuItem();
		btn_hide_no_stock_items = new JCheckBoxMenuItem();
		chooseStore_btn = new JMenuItem();
		check_showLowStock = new JCheckBoxMenuItem();
		rd_quick_search = new JRadioButtonMenuItem();

		// Stock table pop-up menu
		btn_make_mvt.setText("jMenuItem2");
		// Each anonymous listener only forwards to a named handler on this frame, so behaviour
		// changes belong in those handlers, not here.
		btn_make_mvt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_make_mvtActionPerformed(evt);
			}
		});
		vitrine_popUp.add(btn_make_mvt);
		btn_mvt_hist.setText("jMenuItem2");
		btn_mvt_hist.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_mvt_histActionPerformed(evt);
			}
		});
		vitrine_popUp.add(btn_mvt_hist);
		refresh_popBtn.setText("Refresh");
		refresh_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				refresh_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(refresh_popBtn);
		add_popBtn.setText("Addicionar");
		add_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				add_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(add_popBtn);
		update_popBtn.setText("Atualizar");
		update_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				update_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(update_popBtn);
		delete_popBtn.setText("Remover");
		delete_popBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				delete_popBtnActionPerformed(evt);
			}
		});
		vitrine_popUp.add(delete_popBtn);

		// Editable, so a typed category that is not in the list can still be the selected value.
		cat_combo.setEditable(true);

		// Cart pop-up menu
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

		jMenuItem1.setText("jMenuItem1");
		combo_supplier.setBackground(new Color(240, 240, 240));
		cb_item_vat.setText("jCheckBox1");
		txt_new_item_image_path.setText("jTextField1");
		lbl_new_item_image_icon.setText("Testing");
		// This model holds fixed placeholder strings. Anything that needs real warehouse IDs has
		// to replace the model rather than read these entries.
		warehouseIDList.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		btn_restart_hidden.setText("jButton1");
		btn_restart_hidden.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_restart_hiddenActionPerformed(evt);
			}
		});

		// Closing disposes only this frame. Other open windows stay alive, and the JVM exits only
		// when no displayable windows or non-daemon threads remain.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("stock-Pro");

		jPanel3.setBackground(new Color(0, 153, 153));
		jPanel7.setLayout(new CardLayout());

		vitrinePanel.setBackground(new Color(255, 255, 255));
		// Mouse releases on the panel background are forwarded, which is where pop-up triggers
		// arrive on some platforms.
		vitrinePanel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent evt) {
				vitrinePanelMouseReleased(evt);
			}
		});

		jPanel5.setBackground(new Color(255, 255, 255));
		jPanel5.setBorder(BorderFactory.createLineBorder(new Color(0, 153, 153), 3));
		// The button column is capped at 300 px wide but may grow to any height (32767 is
		// Short.MAX_VALUE).
		jPanel5.setMaximumSize(new Dimension(300, 32767));

		Vitrine_ModifyBtn.setBackground(new Color(0, 153, 153));
		Vitrine_ModifyBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		// getResource returns null when the icon is not on the classpath, and new ImageIcon((URL)
		// null) then throws a NullPointerException, which aborts the whole window build. The same
		// applies to every icon path in this method.
		Vitrine_ModifyBtn.setIcon(new ImageIcon(getClass().getResource("/icons/approve-and-update.png")));
		Vitrine_ModifyBtn.setText(" Atualizar");
		Vitrine_ModifyBtn.setToolTipText("");
		Vitrine_ModifyBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_ModifyBtnActionPerformed(evt);
			}
		});

		Vitrine_removeBtn.setBackground(new Color(0, 153, 153));
		Vitrine_removeBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_removeBtn.setIcon(new ImageIcon(getClass().getResource("/icons/delete.png")));
		Vitrine_removeBtn.setText(" Remover");
		Vitrine_removeBtn.setToolTipText("Ctrl + X");
		Vitrine_removeBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_removeBtnActionPerformed(evt);
			}
		});

		Vitrine_removerTodosBtn.setBackground(new Color(0, 153, 153));
		Vitrine_removerTodosBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_removerTodosBtn.setForeground(new Color(255, 0, 0));
		Vitrine_removerTodosBtn.setText("Remover todos dados");
		Vitrine_removerTodosBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_removerTodosBtnActionPerformed(evt);
			}
		});

		Vitrine_AddBtn.setBackground(new Color(0, 153, 153));
		Vitrine_AddBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_AddBtn.setIcon(new ImageIcon(getClass().getResource("/icons/add1.png")));
		Vitrine_AddBtn.setText("   Insirir");
		Vitrine_AddBtn.setToolTipText("Ctrl + S");
		Vitrine_AddBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_AddBtnActionPerformed(evt);
			}
		});

		Vitrine_RefreshBtn.setBackground(new Color(0, 153, 153));
		Vitrine_RefreshBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_RefreshBtn.setIcon(new ImageIcon(getClass().getResource("/icons/refresh.png")));
		Vitrine_RefreshBtn.setText("  Refresh");
		Vitrine_RefreshBtn.setToolTipText("Ctrl + R");
		// The button provides its own focus traversal policy for its subtree.
		Vitrine_RefreshBtn.setFocusTraversalPolicyProvider(true);
		Vitrine_RefreshBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_RefreshBtnActionPerformed(evt);
			}
		});

		Vitrine_movementsBtn1.setBackground(new Color(0, 153, 153));
		Vitrine_movementsBtn1.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_movementsBtn1.setIcon(new ImageIcon(getClass().getResource("/icons/dlvry_stk.png")));
		Vitrine_movementsBtn1.setText(" Movimentos");
		Vitrine_movementsBtn1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_movementsBtn1ActionPerformed(evt);
			}
		});

		Vitrine_suppliers.setBackground(new Color(0, 153, 153));
		Vitrine_suppliers.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 15));
		Vitrine_suppliers.setIcon(new ImageIcon(getClass().getResource("/icons/supplier3.png")));
		Vitrine_suppliers.setText("Fornecedores");
		Vitrine_suppliers.setToolTipText("Entrada e saida de stock");
		Vitrine_suppliers.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_suppliersActionPerformed(evt);
			}
		});

		Vitrine_Direct_ModifyBtn.setBackground(new Color(0, 153, 153));
		Vitrine_Direct_ModifyBtn.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 18));
		Vitrine_Direct_ModifyBtn.setIcon(new ImageIcon(getClass().getResource("/icons/approve-and-update.png")));
		Vitrine_Direct_ModifyBtn.setText("Atualizar directamente");
		Vitrine_Direct_ModifyBtn.setToolTipText("Ctrl + S");
		Vitrine_Direct_ModifyBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				Vitrine_Direct_ModifyBtnActionPerformed(evt);
			}
		});

		GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
		jPanel5.setLayout(jPanel5Layout);
		// Every button shares one leading column with a maximum of Short.MAX_VALUE, so they all
		// stretch to the same width. Three of them have a preferred width of 266.
		jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel5Layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(Vitrine_removerTodosBtn, GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
								.addComponent(Vitrine_removeBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_ModifyBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_AddBtn, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_RefreshBtn, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(Vitrine_movementsBtn1, GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
								.addComponent(Vitrine_suppliers, GroupLayout.DEFAULT_SIZE, 266, Short.MAX_VALUE)
								.addComponent(Vitrine_Direct_ModifyBtn, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE))
						.addContainerGap()));
		// Between Remove and Direct-modify, and between Direct-modify and Movements, the gaps
		// stretch (83 and 84 preferred, Short.MAX_VALUE max). Extra height goes there, and the top
		// and bottom buttons stay at fixed 18 px spacing. The "remove all" button has a fixed
		// height of 14 px.
		jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel5Layout.createSequentialGroup()
						.addGap(18, 18, 18)
						.addComponent(Vitrine_RefreshBtn, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_AddBtn, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_ModifyBtn, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_removeBtn, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 83, Short.MAX_VALUE)
						.addComponent(Vitrine_removerTodosBtn, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(Vitrine_Direct_ModifyBtn, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 84, Short.MAX_VALUE)
						.addComponent(Vitrine_movementsBtn1, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(Vitrine_suppliers, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)));

		// The field is display-only; users cannot type a total. It starts at "0.00MT" until a
		// total is computed.
		totalRev_txt.setEditable(false);
		totalRev_txt.setHorizontalAlignment(SwingConstants.RIGHT);
		totalRev_txt.setText("0.00MT");
		totalRev_txt.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				totalRev_txtMouseEntered(evt);
			}
		});
		totalRev_txt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				totalRev_txtActionPerformed(evt);
			}
		});

		// The stock table starts with zero rows and 14 columns, numbered 0 to 13, with "Raw blob"
		// at 12 and "Qty b4 alter" at 13. This is a plain DefaultTableModel, so every cell is
		// editable. Code that reads cells by index depends on this column order.
		table_vitrine.setModel(new DefaultTableModel(new Object[0][],
				new String[] { "Title 1", "Title 2", "Title 3", "Title 4", "Title 5", "Title 6", "Title 7", "Title 8",
						"Title 9", "Title 10", "Title 11", "Title 12", "Raw blob", "Qty b4 alter" }));
		// Clicks and key releases on the stock table go to separate handlers. Keyboard navigation
		// therefore does not pass through the click handler.
		table_vitrine.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				table_vitrineMouseClicked(evt);
			}
		});
		table_vitrine.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				table_vitrineKeyReleased(evt);
			}
		});
		jScrollPane5.setViewportView(table_vitrine);

		// The entries appear in this order: Revenue, Cost, Profit. The first one, Revenue, matches
		// the "0.00MT" starting text of totalRev_txt.
		combo_view_total.setModel(new DefaultComboBoxModel<>(new String[] { "Revenue", "Cost", "Profit" }));
		combo_view_total.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				combo_view_totalActionPerformed(evt);
			}
		});

		WHR_comboBox.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				WHR_comboBoxMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				WHR_comboBoxMouseEntered(evt);
			}
		});
		WHR_comboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				WHR_comboBoxActionPerformed(evt);
			}
		});

		warehouse_lbl.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
		warehouse_lbl.setText("Armazem : ");

		btn_add_warehouse.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
		btn_add_warehouse.setText("+");
		btn_add_warehouse.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_add_warehouseActionPerformed(evt);
			}
		});

		btn_summary.setIcon(new ImageIcon(getClass().getResource("/icons/eye_see.png")));
		btn_summary.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_summaryActionPerformed(evt);
			}
		});

		// These are placeholder entries as well. The order-by choices only make sense after the
		// model is replaced.
		combo_order_by.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		combo_order_by.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				combo_order_byActionPerformed(evt);
			}
		});

		lbl_order_by.setText("Organisar por:");

		GroupLayout vitrinePanelLayout = new GroupLayout(vitrinePanel);
		vitrinePanel.setLayout(vitrinePanelLayout);
		// The table scroll pane takes all extra width; its preferred width is 823. The totals row
		// and the warehouse row are trailing-aligned, so they hug the right edge, and gap(0, 0,
		// MAX) pushes the totals group right.
		vitrinePanelLayout.setHorizontalGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(vitrinePanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 823, Short.MAX_VALUE)
								.addGroup(GroupLayout.Alignment.TRAILING, vitrinePanelLayout.createSequentialGroup()
										.addGap(0, 0, Short.MAX_VALUE)
										.addComponent(combo_view_total, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(totalRev_txt, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(btn_summary, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
								.addGroup(GroupLayout.Alignment.TRAILING, vitrinePanelLayout.createSequentialGroup()
										.addComponent(lbl_order_by, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(combo_order_by, GroupLayout.PREFERRED_SIZE, 270, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(warehouse_lbl, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(WHR_comboBox, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(btn_add_warehouse)))
						.addContainerGap()));
		// The button column and the table column are laid out in parallel. The table scroll pane
		// absorbs the vertical growth, and the totals row sits 2 px above the bottom.
		vitrinePanelLayout.setVerticalGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(vitrinePanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(vitrinePanelLayout.createSequentialGroup()
										.addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addContainerGap())
								.addGroup(vitrinePanelLayout.createSequentialGroup()
										.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(WHR_comboBox)
												.addComponent(warehouse_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(btn_add_warehouse)
												.addComponent(lbl_order_by)
												.addComponent(combo_order_by, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jScrollPane5)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(btn_summary, GroupLayout.Alignment.TRAILING)
												.addGroup(vitrinePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(totalRev_txt, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(combo_view_total, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
										.addGap(2, 2, 2)))));

		// Cards are switched by these exact names, "card2" here and "card4" for the report panel.
		// CardLayout shows the first card added, so the stock view appears at startup.
		jPanel7.add(vitrinePanel, "card2");

		simpleReportPanel.setBackground(new Color(255, 255, 255));

		dailySales.setBackground(new Color(255, 255, 255));
		// The preferred size of 746 x 434 only seeds the layout; dailySalesLayout can stretch it.
		dailySales.setPreferredSize(new Dimension(746, 434));

		salesLog.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 13));
		// The types and canEdit arrays are indexed by column. They must stay the same length as
		// the six headers, or getColumnClass and isCellEditable throw
		// ArrayIndexOutOfBoundsException. Every column is a String, so sorting by quantity or
		// price would be textual: "10" sorts before "9".
		salesLog.setModel(new DefaultTableModel(new Object[0][],
				new String[] { "Ref/bar", "Desc", "QTD", "P/Unit", "Rendimento", "In Stock" }) {
			// All six entries are String.class, so the table renders and compares every cell as
			// text.
			Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class };
			// All false, so the sales log is read-only from the UI and rows change only through
			// the model.
			boolean[] canEdit = { false, false, false, false, false, false };

			@Override
			public Class getColumnClass(int columnIndex) {
				return types[columnIndex];
			}

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		salesLog.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				salesLogMouseClicked(evt);
			}
		});
		jScrollPane3.setViewportView(salesLog);

		GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
		jPanel9.setLayout(jPanel9Layout);
		// The sales-log scroll pane has a fixed preferred height of 205 and a minimum/preferred
		// width of 686 that may stretch.
		jPanel9Layout.setHorizontalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 686, Short.MAX_VALUE));
		jPanel9Layout.setVerticalGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 205,
						GroupLayout.PREFERRED_SIZE));

		forMoreDetailedReport_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		forMoreDetailedReport_lbl.setText("Para relatorios com mais detalhados va para o painel de relatorios");
		forMoreDetailedReport_lbl.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				forMoreDetailedReport_lblMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				forMoreDetailedReport_lblMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				forMoreDetailedReport_lblMouseExited(evt);
			}
		});

		salesGraph_panel.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));
		salesGraph_panel.setLayout(new BorderLayout());

		jPanel10.setBackground(new Color(255, 255, 255));
		jPanel10.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));

		summary_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 22));
		summary_lbl.setText("Resumo");

		totalSales_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totalSales_lbl.setText("Vendas:");

		totaSales_res.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totaSales_res.setText("0");
		totaSales_res.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				totaSales_resMouseEntered(evt);
			}
		});

		totalRev_lbl1.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totalRev_lbl1.setText("Total Redimento:");

		totalRev_res.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		totalRev_res.setText("0.00");
		totalRev_res.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				totalRev_resMouseEntered(evt);
			}
		});

		lbl_via_cash.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_cash.setText("Via cash:");

		txt_rev_via_cash.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_cash.setText("0.00");
		txt_rev_via_cash.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_cashMouseEntered(evt);
			}
		});

		txt_rev_via_pos.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_pos.setText("0.00");
		txt_rev_via_pos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_posMouseEntered(evt);
			}
		});

		lbl_via_pos.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_pos.setText("Via POS:");

		lbl_via_mpesa.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_mpesa.setText("Via Mpesa:");

		txt_rev_via_mpesa.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_mpesa.setText("0.00");
		txt_rev_via_mpesa.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_mpesaMouseEntered(evt);
			}
		});

		lbl_via_cMovel.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		lbl_via_cMovel.setText("Via C. Movel:");

		txt_rev_via_cMovel.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 19));
		txt_rev_via_cMovel.setText("0.00");
		txt_rev_via_cMovel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				txt_rev_via_cMovelMouseEntered(evt);
			}
		});

		cb_consider_debtsNdiscounts.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 17));
		// Starts selected, so the first report takes debts into account unless the box is cleared.
		cb_consider_debtsNdiscounts.setSelected(true);
		cb_consider_debtsNdiscounts.setText("Consider debts");
		cb_consider_debtsNdiscounts.setHorizontalAlignment(SwingConstants.RIGHT);
		// The text is drawn to the left of the check mark and the whole control is right-aligned.
		cb_consider_debtsNdiscounts.setHorizontalTextPosition(SwingConstants.LEFT);
		cb_consider_debtsNdiscounts.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cb_consider_debtsNdiscountsActionPerformed(evt);
			}
		});

		GroupLayout jPanel10Layout = new GroupLayout(jPanel10);
		jPanel10.setLayout(jPanel10Layout);
		// The parallel groups are created with resizable=false, so the label column and the value
		// column each take their widest member's size instead of growing with the panel.
		jPanel10Layout.setHorizontalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel10Layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
								.addComponent(lbl_via_cMovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lbl_via_cash, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lbl_via_pos, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lbl_via_mpesa, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(totalRev_lbl1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(totalSales_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(summary_lbl, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addGap(10, 10, 10)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addComponent(cb_consider_debtsNdiscounts, GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE)
								.addComponent(totaSales_res, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(totalRev_res, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_pos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_cash, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_mpesa, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(txt_rev_via_cMovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE))
						.addContainerGap()));
		// Each label/value pair is baseline-aligned, so text of the same 19 pt font lines up even
		// if component heights differ.
		jPanel10Layout.setVerticalGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel10Layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(summary_lbl)
								.addComponent(cb_consider_debtsNdiscounts))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(totalSales_lbl)
								.addComponent(totaSales_res))
						.addGap(6, 6, 6)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(totalRev_lbl1)
								.addComponent(totalRev_res))
						.addGap(11, 11, 11)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_cash)
								.addComponent(txt_rev_via_cash))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_pos)
								.addComponent(txt_rev_via_pos))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_mpesa)
								.addComponent(txt_rev_via_mpesa))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel10Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(lbl_via_cMovel)
								.addComponent(txt_rev_via_cMovel))
						.addContainerGap()));

		SalesReportOnDate_lbl.setFont(new java.awt.Font("Times New Roman", Font.ITALIC, 22));
		SalesReportOnDate_lbl.setText("Relatorio de vendas do dia");

		jDateChooser_txt.setDateFormatString("yyyy-MM-dd\n");
		jDateChooser_txt.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 14));
		jDateChooser_txt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				jDateChooser_txtKeyReleased(evt);
			}
		});

		search_icon.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));
		search_icon.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				search_iconMouseClicked(evt);
			}
		});

		GroupLayout dailySalesLayout = new GroupLayout(dailySales);
		dailySales.setLayout(dailySalesLayout);
		// The summary box sits left of the sales-log column. The graph spans the full width below
		// the date header, and the date chooser stays at 221 px on the right.
		dailySalesLayout.setHorizontalGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(dailySalesLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(dailySalesLayout.createSequentialGroup()
										.addComponent(jPanel10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(forMoreDetailedReport_lbl, GroupLayout.PREFERRED_SIZE, 578,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(jPanel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)))
								.addComponent(salesGraph_panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addGroup(dailySalesLayout.createSequentialGroup()
										.addComponent(SalesReportOnDate_lbl, GroupLayout.PREFERRED_SIZE, 403,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(search_icon)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(jDateChooser_txt, GroupLayout.PREFERRED_SIZE, 221,
												GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		// The graph absorbs vertical growth; its preferred height is 376. The bottom row's group
		// is non-resizable, so the log and summary keep their preferred heights.
		dailySalesLayout.setVerticalGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(dailySalesLayout.createSequentialGroup()
						.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(SalesReportOnDate_lbl)
								.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(search_icon)
										.addComponent(jDateChooser_txt, GroupLayout.PREFERRED_SIZE, 22,
												GroupLayout.PREFERRED_SIZE)))
						.addGap(10, 10, 10)
						.addComponent(salesGraph_panel, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(dailySalesLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addGroup(dailySalesLayout.createSequentialGroup()
										.addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(forMoreDetailedReport_lbl))
								.addComponent(jPanel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));

		GroupLayout simpleReportPanelLayout = new GroupLayout(simpleReportPanel);
		simpleReportPanel.setLayout(simpleReportPanelLayout);
		// The daily-sales panel fills the report card, with preferred sizes of 1131 x 682 and
		// unbounded growth.
		simpleReportPanelLayout.setHorizontalGroup(simpleReportPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(dailySales, GroupLayout.DEFAULT_SIZE, 1131, Short.MAX_VALUE));
		simpleReportPanelLayout.setVerticalGroup(simpleReportPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(simpleReportPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(dailySales, GroupLayout.DEFAULT_SIZE, 682, Short.MAX_VALUE)));

		// The name must match the one used when this card is shown. A CardLayout lookup with a
		// mismatched name silently does nothing.
		jPanel7.add(simpleReportPanel, "card4");

		// Top navigation labels
		menu_vitrine.setFont(new java.awt.Font("Times New Roman", Font.BOLD | Font.ITALIC, 23));
		menu_vitrine.setForeground(new Color(255, 255, 255));
		menu_vitrine.setText("Stock");
		menu_vitrine.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				menu_vitrineMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				menu_vitrineMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				menu_vitrineMouseExited(evt);
			}
		});

		menu_subscribe.setFont(new java.awt.Font("Times New Roman", Font.BOLD | Font.ITALIC, 21));
		menu_subscribe.setForeground(new Color(255, 255, 255));
		menu_subscribe.setText("Subscribe");
		menu_subscribe.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				menu_subscribeMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				menu_subscribeMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				menu_subscribeMouseExited(evt);
			}
		});

		vitrine_search.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 13));
		vitrine_search.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				vitrine_searchMouseClicked(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				vitrine_searchMouseExited(evt);
			}
		});
		vitrine_search.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				vitrine_searchActionPerformed(evt);
			}
		});
		// Both key pressed and key released are routed to handlers. A change in one may need the
		// other kept consistent, since both fire for the same keystroke.
		vitrine_search.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				vitrine_searchKeyPressed(evt);
			}

			@Override
			public void keyReleased(KeyEvent evt) {
				vitrine_searchKeyReleased(evt);
			}
		});

		jLabel10.setBackground(new Color(255, 255, 255));
		jLabel10.setIcon(new ImageIcon(getClass().getResource("/icons/search.png")));
		jLabel10.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				jLabel10MouseClicked(evt);
			}
		});

		lbl_movement_log.setFont(new java.awt.Font("Times New Roman", Font.BOLD | Font.ITALIC, 21));
		lbl_movement_log.setForeground(new Color(255, 255, 255));
		lbl_movement_log.setText("Reports");
		lbl_movement_log.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				lbl_movement_logMouseClicked(evt);
			}

			@Override
			public void mouseEntered(MouseEvent evt) {
				lbl_movement_logMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				lbl_movement_logMouseExited(evt);
			}
		});

		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		// The card area spans the full width. The navigation labels sit on one row above it, with
		// flexible gaps pushing "Subscribe" to the middle and the search box to the right.
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addGroup(jPanel3Layout.createSequentialGroup()
						.addGap(46, 46, 46)
						.addComponent(menu_vitrine)
						.addGap(39, 39, 39)
						.addComponent(lbl_movement_log)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(menu_subscribe)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jLabel10)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(vitrine_search, GroupLayout.PREFERRED_SIZE, 246, GroupLayout.PREFERRED_SIZE)
						.addContainerGap()));
		// The card area takes all remaining height below an 18 px top margin and a 9 px gap.
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
						.addGap(18, 18, 18)
						.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(vitrine_search, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(menu_vitrine)
										.addComponent(menu_subscribe)
										.addComponent(lbl_movement_log))
								.addComponent(jLabel10, GroupLayout.Alignment.TRAILING))
						.addGap(9, 9, 9)
						.addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// File menu
		jMenu1.setText("File");

		menuItem_settings.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.ALT_DOWN_MASK));
		menuItem_settings.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_settings.setIcon(new ImageIcon(getClass().getResource("/icons/settings.png")));
		menuItem_settings.setText("Definicoes");
		menuItem_settings.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_settingsActionPerformed(evt);
			}
		});
		jMenu1.add(menuItem_settings);

		log_menu.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		log_menu.setText("Extrato");
		log_menu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				log_menuActionPerformed(evt);
			}
		});
		jMenu1.add(log_menu);

		// Escape with no modifier fires the exit item from anywhere in the frame, including while
		// typing in a field.
		menuItem_exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		menuItem_exit.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_exit.setText("Sair");
		menuItem_exit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_exitActionPerformed(evt);
			}
		});
		jMenu1.add(menuItem_exit);

		jMenuBar1.add(jMenu1);

		// Tools menu
		toolsMenu.setText("Tools");

		menuItem_vendors.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.ALT_DOWN_MASK));
		menuItem_vendors.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_vendors.setIcon(new ImageIcon(getClass().getResource("/icons/employee_add1.png")));
		menuItem_vendors.setText("Re-vendedores");
		menuItem_vendors.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_vendorsActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_vendors);

		menuItem_admins.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.ALT_DOWN_MASK));
		menuItem_admins.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_admins.setIcon(new ImageIcon(getClass().getResource("/icons/employee.png")));
		menuItem_admins.setText("Admins");
		menuItem_admins.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_adminsActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_admins);

		menuItem_barcodeGen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.ALT_DOWN_MASK));
		menuItem_barcodeGen.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_barcodeGen.setIcon(new ImageIcon(getClass().getResource("/icons/smallBarcode.png")));
		menuItem_barcodeGen.setText("Barcode generator");
		menuItem_barcodeGen.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_barcodeGenActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_barcodeGen);

		menuItem_calculator.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.ALT_DOWN_MASK));
		menuItem_calculator.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		menuItem_calculator.setIcon(new ImageIcon(getClass().getResource("/icons/smallCal.png")));
		menuItem_calculator.setText("Calculadora");
		menuItem_calculator.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuItem_calculatorActionPerformed(evt);
			}
		});
		toolsMenu.add(menuItem_calculator);

		BulkInsert_menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.ALT_DOWN_MASK));
		BulkInsert_menuItem.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		BulkInsert_menuItem.setText("Bulk insertion");
		BulkInsert_menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				BulkInsert_menuItemActionPerformed(evt);
			}
		});
		toolsMenu.add(BulkInsert_menuItem);

		btn_transfer_to_store.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.ALT_DOWN_MASK));
		btn_transfer_to_store.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		btn_transfer_to_store.setText("Transfer to SRT");
		btn_transfer_to_store.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_transfer_to_storeActionPerformed(evt);
			}
		});
		toolsMenu.add(btn_transfer_to_store);

		jMenuItem_import.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		jMenuItem_import.setIcon(new ImageIcon(getClass().getResource("/icons/excel2.png")));
		jMenuItem_import.setText("Import Stock List");
		jMenuItem_import.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMenuItem_importActionPerformed(evt);
			}
		});
		toolsMenu.add(jMenuItem_import);

		jMenuItem_export.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		jMenuItem_export.setIcon(new ImageIcon(getClass().getResource("/icons/excel3.png")));
		jMenuItem_export.setText("Export Stock List");
		jMenuItem_export.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jMenuItem_exportActionPerformed(evt);
			}
		});
		toolsMenu.add(jMenuItem_export);

		jCheckBoxMenuItem_listAll.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		jCheckBoxMenuItem_listAll.setText("Listar todos produtos");
		jCheckBoxMenuItem_listAll.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jCheckBoxMenuItem_listAllActionPerformed(evt);
			}
		});
		toolsMenu.add(jCheckBoxMenuItem_listAll);

		jMenuBar1.add(toolsMenu);

		// Preferences menu
		preferences_menu.setText("Preferences");

		saveOnEnterBox.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		// These four preference items start selected: save on Enter, hide items with no stock,
		// show low stock and quick search. Handlers that read them see true until the user changes
		// them.
		saveOnEnterBox.setSelected(true);
		saveOnEnterBox.setText("Save with ENTER");
		saveOnEnterBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				saveOnEnterBoxActionPerformed(evt);
			}
		});
		preferences_menu.add(saveOnEnterBox);

		btn_hide_no_stock_items.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		btn_hide_no_stock_items.setSelected(true);
		btn_hide_no_stock_items.setText("Hide not stock items");
		btn_hide_no_stock_items.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btn_hide_no_stock_itemsActionPerformed(evt);
			}
		});
		preferences_menu.add(btn_hide_no_stock_items);

		chooseStore_btn.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		chooseStore_btn.setText("Choose store");
		chooseStore_btn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chooseStore_btnActionPerformed(evt);
			}
		});
		preferences_menu.add(chooseStore_btn);

		check_showLowStock.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		check_showLowStock.setSelected(true);
		check_showLowStock.setText("Mostrar minima quantidade de stock");
		check_showLowStock.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				check_showLowStockActionPerformed(evt);
			}
		});
		preferences_menu.add(check_showLowStock);

		rd_quick_search.setFont(new java.awt.Font("Segoe UI", Font.PLAIN, 14));
		rd_quick_search.setSelected(true);
		rd_quick_search.setText("Quick search");
		rd_quick_search.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				rd_quick_searchActionPerformed(evt);
			}
		});
		preferences_menu.add(rd_quick_search);

		jMenuBar1.add(preferences_menu);

		setJMenuBar(jMenuBar1);

		// The content pane holds only jPanel3, stretched both ways, so every view lives inside it.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		// pack() must run before setLocationRelativeTo, so the centring uses the final packed
		// size. Passing null centres the frame on the screen rather than on another window.
		pack();
		setLocationRelativeTo(null);
	}
}
