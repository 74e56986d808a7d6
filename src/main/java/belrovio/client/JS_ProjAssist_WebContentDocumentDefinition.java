/*
 * Builds and runs the task frame for content documents. The constructor hands the command center's
 * three parameter texts to the base frame and then runs three setup phases in a fixed order. First
 * the business-object holders are created. Then the frame is shown and laid out. Last come the
 * texts, the mandatory fields, the document listener, the borders, the registration with the
 * command center and the action handler's start. Components are made lazily by their getters and
 * given names, and the document listener tells events apart by those names. Item events go to the
 * document listener, action events go to the base frame and then the action handler, and closing
 * waits for the unstored-changes check.
 */
package belrovio.client;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSection_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebContentDocument_BOC;
import belrovio.boc.JS_ProjAssist_WebContentDocument_BOC_Set;

import static belrovio.client.JS_ProjAssist_GUIServices.*;

/**
 * Task frame for maintaining the content documents of a web project with their work-tracking data:
 * per project, language and web section, either a leading document or the translation of one in
 * another language. The list shows the documents of the project, language and section chosen in
 * the list fields.
 */
public class JS_ProjAssist_WebContentDocumentDefinition extends JSBS_TaskFrame
{
  /**
   * The command center that opened the frame; every business object is built with it, and it hands
   * out the task ID.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  /**
   * Built in initialize_after_frame; itemStateChanged passes every item event on to it.
   */
  protected JS_ProjAssist_WebContentDocumentDefinition__DocumentListener structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener;
  // Read holds the record as read or stored, Processed the values being edited.
  protected JS_ProjAssist_WebContentDocument_BOC structJS_ProjAssist_WebContentDocument_BOC_Read,
                                                     structJS_ProjAssist_WebContentDocument_BOC_Processed;
  // The list, the sections of the selection combo and the leading documents offered.
  protected JS_ProjAssist_WebContentDocument_BOC_Set structJS_ProjAssist_WebContentDocument_BOC_Set_List,
                                                     structJS_ProjAssist_WebContentDocument_BOC_Set_Selection,
                                                     structJS_ProjAssist_WebContentDocument_BOC_Set_Lead;
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
  protected JS_ProjAssist_WebSection_BOC_Set structJS_ProjAssist_WebSection_BOC_Set;
  // Start as "", so store can compare them before any selection was made.
  protected String str_Selection_ProjectCode = "", str_Selection_LanguageCode = "", str_Selection_WebSectionDirectory = "";

