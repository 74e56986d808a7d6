/*
 * Runs a slide show for the project and language taken from the command-center parameters. The
 * left column shows the headline, image, description and residual display time, and a strip on the
 * right holds the Play and Pause buttons. Construction follows three stages: business objects,
 * then frame, then texts, borders and registration. It ends by handing the frame to
 * JS_ProjAssist_SlidePreview__ActionHandler. Two companion thread objects share the volatile slide
 * index and pause flag with the frame. Closing always stops the show before the frame closes.
 */
package belrovio.client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.sound.sampled.Clip;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_ImagePane;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_Slide_BOC;
import belrovio.boc.JS_ProjAssist_Slide_BOC_Set;

/**
 * Slide show of the project and language given as command-center parameters 1 and 2: the slide on
 * show on the left, beside it the strip pnl_DetailButtons with thumbnails around the control buttons.
 */
public class JS_ProjAssist_SlidePreview extends JSBS_TaskFrame
{
  /**
   * Command center passed to the constructor; it supplies the parameters and registers the frame
   * as a task.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  protected JS_ProjAssist_Slide_BOC_Set structJS_ProjAssist_Slide_BOC_Set;
  // Only for shrinkImage.
  protected JS_ProjAssist_Slide_BOC structJS_ProjAssist_Slide_BOC_View;
  // Read by the two threads; the current slide is the one before.
  protected volatile int intNextSlide_VectorIndex = 0;
  /**
   * Starts false, so a show is not paused when it begins.
   */
  protected volatile boolean bol_Paused = false;
  /**
   * Both thread fields stay null until assigned.
   */
  protected JS_ProjAssist_SlidePreview__Thread_Index structThread_Index;
  protected JS_ProjAssist_SlidePreview__Thread_DisplayTime structThread_DisplayTime;
  // The sounds of the slide on show.
  protected Clip[] arrayClip_Playing = new Clip[0];

  public JS_ProjAssist_SlidePreview(JS_ProjAssist_CommandCenter parmCC)
  {
    // The same three-stage construction as the definition frame, with the same three parameter
    // texts passed on.
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    frmCC = parmCC;
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  private void initialize_before_frame()
  {
    // Both objects exist before the frame is built.
    structJS_ProjAssist_Slide_BOC_Set = new JS_ProjAssist_Slide_BOC_Set(frmCC, this);
    structJS_ProjAssist_Slide_BOC_View = new JS_ProjAssist_Slide_BOC(frmCC, this);
  }
  private void initialize_frame()
  {
    setVisible(true);
    setSize(800, 600);
    setContentPane(get_pnl_Main());
    setFramePosition();
  }
  private void initialize_after_frame()
  {
    JSBS_GUIServices.processLanguageDependantElements(this);
    arrayJPanelBordersToBeColored = new JPanel[1];
    arrayJPanelBordersToBeColored[0] = get_pnl_Main();
    JSBS_GUIServices.processBorders(this);
    // The info text joins the two parameters with " / "; project "P1" and language "EN" give "P1 /
    // EN".
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "SP", strCCParameter1 + " / " + strCCParameter2);
    // Runs last, so the handler finds every component in place.
    JS_ProjAssist_SlidePreview__ActionHandler.processAfterConstruction(this);
  }

  private JLabel lbl_SlideHeadline = null;
  protected JLabel get_lbl_SlideHeadline()
  {
    if (lbl_SlideHeadline == null)
    {
      lbl_SlideHeadline = new JLabel();
      lbl_SlideHeadline.setName("lbl_SlideHeadline");
    }
    return lbl_SlideHeadline;
  }

  private JSBS_ImagePane img_Slide = null;
  protected JSBS_ImagePane get_img_Slide()
  {
    if (img_Slide == null)
    {
      img_Slide = new JSBS_ImagePane();
      img_Slide.setName("img_Slide");
    }
    return img_Slide;
  }

