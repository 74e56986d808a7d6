/*
 * Provides the shared window of the import tasks: a file chooser button and a read-only file name
 * with the entries of the file below, beside project and language combos with the stored entries
 * below, and an explanation with Import under both. The constructor builds and shows the frame;
 * the subclass then builds its business objects and document listener and must call
 * initialize_after_frame, which attaches listeners, colors borders and registers the frame with
 * the command center. Marking entries in the file list notifies this frame as
 * ListSelectionListener.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_GUIServices.*;

import java.awt.GridBagLayout;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionListener;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

/**
 * The part every import frame of this program shares (messages MI, DisplayStrings DIC, DIS, DIL):
 * the entries in the chosen file on the left, those stored for the chosen project and language on
 * the right, and Import. Subclasses build their business objects and the document listener.
 */
public abstract class JS_ProjAssist_ImportFrame extends JSBS_TaskFrame implements ListSelectionListener
{
   /**
    * The command center that opened this frame; the constructor reads its three parameter fields
    * and initialize_after_frame registers with it.
    */
   protected JS_ProjAssist_CommandCenter                      frmCC;

   protected JButton btn_SelectFile, btn_Import;
   protected JLabel lbl_FileName, lbl_ProjectCode, lbl_LanguageCode, lbl_Explanation;
   protected JTextField txt_FileName;
   protected JScrollPane pnl_ElementInFile, pnl_ElementInDB;
   protected JList list_ElementInFile, list_ElementInDB;
   protected JComboBox combo_ProjectCode, combo_LanguageCode;

