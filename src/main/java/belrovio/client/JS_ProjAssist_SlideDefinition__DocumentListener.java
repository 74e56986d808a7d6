package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;
import js_base.utilities.JSBS_Formatter;

/** Document Listener for JS_ProjAssist_SlideDefinition.
 * 
 * Differences to JSBS_TaskFrame__DocumentListener<br>
 * <br>
 * a) instance variables:<br>
 *     - Document doc_txt_...;                       (Document instance variable for each JTextField and each detailed JTextArea)<br>
 *     - boolean   bol_txt_..._OK;                   (one boolean per JTextField/JTextArea to indicate basic data checks)<br>
 *     - boolean   bol_combo_..._OK;                 (one boolean per JComboBox element to indicate basic data checks)<br>
 *     - boolean   bol_spcl_...OK;                   (one boolean per complex check to indicate data checks)<br>
 * b) constructor:<br>
 *     - set Document instance variables of all JTextField/JTextArea elements described in a)<br>
 *     - initialize all boolean variables for JTextField/JTextArea/JComboBox elements described in a)<br>
 * c) anyUpdate(DocumentEvent e):<br>
 *     - use e.getDocument() to identify the specific Document instance<br>
 *     - use corresponding Document instance variable as compare criteria<br>
 * d) itemStateChanged(ItemEvent e):<br>
 *     - use frmTF.get_combo_... to identify the specific JComboBox element<br>
 *     - set data via frmTF.structJS_ProjAssist_Slide_BOC_Processed<br>
 **/
