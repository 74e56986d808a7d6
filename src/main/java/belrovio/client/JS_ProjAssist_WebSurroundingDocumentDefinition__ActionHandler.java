/*
 * Carries out the button actions of a frame that maintains records keyed by project code, language
 * code, web frame name and web section directory, each naming a surrounding HTML document file.
 * The frame holds two business-object containers of one record each: Read mirrors the stored state
 * and Processed holds the entry being edited. checkForUnstoredChanges compares the two before
 * navigation. Store, copy, get, next, previous and deactivate keep them aligned and push Read to
 * the GUI through setToGUI. A list container, filled by redisplayBOList from the selection
 * criteria, supplies the rows the user picks by number. Helper methods fill the combo boxes and
 * pick the document file.
 */
package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_UnstoredChangesDialog;
import js_base.utilities.JSBS_FileAndDirectoryServices;

import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO;
import belrovio.boc.JS_ProjAssist_WebSurroundingDocument_BOC;

/**
 * Holds no instance state; every method is static and works only on the frame passed in, so all
 * shared data lives in that frame's fields.
 */
public class JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler
{
  /**
   * Passed as the first argument of every handleErrorEvent call, together with a message key such
   * as "store_DBError".
   */
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler";


/**
 * Compares the trimmed action command against each button name with separate ifs; the names
 * differ, so at most one branch runs, and an unknown command does nothing.
 */
protected static void handleEvent(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF, ActionEvent parmActionEvent)
{
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_Store") == true) store(parmTF);
  if (cmd.equals("btn_Copy") == true) copy(parmTF);
  if (cmd.equals("btn_Next") == true) getNext(parmTF);
  if (cmd.equals("btn_Previous") == true) getPrevious(parmTF);
  if (cmd.equals("btn_Get") == true) getForUpdate(parmTF);
  if (cmd.equals("btn_Delete") == true) processDeactivate(parmTF);

  if (cmd.equals("btn_SurroundingDocumentFileNameSelection") == true) processSelectFile(parmTF);
}


/**
 * Copies the two selection combos into str_Selection_ProjectCode and str_Selection_LanguageCode.
 * redisplayBOList queries with these fields, and store compares against them, so this must run
 * before either one to reflect the current combo choice.
 */
protected static void getSelectionCriteria(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  parmTF.str_Selection_ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_SelectProjectCode());
  parmTF.str_Selection_LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_SelectLanguageCode());
}


/**
 * Fills both project combos, each with its own project-code query. It then makes Read equal to
 * Processed, so checkForUnstoredChanges sees no difference until the user edits. It sets the
 * buttons, the focus and the Enter button before applying any parameters passed in.
 */
protected static void processAfterConstruction(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Fill project codes selection boxes
  fillProjectCodes(parmTF, parmTF.get_combo_ProjectCode());
  fillProjectCodes(parmTF, parmTF.get_combo_SelectProjectCode());

  // Prepare object communication structure
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed);

  // Set button status
  parmTF.structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.get_txt_Selection().requestFocusInWindow();
  // Pressing Enter now triggers the Get button, matching the focus on the row-number field.
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());

  // Deactivate print
  parmTF.get_btn_Print().setEnabled(false);

  // Process CC parameter
  processCCParameter(parmTF);
}


/**
 * Applies up to two preset values to the selection combos; an empty string leaves that combo as
 * filled. Both parameters must be non-null, since length() is called on them directly.
 */
private static void processCCParameter(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  if (parmTF.strCCParameter1.length() > 0)
  {
    JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_SelectProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);
  }

  if (parmTF.strCCParameter2.length() > 0)
  {
    JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_SelectLanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);
  }
}


/**
 * Writes Read, not Processed, into the five detail fields, colours the four key combos, and
 * disables them so the key of a loaded record cannot be edited; copy and a deactivation of the
 * shown record re-enable them. The open-task entry is updated to "project / language / section
 * directory / frame name", e.g. "P1 / en / docs / main".
 */
private static void setToGUI(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.setToGUI(parmTF.get_combo_ProjectCode(),
                                                                      parmTF.get_combo_LanguageCode(),
                                                                      parmTF.get_combo_WebFrameName(),
                                                                      parmTF.get_combo_WebSection(),
                                                                      parmTF.get_txt_SurroundingDocumentFileName());

  // Set colors according to key type
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_ProjectCode(), parmTF);
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_LanguageCode(), parmTF);
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_WebFrameName(), parmTF);
  JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_WebSection(), parmTF);

  // Disable GUI elements
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_WebFrameName());
  JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_WebSection());

  // Update title bar
  parmTF.frmCC.updateOpenTaskFrame(parmTF.dblCC_TaskID, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.ProjectCode + " / " + parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.LanguageCode + " / " + parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.WebSectionDirectory + " / " + parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.WebFrameName);
}


