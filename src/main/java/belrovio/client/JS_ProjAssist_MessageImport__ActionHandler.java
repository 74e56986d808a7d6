/*
 * Drives a dialog that imports message definitions from an XML file into the database, for the
 * project and language chosen in two combo boxes. After construction the project combo is filled,
 * and optional parameters can preselect both combos. Choosing a file turns each Message element
 * into one display line. Choosing a language lists the stored messages in the same format.
 * markFileList then selects each file line whose Class::Code key has no match in the database
 * list. Import reads the selected lines back to Class::Code, stores each one through transferToDB
 * using the parsed file held on the frame, and then redraws the database list.
 */
package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.xml.JSBS_XML_ErrorMessages;

import belrovio.bo.JS_ProjAssist_Message_BO;
import belrovio.boc.JS_ProjAssist_Message_BOC;

import org.jdom.Element;

public class JS_ProjAssist_MessageImport__ActionHandler
{
	//-----------------------------------------------------------------------------------------------
	// Constant and variable section
	//-----------------------------------------------------------------------------------------------
	private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_MessageImport__ActionHandler";

	
	//-----------------------------------------------------------------------------------------------
	// Public section
	//-----------------------------------------------------------------------------------------------
	protected static void handleEvent(JS_ProjAssist_MessageImport parmTF, ActionEvent parmActionEvent)
	{
		// The command is trimmed before it is compared; any command other than the two button
		// names fails both tests and does nothing.
		String cmd = parmActionEvent.getActionCommand().trim();

		if (cmd.equals("btn_SelectFile"))
			processInputFile(parmTF); 
		
		if (cmd.equals("btn_Import"))
			importFromFile(parmTF); 
	}
	
	protected static void processAfterConstruction(JS_ProjAssist_MessageImport parmTF)
	{
		// The project combo is filled first, so processCCParameter at the end has entries in which
		// to select its preset value.
		fillProjectCodes(parmTF, parmTF.get_combo_ProjectCode());
		
		//	Buttons, Focus
		parmTF.structJS_ProjAssist_MessageImport__DocumentListener.setButtonStatus();
		parmTF.get_txt_Selection().requestFocus();		
		parmTF.get_btn_Print().setEnabled(false); 
		// Enter is bound to the file selection button, because an import needs a parsed file
		// before anything can be marked.
		parmTF.setEnterTriggeredButton(parmTF.get_btn_SelectFile());
		
		processCCParameter ( parmTF );
	}
	
	private static void processCCParameter ( JS_ProjAssist_MessageImport parmTF )
	{
		// Each parameter is applied only when it is non-empty; an empty string leaves the combo as
		// it was filled. Both length calls need the parameters to be non-null.
		if ( parmTF.strCCParameter1.length() > 0 )
			JSBS_GUIServices.setJComboBoxItem (parmTF.get_combo_ProjectCode() , parmTF.strCCParameter1 , parmTF.frmCC.structJSBS_UniversalParameters, true);
				
		if ( parmTF.strCCParameter2.length() > 0 )
			JSBS_GUIServices.setJComboBoxItem (parmTF.get_combo_LanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);
	}
	
