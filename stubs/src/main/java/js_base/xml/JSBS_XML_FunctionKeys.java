// Stand-in for the base framework: reader of the function-key file; marks tabs of tabbed panes.
// The file is plain XML of this stand-in's own: the keys common to all frames, then the keys of
// each frame class; a missing child counts as blank, a FunctionKey without ButtonName is skipped.
//   <FunctionKeys>
//     <CommonFunctionKeys>
//       <FunctionKey><ButtonName>btn_Store</ButtonName><InternalKeyCode>F12</InternalKeyCode>
//         <DisplayedKeyCode>F12</DisplayedKeyCode><IconFileName>store.png</IconFileName>
//         <WarningIconFileName>store_warn.png</WarningIconFileName></FunctionKey> ...
//     </CommonFunctionKeys>
//     <Frame><FrameClassName>belrovio.client.JS_ProjAssist_Project</FrameClassName>
//       <FunctionKey>...</FunctionKey> ...</Frame> ...
//   </FunctionKeys>
package js_base.xml;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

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
  /** The FunctionKey elements of the frame class (blank: the common keys); null without that section. */
  public Vector<Element> getFunctionKeys(String parmFrameClassName) {
    Element elementSection = XML_RootElement.getChild("CommonFunctionKeys");
    if (parmFrameClassName != null && parmFrameClassName.length() > 0) {
      elementSection = null;
      for (Object objFrame : XML_RootElement.getChildren("Frame"))
        if (parmFrameClassName.equals(((Element) objFrame).getChildTextTrim("FrameClassName"))) elementSection = (Element) objFrame;
    }
    if (elementSection == null) return null;
    Vector<Element> vecKeys = new Vector<Element>();
    for (Object objKey : elementSection.getChildren("FunctionKey")) {
      String strButtonName = ((Element) objKey).getChildTextTrim("ButtonName");
      if (strButtonName != null && strButtonName.length() > 0) vecKeys.addElement((Element) objKey);
    }
    return vecKeys;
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
