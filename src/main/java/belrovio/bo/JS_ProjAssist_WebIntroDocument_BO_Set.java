package belrovio.bo;

/**
 * A list of intro documents. vecRecordSet holds JS_ProjAssist_WebIntroDocument_BO objects.
 */
public class JS_ProjAssist_WebIntroDocument_BO_Set extends JS_ProjAssist_BO_Set {
  public JS_ProjAssist_WebIntroDocument_BO_Set() {
  }

  public void copyFromJS_ProjAssist_WebIntroDocument_BO_Set(JS_ProjAssist_WebIntroDocument_BO_Set parmBO_Set) {
    copyFromJS_ProjAssist_BO_Set(parmBO_Set);
  }

  // Descending, so that a longer browser language code ("de-at") comes before its prefix ("de").
  public void sortDescendingByProjectCode_BrowserLanguageCode() {
    vecRecordSet.sort((parmBO1, parmBO2) -> {
      JS_ProjAssist_WebIntroDocument_BO bo1 = (JS_ProjAssist_WebIntroDocument_BO) parmBO1;
      JS_ProjAssist_WebIntroDocument_BO bo2 = (JS_ProjAssist_WebIntroDocument_BO) parmBO2;
      int intResult = bo2.ProjectCode.compareTo(bo1.ProjectCode);
      return (intResult != 0) ? intResult : bo2.BrowserLanguageCode.compareTo(bo1.BrowserLanguageCode);
    });
  }
}
