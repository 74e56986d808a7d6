/*
 * Builds and runs the task frame for web sections. The constructor passes the command center's
 * three parameter texts to the base frame and runs the three setup phases in order.
 * Business-object holders come first, then the shown and laid-out frame. Last come the texts, the
 * mandatory fields, the document listener, the borders, the registration with the command center
 * and the action handler's start. Item events go to the document listener, action events go to the
 * base frame and then the action handler, and the window closes only after the unstored-changes
 * check.
 */
package belrovio.client;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSection_BOC;
import belrovio.boc.JS_ProjAssist_WebSection_BOC_Set;

import static belrovio.client.JS_ProjAssist_GUIServices.*;

/**
 * Task frame for maintaining the web sections of a project, keyed by project code and section
 * directory. The list shows the sections of the project chosen in the detail area when the
 * frame opens or List is clicked.
 */
public class JS_ProjAssist_WebSectionDefinition extends JSBS_TaskFrame
{
  /**
   * Supplies the parameters, is used to build every business object for this frame, and hands out
   * the task ID.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  protected JS_ProjAssist_WebSectionDefinition__DocumentListener structJS_ProjAssist_WebSectionDefinition__DocumentListener;
  // Read holds the record as read or stored, Processed the values being edited.
  protected JS_ProjAssist_WebSection_BOC structJS_ProjAssist_WebSection_BOC_Read,
                                         structJS_ProjAssist_WebSection_BOC_Processed;
  /**
   * The sections shown in the list.
   */
  protected JS_ProjAssist_WebSection_BOC_Set structJS_ProjAssist_WebSection_BOC_Set;
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
  // The project whose sections are listed.
  protected String str_Selection_ProjectCode = "";

  public JS_ProjAssist_WebSectionDefinition(JS_ProjAssist_CommandCenter parmCC)
  {
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    frmCC = parmCC;
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  /**
   * Runs before the frame is built, so the listener and the action handler find every holder in
   * place.
   */
  private void initialize_before_frame()
  {
    structJS_ProjAssist_WebSection_BOC_Read = new JS_ProjAssist_WebSection_BOC(frmCC, this);
    structJS_ProjAssist_WebSection_BOC_Processed = new JS_ProjAssist_WebSection_BOC(frmCC, this);
    structJS_ProjAssist_WebSection_BOC_Set = new JS_ProjAssist_WebSection_BOC_Set(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
  }
  private void initialize_frame()
  {
    setVisible(true);
    setSize(700, 500);
    setContentPane(get_pnl_Main());
    setFramePosition();
    // The frame itself receives mouse clicks on the list table.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  private void initialize_after_frame()
  {
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Known before the document listener is built: its constructor calls checkMandatory.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_SectionDirectory());
    structJS_ProjAssist_WebSectionDefinition__DocumentListener = new JS_ProjAssist_WebSectionDefinition__DocumentListener(this);
    // From here on, every edit in the content pane reaches the document listener.
    addListeners(getContentPane(), structJS_ProjAssist_WebSectionDefinition__DocumentListener);
    arrayJPanelBordersToBeColored = new JPanel[] {get_pnl_Main()};
    JSBS_GUIServices.processBorders(this);
    // Registered under the code WS; the returned ID goes to dblCC_TaskID.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "WS", "");
    // Last step, once all components and listeners exist.
    JS_ProjAssist_WebSectionDefinition__ActionHandler.processAfterConstruction(this);
  }

  /**
   * Each getter makes its component once, names it through named and returns the same instance
   * afterwards; the listener tells components apart by these names.
   */
  private JComboBox combo_ProjectCode = null;
  protected JComboBox get_combo_ProjectCode()
  {
    if (combo_ProjectCode == null) combo_ProjectCode = named(new JComboBox(), "combo_ProjectCode");
    return combo_ProjectCode;
  }
  private JTextField txt_SectionDirectory = null;
  protected JTextField get_txt_SectionDirectory()
  {
    if (txt_SectionDirectory == null) txt_SectionDirectory = named(new JTextField(), "txt_SectionDirectory");
    return txt_SectionDirectory;
  }
  private JTextField txt_SectionDescription = null;
  protected JTextField get_txt_SectionDescription()
  {
    if (txt_SectionDescription == null) txt_SectionDescription = named(new JTextField(), "txt_SectionDescription");
    return txt_SectionDescription;
  }

  /**
   * Three rows, top to bottom; no row has a third part.
   */
  protected JPanel get_pnl_DetailFields()
  {
    if (pnl_DetailFields == null)
    {
      pnl_DetailFields = named(new JPanel(new GridBagLayout()), "pnl_DetailFields");
      addRow(pnl_DetailFields, 0, label("lbl_ProjectCode"), get_combo_ProjectCode(), null);
      addRow(pnl_DetailFields, 1, label("lbl_SectionDirectory"), get_txt_SectionDirectory(), null);
      addRow(pnl_DetailFields, 2, label("lbl_SectionDescription"), get_txt_SectionDescription(), null);
    }
    return pnl_DetailFields;
  }

  public void windowClosing(WindowEvent e)
  {
    // The frame closes only through super.windowClosing, after unstored changes were dealt with.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // If checkForUnstoredChanges returns false, the frame stays open.
    if (JS_ProjAssist_WebSectionDefinition__ActionHandler.checkForUnstoredChanges(this)) super.windowClosing(e);
  }
  public void itemStateChanged(ItemEvent e)
  {
    structJS_ProjAssist_WebSectionDefinition__DocumentListener.itemStateChanged(e);
  }
  @Override
  public void columnMarginChanged(ChangeEvent e)
  {
    synchronized (this)
    {
      // Read under the frame's lock; while the flag is true, column width changes are not passed
      // to the base frame.
      if (bolInhibitColumnMarginChangeStore) return;
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The base frame acts on the event first, then the action handler.
    super.actionPerformed(e);
    JS_ProjAssist_WebSectionDefinition__ActionHandler.handleEvent(this, e);
  }
}
