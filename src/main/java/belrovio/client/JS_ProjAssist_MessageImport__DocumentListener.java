/*
 * Tracks whether the import dialog's file name field holds text, and turns combo selections into
 * reloads. Choosing a project refills the language combo, and choosing a language lists the stored
 * messages. After each edit or item event, setButtonStatus applies the inherited selection rules.
 * It then enables Import only when a file name is present and at least one file line is selected.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

public class JS_ProjAssist_MessageImport__DocumentListener extends JSBS_TaskFrame__DocumentListener
{
	//-----------------------------------------------------------------------------------------------
	// Local Variables und Konstanten.
	//-----------------------------------------------------------------------------------------------
	private JS_ProjAssist_MessageImport frmTF;

	/**
	 * Kept so that anyUpdate can tell events from the file name field apart from other documents
	 * by object identity.
	 */
	private Document       doc_txt_FileName;

	private boolean bol_txt_FileName_OK;	
	
	
	//-----------------------------------------------------------------------------------------------
	// Constructor.
	//-----------------------------------------------------------------------------------------------
	public JS_ProjAssist_MessageImport__DocumentListener(JS_ProjAssist_MessageImport parmTF)
	{
		super(parmTF);
		
		frmTF = parmTF;
						
		//	Spezielle Items setzen
		doc_txt_FileName = frmTF.get_txt_FileName().getDocument();

		bol_txt_FileName_OK   = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_FileName());

	}
	
	//---------------------------------------------------------------------------------------------
	// Public Services
	//---------------------------------------------------------------------------------------------
	@Override
	public void anyUpdate(DocumentEvent e)
	{
		// The superclass handling runs first. The null test then uses the inherited strAuxString
		// from getTextFromJTextField, where null counts as no usable file name.
		super.anyUpdate(e);
		
		Document edoc = e.getDocument();

		if (edoc == doc_txt_FileName)
		{
			strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_FileName(), frmTF);
			bol_txt_FileName_OK = strAuxString  != null;
		}
		
		setButtonStatus();
	}
	
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		String strEventSourceName = "";
		
		// The name is taken from the item when the item is a component. A combo box source
		// overrides it, so combo events are matched by the combo's own name.
		if (e.getItem() instanceof JComponent)
		{
			JComponent locJComponent = (JComponent) e.getItem();
			strEventSourceName = locJComponent.getName();			
		}

		if (e.getSource() instanceof JComboBox)
		{
			JComboBox locJComboBox = (JComboBox) e.getSource();
			strEventSourceName = locJComboBox.getName();			
		}

		if (strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0)
		{
			// Acting only on SELECTED keeps the DESELECTED event that comes with each change from
			// starting a second reload.
			if (e.getStateChange() == ItemEvent.SELECTED)
				JS_ProjAssist_MessageImport__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(),  JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()));
		}
		
		if (strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0)
		{
			if (e.getStateChange() == ItemEvent.SELECTED)
				JS_ProjAssist_MessageImport__ActionHandler.displayDBElements(frmTF);
		}
		
		setButtonStatus();
	}
	
	//---------------------------------------------------------------------------------------------
	// Private Services
	//---------------------------------------------------------------------------------------------
	private void checkEntriesOK()
	{
		// Only the file name decides whether the entries are complete; the combo selections are
		// not checked here.
		bolCompleteEntryOK = bol_txt_FileName_OK;
	}
	
	protected void setButtonStatus_Import()
	{
		checkEntriesOK();

		//	Import ist nur möglich, wenn mindestens ein Element markiert ist. 
		boolean bolMarked = false;
		
		int     intFileListSize     = frmTF.get_list_ElementInFile().getModel().getSize();
		boolean bolListElementSelected;
		
		// The loop checks every line for a selection; a single selected line is enough to allow
		// Import.
		for (int intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++)
		{
			bolListElementSelected = frmTF.get_list_ElementInFile().isSelectedIndex(intComponentIndex);			 
			if(bolListElementSelected)
				bolMarked = true;
						
		}

		frmTF.get_btn_Import().setEnabled(bolCompleteEntryOK && bolMarked);			
	}	
	
	//---------------------------------------------------------------------------------------------
	// Overwriting Interfaces
	//---------------------------------------------------------------------------------------------
	public void setButtonStatus()
	{
		//	Erst Grundzustand holen
		super.setButtonStatus_Selection();
		
		//	Und nun im Besondern
		setButtonStatus_Import();
	}
}