	protected static void fillProjectCodes(JS_ProjAssist_MessageImport parmTF, JComboBox parmJComboBox)
	{
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
		// Status 0 and status 2 both take the normal path, so an empty project set is not
		// reported. Any other status is reported, and the combo is still refilled from
		// vecRawDisplayData below.
		if (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode == 0 || parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode == 2)
		{
			//	Normaler Verarbeitungsweg 
		}
		else
		//	Alle Fehler
			parmTF.handleErrorEvent(CONST_ClassName, "fillProjectCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);

		String[] arrayArrangementDirections = new String[1];
		arrayArrangementDirections[0] = "ProjectCode";
		JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
	}

	/**
	 * Refills the language combo with the codes read for the given project. The document listener
	 * calls it each time a project is selected. Status handling is the same as in
	 * fillProjectCodes.
	 */
	protected static void fillLanguageCodes(JS_ProjAssist_MessageImport parmTF, JComboBox parmJComboBox, String parmProjectCode)
	{
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(parmProjectCode);
		if (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode == 0 || parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode == 2)
		{
			//	Normaler Verarbeitungsweg 
		}
		else
		//	Alle Fehler
			parmTF.handleErrorEvent(CONST_ClassName, "fillLanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);

		String[] arrayArrangementDirections = new String[1];
		arrayArrangementDirections[0] = "LanguageCode";
		JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
	}

	
	//-----------------------------------------------------------------------------------------------
	// Private section
	//-----------------------------------------------------------------------------------------------
	private static void processInputFile(JS_ProjAssist_MessageImport parmTF)
	{
	
	//	FileDialog als Datei-Auswahl-Hilfe

		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("Import__ProcessInputFile*FD_TitleBar");
			
		// A LOAD FileDialog is a modal open-file dialog, so setVisible(true) returns only after
		// the user closes it.
		FileDialog fd = new FileDialog (parmTF, strTitle, FileDialog.LOAD);
		
		fd.setFile ("");
		fd.setDirectory ("");
		fd.setVisible(true);
		
		// Cancelling leaves the directory or file null, so the frame keeps its previous file, list
		// and import data.
		if ((fd.getDirectory() == null) || (fd.getFile() == null))
			return;
		
		String strFileName = fd.getDirectory() + fd.getFile();
		// The whole file is parsed here. This object replaces the frame's import data only after
		// the Messages check below succeeds.
		JSBS_XML_ErrorMessages structJSBS_XML_ErrorMessages_File = new JSBS_XML_ErrorMessages(strFileName);
		
	//	Datei lesen und Anzeigeliste aufbauen	
		Element elementMessages = structJSBS_XML_ErrorMessages_File.XML_RootElement.getChild("Messages");
		// Without a Messages element the file name, list and import data stay as they were.
		if (elementMessages == null)
		{
			parmTF.handleErrorEvent(CONST_ClassName, "NoMessagesDivision");
			return;
		}
		parmTF.get_txt_FileName().setText(strFileName);
		// transferToDB later reads the processing, logging, reference and text values from this
		// object, so an import always acts on the last file that opened successfully.
		parmTF.structJSBS_XML_ErrorMessages_Import = structJSBS_XML_ErrorMessages_File;
			 
		Vector<String> vecMessageKeys           = new Vector<String> ();
		int            intlistMessageIndex      = 0;
		List           listMessage              = elementMessages.getChildren("Message");
		int            intlistMessageSize       = listMessage.size();
						
		for (intlistMessageIndex = 0; intlistMessageIndex < intlistMessageSize; intlistMessageIndex++)
		{
			Element elementMessage      = (Element) (listMessage.get(intlistMessageIndex));
			//	Lokales Auffangelement mit Vorbelegung
			String  strOriginClass;
			String  strOriginCode;
			String  strProcessingText;
			Element elementOriginClass = elementMessage.getChild("OriginClass");
			if (elementOriginClass != null)
				strOriginClass = elementOriginClass.getTextTrim();
			else
				strOriginClass = "";
			Element elementOriginCode  = elementMessage.getChild("OriginCode");
			if (elementOriginCode != null)
				strOriginCode = elementOriginCode.getTextTrim();
			else
				strOriginCode = "";
			Element elementProcessing  = elementMessage.getChild("Processing");
			if (elementProcessing != null)
				strProcessingText = elementProcessing.getTextTrim();
			else
				strProcessingText = "D";
			// Each line starts with the key OriginClass::OriginCode followed by " (".
			// importFromFile, markFileList and isInDBList all depend on this prefix. A missing
			// Processing element shows as D. Example: class A, code 1, no Processing, a Logging
			// element and the text Hello give "A::1 (D,L,Hello)".
			String strDisplayedText = strOriginClass + "::" + strOriginCode + " (" + strProcessingText;
			Element elementLogging     = elementMessage.getChild("Logging");			
			if (elementLogging != null)
				strDisplayedText += ",L";
			Element elementMessageText = elementMessage.getChild("MessageText");
			if (elementMessageText != null)
			{
				String strMessageText      = (elementMessageText.getTextTrim());
				int    intMessageTextLength = strMessageText.length();
				// A text longer than 26 characters is cut to its first 25 characters. A text of
				// exactly 26 characters stays whole, and an empty text adds nothing.
				if (intMessageTextLength > 26)
					strMessageText = strMessageText.substring(0, 25); 
				if (intMessageTextLength > 0)
					strDisplayedText += "," + strMessageText;
			}
			strDisplayedText += ")";
						
			// A Reference child appends its target key after the closing bracket, for example
			// "A::1 (D) -> <Reference>: B::7". A missing part becomes empty, giving "B::".
			Element elementReference   = elementMessage.getChild("Reference");
			if (elementReference != null)
			{
				String  strReferenceOriginClass;
				String  strReferenceOriginCode;
				Element elementReferenceOriginClass = elementReference.getChild("ReferenceOriginClass");
				if (elementReferenceOriginClass != null)
					strReferenceOriginClass = elementReferenceOriginClass.getTextTrim();
				else
					strReferenceOriginClass = "";
				Element elementReferenceOriginCode  = elementReference.getChild("ReferenceOriginCode");
				if (elementReferenceOriginCode != null)
					strReferenceOriginCode = elementReferenceOriginCode.getTextTrim();
				else
					strReferenceOriginCode = "";
				strDisplayedText += " -> <Reference>: " + strReferenceOriginClass + "::" + strReferenceOriginCode; 
			}
			
			vecMessageKeys.addElement(strDisplayedText);
		}

		// The list is replaced and then marked again against whatever the database list holds at
		// this moment.
		parmTF.get_list_ElementInFile().setListData(vecMessageKeys);
		markFileList(parmTF);
	}
	
	/**
	 * Lists the messages stored for the selected project and language in the same line format as
	 * the file list, so that isInDBList can compare keys. It is called when a language is selected
	 * and after each import.
	 */
	protected static void displayDBElements(JS_ProjAssist_MessageImport parmTF)
	{
		String strProjectCode  = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());  
		String strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()); 
		
		parmTF.structJS_ProjAssist_Message_BOC_Set.selectByProjectCode_LanguageCode(strProjectCode, strLanguageCode);

		// Status 0 falls through to status 2, so an empty result is normal. Any other status is
		// reported, and the list is still built from vecRecordSet.
		switch (parmTF.structJS_ProjAssist_Message_BOC_Set.StatusCode)
		{
			case 0 :
				
			case 2 :
				break;
			
			default:
				//	Alle Fehler
				parmTF.handleErrorEvent(CONST_ClassName, "displayDBElements_DBError", Integer.toString(parmTF.structJS_ProjAssist_Message_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Message_BOC_Set.StatusMsg);				
		}
							
		Vector<String>         vecMessageKeys           = new Vector<String> ();
		int                    intBOSetSize             = parmTF.structJS_ProjAssist_Message_BOC_Set.vecRecordSet.size();
		int                    intBOSetIndex            = 0;
		
		
		for (intBOSetIndex = 0; intBOSetIndex < intBOSetSize; intBOSetIndex++)
		{
			JS_ProjAssist_Message_BO locstructJS_ProjAssist_Message_BO = (JS_ProjAssist_Message_BO) (parmTF.structJS_ProjAssist_Message_BOC_Set.vecRecordSet.elementAt(intBOSetIndex));

			// ProcessIndicator takes the place of the file's Processing text. The log indicator is
			// appended after a comma only when it is not blank.
			String strDisplayedText = locstructJS_ProjAssist_Message_BO.ErrorOriginClass + "::" + locstructJS_ProjAssist_Message_BO.ErrorOriginCode + " (" + locstructJS_ProjAssist_Message_BO.ProcessIndicator;
			String strLogIndicator  = locstructJS_ProjAssist_Message_BO.LogIndicator;
			if (strLogIndicator.trim().length() > 0)
				strDisplayedText += "," + strLogIndicator;
			String strMessageText      = locstructJS_ProjAssist_Message_BO.ErrorMessage.trim();
			int    intMessageTextLength = strMessageText.length();
			// The message text is shortened by the same 26/25 rule used for the file list.
			if (intMessageTextLength > 26)
				strMessageText = strMessageText.substring(0, 25); 
			if (intMessageTextLength > 0)
				strDisplayedText += "," + strMessageText;
			strDisplayedText += ")";
			
			// Only records whose MessageSourceIndicator is R, in either case, show their reference
			// key.
			if (locstructJS_ProjAssist_Message_BO.MessageSourceIndicator.trim().equalsIgnoreCase("R"))
				strDisplayedText += " -> <Reference>: " + locstructJS_ProjAssist_Message_BO.ReferenceOriginClass + "::" + locstructJS_ProjAssist_Message_BO.ReferenceOriginCode;
			
			vecMessageKeys.addElement(strDisplayedText);
		}

		parmTF.get_list_ElementInDB().setListData(vecMessageKeys);		
		// Marking again here means that a language change, or an import, reselects the file lines
		// missing from the newly shown set.
		markFileList(parmTF);
	}
	
	private static void importFromFile(JS_ProjAssist_MessageImport parmTF)
	{
		//	Übertragen der markierten Elemente in die Datenbank.
		int     intFileListSize     = parmTF.get_list_ElementInFile().getModel().getSize();
		int     intComponentIndex   = 0;
		boolean bolListElementSelected;
		String  strListElement;
		int     intStringDividerPosition;
		String  strOriginClass      = "";
		String  strOriginCode       = "";
		
		// Only selected lines are imported. Each line is cut to the text before its first "(" and
		// split at the first "::"; for example, "A::1 (D,L,Hello)" gives class A and code 1. A
		// line where either divider is missing, or sits at position 0, is skipped.
		for (intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++)
		{
			bolListElementSelected = parmTF.get_list_ElementInFile().isSelectedIndex(intComponentIndex);			 
			if(bolListElementSelected)
			{
				strListElement = parmTF.get_list_ElementInFile().getModel().getElementAt(intComponentIndex).toString();
				intStringDividerPosition = strListElement.indexOf ("(");
				if (intStringDividerPosition > 0)
				{
					strListElement = strListElement.substring(0, intStringDividerPosition).trim();
					intStringDividerPosition = strListElement.indexOf ("::");   
					if (intStringDividerPosition > 0)
					{
						strOriginClass = strListElement.substring(0, intStringDividerPosition).trim();
						strOriginCode  = strListElement.substring(intStringDividerPosition + 2).trim();

						//	Prüfung auf und Einteilung in Verarbeitung als Insert oder Merge
						
						transferToDB(parmTF, strOriginClass, strOriginCode);
					}
				}
			}
						
		}
		
		// Reloading the database list after all stores also marks the file list again, so keys
		// stored successfully lose their selection.
		displayDBElements(parmTF);
	}	
	
	/**
	 * Writes one message, keyed by the selected project and language plus the class and code,
	 * using the values the import file holds for that key.
	 */
	private static void transferToDB(JS_ProjAssist_MessageImport parmTF, String parmOriginClass, String parmOriginCode)
	{	
		//	Prüfung auf und Einteilung in Verarbeitung als Insert oder Merge
			
		parmTF.structJS_ProjAssist_Message_BOC_Processed.selectByUserKnownKey(JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()),
		                                                                      JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()),
		                                                                      parmOriginClass, parmOriginCode );

