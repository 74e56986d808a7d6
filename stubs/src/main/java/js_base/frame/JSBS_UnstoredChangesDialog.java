// Stand-in for the base framework: modal question what to do with unstored changes.
package js_base.frame;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JSBS_UnstoredChangesDialog extends JDialog {
  public static final String CONST_PROCESS_STORE = "STORE";
  public static final String CONST_PROCESS_DISCARD = "DISCARD";
  public static final String CONST_PROCESS_BACK = "BACK";
  /** The user's choice; closing the dialog counts as Back. */
  public String strProcessIndicator = CONST_PROCESS_BACK;

  /** Returns only after the user has chosen; Store is offered only when parmSaveable. */
  public JSBS_UnstoredChangesDialog(JSBS_TaskFrame parmOwner, boolean parmSaveable) {
    super(parmOwner, true);
    setTitle(parmOwner.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_UnstoredChangesDialog*Title"));
    JPanel pnl_Buttons = new JPanel(new FlowLayout());
    if (parmSaveable) pnl_Buttons.add(buildButton("btn_Store", CONST_PROCESS_STORE, parmOwner));
    pnl_Buttons.add(buildButton("btn_Discard", CONST_PROCESS_DISCARD, parmOwner));
    pnl_Buttons.add(buildButton("btn_Back", CONST_PROCESS_BACK, parmOwner));
    getContentPane().add(new JLabel(getTitle()), "North");
    getContentPane().add(pnl_Buttons, "Center");
    pack();
    setLocationRelativeTo(parmOwner);
    setVisible(true);
  }
  private JButton buildButton(String parmName, String parmIndicator, JSBS_TaskFrame parmOwner) {
    JButton btn = new JButton(parmOwner.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("JSBS_UnstoredChangesDialog*" + parmName));
    btn.setName(parmName);
    btn.addActionListener(e -> { strProcessIndicator = parmIndicator; setVisible(false); });
    return btn;
  }
}
