/*
 * Builds the DKII task frame, which imports function keys from a file. The user chooses a file,
 * picks one of its frames, and sees its keys listed against a frame of a project and language in
 * the database. Unlike DKI, it has no Read object and closing never checks for unstored changes.
 * Item events and list selections both go to the document listener, which sets the Import button,
 * and actions go to the action handler. Construction follows the same three steps, with the file
 * name as the only mandatory entry.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_GUIServices.button;
import static belrovio.client.JS_ProjAssist_GUIServices.named;
import static belrovio.client.JS_ProjAssist_GUIServices.place;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.xml.JSBS_XML_FunctionKeys;

import belrovio.boc.JS_ProjAssist_LanguageDependantFrame_BOC_Set;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame DKII: imports the function keys of one frame class from a function-key file. The
 * frame chosen in the file lists its keys; those already stored for the frame chosen of the
 * project and language are shown with "->", the others are marked for Import.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport extends JSBS_TaskFrame implements ListSelectionListener
{
  /**
   * The command center that opened the frame. It supplies the start parameters and registers the
   * task.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  protected JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener
      structJS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener;
  /**
   * Only a Processed object exists here; there is no Read copy to compare it with.
   */
  protected JS_ProjAssist_LanguageDependantFunctionKey_BOC structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed;
  protected JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
  protected JS_ProjAssist_LanguageDependantFrame_BOC_Set structJS_ProjAssist_LanguageDependantFrame_BOC_Set;
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
  // Null until a file is chosen.
  protected JSBS_XML_FunctionKeys structJSBS_XML_FunctionKeys_Import;

  private JButton btn_SelectFile, btn_Import;
  private JLabel lbl_FileName, lbl_FramesInFile, lbl_ProjectCode, lbl_LanguageCode, lbl_FramesInDB, lbl_Explanation;
  private JTextField txt_FileName;
  private JComboBox combo_FramesInFile, combo_ProjectCode, combo_LanguageCode, combo_FramesInDB;
  /**
   * Lists the keys of the frame chosen in the file.
   */
  private JList list_ElementInFrame;
  private JScrollPane pnl_ElementInFrame;

  public JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport(JS_ProjAssist_CommandCenter parmCC)
  {
    // The command center's three parameter texts are passed as they stand at construction.
    super(parmCC, parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    frmCC = parmCC;
    // Same order as DKI: business objects, then the visible frame, then the listener and handler.
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  private void initialize_before_frame()
  {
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
  }
  private void initialize_after_frame()
  {
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Registered before the listener is built. Because the file name is the only mandatory entry,
    // the frame starts with its one required entry missing.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_FileName());
    structJS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener
        = new JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener(this);
    addListeners(getContentPane(), structJS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener);
    arrayJPanelBordersToBeColored = new JPanel[] {get_pnl_Main()};
    JSBS_GUIServices.processBorders(this);
    // The command center lists this frame under the code DKII, and the returned task ID is kept.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "DKII", "");
    // Runs last, once the listener and the registration are in place.
    JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler.processAfterConstruction(this);
  }

  protected JButton get_btn_SelectFile() { if (btn_SelectFile == null) btn_SelectFile = button(this, "btn_SelectFile"); return btn_SelectFile; }
  protected JButton get_btn_Import() { if (btn_Import == null) btn_Import = button(this, "btn_Import"); return btn_Import; }
  protected JLabel get_lbl_FileName() { if (lbl_FileName == null) lbl_FileName = named(new JLabel(), "lbl_FileName"); return lbl_FileName; }
  protected JLabel get_lbl_FramesInFile() { if (lbl_FramesInFile == null) lbl_FramesInFile = named(new JLabel(), "lbl_FramesInFile"); return lbl_FramesInFile; }
  protected JLabel get_lbl_ProjectCode() { if (lbl_ProjectCode == null) lbl_ProjectCode = named(new JLabel(), "lbl_ProjectCode"); return lbl_ProjectCode; }
  protected JLabel get_lbl_LanguageCode() { if (lbl_LanguageCode == null) lbl_LanguageCode = named(new JLabel(), "lbl_LanguageCode"); return lbl_LanguageCode; }
  protected JLabel get_lbl_FramesInDB() { if (lbl_FramesInDB == null) lbl_FramesInDB = named(new JLabel(), "lbl_FramesInDB"); return lbl_FramesInDB; }
  protected JLabel get_lbl_Explanation() { if (lbl_Explanation == null) lbl_Explanation = named(new JLabel(), "lbl_Explanation"); return lbl_Explanation; }
  protected JTextField get_txt_FileName()
  {
    // The field is created and made read-only once, on the first call.
    if (txt_FileName == null)
    {
      txt_FileName = named(new JTextField(), "txt_FileName");
      // Filled only by the file dialog.
      txt_FileName.setEditable(false);
    }
    return txt_FileName;
  }
  protected JComboBox get_combo_FramesInFile() { if (combo_FramesInFile == null) combo_FramesInFile = named(new JComboBox(), "combo_FramesInFile"); return combo_FramesInFile; }
  protected JComboBox get_combo_ProjectCode() { if (combo_ProjectCode == null) combo_ProjectCode = named(new JComboBox(), "combo_ProjectCode"); return combo_ProjectCode; }
  protected JComboBox get_combo_LanguageCode() { if (combo_LanguageCode == null) combo_LanguageCode = named(new JComboBox(), "combo_LanguageCode"); return combo_LanguageCode; }
  protected JComboBox get_combo_FramesInDB() { if (combo_FramesInDB == null) combo_FramesInDB = named(new JComboBox(), "combo_FramesInDB"); return combo_FramesInDB; }
  protected JList get_list_ElementInFrame()
  {
    // The selection listener is added inside the null check, so it is registered only once however
    // often the getter is called.
    if (list_ElementInFrame == null)
    {
      list_ElementInFrame = named(new JList(), "list_ElementInFrame");
      // The user's own marking re-evaluates the Import button.
      list_ElementInFrame.addListSelectionListener(this);
    }
    return list_ElementInFrame;
  }
  protected JScrollPane get_pnl_ElementInFrame()
  {
    // The scroll pane wraps the list taken from its getter, so both refer to the same list.
    if (pnl_ElementInFrame == null) pnl_ElementInFrame = named(new JScrollPane(get_list_ElementInFrame()), "pnl_ElementInFrame");
    return pnl_ElementInFrame;
  }

  // File side in column 0, database side in column 1; the keys of the frame, explanation and Import below both.
  protected JPanel get_pnl_Maintain()
  {
    // Built here on a new GridBagLayout panel rather than through the base getter, and filled only
    // on the first call.
    if (pnl_Maintain == null)
    {
      pnl_Maintain = named(new JPanel(new GridBagLayout()), "pnl_Maintain");
      // Two rows high, beside the project label and the project combo box.
      place(pnl_Maintain, get_btn_SelectFile(), 0, 0, 1, 2, 0D);
      place(pnl_Maintain, get_lbl_ProjectCode(), 1, 0, 1, 1, 0D);
      place(pnl_Maintain, get_combo_ProjectCode(), 1, 1, 1, 1, 0D);
      place(pnl_Maintain, get_lbl_FileName(), 0, 2, 1, 1, 0D);
      place(pnl_Maintain, get_lbl_LanguageCode(), 1, 2, 1, 1, 0D);
      place(pnl_Maintain, get_txt_FileName(), 0, 3, 1, 1, 0D);
      place(pnl_Maintain, get_combo_LanguageCode(), 1, 3, 1, 1, 0D);
      place(pnl_Maintain, get_lbl_FramesInFile(), 0, 4, 1, 1, 0D);
      place(pnl_Maintain, get_lbl_FramesInDB(), 1, 4, 1, 1, 0D);
      place(pnl_Maintain, get_combo_FramesInFile(), 0, 5, 1, 1, 0D);
      place(pnl_Maintain, get_combo_FramesInDB(), 1, 5, 1, 1, 0D);
      // The only placement with a non-zero last argument; it spans both columns.
      place(pnl_Maintain, get_pnl_ElementInFrame(), 0, 6, 2, 1, 1D);
      place(pnl_Maintain, get_lbl_Explanation(), 0, 7, 2, 1, 0D);
      // Import spans both columns and sits below the explanation.
      place(pnl_Maintain, get_btn_Import(), 0, 8, 2, 1, 0D);
    }
    return pnl_Maintain;
  }

  public void windowClosing(WindowEvent e)
  {
    // No unstored changes to check; the base closes the frame.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // Unlike DKI, super.windowClosing runs every time, with no check first.
    super.windowClosing(e);
  }
  public void itemStateChanged(ItemEvent e)
  {
    // Item events are handled by the document listener.
    structJS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener.itemStateChanged(e);
  }
  public void columnMarginChanged(ChangeEvent e)
  {
    synchronized (this)
    {
      // Locks on the frame. While bolInhibitColumnMarginChangeStore is set, the base handling is
      // skipped.
      if (bolInhibitColumnMarginChangeStore) return;
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The base handling runs before the frame's own action handler.
    super.actionPerformed(e);
    JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler.handleEvent(this, e);
  }
  public void valueChanged(ListSelectionEvent e)
  {
    // Called for every selection event, including those fired while the user is still dragging, so
    // the Import button follows each change of marking.
    structJS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener.setButtonStatus_Import();
  }
}
