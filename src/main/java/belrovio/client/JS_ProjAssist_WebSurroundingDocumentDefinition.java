/*
 * Builds the task frame in which a user maintains surrounding documents, each keyed by project,
 * language, web frame name and web section and holding a document file name. The constructor runs
 * three phases in order. First the holders for Read, Processed and the list sets are created. Then
 * the frame gets its size, content pane and position. Last, labels, mandatory fields, the document
 * listener, borders and the open-task registration are set up before the action handler's
 * after-construction step runs. Swing components are created lazily by their getters, and window,
 * item, column-margin and action events are passed on to the document listener or the action
 * handler.
 */
package belrovio.client;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebFrameName_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSection_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSurroundingDocument_BOC;
import belrovio.boc.JS_ProjAssist_WebSurroundingDocument_BOC_Set;

import static belrovio.client.JS_ProjAssist_GUIServices.*;

/**
 * Task frame for maintaining the surrounding documents: per project, language, web frame and web
 * section the document loaded first into that frame. The list shows the documents of the project
 * and language chosen in the list fields.
 */
public class JS_ProjAssist_WebSurroundingDocumentDefinition extends JSBS_TaskFrame
{
  /**
   * Command center that opened the frame; every BOC and set created here gets it, and it registers
   * the frame as an open task.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  /**
   * Holds null until initialize_after_frame creates it, so events forwarded to it must not arrive
   * before that phase.
   */
  protected JS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener;
  // Read holds the record as read or stored, Processed the values being edited.
  protected JS_ProjAssist_WebSurroundingDocument_BOC structJS_ProjAssist_WebSurroundingDocument_BOC_Read,
                                                     structJS_ProjAssist_WebSurroundingDocument_BOC_Processed;
  protected JS_ProjAssist_WebSurroundingDocument_BOC_Set structJS_ProjAssist_WebSurroundingDocument_BOC_Set;
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
  protected JS_ProjAssist_WebFrameName_BOC_Set structJS_ProjAssist_WebFrameName_BOC_Set;
  // The field name is the one the action handler uses; the set holds web sections.
  protected JS_ProjAssist_WebSection_BOC_Set structJS_ProjAssist_WebSectionDirectory_BOC_Set;
  // Start as "", so store can compare them before any selection was made.
  protected String str_Selection_ProjectCode = "", str_Selection_LanguageCode = "";
  protected String str_Selection_DocumentDirectoryRecentlyChosen = "";

  /**
   * The base frame gets the three parameter texts of the command center. The three phases then run
   * in a fixed order because each one uses objects the earlier ones created.
   */
  public JS_ProjAssist_WebSurroundingDocumentDefinition(JS_ProjAssist_CommandCenter parmCC)
  {
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    frmCC = parmCC;
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  /**
   * Creates the data holders before any GUI element exists, each bound to the command center and
   * this frame.
   */
  private void initialize_before_frame()
  {
    structJS_ProjAssist_WebSurroundingDocument_BOC_Read = new JS_ProjAssist_WebSurroundingDocument_BOC(frmCC, this);
    structJS_ProjAssist_WebSurroundingDocument_BOC_Processed = new JS_ProjAssist_WebSurroundingDocument_BOC(frmCC, this);
    structJS_ProjAssist_WebSurroundingDocument_BOC_Set = new JS_ProjAssist_WebSurroundingDocument_BOC_Set(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
    structJS_ProjAssist_WebFrameName_BOC_Set = new JS_ProjAssist_WebFrameName_BOC_Set(frmCC, this);
    structJS_ProjAssist_WebSectionDirectory_BOC_Set = new JS_ProjAssist_WebSection_BOC_Set(frmCC, this);
  }
  private void initialize_frame()
  {
    // The frame is shown before its size and content pane are set. setFramePosition then places it
    // after the content exists.
    setVisible(true);
    setSize(800, 600);
    setContentPane(get_pnl_Main());
    setFramePosition();
    // Mouse events on the selection table panel go to this frame, which acts as the listener.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  private void initialize_after_frame()
  {
    // Language-dependent texts are applied before mandatory marks, listener and borders are set on
    // the same elements.
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Known before the document listener is built: its constructor calls checkMandatory.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_LanguageCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_WebFrameName());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_WebSection());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_SurroundingDocumentFileName());
    structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener = new JS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener(this);
    // Attaches the single document listener to the elements under the content pane, so their edits
    // reach it.
    addListeners(getContentPane(), structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener);
    // Only the main panel is listed for processBorders on the next line.
    arrayJPanelBordersToBeColored = new JPanel[] {get_pnl_Main()};
    JSBS_GUIServices.processBorders(this);
    // Registers the frame as an open task under the code WSD. The returned ID is kept in
    // dblCC_TaskID for later updates of that entry.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "WSD", "");
    // Runs last, once the entry rules, the listener and the task ID exist.
    JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.processAfterConstruction(this);
  }

