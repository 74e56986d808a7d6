package belrovio.bo;

import java.util.Comparator;

/**
 * A list of language-dependant elements. vecRecordSet holds JS_ProjAssist_LanguageDependantElement_BO
 * objects; vecRawDisplayData is built from it by the client set (header row first).
 */
public class JS_ProjAssist_LanguageDependantElement_BO_Set extends JS_ProjAssist_BO_Set {
  public JS_ProjAssist_LanguageDependantElement_BO_Set() {
  }

  public void copyFromJS_ProjAssist_LanguageDependantElement_BO_Set(JS_ProjAssist_LanguageDependantElement_BO_Set parmBO_Set) {
    copyFromJS_ProjAssist_BO_Set(parmBO_Set);
  }

  public void sortByProjectCode_LanguageCode_FrameClassName_ElementName_ColumnOrder() {
    Comparator<JS_ProjAssist_LanguageDependantElement_BO> cmp =
        Comparator.comparing((JS_ProjAssist_LanguageDependantElement_BO bo) -> bo.ProjectCode)
        .thenComparing(bo -> bo.LanguageCode).thenComparing(bo -> bo.FrameClassName)
        .thenComparing(bo -> bo.ElementName).thenComparingInt(bo -> bo.ColumnOrder);
    vecRecordSet.sort(cmp);
  }
}
