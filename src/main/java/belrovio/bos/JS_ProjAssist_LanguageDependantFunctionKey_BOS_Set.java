package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;
import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO_Set;

/**
 * Database side of the function-key list. vecRecordSet gets plain
 * JS_ProjAssist_LanguageDependantFunctionKey_BO objects. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_LanguageDependantFunctionKey_BOS_Set extends JS_ProjAssist_LanguageDependantFunctionKey_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_LanguageDependantFunctionKey_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  // The keys of one frame class, ordered by ButtonName; a blank frame class gives the common keys.
  public void selectByProjectCode_LanguageCode_FrameClassName(String parmProjectCode, String parmLanguageCode,
                                                              String parmFrameClassName) {
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_LanguageDependantFunctionKey_BOS.CONST_SelectActive
        + " AND ProjectCode = ? AND LanguageCode = ? AND FrameClassName = ? ORDER BY ButtonName", rs -> {
      JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
      JS_ProjAssist_LanguageDependantFunctionKey_BOS.getFromResultSet(locbo, rs);
      vecRecordSet.addElement(locbo);
    }, parmProjectCode, parmLanguageCode, parmFrameClassName);
  }
}
