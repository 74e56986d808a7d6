/*
 * Imports supplementary texts from an XML file into the database for a project code and language
 * code chosen in two combo boxes. processAfterConstruction fills the project combo and applies
 * preset parameters. Choosing a project refills the language combo, and choosing a language lists
 * the stored type "S" elements through displayDBElements. processInputFile parses the file, lists
 * its elements as "name (text)" and keeps the parsed file in the frame. markFileList preselects
 * file elements not yet in the database list; importFromFile stores each selected one through
 * transferToDB and then redisplays the database list, which reselects again.
 */
package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.xml.JSBS_XML_DisplayStrings;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC;

import org.jdom.Element;

public class JS_ProjAssist_LanguageDependantSupplementaryImport__ActionHandler {

	private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantSupplementaryImport__ActionHandler";

	/**
	 * Routes button clicks by their trimmed action command; any other command is ignored here.
	 */
	protected static void handleEvent(
		 JS_ProjAssist_LanguageDependantSupplementaryImport parmTF,
		 ActionEvent parmActionEvent) {
		
		String cmd = parmActionEvent.getActionCommand().trim();

		if (cmd.equals("btn_SelectFile")) { 
			processInputFile(parmTF); 
            } 

		if (cmd.equals("btn_Import")) { 
			importFromFile(parmTF); 
            } 

   }

/**
 * Fills the project combo first so that processCCParameter can find its preset value among the
 * items, then sets initial button states and focus; Enter is bound to the file-selection button.
 */
protected static void processAfterConstruction(
  JS_ProjAssist_LanguageDependantSupplementaryImport parmTF) {

         	fillProjectCodes(parmTF,parmTF.get_combo_ProjectCode());

        parmTF.structJS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener.setButtonStatus();
        parmTF.get_txt_Selection().requestFocus();
        parmTF.get_btn_Print().setEnabled(false);
        parmTF.setEnterTriggeredButton(parmTF.get_btn_SelectFile());
        processCCParameter(parmTF);

	}

private static void
processCCParameter(
	 JS_ProjAssist_LanguageDependantSupplementaryImport parmTF) {
	
        // Each preset is applied only when non-empty; an empty strCCParameter1 leaves the project
        // combo as filled.
        if (parmTF.strCCParameter1.length() > 0) {
           	JSBS_GUIServices.setJComboBoxItem(
           		parmTF.get_combo_ProjectCode(),
           		parmTF.strCCParameter1,
           		parmTF.frmCC.structJSBS_UniversalParameters,
           		true);
        		}
        if (parmTF.strCCParameter2.length() > 0) {
           	JSBS_GUIServices.setJComboBoxItem(
           		parmTF.get_combo_LanguageCode(),
           		parmTF.strCCParameter2,
           		parmTF.frmCC.structJSBS_UniversalParameters,
           		true);
        		}

}

protected static void
fillProjectCodes(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF,JComboBox parmJComboBox) {
	
                // Statuses 0 and 2 pass silently; any other status is reported, but the combo is
                // still filled from vecRawDisplayData afterwards.
                parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
                   if (  (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode 
		                   != 0) 
		          &&  (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode 
		                   != 2) ) {
			parmTF.handleErrorEvent(CONST_ClassName,"fillProjectCodes_DBError",
			Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode),
			parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			}
        // A one-element array naming ProjectCode is passed as the arrangement for
        // setListToJComboBox.
        String[] arrayArrangementDirections = new String[1];
        arrayArrangementDirections[0] = "ProjectCode";
                JSBS_GUIServices.setListToJComboBox(
                	parmJComboBox,parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData,
			arrayArrangementDirections);
	}

protected static void
fillLanguageCodes(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF,
  			    JComboBox parmJComboBox,String parmProjectCode) {
	
        // Same steps as fillProjectCodes, restricted to the language codes stored for
        // parmProjectCode; the nested checks report only statuses other than 0 and 2.
        parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(parmProjectCode);
        if (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode != 0) {
        if (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode != 2) {
			parmTF.handleErrorEvent(CONST_ClassName,"fillLanguageCodes_DBError",
			Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode),
			parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			}
        }
        String[] arrayArrangementDirections = new String[1];
        arrayArrangementDirections[0] = "LanguageCode";
                JSBS_GUIServices.setListToJComboBox(
                	parmJComboBox,parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData,
			arrayArrangementDirections);

	}

private static void
processInputFile(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF) {

	String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings
		.getSupplementaryText("Import__ProcessInputFile*FD_TitleBar");
	// A LOAD dialog with empty file and directory; setVisible blocks until the user closes it.
	FileDialog fd = new FileDialog(parmTF,strTitle,FileDialog.LOAD);
	fd.setFile("");
	fd.setDirectory("");
	fd.setVisible(true);
	// A cancelled dialog returns null here, so the frame keeps its previous file name, parsed file
	// and lists.
	if (fd.getDirectory() == null) return;
	if (fd.getFile() == null) return;
	String strFileName = fd.getDirectory() + fd.getFile();
	parmTF.get_txt_FileName().setText(strFileName);
	// The parsed file is kept in the frame because transferToDB later reads each imported
	// element's message text from it by name.
	parmTF.structJSBS_XML_DisplayStrings_Import 
		= new JSBS_XML_DisplayStrings(strFileName);
	Element elementSupplymentaryTextElements 
		= parmTF.structJSBS_XML_DisplayStrings_Import.XML_RootElement.
			getChild("SupplementaryText");
		// At this point the file name field and the import structure are already replaced, so the
		// file list is emptied: its names are not in this file.
		if (elementSupplymentaryTextElements == null) {
			parmTF.get_list_ElementInFile().setListData(new Vector<String>());
			parmTF.handleErrorEvent(CONST_ClassName,"NoSupplementaryTextDivision");
			return;
		}
	// Each child of SupplementaryText that has an ElementName becomes one entry, e.g. ElementName
	// "lbl_A" with InfoMessage "Hint" gives "lbl_A (Hint)"; a missing InfoMessage gives "lbl_A
	// ()", and children without ElementName are skipped.
	Vector<String> vecSupplementaryTextElements = new Vector<String>();
	int intlistSupplementaryTextIndex = 0;
	List listSupplementaryText = elementSupplymentaryTextElements.getChildren();
	int intlistSupplementaryTextSize = listSupplementaryText.size();
	for (intlistSupplementaryTextIndex = 0; intlistSupplementaryTextIndex 
			< intlistSupplementaryTextSize; intlistSupplementaryTextIndex++) {
		Element elementSupplementaryTextElement 
			= (Element) listSupplementaryText.get(intlistSupplementaryTextIndex);
		Element elementSupplementaryTextElementName 
			= elementSupplementaryTextElement.getChild("ElementName");
		if (elementSupplementaryTextElementName != null) {
			String strSupplementaryTextElementName 
				= elementSupplementaryTextElementName.getTextTrim();
			Element elementSupplementaryTextElementText 
				= elementSupplementaryTextElement.getChild("InfoMessage");
			String strSupplementaryTextElementText;
			if (elementSupplementaryTextElementText == null) {
				strSupplementaryTextElementText ="";
			} else {
				strSupplementaryTextElementText 
					= elementSupplementaryTextElementText.getTextTrim();
			}
			vecSupplementaryTextElements.addElement(
				strSupplementaryTextElementName + " (" +
				strSupplementaryTextElementText + ")");
		} 
	}
	parmTF.get_list_ElementInFile().setListData(vecSupplementaryTextElements);
	
	// The selection is computed against whatever database list is shown at this moment.
	markFileList(parmTF);

	}

protected static void
displayDBElements(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF) {

	    	// Builds the database list in the same "name (text)" format as the file list, so
	    	// isInDBList can compare entries of both.
	    	String strProjectCode 
	    		= JSBS_GUIServices.getSelectedTextFromJComboBox(
	    			parmTF.get_combo_ProjectCode());
	    	String strLanguageCode 
	    		= JSBS_GUIServices.getSelectedTextFromJComboBox(
	    			parmTF.get_combo_LanguageCode());

		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set
			.selectByProjectCode_LanguageCode_Type(strProjectCode,strLanguageCode,"S");
        		// Statuses 0 and 2 pass; any other status is reported, and the list is still built
        		// from whatever vecRecordSet holds.
        		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode) {
			case 0:
			case 2:
		        		break;
			default:
			parmTF.handleErrorEvent(CONST_ClassName,"displayDBElements_DBError",
			Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode),
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
		        		break;
        		}
		Vector<String> vecSupplementaryTextElements = new Vector<String>();
		int intBOSetSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size();
		int intBOSetIndex = 0;
		for (intBOSetIndex = 0; intBOSetIndex < intBOSetSize; intBOSetIndex++) {
			JS_ProjAssist_LanguageDependantElement_BO locstructJS_ProjAssist_LanguageDependantElement_BO 
				= (JS_ProjAssist_LanguageDependantElement_BO) parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(intBOSetIndex);
			vecSupplementaryTextElements.addElement(
				locstructJS_ProjAssist_LanguageDependantElement_BO.ElementName + " (" + 
					locstructJS_ProjAssist_LanguageDependantElement_BO.MessageText + ")");
		}
		parmTF.get_list_ElementInDB().setListData(vecSupplementaryTextElements);
		// A new database list changes which file elements count as new, so the file selection is
		// recomputed.
		markFileList(parmTF);

	}

