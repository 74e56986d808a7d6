/*
 * Keeps the common function-key import in step with its inputs. Choosing a project refills the
 * language combo, and choosing a language lists the stored keys. Every file-name edit or combo
 * event recomputes the buttons. Import needs a file name and at least one marked entry in the file
 * list.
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
 * Listener of the common function-key import: the project fills the languages, the language lists
 * the stored keys; Import needs a file and at least one marked key of it.
 */
public class JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__DocumentListener extends JSBS_TaskFrame__DocumentListener
{
  private JS_ProjAssist_LanguageDependantFunctionKeyCommonImport frmTF;
  private Document doc_txt_FileName;
  private boolean bol_txt_FileName_OK;

  public JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__DocumentListener(JS_ProjAssist_LanguageDependantFunctionKeyCommonImport parmTF)
  {
    super(parmTF);
    frmTF = parmTF;
    doc_txt_FileName = frmTF.get_txt_FileName().getDocument();
    // Starts from the field as it is at construction, before any edit reaches anyUpdate.
    bol_txt_FileName_OK = !frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_FileName());
  }

  @Override public void anyUpdate(DocumentEvent e)
  {
    super.anyUpdate(e);
    // Only edits of the file-name document change its flag, but every edit recomputes the buttons.
    if (e.getDocument() == doc_txt_FileName)
      bol_txt_FileName_OK = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_FileName(), frmTF) != null;
    setButtonStatus();
  }

  @Override public void itemStateChanged(ItemEvent e)
  {
    String strEventSourceName = "";
    if (e.getItem() instanceof JComponent) strEventSourceName = ((JComponent) e.getItem()).getName();
    // The combo's name is assigned last, so it wins over the item's name when both apply.
    if (e.getSource() instanceof JComboBox) strEventSourceName = ((JComboBox) e.getSource()).getName();

    // Only SELECTED events act, so the DESELECTED event that comes with a change does not refill
    // the languages a second time.
    if (strEventSourceName.equals(frmTF.get_combo_ProjectCode().getName()) && e.getStateChange() == ItemEvent.SELECTED)
      JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.fillLanguageCodes(frmTF, frmTF.get_combo_LanguageCode(), JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()));
    // Listing the stored keys also marks anew the file keys that are not stored.
    if (strEventSourceName.equals(frmTF.get_combo_LanguageCode().getName()) && e.getStateChange() == ItemEvent.SELECTED)
      JS_ProjAssist_LanguageDependantFunctionKeyCommonImport__ActionHandler.displayDBElements(frmTF);
    setButtonStatus();
  }

  protected void setButtonStatus_Import()
  {
    // The file name is the only entry this frame checks, so it alone decides whether the entry is
    // complete.
    bolCompleteEntryOK = bol_txt_FileName_OK;
    // Import stays disabled until at least one file entry is marked, whether the marks come from
    // the handler or the user.
    frmTF.get_btn_Import().setEnabled(bolCompleteEntryOK && frmTF.get_list_ElementInFile().getSelectedIndices().length > 0);
  }

  public void setButtonStatus()
  {
    super.setButtonStatus_Selection();
    setButtonStatus_Import();
  }
}
