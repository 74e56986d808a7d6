package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

/**
 * listener class for the JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport frame
 *
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener
     extends JSBS_TaskFrame__DocumentListener
{
  private JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport frmTF;

  private Document doc_txt_FileName;

  private boolean bol_txt_FileName_OK;


  public JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__DocumentListener(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport parmTF)
  {
    super(parmTF);

    //constructor
    frmTF = parmTF;

    // The document is captured once here, and anyUpdate matches events against it by reference, so
    // if the field later gets a new document, its events are no longer recognised.
    doc_txt_FileName = frmTF.get_txt_FileName().getDocument();

    // The flag starts as not OK exactly when checkMandatory reports true for the field, so Import
    // stays disabled until such a field has been filled in.
    bol_txt_FileName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_FileName());

  }

  @Override public void anyUpdate(DocumentEvent e)
  {
    super.anyUpdate(e);

    //work out which element triggered the event
    Document edoc = e.getDocument();

    if ( edoc == doc_txt_FileName )
    {
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_FileName(), frmTF);
      // A null result from getTextFromJTextField marks the file name invalid, and any non-null
      // text counts as OK.
      bol_txt_FileName_OK = strAuxString != null;

    }

    setButtonStatus();
  }

  @Override public void itemStateChanged(ItemEvent e)
  {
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

    if ( e.getSource() instanceof JComboBox )
    {
      locJComboBox = (JComboBox)e.getSource();
      // This is assigned after the item name, so for a combo box the box's own name takes
      // precedence over its item's name.
      strEventSourceName = locJComboBox.getName();
    }

    //Project Code
    if ( strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      // Only SELECTED events reach here. The DESELECTED event a combo box fires for the previous
      // item is ignored, so the dependent list is refilled once per change.
      JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(), JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()));
    }

    //LanguageCode
    if ( strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode());
      String strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode());

      JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler.fillFrameClassNames(frmTF, frmTF.get_combo_FramesInDB(), strProjectCode, strLanguageCode);
    }

    //File Elements
    if ( strEventSourceName.compareTo(frmTF.get_combo_FramesInFile().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler.displayElementsFromFile(frmTF);
    }

    //DB Elements
    if ( strEventSourceName.compareTo(frmTF.get_combo_FramesInDB().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED )
    {
      JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport__ActionHandler.displayDBElements(frmTF);
    }

    //rationalise button status
    setButtonStatus();
  }

  /**
   * aggregate all OK checks and determine overall OK status
   */
  private void checkEntriesOK()
  {
    // Only the file name takes part in the overall entry check for this frame.
    bolCompleteEntryOK = bol_txt_FileName_OK;
  }

  protected void setButtonStatus_Import()
  {
    checkEntriesOK();

    boolean bolMarked = false;

    int intFileListSize = frmTF.get_list_ElementInFrame().getModel().getSize();

    for ( int intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++ )
    {
      //get the selection state for the current list element
      boolean bolIsSelected = frmTF.get_list_ElementInFrame().isSelectedIndex(intComponentIndex);

      //check if the entry is selected (marked)
      if ( bolIsSelected )
      {
        //get the list element and convert it in a String (it is an object)
        String strListElementName = frmTF.get_list_ElementInFrame().getModel().getElementAt(intComponentIndex).toString();

        //check whether this element has been updated (meaning that it has a position divider)
        int intStringDividerPosition = strListElementName.indexOf("->");

        // indexOf returns -1 when there is no "->", so only entries without a divider (or with it
        // at the very start) count as marked. Entries that already carry a divider do not enable
        // Import.
        if ( intStringDividerPosition <= 0 )
        {
          bolMarked = true;
        }
      }
    }

    // Import is enabled only when the file name is valid and at least one selected list entry
    // passes the divider test below.
    frmTF.get_btn_Import().setEnabled(bolCompleteEntryOK && bolMarked);
  }

  public void setButtonStatus()
  {
    super.setButtonStatus_Selection();

    setButtonStatus_Import();
  }

}
