package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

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
    StatusCode = 0;
    StatusMsg = "";
    vecRecordSet = new Vector();
    try (PreparedStatement ps = structDBCon.prepareStatement(JS_ProjAssist_LanguageDependantFunctionKey_BOS.CONST_SelectActive
        + " AND ProjectCode = ? AND LanguageCode = ? AND FrameClassName = ? ORDER BY ButtonName")) {
      JS_ProjAssist_BOS_Services.setValues(ps, 1, parmProjectCode, parmLanguageCode, parmFrameClassName);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
          JS_ProjAssist_LanguageDependantFunctionKey_BOS.getFromResultSet(locbo, rs);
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
