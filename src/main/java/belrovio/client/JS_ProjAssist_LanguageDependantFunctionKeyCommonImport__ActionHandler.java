package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.jdom.Element;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.xml.JSBS_XML_FunctionKeys;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Static handlers of the common function-key import: the keys common to all frames in a
 * function-key file (left) and those stored for the chosen project and language (right). Keys of
 * the file that are not stored are marked; Import stores the marked ones with a blank frame class.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler
{
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler";

protected static void handleEvent(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF, ActionEvent parmActionEvent)
{
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_SelectFile")) processInputFile(parmTF);
  if (cmd.equals("btn_Import")) importFromFile(parmTF);
}


protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF)
{
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyCommonImport__DocumentListener.setButtonStatus();
  processAfterConstruction(parmTF, parmTF.frmCC, CONST_ClassName, parmTF.structJS_ProjAssist_Project_BOC_Set,
                           parmTF.get_combo_ProjectCode(), parmTF.get_combo_LanguageCode(), parmTF.get_btn_SelectFile());
}
// The steps both function-key imports share after construction: filling the project combo selects
// the first project, the listener fills its languages; parameter 1 (project code) and 2 (language
// code) preset the combos.
protected static void processAfterConstruction(JSBS_TaskFrame parmTF, JS_ProjAssist_CommandCenter parmCC, String parmClassName,
                                               JS_ProjAssist_Project_BOC_Set parmSet, JComboBox parmProjectCode, JComboBox parmLanguageCode,
                                               JButton parmSelectFile)
{
  parmTF.get_txt_Selection().requestFocusInWindow();
  parmTF.get_btn_Print().setEnabled(false);
  parmTF.setEnterTriggeredButton(parmSelectFile);
  parmSet.selectProjectCodes();
  JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.setProjectSetToJComboBox(parmTF, parmClassName, "fillProjectCodes_DBError",
      parmSet, parmProjectCode, "ProjectCode");
  if (parmTF.strCCParameter1.length() > 0)
    JSBS_GUIServices.setJComboBoxItem(parmProjectCode, parmTF.strCCParameter1, parmCC.structJSBS_UniversalParameters, true);
  if (parmTF.strCCParameter2.length() > 0)
    JSBS_GUIServices.setJComboBoxItem(parmLanguageCode, parmTF.strCCParameter2, parmCC.structJSBS_UniversalParameters, true);
}


protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF, JComboBox parmJComboBox, String parmProjectCode)
{
  fillLanguageCodes(parmTF, CONST_ClassName, parmTF.structJS_ProjAssist_Project_BOC_Set, parmJComboBox, parmProjectCode);
}
protected static void fillLanguageCodes(JSBS_TaskFrame parmTF, String parmClassName, JS_ProjAssist_Project_BOC_Set parmSet,
                                        JComboBox parmJComboBox, String parmProjectCode)
{
  parmSet.selectLanguageCodesForProjectCode(parmProjectCode);
  JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.setProjectSetToJComboBox(parmTF, parmClassName, "fillLanguageCodes_DBError",
      parmSet, parmJComboBox, "LanguageCode");
}


// The file chosen in the file dialog; null when the dialog is cancelled.
protected static String chooseInputFile(JSBS_TaskFrame parmTF, JS_ProjAssist_CommandCenter parmCC)
{
  String strTitle = parmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("Import__ProcessInputFile*FD_TitleBar");
  FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
  fd.setVisible(true);
  if (fd.getDirectory() == null || fd.getFile() == null) return null;
  return fd.getDirectory() + fd.getFile();
}


// A list entry: "ButtonName (InternalKeyCode / DisplayedKeyCode)".
protected static String listEntry(String parmButtonName, String parmInternalKeyCode, String parmDisplayedKeyCode)
{
  return parmButtonName + " (" + parmInternalKeyCode + " / " + parmDisplayedKeyCode + ")";
}
// The trimmed text of the key's child; blank when the child is missing.
protected static String textOf(Element parmFunctionKey, String parmChildName)
{
  String strText = parmFunctionKey.getChildTextTrim(parmChildName);
  return (strText == null) ? "" : strText;
}


// Reads the chosen file; a file without common keys is refused and the previous file stays.
private static void processInputFile(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF)
{
  String strFileName = chooseInputFile(parmTF, parmTF.frmCC);
  if (strFileName == null) return;
  JSBS_XML_FunctionKeys structFile = new JSBS_XML_FunctionKeys(strFileName);
  Vector<Element> vecFunctionKeys = structFile.getFunctionKeys("");
  if (vecFunctionKeys == null)
  {
    parmTF.handleErrorEvent(CONST_ClassName, "NoCommonFunctionKeysDivision", strFileName);
    return;
  }
  parmTF.structJSBS_XML_FunctionKeys_Import = structFile;
  parmTF.get_txt_FileName().setText(strFileName);
  Vector<String> vecEntries = new Vector<String>();
  for (Element elementKey : vecFunctionKeys)
    vecEntries.addElement(listEntry(textOf(elementKey, "ButtonName"), textOf(elementKey, "InternalKeyCode"), textOf(elementKey, "DisplayedKeyCode")));
  parmTF.get_list_ElementInFile().setListData(vecEntries);
  markFileList(parmTF);
}