  private JComboBox combo_ProjectCode = null;
  protected JComboBox get_combo_ProjectCode()
  {
    // Each getter creates its component on the first call and returns that same instance
    // afterwards, so panel building and the handlers work on one component.
    if (combo_ProjectCode == null) combo_ProjectCode = named(new JComboBox(), "combo_ProjectCode");
    return combo_ProjectCode;
  }
  private JComboBox combo_LanguageCode = null;
  protected JComboBox get_combo_LanguageCode()
  {
    if (combo_LanguageCode == null) combo_LanguageCode = named(new JComboBox(), "combo_LanguageCode");
    return combo_LanguageCode;
  }
  private JComboBox combo_WebFrameName = null;
  protected JComboBox get_combo_WebFrameName()
  {
    if (combo_WebFrameName == null) combo_WebFrameName = named(new JComboBox(), "combo_WebFrameName");
    return combo_WebFrameName;
  }
  private JComboBox combo_WebSection = null;
  protected JComboBox get_combo_WebSection()
  {
    if (combo_WebSection == null) combo_WebSection = named(new JComboBox(), "combo_WebSection");
    return combo_WebSection;
  }
  private JTextField txt_SurroundingDocumentFileName = null;
  protected JTextField get_txt_SurroundingDocumentFileName()
  {
    if (txt_SurroundingDocumentFileName == null) txt_SurroundingDocumentFileName = named(new JTextField(), "txt_SurroundingDocumentFileName");
    return txt_SurroundingDocumentFileName;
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
  private JButton btn_SurroundingDocumentFileNameSelection = null;
  protected JButton get_btn_SurroundingDocumentFileNameSelection()
  {
    // Built only once; without the null check each call would create a new button and register
    // another action listener.
    if (btn_SurroundingDocumentFileNameSelection == null)
    {
      btn_SurroundingDocumentFileNameSelection = named(new JButton("btn_SurroundingDocumentFileNameSelection"), "btn_SurroundingDocumentFileNameSelection");
      // The action command equals the element name, and actionPerformed forwards it to the action
      // handler.
      btn_SurroundingDocumentFileNameSelection.setActionCommand("btn_SurroundingDocumentFileNameSelection");
      btn_SurroundingDocumentFileNameSelection.addActionListener(this);
    }
    return btn_SurroundingDocumentFileNameSelection;
  }

  public JPanel get_pnl_ListFields()
  {
    if (pnl_ListFields == null)
    {
      // The base class creates pnl_ListFields. The two selection rows are added only in the call
      // that found it null, so later calls don't add them again.
      super.get_pnl_ListFields();
      addRow(pnl_ListFields, 0, label("lbl_SelectProjectCode"), get_combo_SelectProjectCode(), null);
      addRow(pnl_ListFields, 1, label("lbl_SelectLanguageCode"), get_combo_SelectLanguageCode(), null);
    }
    return pnl_ListFields;
  }
  protected JPanel get_pnl_DetailFields()
  {
    if (pnl_DetailFields == null)
    {
      // Built here rather than in the base class. Rows 0 to 4 hold project, language, web frame,
      // section and the file name, and the file-name row also takes the selection button.
      pnl_DetailFields = named(new JPanel(new GridBagLayout()), "pnl_DetailFields");
      addRow(pnl_DetailFields, 0, label("lbl_ProjectCode"), get_combo_ProjectCode(), null);
      addRow(pnl_DetailFields, 1, label("lbl_LanguageCode"), get_combo_LanguageCode(), null);
      addRow(pnl_DetailFields, 2, label("lbl_WebFrameName"), get_combo_WebFrameName(), null);
      addRow(pnl_DetailFields, 3, label("lbl_WebSection"), get_combo_WebSection(), null);
      addRow(pnl_DetailFields, 4, label("lbl_SurroundingDocumentFileName"), get_txt_SurroundingDocumentFileName(),
             get_btn_SurroundingDocumentFileNameSelection());
    }
    return pnl_DetailFields;
  }

  public void windowClosing(WindowEvent e)
  {
    // The frame closes only through super.windowClosing, after unstored changes were dealt with.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // When checkForUnstoredChanges returns false the frame stays open, because closing was
    // switched off on the line above.
    if (JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.checkForUnstoredChanges(this)) super.windowClosing(e);
  }
  public void itemStateChanged(ItemEvent e)
  {
    structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener.itemStateChanged(e);
  }
  @Override
  public void columnMarginChanged(ChangeEvent e)
  {
    // The flag is read under this frame's lock. A caller that holds the same lock while filling
    // the table and setting the flag keeps those width changes from being stored.
    synchronized (this)
    {
      if (bolInhibitColumnMarginChangeStore) return;
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // Base-class handling runs first, then the commands of this frame in the action handler.
    super.actionPerformed(e);
    JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.handleEvent(this, e);
  }
}
