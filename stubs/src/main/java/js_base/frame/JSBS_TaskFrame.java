// Stand-in for the base framework: base class of every task frame with its default layout
// (selection list, selection row, detail fields, Store/Copy/Print) and the common event handling.
package js_base.frame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.text.JTextComponent;

import js_base.boc.JSBS_FramePosition_BOC;
import js_base.structures.JSBS_EntryRules;
import js_base.structures.JSBS_MinimalParameters;

/**
 * Builds the default layout lazily: get_pnl_Main pulls in get_pnl_Maintain, which takes the list
 * fields, the selection table in a scroll pane, the selection row, the detail fields and the
 * Store/Copy/Print row from their own getters, so a subclass that fills them through the same
 * getters lands in this layout. The frame registers itself for window, button and column-model
 * events. Closing removes it from the command center by dblCC_TaskID before disposing it, and each
 * margin change stores the current column widths in structJSBS_FramePosition_BOC.
 */
public class JSBS_TaskFrame extends JFrame
    implements ActionListener, ItemListener, MouseListener, WindowListener, TableColumnModelListener {
  public JSBS_StartFrame frmCC;
  public String strCCParameter1, strCCParameter2, strCCParameter3;
  public double dblCC_TaskID;
  /** The code under which the command center lists this task. */
  public String strTaskCode = "";
  public JSBS_MinimalParameters structMinParm = new JSBS_MinimalParameters();
  public JSBS_EntryRules structJSBS_EntryRules = new JSBS_EntryRules();
  public JSBS_FramePosition_BOC structJSBS_FramePosition_BOC = new JSBS_FramePosition_BOC();
  public boolean bolInhibitColumnMarginChangeStore = false;
  protected JPanel[] arrayJPanelBordersToBeColored = new JPanel[0];
  protected JPanel pnl_Main, pnl_Maintain, pnl_DetailFields, pnl_ListFields;

  /** Keeps the parameters only; each frame builds its own GUI in initialize_frame. */
  public JSBS_TaskFrame(JSBS_StartFrame parmCC, String parmCCParameter1, String parmCCParameter2, String parmCCParameter3) {
    frmCC = parmCC;
    strCCParameter1 = (parmCCParameter1 == null) ? "" : parmCCParameter1.trim();
    strCCParameter2 = (parmCCParameter2 == null) ? "" : parmCCParameter2.trim();
    strCCParameter3 = (parmCCParameter3 == null) ? "" : parmCCParameter3.trim();
    addWindowListener(this);
  }

  private static GridBagConstraints gbc(int parmY, double parmWeightY) {
    GridBagConstraints gbc_Constraint = new GridBagConstraints();
    gbc_Constraint.gridx = 0;
    gbc_Constraint.gridy = parmY;
    gbc_Constraint.weightx = 1D;
    gbc_Constraint.weighty = parmWeightY;
    gbc_Constraint.fill = GridBagConstraints.BOTH;
    gbc_Constraint.insets = new Insets(3, 3, 3, 3);
    return gbc_Constraint;
  }
  private JButton buildButton(String parmName) {
    JButton btn = new JButton(parmName);
    btn.setName(parmName);
    btn.setActionCommand(parmName);
    btn.addActionListener(this);
    return btn;
  }

  public JPanel get_pnl_Main() {
    if (pnl_Main == null) {
      pnl_Main = new JPanel(new BorderLayout());
      pnl_Main.setName("pnl_Main");
      pnl_Main.add(get_pnl_Maintain(), BorderLayout.CENTER);
    }
    return pnl_Main;
  }
  /** List fields, the list, the selection row, the detail fields and the Store/Copy/Print row. */
  protected JPanel get_pnl_Maintain() {
    if (pnl_Maintain == null) {
      pnl_Maintain = new JPanel(new GridBagLayout());
      pnl_Maintain.setName("pnl_Maintain");
      pnl_Maintain.add(get_pnl_ListFields(), gbc(0, 0D));
      JScrollPane pnl_SelectionList = new JScrollPane(get_pnl_SelectionListTable());
      pnl_SelectionList.setName("pnl_SelectionList");
      pnl_Maintain.add(pnl_SelectionList, gbc(1, 1D));
      JPanel pnl_Selection = new JPanel(new FlowLayout(FlowLayout.LEADING));
      pnl_Selection.setName("pnl_Selection");
      pnl_Selection.add(get_txt_Selection());
      pnl_Selection.add(get_btn_Get());
      pnl_Selection.add(get_btn_Next());
      pnl_Selection.add(get_btn_Previous());
      pnl_Selection.add(get_btn_Delete());
      pnl_Selection.add(get_btn_ListBO());
      pnl_Maintain.add(pnl_Selection, gbc(2, 0D));
      pnl_Maintain.add(get_pnl_DetailFields(), gbc(3, 0D));
      JPanel pnl_Buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
      pnl_Buttons.setName("pnl_Buttons");
      pnl_Buttons.add(get_btn_Store());
      pnl_Buttons.add(get_btn_Copy());
      pnl_Buttons.add(get_btn_Print());
      pnl_Maintain.add(pnl_Buttons, gbc(4, 0D));
    }
    return pnl_Maintain;
  }
  protected JPanel get_pnl_DetailFields() {
    if (pnl_DetailFields == null) {
      pnl_DetailFields = new JPanel(new GridBagLayout());
      pnl_DetailFields.setName("pnl_DetailFields");
    }
    return pnl_DetailFields;
  }
  public JPanel get_pnl_ListFields() {
    if (pnl_ListFields == null) {
      pnl_ListFields = new JPanel(new GridBagLayout());
      pnl_ListFields.setName("pnl_ListFields");
    }
    return pnl_ListFields;
  }

  private JTable pnl_SelectionListTable = null;
  public JTable get_pnl_SelectionListTable() {
    if (pnl_SelectionListTable == null) {
      pnl_SelectionListTable = new JTable();
      pnl_SelectionListTable.setName("pnl_SelectionListTable");
      pnl_SelectionListTable.getColumnModel().addColumnModelListener(this);
    }
    return pnl_SelectionListTable;
  }
  private JTextField txt_Selection = null;
  public JTextField get_txt_Selection() {
    if (txt_Selection == null) {
      txt_Selection = new JTextField(4);
      txt_Selection.setName("txt_Selection");
    }
    return txt_Selection;
  }
  private JButton btn_Store, btn_Copy, btn_Get, btn_Next, btn_Previous, btn_Delete, btn_ListBO, btn_Print;
  public JButton get_btn_Store() {
    if (btn_Store == null) btn_Store = buildButton("btn_Store");
    return btn_Store;
  }
  public JButton get_btn_Copy() {
    if (btn_Copy == null) btn_Copy = buildButton("btn_Copy");
    return btn_Copy;
  }
  public JButton get_btn_Get() {
    if (btn_Get == null) btn_Get = buildButton("btn_Get");
    return btn_Get;
  }
  public JButton get_btn_Next() {
    if (btn_Next == null) btn_Next = buildButton("btn_Next");
    return btn_Next;
  }
  public JButton get_btn_Previous() {
    if (btn_Previous == null) btn_Previous = buildButton("btn_Previous");
    return btn_Previous;
  }
  public JButton get_btn_Delete() {
    if (btn_Delete == null) btn_Delete = buildButton("btn_Delete");
    return btn_Delete;
  }
  public JButton get_btn_ListBO() {
    if (btn_ListBO == null) btn_ListBO = buildButton("btn_ListBO");
    return btn_ListBO;
  }
  public JButton get_btn_Print() {
    if (btn_Print == null) btn_Print = buildButton("btn_Print");
    return btn_Print;
  }

  private JButton btnEnterTriggered;
  /** The Enter key triggers this button; it gets a highlighted border. */
  public void setEnterTriggeredButton(JButton parmButton) {
    if (btnEnterTriggered != null) btnEnterTriggered.setBorder(new JButton().getBorder());
    btnEnterTriggered = parmButton;
    getRootPane().setDefaultButton(parmButton);
    parmButton.setBorder(BorderFactory.createLineBorder(Color.blue, 2));
    parmButton.removeHierarchyListener(hlEnterTriggered);
    parmButton.addHierarchyListener(hlEnterTriggered);
  }
  // Swing drops the default button when it is taken out of the frame; it is set again when it is back.
  private final HierarchyListener hlEnterTriggered = e -> {
    if (btnEnterTriggered.isDisplayable()) getRootPane().setDefaultButton(btnEnterTriggered);
  };

  /** Shows the error or warning: the reporting class, the code and the parameters. */
  public void handleErrorEvent(String parmClassName, String parmErrorCode, String... parmParameters) {
    StringBuffer strMessage = new StringBuffer(parmClassName + "\n" + parmErrorCode);
    for (String strParameter : parmParameters) strMessage.append("\n" + strParameter);
    JOptionPane.showMessageDialog(this, strMessage.toString(), parmErrorCode, JOptionPane.WARNING_MESSAGE);
  }

  /** Registers the document listener on every text component and this frame on every item source. */
  protected void addListeners(Container parmContainer, JSBS_TaskFrame__DocumentListener parmDL) {
    for (Component comp : parmContainer.getComponents()) {
      if (comp instanceof JTextComponent) ((JTextComponent) comp).getDocument().addDocumentListener(parmDL);
      if (comp instanceof JComboBox) ((JComboBox) comp).addItemListener(this);
      if (comp instanceof JCheckBox || comp instanceof JRadioButton) ((AbstractButton) comp).addItemListener(this);
      if (comp instanceof Container) addListeners((Container) comp, parmDL);
    }
  }
  /** Places the frame beside the command center. */
  protected void setFramePosition() {
    setLocationRelativeTo(frmCC);
  }

  public void actionPerformed(ActionEvent e) {}
  public void itemStateChanged(ItemEvent e) {}
  /** The selection list: a click copies the row number into txt_Selection, a double click gets it. */
  public void mouseClicked(MouseEvent e) {
    if (e.getSource() != get_pnl_SelectionListTable()) return;
    int intRow = get_pnl_SelectionListTable().rowAtPoint(e.getPoint());
    if (intRow < 0) return;
    get_txt_Selection().setText(Integer.toString(intRow + 1));
    if (e.getClickCount() > 1 && get_btn_Get().isEnabled()) get_btn_Get().doClick();
  }
  public void mousePressed(MouseEvent e) {}
  public void mouseReleased(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
  public void windowOpened(WindowEvent e) {}
  /** Closes the frame and removes it from the command center's open tasks. */
  public void windowClosing(WindowEvent e) {
    frmCC.removeOpenTaskFrame(dblCC_TaskID);
    dispose();
  }
  public void windowClosed(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
  public void columnAdded(TableColumnModelEvent e) {}
  public void columnRemoved(TableColumnModelEvent e) {}
  public void columnMoved(TableColumnModelEvent e) {}
  /** Keeps the current column widths of the selection list for its next rebuild. */
  public void columnMarginChanged(ChangeEvent e) {
    int intColumns = get_pnl_SelectionListTable().getColumnCount();
    String[] arrayWidth = new String[intColumns];
    for (int intColumn = 0; intColumn < intColumns; intColumn++)
      arrayWidth[intColumn] = Integer.toString(get_pnl_SelectionListTable().getColumnModel().getColumn(intColumn).getWidth());
    structJSBS_FramePosition_BOC.ColumnWidthArray01 = arrayWidth;
  }
  public void columnSelectionChanged(ListSelectionEvent e) {}
}
