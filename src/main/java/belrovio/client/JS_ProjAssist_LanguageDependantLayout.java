/*
 * Shows and edits the layout of one project and language: label and text fonts, and the highlight
 * and shadow colours of several border kinds. The constructor builds everything in three steps:
 * the business-object collections, then the window and its content, then the rules, listener,
 * borders and task registration, ending with the action handler's start-up. Every combo box is
 * built lazily by its getter and placed on a grid, one row per label, with a sample text field and
 * button below. Item events go to the document listener, action events first to the base frame and
 * then to the action handler, and closing the window asks the handler about unstored changes
 * first.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_GUIServices.named;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC;
import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame DL: one layout (fonts, border colours; element type "L") per project and language,
 * with a sample text field, button and panel that show each choice.
 */
public class JS_ProjAssist_LanguageDependantLayout extends JSBS_TaskFrame
{
  /**
   * The command center that opened this frame; it supplies the parameter fields read in the
   * constructor, the objects given to every collection, and the task registration.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  protected JS_ProjAssist_LanguageDependantLayout__DocumentListener structJS_ProjAssist_LanguageDependantLayout__DocumentListener;
  // Read holds the record as read or stored, Processed the values being edited.
  protected JS_ProjAssist_LanguageDependantElement_BOC structJS_ProjAssist_LanguageDependantElement_BOC_Read,
                                                       structJS_ProjAssist_LanguageDependantElement_BOC_Processed;
  /**
   * Created here and handed to the collections' methods through the action handler; this class
   * only builds it.
   */
  protected JS_ProjAssist_LanguageDependantElement_BOC_Set structJS_ProjAssist_LanguageDependantElement_BOC_Set;
  /**
   * Created with the other collections before the window is built.
   */
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;

  /**
   * Each combo stays null until its getter runs, and from then on the getter returns that same
   * instance.
   */
  private JComboBox combo_ProjectCode, combo_LanguageCode,
      combo_LabelFontName, combo_LabelFontStyle, combo_LabelFontSize, combo_LabelFontColor,
      combo_TextFontName, combo_TextFontStyle, combo_TextFontSize, combo_TextFontColor,
      combo_PanelBorderColor1, combo_PanelBorderColor2,
      combo_OptionalBorderHighlightColor, combo_OptionalBorderShadowColor,
      combo_MandatoryBorderHighlightColor, combo_MandatoryBorderShadowColor,
      combo_SelectedBorderHighlightColor, combo_SelectedBorderShadowColor,
      combo_EnterTriggeredButtonBorderHighlightColor, combo_EnterTriggeredButtonBorderShadowColor;
  private JTextField txt_SampleTextField;
  private JButton btn_SampleButton;
  private JPanel pnl_SamplePanel;

