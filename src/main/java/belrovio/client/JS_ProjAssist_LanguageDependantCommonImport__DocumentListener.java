package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

public class JS_ProjAssist_LanguageDependantCommonImport__DocumentListener extends JSBS_TaskFrame__DocumentListener  {

  private JS_ProjAssist_LanguageDependantCommonImport frmTF = null;

  private Document doc_txt_FileName = null;
  private boolean bol_txt_FileName_OK = false;

  /**
    Constructor
    
    @param    parmTF                the frmTF
   */
  public JS_ProjAssist_LanguageDependantCommonImport__DocumentListener(JS_ProjAssist_LanguageDependantCommonImport parmTF) {
    // store the frame
    super(parmTF);
    // The frame is kept to reach its fields and to call the ActionHandler's static methods.
    frmTF = parmTF;

	// Get document objects to access the text input sensitive ones
    doc_txt_FileName = frmTF.get_txt_FileName().getDocument();
    
    // initialize (!) fields
    bol_txt_FileName_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_FileName());

  }
          
  /** 
    anyUpdate
    
    checks the file name entry and sets the button status.
     
    @param e DocumentEvent
    
   */
  @Override
  public void anyUpdate(DocumentEvent e) {
    // The base class handles the common fields first. This method only adds the file-name check.
    super.anyUpdate(e);
    Document edoc = e.getDocument();
    if (edoc == doc_txt_FileName) {
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_FileName(),
                                                           frmTF);
                // A null result from getTextFromJTextField means the entry is not usable.
                bol_txt_FileName_OK = (strAuxString != null);
    	}
    // ENABLE/DISABLE BUTTON
    setButtonStatus();
  }
  
  /** 
   * react on Item state changes
   * 
   * @param e ItemEvent
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    String strEventSourceName = new String("");
    // Get source name
    if (e.getItem() instanceof JComponent) {
      final JComponent locJComponent = (JComponent)e.getItem();
      strEventSourceName = locJComponent.getName();
    	}
    // Get source name for JCombobox
    if (e.getSource() instanceof JComboBox) {
        // For a combo the item is the selected value, not the component, so the name is taken from
        // the source.
        final JComboBox locJComboBox = (JComboBox)e.getSource();
        strEventSourceName = locJComboBox.getName();
      	}
    	
    // Item state has changed for the Project Code
    if (strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED) {
      // Fill Language Code Types
      JS_ProjAssist_LanguageDependantCommonImport__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(), JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()));
      }

    // Item state has changed for the Language Code
    if (strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED) {
      // collect elements from DB
      JS_ProjAssist_LanguageDependantCommonImport__ActionHandler.displayDBElements(frmTF);
      }

    // ENABLE/DISABLE BUTTON
    setButtonStatus();
  	}

  /** 
    checkEntriesOK
    
    check all input elements.
   */
  private void checkEntriesOK() {
    // The file name is the only entry that decides completeness.
    bolCompleteEntryOK = bol_txt_FileName_OK;
    }
    
  /** 
    setButtonStatus_Import
    
    Enables Import button, if all entries are OK and at least one file element is marked.
    
   */
  protected void setButtonStatus_Import() {
    // Check, if all necessary entries are done
    checkEntriesOK();
    // check if at least one file element is marked
    boolean bolMarked = false;
	// The loop does not stop at the first marked entry; it only sets bolMarked.
	int intFileListSize = frmTF.get_list_ElementInFile().getModel().getSize();
	for (int intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++) {
  	  boolean bolListElementSelected = frmTF.get_list_ElementInFile().isSelectedIndex(intComponentIndex);
  	  if (bolListElementSelected) {
  	  	bolMarked = true;
  	  	}
      }
    // Set the button status
    frmTF.get_btn_Import().setEnabled(bolCompleteEntryOK && bolMarked);
  	}
  	
    
  /** 
    setButtonStatus
    
    Set the button status (enable/disable) for all buttons.
   */
  public void setButtonStatus() {
    super.setButtonStatus_Selection();
    setButtonStatus_Import();
    }
}