private static void
importFromFile(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF) {

	// Imports each selected entry in list order, using the text before "(" trimmed, e.g. "lbl_A
	// (Hint)" gives "lbl_A"; without a "(" the whole entry is used.
	int intFileListSize = parmTF.get_list_ElementInFile().getModel().getSize();
	int intComponentIndex = 0;
	for (intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++) {
		boolean bolListElementSelected =  parmTF.get_list_ElementInFile().isSelectedIndex(intComponentIndex);
		if (bolListElementSelected == true) {
			String strListElement = parmTF.get_list_ElementInFile().getModel().getElementAt(intComponentIndex).toString();
			int intStringDividerPosition = strListElement.indexOf("(");
			if (intStringDividerPosition > 0) {
				strListElement = strListElement.substring(0,intStringDividerPosition).trim();
			}
			transferToDB(parmTF,strListElement);
		}
	}
	// Redisplaying shows the stored elements and, through markFileList, deselects those just
	// imported.
	displayDBElements(parmTF);

	}

private static void
transferToDB(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF,String parmElementName) {

	// Looks up the element by project, language, type "S", 0.0, the element name and an empty last
	// key part; status 0 keeps the found record so store() updates it.
	parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed
		.selectByUserKnownKey(
			JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()),
			JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()),
			"S",
			0.0,
			parmElementName,
			"");
        		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode) {
			case 0:
				break;
			// Status 2 leads to a fresh BOC holding only the key values, so store() writes a new
			// record; any other status is reported and this element is skipped.
			case 2:
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed
						= new JS_ProjAssist_LanguageDependantElement_BOC(parmTF.frmCC,parmTF);
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ProjectCode
						= JSBS_GUIServices.getSelectedTextFromJComboBox(
							parmTF.get_combo_ProjectCode());
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.LanguageCode
						= JSBS_GUIServices.getSelectedTextFromJComboBox(
							parmTF.get_combo_LanguageCode());
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ElementName 
						= parmElementName;
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.Type
					 	= "S";
		        		break;
			default:
			parmTF.handleErrorEvent(CONST_ClassName,"transferToDB_get_DBError",
			Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode),
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusMsg);
		        		return;
        		}
		// The text comes from the file parsed in processInputFile, so a file must have been loaded
		// before import.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MessageText
			= parmTF.structJSBS_XML_DisplayStrings_Import.getSupplementaryText(parmElementName);
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.store();
        		// Statuses 0 and 1 pass; others are reported, and importFromFile still goes on
        		// with the next element.
        		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode) {
			case 0:
			case 1:
		        		break;
			default:
			parmTF.handleErrorEvent(CONST_ClassName,"transferToDB_store_DBError",
			Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode),
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusMsg);
		        		break;
        		}
	}