  private JTextArea txt_SlideDescription = null;
  protected JTextArea get_txt_SlideDescription()
  {
    if (txt_SlideDescription == null)
    {
      // Four rows and 0 columns, so the layout alone sets the width; read-only, with wrapping at
      // word boundaries.
      txt_SlideDescription = new JTextArea(4, 0);
      txt_SlideDescription.setName("txt_SlideDescription");
      txt_SlideDescription.setEditable(false);
      txt_SlideDescription.setLineWrap(true);
      txt_SlideDescription.setWrapStyleWord(true);
    }
    return txt_SlideDescription;
  }

  private JScrollPane pnl_SlideDescription = null;
  protected JScrollPane get_pnl_SlideDescription()
  {
    if (pnl_SlideDescription == null)
    {
      pnl_SlideDescription = new JScrollPane(get_txt_SlideDescription());
      pnl_SlideDescription.setName("pnl_SlideDescription");
    }
    return pnl_SlideDescription;
  }

  private JLabel lbl_ResidualDisplayTime = null;
  protected JLabel get_lbl_ResidualDisplayTime()
  {
    if (lbl_ResidualDisplayTime == null)
    {
      // A single space gives the label a text height, so its row does not collapse before a time
      // is shown.
      lbl_ResidualDisplayTime = new JLabel(" ");
      lbl_ResidualDisplayTime.setName("lbl_ResidualDisplayTime");
    }
    return lbl_ResidualDisplayTime;
  }

  private JButton btn_Play = null;
  protected JButton get_btn_Play()
  {
    if (btn_Play == null)
    {
      btn_Play = new JButton();
      btn_Play.setName("btn_Play");
      btn_Play.addActionListener(this);
      // The action command lets the handler tell Play apart from Pause.
      btn_Play.setActionCommand("btn_Play");
    }
    return btn_Play;
  }

  private JToggleButton tbtn_Pause = null;
  protected JToggleButton get_tbtn_Pause()
  {
    if (tbtn_Pause == null)
    {
      // A toggle button, so Pause stays pressed until it is clicked again.
      tbtn_Pause = new JToggleButton();
      tbtn_Pause.setName("tbtn_Pause");
      tbtn_Pause.addActionListener(this);
      tbtn_Pause.setActionCommand("tbtn_Pause");
    }
    return tbtn_Pause;
  }

  private JPanel pnl_ControlButtons = null;
  protected JPanel get_pnl_ControlButtons()
  {
    if (pnl_ControlButtons == null)
    {
      pnl_ControlButtons = new JPanel(new GridBagLayout());
      pnl_ControlButtons.setName("pnl_ControlButtons");
      GridBagConstraints gbc_Constraint = new GridBagConstraints();
      gbc_Constraint.gridx = 0;
      // gridy stays RELATIVE, so each add goes into the next row; horizontal fill makes both
      // buttons as wide as the wider one.
      gbc_Constraint.fill = GridBagConstraints.HORIZONTAL;
      gbc_Constraint.insets = new Insets(3, 3, 3, 3);
      pnl_ControlButtons.add(get_btn_Play(), gbc_Constraint);
      pnl_ControlButtons.add(get_tbtn_Pause(), gbc_Constraint);
    }
    return pnl_ControlButtons;
  }

  // Thread_Index fills it with thumbnails around the control buttons; until then it holds these alone.
  private JPanel pnl_DetailButtons = null;
  protected JPanel get_pnl_DetailButtons()
  {
    if (pnl_DetailButtons == null)
    {
      pnl_DetailButtons = new JPanel(new GridBagLayout());
      pnl_DetailButtons.setName("pnl_DetailButtons");
      // Added with default constraints, so the control buttons sit centered until the strip is
      // filled.
      pnl_DetailButtons.add(get_pnl_ControlButtons());
    }
    return pnl_DetailButtons;
  }

