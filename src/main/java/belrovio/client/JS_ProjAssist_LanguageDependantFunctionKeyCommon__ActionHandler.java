package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.frame.JSBS_UnstoredChangesDialog;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Static handlers of the frame for the function keys common to all frames (blank FrameClassName);
 * all state lives in parmTF. Read holds the key as last read or stored, Processed the values being
 * edited; the list shows the keys of the project and language chosen in the selection combos.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler
{
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler";
  // The keys offered for binding: the function keys of the keyboard.
  private static String[] arrayInternalKeyCodes = {"F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "F11", "F12"};

protected static void handleEvent(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, ActionEvent parmActionEvent)
{
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_Store")) store(parmTF);
  if (cmd.equals("btn_Copy")) copy(parmTF);
  if (cmd.equals("btn_Next")) getNext(parmTF);
  if (cmd.equals("btn_Previous")) getPrevious(parmTF);
  if (cmd.equals("btn_Get")) getForUpdate(parmTF);
  if (cmd.equals("btn_Delete")) processDeactivate(parmTF);
  if (cmd.equals("btn_ListBO"))
  {
    getSelectionCriteria(parmTF);
    redisplayBOList(parmTF);
  }
  if (cmd.equals("btn_IconGraphicFileNameSelection")) processSelectIconFile(parmTF, parmTF.get_txt_IconGraphicFileName());
  if (cmd.equals("btn_WarningIconGraphicFileNameSelection")) processSelectIconFile(parmTF, parmTF.get_txt_WarningIconGraphicFileName());
}


// A selection that is not made counts as "".
protected static void getSelectionCriteria(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  parmTF.str_Selection_ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_SelectProjectCode());
  if (parmTF.str_Selection_ProjectCode == null) parmTF.str_Selection_ProjectCode = "";
  parmTF.str_Selection_LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_SelectLanguageCode());
  if (parmTF.str_Selection_LanguageCode == null) parmTF.str_Selection_LanguageCode = "";
}


protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  // Filling the project combos selects their first entry; the document listener then fills the
  // language combos and lists the keys of the selection.
  fillProjectCodes(parmTF, parmTF.get_combo_ProjectCode());
  fillProjectCodes(parmTF, parmTF.get_combo_SelectProjectCode());
  for (String strKeyCode : arrayInternalKeyCodes) parmTF.get_combo_InternalKeyCode().addItem(strKeyCode);

  processCCParameter(parmTF);

  // The values of the empty entry count as unchanged.
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed);
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener.setButtonStatus();

  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
  parmTF.get_btn_Print().setEnabled(false);
}


// Parameter 1 (project code) and 2 (language code) preset the selection and the entry.
private static void processCCParameter(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  if (parmTF.strCCParameter1.length() > 0)
  {
    JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_SelectProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);
    JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_ProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);
  }
  if (parmTF.strCCParameter2.length() > 0)
  {
    JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_SelectLanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);
    JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_LanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);
  }
}


private static void setToGUI(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  // Displays Read; the document listener copies what is shown into Processed.
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.setToGUI(parmTF.get_combo_ProjectCode(),
                                                                           parmTF.get_combo_LanguageCode(),
                                                                           null,
                                                                           parmTF.get_txt_ButtonName(),
                                                                           parmTF.get_combo_InternalKeyCode(),
                                                                           parmTF.get_txt_DisplayedKeyCode(),
                                                                           parmTF.get_txt_IconGraphicFileName(),
                                                                           parmTF.get_txt_WarningIconGraphicFileName());
  // The key fields are locked while a stored key is shown; copy unlocks them.
  setKeyEnabled(parmTF, false);
  parmTF.frmCC.updateOpenTaskFrame(parmTF.dblCC_TaskID, parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.ProjectCode
                                   + " / " + parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.LanguageCode);
}


private static void setKeyEnabled(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, boolean parmEnabled)
{
  parmTF.get_combo_ProjectCode().setEnabled(parmEnabled);
  parmTF.get_combo_LanguageCode().setEnabled(parmEnabled);
  parmTF.get_txt_ButtonName().setEnabled(parmEnabled);
}


