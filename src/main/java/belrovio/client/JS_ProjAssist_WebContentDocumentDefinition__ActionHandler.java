/*
 * Handles the button commands of the web content document definition frame and keeps its form,
 * selection list and combo boxes in step with the stored records. Two business objects on the
 * frame carry the editing state: Read holds the record as last loaded or stored, Processed holds
 * what the form will store, and checkForUnstoredChanges compares them before navigation replaces
 * the form. Every read or write goes through a BOC object whose StatusCode is checked right after
 * the call: 0 leads to the normal path, some codes get their own message keys, and the rest go to
 * handleErrorEvent with the code and StatusMsg. setToGUI locks the key fields once a record is
 * shown, and copy and a deactivation of the shown record unlock them again. The selection list is
 * rebuilt from the criteria captured by getSelectionCriteria and is addressed by a 1-based row
 * number typed into the selection field.
 */
package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_UnstoredChangesDialog;
import js_base.utilities.JSBS_FileAndDirectoryServices;

import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bo.JS_ProjAssist_WebContentDocument_BO;
import belrovio.boc.JS_ProjAssist_WebContentDocument_BOC;

/**
 * Holds only static methods that take the frame as their parameter, so all shared state (the Read,
 * Processed and set BOCs, the selection strings, the combos) lives in fields of the frame.
 */
public class JS_ProjAssist_WebContentDocumentDefinition__ActionHandler {
	
	/**
	 * Passed as the first argument of every handleErrorEvent call here, so each reported error
	 * carries this class name together with its message key.
	 */
	private static final String CONST_ClassName  = "belrovio.client.JS_ProjAssist_WebContentDocumentDefinition__ActionHandler";

	/**
	 * Dispatches on the action command string. The checks are independent ifs, so a command
	 * matching none of the listed strings does nothing, and each listed string starts exactly one
	 * routine.
	 */
	protected static void handleEvent(JS_ProjAssist_WebContentDocumentDefinition parmTF,  ActionEvent parmActionEvent) {

		String cmd = parmActionEvent.getActionCommand();
		
		if (cmd.equals("btn_Store")) {
			
            store (parmTF);
  
        }
		
		if (cmd.equals("btn_Copy")) {
			
			copy (parmTF);
  
        }
		
		if (cmd.equals("btn_Next")) {
			
			getNext (parmTF);
  
        }
		
		if (cmd.equals("btn_Previous")) {
			
			getPrevious (parmTF);
  
        }
		
		if (cmd.equals("btn_Get")) {
			
			getForUpdate (parmTF);
  
        }
		
		if (cmd.equals("btn_Delete")) {
			
			// The delete button deactivates the record picked by row number from the list, not
			// necessarily the record shown in the form.
			processDeactivate(parmTF);
			
  
        }
		
		if (cmd.equals("btn_ContentDocumentFileNameSelection")) {
			
			processSelectFile(parmTF);
			
  
        }
		
	}
	