protected static void displayDBElements(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF)
{
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.selectByProjectCode_LanguageCode_FrameClassName(
      JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()),
      JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()), "");
  switch (parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusCode)
  {
    case 0:
    case 2:
      break;
    default:
      parmTF.handleErrorEvent(CONST_ClassName, "displayDBElements_DBError", Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusMsg);
  }
  Vector<String> vecEntries = new Vector<String>();
  for (Object objKey : parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.vecRecordSet)
  {
    JS_ProjAssist_LanguageDependantFunctionKey_BO structBO = (JS_ProjAssist_LanguageDependantFunctionKey_BO) objKey;
    vecEntries.addElement(listEntry(structBO.ButtonName, structBO.InternalKeyCode, structBO.DisplayedKeyCode));
  }
  parmTF.get_list_ElementInDB().setListData(vecEntries);
  markFileList(parmTF);
}


// The file list holds the file's common keys in their order, so an index is a key of the file.
private static void importFromFile(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF)
{
  Vector<Element> vecFunctionKeys = parmTF.structJSBS_XML_FunctionKeys_Import.getFunctionKeys("");
  for (int intIndex : parmTF.get_list_ElementInFile().getSelectedIndices())
    transferToDB(parmTF, CONST_ClassName, parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed,
                 JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()),
                 JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()), "", vecFunctionKeys.elementAt(intIndex));
  // The stored list is read again, which marks the file list anew.
  displayDBElements(parmTF);
}


// Stores one key of the file for the frame class (blank: common): a key stored before is updated,
// otherwise a new one is made.
protected static void transferToDB(JSBS_TaskFrame parmTF, String parmClassName, JS_ProjAssist_LanguageDependantFunctionKey_BOC parmBOC,
                                   String parmProjectCode, String parmLanguageCode, String parmFrameClassName, Element parmFunctionKey)
{
  String strButtonName = textOf(parmFunctionKey, "ButtonName");
  parmBOC.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmFrameClassName, strButtonName);
  switch (parmBOC.StatusCode)
  {
    case 0:
      break;
    case 2:
      // Emptied, so that no values of a key processed before carry over.
      parmBOC.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(new JS_ProjAssist_LanguageDependantFunctionKey_BO());
      parmBOC.ProjectCode = parmProjectCode;
      parmBOC.LanguageCode = parmLanguageCode;
      parmBOC.FrameClassName = parmFrameClassName;
      parmBOC.ButtonName = strButtonName;
      break;
    default:
      parmTF.handleErrorEvent(parmClassName, "transferToDB_get_DBError", Integer.toString(parmBOC.StatusCode), parmBOC.StatusMsg);
      return;
  }
  parmBOC.InternalKeyCode = textOf(parmFunctionKey, "InternalKeyCode");
  parmBOC.DisplayedKeyCode = textOf(parmFunctionKey, "DisplayedKeyCode");
  parmBOC.IconFileName = textOf(parmFunctionKey, "IconFileName");
  parmBOC.WarningIconFileName = textOf(parmFunctionKey, "WarningIconFileName");
  parmBOC.store();
  if (parmBOC.StatusCode != 0)
    parmTF.handleErrorEvent(parmClassName, "transferToDB_store_DBError", Integer.toString(parmBOC.StatusCode), parmBOC.StatusMsg);
}


// Marks the keys of the file whose button name is not among the stored keys.
private static void markFileList(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF)
{
  parmTF.get_list_ElementInFile().clearSelection();
  if (parmTF.structJSBS_XML_FunctionKeys_Import == null) return;
  Vector<Element> vecFunctionKeys = parmTF.structJSBS_XML_FunctionKeys_Import.getFunctionKeys("");
  Vector<String> vecStoredNames = new Vector<String>();
  for (Object objKey : parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.vecRecordSet)
    vecStoredNames.addElement(((JS_ProjAssist_LanguageDependantFunctionKey_BO) objKey).ButtonName);
  for (int intIndex = 0; intIndex < vecFunctionKeys.size(); intIndex++)
    if (!vecStoredNames.contains(textOf(vecFunctionKeys.elementAt(intIndex), "ButtonName")))
      parmTF.get_list_ElementInFile().addSelectionInterval(intIndex, intIndex);
}

}
