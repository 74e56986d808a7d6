package belrovio.client;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.event.ListSelectionEvent;

import js_base.xml.JSBS_XML_ErrorMessages;

import belrovio.boc.JS_ProjAssist_Message_BOC;
import belrovio.boc.JS_ProjAssist_Message_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame for importing messages from an XML file. The left list shows the messages in the
 * file, the right list those stored for the chosen project and language code.
 */
public class JS_ProjAssist_MessageImport extends JS_ProjAssist_ImportFrame
{
   protected JS_ProjAssist_MessageImport__DocumentListener 
                                                   structJS_ProjAssist_MessageImport__DocumentListener;
   protected JS_ProjAssist_Project_BOC_Set         structJS_ProjAssist_Project_BOC_Set;
   protected JS_ProjAssist_Message_BOC_Set         structJS_ProjAssist_Message_BOC_Set;
   // Not final: the action handler replaces it when a message is new.
   protected JS_ProjAssist_Message_BOC             structJS_ProjAssist_Message_BOC_Processed;
   // Null until a file is chosen.
   protected JSBS_XML_ErrorMessages                structJSBS_XML_ErrorMessages_Import;

   public JS_ProjAssist_MessageImport(JS_ProjAssist_CommandCenter parmCC)
   {
      super(parmCC);
      structJS_ProjAssist_Project_BOC_Set=new JS_ProjAssist_Project_BOC_Set(frmCC,this);     
      structJS_ProjAssist_Message_BOC_Set=new JS_ProjAssist_Message_BOC_Set(frmCC,this);
      structJS_ProjAssist_Message_BOC_Processed=new JS_ProjAssist_Message_BOC(frmCC,this);
      structJS_ProjAssist_MessageImport__DocumentListener=
        new JS_ProjAssist_MessageImport__DocumentListener(this);
      initialize_after_frame(structJS_ProjAssist_MessageImport__DocumentListener, "MI");
      JS_ProjAssist_MessageImport__ActionHandler.processAfterConstruction (this);
   }

   public void itemStateChanged(ItemEvent e)
   {
      structJS_ProjAssist_MessageImport__DocumentListener.itemStateChanged(e);
   }         

   public void actionPerformed(ActionEvent e)
   {
      super.actionPerformed(e);
      JS_ProjAssist_MessageImport__ActionHandler.handleEvent (this, e);    
   }

   public void valueChanged(ListSelectionEvent e)
   {
      structJS_ProjAssist_MessageImport__DocumentListener.setButtonStatus_Import();
   }
}
