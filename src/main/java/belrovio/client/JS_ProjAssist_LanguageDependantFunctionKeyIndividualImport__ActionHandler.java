package belrovio.client;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JComboBox;

import org.jdom.Element;

import js_base.frame.JSBS_GUIServices;
import js_base.xml.JSBS_XML_FunctionKeys;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;

/**
 * Static handlers of the import of the function keys of one frame class (DKII). The list shows the
 * keys of the frame chosen in the file; a key already stored for the target frame class is followed
 * by "-> " and the stored key. Import stores the marked keys that are not stored yet.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler
{
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler";

protected static void handleEvent(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF, ActionEvent parmActionEvent)
{
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_SelectFile")) processInputFile(parmTF);
  if (cmd.equals("btn_Import")) importFromFile(parmTF);
}


protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
{
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener.setButtonStatus();
  JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.processAfterConstruction(parmTF, parmTF.frmCC, CONST_ClassName,
      parmTF.structJS_ProjAssist_Project_BOC_Set, parmTF.get_combo_ProjectCode(), parmTF.get_combo_LanguageCode(), parmTF.get_btn_SelectFile());
}


protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF, JComboBox parmJComboBox, String parmProjectCode)
{
  JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.fillLanguageCodes(parmTF, CONST_ClassName,
      parmTF.structJS_ProjAssist_Project_BOC_Set, parmJComboBox, parmProjectCode);
}


protected static void fillFrameClassNames(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF, JComboBox parmJComboBox,
                                          String parmProjectCode, String parmLanguageCode)
{
  JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.fillFrameClassNames(parmTF, CONST_ClassName,
      parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set, parmJComboBox, parmProjectCode, parmLanguageCode);
}


// Reads the chosen file; a file without keys of a frame class is refused and the previous file stays.
private static void processInputFile(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
{
  String strFileName = JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.chooseInputFile(parmTF, parmTF.frmCC);
  if (strFileName == null) return;
  JSBS_XML_FunctionKeys structFile = new JSBS_XML_FunctionKeys(strFileName);
  Vector<String> vecFrameClassNames = new Vector<String>();
  for (Object objFrame : structFile.XML_RootElement.getChildren("Frame"))
    vecFrameClassNames.addElement(((Element) objFrame).getChildTextTrim("FrameClassName"));
  if (vecFrameClassNames.isEmpty())
  {
    parmTF.handleErrorEvent(CONST_ClassName, "NoFrameFunctionKeysDivision", strFileName);
    return;
  }
  parmTF.structJSBS_XML_FunctionKeys_Import = structFile;
  parmTF.get_txt_FileName().setText(strFileName);
  // Adding the first frame selects it; the listener then lists its keys.
  parmTF.get_combo_FramesInFile().removeAllItems();
  for (String strFrameClassName : vecFrameClassNames) parmTF.get_combo_FramesInFile().addItem(strFrameClassName);
}


// The frame of the file is stored under the frame of the same class, when the project language has it.
protected static void displayElementsFromFile(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
{
  JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_FramesInDB(), JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_FramesInFile()),
                                    parmTF.frmCC.structJSBS_UniversalParameters, false);
  displayDBElements(parmTF);
}


// The keys of the frame of the file; the stored keys of the target frame class are read anew.
protected static void displayDBElements(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
{
  parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.selectByProjectCode_LanguageCode_FrameClassName(
      JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()),
      JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()), targetFrameClassName(parmTF));
  switch (parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusCode)
  {
    case 0:
    case 2:
      break;
    default:
      parmTF.handleErrorEvent(CONST_ClassName, "displayDBElements_DBError", Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.StatusMsg);
  }
  Vector<String> vecEntries = new Vector<String>();
  Vector<Integer> vecNotStored = new Vector<Integer>();
  for (Element elementKey : fileKeys(parmTF))
  {
    String strEntry = JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.listEntry(textOf(elementKey, "ButtonName"), textOf(elementKey, "InternalKeyCode"), textOf(elementKey, "DisplayedKeyCode"));
    for (Object objKey : parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set.vecRecordSet)
    {
      JS_ProjAssist_LanguageDependantFunctionKey_BO structBO = (JS_ProjAssist_LanguageDependantFunctionKey_BO) objKey;
      if (structBO.ButtonName.equals(textOf(elementKey, "ButtonName")))
        strEntry += " -> " + JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.listEntry(structBO.ButtonName, structBO.InternalKeyCode, structBO.DisplayedKeyCode);
    }
    if (strEntry.indexOf("->") < 0) vecNotStored.addElement(vecEntries.size());
    vecEntries.addElement(strEntry);
  }
  parmTF.get_list_ElementInFrame().setListData(vecEntries);
  // The keys not stored yet are marked.
  for (int intIndex : vecNotStored) parmTF.get_list_ElementInFrame().addSelectionInterval(intIndex, intIndex);
}


// Stores the marked keys that are not stored yet under the target frame class.
private static void importFromFile(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
{
  Vector<Element> vecFunctionKeys = fileKeys(parmTF);
  for (int intIndex : parmTF.get_list_ElementInFrame().getSelectedIndices())
    if (parmTF.get_list_ElementInFrame().getModel().getElementAt(intIndex).toString().indexOf("->") < 0)
      JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.transferToDB(parmTF, CONST_ClassName,
          parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed,
          JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()),
          JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()), targetFrameClassName(parmTF), vecFunctionKeys.elementAt(intIndex));
  displayDBElements(parmTF);
}


// The keys of the frame chosen in the file, in the order of the file (and the list); none without a file.
private static Vector<Element> fileKeys(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
{
  Vector<Element> vecKeys = null;
  String strFrameClassName = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_FramesInFile());
  if (parmTF.structJSBS_XML_FunctionKeys_Import != null && strFrameClassName != null)
    vecKeys = parmTF.structJSBS_XML_FunctionKeys_Import.getFunctionKeys(strFrameClassName);
  return (vecKeys == null) ? new Vector<Element>() : vecKeys;
}
// The frame class chosen of the project language; without one (or a blank one) that of the file.
private static String targetFrameClassName(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
{
  String strFrameClassName = JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.selectedText(parmTF.get_combo_FramesInDB());
  if (strFrameClassName.trim().isEmpty())
    strFrameClassName = JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.selectedText(parmTF.get_combo_FramesInFile());
  return strFrameClassName;
}
private static String textOf(Element parmFunctionKey, String parmChildName)
{
  return JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.textOf(parmFunctionKey, parmChildName);
}

}