		// Status 0 keeps the BOC as the select filled it, so the values set below overwrite the
		// loaded ones before store. Status 2 replaces it with a fresh BOC carrying only the four
		// key fields. Any other status is reported and nothing is stored.
		switch (parmTF.structJS_ProjAssist_Message_BOC_Processed.StatusCode)
		{
			case 0 :
				break;
				
			case 2 :
				parmTF.structJS_ProjAssist_Message_BOC_Processed = new JS_ProjAssist_Message_BOC(parmTF.frmCC, parmTF);
				parmTF.structJS_ProjAssist_Message_BOC_Processed.ProjectCode       = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
				parmTF.structJS_ProjAssist_Message_BOC_Processed.LanguageCode      = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
				parmTF.structJS_ProjAssist_Message_BOC_Processed.ErrorOriginClass  = parmOriginClass;
				parmTF.structJS_ProjAssist_Message_BOC_Processed.ErrorOriginCode   = parmOriginCode;
				break;
			
			default:
				//	Alle Fehler
				parmTF.handleErrorEvent(CONST_ClassName, "transferToDB_get_DBError", Integer.toString(parmTF.structJS_ProjAssist_Message_BOC_Processed.StatusCode), parmTF.structJS_ProjAssist_Message_BOC_Processed.StatusMsg);				
				return;
		}

