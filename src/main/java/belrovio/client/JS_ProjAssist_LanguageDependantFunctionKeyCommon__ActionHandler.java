package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.frame.JSBS_TaskFrame__DocumentListener;
import js_base.frame.JSBS_UnstoredChangesDialog;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Static handlers of the frame for the function keys common to all frames (blank FrameClassName).
 * The maintenance steps work on the Parts of a function-key frame, so the frame for the keys of one
 * frame class (DKI) shares them. Read holds the key as last read or stored, Processed the values
 * being edited; the list shows the keys of the selection.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler
{
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler";
  // The keys offered for binding: the function keys of the keyboard.
  private static String[] arrayInternalKeyCodes = {"F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "F11", "F12"};

  // What the steps use of a function-key frame; combo_FrameClassName is null for the common keys.
  protected static class Parts
  {
    JSBS_TaskFrame frm;
    JS_ProjAssist_CommandCenter frmCC;
    String strClassName;
    JS_ProjAssist_LanguageDependantFunctionKey_BOC bocRead, bocProcessed;
    JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set bocSet;
    JS_ProjAssist_Project_BOC_Set bocProjectSet;
    JSBS_TaskFrame__DocumentListener dl;
    // The frame's own steps: the listener's button status, reading the selection, showing the list.
    Runnable setButtonStatus, getSelectionCriteria, redisplayBOList;
    JComboBox combo_ProjectCode, combo_LanguageCode, combo_FrameClassName, combo_InternalKeyCode,
              combo_SelectProjectCode, combo_SelectLanguageCode;
    JTextField txt_ButtonName, txt_DisplayedKeyCode, txt_IconGraphicFileName, txt_WarningIconGraphicFileName;
  }

private static Parts parts(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  Parts p = new Parts();
  p.frm = parmTF;
  p.frmCC = parmTF.frmCC;
  p.strClassName = CONST_ClassName;
  p.bocRead = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read;
  p.bocProcessed = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed;
  p.bocSet = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
  p.bocProjectSet = parmTF.structJS_ProjAssist_Project_BOC_Set;
  p.dl = parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener;
  p.setButtonStatus = () -> parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener.setButtonStatus();
  p.getSelectionCriteria = () -> getSelectionCriteria(parmTF);
  p.redisplayBOList = () -> redisplayBOList(parmTF);
  p.combo_ProjectCode = parmTF.get_combo_ProjectCode();
  p.combo_LanguageCode = parmTF.get_combo_LanguageCode();
  p.combo_InternalKeyCode = parmTF.get_combo_InternalKeyCode();
  p.combo_SelectProjectCode = parmTF.get_combo_SelectProjectCode();
  p.combo_SelectLanguageCode = parmTF.get_combo_SelectLanguageCode();
  p.txt_ButtonName = parmTF.get_txt_ButtonName();
  p.txt_DisplayedKeyCode = parmTF.get_txt_DisplayedKeyCode();
  p.txt_IconGraphicFileName = parmTF.get_txt_IconGraphicFileName();
  p.txt_WarningIconGraphicFileName = parmTF.get_txt_WarningIconGraphicFileName();
  return p;
}


protected static void handleEvent(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, ActionEvent parmActionEvent)
{
  handleEvent(parts(parmTF), parmActionEvent);
}
protected static void handleEvent(Parts p, ActionEvent parmActionEvent)
{
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_Store")) store(p);
  if (cmd.equals("btn_Copy")) copy(p);
  if (cmd.equals("btn_Next")) getNeighbour(p, true);
  if (cmd.equals("btn_Previous")) getNeighbour(p, false);
  if (cmd.equals("btn_Get")) getForUpdate(p);
  if (cmd.equals("btn_Delete")) processDeactivate(p);
  if (cmd.equals("btn_ListBO"))
  {
    p.getSelectionCriteria.run();
    p.redisplayBOList.run();
  }
  if (cmd.equals("btn_IconGraphicFileNameSelection")) processSelectIconFile(p, p.txt_IconGraphicFileName);
  if (cmd.equals("btn_WarningIconGraphicFileNameSelection")) processSelectIconFile(p, p.txt_WarningIconGraphicFileName);
}


// A selection that is not made counts as "".
protected static void getSelectionCriteria(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  parmTF.str_Selection_ProjectCode = selectedText(parmTF.get_combo_SelectProjectCode());
  parmTF.str_Selection_LanguageCode = selectedText(parmTF.get_combo_SelectLanguageCode());
}
protected static String selectedText(JComboBox parmJComboBox)
{
  String strText = JSBS_GUIServices.getSelectedTextFromJComboBox(parmJComboBox);
  return (strText == null) ? "" : strText;
}


protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  processAfterConstruction(parts(parmTF));
}
protected static void processAfterConstruction(Parts p)
{
  // Filling the project combos selects their first entry; the document listener then fills the
  // language combos and lists the keys of the selection.
  fillProjectCodes(p, p.combo_ProjectCode);
  fillProjectCodes(p, p.combo_SelectProjectCode);
  for (String strKeyCode : arrayInternalKeyCodes) p.combo_InternalKeyCode.addItem(strKeyCode);

  processCCParameter(p);

  // The values of the empty entry count as unchanged.
  p.bocRead.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(p.bocProcessed);
  p.setButtonStatus.run();

  p.frm.get_txt_Selection().requestFocusInWindow();
  p.frm.setEnterTriggeredButton(p.frm.get_btn_Get());
  p.frm.get_btn_Print().setEnabled(false);
}


// Parameter 1 (project code) and 2 (language code) preset the selection and the entry.
private static void processCCParameter(Parts p)
{
  if (p.frm.strCCParameter1.length() > 0)
  {
    JSBS_GUIServices.setJComboBoxItem(p.combo_SelectProjectCode, p.frm.strCCParameter1, p.frmCC.structJSBS_UniversalParameters, true);
    JSBS_GUIServices.setJComboBoxItem(p.combo_ProjectCode, p.frm.strCCParameter1, p.frmCC.structJSBS_UniversalParameters, true);
  }
  if (p.frm.strCCParameter2.length() > 0)
  {
    JSBS_GUIServices.setJComboBoxItem(p.combo_SelectLanguageCode, p.frm.strCCParameter2, p.frmCC.structJSBS_UniversalParameters, true);
    JSBS_GUIServices.setJComboBoxItem(p.combo_LanguageCode, p.frm.strCCParameter2, p.frmCC.structJSBS_UniversalParameters, true);
  }
}


private static void setToGUI(Parts p)
{
  // A key code that the list lacks (one imported from a file, say "ctrl S") is added, so that it is shown and kept.
  if (!p.bocRead.InternalKeyCode.isEmpty() && ((DefaultComboBoxModel) p.combo_InternalKeyCode.getModel()).getIndexOf(p.bocRead.InternalKeyCode) < 0)
    p.combo_InternalKeyCode.addItem(p.bocRead.InternalKeyCode);
  // Displays Read; the document listener copies what is shown into Processed.
  p.bocRead.setToGUI(p.combo_ProjectCode, p.combo_LanguageCode, p.combo_FrameClassName, p.txt_ButtonName, p.combo_InternalKeyCode,
                     p.txt_DisplayedKeyCode, p.txt_IconGraphicFileName, p.txt_WarningIconGraphicFileName);
  // The key fields are locked while a stored key is shown; copy unlocks them.
  setKeyEnabled(p, false);
  p.frmCC.updateOpenTaskFrame(p.frm.dblCC_TaskID, p.bocRead.ProjectCode + " / " + p.bocRead.LanguageCode);
}


private static void setKeyEnabled(Parts p, boolean parmEnabled)
{
  p.combo_ProjectCode.setEnabled(parmEnabled);
  p.combo_LanguageCode.setEnabled(parmEnabled);
  if (p.combo_FrameClassName != null) p.combo_FrameClassName.setEnabled(parmEnabled);
  p.txt_ButtonName.setEnabled(parmEnabled);
}


protected static void redisplayBOList(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.selectByProjectCode_LanguageCode_FrameClassName(parmTF.str_Selection_ProjectCode, parmTF.str_Selection_LanguageCode, "");
  showList(parts(parmTF));
}
// Shows the keys just selected into the set.
protected static void showList(Parts p)
{
  // Status 2 (nothing found) is not an error; an empty list is displayed.
  switch (p.bocSet.StatusCode)
  {
    case 0:
    case 2:
      break;
    default:
      p.frm.handleErrorEvent(p.strClassName, "redisplay_DBError", Integer.toString(p.bocSet.StatusCode), p.bocSet.StatusMsg);
  }

  synchronized(p.frm)
  {
    // Column width changes caused by filling the table are not stored as the user's own widths.
    p.frm.bolInhibitColumnMarginChangeStore = true;
    p.bocSet.setToGUI(p.frm.get_pnl_SelectionListTable(), p.frm.structJSBS_FramePosition_BOC.ColumnWidthArray01);
    p.frm.bolInhibitColumnMarginChangeStore = false;
  }

  int intListSize = p.bocSet.vecRecordSet.size();
  p.frm.structJSBS_EntryRules.setEntryRuleValues(p.frm.get_txt_Selection().getName(), null, 1, intListSize, null, null, null, null);
  // Writing back the text checks the entry against the new range; a single row is preselected.
  p.frm.get_txt_Selection().setText((intListSize == 1) ? "1" : p.frm.get_txt_Selection().getText());
  p.frm.get_txt_Selection().requestFocusInWindow();
}


private static void getFromGUI(Parts p)
{
  p.bocProcessed.getFromGUI(p.combo_ProjectCode, p.combo_LanguageCode, p.combo_FrameClassName, p.txt_ButtonName, p.combo_InternalKeyCode,
                            p.txt_DisplayedKeyCode, p.txt_IconGraphicFileName, p.txt_WarningIconGraphicFileName);
}


private static void store(Parts p)
{
  getFromGUI(p);
  JS_ProjAssist_LanguageDependantFunctionKey_BOC bocProcessed = p.bocProcessed;
  bocProcessed.store();
  switch (bocProcessed.StatusCode)
  {
    case 0:
      p.bocRead.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bocProcessed);
      setToGUI(p);
      break;
    case 2:
      p.frm.handleErrorEvent(p.strClassName, "store_NotFound", bocProcessed.ProjectCode, bocProcessed.LanguageCode, bocProcessed.ButtonName);
      break;
    case 3:
      p.frm.handleErrorEvent(p.strClassName, "DupKey", bocProcessed.ProjectCode, bocProcessed.LanguageCode, bocProcessed.ButtonName);
      break;
    case 4:
      p.frm.handleErrorEvent(p.strClassName, "store_ChangedInbetween", bocProcessed.ChangedBy);
      break;
    default:
      p.frm.handleErrorEvent(p.strClassName, "store_DBError", Integer.toString(bocProcessed.StatusCode), bocProcessed.StatusMsg);
  }
  p.redisplayBOList.run();
  p.setButtonStatus.run();
  p.frm.setEnterTriggeredButton(p.frm.get_btn_Get());
}


