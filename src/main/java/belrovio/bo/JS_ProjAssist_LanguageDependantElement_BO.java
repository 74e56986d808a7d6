/*
 * Holds one row of table LanguageDependantElement and handles its business fields by name through
 * reflection, so copying and comparing loop over CONST_BusinessFields instead of naming each
 * field. businessField finds the public field of a given name, getBusinessValue and
 * setBusinessValue read and write it on this object, and the copy and comparison methods loop over
 * the list using these two. A field added to the class takes part in copying and comparing only
 * once its name is also listed in CONST_BusinessFields.
 */
package belrovio.bo;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * A language-dependant text or layout of a project and language. Type: "C" common element,
 * "S" supplementary text, "L" layout, "F" frame field, "T" table column. The numbers
 * MinimumLength, MaximumLength and NumberOfDecimals are -1 when not set; the layout fields null.
 */
public class JS_ProjAssist_LanguageDependantElement_BO extends JS_ProjAssist_BO {
  // The business fields; also the column names of table LanguageDependantElement.
  public static final String[] CONST_BusinessFields = {
    "ProjectCode", "LanguageCode", "Type", "FrameClassObjectID", "FrameClassName", "ElementName", "ColumnName",
    "ColumnOrder", "ColumnWidth", "ElementText", "ReferenceToCommon", "ToolTipText", "MessageText", "Mandatory",
    "MinimumValue", "MaximumValue", "MinimumLength", "MaximumLength", "NumberOfDecimals",
    "LabelFontName", "LabelFontSize", "LabelFontColor", "LabelFontStyle",
    "TextFontName", "TextFontSize", "TextFontColor", "TextFontStyle", "PanelBorderColor1", "PanelBorderColor2",
    "OptionalBorderHighlightColor", "OptionalBorderShadowColor", "MandatoryBorderHighlightColor",
    "MandatoryBorderShadowColor", "SelectedBorderHighlightColor", "SelectedBorderShadowColor",
    "EnterTriggeredButtonBorderHighlightColor", "EnterTriggeredButtonBorderShadowColor"};

  public String ProjectCode = "";
  public String LanguageCode = "";
  public String Type = "";
  public double FrameClassObjectID = 0;
  public String FrameClassName = "";
  public String ElementName = "";
  public String ColumnName = "";
  public short ColumnOrder = 0;
  public short ColumnWidth = 0;
  public String ElementText = "";
  public String ReferenceToCommon = "";
  public String ToolTipText = "";
  public String MessageText = "";
  public String Mandatory = "";
  public String MinimumValue = "";
  public String MaximumValue = "";
  public short MinimumLength = -1;
  public short MaximumLength = -1;
  public short NumberOfDecimals = -1;
  public String LabelFontName = null;
  public Short LabelFontSize = null;
  public Integer LabelFontColor = null;
  public Integer LabelFontStyle = null;
  public String TextFontName = null;
  public Short TextFontSize = null;
  public Integer TextFontColor = null;
  public Integer TextFontStyle = null;
  public Integer PanelBorderColor1 = null;
  public Integer PanelBorderColor2 = null;
  public Integer OptionalBorderHighlightColor = null;
  public Integer OptionalBorderShadowColor = null;
  public Integer MandatoryBorderHighlightColor = null;
  public Integer MandatoryBorderShadowColor = null;
  public Integer SelectedBorderHighlightColor = null;
  public Integer SelectedBorderShadowColor = null;
  public Integer EnterTriggeredButtonBorderHighlightColor = null;
  public Integer EnterTriggeredButtonBorderShadowColor = null;

  public JS_ProjAssist_LanguageDependantElement_BO() {
  }

  /**
   * Looks the name up with Class.getField, which finds public fields only, inherited ones
   * included. A listed name with no public field of that exact spelling turns into an
   * IllegalStateException at the first copy or comparison, not when the class loads.
   */
  public static Field businessField(String parmName) {
    try {
      return JS_ProjAssist_LanguageDependantElement_BO.class.getField(parmName);
    } catch (NoSuchFieldException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Primitive fields come back boxed, ColumnOrder as a Short and FrameClassObjectID as a Double,
   * so results must be compared with equals and not with ==.
   */
  public Object getBusinessValue(String parmName) {
    try {
      return businessField(parmName).get(this);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Field.set unboxes for the primitive fields, so the value must have the matching wrapper type.
   * A null, or an Integer for ColumnOrder, throws IllegalArgumentException, which is not caught
   * here.
   */
  public void setBusinessValue(String parmName, Object parmValue) {
    try {
      businessField(parmName).set(this, parmValue);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  public void copyFromJS_ProjAssist_LanguageDependantElement_BO(JS_ProjAssist_LanguageDependantElement_BO parmBO) {
    // When the source has status 2, only its status is taken over, and every business field keeps
    // its present value.
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    for (String strField : CONST_BusinessFields) setBusinessValue(strField, parmBO.getBusinessValue(strField));
  }

  /**
   * Only the fields in CONST_BusinessFields are compared, so ObjectID, DataSetID, ChangedBy and
   * the status never make two elements differ. Values are compared with equals: LabelFontSize null
   * against 10 is a difference, while two separate Short objects both holding 10 are not.
   */
  public boolean isDifferent(JS_ProjAssist_LanguageDependantElement_BO parmBO) {
    for (String strField : CONST_BusinessFields) {
      if (!Objects.equals(getBusinessValue(strField), parmBO.getBusinessValue(strField))) return true;
    }
    return false;
  }
}