protected static void redisplayBOList(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.selectByProjectCode_LanguageCode_FrameClassName(parmTF.str_Selection_ProjectCode, parmTF.str_Selection_LanguageCode, "");
  // Status 2 (nothing found) is not an error; an empty list is displayed.
  switch (parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusCode)
  {
    case 0:
    case 2:
      break;
    default:
      parmTF.handleErrorEvent(CONST_ClassName, "redisplay_DBError", Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusMsg);
  }

  synchronized(parmTF)
  {
    // Column width changes caused by filling the table are not stored as the user's own widths.
    parmTF.bolInhibitColumnMarginChangeStore = true;
    parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.setToGUI(parmTF.get_pnl_SelectionListTable(), parmTF.structJSBS_FramePosition_BOC.ColumnWidthArray01);
    parmTF.bolInhibitColumnMarginChangeStore = false;
  }

  int intListSize = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.vecRecordSet.size();
  parmTF.structJSBS_EntryRules.setEntryRuleValues(parmTF.get_txt_Selection().getName(), null, 1, intListSize, null, null, null, null);
  // Writing back the text checks the entry against the new range; a single row is preselected.
  parmTF.get_txt_Selection().setText((intListSize == 1) ? "1" : parmTF.get_txt_Selection().getText());
  parmTF.get_txt_Selection().requestFocusInWindow();
}


private static void getFromGUI(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.getFromGUI(parmTF.get_combo_ProjectCode(),
                                                                                  parmTF.get_combo_LanguageCode(),
                                                                                  null,
                                                                                  parmTF.get_txt_ButtonName(),
                                                                                  parmTF.get_combo_InternalKeyCode(),
                                                                                  parmTF.get_txt_DisplayedKeyCode(),
                                                                                  parmTF.get_txt_IconGraphicFileName(),
                                                                                  parmTF.get_txt_WarningIconGraphicFileName());
}


protected static void store(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  getFromGUI(parmTF);
  JS_ProjAssist_LanguageDependantFunctionKey_BOC bocProcessed = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed;
  bocProcessed.store();
  switch (bocProcessed.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bocProcessed);
      setToGUI(parmTF);
      break;
    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "store_NotFound", bocProcessed.ProjectCode, bocProcessed.LanguageCode, bocProcessed.ButtonName);
      break;
    case 3:
      parmTF.handleErrorEvent(CONST_ClassName, "DupKey", bocProcessed.ProjectCode, bocProcessed.LanguageCode, bocProcessed.ButtonName);
      break;
    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "store_ChangedInbetween", bocProcessed.ChangedBy);
      break;
    default:
      parmTF.handleErrorEvent(CONST_ClassName, "store_DBError", Integer.toString(bocProcessed.StatusCode), bocProcessed.StatusMsg);
  }
  redisplayBOList(parmTF);
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener.setButtonStatus();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


protected static void copy(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  setKeyEnabled(parmTF, true);
  JSBS_GUIServices.reverseColors(parmTF.get_txt_ButtonName());
  parmTF.get_txt_ButtonName().requestFocusInWindow();

  getFromGUI(parmTF);
  // Zeroed IDs make the copy a new key when it is stored; it counts as unchanged until edited.
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.DataSetID = 0;
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.ObjectID = 0;
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed);

  parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener.setButtonStatus();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Store());
}


private static void getNext(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  getNeighbour(parmTF, true);
}
private static void getPrevious(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  getNeighbour(parmTF, false);
}
// The next or previous common key after the one in Read; nothing found leaves Read as it was.
private static void getNeighbour(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, boolean parmNext)
{
  if (checkForUnstoredChanges(parmTF) == false) return;

  JS_ProjAssist_LanguageDependantFunctionKey_BOC bocRead = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read;
  if (parmNext) bocRead.selectNext(bocRead.ProjectCode, bocRead.LanguageCode, "", bocRead.ButtonName);
  else bocRead.selectPrevious(bocRead.ProjectCode, bocRead.LanguageCode, "", bocRead.ButtonName);
  showRead(parmTF, parmNext ? "NoNext" : "NoPrevious", parmNext ? "selectNext_DBError" : "selectPrevious_DBError");
}
// Shows the key just read into Read, or reports that none was found or the database error.
private static void showRead(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, String parmNotFoundCode, String parmDBErrorCode)
{
  JS_ProjAssist_LanguageDependantFunctionKey_BOC bocRead = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read;
  switch (bocRead.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bocRead);
      setToGUI(parmTF);
      break;
    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, parmNotFoundCode);
      break;
    default:
      parmTF.handleErrorEvent(CONST_ClassName, parmDBErrorCode, Integer.toString(bocRead.StatusCode), bocRead.StatusMsg);
  }
}


