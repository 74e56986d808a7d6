/*
 * Builds and runs the form for maintaining one slide: list fields choose project and language, and
 * the detail fields below hold the slide's keys, texts, image and two sounds. The constructor
 * works in three stages. First it creates the business objects, then it builds and shows the
 * frame, and then it wires texts, mandatory fields, listeners and borders before handing the frame
 * to JS_ProjAssist_SlideDefinition__ActionHandler. Components come from lazy getters, so layout
 * code and event code always share one instance per field. Action events go to the superclass and
 * then to the action handler; item events go to the document listener, and closing waits on the
 * handler's check for unstored changes.
 */
package belrovio.client;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_ImagePane;
import js_base.frame.JSBS_TaskFrame;

import belrovio.boc.JS_ProjAssist_Project_BOC_Set;
import belrovio.boc.JS_ProjAssist_Slide_BOC;
import belrovio.boc.JS_ProjAssist_Slide_BOC_Set;

/**
 * Task frame for maintaining the slides of a project and language: display time, headline,
 * description, an own or referenced image, Sound1 and an own or referenced Sound2. The list above
 * shows the slides of the project and language chosen in the list fields.
 */
public class JS_ProjAssist_SlideDefinition extends JSBS_TaskFrame
{
  /**
   * Command center passed to the constructor; it supplies the parameter texts, is handed to every
   * business object and registers this frame as an open task.
   */
  protected JS_ProjAssist_CommandCenter frmCC;
  /**
   * Stays null until initialize_after_frame builds it; the pasted-image listener relies on it only
   * when a paste happens, which is after construction.
   */
  protected JS_ProjAssist_SlideDefinition__DocumentListener structJS_ProjAssist_SlideDefinition__DocumentListener;
  // Read holds the slide as read or stored, Processed the values being edited.
  protected JS_ProjAssist_Slide_BOC structJS_ProjAssist_Slide_BOC_Read, structJS_ProjAssist_Slide_BOC_Processed;
  /**
   * Three separate slide sets, each built with the same command center and frame.
   */
  protected JS_ProjAssist_Slide_BOC_Set structJS_ProjAssist_Slide_BOC_Set,
                                        structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages,
                                        structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2;
  protected JS_ProjAssist_Project_BOC_Set structJS_ProjAssist_Project_BOC_Set;

  protected String str_Selection_ProjectCode = "", str_Selection_LanguageCode = "";
  // Own image and sounds as last read or imported; they come back when the origin returns to "O".
  protected byte[] array_Image_Saved = new byte[0], array_Sound1_Saved = new byte[0], array_Sound2_Saved = new byte[0];
  protected String str_ImageOriginalFileName_Saved = "", str_Sound1OriginalFileName_Saved = "",
                   str_Sound2OriginalFileName_Saved = "";
  // The reference to select again after the reference combos were refilled; null: none.
  protected String str_ReferencedLanguage_Saved, str_ReferencedSound2Language_Saved;
  /**
   * Integer rather than int, so that null can stand for "no reference".
   */
  protected Integer int_ReferencedSequence_Saved, int_ReferencedSound2Sequence_Saved;
  // Keys of the last fill of the reference combos; an unchanged key skips the refill.
  protected String str_LastUsedProjectCode_forImageReference = "", str_LastUsedLanguageCode_forImageReference = "",
                   str_LastUsedProjectCode_forSound2Reference = "", str_LastUsedLanguageCode_forSound2Reference = "";
  /**
   * Sequence half of the keys above; 0 until a fill stores one.
   */
  protected int int_LastUsedSequence_forImageReference, int_LastUsedSequence_forSound2Reference;
  /**
   * Directories remembered for the next import of an image or a sound; empty at first.
   */
  protected String str_LastImportedDirectory_GraphicImage = "", str_LastImportedDirectory_Sound = "";
  protected boolean bol_InhibitCheckOwnReferences, bol_InhibitReferencedLanguageTrigger,
                    bol_InhibitReferencedSequenceTrigger, bol_InhibitReferencedSound2LanguageTrigger,
                    bol_InhibitReferencedSound2SequenceTrigger;

