package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.File;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_UnstoredChangesDialog;
import js_base.utilities.JSBS_FileAndDirectoryServices;

import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.boc.JS_ProjAssist_Project_BOC;

/**
 * Static handlers for the actions of the project frame; all state lives in parmTF. Read holds the
 * record as last read or stored, Processed the values being edited, and a difference between them
 * counts as unstored changes.
 */
public class JS_ProjAssist_Project__ActionHandler
{
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_Project__ActionHandler";


protected static void handleEvent(JS_ProjAssist_Project parmTF, ActionEvent parmActionEvent)
{
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_Store") == true) store(parmTF);
  if (cmd.equals("btn_Copy") == true) copy(parmTF);
  if (cmd.equals("btn_Next") == true) getNext(parmTF);
  if (cmd.equals("btn_Previous") == true) getPrevious(parmTF);
  if (cmd.equals("btn_Get") == true) getForUpdate(parmTF);
  if (cmd.equals("btn_Delete") == true) processDeactivate(parmTF);
  if (cmd.equals("btn_ListBO") == true) redisplayBOList(parmTF);

  if (cmd.equals("btn_MainTargetDirectorySelection") == true) processSelectMainTargetDirectory(parmTF);
  if (cmd.equals("btn_DistinctIndexDirectoryAndFileNameSelection") == true) processSelectDistinctIndexFile(parmTF);
}


protected static void processAfterConstruction(JS_ProjAssist_Project parmTF)
{
  // Preselect one button of each pair; the document listener copies the codes into Processed.
  setDefaultRadioButtons(parmTF);

  // Prepare object communication structure
  parmTF.structJS_ProjAssist_Project_BOC_Read.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Processed);

  // Set button status
  parmTF.structJS_ProjAssist_Project__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());

  // Deactivate print
  parmTF.get_btn_Print().setEnabled(false);

  redisplayBOList(parmTF);

  // Use the command center's parameters, after the list is filled
  processCCParameter(parmTF);
}


// Parameter 1 (project code) and 2 (language code): the listed record with that key is got;
// without one, the codes are preset in the entry fields.
private static void processCCParameter(JS_ProjAssist_Project parmTF)
{
  if (parmTF.strCCParameter1.length() > 0 && parmTF.strCCParameter2.length() > 0)
  {
    for (int intIndex = 0; intIndex < parmTF.structJS_ProjAssist_Project_BOC_Set.vecRecordSet.size(); intIndex++)
    {
      JS_ProjAssist_Project_BO locbo = (JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_BOC_Set.vecRecordSet.elementAt(intIndex);
      if (locbo.ProjectCode.equals(parmTF.strCCParameter1) && locbo.LanguageCode.equals(parmTF.strCCParameter2))
      {
        parmTF.get_txt_Selection().setText(Integer.toString(intIndex + 1));
        parmTF.get_btn_Get().doClick();
        return;
      }
    }
  }
  if (parmTF.strCCParameter1.length() > 0) parmTF.get_txt_ProjectCode().setText(parmTF.strCCParameter1);
  if (parmTF.strCCParameter2.length() > 0) parmTF.get_txt_LanguageCode().setText(parmTF.strCCParameter2);
}


// The values an empty entry starts with: images are not shrunk, an index page is generated.
private static void setDefaultRadioButtons(JS_ProjAssist_Project parmTF)
{
  parmTF.get_rbtn_ShrinkImageAtImport_No().setSelected(true);
  parmTF.get_rbtn_GenerateIndexPage_Yes().setSelected(true);
}


private static void setToGUI(JS_ProjAssist_Project parmTF)
{
  // Displays Read, not Processed.
  parmTF.structJS_ProjAssist_Project_BOC_Read.setToGUI(parmTF.get_txt_ProjectCode(),
                                                      parmTF.get_txt_LanguageCode(),
                                                      parmTF.get_txt_MainTargetDirectory(),
                                                      parmTF.get_txt_FinalMaximumWidth(),
                                                      parmTF.get_txt_FinalMaximumHeight(),
                                                      parmTF.get_txt_ThumbnailMaximumWidth(),
                                                      parmTF.get_txt_ThumbnailMaximumHeight(),
                                                      parmTF.get_rbtn_ShrinkImageAtImport_Yes(),
                                                      parmTF.get_rbtn_ShrinkImageAtImport_No(),
                                                      parmTF.get_rbtn_GenerateIndexPage_Yes(),
                                                      parmTF.get_rbtn_GenerateIndexPage_No(),
                                                      parmTF.get_txt_DistinctIndexDirectoryAndFileName());

  // Set colors according to key type
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_txt_ProjectCode(), parmTF);
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_txt_LanguageCode(), parmTF);

  // Key fields are locked while an existing record is shown; copy and deactivation unlock them.
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_txt_ProjectCode());
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_txt_LanguageCode());

  // Update title bar
  parmTF.frmCC.updateOpenTaskFrame(parmTF.dblCC_TaskID, parmTF.structJS_ProjAssist_Project_BOC_Read.ProjectCode + " / " + parmTF.structJS_ProjAssist_Project_BOC_Read.LanguageCode);
}


