/*
 * Builds the project maintenance frame in three steps in fixed order. First it creates the read,
 * processed and set business objects, then it shows the frame with its content pane. Last it
 * registers mandatory fields, the document listener, border colouring and the command-center task
 * entry, then runs the action handler's post-construction step. Components are created by getters
 * that build each one on the first call and return it afterwards, and two panel getters arrange
 * them in GridBag grids. Item, action and column-margin events are forwarded, and closing waits on
 * the unstored-changes check.
 */
package belrovio.client;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_Project_BOC;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;

/**
 * Task frame for maintaining projects, keyed by project code and language code. The list shows
 * all projects; the detail panel edits one, with the slide settings on the tab pnl_Slide.
 */
public class JS_ProjAssist_Project extends JSBS_TaskFrame
{
  /**
   * Command center that opened this frame; it supplies the start parameters and the task
   * registration, and is passed to every business object.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  /**
   * Built in initialize_after_frame; itemStateChanged dereferences it, so item events are only
   * handled after that step.
   */
  protected JS_ProjAssist_Project__DocumentListener structJS_ProjAssist_Project__DocumentListener;
  // Read holds the record as read or stored, Processed the values being edited.
  protected JS_ProjAssist_Project_BOC structJS_ProjAssist_Project_BOC_Read,
                                      structJS_ProjAssist_Project_BOC_Processed;
  /**
   * Holds the projects for the selection list; created together with the two single records.
   */
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;

  /**
   * Field initializers run after the JSBS_TaskFrame constructor returns and before
   * initialize_frame, so both groups exist by the time the radio-button getters add their buttons.
   */
  private ButtonGroup bgrp_ShrinkImageAtImport = new ButtonGroup();
  private ButtonGroup bgrp_GenerateIndexPage = new ButtonGroup();

