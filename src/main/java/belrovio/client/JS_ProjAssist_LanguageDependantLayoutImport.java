/*
 * Reuses the DisplayStrings import frame to import a layout, adding a project collection and its
 * own document listener. The constructor finishes the inherited set-up with that listener and the
 * code "DIL", then starts the action handler; item, action and list selection events go to the
 * listener and the handler.
 */
package belrovio.client;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.event.ListSelectionEvent;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame DIL: imports the layout (fonts, border colours) of a DisplayStrings file.
 */
public class JS_ProjAssist_LanguageDependantLayoutImport extends JS_ProjAssist_DisplayStringsImport
{
   protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
   protected JS_ProjAssist_LanguageDependantLayoutImport__DocumentListener
                                           structJS_ProjAssist_LanguageDependantLayoutImport__DocumentListener;

   public JS_ProjAssist_LanguageDependantLayoutImport(JS_ProjAssist_CommandCenter parmCC)
   {
      super(parmCC);
      // Built after the inherited constructor, so the command center field it is given is already
      // set.
      structJS_ProjAssist_Project_BOC_Set=new JS_ProjAssist_Project_BOC_Set(frmCC,this);
      structJS_ProjAssist_LanguageDependantLayoutImport__DocumentListener=
        new JS_ProjAssist_LanguageDependantLayoutImport__DocumentListener(this);
      // Called only once the listener exists, since the listener is passed in.
      initialize_after_frame(structJS_ProjAssist_LanguageDependantLayoutImport__DocumentListener,"DIL");
      JS_ProjAssist_LanguageDependantLayoutImport__ActionHandler.processAfterConstruction(this);
   }

   public void itemStateChanged(ItemEvent e)
   {
      structJS_ProjAssist_LanguageDependantLayoutImport__DocumentListener.itemStateChanged(e);
   }

   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
      JS_ProjAssist_LanguageDependantLayoutImport__ActionHandler.handleEvent(this,e);
   }

   public void valueChanged(ListSelectionEvent e)
   {
      // A change in a list selection only recomputes the import button status.
      structJS_ProjAssist_LanguageDependantLayoutImport__DocumentListener.setButtonStatus_Import();
   }
}
