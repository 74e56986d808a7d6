package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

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
    StatusCode = 0;
    StatusMsg = "";
    vecRecordSet = new Vector();
    try (PreparedStatement ps = structDBCon.prepareStatement(JS_ProjAssist_Message_BOS.CONST_SelectActive
        + " AND ProjectCode = ? AND LanguageCode = ? ORDER BY ErrorOriginClass, ErrorOriginCode")) {
      ps.setString(1, parmProjectCode);
      ps.setString(2, parmLanguageCode);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
          JS_ProjAssist_Message_BOS.getFromResultSet(locbo, rs);
          vecRecordSet.addElement(locbo);
        }
      }
      if (vecRecordSet.isEmpty()) StatusCode = 2;
    } catch (SQLException e) {
      StatusCode = 99;
      StatusMsg = e.getMessage();
    }
  }
}
