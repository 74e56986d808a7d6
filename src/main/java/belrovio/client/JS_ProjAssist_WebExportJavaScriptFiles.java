/*
 * Builds a Swing task window where the user picks a project code and a target directory, ticks any
 * of three check boxes, and reads progress text in a read-only area below. Construction runs in a
 * fixed order: the project set is created, the frame is laid out, and then come language texts,
 * mandatory-field rules, listeners, border coloring, registration with the command center and the
 * action handler's after-construction step. Each component is built lazily by its getter on first
 * call and then cached in its field, so every access should go through the getter. Item events are
 * passed to the document listener, which validates the entries and sets the Store button. Action
 * events go first to the superclass and then to the action handler.
 */
package belrovio.client;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebContentDocument_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebFrameName_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebIntroDocument_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSection_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSurroundingDocument_BOC_Set;

public class JS_ProjAssist_WebExportJavaScriptFiles
    extends JSBS_TaskFrame
                                        {
    
    /**
     * Command center that opened this window; its three parameter fields feed the superclass
     * constructor, it hands out the task ID, and the document listener reads its universal
     * parameters for the normal and error background colors.
     */
    protected JS_ProjAssist_CommandCenter frmCC; 
    
    /**
     * Created in initialize_after_frame; it stays null until then, and itemStateChanged forwards
     * to it without a null check.
     */
    protected JS_ProjAssist_WebExportJavaScriptFiles__DocumentListener structJS_ProjAssist_WebExportJavaScriptFiles__DocumentListener; 
    
    /**
     * The only set built in this file, in initialize_before_frame, from the command center and
     * this frame.
     */
    protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_Set_BOC;
    
    protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_Set_BOC_Language;
    
    protected JS_ProjAssist_WebSection_BOC_Set structJS_ProjAssist_WebSection_Set_BOC;
    
    protected JS_ProjAssist_WebFrameName_BOC_Set structJS_ProjAssist_WebFrameName_Set_BOC;
    
    protected JS_ProjAssist_WebSurroundingDocument_BOC_Set structJS_ProjAssist_WebInitialDocument_Set_BOC;
    
    protected JS_ProjAssist_WebContentDocument_BOC_Set structJS_ProjAssist_WebContentDocument_Set_BOC; 
    
    protected JS_ProjAssist_WebIntroDocument_BOC_Set structJS_ProjAssist_WebIntroDocument_BOC_Set;
    

    /**
     * All components start as null and are created by their getters, so reading a field directly
     * before its getter has run yields null.
     */
    private JLabel lbl_ProjectCode = null;
    private JComboBox  combo_ProjectCode = null;
    private JLabel lbl_TargetDirectory = null;
    private JTextField txt_TargetDirectory = null;
    private JCheckBox chk_InitialDocumentsArray = null;
    private JCheckBox chk_TranslationArrays = null;
    private JCheckBox chk_IntroDocumentsArray = null;
    private JTextArea txt_ProgressMessage = null;
    private JScrollPane pnl_ProgressMessageScroll = null;
    
    
    
    /**
     * Passes the text of the command center's three parameter fields to the superclass, keeps the
     * command center for later phases, then runs the three initialization phases, whose order the
     * later steps depend on.
     */
    public JS_ProjAssist_WebExportJavaScriptFiles(JS_ProjAssist_CommandCenter parmCC)
       {
        super(parmCC, 
              parmCC.get_txt_Parameter1().getText(),
              parmCC.get_txt_Parameter2().getText(), 
              parmCC.get_txt_Parameter3().getText());
        this.frmCC = parmCC;
        
        // Runs before the frame is laid out, so the project set exists before any component or
        // listener can use it.
        this.initialize_before_frame();
        // Must precede initialize_after_frame, which attaches listeners to the content pane and
        // registers components that have to exist by then.
        this.initialize_frame();
        this.initialize_after_frame();
       }
    
    
    
    private void initialize_before_frame()
       {  
        // external sets
        structJS_ProjAssist_Project_Set_BOC = new JS_ProjAssist_Project_BOC_Set(this.frmCC, this);
       }
    
    
    private void initialize_frame()
       {
        // The frame is made visible first and only then sized to 800 by 600 pixels and given the
        // main panel from the superclass as its content pane.
        this.setVisible(true);   
        setSize(800, 600);
        setContentPane(get_pnl_Main());
        this.setFramePosition();
        // This frame also acts as mouse listener on the superclass's selection list panel.
        this.get_pnl_SelectionListTable().addMouseListener(this);
       }

    
    private void initialize_after_frame()
       {
        // The labels and check boxes get no text in their getters, so any visible text for them
        // has to come from this language-dependent processing.
        JSBS_GUIServices.processLanguageDependantElements(this);
        // Both fields are registered as mandatory before the document listener is built, because
        // the listener's constructor calls checkMandatory on these same two components to set its
        // starting OK flags.
        this.structJSBS_EntryRules.addApplicationMandatoryGUIElement(this.get_combo_ProjectCode());
        this.structJSBS_EntryRules.addApplicationMandatoryGUIElement(this.get_txt_TargetDirectory());
        this.structJS_ProjAssist_WebExportJavaScriptFiles__DocumentListener = 
                        new JS_ProjAssist_WebExportJavaScriptFiles__DocumentListener(this);
        
       
        // The content pane and the new listener go to the superclass's addListeners; this happens
        // after the listener exists so there is something to attach.
        this.addListeners(this.getContentPane(), this.structJS_ProjAssist_WebExportJavaScriptFiles__DocumentListener);
        // A one-element array holding only the main panel, which processBorders then handles.
        this.arrayJPanelBordersToBeColored =  new JPanel[1];
        this.arrayJPanelBordersToBeColored[0] = this.get_pnl_Main();
        JSBS_GUIServices.processBorders(this);
              
        // Registers this window with the command center under the code "WX" and an empty second
        // argument, and keeps the returned value as this frame's task ID.
        this.dblCC_TaskID = frmCC.addOpenTaskFrame( this, "WX", "");
        // Runs last, after listeners, mandatory rules and registration are all in place.
        JS_ProjAssist_WebExportJavaScriptFiles__ActionHandler.processAfterConstruction(this);
       }
    

    /**
     * Builds the maintain panel once on a GridBagLayout with four columns. Row 0 holds the project
     * label, the combo box and the first check box across columns 2 and 3. Rows 1 and 2 hold the
     * other two check boxes in the same columns. Row 3 holds the directory label and the field
     * across columns 1 to 3, row 4 the Store button across columns 1 and 2, and row 5 the progress
     * scroll pane across all four columns. Later calls return the cached panel.
     */
    @Override
    public JPanel get_pnl_Maintain()
       {
        GridBagConstraints gbc_lbl_ProjectCode;
        GridBagConstraints gbc_combo_ProjectCode;
        GridBagConstraints gbc_chk_InitialDocumentsArray;
        GridBagConstraints gbc_chk_TranslationArrays;
        GridBagConstraints gbc_chk_IntroDocumentsArrays;
        GridBagConstraints gbc_lbl_TargetDirectory;
        GridBagConstraints gbc_txt_TargetDirectory;
        GridBagConstraints gbc_btn_Store;
        GridBagConstraints gbc_pnl_ProgressMessageScroll;
         
        if (this.pnl_Maintain == null)
           {
            try
               {
                // The field is set before any child is added, so the get_pnl_Maintain calls below
                // return this panel and do not recurse.
                this.pnl_Maintain = new JPanel();
                this.pnl_Maintain.setName("pnl_Maintain");
                
                this.pnl_Maintain.setLayout(new GridBagLayout());
                gbc_lbl_ProjectCode = new GridBagConstraints();
                gbc_lbl_ProjectCode.gridx = 0;
                gbc_lbl_ProjectCode.gridy = 0;
                gbc_lbl_ProjectCode.weightx = 1.0f;
                gbc_lbl_ProjectCode.fill = GridBagConstraints.HORIZONTAL;
                // With HORIZONTAL fill the label spans its cell, so its trailing text alignment
                // keeps the words next to the combo box.
                gbc_lbl_ProjectCode.anchor = GridBagConstraints.LINE_END;
                this.get_pnl_Maintain().add(this.get_lbl_ProjectCode(), gbc_lbl_ProjectCode);
                
                gbc_combo_ProjectCode = new GridBagConstraints();
                gbc_combo_ProjectCode.gridx = 1;
                gbc_combo_ProjectCode.gridy = 0;
                gbc_combo_ProjectCode.fill = GridBagConstraints.HORIZONTAL;
                gbc_combo_ProjectCode.weightx = 1.0f;
                gbc_combo_ProjectCode.anchor = GridBagConstraints.LINE_START;
                // An inset of 3 pixels on each side separates the combo box from its neighbours.
                gbc_combo_ProjectCode.insets = new Insets(3, 3, 3, 3);
                this.get_pnl_Maintain().add(this.get_combo_ProjectCode(), gbc_combo_ProjectCode);
                
                gbc_chk_InitialDocumentsArray = new GridBagConstraints();
                gbc_chk_InitialDocumentsArray.gridx = 2;
                gbc_chk_InitialDocumentsArray.gridy = 0;
                gbc_chk_InitialDocumentsArray.weightx = 1.0f;
                // Spanning two columns lets the check box use the width of columns 2 and 3.
                gbc_chk_InitialDocumentsArray.gridwidth = 2;
                gbc_chk_InitialDocumentsArray.fill = GridBagConstraints.HORIZONTAL;
                gbc_chk_InitialDocumentsArray.anchor = GridBagConstraints.LINE_START;
                this.get_pnl_Maintain().add(this.get_chk_InitialDocumentsArray(), gbc_chk_InitialDocumentsArray);
                
                gbc_chk_TranslationArrays = new GridBagConstraints();
                gbc_chk_TranslationArrays.gridx = 2;
                gbc_chk_TranslationArrays.gridy = 1;
                gbc_chk_TranslationArrays.weightx = 1.0f;
                gbc_chk_TranslationArrays.gridwidth = 2;
                gbc_chk_TranslationArrays.fill = GridBagConstraints.HORIZONTAL;
                gbc_chk_TranslationArrays.anchor = GridBagConstraints.LINE_START;
                this.get_pnl_Maintain().add(this.get_chk_TranslationArrays(), gbc_chk_TranslationArrays);
                
                gbc_chk_IntroDocumentsArrays = new GridBagConstraints();
                gbc_chk_IntroDocumentsArrays.gridx = 2;
                gbc_chk_IntroDocumentsArrays.gridy = 2;
                gbc_chk_IntroDocumentsArrays.weightx = 1.0f;
                gbc_chk_IntroDocumentsArrays.gridwidth = 2;
                gbc_chk_IntroDocumentsArrays.fill = GridBagConstraints.HORIZONTAL;
                gbc_chk_IntroDocumentsArrays.anchor = GridBagConstraints.LINE_START;
                this.get_pnl_Maintain().add(this.get_chk_IntroDocumentsArray(), gbc_chk_IntroDocumentsArrays);
                
                gbc_lbl_TargetDirectory = new GridBagConstraints();
                gbc_lbl_TargetDirectory.gridx = 0;
                gbc_lbl_TargetDirectory.gridy = 3;
                gbc_lbl_TargetDirectory.weightx = 1.0f;
                gbc_lbl_TargetDirectory.fill = GridBagConstraints.HORIZONTAL;
                gbc_lbl_TargetDirectory.anchor = GridBagConstraints.LINE_END;
                this.get_pnl_Maintain().add(this.get_lbl_TargetDirectory(), gbc_lbl_TargetDirectory);
                
                gbc_txt_TargetDirectory = new GridBagConstraints();
                gbc_txt_TargetDirectory.gridx = 1;
                gbc_txt_TargetDirectory.gridy = 3;
                // Spanning columns 1 to 3 makes the directory field as wide as the combo box and
                // check box columns together.
                gbc_txt_TargetDirectory.gridwidth = 3;
                gbc_txt_TargetDirectory.weightx = 1.0f;
                gbc_txt_TargetDirectory.fill = GridBagConstraints.HORIZONTAL;
                gbc_txt_TargetDirectory.anchor = GridBagConstraints.LINE_START;
                gbc_txt_TargetDirectory.insets = new Insets(3,  3,  3,  3);
                this.get_pnl_Maintain().add(this.get_txt_TargetDirectory(), gbc_txt_TargetDirectory);
                
                gbc_btn_Store = new GridBagConstraints();
                gbc_btn_Store.gridx = 1;
                gbc_btn_Store.gridy = 4;
                gbc_btn_Store.weightx = 1.0f;
                gbc_btn_Store.gridwidth = 2;
                // BOTH fill lets the button grow in height too, if its row is given more space.
                gbc_btn_Store.fill = GridBagConstraints.BOTH;
                gbc_btn_Store.anchor = GridBagConstraints.LINE_START;
                gbc_btn_Store.insets = new Insets(3,  3,  3,  3);
                this.get_pnl_Maintain().add(this.get_btn_Store(), gbc_btn_Store);
                
                gbc_pnl_ProgressMessageScroll = new GridBagConstraints();
                gbc_pnl_ProgressMessageScroll.gridx = 0;
                gbc_pnl_ProgressMessageScroll.gridy = 5;
                gbc_pnl_ProgressMessageScroll.weightx = 1.0f;
                // This is the only constraint with a vertical weight, so all extra height from
                // resizing goes to the progress area.
                gbc_pnl_ProgressMessageScroll.weighty = 1.0f;
                gbc_pnl_ProgressMessageScroll.gridwidth = 4;
                // A span of four rows has no visible effect here, since no component sits below
                // row 5.
                gbc_pnl_ProgressMessageScroll.gridheight = 4;
                gbc_pnl_ProgressMessageScroll.fill = GridBagConstraints.BOTH;
                gbc_pnl_ProgressMessageScroll.anchor = GridBagConstraints.LINE_START;
                gbc_pnl_ProgressMessageScroll.insets = new Insets(3,  3,  3,  3);
                this.get_pnl_Maintain().add(this.get_pnl_ProgressMessageScroll(), gbc_pnl_ProgressMessageScroll);
               }
            catch (Throwable Exc)
               {
                System.out.println("Error while building pnl_Maintain");
                Exc.printStackTrace();
               }
           }
        return this.pnl_Maintain;
       }

    
    
    /**
     * Trailing alignment keeps the label text against the combo box to its right.
     */
    private JLabel get_lbl_ProjectCode()
       {
        if(this.lbl_ProjectCode == null)
           {
            try
                {
                 this.lbl_ProjectCode = new JLabel();
                 this.lbl_ProjectCode.setName("lbl_ProjectCode");
                 this.lbl_ProjectCode.setHorizontalAlignment(SwingConstants.TRAILING);
                }
            catch (Throwable Exc)
               {
                System.out.println("Error while building lbl_ProjectCode");
                Exc.printStackTrace();
               }
           }
        return this.lbl_ProjectCode;
       }

    
    /**
     * Public so the listener and action handler can reach it. It is created empty with this frame
     * as action listener, so each selection reaches actionPerformed and from there the action
     * handler.
     */
    public JComboBox get_combo_ProjectCode()
       {
        if(this.combo_ProjectCode == null)
           {
            try
                {
                 this.combo_ProjectCode = new JComboBox<String>();
                 this.combo_ProjectCode.setName("combo_ProjectCode");
                 this.combo_ProjectCode.addActionListener(this);
                }
            catch (Throwable Exc)
               {
                System.out.println("Error while building combo_ProjectCode");
                Exc.printStackTrace();
               }
           }
        return this.combo_ProjectCode;
       }
    
    
    
    /**
     * Trailing alignment, like the project label, keeps the text next to the directory field.
     */
    private JLabel get_lbl_TargetDirectory()
       {
        if(this.lbl_TargetDirectory == null)
           {
            try
                {
                 this.lbl_TargetDirectory = new JLabel();
                 this.lbl_TargetDirectory.setName("lbl_TargetDirectory");
                 this.lbl_TargetDirectory.setHorizontalAlignment(SwingConstants.TRAILING);
                }
            catch (Throwable Exc)
               {
                System.out.println("Error while building lbl_TargetDirectory");
                Exc.printStackTrace();
               }
           }
        return this.lbl_TargetDirectory;
       }

    
    /**
     * Created disabled; the document listener still watches its document and colors its background
     * by whether the text names an existing directory.
     */
    public JTextField get_txt_TargetDirectory()
       {
        if(this.txt_TargetDirectory == null)
           {
            try 
                {
                 this.txt_TargetDirectory = new JTextField();
                 this.txt_TargetDirectory.setName("txt_TargetDirectory");
                 this.txt_TargetDirectory.setHorizontalAlignment(SwingConstants.LEADING);
                 this.txt_TargetDirectory.setEnabled(false);
                }
            catch (Throwable Exc)
                 {
                  System.out.println("Error while building txt_TargetDirectory");
                  Exc.printStackTrace();
                 }
           }
        return this.txt_TargetDirectory;
       }
    
    
    /**
     * The minimum size of 200 by 100 pixels keeps the layout from shrinking the area to nothing.
     * The viewport shows the progress text area, which is built through its own getter here.
     */
    public JScrollPane get_pnl_ProgressMessageScroll()
       {
        if(this.pnl_ProgressMessageScroll == null)
           {
            try 
                {
                 this.pnl_ProgressMessageScroll = new JScrollPane();
                 this.pnl_ProgressMessageScroll.setName("pnl_ProgressMessageScroll");
                 this.pnl_ProgressMessageScroll.setAutoscrolls(true);
                 this.pnl_ProgressMessageScroll.setMinimumSize(new Dimension(200, 100));
                 this.pnl_ProgressMessageScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                 this.pnl_ProgressMessageScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                 this.pnl_ProgressMessageScroll.setEnabled(false);
                 this.pnl_ProgressMessageScroll.setViewportView(this.get_txt_ProgressMessage());
                }
            catch (Throwable Exc)
                 {
                  System.out.println("Error while building pnl_ProgressMessageScroll");
                  Exc.printStackTrace();
                 }
           }
        return this.pnl_ProgressMessageScroll;
       }
    
    
    
    /**
     * The box sits at the leading edge and its text follows it. The Store button is only enabled
     * when this box or either of the other two is selected.
     */
    public JCheckBox get_chk_InitialDocumentsArray()
       {
        if(this.chk_InitialDocumentsArray == null)
           {
            try 
                {
                 this.chk_InitialDocumentsArray = new JCheckBox();
                 this.chk_InitialDocumentsArray.setName("chk_InitialDocumentsArray");
                 this.chk_InitialDocumentsArray.setHorizontalAlignment(SwingConstants.LEADING);
                 this.chk_InitialDocumentsArray.setHorizontalTextPosition(SwingConstants.TRAILING);
                }   
            catch (Throwable Exc)
                 {
                  System.out.println("Error while building chk_InitialDocumentsArray");
                  Exc.printStackTrace();
                 }
           }
        return this.chk_InitialDocumentsArray;
       }

    
    /**
     * Built the same way as the other two check boxes; its state is one of the three that the
     * document listener ORs together.
     */
    public JCheckBox get_chk_TranslationArrays()
       {
        if(this.chk_TranslationArrays == null)
           {
            try 
                {
                 this.chk_TranslationArrays = new JCheckBox();
                 this.chk_TranslationArrays.setName("chk_TranslationArrays");
                 this.chk_TranslationArrays.setHorizontalAlignment(SwingConstants.LEADING);
                 this.chk_TranslationArrays.setHorizontalTextPosition(SwingConstants.TRAILING);
                }   
            catch (Throwable Exc)
                 {
                  System.out.println("Error while building chk_TranslationArrays");
                  Exc.printStackTrace();
                 }
           }
        return this.chk_TranslationArrays;
       }
    
    
    /**
     * Built like the other check boxes; the layout places it in row 2.
     */
    public JCheckBox get_chk_IntroDocumentsArray()
       {
        if(this.chk_IntroDocumentsArray == null)
           {
            try 
                {
                 this.chk_IntroDocumentsArray = new JCheckBox();
                 this.chk_IntroDocumentsArray.setName("chk_IntroDocumentsArray");
                 this.chk_IntroDocumentsArray.setHorizontalAlignment(SwingConstants.LEADING);
                 this.chk_IntroDocumentsArray.setHorizontalTextPosition(SwingConstants.TRAILING);
                }   
            catch (Throwable Exc)
                 {
                  System.out.println("Error while building chk_IntroDocumentsArray");
                  Exc.printStackTrace();
                 }
           }
        return this.chk_IntroDocumentsArray;
       }
    
    
    
    /**
     * Disabled so the user cannot edit the progress text; other code can still set its content.
     */
    public JTextArea get_txt_ProgressMessage()
       {
        if(this.txt_ProgressMessage == null)
           {
            try 
                {
                 this.txt_ProgressMessage = new JTextArea();
                 this.txt_ProgressMessage.setName("txt_ProgressMessage");
                 this.txt_ProgressMessage.setEnabled(false);
                }
            catch (Throwable Exc)
                 {
                  System.out.println("Error while building txt_ProgressMessage");
                  Exc.printStackTrace();
                 }
           }
        return this.txt_ProgressMessage;
       }
    
    
    /**
     * Sets DO_NOTHING_ON_CLOSE before delegating, so Swing itself does not hide or dispose the
     * window and the superclass's windowClosing decides what closing does.
     */
    @Override
    public void windowClosing(WindowEvent e)
       {
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        super.windowClosing(e); 
       }
    
    /**
     * Every item event is passed on to the document listener, which handles the project combo
     * selection and refreshes the button states.
     */
    @Override
     public void itemStateChanged(ItemEvent e)
        {
         this.structJS_ProjAssist_WebExportJavaScriptFiles__DocumentListener.itemStateChanged(e);
        }
    
    /**
     * Synchronizing on this frame keeps the superclass's margin handling from running at the same
     * time as other code that locks on the same frame.
     */
    @Override
    public void columnMarginChanged(ChangeEvent e)
       {
        synchronized(this)
            {
             super.columnMarginChanged(e);
            }
       }
    

    /**
     * The superclass sees the event first, then the action handler runs the actions specific to
     * this window.
     */
    @Override
    public void actionPerformed(ActionEvent e)
       {
        super.actionPerformed(e);
        JS_ProjAssist_WebExportJavaScriptFiles__ActionHandler.handleEvent(this, e);
       }
    
   }
