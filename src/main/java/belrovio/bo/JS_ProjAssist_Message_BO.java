/*
 * Holds one message row with its copy and change check. copyFromJS_ProjAssist_Message_BO takes
 * over the base status and identity first, and takes the business fields only when the source
 * status is not 2. isDifferent decides whether any business field has changed.
 */
package belrovio.bo;

import java.util.Objects;

/**
 * Message of a project and language, identified by the origin (class and code) of the error.
 */
public class JS_ProjAssist_Message_BO extends JS_ProjAssist_BO {
  /**
   * Codes for ProcessIndicator. CONST_ProcessLog and CONST_LogLog share the value "L" but belong
   * to different fields, ProcessIndicator and LogIndicator.
   */
  public static final String CONST_ProcessDump = "D";
  public static final String CONST_ProcessWarn = "W";
  public static final String CONST_ProcessLog = "L";
  public static final String CONST_LogLog = "L";
  /**
   * Codes for MessageSourceIndicator.
   */
  public static final String CONST_MessageSourceOwn = "O";
  public static final String CONST_MessageSourceReference = "R";

  public String ProjectCode = "";
  public String LanguageCode = "";
  public String ErrorOriginClass = "";
  public String ErrorOriginCode = "";
  public String ProcessIndicator = "";
  public String LogIndicator = "";
  public String MessageSourceIndicator = "";
  public String ErrorMessage = "";
  public String ReferenceOriginClass = "";
  public String ReferenceOriginCode = "";

  public JS_ProjAssist_Message_BO() {
  }

  public void copyFromJS_ProjAssist_Message_BO(JS_ProjAssist_Message_BO parmBO) {
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    ProjectCode = parmBO.ProjectCode;
    LanguageCode = parmBO.LanguageCode;
    ErrorOriginClass = parmBO.ErrorOriginClass;
    ErrorOriginCode = parmBO.ErrorOriginCode;
    ProcessIndicator = parmBO.ProcessIndicator;
    LogIndicator = parmBO.LogIndicator;
    MessageSourceIndicator = parmBO.MessageSourceIndicator;
    ErrorMessage = parmBO.ErrorMessage;
    ReferenceOriginClass = parmBO.ReferenceOriginClass;
    ReferenceOriginCode = parmBO.ReferenceOriginCode;
  }

  /**
   * True if any business field differs. LogIndicator is compared trimmed, because " " and ""
   * both mean "no logging".
   */
  public boolean isDifferent(JS_ProjAssist_Message_BO parmBO) {
    // The inherited ObjectID, DataSetID, ChangedBy and status are not compared.
    return !Objects.equals(ProjectCode, parmBO.ProjectCode)
        || !Objects.equals(LanguageCode, parmBO.LanguageCode)
        || !Objects.equals(ErrorOriginClass, parmBO.ErrorOriginClass)
        || !Objects.equals(ErrorOriginCode, parmBO.ErrorOriginCode)
        || !Objects.equals(ProcessIndicator, parmBO.ProcessIndicator)
        || !trimmed(LogIndicator).equals(trimmed(parmBO.LogIndicator))
        || !Objects.equals(MessageSourceIndicator, parmBO.MessageSourceIndicator)
        || !Objects.equals(ErrorMessage, parmBO.ErrorMessage)
        || !Objects.equals(ReferenceOriginClass, parmBO.ReferenceOriginClass)
        || !Objects.equals(ReferenceOriginCode, parmBO.ReferenceOriginCode);
  }

  /**
   * Maps null to "" and trims everything else, so null, "" and " " all become "" and compare
   * equal; "L " against "L" also counts as unchanged.
   */
  private static String trimmed(String parmValue) {
    return (parmValue == null) ? "" : parmValue.trim();
  }
}
