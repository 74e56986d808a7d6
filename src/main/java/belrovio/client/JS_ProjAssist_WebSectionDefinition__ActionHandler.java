package belrovio.client;

import java.awt.event.ActionEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_UnstoredChangesDialog;

import belrovio.bo.JS_ProjAssist_WebSection_BO;
import belrovio.boc.JS_ProjAssist_WebSection_BOC;

/**
 * Static handlers for the actions of the web section definition frame; all state lives in parmTF.
 * Read holds the record as last read or stored, Processed the values being edited, and a
 * difference between them counts as unstored changes. The list holds the sections of the project
 * in combo_ProjectCode when the frame opened or List was last clicked.
 */
public class JS_ProjAssist_WebSectionDefinition__ActionHandler
{
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_WebSectionDefinition__ActionHandler";


protected static void handleEvent(JS_ProjAssist_WebSectionDefinition parmTF, ActionEvent parmActionEvent)
{
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_Store") == true) store(parmTF);
  if (cmd.equals("btn_Copy") == true) copy(parmTF);
  if (cmd.equals("btn_Next") == true) getNext(parmTF);
  if (cmd.equals("btn_Previous") == true) getPrevious(parmTF);
  if (cmd.equals("btn_Get") == true) getForUpdate(parmTF);
  if (cmd.equals("btn_Delete") == true) processDeactivate(parmTF);
  if (cmd.equals("btn_ListBO") == true)
  {
    getSelectionCriteria(parmTF);
    redisplayBOList(parmTF);
  }
}


protected static void getSelectionCriteria(JS_ProjAssist_WebSectionDefinition parmTF)
{
  String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
  parmTF.str_Selection_ProjectCode = (strProjectCode == null) ? "" : strProjectCode;
}


protected static void processAfterConstruction(JS_ProjAssist_WebSectionDefinition parmTF)
{
  fillProjectCodes(parmTF);

  // CC parameter 1 preselects the project; its sections are listed.
  if (parmTF.strCCParameter1.length() > 0)
  {
    JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_ProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);
  }

  // Prepare object communication structure (after the parameter: the values shown count as unchanged)
  parmTF.structJS_ProjAssist_WebSection_BOC_Read.copyFromJS_ProjAssist_WebSection_BO(parmTF.structJS_ProjAssist_WebSection_BOC_Processed);

  // Set button status
  parmTF.structJS_ProjAssist_WebSectionDefinition__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());

  // Deactivate print
  parmTF.get_btn_Print().setEnabled(false);

  getSelectionCriteria(parmTF);
  redisplayBOList(parmTF);
}


private static void setToGUI(JS_ProjAssist_WebSectionDefinition parmTF)
{
  // Displays Read, not Processed.
  parmTF.structJS_ProjAssist_WebSection_BOC_Read.setToGUI(parmTF.get_combo_ProjectCode(),
                                                          parmTF.get_txt_SectionDirectory(),
                                                          parmTF.get_txt_SectionDescription());

  // Set colors according to key type
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_ProjectCode(), parmTF);
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_txt_SectionDirectory(), parmTF);

  // Key fields are locked while an existing record is shown; copy and deactivation unlock them.
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_txt_SectionDirectory());

  // Update title bar
  parmTF.frmCC.updateOpenTaskFrame(parmTF.dblCC_TaskID, parmTF.structJS_ProjAssist_WebSection_BOC_Read.ProjectCode + " / " + parmTF.structJS_ProjAssist_WebSection_BOC_Read.WebSectionDirectory);
}