	/**
	 * Copies the three select combos into the frame's str_Selection_ fields, which
	 * redisplayBOList, store and processDeactivate compare against. A null from the combo becomes
	 * an empty string, so the later equals calls on these fields are made on a non-null string.
	 */
	protected static void getSelectionCriteria (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		parmTF.str_Selection_ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_SelectProjectCode());
		if (parmTF.str_Selection_ProjectCode == null) {
			parmTF.str_Selection_ProjectCode = "";
		}
		parmTF.str_Selection_LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_SelectLanguageCode());
		if (parmTF.str_Selection_LanguageCode == null) {
			parmTF.str_Selection_LanguageCode = "";
		}
		parmTF.str_Selection_WebSectionDirectory = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_SelectWebSectionDirectory());
		if (parmTF.str_Selection_WebSectionDirectory == null) {
			parmTF.str_Selection_WebSectionDirectory = "";
		}}
	
	/**
	 * Fills the edit project combo, then copies Processed into Read so both start equal and
	 * checkForUnstoredChanges sees no pending edits at start. The select project combo is filled
	 * next, button status is set only after the combos are filled, and the command-center
	 * parameters are applied last so they pick from already filled select combos.
	 */
	protected static void processAfterConstruction (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		// The lead-document checkbox starts checked.
		parmTF.get_chk_LeadDocument().setSelected(true);

		fillProjectCodes (parmTF, parmTF.get_combo_ProjectCode());
		
		// Unversales ActionPerformed-Handling
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.copyFromJS_ProjAssist_WebContentDocument_BO(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed);
		
		// Spezielles ActionPerformed-Handling
		fillProjectCodes (parmTF, parmTF.get_combo_SelectProjectCode());
		
		parmTF.structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener.setButtonStatus();
		
		// Cursorposition
		parmTF.get_txt_Selection().requestFocusInWindow();
		
		// Enter-Button (Default-Button)
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
		
		// Initial Button Status
		parmTF.get_btn_Print().setEnabled(false);
		
		// Processing eines (allfälligen) Inbound-CommandCenter-Parameters
		processCCParameter (parmTF);
		
	}
		
	/**
	 * Each of the two inbound parameters is applied only when it is non-empty: the first picks the
	 * select project code, the second the select language code.
	 */
	private static void processCCParameter (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		if (parmTF.strCCParameter1.length() > 0) {
		
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_SelectProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);			
		
		}
		
		if (parmTF.strCCParameter2.length() > 0) {
			
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_SelectLanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);
		
		}
		
	}
		
	/**
	 * Displays the Read object, not Processed, so callers copy the record they want shown into
	 * Read first. After the values are written, the key fields get their defined foreground color
	 * and are disabled together with the file-selection button; copy and processDeactivate enable
	 * them again.
	 */
	private static void setToGUI (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.setToGUI(
			parmTF.get_combo_ProjectCode(), 
			parmTF.get_combo_LanguageCode(), 
			parmTF.get_combo_WebSection(), 
			parmTF.get_txt_ContentDocumentFileName(),
			parmTF.get_txt_ToDoList(),  
			parmTF.get_txt_TimeInvolved(),
			parmTF.get_txt_DegreeOfCompletion(),   
			parmTF.get_txt_Priority(),
			parmTF.get_chk_LeadDocument(),
			parmTF.get_combo_LeadLanguageCode(),
		    parmTF.get_combo_LeadContentDocumentFileName());
		
		JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_ProjectCode(), parmTF);
		JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_LanguageCode(), parmTF);
		JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_WebSection(), parmTF);
		JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_txt_ContentDocumentFileName(), parmTF);
		
		JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
		JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
		JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_WebSection());
		// The command center's open-task entry for this frame, identified by dblCC_TaskID, then
		// gets a label computed by getFileOrLastDirectory from Read's document path.
		parmTF.get_btn_ContentDocumentFileNameSelection().setEnabled(false);
		
		// Update des CC-Framework
		parmTF.frmCC.updateOpenTaskFrame(
			parmTF.dblCC_TaskID, 
			JSBS_FileAndDirectoryServices.getFileOrLastDirectory(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.DocumentDirectoryAndName));
		
	}
	
	/**
	 * Reloads the list for the three str_Selection_ values and shows it in the selection table, so
	 * those fields must be set first, for example by getSelectionCriteria. Status 0 and 2 pass
	 * silently and other codes are reported, but the table and the entry rule are rebuilt in every
	 * case from whatever vecRecordSet and vecRawDisplayData now hold.
	 */
	protected static void redisplayBOList (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		// Read des 'List-BO-Sets'
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.selectByProjectCode_LanguageCode_WebSection(parmTF.str_Selection_ProjectCode, parmTF.str_Selection_LanguageCode, parmTF.str_Selection_WebSectionDirectory);
				
		switch (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.StatusCode) {
		
		case 0: break;
		case 2 : break;
		default : parmTF.handleErrorEvent(CONST_ClassName, "redisplay_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.StatusCode),parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.StatusMsg); break;
		}
				
		// Anzeige der 'Selection-BO-Liste'
		synchronized (parmTF) {
			// The flag is raised only while processJTable rebuilds the table with the stored
			// column widths and is lowered right after. The block is synchronized on the frame, so
			// the raise and the reset happen as one unit with respect to other code that locks the
			// frame.
			parmTF.bolInhibitColumnMarginChangeStore = true;
			parmTF.frmCC.structJSBS_XML_DisplayStrings.processJTable(parmTF.get_pnl_SelectionListTable(), parmTF.getClass().getName(), parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.vecRawDisplayData, parmTF.structJSBS_FramePosition_BOC.ColumnWidthArray01);
			parmTF.bolInhibitColumnMarginChangeStore = false;
		}
		
		// The list size becomes the upper bound of the selection field's entry rule, which gives
		// the range 1 to the size; with 5 rows that is 1 to 5.
		int intListSize = parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.vecRecordSet.size();
		
		// Eintrag der EntryRules für die FieldUnderKey()-Überprüfung
		parmTF.structJSBS_EntryRules.setEntryRuleValues(parmTF.get_txt_Selection().getName(), null, 1, intListSize, null, null, null, null);
				
		// With exactly one row, that row is preselected as "1". Otherwise the current text is
		// written back unchanged, which fires the field's document events so its listeners can
		// check it again against the new range.
		if (intListSize == 1) {
			parmTF.get_txt_Selection().setText("1");
		} else {
			parmTF.get_txt_Selection().setText(parmTF.get_txt_Selection().getText());		
		}
		
		// Cursorposition
		parmTF.get_txt_Selection().requestFocusInWindow();

	}
	
	/**
	 * Reads the form into Processed and stores it. On status 0 it copies Processed into Read so
	 * both compare equal and the form shows the stored state. Button status, focus and the default
	 * button are reset after every outcome. checkForUnstoredChanges reads Processed.StatusCode
	 * right after this call, and nothing later in this method changes it.
	 */
	protected static void store (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.getFromGUI(
						parmTF.get_combo_ProjectCode(), 
						parmTF.get_combo_LanguageCode(),
						parmTF.get_combo_WebSection(),
						parmTF.get_txt_ContentDocumentFileName(), 
						parmTF.get_txt_ToDoList(), 
						parmTF.get_txt_TimeInvolved(), 
						parmTF.get_txt_DegreeOfCompletion(), 
						parmTF.get_txt_Priority(),
						parmTF.get_chk_LeadDocument(),
						parmTF.get_combo_LeadLanguageCode(),
						parmTF.get_combo_LeadContentDocumentFileName());
						
		// Store BC
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.store();
		
		// Codes other than 0 leave Read unchanged, so Processed and Read can still differ and the
		// edits stay pending. Codes 2, 3 and 4 get their own message keys with the record's keys
		// or ChangedBy; the rest are reported with the code and StatusMsg.
		switch (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.StatusCode) {
		
		case 0 : 
			
			// Read-BO-Set
			parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.copyFromJS_ProjAssist_WebContentDocument_BO(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed);
			
			// setToGUI locks the key fields again, including after a copy had unlocked them.
			setToGUI(parmTF);
			
			break;
			
		case 2 : 
			
			parmTF.handleErrorEvent(CONST_ClassName, "store_NotFound", 
					parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.ProjectCode,
					parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.LanguageCode,
					parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.DocumentDirectoryAndName); 
			break;
			
		case 3: 
			
			parmTF.handleErrorEvent(CONST_ClassName, "DupKey", 
					parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.ProjectCode,
					parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.LanguageCode,
					parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.DocumentDirectoryAndName); 
			break;
			
		case 4 : 
			
			parmTF.handleErrorEvent(CONST_ClassName, "store_ChangedInbetween", parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.ChangedBy); 
			break;
			
		default: 
			
			parmTF.handleErrorEvent(CONST_ClassName, "store_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.StatusCode), parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.StatusMsg); 
			break;
		}
		
		// The list is refreshed only when the record's project, language and web section all equal
		// the current selection. This check runs whatever the store status was.
		if (
				parmTF.str_Selection_ProjectCode.equals(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.ProjectCode)
				&& parmTF.str_Selection_LanguageCode.equals(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.LanguageCode)
				&& parmTF.str_Selection_WebSectionDirectory.equals(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.WebSectionDirectory)
				) {
			
			redisplayBOList(parmTF);

			
		}
		
		parmTF.structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener.setButtonStatus();
		
		// Cursorposition
		parmTF.get_txt_Selection().requestFocusInWindow();

		// Enter-Button (Default-Button)
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
		
	}
		
	/**
	 * Turns the shown record into a template for a new one. The key fields and the file button are
	 * unlocked with reversed colors, the form is read into Processed, DataSetID and ObjectID are
	 * zeroed there, and Processed is copied into Read. Because both objects are then equal, no
	 * unstored change is flagged until the user edits, and the default button becomes Store so
	 * Enter triggers store for the copy.
	 */
	protected static void copy (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		// Wegen Save als...-Modus Entsperrung der Key-Elemente (Datenverlust-Risiko!)
		JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
		JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
		JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_WebSection());
		parmTF.get_btn_ContentDocumentFileNameSelection().setEnabled(true);
		
		// Farben der Key-Elemente umkehren
		JSBS_GUIServices.reverseColors(parmTF.get_combo_ProjectCode());
		JSBS_GUIServices.reverseColors(parmTF.get_combo_LanguageCode());
		JSBS_GUIServices.reverseColors(parmTF.get_combo_WebSection());
		
		// Cursorposition
		parmTF.get_btn_ContentDocumentFileNameSelection().requestFocusInWindow();
		
		// Kopie der eingegebenen Daten auf 'Processed'-BO kopieren
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.getFromGUI(
				parmTF.get_combo_ProjectCode(), 
				parmTF.get_combo_LanguageCode(),
				parmTF.get_combo_WebSection(),
				parmTF.get_txt_ContentDocumentFileName(), 
				parmTF.get_txt_ToDoList(), 
				parmTF.get_txt_TimeInvolved(), 
				parmTF.get_txt_DegreeOfCompletion(), 
				parmTF.get_txt_Priority(),
				parmTF.get_chk_LeadDocument(),
				parmTF.get_combo_LeadLanguageCode(),
				parmTF.get_combo_LeadContentDocumentFileName());
		
		// Überschreiben der DB-relevanten Daten
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.DataSetID = 0D;							// das "IstPersistent"-Flag, also VORSICHT!!!
		// ObjectID is cleared along with DataSetID so the copy no longer carries the source
		// record's identity. processDeactivate compares ObjectID with Read's to decide whether the
		// shown record was the one it removed.
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.ObjectID = 0D;
				
		// Read BO-Set
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.copyFromJS_ProjAssist_WebContentDocument_BO(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed);
		
		// Initialisieren der Button-Status
		parmTF.structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener.setButtonStatus();
		
		// Enter-Button (Default-Button)
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Store());

	}
	
	/**
	 * Reads the record after the one in Read, using Read's project code, language and document
	 * path as the starting key. It returns early, without reading, when the unstored-changes check
	 * says not to go on.
	 */
	private static void getNext (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		// Bestimmen, ob es Änderungen gibt, für die noch kein STORE ausgelöst wurde
		if (!checkForUnstoredChanges(parmTF)) return;
		
		// Select Next
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.selectNext(
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.ProjectCode,
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.LanguageCode,
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.DocumentDirectoryAndName);
		
		// On 0 the found record, now in Read, is copied into Processed so the two match before
		// being shown. Code 2 only raises the "NoNext" message and leaves the form as it was.
		switch (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusCode) {
		
		case 0 : 
			
			// Copy als PROCESSED-BO 
			parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.copyFromJS_ProjAssist_WebContentDocument_BO(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read);
			
			// Selektierte Daten auf's GUI
			setToGUI(parmTF);
			
			break;
			
		case 2: 
			
			parmTF.handleErrorEvent(CONST_ClassName, "NoNext"); 
			break;
			
		default: parmTF.handleErrorEvent(CONST_ClassName, "selectNext_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusMsg); break;
	
		}
		
	}
	
	/**
	 * Same steps as getNext, but it calls selectPrevious with the same starting key taken from
	 * Read.
	 */
	private static void getPrevious (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		// Bestimmen, ob es Änderungen gibt, für die noch kein STORE ausgelöst wurde
		if (!checkForUnstoredChanges(parmTF)) return;
		
		// Select Previous
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.selectPrevious(
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.ProjectCode,
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.LanguageCode,
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.DocumentDirectoryAndName);
		
		// Handled as in getNext, with "NoPrevious" as the message for code 2.
		switch (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusCode) {
		
		case 0 : 
			
			// Copy als PROCESSED-BO 
			parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.copyFromJS_ProjAssist_WebContentDocument_BO(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read);
			
			// Selektierte Daten auf's GUI
			setToGUI(parmTF);
			
			break;
			
		case 2: 
			
			parmTF.handleErrorEvent(CONST_ClassName, "NoPrevious"); 
			break;
			
		default: parmTF.handleErrorEvent(CONST_ClassName, "selectPrevious_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusMsg); break;
	
		}

	}

	/**
	 * Loads one record by project code, language and document path into Read, copies it to
	 * Processed and shows it. Returns true only on status 0. Code 2 returns false without a
	 * message, and any other code reports the error and also returns false.
	 */
	protected static boolean getSingleBO (JS_ProjAssist_WebContentDocumentDefinition parmTF, String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) {
			
			// Read-BO-Set
			parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.selectByUserKnownKey (parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);
		
			switch (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusCode) {
			
			case 0 : 
				
				// Copy als PROCESSED-BO 
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.copyFromJS_ProjAssist_WebContentDocument_BO(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read);
				
				// Daten auf's GUI
				setToGUI(parmTF);
				
				return true;
				
			case 2 : 
				
				return false;
				
			default : 
				
				parmTF.handleErrorEvent(CONST_ClassName, "getSingleBO_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.StatusMsg); 
				return false;
					
			}
			
	}
	
	/**
	 * Loads the list row whose number is in the selection field, after the unstored-changes check.
	 * A null from getInteger ends the call without any further step.
	 */
	protected static void getForUpdate (JS_ProjAssist_WebContentDocumentDefinition parmTF) {

		// Bestimmen, ob es Änderungen gibt, für die noch kein STORE ausgelöst wurde
		if (!checkForUnstoredChanges(parmTF)) return;
		
		Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF. get_txt_Selection(), parmTF);
		
		// Check, ob es einen Integer ist
		if (intSelectedRow == null) return;
		
		// Die Keys bestimmen
		int intListIndex = intSelectedRow.intValue() - 1;
		// The row number is 1-based and the vector is 0-based, so an entry of 3 reads element 2.
		// Only the keys are taken from the list entry, and the full record is read fresh by
		// getSingleBO. An index outside 0 to size-1 makes elementAt throw
		// ArrayIndexOutOfBoundsException.
		JS_ProjAssist_WebContentDocument_BO structJS_ProjAssist_WebContentDocument_BO = (JS_ProjAssist_WebContentDocument_BO) parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.vecRecordSet.elementAt(intListIndex);
		
		// Get Single BO
		if (getSingleBO (parmTF, structJS_ProjAssist_WebContentDocument_BO.ProjectCode, structJS_ProjAssist_WebContentDocument_BO.LanguageCode, structJS_ProjAssist_WebContentDocument_BO.DocumentDirectoryAndName)) {
			
			// Cursorposition
			parmTF.get_txt_Selection().requestFocusInWindow();
			
			// Enter-Button (Default-Button)
			parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
			
		} else {
		
			// Reached for every false result of getSingleBO, which covers code 2 and the
			// database-error branch alike.
			parmTF.handleErrorEvent(CONST_ClassName, "getForUpdate_NotFound"); 
				
		}

	}
	
	/**
	 * Deactivates the record at the typed list row through a fresh BOC filled from the list entry,
	 * so Read and Processed are changed only when they hold that same record. Unlike getForUpdate,
	 * it does not call checkForUnstoredChanges first.
	 */
	protected static void processDeactivate (JS_ProjAssist_WebContentDocumentDefinition parmTF) {

		// Record anhand des User-Eintrags direkt aus der Liste selektieren
		Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF. get_txt_Selection(), parmTF);
		
		// Check, ob es einen Integer ist
		if (intSelectedRow == null) return;
		
		// Die Keys bestimmen
		int intListIndex = intSelectedRow.intValue() - 1;
		// Same 1-based to 0-based step as in getForUpdate: row 1 is element 0.
		JS_ProjAssist_WebContentDocument_BO structJS_ProjAssist_WebContentDocument_BO = (JS_ProjAssist_WebContentDocument_BO) parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_List.vecRecordSet.elementAt(intListIndex);
		
		// Für die Deactivation ein neues BO aufsetzen ...
		JS_ProjAssist_WebContentDocument_BOC structJS_ProjAssist_WebContentDocument_BOC = new JS_ProjAssist_WebContentDocument_BOC (parmTF.frmCC, parmTF);
		
		// ... und mit den relevanten Daten aus der Liste auffüllen
		structJS_ProjAssist_WebContentDocument_BOC.copyFromJS_ProjAssist_WebContentDocument_BO (structJS_ProjAssist_WebContentDocument_BO);

		// Deaktivieren
		structJS_ProjAssist_WebContentDocument_BOC.deactivate();
		
		// On success the list is rebuilt when the deactivated entry's project and language equal
		// the selection fields. The web section is not part of this comparison, unlike in store.
		switch (structJS_ProjAssist_WebContentDocument_BOC.StatusCode) {
		
		case 0 : 
			
			// Korrekte Liste selektiert, also wieder aufbauen
			if (
					
				(parmTF.str_Selection_ProjectCode.equals(structJS_ProjAssist_WebContentDocument_BO.ProjectCode)
				&& parmTF.str_Selection_LanguageCode.equals(structJS_ProjAssist_WebContentDocument_BO.LanguageCode))
			
			) redisplayBOList(parmTF);
				
			
			// Korrektes BO selektiert, also auch dort löschen
			if (structJS_ProjAssist_WebContentDocument_BOC.ObjectID == parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read.ObjectID) {
							
				// Read-BO zurücksetzen
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read = new JS_ProjAssist_WebContentDocument_BOC (parmTF.frmCC, parmTF);
				// Runs only when the deactivated ObjectID equals the shown record's, compared as
				// doubles with ==. Read has just been replaced by a new BOC, and copying it into
				// Processed keeps both equal so no unstored change is flagged; setToGUI then shows
				// the new object's values.
				parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.copyFromJS_ProjAssist_WebContentDocument_BO(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read);

				// Initialisierung der GUI-Elemente
				setToGUI(parmTF);
				
				// Key-Elemente wieder freigeben
				JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
				// setToGUI has just disabled the key fields and the file button, and these lines
				// enable them again.
				JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
				JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_WebSection());
				parmTF.get_btn_ContentDocumentFileNameSelection().setEnabled(true);
				
			}
			
			break;
			
		// Codes 2 and 4 get their own message keys, filled with the entry's keys or ChangedBy.
		// Focus and the default button are reset after every outcome.
		case 2 : 
			
			parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_NotFound", 
					
					structJS_ProjAssist_WebContentDocument_BOC.ProjectCode,
					structJS_ProjAssist_WebContentDocument_BOC.LanguageCode,
					structJS_ProjAssist_WebContentDocument_BOC.WebSectionDirectory,
					structJS_ProjAssist_WebContentDocument_BOC.DocumentDirectoryAndName); 
			
			break;
			
		case 4 : 
			
			parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_ChangedInbetween", structJS_ProjAssist_WebContentDocument_BOC.ChangedBy); 
			break;
			
		default: 
			
			parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_DBError", Integer.toString(structJS_ProjAssist_WebContentDocument_BOC.StatusCode), structJS_ProjAssist_WebContentDocument_BOC.StatusMsg); 
			break;
		}
		
		// Cursorposition
		parmTF.get_txt_Selection().requestFocusInWindow();
		
		// Enter-Button (Default-Button)
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
		
	}

	/**
	 * Fills the given combo with project codes and serves both the edit and the select project
	 * combo. structJS_ProjAssist_Project_BOC_Set is shared with the language methods and
	 * processSelectFile, so its vectors hold only the result of the most recent select call.
	 */
	protected static void fillProjectCodes (JS_ProjAssist_WebContentDocumentDefinition parmTF, JComboBox parmJComboBox) {
		
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();

		
		// Status 0 and 2 pass without a message and other codes are reported. The combo is filled
		// afterwards in every case from whatever vecRawDisplayData holds.
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {
		
		case 0: break;
		case 2: break;
		default : parmTF.handleErrorEvent(CONST_ClassName, "fillProjectCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg); break;
		}
		
		String[] arrayArrangementDirections = {"ProjectCode"};
		
		JSBS_GUIServices.setListToJComboBox(
				parmJComboBox, 
				parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, 
				arrayArrangementDirections);

	}
	
	/**
	 * Follows the pattern of fillProjectCodes, loading the language codes of parmProjectCode into
	 * the given combo through the shared project set.
	 */
	protected static void fillLanguageCodes (JS_ProjAssist_WebContentDocumentDefinition parmTF, JComboBox parmJComboBox, String parmProjectCode) {

		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(parmProjectCode);

		
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {
		
		case 0: break;
		case 2: break;
		default : parmTF.handleErrorEvent(CONST_ClassName, "fillLanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg); break;
		}
		
		String[] arrayArrangementDirections = {"LanguageCode"};
		
		JSBS_GUIServices.setListToJComboBox(
			parmJComboBox, 
			parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, 
			arrayArrangementDirections);

	}
	
	/**
	 * Rebuilds the select web-section combo for the currently selected project and language. The
	 * selection set may contain several records with the same WebSectionDirectory. The loop keeps
	 * one record per section, and then buildRawDataVector regenerates the display data from the
	 * reduced vecRecordSet.
	 */
	protected static void fillSelectWebSectionDirectory (JS_ProjAssist_WebContentDocumentDefinition parmTF) {

		// Captures the current selection first, so the query uses the project and language just
		// chosen.
		getSelectionCriteria(parmTF);
		
		// Read des 'Selection-BO-Sets'
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.selectByProjectCode_LanguageCode(
				parmTF.str_Selection_ProjectCode, 
				parmTF.str_Selection_LanguageCode);
		
		switch (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.StatusCode) {
		
		case 0: break;
		case 2 : break;
		default : parmTF.handleErrorEvent(CONST_ClassName, "fillSelectWebSectionDirectory_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.StatusCode), parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.StatusMsg); break;
		}
		
		// Das SOLL wurde gelesen, jetzt die Doppelten eliminieren - von hinten nach vorne
		int intVectorIndex_1;
		int intVectorIndex_2;
		int intVectorSize = parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.vecRecordSet.size();
		JS_ProjAssist_WebContentDocument_BO locBO_1;
		JS_ProjAssist_WebContentDocument_BO locBO_2;
		
		// Walks from the last element down and removes an element when any earlier one has the
		// same WebSectionDirectory, so the first occurrence of each section survives. Removing at
		// intVectorIndex_1 only shifts elements already visited, so lower indices stay valid. With
		// sections [A, B, A, A], index 3 matches index 2 and is removed, index 2 matches index 0
		// and is removed, leaving [A, B].
		for (intVectorIndex_1 = intVectorSize - 1; intVectorIndex_1 >= 0; intVectorIndex_1--) {
			
			locBO_1 = (JS_ProjAssist_WebContentDocument_BO) parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.vecRecordSet.elementAt(intVectorIndex_1);
			
			for (intVectorIndex_2 = intVectorIndex_1 - 1; intVectorIndex_2 >= 0; intVectorIndex_2--) {
				
				locBO_2 = (JS_ProjAssist_WebContentDocument_BO) parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.vecRecordSet.elementAt(intVectorIndex_2);
				
				if (locBO_1.WebSectionDirectory.equals(locBO_2.WebSectionDirectory)) {
					 
					// Zweites Element der Doppelt-Paarung löschen. 
					// Evident werden immer nur zwei Objekte miteinander verglichen. 
					parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.vecRecordSet.removeElementAt(intVectorIndex_1);
					// break, damit nach dem Entfernen des Elements mit dem nächsten Outer Loop-Index weitergemacht wird
					break;
					
				}
				
			}
				
		}
		
		// Der Loop oben hat die Liste so aufbereitet, dass keine doppelten mehr enthalten sind
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.buildRawDataVector();
				
		String[] arrayArrangementDirections = {"WebSection"};
		
		JSBS_GUIServices.setListToJComboBox(
			parmTF.get_combo_SelectWebSectionDirectory(), 
			parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.vecRawDisplayData, 
			arrayArrangementDirections);
		
		// When no section is left, the selection is captured again, its web section is emptied,
		// and the list is reloaded. The table then shows the result for that emptied selection
		// rather than the previous list.
		if (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Selection.vecRecordSet.size() == 0) {
			
			// Nichts gefunden, also auch die List dicht machen
			getSelectionCriteria(parmTF);
			parmTF.str_Selection_WebSectionDirectory = ""; 																// Nullisierung der Selection
			redisplayBOList(parmTF);
		
		}
		

	}
	
	/**
	 * Fills the lead-language combo with the languages of the project chosen in the edit form,
	 * passing the form's own language code to setListWithExclusionsToJComboBox as its exclusion
	 * argument.
	 */
	protected static void fillLanguageCodesForLead (JS_ProjAssist_WebContentDocumentDefinition parmTF) {

		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
		String strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(strProjectCode);

		
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {
		
		case 0: break;
		case 2: break;
		default : parmTF.handleErrorEvent(CONST_ClassName, "fillLanguageCodes1_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg); break;
		}
		
		String[] arrayArrangementDirections = {"LanguageCode"};
		
		JSBS_GUIServices.setListWithExclusionsToJComboBox(
				parmTF.get_combo_LeadLanguageCode(), 
				parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, 
				arrayArrangementDirections,
				strLanguageCode);

	}
	
	/**
	 * Fills the edit web-section combo with the web sections of the project selected in the edit
	 * form. It uses its own WebSection set and leaves the shared project set untouched.
	 */
	protected static void fillWebSectionDirectory (JS_ProjAssist_WebContentDocumentDefinition parmTF) {

		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
		parmTF.structJS_ProjAssist_WebSection_BOC_Set.selectByProjectCode(strProjectCode);

		
		switch (parmTF.structJS_ProjAssist_WebSection_BOC_Set.StatusCode) {
		
		case 0: break;
		case 2: break;
		default : parmTF.handleErrorEvent(CONST_ClassName, "fillWebSectionDirectory1_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebSection_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_WebSection_BOC_Set.StatusMsg); break;
		}
		
		String[] arrayArrangementDirections = {"WebSectionDirectory"};
		
		JSBS_GUIServices.setListToJComboBox(
			parmTF.get_combo_WebSection(), 
			parmTF.structJS_ProjAssist_WebSection_BOC_Set.vecRawDisplayData, 
			arrayArrangementDirections);

	}
	
	/**
	 * Fills the lead-document combo from a query on the edit form's project and web section, the
	 * chosen lead language, and the document's own language. Status 0 and 2 pass silently, and the
	 * combo is filled from the lead set in every case.
	 */
	protected static void fillLeadDocument (JS_ProjAssist_WebContentDocumentDefinition parmTF) {

		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
		String strWebSection = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_WebSection());
		String strLeadDocumentLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LeadLanguageCode());
		String strRequestingDocumentLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
		parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Lead.selectByLeadingDocumentObjectIDEmpty(strProjectCode, strWebSection, strLeadDocumentLanguageCode, strRequestingDocumentLanguageCode);

		
		switch (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Lead.StatusCode) {
		
		case 0: break;
		case 2: break;
		default : parmTF.handleErrorEvent(CONST_ClassName, "fillLeadDocument_DBError", Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Lead.StatusCode), parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Lead.StatusMsg); break;
		}
		
		String[] arrayArrangementDirections = {"DocumentDirectoryAndFileName"};
		
		JSBS_GUIServices.setListToJComboBox(
			parmTF.get_combo_LeadContentDocumentFileName(), 
			parmTF.structJS_ProjAssist_WebContentDocument_BOC_Set_Lead.vecRawDisplayData, 
			arrayArrangementDirections);

	}
	
	/**
	 * Returns whether the caller may go on. When Processed does not differ from Read it returns
	 * true at once. Otherwise a JSBS_UnstoredChangesDialog is shown, with bolCompleteEntryOK from
	 * the document listener passed to it as the saveable flag.
	 */
	protected static boolean checkForUnstoredChanges (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		// Bestimmen, ob es Änderungen gibt, für die noch kein STORE ausgelöst wurde
		if (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.isDifferent(parmTF.structJS_ProjAssist_WebContentDocument_BOC_Read)) {

			// Auswertung des CompleteEntryOK-Flags
			boolean bolSaveable = parmTF.structJS_ProjAssist_WebContentDocumentDefinition__DocumentListener.bolCompleteEntryOK;
			boolean bolContinue = false;
			String strProcessIndicator = "";
			
			JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog(parmTF, bolSaveable);
			// The chosen indicator is read from the dialog before the dialog is disposed.
			strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;		
			dlgJSBS_UnstoredChangesDialog.dispose();
			
            // Choosing store lets the caller go on only when the store ended with status 0. After
            // a failed store the user stays on the current record, and store has already shown its
            // error message.
            if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE) == 0) {

                store(parmTF);
                bolContinue = (parmTF.structJS_ProjAssist_WebContentDocument_BOC_Processed.StatusCode == 0);
                
            }

            // Discard lets the caller go on without saving and Back stops it. Any other indicator
            // leaves bolContinue at its initial false.
            if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_DISCARD) == 0) bolContinue = true;
            if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_BACK) == 0) bolContinue = false;
            
			return bolContinue;
			
		} else {
			
			return true;
			
		}
		
	}
	
	/**
	 * Opens a file dialog for the document file and writes the chosen path into the file-name
	 * field. The dialog starts in the directory built from the project's target directory, the
	 * edit web section and the edit language.
	 */
	protected static void processSelectFile (JS_ProjAssist_WebContentDocumentDefinition parmTF) {
		
		// Default file to be shown
		String strFileToBeSet = "*.html; *.htm";
		
		// Directory resolving
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()));
		JS_ProjAssist_Project_BO structJS_ProjAssist_Project_BO = (JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_BOC_Set.vecRecordSet.elementAt(0);
		// Element 0 of the detail project's languages gives the target directory; a project without
		// languages makes elementAt throw. With TargetDirectory
		// "/web", separator "/", section "docs" and language "en", the dialog opens in
		// "/web/docs/en".
		String strDirectoryToBeSet = structJS_ProjAssist_Project_BO.TargetDirectory + parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator + JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_WebSection()) + parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator + JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
		
		// The dialog title is taken from the supplementary display texts under the key given here.
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("WebContentDocumentDefinition_ActionHandler*FileSelection");
		
		// A FileDialog is modal, so setVisible(true) returns only after the user picks a file or
		// cancels. The pattern "*.html; *.htm" is preset as the initial file name.
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setDirectory(strDirectoryToBeSet);
		fd.setFile(strFileToBeSet);
		fd.setVisible(true);
		
		String strDirectoryName;
		String strFileName;
		
		strDirectoryName = fd.getDirectory(); 
		strFileName = fd.getFile();
		
		// getFile returns null on cancel, which leaves the field unchanged. Otherwise the
		// directory and the file name are joined exactly as the dialog returns them, with no
		// separator added.
		if (strFileName != null) parmTF.get_txt_ContentDocumentFileName().setText(strDirectoryName + strFileName); 
			
	}
	
}
