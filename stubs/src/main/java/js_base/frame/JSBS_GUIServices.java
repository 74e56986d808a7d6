// Stand-in for the base framework: services that move values between Swing components and the
// program, check them against the entry rules and set the language-dependant texts.
package js_base.frame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.jdom.Element;

import js_base.structures.JSBS_EntryRules;
import js_base.xml.JSBS_XML_DisplayStrings;

public class JSBS_GUIServices {
  public static String getSelectedTextFromJComboBox(JComboBox parmJComboBox) {
    Object objSelected = parmJComboBox.getSelectedItem();
    return (objSelected == null) ? null : objSelected.toString();
  }
  public static String getTextFromJTextField(JTextField parmJTextField) {
    return parmJTextField.getText().trim();
  }
  /** The trimmed text; null when it breaks the frame's entry rules (mandatory, length). */
  public static String getTextFromJTextField(JTextField parmJTextField, JSBS_TaskFrame parmTF) {
    String strText = getTextFromJTextField(parmJTextField);
    JSBS_EntryRules.Rule structRule = parmTF.structJSBS_EntryRules.getRule(parmJTextField.getName());
    if (structRule.bolMandatory && strText.length() == 0) return null;
    if (structRule.intMinLength != null && strText.length() < structRule.intMinLength) return null;
    if (structRule.intMaxLength != null && strText.length() > structRule.intMaxLength) return null;
    return strText;
  }
  public static String getTextFromJTextArea(JTextArea parmJTextArea) {
    return parmJTextArea.getText();
  }
  /** The number; null when the text is no integer or lies outside the entry rule's range. */
  public static Integer getInteger(JTextField parmJTextField, JSBS_TaskFrame parmTF) {
    String strText = getTextFromJTextField(parmJTextField, parmTF);
    if (strText == null) return null;
    Integer intValue;
    try {
      intValue = Integer.valueOf(strText);
    }
    catch (NumberFormatException Exc) {
      return null;
    }
    JSBS_EntryRules.Rule structRule = parmTF.structJSBS_EntryRules.getRule(parmJTextField.getName());
    if (structRule.intMinValue != null && intValue < structRule.intMinValue) return null;
    if (structRule.intMaxValue != null && intValue > structRule.intMaxValue) return null;
    return intValue;
  }
  /** As getInteger; null also outside the range of a short. */
  public static Short getShort(JTextField parmJTextField, JSBS_TaskFrame parmTF) {
    Integer intValue = getInteger(parmJTextField, parmTF);
    if (intValue == null || intValue < Short.MIN_VALUE || intValue > Short.MAX_VALUE) return null;
    return intValue.shortValue();
  }
  public static void setTextToJTextField(JTextField parmJTextField, String parmText) {
    parmJTextField.setText((parmText == null) ? "" : parmText);
  }
  public static void setStringWithNewLineToJTextArea(JTextArea parmJTextArea, String parmText) {
    parmJTextArea.setText((parmText == null) ? "" : parmText);
  }
  /**
   * Selects the item equal to the value or, with parmStartsWith, the first item starting with it;
   * an empty value that no item equals selects no item.
   */
  public static void setJComboBoxItem(JComboBox parmJComboBox, String parmValue,
                                      js_base.structures.JSBS_UniversalParameters parmUP, boolean parmStartsWith) {
    if (parmValue == null) return;
    for (int intIndex = 0; intIndex < parmJComboBox.getItemCount(); intIndex++) {
      String strItem = parmJComboBox.getItemAt(intIndex).toString();
      if (strItem.equals(parmValue) || (parmStartsWith && !parmValue.isEmpty() && strItem.startsWith(parmValue))) {
        parmJComboBox.setSelectedIndex(intIndex);
        return;
      }
    }
    if (parmValue.isEmpty()) parmJComboBox.setSelectedIndex(-1);
  }
  /** The same for a number; null selects nothing. */
  public static void setJComboBoxItem(JComboBox parmJComboBox, Integer parmValue,
                                      js_base.structures.JSBS_UniversalParameters parmUP, boolean parmStartsWith) {
    if (parmValue != null) setJComboBoxItem(parmJComboBox, parmValue.toString(), parmUP, parmStartsWith);
  }
  /**
   * Refills the combo box from raw display data (row 0 the column names): each item joins, in the
   * order of parmArrangement, the values of the named columns and the other entries as they are.
   */
  public static void setListToJComboBox(JComboBox parmJComboBox, Vector parmRawDisplayData, String[] parmArrangement) {
    parmJComboBox.removeAllItems();
    if (parmRawDisplayData == null || parmRawDisplayData.size() < 1) return;
    // A copy: each added item may fire a listener that refills the caller's list.
    parmRawDisplayData = new Vector(parmRawDisplayData);
    Vector vecHeader = (Vector) parmRawDisplayData.elementAt(0);
    for (int intRow = 1; intRow < parmRawDisplayData.size(); intRow++) {
      Vector vecRow = (Vector) parmRawDisplayData.elementAt(intRow);
      StringBuffer strItem = new StringBuffer();
      for (String strPart : parmArrangement) {
        int intColumn = vecHeader.indexOf(strPart);
        strItem.append((intColumn < 0) ? strPart : String.valueOf(vecRow.elementAt(intColumn)));
      }
      parmJComboBox.addItem(strItem.toString());
    }
  }
  /** As setListToJComboBox, without the items equal to parmExclusion. */
  public static void setListWithExclusionsToJComboBox(JComboBox parmJComboBox, Vector parmRawDisplayData,
                                                      String[] parmArrangement, String parmExclusion) {
    setListToJComboBox(parmJComboBox, parmRawDisplayData, parmArrangement);
    parmJComboBox.removeItem(parmExclusion);
  }
  /**
   * Error background when the entry breaks the frame's entry rules, normal background otherwise;
   * the normal text colour in both (reverseColors may have swapped them).
   */
  public static void setDefinedForegroundColor(JComponent parmJComponent, JSBS_TaskFrame parmTF) {
    boolean bolOK = true;
    if (parmJComponent instanceof JTextField)
      bolOK = (getTextFromJTextField((JTextField) parmJComponent, parmTF) != null);
    if (parmJComponent instanceof JComboBox)
      bolOK = !parmTF.structJSBS_EntryRules.checkMandatory(parmJComponent)
              || ((JComboBox) parmJComponent).getSelectedItem() != null;
    parmJComponent.setForeground(UIManager.getColor("TextField.foreground"));
    parmJComponent.setBackground(bolOK ? parmTF.frmCC.structJSBS_UniversalParameters.clrNormalBackground
                                       : parmTF.frmCC.structJSBS_UniversalParameters.clrErrorBackground);
  }
  public static void processDisableGUIElement(JSBS_TaskFrame parmTF, JComponent parmJComponent) {
    parmJComponent.setEnabled(false);
  }
  public static void processEnableGUIElement(JSBS_TaskFrame parmTF, JComponent parmJComponent) {
    parmJComponent.setEnabled(true);
  }
  public static void reverseColors(JComponent parmJComponent) {
    Color clrForeground = parmJComponent.getForeground();
    parmJComponent.setForeground(parmJComponent.getBackground());
    parmJComponent.setBackground(clrForeground);
  }