protected static void redisplayBOList(JS_ProjAssist_WebSectionDefinition parmTF)
{
  parmTF.structJS_ProjAssist_WebSection_BOC_Set.selectByProjectCode(parmTF.str_Selection_ProjectCode);

  // Status 2 (nothing found) is not an error; an empty list is displayed.
  switch (parmTF.structJS_ProjAssist_WebSection_BOC_Set.StatusCode)
  {
    case 0:
      break;

    case 2:
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "redisplay_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSection_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_WebSection_BOC_Set.StatusMsg);
      break;
  }

  synchronized(parmTF)
  {
    // Column width changes caused by filling the table are not stored as the user's own widths.
    parmTF.bolInhibitColumnMarginChangeStore = true;
    parmTF.structJS_ProjAssist_WebSection_BOC_Set.setToGUI(parmTF.get_pnl_SelectionListTable(), parmTF.structJSBS_FramePosition_BOC.ColumnWidthArray01);
    parmTF.bolInhibitColumnMarginChangeStore = false;
  }

  int intListSize = parmTF.structJS_ProjAssist_WebSection_BOC_Set.vecRecordSet.size();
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


protected static void store(JS_ProjAssist_WebSectionDefinition parmTF)
{
  parmTF.structJS_ProjAssist_WebSection_BOC_Processed.getFromGUI(parmTF.get_combo_ProjectCode(), parmTF.get_txt_SectionDirectory(), parmTF.get_txt_SectionDescription());

  parmTF.structJS_ProjAssist_WebSection_BOC_Processed.store();
  switch (parmTF.structJS_ProjAssist_WebSection_BOC_Processed.StatusCode)
  {
    case 0:
      // Read is aligned with Processed, so the stored record no longer counts as changed.
      parmTF.structJS_ProjAssist_WebSection_BOC_Read.copyFromJS_ProjAssist_WebSection_BO(parmTF.structJS_ProjAssist_WebSection_BOC_Processed);
      setToGUI(parmTF);
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "store_NotFound", parmTF.structJS_ProjAssist_WebSection_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_WebSection_BOC_Processed.WebSectionDirectory);
      break;

    case 3:
      parmTF.handleErrorEvent(CONST_ClassName, "DupKey", parmTF.structJS_ProjAssist_WebSection_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_WebSection_BOC_Processed.WebSectionDirectory);
      break;

    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "store_ChangedInbetween", parmTF.structJS_ProjAssist_WebSection_BOC_Processed.ChangedBy);
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "store_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSection_BOC_Processed.StatusCode), parmTF.structJS_ProjAssist_WebSection_BOC_Processed.StatusMsg);
      break;
  }

  // Only a section of the listed project can appear in the list.
  if (parmTF.structJS_ProjAssist_WebSection_BOC_Processed.ProjectCode.equals(parmTF.str_Selection_ProjectCode)) redisplayBOList(parmTF);

  // Set button status
  parmTF.structJS_ProjAssist_WebSectionDefinition__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


protected static void copy(JS_ProjAssist_WebSectionDefinition parmTF)
{
  // Enable all keys for changing
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_SectionDirectory());
  JSBS_GUIServices.reverseColors(parmTF.get_combo_ProjectCode());
  JSBS_GUIServices.reverseColors(parmTF.get_txt_SectionDirectory());
  parmTF.get_txt_SectionDirectory().requestFocusInWindow();

  parmTF.structJS_ProjAssist_WebSection_BOC_Processed.getFromGUI(parmTF.get_combo_ProjectCode(), parmTF.get_txt_SectionDirectory(), parmTF.get_txt_SectionDescription());
  // Zeroed IDs make the copy a new record when it is stored.
  parmTF.structJS_ProjAssist_WebSection_BOC_Processed.DataSetID = 0;
  parmTF.structJS_ProjAssist_WebSection_BOC_Processed.ObjectID = 0;
  // Read gets the same values, so the copy counts as unchanged until the user edits it.
  parmTF.structJS_ProjAssist_WebSection_BOC_Read.copyFromJS_ProjAssist_WebSection_BO(parmTF.structJS_ProjAssist_WebSection_BOC_Processed);

  // Set button status
  parmTF.structJS_ProjAssist_WebSectionDefinition__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Store());
}


private static void getNext(JS_ProjAssist_WebSectionDefinition parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  // Searched from the key held in Read, the record shown.
  parmTF.structJS_ProjAssist_WebSection_BOC_Read.selectNext(parmTF.structJS_ProjAssist_WebSection_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_WebSection_BOC_Read.WebSectionDirectory);
  showNextOrPrevious(parmTF, "NoNext", "selectNext_DBError");
}


private static void getPrevious(JS_ProjAssist_WebSectionDefinition parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  parmTF.structJS_ProjAssist_WebSection_BOC_Read.selectPrevious(parmTF.structJS_ProjAssist_WebSection_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_WebSection_BOC_Read.WebSectionDirectory);
  showNextOrPrevious(parmTF, "NoPrevious", "selectPrevious_DBError");
}


// Shows the record Read holds after Next or Previous, or reports that there was none.
private static void showNextOrPrevious(JS_ProjAssist_WebSectionDefinition parmTF, String parmNotFoundCode, String parmDBErrorCode)
{
  switch (parmTF.structJS_ProjAssist_WebSection_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_WebSection_BOC_Processed.copyFromJS_ProjAssist_WebSection_BO(parmTF.structJS_ProjAssist_WebSection_BOC_Read);
      setToGUI(parmTF);
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, parmNotFoundCode);
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, parmDBErrorCode, Integer.toString(parmTF.structJS_ProjAssist_WebSection_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebSection_BOC_Read.StatusMsg);
      break;
  }
}


