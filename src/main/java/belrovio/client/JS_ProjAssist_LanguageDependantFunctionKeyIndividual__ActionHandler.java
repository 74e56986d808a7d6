/*
 * Lets the function keys of one frame class be maintained by handing this frame's parts to the
 * shared function-key handler. Each public entry point builds a fresh Parts bundle (the frame, its
 * command center, its business-object collections, its entry fields and three callbacks) and
 * passes it to the matching method of the Common handler. The callbacks lead back into
 * getSelectionCriteria and redisplayBOList here, so the shared code reads the frame class
 * selection and fills the list through this frame's own rules. The generic fillFrameClassNames
 * fills a combo with the frame classes stored for a project and language, and the import handler
 * of the same keys uses it too.
 */
package belrovio.client;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_LanguageDependantFrame_BOC_Set;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
import belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.Parts;

/**
 * Static handlers of the frame for the function keys of one frame class (DKI): the maintenance
 * steps of the DKC frame, on the parts of this frame, with the frame class in the entry and in the
 * selection of the list.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler
{
  /**
   * Passed as the class name with every error event, both through Parts and to
   * fillFrameClassNames.
   */
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler";

/**
 * Built anew on each call, so the bundle holds the collections and fields the frame has at that
 * moment.
 */
private static Parts parts(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF)
{
  Parts p = new Parts();
  p.frm = parmTF;
  p.frmCC = parmTF.frmCC;
  p.strClassName = CONST_ClassName;
  p.bocRead = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read;
  p.bocProcessed = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed;
  p.bocSet = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
  p.bocProjectSet = parmTF.structJS_ProjAssist_Project_BOC_Set;
  p.dl = parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener;
  // The three callbacks run later inside the Common handler and call back into this frame, so the
  // shared code uses this class's selection and list logic.
  p.setButtonStatus = () -> parmTF.structJS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener.setButtonStatus();
  p.getSelectionCriteria = () -> getSelectionCriteria(parmTF);
  p.redisplayBOList = () -> redisplayBOList(parmTF);
  p.combo_ProjectCode = parmTF.get_combo_ProjectCode();
  p.combo_LanguageCode = parmTF.get_combo_LanguageCode();
  // The frame class of the entry goes into Parts, but the frame class of the selection does not;
  // only getSelectionCriteria reads that combo.
  p.combo_FrameClassName = parmTF.get_combo_FrameClassName();
  p.combo_InternalKeyCode = parmTF.get_combo_InternalKeyCode();
  p.combo_SelectProjectCode = parmTF.get_combo_SelectProjectCode();
  p.combo_SelectLanguageCode = parmTF.get_combo_SelectLanguageCode();
  p.txt_ButtonName = parmTF.get_txt_ButtonName();
  p.txt_DisplayedKeyCode = parmTF.get_txt_DisplayedKeyCode();
  p.txt_IconGraphicFileName = parmTF.get_txt_IconGraphicFileName();
  p.txt_WarningIconGraphicFileName = parmTF.get_txt_WarningIconGraphicFileName();
  return p;
}


/**
 * Every action event builds its own Parts before the Common handler picks the step from the
 * command.
 */
protected static void handleEvent(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF, ActionEvent parmActionEvent)
{
  JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.handleEvent(parts(parmTF), parmActionEvent);
}
protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF)
{
  JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.processAfterConstruction(parts(parmTF));
}
protected static boolean checkForUnstoredChanges(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF)
{
  return JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.checkForUnstoredChanges(parts(parmTF));
}
protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF, JComboBox parmJComboBox, String parmProjectCode)
{
  JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.fillLanguageCodes(parts(parmTF), parmJComboBox, parmProjectCode);
}


// A selection that is not made counts as "".
protected static void getSelectionCriteria(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF)
{
  // The three values are kept on the frame, where redisplayBOList reads them; the frame class
  // decides there whether the database is queried at all.
  parmTF.str_Selection_ProjectCode = JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.selectedText(parmTF.get_combo_SelectProjectCode());
  parmTF.str_Selection_LanguageCode = JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.selectedText(parmTF.get_combo_SelectLanguageCode());
  parmTF.str_Selection_FrameClassName = JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.selectedText(parmTF.get_combo_SelectFrameClassName());
}


protected static void redisplayBOList(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF)
{
  // The same set object the Common handler gets as bocSet, so showList displays whatever this
  // method leaves in it.
  JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set bocSet = parmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
  // Without a frame class the list stays empty: a blank frame class would select the common keys.
  if (parmTF.str_Selection_FrameClassName.trim().isEmpty())
  {
    // Status 2 is the code this file treats as nothing found, so the empty list shows without an
    // error.
    bocSet.StatusCode = 2;
    bocSet.vecRecordSet.removeAllElements();
    // Rebuilds the display rows from the now empty record set, so rows of an earlier selection do
    // not stay in the list.
    bocSet.buildRawDataVector();
  }
  else bocSet.selectByProjectCode_LanguageCode_FrameClassName(parmTF.str_Selection_ProjectCode, parmTF.str_Selection_LanguageCode, parmTF.str_Selection_FrameClassName);
  // showList runs in both cases, on the set just filled or emptied.
  JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.showList(parts(parmTF));
}


/**
 * Fills the combo from this frame's own frame set, through the overload below.
 */
protected static void fillFrameClassNames(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF, JComboBox parmJComboBox,
                                          String parmProjectCode, String parmLanguageCode)
{
  // The overload takes any task frame and set, which is how the import handler of one frame class
  // fills its frame combo too.
  fillFrameClassNames(parmTF, CONST_ClassName, parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set, parmJComboBox, parmProjectCode, parmLanguageCode);
}
// The frame classes stored for the project and language (table LanguageDependantFrame); none is no error.
protected static void fillFrameClassNames(JSBS_TaskFrame parmTF, String parmClassName, JS_ProjAssist_LanguageDependantFrame_BOC_Set parmSet,
                                          JComboBox parmJComboBox, String parmProjectCode, String parmLanguageCode)
{
  parmSet.selectByProjectCodeLanguageCode(parmProjectCode, parmLanguageCode);
  // Other status codes are reported, yet the combo is still filled from whatever display data the
  // set holds.
  if (parmSet.StatusCode != 0 && parmSet.StatusCode != 2)
    parmTF.handleErrorEvent(parmClassName, "fillFrameClassNames_DBError", Integer.toString(parmSet.StatusCode), parmSet.StatusMsg);
  // Each item comes from the column "FrameClass" of the set's raw display data.
  JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmSet.vecRawDisplayData, new String[] {"FrameClass"});
}

}
