/*
 * Checks the entries of a web surrounding-document definition frame: a file-name text field and
 * the project, language, web-frame and web-section combo boxes. Each accepted value is copied into
 * the frame's processed business object, and the Store and Copy buttons are enabled or disabled to
 * match. Text edits come in through anyUpdate and combo selections through itemStateChanged, and
 * both end in setButtonStatus. Five boolean flags keep each field's validity between events and
 * are combined in checkEntriesOK. Choosing a project refills the dependent combo boxes, and
 * choosing a language rebuilds the document directory.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;
import js_base.utilities.JSBS_FileAndDirectoryServices;

public class JS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener
extends JSBS_TaskFrame__DocumentListener
{
	
	// For source identification
	private JS_ProjAssist_WebSurroundingDocumentDefinition frmTF;
	/**
	 * Kept so that anyUpdate can tell, by reference comparison, whether an event came from the
	 * file-name field.
	 */
	private Document doc_txt_SurroundingDocumentFileName;
	
	// For signalling and condition checking
	private boolean bol_combo_ProjectCode_OK;
	private boolean bol_combo_LanguageCode_OK;
	private boolean bol_combo_WebFrameName_OK;
	private boolean bol_combo_WebSection_OK;
	/**
	 * Unlike the combo flags, this one also needs the named file to exist on disk.
	 */
	private boolean bol_txt_SurroundingDocumentFileName_OK;

	public JS_ProjAssist_WebSurroundingDocumentDefinition__DocumentListener(/* Frame */ JS_ProjAssist_WebSurroundingDocumentDefinition frame)
	// Konstruktor
	{
		super(frame);
		frmTF = frame;
		doc_txt_SurroundingDocumentFileName = frmTF.get_txt_SurroundingDocumentFileName().getDocument();
		// Each flag starts as the inverse of the entry rules' mandatory check for its field, set
		// before any event arrives.
		bol_combo_ProjectCode_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
		bol_combo_LanguageCode_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_LanguageCode());
		bol_combo_WebFrameName_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_WebFrameName());
		bol_combo_WebSection_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_WebSection());
		bol_txt_SurroundingDocumentFileName_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_SurroundingDocumentFileName());
	 }
	
	public void anyUpdate ( DocumentEvent e)
	// Any update to text
	{
		// start superclass
		super.anyUpdate(e);
		// The event's document is compared by identity with the stored one; edits to any other
		// field fall through to the button update only.
		Document edoc = e.getDocument();
		
		// doc_txt_SurroundingDocumentFileName
		if (edoc == doc_txt_SurroundingDocumentFileName)
		{ 
			// Business
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_SurroundingDocumentFileName(),
																  frmTF);
			// A null text marks the field not OK and leaves the processed object's earlier file
			// name unchanged.
			bol_txt_SurroundingDocumentFileName_OK = (strAuxString != null);
			if (bol_txt_SurroundingDocumentFileName_OK)
			{	frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.DocumentFileName = strAuxString; 
				// The background is reset first, so the error colour set below shows only for a
				// name whose file is missing.
				frmTF.get_txt_SurroundingDocumentFileName().setBackground(frmTF.frmCC.structJSBS_UniversalParameters.clrNormalBackground);
				// I require that this file exists
				if ( ! JSBS_FileAndDirectoryServices.isFileExisting(strAuxString))
				{	bol_txt_SurroundingDocumentFileName_OK = false;
					// The name is already stored in the processed object, but the flag is now
					// false, so Store stays disabled until an existing file is named.
					frmTF.get_txt_SurroundingDocumentFileName().setBackground(frmTF.frmCC.structJSBS_UniversalParameters.clrErrorBackground);
				}	
			}
		}
		
		// End
		setButtonStatus();
	 }
	
	public void itemStateChanged(ItemEvent e)
	// Any change of item
	{
		// The name is taken from the item first and then replaced by the source's name when the
		// source is a combo box, so the combo's name wins.
		String strEventSourceName;
		
		// Default if the source is neither a JComponent nor a JComboBox
		strEventSourceName = "";
		
		// If a JComponent reports this
		if (e.getItem() instanceof javax.swing.JComponent)
		{	//  Component
			JComponent locJComponent = (javax.swing.JComponent) e.getItem();
			strEventSourceName = locJComponent.getName(); 
		}
		
		// If a JComboBox reports this
		if (e.getSource() instanceof javax.swing.JComboBox)
		{	//  Combo
			JComboBox locJComboBox = (javax.swing.JComboBox) e.getSource();
			strEventSourceName = locJComboBox.getName();
		}
		
		// Business
		// combo_ProjectCode
		if ((strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0) &&
			(e.getStateChange() == ItemEvent.SELECTED	))
		{ 
			// Business
			strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
			// A null selection marks the project invalid and keeps the previous project code in
			// the processed object.
			bol_combo_ProjectCode_OK = (strAuxString != null);
			if ( bol_combo_ProjectCode_OK)
			{  frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.ProjectCode = strAuxString;
			}
		
			// Endarbeiten
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_ProjectCode(),
											  		   frmTF);
			
			// Refill the dependent combo boxes
			JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.fillLanguageCodes(frmTF,
																				            frmTF.get_combo_LanguageCode(),
																			  				JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()));
			// These are refilled after the language codes for the newly selected project have been
			// loaded.
			JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.fillWebFrameName(frmTF);
			JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.fillWebSectionDirectory(frmTF);
		}
		
		// combo_LanguageCode
		if ((strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0) &&
			(e.getStateChange() == ItemEvent.SELECTED	))
		{ 	// Business
			strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());
			bol_combo_LanguageCode_OK = (strAuxString != null);
			if ( bol_combo_LanguageCode_OK)
			{  frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.LanguageCode = strAuxString;
			}
		
			// Endarbeiten
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_LanguageCode(),
											  		   frmTF);
			
			// Rebuild the document directory
			JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.buildDocumentDirectory(frmTF);
		}
		
		// combo_SelectProjectCode
		if ((strEventSourceName.compareTo(frmTF.get_combo_SelectProjectCode().getName()) == 0) &&
			(e.getStateChange() == ItemEvent.SELECTED	))
		{ 	// Business
			// The selection combo boxes only drive list filtering; they change no validity flag
			// and no processed value.
			JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.fillLanguageCodes(frmTF,
																							frmTF.get_combo_SelectLanguageCode(),
																							JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectProjectCode()));
		}
		
		// combo_SelectLanguageCode
		if ((strEventSourceName.compareTo(frmTF.get_combo_SelectLanguageCode().getName()) == 0) &&
			(e.getStateChange() == ItemEvent.SELECTED	))
		{ 	// Business
			// Selection criteria are read before the list is redisplayed, so the list reflects the
			// language just chosen.
			JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.getSelectionCriteria(frmTF);
			JS_ProjAssist_WebSurroundingDocumentDefinition__ActionHandler.redisplayBOList(frmTF);
		}
		
		// combo_WebFrameName
		if ((strEventSourceName.compareTo(frmTF.get_combo_WebFrameName().getName()) == 0) &&
			(e.getStateChange() == ItemEvent.SELECTED	))
		{ 	// Business
			strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_WebFrameName());
			// Same pattern as the project combo: a null selection marks the field invalid without
			// overwriting the stored frame name.
			bol_combo_WebFrameName_OK = (strAuxString != null);
			if ( bol_combo_WebFrameName_OK)
			{  frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.WebFrameName = strAuxString;
			}
		
			// Endarbeiten
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_WebFrameName(),
											  		   frmTF);
			

		}
		
		// combo_WebSection
		if ((strEventSourceName.compareTo(frmTF.get_combo_WebSection().getName()) == 0) &&
			(e.getStateChange() == ItemEvent.SELECTED	))
		{ 	// Business
			strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_WebSection());
			// The selected text is stored as the web section directory of the processed object.
			bol_combo_WebSection_OK = (strAuxString != null);
			if ( bol_combo_WebSection_OK)
			{  frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed.WebSectionDirectory = strAuxString;
			}
		
			// Endarbeiten
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_WebSection(),
											  		   frmTF);
		}
		
		// End
		setButtonStatus();
	}
		
	private void checkEntriesOK()
	{ 
		// All five flags must be true; for example, a missing surrounding file alone makes the
		// whole entry incomplete.
		this.bolCompleteEntryOK=(bol_combo_ProjectCode_OK && bol_combo_LanguageCode_OK && bol_combo_WebFrameName_OK &&
								 bol_combo_WebSection_OK && bol_txt_SurroundingDocumentFileName_OK);
	}
	
	// Store
	private void setButtonStatus_Store()
	{	checkEntriesOK();
		// Store is enabled only for a complete entry that differs from the object as read, for
		// example after a valid web section is newly chosen.
		frmTF.get_btn_Store().setEnabled(this.bolCompleteEntryOK &&
								 frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed));
	 }
	
	// Copy
	private void setButtonStatus_Copy()
	{	checkEntriesOK();
		// Copy uses the opposite difference test, so it is enabled only when a complete entry has
		// no unsaved changes.
		frmTF.get_btn_Copy().setEnabled(this.bolCompleteEntryOK &&
								 		!frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_WebSurroundingDocument_BOC_Processed));
	 }
	
	public void setButtonStatus()
	// Enable or disable the selection, store and copy buttons
	{	super.setButtonStatus_Selection();
		setButtonStatus_Store();
		setButtonStatus_Copy();
	}
	
}
