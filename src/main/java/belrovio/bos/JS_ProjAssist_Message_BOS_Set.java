/*
 * Loads every active message of one project and language into vecRecordSet, sorted by error origin
 * class and code. Each row becomes a new BO filled by the static getFromResultSet of
 * JS_ProjAssist_Message_BOS, so both classes rely on the column order of its CONST_SelectActive.
 */
package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Message_BO;
import belrovio.bo.JS_ProjAssist_Message_BO_Set;

/**
 * Database side of the message list. vecRecordSet gets plain JS_ProjAssist_Message_BO objects.
 * StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_Message_BOS_Set extends JS_ProjAssist_Message_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_Message_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  public void selectByProjectCode_LanguageCode(String parmProjectCode, String parmLanguageCode) {
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_Message_BOS.CONST_SelectActive
        + " AND ProjectCode = ? AND LanguageCode = ? ORDER BY ErrorOriginClass, ErrorOriginCode", rs -> {
      // A fresh object per row keeps the list entries from sharing fields.
      JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
      JS_ProjAssist_Message_BOS.getFromResultSet(locbo, rs);
      vecRecordSet.addElement(locbo);
    }, parmProjectCode, parmLanguageCode);
  }
}