private static void copy(Parts p)
{
  setKeyEnabled(p, true);
  JSBS_GUIServices.reverseColors(p.txt_ButtonName);
  p.txt_ButtonName.requestFocusInWindow();

  getFromGUI(p);
  // Zeroed IDs make the copy a new key when it is stored; it counts as unchanged until edited.
  p.bocProcessed.DataSetID = 0;
  p.bocProcessed.ObjectID = 0;
  p.bocRead.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(p.bocProcessed);

  p.setButtonStatus.run();
  p.frm.setEnterTriggeredButton(p.frm.get_btn_Store());
}


// The next or previous key of the same kind after the one in Read; nothing found leaves Read as it was.
private static void getNeighbour(Parts p, boolean parmNext)
{
  if (checkForUnstoredChanges(p) == false) return;

  JS_ProjAssist_LanguageDependantFunctionKey_BOC bocRead = p.bocRead;
  String strFrameClassName = bocRead.FrameClassName;
  // A frame-class frame with no key read yet starts before the first key of a frame class.
  if (p.combo_FrameClassName != null && strFrameClassName.isEmpty()) strFrameClassName = " ";
  if (parmNext) bocRead.selectNext(bocRead.ProjectCode, bocRead.LanguageCode, strFrameClassName, bocRead.ButtonName);
  else bocRead.selectPrevious(bocRead.ProjectCode, bocRead.LanguageCode, strFrameClassName, bocRead.ButtonName);
  showRead(p, parmNext ? "NoNext" : "NoPrevious", parmNext ? "selectNext_DBError" : "selectPrevious_DBError");
}
// Shows the key just read into Read, or reports that none was found or the database error.
private static void showRead(Parts p, String parmNotFoundCode, String parmDBErrorCode)
{
  JS_ProjAssist_LanguageDependantFunctionKey_BOC bocRead = p.bocRead;
  switch (bocRead.StatusCode)
  {
    case 0:
      p.bocProcessed.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bocRead);
      setToGUI(p);
      break;
    case 2:
      p.frm.handleErrorEvent(p.strClassName, parmNotFoundCode);
      break;
    default:
      p.frm.handleErrorEvent(p.strClassName, parmDBErrorCode, Integer.toString(bocRead.StatusCode), bocRead.StatusMsg);
  }
}


