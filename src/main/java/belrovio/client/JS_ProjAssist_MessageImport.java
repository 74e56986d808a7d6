package belrovio.client;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.xml.JSBS_XML_ErrorMessages;

import belrovio.boc.JS_ProjAssist_Message_BOC;
import belrovio.boc.JS_ProjAssist_Message_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame for importing messages from an XML file. The left list shows the messages in the
 * file, the right list those stored for the chosen project and language code.
 */
public class JS_ProjAssist_MessageImport extends JSBS_TaskFrame implements ListSelectionListener
{
      
   protected JS_ProjAssist_CommandCenter           frmCC;
   protected JS_ProjAssist_MessageImport__DocumentListener 
                                                   structJS_ProjAssist_MessageImport__DocumentListener;
   protected JS_ProjAssist_Project_BOC_Set         structJS_ProjAssist_Project_BOC_Set;
   protected JS_ProjAssist_Message_BOC_Set         structJS_ProjAssist_Message_BOC_Set;
   // Not final: the action handler replaces it when a message is new.
   protected JS_ProjAssist_Message_BOC             structJS_ProjAssist_Message_BOC_Processed;
   // Null until a file is chosen.
   protected JSBS_XML_ErrorMessages                structJSBS_XML_ErrorMessages_Import;

   protected JButton  btn_SelectFile;
   protected JLabel lbl_FileName;
   protected JTextField txt_FileName;
   protected JScrollPane pnl_ElementInFile; 
   protected JList list_ElementInFile;
   protected JLabel lbl_ProjectCode;
   protected JComboBox combo_ProjectCode;
   protected JLabel lbl_LanguageCode;
   protected JComboBox combo_LanguageCode;
   protected JScrollPane pnl_ElementInDB; 
   protected JList list_ElementInDB;
   protected JLabel lbl_Explanation;
   protected JButton btn_Import;
   
   public JS_ProjAssist_MessageImport(JS_ProjAssist_CommandCenter parmCC)
   {
      super(parmCC,parmCC.get_txt_Parameter1().getText(),parmCC.get_txt_Parameter2().getText(),parmCC.get_txt_Parameter3().getText());
      frmCC=parmCC;
      initialize_before_frame();
      initialize_frame();
      initialize_after_frame();   
   }
     
  private void initialize_before_frame()
   {
      structJS_ProjAssist_Project_BOC_Set=new JS_ProjAssist_Project_BOC_Set(frmCC,this);     
      structJS_ProjAssist_Message_BOC_Set=new JS_ProjAssist_Message_BOC_Set(frmCC,this);
      structJS_ProjAssist_Message_BOC_Processed=new JS_ProjAssist_Message_BOC(frmCC,this);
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
      JSBS_GUIServices.processLanguageDependantElements(this);
      // Before the DL is built: its constructor asks checkMandatory.
      structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_FileName());
      structJS_ProjAssist_MessageImport__DocumentListener=
        new JS_ProjAssist_MessageImport__DocumentListener(this);
      addListeners(getContentPane(),structJS_ProjAssist_MessageImport__DocumentListener);
      
