// Stand-in for the base framework: base of every task frame's document listener; it handles the
// selection field, the frame's companion handles its own fields.
package js_base.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JSBS_TaskFrame__DocumentListener implements DocumentListener, ItemListener {
  private JSBS_TaskFrame frmTF;
  protected String strAuxString;
  protected Integer intAuxInteger;
  protected Short intAuxShort;
  /** True when all entries of the frame are complete and valid; set by the subclass. */
  public boolean bolCompleteEntryOK = false;

  public JSBS_TaskFrame__DocumentListener(JSBS_TaskFrame parmTF) {
    frmTF = parmTF;
  }
  public void insertUpdate(DocumentEvent e) { anyUpdate(e); }
  public void removeUpdate(DocumentEvent e) { anyUpdate(e); }
  public void changedUpdate(DocumentEvent e) { anyUpdate(e); }
  public void anyUpdate(DocumentEvent e) {
    if (e.getDocument() == frmTF.get_txt_Selection().getDocument()) setButtonStatus_Selection();
  }
  public void itemStateChanged(ItemEvent e) {}
  /** Get and Delete are enabled while txt_Selection holds a row number of the list. */
  protected void setButtonStatus_Selection() {
    boolean bolSelectionOK = (JSBS_GUIServices.getInteger(frmTF.get_txt_Selection(), frmTF) != null);
    frmTF.get_btn_Get().setEnabled(bolSelectionOK);
    frmTF.get_btn_Delete().setEnabled(bolSelectionOK);
  }
}
