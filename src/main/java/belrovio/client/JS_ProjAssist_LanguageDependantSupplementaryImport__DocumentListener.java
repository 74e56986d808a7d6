/*
 * Keeps the Import button's state in step with the import frame: it tracks whether the file name
 * field holds a value and whether any file element is selected. Selecting a project code refills
 * the language codes and selecting a language code shows the database elements, both through the
 * action handler. After each text or item change, setButtonStatus runs the inherited selection
 * check and then the import check.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

public class  JS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener 
    extends JSBS_TaskFrame__DocumentListener {

	private JS_ProjAssist_LanguageDependantSupplementaryImport frmTF;

	//Standard TextFieldElements

	private Document doc_txt_FileName;
	private boolean bol_txt_FileName_OK;

    public JS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener(
	JS_ProjAssist_LanguageDependantSupplementaryImport parmTF) {
        	super(parmTF);
		frmTF = parmTF;

		// Standard TextFieldElements
		doc_txt_FileName = frmTF.get_txt_FileName().getDocument();
		// Starts true only when checkMandatory reports false for the field at construction.
		bol_txt_FileName_OK 
			= ! frmTF.structJSBS_EntryRules.checkMandatory(
			frmTF.get_txt_FileName());

	}

public void anyUpdate(DocumentEvent e){
	super.anyUpdate(e);
	Document edoc=e.getDocument();
	// Mandatory for TextFieldElements
	if (edoc == doc_txt_FileName) {
		strAuxString = JSBS_GUIServices.getTextFromJTextField(
			frmTF.get_txt_FileName(),frmTF);
		// A non-null result of getTextFromJTextField counts as a usable file name; strAuxString is
		// inherited.
		bol_txt_FileName_OK = ( strAuxString != null);
	}
	setButtonStatus();
}

public void itemStateChanged(ItemEvent e) {
	
	String strEventSourceName = "";
	
	// The item's name is used when it is a JComponent, but a JComboBox source's name overrides it.
	if (e.getItem() instanceof JComponent) {
		JComponent locJComponent = (JComponent) e.getItem();
		strEventSourceName = locJComponent.getName();
	}

	if (e.getSource() instanceof JComboBox) {
		JComboBox locJComboBox = (JComboBox) e.getSource();
		strEventSourceName = locJComboBox.getName();
	}

	if (strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0) {
		// Only the SELECTED half of a change acts, so each new choice triggers one refill and not
		// a second for the deselected item.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			JS_ProjAssist_LanguageDependantSupplementaryImport__ActionHandler
				.fillLanguageCodes(frmTF,
					frmTF.get_combo_LanguageCode(),
					JSBS_GUIServices.getSelectedTextFromJComboBox(
						frmTF.get_combo_ProjectCode()));
		}
	}

	if (strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			JS_ProjAssist_LanguageDependantSupplementaryImport__ActionHandler
				.displayDBElements(frmTF);
		}
	}
	setButtonStatus();
}

private void checkEntriesOK() {
	bolCompleteEntryOK = bol_txt_FileName_OK;
}

/**
 * Import is enabled only when the file name is OK and at least one file list entry is selected; an
 * empty file list keeps it disabled.
 */
protected void setButtonStatus_Import() {
	checkEntriesOK();
	boolean bolMarked = false;
	int intFileListSize = frmTF.get_list_ElementInFile().getModel().getSize();
	int intComponentIndex = 0;
	for (intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++) {
		boolean bolListElementSelected =  frmTF.get_list_ElementInFile().isSelectedIndex(intComponentIndex);
		if (bolListElementSelected == true) {
			bolMarked = true;
		}
	}
	frmTF.get_btn_Import().setEnabled(bolCompleteEntryOK && bolMarked);
}

public void setButtonStatus() {
	super.setButtonStatus_Selection();
	setButtonStatus_Import();
	}

}
