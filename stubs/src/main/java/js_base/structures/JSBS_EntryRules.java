// Stand-in for the base framework: the entry rules of one task frame, kept by component name.
package js_base.structures;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public class JSBS_EntryRules {
  /** The rules of one component; null means "no rule". */
  public static class Rule {
    public boolean bolMandatory;
    public Integer intMinValue, intMaxValue, intMinLength, intMaxLength;
  }
  private Map<String, Rule> mapRules = new HashMap<String, Rule>();

  /** The rule of the named component; an empty rule when none was set. */
  public Rule getRule(String parmElementName) {
    Rule structRule = mapRules.get(parmElementName);
    if (structRule == null) {
      structRule = new Rule();
      mapRules.put(parmElementName, structRule);
    }
    return structRule;
  }
  public void addApplicationMandatoryGUIElement(JComponent parmComponent) {
    getRule(parmComponent.getName()).bolMandatory = true;
  }
  public boolean checkMandatory(JComponent parmComponent) {
    return getRule(parmComponent.getName()).bolMandatory;
  }
  /** A null value leaves that part of the rule unchanged; "Y" in parmMandatory makes it mandatory. */
  public void setEntryRuleValues(String parmElementName, String parmMandatory,
                                 Integer parmMinValue, Integer parmMaxValue, Integer parmNumberOfDecimals,
                                 Integer parmMinLength, Integer parmMaxLength, String parmReserved) {
    Rule structRule = getRule(parmElementName);
    if (parmMandatory != null) structRule.bolMandatory = parmMandatory.trim().equalsIgnoreCase("Y");
    if (parmMinValue != null) structRule.intMinValue = parmMinValue;
    if (parmMaxValue != null) structRule.intMaxValue = parmMaxValue;
    if (parmMinLength != null) structRule.intMinLength = parmMinLength;
    if (parmMaxLength != null) structRule.intMaxLength = parmMaxLength;
  }
}
