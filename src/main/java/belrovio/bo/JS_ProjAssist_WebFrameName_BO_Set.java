package belrovio.bo;

/**
 * A list of web frame names. vecRecordSet holds JS_ProjAssist_WebFrameName_BO objects; vecRawDisplayData is built
 * from it by the client set (header row first).
 */
public class JS_ProjAssist_WebFrameName_BO_Set extends JS_ProjAssist_BO_Set {
  public JS_ProjAssist_WebFrameName_BO_Set() {
  }

  public void copyFromJS_ProjAssist_WebFrameName_BO_Set(JS_ProjAssist_WebFrameName_BO_Set parmBO_Set) {
    copyFromJS_ProjAssist_BO_Set(parmBO_Set);
  }
}
