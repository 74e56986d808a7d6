// Stand-in for the base framework: reader of the FunctionKeys XML file; marks tabs of tabbed panes.
package js_base.xml;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTabbedPane;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import js_base.frame.JSBS_TaskFrame;

public class JSBS_XML_FunctionKeys {
  /** The root of the parsed file; an empty element when there is no such file. */
  public Element XML_RootElement = new Element("root");

  public JSBS_XML_FunctionKeys(String parmFileName) {
    try {
      XML_RootElement = new SAXBuilder().build(parmFileName).getRootElement();
    }
    catch (Exception Exc) {}
  }
  /** Shows the tab that holds parmPanel as normal. */
  public void setNormalIcon(JTabbedPane parmTabbedPane, JSBS_TaskFrame parmTF, Component parmPanel) {
    int intIndex = parmTabbedPane.indexOfComponent(parmPanel);
    if (intIndex >= 0) parmTabbedPane.setForegroundAt(intIndex, null);
  }
  /** Marks the tab that holds parmPanel as having entries in error. */
  public void setWarningIcon(JTabbedPane parmTabbedPane, JSBS_TaskFrame parmTF, Component parmPanel) {
    int intIndex = parmTabbedPane.indexOfComponent(parmPanel);
    if (intIndex >= 0) parmTabbedPane.setForegroundAt(intIndex, Color.red);
  }
}
