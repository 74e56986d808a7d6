/*
 * Lists the active surrounding documents of one project, optionally narrowed to one language, into
 * vecRecordSet sorted by the full four-column key. Both public selects add their condition to the
 * shared SELECT of JS_ProjAssist_WebSurroundingDocument_BOS through the private select.
 */
package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO;
import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO_Set;

/**
 * Database side of the surrounding document lists. vecRecordSet gets plain
 * JS_ProjAssist_WebSurroundingDocument_BO objects, ordered by their key.
 * StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_WebSurroundingDocument_BOS_Set extends JS_ProjAssist_WebSurroundingDocument_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_WebSurroundingDocument_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  public void selectByProjectCode_LanguageCode(String parmProjectCode, String parmLanguageCode) {
    select(" AND ProjectCode = ? AND LanguageCode = ?", parmProjectCode, parmLanguageCode);
  }

  public void selectBy_ProjectCode(String parmProjectCode) {
    select(" AND ProjectCode = ?", parmProjectCode);
  }

  /**
   * parmCondition must begin with AND because it follows WHERE Active = TRUE, and its placeholders
   * must match parmValues in count and order; rows are read with the single-row getFromResultSet.
   */
  private void select(String parmCondition, String... parmValues) {
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_WebSurroundingDocument_BOS.CONST_SelectActive
        + parmCondition + " ORDER BY ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory", rs -> {
      JS_ProjAssist_WebSurroundingDocument_BO locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
      JS_ProjAssist_WebSurroundingDocument_BOS.getFromResultSet(locbo, rs);
      vecRecordSet.addElement(locbo);
    }, parmValues);
  }
}
