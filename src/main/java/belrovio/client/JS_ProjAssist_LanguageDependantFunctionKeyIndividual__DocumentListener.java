/*
 * Validates and mirrors the entries of a frame for language-dependent function keys. Document and
 * item events from its text fields and combo boxes update per-entry OK flags and copy accepted
 * values into the frame's Processed business object. Project and language selections cascade,
 * refilling dependent combo boxes through the frame's action handler, and the selection combos
 * also rebuild the displayed list. After every event, setButtonStatus combines all eight flags and
 * enables Store only when the Processed object differs from the Read one, and Copy only when it
 * does not.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

/**
 * listener class for the JS_ProjAssist_LanguageDependantFunctionKeyIndividual frame
 *
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener
     extends JSBS_TaskFrame__DocumentListener
{
  /**
   * Frame whose fields, entry rules and business objects are read and written by every handler in
   * this class.
   */
  private JS_ProjAssist_LanguageDependantFunctionKeyIndividual frmTF;

  //document objects of the text entries to monitor modifications
  private Document doc_txt_ButtonName;
  private Document doc_txt_DisplayedKeyCode;
  private Document doc_txt_IconGraphicFileName;
  private Document doc_txt_WarningIconGraphicFileName;

  //entry verification controller
  private boolean bol_combo_ProjectCode_OK;
  private boolean bol_combo_LanguageCode_OK;
  /**
   * Unlike the other flags this one is protected, so other classes in the package and subclasses
   * can reach it.
   */
  protected boolean bol_combo_FrameClassName_OK;
  private boolean bol_txt_ButtonName_OK;
  private boolean bol_combo_InternalKeyCode_OK;
  private boolean bol_txt_DisplayedKeyCode_OK;
  private boolean bol_txt_IconGraphicFileName_OK;
  private boolean bol_txt_WarningIconGraphicFileName_OK;

  public JS_ProjAssist_LanguageDependantFunctionKeyIndividual__DocumentListener(JS_ProjAssist_LanguageDependantFunctionKeyIndividual parmTF)
  {
    // The frame's fields must already exist here, since their documents and entry rules are read
    // below.
    super(parmTF);

    //constructor
    frmTF = parmTF;

    // Document references are captured once so that anyUpdate, which serves all four text fields,
    // can tell by identity which field changed.
    doc_txt_ButtonName = frmTF.get_txt_ButtonName().getDocument();
    doc_txt_DisplayedKeyCode = frmTF.get_txt_DisplayedKeyCode().getDocument();
    doc_txt_IconGraphicFileName = frmTF.get_txt_IconGraphicFileName().getDocument();
    doc_txt_WarningIconGraphicFileName = frmTF.get_txt_WarningIconGraphicFileName().getDocument();

    // Each flag starts true only when the entry rules report the field as not mandatory
    // (checkMandatory returns false); a mandatory field starts failing until an event supplies a
    // valid value.
    bol_combo_ProjectCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
    bol_combo_LanguageCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_LanguageCode());
    bol_combo_FrameClassName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_FrameClassName());
    bol_txt_ButtonName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_ButtonName());
    bol_combo_InternalKeyCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_InternalKeyCode());
    bol_txt_DisplayedKeyCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_DisplayedKeyCode());
    bol_txt_IconGraphicFileName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_IconGraphicFileName());
    bol_txt_WarningIconGraphicFileName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_WarningIconGraphicFileName());
  }

  @Override public void anyUpdate(DocumentEvent e)
  {
    // Superclass handling runs first, then the field-specific checks below.
    super.anyUpdate(e);

    //work out which element triggered the event
    Document edoc = e.getDocument();

    // Documents are compared by reference, so only the four cached documents are recognised; an
    // event from any other document skips every branch but still reaches setButtonStatus.
    if ( edoc == doc_txt_ButtonName )
    {
      //ButtonName applied (text field)
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_ButtonName(), frmTF);
      // A null from getTextFromJTextField marks the entry as failing, and the Processed object
      // keeps its previous ButtonName because the copy below is skipped.
      bol_txt_ButtonName_OK = strAuxString != null;

      //copy entry to data structure
      if ( bol_txt_ButtonName_OK )
      {
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.ButtonName = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_ButtonName(), frmTF);

    }

    if ( edoc == doc_txt_DisplayedKeyCode )
    {
      //DisplayedKeyCode applied (text field)
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_DisplayedKeyCode(), frmTF);
      bol_txt_DisplayedKeyCode_OK = strAuxString != null;

      //copy entry to data structure
      if ( bol_txt_DisplayedKeyCode_OK )
      {
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.DisplayedKeyCode = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_DisplayedKeyCode(), frmTF);

    }

    if ( edoc == doc_txt_IconGraphicFileName )
    {
      //IconGraphicFileName applied (text field)
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_IconGraphicFileName(), frmTF);
      bol_txt_IconGraphicFileName_OK = strAuxString != null;

      //copy entry to data structure
      if ( bol_txt_IconGraphicFileName_OK )
      {
        // The icon file name is stored under IconFileName in the business object, not under the
        // field's own name.
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.IconFileName = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_IconGraphicFileName(), frmTF);

    }

    if ( edoc == doc_txt_WarningIconGraphicFileName )
    {
      //WarningIconGraphicFileName applied (text field)
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_WarningIconGraphicFileName(), frmTF);
      bol_txt_WarningIconGraphicFileName_OK = strAuxString != null;

      //copy entry to data structure
      if ( bol_txt_WarningIconGraphicFileName_OK )
      {
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.WarningIconFileName = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_txt_WarningIconGraphicFileName(), frmTF);

    }

    // Runs after each document change, matched or not, so Store and Copy follow the latest flags.
    setButtonStatus();
  }

  @Override public void itemStateChanged(ItemEvent e)
  {
    // Starts empty so that an event with neither a named JComponent item nor a combo-box source
    // matches no named combo box below.
    String  strEventSourceName = "";

    //some objects are derived from JComponent (such as a JRadioButton)
    //some objects are derived from Component (such as a JComboBox)
    //these must be tested separately

    JComponent   locJComponent;

    if ( e.getItem() instanceof JComponent )
    {
      locJComponent = (JComponent )e.getItem();
      strEventSourceName = locJComponent.getName();
    }

    JComboBox   locJComboBox;

    // A combo-box source overrides any item name, because a combo box's item is its selected value
    // rather than the component itself.
    if ( e.getSource() instanceof JComboBox )
    {
      locJComboBox = (JComboBox)e.getSource();
      strEventSourceName = locJComboBox.getName();
    }

    // Only SELECTED events act; the DESELECTED event a combo box fires for the previous item is
    // ignored, so each change is handled once.
    if ( strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      //project code applied (combo box)
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
      bol_combo_ProjectCode_OK = strAuxString != null;

      //copy entry to data structure
      if ( bol_combo_ProjectCode_OK )
      {
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.ProjectCode = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_ProjectCode(), frmTF);

      //fill the language codes
      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(), frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.ProjectCode);
    }

    // Same pattern as the project code, then the frame class names are reloaded for the new
    // project and language pair.
    if ( strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      //language code applied (combo box)
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());
      bol_combo_LanguageCode_OK = strAuxString != null;

      //copy entry to data structure
      if ( bol_combo_LanguageCode_OK )
      {
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.LanguageCode = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_LanguageCode(), frmTF);

      //fill the class names
      bol_combo_FrameClassName_OK = false;
      // Changing language invalidates the frame class: its flag is cleared and the combo box gets
      // the error background before the list is refilled, so Store and Copy stay disabled until a
      // selection event on the frame class combo sets the flag again.
      frmTF.get_combo_FrameClassName().setBackground(frmTF.frmCC.structJSBS_UniversalParameters.clrErrorBackground);

      // Both codes are read fresh from the combo boxes rather than from the Processed object,
      // which is only updated when a value is non-null.
      String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
      String strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());

      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.fillFrameClassNames(frmTF, frmTF.get_combo_FrameClassName(), strProjectCode, strLanguageCode);
    }

    if ( strEventSourceName.compareTo(frmTF.get_combo_FrameClassName().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      //frame class name applied (combo box)
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_FrameClassName());
      bol_combo_FrameClassName_OK = strAuxString != null;

      // A selection that is blank after trimming, e.g. "  " giving length 0, fails like a null;
      // the null check comes first so trim is never called on null.
      if ( bol_combo_FrameClassName_OK && strAuxString.trim().length() < 1 )
      {
        bol_combo_FrameClassName_OK = false;
        frmTF.get_combo_FrameClassName().setBackground(frmTF.frmCC.structJSBS_UniversalParameters.clrErrorBackground);
      }

      //copy entry to data structure
      if ( bol_combo_FrameClassName_OK )
      {
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.FrameClassName = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_FrameClassName(), frmTF);

    }

    // Internal key code follows the same read, check, copy and recolour steps as the other entry
    // combo boxes.
    if ( strEventSourceName.compareTo(frmTF.get_combo_InternalKeyCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      //InternalKeyCode applied (combo box)
      strAuxString = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_InternalKeyCode());
      bol_combo_InternalKeyCode_OK = strAuxString != null;

      //copy entry to data structure
      if ( bol_combo_InternalKeyCode_OK )
      {
        frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed.InternalKeyCode = strAuxString;
      }

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_InternalKeyCode(), frmTF);

    }

    //Select set project code
    if ( strEventSourceName.compareTo(frmTF.get_combo_SelectProjectCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      // Selection combo boxes only feed frame-level selection fields, never the Processed object
      // or the OK flags, so they do not change Store or Copy directly.
      frmTF.str_Selection_ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectProjectCode());

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_SelectProjectCode(), frmTF);

      //set the language code combo box to its defined values
      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_SelectLanguageCode(), JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectProjectCode()));
    }

    //Select language code
    if ( strEventSourceName.compareTo(frmTF.get_combo_SelectLanguageCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      frmTF.str_Selection_LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectLanguageCode());

      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_SelectLanguageCode(), frmTF);

      String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectProjectCode());
      String strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_SelectLanguageCode());

      // The frame class selection list is refilled before the criteria are read, so the list shown
      // by redisplayBOList uses the newly chosen project and language.
      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.fillFrameClassNames(frmTF, frmTF.get_combo_SelectFrameClassName(), strProjectCode, strLanguageCode);

      // Criteria must be taken before the list is redisplayed, because redisplayBOList shows data
      // for the current criteria.
      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.getSelectionCriteria(frmTF);
      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.redisplayBOList(frmTF);
    }

    //selection frame class name
    if ( strEventSourceName.compareTo(frmTF.get_combo_SelectFrameClassName().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      //rationalise entry background colour
      JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_SelectFrameClassName(), frmTF);

      //accept and show selection
      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.getSelectionCriteria(frmTF);
      // Changing only the frame class keeps project and language, so just the criteria and the
      // list are refreshed.
      JS_ProjAssist_LanguageDependantFunctionKeyIndividual__ActionHandler.redisplayBOList(frmTF);
    }

    //rationalise button status
    setButtonStatus();
  }

  /**
   * aggregate all OK checks and determine overall OK status
   */
  private void checkEntriesOK()
  {
    // All eight flags must hold; a single failing entry disables both Store and Copy.
    bolCompleteEntryOK = bol_combo_ProjectCode_OK && bol_combo_LanguageCode_OK && bol_combo_FrameClassName_OK && bol_txt_ButtonName_OK && bol_combo_InternalKeyCode_OK && bol_txt_DisplayedKeyCode_OK && bol_txt_IconGraphicFileName_OK && bol_txt_WarningIconGraphicFileName_OK;
  }

  private void setButtonStatus_Store()
  {
    checkEntriesOK();
    // Store needs a pending change: isDifferent compares the Read object with the edited Processed
    // object, so unchanged data cannot be stored again.
    frmTF.get_btn_Store().setEnabled(bolCompleteEntryOK && frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed));
  }

  private void setButtonStatus_Copy()
  {
    checkEntriesOK();
    // Copy is the reverse of Store: it is offered only when nothing is pending, so a copy starts
    // from the data as read.
    frmTF.get_btn_Copy().setEnabled(bolCompleteEntryOK && !frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_LanguageDependantFunctionKey_BOC_Processed));
  }

  public void setButtonStatus()
  {
    // Selection-area buttons are set by the superclass first, then the two entry buttons of this
    // frame.
    super.setButtonStatus_Selection();

    setButtonStatus_Store();
    setButtonStatus_Copy();
  }
}