/**
 * Loads the list for the current selection criteria. Status 2 is treated like success and shows an
 * empty table; any other non-zero status is reported, but the table is still rebuilt from whatever
 * the set holds.
 */
protected static void redisplayBOList(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.selectByProjectCode_LanguageCode(parmTF.str_Selection_ProjectCode, parmTF.str_Selection_LanguageCode);

  switch (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.StatusCode)
  {
    case 0:
      break;

    case 2:
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "redisplay_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.StatusMsg);
      break;
  }

  // The inhibit flag is raised only while the table is rebuilt with the stored column widths, and
  // the rebuild runs under the frame's lock.
  synchronized(parmTF)
  {
    parmTF.bolInhibitColumnMarginChangeStore = true;
    parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.setToGUI(parmTF.get_pnl_SelectionListTable(), parmTF.structJSBS_FramePosition_BOC.ColumnWidthArray01);
    parmTF.bolInhibitColumnMarginChangeStore = false;
  }

  // The selection field accepts only numbers from 1 to the list size. For example, 5 rows allow
  // 1..5, which getForUpdate and processDeactivate turn into indexes 0..4. An empty list gives a
  // maximum of 0.
  int intListSize = parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.vecRecordSet.size();
  parmTF.structJSBS_EntryRules.setEntryRuleValues(parmTF.get_txt_Selection().getName(), null, 1, intListSize, null, null, null, null);

  // Flash selection text field
    if (intListSize == 1)
    {
      // With exactly one row, "1" is preset so Get can load it at once.
      parmTF.get_txt_Selection().setText("1");
    }
      else
    {
      // Writing the unchanged text back through setText lets the field's document listeners see it
      // again, so the old number can be rechecked against the new range.
      parmTF.get_txt_Selection().setText(parmTF.get_txt_Selection().getText());
    }
  parmTF.get_txt_Selection().requestFocusInWindow();
}


/**
 * Reads all five fields into Processed and stores it. Only on status 0 is Read made equal to
 * Processed and redisplayed, which ends the unstored-changes state. Status 2 reports the key as
 * not found, 3 as a duplicate key, 4 as changed in between with ChangedBy, and anything else as a
 * database error. The list refresh and button update that follow run whatever the status was.
 */
protected static void store(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.getFromGUI(parmTF.get_combo_ProjectCode(), parmTF.get_combo_LanguageCode(), parmTF.get_combo_WebFrameName(), parmTF.get_combo_WebSection(), parmTF.get_txt_SurroundingDocumentFileName());

  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.store();
  switch (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.StatusCode)
  {
    case 0:
      // After a successful store Read must equal Processed; otherwise isDifferent would still
      // report changes and the next navigation would prompt again.
      parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed);
      setToGUI(parmTF);

      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "store_NotFound", parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.LanguageCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.WebSectionDirectory, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.WebFrameName);
      break;

    case 3:
      parmTF.handleErrorEvent(CONST_ClassName, "DupKey", parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.LanguageCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.WebSectionDirectory, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.WebFrameName);
      break;

    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "store_ChangedInbetween", parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.ChangedBy);
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "store_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.StatusCode), parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.StatusMsg);
      break;
  }

  // Redisplay list, if the stored object matches the selection criteria
  if (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.ProjectCode.compareTo(parmTF.str_Selection_ProjectCode) == 0
      && parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.LanguageCode.compareTo(parmTF.str_Selection_LanguageCode) == 0)
  {
    // Only runs when both project and language of the stored entry equal the selection criteria.
    // For example, with selection P1/en, storing P1/en refreshes the list but storing P1/de does
    // not.
    redisplayBOList(parmTF);
  }

  // Set button status
  parmTF.structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


/**
 * Turns the shown record into the start of a new one. The four key combos are unlocked and their
 * colours reversed, and the current field values go into Processed. Clearing DataSetID and
 * ObjectID means the container no longer carries the identifiers of the record it came from. Read
 * is then set equal to it, so the copy alone does not count as an unstored change.
 */
