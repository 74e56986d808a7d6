/*
 * Builds the DisplayStrings write frame in three steps. First it creates the project and
 * language-dependant business objects, then it shows the frame with pnl_Main as content. Last it
 * registers the mandatory inputs, the document listener, border colouring and the task entry under
 * DW, and runs the action handler's post-construction step. Components come from lazy getters that
 * name them through the shared named helper and place them into pnl_Maintain. Item and action
 * events pass on to the document listener and the action handler.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_GUIServices.*;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC_Set;
import belrovio.boc.JS_ProjAssist_LanguageDependantFrame_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame DW: writes DisplayStrings.xml of the chosen project and language into the project's
 * target directory and shows the written XML.
 */
public class JS_ProjAssist_LanguageDependantXMLWrite extends JSBS_TaskFrame
{
   protected JS_ProjAssist_CommandCenter                      frmCC;
   protected JS_ProjAssist_LanguageDependantXMLWrite__DocumentListener
                                                              structJS_ProjAssist_LanguageDependantXMLWrite__DocumentListener;
   /**
    * All four business objects are created in initialize_before_frame, before any component is
    * built.
    */
   protected JS_ProjAssist_Project_BOC_Set                    structJS_ProjAssist_Project_BOC_Set;
   protected JS_ProjAssist_Project_BOC                        structJS_ProjAssist_Project_BOC;
   protected JS_ProjAssist_LanguageDependantFrame_BOC_Set     structJS_ProjAssist_LanguageDependantFrame_BOC_Set;
   protected JS_ProjAssist_LanguageDependantElement_BOC_Set   structJS_ProjAssist_LanguageDependantElement_BOC_Set;

   protected JLabel lbl_ProjectCode, lbl_LanguageCode, lbl_TargetDirectory;
   protected JComboBox combo_ProjectCode, combo_LanguageCode;
   protected JTextField txt_TargetDirectory;
   protected JTextArea txt_ProgressMessage;
   protected JScrollPane pnl_ProgressMessageScroll;

   public JS_ProjAssist_LanguageDependantXMLWrite(JS_ProjAssist_CommandCenter parmCC)
   {
      // Passes the command center and the current texts of its three parameter fields to the base
      // frame.
      super(parmCC,parmCC.get_txt_Parameter1().getText(),parmCC.get_txt_Parameter2().getText(),parmCC.get_txt_Parameter3().getText());
      frmCC=parmCC;
      // The order cannot be swapped: initialize_after_frame attaches listeners to the content pane
      // that initialize_frame sets.
      initialize_before_frame();
      initialize_frame();
      initialize_after_frame();
   }

   private void initialize_before_frame()
   {
      structJS_ProjAssist_Project_BOC_Set=new JS_ProjAssist_Project_BOC_Set(frmCC,this);
      structJS_ProjAssist_Project_BOC=new JS_ProjAssist_Project_BOC(frmCC,this);
      structJS_ProjAssist_LanguageDependantFrame_BOC_Set=new JS_ProjAssist_LanguageDependantFrame_BOC_Set(frmCC,this);
      structJS_ProjAssist_LanguageDependantElement_BOC_Set=new JS_ProjAssist_LanguageDependantElement_BOC_Set(frmCC,this);
   }

   private void initialize_frame()
   {
      setVisible(true);
      setSize(800,600);
      setContentPane(get_pnl_Main());
      setFramePosition();
   }

