// Stand-in for the base framework: reader of a DisplayStrings XML file (language-dependant texts).
package js_base.xml;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class JSBS_XML_DisplayStrings {
  /** The root of the parsed file; an empty element when the file could not be read. */
  public Element XML_RootElement = new Element("root");

  public JSBS_XML_DisplayStrings(String parmFileName) {
    try {
      XML_RootElement = new SAXBuilder().build(parmFileName).getRootElement();
    }
    catch (Exception Exc) {
      System.out.println("DisplayStrings file not read: " + parmFileName + " (" + Exc.getMessage() + ")");
    }
  }

  /** The child of parmParent whose child ElementName (or other parmKeyName) has the given text. */
  protected static Element getChildByName(Element parmParent, String parmKeyName, String parmName) {
    if (parmParent == null || parmName == null) return null;
    for (Iterator it = parmParent.getChildren().iterator(); it.hasNext(); ) {
      Element elementChild = (Element) it.next();
      if (parmName.equals(elementChild.getChildTextTrim(parmKeyName))) return elementChild;
    }
    return null;
  }

  /** The Frame element of the given frame class, or null. */
  public Element getFrameElement(String parmFrameClassName) {
    return getChildByName(XML_RootElement.getChild("FrameIndividual"), "FrameClass", parmFrameClassName);
  }
  /** The element of a frame's component; the common element of that name when the frame has none. */
  public Element getFrameOrCommonElement(String parmFrameClassName, String parmElementName) {
    Element elementFound = getChildByName(getFrameElement(parmFrameClassName), "ElementName", parmElementName);
    if (elementFound == null) elementFound = getCommonElement(parmElementName);
    return elementFound;
  }
  public Element getCommonElement(String parmElementName) {
    return getChildByName(XML_RootElement.getChild("CommonElements"), "ElementName", parmElementName);
  }
  /** The InfoMessage of the supplementary text, trimmed; the name itself when it is not in the file. */
  public String getSupplementaryText(String parmElementName) {
    Element elementText = getChildByName(XML_RootElement.getChild("SupplementaryText"), "ElementName", parmElementName);
    if (elementText == null) return parmElementName;
    return elementText.getChildTextTrim("InfoMessage");
  }

  /**
   * Fills the table: row 0 of parmRawDisplayData holds the symbolic column names, whose texts and
   * widths come from the frame's table element; widths in parmColumnWidthArray take precedence.
   */
  public void processJTable(JTable parmJTable, String parmFrameClassName, Vector parmRawDisplayData, String[] parmColumnWidthArray) {
    if (parmRawDisplayData == null || parmRawDisplayData.size() < 1) return;
    Element elementColumns = null;
    Element elementTable = getChildByName(getFrameElement(parmFrameClassName), "ElementName", parmJTable.getName());
    if (elementTable != null) elementColumns = elementTable.getChild("TableHeaderColumns");
    Vector vecHeader = (Vector) parmRawDisplayData.elementAt(0);
    Vector<String> vecTexts = new Vector<String>();
    int[] arrayWidth = new int[vecHeader.size()];
    for (int intColumn = 0; intColumn < vecHeader.size(); intColumn++) {
      String strSymbolicName = vecHeader.elementAt(intColumn).toString();
      Element elementColumn = getChildByName(elementColumns, "SymbolicName", strSymbolicName);
      vecTexts.addElement((elementColumn == null) ? strSymbolicName : elementColumn.getChildText("ElementText"));
      arrayWidth[intColumn] = 100;
      try {
        if (elementColumn != null) arrayWidth[intColumn] = Integer.parseInt(elementColumn.getChildTextTrim("Width"));
      }
      catch (Exception Exc) {}
      try {
        if (parmColumnWidthArray != null && parmColumnWidthArray.length == vecHeader.size())
          arrayWidth[intColumn] = Integer.parseInt(parmColumnWidthArray[intColumn]);
      }
      catch (Exception Exc) {}
    }
    Vector<Vector<String>> vecRows = new Vector<Vector<String>>();
    for (int intRow = 1; intRow < parmRawDisplayData.size(); intRow++) {
      Vector<String> vecRow = new Vector<String>();
      for (Object objValue : (Vector) parmRawDisplayData.elementAt(intRow))
        vecRow.addElement((objValue == null) ? "" : objValue.toString());
      vecRows.addElement(vecRow);
    }
    parmJTable.setModel(new DefaultTableModel(vecRows, vecTexts) {
      public boolean isCellEditable(int parmRow, int parmColumn) { return false; }
    });
    for (int intColumn = 0; intColumn < arrayWidth.length; intColumn++)
      parmJTable.getColumnModel().getColumn(intColumn).setPreferredWidth(arrayWidth[intColumn]);
  }
}