protected static void copy(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Enable all keys for changing
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_WebFrameName());
  JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_WebSection());
  JSBS_GUIServices.reverseColors(parmTF.get_combo_ProjectCode());
  JSBS_GUIServices.reverseColors(parmTF.get_combo_LanguageCode());
  JSBS_GUIServices.reverseColors(parmTF.get_combo_WebFrameName());
  JSBS_GUIServices.reverseColors(parmTF.get_combo_WebSection());
  // Focus goes to the frame name combo rather than the project combo.
  parmTF.get_combo_WebFrameName().requestFocusInWindow();

  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.getFromGUI(parmTF.get_combo_ProjectCode(), parmTF.get_combo_LanguageCode(), parmTF.get_combo_WebFrameName(), parmTF.get_combo_WebSection(), parmTF.get_txt_SurroundingDocumentFileName());
  // DataSetID and ObjectID are cleared before Processed is copied into Read, so both containers
  // hold the cleared identifiers.
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.DataSetID = 0;
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.ObjectID = 0d;
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed);

  // Set button status
  parmTF.structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener.setButtonStatus();

  // Set focus
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Store());
}


/**
 * Asks about unstored changes first and stops if the user backs out or a requested store fails. It
 * navigates from the key held in Read, i.e. the record last loaded, not from the combo contents.
 * Status 2 reports "NoNext" and leaves the display unchanged.
 */
private static void getNext(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  // Arguments go in the order project, language, frame name, section directory, the same order
  // used by selectByUserKnownKey in getSingleBO.
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.selectNext(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.LanguageCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.WebFrameName, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.WebSectionDirectory);
  switch (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read);
      setToGUI(parmTF);

      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "NoNext");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "selectNext_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusMsg);
      break;
  }
}


/**
 * Mirrors getNext in the other direction; status 2 reports "NoPrevious" and the shown record
 * stays.
 */
private static void getPrevious(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.selectPrevious(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.LanguageCode, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.WebFrameName, parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.WebSectionDirectory);
  switch (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read);
      setToGUI(parmTF);

      break;

    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "NoPrevious");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "selectPrevious_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusMsg);
      break;
  }
}


/**
 * Reads one record by its four key values into Read, copies it to Processed and shows it. It
 * returns true only on success. A missing record (status 2) returns false without a message,
 * leaving the reaction to the caller; other statuses are reported and also return false.
 */
protected static boolean getSingleBO(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF, String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory)
{
  parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);
  switch (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusCode)
  {
    case 0:
      parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read);
      setToGUI(parmTF);

      return true;

    case 2:
      return false;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "getSingleBO_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.StatusMsg);
      return false;
  }
}


/**
 * After the unstored-changes check, it turns the 1-based row number into a list index. A null from
 * getInteger means the entry was rejected, and nothing happens. The list row supplies only the
 * key; the record itself is read again through getSingleBO, so the display shows the current
 * stored values rather than the list copy.
 */
