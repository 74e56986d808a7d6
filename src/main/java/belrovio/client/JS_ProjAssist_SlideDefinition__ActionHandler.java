/*
 * Static handlers for a slide editing window: they route button commands, move slide data between
 * the window's fields and two slide business objects, and import, export or play the slide image
 * and two sounds. Two objects on the window carry the editing state.
 * structJS_ProjAssist_Slide_BOC_Read holds the slide as last read or stored, and
 * structJS_ProjAssist_Slide_BOC_Processed collects the edited values. checkForUnstoredChanges
 * compares the two before Get, Next or Previous loads another slide. Loads go into Read, are
 * copied to Processed and are shown by setToGUI. Referenced images and Sound2 are resolved from
 * "sequence - headline" combo entries, with last-used keys cached on the window so unchanged
 * selections skip their queries.
 */
package belrovio.client;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_UnstoredChangesDialog;
import js_base.utilities.JSBS_FileAndDirectoryServices;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_Slide_BO;
import belrovio.boc.JS_ProjAssist_Slide_BOC;
import belrovio.boc.JS_ProjAssist_Slide_BOC_Set;

/**
 * CONST_ClassName holds the fully qualified class name and is the first argument of every
 * handleErrorEvent call here, so each reported error carries this class as its source.
 */
public class JS_ProjAssist_SlideDefinition__ActionHandler {    private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_SlideDefinition__ActionHandler";  	    	 	/** handleEvent
	 * 
	 * @param parmTF
	 * @param parmActionEvent
	 */
	protected static void handleEvent(JS_ProjAssist_SlideDefinition parmTF, ActionEvent parmActionEvent) {
		// The command is trimmed before comparing, so blanks around the action command still
		// match. Each test below runs on its own, and because all command strings differ, at most
		// one handler runs for a given event.
		String cmd = parmActionEvent.getActionCommand().trim();
		
		if (cmd.equals("btn_Store")) {                                      // Store
			store(parmTF);
		}  
		
		if (cmd.equals("btn_Copy")) {                                       // Copy
			copy(parmTF);
		}  

		if (cmd.equals("btn_Next")) {                                          // Next
			getNext(parmTF);
		}
		
		if (cmd.equals("btn_Previous")) {                                          // Previous
			getPrevious(parmTF);
		}

		if (cmd.equals("btn_Get")) {                                           // Get
			getForUpdate(parmTF);
		}

		if (cmd.equals("btn_Delete")) {                                        // Deactivate Entry
 			processDeactivate(parmTF);
		}

		// The selection combos are read first because redisplayBOList queries with
		// str_Selection_ProjectCode and str_Selection_LanguageCode, and getSelectionCriteria is
		// the only method here that sets them.
		if (cmd.equals("btn_ListBO")) {                                                // ListBO
			getSelectionCriteria(parmTF);
			redisplayBOList(parmTF);
		}

		if (cmd.equals("btn_ImageImport")) {                                                // ImageImport
			processImportImageFile(parmTF);
		}

		if (cmd.equals("btn_ImageExport")) {                                                // ImageExport
			processExportImageFile(parmTF);
		}

		if (cmd.equals("btn_Sound1Import")) {                                                // Sound1Import
			processImportSound1(parmTF);
		}

		if (cmd.equals("btn_Sound1Export")) {                                                // Sound1Export
			processExportSound1(parmTF);
		}

		if (cmd.equals("btn_Sound1Play")) {                                                // Sound1Play
			processPlaySound1(parmTF);
		}

		if (cmd.equals("btn_Sound2Import")) {                                                // Sound2Import
			processImportSound2(parmTF);
		}

		if (cmd.equals("btn_Sound2Export")) {                                                // Sound2Export
			processExportSound2(parmTF);
		}

		if (cmd.equals("btn_Sound2Play")) {                                                // Sound2Play
			processPlaySound2(parmTF);
		}

	}  // of EventHandler	

	
	
