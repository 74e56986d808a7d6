// Stand-in for the base framework: a pane that shows an image given as encoded bytes (png, jpg, gif, ...).
package js_base.frame;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class JSBS_ImagePane extends JPanel {
  private byte[] arrayImage = new byte[0];
  private String strGraphicsFormat = "";
  private BufferedImage imgShown = null;
  private JPopupMenu mnu_Popup = null;

  public JSBS_ImagePane() {
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { showPopup(e); }
      public void mouseReleased(MouseEvent e) { showPopup(e); }
    });
  }
  private void showPopup(MouseEvent e) {
    if (e.isPopupTrigger() && mnu_Popup != null) mnu_Popup.show(this, e.getX(), e.getY());
  }

  /** Shows the image; empty bytes give an empty pane. The format is the file extension, e.g. "png". */
  public void setImage(byte[] parmImage, String parmGraphicsFormat) {
    arrayImage = (parmImage == null) ? new byte[0] : parmImage;
    strGraphicsFormat = (arrayImage.length == 0 || parmGraphicsFormat == null) ? "" : parmGraphicsFormat;
    try {
      imgShown = (arrayImage.length == 0) ? null : ImageIO.read(new ByteArrayInputStream(arrayImage));
    } catch (Exception Exc) {
      imgShown = null;
    }
    repaint();
  }
  public Image getImage() { return imgShown; }
  public String getGraphicsFormat() { return strGraphicsFormat; }
  /** The bytes as given, in their own format. */
  public byte[] getImageAsByteArray() { return arrayImage; }
  /** The image encoded in the given format; the bytes as given when that is their own format. */
  public byte[] getImageAsByteArray(String parmGraphicsFormat) {
    if (imgShown == null || parmGraphicsFormat.equalsIgnoreCase(strGraphicsFormat)) return arrayImage;
    return encode(imgShown, parmGraphicsFormat);
  }
  private static byte[] encode(Image parmImage, String parmGraphicsFormat) {
    // Without alpha channel, so that formats like jpg can take it.
    BufferedImage img = new BufferedImage(parmImage.getWidth(null), parmImage.getHeight(null), BufferedImage.TYPE_INT_RGB);
    img.getGraphics().drawImage(parmImage, 0, 0, null);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, parmGraphicsFormat, baos);
    } catch (Exception Exc) {
      return new byte[0];
    }
    return baos.toByteArray();
  }

  /**
   * Texts of the popup menu items; null leaves the item out, (null, null) makes the pane read-only.
   * The callers never offer the first item (copy), so it is not built here.
   */
  public void setLanguageSpecificMenuTexts(String parmMenuTextCopy, String parmMenuTextPaste) {
    mnu_Popup = null;
    if (parmMenuTextPaste == null) return;
    mnu_Popup = new JPopupMenu();
    JMenuItem mni_Paste = new JMenuItem(parmMenuTextPaste);
    mni_Paste.setName("mni_PasteFromClipboard");
    mni_Paste.addActionListener(e -> pasteFromClipboard());
    mnu_Popup.add(mni_Paste);
  }
  /** Takes a picture from the clipboard as png; listeners of the property "pastedImage" are told. */
  private void pasteFromClipboard() {
    try {
      Image img = (Image) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor);
      setImage(encode(img, "png"), "png");
      firePropertyChange("pastedImage", null, arrayImage);
    } catch (Exception Exc) {
      // No picture on the clipboard: nothing changes.
    }
  }

  /** The image scaled into the pane, keeping its proportions. */
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (imgShown == null) return;
    double dblScale = Math.min((double) getWidth() / imgShown.getWidth(), (double) getHeight() / imgShown.getHeight());
    g.drawImage(imgShown, 0, 0, (int) (imgShown.getWidth() * dblScale), (int) (imgShown.getHeight() * dblScale), null);
  }
}
