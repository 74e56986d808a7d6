/*
 * Reads the active intro documents of one project from table WebIntroDocument into vecRecordSet,
 * one BO per row, sorted by browser language code. Rows go through
 * JS_ProjAssist_BOS_Services.selectSet, which also sets StatusCode; the row handler maps the three
 * selected columns by position.
 */
package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebIntroDocument_BO;
import belrovio.bo.JS_ProjAssist_WebIntroDocument_BO_Set;

import static belrovio.bos.JS_ProjAssist_BOS_Services.text;

/**
 * Database side of the intro document lists (table WebIntroDocument, entered directly).
 * vecRecordSet gets plain JS_ProjAssist_WebIntroDocument_BO objects. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_WebIntroDocument_BOS_Set extends JS_ProjAssist_WebIntroDocument_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_WebIntroDocument_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  public void selectByProjectCode(String parmProjectCode) {
    // The handler reads columns by index, so ProjectCode, BrowserLanguageCode and DocumentFileName
    // must stay in this order in the SELECT to match texts 1 to 3 below; a new BO per row keeps
    // the list entries separate objects.
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, "SELECT ProjectCode, BrowserLanguageCode, DocumentFileName FROM WebIntroDocument"
        + " WHERE Active = TRUE AND ProjectCode = ? ORDER BY BrowserLanguageCode", rs -> {
      JS_ProjAssist_WebIntroDocument_BO locbo = new JS_ProjAssist_WebIntroDocument_BO();
      locbo.ProjectCode = text(rs, 1);
      locbo.BrowserLanguageCode = text(rs, 2);
      locbo.DocumentFileName = text(rs, 3);
      vecRecordSet.addElement(locbo);
    }, parmProjectCode);
  }
}
