/*
 * Validates each entry of the content document frame as it changes and keeps the enabling of Store
 * and Copy up to date. Text changes arrive through anyUpdate, which finds the field by its
 * Document. Combo and check-box changes arrive through itemStateChanged, which finds the component
 * by name and may refill dependent combo boxes through the action handler. Both write valid values
 * into the frame's processed BO, keep one OK flag per checked field between events and end with
 * setButtonStatus. The inherited strAuxString and intAuxInteger are scratch values that each step
 * writes and reads at once.
 */
package belrovio.client;

import java.awt.event.ItemEvent;
import java.util.Objects;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;
import js_base.utilities.JSBS_FileAndDirectoryServices;

import belrovio.boc.JS_ProjAssist_WebContentDocument_BOC;

/**
 * Copies every valid entry of the content document frame into the processed BO, keeps one OK flag
 * per checked field, refills the dependent combo boxes through the action handler and enables
 * Store and Copy from the flags.
 */
public class JS_ProjAssist_WebContentDocumentDefinition__DocumentListener extends JSBS_TaskFrame__DocumentListener
{
  /**
   * The frame whose fields, BOs and buttons are read and changed.
   */
  private JS_ProjAssist_WebContentDocumentDefinition frmTF;
  /**
   * Fetched once in the constructor; anyUpdate compares the event's document with these by
   * reference to tell which field changed.
   */
  private Document doc_txt_ContentDocumentFileName, doc_txt_ToDoList, doc_txt_TimeInvolved,
                   doc_txt_DegreeOfCompletion, doc_txt_Priority;

  /**
   * Set in the constructor from the mandatory check, then kept up to date by the event handlers.
   */
  private boolean bol_combo_ProjectCode_OK, bol_combo_LanguageCode_OK, bol_combo_WebSection_OK,
                  bol_txt_ContentDocumentFileName_OK;
  // The number fields are not mandatory: they are OK until a text that is no number is entered.
  private boolean bol_txt_TimeInvolved_OK = true, bol_txt_DegreeOfCompletion_OK = true, bol_txt_Priority_OK = true;

