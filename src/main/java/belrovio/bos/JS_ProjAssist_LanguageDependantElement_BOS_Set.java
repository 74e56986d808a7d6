/*
 * Fills vecRecordSet with active language-dependant element rows of one Type, optionally narrowed
 * to a project, language and frame class. Each row is read by the element BOS's getFromResultSet
 * in its column order.
 */
package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO_Set;

/**
 * Database side of the language-dependant element lists. vecRecordSet gets plain
 * JS_ProjAssist_LanguageDependantElement_BO objects. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_LanguageDependantElement_BOS_Set extends JS_ProjAssist_LanguageDependantElement_BO_Set {
  private Connection structDBCon;

  /**
   * Only the connection is kept; the set only reads.
   */
  public JS_ProjAssist_LanguageDependantElement_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  // All projects and languages.
  public void selectByType(String parmType) {
    // Rows of every project and language come back together, sorted by project, language and
    // element name.
    select(" AND Type = ? ORDER BY ProjectCode, LanguageCode, ElementName", parmType);
  }

  public void selectByProjectCode_LanguageCode_Type(String parmProjectCode, String parmLanguageCode, String parmType) {
    select(" AND ProjectCode = ? AND LanguageCode = ? AND Type = ? ORDER BY ElementName",
           parmProjectCode, parmLanguageCode, parmType);
  }

  public void selectByProjectCode_LanguageCode_Type_FrameClassName(String parmProjectCode, String parmLanguageCode,
                                                                   String parmType, String parmFrameClassName) {
    // The columns of one element come in ColumnOrder.
    select(" AND ProjectCode = ? AND LanguageCode = ? AND Type = ? AND FrameClassName = ? ORDER BY ElementName, ColumnOrder",
           parmProjectCode, parmLanguageCode, parmType, parmFrameClassName);
  }

  /**
   * CONST_SelectActive ends with its WHERE clause, so each condition starts with AND; selectSet
   * replaces vecRecordSet before the rows are added and sets StatusCode 2 if none are.
   */
  private void select(String parmCondition, String... parmValues) {
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_LanguageDependantElement_BOS.CONST_SelectActive + parmCondition, rs -> {
      JS_ProjAssist_LanguageDependantElement_BO locbo = new JS_ProjAssist_LanguageDependantElement_BO();
      JS_ProjAssist_LanguageDependantElement_BOS.getFromResultSet(locbo, rs);
      vecRecordSet.addElement(locbo);
    }, (Object[]) parmValues);
  }
}
