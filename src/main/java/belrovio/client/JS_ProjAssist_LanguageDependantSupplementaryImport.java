/*
 * Sets up the supplementary-texts import on top of the DisplayStrings import frame. The
 * constructor adds a project set and its own document listener, hands that listener and the code
 * DIS to initialize_after_frame, then runs the action handler's post-construction step. Item
 * events and list selection changes go to the listener; action events go first to the base frame
 * and then to this frame's action handler.
 */
package belrovio.client;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.event.ListSelectionEvent;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame DIS: imports the supplementary texts (titles, messages) of a DisplayStrings file.
 */
public class JS_ProjAssist_LanguageDependantSupplementaryImport extends JS_ProjAssist_DisplayStringsImport
{
   protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
   protected JS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener
                                           structJS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener;

   public JS_ProjAssist_LanguageDependantSupplementaryImport(JS_ProjAssist_CommandCenter parmCC)
   {
      super(parmCC);
      structJS_ProjAssist_Project_BOC_Set=new JS_ProjAssist_Project_BOC_Set(frmCC,this);
      // The listener must exist before initialize_after_frame, which receives it as an argument.
      structJS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener=
        new JS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener(this);
      initialize_after_frame(structJS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener,"DIS");
      // The action handler's post-construction step runs last, after the listener and the task
      // code are in place.
      JS_ProjAssist_LanguageDependantSupplementaryImport__ActionHandler.processAfterConstruction(this);
   }

   public void itemStateChanged(ItemEvent e)
   {
      structJS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener.itemStateChanged(e);
   }

   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
      JS_ProjAssist_LanguageDependantSupplementaryImport__ActionHandler.handleEvent(this,e);
   }

   public void valueChanged(ListSelectionEvent e)
   {
      // Any change of list selection only re-evaluates the Import button.
      structJS_ProjAssist_LanguageDependantSupplementaryImport__DocumentListener.setButtonStatus_Import();
   }
}