protected static void getForUpdate(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Check for unstored changes
  if (checkForUnstoredChanges(parmTF) == false) return;

  // Get selected row
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;
  // Row numbers start at 1 in the field and at 0 in the vector; for example, row 3 reads element
  // 2.
  int intListIndex = (intSelectedRow.intValue() - 1);

  // Get object from list
  JS_ProjAssist_WebSurroundingDocument_BO structJS_ProjAssist_WebSurroundingDocument_BO = (JS_ProjAssist_WebSurroundingDocument_BO) parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.vecRecordSet.elementAt(intListIndex);

  // Use standard method for getting the wanted bo
  if (getSingleBO(parmTF, structJS_ProjAssist_WebSurroundingDocument_BO.ProjectCode, structJS_ProjAssist_WebSurroundingDocument_BO.LanguageCode, structJS_ProjAssist_WebSurroundingDocument_BO.WebFrameName, structJS_ProjAssist_WebSurroundingDocument_BO.WebSectionDirectory) == true)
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


/**
 * Deactivates the record at the chosen row using a separate container, so Read and Processed stay
 * untouched unless the deactivated record is the one shown. Unlike the navigation actions, it does
 * not check for unstored changes.
 */
protected static void processDeactivate(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Get selected row
  Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
  if (intSelectedRow == null) return;
  int intListIndex = (intSelectedRow.intValue() - 1);

  // Get object from list
  JS_ProjAssist_WebSurroundingDocument_BO structJS_ProjAssist_WebSurroundingDocument_BO = (JS_ProjAssist_WebSurroundingDocument_BO) parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Set.vecRecordSet.elementAt(intListIndex);
  // A fresh container per deactivation keeps the status code and identifiers of this call apart
  // from the frame's own containers.
  JS_ProjAssist_WebSurroundingDocument_BOC structJS_ProjAssist_WebSurroundingDocument_BOC = new JS_ProjAssist_WebSurroundingDocument_BOC(parmTF.frmCC, parmTF);
  structJS_ProjAssist_WebSurroundingDocument_BOC.copyFromJS_ProjAssist_WebSurroundingDocument_BO(structJS_ProjAssist_WebSurroundingDocument_BO);

  // Deactivate object
  structJS_ProjAssist_WebSurroundingDocument_BOC.deactivate();
  switch(structJS_ProjAssist_WebSurroundingDocument_BOC.StatusCode)
  {
    case 0:
      // Redisplay object set
      redisplayBOList(parmTF);

      // Clear display, if shown object was deactivated
      if (structJS_ProjAssist_WebSurroundingDocument_BOC.ObjectID == parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.ObjectID)
      {
        // A new, empty Read is copied into Processed, so both are equal and no unstored change
        // remains. setToGUI then clears the fields but disables the key combos, which is why they
        // are enabled again right after.
        parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read = new JS_ProjAssist_WebSurroundingDocument_BOC(parmTF.frmCC, parmTF);
        parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read);
        setToGUI(parmTF);

        // Enable key for changing
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
        // Enabling follows setToGUI because setToGUI disables these same combos.
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_WebFrameName());
        JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_WebSection());
      }

      break;

    // Status 2 means the record was not found and 4 that it was changed in between; in both cases
    // the list and display are left as they were.
    case 2:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_NotFound");
      break;

    case 4:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_ChangedInbetween");
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_DBError", Integer.toString(structJS_ProjAssist_WebSurroundingDocument_BOC.StatusCode), structJS_ProjAssist_WebSurroundingDocument_BOC.StatusMsg);
      break;
  }

  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
}


/**
 * Returns true when Processed equals Read, when the user discards, or when a requested store ends
 * with status 0. It returns false on "back", on a failed store, or on any indicator matching none
 * of the three constants. The dialog's choice is read right after construction, so the dialog has
 * finished by then; storing is offered only when the document listener judged the whole entry
 * complete.
 */
protected static boolean checkForUnstoredChanges(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Check for unstored changes
  if (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.isDifferent(parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read) == true)
  {
    // If complete entry was OK, it can be saved
    boolean bolSaveable = parmTF.structJS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener.bolCompleteEntryOK;

    boolean bolContinue = false;
    String strProcessIndicator = "";
    JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog(parmTF, bolSaveable);
    strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;
    dlgJSBS_UnstoredChangesDialog.dispose();

    // Store object, if requested
    if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE) == 0)
    {
      store(parmTF);
      // store also makes Read equal Processed on success, so the record left behind is no longer
      // counted as changed.
      bolContinue = (parmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.StatusCode == 0);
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


/**
 * Fills the given combo with all project codes. Status 2 gives an empty list; other errors are
 * reported, but the combo is still filled from vecRawDisplayData. The set is shared with
 * fillLanguageCodes and buildDocumentDirectory, so each call replaces the previous result.
 */
protected static void fillProjectCodes(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF, JComboBox parmJComboBox)
{
  parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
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

  String[] arrayArrangementDirections = new String[1];
  arrayArrangementDirections[0] = "ProjectCode";

  JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
}


/**
 * Same pattern as fillProjectCodes, limited to the languages of the given project and using the
 * column "LanguageCode".
 */
protected static void fillLanguageCodes(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF, JComboBox parmJComboBox, String parmProjectCode)
{
  parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(parmProjectCode);
  switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode)
  {
    case 0:
      break;

    case 2:
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "fillLanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
      break;
  }

  String[] arrayArrangementDirections = new String[1];
  arrayArrangementDirections[0] = "LanguageCode";

  JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
}


/**
 * Uses the project from the detail combo, not the selection combo, and passes a single space as
 * the frame type filter.
 */
protected static void fillWebFrameName(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());

  parmTF.structJS_ProjAssist_WebFrameName_BOC_Set.selectByProjectCode_FrameType(strProjectCode, " ");
  switch (parmTF.structJS_ProjAssist_WebFrameName_BOC_Set.StatusCode)
  {
    case 0:
      break;

    case 2:
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "fillWebFrameName_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebFrameName_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_WebFrameName_BOC_Set.StatusMsg);
      break;
  }

  String[] arrayArrangementDirections = new String[1];
  arrayArrangementDirections[0] = "WebFrameName";

  JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_WebFrameName(), parmTF.structJS_ProjAssist_WebFrameName_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
}


