/*
 * Watches the web-section definition frame's directory and description text fields and its
 * project-code combo box. Each non-null entry is copied into the processed business object, and a
 * per-field OK flag is recorded. Every text edit or combo item event ends in setButtonStatus,
 * which recomputes the Store and Copy buttons from those flags and from a comparison between the
 * read object and the processed object. The constructor captures the fields' Documents and initial
 * flags, so the frame's fields must already exist when it runs.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

public class JS_ProjAssist_WebSectionDefinition__DocumentListener extends JSBS_TaskFrame__DocumentListener {

	//##########################################################################################################################

	private JS_ProjAssist_WebSectionDefinition frmTF;
	
	/**
	 * Kept so anyUpdate can tell which field fired by comparing Document references.
	 */
	private Document doc_txt_SectionDirectory;
	private Document doc_txt_SectionDescription;

	/**
	 * True while the field holds an accepted value; all three must be true before Store or Copy
	 * can be enabled.
	 */
	private boolean  bol_combo_ProjectCode_OK;
	private boolean  bol_txt_SectionDirectory_OK;
	private boolean  bol_txt_SectionDescription_OK;
	
	
	public JS_ProjAssist_WebSectionDefinition__DocumentListener(JS_ProjAssist_WebSectionDefinition parmTF) {
		super(parmTF);
		frmTF = parmTF;

		doc_txt_SectionDirectory     = frmTF.get_txt_SectionDirectory().getDocument();
		doc_txt_SectionDescription   = frmTF.get_txt_SectionDescription().getDocument();
		
		// Each flag starts as the negation of the entry rules' mandatory check, so a field that
		// fails the check begins not OK until the user changes it.
		bol_combo_ProjectCode_OK      = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
		
		bol_txt_SectionDirectory_OK    = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_SectionDirectory());
		bol_txt_SectionDescription_OK  = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_SectionDescription());
	}

	// General Update
	@Override
	public void anyUpdate(DocumentEvent e) {
		super.anyUpdate(e);

		Document edoc = e.getDocument();

		if(edoc==doc_txt_SectionDirectory) {
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_SectionDirectory(), frmTF); 
			// A null result clears the flag, but the processed object keeps its previous directory
			// value rather than being overwritten.
			bol_txt_SectionDirectory_OK = strAuxString!=null;  
			if(bol_txt_SectionDirectory_OK) frmTF.structJS_ProjAssist_WebSection_BOC_Processed.WebSectionDirectory = strAuxString;
			
			// Recolours the field so its text shows whether the entry was accepted.
			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_SectionDirectory(), frmTF);
		}
		
		if(edoc==doc_txt_SectionDescription) {
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_SectionDescription(), frmTF); 
			bol_txt_SectionDescription_OK = strAuxString!=null;  
			if(bol_txt_SectionDescription_OK) frmTF.structJS_ProjAssist_WebSection_BOC_Processed.WebSectionDescription = strAuxString;

			JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_SectionDescription(), frmTF);
		}
		
		setButtonStatus();

	} //public void anyUpdate(DocumentEvent e) {
	 
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		String strEventSourceName = "";
		// If the source is a combo box, its name overrides the item's name; if neither test
		// matches, the empty name matches no field below.
		if(e.getItem() instanceof JComponent) { JComponent locJComponent = (JComponent) e.getItem(); strEventSourceName = locJComponent.getName(); }
		if(e.getSource() instanceof JComboBox) { JComboBox locJComboBox = (JComboBox) e.getSource(); strEventSourceName = locJComboBox.getName(); }

		if(strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0) {
			// Only the SELECTED half of a selection change is processed, although setButtonStatus
			// runs for the DESELECTED event too.
			if(e.getStateChange()==ItemEvent.SELECTED) { 
			    strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
				bol_combo_ProjectCode_OK = strAuxString!=null; 
			    if(bol_combo_ProjectCode_OK) frmTF.structJS_ProjAssist_WebSection_BOC_Processed.ProjectCode = strAuxString;
					
				JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_ProjectCode(), frmTF);
			}
		} 
		
		setButtonStatus(); 
		
	} //	public void itemStateChanged(ItemEvent e) {
	
	
	
	private void checkEntriesOK() {
		// Combined result is kept in the inherited field.
		bolCompleteEntryOK =  	bol_txt_SectionDirectory_OK
								 	&& bol_txt_SectionDescription_OK		 	
								 	&& bol_combo_ProjectCode_OK
								 	;	

	}
	

	
	// General decisions
	private void setButtonStatus_Store() {
	
		checkEntriesOK();
		
		// Store needs complete, valid entries and a processed object that differs from the one
		// read.
		frmTF.get_btn_Store().setEnabled(  bolCompleteEntryOK && 
				frmTF.structJS_ProjAssist_WebSection_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_WebSection_BOC_Processed)
				);
				
	} //private void setButtonStatus_Store() {

	
	

	
private void setButtonStatus_Copy() {
	
		checkEntriesOK();
		
		// Copy uses the opposite difference test, so with valid entries at most one of Store and
		// Copy is enabled.
		frmTF.get_btn_Copy().setEnabled(  bolCompleteEntryOK && 
				!frmTF.structJS_ProjAssist_WebSection_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_WebSection_BOC_Processed)
				);
				
	} //private void setButtonStatus_Copy() {
	
	
	
	
	
	// General Activation
	public void setButtonStatus() {
		// Inherited selection-related button states are refreshed before Store and Copy.
		super.setButtonStatus_Selection();
		 
		
		setButtonStatus_Store(); 
		setButtonStatus_Copy();

	} //public void setButtonStatus() {

	//##########################################################################################################################
}