      arrayJPanelBordersToBeColored=new JPanel[1];
      arrayJPanelBordersToBeColored[0]=get_pnl_Main();
      JSBS_GUIServices.processBorders(this);
      dblCC_TaskID=frmCC.addOpenTaskFrame(this, "MI", "");
      JS_ProjAssist_MessageImport__ActionHandler.processAfterConstruction (this);
   }
      
   protected JButton get_btn_SelectFile()
   {
      if (btn_SelectFile==null)
      {
         try
         {
            btn_SelectFile=new JButton();
            btn_SelectFile.setName("btn_SelectFile");   
            btn_SelectFile.addActionListener(this);
            btn_SelectFile.setActionCommand("btn_SelectFile");
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building btn_SelectFile in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return btn_SelectFile; 
   }
  
   protected JLabel get_lbl_FileName()
   {
      if (lbl_FileName==null)
      {
         try
         {
            lbl_FileName=new JLabel();
            lbl_FileName.setName("lbl_FileName");   
            lbl_FileName.setHorizontalAlignment(SwingConstants.LEADING);
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building lbl_FileName in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return lbl_FileName; 
   }   
  
   protected JTextField get_txt_FileName()
   {
      if (txt_FileName==null)
      {
         try
         {
            txt_FileName=new JTextField();
            txt_FileName.setName("txt_FileName");
            // Filled only by the file dialog.
            txt_FileName.setEditable(false);            
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building txt_FileName in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return txt_FileName; 
   }   
  
   protected JScrollPane get_pnl_ElementInFile()
   {
      if (pnl_ElementInFile==null)
      {
         try
         {
            pnl_ElementInFile=new JScrollPane();
            pnl_ElementInFile.setName("pnl_ElementInFile");   
            pnl_ElementInFile.getViewport().setView(get_list_ElementInFile());
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building pnl_ElementInFile in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return pnl_ElementInFile; 
   }
   
   protected JList get_list_ElementInFile()
   {
      if (list_ElementInFile==null)
      {
         try
         {
            list_ElementInFile=new JList<>();
            list_ElementInFile.setName("list_ElementInFile");  
            // The user's own marking re-evaluates the Import button.
            list_ElementInFile.addListSelectionListener(this);
          }
         catch (Throwable Exc)
         {
            System.out.println("Error while building list_ElementInFile in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return list_ElementInFile; 
   }
   
   protected JLabel get_lbl_ProjectCode()
   {
      if (lbl_ProjectCode==null)
      {
         try
         {
            lbl_ProjectCode=new JLabel();
            lbl_ProjectCode.setName("lbl_ProjectCode");   
            lbl_ProjectCode.setHorizontalAlignment(SwingConstants.LEADING);
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building lbl_ProjectCode in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return lbl_ProjectCode; 
   }   
  
   protected JComboBox get_combo_ProjectCode()
   {
      if (combo_ProjectCode==null)
      {
         try
         {
            combo_ProjectCode=new JComboBox<>();
            combo_ProjectCode.setName("combo_ProjectCode");
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building combo_ProjectCode in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return combo_ProjectCode; 
   }   
  
   protected JLabel get_lbl_LanguageCode()
   {
      if (lbl_LanguageCode==null)
      {
         try
         {
            lbl_LanguageCode=new JLabel();
            lbl_LanguageCode.setName("lbl_LanguageCode");   
            lbl_LanguageCode.setHorizontalAlignment(SwingConstants.LEADING);
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building lbl_LanguageCode in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return lbl_LanguageCode; 
   }   
  
   protected JComboBox get_combo_LanguageCode()
   {
      if (combo_LanguageCode==null)
      {
         try
         {
            combo_LanguageCode=new JComboBox<>();
            combo_LanguageCode.setName("combo_LanguageCode");
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building combo_LanguageCode in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return combo_LanguageCode; 
   }   
  
   protected JScrollPane get_pnl_ElementInDB()
   {
      if (pnl_ElementInDB==null)
      {
         try
         {
            pnl_ElementInDB=new JScrollPane();
            pnl_ElementInDB.setName("pnl_ElementInDB");   
            pnl_ElementInDB.getViewport().setView(get_list_ElementInDB());
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building pnl_ElementInDB in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return pnl_ElementInDB; 
   }
   
   protected JList get_list_ElementInDB()
   {
      if (list_ElementInDB==null)
      {
         try
         {
            list_ElementInDB=new JList<>();
            list_ElementInDB.setName("list_ElementInDB");  
          }
         catch (Throwable Exc)
         {
            System.out.println("Error while building list_ElementInDB in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return list_ElementInDB; 
   }
   
   protected JLabel get_lbl_Explanation()
   {
      if (lbl_Explanation==null)
      {
         try
         {
            lbl_Explanation=new JLabel();
            lbl_Explanation.setName("lbl_Explanation");   
            lbl_Explanation.setHorizontalAlignment(SwingConstants.LEADING);
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building lbl_Explanation in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return lbl_Explanation; 
   }   
  
   protected JButton get_btn_Import()
   {
      if (btn_Import==null)
      {
         try
         {
            btn_Import=new JButton();
            btn_Import.setName("btn_Import");   
            btn_Import.addActionListener(this);
            btn_Import.setActionCommand("btn_Import");
         }
         catch (Throwable Exc)
         {
            System.out.println("Error while building btn_Import in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return btn_Import; 
   }      
   
   // File side in column 0, database side in column 1; explanation and Import button below both.
   protected JPanel get_pnl_Maintain()
   {
      GridBagConstraints   gbc_Constraint;
      if (pnl_Maintain==null)
      {
         try
         {
            // Assigned first, so the get_pnl_Maintain() calls below do not recurse.
            pnl_Maintain=new JPanel();
            pnl_Maintain.setName("pnl_Maintain");
            pnl_Maintain.setLayout(new GridBagLayout());
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=0;
            gbc_Constraint.gridy=0;
            gbc_Constraint.fill=GridBagConstraints.BOTH;
            gbc_Constraint.weightx=0.0;
            gbc_Constraint.weighty=0.0;
            gbc_Constraint.gridheight=2;
            gbc_Constraint.anchor=GridBagConstraints.CENTER;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_btn_SelectFile(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=1;
            gbc_Constraint.gridy=0;
            gbc_Constraint.fill=GridBagConstraints.HORIZONTAL;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_END;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_lbl_ProjectCode(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=1;
            gbc_Constraint.gridy=1;
            gbc_Constraint.fill=GridBagConstraints.HORIZONTAL;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_START;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_combo_ProjectCode(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=0;
            gbc_Constraint.gridy=2;
            gbc_Constraint.fill=GridBagConstraints.HORIZONTAL;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_END;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_lbl_FileName(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=0;
            gbc_Constraint.gridy=3;
            gbc_Constraint.fill=GridBagConstraints.HORIZONTAL;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_START;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_txt_FileName(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=1;
            gbc_Constraint.gridy=2;
            gbc_Constraint.fill=GridBagConstraints.HORIZONTAL;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_END;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_lbl_LanguageCode(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=1;
            gbc_Constraint.gridy=3;
            gbc_Constraint.fill=GridBagConstraints.HORIZONTAL;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_START;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_combo_LanguageCode(),gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=0;
            gbc_Constraint.gridy=4;
            gbc_Constraint.fill=GridBagConstraints.BOTH;
            gbc_Constraint.weightx=1.0;
            // Only the two lists grow vertically.
            gbc_Constraint.weighty=3.0;
            gbc_Constraint.gridheight=6;
            gbc_Constraint.anchor=GridBagConstraints.CENTER;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_pnl_ElementInFile(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=1;
            gbc_Constraint.gridy=4;
            gbc_Constraint.fill=GridBagConstraints.BOTH;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.weighty=3.0;
            gbc_Constraint.gridheight=6;
            gbc_Constraint.anchor=GridBagConstraints.CENTER;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_pnl_ElementInDB(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=0;
            gbc_Constraint.gridy=11;
            gbc_Constraint.gridwidth=2;
            gbc_Constraint.fill=GridBagConstraints.HORIZONTAL;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_START;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_lbl_Explanation(), gbc_Constraint);
            gbc_Constraint=new GridBagConstraints();
            gbc_Constraint.gridx=0;
            gbc_Constraint.gridy=12;
            gbc_Constraint.gridwidth=2;
            gbc_Constraint.gridheight=2;
            gbc_Constraint.fill=GridBagConstraints.BOTH;
            gbc_Constraint.weightx=1.0;
            gbc_Constraint.anchor=GridBagConstraints.LINE_START;
            gbc_Constraint.insets=new Insets(3,3,3,3);
            get_pnl_Maintain().add(get_btn_Import(), gbc_Constraint);
          }
         catch (Throwable Exc)
         {
            System.out.println("Error while building pnl_Maintain in class JS_ProjAssist_MessageImport");
            Exc.printStackTrace();
         }
      }
      return pnl_Maintain; 
   }
      
   public void windowClosing(WindowEvent e)
   {
      // No unstored changes to check; the base closes the frame.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      super.windowClosing(e);
   } 
   
   public void itemStateChanged(ItemEvent e)
   {
      structJS_ProjAssist_MessageImport__DocumentListener.itemStateChanged(e);
   }         
   
   public void columnMarginChanged(ChangeEvent e)
   {
      synchronized(this)
      {
         if (bolInhibitColumnMarginChangeStore) return;
         super.columnMarginChanged(e);
      }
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
