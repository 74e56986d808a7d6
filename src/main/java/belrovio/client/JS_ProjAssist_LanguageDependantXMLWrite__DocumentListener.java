/*
 * Keeps the write frame's Store button in step with its inputs using three flags, one per
 * mandatory input. The flags start from checkMandatory and are updated by item and document
 * events, and each event ends in setButtonStatus. A project selection refills the language codes,
 * a language selection fills the target directory, and edits of the directory field are checked
 * against the file system.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;
import js_base.utilities.JSBS_FileAndDirectoryServices;

/**
 * A chosen project fills the languages, a chosen language the target directory; Store is enabled
 * only with a project, a language and an existing target directory.
 */
public class JS_ProjAssist_LanguageDependantXMLWrite__DocumentListener extends JSBS_TaskFrame__DocumentListener
{
   private JS_ProjAssist_LanguageDependantXMLWrite frmTF;

   private boolean bol_combo_ProjectCode_OK;
   private boolean bol_combo_LanguageCode_OK;
   private boolean bol_txt_TargetDirectory_OK;

   public JS_ProjAssist_LanguageDependantXMLWrite__DocumentListener(JS_ProjAssist_LanguageDependantXMLWrite parmTF)
   {
      super(parmTF);
      frmTF=parmTF;
      bol_combo_ProjectCode_OK=!frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
      bol_combo_LanguageCode_OK=!frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_LanguageCode());
      // Each flag is the negation of checkMandatory for its element.
      bol_txt_TargetDirectory_OK=!frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_TargetDirectory());
   }

   public void anyUpdate(DocumentEvent e)
   {
      // The base listener handles the document event before the directory check.
      super.anyUpdate(e);
      // Documents are compared by identity; only edits of the target directory field are checked,
      // and other documents just refresh the buttons.
      if (e.getDocument()==frmTF.get_txt_TargetDirectory().getDocument())
      {
         strAuxString=JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_TargetDirectory(),frmTF);
         // Null text or a path that is not an existing directory fails, leaving Store disabled and
         // the field on the error background.
         bol_txt_TargetDirectory_OK=(strAuxString!=null) && JSBS_FileAndDirectoryServices.isDirectoryExisting(strAuxString);
         frmTF.get_txt_TargetDirectory().setBackground(bol_txt_TargetDirectory_OK
           ? frmTF.frmCC.structJSBS_UniversalParameters.clrNormalBackground
           : frmTF.frmCC.structJSBS_UniversalParameters.clrErrorBackground);
      }
      setButtonStatus();
   }

   public void itemStateChanged(ItemEvent e)
   {
      // Non-combo sources get an empty name, which matches neither combo name, so such events only
      // refresh the buttons.
      String strEventSourceName=(e.getSource() instanceof JComboBox) ? ((JComboBox) e.getSource()).getName() : "";
      // Only SELECTED: the DESELECTED event of the previous item causes no second refill.
      if (e.getStateChange()==ItemEvent.SELECTED)
      {
         if (strEventSourceName.equals(frmTF.get_combo_ProjectCode().getName()))
         {
            bol_combo_ProjectCode_OK=(JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode())!=null);
            // The language flag is not reset here; it changes only on a later language selection.
            JS_ProjAssist_LanguageDependantXMLWrite__ActionHandler.fillLanguageCodes(frmTF);
         }
         if (strEventSourceName.equals(frmTF.get_combo_LanguageCode().getName()))
         {
            bol_combo_LanguageCode_OK=(JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode())!=null);
            JS_ProjAssist_LanguageDependantXMLWrite__ActionHandler.fillTargetDirectory(frmTF);
         }
      }
      setButtonStatus();
   }

   public void setButtonStatus()
   {
      super.setButtonStatus_Selection();
      // All three inputs must hold; a missing or nonexistent target directory alone keeps Store
      // disabled.
      bolCompleteEntryOK=bol_combo_ProjectCode_OK && bol_combo_LanguageCode_OK && bol_txt_TargetDirectory_OK;
      frmTF.get_btn_Store().setEnabled(bolCompleteEntryOK);
   }
}