  /**
   * Field initializers, so both groups exist before initialize_frame builds the radio buttons
   * through get_pnl_Main; each group keeps its two origin buttons mutually exclusive.
   */
  private ButtonGroup bgrp_ImageOrigin = new ButtonGroup();
  private ButtonGroup bgrp_Sound2Origin = new ButtonGroup();

  /**
   * The three stages run in this order: the business objects must exist before the frame can use
   * them, and initialize_after_frame walks components that only initialize_frame has built.
   */
  public JS_ProjAssist_SlideDefinition(JS_ProjAssist_CommandCenter parmCC)
  {
    super(parmCC,
        parmCC.get_txt_Parameter1().getText(), parmCC.get_txt_Parameter2().getText(), parmCC.get_txt_Parameter3().getText());
    // Assigned right after super, because every business object created next takes frmCC.
    frmCC = parmCC;
    initialize_before_frame();
    initialize_frame();
    initialize_after_frame();
  }

  /**
   * All six business objects are built here, before any component exists, so the pasted-image
   * listener and the calls made in initialize_after_frame find them in place.
   */
  private void initialize_before_frame()
  {
    structJS_ProjAssist_Slide_BOC_Read = new JS_ProjAssist_Slide_BOC(frmCC, this);
    structJS_ProjAssist_Slide_BOC_Processed = new JS_ProjAssist_Slide_BOC(frmCC, this);
    structJS_ProjAssist_Slide_BOC_Set = new JS_ProjAssist_Slide_BOC_Set(frmCC, this);
    structJS_ProjAssist_Slide_BOC_Set_for_ReferencedImages = new JS_ProjAssist_Slide_BOC_Set(frmCC, this);
    structJS_ProjAssist_Slide_BOC_Set_for_ReferencedSound2 = new JS_ProjAssist_Slide_BOC_Set(frmCC, this);
    structJS_ProjAssist_Project_BOC_Set = new JS_ProjAssist_Project_BOC_Set(frmCC, this);
  }
  private void initialize_frame()
  {
    setVisible(true);
    setSize(900, 760);
    setContentPane(get_pnl_Main());
    setFramePosition();
    // The frame itself listens for mouse events on the selection list.
    get_pnl_SelectionListTable().addMouseListener(this);
  }
  /**
   * Order matters here: language texts first, then mandatory fields, then the document listener
   * and the listeners added through the whole content pane, and the action handler last so it sees
   * a finished frame.
   */
  private void initialize_after_frame()
  {
    JSBS_GUIServices.processLanguageDependantElements(this);
    // Before the document listener is built: its constructor calls checkMandatory.
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_ProjectCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_combo_LanguageCode());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_Sequence());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_DisplayTime());
    structJSBS_EntryRules.addApplicationMandatoryGUIElement(get_txt_SlideHeadline());
    structJS_ProjAssist_SlideDefinition__DocumentListener = new JS_ProjAssist_SlideDefinition__DocumentListener(this);
    addListeners(getContentPane(), structJS_ProjAssist_SlideDefinition__DocumentListener);
    // A one-element array, so processBorders colors only pnl_Main's border.
    arrayJPanelBordersToBeColored = new JPanel[1];
    arrayJPanelBordersToBeColored[0] = get_pnl_Main();
    JSBS_GUIServices.processBorders(this);
    // "SD" with an empty text; the ID returned is kept in dblCC_TaskID.
    dblCC_TaskID = frmCC.addOpenTaskFrame(this, "SD", "");
    JS_ProjAssist_SlideDefinition__ActionHandler.processAfterConstruction(this);
  }

  // Component builders: the name, which the texts and the listeners go by, is the field name.
  private static <T extends JComponent> T named(T parmComponent, String parmName)
  {
    // A button also shows its name as text, which replaces even the "" given to the check boxes.
    parmComponent.setName(parmName);
    if (parmComponent instanceof AbstractButton) ((AbstractButton) parmComponent).setText(parmName);
    return parmComponent;
  }
  private JButton button(String parmName)
  {
    JButton btn = named(new JButton(), parmName);
    // The action command equals the name, and the frame is the listener, so actionPerformed
    // receives every button built here.
    btn.setActionCommand(parmName);
    btn.addActionListener(this);
    return btn;
  }
  private static JLabel label(String parmName)
  {
    JLabel lbl = named(new JLabel(), parmName);
    // Trailing alignment pushes the text against the field to its right.
    lbl.setHorizontalAlignment(SwingConstants.TRAILING);
    return lbl;
  }
  private static JRadioButton radio(String parmName, ButtonGroup parmGroup)
  {
    JRadioButton rbtn = named(new JRadioButton(), parmName);
    parmGroup.add(rbtn);
    return rbtn;
  }
  // A sound that is not defined has no file name and nothing to play or export.
  private static JComponent disabled(JComponent parmComponent)
  {
    // Returns the same component so calls can nest; callers cast it back to its own type.
    parmComponent.setEnabled(false);
    return parmComponent;
  }

  private JComboBox combo_Selection_ProjectCode, combo_Selection_LanguageCode, combo_ProjectCode, combo_LanguageCode,
                    combo_ReferencedLanguageCode, combo_ReferencedSequence,
                    combo_ReferencedSound2LanguageCode, combo_ReferencedSound2Sequence;
  protected JComboBox get_combo_Selection_ProjectCode()
  {
    // The first call creates and names the component; later calls return that instance.
    if (combo_Selection_ProjectCode == null) combo_Selection_ProjectCode = named(new JComboBox(), "combo_Selection_ProjectCode");
    return combo_Selection_ProjectCode;
  }
  protected JComboBox get_combo_Selection_LanguageCode()
  {
    if (combo_Selection_LanguageCode == null) combo_Selection_LanguageCode = named(new JComboBox(), "combo_Selection_LanguageCode");
    return combo_Selection_LanguageCode;
  }
  protected JComboBox get_combo_ProjectCode()
  {
    if (combo_ProjectCode == null) combo_ProjectCode = named(new JComboBox(), "combo_ProjectCode");
    return combo_ProjectCode;
  }
  protected JComboBox get_combo_LanguageCode()
  {
    if (combo_LanguageCode == null) combo_LanguageCode = named(new JComboBox(), "combo_LanguageCode");
    return combo_LanguageCode;
  }
  protected JComboBox get_combo_ReferencedLanguageCode()
  {
    // Starts disabled, like the other three reference combos.
    if (combo_ReferencedLanguageCode == null)
      combo_ReferencedLanguageCode = (JComboBox) disabled(named(new JComboBox(), "combo_ReferencedLanguageCode"));
    return combo_ReferencedLanguageCode;
  }
  protected JComboBox get_combo_ReferencedSequence()
  {
    if (combo_ReferencedSequence == null)
      combo_ReferencedSequence = (JComboBox) disabled(named(new JComboBox(), "combo_ReferencedSequence"));
    return combo_ReferencedSequence;
  }
  protected JComboBox get_combo_ReferencedSound2LanguageCode()
  {
    if (combo_ReferencedSound2LanguageCode == null)
      combo_ReferencedSound2LanguageCode = (JComboBox) disabled(named(new JComboBox(), "combo_ReferencedSound2LanguageCode"));
    return combo_ReferencedSound2LanguageCode;
  }
  protected JComboBox get_combo_ReferencedSound2Sequence()
  {
    if (combo_ReferencedSound2Sequence == null)
      combo_ReferencedSound2Sequence = (JComboBox) disabled(named(new JComboBox(), "combo_ReferencedSound2Sequence"));
    return combo_ReferencedSound2Sequence;
  }

  private JTextField txt_Sequence, txt_DisplayTime, txt_SlideHeadline, txt_ImageOriginalFileName,
                     txt_Sound1OriginalFileName, txt_Sound2OriginalFileName;
  protected JTextField get_txt_Sequence()
  {
    if (txt_Sequence == null) txt_Sequence = named(new JTextField(), "txt_Sequence");
    return txt_Sequence;
  }
  protected JTextField get_txt_DisplayTime()
  {
    if (txt_DisplayTime == null) txt_DisplayTime = named(new JTextField(), "txt_DisplayTime");
    return txt_DisplayTime;
  }
  protected JTextField get_txt_SlideHeadline()
  {
    if (txt_SlideHeadline == null) txt_SlideHeadline = named(new JTextField(), "txt_SlideHeadline");
    return txt_SlideHeadline;
  }
  protected JTextField get_txt_ImageOriginalFileName()
  {
    if (txt_ImageOriginalFileName == null) txt_ImageOriginalFileName = named(new JTextField(), "txt_ImageOriginalFileName");
    return txt_ImageOriginalFileName;
  }
  protected JTextField get_txt_Sound1OriginalFileName()
  {
    if (txt_Sound1OriginalFileName == null)
      txt_Sound1OriginalFileName = (JTextField) disabled(named(new JTextField(), "txt_Sound1OriginalFileName"));
    return txt_Sound1OriginalFileName;
  }
  protected JTextField get_txt_Sound2OriginalFileName()
  {
    if (txt_Sound2OriginalFileName == null)
      txt_Sound2OriginalFileName = (JTextField) disabled(named(new JTextField(), "txt_Sound2OriginalFileName"));
    return txt_Sound2OriginalFileName;
  }

  private JTextArea txt_SlideDescription;
  protected JTextArea get_txt_SlideDescription()
  {
    if (txt_SlideDescription == null)
    {
      // Three rows and 40 columns set the preferred size; lines wrap at any character, since word
      // wrap is not switched on.
      txt_SlideDescription = named(new JTextArea(3, 40), "txt_SlideDescription");
      txt_SlideDescription.setLineWrap(true);
    }
    return txt_SlideDescription;
  }

  private JRadioButton rbtn_ImageOrigin_Original, rbtn_ImageOrigin_Reference,
                       rbtn_Sound2Origin_Original, rbtn_Sound2Origin_Referenced;
  protected JRadioButton get_rbtn_ImageOrigin_Original()
  {
    if (rbtn_ImageOrigin_Original == null) rbtn_ImageOrigin_Original = radio("rbtn_ImageOrigin_Original", bgrp_ImageOrigin);
    return rbtn_ImageOrigin_Original;
  }
  protected JRadioButton get_rbtn_ImageOrigin_Reference()
  {
    if (rbtn_ImageOrigin_Reference == null) rbtn_ImageOrigin_Reference = radio("rbtn_ImageOrigin_Reference", bgrp_ImageOrigin);
    return rbtn_ImageOrigin_Reference;
  }
  protected JRadioButton get_rbtn_Sound2Origin_Original()
  {
    if (rbtn_Sound2Origin_Original == null) rbtn_Sound2Origin_Original = radio("rbtn_Sound2Origin_Original", bgrp_Sound2Origin);
    return rbtn_Sound2Origin_Original;
  }
  protected JRadioButton get_rbtn_Sound2Origin_Referenced()
  {
    if (rbtn_Sound2Origin_Referenced == null) rbtn_Sound2Origin_Referenced = radio("rbtn_Sound2Origin_Referenced", bgrp_Sound2Origin);
    return rbtn_Sound2Origin_Referenced;
  }

  // A new slide has no sounds.
  private JCheckBox chk_Sound1NotDefined, chk_Sound2NotDefined;
  protected JCheckBox get_chk_Sound1NotDefined()
  {
    // Starts selected; named then replaces the empty text with the name.
    if (chk_Sound1NotDefined == null) chk_Sound1NotDefined = named(new JCheckBox("", true), "chk_Sound1NotDefined");
    return chk_Sound1NotDefined;
  }
  protected JCheckBox get_chk_Sound2NotDefined()
  {
    if (chk_Sound2NotDefined == null) chk_Sound2NotDefined = named(new JCheckBox("", true), "chk_Sound2NotDefined");
    return chk_Sound2NotDefined;
  }

  private JSBS_ImagePane img_Slide;
  protected JSBS_ImagePane get_img_Slide()
  {
    if (img_Slide == null)
    {
      img_Slide = named(new JSBS_ImagePane(), "img_Slide");
      // A 4:3 preferred size, 240 by 180 pixels.
      img_Slide.setPreferredSize(new Dimension(240, 180));
      // A picture pasted into the pane becomes the slide's own image, as an imported one does.
      img_Slide.addPropertyChangeListener("pastedImage", e -> {
        // Only the Processed slide changes, so Read still holds the image as read or stored.
        structJS_ProjAssist_Slide_BOC_Processed.GraphicImage = img_Slide.getImageAsByteArray();
        structJS_ProjAssist_Slide_BOC_Processed.GraphicFormat = img_Slide.getGraphicsFormat();
        // Runs after both fields are set, so the button status reflects the pasted image.
        structJS_ProjAssist_SlideDefinition__DocumentListener.setButtonStatus();
      });
    }
    return img_Slide;
  }

  private JButton btn_ImageImport, btn_ImageExport, btn_Sound1Import, btn_Sound1Export, btn_Sound1Play,
                  btn_Sound2Import, btn_Sound2Export, btn_Sound2Play;
  protected JButton get_btn_ImageImport()
  {
    if (btn_ImageImport == null) btn_ImageImport = button("btn_ImageImport");
    return btn_ImageImport;
  }
  protected JButton get_btn_ImageExport()
  {
    if (btn_ImageExport == null) btn_ImageExport = button("btn_ImageExport");
    return btn_ImageExport;
  }
  protected JButton get_btn_Sound1Import()
  {
    if (btn_Sound1Import == null) btn_Sound1Import = button("btn_Sound1Import");
    return btn_Sound1Import;
  }
  protected JButton get_btn_Sound1Export()
  {
    // The export and play buttons of both sounds start disabled, while both import buttons start
    // enabled.
    if (btn_Sound1Export == null) btn_Sound1Export = (JButton) disabled(button("btn_Sound1Export"));
    return btn_Sound1Export;
  }
  protected JButton get_btn_Sound1Play()
  {
    if (btn_Sound1Play == null) btn_Sound1Play = (JButton) disabled(button("btn_Sound1Play"));
    return btn_Sound1Play;
  }
  protected JButton get_btn_Sound2Import()
  {
    if (btn_Sound2Import == null) btn_Sound2Import = button("btn_Sound2Import");
    return btn_Sound2Import;
  }
  protected JButton get_btn_Sound2Export()
  {
    if (btn_Sound2Export == null) btn_Sound2Export = (JButton) disabled(button("btn_Sound2Export"));
    return btn_Sound2Export;
  }
  protected JButton get_btn_Sound2Play()
  {
    if (btn_Sound2Play == null) btn_Sound2Play = (JButton) disabled(button("btn_Sound2Play"));
    return btn_Sound2Play;
  }

  // Constraints with 3 pixel insets; all columns share the width equally.
  private static GridBagConstraints gbc(int parmX, int parmY, int parmWidth, int parmHeight)
  {
    // weighty stays 0, so rows get no extra height; for example, gbc(3, 1, 3, 1) spans columns 3
    // to 5 of row 1.
    GridBagConstraints locgbc = new GridBagConstraints();
    locgbc.gridx = parmX;
    locgbc.gridy = parmY;
    locgbc.gridwidth = parmWidth;
    locgbc.gridheight = parmHeight;
    locgbc.weightx = 1D;
    locgbc.fill = GridBagConstraints.BOTH;
    locgbc.insets = new Insets(3, 3, 3, 3);
    return locgbc;
  }
  // Adds the components of one row from column parmX on, each one column wide.
  private static void addRow(JPanel parmPanel, int parmX, int parmY, Component... parmComponents)
  {
    // Post-increment puts the first component at parmX; addRow(pnl, 1, 7, a, b, c) fills columns
    // 1, 2 and 3.
    for (Component comp : parmComponents) parmPanel.add(comp, gbc(parmX++, parmY, 1, 1));
  }

  public JPanel get_pnl_ListFields()
  {
    if (pnl_ListFields == null)
    {
      // Relies on the superclass getter to create pnl_ListFields; the null check adds the row only
      // on the first call.
      super.get_pnl_ListFields();
      addRow(pnl_ListFields, 0, 0, label("lbl_Selection_ProjectCode"), get_combo_Selection_ProjectCode(),
             label("lbl_Selection_LanguageCode"), get_combo_Selection_LanguageCode());
    }
    return pnl_ListFields;
  }

  /**
   * Six columns: keys; display time and headline; description; the image with its origin, file
   * and reference (the pane on the right); Sound1; Sound2 with its origin, file and reference.
   */
  protected JPanel get_pnl_DetailFields()
  {
    if (pnl_DetailFields == null)
    {
      pnl_DetailFields = new JPanel(new GridBagLayout());
      pnl_DetailFields.setName("pnl_DetailFields");
      JPanel pnl = pnl_DetailFields;
      addRow(pnl, 0, 0, label("lbl_ProjectCode"), get_combo_ProjectCode(), label("lbl_LanguageCode"), get_combo_LanguageCode(),
             label("lbl_Sequence"), get_txt_Sequence());
      addRow(pnl, 0, 1, label("lbl_DisplayTime"), get_txt_DisplayTime(), label("lbl_SlideHeadline"));
      // The headline spans columns 3 to 5, the rest of row 1 after its label.
      pnl.add(get_txt_SlideHeadline(), gbc(3, 1, 3, 1));
      addRow(pnl, 0, 2, label("lbl_SlideDescription"));
      JScrollPane pnl_SlideDescription = new JScrollPane(get_txt_SlideDescription());
      // Keeps its three lines when the frame is too small for every panel's preferred height.
      pnl_SlideDescription.setMinimumSize(pnl_SlideDescription.getPreferredSize());
      // The description spans columns 1 to 5 of row 2.
      pnl.add(pnl_SlideDescription, gbc(1, 2, 5, 1));
      addRow(pnl, 0, 3, get_rbtn_ImageOrigin_Original(), get_txt_ImageOriginalFileName(), get_btn_ImageImport(), get_btn_ImageExport());
      addRow(pnl, 0, 4, get_rbtn_ImageOrigin_Reference(), get_combo_ReferencedLanguageCode(), get_combo_ReferencedSequence());
      // The pane covers columns 4 and 5 in rows 3 and 4, to the right of the export button and the
      // reference sequence combo.
      pnl.add(get_img_Slide(), gbc(4, 3, 2, 2));
      addRow(pnl, 0, 5, get_chk_Sound1NotDefined(), get_txt_Sound1OriginalFileName(), get_btn_Sound1Import(),
             get_btn_Sound1Export(), get_btn_Sound1Play());
      // Sound2 has one component more than Sound1, its original-origin radio in column 1, so it
      // uses all six columns.
      addRow(pnl, 0, 6, get_chk_Sound2NotDefined(), get_rbtn_Sound2Origin_Original(), get_txt_Sound2OriginalFileName(),
             get_btn_Sound2Import(), get_btn_Sound2Export(), get_btn_Sound2Play());
      // Starting at column 1 places the referenced radio under the original radio, and the two
      // combos under the file name and the import button.
      addRow(pnl, 1, 7, get_rbtn_Sound2Origin_Referenced(), get_combo_ReferencedSound2LanguageCode(),
             get_combo_ReferencedSound2Sequence());
    }
    return pnl_DetailFields;
  }

  public void windowClosing(WindowEvent e)
  {
    // The frame closes only through super.windowClosing, after unstored changes were dealt with.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // When the check returns false the frame is made visible again and stays open.
    if (JS_ProjAssist_SlideDefinition__ActionHandler.checkForUnstoredChanges(this)) super.windowClosing(e);
    else setVisible(true);
  }
  public void itemStateChanged(ItemEvent e)
  {
    // Item events go to the document listener, not to the superclass.
    structJS_ProjAssist_SlideDefinition__DocumentListener.itemStateChanged(e);
  }
  @Override
  public void columnMarginChanged(ChangeEvent e)
  {
    // The flag is read under the frame's lock; while it is set, the superclass does not get the
    // change.
    synchronized (this)
    {
      if (bolInhibitColumnMarginChangeStore) return;
      super.columnMarginChanged(e);
    }
  }
  public void actionPerformed(ActionEvent e)
  {
    // The superclass handles the event first; the action handler then gets every event as well.
    super.actionPerformed(e);
    JS_ProjAssist_SlideDefinition__ActionHandler.handleEvent(this, e);
  }
}