private static void getForUpdate(Parts p)
{
  if (checkForUnstoredChanges(p) == false) return;

  // The selection field is 1-based, the list 0-based.
  Integer intSelectedRow = JSBS_GUIServices.getInteger(p.frm.get_txt_Selection(), p.frm);
  if (intSelectedRow == null) return;
  JS_ProjAssist_LanguageDependantFunctionKey_BO structBO = (JS_ProjAssist_LanguageDependantFunctionKey_BO) p.bocSet.vecRecordSet.elementAt(intSelectedRow.intValue() - 1);

  p.bocRead.selectByUserKnownKey(structBO.ProjectCode, structBO.LanguageCode, structBO.FrameClassName, structBO.ButtonName);
  showRead(p, "getForUpdate_NotFound", "getForUpdate_DBError");
  p.frm.get_txt_Selection().requestFocusInWindow();
  p.frm.setEnterTriggeredButton(p.frm.get_btn_Get());
}


private static void processDeactivate(Parts p)
{
  Integer intSelectedRow = JSBS_GUIServices.getInteger(p.frm.get_txt_Selection(), p.frm);
  if (intSelectedRow == null) return;

  // A separate BOC, so Read and Processed stay untouched unless the shown key is deactivated.
  JS_ProjAssist_LanguageDependantFunctionKey_BOC structBOC = new JS_ProjAssist_LanguageDependantFunctionKey_BOC(p.frmCC, p.frm);
  structBOC.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO((JS_ProjAssist_LanguageDependantFunctionKey_BO) p.bocSet.vecRecordSet.elementAt(intSelectedRow.intValue() - 1));
  structBOC.deactivate();
  switch (structBOC.StatusCode)
  {
    case 0:
      p.redisplayBOList.run();
      if (structBOC.ObjectID == p.bocRead.ObjectID)
      {
        // The shown key is cleared; what the cleared entry shows counts as unchanged.
        p.bocRead.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(new JS_ProjAssist_LanguageDependantFunctionKey_BO());
        p.bocProcessed.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(p.bocRead);
        setToGUI(p);
        setKeyEnabled(p, true);
        p.bocRead.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(p.bocProcessed);
        p.setButtonStatus.run();
      }
      break;
    case 2:
      p.frm.handleErrorEvent(p.strClassName, "processDeactivate_NotFound");
      break;
    case 4:
      p.frm.handleErrorEvent(p.strClassName, "processDeactivate_ChangedInbetween");
      break;
    default:
      p.frm.handleErrorEvent(p.strClassName, "processDeactivate_DBError", Integer.toString(structBOC.StatusCode), structBOC.StatusMsg);
  }
  p.frm.get_txt_Selection().requestFocusInWindow();
  p.frm.setEnterTriggeredButton(p.frm.get_btn_Get());
}