  /**
   * The phases must keep this order: the document listener built in the last phase reads the Read
   * and Processed holders, which the first phase creates.
   */
  public JS_ProjAssist_WebContentDocumentDefinition(JS_ProjAssist_CommandCenter parmCC)
  {
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    // Stored before the phases, which all use it.
    frmCC = parmCC;
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  /**
   * Three separate document sets are kept, so that filling the list, the section choices or the
   * lead choices never overwrites the records of another.
   */
  private void initialize_before_frame()
  {
    structJS_ProjAssist_WebContentDocument_BOC_Read = new JS_ProjAssist_WebContentDocument_BOC(frmCC, this);
    structJS_ProjAssist_WebContentDocument_BOC_Processed = new JS_ProjAssist_WebContentDocument_BOC(frmCC, this);
    structJS_ProjAssist_WebContentDocument_BOC_Set_List = new JS_ProjAssist_WebContentDocument_BOC_Set(frmCC, this);
    structJS_ProjAssist_WebContentDocument_BOC_Set_Selection = new JS_ProjAssist_WebContentDocument_BOC_Set(frmCC, this);
    structJS_ProjAssist_WebContentDocument_BOC_Set_Lead = new JS_ProjAssist_WebContentDocument_BOC_Set(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
    structJS_ProjAssist_WebSection_BOC_Set = new JS_ProjAssist_WebSection_BOC_Set(frmCC, this);
  }
  private void initialize_frame()
  {
    setVisible(true);
    setSize(800, 750);
    setContentPane(get_pnl_Main());
    setFramePosition();
    // The frame itself listens for mouse clicks on the list table.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  private void initialize_after_frame()
  {
    // Language-dependent texts are set before any listener is attached.
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Known before the document listener is built: its constructor calls checkMandatory.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_LanguageCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_WebSection());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_ContentDocumentFileName());
    structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener = new JS_ProjAssist_WebContentDocumentDefinition__DocumentListener(this);
    // Attaches the listener to the components of the content pane, so every later edit goes
    // through its checks.
    addListeners(getContentPane(), structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener);
    arrayJPanelBordersToBeColored = new JPanel[] {get_pnl_Main()};
    JSBS_GUIServices.processBorders(this);
    // Registers the frame with the command center under the code WCD; the ID it returns is kept in
    // dblCC_TaskID.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "WCD", "");
    // Runs last, when all components, listeners and the task ID exist.
    JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.processAfterConstruction(this);
  }

  /**
   * Each getter creates its component on the first call, names it through named and returns that
   * same instance afterwards; the document listener matches item events against these names.
   */
  private JComboBox combo_ProjectCode = null;
  protected JComboBox get_combo_ProjectCode()
  {
    if (combo_ProjectCode == null) combo_ProjectCode = named(new JComboBox(), "combo_ProjectCode");
    return combo_ProjectCode;
  }
  private JComboBox combo_LanguageCode = null;
  protected JComboBox get_combo_LanguageCode()
  {
    if (combo_LanguageCode == null) combo_LanguageCode = named(new JComboBox(), "combo_LanguageCode");
    return combo_LanguageCode;
  }
  private JComboBox combo_WebSection = null;
  protected JComboBox get_combo_WebSection()
  {
    if (combo_WebSection == null) combo_WebSection = named(new JComboBox(), "combo_WebSection");
    return combo_WebSection;
  }
  private JTextField txt_ContentDocumentFileName = null;
  protected JTextField get_txt_ContentDocumentFileName()
  {
    if (txt_ContentDocumentFileName == null) txt_ContentDocumentFileName = named(new JTextField(), "txt_ContentDocumentFileName");
    return txt_ContentDocumentFileName;
  }
  private JTextArea txt_ToDoList = null;
  protected JTextArea get_txt_ToDoList()
  {
    if (txt_ToDoList == null) txt_ToDoList = named(new JTextArea(3, 20), "txt_ToDoList");
    return txt_ToDoList;
  }
  private JTextField txt_TimeInvolved = null;
  protected JTextField get_txt_TimeInvolved()
  {
    if (txt_TimeInvolved == null) txt_TimeInvolved = named(new JTextField(), "txt_TimeInvolved");
    return txt_TimeInvolved;
  }
  private JTextField txt_DegreeOfCompletion = null;
  protected JTextField get_txt_DegreeOfCompletion()
  {
    if (txt_DegreeOfCompletion == null) txt_DegreeOfCompletion = named(new JTextField(), "txt_DegreeOfCompletion");
    return txt_DegreeOfCompletion;
  }
  private JTextField txt_Priority = null;
  protected JTextField get_txt_Priority()
  {
    if (txt_Priority == null) txt_Priority = named(new JTextField(), "txt_Priority");
    return txt_Priority;
  }
  private JCheckBox chk_LeadDocument = null;
  protected JCheckBox get_chk_LeadDocument()
  {
    if (chk_LeadDocument == null) chk_LeadDocument = named(new JCheckBox("chk_LeadDocument"), "chk_LeadDocument");
    return chk_LeadDocument;
  }
  private JComboBox combo_LeadLanguageCode = null;
  protected JComboBox get_combo_LeadLanguageCode()
  {
    if (combo_LeadLanguageCode == null) combo_LeadLanguageCode = named(new JComboBox(), "combo_LeadLanguageCode");
    return combo_LeadLanguageCode;
  }
  private JComboBox combo_LeadContentDocumentFileName = null;
  protected JComboBox get_combo_LeadContentDocumentFileName()
  {
    if (combo_LeadContentDocumentFileName == null) combo_LeadContentDocumentFileName = named(new JComboBox(), "combo_LeadContentDocumentFileName");
    return combo_LeadContentDocumentFileName;
  }
  private JComboBox combo_SelectProjectCode = null;
  protected JComboBox get_combo_SelectProjectCode()
  {
    if (combo_SelectProjectCode == null) combo_SelectProjectCode = named(new JComboBox(), "combo_SelectProjectCode");
    return combo_SelectProjectCode;
  }
  private JComboBox combo_SelectLanguageCode = null;
  protected JComboBox get_combo_SelectLanguageCode()
  {
    if (combo_SelectLanguageCode == null) combo_SelectLanguageCode = named(new JComboBox(), "combo_SelectLanguageCode");
    return combo_SelectLanguageCode;
  }
  private JComboBox combo_SelectWebSectionDirectory = null;
  protected JComboBox get_combo_SelectWebSectionDirectory()
  {
    if (combo_SelectWebSectionDirectory == null) combo_SelectWebSectionDirectory = named(new JComboBox(), "combo_SelectWebSectionDirectory");
    return combo_SelectWebSectionDirectory;
  }
  private JButton btn_ContentDocumentFileNameSelection = null;
  /**
   * The listener is added only when the button is first created, so the button is wired to
   * actionPerformed once.
   */
  protected JButton get_btn_ContentDocumentFileNameSelection()
  {
    if (btn_ContentDocumentFileNameSelection == null)
    {
      btn_ContentDocumentFileNameSelection = named(new JButton("btn_ContentDocumentFileNameSelection"), "btn_ContentDocumentFileNameSelection");
      btn_ContentDocumentFileNameSelection.setActionCommand("btn_ContentDocumentFileNameSelection");
      btn_ContentDocumentFileNameSelection.addActionListener(this);
    }
    return btn_ContentDocumentFileNameSelection;
  }

  /**
   * super.get_pnl_ListFields creates the panel into the inherited field; because this block runs
   * only while that field is null, the three selection rows are added once, in rows 0 to 2.
   */
  public JPanel get_pnl_ListFields()
  {
    if (pnl_ListFields == null)
    {
      super.get_pnl_ListFields();
      addRow(pnl_ListFields, 0, label("lbl_SelectProjectCode"), get_combo_SelectProjectCode(), null);
      addRow(pnl_ListFields, 1, label("lbl_SelectLanguageCode"), get_combo_SelectLanguageCode(), null);
      addRow(pnl_ListFields, 2, label("lbl_SelectWebSectionDirectory"), get_combo_SelectWebSectionDirectory(), null);
    }
    return pnl_ListFields;
  }
  /**
   * Rows 0 to 10 run from top to bottom; the file-name row carries the selection button as its
   * third part, and the other rows have none.
   */
  protected JPanel get_pnl_DetailFields()
  {
    if (pnl_DetailFields == null)
    {
      pnl_DetailFields = named(new JPanel(new GridBagLayout()), "pnl_DetailFields");
      addRow(pnl_DetailFields, 0, label("lbl_ProjectCode"), get_combo_ProjectCode(), null);
      addRow(pnl_DetailFields, 1, label("lbl_LanguageCode"), get_combo_LanguageCode(), null);
      addRow(pnl_DetailFields, 2, label("lbl_WebSection"), get_combo_WebSection(), null);
      addRow(pnl_DetailFields, 3, label("lbl_ContentDocumentFileName"), get_txt_ContentDocumentFileName(),
             get_btn_ContentDocumentFileNameSelection());
      // The to-do area scrolls inside its own pane instead of growing the panel as lines are
      // added.
      JScrollPane pnl_ToDoList = new JScrollPane(get_txt_ToDoList());
      // Keeps its three lines when the frame is too small for every panel's preferred height.
      pnl_ToDoList.setMinimumSize(pnl_ToDoList.getPreferredSize());
      addRow(pnl_DetailFields, 4, label("lbl_ToDoList"), pnl_ToDoList, null);
      addRow(pnl_DetailFields, 5, label("lbl_TimeInvolved"), get_txt_TimeInvolved(), null);
      addRow(pnl_DetailFields, 6, label("lbl_DegreeOfCompletion"), get_txt_DegreeOfCompletion(), null);
      addRow(pnl_DetailFields, 7, label("lbl_Priority"), get_txt_Priority(), null);
      addRow(pnl_DetailFields, 8, label("lbl_LeadDocument"), get_chk_LeadDocument(), null);
      addRow(pnl_DetailFields, 9, label("lbl_LeadLanguageCode"), get_combo_LeadLanguageCode(), null);
      addRow(pnl_DetailFields, 10, label("lbl_LeadContentDocumentFileName"), get_combo_LeadContentDocumentFileName(), null);
    }
    return pnl_DetailFields;
  }

  public void windowClosing(WindowEvent e)
  {
    // The frame closes only through super.windowClosing, after unstored changes were dealt with.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // If checkForUnstoredChanges returns false, super.windowClosing is not called and the frame
    // stays open.
    if (JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.checkForUnstoredChanges(this)) super.windowClosing(e);
  }
  public void itemStateChanged(ItemEvent e)
  {
    // The listener updates the processed document, the dependent combo boxes and the buttons.
    structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener.itemStateChanged(e);
  }
  @Override
  public void columnMarginChanged(ChangeEvent e)
  {
    // The flag is read and the change passed on under the frame's lock; while the flag is true,
    // column width changes do not reach the base frame.
    synchronized (this)
    {
      if (bolInhibitColumnMarginChangeStore) return;
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The base frame handles its own commands first, then the action handler gets the same event.
    super.actionPerformed(e);
    JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.handleEvent(this, e);
  }
}