private static void
markFileList(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF) {

	// Preselect every element of the file that is not yet in the database list.
	parmTF.get_list_ElementInFile().clearSelection();
	// Indices are collected first and applied in one setSelectedIndices call, e.g. file entries A,
	// B, C with only B in the database select indices 0 and 2.
	Vector<Integer> vecSelectedIndizes = new Vector<Integer>();
	int intFileListSize = parmTF.get_list_ElementInFile().getModel().getSize();
	int intComponentIndex = 0;
	for (intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++) {
		String strListElement = parmTF.get_list_ElementInFile().getModel().getElementAt(intComponentIndex).toString();
		int intStringDividerPosition = strListElement.indexOf("(");
		if (intStringDividerPosition > 0) {
			strListElement = strListElement.substring(0,intStringDividerPosition).trim();
		}
		if (! isInDBList(parmTF,strListElement) ) {
			vecSelectedIndizes.addElement(new Integer(intComponentIndex));
		}
	}
	int[] intSelectedIndizes = new int[vecSelectedIndizes.size()];
	for (int locIndex = 0; locIndex < intSelectedIndizes.length; locIndex++) {
		intSelectedIndizes[locIndex] = vecSelectedIndizes.elementAt(locIndex).intValue();
	}
	parmTF.get_list_ElementInFile().setSelectedIndices(intSelectedIndizes);

	}

/**
 * True when a database entry begins with the name plus " (" at position 0; the appended " (" keeps
 * "lbl_A" from matching "lbl_AB (x)". An empty database list gives false, so every file element
 * then counts as new.
 */
private static boolean
isInDBList(JS_ProjAssist_LanguageDependantSupplementaryImport parmTF,String parmElementName) {

	int intDBListSize = parmTF.get_list_ElementInDB().getModel().getSize();
	int intComponentIndex = 0;
	for (intComponentIndex = 0; intComponentIndex < intDBListSize; intComponentIndex++) {
		String strListElement 
			= parmTF.get_list_ElementInDB().getModel().getElementAt(intComponentIndex).toString();
		int intStringDividerPosition = strListElement.indexOf(parmElementName + " (");
		if (intStringDividerPosition == 0) {
			return true;
		}
	}
	return false;

	}

}
