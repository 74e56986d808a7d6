package belrovio.bos;

import java.sql.Connection;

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
    select("", false);
  }

  // The first row (lowest LanguageCode) of each project only.
  public void selectProjectCodes() {
    select("", true);
  }

  public void selectLanguageCodesForProjectCode(String parmProjectCode) {
    select(" AND ProjectCode = ?", false, parmProjectCode);
  }

  private void select(String parmCondition, boolean parmFirstPerProject, String... parmValues) {
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_Project_BOS.CONST_SelectActive
        + parmCondition + " ORDER BY ProjectCode, LanguageCode", rs -> {
      JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
      JS_ProjAssist_Project_BOS.getFromResultSet(locbo, rs);
      if (parmFirstPerProject && !vecRecordSet.isEmpty()
          && locbo.ProjectCode.equals(((JS_ProjAssist_Project_BO) vecRecordSet.lastElement()).ProjectCode)) return;
      vecRecordSet.addElement(locbo);
    }, (Object[]) parmValues);
  }
}