public class JS_ProjAssist_SlideDefinition__DocumentListener
       extends JSBS_TaskFrame__DocumentListener
    {

     /** reference to "JFrame" object **/
     private JS_ProjAssist_SlideDefinition                   frmTF;

     /** Document variables of the text fields and text areas **/
     private Document doc_txt_Sequence;
     /**
      * Kept only to identify the event source in anyUpdate by identity.
      */
     private Document doc_txt_DisplayTime;
     private Document doc_txt_SlideHeadline;
     private Document doc_txt_SlideDescription;
     private Document doc_txt_ImageOriginalFileName;
     private Document doc_txt_Sound1OriginalFileName;
     private Document doc_txt_Sound2OriginalFileName;

     /** boolean variables to identify JTextField/JTextArea/JComboBox data checks **/
     private boolean bol_combo_ProjectCode_OK;
     /**
      * Set from the entry rules in the constructor, then from the values parsed in the event
      * methods. Read only by checkEntriesOK.
      */
     private boolean bol_combo_LanguageCode_OK;
     private boolean bol_txt_Sequence_OK;
     private boolean bol_txt_DisplayTime_OK;
     private boolean bol_txt_SlideHeadline_OK;
     private boolean bol_txt_SlideDescription_OK;
     private boolean bol_txt_ImageOriginalFileName_OK;
     private boolean bol_combo_ReferencedLanguageCode_OK;
     private boolean bol_combo_ReferencedSequence_OK;
     private boolean bol_txt_Sound1OriginalFileName_OK;
     private boolean bol_txt_Sound2OriginalFileName_OK;
     private boolean bol_combo_ReferencedSound2LanguageCode_OK;
     private boolean bol_combo_ReferencedSound2Sequence_OK;

     /** boolean variables to identify functional data checks **/
     private boolean bol_spcl_GraphicImageExist_OK = false;      // set in checkEntriesOK
     /**
      * Start as true: no self reference is assumed until checkOwnImageReference or
      * checkOwnSound2Reference finds one.
      */
     private boolean bol_spcl_NotOwnImageReference_OK = true;    // initially no self reference
     private boolean bol_spcl_NotOwnSound2Reference_OK = true;   // initially no self reference

  /** constructor **/
     public JS_ProjAssist_SlideDefinition__DocumentListener
            (JS_ProjAssist_SlideDefinition parmTF)
       { super(parmTF);               // call of super constructor
         // frmTF must be set before the Document references below are read through it.
         frmTF = parmTF;              // save given reference for later use
         // save Document references for all JTextField/JTextArea elements
         doc_txt_Sequence                       = frmTF.get_txt_Sequence().getDocument();
         doc_txt_DisplayTime                    = frmTF.get_txt_DisplayTime().getDocument();
         doc_txt_SlideHeadline                  = frmTF.get_txt_SlideHeadline().getDocument();
         doc_txt_SlideDescription               = frmTF.get_txt_SlideDescription().getDocument();
         doc_txt_ImageOriginalFileName          = frmTF.get_txt_ImageOriginalFileName().getDocument();
         doc_txt_Sound1OriginalFileName         = frmTF.get_txt_Sound1OriginalFileName().getDocument();
         doc_txt_Sound2OriginalFileName         = frmTF.get_txt_Sound2OriginalFileName().getDocument();
         // check current data content and set related boolean variables
         bol_combo_ProjectCode_OK               = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
         bol_combo_LanguageCode_OK              = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_LanguageCode());
         bol_txt_Sequence_OK                    = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_Sequence());
         bol_txt_DisplayTime_OK                 = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_DisplayTime());
         bol_txt_SlideHeadline_OK               = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_SlideHeadline());
         bol_txt_SlideDescription_OK            = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_SlideDescription());
         bol_txt_ImageOriginalFileName_OK       = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_ImageOriginalFileName());
         bol_combo_ReferencedLanguageCode_OK    = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ReferencedLanguageCode());
         bol_combo_ReferencedSequence_OK        = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ReferencedSequence());
         bol_txt_Sound1OriginalFileName_OK      = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_Sound1OriginalFileName());
         bol_txt_Sound2OriginalFileName_OK      = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_Sound2OriginalFileName());
         bol_combo_ReferencedSound2LanguageCode_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ReferencedSound2LanguageCode());
         bol_combo_ReferencedSound2Sequence_OK  = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ReferencedSound2Sequence());
       }

  /** method to process document listener event<br>
   *  -- This method is called by the related document listener methods (e. g. "insertUpdate")
   *     of the super class (JSBS_TaskFrame__DocumentListener).<br>
   *  -- It handles all actions of similar type which have to be done during activation
   *     of one of the update methods of the document listener.<br>
   * @param e DocumentEvent
   **/
     @Override
     public void anyUpdate(DocumentEvent e)
       { super.anyUpdate(e);             // perform method of super class

         // Documents are matched by identity against the references saved in the constructor. A
         // field that gets a new Document after construction matches no branch below and only
         // reaches the final setButtonStatus.
         Document edoc = e.getDocument();
         // STEP 1: use information to select (handle) the related data element
         //         (selected by previously defined Document instances)
         // STEP 2: format the element's value
         // STEP 3: tell checking method to recheck data entry fields and enable/disable accept button
         if (edoc == doc_txt_Sequence)
            { intAuxInteger = JSBS_GUIServices
                                     .getInteger(frmTF.get_txt_Sequence(), frmTF);
              // A null result means the text is not a valid integer. The flag then blocks Store
              // and Copy, and the struct keeps its last valid Sequence.
              bol_txt_Sequence_OK       = (intAuxInteger != null);
              if (bol_txt_Sequence_OK)
                 { frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sequence
                                = intAuxInteger; }
              JSBS_GUIServices
                 .setDefinedForegroundColor
                     (frmTF.get_txt_Sequence(), frmTF);
              // recheck self references of image and Sound2
              checkOwnImageReference();
              // The own sequence takes part in the self-reference comparison, so changing it
              // rechecks both references. The other text fields do not take part in it.
              checkOwnSound2Reference();
            }
         if (edoc == doc_txt_DisplayTime)
            { intAuxShort = JSBS_GUIServices
                                     .getShort(frmTF.get_txt_DisplayTime(), frmTF);
              // Same rule as for Sequence: an invalid entry leaves the last valid DisplayTime in
              // the struct.
              bol_txt_DisplayTime_OK       = (intAuxShort != null);
              if (bol_txt_DisplayTime_OK)
                 { frmTF.structJS_ProjAssist_Slide_BOC_Processed.DisplayTime
                                = intAuxShort; }
              JSBS_GUIServices
                 .setDefinedForegroundColor
                     (frmTF.get_txt_DisplayTime(), frmTF);
            }
         if (edoc == doc_txt_SlideHeadline)
            { strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_SlideHeadline(), frmTF);
              // For the text fields a null text clears the flag and leaves the previous struct
              // value unchanged.
              bol_txt_SlideHeadline_OK      = (strAuxString != null);
              if (bol_txt_SlideHeadline_OK)
                 { frmTF.structJS_ProjAssist_Slide_BOC_Processed.SlideHeadline = strAuxString; }
              JSBS_GUIServices
                 .setDefinedForegroundColor
                     (frmTF.get_txt_SlideHeadline(), frmTF);
            }
         if (edoc == doc_txt_SlideDescription)
            { strAuxString = JSBS_GUIServices.getTextFromJTextArea(frmTF.get_txt_SlideDescription());
              bol_txt_SlideDescription_OK      = (strAuxString != null);
              if (bol_txt_SlideDescription_OK)
                 { frmTF.structJS_ProjAssist_Slide_BOC_Processed.SlideDescription = strAuxString; }
              JSBS_GUIServices
                 .setDefinedForegroundColor
                     (frmTF.get_txt_SlideDescription(), frmTF);
            }
         if (edoc == doc_txt_ImageOriginalFileName)
            { strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_ImageOriginalFileName(), frmTF);
              bol_txt_ImageOriginalFileName_OK  = (strAuxString != null);
              if (bol_txt_ImageOriginalFileName_OK)
                 { frmTF.structJS_ProjAssist_Slide_BOC_Processed.ImageOriginalFileName = strAuxString; }
              JSBS_GUIServices
                 .setDefinedForegroundColor
                     (frmTF.get_txt_ImageOriginalFileName(), frmTF);
            }
         if (edoc == doc_txt_Sound1OriginalFileName)
            { strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_Sound1OriginalFileName(), frmTF);
              bol_txt_Sound1OriginalFileName_OK = (strAuxString != null);
              if (bol_txt_Sound1OriginalFileName_OK)
                 { frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1OriginalFileName = strAuxString; }
              JSBS_GUIServices
                 .setDefinedForegroundColor
                     (frmTF.get_txt_Sound1OriginalFileName(), frmTF);
            }
         if (edoc == doc_txt_Sound2OriginalFileName)
            { strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_Sound2OriginalFileName(), frmTF);
              bol_txt_Sound2OriginalFileName_OK = (strAuxString != null);
              if (bol_txt_Sound2OriginalFileName_OK)
                 { frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2OriginalFileName = strAuxString; }
              JSBS_GUIServices
                 .setDefinedForegroundColor
                     (frmTF.get_txt_Sound2OriginalFileName(), frmTF);
            }
         // Runs for every document event, including one that matched none of the fields above.
         setButtonStatus();              // handle enabling of accept button
       }

  /** method to process item state change events<br>
   *  -- This method overrides the itemStateChanged (ItemEvent e) method
   *     of the super class (JSBS_TaskFrame__DocumentListener).<br>
   *  -- It identifies the source element of the event and processes the related option area.<br>
   * @param e ItemEvent
   **/
     @Override
     public void itemStateChanged(ItemEvent e)
       { String strEventSourceName = "";
         // For radio buttons and check boxes the item is the component itself and supplies the
         // name. If neither check matches, the name stays empty.
         if (e.getItem() instanceof JComponent)
            { JComponent locJComponent = (JComponent) e.getItem();
              strEventSourceName = locJComponent.getName();
            }
         if (e.getSource() instanceof JComboBox)
            { JComboBox locJComboBox = (JComboBox) e.getSource();
              // For a combo box the item is an entry, not a component, so the name of the source
              // box is used instead.
              strEventSourceName = locJComboBox.getName();
            }
         // STEP 1: use the name of the event source to select (handle) the related data element
         // STEP 2: format the element's value
         // STEP 3: tell checking method to recheck data entry fields and enable/disable accept button
        if (strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { strAuxString = JSBS_GUIServices
                                 .getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
                  // A combo box fires DESELECTED for the old entry and SELECTED for the new one.
                  // Only SELECTED is processed, so each change is handled once.
                  bol_combo_ProjectCode_OK = strAuxString != null;
                  if (bol_combo_ProjectCode_OK)
                     { frmTF.structJS_ProjAssist_Slide_BOC_Processed.ProjectCode = strAuxString; }
                  JSBS_GUIServices
                     .setDefinedForegroundColor(frmTF.get_combo_ProjectCode(), frmTF);
                  JS_ProjAssist_SlideDefinition__ActionHandler.fillLanguageCodes(frmTF);
                }
           }
        // These are separate ifs, not else-ifs. Every compared component needs a name set, because
        // compareTo is called with it. Names must differ, or one event runs several branches.
        if (strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { strAuxString = JSBS_GUIServices
                                 .getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());
                  bol_combo_LanguageCode_OK = strAuxString != null;
                  if (bol_combo_LanguageCode_OK)
                     { frmTF.structJS_ProjAssist_Slide_BOC_Processed.LanguageCode = strAuxString; }
                  JSBS_GUIServices
                     .setDefinedForegroundColor(frmTF.get_combo_LanguageCode(), frmTF);
                  // Both reference language lists are refilled after the own language changed.
                  // Both self references are then rechecked, since the own language takes part in
                  // that comparison.
                  JS_ProjAssist_SlideDefinition__ActionHandler.fillReferencedLanguageCodes(frmTF);
                  JS_ProjAssist_SlideDefinition__ActionHandler.fillReferencedSound2LanguageCodes(frmTF);
                  // recheck self references of image and Sound2
                  checkOwnImageReference();
                  checkOwnSound2Reference();
                }
           }
        if (strEventSourceName.compareTo(frmTF.get_rbtn_ImageOrigin_Original().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { frmTF.structJS_ProjAssist_Slide_BOC_Processed.ImageOrigin = "O";
                  processImageOrigin_Original();
                }
           }
        if (strEventSourceName.compareTo(frmTF.get_rbtn_ImageOrigin_Reference().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { frmTF.structJS_ProjAssist_Slide_BOC_Processed.ImageOrigin = "R";
                  // ImageOrigin is already "R" here. If processImageOrigin_Reference refuses the
                  // reference, it selects the original radio button and returns. Only an item
                  // event for that button, such as the one the selection fires, sets the value
                  // back to "O".
                  JS_ProjAssist_SlideDefinition__ActionHandler.fillReferencedLanguageCodes(frmTF);
                  processImageOrigin_Reference();
                  checkOwnImageReference();
                }
           }
        if (strEventSourceName.compareTo
                (frmTF.get_combo_ReferencedLanguageCode().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { if (frmTF.bol_InhibitReferencedLanguageTrigger)
                     { return; }         // inhibit selection event if filling of combo box is active
                  strAuxString = JSBS_GUIServices
                                 .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedLanguageCode());
                  bol_combo_ReferencedLanguageCode_OK = strAuxString != null;
                  if (bol_combo_ReferencedLanguageCode_OK)
                     { frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedLanguageCode = strAuxString; }
                  JSBS_GUIServices
                     .setDefinedForegroundColor
                        (frmTF.get_combo_ReferencedLanguageCode(), frmTF);
                  // save selected language in a working variable
                  frmTF.str_ReferencedLanguage_Saved = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedLanguageCode;
                  // checkOwnImageReference runs after this refill because it reads the current
                  // selection of the referenced sequence combo box.
                  JS_ProjAssist_SlideDefinition__ActionHandler.fillReferencedSequence(frmTF);
                  // check referenced slide
                  checkOwnImageReference();
                }
           }
        if (strEventSourceName.compareTo
                (frmTF.get_combo_ReferencedSequence().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { if (frmTF.bol_InhibitReferencedSequenceTrigger)
                     { return; }         // inhibit selection event if filling of combo box is active
                  strAuxString = JSBS_GUIServices
                                 .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedSequence());
                  bol_combo_ReferencedSequence_OK = strAuxString != null;
                  if (bol_combo_ReferencedSequence_OK)
                     { int intDelimiterPosition = strAuxString.indexOf(" - ");
                       String strSequenceNumber;
                       if (intDelimiterPosition > 0)
                          { strSequenceNumber = strAuxString.substring(0, intDelimiterPosition).trim(); }
                       else
                          { strSequenceNumber = strAuxString.trim();  }
                       try 
                       { Integer intSequence = new Integer(strSequenceNumber);
                         frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSequence = intSequence;
                       } catch (Exception Exc)
                       {frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSequence = null;} 
                       // From here on ReferencedSequence may be null, and so may
                       // int_ReferencedSequence_Saved set below.
                       JSBS_GUIServices
                          .setDefinedForegroundColor
                             (frmTF.get_combo_ReferencedSequence(), frmTF);
                       // save selected sequence in a working variable
                       frmTF.int_ReferencedSequence_Saved = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSequence;
                       JS_ProjAssist_SlideDefinition__ActionHandler.processReferencedGraphicImage(frmTF);
                       checkOwnImageReference();
                     }
                }
           }
        // A selected check box means Sound1 is not defined, so SELECTED switches the sound off and
        // DESELECTED on. Unlike the combo boxes, both state changes are handled.
        if (strEventSourceName.compareTo(frmTF.get_chk_Sound1NotDefined().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { processSound1Disabled(); }
             if (e.getStateChange() == ItemEvent.DESELECTED)
                { processSound1Enabled(); }
           }
        if (strEventSourceName.compareTo(frmTF.get_chk_Sound2NotDefined().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { processSound2Disabled(); }
             if (e.getStateChange() == ItemEvent.DESELECTED)
                { processSound2Enabled(); }
           }
        if (strEventSourceName.compareTo(frmTF.get_rbtn_Sound2Origin_Original().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2Origin = "O";
                  processSound2Origin_Original();
                }
           }
        if (strEventSourceName.compareTo(frmTF.get_rbtn_Sound2Origin_Referenced().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2Origin = "R";
                  // Sound2Origin is already "R" here. A refused reference is turned back to "O"
                  // only through the item event for the original radio button, as for the image.
                  processSound2Origin_Reference();
                  checkOwnSound2Reference();
                }
           }
        if (strEventSourceName.compareTo
                (frmTF.get_combo_ReferencedSound2LanguageCode().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { if (frmTF.bol_InhibitReferencedSound2LanguageTrigger)
                     { return; }         // inhibit selection event if filling of combo box is active
                  strAuxString = JSBS_GUIServices
                                 .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedSound2LanguageCode());
                  bol_combo_ReferencedSound2LanguageCode_OK = strAuxString != null;
                  if (bol_combo_ReferencedSound2LanguageCode_OK)
                     { frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2LanguageCode = strAuxString; }
                  JSBS_GUIServices
                     .setDefinedForegroundColor
                        (frmTF.get_combo_ReferencedSound2LanguageCode(), frmTF);
                  // save selected language in a working variable
                  frmTF.str_ReferencedSound2Language_Saved = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2LanguageCode;
                  // checkOwnSound2Reference runs after this refill because it reads the current
                  // selection of the Sound2 sequence combo box.
                  JS_ProjAssist_SlideDefinition__ActionHandler.fillReferencedSound2Sequence(frmTF);
                  // check referenced slide
                  checkOwnSound2Reference();
                }
           }
        if (strEventSourceName.compareTo
                (frmTF.get_combo_ReferencedSound2Sequence().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { if (frmTF.bol_InhibitReferencedSound2SequenceTrigger)
                     { return; }         // inhibit selection event if filling of combo box is active
                  strAuxString = JSBS_GUIServices
                                 .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedSound2Sequence());
                  bol_combo_ReferencedSound2Sequence_OK = strAuxString != null;
                  if (bol_combo_ReferencedSound2Sequence_OK)
                     { int intDelimiterPosition = strAuxString.indexOf(" - ");
                       String strSequenceNumber;
                       if (intDelimiterPosition > 0)
                          { strSequenceNumber = strAuxString.substring(0, intDelimiterPosition).trim(); }
                       else
                          { strSequenceNumber = strAuxString.trim();  }
                       try 
                       { Integer intSequence = new Integer(strSequenceNumber);
                         frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2Sequence = intSequence;
                       } catch (Exception Exc)
                       {frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2Sequence = null;} 
                       JSBS_GUIServices
                          .setDefinedForegroundColor
                             (frmTF.get_combo_ReferencedSound2Sequence(), frmTF);
                       // save selected sequence in a working variable
                       frmTF.int_ReferencedSound2Sequence_Saved = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2Sequence;
                       JS_ProjAssist_SlideDefinition__ActionHandler.processReferencedSound2(frmTF);
                       checkOwnSound2Reference();
                     }
                }
           }
        if (strEventSourceName.compareTo
               (frmTF.get_combo_Selection_ProjectCode().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { strAuxString = JSBS_GUIServices
                       .getSelectedTextFromJComboBox(frmTF.get_combo_Selection_ProjectCode());
                  // Selection combo boxes set no check flag. A null selection keeps the previous
                  // selection value.
                  if (strAuxString != null)
                     { frmTF.str_Selection_ProjectCode = strAuxString; }
                  JSBS_GUIServices
                     .setDefinedForegroundColor(frmTF.get_combo_Selection_ProjectCode(), frmTF);
                  // get other elements
                  JS_ProjAssist_SlideDefinition__ActionHandler.fillSelectionLanguageCodes(frmTF);
                }
           }
        if (strEventSourceName.compareTo
               (frmTF.get_combo_Selection_LanguageCode().getName()) == 0)
           { if (e.getStateChange() == ItemEvent.SELECTED)
                { strAuxString = JSBS_GUIServices
                       .getSelectedTextFromJComboBox(frmTF.get_combo_Selection_LanguageCode());
                  if (strAuxString != null)
                     { frmTF.str_Selection_LanguageCode = strAuxString; }
                  JSBS_GUIServices
                     .setDefinedForegroundColor(frmTF.get_combo_Selection_LanguageCode(), frmTF);
                  // get other elements
                  JS_ProjAssist_SlideDefinition__ActionHandler.redisplayBOList(frmTF);
                }
           }
        // Reached for every item event except the inhibited ones, which return earlier.
        setButtonStatus();
       }

  /** check general plausibility of the components of all element lists<br>
   *  -- This method checks all components of the defined lists related to the enabling of buttons.<br>
   *  -- It places the result in the boolean variables related to different types of entries
   *     (see section header above).<br>
   **/
     private void checkEntriesOK()
       {  // transport data into intermediate helper boolean variables
          // bolCompleteEntryOK is the AND of all flags. The image file name flag and both
          // referenced-image combo flags are required whatever ImageOrigin is. The image existence
          // check needs a non-empty GraphicImage for origin "O" and a ReferencedSlideObjectID
          // other than 0 for origin "R". Any other origin fails, and ImageOrigin and GraphicImage
          // must not be null here.
          boolean bol_Sound1_OK;
          // A sound switched off by its "not defined" check box counts as complete whatever its
          // file name flag holds. The same applies to Sound2 below.
          if (frmTF.get_chk_Sound1NotDefined().isSelected())
             { bol_Sound1_OK = true; }
          else
             { bol_Sound1_OK = bol_txt_Sound1OriginalFileName_OK; }
          boolean bol_Sound2_OK;
          if (frmTF.get_chk_Sound2NotDefined().isSelected())
             { bol_Sound2_OK = true; }
          else
             { bol_Sound2_OK = bol_txt_Sound2OriginalFileName_OK; }
          // Section 1 - common entry fields
          boolean bol_CommonEntry_OK = bol_combo_ProjectCode_OK &&
                                       bol_combo_LanguageCode_OK &&
                                       bol_txt_Sequence_OK &&
                                       bol_txt_DisplayTime_OK &&
                                       bol_txt_SlideHeadline_OK &&
                                       bol_txt_SlideDescription_OK;
          // Section 2 - set for all-original values
          boolean bol_All_Original_OK = bol_txt_ImageOriginalFileName_OK;
          // Section 3 - set for all-referenced values
          boolean bol_All_Referenced_OK = bol_combo_ReferencedLanguageCode_OK &&
                                          bol_combo_ReferencedSequence_OK;
          // ----
          // STEP 3: special plausibility checks affecting all elements
          // subsection 1 - check if at least one graphic image is defined
          bol_spcl_GraphicImageExist_OK =
                (frmTF.structJS_ProjAssist_Slide_BOC_Processed.ImageOrigin.compareTo("O") == 0 && frmTF.structJS_ProjAssist_Slide_BOC_Processed.GraphicImage.length > 0) ||
                (frmTF.structJS_ProjAssist_Slide_BOC_Processed.ImageOrigin.compareTo("R") == 0 && frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSlideObjectID != 0);
          // ----
          // subsection 2 - check if actual slide is self referenced
          // -- checking is done at data update (checkOwnImageReference/checkOwnSound2Reference)
          // ----
          // STEP 4: final check result for all components together
          bolCompleteEntryOK = bol_CommonEntry_OK &&
                               bol_All_Original_OK &&
                               bol_All_Referenced_OK &&
                               bol_spcl_GraphicImageExist_OK &&
                               bol_Sound1_OK &&
                               bol_Sound2_OK &&
                               bol_spcl_NotOwnImageReference_OK &&
                               bol_spcl_NotOwnSound2Reference_OK;
       }

  /** set status of store-type buttons<br>
   *  -- This method enables the related store-type buttons depending on the check result
   *     delivered by the related <i>checkEntriesOK</i> method.<br>
   **/
     private void setButtonStatus_Store()
       { checkEntriesOK();
         // Store needs complete entries and a difference to the values read. Copy needs complete
         // entries and no difference, so at most one of the two is enabled.
         frmTF.get_btn_Store().setEnabled(bolCompleteEntryOK &&
                                  frmTF.structJS_ProjAssist_Slide_BOC_Read
                                         .isDifferent(frmTF.structJS_ProjAssist_Slide_BOC_Processed)); }


  /** set status of copy-type buttons<br>
   *  -- This method enables the related copy-type buttons depending on the check result
   *     delivered by the related <i>checkEntriesOK</i> method.<br>
   **/
     private void setButtonStatus_Copy()
       { checkEntriesOK();
         frmTF.get_btn_Copy().setEnabled(bolCompleteEntryOK &&
                                         (! frmTF.structJS_ProjAssist_Slide_BOC_Read
                                                .isDifferent(frmTF.structJS_ProjAssist_Slide_BOC_Processed))); }


  /** general method to set the button status<br>
   *  -- Buttons depending on general check status as well as special characteristics are set as needed.<br>
   **/
     public void setButtonStatus()
       { super.setButtonStatus_Selection();
         // Store and Copy each rerun checkEntriesOK, so either one works on current flags when
         // called alone.
         setButtonStatus_Store();
         setButtonStatus_Copy();
         setButtonStatus_ImageExport();
         setButtonStatus_ImageImport(); }

     /**
      * Export and Import follow the origin radio button only, not whether an image is present.
      */
     public void setButtonStatus_ImageExport()
       { frmTF.get_btn_ImageExport()
              .setEnabled(frmTF.get_rbtn_ImageOrigin_Original().isSelected()); }

     public void setButtonStatus_ImageImport()
       { frmTF.get_btn_ImageImport()
              .setEnabled(frmTF.get_rbtn_ImageOrigin_Original().isSelected()); }

  // ----
   /** process changing image origin to O<br>
    *  This is the original source for the image.<br>
    **/
      private void processImageOrigin_Original()
        { // handle file name text field
          // Original origin enables the file name field and disables both reference combo boxes.
          // The image shown is the one held in the processed struct.
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_txt_ImageOriginalFileName());
          // handle combo select elements
          JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_combo_ReferencedLanguageCode());
          JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_combo_ReferencedSequence());
          // display status menu entries
          frmTF.get_img_Slide()
               .setLanguageSpecificMenuTexts
                   (null, frmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText
                                            ("MenuItem_PasteFromClipboard"));
          // show stored image
          frmTF.get_img_Slide()
               .setImage(frmTF.structJS_ProjAssist_Slide_BOC_Processed.GraphicImage,
                         frmTF.structJS_ProjAssist_Slide_BOC_Processed.GraphicFormat);
          // display/enable according elements
          setButtonStatus(); }

  // ----
   /** process changing image origin to R<br>
    *  This is the reference source for the image.<br>
    **/
      private void processImageOrigin_Reference()
        { // check if referenced slide has already a references
          // A refused reference selects the original radio button again and returns before any
          // element is switched.
          if (JS_ProjAssist_SlideDefinition__ActionHandler.isSlideImageReferenced(frmTF))
             { frmTF.handleErrorEvent(this.getClass().getName(), "processImageOrigin_Reference__AlreadyReferenced");
               frmTF.get_rbtn_ImageOrigin_Original().setSelected(true);  // reset selection
               return;
             }
          // handle file name text field
          JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_txt_ImageOriginalFileName());
          // handle combo select elements
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_combo_ReferencedLanguageCode());
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_combo_ReferencedSequence());
          // get currently defined reference
          String locstrReferencedLanguageCode = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedLanguageCode;
          // Language and sequence are taken from the struct before the refill, so the former
          // reference can be selected again afterwards.
          Integer locintReferencedSequence = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSequence;
          // fill in new values
          JS_ProjAssist_SlideDefinition__ActionHandler.fillReferencedLanguageCodes(frmTF);
          // set old reference again (without one, the first entry of the refill stays selected)
          if (! "".equals(locstrReferencedLanguageCode)) JSBS_GUIServices
             .setJComboBoxItem
                 (frmTF.get_combo_ReferencedLanguageCode(), locstrReferencedLanguageCode,
                  frmTF.frmCC.structJSBS_UniversalParameters, true);
          // The sequence entry is looked up by the formatted text of the saved Integer.
          if (locintReferencedSequence != null) JSBS_GUIServices
             .setJComboBoxItem
                 (frmTF.get_combo_ReferencedSequence(), JSBS_Formatter.toFormattedString(locintReferencedSequence),
                  frmTF.frmCC.structJSBS_UniversalParameters, true);
          // display status menu entries
          frmTF.get_img_Slide()
               .setLanguageSpecificMenuTexts(null,null);
          // show referenced image
          JS_ProjAssist_SlideDefinition__ActionHandler.processReferencedGraphicImage(frmTF);
          // display/enable according elements
          setButtonStatus(); }

  // ----
   /** process checkbox Sound1 not defined<br>
    *  Sound file is switched off.<br>
    **/
      private void processSound1Disabled()
        {frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1 = new byte[0];
         // Turning Sound1 off empties data and name in the struct and clears the field. Whatever
         // the text flag then holds does not count while the check box is selected.
         frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1OriginalFileName = "";
         frmTF.get_txt_Sound1OriginalFileName().setText("");
         // disable Sound1 file name
         JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_txt_Sound1OriginalFileName());
         // disable Sound1 buttons
         frmTF.get_btn_Sound1Play().setEnabled(false);
         frmTF.get_btn_Sound1Export().setEnabled(false);
         setButtonStatus();    }

  // ----
   /** process checkbox Sound1 NOT(!) defined<br>
    *  Sound file is switched on.<br>
    **/
      private void processSound1Enabled()
        { if (frmTF.array_Sound1_Saved.length <= 0)        // check for existing imported data
             { frmTF.handleErrorEvent(this.getClass().getName(), "No_Sound1_Imported"); }
          // copy to BOC structure
          frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1 = frmTF.array_Sound1_Saved;
          // Missing data only raises the message; Sound1 is switched on anyway. The struct now
          // shares the array_Sound1_Saved array with the frame rather than holding a copy.
          frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1OriginalFileName = frmTF.str_Sound1OriginalFileName_Saved;
          // enable Sound1 file name
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_txt_Sound1OriginalFileName());
          // enable Sound1 buttons
          frmTF.get_btn_Sound1Play().setEnabled(true);
          frmTF.get_btn_Sound1Export().setEnabled(true);
          // set text
          frmTF.get_txt_Sound1OriginalFileName()
               .setText(frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound1OriginalFileName);
          setButtonStatus();         }

  // ----
   /** process checkbox Sound2 not defined<br>
    *  Sound file is switched off.<br>
    **/
      private void processSound2Disabled()
        {frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2 = new byte[0];
         // Turning Sound2 off empties data and name in the struct and clears the field; the text
         // flag does not count while the check box is selected.
         frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2OriginalFileName = "";
         frmTF.get_txt_Sound2OriginalFileName().setText("");
         // disable Sound2 file name
         JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_txt_Sound2OriginalFileName());
         // disable Sound2 buttons
         frmTF.get_btn_Sound2Play().setEnabled(false);
         frmTF.get_btn_Sound2Export().setEnabled(false);
         setButtonStatus();    }

  // ----
   /** process checkbox Sound2 NOT(!) defined<br>
    *  Sound file is switched on.<br>
    **/
      private void processSound2Enabled()
        { if (frmTF.array_Sound2_Saved.length <= 0 &&
              frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2.length <= 0 &&
              frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2Origin.compareTo("R") != 0) // check for existing imported data
             { frmTF.handleErrorEvent(this.getClass().getName(), "No_Sound2_Imported"); }
          // copy to BOC structure
          if (frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2Origin.compareTo("O") == 0)
             { frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2 = frmTF.array_Sound2_Saved;
               // Data and name come from the saved values only for origin "O"; otherwise the
               // current Sound2 and name stay. The message above appears only when both saved and
               // current data are empty and Sound2 is not referenced.
               frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2OriginalFileName = frmTF.str_Sound2OriginalFileName_Saved;
             }
          // enable Sound2 file name
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_txt_Sound2OriginalFileName());
          // enable Sound2 buttons
          frmTF.get_btn_Sound2Play().setEnabled(true);
          frmTF.get_btn_Sound2Export().setEnabled(true);
          // set text
          frmTF.get_txt_Sound2OriginalFileName()
               .setText(frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2OriginalFileName);
          setButtonStatus();    }

  // ----
   /** process changing Sound2 origin to O<br>
    *  This is the original source for the sound.<br>
    **/
      private void processSound2Origin_Original()
        { // handle file name text field
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_txt_Sound2OriginalFileName());
          frmTF.get_btn_Sound2Import().setEnabled(true);
          // handle combo select elements
          JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_combo_ReferencedSound2LanguageCode());
          JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_combo_ReferencedSound2Sequence());
          // copy stored values back
          frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2 = frmTF.array_Sound2_Saved;
          // Switching back to origin "O" replaces whatever Sound2 the struct holds with the saved
          // data and name.
          frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2OriginalFileName = frmTF.str_Sound2OriginalFileName_Saved;
          frmTF.get_txt_Sound2OriginalFileName()
               .setText(frmTF.structJS_ProjAssist_Slide_BOC_Processed.Sound2OriginalFileName);
          // display/enable according elements
          setButtonStatus(); }

  // ----
   /** process changing Sound2 origin to R<br>
    *  This is the reference source for the sound.<br>
    **/
      private void processSound2Origin_Reference()
        { // check if referenced slide has already a references
          // A refused reference selects the original radio button again and returns before any
          // element is switched.
          if (JS_ProjAssist_SlideDefinition__ActionHandler.isSlideSound2Referenced(frmTF))
             { frmTF.handleErrorEvent(this.getClass().getName(), "processSound2Origin_Reference__AlreadyReferenced");
               frmTF.get_rbtn_Sound2Origin_Original().setSelected(true);  // reset selection
               return;
             }
          // handle file name text field
          JSBS_GUIServices
             .processDisableGUIElement(frmTF, frmTF.get_txt_Sound2OriginalFileName());
          // Import is possible only while Sound2 has an original origin.
          frmTF.get_btn_Sound2Import().setEnabled(false);
          // handle combo select elements
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_combo_ReferencedSound2LanguageCode());
          JSBS_GUIServices
             .processEnableGUIElement(frmTF, frmTF.get_combo_ReferencedSound2Sequence());
          // get currently defined reference
          String locstrReferencedLanguageCode = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2LanguageCode;
          // Taken from the struct before the refill, so the former language can be selected again
          // below.
          Integer locintReferencedSequence = frmTF.structJS_ProjAssist_Slide_BOC_Processed.ReferencedSound2Sequence;
          // fill in new values
          JS_ProjAssist_SlideDefinition__ActionHandler.fillReferencedSound2LanguageCodes(frmTF);
          // set old reference again (without one, the first entry of the refill stays selected)
          if (! "".equals(locstrReferencedLanguageCode)) JSBS_GUIServices
             .setJComboBoxItem
                 (frmTF.get_combo_ReferencedSound2LanguageCode(), locstrReferencedLanguageCode,
                  frmTF.frmCC.structJSBS_UniversalParameters, true);
          // process referenced sound
          JS_ProjAssist_SlideDefinition__ActionHandler.processReferencedSound2(frmTF);
          // display/enable according elements
          setButtonStatus(); }


  // ----
   /** check image reference to own slide<br>
    *  -- This method compares the language/sequence combination of the own slide with the referenced one
    *     and does not allow a graphically self referenced slide.<br>
    **/
      private void checkOwnImageReference()
        { if (frmTF.bol_InhibitCheckOwnReferences)
             { return; }
          // While the inhibit flag is set, the check flag keeps its last value. With origin "O" no
          // reference exists, so the flag is reset to true.
          if (frmTF.get_rbtn_ImageOrigin_Original().isSelected())
             { bol_spcl_NotOwnImageReference_OK = true;  // as not used, set to true again
               return;
             }
          // Both sides are read from the screen elements, not from the struct, so an invalid own
          // sequence still takes part as 0.
          String strLanguage = JSBS_GUIServices // language of edit screen
                                .getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());
          if (strLanguage == null)
             { strLanguage = ""; }
          Integer intSequence = JSBS_GUIServices // sequence of edit screen
                                .getInteger(frmTF.get_txt_Sequence(), frmTF);
          // Missing values become "" and 0. So an empty own language with an invalid own sequence
          // matches an empty reference: "" and 0 against "" and 0 counts as a self reference.
          if (intSequence == null)
             { intSequence = 0; }
          String strReferencedLanguage =       // referenced language
                 JSBS_GUIServices
                    .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedLanguageCode());
          if (strReferencedLanguage == null)
             { strReferencedLanguage = ""; }
          String strReferencedSequence =       // referenced sequence (String)
                 JSBS_GUIServices
                    .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedSequence());
          Integer intReferencedSequence;
          if (strReferencedSequence != null)
             { int intDelimiterPosition = strReferencedSequence.indexOf(" - ");
               String strSequenceNumber;
               if (intDelimiterPosition > 0)
                  { strSequenceNumber = strReferencedSequence.substring(0, intDelimiterPosition).trim(); }
               else
                  { strSequenceNumber = strReferencedSequence.trim();  }
               // An own language "A" with Sequence 5 against language "A" and entry "5 - Title"
               // gives 5 equal to 5 and raises the error. The message is raised again on every
               // call while the match lasts.
               try 
               { intReferencedSequence = new Integer(strSequenceNumber);
                 } catch (Exception Exc)
               {intReferencedSequence = 0;}
             }
          else
             { intReferencedSequence = 0; }   // integer zero as incorrect value
          // now it's time to compare (a referenced sequence 0 is no reference)
          if (strLanguage.compareTo(strReferencedLanguage) == 0 &&
              intSequence.compareTo(intReferencedSequence) == 0 && intReferencedSequence != 0)
             { frmTF.handleErrorEvent(this.getClass().getName(), "checkOwnImageReference__ReferenceToDisplayedSlide");
               // This flag blocks Store and Copy until a later check finds no match.
               bol_spcl_NotOwnImageReference_OK = false; }
          else
             { bol_spcl_NotOwnImageReference_OK = true; }
        }

  // ----
   /** check Sound2 reference to own slide<br>
    *  -- This method compares the language/sequence combination of the own slide with the referenced one
    *     and does not allow a Sound2 reference to the own slide.<br>
    **/
      private void checkOwnSound2Reference()
        { if (frmTF.bol_InhibitCheckOwnReferences)
             { return; }
          // Same rules as checkOwnImageReference, using the Sound2 reference combo boxes and the
          // Sound2 origin button.
          if (frmTF.get_rbtn_Sound2Origin_Original().isSelected())
             { bol_spcl_NotOwnSound2Reference_OK = true;  // as not used, set to true again
               return;
             }
          String strLanguage = JSBS_GUIServices // language of edit screen
                                .getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());
          if (strLanguage == null)
             { strLanguage = ""; }
          Integer intSequence = JSBS_GUIServices // sequence of edit screen
                                .getInteger(frmTF.get_txt_Sequence(), frmTF);
          if (intSequence == null)
             { intSequence = 0; }
          String strReferencedLanguage =       // referenced language
                 JSBS_GUIServices
                    .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedSound2LanguageCode());
          if (strReferencedLanguage == null)
             { strReferencedLanguage = ""; }
          String strReferencedSequence =       // referenced sequence (String)
                 JSBS_GUIServices
                    .getSelectedTextFromJComboBox(frmTF.get_combo_ReferencedSound2Sequence());
          Integer intReferencedSequence;
          if (strReferencedSequence != null)
             { int intDelimiterPosition = strReferencedSequence.indexOf(" - ");
               String strSequenceNumber;
               if (intDelimiterPosition > 0)
                  { strSequenceNumber = strReferencedSequence.substring(0, intDelimiterPosition).trim(); }
               else
                  { strSequenceNumber = strReferencedSequence.trim();  }
               try 
               { intReferencedSequence = new Integer(strSequenceNumber);
                 } catch (Exception Exc)
               {intReferencedSequence = 0;}
             }
          else
             { intReferencedSequence = 0; }   // integer zero as incorrect value
          // now it's time to compare (a referenced sequence 0 is no reference)
          if (strLanguage.compareTo(strReferencedLanguage) == 0 &&
              intSequence.compareTo(intReferencedSequence) == 0 && intReferencedSequence != 0)
             { frmTF.handleErrorEvent(this.getClass().getName(), "checkOwnSound2Reference__ReferenceToDisplayedSlide");
               bol_spcl_NotOwnSound2Reference_OK = false; }
          else
             { bol_spcl_NotOwnSound2Reference_OK = true; }
        }

    }