protected static void redisplayBOList(JS_ProjAssist_Project parmTF)
{
  parmTF.structJS_ProjAssist_Project_BOC_Set.selectAll();

  // Status 2 (nothing found) is not an error; an empty list is displayed.
  switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode)
  {
    case 0:
      break;

    case 2:
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "redisplay_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
      break;
  }

  synchronized(parmTF)
  {
    // Column width changes caused by filling the table are not stored as the user's own widths.
    parmTF.bolInhibitColumnMarginChangeStore = true;
    parmTF.structJS_ProjAssist_Project_BOC_Set.setToGUI(parmTF.get_pnl_SelectionListTable(), parmTF.structJSBS_FramePosition_BOC.ColumnWidthArray01);
    parmTF.bolInhibitColumnMarginChangeStore = false;
  }

  int intListSize = parmTF.structJS_ProjAssist_Project_BOC_Set.vecRecordSet.size();
  // The selection field accepts 1 up to the list size.
  parmTF.structJSBS_EntryRules.setEntryRuleValues(parmTF.get_txt_Selection().getName(), null, 1, intListSize, null, null, null, null);

  // Flash selection text field
  if (intListSize == 1)
  {
    parmTF.get_txt_Selection().setText("1");
  }
  else
  {
    // Writing back the unchanged text checks the entry against the new range.
    parmTF.get_txt_Selection().setText(parmTF.get_txt_Selection().getText());
  }
  parmTF.get_txt_Selection().requestFocusInWindow();
}


protected static void store(JS_ProjAssist_Project parmTF)
{
  getFromGUI(parmTF);

  parmTF.structJS_ProjAssist_Project_BOC_Processed.store();
  switch (parmTF.structJS_ProjAssist_Project_BOC_Processed.StatusCode)
  {
    case 0:
      // Read is aligned with Processed, so the stored record no longer counts as changed.
      parmTF.structJS_ProjAssist_Project_BOC_Read.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Processed);
      setToGUI(parmTF);
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "store_NotFound", parmTF.structJS_ProjAssist_Project_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_Project_BOC_Processed.LanguageCode);
      break;

    case 3:
      parmTF.handleErrorEvent(CONST_ClassName, "DupKey", parmTF.structJS_ProjAssist_Project_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_Project_BOC_Processed.LanguageCode);
      break;

    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "store_ChangedInbetween", parmTF.structJS_ProjAssist_Project_BOC_Processed.ChangedBy);
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "store_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Processed.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Processed.StatusMsg);
      break;
  }

  // The list is not filtered, so it is refreshed after every store.
  redisplayBOList(parmTF);

  // Set button status
  parmTF.structJS_ProjAssist_Project__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


protected static void copy(JS_ProjAssist_Project parmTF)
{
  // Enable all keys for changing
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_ProjectCode());
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_LanguageCode());
  JSBS_GUIServices.reverseColors(parmTF.get_txt_ProjectCode());
  JSBS_GUIServices.reverseColors(parmTF.get_txt_LanguageCode());
  parmTF.get_txt_LanguageCode().requestFocusInWindow();

  getFromGUI(parmTF);
  // Zeroed IDs make the copy a new record when it is stored.
  parmTF.structJS_ProjAssist_Project_BOC_Processed.DataSetID = 0;
  parmTF.structJS_ProjAssist_Project_BOC_Processed.ObjectID = 0;
  // Read gets the same values, so the copy counts as unchanged until the user edits it.
  parmTF.structJS_ProjAssist_Project_BOC_Read.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Processed);

  // Set button status
  parmTF.structJS_ProjAssist_Project__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Store());
}