/**
 * Like fillWebFrameName, it takes the project from the detail combo; it lists that project's
 * section directories.
 */
protected static void fillWebSectionDirectory(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());

  parmTF.structJS_ProjAssist_WebSectionDirectory_BOC_Set.selectByProjectCode(strProjectCode);
  switch (parmTF.structJS_ProjAssist_WebSectionDirectory_BOC_Set.StatusCode)
  {
    case 0:
      break;

    case 2:
      break;

    default:
      parmTF.handleErrorEvent(CONST_ClassName, "fillWebSectionDirectory_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSectionDirectory_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_WebSectionDirectory_BOC_Set.StatusMsg);
      break;
  }

  String[] arrayArrangementDirections = new String[1];
  arrayArrangementDirections[0] = "WebSectionDirectory";

  JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_WebSection(), parmTF.structJS_ProjAssist_WebSectionDirectory_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
}


/**
 * Opens a load dialog for the document file. If the field's text yields a non-empty directory
 * part, the dialog starts there with the field's last component as file name. Otherwise it starts
 * in the remembered directory with the "*.html; *.htm" pattern.
 */
protected static void processSelectFile(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Build chosen file
  String strFileToBeSet = "*.html; *.htm";
  String strDirectoryToBeSet = JSBS_FileAndDirectoryServices.removeFileOrLastDirectory(parmTF.get_txt_SurroundingDocumentFileName().getText().trim());
  if (strDirectoryToBeSet.length() == 0)
  {
    // nothing set yet -> use the recently chosen document directory in order to help the user
    strDirectoryToBeSet = parmTF.str_Selection_DocumentDirectoryRecentlyChosen;
  }
  else
  {
    // set file name, like given
    strFileToBeSet = JSBS_FileAndDirectoryServices.getFileOrLastDirectory(parmTF.get_txt_SurroundingDocumentFileName().getText().trim());
  }

  // Build title bar
  String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("WebSurroundingDocumentDefinition__ActionHandler*FD_TitleBar");

  // Make and display dialog
  FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
  fd.setDirectory(strDirectoryToBeSet);
  fd.setFile(strFileToBeSet);
  // An AWT FileDialog is modal, so setVisible blocks until the user closes it and the results
  // below are final.
  fd.setVisible(true);

  // Process only if a file was chosen
  String strDirectoryName = fd.getDirectory();
  String strFileName = fd.getFile();
  // getFile returns null on cancel, so the field and the remembered directory change only when a
  // file was picked. Directory and file name are joined without adding a separator.
  if (strFileName != null)
  {
    // Write full file name into text field
    parmTF.get_txt_SurroundingDocumentFileName().setText(strDirectoryName + strFileName);

    // Remember directory
    parmTF.str_Selection_DocumentDirectoryRecentlyChosen = strDirectoryName;
  }
}


/**
 * Sets the remembered directory that processSelectFile starts in when the file field is still
 * empty. It runs a language query for the project in the detail combo and takes the first record's
 * TargetDirectory, so that query must return at least one record.
 */
protected static void buildDocumentDirectory(JS_ProjAssist_WebSurroundingDocumentDefinition parmTF)
{
  // Build default directory
  parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()));
  // This query replaces the content of the shared project set, so a later read of its display data
  // sees these results.
  JS_ProjAssist_Project_BO structJS_ProjAssist_Project_BO = (JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_BOC_Set.vecRecordSet.elementAt(0);
  // Uses the first element of the detail project's set, so this must only be called once a language
  // of it is chosen. Example: target "/srv/web", separator "/" and language "en" give
  // "/srv/web/_non_content_documents/en", with no trailing separator.
  parmTF.str_Selection_DocumentDirectoryRecentlyChosen = structJS_ProjAssist_Project_BO.TargetDirectory;
  // The separator comes from the universal parameters, not from the platform, so the built path
  // follows that setting.
  parmTF.str_Selection_DocumentDirectoryRecentlyChosen += parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator;
  // Document directory
  parmTF.str_Selection_DocumentDirectoryRecentlyChosen += "_non_content_documents";
  // Only the language part follows this separator; no separator is appended after it.
  parmTF.str_Selection_DocumentDirectoryRecentlyChosen += parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator;
  // Language directory
  parmTF.str_Selection_DocumentDirectoryRecentlyChosen += JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
}

}
