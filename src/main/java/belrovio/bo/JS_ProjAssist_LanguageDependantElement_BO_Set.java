package belrovio.bo;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Vector;

/**
 * A list of language-dependant elements. vecRecordSet holds JS_ProjAssist_LanguageDependantElement_BO
 * objects; vecRawDisplayData is built from it by the client set (header row first).
 */
public class JS_ProjAssist_LanguageDependantElement_BO_Set implements Serializable {
  public int StatusCode = 0;
  public String StatusMsg = "";
  public Vector vecRecordSet = new Vector();
  public Vector vecRawDisplayData = new Vector();

  public JS_ProjAssist_LanguageDependantElement_BO_Set() {
  }

  public void copyFromJS_ProjAssist_LanguageDependantElement_BO_Set(JS_ProjAssist_LanguageDependantElement_BO_Set parmBO_Set) {
    StatusCode = parmBO_Set.StatusCode;
    StatusMsg = parmBO_Set.StatusMsg;
    vecRecordSet = new Vector(parmBO_Set.vecRecordSet);
  }

  public void sortByProjectCode_LanguageCode_FrameClassName_ElementName_ColumnOrder() {
    Comparator<JS_ProjAssist_LanguageDependantElement_BO> cmp =
        Comparator.comparing((JS_ProjAssist_LanguageDependantElement_BO bo) -> bo.ProjectCode)
        .thenComparing(bo -> bo.LanguageCode).thenComparing(bo -> bo.FrameClassName)
        .thenComparing(bo -> bo.ElementName).thenComparingInt(bo -> bo.ColumnOrder);
    vecRecordSet.sort(cmp);
  }
}