private static void getFromGUI(JS_ProjAssist_Project parmTF)
{
  parmTF.structJS_ProjAssist_Project_BOC_Processed.getFromGUI(parmTF.get_txt_ProjectCode(),
                                                             parmTF.get_txt_LanguageCode(),
                                                             parmTF.get_txt_MainTargetDirectory(),
                                                             parmTF.get_txt_FinalMaximumWidth(),
                                                             parmTF.get_txt_FinalMaximumHeight(),
                                                             parmTF.get_txt_ThumbnailMaximumWidth(),
                                                             parmTF.get_txt_ThumbnailMaximumHeight(),
                                                             parmTF.get_rbtn_ShrinkImageAtImport_Yes(),
                                                             parmTF.get_rbtn_ShrinkImageAtImport_No(),
                                                             parmTF.get_rbtn_GenerateIndexPage_Yes(),
                                                             parmTF.get_rbtn_GenerateIndexPage_No(),
                                                             parmTF.get_txt_DistinctIndexDirectoryAndFileName());
}


private static void getNext(JS_ProjAssist_Project parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  // The next record is searched from the key held in Read, which is the record shown.
  parmTF.structJS_ProjAssist_Project_BOC_Read.selectNext(parmTF.structJS_ProjAssist_Project_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_Project_BOC_Read.LanguageCode);
  switch (parmTF.structJS_ProjAssist_Project_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_Project_BOC_Processed.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Read);
      setToGUI(parmTF);
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "NoNext");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "selectNext_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Read.StatusMsg);
      break;
  }
}


private static void getPrevious(JS_ProjAssist_Project parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  parmTF.structJS_ProjAssist_Project_BOC_Read.selectPrevious(parmTF.structJS_ProjAssist_Project_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_Project_BOC_Read.LanguageCode);
  switch (parmTF.structJS_ProjAssist_Project_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_Project_BOC_Processed.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Read);
      setToGUI(parmTF);
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "NoPrevious");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "selectPrevious_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Read.StatusMsg);
      break;
  }
}


protected static boolean getSingleBO(JS_ProjAssist_Project parmTF, String parmProjectCode, String parmLanguageCode)
{
  parmTF.structJS_ProjAssist_Project_BOC_Read.selectByUserKnownKey(parmProjectCode, parmLanguageCode);
  switch (parmTF.structJS_ProjAssist_Project_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_Project_BOC_Processed.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Read);
      setToGUI(parmTF);
      return true;

    // Not found is returned without a message; the caller reports it.
    case 2:
      return false;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "getSingleBO_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Read.StatusMsg);
      return false;
  }
}


protected static void getForUpdate(JS_ProjAssist_Project parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  // Get selected row; the selection field is 1-based and the list 0-based.
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;
  int intListIndex = (intSelectedRow.intValue() - 1);

  // Get object from list
  JS_ProjAssist_Project_BO structJS_ProjAssist_Project_BO = (JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_BOC_Set.vecRecordSet.elementAt(intListIndex);

  if (getSingleBO(parmTF, structJS_ProjAssist_Project_BO.ProjectCode, structJS_ProjAssist_Project_BO.LanguageCode) == true)
  {
    // Set focus
    parmTF.get_txt_Selection().requestFocusInWindow();
    parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
  }
  else
  {
    parmTF.handleErrorEvent(CONST_ClassName, "getForUpdate_NotFound");
  }
}


protected static void processDeactivate(JS_ProjAssist_Project parmTF)
{
  // Get selected row
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;
  int intListIndex = (intSelectedRow.intValue() - 1);

  // A separate BOC is used so Read and Processed stay untouched unless the deactivated object is
  // the one shown.
  JS_ProjAssist_Project_BO structJS_ProjAssist_Project_BO = (JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_BOC_Set.vecRecordSet.elementAt(intListIndex);
  JS_ProjAssist_Project_BOC structJS_ProjAssist_Project_BOC = new JS_ProjAssist_Project_BOC(parmTF.frmCC, parmTF);
  structJS_ProjAssist_Project_BOC.copyFromJS_ProjAssist_Project_BO(structJS_ProjAssist_Project_BO);

  // Deactivate object
  structJS_ProjAssist_Project_BOC.deactivate();
  switch(structJS_ProjAssist_Project_BOC.StatusCode)
  {
    case 0:
      // Redisplay object set
      redisplayBOList(parmTF);

      // Clear display, if shown object was deactivated
      if (structJS_ProjAssist_Project_BOC.ObjectID == parmTF.structJS_ProjAssist_Project_BOC_Read.ObjectID)
      {
        parmTF.structJS_ProjAssist_Project_BOC_Read = new JS_ProjAssist_Project_BOC(parmTF.frmCC, parmTF);
        parmTF.structJS_ProjAssist_Project_BOC_Processed.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Read);
        setToGUI(parmTF);
        // The cleared entry starts with the same radio buttons as a new frame.
        setDefaultRadioButtons(parmTF);
        parmTF.structJS_ProjAssist_Project_BOC_Read.copyFromJS_ProjAssist_Project_BO(parmTF.structJS_ProjAssist_Project_BOC_Processed);

        // Enable key for changing
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_ProjectCode());
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_LanguageCode());
      }
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_NotFound");
      break;

    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_ChangedInbetween");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_DBError", Integer.toString(structJS_ProjAssist_Project_BOC.StatusCode), structJS_ProjAssist_Project_BOC.StatusMsg);
      break;
  }

  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