protected static void getForUpdate(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  if (checkForUnstoredChanges(parmTF) == false) return;

  // The selection field is 1-based, the list 0-based.
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;
  JS_ProjAssist_LanguageDependantFunctionKey_BO structBO = (JS_ProjAssist_LanguageDependantFunctionKey_BO) parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.vecRecordSet.elementAt(intSelectedRow.intValue() - 1);

  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.selectByUserKnownKey(structBO.ProjectCode, structBO.LanguageCode, "", structBO.ButtonName);
  showRead(parmTF, "getForUpdate_NotFound", "getForUpdate_DBError");
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


protected static void processDeactivate(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;

  // A separate BOC, so Read and Processed stay untouched unless the shown key is deactivated.
  JS_ProjAssist_LanguageDependantFunctionKey_BOC structBOC = new JS_ProjAssist_LanguageDependantFunctionKey_BOC(parmTF.frmCC, parmTF);
  structBOC.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO((JS_ProjAssist_LanguageDependantFunctionKey_BO) parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.vecRecordSet.elementAt(intSelectedRow.intValue() - 1));
  structBOC.deactivate();
  switch (structBOC.StatusCode)
  {
    case 0:
      redisplayBOList(parmTF);
      if (structBOC.ObjectID == parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.ObjectID)
      {
        // The shown key is cleared; what the cleared entry shows counts as unchanged.
        parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read = new JS_ProjAssist_LanguageDependantFunctionKey_BOC(parmTF.frmCC, parmTF);
        parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read);
        setToGUI(parmTF);
        setKeyEnabled(parmTF, true);
        parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed);
        parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener.setButtonStatus();
      }
      break;
    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_NotFound");
      break;
    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_ChangedInbetween");
      break;
    default:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_DBError", Integer.toString(structBOC.StatusCode), structBOC.StatusMsg);
  }
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


protected static boolean checkForUnstoredChanges(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  if (!parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.isDifferent(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read)) return true;

  // The dialog offers Store only when the entry is complete.
  JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog(parmTF, parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener.bolCompleteEntryOK);
  String strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;
  dlgJSBS_UnstoredChangesDialog.dispose();
  if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE) == 0)
  {
    store(parmTF);
    return true;
  }
  // Discard continues; Back or closing the dialog stays with the entry.
  return strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_DISCARD) == 0;
}


protected static void fillProjectCodes(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, JComboBox parmJComboBox)
{
  parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
  setProjectSetToJComboBox(parmTF, CONST_ClassName, "fillProjectCodes_DBError", parmTF.structJS_ProjAssist_Project_BOC_Set, parmJComboBox, "ProjectCode");
}


protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, JComboBox parmJComboBox, String parmProjectCode)
{
  parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(parmProjectCode);
  setProjectSetToJComboBox(parmTF, CONST_ClassName, "fillLanguageCodes_DBError", parmTF.structJS_ProjAssist_Project_BOC_Set, parmJComboBox, "LanguageCode");
}


// Fills the combo with a column of the project set just selected; status 2 (none) is no error.
protected static void setProjectSetToJComboBox(JSBS_TaskFrame parmTF, String parmClassName, String parmErrorCode,
                                               JS_ProjAssist_Project_BOC_Set parmSet, JComboBox parmJComboBox, String parmColumn)
{
  if (parmSet.StatusCode != 0 && parmSet.StatusCode != 2)
    parmTF.handleErrorEvent(parmClassName, parmErrorCode, Integer.toString(parmSet.StatusCode), parmSet.StatusMsg);
  JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmSet.vecRawDisplayData, new String[] {parmColumn});
}


// The chosen graphic file goes into the given field with its full path; cancel leaves it unchanged.
private static void processSelectIconFile(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, JTextField parmJTextField)
{
  String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler*FD_TitleBar");
  FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
  File fileIcon = new File(parmJTextField.getText().trim());
  if (fileIcon.getParent() != null) fd.setDirectory(fileIcon.getParent());
  fd.setVisible(true);
  if (fd.getFile() != null) parmJTextField.setText(new File(fd.getDirectory(), fd.getFile()).getPath());
}

}
