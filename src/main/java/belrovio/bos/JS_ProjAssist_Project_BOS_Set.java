package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bo.JS_ProjAssist_Project_BO_Set;

/**
 * Database side of the project lists. vecRecordSet gets plain JS_ProjAssist_Project_BO objects,
 * ordered by ProjectCode, LanguageCode. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_Project_BOS_Set extends JS_ProjAssist_Project_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_Project_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  public void selectAll() {
    select("", null, false);
  }

  // The first row (lowest LanguageCode) of each project only.
  public void selectProjectCodes() {
    select("", null, true);
  }

  public void selectLanguageCodesForProjectCode(String parmProjectCode) {
    select(" AND ProjectCode = ?", parmProjectCode, false);
  }

  private void select(String parmCondition, String parmProjectCode, boolean parmFirstPerProject) {
    StatusCode = 0;
    StatusMsg = "";
    vecRecordSet = new Vector();
    try (PreparedStatement ps = structDBCon.prepareStatement(JS_ProjAssist_Project_BOS.CONST_SelectActive
        + parmCondition + " ORDER BY ProjectCode, LanguageCode")) {
      if (parmCondition.length() > 0) ps.setString(1, parmProjectCode);
      try (ResultSet rs = ps.executeQuery()) {
        String strPreviousProjectCode = null;
        while (rs.next()) {
          JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
          JS_ProjAssist_Project_BOS.getFromResultSet(locbo, rs);
          if (parmFirstPerProject && locbo.ProjectCode.equals(strPreviousProjectCode)) continue;
          strPreviousProjectCode = locbo.ProjectCode;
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
