/*
 * Tracks whether the project code and target directory entries are valid and enables the Store
 * button from that. Two flags start from the entry rules' checkMandatory results. A change in the
 * directory field's document sets its flag to true only for non-null text naming an existing
 * directory, and sets the field background to the normal or error color. Selecting a project sets
 * its flag from the selected text and asks the action handler to fill the target directory. Each
 * event ends in setButtonStatus, so the button always reflects the latest flags and check box
 * states.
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

public class JS_ProjAssist_WebExportJavaScriptFiles__DocumentListener 
      extends JSBS_TaskFrame__DocumentListener
                        {
    private JS_ProjAssist_WebExportJavaScriptFiles frmTF;
    
    /**
     * Cached when the listener is built so that anyUpdate can recognize events from the directory
     * field by document identity.
     */
    private Document doc_txt_TargetDirectory;
    
    private boolean bol_combo_ProjectCode_OK;   
    private boolean bol_txt_TargetDirectory_OK;
 
    
    public JS_ProjAssist_WebExportJavaScriptFiles__DocumentListener(
                                        JS_ProjAssist_WebExportJavaScriptFiles parmTF)
       {
        super(parmTF);
        this.frmTF = parmTF;
        this.doc_txt_TargetDirectory = frmTF.get_txt_TargetDirectory().getDocument();
        // Each flag starts as the negation of checkMandatory for its component, so the Store state
        // is right before any event arrives.
        this.bol_combo_ProjectCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(this.frmTF.get_combo_ProjectCode());
        this.bol_txt_TargetDirectory_OK = !frmTF.structJSBS_EntryRules.checkMandatory(this.frmTF.get_txt_TargetDirectory());
        
       }
    
    
    @Override
    public void anyUpdate(DocumentEvent e)
       {
        super.anyUpdate(e);
        Document edoc = e.getDocument();
        if (edoc == this.doc_txt_TargetDirectory)
           {
            // might be changed - check whether OK
            this.strAuxString = 
                JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_TargetDirectory(), frmTF);
            // Null text fails at once, and isDirectoryExisting is only called for non-null text.
            this.bol_txt_TargetDirectory_OK = (strAuxString != null);
            if (bol_txt_TargetDirectory_OK)
               {// check the directory name
                bol_txt_TargetDirectory_OK = 
                        JSBS_FileAndDirectoryServices.isDirectoryExisting(strAuxString);
               }
            if(this.bol_txt_TargetDirectory_OK)
               {
                this.frmTF.get_txt_TargetDirectory().setBackground(
                       this.frmTF.frmCC.structJSBS_UniversalParameters.clrNormalBackground);
               }
            else 
               {
                this.frmTF.get_txt_TargetDirectory().setBackground(
                       this.frmTF.frmCC.structJSBS_UniversalParameters.clrErrorBackground);
               }
           }
        setButtonStatus();
       }
     
    
    
    @Override
    public void itemStateChanged(ItemEvent e)  
       {
        String strEventSourceName = "";
        // The name is taken from the item if it is a component, but a JComboBox source overrides
        // it. If neither applies, the empty string is compared and matches nothing.
        if(e.getItem() instanceof JComponent)
           {
            JComponent locJComponent = (JComponent)e.getItem();
            strEventSourceName = locJComponent.getName();
           }
        if(e.getSource() instanceof JComboBox)
           {
            JComboBox locJComboBox = (JComboBox)e.getSource();
            strEventSourceName = locJComboBox.getName();
           }
        if (strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0)
           {
            // Only SELECTED events update the flag; deselection events leave it at its last value.
            if  (e.getStateChange() == ItemEvent.SELECTED)
                {
                 // might be changed - check whether OK
                 this.strAuxString = 
                    JSBS_GUIServices.getSelectedTextFromJComboBox(this.frmTF.get_combo_ProjectCode());
                 this.bol_combo_ProjectCode_OK = (strAuxString != null);

                 JS_ProjAssist_WebExportJavaScriptFiles__ActionHandler.fillTargetDirectory(this.frmTF);
                }
           }
        
        setButtonStatus();
       }
    
    
    /**
     * Combines the two field flags into the superclass's bolCompleteEntryOK.
     */
    private void checkEntriesOK()
       {
        this.bolCompleteEntryOK = bol_combo_ProjectCode_OK
                              && bol_txt_TargetDirectory_OK;
       }
    
    
    /**
     * Example: a valid project and an existing directory with no box ticked leave Store disabled;
     * ticking any one of the three boxes enables it.
     */
    private void setButtonStatus_Store()
       {
        this.checkEntriesOK();
        boolean bolChecked = frmTF.get_chk_InitialDocumentsArray().isSelected()
                            || frmTF.get_chk_IntroDocumentsArray().isSelected()
                            || frmTF.get_chk_TranslationArrays().isSelected(); 
        this.frmTF.get_btn_Store().setEnabled ( this.bolCompleteEntryOK && bolChecked );
       }

  
    /**
     * Lets the superclass set the selection buttons first, then sets the Store button.
     */
    public void setButtonStatus()
       {
        super.setButtonStatus_Selection();
        this.setButtonStatus_Store();
       }
    
   }