  public JS_ProjAssist_Project(JS_ProjAssist_CommandCenter parmCC)
  {
    // Passes the command center and the current texts of its three parameter fields to the base
    // frame.
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    frmCC = parmCC;
    // The third step attaches listeners to the content pane that the second step sets, so the
    // steps cannot be swapped.
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  private void initialize_before_frame()
  {
    structJS_ProjAssist_Project_BOC_Read = new JS_ProjAssist_Project_BOC(frmCC, this);
    structJS_ProjAssist_Project_BOC_Processed = new JS_ProjAssist_Project_BOC(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
  }
  private void initialize_frame()
  {
    setVisible(true);
    setSize(800, 600);
    setContentPane(get_pnl_Main());
    setFramePosition();
    // The frame itself receives mouse events from the selection list table.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  private void initialize_after_frame()
  {
    // Language-dependant texts are applied to the built components first; the rest of this method
    // only registers rules, listeners and the task.
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Mandatory elements must be known before the document listener is built: its constructor
    // calls checkMandatory.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_ProjectCode());
    // Only project code and language code are mandatory; the directory, size and radio fields are
    // not registered.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_LanguageCode());
    structJS_ProjAssist_Project__DocumentListener = new JS_ProjAssist_Project__DocumentListener(this);
    // The document listener is attached starting from the content pane set in initialize_frame.
    addListeners(getContentPane(), structJS_ProjAssist_Project__DocumentListener);
    // Only the main panel gets a coloured border; processBorders reads this array, so it is filled
    // first.
    arrayJPanelBordersToBeColored = new JPanel[1];
    arrayJPanelBordersToBeColored[0] = get_pnl_Main();
    JSBS_GUIServices.processBorders(this);
    // Registers the frame with the command center under the code P; the returned ID is kept in
    // dblCC_TaskID.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "P", "");
    // The action handler's post-construction step runs last, when listener, rules and task ID are
    // all in place.
    JS_ProjAssist_Project__ActionHandler.processAfterConstruction(this);
  }

  private JLabel lbl_ProjectCode = null;
  protected JLabel get_lbl_ProjectCode()
  {
    // Built on the first call only. The label right-aligns its text toward the field beside it,
    // and its text starts equal to the element name.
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
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_ProjectCode;
  }

  private JTextField txt_ProjectCode = null;
  /**
   * Key field, mandatory through the entry rules; its text is left-aligned, unlike the number
   * fields on the slide tab.
   */
  protected JTextField get_txt_ProjectCode()
  {
    if (txt_ProjectCode == null)
    {
      try
      {
        txt_ProjectCode = new JTextField();
        txt_ProjectCode.setName("txt_ProjectCode");
        txt_ProjectCode.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_ProjectCode"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_ProjectCode;
  }

  private JLabel lbl_LanguageCode = null;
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
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_LanguageCode;
  }

  private JTextField txt_LanguageCode = null;
  /**
   * Second key field, also mandatory; built like txt_ProjectCode and placed in column 3 of row 0.
   */
  protected JTextField get_txt_LanguageCode()
  {
    if (txt_LanguageCode == null)
    {
      try
      {
        txt_LanguageCode = new JTextField();
        txt_LanguageCode.setName("txt_LanguageCode");
        txt_LanguageCode.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_LanguageCode"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_LanguageCode;
  }

  private JLabel lbl_MainTargetDirectory = null;
  protected JLabel get_lbl_MainTargetDirectory()
  {
    if (lbl_MainTargetDirectory == null)
    {
      try
      {
        lbl_MainTargetDirectory = new JLabel();
        lbl_MainTargetDirectory.setName("lbl_MainTargetDirectory");
        lbl_MainTargetDirectory.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_MainTargetDirectory.setText("lbl_MainTargetDirectory");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_MainTargetDirectory"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_MainTargetDirectory;
  }

  private JTextField txt_MainTargetDirectory = null;
  /**
   * Not mandatory; its selection button sits next to it in column 3 of pnl_DetailFields.
   */
  protected JTextField get_txt_MainTargetDirectory()
  {
    if (txt_MainTargetDirectory == null)
    {
      try
      {
        txt_MainTargetDirectory = new JTextField();
        txt_MainTargetDirectory.setName("txt_MainTargetDirectory");
        txt_MainTargetDirectory.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_MainTargetDirectory"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_MainTargetDirectory;
  }

  private JButton btn_MainTargetDirectorySelection = null;
  /**
   * The frame is its action listener, and the action command equals the component name, so
   * actionPerformed forwards the string btn_MainTargetDirectorySelection to the action handler.
   */
  protected JButton get_btn_MainTargetDirectorySelection()
  {
    if (btn_MainTargetDirectorySelection == null)
    {
      try
      {
        btn_MainTargetDirectorySelection = new JButton();
        btn_MainTargetDirectorySelection.setName("btn_MainTargetDirectorySelection");
        btn_MainTargetDirectorySelection.addActionListener(this);
        btn_MainTargetDirectorySelection.setActionCommand("btn_MainTargetDirectorySelection");
        btn_MainTargetDirectorySelection.setText("btn_MainTargetDirectorySelection");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building btn_MainTargetDirectorySelection"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return btn_MainTargetDirectorySelection;
  }

  private JLabel lbl_FinalMaximumWidth = null;
  protected JLabel get_lbl_FinalMaximumWidth()
  {
    if (lbl_FinalMaximumWidth == null)
    {
      try
      {
        lbl_FinalMaximumWidth = new JLabel();
        lbl_FinalMaximumWidth.setName("lbl_FinalMaximumWidth");
        lbl_FinalMaximumWidth.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_FinalMaximumWidth.setText("lbl_FinalMaximumWidth");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_FinalMaximumWidth"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_FinalMaximumWidth;
  }

  private JTextField txt_FinalMaximumWidth = null;
  /**
   * Numeric size fields are right-aligned; the other three width and height fields are built the
   * same way.
   */
  protected JTextField get_txt_FinalMaximumWidth()
  {
    if (txt_FinalMaximumWidth == null)
    {
      try
      {
        txt_FinalMaximumWidth = new JTextField();
        txt_FinalMaximumWidth.setName("txt_FinalMaximumWidth");
        txt_FinalMaximumWidth.setHorizontalAlignment(SwingConstants.TRAILING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_FinalMaximumWidth"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_FinalMaximumWidth;
  }

  private JLabel lbl_FinalMaximumHeight = null;
  protected JLabel get_lbl_FinalMaximumHeight()
  {
    if (lbl_FinalMaximumHeight == null)
    {
      try
      {
        lbl_FinalMaximumHeight = new JLabel();
        lbl_FinalMaximumHeight.setName("lbl_FinalMaximumHeight");
        lbl_FinalMaximumHeight.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_FinalMaximumHeight.setText("lbl_FinalMaximumHeight");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_FinalMaximumHeight"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_FinalMaximumHeight;
  }

  private JTextField txt_FinalMaximumHeight = null;
  /**
   * Right-aligned like txt_FinalMaximumWidth; shares row 0 of the slide tab with it, in column 3.
   */
  protected JTextField get_txt_FinalMaximumHeight()
  {
    if (txt_FinalMaximumHeight == null)
    {
      try
      {
        txt_FinalMaximumHeight = new JTextField();
        txt_FinalMaximumHeight.setName("txt_FinalMaximumHeight");
        txt_FinalMaximumHeight.setHorizontalAlignment(SwingConstants.TRAILING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_FinalMaximumHeight"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_FinalMaximumHeight;
  }

  private JLabel lbl_ThumbnailMaximumWidth = null;
  protected JLabel get_lbl_ThumbnailMaximumWidth()
  {
    if (lbl_ThumbnailMaximumWidth == null)
    {
      try
      {
        lbl_ThumbnailMaximumWidth = new JLabel();
        lbl_ThumbnailMaximumWidth.setName("lbl_ThumbnailMaximumWidth");
        lbl_ThumbnailMaximumWidth.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ThumbnailMaximumWidth.setText("lbl_ThumbnailMaximumWidth");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_ThumbnailMaximumWidth"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_ThumbnailMaximumWidth;
  }

  private JTextField txt_ThumbnailMaximumWidth = null;
  /**
   * Right-aligned thumbnail width, placed in column 1 of row 1 on the slide tab.
   */
  protected JTextField get_txt_ThumbnailMaximumWidth()
  {
    if (txt_ThumbnailMaximumWidth == null)
    {
      try
      {
        txt_ThumbnailMaximumWidth = new JTextField();
        txt_ThumbnailMaximumWidth.setName("txt_ThumbnailMaximumWidth");
        txt_ThumbnailMaximumWidth.setHorizontalAlignment(SwingConstants.TRAILING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_ThumbnailMaximumWidth"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_ThumbnailMaximumWidth;
  }

  private JLabel lbl_ThumbnailMaximumHeight = null;
  protected JLabel get_lbl_ThumbnailMaximumHeight()
  {
    if (lbl_ThumbnailMaximumHeight == null)
    {
      try
      {
        lbl_ThumbnailMaximumHeight = new JLabel();
        lbl_ThumbnailMaximumHeight.setName("lbl_ThumbnailMaximumHeight");
        lbl_ThumbnailMaximumHeight.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ThumbnailMaximumHeight.setText("lbl_ThumbnailMaximumHeight");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_ThumbnailMaximumHeight"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_ThumbnailMaximumHeight;
  }

  private JTextField txt_ThumbnailMaximumHeight = null;
  /**
   * Right-aligned thumbnail height, in column 3 of row 1 next to the thumbnail width.
   */
  protected JTextField get_txt_ThumbnailMaximumHeight()
  {
    if (txt_ThumbnailMaximumHeight == null)
    {
      try
      {
        txt_ThumbnailMaximumHeight = new JTextField();
        txt_ThumbnailMaximumHeight.setName("txt_ThumbnailMaximumHeight");
        txt_ThumbnailMaximumHeight.setHorizontalAlignment(SwingConstants.TRAILING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_ThumbnailMaximumHeight"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_ThumbnailMaximumHeight;
  }

  private JLabel lbl_ShrinkImageAtImport = null;
  protected JLabel get_lbl_ShrinkImageAtImport()
  {
    if (lbl_ShrinkImageAtImport == null)
    {
      try
      {
        lbl_ShrinkImageAtImport = new JLabel();
        lbl_ShrinkImageAtImport.setName("lbl_ShrinkImageAtImport");
        lbl_ShrinkImageAtImport.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_ShrinkImageAtImport.setText("lbl_ShrinkImageAtImport");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_ShrinkImageAtImport"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_ShrinkImageAtImport;
  }

  private JRadioButton rbtn_ShrinkImageAtImport_Yes = null;
  /**
   * Joins bgrp_ShrinkImageAtImport, so selecting it deselects the No button; until one of them is
   * set, neither is selected.
   */
  protected JRadioButton get_rbtn_ShrinkImageAtImport_Yes()
  {
    if (rbtn_ShrinkImageAtImport_Yes == null)
    {
      try
      {
        rbtn_ShrinkImageAtImport_Yes = new JRadioButton();
        rbtn_ShrinkImageAtImport_Yes.setName("rbtn_ShrinkImageAtImport_Yes");
        rbtn_ShrinkImageAtImport_Yes.setText("rbtn_ShrinkImageAtImport_Yes");
        bgrp_ShrinkImageAtImport.add(rbtn_ShrinkImageAtImport_Yes);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building rbtn_ShrinkImageAtImport_Yes"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return rbtn_ShrinkImageAtImport_Yes;
  }

  private JRadioButton rbtn_ShrinkImageAtImport_No = null;
  /**
   * The No half of the shrink pair; it is placed by hand in column 2 of row 2, after the Yes
   * button in column 1.
   */
  protected JRadioButton get_rbtn_ShrinkImageAtImport_No()
  {
    if (rbtn_ShrinkImageAtImport_No == null)
    {
      try
      {
        rbtn_ShrinkImageAtImport_No = new JRadioButton();
        rbtn_ShrinkImageAtImport_No.setName("rbtn_ShrinkImageAtImport_No");
        rbtn_ShrinkImageAtImport_No.setText("rbtn_ShrinkImageAtImport_No");
        bgrp_ShrinkImageAtImport.add(rbtn_ShrinkImageAtImport_No);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building rbtn_ShrinkImageAtImport_No"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return rbtn_ShrinkImageAtImport_No;
  }

  private JLabel lbl_GenerateIndexPage = null;
  protected JLabel get_lbl_GenerateIndexPage()
  {
    if (lbl_GenerateIndexPage == null)
    {
      try
      {
        lbl_GenerateIndexPage = new JLabel();
        lbl_GenerateIndexPage.setName("lbl_GenerateIndexPage");
        lbl_GenerateIndexPage.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_GenerateIndexPage.setText("lbl_GenerateIndexPage");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_GenerateIndexPage"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_GenerateIndexPage;
  }

  private JRadioButton rbtn_GenerateIndexPage_Yes = null;
  /**
   * Yes and No of bgrp_GenerateIndexPage exclude each other, independently of the shrink pair.
   */
  protected JRadioButton get_rbtn_GenerateIndexPage_Yes()
  {
    if (rbtn_GenerateIndexPage_Yes == null)
    {
      try
      {
        rbtn_GenerateIndexPage_Yes = new JRadioButton();
        rbtn_GenerateIndexPage_Yes.setName("rbtn_GenerateIndexPage_Yes");
        rbtn_GenerateIndexPage_Yes.setText("rbtn_GenerateIndexPage_Yes");
        bgrp_GenerateIndexPage.add(rbtn_GenerateIndexPage_Yes);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building rbtn_GenerateIndexPage_Yes"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return rbtn_GenerateIndexPage_Yes;
  }

  private JRadioButton rbtn_GenerateIndexPage_No = null;
  protected JRadioButton get_rbtn_GenerateIndexPage_No()
  {
    if (rbtn_GenerateIndexPage_No == null)
    {
      try
      {
        rbtn_GenerateIndexPage_No = new JRadioButton();
        rbtn_GenerateIndexPage_No.setName("rbtn_GenerateIndexPage_No");
        rbtn_GenerateIndexPage_No.setText("rbtn_GenerateIndexPage_No");
        bgrp_GenerateIndexPage.add(rbtn_GenerateIndexPage_No);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building rbtn_GenerateIndexPage_No"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return rbtn_GenerateIndexPage_No;
  }

  private JLabel lbl_DistinctIndexDirectoryAndFileName = null;
  protected JLabel get_lbl_DistinctIndexDirectoryAndFileName()
  {
    if (lbl_DistinctIndexDirectoryAndFileName == null)
    {
      try
      {
        lbl_DistinctIndexDirectoryAndFileName = new JLabel();
        lbl_DistinctIndexDirectoryAndFileName.setName("lbl_DistinctIndexDirectoryAndFileName");
        lbl_DistinctIndexDirectoryAndFileName.setHorizontalAlignment(SwingConstants.TRAILING);
        lbl_DistinctIndexDirectoryAndFileName.setText("lbl_DistinctIndexDirectoryAndFileName");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building lbl_DistinctIndexDirectoryAndFileName"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return lbl_DistinctIndexDirectoryAndFileName;
  }

  private JTextField txt_DistinctIndexDirectoryAndFileName = null;
  /**
   * Left-aligned path field, two columns wide in row 4 of the slide tab.
   */
  protected JTextField get_txt_DistinctIndexDirectoryAndFileName()
  {
    if (txt_DistinctIndexDirectoryAndFileName == null)
    {
      try
      {
        txt_DistinctIndexDirectoryAndFileName = new JTextField();
        txt_DistinctIndexDirectoryAndFileName.setName("txt_DistinctIndexDirectoryAndFileName");
        txt_DistinctIndexDirectoryAndFileName.setHorizontalAlignment(SwingConstants.LEADING);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building txt_DistinctIndexDirectoryAndFileName"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return txt_DistinctIndexDirectoryAndFileName;
  }

  private JButton btn_DistinctIndexDirectoryAndFileNameSelection = null;
  /**
   * The action command equals the name, as with the main target directory button, and the frame
   * handles its clicks.
   */
  protected JButton get_btn_DistinctIndexDirectoryAndFileNameSelection()
  {
    if (btn_DistinctIndexDirectoryAndFileNameSelection == null)
    {
      try
      {
        btn_DistinctIndexDirectoryAndFileNameSelection = new JButton();
        btn_DistinctIndexDirectoryAndFileNameSelection.setName("btn_DistinctIndexDirectoryAndFileNameSelection");
        btn_DistinctIndexDirectoryAndFileNameSelection.addActionListener(this);
        btn_DistinctIndexDirectoryAndFileNameSelection.setActionCommand("btn_DistinctIndexDirectoryAndFileNameSelection");
        btn_DistinctIndexDirectoryAndFileNameSelection.setText("btn_DistinctIndexDirectoryAndFileNameSelection");
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building btn_DistinctIndexDirectoryAndFileNameSelection"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return btn_DistinctIndexDirectoryAndFileNameSelection;
  }

  private JTabbedPane tpne_Details = null;
  /**
   * The single tab is titled with the literal pnl_Slide, the same string as the panel's name.
   */
  protected JTabbedPane get_tpne_Details()
  {
    if (tpne_Details == null)
    {
      try
      {
        tpne_Details = new JTabbedPane();
        tpne_Details.setName("tpne_Details");
        tpne_Details.addTab("pnl_Slide", get_pnl_Slide());
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building tpne_Details"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return tpne_Details;
  }

  // Constraints used by both panels: 3 pixel insets, all columns share the width equally.
  private static GridBagConstraints gbc(int parmX, int parmY, int parmWidth, int parmFill, int parmAnchor)
  {
    // Each call returns a fresh constraints object, so raising weighty on one result leaves every
    // other cell untouched.
    GridBagConstraints locgbc = new GridBagConstraints();
    locgbc.gridx = parmX;
    locgbc.gridy = parmY;
    locgbc.gridwidth = parmWidth;
    locgbc.weightx = 1D;
    locgbc.fill = parmFill;
    locgbc.anchor = parmAnchor;
    locgbc.insets = new Insets(3, 3, 3, 3);
    // weighty stays 0 here; callers raise it only for the filler row and the tabbed pane, which
    // then take all extra height.
    return locgbc;
  }
  private static void addLabelAndField(JPanel parmPanel, int parmX, int parmY, int parmFieldWidth,
                                       Component parmLabel, Component parmField)
  {
    // The label sits at parmX, ending at the cell's line end, and the field starts at parmX + 1
    // spanning parmFieldWidth columns. For example, parmX 2 with width 1 puts the label in column
    // 2 and the field in column 3.
    parmPanel.add(parmLabel, gbc(parmX, parmY, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.LINE_END));
    parmPanel.add(parmField, gbc(parmX + 1, parmY, parmFieldWidth, GridBagConstraints.HORIZONTAL, GridBagConstraints.LINE_START));
  }

  // Rows 0 and 1: sizes; rows 2 and 3: the radio button pairs; row 4: the distinct index file.
  private JPanel pnl_Slide = null;
  protected JPanel get_pnl_Slide()
  {
    if (pnl_Slide == null)
    {
      try
      {
        pnl_Slide = new JPanel();
        pnl_Slide.setName("pnl_Slide");
        pnl_Slide.setLayout(new GridBagLayout());
        addLabelAndField(pnl_Slide, 0, 0, 1, get_lbl_FinalMaximumWidth(), get_txt_FinalMaximumWidth());
        addLabelAndField(pnl_Slide, 2, 0, 1, get_lbl_FinalMaximumHeight(), get_txt_FinalMaximumHeight());
        addLabelAndField(pnl_Slide, 0, 1, 1, get_lbl_ThumbnailMaximumWidth(), get_txt_ThumbnailMaximumWidth());
        addLabelAndField(pnl_Slide, 2, 1, 1, get_lbl_ThumbnailMaximumHeight(), get_txt_ThumbnailMaximumHeight());
        // The Yes button takes the field cell in column 1 and the No button is added by hand in
        // column 2, so each row reads label, Yes, No.
        addLabelAndField(pnl_Slide, 0, 2, 1, get_lbl_ShrinkImageAtImport(), get_rbtn_ShrinkImageAtImport_Yes());
        pnl_Slide.add(get_rbtn_ShrinkImageAtImport_No(),
            gbc(2, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.LINE_START));
        addLabelAndField(pnl_Slide, 0, 3, 1, get_lbl_GenerateIndexPage(), get_rbtn_GenerateIndexPage_Yes());
        pnl_Slide.add(get_rbtn_GenerateIndexPage_No(),
            gbc(2, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.LINE_START));
        // Width 2 makes the path field cover columns 1 and 2, leaving column 3 for its selection
        // button.
        addLabelAndField(pnl_Slide, 0, 4, 2, get_lbl_DistinctIndexDirectoryAndFileName(), get_txt_DistinctIndexDirectoryAndFileName());
        pnl_Slide.add(get_btn_DistinctIndexDirectoryAndFileNameSelection(),
            gbc(3, 4, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.LINE_START));
        // An empty filler row takes the remaining height, so the fields stay at the top of the tab.
        GridBagConstraints gbc_Filler = gbc(0, 5, 4, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        gbc_Filler.weighty = 1D;
        pnl_Slide.add(new JPanel(), gbc_Filler);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building pnl_Slide"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return pnl_Slide;
  }

  /**
   * Four columns: row 0 holds the two key fields, row 1 the target directory with its selection
   * button in column 3, row 2 the tabbed pane across all columns.
   */
  protected JPanel get_pnl_DetailFields()
  {
    if (pnl_DetailFields == null)
    {
      try
      {
        // Assigned first, so the nested get_pnl_DetailFields() calls below return this panel.
        pnl_DetailFields = new JPanel();
        pnl_DetailFields.setName("pnl_DetailFields");
        pnl_DetailFields.setLayout(new GridBagLayout());
        // Project code takes columns 0 and 1, language code columns 2 and 3.
        addLabelAndField(get_pnl_DetailFields(), 0, 0, 1, get_lbl_ProjectCode(), get_txt_ProjectCode());
        addLabelAndField(get_pnl_DetailFields(), 2, 0, 1, get_lbl_LanguageCode(), get_txt_LanguageCode());
        // Field width 2 covers columns 1 and 2, so the target directory lines up under both key
        // fields and leaves column 3 for its button.
        addLabelAndField(get_pnl_DetailFields(), 0, 1, 2, get_lbl_MainTargetDirectory(), get_txt_MainTargetDirectory());
        get_pnl_DetailFields().add(get_btn_MainTargetDirectorySelection(),
            gbc(3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.LINE_START));
        // The tabbed pane spans all four columns and, with weighty 1, takes the extra height of
        // the panel.
        GridBagConstraints gbc_tpne_Details = gbc(0, 2, 4, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        gbc_tpne_Details.weighty = 1D;
        get_pnl_DetailFields().add(get_tpne_Details(), gbc_tpne_Details);
      }
      catch (Throwable Exc)
      {
        System.out.println("Error while building pnl_DetailFields"
            + " in class JS_ProjAssist_Project.");
        Exc.printStackTrace();
      }
    }
    return pnl_DetailFields;
  }

  public void windowClosing(WindowEvent e)
  {
    // The frame closes only through super.windowClosing, after unstored changes were dealt with.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // When the check returns false, the frame is shown again and the close request ends here.
    if (JS_ProjAssist_Project__ActionHandler.checkForUnstoredChanges(this))
    {
      super.windowClosing(e);
    }
    else
    {
      setVisible(true);
    }
  }
  public void itemStateChanged(ItemEvent e)
  {
    // Item events go to the document listener, which exists only after initialize_after_frame.
    structJS_ProjAssist_Project__DocumentListener.itemStateChanged(e);
  }
  @Override
  public void columnMarginChanged(ChangeEvent e)
  {
    // The flag test and the base call run under the frame's lock; while
    // bolInhibitColumnMarginChangeStore is true, margin changes are not passed to the base frame.
    synchronized (this)
    {
      if (bolInhibitColumnMarginChangeStore == true)
      {
        return;  // if Inhibit is true, simply return and do nothing
      }
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The base frame handles the event first, then the action handler gets the same event.
    super.actionPerformed(e);
    JS_ProjAssist_Project__ActionHandler.handleEvent(this, e);
  }
}
