// Stand-in for the base framework: a thin horizontal line between the parts of a panel.
package js_base.frame;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

public class JSBS_Dividerline extends JPanel {
  public JSBS_Dividerline() {
    setPreferredSize(new Dimension(1, 5));
  }
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(getForeground());
    g.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2);
  }
}
