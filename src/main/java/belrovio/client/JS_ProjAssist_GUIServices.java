package belrovio.client;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import js_base.frame.JSBS_TaskFrame;

/**
 * Building blocks of the task frames: named components, buttons and cells or label/field rows on a
 * GridBagLayout panel. The texts come from DisplayStrings.xml by the component names.
 */
public class JS_ProjAssist_GUIServices
{
  public static <T extends JComponent> T named(T parmComponent, String parmName)
  {
    parmComponent.setName(parmName);
    return parmComponent;
  }

  /** A button whose action command is its name, reported to the task frame. */
  public static JButton button(JSBS_TaskFrame parmTF, String parmName)
  {
    JButton btn = named(new JButton(), parmName);
    btn.setActionCommand(parmName);
    btn.addActionListener(parmTF);
    return btn;
  }

  /** A cell at column parmX, row parmY that fills its area and takes the width. */
  public static void place(JPanel parmPanel, JComponent parmComponent, int parmX, int parmY, int parmWidth, int parmHeight, double parmWeightY)
  {
    GridBagConstraints gbc_Constraint = new GridBagConstraints();
    gbc_Constraint.gridx = parmX;
    gbc_Constraint.gridy = parmY;
    gbc_Constraint.gridwidth = parmWidth;
    gbc_Constraint.gridheight = parmHeight;
    gbc_Constraint.fill = GridBagConstraints.BOTH;
    gbc_Constraint.weightx = 1D;
    gbc_Constraint.weighty = parmWeightY;
    gbc_Constraint.insets = new Insets(3, 3, 3, 3);
    parmPanel.add(parmComponent, gbc_Constraint);
  }

  public static JLabel label(String parmName)
  {
    return named(new JLabel(parmName, SwingConstants.TRAILING), parmName);
  }

  /** Row parmY: the label in column 0, the field in column 1 (taking the width), an optional extra in column 2. */
  public static void addRow(JPanel parmPanel, int parmY, JComponent parmLabel, JComponent parmField, JComponent parmExtra)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridy = parmY;
    gbc.insets = new Insets(3, 3, 3, 3);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 0;
    parmPanel.add(parmLabel, gbc);
    gbc.gridx = 1;
    gbc.weightx = 1D;
    parmPanel.add(parmField, gbc);
    if (parmExtra == null) return;
    gbc.gridx = 2;
    gbc.weightx = 0D;
    parmPanel.add(parmExtra, gbc);
  }
}