protected static void getForUpdate(JS_ProjAssist_WebSectionDefinition parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  // Get selected row (1-based)
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;
  JS_ProjAssist_WebSection_BO structJS_ProjAssist_WebSection_BO = (JS_ProjAssist_WebSection_BO) parmTF.structJS_ProjAssist_WebSection_BOC_Set.vecRecordSet.elementAt(intSelectedRow.intValue() - 1);

  // The list supplies the key; the record is read again.
  parmTF.structJS_ProjAssist_WebSection_BOC_Read.selectByUserKnownKey(structJS_ProjAssist_WebSection_BO.ProjectCode, structJS_ProjAssist_WebSection_BO.WebSectionDirectory);
  switch (parmTF.structJS_ProjAssist_WebSection_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_WebSection_BOC_Processed.copyFromJS_ProjAssist_WebSection_BO(parmTF.structJS_ProjAssist_WebSection_BOC_Read);
      setToGUI(parmTF);
      parmTF.get_txt_Selection().requestFocusInWindow();
      parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "getForUpdate_NotFound");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "getSingleBO_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSection_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebSection_BOC_Read.StatusMsg);
      break;
  }
}


protected static void processDeactivate(JS_ProjAssist_WebSectionDefinition parmTF)
{
  // Works on the row entered in the selection field.
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;
  JS_ProjAssist_WebSection_BO structJS_ProjAssist_WebSection_BO = (JS_ProjAssist_WebSection_BO) parmTF.structJS_ProjAssist_WebSection_BOC_Set.vecRecordSet.elementAt(intSelectedRow.intValue() - 1);
  // A separate BOC, so Read and Processed stay untouched unless the deactivated object is shown.
  JS_ProjAssist_WebSection_BOC structJS_ProjAssist_WebSection_BOC = new JS_ProjAssist_WebSection_BOC(parmTF.frmCC, parmTF);
  structJS_ProjAssist_WebSection_BOC.copyFromJS_ProjAssist_WebSection_BO(structJS_ProjAssist_WebSection_BO);

  structJS_ProjAssist_WebSection_BOC.deactivate();
  switch(structJS_ProjAssist_WebSection_BOC.StatusCode)
  {
    case 0:
      redisplayBOList(parmTF);

      // Clear display, if shown object was deactivated
      if (structJS_ProjAssist_WebSection_BOC.ObjectID == parmTF.structJS_ProjAssist_WebSection_BOC_Read.ObjectID)
      {
        parmTF.structJS_ProjAssist_WebSection_BOC_Read = new JS_ProjAssist_WebSection_BOC(parmTF.frmCC, parmTF);
        parmTF.structJS_ProjAssist_WebSection_BOC_Processed.copyFromJS_ProjAssist_WebSection_BO(parmTF.structJS_ProjAssist_WebSection_BOC_Read);
        setToGUI(parmTF);

        // Enable key for changing
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_SectionDirectory());
      }
      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_NotFound");
      break;

    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_ChangedInbetween");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_DBError", Integer.toString(structJS_ProjAssist_WebSection_BOC.StatusCode), structJS_ProjAssist_WebSection_BOC.StatusMsg);
      break;
  }

  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


protected static boolean checkForUnstoredChanges(JS_ProjAssist_WebSectionDefinition parmTF)
{
  // No difference between Processed and Read means nothing can be lost.
  if (parmTF.structJS_ProjAssist_WebSection_BOC_Processed.isDifferent(parmTF.structJS_ProjAssist_WebSection_BOC_Read) == false) return true;

  // The dialog offers storing only when the document listener found the complete entry valid.
  JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog(parmTF, parmTF.structJS_ProjAssist_WebSectionDefinition__DocumentListener.bolCompleteEntryOK);
  String strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;
  dlgJSBS_UnstoredChangesDialog.dispose();

  if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE) == 0)
  {
    store(parmTF);
    return parmTF.structJS_ProjAssist_WebSection_BOC_Processed.StatusCode == 0;
  }
  // Discard continues; Back (or closing the dialog) stops the calling action.
  return strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_DISCARD) == 0;
}


protected static void fillProjectCodes(JS_ProjAssist_WebSectionDefinition parmTF)
{
  parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
  // Status 2 (no projects) is not reported; the combo box is filled with whatever the set holds.
  switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode)
  {
    case 0:
      break;

    case 2:
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "fillProjectCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
      break;
  }

  JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_ProjectCode(), parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, new String[] {"ProjectCode"});
}

}
