// Stand-in for the base framework: combo boxes of font names, font styles, font sizes and colours.
package js_base.utilities;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.JComboBox;

import js_base.frame.JSBS_TaskFrame;

public class JSBS_SystemServices {
  // Index i of a style combo is the java.awt.Font style i.
  private static final String[] CONST_FontStyles = {"Plain", "Bold", "Italic", "Bold italic"};
  private static final String[] CONST_FontSizes = {"8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36"};
  private static final String[] CONST_ColorNames =
    {"Black", "Dark gray", "Gray", "Light gray", "White", "Red", "Orange", "Yellow", "Green", "Cyan", "Blue", "Magenta", "Pink"};
  private static final Color[] CONST_Colors = {Color.BLACK, Color.DARK_GRAY, Color.GRAY, Color.LIGHT_GRAY, Color.WHITE,
    Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.PINK};

  // The names are translated as supplementary texts of the same key.
  private static void fill(JComboBox parmJComboBox, String[] parmItems, JSBS_TaskFrame parmTF) {
    parmJComboBox.removeAllItems();
    for (String strItem : parmItems)
      parmJComboBox.addItem((parmTF == null) ? strItem : parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText(strItem));
    parmJComboBox.setSelectedIndex(-1);
  }
  public static void fillFontNamesIntoJComboBox(JComboBox parmJComboBox) {
    fill(parmJComboBox, GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(), null);
  }
  public static void fillFontStyleIntoJComboBox(JComboBox parmJComboBox, JSBS_TaskFrame parmTF) {
    fill(parmJComboBox, CONST_FontStyles, parmTF);
  }
  public static void fillFontSizeIntoJComboBox(JComboBox parmJComboBox, JSBS_TaskFrame parmTF) {
    fill(parmJComboBox, CONST_FontSizes, null);
  }
  public static void fillColorIntoJComboBox(JComboBox parmJComboBox, JSBS_TaskFrame parmTF) {
    fill(parmJComboBox, CONST_ColorNames, parmTF);
  }

  /** The Font style constant of the selection; null if none. */
  public static Integer getFontStyleFromJComboBox(JComboBox parmJComboBox, JSBS_TaskFrame parmTF) {
    int intIndex = parmJComboBox.getSelectedIndex();
    return (intIndex < 0) ? null : intIndex;
  }
  public static Short getFontSizeFromJComboBox(JComboBox parmJComboBox, JSBS_TaskFrame parmTF) {
    int intIndex = parmJComboBox.getSelectedIndex();
    return (intIndex < 0) ? null : Short.valueOf(CONST_FontSizes[intIndex]);
  }
  /** The RGB value of the selection; null if none. */
  public static Integer getColorFromJComboBox(JComboBox parmJComboBox, JSBS_TaskFrame parmTF) {
    int intIndex = parmJComboBox.getSelectedIndex();
    return (intIndex < 0) ? null : CONST_Colors[intIndex].getRGB() & 0xFFFFFF;
  }

  /** Select the entry of the value; none for null or a value not in the list. */
  public static void setFontStyleToJComboBox(JComboBox parmJComboBox, Integer parmFontStyle, JSBS_TaskFrame parmTF) {
    boolean bolKnown = parmFontStyle != null && parmFontStyle >= Font.PLAIN && parmFontStyle < CONST_FontStyles.length;
    parmJComboBox.setSelectedIndex(bolKnown ? parmFontStyle : -1);
  }
  public static void setFontSizeToJComboBox(JComboBox parmJComboBox, Short parmFontSize, JSBS_TaskFrame parmTF) {
    parmJComboBox.setSelectedIndex(java.util.Arrays.asList(CONST_FontSizes).indexOf(String.valueOf(parmFontSize)));
  }
  public static void setColorToJComboBox(JComboBox parmJComboBox, Integer parmColor, JSBS_TaskFrame parmTF) {
    int intIndex = -1;
    for (int i = 0; i < CONST_Colors.length; i++)
      if (parmColor != null && (CONST_Colors[i].getRGB() & 0xFFFFFF) == parmColor) intIndex = i;
    parmJComboBox.setSelectedIndex(intIndex);
  }
}
