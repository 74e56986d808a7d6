/*
 * Builds the DKI task frame, where the function keys of one frame class are kept per project and
 * language, with button name, key codes and two icon file names. Construction runs in three fixed
 * steps: business objects, then the visible frame, then texts, mandatory rules, the listener,
 * borders and registration with the command center. Item events go to the document listener and
 * actions go to the action handler. On closing, the action handler decides whether unstored
 * changes allow the frame to close. Each widget is created lazily by its getter and given a name.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_GUIServices.*;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_LanguageDependantFrame_BOC_Set;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame DKI: the function keys of one frame class (the DKC frame plus the frame class, in the
 * entry and in the selection of the list). The frame classes are those stored for the project and
 * language.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyIndividual extends JSBS_TaskFrame
{
  /**
   * The command center that opened the frame. It supplies the start parameters and registers the
   * frame as an open task.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  protected JS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener
      structJS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener;
  /**
   * Two objects of the same business class: Read holds the key as read or stored, and Processed
   * holds the entry being edited.
   */
  protected JS_ProjAssist_LanguageDependantFunctionKey_BOC
      structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read,
      structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed;
  protected JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
  protected JS_ProjAssist_LanguageDependantFrame_BOC_Set structJS_ProjAssist_LanguageDependantFrame_BOC_Set;
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
  /**
   * The list selection values start as empty strings, not null.
   */
  protected String str_Selection_ProjectCode = "", str_Selection_LanguageCode = "", str_Selection_FrameClassName = "";

  private JLabel lbl_ProjectCode, lbl_LanguageCode, lbl_FrameClassName, lbl_ButtonName, lbl_InternalKeyCode, lbl_DisplayedKeyCode,
                 lbl_IconGraphicFileName, lbl_WarningIconGraphicFileName, lbl_SelectProjectCode, lbl_SelectLanguageCode, lbl_SelectFrameClassName;
  private JComboBox combo_ProjectCode, combo_LanguageCode, combo_FrameClassName, combo_InternalKeyCode,
                    combo_SelectProjectCode, combo_SelectLanguageCode, combo_SelectFrameClassName;
  private JTextField txt_ButtonName, txt_DisplayedKeyCode, txt_IconGraphicFileName, txt_WarningIconGraphicFileName;
  private JButton btn_IconGraphicFileNameSelection, btn_WarningIconGraphicFileNameSelection;

  public JS_ProjAssist_LanguageDependantFunctionKeyIndividual(JS_ProjAssist_CommandCenter parmCC)
  {
    // The command center's three parameter texts are passed as they stand at construction; later
    // edits there do not reach this frame.
    super(parmCC, parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    frmCC = parmCC;
    // The order matters: the business objects exist before the frame is built, and the listener
    // and handler are set up only after the fields exist.
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  private void initialize_before_frame()
  {
    // These are all created before any widget, so the later steps can use them.
    structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read = new JS_ProjAssist_LanguageDependantFunctionKey_BOC(frmCC, this);
    structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed = new JS_ProjAssist_LanguageDependantFunctionKey_BOC(frmCC, this);
    structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set = new JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set(frmCC, this);
    structJS_ProjAssist_LanguageDependantFrame_BOC_Set = new JS_ProjAssist_LanguageDependantFrame_BOC_Set(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
  }
  private void initialize_frame()
  {
    // The frame is shown first; its size, content pane and position are set afterwards.
    setVisible(true);
    setSize(800, 600);
    setContentPane(get_pnl_Main());
    setFramePosition();
    // The frame itself receives the mouse events of the selection list table.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  private void initialize_after_frame()
  {
    // The language-dependant elements are processed before the mandatory rules and the listener
    // are set up.
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Before the document listener is built: it seeds its flags with checkMandatory.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_LanguageCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_FrameClassName());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_ButtonName());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_InternalKeyCode());
    structJS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener
        = new JS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener(this);
    // The one listener serves the fields under the content pane.
    addListeners(getContentPane(), structJS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener);
    arrayJPanelBordersToBeColored = new JPanel[] {get_pnl_Main()};
    JSBS_GUIServices.processBorders(this);
    // The command center lists this frame under the code DKI and returns the task ID kept in
    // dblCC_TaskID.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "DKI", "");
    // Runs last, once the listener and the registration are in place.
    JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.processAfterConstruction(this);
  }

  /**
   * Each label getter creates its label on the first call and returns that same label afterwards.
   */
  protected JLabel get_lbl_ProjectCode() { if (lbl_ProjectCode == null) lbl_ProjectCode = named(new JLabel(), "lbl_ProjectCode"); return lbl_ProjectCode; }
  protected JLabel get_lbl_LanguageCode() { if (lbl_LanguageCode == null) lbl_LanguageCode = named(new JLabel(), "lbl_LanguageCode"); return lbl_LanguageCode; }
  protected JLabel get_lbl_FrameClassName() { if (lbl_FrameClassName == null) lbl_FrameClassName = named(new JLabel(), "lbl_FrameClassName"); return lbl_FrameClassName; }
  protected JLabel get_lbl_ButtonName() { if (lbl_ButtonName == null) lbl_ButtonName = named(new JLabel(), "lbl_ButtonName"); return lbl_ButtonName; }
  protected JLabel get_lbl_InternalKeyCode() { if (lbl_InternalKeyCode == null) lbl_InternalKeyCode = named(new JLabel(), "lbl_InternalKeyCode"); return lbl_InternalKeyCode; }
  protected JLabel get_lbl_DisplayedKeyCode() { if (lbl_DisplayedKeyCode == null) lbl_DisplayedKeyCode = named(new JLabel(), "lbl_DisplayedKeyCode"); return lbl_DisplayedKeyCode; }
  protected JLabel get_lbl_IconGraphicFileName() { if (lbl_IconGraphicFileName == null) lbl_IconGraphicFileName = named(new JLabel(), "lbl_IconGraphicFileName"); return lbl_IconGraphicFileName; }
  protected JLabel get_lbl_WarningIconGraphicFileName() { if (lbl_WarningIconGraphicFileName == null) lbl_WarningIconGraphicFileName = named(new JLabel(), "lbl_WarningIconGraphicFileName"); return lbl_WarningIconGraphicFileName; }
  protected JLabel get_lbl_SelectProjectCode() { if (lbl_SelectProjectCode == null) lbl_SelectProjectCode = named(new JLabel(), "lbl_SelectProjectCode"); return lbl_SelectProjectCode; }
  protected JLabel get_lbl_SelectLanguageCode() { if (lbl_SelectLanguageCode == null) lbl_SelectLanguageCode = named(new JLabel(), "lbl_SelectLanguageCode"); return lbl_SelectLanguageCode; }
  protected JLabel get_lbl_SelectFrameClassName() { if (lbl_SelectFrameClassName == null) lbl_SelectFrameClassName = named(new JLabel(), "lbl_SelectFrameClassName"); return lbl_SelectFrameClassName; }

  /**
   * Combo events are told apart by component name, so each name given here must stay unique and
   * unchanged.
   */
  protected JComboBox get_combo_ProjectCode() { if (combo_ProjectCode == null) combo_ProjectCode = named(new JComboBox(), "combo_ProjectCode"); return combo_ProjectCode; }
  protected JComboBox get_combo_LanguageCode() { if (combo_LanguageCode == null) combo_LanguageCode = named(new JComboBox(), "combo_LanguageCode"); return combo_LanguageCode; }
  protected JComboBox get_combo_FrameClassName() { if (combo_FrameClassName == null) combo_FrameClassName = named(new JComboBox(), "combo_FrameClassName"); return combo_FrameClassName; }
  protected JComboBox get_combo_InternalKeyCode() { if (combo_InternalKeyCode == null) combo_InternalKeyCode = named(new JComboBox(), "combo_InternalKeyCode"); return combo_InternalKeyCode; }
  protected JComboBox get_combo_SelectProjectCode() { if (combo_SelectProjectCode == null) combo_SelectProjectCode = named(new JComboBox(), "combo_SelectProjectCode"); return combo_SelectProjectCode; }
  protected JComboBox get_combo_SelectLanguageCode() { if (combo_SelectLanguageCode == null) combo_SelectLanguageCode = named(new JComboBox(), "combo_SelectLanguageCode"); return combo_SelectLanguageCode; }
  protected JComboBox get_combo_SelectFrameClassName() { if (combo_SelectFrameClassName == null) combo_SelectFrameClassName = named(new JComboBox(), "combo_SelectFrameClassName"); return combo_SelectFrameClassName; }

  /**
   * The text fields are created once, so the Documents a listener caches from them stay valid.
   */
  protected JTextField get_txt_ButtonName() { if (txt_ButtonName == null) txt_ButtonName = named(new JTextField(), "txt_ButtonName"); return txt_ButtonName; }
  protected JTextField get_txt_DisplayedKeyCode() { if (txt_DisplayedKeyCode == null) txt_DisplayedKeyCode = named(new JTextField(), "txt_DisplayedKeyCode"); return txt_DisplayedKeyCode; }
  protected JTextField get_txt_IconGraphicFileName() { if (txt_IconGraphicFileName == null) txt_IconGraphicFileName = named(new JTextField(), "txt_IconGraphicFileName"); return txt_IconGraphicFileName; }
  protected JTextField get_txt_WarningIconGraphicFileName() { if (txt_WarningIconGraphicFileName == null) txt_WarningIconGraphicFileName = named(new JTextField(), "txt_WarningIconGraphicFileName"); return txt_WarningIconGraphicFileName; }

  protected JButton get_btn_IconGraphicFileNameSelection() { if (btn_IconGraphicFileNameSelection == null) btn_IconGraphicFileNameSelection = button(this, "btn_IconGraphicFileNameSelection"); return btn_IconGraphicFileNameSelection; }
  protected JButton get_btn_WarningIconGraphicFileNameSelection() { if (btn_WarningIconGraphicFileNameSelection == null) btn_WarningIconGraphicFileNameSelection = button(this, "btn_WarningIconGraphicFileNameSelection"); return btn_WarningIconGraphicFileNameSelection; }

  // As the DKC frame, with the frame class in a row of its own below project and language.
  protected JPanel get_pnl_DetailFields()
  {
    // Fields are placed only on the first call; later calls return the panel already filled.
    if (pnl_DetailFields == null)
    {
      JPanel pnl = super.get_pnl_DetailFields();
      // The first two numbers are column and row, then the cells spanned. The grid uses columns 0
      // to 3.
      place(pnl, get_lbl_ProjectCode(), 0, 0, 1, 1, 0D);
      place(pnl, get_combo_ProjectCode(), 1, 0, 1, 1, 0D);
      place(pnl, get_lbl_LanguageCode(), 2, 0, 1, 1, 0D);
      place(pnl, get_combo_LanguageCode(), 3, 0, 1, 1, 0D);
      place(pnl, get_lbl_FrameClassName(), 0, 1, 1, 1, 0D);
      // Spans columns 1 to 3 of its own row, below project and language.
      place(pnl, get_combo_FrameClassName(), 1, 1, 3, 1, 0D);
      place(pnl, get_lbl_ButtonName(), 0, 2, 1, 1, 0D);
      place(pnl, get_txt_ButtonName(), 1, 2, 1, 1, 0D);
      place(pnl, get_lbl_InternalKeyCode(), 2, 2, 1, 1, 0D);
      place(pnl, get_combo_InternalKeyCode(), 3, 2, 1, 1, 0D);
      // The label spans columns 0 to 2, so the displayed key code sits alone in column 3.
      place(pnl, get_lbl_DisplayedKeyCode(), 0, 3, 3, 1, 0D);
      place(pnl, get_txt_DisplayedKeyCode(), 3, 3, 1, 1, 0D);
      place(pnl, get_lbl_IconGraphicFileName(), 0, 4, 3, 1, 0D);
      place(pnl, get_txt_IconGraphicFileName(), 0, 5, 3, 1, 0D);
      // Two rows high, so it stands beside both the icon label and its text field.
      place(pnl, get_btn_IconGraphicFileNameSelection(), 3, 4, 1, 2, 0D);
      place(pnl, get_lbl_WarningIconGraphicFileName(), 0, 6, 3, 1, 0D);
      place(pnl, get_txt_WarningIconGraphicFileName(), 0, 7, 3, 1, 0D);
      // Two rows high, beside the warning icon label and field, matching the icon button above.
      place(pnl, get_btn_WarningIconGraphicFileNameSelection(), 3, 6, 1, 2, 0D);
    }
    return pnl_DetailFields;
  }
  public JPanel get_pnl_ListFields()
  {
    // The selection fields are placed only once, in the same column layout as the detail panel.
    if (pnl_ListFields == null)
    {
      JPanel pnl = super.get_pnl_ListFields();
      place(pnl, get_lbl_SelectProjectCode(), 0, 0, 1, 1, 0D);
      place(pnl, get_combo_SelectProjectCode(), 1, 0, 1, 1, 0D);
      place(pnl, get_lbl_SelectLanguageCode(), 2, 0, 1, 1, 0D);
      place(pnl, get_combo_SelectLanguageCode(), 3, 0, 1, 1, 0D);
      place(pnl, get_lbl_SelectFrameClassName(), 0, 1, 1, 1, 0D);
      // Spans columns 1 to 3, as the frame class does in the detail panel.
      place(pnl, get_combo_SelectFrameClassName(), 1, 1, 3, 1, 0D);
    }
    return pnl_ListFields;
  }

  public void windowClosing(WindowEvent e)
  {
    // The frame closes only when no unstored change is kept back.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // Otherwise the frame stays shown, because DO_NOTHING_ON_CLOSE keeps Swing from hiding it on
    // its own.
    if (JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.checkForUnstoredChanges(this)) super.windowClosing(e);
    else setVisible(true);
  }
  public void itemStateChanged(ItemEvent e)
  {
    // Item events are handled by the document listener, which holds the entry flags.
    structJS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener.itemStateChanged(e);
  }
  public void columnMarginChanged(ChangeEvent e)
  {
    // Locks on the frame. While bolInhibitColumnMarginChangeStore is set, the base handling is
    // skipped.
    synchronized (this)
    {
      if (bolInhibitColumnMarginChangeStore) return;
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The base handling runs before the frame's own action handler.
    super.actionPerformed(e);
    JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.handleEvent(this, e);
  }
}