   protected JS_ProjAssist_ImportFrame(JS_ProjAssist_CommandCenter parmCC)
   {
      // The task frame base gets the three parameter texts as they stand in the command center at
      // this moment.
      super(parmCC,parmCC.get_txt_Parameter1().getText(),parmCC.get_txt_Parameter2().getText(),parmCC.get_txt_Parameter3().getText());
      frmCC=parmCC;
      setVisible(true);
      setSize(800,600);
      // Language texts are applied after the content pane is set, so the named components built by
      // the getters are already present.
      setContentPane(get_pnl_Main());
      setFramePosition();
      JSBS_GUIServices.processLanguageDependantElements(this);
      // Before the subclass builds its DL: the DL constructor asks checkMandatory.
      structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_FileName());
   }

   // Called by the subclass once its document listener is built.
   protected void initialize_after_frame(JSBS_TaskFrame__DocumentListener parmDL, String parmTaskCode)
   {
      // Needs the document listener of the subclass, hence this separate step after construction;
      // parmDL goes to addListeners for the content pane.
      addListeners(getContentPane(),parmDL);
      arrayJPanelBordersToBeColored=new JPanel[] {get_pnl_Main()};
      JSBS_GUIServices.processBorders(this);
      // Keeps the ID the command center returns for this open task, under the task code given by
      // the subclass.
      dblCC_TaskID=frmCC.addOpenTaskFrame(this,parmTaskCode,"");
   }

   protected JButton get_btn_SelectFile()
   {
      // The action command is the button name, and clicks reach the actionPerformed of this frame.
      if (btn_SelectFile==null) btn_SelectFile=button(this,"btn_SelectFile");
      return btn_SelectFile;
   }
   protected JButton get_btn_Import()
   {
      if (btn_Import==null) btn_Import=button(this,"btn_Import");
      return btn_Import;
   }
   protected JLabel get_lbl_FileName()
   {
      if (lbl_FileName==null) lbl_FileName=named(new JLabel(),"lbl_FileName");
      return lbl_FileName;
   }
   protected JLabel get_lbl_ProjectCode()
   {
      if (lbl_ProjectCode==null) lbl_ProjectCode=named(new JLabel(),"lbl_ProjectCode");
      return lbl_ProjectCode;
   }
   protected JLabel get_lbl_LanguageCode()
   {
      if (lbl_LanguageCode==null) lbl_LanguageCode=named(new JLabel(),"lbl_LanguageCode");
      return lbl_LanguageCode;
   }
   protected JLabel get_lbl_Explanation()
   {
      if (lbl_Explanation==null) lbl_Explanation=named(new JLabel(),"lbl_Explanation");
      return lbl_Explanation;
   }
   protected JTextField get_txt_FileName()
   {
      if (txt_FileName==null)
      {
         txt_FileName=named(new JTextField(),"txt_FileName");
         // Filled only by the file dialog.
         txt_FileName.setEditable(false);
      }
      return txt_FileName;
   }
   protected JList get_list_ElementInFile()
   {
      if (list_ElementInFile==null)
      {
         list_ElementInFile=named(new JList<String>(),"list_ElementInFile");
         // The user's own marking re-evaluates the Import button.
         list_ElementInFile.addListSelectionListener(this);
      }
      return list_ElementInFile;
   }
   protected JList get_list_ElementInDB()
   {
      if (list_ElementInDB==null) list_ElementInDB=named(new JList<String>(),"list_ElementInDB");
      return list_ElementInDB;
   }
   protected JScrollPane get_pnl_ElementInFile()
   {
      if (pnl_ElementInFile==null) pnl_ElementInFile=named(new JScrollPane(get_list_ElementInFile()),"pnl_ElementInFile");
      return pnl_ElementInFile;
   }
   protected JScrollPane get_pnl_ElementInDB()
   {
      if (pnl_ElementInDB==null) pnl_ElementInDB=named(new JScrollPane(get_list_ElementInDB()),"pnl_ElementInDB");
      return pnl_ElementInDB;
   }
   protected JComboBox get_combo_ProjectCode()
   {
      if (combo_ProjectCode==null) combo_ProjectCode=named(new JComboBox<String>(),"combo_ProjectCode");
      return combo_ProjectCode;
   }
   protected JComboBox get_combo_LanguageCode()
   {
      if (combo_LanguageCode==null) combo_LanguageCode=named(new JComboBox<String>(),"combo_LanguageCode");
      return combo_LanguageCode;
   }

   // File side in column 0, database side in column 1; explanation and Import button below both.
   protected JPanel get_pnl_Maintain()
   {
      if (pnl_Maintain==null)
      {
         pnl_Maintain=named(new JPanel(new GridBagLayout()),"pnl_Maintain");
         // Select File spans rows 0 and 1 beside the project label and combo; rows 2 and 3 pair
         // file name with language; only row 4 has vertical weight, so the two lists take all
         // extra height; explanation and Import span both columns.
         place(pnl_Maintain,get_btn_SelectFile(),0,0,1,2,0.0);
         place(pnl_Maintain,get_lbl_ProjectCode(),1,0,1,1,0.0);
         place(pnl_Maintain,get_combo_ProjectCode(),1,1,1,1,0.0);
         place(pnl_Maintain,get_lbl_FileName(),0,2,1,1,0.0);
         place(pnl_Maintain,get_lbl_LanguageCode(),1,2,1,1,0.0);
         place(pnl_Maintain,get_txt_FileName(),0,3,1,1,0.0);
         place(pnl_Maintain,get_combo_LanguageCode(),1,3,1,1,0.0);
         place(pnl_Maintain,get_pnl_ElementInFile(),0,4,1,1,1.0);
         place(pnl_Maintain,get_pnl_ElementInDB(),1,4,1,1,1.0);
         place(pnl_Maintain,get_lbl_Explanation(),0,5,2,1,0.0);
         place(pnl_Maintain,get_btn_Import(),0,6,2,1,0.0);
      }
      return pnl_Maintain;
   }

   public void windowClosing(WindowEvent e)
   {
      // No unstored changes to check; the base closes the frame.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      // JFrame applies its default close operation only after the window listeners have run, so
      // the setting made just before already holds for this close.
      super.windowClosing(e);
   }

   public void columnMarginChanged(ChangeEvent e)
   {
      synchronized(this)
      {
         // While the base sets bolInhibitColumnMarginChangeStore, column width changes are
         // ignored; the lock on this frame keeps the check and the base call together.
         if (bolInhibitColumnMarginChangeStore) return;
         super.columnMarginChanged(e);
      }
   }
}