  public JS_ProjAssist_WebContentDocumentDefinition__DocumentListener(JS_ProjAssist_WebContentDocumentDefinition parmTF)
  {
    super(parmTF);
    frmTF = parmTF;
    // The getters return the frame's existing components, so these are the documents the events
    // will come from.
    doc_txt_ContentDocumentFileName = frmTF.get_txt_ContentDocumentFileName().getDocument();
    doc_txt_ToDoList = frmTF.get_txt_ToDoList().getDocument();
    doc_txt_TimeInvolved = frmTF.get_txt_TimeInvolved().getDocument();
    doc_txt_DegreeOfCompletion = frmTF.get_txt_DegreeOfCompletion().getDocument();
    doc_txt_Priority = frmTF.get_txt_Priority().getDocument();
    // A mandatory field starts as not OK, so Store and Copy stay disabled until it gets a value.
    bol_combo_ProjectCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
    bol_combo_LanguageCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_LanguageCode());
    bol_combo_WebSection_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_WebSection());
    bol_txt_ContentDocumentFileName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_ContentDocumentFileName());
  }

  private JS_ProjAssist_WebContentDocument_BOC processed()
  {
    // Read from the frame on each call, so if the frame replaces its Processed object, the new one
    // is used from then on.
    return frmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed;
  }

  // The number of the field into the processed BO; null (no valid number) leaves it unchanged.
  private Integer number(JTextField parmField)
  {
    // The result is also left in intAuxInteger, which callers copy after their null check. For
    // example, "12" in TimeInvolved gives 12 and sets TimeInvolved to 12, while "abc" gives null,
    // clears the OK flag and keeps the last valid value.
    intAuxInteger = JSBS_GUIServices.getInteger(parmField, frmTF);
    return intAuxInteger;
  }

  public void anyUpdate(DocumentEvent e)
  {
    // The base listener handles the event first.
    super.anyUpdate(e);
    Document edoc = e.getDocument();

    if (edoc == doc_txt_ContentDocumentFileName)
    {
      // A null result leaves the stored name as it was but marks the field not OK.
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_ContentDocumentFileName(), frmTF);
      if (strAuxString != null) processed().DocumentDirectoryAndName = strAuxString;
      // The document has to exist.
      bol_txt_ContentDocumentFileName_OK = (strAuxString != null) && JSBS_FileAndDirectoryServices.isFileExisting(strAuxString);
      // The background shows at once whether the file exists.
      frmTF.get_txt_ContentDocumentFileName().setBackground(bol_txt_ContentDocumentFileName_OK
          ? frmTF.frmCC.structJSBS_UniversalParameters.clrNormalBackground : frmTF.frmCC.structJSBS_UniversalParameters.clrErrorBackground);
    }
    // The to-do list has no check: every change is copied.
    if (edoc == doc_txt_ToDoList) processed().ToDoList = JSBS_GUIServices.getTextFromJTextArea(frmTF.get_txt_ToDoList());
    if (edoc == doc_txt_TimeInvolved)
    {
      bol_txt_TimeInvolved_OK = (number(frmTF.get_txt_TimeInvolved()) != null);
      if (bol_txt_TimeInvolved_OK) processed().TimeInvolved = intAuxInteger;
    }
    if (edoc == doc_txt_DegreeOfCompletion)
    {
      bol_txt_DegreeOfCompletion_OK = (number(frmTF.get_txt_DegreeOfCompletion()) != null);
      if (bol_txt_DegreeOfCompletion_OK) processed().DegreeOfCompletion = intAuxInteger;
    }
    if (edoc == doc_txt_Priority)
    {
      bol_txt_Priority_OK = (number(frmTF.get_txt_Priority()) != null);
      if (bol_txt_Priority_OK) processed().Priority = intAuxInteger;
    }
    // Runs after any text change, whether or not the field is checked.
    setButtonStatus();
  }

  public void itemStateChanged(ItemEvent e)
  {
    String strEventSourceName = "";
    // For a check box the item is the box itself, so its name is taken.
    if (e.getItem() instanceof JComponent) strEventSourceName = ((JComponent) e.getItem()).getName();
    // For a combo box event the combo's own name counts.
    if (e.getSource() instanceof JComboBox) strEventSourceName = ((JComboBox) e.getSource()).getName();
    // A combo box change fires DESELECTED for the old item and SELECTED for the new one; only
    // SELECTED is acted on, apart from the lead check box.
    boolean bolSelected = (e.getStateChange() == ItemEvent.SELECTED);

    if (bolSelected && strEventSourceName.equals(frmTF.get_combo_ProjectCode().getName()))
    {
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
      bol_combo_ProjectCode_OK = (strAuxString != null);
      if (bol_combo_ProjectCode_OK) processed().ProjectCode = strAuxString;
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_ProjectCode(), frmTF);
      // The language codes are refilled for the new project, which is null if nothing is chosen;
      // then the sections are refilled.
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(), strAuxString);
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.fillWebSectionDirectory(frmTF);
    }
    if (bolSelected && strEventSourceName.equals(frmTF.get_combo_LanguageCode().getName()))
    {
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());
      bol_combo_LanguageCode_OK = (strAuxString != null);
      if (bol_combo_LanguageCode_OK) processed().LanguageCode = strAuxString;
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_LanguageCode(), frmTF);
      // The lead can only be in another language.
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.fillLanguageCodesForLead(frmTF);
    }
    if (bolSelected && strEventSourceName.equals(frmTF.get_combo_WebSection().getName()))
    {
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_WebSection());
      bol_combo_WebSection_OK = (strAuxString != null);
      if (bol_combo_WebSection_OK) processed().WebSectionDirectory = strAuxString;
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_WebSection(), frmTF);
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.fillLeadDocument(frmTF);
    }
    if (bolSelected && strEventSourceName.equals(frmTF.get_combo_LeadLanguageCode().getName()))
    {
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.fillLeadDocument(frmTF);
    }
    // Both states: a leading document has no lead, a translation chooses one.
    if (strEventSourceName.equals(frmTF.get_chk_LeadDocument().getName()))
    {
      frmTF.get_combo_LeadLanguageCode().setEnabled(!frmTF.get_chk_LeadDocument().isSelected());
      frmTF.get_combo_LeadContentDocumentFileName().setEnabled(!frmTF.get_chk_LeadDocument().isSelected());
    }
    if (bolSelected && strEventSourceName.equals(frmTF.get_combo_SelectProjectCode().getName()))
    {
      // The selection combos leave the processed BO alone and form a chain: a project refills the
      // languages, a language refills the sections, and a section refreshes the list.
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_SelectLanguageCode(),
          JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectProjectCode()));
    }
    if (bolSelected && strEventSourceName.equals(frmTF.get_combo_SelectLanguageCode().getName()))
    {
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.fillSelectWebSectionDirectory(frmTF);
    }
    if (bolSelected && strEventSourceName.equals(frmTF.get_combo_SelectWebSectionDirectory().getName()))
    {
      // The criteria are taken from the combos before the list is redisplayed, so the list shows
      // the new choice.
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.getSelectionCriteria(frmTF);
      JS_ProjAssist_WebContentDocumentDefinition__ActionHandler.redisplayBOList(frmTF);
    }

    // The lead follows the box and the lead combos, also after they were refilled.
    boolean bolLead = frmTF.get_chk_LeadDocument().isSelected();
    // Runs after every item event. A checked box or an empty lead combo gives "" here; for
    // example, a translation with no lead file chosen gets LeadDocumentDirectoryAndName "", which
    // checkEntriesOK rejects.
    processed().LeadLanguageCode = bolLead ? "" : Objects.toString(JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LeadLanguageCode()), "");
    processed().LeadDocumentDirectoryAndName = bolLead ? "" : Objects.toString(JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LeadContentDocumentFileName()), "");
    setButtonStatus();
  }

  /**
   * Example: with every flag true, a checked box passes, while an unchecked box passes only with a
   * lead file name of at least one character.
   */
  private void checkEntriesOK()
  {
    // A translation needs its leading document.
    bolCompleteEntryOK = bol_combo_ProjectCode_OK && bol_combo_LanguageCode_OK && bol_combo_WebSection_OK
        && bol_txt_ContentDocumentFileName_OK && bol_txt_TimeInvolved_OK && bol_txt_DegreeOfCompletion_OK && bol_txt_Priority_OK
        && (frmTF.get_chk_LeadDocument().isSelected() || processed().LeadDocumentDirectoryAndName.length() > 0);
  }

  /** Store is enabled for a complete entry that differs from the record as read, Copy for one that does not. */
  public void setButtonStatus()
  {
    // The base listener sets its buttons first; the checks below then set Store and Copy.
    super.setButtonStatus_Selection();
    checkEntriesOK();
    boolean bolDifferent = frmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.isDifferent(processed());
    frmTF.get_btn_Store().setEnabled(bolCompleteEntryOK && bolDifferent);
    frmTF.get_btn_Copy().setEnabled(bolCompleteEntryOK && !bolDifferent);
  }
}