  // A new panel on every call: the headline label above a button sized for the thumbnail, so that
  // Thread_Index can shrink the image to the button before the panel is laid out.
  protected JPanel get_pnl_Thumbnail(int parmPanelHeight)
  {
    JPanel pnl_Thumbnail = new JPanel(new BorderLayout());
    pnl_Thumbnail.setName("pnl_Thumbnail");
    JLabel lbl_Thumbnail = new JLabel();
    lbl_Thumbnail.setName("lbl_Thumbnail");
    pnl_Thumbnail.add(lbl_Thumbnail, BorderLayout.NORTH);
    JButton btn_Thumbnail = new JButton();
    btn_Thumbnail.setName("btn_Thumbnail");
    // No action command is set, so the event carries the button's text, such as the offset written
    // over the image.
    btn_Thumbnail.addActionListener(this);
    // The offset ("+1") is written over the image.
    btn_Thumbnail.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
    // A panel height of 110 gives a 120 by 90 button; the floor of 10 turns a height of 25 into a
    // 13 by 10 button, because 10 * 4 / 3 is rounded down.
    int intButtonHeight = Math.max(parmPanelHeight - 20, 10);
    Dimension dimButton = new Dimension(intButtonHeight * 4 / 3, intButtonHeight);
    // setSize besides setPreferredSize makes the size readable before any layout has run.
    btn_Thumbnail.setSize(dimButton);
    btn_Thumbnail.setPreferredSize(dimButton);
    pnl_Thumbnail.add(btn_Thumbnail, BorderLayout.CENTER);
    pnl_Thumbnail.setPreferredSize(new Dimension(dimButton.width, parmPanelHeight));
    return pnl_Thumbnail;
  }

  // The slide on the left, growing with the frame; the strip of buttons over the full height on the right.
  @Override
  protected JPanel get_pnl_Maintain()
  {
    if (pnl_Maintain == null)
    {
      pnl_Maintain = new JPanel(new GridBagLayout());
      pnl_Maintain.setName("pnl_Maintain");
      // The row weights 0, 3, 1 and 0 split extra height 3:1 between image and description; 200
      // spare pixels give 150 and 50.
      addToSlideColumn(get_lbl_SlideHeadline(), 0, 0D);
      addToSlideColumn(get_img_Slide(), 1, 3D);
      addToSlideColumn(get_pnl_SlideDescription(), 2, 1D);
      addToSlideColumn(get_lbl_ResidualDisplayTime(), 3, 0D);
      GridBagConstraints gbc_Constraint = new GridBagConstraints();
      gbc_Constraint.gridx = 1;
      gbc_Constraint.gridy = 0;
      gbc_Constraint.gridheight = 4;
      gbc_Constraint.fill = GridBagConstraints.VERTICAL;
      gbc_Constraint.weighty = 1D;
      // weightx stays 0, so the strip keeps its preferred width while the slide column takes all
      // extra width.
      pnl_Maintain.add(get_pnl_DetailButtons(), gbc_Constraint);
    }
    return pnl_Maintain;
  }
  /**
   * Adds to pnl_Maintain directly, so it works only after that panel has been created.
   */
  private void addToSlideColumn(java.awt.Component parmComponent, int parmY, double parmWeightY)
  {
    GridBagConstraints gbc_Constraint = new GridBagConstraints();
    gbc_Constraint.gridx = 0;
    gbc_Constraint.gridy = parmY;
    gbc_Constraint.fill = GridBagConstraints.BOTH;
    gbc_Constraint.weightx = 1D;
    gbc_Constraint.weighty = parmWeightY;
    gbc_Constraint.insets = new Insets(3, 3, 3, 3);
    pnl_Maintain.add(parmComponent, gbc_Constraint);
  }

  public void windowClosing(WindowEvent e)
  {
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // stopShow runs before the superclass close; unlike the definition frame, nothing here keeps
    // the frame open.
    JS_ProjAssist_SlidePreview__ActionHandler.stopShow(this);
    super.windowClosing(e);
  }

  public void actionPerformed(ActionEvent e)
  {
    // The superclass handles the event first; the action handler then gets every event as well.
    super.actionPerformed(e);
    JS_ProjAssist_SlidePreview__ActionHandler.handleEvent(this, e);
  }
}
