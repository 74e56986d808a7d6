/*
 * Keeps the common function-key frame's entry state in step with its fields. Each text change or
 * combo selection is checked, copied into the Processed business object when valid, and recorded
 * in one OK flag per entry. Text fields are told apart by their Document and combo boxes by their
 * component name. Both event paths end in setButtonStatus, which enables Store or Copy from the
 * flags and from comparing Processed with Read. The project combo boxes also refill a language
 * combo box, and choosing a selection language lists the business objects again.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

/**
 * Listener of the frame for the function keys common to all frames: copies each entry into the
 * Processed object and enables Store (changed entry) or Copy (unchanged entry).
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener
     extends JSBS_TaskFrame__DocumentListener
{
  /**
   * The frame whose fields, entry rules and business objects every handler here reads and writes.
   */
  private JS_ProjAssist_LanguageDependantFunctionKeyCommon frmTF;

  /**
   * Cached once so that anyUpdate can tell which field changed by comparing the event's document
   * by reference.
   */
  private Document doc_txt_ButtonName;
  private Document doc_txt_DisplayedKeyCode;
  private Document doc_txt_IconGraphicFileName;
  private Document doc_txt_WarningIconGraphicFileName;

  /**
   * One flag per entry field. setButtonStatus accepts the entry only when all seven are true.
   */
  private boolean bol_combo_ProjectCode_OK;
  private boolean bol_combo_LanguageCode_OK;
  private boolean bol_txt_ButtonName_OK;
  private boolean bol_combo_InternalKeyCode_OK;
  private boolean bol_txt_DisplayedKeyCode_OK;
  private boolean bol_txt_IconGraphicFileName_OK;
  private boolean bol_txt_WarningIconGraphicFileName_OK;

  /**
   * The flags are seeded from checkMandatory at construction time, so the frame must register its
   * mandatory elements before it builds this listener.
   */
  public JS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
  {
    super(parmTF);
    frmTF = parmTF;

    doc_txt_ButtonName = frmTF.get_txt_ButtonName().getDocument();
    doc_txt_DisplayedKeyCode = frmTF.get_txt_DisplayedKeyCode().getDocument();
    doc_txt_IconGraphicFileName = frmTF.get_txt_IconGraphicFileName().getDocument();
    doc_txt_WarningIconGraphicFileName = frmTF.get_txt_WarningIconGraphicFileName().getDocument();

    // A mandatory entry starts as not OK, the others as OK.
    bol_combo_ProjectCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
    bol_combo_LanguageCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_LanguageCode());
    bol_txt_ButtonName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_ButtonName());
    bol_combo_InternalKeyCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_InternalKeyCode());
    bol_txt_DisplayedKeyCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_DisplayedKeyCode());
    bol_txt_IconGraphicFileName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_IconGraphicFileName());
    bol_txt_WarningIconGraphicFileName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_WarningIconGraphicFileName());
  }

  // The checked text of the field, or null when it breaks the entry rules; colours the field.
  private String checkText(JTextField parmJTextField)
  {
    // strAuxString is a field inherited from the base listener, so the checked text is also left
    // there for the caller to copy into Processed.
    strAuxString = JSBS_GUIServices.getTextFromJTextField(parmJTextField, frmTF);
    // Recolours the field after reading, so its colour shows the outcome of the check just made.
    JSBS_GUIServices.setDefinedForegroundColor(parmJTextField, frmTF);
    return strAuxString;
  }

  @Override public void anyUpdate(DocumentEvent e)
  {
    // The base handling runs before the field checks below.
    super.anyUpdate(e);
    Document edoc = e.getDocument();

    if (edoc == doc_txt_ButtonName)
    {
      // An invalid entry only clears the flag and leaves the previous ButtonName in Processed; the
      // cleared flag alone keeps Store and Copy disabled.
      bol_txt_ButtonName_OK = checkText(frmTF.get_txt_ButtonName()) != null;
      if (bol_txt_ButtonName_OK) frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.ButtonName = strAuxString;
    }
    if (edoc == doc_txt_DisplayedKeyCode)
    {
      bol_txt_DisplayedKeyCode_OK = checkText(frmTF.get_txt_DisplayedKeyCode()) != null;
      if (bol_txt_DisplayedKeyCode_OK) frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.DisplayedKeyCode = strAuxString;
    }
    if (edoc == doc_txt_IconGraphicFileName)
    {
      bol_txt_IconGraphicFileName_OK = checkText(frmTF.get_txt_IconGraphicFileName()) != null;
      if (bol_txt_IconGraphicFileName_OK) frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.IconFileName = strAuxString;
    }
    // The warning icon has a field of its own; it does not overwrite the icon.
    if (edoc == doc_txt_WarningIconGraphicFileName)
    {
      bol_txt_WarningIconGraphicFileName_OK = checkText(frmTF.get_txt_WarningIconGraphicFileName()) != null;
      if (bol_txt_WarningIconGraphicFileName_OK) frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.WarningIconFileName = strAuxString;
    }
    // Runs for every document event, including one from a field that no branch above handles.
    setButtonStatus();
  }

  @Override public void itemStateChanged(ItemEvent e)
  {
    // Stays empty unless the event has a named source.
    String strEventSourceName = "";
    if (e.getItem() instanceof JComponent) strEventSourceName = ((JComponent) e.getItem()).getName();
    // For a combo box the item is the value; the name is taken from the box.
    if (e.getSource() instanceof JComboBox) strEventSourceName = ((JComboBox) e.getSource()).getName();
    // Only SELECTED events count; the DESELECTED event of the previous item is ignored.
    if (e.getStateChange() != ItemEvent.SELECTED) strEventSourceName = "";

    if (strEventSourceName.equals(frmTF.get_combo_ProjectCode().getName()))
    {
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
      bol_combo_ProjectCode_OK = strAuxString != null;
      if (bol_combo_ProjectCode_OK) frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.ProjectCode = strAuxString;
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_ProjectCode(), frmTF);
      // Refills the entry language box for the chosen project; strAuxString is passed even when it
      // is null, after the flag has been cleared.
      JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(), strAuxString);
    }
    if (strEventSourceName.equals(frmTF.get_combo_LanguageCode().getName()))
    {
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());
      bol_combo_LanguageCode_OK = strAuxString != null;
      if (bol_combo_LanguageCode_OK) frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.LanguageCode = strAuxString;
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_LanguageCode(), frmTF);
    }
    if (strEventSourceName.equals(frmTF.get_combo_InternalKeyCode().getName()))
    {
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_InternalKeyCode());
      bol_combo_InternalKeyCode_OK = strAuxString != null;
      if (bol_combo_InternalKeyCode_OK) frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.InternalKeyCode = strAuxString;
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_InternalKeyCode(), frmTF);
    }
    // Selection of the list: the project fills the languages, the language lists the keys.
    if (strEventSourceName.equals(frmTF.get_combo_SelectProjectCode().getName()))
    {
      // Kept in the frame, then used at once to fill the selection language box with that
      // project's languages.
      frmTF.str_Selection_ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectProjectCode());
      JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_SelectLanguageCode(), frmTF.str_Selection_ProjectCode);
    }
    if (strEventSourceName.equals(frmTF.get_combo_SelectLanguageCode().getName()))
    {
      // The criteria are gathered first, so that redisplayBOList lists the business objects for
      // the newly chosen language.
      JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.getSelectionCriteria(frmTF);
      JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.redisplayBOList(frmTF);
    }
    setButtonStatus();
  }

  public void setButtonStatus()
  {
    // The base class sets the selection buttons before Store and Copy are decided here.
    super.setButtonStatus_Selection();
    bolCompleteEntryOK = bol_combo_ProjectCode_OK && bol_combo_LanguageCode_OK && bol_txt_ButtonName_OK && bol_combo_InternalKeyCode_OK
                         && bol_txt_DisplayedKeyCode_OK && bol_txt_IconGraphicFileName_OK && bol_txt_WarningIconGraphicFileName_OK;
    // Store for a changed entry; Copy only while the entry is as it was read or stored.
    boolean bolDifferent = frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed);
    // Example: with all seven flags true and ButtonName edited after reading, bolDifferent is
    // true, so Store is on and Copy is off. Undoing the edit flips both, and any false flag turns
    // both off.
    frmTF.get_btn_Store().setEnabled(bolCompleteEntryOK && bolDifferent);
    frmTF.get_btn_Copy().setEnabled(bolCompleteEntryOK && !bolDifferent);
  }
}