		// A key with no processing indicator in the file gets CONST_ProcessDump.
		String strProcessIndicator = parmTF.structJSBS_XML_ErrorMessages_Import.getProcessIndicator (parmOriginClass, parmOriginCode);
		if (strProcessIndicator != null)
			parmTF.structJS_ProjAssist_Message_BOC_Processed.ProcessIndicator = strProcessIndicator;		
		else
			parmTF.structJS_ProjAssist_Message_BOC_Processed.ProcessIndicator = JS_ProjAssist_Message_BOC.CONST_ProcessDump;

		boolean bolLogIndicator = parmTF.structJSBS_XML_ErrorMessages_Import.getLogIndicator (parmOriginClass, parmOriginCode);
		if (bolLogIndicator)
			parmTF.structJS_ProjAssist_Message_BOC_Processed.LogIndicator = JS_ProjAssist_Message_BOC.CONST_LogLog;		
		else
			parmTF.structJS_ProjAssist_Message_BOC_Processed.LogIndicator = "";

		String strErrorMessage = "";
		String[] arrayReferenceOrigin = parmTF.structJSBS_XML_ErrorMessages_Import.getReferenceOrigin(parmOriginClass, parmOriginCode);
		// A two-element reference array marks the message as pointing to another class and code,
		// and ErrorMessage stays empty. Any other length stores the file's own text, with null
		// read as empty.
		if (arrayReferenceOrigin.length == 2)
		{
			parmTF.structJS_ProjAssist_Message_BOC_Processed.MessageSourceIndicator = JS_ProjAssist_Message_BOC.CONST_MessageSourceReference;		
			parmTF.structJS_ProjAssist_Message_BOC_Processed.ReferenceOriginClass   = arrayReferenceOrigin[0];
			parmTF.structJS_ProjAssist_Message_BOC_Processed.ReferenceOriginCode    = arrayReferenceOrigin[1];
		}
		else
		{
			parmTF.structJS_ProjAssist_Message_BOC_Processed.MessageSourceIndicator = JS_ProjAssist_Message_BOC.CONST_MessageSourceOwn;		
			strErrorMessage = parmTF.structJSBS_XML_ErrorMessages_Import.getMessageText(parmOriginClass, parmOriginCode);
			if (strErrorMessage == null)
				strErrorMessage = "";
		}
		parmTF.structJS_ProjAssist_Message_BOC_Processed.ErrorMessage = strErrorMessage;		
		
