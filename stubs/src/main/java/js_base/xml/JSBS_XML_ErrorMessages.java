// Stand-in for the base framework: reads an ErrorMessages XML file (root/Messages/Message).
package js_base.xml;

import java.io.File;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class JSBS_XML_ErrorMessages {
  public Element XML_RootElement;

  // A file that cannot be read or parsed leaves an empty root, so callers find no Messages.
  public JSBS_XML_ErrorMessages(String parmFileName) {
    try {
      XML_RootElement = new SAXBuilder().build(new File(parmFileName)).getRootElement();
    } catch (Exception e) {
      XML_RootElement = new Element("root");
    }
  }

  // The Message with the given OriginClass and OriginCode, or null.
  private Element getMessage(String parmOriginClass, String parmOriginCode) {
    Element elementMessages = XML_RootElement.getChild("Messages");
    if (elementMessages == null) return null;
    for (Object objMessage : elementMessages.getChildren("Message")) {
      Element elementMessage = (Element) objMessage;
      if (childText(elementMessage, "OriginClass", "").equals(parmOriginClass)
          && childText(elementMessage, "OriginCode", "").equals(parmOriginCode)) {
        return elementMessage;
      }
    }
    return null;
  }

  private static String childText(Element parmElement, String parmChildName, String parmDefault) {
    Element elementChild = (parmElement == null) ? null : parmElement.getChild(parmChildName);
    return (elementChild == null) ? parmDefault : elementChild.getTextTrim();
  }

  public String getProcessIndicator(String parmOriginClass, String parmOriginCode) {
    return childText(getMessage(parmOriginClass, parmOriginCode), "Processing", null);
  }

  public boolean getLogIndicator(String parmOriginClass, String parmOriginCode) {
    Element elementMessage = getMessage(parmOriginClass, parmOriginCode);
    return (elementMessage != null) && (elementMessage.getChild("Logging") != null);
  }

  // {ReferenceOriginClass, ReferenceOriginCode}, or a zero-length array without a Reference.
  public String[] getReferenceOrigin(String parmOriginClass, String parmOriginCode) {
    Element elementMessage = getMessage(parmOriginClass, parmOriginCode);
    Element elementReference = (elementMessage == null) ? null : elementMessage.getChild("Reference");
    if (elementReference == null) return new String[0];
    return new String[] {childText(elementReference, "ReferenceOriginClass", ""),
                         childText(elementReference, "ReferenceOriginCode", "")};
  }

  public String getMessageText(String parmOriginClass, String parmOriginCode) {
    return childText(getMessage(parmOriginClass, parmOriginCode), "MessageText", null);
  }
}
