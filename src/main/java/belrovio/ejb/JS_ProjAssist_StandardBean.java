package belrovio.ejb;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Message_BO;
import belrovio.bo.JS_ProjAssist_Message_BO_Set;
import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bo.JS_ProjAssist_Project_BO_Set;
import belrovio.bos.JS_ProjAssist_Message_BOS;
import belrovio.bos.JS_ProjAssist_Message_BOS_Set;
import belrovio.bos.JS_ProjAssist_Project_BOS;
import belrovio.bos.JS_ProjAssist_Project_BOS_Set;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * The standard bean, server side of RunVersion 2: each method does what the BOC does in RunVersion 1,
 * the BOS call on a connection of its own from the data source the server hands this bean, then
 * commit (status 0) or rollback, and returns a plain BO with the result and status.
 */
public class JS_ProjAssist_StandardBean implements JS_ProjAssist_StandardBeanRemote {
  private DataSource structDataSource;

  public JS_ProjAssist_StandardBean(DataSource parmDataSource) {
    structDataSource = parmDataSource;
  }

  private Connection getConnection() throws SQLException {
    Connection structDBCon = structDataSource.getConnection();
    structDBCon.setAutoCommit(false);
    return structDBCon;
  }

  private void commitOrRollback(Connection parmDBCon, int parmStatusCode) throws SQLException {
    if (parmStatusCode == 0) parmDBCon.commit(); else parmDBCon.rollback();
  }

  // Message
  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Message_BO parmBO) throws Exception {
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Message_BO parmBO) throws Exception {
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception {
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception {
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception {
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Message_BO_Set JS_ProjAssist_Message_BO_Set__selectByProjectCode_LanguageCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    JS_ProjAssist_Message_BO_Set locbo_Set = new JS_ProjAssist_Message_BO_Set();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Message_BOS_Set bos_Set = new JS_ProjAssist_Message_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode(parmProjectCode, parmLanguageCode);
      locbo_Set.copyFromJS_ProjAssist_Message_BO_Set(bos_Set);
      commitOrRollback(structDBCon, locbo_Set.StatusCode);
    }
    return locbo_Set;
  }

  // Project
  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Project_BO parmBO) throws Exception {
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Project_BO parmBO) throws Exception {
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode);
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode);
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode);
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      commitOrRollback(structDBCon, locbo.StatusCode);
    }
    return locbo;
  }

  public JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectAll(JSBS_MinimalParameters parmMinParm) throws Exception {
    JS_ProjAssist_Project_BO_Set locbo_Set = new JS_ProjAssist_Project_BO_Set();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS_Set bos_Set = new JS_ProjAssist_Project_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectAll();
      locbo_Set.copyFromJS_ProjAssist_Project_BO_Set(bos_Set);
      commitOrRollback(structDBCon, locbo_Set.StatusCode);
    }
    return locbo_Set;
  }

  public JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectProjectCodes(JSBS_MinimalParameters parmMinParm) throws Exception {
    JS_ProjAssist_Project_BO_Set locbo_Set = new JS_ProjAssist_Project_BO_Set();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS_Set bos_Set = new JS_ProjAssist_Project_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectProjectCodes();
      locbo_Set.copyFromJS_ProjAssist_Project_BO_Set(bos_Set);
      commitOrRollback(structDBCon, locbo_Set.StatusCode);
    }
    return locbo_Set;
  }

  public JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectLanguageCodesForProjectCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode) throws Exception {
    JS_ProjAssist_Project_BO_Set locbo_Set = new JS_ProjAssist_Project_BO_Set();
    try (Connection structDBCon = getConnection()) {
      JS_ProjAssist_Project_BOS_Set bos_Set = new JS_ProjAssist_Project_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectLanguageCodesForProjectCode(parmProjectCode);
      locbo_Set.copyFromJS_ProjAssist_Project_BO_Set(bos_Set);
      commitOrRollback(structDBCon, locbo_Set.StatusCode);
    }
    return locbo_Set;
  }
}