  /** Sets the frame title and, by component name, texts, tool tips, tab titles and entry rules. */
  public static void processLanguageDependantElements(JSBS_TaskFrame parmTF) {
    processFrame(parmTF, parmTF.frmCC.structJSBS_XML_DisplayStrings, parmTF.structJSBS_EntryRules);
  }
  /** The same for the start frame, which has no entry rules. */
  public static void processLanguageDependantElements(JSBS_StartFrame parmCC) {
    processFrame(parmCC, parmCC.structJSBS_XML_DisplayStrings, null);
  }
  private static void processFrame(JFrame parmFrame, JSBS_XML_DisplayStrings parmDisplayStrings, JSBS_EntryRules parmEntryRules) {
    Element elementFrame = parmDisplayStrings.getFrameElement(parmFrame.getClass().getName());
    if (elementFrame != null) parmFrame.setTitle(elementFrame.getChildText("FrameTitle"));
    processComponents(parmDisplayStrings, parmEntryRules, parmFrame.getContentPane(), parmFrame.getClass().getName());
  }
  private static void processComponents(JSBS_XML_DisplayStrings parmDisplayStrings, JSBS_EntryRules parmEntryRules,
                                        Container parmContainer, String parmFrameClassName) {
    for (Component comp : parmContainer.getComponents()) {
      Element elementText = parmDisplayStrings.getFrameOrCommonElement(parmFrameClassName, comp.getName());
      if (elementText != null) {
        String strText = elementText.getChildText("ElementText");
        if (strText != null) {
          if (comp instanceof JLabel) ((JLabel) comp).setText(strText);
          if (comp instanceof AbstractButton) ((AbstractButton) comp).setText(strText);
          if (parmContainer instanceof JTabbedPane)
            ((JTabbedPane) parmContainer).setTitleAt(((JTabbedPane) parmContainer).indexOfComponent(comp), strText);
        }
        if (comp instanceof JComponent && elementText.getChildText("ToolTipText") != null)
          ((JComponent) comp).setToolTipText(elementText.getChildText("ToolTipText"));
        if (parmEntryRules != null)
          parmEntryRules.setEntryRuleValues(comp.getName(), elementText.getChildText("Mandatory"),
              toInteger(elementText, "MinimumValue"), toInteger(elementText, "MaximumValue"), toInteger(elementText, "NumberOfDecimals"),
              toInteger(elementText, "MinimumLength"), toInteger(elementText, "MaximumLength"), null);
      }
      if (comp instanceof Container) processComponents(parmDisplayStrings, parmEntryRules, (Container) comp, parmFrameClassName);
    }
  }
  private static Integer toInteger(Element parmElement, String parmChildName) {
    try {
      return Integer.valueOf(parmElement.getChildTextTrim(parmChildName));
    }
    catch (Exception Exc) {
      return null;
    }
  }
  /** Coloured borders for the frame's listed panels. */
  public static void processBorders(JSBS_TaskFrame parmTF) {
    for (JPanel pnl : parmTF.arrayJPanelBordersToBeColored)
      pnl.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 153), 2));
  }
}