protected static boolean checkForUnstoredChanges(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF)
{
  return checkForUnstoredChanges(parts(parmTF));
}
protected static boolean checkForUnstoredChanges(Parts p)
{
  if (!p.bocProcessed.isDifferent(p.bocRead)) return true;

  // The dialog offers Store only when the entry is complete.
  JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog(p.frm, p.dl.bolCompleteEntryOK);
  String strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;
  dlgJSBS_UnstoredChangesDialog.dispose();
  if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE) == 0)
  {
    store(p);
    return p.bocProcessed.StatusCode == 0;
  }
  // Discard continues; Back or closing the dialog stays with the entry.
  return strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_DISCARD) == 0;
}


private static void fillProjectCodes(Parts p, JComboBox parmJComboBox)
{
  p.bocProjectSet.selectProjectCodes();
  setProjectSetToJComboBox(p.frm, p.strClassName, "fillProjectCodes_DBError", p.bocProjectSet, parmJComboBox, "ProjectCode");
}


protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantFunctionKeyCommon parmTF, JComboBox parmJComboBox, String parmProjectCode)
{
  fillLanguageCodes(parts(parmTF), parmJComboBox, parmProjectCode);
}
protected static void fillLanguageCodes(Parts p, JComboBox parmJComboBox, String parmProjectCode)
{
  p.bocProjectSet.selectLanguageCodesForProjectCode(parmProjectCode);
  setProjectSetToJComboBox(p.frm, p.strClassName, "fillLanguageCodes_DBError", p.bocProjectSet, parmJComboBox, "LanguageCode");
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
private static void processSelectIconFile(Parts p, JTextField parmJTextField)
{
  String strTitle = p.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler*FD_TitleBar");
  FileDialog fd = new FileDialog(p.frm, strTitle, FileDialog.LOAD);
  File fileIcon = new File(parmJTextField.getText().trim());
  if (fileIcon.getParent() != null) fd.setDirectory(fileIcon.getParent());
  fd.setVisible(true);
  if (fd.getFile() != null) parmJTextField.setText(new File(fd.getDirectory(), fd.getFile()).getPath());
}

}