protected static boolean checkForUnstoredChanges(JS_ProjAssist_Project parmTF)
{
  // Check for unstored changes
  if (parmTF.structJS_ProjAssist_Project_BOC_Processed.isDifferent(parmTF.structJS_ProjAssist_Project_BOC_Read) == true)
  {
    // If complete entry was OK, it can be saved
    boolean bolSaveable = parmTF.structJS_ProjAssist_Project__DocumentListener.bolCompleteEntryOK;

    // Any indicator other than store or discard leaves this false, so the calling action stops.
    boolean bolContinue = false;
    String strProcessIndicator = "";
    JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog(parmTF, bolSaveable);
    strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;
    dlgJSBS_UnstoredChangesDialog.dispose();

    // Store object, if requested
    if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE) == 0)
    {
      store(parmTF);
      bolContinue = (parmTF.structJS_ProjAssist_Project_BOC_Processed.StatusCode == 0);
    }

    // Continue without saving
    if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_DISCARD) == 0)
    {
      bolContinue = true;
    }

    // Back to dialogue
    if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_BACK) == 0)
    {
      bolContinue = false;
    }

    // Leave
    return bolContinue;
  }
  else
  {
    return true;
  }
}


protected static void processSelectMainTargetDirectory(JS_ProjAssist_Project parmTF)
{
  // The user picks any file in the wanted directory; the directory of that file is taken.
  String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_Project__ActionHandler*FD_TitleBar");
  FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
  fd.setDirectory(parmTF.get_txt_MainTargetDirectory().getText().trim());
  fd.setVisible(true);

  // getFile is null when the dialog was cancelled; the field then stays unchanged.
  if (fd.getFile() != null)
  {
    parmTF.get_txt_MainTargetDirectory().setText(new File(fd.getDirectory(), fd.getFile()).getParent());
  }
}


protected static void processSelectDistinctIndexFile(JS_ProjAssist_Project parmTF)
{
  // With a path in the field the dialog opens at it; otherwise in the main target directory.
  String strFileToBeSet = "*.html; *.htm";
  String strDirectoryToBeSet = JSBS_FileAndDirectoryServices.removeFileOrLastDirectory(parmTF.get_txt_DistinctIndexDirectoryAndFileName().getText().trim());
  if (strDirectoryToBeSet.length() == 0)
  {
    strDirectoryToBeSet = parmTF.get_txt_MainTargetDirectory().getText().trim();
  }
  else
  {
    strFileToBeSet = JSBS_FileAndDirectoryServices.getFileOrLastDirectory(parmTF.get_txt_DistinctIndexDirectoryAndFileName().getText().trim());
  }

  String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_Project__ActionHandler*FD_TitleBar");
  FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
  fd.setDirectory(strDirectoryToBeSet);
  fd.setFile(strFileToBeSet);
  fd.setVisible(true);

  // Write the full file name into the text field, if a file was chosen
  if (fd.getFile() != null)
  {
    parmTF.get_txt_DistinctIndexDirectoryAndFileName().setText(new File(fd.getDirectory(), fd.getFile()).getPath());
  }
}

}