  /**
   * The three parameter fields of the command center are read once, at construction, and passed to
   * the base frame.
   */
  public JS_ProjAssist_LanguageDependantLayout(JS_ProjAssist_CommandCenter parmCC)
  {
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    frmCC = parmCC;
    // The order matters: the collections exist before the window is built, and the listener and
    // handler start only after every component exists.
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  private void initialize_before_frame()
  {
    structJS_ProjAssist_LanguageDependantElement_BOC_Read = new JS_ProjAssist_LanguageDependantElement_BOC(frmCC, this);
    structJS_ProjAssist_LanguageDependantElement_BOC_Processed = new JS_ProjAssist_LanguageDependantElement_BOC(frmCC, this);
    structJS_ProjAssist_LanguageDependantElement_BOC_Set = new JS_ProjAssist_LanguageDependantElement_BOC_Set(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
  }
  private void initialize_frame()
  {
    setVisible(true);
    setSize(800, 600);
    setContentPane(get_pnl_Main());
    setFramePosition();
    // The frame itself receives the mouse events of the selection list table panel.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  private void initialize_after_frame()
  {
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Before the document listener is built: its constructor calls checkMandatory.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_LanguageCode());
    // Built here, after the two mandatory combos are registered and the content pane is complete.
    structJS_ProjAssist_LanguageDependantLayout__DocumentListener = new JS_ProjAssist_LanguageDependantLayout__DocumentListener(this);
    // Adds the listener to the components under the content pane, so changes in any combo reach
    // it.
    addListeners(getContentPane(), structJS_ProjAssist_LanguageDependantLayout__DocumentListener);
    // Only the main panel is listed for border colouring before processBorders runs.
    arrayJPanelBordersToBeColored = new JPanel[] {get_pnl_Main()};
    JSBS_GUIServices.processBorders(this);
    // Registers the frame with the command center under the code "DL" and an empty second value;
    // the returned id is kept in dblCC_TaskID.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "DL", "");
    // Runs last, when the components, listener and task id all exist.
    JS_ProjAssist_LanguageDependantLayout__ActionHandler.processAfterConstruction(this);
  }

  /**
   * Returns the combo given when it exists, or a new named one; the getters store the result back,
   * so each combo is built once.
   */
  private static JComboBox combo(JComboBox parmJComboBox, String parmName)
  {
    if (parmJComboBox != null) return parmJComboBox;
    JComboBox<String> comboNew = named(new JComboBox<String>(), parmName);
    // Equal widths, so long font names do not squeeze the other columns.
    comboNew.setPrototypeDisplayValue("MMMMMMMMMM");
    return comboNew;
  }

  /**
   * Each getter assigns the helper's result to its field, so the first call creates the combo and
   * later calls return it unchanged.
   */
  protected JComboBox get_combo_ProjectCode() { return combo_ProjectCode = combo(combo_ProjectCode, "combo_ProjectCode"); }
  protected JComboBox get_combo_LanguageCode() { return combo_LanguageCode = combo(combo_LanguageCode, "combo_LanguageCode"); }
  protected JComboBox get_combo_LabelFontName() { return combo_LabelFontName = combo(combo_LabelFontName, "combo_LabelFontName"); }
  protected JComboBox get_combo_LabelFontStyle() { return combo_LabelFontStyle = combo(combo_LabelFontStyle, "combo_LabelFontStyle"); }
  protected JComboBox get_combo_LabelFontSize() { return combo_LabelFontSize = combo(combo_LabelFontSize, "combo_LabelFontSize"); }
  protected JComboBox get_combo_LabelFontColor() { return combo_LabelFontColor = combo(combo_LabelFontColor, "combo_LabelFontColor"); }
  protected JComboBox get_combo_TextFontName() { return combo_TextFontName = combo(combo_TextFontName, "combo_TextFontName"); }
  protected JComboBox get_combo_TextFontStyle() { return combo_TextFontStyle = combo(combo_TextFontStyle, "combo_TextFontStyle"); }
  protected JComboBox get_combo_TextFontSize() { return combo_TextFontSize = combo(combo_TextFontSize, "combo_TextFontSize"); }
  protected JComboBox get_combo_TextFontColor() { return combo_TextFontColor = combo(combo_TextFontColor, "combo_TextFontColor"); }
  protected JComboBox get_combo_PanelBorderColor1() { return combo_PanelBorderColor1 = combo(combo_PanelBorderColor1, "combo_PanelBorderColor1"); }
  protected JComboBox get_combo_PanelBorderColor2() { return combo_PanelBorderColor2 = combo(combo_PanelBorderColor2, "combo_PanelBorderColor2"); }
  protected JComboBox get_combo_OptionalBorderHighlightColor()
  { return combo_OptionalBorderHighlightColor = combo(combo_OptionalBorderHighlightColor, "combo_OptionalBorderHighlightColor"); }
  protected JComboBox get_combo_OptionalBorderShadowColor()
  { return combo_OptionalBorderShadowColor = combo(combo_OptionalBorderShadowColor, "combo_OptionalBorderShadowColor"); }
  protected JComboBox get_combo_MandatoryBorderHighlightColor()
  { return combo_MandatoryBorderHighlightColor = combo(combo_MandatoryBorderHighlightColor, "combo_MandatoryBorderHighlightColor"); }
  protected JComboBox get_combo_MandatoryBorderShadowColor()
  { return combo_MandatoryBorderShadowColor = combo(combo_MandatoryBorderShadowColor, "combo_MandatoryBorderShadowColor"); }
  protected JComboBox get_combo_SelectedBorderHighlightColor()
  { return combo_SelectedBorderHighlightColor = combo(combo_SelectedBorderHighlightColor, "combo_SelectedBorderHighlightColor"); }
  protected JComboBox get_combo_SelectedBorderShadowColor()
  { return combo_SelectedBorderShadowColor = combo(combo_SelectedBorderShadowColor, "combo_SelectedBorderShadowColor"); }
  protected JComboBox get_combo_EnterTriggeredButtonBorderHighlightColor()
  { return combo_EnterTriggeredButtonBorderHighlightColor = combo(combo_EnterTriggeredButtonBorderHighlightColor, "combo_EnterTriggeredButtonBorderHighlightColor"); }
  protected JComboBox get_combo_EnterTriggeredButtonBorderShadowColor()
  { return combo_EnterTriggeredButtonBorderShadowColor = combo(combo_EnterTriggeredButtonBorderShadowColor, "combo_EnterTriggeredButtonBorderShadowColor"); }

  protected JTextField get_txt_SampleTextField()
  {
    if (txt_SampleTextField == null)
    {
      // Built once, with sample text that shows upper and lower case letters and digits, and 12
      // columns wide.
      txt_SampleTextField = named(new JTextField("AaBbCc 0123", 12), "txt_SampleTextField");
    }
    return txt_SampleTextField;
  }
  // Only shows the chosen label font and borders; it triggers nothing.
  protected JButton get_btn_SampleButton()
  {
    if (btn_SampleButton == null) btn_SampleButton = named(new JButton("btn_SampleButton"), "btn_SampleButton");
    return btn_SampleButton;
  }
  protected JPanel get_pnl_SamplePanel()
  {
    if (pnl_SamplePanel == null)
    {
      // The text field and button sit side by side from the leading edge, in the order they are
      // added.
      pnl_SamplePanel = named(new JPanel(new FlowLayout(FlowLayout.LEADING)), "pnl_SamplePanel");
      pnl_SamplePanel.add(get_txt_SampleTextField());
      pnl_SamplePanel.add(get_btn_SampleButton());
    }
    return pnl_SamplePanel;
  }

  /**
   * Places one component on the detail grid at the given column and row, spanning parmWidth
   * columns.
   */
  private void add(JComponent parmComponent, int parmX, int parmY, int parmWidth)
  {
    GridBagConstraints gbc_Constraint = new GridBagConstraints();
    gbc_Constraint.gridx = parmX;
    gbc_Constraint.gridy = parmY;
    gbc_Constraint.gridwidth = parmWidth;
    // The label column 0 gets no extra width; columns 1 to 4 each get weight 1, so on a wider
    // window they share the extra width equally.
    gbc_Constraint.weightx = (parmX == 0) ? 0D : 1D;
    gbc_Constraint.fill = GridBagConstraints.HORIZONTAL;
    // A gap of 2 pixels above and below and 3 pixels left and right of every cell.
    gbc_Constraint.insets = new Insets(2, 3, 2, 3);
    pnl_DetailFields.add(parmComponent, gbc_Constraint);
  }
  // One row per label: the label in column 0, its combo boxes in columns 1 to 4.
  private void addRow(int parmY, String parmLabelName, JComponent... parmComponents)
  {
    // The label's text and its name are both the given name.
    JLabel lbl = named(new JLabel(parmLabelName), parmLabelName);
    lbl.setHorizontalAlignment(SwingConstants.TRAILING);
    add(lbl, 0, parmY, 1);
    // The components fill columns from 1 up, so row 0 puts the project code in column 1 and the
    // language code in column 2.
    for (int intIndex = 0; intIndex < parmComponents.length; intIndex++) add(parmComponents[intIndex], intIndex + 1, parmY, 1);
  }
  protected JPanel get_pnl_DetailFields()
  {
    if (pnl_DetailFields == null)
    {
      pnl_DetailFields = named(new JPanel(new GridBagLayout()), "pnl_DetailFields");
      addRow(0, "lbl_ProjectCode", get_combo_ProjectCode(), get_combo_LanguageCode());
      addRow(1, "lbl_LabelFont", get_combo_LabelFontName(), get_combo_LabelFontStyle(), get_combo_LabelFontSize(), get_combo_LabelFontColor());
      addRow(2, "lbl_TextFont", get_combo_TextFontName(), get_combo_TextFontStyle(), get_combo_TextFontSize(), get_combo_TextFontColor());
      addRow(3, "lbl_PanelBorderColor", get_combo_PanelBorderColor1(), get_combo_PanelBorderColor2());
      addRow(4, "lbl_OptionalBorder", get_combo_OptionalBorderHighlightColor(), get_combo_OptionalBorderShadowColor());
      addRow(5, "lbl_MandatoryBorder", get_combo_MandatoryBorderHighlightColor(), get_combo_MandatoryBorderShadowColor());
      addRow(6, "lbl_SelectedBorder", get_combo_SelectedBorderHighlightColor(), get_combo_SelectedBorderShadowColor());
      addRow(7, "lbl_EnterTriggeredButtonBorder",
          get_combo_EnterTriggeredButtonBorderHighlightColor(), get_combo_EnterTriggeredButtonBorderShadowColor());
      // Row 8 gets only its label; the sample panel is added next to it across columns 1 to 4.
      addRow(8, "lbl_Sample");
      // A width of 4 spans the same columns as the four font combos of rows 1 and 2.
      add(get_pnl_SamplePanel(), 1, 8, 4);
    }
    return pnl_DetailFields;
  }

  public void windowClosing(WindowEvent e)
  {
    // The frame closes only through super.windowClosing, after unstored changes were dealt with.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // When the handler returns false, the frame is shown again and stays open.
    if (JS_ProjAssist_LanguageDependantLayout__ActionHandler.checkForUnstoredChanges(this)) super.windowClosing(e);
    else setVisible(true);
  }
  public void itemStateChanged(ItemEvent e)
  {
    // Item events, such as a new combo selection, go only to the document listener.
    structJS_ProjAssist_LanguageDependantLayout__DocumentListener.itemStateChanged(e);
  }
  @Override
  public void columnMarginChanged(ChangeEvent e)
  {
    // Synchronized on the frame, so the flag is read and the inherited handling runs within one
    // lock on the frame.
    synchronized (this)
    {
      // While bolInhibitColumnMarginChangeStore is true, margin changes are not passed to the
      // inherited handling.
      if (bolInhibitColumnMarginChangeStore) return;
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The base frame sees every action first, then the action handler of this frame.
    super.actionPerformed(e);
    JS_ProjAssist_LanguageDependantLayout__ActionHandler.handleEvent(this, e);
  }
}