		parmTF.structJS_ProjAssist_Message_BOC_Processed.store();

		// Status 0 and status 1 both count as success. Other statuses are reported, and
		// importFromFile goes on with the next selected line.
		switch (parmTF.structJS_ProjAssist_Message_BOC_Processed.StatusCode)
		{
			case 0 :

			case 1 :
				break;
				
			default:
				//	Alle Fehler
				parmTF.handleErrorEvent(CONST_ClassName, "transferToDB_store_DBError", Integer.toString(parmTF.structJS_ProjAssist_Message_BOC_Processed.StatusCode), parmTF.structJS_ProjAssist_Message_BOC_Processed.StatusMsg);				
		}
					
				
	}
	
	/**
	 * Selects exactly the file lines whose key is not found in the database list. Example: with
	 * file lines "A::1 (D)" and "A::2 (D)" and the database line "A::1 (D,Hello)", only index 1 is
	 * selected. With an empty database list, every file line is selected.
	 */
	private static void markFileList(JS_ProjAssist_MessageImport parmTF)
	{
	//	Erstmal alle Selektionen aufheben
		parmTF.get_list_ElementInFile().clearSelection(); 
	
	//	Alle Elemente, die nicht in der DB-Liste existieren, markieren
		Vector<Integer> vecSelectedIndizes = new Vector<Integer> ();
		
		int    intFileListSize   = parmTF.get_list_ElementInFile().getModel().getSize();
		int    intComponentIndex = 0;
		String strListElement;
		int    intStringDividerPosition;
		
		for (intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++)
		{
			strListElement = parmTF.get_list_ElementInFile().getModel().getElementAt(intComponentIndex).toString();
			intStringDividerPosition = strListElement.indexOf ("(");
			// A line with no "(" is compared as a whole.
			if (intStringDividerPosition > 0)
				strListElement = strListElement.substring(0, intStringDividerPosition).trim();
			
			if (!isInDBList(parmTF, strListElement))
				vecSelectedIndizes.addElement(new Integer(intComponentIndex));
		}

		// setSelectedIndices needs a primitive int array, so the collected indices are copied into
		// one.
		int[] intSelectedIndizes = new int[vecSelectedIndizes.size()];	
		for (int locIndex = 0; locIndex < intSelectedIndizes.length; locIndex++)
			intSelectedIndizes[locIndex] = vecSelectedIndizes.elementAt(locIndex).intValue();
			
		parmTF.get_list_ElementInFile().setSelectedIndices(intSelectedIndizes); 

	}

	private static boolean isInDBList(JS_ProjAssist_MessageImport parmTF, String parmElementName)
	{
		int    intDBListSize   = parmTF.get_list_ElementInDB().getModel().getSize();
		int    intComponentIndex = 0;
		String strListElement;
		int    intStringDividerPosition;
							
		for (intComponentIndex = 0; intComponentIndex < intDBListSize; intComponentIndex++)
		{
			strListElement = parmTF.get_list_ElementInDB().getModel().getElementAt(intComponentIndex).toString();
			// A match counts only at the very start of a database line with " (" right after the
			// key. So "A::1" finds "A::1 (D)" but not "A::10 (D)" or "B::A::1 (D)". An empty
			// database list returns false.
			intStringDividerPosition = strListElement.indexOf(parmElementName + " (");
			if (intStringDividerPosition == 0)
				return true;
		}
		
		return false;
	}


}
