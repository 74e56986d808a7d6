/*
 * Tracks edits in the project task frame's text fields and radio buttons, copies each usable value
 * into the frame's processed business object, and recomputes which buttons are enabled. The
 * constructor caches each field's Document so anyUpdate can tell by reference which field changed,
 * and it seeds per-field OK flags from the entry rules. After every document or item event,
 * setButtonStatus runs checkEntriesOK, which folds the flags into a slide-panel flag, shown as a
 * tab icon, and the inherited bolCompleteEntryOK. Store is enabled only for complete entries that
 * differ from the read object, and Copy only for complete entries that do not.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

public class JS_ProjAssist_Project__DocumentListener extends JSBS_TaskFrame__DocumentListener {

	/**
	 * The frame whose fields are read and whose processed object is written; the constructor
	 * assigns it before fetching any document.
	 */
	JS_ProjAssist_Project frmTF;

	

	/**
	 * Kept so anyUpdate can match the event's document by identity; these must be the instances
	 * the text fields hold, or edits in that field go unrecognized.
	 */
	public Document doc_txt_ProjectCode;
	public Document doc_txt_LanguageCode;
	public Document doc_txt_MainTargetDirectory;
	
	public Document doc_txt_FinalMaximumWidth;
	public Document doc_txt_FinalMaximumHeight;

	public Document doc_txt_ThumbnailMaximumWidth;
	public Document doc_txt_ThumbnailMaximumHeight;
	public Document doc_txt_DistinctIndexDirectoryAndFileName;

	
	/**
	 * Validity flags combined in checkEntriesOK; any false flag keeps both Store and Copy
	 * disabled.
	 */
	public boolean bol_txt_ProjectCode_OK;
	public boolean bol_txt_LanguageCode_OK;
	/**
	 * Derived flag, recomputed from the five slide-panel flags on every checkEntriesOK call rather
	 * than set by an event.
	 */
	public boolean bol_pnl_Slide_OK;
	public boolean bol_txt_FinalMaximumWidth_OK;
	public boolean bol_txt_FinalMaximumHeight_OK;
	public boolean bol_txt_ThumbnailMaximumWidth_OK;
	public boolean bol_txt_ThumbnailMaximumHeight_OK;
	public boolean bol_txt_DistinctIndexDirectoryAndFileName_OK;

	public JS_ProjAssist_Project__DocumentListener(JS_ProjAssist_Project parmTF) {
		super(parmTF);
			frmTF = parmTF;
			
			doc_txt_ProjectCode = frmTF.get_txt_ProjectCode().getDocument();
			doc_txt_LanguageCode = frmTF.get_txt_LanguageCode().getDocument();
			doc_txt_MainTargetDirectory = frmTF.get_txt_MainTargetDirectory().getDocument();
			doc_txt_FinalMaximumWidth = frmTF.get_txt_FinalMaximumWidth().getDocument();
			doc_txt_FinalMaximumHeight = frmTF.get_txt_FinalMaximumHeight().getDocument();
			doc_txt_ThumbnailMaximumWidth = frmTF.get_txt_ThumbnailMaximumWidth().getDocument();
			doc_txt_ThumbnailMaximumHeight = frmTF.get_txt_ThumbnailMaximumHeight().getDocument();

			doc_txt_DistinctIndexDirectoryAndFileName = frmTF.get_txt_DistinctIndexDirectoryAndFileName().getDocument();


			
			// The checkMandatory result is negated, so a field for which it returns true starts as
			// not OK until an edit yields a usable value.
			bol_txt_ProjectCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_ProjectCode());
			bol_txt_LanguageCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_LanguageCode());
			bol_txt_FinalMaximumWidth_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_FinalMaximumWidth());
			bol_txt_FinalMaximumHeight_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_FinalMaximumHeight());
			bol_txt_ThumbnailMaximumWidth_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_ThumbnailMaximumWidth());
			bol_txt_ThumbnailMaximumHeight_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_ThumbnailMaximumHeight());
			
			// No flag is kept for this field in the constructor check; this class only ever
			// sets it to true.
			bol_txt_DistinctIndexDirectoryAndFileName_OK = true;

		
	} // constructor
	
	

	public void anyUpdate(DocumentEvent e) {
		
		super.anyUpdate(e);

		// Each block below compares this document by reference against one cached field document.
		Document edoc = e.getDocument();

		// ---------------
		
		if (edoc == doc_txt_ProjectCode) {
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_ProjectCode(), frmTF);
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_ProjectCode(), frmTF);
			// A null text marks the code not OK but leaves the last accepted ProjectCode in the
			// processed object, so that value can be stale while the flag is false.
			if (strAuxString == null) {
				bol_txt_ProjectCode_OK = false;
			} else {
				bol_txt_ProjectCode_OK = true;

				frmTF.structJS_ProjAssist_Project_BOC_Processed.ProjectCode = strAuxString;
			}
		}

		if (edoc == doc_txt_LanguageCode) {
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_LanguageCode(), frmTF);
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_LanguageCode(), frmTF);
			if (strAuxString == null) {
				bol_txt_LanguageCode_OK = false;
			} else {
				bol_txt_LanguageCode_OK = true;

				frmTF.structJS_ProjAssist_Project_BOC_Processed.LanguageCode = strAuxString;
			}
		}
		
		// This field has no flag; only non-null text is copied, and a null leaves the stored
		// directory unchanged.
		if (edoc == doc_txt_MainTargetDirectory) {
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_MainTargetDirectory(), frmTF);
			if (strAuxString != null) {
				frmTF.structJS_ProjAssist_Project_BOC_Processed.TargetDirectory = strAuxString;
			}
		}

		if (edoc == doc_txt_FinalMaximumWidth) {
			// A null from getInteger marks the width not OK; text yielding 800 sets the flag true
			// and FinalMaximumWidth to 800, while a null keeps the previous width.
			intAuxInteger = JSBS_GUIServices.getInteger(frmTF.get_txt_FinalMaximumWidth(), frmTF);
			bol_txt_FinalMaximumWidth_OK = (intAuxInteger != null);
			if (bol_txt_FinalMaximumWidth_OK)
				frmTF.structJS_ProjAssist_Project_BOC_Processed.FinalMaximumWidth = intAuxInteger;
		}

		if (edoc == doc_txt_FinalMaximumHeight) {
			intAuxInteger = JSBS_GUIServices.getInteger(frmTF.get_txt_FinalMaximumHeight(), frmTF);
			bol_txt_FinalMaximumHeight_OK = (intAuxInteger != null);
			if (bol_txt_FinalMaximumHeight_OK)
				frmTF.structJS_ProjAssist_Project_BOC_Processed.FinalMaximumHeight = intAuxInteger;
		}

		if (edoc == doc_txt_ThumbnailMaximumWidth) {
			intAuxInteger = JSBS_GUIServices.getInteger(frmTF.get_txt_ThumbnailMaximumWidth(), frmTF);
			bol_txt_ThumbnailMaximumWidth_OK = (intAuxInteger != null);
			if (bol_txt_ThumbnailMaximumWidth_OK)
				frmTF.structJS_ProjAssist_Project_BOC_Processed.ThumbnailMaximumWidth = intAuxInteger;
		}

		if (edoc == doc_txt_ThumbnailMaximumHeight) {
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_ThumbnailMaximumHeight(), frmTF);
			intAuxInteger = JSBS_GUIServices.getInteger(frmTF.get_txt_ThumbnailMaximumHeight(), frmTF);
			bol_txt_ThumbnailMaximumHeight_OK = (intAuxInteger != null);
			if (bol_txt_ThumbnailMaximumHeight_OK)
				frmTF.structJS_ProjAssist_Project_BOC_Processed.ThumbnailMaximumHeight = intAuxInteger;
		}

		if (edoc == doc_txt_DistinctIndexDirectoryAndFileName) {
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_DistinctIndexDirectoryAndFileName(), frmTF);
			if (strAuxString != null) {
				frmTF.structJS_ProjAssist_Project_BOC_Processed.DistinctIndexDirectoryAndFileName = strAuxString;
			}
		}

		

		// ---------------

		setButtonStatus();

	} // anyUpdate

	
	/**
	 * Combines only the five slide-panel flags into the tab icon. For example, all flags true
	 * except the thumbnail height gives a warning icon on pnl_Slide and bolCompleteEntryOK false.
	 */
	private void checkEntriesOK() {
		bol_pnl_Slide_OK = bol_txt_FinalMaximumWidth_OK && bol_txt_FinalMaximumHeight_OK
				&& bol_txt_ThumbnailMaximumWidth_OK && bol_txt_ThumbnailMaximumHeight_OK && bol_txt_DistinctIndexDirectoryAndFileName_OK;
		if (bol_pnl_Slide_OK) {
			frmTF.frmCC.structJSBS_XML_FunctionKeys.setNormalIcon(frmTF.get_tpne_Details(), frmTF, frmTF.get_pnl_Slide());
		} else {
			frmTF.frmCC.structJSBS_XML_FunctionKeys.setWarningIcon(frmTF.get_tpne_Details(), frmTF, frmTF.get_pnl_Slide());
		}
		// ProjectCode and LanguageCode are checked here, outside the slide panel, so they affect
		// the buttons but not the slide tab icon.
		bolCompleteEntryOK = bol_txt_ProjectCode_OK && bol_txt_LanguageCode_OK && bol_pnl_Slide_OK;
	}

	public void itemStateChanged(ItemEvent e) {
		
		// An empty default keeps compareTo from receiving a null receiver when neither source
		// check applies.
		String strEventSourceName = "";

		if (e.getItem() instanceof JComponent) {
			JComponent locJComponent = (JComponent) e.getItem();
			strEventSourceName = locJComponent.getName();
		}
		
		// When the source is a combo box, its name replaces any name taken from the item.
		if (e.getSource() instanceof JComboBox) {
			JComboBox locJComboBox = (JComboBox) e.getSource();
			strEventSourceName = locJComboBox.getName();
		}

		
		// Only SELECTED events act, so the DESELECTED event from the other button of the pair does
		// not overwrite the value just set.
		if (strEventSourceName.compareTo(frmTF.get_rbtn_ShrinkImageAtImport_No().getName()) == 0) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				frmTF.structJS_ProjAssist_Project_BOC_Processed.ShrinkImageAtImport = "N";
			}
		}

		if (strEventSourceName.compareTo(frmTF.get_rbtn_ShrinkImageAtImport_Yes().getName()) == 0) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				frmTF.structJS_ProjAssist_Project_BOC_Processed.ShrinkImageAtImport = "Y";
			}
		}

		if (strEventSourceName.compareTo(frmTF.get_rbtn_GenerateIndexPage_Yes().getName()) == 0) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				frmTF.structJS_ProjAssist_Project_BOC_Processed.GenerateIndexPage = "Y";
				// processGenerateIndexPage reads the buttons' selection state instead of the
				// event, so the same call serves both the Yes and No buttons.
				processGenerateIndexPage();
			}
		}

		if (strEventSourceName.compareTo(frmTF.get_rbtn_GenerateIndexPage_No().getName()) == 0) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				frmTF.structJS_ProjAssist_Project_BOC_Processed.GenerateIndexPage = "N";
				processGenerateIndexPage();
			}
		}

		
		// Runs after processGenerateIndexPage, so an index-file flag changed there already counts
		// for the button states.
		setButtonStatus();
	}

	private void setButtonStatus_Store() {
			checkEntriesOK();
			// Store also requires the processed object to differ from the one read, so an
			// unchanged record cannot be stored again.
			frmTF.get_btn_Store().setEnabled(bolCompleteEntryOK
					&& frmTF.structJS_ProjAssist_Project_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_Project_BOC_Processed));
	} // setButtonStatus_Store

	private void setButtonStatus_Copy() {
			checkEntriesOK();
			// This is the opposite of the Store test, so the two buttons are never enabled
			// together while isDifferent gives the same answer to both calls.
			frmTF.get_btn_Copy().setEnabled(bolCompleteEntryOK
					&& !frmTF.structJS_ProjAssist_Project_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_Project_BOC_Processed));
	} // setButtonStatus_Copy


	public void setButtonStatus() {
		// The superclass's selection-dependent buttons are set first, then Store and Copy, each of
		// which recomputes the entry flags itself.
		super.setButtonStatus_Selection();
		setButtonStatus_Store();
		setButtonStatus_Copy();
	}

	// A generated index page makes the entry of a distinct index file unnecessary.
	private void processGenerateIndexPage() {
		// Choosing Yes disables the field and its selection button and marks the entry OK, so a
		// blank index file name no longer blocks Store.
		if (frmTF.get_rbtn_GenerateIndexPage_Yes().isSelected()) {

			JSBS_GUIServices.processDisableGUIElement(frmTF, frmTF.get_txt_DistinctIndexDirectoryAndFileName());
			frmTF.get_btn_DistinctIndexDirectoryAndFileNameSelection().setEnabled(false);
			bol_txt_DistinctIndexDirectoryAndFileName_OK = true;
		}
		// Choosing No re-enables the field and its button but leaves the flag as it was.
		if (frmTF.get_rbtn_GenerateIndexPage_No().isSelected()) {

			JSBS_GUIServices.processEnableGUIElement(frmTF, frmTF.get_txt_DistinctIndexDirectoryAndFileName());
			frmTF.get_btn_DistinctIndexDirectoryAndFileNameSelection().setEnabled(true);
		}
	}

	
	
} // class JS_ProjAssist_Project__DocumentListener
