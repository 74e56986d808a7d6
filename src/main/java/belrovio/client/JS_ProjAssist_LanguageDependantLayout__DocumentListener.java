/*
 * Reacts to combo-box changes on the layout frame. A project selection refills the language combo,
 * and font and border combos restyle the sample components. Every combo change also writes its
 * value into the processed record, under a field name taken from the combo name. Two flags track
 * whether a project and a language are chosen. After each change they are recomputed, and the
 * Store and Copy buttons are reset from them and from comparing the read and processed records.
 */
package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;
import js_base.utilities.JSBS_SystemServices;

/**
 * Listener of the layout frame (DL): every choice goes into the processed record and onto the
 * samples; a project choice fills its languages.
 */
public class JS_ProjAssist_LanguageDependantLayout__DocumentListener extends JSBS_TaskFrame__DocumentListener
{
  /**
   * Frame whose combos, sample components and read and processed records this listener reads and
   * writes.
   */
  private JS_ProjAssist_LanguageDependantLayout frmTF;
  /**
   * True while a project code is chosen; starts from checkMandatory and is recomputed on every
   * item event from a combo box.
   */
  private boolean bol_combo_ProjectCode_OK;
  private boolean bol_combo_LanguageCode_OK;

  public JS_ProjAssist_LanguageDependantLayout__DocumentListener(JS_ProjAssist_LanguageDependantLayout parmTF)
  {
    super(parmTF);
    frmTF = parmTF;
    // Start values are the negation of checkMandatory on the current combo contents, so they
    // depend on what the frame registered as mandatory before building this listener.
    bol_combo_ProjectCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_ProjectCode());
    bol_combo_LanguageCode_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_combo_LanguageCode());
  }

  @Override public void itemStateChanged(ItemEvent e)
  {
    // Events from any source other than a combo box are ignored, which also keeps the cast further
    // down from failing.
    if (!(e.getSource() instanceof JComboBox)) return;
    String strEventSourceName = ((JComboBox) e.getSource()).getName();

    // Only the SELECTED half of a project change refills the languages, so the DESELECTED event of
    // the previous project does not start a second refill.
    if (strEventSourceName.equals(frmTF.get_combo_ProjectCode().getName()) && e.getStateChange() == ItemEvent.SELECTED)
      JS_ProjAssist_LanguageDependantLayout__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(),
          JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()));

    // The samples show each choice.
    if (strEventSourceName.startsWith("combo_LabelFont")) JS_ProjAssist_LanguageDependantLayout__ActionHandler.setLabelFont(frmTF);
    if (strEventSourceName.startsWith("combo_TextFont")) JS_ProjAssist_LanguageDependantLayout__ActionHandler.setTextFont(frmTF);
    if (strEventSourceName.equals("combo_PanelBorderColor1")) JS_ProjAssist_LanguageDependantLayout__ActionHandler.setPanelBorder1(frmTF);
    if (strEventSourceName.equals("combo_PanelBorderColor2")) JS_ProjAssist_LanguageDependantLayout__ActionHandler.setPanelBorder2(frmTF);
    if (strEventSourceName.startsWith("combo_OptionalBorder")) JS_ProjAssist_LanguageDependantLayout__ActionHandler.setOptionalBorder(frmTF);
    if (strEventSourceName.startsWith("combo_MandatoryBorder")) JS_ProjAssist_LanguageDependantLayout__ActionHandler.setMandatoryBorder(frmTF);
    if (strEventSourceName.startsWith("combo_SelectedBorder")) JS_ProjAssist_LanguageDependantLayout__ActionHandler.setSelectedBorder(frmTF);
    if (strEventSourceName.startsWith("combo_EnterTriggeredButtonBorder"))
      JS_ProjAssist_LanguageDependantLayout__ActionHandler.setEnterTriggeredButtonBorder(frmTF);

    // Each choice goes into the field of the same name in the processed record (also a cleared
    // one), so Store and the unstored-changes check see it; Store itself takes the whole screen.
    JComboBox combo = (JComboBox) e.getSource();
    // Strips the combo_ prefix: a combo named combo_LabelFontSize gives the field name
    // LabelFontSize.
    String strField = strEventSourceName.substring("combo_".length());
    Object objValue = JSBS_GUIServices.getSelectedTextFromJComboBox(combo);
    // Later tests override earlier ones. A name ending in Style or Size gets a font style or size,
    // and any name containing Color gets a colour; all others keep the selected text.
    // PanelBorderColor1 therefore becomes a colour.
    if (strField.endsWith("Style")) objValue = JSBS_SystemServices.getFontStyleFromJComboBox(combo, frmTF);
    if (strField.endsWith("Size")) objValue = JSBS_SystemServices.getFontSizeFromJComboBox(combo, frmTF);
    if (strField.contains("Color")) objValue = JSBS_SystemServices.getColorFromJComboBox(combo, frmTF);
    frmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.setBusinessValue(strField, objValue);
    // Recomputed after every combo event, not only project or language events, so the flags follow
    // the current selection; a null selected text counts as not chosen.
    bol_combo_ProjectCode_OK = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()) != null;
    bol_combo_LanguageCode_OK = JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_LanguageCode()) != null;
    // Both key combos get their defined foreground again after the flags change.
    JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_ProjectCode(), frmTF);
    JSBS_GUIServices.setDefinedForegroundColor(frmTF.get_combo_LanguageCode(), frmTF);

    setButtonStatus();
  }

  private void checkEntriesOK()
  {
    // Complete means both project and language are chosen; the Store and Copy status methods read
    // the inherited bolCompleteEntryOK set here.
    bolCompleteEntryOK = bol_combo_ProjectCode_OK && bol_combo_LanguageCode_OK;
  }

  // Store needs a complete entry that differs from the record as read.
  private void setButtonStatus_Store()
  {
    checkEntriesOK();
    frmTF.get_btn_Store().setEnabled(bolCompleteEntryOK
        && frmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed));
  }

  // Copy needs a complete, unchanged entry, so Store and Copy are never enabled together.
  private void setButtonStatus_Copy()
  {
    checkEntriesOK();
    frmTF.get_btn_Copy().setEnabled(bolCompleteEntryOK
        && !frmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Read.isDifferent(frmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed));
  }

  public void setButtonStatus()
  {
    // The base selection buttons come first, then Store and Copy, each of which recomputes the
    // completeness flag itself.
    super.setButtonStatus_Selection();
    setButtonStatus_Store();
    setButtonStatus_Copy();
  }
}