	/** getSelectionCriteria
	 *
	 */
	protected static void getSelectionCriteria(JS_ProjAssist_SlideDefinition parmTF) {		
		// A null result from an empty combo is replaced by "" so the compareTo calls in store,
		// which take these fields as arguments, never receive null.
		parmTF.str_Selection_ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_Selection_ProjectCode()); 
		if (parmTF.str_Selection_ProjectCode == null) parmTF.str_Selection_ProjectCode = "";
		parmTF.str_Selection_LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_Selection_LanguageCode()); 		
		if (parmTF.str_Selection_LanguageCode == null) parmTF.str_Selection_LanguageCode = "";
		
		return;				
	}
	
	
	
	/**  processAfterConstruction
	 * Fills the combo boxes and sets the initial state of the GUI.
	 */
	protected static void processAfterConstruction(JS_ProjAssist_SlideDefinition parmTF) {		
		// Initialize Selection Criteria
		fillProjectCodes(parmTF);
		// Both fill methods run the same project-code query, and each fills a different combo. The
		// combos must hold their items before processCCParameter, at the end of this method, tries
		// to select a value in them.
		fillSelectionProjectCodes(parmTF);
		
		parmTF.get_rbtn_ImageOrigin_Original().setSelected(true);
		
		// Read is made equal to Processed, so the empty form does not count as an unstored change
		// and the first Get, Next or Previous passes checkForUnstoredChanges without a dialog.
		parmTF.structJS_ProjAssist_Slide_BOC_Read.copyFromJS_ProjAssist_Slide_BO(parmTF.structJS_ProjAssist_Slide_BOC_Processed);
		parmTF.structJS_ProjAssist_SlideDefinition__DocumentListener.setButtonStatus();
		parmTF.get_txt_Selection().requestFocusInWindow();
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
		parmTF.get_btn_Print().setEnabled(false);
				
		// Command-center parameters are applied last, after the selection combos have been filled.
		processCCParameter(parmTF);
		
		return;				
	}  // of processAfterConstruction
	 
	
	
	/** processCCParameter
	 * processes Parameters received from CommandCenter 
	 * 
 	 */
	private static void processCCParameter(JS_ProjAssist_SlideDefinition parmTF) {		
		// strCCParameter1 preselects the selection project code and strCCParameter2 the selection
		// language code. An empty parameter leaves the combo as it was filled. Both must be
		// non-null strings, because length() is called on them directly.
		if (parmTF.strCCParameter1.length() > 0) {
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_Selection_ProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);			
		}

		if (parmTF.strCCParameter2.length() > 0) {
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_Selection_LanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);			
		}

	}  // of processCCParameter
	
	
	
	/** setToGUI
	 * 
	 * @param parmTF
	 */
	private static void setToGUI(JS_ProjAssist_SlideDefinition parmTF) {
		// The *_Saved fields keep the sound bytes and file names of the slide as it was read. They
		// are separate from Processed, which the import methods change.
		parmTF.array_Sound1_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.Sound1;
		parmTF.str_Sound1OriginalFileName_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.Sound1OriginalFileName;

		parmTF.array_Sound2_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.Sound2;
		parmTF.str_Sound2OriginalFileName_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.Sound2OriginalFileName;

		// Image bytes and file name are kept only for ImageOrigin "O". Any other origin saves an
		// empty array and an empty name.
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.ImageOrigin.compareTo("O") == 0) {
			parmTF.array_Image_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.GraphicImage;
			parmTF.str_ImageOriginalFileName_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.ImageOriginalFileName;
		} else {
			parmTF.array_Image_Saved = new byte[0];
			parmTF.str_ImageOriginalFileName_Saved = "";
		}

		// For ImageOrigin "R" the referenced language and sequence are kept. Otherwise both become
		// null, and fillReferencedLanguageCodes and fillReferencedSequence then skip their
		// preselection.
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.ImageOrigin.compareTo("R") == 0) {
			parmTF.str_ReferencedLanguage_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.ReferencedLanguageCode;  
			parmTF.int_ReferencedSequence_Saved = parmTF.structJS_ProjAssist_Slide_BOC_Read.ReferencedSequence;
		}
		else {
			parmTF.str_ReferencedLanguage_Saved = null;  
			parmTF.int_ReferencedSequence_Saved = null;		
		}

		// Pushes every value of Read into the detail fields, from the key combos down to the
		// Sound2 reference combos.
		parmTF.structJS_ProjAssist_Slide_BOC_Read.setToGUI(parmTF.get_combo_ProjectCode(),
				parmTF.get_combo_LanguageCode(),
				parmTF.get_txt_Sequence(),
				parmTF.get_txt_DisplayTime(),
				parmTF.get_txt_SlideHeadline(),			
				parmTF.get_txt_SlideDescription(),
				parmTF.get_rbtn_ImageOrigin_Original(),
				parmTF.get_img_Slide(),
				parmTF.get_txt_ImageOriginalFileName(),
				parmTF.get_rbtn_ImageOrigin_Reference(),
				parmTF.get_combo_ReferencedLanguageCode(),
				parmTF.get_combo_ReferencedSequence(),  
				parmTF.get_chk_Sound1NotDefined(),
				parmTF.get_txt_Sound1OriginalFileName(),
				parmTF.get_chk_Sound2NotDefined(),
				parmTF.get_rbtn_Sound2Origin_Original(),
				parmTF.get_txt_Sound2OriginalFileName(),
				parmTF.get_rbtn_Sound2Origin_Referenced(),
				parmTF.get_combo_ReferencedSound2LanguageCode(),
				parmTF.get_combo_ReferencedSound2Sequence()
				);
		// The slide's own (empty) image and Sound2 were set last; referenced ones are loaded instead.
		if (parmTF.get_rbtn_ImageOrigin_Reference().isSelected()) processReferencedGraphicImage(parmTF);
		if (!parmTF.get_chk_Sound2NotDefined().isSelected() && parmTF.get_rbtn_Sound2Origin_Referenced().isSelected()) processReferencedSound2(parmTF);
						
		// The key fields are colored and disabled after each load, so the key of a loaded slide is
		// not editable. copy enables them again to take a new key.
		JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_ProjectCode(), parmTF);
		JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_combo_LanguageCode(), parmTF);
		JSBS_GUIServices.setDefinedForegroundColor(parmTF.get_txt_Sequence(), parmTF);		
		
		JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
		JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
		JSBS_GUIServices.processDisableGUIElement(parmTF, parmTF.get_txt_Sequence());
				
		// The command center's open-task entry gets a title built from project code, language code
		// and formatted sequence, for example "PRJ / en / 12".
		parmTF.frmCC.updateOpenTaskFrame(parmTF.dblCC_TaskID, 
				parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode + " / " 
				+ parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode + " / "
				+ JSBS_Formatter.toFormattedString(parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence)
				);
		return;				
	}  
	
	
	
	/** redisplayBOList
	 * 
	 * 
 	 */
	protected static void redisplayBOList(JS_ProjAssist_SlideDefinition parmTF) {		
		// Reads all slides for the selection project and language into the shared list set that
		// getForUpdate and processDeactivate later index into.
		parmTF.structJS_ProjAssist_Slide_BOC_Set.selectByProjectCode_LanguageCode(parmTF.str_Selection_ProjectCode, parmTF.str_Selection_LanguageCode);
		
		// Statuses 0 and 2 pass silently. Every other code is reported with its status message,
		// and the table is still rebuilt from whatever the set holds afterwards.
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Set.StatusCode) {
		case 0:
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "redisplay_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Set.StatusMsg);
			break;
		}					

		// Redisplay Entrylist
		synchronized (parmTF) {
			// The flag is true only while setToGUI rebuilds the table from ColumnWidthArray01. The
			// lock on the window keeps other code synchronized on the same window from running
			// between setting and clearing it.
			parmTF.bolInhibitColumnMarginChangeStore = true; 
			parmTF.structJS_ProjAssist_Slide_BOC_Set.setToGUI(parmTF.get_pnl_SelectionListTable(), parmTF.structJSBS_FramePosition_BOC.ColumnWidthArray01);
			parmTF.bolInhibitColumnMarginChangeStore = false;
		}		
		
		int intListSize = parmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.size();
		// The selection field's entry rule is bounded from 1 to the list size; with 7 rows, 1
		// through 7 are accepted.
		parmTF.structJSBS_EntryRules.setEntryRuleValues(parmTF.get_txt_Selection().getName(), null, 1, intListSize, null, null, null, null);
		// A single row is preselected as "1". Otherwise the current text is set again, so document
		// listeners on the field see it once more under the new range.
		if (intListSize == 1) {
			parmTF.get_txt_Selection().setText("1");
		}
		else {
			parmTF.get_txt_Selection().setText(parmTF.get_txt_Selection().getText()); 
		}
		parmTF.get_txt_Selection().requestFocusInWindow();
		
		return;				
	}  // of redisplayBOList
	


	/**  store
	 */
	private static void store(JS_ProjAssist_SlideDefinition parmTF) {
		parmTF.structJS_ProjAssist_Slide_BOC_Processed.getFromGUI(parmTF.get_combo_ProjectCode(),
				parmTF.get_combo_LanguageCode(),
				parmTF.get_txt_Sequence(),
				parmTF.get_txt_DisplayTime(),
				parmTF.get_txt_SlideHeadline(),			
				parmTF.get_txt_SlideDescription(),
				parmTF.get_rbtn_ImageOrigin_Original(),
				parmTF.get_img_Slide(),
				parmTF.get_txt_ImageOriginalFileName(),
				parmTF.get_rbtn_ImageOrigin_Reference(),
				parmTF.get_combo_ReferencedLanguageCode(),
				parmTF.get_combo_ReferencedSequence(),  
				parmTF.get_chk_Sound1NotDefined(),
				parmTF.get_txt_Sound1OriginalFileName(),
				parmTF.get_chk_Sound2NotDefined(),
				parmTF.get_rbtn_Sound2Origin_Original(),
				parmTF.get_txt_Sound2OriginalFileName(),
				parmTF.get_rbtn_Sound2Origin_Referenced(),
				parmTF.get_combo_ReferencedSound2LanguageCode(),
				parmTF.get_combo_ReferencedSound2Sequence()
		);
		
		// Writes Processed. The outcome is read only from its StatusCode below.
		parmTF.structJS_ProjAssist_Slide_BOC_Processed.store();

		switch (parmTF.structJS_ProjAssist_Slide_BOC_Processed.StatusCode) {
		case 0:
			// On success Read takes over the stored values, so Read and Processed match and no
			// unstored change remains. The form is then redisplayed from Read.
			parmTF.structJS_ProjAssist_Slide_BOC_Read.copyFromJS_ProjAssist_Slide_BO(parmTF.structJS_ProjAssist_Slide_BOC_Processed);
			setToGUI(parmTF);
			// For a slide that refers to another
			// slide's Sound2 or image, that content is fetched again from the referenced slide.
			if (!parmTF.get_chk_Sound2NotDefined().isSelected()) {
				if (parmTF.get_rbtn_Sound2Origin_Referenced().isSelected()) {
					processReferencedSound2(parmTF);				
				}
			}
			if (parmTF.get_rbtn_ImageOrigin_Reference().isSelected()) {
				processReferencedGraphicImage(parmTF);
			}
			break;
		// Status 2 reports the key as not found, 3 a duplicate key and 4 a change made in between,
		// shown with ChangedBy. Any other code is reported as a database error with its message.
		case 2:
			parmTF.handleErrorEvent(CONST_ClassName, "store_NotFound", parmTF.structJS_ProjAssist_Slide_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_Slide_BOC_Processed.LanguageCode, JSBS_Formatter.toFormattedString(parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sequence));
			break;
		case 3:
			parmTF.handleErrorEvent(CONST_ClassName, "DupKey", parmTF.structJS_ProjAssist_Slide_BOC_Processed.ProjectCode, parmTF.structJS_ProjAssist_Slide_BOC_Processed.LanguageCode, JSBS_Formatter.toFormattedString(parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sequence));
			break;
		case 4:
			parmTF.handleErrorEvent(CONST_ClassName, "store_ChangedInbetween", parmTF.structJS_ProjAssist_Slide_BOC_Processed.ChangedBy);
			break;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "store_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Processed.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Processed.StatusMsg);
			break;
		}
		
		// The list is refreshed only when the stored slide's project and language equal the
		// current selection, since the list query only returns slides under that selection.
		if ((parmTF.structJS_ProjAssist_Slide_BOC_Processed.ProjectCode.compareTo(parmTF.str_Selection_ProjectCode) == 0) &&
				(parmTF.structJS_ProjAssist_Slide_BOC_Processed.LanguageCode.compareTo(parmTF.str_Selection_LanguageCode) == 0)) {
			redisplayBOList(parmTF);
		}
		
		// Button states are recomputed after every outcome, including failed stores.
		parmTF.structJS_ProjAssist_SlideDefinition__DocumentListener.setButtonStatus();
		
		parmTF.get_txt_Selection().requestFocusInWindow();
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());		
		return;				
	}  // of store



	/**  copy
	 */
	private static void copy(JS_ProjAssist_SlideDefinition parmTF) {
		// Key fields are enabled and their colors reversed so a new project, language or sequence
		// can be entered. The sequence text is selected, so typing replaces it.
		JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
		JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
		JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_Sequence());		
		
		JSBS_GUIServices.reverseColors(parmTF.get_combo_ProjectCode());
		JSBS_GUIServices.reverseColors(parmTF.get_combo_LanguageCode());
		JSBS_GUIServices.reverseColors(parmTF.get_txt_Sequence());
		parmTF.get_txt_Sequence().requestFocusInWindow();
		
		parmTF.get_txt_Sequence().selectAll();
		// The current form content becomes the data of the copy.
		parmTF.structJS_ProjAssist_Slide_BOC_Processed.getFromGUI(parmTF.get_combo_ProjectCode(),
				parmTF.get_combo_LanguageCode(),
				parmTF.get_txt_Sequence(),
				parmTF.get_txt_DisplayTime(),
				parmTF.get_txt_SlideHeadline(),			
				parmTF.get_txt_SlideDescription(),
				parmTF.get_rbtn_ImageOrigin_Original(),
				parmTF.get_img_Slide(),
				parmTF.get_txt_ImageOriginalFileName(),
				parmTF.get_rbtn_ImageOrigin_Reference(),
				parmTF.get_combo_ReferencedLanguageCode(),
				parmTF.get_combo_ReferencedSequence(),  
				parmTF.get_chk_Sound1NotDefined(),
				parmTF.get_txt_Sound1OriginalFileName(),
				parmTF.get_chk_Sound2NotDefined(),
				parmTF.get_rbtn_Sound2Origin_Original(),
				parmTF.get_txt_Sound2OriginalFileName(),
				parmTF.get_rbtn_Sound2Origin_Referenced(),
				parmTF.get_combo_ReferencedSound2LanguageCode(),
				parmTF.get_combo_ReferencedSound2Sequence()
		);
		
		// DataSetID and ObjectID are cleared, so the copy carries no identity of the record it was
		// taken from.
		parmTF.structJS_ProjAssist_Slide_BOC_Processed.DataSetID = 0;
		parmTF.structJS_ProjAssist_Slide_BOC_Processed.ObjectID = 0;
		// Read is made equal to Processed so the copy itself is not an unstored change. Enter then
		// triggers Store instead of Get.
		parmTF.structJS_ProjAssist_Slide_BOC_Read.copyFromJS_ProjAssist_Slide_BO(parmTF.structJS_ProjAssist_Slide_BOC_Processed);
		parmTF.structJS_ProjAssist_SlideDefinition__DocumentListener.setButtonStatus();
				
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Store());
		return;				
	}  // of copy
	

	
	/**  getNext
	 */
	private static void getNext(JS_ProjAssist_SlideDefinition parmTF) {
		// When the user backs out of the unstored-changes dialog, or a store chosen there fails,
		// nothing is loaded.
		if (checkForUnstoredChanges(parmTF) == false) return;
		// The flag stays true for the whole load and is cleared at the end on every path,
		// including errors.
		parmTF.bol_InhibitCheckOwnReferences = true;
		// Clearing the last-used reference keys makes fillReferencedLanguageCodes,
		// fillReferencedSequence and their Sound2 counterparts query again for the new slide,
		// instead of returning early on an unchanged project.
		parmTF.str_LastUsedProjectCode_forImageReference = ""; 
		parmTF.str_LastUsedLanguageCode_forImageReference = ""; 
		parmTF.int_LastUsedSequence_forImageReference = 0; 
		parmTF.str_LastUsedProjectCode_forSound2Reference = ""; 
		parmTF.str_LastUsedLanguageCode_forSound2Reference = ""; 
		parmTF.int_LastUsedSequence_forSound2Reference = 0;

		
		// With no slide loaded the keys may be null. They are replaced by "", "" and 0, so
		// selectNext always gets non-null keys.
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode == null) parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode = "";
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode == null) parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode = "";
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence == null) parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence = 0;
		parmTF.structJS_ProjAssist_Slide_BOC_Read.selectNext(parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode, parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence);
		// On success Processed takes over Read's values before setToGUI, so the freshly loaded
		// slide has no unstored changes. Status 2 reports that there is no next slide.
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusCode) {
		case 0:
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.copyFromJS_ProjAssist_Slide_BO(parmTF.structJS_ProjAssist_Slide_BOC_Read);
			setToGUI(parmTF);
			break;
		case 2:
			parmTF.handleErrorEvent(CONST_ClassName, "NoNext");
			break;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "selectNext_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusMsg, parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode, JSBS_Formatter.toFormattedString(parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence));
			break;
		}	// of switch	
		parmTF.bol_InhibitCheckOwnReferences = false;
		return;				
	}  // of getNext



	/**  getPrevious
	 */
	private static void getPrevious(JS_ProjAssist_SlideDefinition parmTF) {
		// Follows the same steps as getNext, but uses selectPrevious and reports NoPrevious on
		// status 2.
		if (checkForUnstoredChanges(parmTF) == false) return;
		parmTF.bol_InhibitCheckOwnReferences = true;
		parmTF.str_LastUsedProjectCode_forImageReference = ""; 
		parmTF.str_LastUsedLanguageCode_forImageReference = ""; 
		parmTF.int_LastUsedSequence_forImageReference = 0; 
		parmTF.str_LastUsedProjectCode_forSound2Reference = ""; 
		parmTF.str_LastUsedLanguageCode_forSound2Reference = ""; 
		parmTF.int_LastUsedSequence_forSound2Reference = 0;

		
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode == null) parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode = "";
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode == null) parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode = "";
		if (parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence == null) parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence = 0;
		// Searches from the key held in Read, after null values have been replaced by "", "" and 0
		// as in getNext.
		parmTF.structJS_ProjAssist_Slide_BOC_Read.selectPrevious(parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode, parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence);
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusCode) {
		case 0:
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.copyFromJS_ProjAssist_Slide_BO(parmTF.structJS_ProjAssist_Slide_BOC_Read);
			setToGUI(parmTF);
			break;
		case 2:
			parmTF.handleErrorEvent(CONST_ClassName, "NoPrevious");
			break;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "selectPrevious_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusMsg, parmTF.structJS_ProjAssist_Slide_BOC_Read.ProjectCode, parmTF.structJS_ProjAssist_Slide_BOC_Read.LanguageCode, JSBS_Formatter.toFormattedString(parmTF.structJS_ProjAssist_Slide_BOC_Read.Sequence));
			break;
		}	// of switch	
		parmTF.bol_InhibitCheckOwnReferences = false;
		return;				
	}  // of getPrevious



	/**  getSingleBO
	 */
	protected static boolean getSingleBO(JS_ProjAssist_SlideDefinition parmTF, String parmProjectCode, String parmLanguageCode, Integer parmSequence) {

		// On status 0 it returns true and displays the slide. On 2 it returns false without a
		// message, and on any other code it returns false after reporting. Callers therefore pick
		// their own not-found message.
		parmTF.structJS_ProjAssist_Slide_BOC_Read.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmSequence);
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusCode) {
		case 0:
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.copyFromJS_ProjAssist_Slide_BO(parmTF.structJS_ProjAssist_Slide_BOC_Read);
			setToGUI(parmTF);
			return true;
		case 2:
			return false;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "getSingleBO_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Read.StatusMsg);
			return false;
		}	// of switch	

	}  // of getSingleBO


	
	/**  getForUpdate
	 */
	protected static void getForUpdate(JS_ProjAssist_SlideDefinition parmTF) {
		if (checkForUnstoredChanges(parmTF) == false) return;
		
		// A null result stops here, before any reference cache or flag is touched.
		Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
		if (intSelectedRow == null) return;
		
		parmTF.bol_InhibitCheckOwnReferences = true;
		parmTF.str_LastUsedProjectCode_forImageReference = ""; 
		parmTF.str_LastUsedLanguageCode_forImageReference = ""; 
		parmTF.int_LastUsedSequence_forImageReference = 0; 
		parmTF.str_LastUsedProjectCode_forSound2Reference = ""; 
		parmTF.str_LastUsedLanguageCode_forSound2Reference = ""; 
		parmTF.int_LastUsedSequence_forSound2Reference = 0;
		
		// Rows are numbered from 1: entry 3 in the selection field is element 2 of vecRecordSet.
		int intListIndex = intSelectedRow.intValue() - 1;
		JS_ProjAssist_Slide_BO structJS_ProjAssist_Slide_BO = (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.elementAt(intListIndex);

		// The list entry supplies only the key. The full slide is then read again through
		// getSingleBO.
		if (getSingleBO(parmTF, structJS_ProjAssist_Slide_BO.ProjectCode, structJS_ProjAssist_Slide_BO.LanguageCode, structJS_ProjAssist_Slide_BO.Sequence)) {
			parmTF.get_txt_Selection().requestFocusInWindow();
			parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
		}
		else {
			parmTF.handleErrorEvent(CONST_ClassName, "getForUpdate_NotFound");
		}
		parmTF.bol_InhibitCheckOwnReferences = false;
		return;				
	}  // of getForUpdate



	/** processDeactivate
	 * 
 	 */
	protected static void processDeactivate(JS_ProjAssist_SlideDefinition parmTF) {
			// Deactivation shows no unstored-changes dialog. It acts on the selected list row, not
			// on the slide shown in the form.
			Integer intSelectedRow = JSBS_GUIServices.getInteger(parmTF.get_txt_Selection(), parmTF);
			if (intSelectedRow == null) return;
			int intListIndex = intSelectedRow.intValue() - 1;
			JS_ProjAssist_Slide_BO structJS_ProjAssist_Slide_BO = (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.elementAt(intListIndex);

			// A separate business object is built from the list entry, so Read and Processed stay
			// untouched unless the deactivated slide is the one displayed.
			JS_ProjAssist_Slide_BOC structJS_ProjAssist_Slide_BOC = new JS_ProjAssist_Slide_BOC(parmTF.frmCC, parmTF);
			structJS_ProjAssist_Slide_BOC.copyFromJS_ProjAssist_Slide_BO(structJS_ProjAssist_Slide_BO);

			structJS_ProjAssist_Slide_BOC.deactivate();
			switch (structJS_ProjAssist_Slide_BOC.StatusCode) {
			case 0:
				redisplayBOList(parmTF);
				// When the deactivated slide is the one in the form, the form is cleared with a
				// new empty object and the key fields are enabled for a new entry.
				if (structJS_ProjAssist_Slide_BOC.ObjectID == parmTF.structJS_ProjAssist_Slide_BOC_Read.ObjectID) {
					parmTF.structJS_ProjAssist_Slide_BOC_Read = new JS_ProjAssist_Slide_BOC(parmTF.frmCC, parmTF);
					parmTF.structJS_ProjAssist_Slide_BOC_Processed.copyFromJS_ProjAssist_Slide_BO(parmTF.structJS_ProjAssist_Slide_BOC_Read);
					setToGUI(parmTF);
					JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_ProjectCode());
					JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_combo_LanguageCode());
					JSBS_GUIServices.processEnableGUIElement(parmTF, parmTF.get_txt_Sequence());
				}
				break;
			case 2:
				parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_NotFound", structJS_ProjAssist_Slide_BOC.ProjectCode, structJS_ProjAssist_Slide_BOC.LanguageCode, JSBS_Formatter.toFormattedString(structJS_ProjAssist_Slide_BOC.Sequence));
				break;					
			// Status 4 means the record was changed in between and is shown with ChangedBy. Status
			// 60 passes StatusMsg as the text about the dependent record.
			case 4:
				parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_ChangedInbetween", structJS_ProjAssist_Slide_BOC.ChangedBy);
				break;
			case 60:
				parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_DependantRecord_XXX", structJS_ProjAssist_Slide_BOC.StatusMsg);
				break;
			default:
				parmTF.handleErrorEvent(CONST_ClassName, "processDeactivate_DBError", Integer.toString(structJS_ProjAssist_Slide_BOC.StatusCode), structJS_ProjAssist_Slide_BOC.StatusMsg);
				break;
			}	// of switch
			parmTF.get_txt_Selection().requestFocusInWindow();
			parmTF.setEnterTriggeredButton(parmTF.get_btn_Get());
			return;
		}  // of processDeactivate

	
		
	/** checkForUnstoredChanges
	 * 
	 * @return
	 */
	protected static boolean checkForUnstoredChanges(JS_ProjAssist_SlideDefinition parmTF) {
		boolean bolContinue; 
		String strProcessIndicator; 

		// A dialog appears only when Processed differs from Read. bolCompleteEntryOK goes to the
		// dialog as its saveable flag.
		if (parmTF.structJS_ProjAssist_Slide_BOC_Processed.isDifferent(parmTF.structJS_ProjAssist_Slide_BOC_Read)) {
			boolean bolSaveable = parmTF.structJS_ProjAssist_SlideDefinition__DocumentListener.bolCompleteEntryOK;
			bolContinue = false;
			strProcessIndicator = "";
			JSBS_UnstoredChangesDialog dlgJSBS_UnstoredChangesDialog = new JSBS_UnstoredChangesDialog(parmTF, bolSaveable);
			strProcessIndicator = dlgJSBS_UnstoredChangesDialog.strProcessIndicator;
			dlgJSBS_UnstoredChangesDialog.dispose();	

			// A successful store and discard return true. A failed store, Back and any other
			// indicator leave bolContinue false.
			if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_STORE) == 0) {
				// After Store, continuing depends only on the store's StatusCode being 0. An error
				// there keeps the edited form in place.
				store(parmTF);
				bolContinue = (parmTF.structJS_ProjAssist_Slide_BOC_Processed.StatusCode == 0);
			}		

			if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_DISCARD) == 0) {
				bolContinue = true;
			}		

			if (strProcessIndicator.compareTo(JSBS_UnstoredChangesDialog.CONST_PROCESS_BACK) == 0) {
				bolContinue = false;
			}		
			return bolContinue;
		}	
		return true;
	} 	// of checkForUnstoredChanges



	/** fillProjectCodes
	 * 
	 */
	protected static void fillProjectCodes(JS_ProjAssist_SlideDefinition parmTF) {
		// Reads all project codes. Statuses 0 and 2 pass silently, and other codes are reported
		// before the combo is filled anyway.
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillProjectCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			break;
		}		
		String[] arrayArrangementDirections = new String[1];

		arrayArrangementDirections[0] = "ProjectCode";
		// The combo items come from the ProjectCode column of vecRawDisplayData.
		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_ProjectCode(), parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
		
		return;
	}	// of fillProjectCodes



	/** fillLanguageCodes
	 * 
	 */
	protected static void fillLanguageCodes(JS_ProjAssist_SlideDefinition parmTF) {
		// Nothing happens until a project is selected in the detail combo. Its language codes then
		// fill the detail language combo.
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()); 
		if (strProjectCode == null) return;		
				
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(strProjectCode);
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillLanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			break;
		}		
		String[] arrayArrangementDirections = new String[1];

		arrayArrangementDirections[0] = "LanguageCode";
		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_LanguageCode(), parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
		
		return;
	}	// of fillLanguageCodes



	/** fillSelectionProjectCodes
	 * 
	 */
	protected static void fillSelectionProjectCodes(JS_ProjAssist_SlideDefinition parmTF) {
		// Same query as fillProjectCodes, but the result fills the selection project combo used
		// for the list.
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillSelectionProjectCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			break;
		}		
		String[] arrayArrangementDirections = new String[1];

		arrayArrangementDirections[0] = "ProjectCode";
		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_Selection_ProjectCode(), parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
		
		return;
	}	// of fillSelectionProjectCodes



	/** fillSelectionLanguageCodes
	 * 
	 */
	protected static void fillSelectionLanguageCodes(JS_ProjAssist_SlideDefinition parmTF) {
		// Uses the project chosen in the selection combo and fills the selection language combo.
		// It returns early while no project is selected.
		String strSelectionProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_Selection_ProjectCode()); 		
		if (strSelectionProjectCode == null) return;		
				
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(strSelectionProjectCode);
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillSelectionLanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode), parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			break;
		}		
		String[] arrayArrangementDirections = new String[1];

		arrayArrangementDirections[0] = "LanguageCode";
		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_Selection_LanguageCode(), parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, arrayArrangementDirections);
		
		return;
	}	// of fillSelectionLanguageCodes



	/** fillReferencedLanguageCodes
	 * 
	 */
	protected static void fillReferencedLanguageCodes(JS_ProjAssist_SlideDefinition parmTF) {		
		// Runs only while the image origin is set to reference. The same project as last time
		// returns early, since the language combo already holds its codes.
		if (!parmTF.get_rbtn_ImageOrigin_Reference().isSelected()) return;
	
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()); 		
		if (strProjectCode == null) return;		

		if (strProjectCode.compareTo(parmTF.str_LastUsedProjectCode_forImageReference) == 0) return;	
				
		// Reads only slides with ImageOrigin "O", the origin under which setToGUI keeps a slide's
		// own image bytes.
		parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.selectByProjectCode_ImageOrigin(strProjectCode, "O");
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillReferencedLanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.StatusMsg);
			break;
		}
				
		// Delete duplicates from vecRecordset
		int intVectorSize = parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.vecRecordSet.size();
		// The walk from the end down to index 1 compares each entry with the one before it and
		// removes the later one. Removing at the current index leaves the lower indices still to
		// be visited unchanged. Only neighbours are compared, so the language codes en, en, de, en
		// become en, de, en.
		for (int intVectorIndex = intVectorSize - 1; intVectorIndex >= 1; intVectorIndex--) {
			JS_ProjAssist_Slide_BO structJS_ProjAssist_Slide_BO_2 = (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.vecRecordSet.elementAt(intVectorIndex);
			JS_ProjAssist_Slide_BO structJS_ProjAssist_Slide_BO_1 = (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.vecRecordSet.elementAt(intVectorIndex - 1);
			
			if (structJS_ProjAssist_Slide_BO_2.LanguageCode.equals(structJS_ProjAssist_Slide_BO_1.LanguageCode.trim())) {
				parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.vecRecordSet.remove(intVectorIndex);
			}
		}
		// The display data is rebuilt from the shortened record set before it fills the combo.
		parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.buildRawDataVector();
		
		// The inhibit flag is true only around the refill of the combo and is cleared right after
		// it.
		parmTF.bol_InhibitReferencedLanguageTrigger = true;
		String[] arrayArrangementDirections = new String[1];
		arrayArrangementDirections[0] = "LanguageCode";

		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_ReferencedLanguageCode(), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.vecRawDisplayData, arrayArrangementDirections);
		parmTF.bol_InhibitReferencedLanguageTrigger = false;
		
		// The referenced language saved by setToGUI is preselected when the loaded slide had one.
		if (parmTF.str_ReferencedLanguage_Saved != null ) {
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_ReferencedLanguageCode(), parmTF.str_ReferencedLanguage_Saved, parmTF.frmCC.structJSBS_UniversalParameters, true);
		}
		
		// The sequence combo is filled for whichever language is now selected.
		fillReferencedSequence(parmTF);

		// The project is recorded last, so a later call with the same project returns at the check
		// above.
		parmTF.str_LastUsedProjectCode_forImageReference = strProjectCode;
		return;
	}	// of fillReferencedLanguageCodes



	/** fillReferencedSequence
	 * 
	 */
	protected static void fillReferencedSequence(JS_ProjAssist_SlideDefinition parmTF) {		
		if (!parmTF.get_rbtn_ImageOrigin_Reference().isSelected()) return;
	
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()); 		
		if (strProjectCode == null) return;		
		
		String strReferenceLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ReferencedLanguageCode()); 		
		if (strReferenceLanguageCode == null) return;		

		// The fill is skipped only when both the project and the referenced language equal the
		// last values used.
		if (strProjectCode.compareTo(parmTF.str_LastUsedProjectCode_forImageReference) == 0)
			if (strReferenceLanguageCode.compareTo(parmTF.str_LastUsedLanguageCode_forImageReference) == 0) 
				return;		// No change detected -  > no redisplay of sequence combo needed
		
		// This query replaces the record set that filled the language combo, so the shared set now
		// holds only slides for the chosen language. The language combo keeps its items.
		parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.selectByProjectCode_LanguageCode_ImageOrigin(strProjectCode, strReferenceLanguageCode, "O");
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillReferencedSequences_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.StatusMsg);
			break;
		}
		
		parmTF.bol_InhibitReferencedSequenceTrigger = true;
		// Items read as "sequence - headline", for example "12 - Intro".
		// processReferencedGraphicImage takes the number before the first "-".
		String[] arrayArrangementDirections = new String[3];
		arrayArrangementDirections[0] = "Sequence";
		arrayArrangementDirections[1] = " - ";
		arrayArrangementDirections[2] = "SlideHeadline";

		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_ReferencedSequence(), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages.vecRawDisplayData, arrayArrangementDirections);
		parmTF.bol_InhibitReferencedSequenceTrigger = false;
		
		if (parmTF.int_ReferencedSequence_Saved != null ) {
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_ReferencedSequence(), parmTF.int_ReferencedSequence_Saved, parmTF.frmCC.structJSBS_UniversalParameters, true);
		}  
		// The image is loaded for whichever sequence is selected after the fill and preselection.
		processReferencedGraphicImage(parmTF);

		parmTF.str_LastUsedProjectCode_forImageReference = strProjectCode;
		parmTF.str_LastUsedLanguageCode_forImageReference = strReferenceLanguageCode;

		return;
	}	// of fillReferencedSequence



	/** processImportImageFile
	 * 
	 */
	protected static void processImportImageFile(JS_ProjAssist_SlideDefinition parmTF) {
		String strDirectoryName;
		String strFileName;
		File file;
		FileInputStream fis;
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_SlideDefinition__ImportImageFile*FD_TitleBar");		
		
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setFile("");
		fd.setDirectory(parmTF.str_LastImportedDirectory_GraphicImage);
		fd.setVisible(true);
		// Cancelling the dialog leaves the directory or file null, and nothing changes.
		if ((fd.getDirectory() == null) || (fd.getFile() == null)) return;
				
		strDirectoryName = fd.getDirectory();
		strFileName = fd.getFile();
		// The format stored with the image is the type that getFileType derives from the chosen
		// name.
		String strFileType = JSBS_FileAndDirectoryServices.getFileType(strFileName);
					
		try {
			file = new File(strDirectoryName + strFileName);
			// Only a regular file is read, and only then is its directory remembered as the start
			// for the next image import.
			if (file.isFile()) {
				parmTF.str_LastImportedDirectory_GraphicImage = strDirectoryName;
				fis = new FileInputStream(file);
				// The buffer is sized to the file length. The bytes go to the image panel and to
				// Processed.GraphicImage together with GraphicFormat, and the name is shown in the
				// file-name field.
				byte[] localByteArray = new byte[(int) file.length()];
				fis.read(localByteArray);
				fis.close();
				parmTF.get_img_Slide().setImage(localByteArray, strFileType);   
				parmTF.structJS_ProjAssist_Slide_BOC_Processed.GraphicImage = localByteArray;
				parmTF.structJS_ProjAssist_Slide_BOC_Processed.GraphicFormat = strFileType;
				parmTF.str_ImageOriginalFileName_Saved = strFileName;
				parmTF.get_txt_ImageOriginalFileName().setText(strFileName);		
			}	
		}  // of try
		catch(Exception Exc) {
			parmTF.handleErrorEvent(CONST_ClassName, "processImportImageFile", Exc.getLocalizedMessage());
		}
						
		return;		
	}  // of processImportImageFile
	


	/** processExportImageFile
	 * 
	 * 
	 */
	protected static void processExportImageFile(JS_ProjAssist_SlideDefinition parmTF) {
		String strDirectoryName = null;
		String strFileName;
		File file;
		FileOutputStream fos;
		// The panel's format decides the dialog's file pattern and the allowed export type. An
		// empty format allows any type.
		String strGraphicsFormat = parmTF.get_img_Slide().getGraphicsFormat();
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_SlideDefinition__ExportImageFile*FD_TitleBar");
				
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setFile(parmTF.get_txt_ImageOriginalFileName().getText().trim());
		fd.setDirectory("");
		// The pattern set here replaces the file name set just above. A format of png, for
		// instance, shows "*.png".
		if (strGraphicsFormat.length() < 1) {
			fd.setFile("*.*");
		}
		else{
			fd.setFile("*." + strGraphicsFormat);
		}		
		fd.setVisible(true);
		if ((fd.getDirectory() == null) || (fd.getFile() == null)) return;
		strDirectoryName = fd.getDirectory();	
		strFileName = fd.getFile();

		String strSelectedFileType = JSBS_FileAndDirectoryServices.getFileType(strFileName);
		// When the format is known, the chosen name must yield the same type. Otherwise an error
		// names both types and nothing is written.
		if (strGraphicsFormat.length() > 0) {
			if (!strGraphicsFormat.equals(strSelectedFileType)) {
				parmTF.handleErrorEvent(CONST_ClassName, "processExportImageFile_FileTypeMismatch", strSelectedFileType, strGraphicsFormat);
				return;
			}
		}	
					
		try {
			file = new File(strDirectoryName + strFileName);
			// The target must already exist as a regular file. Any other path is reported as no
			// file selected, and nothing is written.
			if (file.isFile() == false) {
				parmTF.handleErrorEvent(CONST_ClassName, "processExportImageFile_NoFileSelected", strDirectoryName + strFileName);
				return;
			}
			fos = new FileOutputStream(file);
			
			parmTF.get_img_Slide().getImage();
			// The bytes written come from the panel, encoded in the selected type, not from the
			// stored image bytes.
			byte[] localByteArray = parmTF.get_img_Slide().getImageAsByteArray(strSelectedFileType);
			fos.write(localByteArray);
			fos.close();
		}  
		catch(Exception Exc) {
			parmTF.handleErrorEvent(CONST_ClassName, "processExportImageFile_Exception", Exc.getLocalizedMessage());
		}
			
		return;		
	}  // of processExportImageFile
	
	
	
	/** isSlideImageReferenced
	 * 
	 */
	protected static boolean isSlideImageReferenced(JS_ProjAssist_SlideDefinition parmTF) {
		// A fresh set is used, so the list set and the reference sets on the window keep their
		// contents.
		JS_ProjAssist_Slide_BOC_Set locstructJS_ProjAssist_Slide_BOC_Set = new JS_ProjAssist_Slide_BOC_Set(parmTF.frmCC, parmTF);
				
		// Status 0 means at least one slide refers to this slide's image and returns true. Status
		// 2 returns false, and other codes return false after reporting.
		locstructJS_ProjAssist_Slide_BOC_Set.selectByReferencedImageSlideObjectID(parmTF.structJS_ProjAssist_Slide_BOC_Processed.ObjectID);
		switch (locstructJS_ProjAssist_Slide_BOC_Set.StatusCode) {
		case 0:
			return true;
		case 2:
			return false;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "isSlideReferenced_DBError", Integer.toString(locstructJS_ProjAssist_Slide_BOC_Set.StatusCode), locstructJS_ProjAssist_Slide_BOC_Set.StatusMsg);
			return false;
		}									
	}
	
	

	/** processReferencedGraphicImage
	 * 
	 */
	protected static void processReferencedGraphicImage(JS_ProjAssist_SlideDefinition parmTF) {	
		// Project comes from the slide's own key combo, while language and sequence come from the
		// reference combos. Any unselected combo ends the method with no change.
		String locstrProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()); 
		String locstrLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ReferencedLanguageCode());
		String locstrSequence = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ReferencedSequence());
		if (locstrProjectCode == null) return;
		if (locstrLanguageCode == null) return;
		if (locstrSequence == null) return;				
			
		// The sequence is the text before the first "-": "12 - Intro" has the delimiter at index
		// 3, giving "12 " and, after trim, 12.
		int intDelimiterPosition = locstrSequence.indexOf("-");
		if (intDelimiterPosition < 0) return;
		locstrSequence = locstrSequence.substring(0, intDelimiterPosition).trim(); 
		Integer locintSequence;
		try {
			// Text that is not a number returns without change.
			locintSequence = new Integer(locstrSequence);
		} catch (Exception e) {
			return;
		}
				
		JS_ProjAssist_Slide_BOC locstructJS_ProjAssist_Slide_BOC = new JS_ProjAssist_Slide_BOC(parmTF.frmCC, parmTF);
		locstructJS_ProjAssist_Slide_BOC.selectByUserKnownKey(locstrProjectCode, locstrLanguageCode, locintSequence);
		switch (locstructJS_ProjAssist_Slide_BOC.StatusCode) {
		case 0:
			// Only the image panel and the reference are updated. A slide that is not
			// found leaves both unchanged.
			parmTF.get_img_Slide().setImage(locstructJS_ProjAssist_Slide_BOC.GraphicImage, locstructJS_ProjAssist_Slide_BOC.GraphicFormat);			
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSlideObjectID = locstructJS_ProjAssist_Slide_BOC.ObjectID;
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedLanguageCode = locstrLanguageCode;
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSequence = locintSequence;
			break;
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "displayReferencedGraphicImage_DBError", Integer.toString(locstructJS_ProjAssist_Slide_BOC.StatusCode), locstructJS_ProjAssist_Slide_BOC.StatusMsg);
			break;
		}									
	
		return;		
	}
	
	

	/** processImportSound1
	 * 
	 */
	protected static void processImportSound1(JS_ProjAssist_SlideDefinition parmTF) {
		String strDirectoryName;
		String strFileName; 
		File file;
		FileInputStream fis;
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_SlideDefinition__ImportSound1*FD_TitleBar");		
		
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setFile("");
		fd.setDirectory(parmTF.str_LastImportedDirectory_Sound);
		fd.setVisible(true);
		// Cancelling the dialog returns before any field changes.
		if ((fd.getDirectory() == null) || (fd.getFile() == null)) return;
				
		strDirectoryName = fd.getDirectory();
		strFileName = fd.getFile();
		// The file name is shown before the read, so it stays in place even if reading then fails.
		parmTF.str_Sound1OriginalFileName_Saved = strFileName;
		parmTF.get_txt_Sound1OriginalFileName().setText(strFileName);
		
		try {
			file = new File(strDirectoryName + strFileName);
			fis = new FileInputStream(file);
			// The whole file goes into the saved array, and Processed.Sound1 then refers to that
			// same array.
			parmTF.array_Sound1_Saved = new byte[(int) file.length()];
			fis.read(parmTF.array_Sound1_Saved);
			fis.close();
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1 = parmTF.array_Sound1_Saved;
			// Clearing a selected not-defined box marks sound 1 as present. When the box is
			// already clear, the button states are refreshed directly.
			if (parmTF.get_chk_Sound1NotDefined().isSelected()) {
				parmTF.get_chk_Sound1NotDefined().setSelected(false);
			}
			else {
				parmTF.structJS_ProjAssist_SlideDefinition__DocumentListener.setButtonStatus();		
			}			
			// The directory is remembered for the next sound import only after the read succeeds.
			// Sound1 and Sound2 imports share this directory.
			parmTF.str_LastImportedDirectory_Sound = strDirectoryName;
		}  // of try
		catch(Exception Exc) {
			parmTF.handleErrorEvent(CONST_ClassName, "processImportSound", Exc.getLocalizedMessage());
		}
		return;		
	}  // of processImportSound1
	


	/** processPlaySound1
	 * 
	 */
	protected static void processPlaySound1(JS_ProjAssist_SlideDefinition parmTF) {
    	// Plays the bytes in Processed.Sound1, whether they came from the slide as read or from a
    	// file just imported.
    	InputStream is = new ByteArrayInputStream(parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1);
        try {
        	Clip clip;
            AudioInputStream stream = AudioSystem.getAudioInputStream(is);
            AudioFormat format = stream.getFormat();
            // The byte count is frame size times frame count: 16-bit stereo frames of 4 bytes over
            // 44100 frames give 176400 bytes.
            int size = (int) (format.getFrameSize() * stream.getFrameLength());
            byte[] audio = new byte[size];
            // The whole buffer is handed to the clip. start returns at once, and playback
            // continues while the window stays usable.
            DataLine.Info info = new DataLine.Info(Clip.class, format, size);
            stream.read(audio, 0, size);
            clip = (Clip) AudioSystem.getLine(info);
            clip.open(format, audio, 0, size);
            // The line is released when the clip has played.
            clip.addLineListener(event -> { if (event.getType() == LineEvent.Type.STOP) clip.close(); });
            clip.start();
        } catch (Exception Exc){
            // Data that AudioSystem cannot parse, or a line it cannot provide, ends here as a
            // reported error without playback.
            parmTF.handleErrorEvent(CONST_ClassName, "processPlaySound", Exc.getLocalizedMessage());
        }
    	return;
	}  // of processPlaySound1
	


	/** processExportSound1
	 * 
	 */
	protected static void processExportSound1(JS_ProjAssist_SlideDefinition parmTF) {
		String strDirectoryName;
		String strFileName; 
		File file;
		FileOutputStream fos;
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_SlideDefinition__ExportSound1*FD_TitleBar");		
		
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setDirectory("");
		// The dialog opens with the slide's stored original file name as the suggested target.
		fd.setFile(parmTF.get_txt_Sound1OriginalFileName().getText().trim());
		fd.setVisible(true);
		if ((fd.getDirectory() == null) || (fd.getFile() == null)) return;
		strDirectoryName = fd.getDirectory();
		strFileName = fd.getFile();
					
		try {
			file = new File(strDirectoryName + strFileName);
			// A directory is refused with an error. A missing file is created first, and an
			// existing one is overwritten by the output stream.
			if (file.isFile() == false) {
				if (file.isDirectory()) {
					parmTF.handleErrorEvent(CONST_ClassName, "processExportSound_NoFileSelected", strDirectoryName + strFileName);
					return;
				}
				else {
					if (file.exists() == false) {
						file.createNewFile();
					}
				}
			}	
						
			fos = new FileOutputStream(file);
			// Writes Processed.Sound1 as it is, without conversion.
			fos.write(parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1);
			fos.close();
		}  // of try
		catch(Exception Exc) {
				parmTF.handleErrorEvent(CONST_ClassName, "processExportSound_Exception", Exc.getLocalizedMessage());
		}
		return;		
	}  // of processExportSound1
	
	
	
	/** processImportSound2
	 * 
	 */
	protected static void processImportSound2(JS_ProjAssist_SlideDefinition parmTF) {
		String strDirectoryName;
		String strFileName; 
		File file;
		FileInputStream fis;
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_SlideDefinition__ImportSound2*FD_TitleBar");		
		
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setFile("");
		fd.setDirectory(parmTF.str_LastImportedDirectory_Sound);
		fd.setVisible(true);
		if ((fd.getDirectory() == null) || (fd.getFile() == null)) return;
				
		strDirectoryName = fd.getDirectory();
		strFileName = fd.getFile();
		// As with Sound1, the name is shown before the read, so it stays even if reading fails.
		parmTF.str_Sound2OriginalFileName_Saved = strFileName;
		parmTF.get_txt_Sound2OriginalFileName().setText(strFileName);
		
		try {
			file = new File(strDirectoryName + strFileName);
			fis = new FileInputStream(file);
			parmTF.array_Sound2_Saved = new byte[(int) file.length()];
			fis.read(parmTF.array_Sound2_Saved);
			fis.close();
			// Processed.Sound2 refers to the same array that was just read into the saved field.
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2 = parmTF.array_Sound2_Saved;
			// An imported Sound2 becomes the slide's own: the original origin is selected before
			// the not-defined box is handled.
			if (!parmTF.get_rbtn_Sound2Origin_Original().isSelected()) {
				parmTF.get_rbtn_Sound2Origin_Original().setSelected(true);
			}
			
			if (parmTF.get_chk_Sound2NotDefined().isSelected()) {
				parmTF.get_chk_Sound2NotDefined().setSelected(false);
			}
			else {
				parmTF.structJS_ProjAssist_SlideDefinition__DocumentListener.setButtonStatus();		
			}			
			// Sound1 and Sound2 imports share the same remembered directory.
			parmTF.str_LastImportedDirectory_Sound = strDirectoryName;
		}  // of try
		catch(Exception Exc) {
			parmTF.handleErrorEvent(CONST_ClassName, "processImportSound", Exc.getLocalizedMessage());
		}
		return;		
	}  // of processImportSound2
	


	/** processPlaySound2
	 * 
	 */
	protected static void processPlaySound2(JS_ProjAssist_SlideDefinition parmTF) {
    	// Sound2 may hold bytes copied from another slide by processReferencedSound2, so a
    	// referenced sound plays the same way as the slide's own.
    	InputStream is = new ByteArrayInputStream(parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2);
        try {
        	Clip clip;
            AudioInputStream stream = AudioSystem.getAudioInputStream(is);
            AudioFormat format = stream.getFormat();
            // The size is computed as in processPlaySound1, from frame size times frame count.
            int size = (int) (format.getFrameSize() * stream.getFrameLength());
            byte[] audio = new byte[size];
            DataLine.Info info = new DataLine.Info(Clip.class, format, size);
            stream.read(audio, 0, size);
            clip = (Clip) AudioSystem.getLine(info);
            clip.open(format, audio, 0, size);
            // The line is released when the clip has played.
            clip.addLineListener(event -> { if (event.getType() == LineEvent.Type.STOP) clip.close(); });
            clip.start();
        } catch (Exception Exc){
            parmTF.handleErrorEvent(CONST_ClassName, "processPlaySound", Exc.getLocalizedMessage());
        }
    	return;
	}  // of processPlaySound2
	


	/** processExportSound2
	 * 
	 */
	protected static void processExportSound2(JS_ProjAssist_SlideDefinition parmTF) {
		String strDirectoryName;
		String strFileName; 
		File file;
		FileOutputStream fos;
		String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JS_ProjAssist_SlideDefinition__ExportSound2*FD_TitleBar");		
		
		FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
		fd.setDirectory("");
		// The dialog opens with the stored Sound2 file name as the suggested target.
		fd.setFile(parmTF.get_txt_Sound2OriginalFileName().getText().trim());
		fd.setVisible(true);
		if ((fd.getDirectory() == null) || (fd.getFile() == null)) return;
		strDirectoryName = fd.getDirectory();
		strFileName = fd.getFile();
					
		try {
			file = new File(strDirectoryName + strFileName);
			// Same rules as the Sound1 export: a directory is refused, a missing file is created
			// and an existing one is overwritten.
			if (file.isFile() == false) {
				if (file.isDirectory()) {
					parmTF.handleErrorEvent(CONST_ClassName, "processExportSound_NoFileSelected", strDirectoryName + strFileName);
					return;
				}
				else {
					if (file.exists() == false) {
						file.createNewFile();
					}
				}
			}	
						
			fos = new FileOutputStream(file);
			fos.write(parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2);
			fos.close();
		}  // of try
		catch(Exception Exc) {
				parmTF.handleErrorEvent(CONST_ClassName, "processExportSound_Exception", Exc.getLocalizedMessage());
		}
		return;		
	}  // of processExportSound2
	
	
	
	/** fillReferencedSound2LanguageCodes
	 * 
	 */
	protected static void fillReferencedSound2LanguageCodes(JS_ProjAssist_SlideDefinition parmTF) {		
		// Runs only while Sound2 origin is set to referenced. It skips when the project equals the
		// last one used for Sound2 references.
		if (!parmTF.get_rbtn_Sound2Origin_Referenced().isSelected()) return;
	
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()); 		
		if (strProjectCode == null) return;		

		if (strProjectCode.compareTo(parmTF.str_LastUsedProjectCode_forSound2Reference) == 0) return;	
				
		// Reads slides of the project whose Sound2 origin is "O".
		parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.selectByProjectCode_Sound2Origin(strProjectCode, "O");
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillReferencedSound2LanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.StatusMsg);
			break;
		}
				
		// Delete duplicates from vecRecordset
		int intVectorSize = parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRecordSet.size();
		// Duplicates are removed as in fillReferencedLanguageCodes: only neighbouring equal
		// language codes are dropped, walking from the end so removals do not shift unvisited
		// entries.
		for (int intVectorIndex = intVectorSize - 1; intVectorIndex >= 1; intVectorIndex--) {
			JS_ProjAssist_Slide_BO structJS_ProjAssist_Slide_BO_2 = (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRecordSet.elementAt(intVectorIndex);
			JS_ProjAssist_Slide_BO structJS_ProjAssist_Slide_BO_1 = (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRecordSet.elementAt(intVectorIndex - 1);
			
			if (structJS_ProjAssist_Slide_BO_2.LanguageCode.equals(structJS_ProjAssist_Slide_BO_1.LanguageCode.trim())) {
				parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRecordSet.remove(intVectorIndex);
			}
		}
		parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.buildRawDataVector();
		
		parmTF.bol_InhibitReferencedSound2LanguageTrigger = true;
		String[] arrayArrangementDirections = new String[1];
		arrayArrangementDirections[0] = "LanguageCode";

		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_ReferencedSound2LanguageCode(), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRawDisplayData, arrayArrangementDirections);
		parmTF.bol_InhibitReferencedSound2LanguageTrigger = false;
		
		// The saved Sound2 reference language is preselected when it is not null.
		if (parmTF.str_ReferencedSound2Language_Saved != null ) {
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_ReferencedSound2LanguageCode(), parmTF.str_ReferencedSound2Language_Saved, parmTF.frmCC.structJSBS_UniversalParameters, true);
		}
		
		// The sequence combo is filled for the language now selected, and the project is recorded
		// only afterwards.
		fillReferencedSound2Sequence(parmTF);

		parmTF.str_LastUsedProjectCode_forSound2Reference = strProjectCode;
		return;
	}	// of fillReferencedSound2LanguageCodes



	/** fillReferencedSound2Sequence
	 * 
	 */
	protected static void fillReferencedSound2Sequence(JS_ProjAssist_SlideDefinition parmTF) {		
		if (!parmTF.get_rbtn_Sound2Origin_Referenced().isSelected()) return;
	
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()); 		
		if (strProjectCode == null) return;		
		
		String strReferenceSound2LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ReferencedSound2LanguageCode()); 		
		if (strReferenceSound2LanguageCode == null) return;		

		// The fill is skipped only when both the project and the Sound2 reference language equal
		// the last values used.
		if (strProjectCode.compareTo(parmTF.str_LastUsedProjectCode_forSound2Reference) == 0)
			if (strReferenceSound2LanguageCode.compareTo(parmTF.str_LastUsedLanguageCode_forSound2Reference) == 0) 
				return;		// No change detected -  > no redisplay of sequence combo needed
		
		// This query replaces the record set behind the Sound2 language combo. The combo keeps its
		// items.
		parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.selectByProjectCode_LanguageCode_Sound2Origin(strProjectCode, strReferenceSound2LanguageCode, "O");
		switch (parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.StatusCode) {
		case 0:
		case 2:
			break;
		default:   // DB call is wrong or database error
			parmTF.handleErrorEvent(CONST_ClassName, "fillReferencedSound2Sequence_DBError", Integer.toString(parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.StatusCode), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.StatusMsg);
			break;
		}

		// Delete entries containing neither Sound2  nor reference
		int intVectorSize = parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRecordSet.size();
		// The walk goes down to index 0 so every entry is checked. An entry stays if it holds its
		// own Sound2 or refers to another slide's Sound2.
		for (int intVectorIndex = intVectorSize - 1; intVectorIndex >= 0; intVectorIndex--) {
			JS_ProjAssist_Slide_BO structJS_ProjAssist_Slide_BO_1 = (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRecordSet.elementAt(intVectorIndex);
			
			if ( (structJS_ProjAssist_Slide_BO_1.Sound2ObjectID == 0) &&
				 (structJS_ProjAssist_Slide_BO_1.ReferencedSound2SlideObjectID == 0) )
			{				
				parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRecordSet.remove(intVectorIndex);
			}
		}
		parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.buildRawDataVector();
		
		parmTF.bol_InhibitReferencedSound2SequenceTrigger = true;
		// Items read as "sequence - headline", the form that processReferencedSound2 parses.
		String[] arrayArrangementDirections = new String[3];
		arrayArrangementDirections[0] = "Sequence";
		arrayArrangementDirections[1] = " - ";
		arrayArrangementDirections[2] = "SlideHeadline";

		JSBS_GUIServices.setListToJComboBox(parmTF.get_combo_ReferencedSound2Sequence(), parmTF.structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2.vecRawDisplayData, arrayArrangementDirections);
		parmTF.bol_InhibitReferencedSound2SequenceTrigger = false;
		
		if (parmTF.int_ReferencedSound2Sequence_Saved != null ) {
			JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_ReferencedSound2Sequence(), parmTF.int_ReferencedSound2Sequence_Saved, parmTF.frmCC.structJSBS_UniversalParameters, true);
		}  
		// The Sound2 of the sequence selected after the fill is loaded into Processed.
		processReferencedSound2(parmTF);

		parmTF.str_LastUsedProjectCode_forSound2Reference = strProjectCode;
		parmTF.str_LastUsedLanguageCode_forSound2Reference = strReferenceSound2LanguageCode;

		return;
	}	// of fillReferencedSound2Sequence



	/** isSlideSound2Referenced
	 * 
	 */
	protected static boolean isSlideSound2Referenced(JS_ProjAssist_SlideDefinition parmTF) {
		JS_ProjAssist_Slide_BOC_Set locstructJS_ProjAssist_Slide_BOC_Set = new JS_ProjAssist_Slide_BOC_Set(parmTF.frmCC, parmTF);
				
		// Status 0 means some slide's Sound2 refers to this slide and returns true. Status 2
		// returns false, and other codes return false after reporting.
		locstructJS_ProjAssist_Slide_BOC_Set.selectByReferencedSound2SlideObjectID(parmTF.structJS_ProjAssist_Slide_BOC_Processed.ObjectID);
		switch (locstructJS_ProjAssist_Slide_BOC_Set.StatusCode) {
		case 0:
			return true;
		case 2:
			return false;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "isSlideSound2Referenced_DBError", Integer.toString(locstructJS_ProjAssist_Slide_BOC_Set.StatusCode), locstructJS_ProjAssist_Slide_BOC_Set.StatusMsg);
			return false;
		}									
	}
	
	

	/** processReferencedSound2
	 * 
	 */
	protected static void processReferencedSound2(JS_ProjAssist_SlideDefinition parmTF) {	
		String locstrProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()); 
		String locstrLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ReferencedSound2LanguageCode());
		String locstrSequence = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ReferencedSound2Sequence());
		if (locstrProjectCode == null) return;
		if (locstrLanguageCode == null) return;
		if (locstrSequence == null) return;				
		
		// The sequence is the text before the first "-": "7 - Outro" gives "7 " and, after trim,
		// 7. Text without "-" returns early.
		int intDelimiterPosition = locstrSequence.indexOf("-");
		if (intDelimiterPosition < 0) return;
		locstrSequence = locstrSequence.substring(0, intDelimiterPosition).trim(); 
		Integer locintSequence;
		try {
			// Text that is not a number returns without change.
			locintSequence = new Integer(locstrSequence);
		} catch (Exception e) {
			return;
		}
				
		JS_ProjAssist_Slide_BOC locstructJS_ProjAssist_Slide_BOC = new JS_ProjAssist_Slide_BOC(parmTF.frmCC, parmTF);
		locstructJS_ProjAssist_Slide_BOC.selectByUserKnownKey(locstrProjectCode, locstrLanguageCode, locintSequence);
		switch (locstructJS_ProjAssist_Slide_BOC.StatusCode) {
		case 0:
			// On success Processed takes the referenced Sound2 bytes and the reference key, and
			// the not-defined box is cleared. Status 2 leaves everything unchanged.
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2 = locstructJS_ProjAssist_Slide_BOC.Sound2;			
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2SlideObjectID = locstructJS_ProjAssist_Slide_BOC.ObjectID;
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2LanguageCode = locstrLanguageCode;
			parmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2Sequence = locintSequence;
			parmTF.get_chk_Sound2NotDefined().setSelected(false);
			break;
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(CONST_ClassName, "displayReferencedSound2_DBError", Integer.toString(locstructJS_ProjAssist_Slide_BOC.StatusCode), locstructJS_ProjAssist_Slide_BOC.StatusMsg);
			break;
		}									
	
		return;		
	}
	

}
