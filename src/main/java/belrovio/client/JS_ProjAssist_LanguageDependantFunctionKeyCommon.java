/*
 * Builds a Swing task window for editing records that tie a project code and a language code to a
 * button name, an internal key code, a displayed key code and two icon graphic file names, and for
 * filtering a list of such records by project and language. The constructor runs three steps in a
 * fixed order: create the business-object holders, build and show the frame, then translate texts,
 * register mandatory fields, attach listeners, color borders, register the window with the command
 * center and pass control to the action handler. Each GUI element comes from a getter that creates
 * it on the first call and returns the same instance afterwards. The two panel getters place those
 * elements on a GridBag grid. Events are routed onward: button clicks go to the base class and
 * then to the action handler, item changes go to the document listener, and closing the window is
 * first checked for unstored changes by the action handler.
 */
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
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC;
import belrovio.boc.JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
import belrovio.boc.JS_ProjAssist_Project_BOC;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Several members used below are not declared in this class and so are inherited from
 * JSBS_TaskFrame: pnl_DetailFields, pnl_ListFields, structJSBS_EntryRules,
 * arrayJPanelBordersToBeColored, dblCC_TaskID and bolInhibitColumnMarginChangeStore.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyCommon extends JSBS_TaskFrame
{
  /**
   * Command center that opened this window; it is stored before any business object is created
   * because every business-object constructor here receives it.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  /**
   * Assigned in initialize_after_frame and then attached to every element of the content pane;
   * itemStateChanged below also forwards to it.
   */
  protected JS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener
      structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener;
  /**
   * Two instances of the same business-object class, both built with the same arguments in
   * initialize_before_frame; because they are separate objects, each holds its own values.
   */
  protected JS_ProjAssist_LanguageDependantFunctionKey_BOC
      structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read,
      structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed;
  /**
   * Set object for the function-key business objects, created together with the single objects and
   * given the same command center and frame.
   */
  protected JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set;
  /**
   * Project set, built in initialize_before_frame with the same two arguments as the other
   * business objects.
   */
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;
  protected JS_ProjAssist_Project_BOC structJS_ProjAssist_Project_BOC;
  /**
   * Both selection codes start as empty strings rather than null, so they can be compared or
   * concatenated before any selection has been made.
   */
  protected String str_Selection_ProjectCode = "", str_Selection_LanguageCode = "";

  /**
   * The command center must not be null: its three parameter text fields are read for the base
   * constructor before anything else runs.
   */
  public JS_ProjAssist_LanguageDependantFunctionKeyCommon(JS_ProjAssist_CommandCenter parmCC)
  {
    // The current texts of the command center's three parameter fields are passed as plain
    // strings, so later edits in those fields do not reach this window.
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    // Must come before initialize_before_frame, which passes frmCC to every business-object
    // constructor.
    frmCC = parmCC;
    // The business objects exist before the frame is built, so they are ready when the action
    // handler is called at the end of initialize_after_frame.
    initialize_before_frame();
    // All elements are created and placed in the content pane here; initialize_after_frame
    // registers, listens to and colors those same elements, so this step must come first.
    initialize_frame();
    initialize_after_frame();
  }

  /**
   * Creates all five business-object holders, each tied to the command center and to this frame.
   */
  private void initialize_before_frame()
  {
    structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read
        = new JS_ProjAssist_LanguageDependantFunctionKey_BOC(frmCC, this);
    structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed
        = new JS_ProjAssist_LanguageDependantFunctionKey_BOC(frmCC, this);
    structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Set
        = new JS_ProjAssist_LanguageDependantFunctionKey_BOC_Set(frmCC, this);
    structJS_ProjAssist_Project_BOC
        = new JS_ProjAssist_Project_BOC(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set
        = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
  }
  /**
   * The window is made visible before its size and content pane are set, then positioned by the
   * inherited setFramePosition.
   */
  private void initialize_frame()
  {
    setVisible(true);
    setSize(800, 600);
    // set the content pane
    setContentPane(get_pnl_Main());
    setFramePosition();
    // This frame is registered as mouse listener on the selection list table panel, so clicks in
    // the list reach this frame's mouse handling.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  /**
   * Finishes setup on a frame whose elements already exist; each step works on the content pane
   * set in initialize_frame.
   */
  private void initialize_after_frame()
  {
    // The label and button texts set in the getters equal the element names; this call runs over
    // the whole frame once every element exists.
    JSBS_GUIServices.processLanguageDependantElements(this);
    // mark the elements whose entry is mandatory for this application
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_LanguageCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_ButtonName());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_InternalKeyCode());
    // add a document listener to all elements that allow data to be manipulated
    structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener
        = new JS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener(this);
    // addListeners walks the content pane, so it must run after setContentPane; elements added to
    // the frame later would not get the document listener.
    addListeners(getContentPane(), structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener);
    // now add colored borders to all panels that should have a colored border
    arrayJPanelBordersToBeColored = new JPanel[1];
    // Every entry of the array must be set before processBorders reads it.
    arrayJPanelBordersToBeColored[0] = get_pnl_Main();
    JSBS_GUIServices.processBorders(this);
    // register this task frame in the task frame handler
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "DKC", "");
    // Called last so that the action handler gets a frame that is fully built, listened to and
    // registered.
    JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.processAfterConstruction(this);
  }

  private JLabel lbl_ProjectCode = null;
  /**
   * Lazily builds the right-aligned label of the project code; later calls return the same object.
   * If construction throws, the error is printed and null is returned, and later calls try again
   * because the field is still null.
   */
  protected JLabel get_lbl_ProjectCode()
  {
    if (lbl_ProjectCode == null)
    {
      try
      {
        lbl_ProjectCode = new JLabel();
        lbl_ProjectCode.setName("lbl_ProjectCode");
        lbl_ProjectCode.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ProjectCode.setText("lbl_ProjectCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_ProjectCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_ProjectCode;
  }
  private JComboBox combo_ProjectCode = null;
  /**
   * The combo box is created empty; this getter adds no items and no listeners.
   */
  protected JComboBox get_combo_ProjectCode()
  {
    if (combo_ProjectCode == null)
    {
      try
      {
        combo_ProjectCode = new JComboBox();
        combo_ProjectCode.setName("combo_ProjectCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building combo_ProjectCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return combo_ProjectCode;
  }

  private JLabel lbl_LanguageCode = null;
  /**
   * Same lazy pattern as the other labels; the text is the element name until the frame's
   * language-dependant texts are processed.
   */
  protected JLabel get_lbl_LanguageCode()
  {
    if (lbl_LanguageCode == null)
    {
      try
      {
         lbl_LanguageCode = new JLabel();
         lbl_LanguageCode.setName("lbl_LanguageCode");
         lbl_LanguageCode.setHorizontalAlignment(SwingConstants.TRAILING);
         lbl_LanguageCode.setText("lbl_LanguageCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_LanguageCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_LanguageCode;
  }
  private JComboBox combo_LanguageCode = null;
  /**
   * Creates the empty combo box for the language code; like the project combo it is registered as
   * mandatory in initialize_after_frame.
   */
  protected JComboBox get_combo_LanguageCode()
  {
    if (combo_LanguageCode == null)
    {
      try
      {
        combo_LanguageCode = new JComboBox();
        combo_LanguageCode.setName("combo_LanguageCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building combo_LanguageCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return combo_LanguageCode;
  }

  private JLabel lbl_ButtonName = null;
  /**
   * Right-aligned label so its text sits next to the button name field in the column to its right.
   */
  protected JLabel get_lbl_ButtonName()
  {
    if (lbl_ButtonName == null)
    {
      try
      {
        lbl_ButtonName = new JLabel();
        lbl_ButtonName.setName("lbl_ButtonName");
        lbl_ButtonName.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ButtonName.setText("lbl_ButtonName");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_ButtonName"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_ButtonName;
  }
  private JTextField txt_ButtonName = null;
  /**
   * If an exception is thrown after the field has been assigned, the partly configured text field
   * is still returned and is not rebuilt later.
   */
  protected JTextField get_txt_ButtonName()
  {
    if (txt_ButtonName == null)
    {
      try
      {
        txt_ButtonName = new JTextField();
        txt_ButtonName.setName("txt_ButtonName");
        txt_ButtonName.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_ButtonName"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return txt_ButtonName;
  }

  private JLabel lbl_InternalKeyCode = null;
  /**
   * Label shown to the left of the internal key code combo in the second grid row.
   */
  protected JLabel get_lbl_InternalKeyCode()
  {
    if (lbl_InternalKeyCode == null)
    {
      try
      {
        lbl_InternalKeyCode = new JLabel();
        lbl_InternalKeyCode.setName("lbl_InternalKeyCode");
        lbl_InternalKeyCode.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_InternalKeyCode.setText("lbl_InternalKeyCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_InternalKeyCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_InternalKeyCode;
  }
  private JComboBox combo_InternalKeyCode = null;
  /**
   * Empty combo box for the internal key code, one of the four mandatory entries.
   */
  protected JComboBox get_combo_InternalKeyCode()
  {
    if (combo_InternalKeyCode == null)
    {
      try
      {
        combo_InternalKeyCode = new JComboBox();
        combo_InternalKeyCode.setName("combo_InternalKeyCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building combo_InternalKeyCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return combo_InternalKeyCode;
  }

  private JLabel lbl_DisplayedKeyCode = null;
  /**
   * This label is stretched over three grid columns; the trailing alignment keeps its text next to
   * the field in the fourth column.
   */
  protected JLabel get_lbl_DisplayedKeyCode()
  {
    if (lbl_DisplayedKeyCode == null)
    {
      try
      {
        lbl_DisplayedKeyCode = new JLabel();
        lbl_DisplayedKeyCode.setName("lbl_DisplayedKeyCode");
        lbl_DisplayedKeyCode.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_DisplayedKeyCode.setText("lbl_DisplayedKeyCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_DisplayedKeyCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_DisplayedKeyCode;
  }
  private JTextField txt_DisplayedKeyCode = null;
  /**
   * Text field for the displayed key code; it is not registered as mandatory, so it may be left
   * empty.
   */
  protected JTextField get_txt_DisplayedKeyCode()
  {
    if (txt_DisplayedKeyCode == null)
    {
      try
      {
        txt_DisplayedKeyCode = new JTextField();
        txt_DisplayedKeyCode.setName("txt_DisplayedKeyCode");
        txt_DisplayedKeyCode.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_DisplayedKeyCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return txt_DisplayedKeyCode;
  }

  /**
   * Unlike the other labels, the icon labels are left-aligned because each spans three columns
   * above its own text field rather than sitting beside it.
   */
  protected JLabel lbl_IconGraphicFileName;
  protected JLabel get_lbl_IconGraphicFileName()
  {
    if (lbl_IconGraphicFileName == null)
    {
      try
      {
        lbl_IconGraphicFileName = new JLabel();
        lbl_IconGraphicFileName.setName("lbl_IconGraphicFileName");
        lbl_IconGraphicFileName.setHorizontalAlignment(SwingConstants.LEADING);
        lbl_IconGraphicFileName.setText("lbl_IconGraphicFileName");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_IconGraphicFileName"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_IconGraphicFileName;
  }
  protected JTextField txt_IconGraphicFileName;
  /**
   * Text field for the icon graphic file name, placed in the row below its label and spanning
   * three columns.
   */
  protected JTextField get_txt_IconGraphicFileName()
  {
    if (txt_IconGraphicFileName == null)
    {
      try
      {
        txt_IconGraphicFileName = new JTextField();
        txt_IconGraphicFileName.setName("txt_IconGraphicFileName");
        txt_IconGraphicFileName.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_IconGraphicFileName"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return txt_IconGraphicFileName;
  }
  protected JButton btn_IconGraphicFileNameSelection;
  /**
   * This frame is the button's action listener; the action command equals the element name, and
   * actionPerformed passes the event on to the base class and then to the action handler.
   */
  protected JButton get_btn_IconGraphicFileNameSelection()
  {
    if (btn_IconGraphicFileNameSelection == null)
    {
      try
      {
        btn_IconGraphicFileNameSelection = new JButton();
        btn_IconGraphicFileNameSelection.setName("btn_IconGraphicFileNameSelection");
        btn_IconGraphicFileNameSelection.addActionListener(this);
        // The action command string must match what the handlers compare against; renaming it
        // changes which event is recognized.
        btn_IconGraphicFileNameSelection.setActionCommand("btn_IconGraphicFileNameSelection");
        btn_IconGraphicFileNameSelection.setText("btn_IconGraphicFileNameSelection");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building btn_IconGraphicFileNameSelection"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return btn_IconGraphicFileNameSelection;
  }

  protected JLabel lbl_WarningIconGraphicFileName;
  /**
   * Left-aligned label for the warning icon file name, laid out like the icon label above it.
   */
  protected JLabel get_lbl_WarningIconGraphicFileName()
  {
    if (lbl_WarningIconGraphicFileName == null)
    {
      try
      {
        lbl_WarningIconGraphicFileName = new JLabel();
        lbl_WarningIconGraphicFileName.setName("lbl_WarningIconGraphicFileName");
        lbl_WarningIconGraphicFileName.setHorizontalAlignment(SwingConstants.LEADING);
        lbl_WarningIconGraphicFileName.setText("lbl_WarningIconGraphicFileName");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_WarningIconGraphicFileName"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_WarningIconGraphicFileName;
  }
  protected JTextField txt_WarningIconGraphicFileName;
  /**
   * Text field for the warning icon file name; it is optional like the icon file name field.
   */
  protected JTextField get_txt_WarningIconGraphicFileName()
  {
    if (txt_WarningIconGraphicFileName == null)
    {
      try
      {
        txt_WarningIconGraphicFileName = new JTextField();
        txt_WarningIconGraphicFileName.setName("txt_WarningIconGraphicFileName");
        txt_WarningIconGraphicFileName.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_WarningIconGraphicFileName"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return txt_WarningIconGraphicFileName;
  }
  protected JButton btn_WarningIconGraphicFileNameSelection;
  /**
   * Wired like the icon selection button: this frame listens and the action command equals the
   * element name.
   */
  protected JButton get_btn_WarningIconGraphicFileNameSelection()
  {
    if (btn_WarningIconGraphicFileNameSelection == null)
    {
      try
      {
        btn_WarningIconGraphicFileNameSelection = new JButton();
        btn_WarningIconGraphicFileNameSelection.setName("btn_WarningIconGraphicFileNameSelection");
        btn_WarningIconGraphicFileNameSelection.addActionListener(this);
        btn_WarningIconGraphicFileNameSelection.setActionCommand("btn_WarningIconGraphicFileNameSelection");
        btn_WarningIconGraphicFileNameSelection.setText("btn_WarningIconGraphicFileNameSelection");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building btn_WarningIconGraphicFileNameSelection"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return btn_WarningIconGraphicFileNameSelection;
  }

  /** This is the Project value displayed in the Listfields in the upper part of the frame.<br>
   *  It will work as a filter to limit the displayed elements. <br>
   */
  private JLabel lbl_SelectProjectCode = null;
  /**
   * Right-aligned label for the project filter combo in the list panel.
   */
  protected JLabel get_lbl_SelectProjectCode()
  {
    if (lbl_SelectProjectCode == null)
    {
      try
      {
        lbl_SelectProjectCode = new JLabel();
        lbl_SelectProjectCode.setName("lbl_SelectProjectCode");
        lbl_SelectProjectCode.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_SelectProjectCode.setText("lbl_SelectProjectCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_SelectProjectCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_SelectProjectCode;
  }
  private JComboBox combo_SelectProjectCode = null;
  /**
   * Filter combo box, created empty and placed in the list panel rather than the detail panel.
   */
  protected JComboBox get_combo_SelectProjectCode()
  {
    if (combo_SelectProjectCode == null)
    {
      try
      {
        combo_SelectProjectCode = new JComboBox();
        combo_SelectProjectCode.setName("combo_SelectProjectCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building combo_SelectProjectCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return combo_SelectProjectCode;
  }
  /** This is the Language value displayed in the Listfields in the upper part of the frame.<br>
   *  It will work as a filter to limit the displayed elements. <br>
   */
  private JLabel lbl_SelectLanguageCode = null;
  /**
   * Right-aligned label beside the language filter combo.
   */
  protected JLabel get_lbl_SelectLanguageCode()
  {
    if (lbl_SelectLanguageCode == null)
    {
      try
      {
        lbl_SelectLanguageCode = new JLabel();
        lbl_SelectLanguageCode.setName("lbl_SelectLanguageCode");
        lbl_SelectLanguageCode.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_SelectLanguageCode.setText("lbl_SelectLanguageCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_SelectLanguageCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return lbl_SelectLanguageCode;
  }
  private JComboBox combo_SelectLanguageCode = null;
  /**
   * Second filter combo, in the fourth column of the list panel's first row.
   */
  protected JComboBox get_combo_SelectLanguageCode()
  {
    if (combo_SelectLanguageCode == null)
    {
      try
      {
        combo_SelectLanguageCode = new JComboBox();
        combo_SelectLanguageCode.setName("combo_SelectLanguageCode");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building combo_SelectLanguageCode"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return combo_SelectLanguageCode;
  }

  /**
   * Builds the inherited detail panel once, on a GridBag grid with four columns: rows 0 to 2 pair
   * a label with an entry field, and rows 3 to 6 put each icon label above its text field with a
   * selection button to the right spanning both rows.
   */
  protected JPanel get_pnl_DetailFields()
  {
    if (pnl_DetailFields == null)
    {
      try
      {
        // The field is assigned first, so the get_pnl_DetailFields calls below return this same
        // panel at once instead of building again.
        pnl_DetailFields = new JPanel();
        pnl_DetailFields.setName("pnl_DetailFields");
        pnl_DetailFields.setLayout(new GridBagLayout());
        GridBagConstraints gbc_lbl_ProjectCode = new GridBagConstraints();
        gbc_lbl_ProjectCode.gridx = 0;
        gbc_lbl_ProjectCode.gridy = 0;
        // Every element here has weightx 1, so spare width is shared equally among the four
        // columns.
        gbc_lbl_ProjectCode.weightx = 1D;
        gbc_lbl_ProjectCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_ProjectCode.anchor = GridBagConstraints.LINE_END;
        // Each element gets a 3-pixel margin on every side; the margins apply between cells as
        // well as at the panel edge.
        gbc_lbl_ProjectCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_lbl_ProjectCode(), gbc_lbl_ProjectCode);
        GridBagConstraints gbc_combo_ProjectCode = new GridBagConstraints();
        gbc_combo_ProjectCode.gridx = 1;
        gbc_combo_ProjectCode.gridy = 0;
        gbc_combo_ProjectCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_combo_ProjectCode.weightx = 1D;
        gbc_combo_ProjectCode.anchor = GridBagConstraints.LINE_START;
        gbc_combo_ProjectCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_combo_ProjectCode(), gbc_combo_ProjectCode);
        GridBagConstraints gbc_lbl_LanguageCode = new GridBagConstraints();
        gbc_lbl_LanguageCode.gridx = 2;
        gbc_lbl_LanguageCode.gridy = 0;
        gbc_lbl_LanguageCode.weightx = 1D;
        gbc_lbl_LanguageCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_LanguageCode.anchor = GridBagConstraints.LINE_END;
        gbc_lbl_LanguageCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_lbl_LanguageCode(), gbc_lbl_LanguageCode);
        GridBagConstraints gbc_combo_LanguageCode = new GridBagConstraints();
        gbc_combo_LanguageCode.gridx = 3;
        gbc_combo_LanguageCode.gridy = 0;
        gbc_combo_LanguageCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_combo_LanguageCode.weightx = 1D;
        gbc_combo_LanguageCode.anchor = GridBagConstraints.LINE_START;
        gbc_combo_LanguageCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_combo_LanguageCode(), gbc_combo_LanguageCode);
        GridBagConstraints gbc_lbl_ButtonName = new GridBagConstraints();
        gbc_lbl_ButtonName.gridx = 0;
        gbc_lbl_ButtonName.gridy = 1;
        gbc_lbl_ButtonName.weightx = 1D;
        gbc_lbl_ButtonName.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_ButtonName.anchor = GridBagConstraints.LINE_END;
        gbc_lbl_ButtonName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_lbl_ButtonName(), gbc_lbl_ButtonName);
        GridBagConstraints gbc_txt_ButtonName = new GridBagConstraints();
        gbc_txt_ButtonName.gridx = 1;
        gbc_txt_ButtonName.gridy = 1;
        gbc_txt_ButtonName.fill = GridBagConstraints.HORIZONTAL;
        gbc_txt_ButtonName.weightx = 1D;
        gbc_txt_ButtonName.anchor = GridBagConstraints.LINE_START;
        gbc_txt_ButtonName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_txt_ButtonName(), gbc_txt_ButtonName);
        GridBagConstraints gbc_lbl_InternalKeyCode = new GridBagConstraints();
        gbc_lbl_InternalKeyCode.gridx = 2;
        gbc_lbl_InternalKeyCode.gridy = 1;
        gbc_lbl_InternalKeyCode.weightx = 1D;
        gbc_lbl_InternalKeyCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_InternalKeyCode.anchor = GridBagConstraints.LINE_END;
        gbc_lbl_InternalKeyCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_lbl_InternalKeyCode(), gbc_lbl_InternalKeyCode);
        GridBagConstraints gbc_combo_InternalKeyCode = new GridBagConstraints();
        gbc_combo_InternalKeyCode.gridx = 3;
        gbc_combo_InternalKeyCode.gridy = 1;
        gbc_combo_InternalKeyCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_combo_InternalKeyCode.weightx = 1D;
        gbc_combo_InternalKeyCode.anchor = GridBagConstraints.LINE_START;
        gbc_combo_InternalKeyCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_combo_InternalKeyCode(), gbc_combo_InternalKeyCode);
        GridBagConstraints gbc_lbl_DisplayedKeyCode = new GridBagConstraints();
        gbc_lbl_DisplayedKeyCode.gridx = 0;
        gbc_lbl_DisplayedKeyCode.gridy = 2;
        gbc_lbl_DisplayedKeyCode.weightx = 1D;
        // Gridwidth 3 covers columns 0 to 2, so the displayed key code field starts in column 3
        // and lines up with the combos above it.
        gbc_lbl_DisplayedKeyCode.gridwidth = 3;
        gbc_lbl_DisplayedKeyCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_DisplayedKeyCode.anchor = GridBagConstraints.LINE_END;
        gbc_lbl_DisplayedKeyCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_lbl_DisplayedKeyCode(), gbc_lbl_DisplayedKeyCode);
        GridBagConstraints gbc_txt_DisplayedKeyCode = new GridBagConstraints();
        gbc_txt_DisplayedKeyCode.gridx = 3;
        gbc_txt_DisplayedKeyCode.gridy = 2;
        gbc_txt_DisplayedKeyCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_txt_DisplayedKeyCode.weightx = 1D;
        gbc_txt_DisplayedKeyCode.anchor = GridBagConstraints.LINE_START;
        gbc_txt_DisplayedKeyCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_txt_DisplayedKeyCode(), gbc_txt_DisplayedKeyCode);
        GridBagConstraints gbc_lbl_IconGraphicFileName = new GridBagConstraints();
        gbc_lbl_IconGraphicFileName.gridx = 0;
        gbc_lbl_IconGraphicFileName.gridy = 3;
        gbc_lbl_IconGraphicFileName.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_IconGraphicFileName.weightx = 1D;
        gbc_lbl_IconGraphicFileName.gridwidth = 3;
        gbc_lbl_IconGraphicFileName.anchor = GridBagConstraints.LINE_END;
        gbc_lbl_IconGraphicFileName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_lbl_IconGraphicFileName(), gbc_lbl_IconGraphicFileName);
        GridBagConstraints gbc_txt_IconGraphicFileName = new GridBagConstraints();
        gbc_txt_IconGraphicFileName.gridx = 0;
        // The icon text field is put in row 4, under its label in row 3, and spans the same three
        // columns.
        gbc_txt_IconGraphicFileName.gridy = 4;
        gbc_txt_IconGraphicFileName.fill = GridBagConstraints.HORIZONTAL;
        gbc_txt_IconGraphicFileName.weightx = 1D;
        gbc_txt_IconGraphicFileName.gridwidth = 3;
        gbc_txt_IconGraphicFileName.anchor = GridBagConstraints.LINE_START;
        gbc_txt_IconGraphicFileName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_txt_IconGraphicFileName(), gbc_txt_IconGraphicFileName);
        GridBagConstraints gbc_btn_IconGraphicFileName = new GridBagConstraints();
        gbc_btn_IconGraphicFileName.gridx = 3;
        gbc_btn_IconGraphicFileName.gridy = 3;
        // Fill BOTH with gridheight 2 lets the button fill column 3 across rows 3 and 4, matching
        // the height of the label and text field to its left.
        gbc_btn_IconGraphicFileName.fill = GridBagConstraints.BOTH;
        gbc_btn_IconGraphicFileName.weightx = 1D;
        gbc_btn_IconGraphicFileName.gridheight = 2;
        gbc_btn_IconGraphicFileName.anchor = GridBagConstraints.LINE_START;
        gbc_btn_IconGraphicFileName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_btn_IconGraphicFileNameSelection(), gbc_btn_IconGraphicFileName);
        GridBagConstraints gbc_lbl_WarningIconGraphicFileName = new GridBagConstraints();
        gbc_lbl_WarningIconGraphicFileName.gridx = 0;
        gbc_lbl_WarningIconGraphicFileName.gridy = 5;
        gbc_lbl_WarningIconGraphicFileName.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_WarningIconGraphicFileName.weightx = 1D;
        gbc_lbl_WarningIconGraphicFileName.gridwidth = 3;
        gbc_lbl_WarningIconGraphicFileName.anchor = GridBagConstraints.LINE_END;
        gbc_lbl_WarningIconGraphicFileName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_lbl_WarningIconGraphicFileName(), gbc_lbl_WarningIconGraphicFileName);
        GridBagConstraints gbc_txt_WarningIconGraphicFileName = new GridBagConstraints();
        gbc_txt_WarningIconGraphicFileName.gridx = 0;
        gbc_txt_WarningIconGraphicFileName.gridy = 6;
        gbc_txt_WarningIconGraphicFileName.fill = GridBagConstraints.HORIZONTAL;
        gbc_txt_WarningIconGraphicFileName.weightx = 1D;
        gbc_txt_WarningIconGraphicFileName.gridwidth = 3;
        gbc_txt_WarningIconGraphicFileName.anchor = GridBagConstraints.LINE_START;
        gbc_txt_WarningIconGraphicFileName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_txt_WarningIconGraphicFileName(), gbc_txt_WarningIconGraphicFileName);
        GridBagConstraints gbc_btn_WarningIconGraphicFileName = new GridBagConstraints();
        gbc_btn_WarningIconGraphicFileName.gridx = 3;
        // The warning icon button takes rows 5 and 6 in column 3, repeating the icon block layout
        // one block lower.
        gbc_btn_WarningIconGraphicFileName.gridy = 5;
        gbc_btn_WarningIconGraphicFileName.fill = GridBagConstraints.BOTH;
        gbc_btn_WarningIconGraphicFileName.weightx = 1D;
        gbc_btn_WarningIconGraphicFileName.gridheight = 2;
        gbc_btn_WarningIconGraphicFileName.anchor = GridBagConstraints.LINE_START;
        gbc_btn_WarningIconGraphicFileName.insets = new Insets(3, 3, 3, 3);
        get_pnl_DetailFields().add(get_btn_WarningIconGraphicFileNameSelection(), gbc_btn_WarningIconGraphicFileName);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building pnl_DetailFields"
            + " in class JS_ProjAssist_LanguageDependantFunctionKeyCommon.");
        Exc.printStackTrace();
      }
    }
    return pnl_DetailFields;
  }
  /**
   * Public override that first lets the base class build the list panel and then adds a filter row
   * at gridy 0 with the project and language combos.
   */
  public JPanel get_pnl_ListFields()
  {
    if (pnl_ListFields == null)
    {
      try
      {
        // The inner get_pnl_ListFields calls below return immediately only if this base call has
        // assigned pnl_ListFields; otherwise they would re-enter this method.
        super.get_pnl_ListFields();
        GridBagConstraints gbc_lbl_SelectProjectCode = new GridBagConstraints();
        gbc_lbl_SelectProjectCode.gridx = 0;
        gbc_lbl_SelectProjectCode.gridy = 0;
        gbc_lbl_SelectProjectCode.weightx = 1D;
        gbc_lbl_SelectProjectCode.fill = GridBagConstraints.HORIZONTAL;
        // The filter labels get no insets, unlike the combos beside them, which have a 3-pixel
        // margin.
        gbc_lbl_SelectProjectCode.anchor = GridBagConstraints.LINE_END;
        get_pnl_ListFields().add(get_lbl_SelectProjectCode(), gbc_lbl_SelectProjectCode);
        GridBagConstraints gbc_combo_SelectProjectCode = new GridBagConstraints();
        gbc_combo_SelectProjectCode.gridx = 1;
        gbc_combo_SelectProjectCode.gridy = 0;
        gbc_combo_SelectProjectCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_combo_SelectProjectCode.weightx = 1D;
        gbc_combo_SelectProjectCode.anchor = GridBagConstraints.LINE_START;
        gbc_combo_SelectProjectCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_ListFields().add(get_combo_SelectProjectCode(), gbc_combo_SelectProjectCode);
        GridBagConstraints gbc_lbl_SelectLanguageCode = new GridBagConstraints();
        gbc_lbl_SelectLanguageCode.gridx = 2;
        gbc_lbl_SelectLanguageCode.gridy = 0;
        gbc_lbl_SelectLanguageCode.weightx = 1D;
        gbc_lbl_SelectLanguageCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_lbl_SelectLanguageCode.anchor = GridBagConstraints.LINE_END;
        get_pnl_ListFields().add(get_lbl_SelectLanguageCode(), gbc_lbl_SelectLanguageCode);
        GridBagConstraints gbc_combo_SelectLanguageCode = new GridBagConstraints();
        gbc_combo_SelectLanguageCode.gridx = 3;
        gbc_combo_SelectLanguageCode.gridy = 0;
        gbc_combo_SelectLanguageCode.fill = GridBagConstraints.HORIZONTAL;
        gbc_combo_SelectLanguageCode.weightx = 1D;
        gbc_combo_SelectLanguageCode.anchor = GridBagConstraints.LINE_START;
        gbc_combo_SelectLanguageCode.insets = new Insets(3, 3, 3, 3);
        get_pnl_ListFields().add(get_combo_SelectLanguageCode(), gbc_combo_SelectLanguageCode);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building pnl_ListFields");
        Exc.printStackTrace();
      }
    }
    return pnl_ListFields;
  }

  /**
   * Switching to DO_NOTHING_ON_CLOSE stops Swing from hiding or disposing the window by itself, so
   * closing is decided only by the lines below.
   */
  public void windowClosing(WindowEvent e)
  {
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // If the action handler's check returns true, the base class closes the window; otherwise the
    // window is shown again and stays open.
    if (JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.checkForUnstoredChanges(this))
    {
      super.windowClosing(e);
    }
    else
    {
      setVisible(true);
    }
  }
  /**
   * All item events are passed on unchanged to the document listener created in
   * initialize_after_frame.
   */
  public void itemStateChanged(ItemEvent e)
  {
    structJS_ProjAssist_LanguageDependantFunctionKeyCommon__DocumentListener.itemStateChanged(e);
  }
  @Override
  public void columnMarginChanged(ChangeEvent e)
  {
    // Holding the lock on this frame makes the flag check and the base call one step with respect
    // to other code that synchronizes on the frame.
    synchronized (this)
    {
      // When the inherited inhibit flag is set, column margin changes are ignored and the base
      // handler is not called.
      if (bolInhibitColumnMarginChangeStore == true)
      {
        return;  // if Inhibit is true, simply return and do nothing
      }
      super.columnMarginChanged(e);  //  If Inhibit is false, call the parent handler
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The base class handles the event first, then the action handler sees the same event;
    // changing this order changes which handler acts first on shared buttons.
    super.actionPerformed(e);
    JS_ProjAssist_LanguageDependantFunctionKeyCommon__ActionHandler.handleEvent(this, e);
  }
}
