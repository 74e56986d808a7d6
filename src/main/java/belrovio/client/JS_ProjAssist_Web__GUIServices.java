package belrovio.client;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Building blocks of the web definition frames: named components and label/field rows on a
 * GridBagLayout panel. The texts come from DisplayStrings.xml by the component names.
 */
public class JS_ProjAssist_Web__GUIServices
{
  public static <T extends JComponent> T named(T parmComponent, String parmName)
  {
    parmComponent.setName(parmName);
    return parmComponent;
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
