/*
 * Builds the frame for importing the common texts of a DisplayStrings file and routes its events.
 * The constructor creates the project set and the document listener before the frame is laid out,
 * and the action handler runs its after-construction steps last. Item events go to the listener.
 * Actions go to the superclass first and then to the handler. List selection changes make the
 * listener recompute only the Import button.
 */
package belrovio.client;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.event.ListSelectionEvent;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame DIC: imports the common elements (texts all frames share) of a DisplayStrings file.
 */
public class JS_ProjAssist_LanguageDependantCommonImport extends JS_ProjAssist_DisplayStringsImport
{
   // Spelled _Set_BOC here, as the action handler calls it.
   protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_Set_BOC;
   protected JS_ProjAssist_LanguageDependantCommonImport__DocumentListener
                                           structJS_ProjAssist_LanguageDependantCommonImport__DocumentListener;

   public JS_ProjAssist_LanguageDependantCommonImport(JS_ProjAssist_CommandCenter parmCC)
   {
      super(parmCC);
      structJS_ProjAssist_Project_Set_BOC=new JS_ProjAssist_Project_BOC_Set(frmCC,this);
      structJS_ProjAssist_LanguageDependantCommonImport__DocumentListener=
        new JS_ProjAssist_LanguageDependantCommonImport__DocumentListener(this);
      // The listener must exist here, because the frame setup receives it to attach to the fields.
      initialize_after_frame(structJS_ProjAssist_LanguageDependantCommonImport__DocumentListener,"DIC");
      JS_ProjAssist_LanguageDependantCommonImport__ActionHandler.processAfterConstruction(this);
   }

   public void itemStateChanged(ItemEvent e)
   {
      structJS_ProjAssist_LanguageDependantCommonImport__DocumentListener.itemStateChanged(e);
   }

   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
      JS_ProjAssist_LanguageDependantCommonImport__ActionHandler.handleEvent(this,e);
   }

   public void valueChanged(ListSelectionEvent e)
   {
      structJS_ProjAssist_LanguageDependantCommonImport__DocumentListener.setButtonStatus_Import();
   }
}
