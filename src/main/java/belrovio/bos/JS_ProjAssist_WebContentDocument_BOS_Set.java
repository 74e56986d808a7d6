package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebContentDocument_BO;
import belrovio.bo.JS_ProjAssist_WebContentDocument_BO_Set;

/**
 * Database side of the content document lists. vecRecordSet gets plain
 * JS_ProjAssist_WebContentDocument_BO objects, ordered by section, language and file;
 * the leading documents are the rows with LeadingDocumentObjectID 0.
 * StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_WebContentDocument_BOS_Set extends JS_ProjAssist_WebContentDocument_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_WebContentDocument_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  public void selectByProjectCode(String parmProjectCode) {
    select(" AND d.ProjectCode = ?", parmProjectCode);
  }

  public void selectByProjectCode_LanguageCode(String parmProjectCode, String parmLanguageCode) {
    select(" AND d.ProjectCode = ? AND d.LanguageCode = ?", parmProjectCode, parmLanguageCode);
  }

  public void selectByProjectCode_LanguageCode_WebSection(String parmProjectCode, String parmLanguageCode, String parmWebSectionDirectory) {
    select(" AND d.ProjectCode = ? AND d.LanguageCode = ? AND d.WebSectionDirectory = ?",
           parmProjectCode, parmLanguageCode, parmWebSectionDirectory);
  }

  // The leading documents of the section in the lead language; the requesting language is not
  // needed to choose them.
  public void selectByLeadingDocumentObjectIDEmpty(String parmProjectCode, String parmWebSectionDirectory,
                                                   String parmLeadLanguageCode, String parmRequestingLanguageCode) {
    select(" AND d.ProjectCode = ? AND d.WebSectionDirectory = ? AND d.LanguageCode = ? AND d.LeadingDocumentObjectID = 0",
           parmProjectCode, parmWebSectionDirectory, parmLeadLanguageCode);
  }

  private void select(String parmCondition, String... parmValues) {
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_WebContentDocument_BOS.CONST_SelectActive
        + parmCondition + " ORDER BY d.WebSectionDirectory, d.LanguageCode, d.DocumentDirectoryAndName", rs -> {
      JS_ProjAssist_WebContentDocument_BO locbo = new JS_ProjAssist_WebContentDocument_BO();
      JS_ProjAssist_WebContentDocument_BOS.getFromResultSet(locbo, rs);
      vecRecordSet.addElement(locbo);
    }, parmValues);
  }
}
