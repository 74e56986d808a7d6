/*
 * Lists the active web sections of one project, ordered by section directory, into vecRecordSet
 * through JS_ProjAssist_BOS_Services.selectSet.
 */
package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebSection_BO;
import belrovio.bo.JS_ProjAssist_WebSection_BO_Set;

/**
 * Database side of the web section lists. vecRecordSet gets plain JS_ProjAssist_WebSection_BO
 * objects. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_WebSection_BOS_Set extends JS_ProjAssist_WebSection_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_WebSection_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  public void selectByProjectCode(String parmProjectCode) {
    // Reuses the single-row SELECT and getFromResultSet of JS_ProjAssist_WebSection_BOS, so both
    // read the same column positions; each row becomes its own BO.
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_WebSection_BOS.CONST_SelectActive
        + " AND ProjectCode = ? ORDER BY WebSectionDirectory", rs -> {
      JS_ProjAssist_WebSection_BO locbo = new JS_ProjAssist_WebSection_BO();
      JS_ProjAssist_WebSection_BOS.getFromResultSet(locbo, rs);
      vecRecordSet.addElement(locbo);
    }, parmProjectCode);
  }
}