   private void initialize_after_frame()
   {
      // Language-dependant texts are applied before the mandatory rules and the listener are set
      // up.
      JSBS_GUIServices.processLanguageDependantElements(this);
      // Before the DL is built: its constructor asks checkMandatory.
      structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
      structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_LanguageCode());
      // The target directory is mandatory too, although the user cannot type into it; the document
      // listener also checks that it exists on disk.
      structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_TargetDirectory());
      structJS_ProjAssist_LanguageDependantXMLWrite__DocumentListener=
        new JS_ProjAssist_LanguageDependantXMLWrite__DocumentListener(this);
      // The listener is attached only after it was built with the mandatory rules in place.
      addListeners(getContentPane(),structJS_ProjAssist_LanguageDependantXMLWrite__DocumentListener);
      // Only the main panel gets a coloured border; processBorders reads this array, so it is
      // filled first.
      arrayJPanelBordersToBeColored=new JPanel[] {get_pnl_Main()};
      JSBS_GUIServices.processBorders(this);
      // DW is the code under which the command center registers this task; the returned ID is kept
      // in dblCC_TaskID.
      dblCC_TaskID=frmCC.addOpenTaskFrame(this,"DW","");
      JS_ProjAssist_LanguageDependantXMLWrite__ActionHandler.processAfterConstruction(this);
   }

   protected JLabel get_lbl_ProjectCode()
   {
      // Built and named on the first call; later calls return the same label.
      if (lbl_ProjectCode==null) lbl_ProjectCode=named(new JLabel(),"lbl_ProjectCode");
      return lbl_ProjectCode;
   }
   protected JLabel get_lbl_LanguageCode()
   {
      if (lbl_LanguageCode==null) lbl_LanguageCode=named(new JLabel(),"lbl_LanguageCode");
      return lbl_LanguageCode;
   }
   protected JLabel get_lbl_TargetDirectory()
   {
      if (lbl_TargetDirectory==null) lbl_TargetDirectory=named(new JLabel(),"lbl_TargetDirectory");
      return lbl_TargetDirectory;
   }
   protected JComboBox get_combo_ProjectCode()
   {
      // Starts empty; the document listener refills the language combo whenever a project in this
      // combo is selected.
      if (combo_ProjectCode==null) combo_ProjectCode=named(new JComboBox<String>(),"combo_ProjectCode");
      return combo_ProjectCode;
   }
   protected JComboBox get_combo_LanguageCode()
   {
      // Stays empty until a project is selected; a language selection then fills the target
      // directory.
      if (combo_LanguageCode==null) combo_LanguageCode=named(new JComboBox<String>(),"combo_LanguageCode");
      return combo_LanguageCode;
   }
   protected JTextField get_txt_TargetDirectory()
   {
      if (txt_TargetDirectory==null)
      {
         txt_TargetDirectory=named(new JTextField(),"txt_TargetDirectory");
         // Filled from the project; the user cannot type a directory.
         txt_TargetDirectory.setEnabled(false);
      }
      return txt_TargetDirectory;
   }
   protected JTextArea get_txt_ProgressMessage()
   {
      if (txt_ProgressMessage==null)
      {
         txt_ProgressMessage=named(new JTextArea(),"txt_ProgressMessage");
         // Read-only, so the shown XML and progress text cannot be edited.
         txt_ProgressMessage.setEditable(false);
      }
      return txt_ProgressMessage;
   }
   protected JScrollPane get_pnl_ProgressMessageScroll()
   {
      if (pnl_ProgressMessageScroll==null)
        pnl_ProgressMessageScroll=named(new JScrollPane(get_txt_ProgressMessage()),"pnl_ProgressMessageScroll");
      return pnl_ProgressMessageScroll;
   }

   // Labels in column 0, entries in column 1; Store and the progress area below both.
   protected JPanel get_pnl_Maintain()
   {
      if (pnl_Maintain==null)
      {
         // Built once; the getters called here also build their components on first use.
         pnl_Maintain=named(new JPanel(new GridBagLayout()),"pnl_Maintain");
         place(pnl_Maintain,get_lbl_ProjectCode(),0,0,1,1,0.0);
         place(pnl_Maintain,get_combo_ProjectCode(),1,0,1,1,0.0);
         place(pnl_Maintain,get_lbl_LanguageCode(),0,1,1,1,0.0);
         place(pnl_Maintain,get_combo_LanguageCode(),1,1,1,1,0.0);
         place(pnl_Maintain,get_lbl_TargetDirectory(),0,2,1,1,0.0);
         place(pnl_Maintain,get_txt_TargetDirectory(),1,2,1,1,0.0);
         place(pnl_Maintain,get_btn_Store(),0,3,2,1,0.0);
         place(pnl_Maintain,get_pnl_ProgressMessageScroll(),0,4,2,1,1.0);
      }
      return pnl_Maintain;
   }

   public void windowClosing(WindowEvent e)
   {
      // Nothing to store; the base closes the frame.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      super.windowClosing(e);
   }

   public void itemStateChanged(ItemEvent e)
   {
      structJS_ProjAssist_LanguageDependantXMLWrite__DocumentListener.itemStateChanged(e);
   }

   public void columnMarginChanged(ChangeEvent e)
   {
      // The flag test and the base call run under the frame's lock; while
      // bolInhibitColumnMarginChangeStore is true, margin changes are not passed to the base
      // frame.
      synchronized(this)
      {
         if (bolInhibitColumnMarginChangeStore) return;
         super.columnMarginChanged(e);
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      // The base frame handles the event first, then the action handler gets the same event.
      super.actionPerformed(e);
      JS_ProjAssist_LanguageDependantXMLWrite__ActionHandler.handleEvent(this,e);
   }
}
