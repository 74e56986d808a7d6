/*
 * Imports the layout of a DisplayStrings XML file chosen in a file dialog into the layout record
 * of the chosen project and language. processInputFile reads the file and lists its Layout element
 * as one entry; displayDBElements lists the stored layout records, and both end in markFileList,
 * which selects the file entry unless a stored entry reads the same. Import stores only when that
 * entry is selected, updating the record found by its key or creating one, then lists again.
 * CONST_LayoutFields drives both the XML conversion and the list text, so the comparison is of all
 * 18 values as text.
 */
package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.xml.JSBS_XML_DisplayStrings;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

import org.jdom.Element;

/**
 * Imports the Layout element under the root of a DisplayStrings file as the layout record
 * (type "L", key project, language, "L", 0, "", "") of the chosen project and language.
 */
public class JS_ProjAssist_LanguageDependantLayoutImport__ActionHandler {

	/**
	 * Passed as the class name with every error event of this handler.
	 */
	private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantLayoutImport__ActionHandler";
	// The children of Layout as the XML write handler writes them; also the names of the BO fields.
	private static final String[] CONST_LayoutFields = {
		"LabelFontName", "LabelFontSize", "LabelFontColor", "LabelFontStyle",
		"TextFontName", "TextFontSize", "TextFontColor", "TextFontStyle", "PanelBorderColor1", "PanelBorderColor2",
		"OptionalBorderHighlightColor", "OptionalBorderShadowColor", "MandatoryBorderHighlightColor",
		"MandatoryBorderShadowColor", "SelectedBorderHighlightColor", "SelectedBorderShadowColor",
		"EnterTriggeredButtonBorderHighlightColor", "EnterTriggeredButtonBorderShadowColor"};

	/**
	 * The command is trimmed before the comparison; commands other than the two shown do nothing
	 * here.
	 */
	protected static void handleEvent(JS_ProjAssist_LanguageDependantLayoutImport parmTF, ActionEvent parmActionEvent) {
		String cmd = parmActionEvent.getActionCommand().trim();
		if (cmd.equals("btn_SelectFile")) processInputFile(parmTF);
		if (cmd.equals("btn_Import")) importFromFile(parmTF);
	}

	protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantLayoutImport parmTF) {
		// A null project code makes fillCodes load the project codes.
		fillCodes(parmTF, parmTF.get_combo_ProjectCode(), null);
		parmTF.structJS_ProjAssist_LanguageDependantLayoutImport__DocumentListener.setButtonStatus();
		parmTF.get_txt_Selection().requestFocus();
		parmTF.get_btn_Print().setEnabled(false);
		parmTF.setEnterTriggeredButton(parmTF.get_btn_SelectFile());
		// The command center's parameters preset project and language.
		if (parmTF.strCCParameter1.length() > 0) JSBS_GUIServices.setJComboBoxItem(
			parmTF.get_combo_ProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);
		// Presets run only for a non-empty command center parameter, first the project, then the
		// language.
		if (parmTF.strCCParameter2.length() > 0) JSBS_GUIServices.setJComboBoxItem(
			parmTF.get_combo_LanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);
	}

	protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantLayoutImport parmTF,
			JComboBox parmJComboBox, String parmProjectCode) {
		// With a project code, fillCodes loads that project's language codes.
		fillCodes(parmTF, parmJComboBox, parmProjectCode);
	}

	// The project codes (parmProjectCode null) or the language codes of the project into the combo.
	private static void fillCodes(JS_ProjAssist_LanguageDependantLayoutImport parmTF,
			JComboBox parmJComboBox, String parmProjectCode) {
		JS_ProjAssist_Project_BOC_Set structSet = parmTF.structJS_ProjAssist_Project_BOC_Set;
		if (parmProjectCode == null) structSet.selectProjectCodes();
		else structSet.selectLanguageCodesForProjectCode(parmProjectCode);
		// Status 0 and 2 count as normal; any other is reported, with the error key chosen by
		// which codes were read, and the combo is filled anyway.
		if (structSet.StatusCode != 0 && structSet.StatusCode != 2)
			parmTF.handleErrorEvent(CONST_ClassName, (parmProjectCode == null) ? "fillProjectCodes_DBError" : "fillLanguageCodes_DBError",
				Integer.toString(structSet.StatusCode), structSet.StatusMsg);
		JSBS_GUIServices.setListToJComboBox(parmJComboBox, structSet.vecRawDisplayData,
			new String[] {(parmProjectCode == null) ? "ProjectCode" : "LanguageCode"});
	}

	// The list entry of a layout: its 18 values in the order of CONST_LayoutFields.
	private static String describe(JS_ProjAssist_LanguageDependantElement_BO parmBO) {
		// A null value leaves an empty slot: with LabelFontName null and LabelFontSize 12, the
		// entry begins "Layout ( / 12", and an entry always has 17 separators.
		StringBuilder strEntry = new StringBuilder("Layout (");
		for (int i = 0; i < CONST_LayoutFields.length; i++) {
			Object objValue = parmBO.getBusinessValue(CONST_LayoutFields[i]);
			strEntry.append((i > 0) ? " / " : "").append((objValue == null) ? "" : objValue);
		}
		return strEntry.append(")").toString();
	}

	// Takes the values of the Layout element into the BO; a missing or empty child gives null.
	private static void setFromXML(JS_ProjAssist_LanguageDependantElement_BO parmBO, Element parmLayout) {
		for (String strField : CONST_LayoutFields) {
			String strValue = parmLayout.getChildTextTrim(strField);
			// The BO field's declared type decides the conversion of the text.
			Class<?> clsField = JS_ProjAssist_LanguageDependantElement_BO.businessField(strField).getType();
			// A Short field gets Short.valueOf, an Integer field Integer.valueOf, any other the
			// text as read; text that is not a number throws NumberFormatException, which is not
			// caught here.
			Object objValue = (strValue == null || strValue.isEmpty()) ? null
				: (clsField == Short.class) ? Short.valueOf(strValue)
				: (clsField == Integer.class) ? (Object) Integer.valueOf(strValue) : strValue;
			parmBO.setBusinessValue(strField, objValue);
		}
	}

	private static Element getLayoutElement(JS_ProjAssist_LanguageDependantLayoutImport parmTF) {
		// The first child named Layout directly under the root, or null when there is none.
		return parmTF.structJSBS_XML_DisplayStrings_Import.XML_RootElement.getChild("Layout");
	}

	private static void processInputFile(JS_ProjAssist_LanguageDependantLayoutImport parmTF) {
		// The dialog title comes from the supplementary texts of the command center.
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("Import__ProcessInputFile*FD_TitleBar");
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setFile("");
		fd.setDirectory("");
		fd.setVisible(true);
		// A cancelled dialog returns with the file name, the import file and both lists unchanged.
		if (fd.getDirectory() == null || fd.getFile() == null) return;
		String strFileName = fd.getDirectory() + fd.getFile();
		parmTF.get_txt_FileName().setText(strFileName);
		// The import file is replaced before the Layout check, so a file without Layout still
		// replaces the one read before.
		parmTF.structJSBS_XML_DisplayStrings_Import = new JSBS_XML_DisplayStrings(strFileName);
		Vector<String> vecFileEntries = new Vector<String>();
		Element elementLayout = getLayoutElement(parmTF);
		if (elementLayout != null) {
			JS_ProjAssist_LanguageDependantElement_BO structFileBO = new JS_ProjAssist_LanguageDependantElement_BO();
			setFromXML(structFileBO, elementLayout);
			vecFileEntries.addElement(describe(structFileBO));
		}
		// Without a Layout the list of a previous file is emptied, so Import cannot use it.
		parmTF.get_list_ElementInFile().setListData(vecFileEntries);
		if (elementLayout == null) {
			parmTF.handleErrorEvent(CONST_ClassName, "NoLayoutElement");
			return;
		}
		// Only a file with a Layout reaches the comparison with the stored list.
		markFileList(parmTF);
	}

	protected static void displayDBElements(JS_ProjAssist_LanguageDependantLayoutImport parmTF) {
		// Selects the records of type "L" for the chosen project and language; status 2 is no
		// error.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByProjectCode_LanguageCode_Type(
			JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()),
			JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()), "L");
		int intStatus = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode;
		if (intStatus != 0 && intStatus != 2)
			parmTF.handleErrorEvent(CONST_ClassName, "displayDBElements_DBError", Integer.toString(intStatus),
				parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
		Vector<String> vecDBEntries = new Vector<String>();
		for (Object objBO : parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet)
			vecDBEntries.addElement(describe((JS_ProjAssist_LanguageDependantElement_BO) objBO));
		parmTF.get_list_ElementInDB().setListData(vecDBEntries);
		// The file entry is marked anew whenever the stored list changes.
		markFileList(parmTF);
	}

	// Marks the file's layout when it differs from the stored one (or none is stored).
	private static void markFileList(JS_ProjAssist_LanguageDependantLayoutImport parmTF) {
		// Any earlier mark is cleared first; with an empty file list nothing stays marked.
		parmTF.get_list_ElementInFile().clearSelection();
		if (parmTF.get_list_ElementInFile().getModel().getSize() < 1) return;
		Object objFileEntry = parmTF.get_list_ElementInFile().getModel().getElementAt(0);
		// One stored entry with the same text is enough to leave the file entry unmarked.
		for (int i = 0; i < parmTF.get_list_ElementInDB().getModel().getSize(); i++)
			if (objFileEntry.equals(parmTF.get_list_ElementInDB().getModel().getElementAt(i))) return;
		parmTF.get_list_ElementInFile().setSelectedIndex(0);
	}

	private static void importFromFile(JS_ProjAssist_LanguageDependantLayoutImport parmTF) {
		// Index 0 is the only entry the file list can hold.
		if (parmTF.get_list_ElementInFile().isSelectedIndex(0)) transferToDB(parmTF);
		// Both lists are refreshed, so after a successful store the entries match and the mark
		// goes away.
		displayDBElements(parmTF);
	}

	// Updates the stored layout record, or creates it when none is stored.
	private static void transferToDB(JS_ProjAssist_LanguageDependantLayoutImport parmTF) {
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
		String strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
		JS_ProjAssist_LanguageDependantElement_BOC structBOC = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed;
		// The layout record's key is the project, the language, "L", 0.0 and two empty strings.
		structBOC.selectByUserKnownKey(strProjectCode, strLanguageCode, "L", 0.0, "", "");
		switch (structBOC.StatusCode) {
		case 0:
			break;
		// Status 2, nothing found: a new collection replaces the frame's processed one and gets
		// the three key values set below.
		case 2:
			structBOC = new JS_ProjAssist_LanguageDependantElement_BOC(parmTF.frmCC, parmTF);
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed = structBOC;
			structBOC.ProjectCode = strProjectCode;
			structBOC.LanguageCode = strLanguageCode;
			structBOC.Type = "L";
			break;
		default:
			// Any other status is reported and nothing is stored.
			parmTF.handleErrorEvent(CONST_ClassName, "transferToDB_get_DBError", Integer.toString(structBOC.StatusCode), structBOC.StatusMsg);
			return;
		}
		// All 18 values are overwritten, so a child missing from the file sets its field to null.
		setFromXML(structBOC, getLayoutElement(parmTF));
		structBOC.store();
		// Status 0 and 1 count as stored; any other is reported.
		if (structBOC.StatusCode != 0 && structBOC.StatusCode != 1)
			parmTF.handleErrorEvent(CONST_ClassName, "transferToDB_store_DBError", Integer.toString(structBOC.StatusCode), structBOC.StatusMsg);
	}
}
