/*
 * Carries out each remote business-object operation on the server in a transaction of its own and
 * returns the result as a plain business object. Every public method creates an empty result BO or
 * BO set and hands transact a lambda. The lambda builds a server-side object from the minimal
 * parameters and the connection, calls one store, deactivate or select operation, copies the
 * outcome into the result and returns its status code. transact takes a connection from the data
 * source given to the constructor and switches off auto-commit. It commits on status 0, rolls back
 * on any other status and closes the connection in every case. Apart from the data source, no
 * state is kept between calls.
 */
package belrovio.ejb;

import java.sql.Connection;

import javax.sql.DataSource;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO_Set;
import belrovio.bo.JS_ProjAssist_LanguageDependantFrame_BO_Set;
import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;
import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO_Set;
import belrovio.bo.JS_ProjAssist_Message_BO;
import belrovio.bo.JS_ProjAssist_Message_BO_Set;
import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bo.JS_ProjAssist_Project_BO_Set;
import belrovio.bo.JS_ProjAssist_Slide_BO;
import belrovio.bo.JS_ProjAssist_Slide_BO_Set;
import belrovio.bo.JS_ProjAssist_WebContentDocument_BO;
import belrovio.bo.JS_ProjAssist_WebContentDocument_BO_Set;
import belrovio.bo.JS_ProjAssist_WebFrameName_BO_Set;
import belrovio.bo.JS_ProjAssist_WebIntroDocument_BO_Set;
import belrovio.bo.JS_ProjAssist_WebSection_BO;
import belrovio.bo.JS_ProjAssist_WebSection_BO_Set;
import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO;
import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO_Set;
import belrovio.bos.JS_ProjAssist_LanguageDependantElement_BOS;
import belrovio.bos.JS_ProjAssist_LanguageDependantElement_BOS_Set;
import belrovio.bos.JS_ProjAssist_LanguageDependantFrame_BOS_Set;
import belrovio.bos.JS_ProjAssist_LanguageDependantFunctionKey_BOS;
import belrovio.bos.JS_ProjAssist_LanguageDependantFunctionKey_BOS_Set;
import belrovio.bos.JS_ProjAssist_Message_BOS;
import belrovio.bos.JS_ProjAssist_Message_BOS_Set;
import belrovio.bos.JS_ProjAssist_Project_BOS;
import belrovio.bos.JS_ProjAssist_Project_BOS_Set;
import belrovio.bos.JS_ProjAssist_Slide_BOS;
import belrovio.bos.JS_ProjAssist_Slide_BOS_Set;
import belrovio.bos.JS_ProjAssist_WebContentDocument_BOS;
import belrovio.bos.JS_ProjAssist_WebContentDocument_BOS_Set;
import belrovio.bos.JS_ProjAssist_WebFrameName_BOS_Set;
import belrovio.bos.JS_ProjAssist_WebIntroDocument_BOS_Set;
import belrovio.bos.JS_ProjAssist_WebSection_BOS;
import belrovio.bos.JS_ProjAssist_WebSection_BOS_Set;
import belrovio.bos.JS_ProjAssist_WebSurroundingDocument_BOS;
import belrovio.bos.JS_ProjAssist_WebSurroundingDocument_BOS_Set;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * The standard bean, server side of RunVersion 2: each method does what the BOC does in RunVersion 1,
 * the BOS call on a connection of its own from the data source the server hands this bean, then
 * commit (status 0) or rollback, and returns a plain BO with the result and status.
 */
public class JS_ProjAssist_StandardBean implements JS_ProjAssist_StandardBeanRemote {
  /**
   * The only field. Each transaction asks it for a fresh connection, so the bean itself holds no
   * connection between calls.
   */
  private DataSource structDataSource;

  public JS_ProjAssist_StandardBean(DataSource parmDataSource) {
    // Kept as given. A null source fails only when the first method reaches getConnection inside
    // transact.
    structDataSource = parmDataSource;
  }

  // One unit of work on a connection of its own; the status it returns decides commit or rollback.
  private interface Work {
    /**
     * The returned status decides the outcome: 0 leads to commit, anything else to rollback. A
     * thrown exception leads to neither call and propagates.
     */
    int run(Connection parmDBCon) throws Exception;
  }

  private void transact(Work parmWork) throws Exception {
    // Try-with-resources closes the connection after commit, after rollback and after an
    // exception. What happens on close to work that was neither committed nor rolled back is up to
    // the driver or pool.
    try (Connection structDBCon = structDataSource.getConnection()) {
      // With auto-commit off, all statements the BOS runs on this connection form one transaction,
      // so one rollback undoes all of them.
      structDBCon.setAutoCommit(false);
      // Example: a store whose BOS ends with status 3 is rolled back, and the caller still
      // receives the BO carrying status 3. A select ending with status 2 is rolled back as well.
      if (parmWork.run(structDBCon) == 0) structDBCon.commit(); else structDBCon.rollback();
    }
  }

  // Message
  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Message_BO parmBO) throws Exception {
    // The result BO is created outside the lambda so the lambda can fill it and the method can
    // return it. Capture is allowed because the variable is never reassigned.
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    transact(structDBCon -> {
      // This constructor variant takes parmBO, which supplies the values to store. The trailing
      // true is passed the same way by every method of this bean.
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      // Values and status are copied before commit. If commit then throws, the exception leaves
      // the method and this BO is never returned.
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      // The status of the copy decides commit, so the transaction outcome matches what the caller
      // sees in the returned BO.
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Message_BO parmBO) throws Exception {
    // Same flow as store, but deactivate runs on the BOS built from parmBO. The outcome comes back
    // in the new locbo, not in parmBO.
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception {
    // Read operations use the BOS constructor without a BO. The four key values are handed to
    // selectNext in the order received.
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception {
    // Mirror of selectNext with the same four key values. A non-zero status comes back to the
    // caller with the connection rolled back.
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception {
    // Project code, language code, error origin class and error origin code together name one
    // message.
    JS_ProjAssist_Message_BO locbo = new JS_ProjAssist_Message_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Message_BOS bos = new JS_ProjAssist_Message_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      locbo.copyFromJS_ProjAssist_Message_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Message_BO_Set JS_ProjAssist_Message_BO_Set__selectByProjectCode_LanguageCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // Set reads follow the same pattern with a BO_Set and a BOS_Set. The whole set is copied in
    // one call, and the set's StatusCode decides commit.
    JS_ProjAssist_Message_BO_Set locbo_Set = new JS_ProjAssist_Message_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Message_BOS_Set bos_Set = new JS_ProjAssist_Message_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode(parmProjectCode, parmLanguageCode);
      locbo_Set.copyFromJS_ProjAssist_Message_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // Project
  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Project_BO parmBO) throws Exception {
    // If the BOS ends with a status other than 0, the rollback discards whatever the store wrote
    // before that status was set.
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Project_BO parmBO) throws Exception {
    // A failed deactivation leaves no partial change, because the rollback covers every statement
    // run on this connection.
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // A project is read by project code and language code together, not by project code alone.
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode);
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // The starting key is the same pair of project and language code as for the key read.
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode);
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // Mirror of selectNext. Status 2, which the client handlers treat as nothing found, is
    // returned like any other code and the connection is rolled back.
    JS_ProjAssist_Project_BO locbo = new JS_ProjAssist_Project_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS bos = new JS_ProjAssist_Project_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode);
      locbo.copyFromJS_ProjAssist_Project_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectAll(JSBS_MinimalParameters parmMinParm) throws Exception {
    // Takes no key, so only the minimal parameters reach the BOS_Set.
    JS_ProjAssist_Project_BO_Set locbo_Set = new JS_ProjAssist_Project_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS_Set bos_Set = new JS_ProjAssist_Project_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectAll();
      locbo_Set.copyFromJS_ProjAssist_Project_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectProjectCodes(JSBS_MinimalParameters parmMinParm) throws Exception {
    // No key either. Whatever status the BOS_Set sets for an empty result is returned, and any
    // non-zero status ends in rollback.
    JS_ProjAssist_Project_BO_Set locbo_Set = new JS_ProjAssist_Project_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS_Set bos_Set = new JS_ProjAssist_Project_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectProjectCodes();
      locbo_Set.copyFromJS_ProjAssist_Project_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectLanguageCodesForProjectCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode) throws Exception {
    // Language codes are requested for the one project code given.
    JS_ProjAssist_Project_BO_Set locbo_Set = new JS_ProjAssist_Project_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Project_BOS_Set bos_Set = new JS_ProjAssist_Project_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectLanguageCodesForProjectCode(parmProjectCode);
      locbo_Set.copyFromJS_ProjAssist_Project_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // LanguageDependantElement
  public JS_ProjAssist_LanguageDependantElement_BO JS_ProjAssist_LanguageDependantElement_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_LanguageDependantElement_BO parmBO) throws Exception {
    // Language-dependent elements use the same store flow, and the BO passed in supplies all
    // stored values.
    JS_ProjAssist_LanguageDependantElement_BO locbo = new JS_ProjAssist_LanguageDependantElement_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS bos = new JS_ProjAssist_LanguageDependantElement_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_LanguageDependantElement_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantElement_BO JS_ProjAssist_LanguageDependantElement_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_LanguageDependantElement_BO parmBO) throws Exception {
    // Deactivation is driven by the passed BO. Its result, including the status, is read only from
    // the returned BO.
    JS_ProjAssist_LanguageDependantElement_BO locbo = new JS_ProjAssist_LanguageDependantElement_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS bos = new JS_ProjAssist_LanguageDependantElement_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_LanguageDependantElement_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantElement_BO JS_ProjAssist_LanguageDependantElement_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmType, double parmFrameClassObjectID, String parmElementName, String parmColumnName) throws Exception {
    // The key has six parts, among them parmFrameClassObjectID as a double. All six go to the BOS
    // unchanged and in this order.
    JS_ProjAssist_LanguageDependantElement_BO locbo = new JS_ProjAssist_LanguageDependantElement_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS bos = new JS_ProjAssist_LanguageDependantElement_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmType, parmFrameClassObjectID, parmElementName, parmColumnName);
      locbo.copyFromJS_ProjAssist_LanguageDependantElement_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantElement_BO JS_ProjAssist_LanguageDependantElement_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmType, double parmFrameClassObjectID, String parmElementName, String parmColumnName, short parmColumnOrder) throws Exception {
    // The navigation key adds parmColumnOrder, a short that the key read above doesn't take, so
    // seven values are passed.
    JS_ProjAssist_LanguageDependantElement_BO locbo = new JS_ProjAssist_LanguageDependantElement_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS bos = new JS_ProjAssist_LanguageDependantElement_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode, parmType, parmFrameClassObjectID, parmElementName, parmColumnName, parmColumnOrder);
      locbo.copyFromJS_ProjAssist_LanguageDependantElement_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantElement_BO JS_ProjAssist_LanguageDependantElement_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmType, double parmFrameClassObjectID, String parmElementName, String parmColumnName, short parmColumnOrder) throws Exception {
    // Takes the same seven key values as selectNext, in the same order.
    JS_ProjAssist_LanguageDependantElement_BO locbo = new JS_ProjAssist_LanguageDependantElement_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS bos = new JS_ProjAssist_LanguageDependantElement_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode, parmType, parmFrameClassObjectID, parmElementName, parmColumnName, parmColumnOrder);
      locbo.copyFromJS_ProjAssist_LanguageDependantElement_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantElement_BO_Set JS_ProjAssist_LanguageDependantElement_BO_Set__selectByType(JSBS_MinimalParameters parmMinParm, String parmType) throws Exception {
    // Only the type is passed as a condition.
    JS_ProjAssist_LanguageDependantElement_BO_Set locbo_Set = new JS_ProjAssist_LanguageDependantElement_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS_Set bos_Set = new JS_ProjAssist_LanguageDependantElement_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByType(parmType);
      locbo_Set.copyFromJS_ProjAssist_LanguageDependantElement_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_LanguageDependantElement_BO_Set JS_ProjAssist_LanguageDependantElement_BO_Set__selectByProjectCode_LanguageCode_Type(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmType) throws Exception {
    // Adds project code and language code to the type condition.
    JS_ProjAssist_LanguageDependantElement_BO_Set locbo_Set = new JS_ProjAssist_LanguageDependantElement_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS_Set bos_Set = new JS_ProjAssist_LanguageDependantElement_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode_Type(parmProjectCode, parmLanguageCode, parmType);
      locbo_Set.copyFromJS_ProjAssist_LanguageDependantElement_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_LanguageDependantElement_BO_Set JS_ProjAssist_LanguageDependantElement_BO_Set__selectByProjectCode_LanguageCode_Type_FrameClassName(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmType, String parmFrameClassName) throws Exception {
    // Here the frame is given as a class name string, while the single-element reads identify it
    // by parmFrameClassObjectID.
    JS_ProjAssist_LanguageDependantElement_BO_Set locbo_Set = new JS_ProjAssist_LanguageDependantElement_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantElement_BOS_Set bos_Set = new JS_ProjAssist_LanguageDependantElement_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode_Type_FrameClassName(parmProjectCode, parmLanguageCode, parmType, parmFrameClassName);
      locbo_Set.copyFromJS_ProjAssist_LanguageDependantElement_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // LanguageDependantFunctionKey
  public JS_ProjAssist_LanguageDependantFunctionKey_BO JS_ProjAssist_LanguageDependantFunctionKey_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_LanguageDependantFunctionKey_BO parmBO) throws Exception {
    // Stores a function-key record from the passed BO. A non-zero status means the work is rolled
    // back and that status is returned.
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantFunctionKey_BOS bos = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantFunctionKey_BO JS_ProjAssist_LanguageDependantFunctionKey_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_LanguageDependantFunctionKey_BO parmBO) throws Exception {
    // Deactivates the function key described by parmBO, with rollback on any non-zero status.
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantFunctionKey_BOS bos = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantFunctionKey_BO JS_ProjAssist_LanguageDependantFunctionKey_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmFrameClassName, String parmButtonName) throws Exception {
    // The four key parts are project code, language code, frame class name and button name.
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantFunctionKey_BOS bos = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
      locbo.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantFunctionKey_BO JS_ProjAssist_LanguageDependantFunctionKey_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmFrameClassName, String parmButtonName) throws Exception {
    // Starts from the same four key parts as the key read, passed in the same order.
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantFunctionKey_BOS bos = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
      locbo.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantFunctionKey_BO JS_ProjAssist_LanguageDependantFunctionKey_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmFrameClassName, String parmButtonName) throws Exception {
    // Mirror of selectNext on the function keys.
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantFunctionKey_BOS bos = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
      locbo.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_LanguageDependantFunctionKey_BO_Set JS_ProjAssist_LanguageDependantFunctionKey_BO_Set__selectByProjectCode_LanguageCode_FrameClassName(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmFrameClassName) throws Exception {
    // Returns the function keys of one frame class for a project and a language.
    JS_ProjAssist_LanguageDependantFunctionKey_BO_Set locbo_Set = new JS_ProjAssist_LanguageDependantFunctionKey_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantFunctionKey_BOS_Set bos_Set = new JS_ProjAssist_LanguageDependantFunctionKey_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode_FrameClassName(parmProjectCode, parmLanguageCode, parmFrameClassName);
      locbo_Set.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // LanguageDependantFrame
  public JS_ProjAssist_LanguageDependantFrame_BO_Set JS_ProjAssist_LanguageDependantFrame_BO_Set__selectByProjectCodeLanguageCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // The only operation for language-dependent frames in this bean is this set read by project
    // and language code; there is no single-record or write method for them.
    JS_ProjAssist_LanguageDependantFrame_BO_Set locbo_Set = new JS_ProjAssist_LanguageDependantFrame_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_LanguageDependantFrame_BOS_Set bos_Set = new JS_ProjAssist_LanguageDependantFrame_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCodeLanguageCode(parmProjectCode, parmLanguageCode);
      locbo_Set.copyFromJS_ProjAssist_LanguageDependantFrame_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // WebSection
  public JS_ProjAssist_WebSection_BO JS_ProjAssist_WebSection_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_WebSection_BO parmBO) throws Exception {
    // A web section is keyed by project code and section directory. Its BO comes back with status
    // 0 only when the store was committed on this connection.
    JS_ProjAssist_WebSection_BO locbo = new JS_ProjAssist_WebSection_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSection_BOS bos = new JS_ProjAssist_WebSection_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_WebSection_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSection_BO JS_ProjAssist_WebSection_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_WebSection_BO parmBO) throws Exception {
    // Deactivates the section given in parmBO. Status 2 or 4 from the BOS means rollback, and the
    // code reaches the caller in the returned BO.
    JS_ProjAssist_WebSection_BO locbo = new JS_ProjAssist_WebSection_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSection_BOS bos = new JS_ProjAssist_WebSection_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_WebSection_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSection_BO JS_ProjAssist_WebSection_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmWebSectionDirectory) throws Exception {
    // Takes the same two values the web section frame passes when it reads a record for editing.
    JS_ProjAssist_WebSection_BO locbo = new JS_ProjAssist_WebSection_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSection_BOS bos = new JS_ProjAssist_WebSection_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmWebSectionDirectory);
      locbo.copyFromJS_ProjAssist_WebSection_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSection_BO JS_ProjAssist_WebSection_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmWebSectionDirectory) throws Exception {
    // Takes project code and section directory as starting key, like the key read.
    JS_ProjAssist_WebSection_BO locbo = new JS_ProjAssist_WebSection_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSection_BOS bos = new JS_ProjAssist_WebSection_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmWebSectionDirectory);
      locbo.copyFromJS_ProjAssist_WebSection_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSection_BO JS_ProjAssist_WebSection_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmWebSectionDirectory) throws Exception {
    // Same two-part key as selectNext.
    JS_ProjAssist_WebSection_BO locbo = new JS_ProjAssist_WebSection_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSection_BOS bos = new JS_ProjAssist_WebSection_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmWebSectionDirectory);
      locbo.copyFromJS_ProjAssist_WebSection_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSection_BO_Set JS_ProjAssist_WebSection_BO_Set__selectByProjectCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode) throws Exception {
    // Returns all sections of one project code. A status of 2 also ends in rollback, but the set
    // is still returned.
    JS_ProjAssist_WebSection_BO_Set locbo_Set = new JS_ProjAssist_WebSection_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebSection_BOS_Set bos_Set = new JS_ProjAssist_WebSection_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode(parmProjectCode);
      locbo_Set.copyFromJS_ProjAssist_WebSection_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // WebSurroundingDocument
  public JS_ProjAssist_WebSurroundingDocument_BO JS_ProjAssist_WebSurroundingDocument_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_WebSurroundingDocument_BO parmBO) throws Exception {
    // Stores a surrounding document from parmBO. Its key matches the four key combo boxes of the
    // surrounding document frame.
    JS_ProjAssist_WebSurroundingDocument_BO locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSurroundingDocument_BOS bos = new JS_ProjAssist_WebSurroundingDocument_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_WebSurroundingDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSurroundingDocument_BO JS_ProjAssist_WebSurroundingDocument_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_WebSurroundingDocument_BO parmBO) throws Exception {
    // Deactivates the surrounding document from parmBO, with commit only on status 0.
    JS_ProjAssist_WebSurroundingDocument_BO locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSurroundingDocument_BOS bos = new JS_ProjAssist_WebSurroundingDocument_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_WebSurroundingDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSurroundingDocument_BO JS_ProjAssist_WebSurroundingDocument_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) throws Exception {
    // Project, language, web frame name and section directory together identify one surrounding
    // document.
    JS_ProjAssist_WebSurroundingDocument_BO locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSurroundingDocument_BOS bos = new JS_ProjAssist_WebSurroundingDocument_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);
      locbo.copyFromJS_ProjAssist_WebSurroundingDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSurroundingDocument_BO JS_ProjAssist_WebSurroundingDocument_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) throws Exception {
    // The four key values are handed on in the same order as for the key read.
    JS_ProjAssist_WebSurroundingDocument_BO locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSurroundingDocument_BOS bos = new JS_ProjAssist_WebSurroundingDocument_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);
      locbo.copyFromJS_ProjAssist_WebSurroundingDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSurroundingDocument_BO JS_ProjAssist_WebSurroundingDocument_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) throws Exception {
    // Mirror of selectNext with the same four values.
    JS_ProjAssist_WebSurroundingDocument_BO locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebSurroundingDocument_BOS bos = new JS_ProjAssist_WebSurroundingDocument_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);
      locbo.copyFromJS_ProjAssist_WebSurroundingDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebSurroundingDocument_BO_Set JS_ProjAssist_WebSurroundingDocument_BO_Set__selectByProjectCode_LanguageCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // Reads the documents of one project and one language, the pair the surrounding document frame
    // uses as list criteria.
    JS_ProjAssist_WebSurroundingDocument_BO_Set locbo_Set = new JS_ProjAssist_WebSurroundingDocument_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebSurroundingDocument_BOS_Set bos_Set = new JS_ProjAssist_WebSurroundingDocument_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode(parmProjectCode, parmLanguageCode);
      locbo_Set.copyFromJS_ProjAssist_WebSurroundingDocument_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_WebSurroundingDocument_BO_Set JS_ProjAssist_WebSurroundingDocument_BO_Set__selectBy_ProjectCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode) throws Exception {
    // Reads by project code only, so documents of all languages of that project are included.
    JS_ProjAssist_WebSurroundingDocument_BO_Set locbo_Set = new JS_ProjAssist_WebSurroundingDocument_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebSurroundingDocument_BOS_Set bos_Set = new JS_ProjAssist_WebSurroundingDocument_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectBy_ProjectCode(parmProjectCode);
      locbo_Set.copyFromJS_ProjAssist_WebSurroundingDocument_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // WebContentDocument
  public JS_ProjAssist_WebContentDocument_BO JS_ProjAssist_WebContentDocument_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_WebContentDocument_BO parmBO) throws Exception {
    // Stores a content document from parmBO, inside a transaction of its own.
    JS_ProjAssist_WebContentDocument_BO locbo = new JS_ProjAssist_WebContentDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS bos = new JS_ProjAssist_WebContentDocument_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_WebContentDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebContentDocument_BO JS_ProjAssist_WebContentDocument_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_WebContentDocument_BO parmBO) throws Exception {
    // Deactivates the content document in parmBO. Any non-zero status ends in rollback.
    JS_ProjAssist_WebContentDocument_BO locbo = new JS_ProjAssist_WebContentDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS bos = new JS_ProjAssist_WebContentDocument_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_WebContentDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebContentDocument_BO JS_ProjAssist_WebContentDocument_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) throws Exception {
    // The key has three parts: project code, language code and the document directory with its
    // name as one string.
    JS_ProjAssist_WebContentDocument_BO locbo = new JS_ProjAssist_WebContentDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS bos = new JS_ProjAssist_WebContentDocument_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);
      locbo.copyFromJS_ProjAssist_WebContentDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebContentDocument_BO JS_ProjAssist_WebContentDocument_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) throws Exception {
    // Takes the same three key values as the key read.
    JS_ProjAssist_WebContentDocument_BO locbo = new JS_ProjAssist_WebContentDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS bos = new JS_ProjAssist_WebContentDocument_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);
      locbo.copyFromJS_ProjAssist_WebContentDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebContentDocument_BO JS_ProjAssist_WebContentDocument_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) throws Exception {
    // Mirror of selectNext with the same three values.
    JS_ProjAssist_WebContentDocument_BO locbo = new JS_ProjAssist_WebContentDocument_BO();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS bos = new JS_ProjAssist_WebContentDocument_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);
      locbo.copyFromJS_ProjAssist_WebContentDocument_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_WebContentDocument_BO_Set JS_ProjAssist_WebContentDocument_BO_Set__selectByProjectCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode) throws Exception {
    // Widest content-document query here: only the project code is passed.
    JS_ProjAssist_WebContentDocument_BO_Set locbo_Set = new JS_ProjAssist_WebContentDocument_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS_Set bos_Set = new JS_ProjAssist_WebContentDocument_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode(parmProjectCode);
      locbo_Set.copyFromJS_ProjAssist_WebContentDocument_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_WebContentDocument_BO_Set JS_ProjAssist_WebContentDocument_BO_Set__selectByProjectCode_LanguageCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // Narrows the project query by language code.
    JS_ProjAssist_WebContentDocument_BO_Set locbo_Set = new JS_ProjAssist_WebContentDocument_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS_Set bos_Set = new JS_ProjAssist_WebContentDocument_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode(parmProjectCode, parmLanguageCode);
      locbo_Set.copyFromJS_ProjAssist_WebContentDocument_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_WebContentDocument_BO_Set JS_ProjAssist_WebContentDocument_BO_Set__selectByProjectCode_LanguageCode_WebSection(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmWebSectionDirectory) throws Exception {
    // Narrows further by section directory, after project and language code.
    JS_ProjAssist_WebContentDocument_BO_Set locbo_Set = new JS_ProjAssist_WebContentDocument_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS_Set bos_Set = new JS_ProjAssist_WebContentDocument_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode_WebSection(parmProjectCode, parmLanguageCode, parmWebSectionDirectory);
      locbo_Set.copyFromJS_ProjAssist_WebContentDocument_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_WebContentDocument_BO_Set JS_ProjAssist_WebContentDocument_BO_Set__selectByLeadingDocumentObjectIDEmpty(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmWebSectionDirectory, String parmLeadLanguageCode, String parmRequestingLanguageCode) throws Exception {
    // The four strings go to the BOS_Set in the order received: project code, section directory,
    // lead language code, then requesting language code.
    JS_ProjAssist_WebContentDocument_BO_Set locbo_Set = new JS_ProjAssist_WebContentDocument_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebContentDocument_BOS_Set bos_Set = new JS_ProjAssist_WebContentDocument_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByLeadingDocumentObjectIDEmpty(parmProjectCode, parmWebSectionDirectory, parmLeadLanguageCode, parmRequestingLanguageCode);
      locbo_Set.copyFromJS_ProjAssist_WebContentDocument_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // WebFrameName
  public JS_ProjAssist_WebFrameName_BO_Set JS_ProjAssist_WebFrameName_BO_Set__selectByProjectCode_FrameType(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmFrameType) throws Exception {
    // Web frame names are read for one project code and a frame type given as a string.
    JS_ProjAssist_WebFrameName_BO_Set locbo_Set = new JS_ProjAssist_WebFrameName_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebFrameName_BOS_Set bos_Set = new JS_ProjAssist_WebFrameName_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_FrameType(parmProjectCode, parmFrameType);
      locbo_Set.copyFromJS_ProjAssist_WebFrameName_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // WebIntroDocument
  public JS_ProjAssist_WebIntroDocument_BO_Set JS_ProjAssist_WebIntroDocument_BO_Set__selectByProjectCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode) throws Exception {
    // Intro documents are read by project code alone.
    JS_ProjAssist_WebIntroDocument_BO_Set locbo_Set = new JS_ProjAssist_WebIntroDocument_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_WebIntroDocument_BOS_Set bos_Set = new JS_ProjAssist_WebIntroDocument_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode(parmProjectCode);
      locbo_Set.copyFromJS_ProjAssist_WebIntroDocument_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }

  // Slide
  public JS_ProjAssist_Slide_BO JS_ProjAssist_Slide_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Slide_BO parmBO) throws Exception {
    // Stores a slide from parmBO. A non-zero status rolls back everything the store ran on this
    // connection.
    JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS bos = new JS_ProjAssist_Slide_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.store();
      locbo.copyFromJS_ProjAssist_Slide_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Slide_BO JS_ProjAssist_Slide_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Slide_BO parmBO) throws Exception {
    // Deactivates the slide given in parmBO, with commit only on status 0.
    JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS bos = new JS_ProjAssist_Slide_BOS(parmMinParm, structDBCon, parmBO, true);
      bos.deactivate();
      locbo.copyFromJS_ProjAssist_Slide_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Slide_BO JS_ProjAssist_Slide_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, int parmSequence) throws Exception {
    // Slides are navigated by project code, language code and an int sequence.
    JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS bos = new JS_ProjAssist_Slide_BOS(parmMinParm, structDBCon, true);
      bos.selectNext(parmProjectCode, parmLanguageCode, parmSequence);
      locbo.copyFromJS_ProjAssist_Slide_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Slide_BO JS_ProjAssist_Slide_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, int parmSequence) throws Exception {
    // Same three values as selectNext, in the same order.
    JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS bos = new JS_ProjAssist_Slide_BOS(parmMinParm, structDBCon, true);
      bos.selectPrevious(parmProjectCode, parmLanguageCode, parmSequence);
      locbo.copyFromJS_ProjAssist_Slide_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Slide_BO JS_ProjAssist_Slide_BO__selectByObjectID(JSBS_MinimalParameters parmMinParm, double parmObjectID) throws Exception {
    // Slides can also be read by object ID, given as a primitive double, apart from their
    // three-part key.
    JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS bos = new JS_ProjAssist_Slide_BOS(parmMinParm, structDBCon, true);
      bos.selectByObjectID(parmObjectID);
      locbo.copyFromJS_ProjAssist_Slide_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Slide_BO JS_ProjAssist_Slide_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, int parmSequence) throws Exception {
    // Reads one slide by project code, language code and sequence.
    JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS bos = new JS_ProjAssist_Slide_BOS(parmMinParm, structDBCon, true);
      bos.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmSequence);
      locbo.copyFromJS_ProjAssist_Slide_BO(bos);
      return locbo.StatusCode;
    });
    return locbo;
  }
  public JS_ProjAssist_Slide_BO_Set JS_ProjAssist_Slide_BO_Set__selectByProjectCode_LanguageCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception {
    // Returns the slides of one project and one language.
    JS_ProjAssist_Slide_BO_Set locbo_Set = new JS_ProjAssist_Slide_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS_Set bos_Set = new JS_ProjAssist_Slide_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode(parmProjectCode, parmLanguageCode);
      locbo_Set.copyFromJS_ProjAssist_Slide_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Slide_BO_Set JS_ProjAssist_Slide_BO_Set__selectByProjectCode_LanguageCode_ImageOrigin(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmImageOrigin) throws Exception {
    // Adds the image origin string to the project and language condition.
    JS_ProjAssist_Slide_BO_Set locbo_Set = new JS_ProjAssist_Slide_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS_Set bos_Set = new JS_ProjAssist_Slide_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode_ImageOrigin(parmProjectCode, parmLanguageCode, parmImageOrigin);
      locbo_Set.copyFromJS_ProjAssist_Slide_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Slide_BO_Set JS_ProjAssist_Slide_BO_Set__selectByProjectCode_ImageOrigin(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmImageOrigin) throws Exception {
    // Filters by image origin within a project, without a language condition.
    JS_ProjAssist_Slide_BO_Set locbo_Set = new JS_ProjAssist_Slide_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS_Set bos_Set = new JS_ProjAssist_Slide_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_ImageOrigin(parmProjectCode, parmImageOrigin);
      locbo_Set.copyFromJS_ProjAssist_Slide_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Slide_BO_Set JS_ProjAssist_Slide_BO_Set__selectByReferencedSlideObjectID(JSBS_MinimalParameters parmMinParm, Double parmReferencedSlideObjectID) throws Exception {
    // The referenced object ID arrives as a boxed Double and is handed on without unboxing in this
    // method.
    JS_ProjAssist_Slide_BO_Set locbo_Set = new JS_ProjAssist_Slide_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS_Set bos_Set = new JS_ProjAssist_Slide_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByReferencedSlideObjectID(parmReferencedSlideObjectID);
      locbo_Set.copyFromJS_ProjAssist_Slide_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Slide_BO_Set JS_ProjAssist_Slide_BO_Set__selectByProjectCode_Sound2Origin(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmSound2Origin) throws Exception {
    // Filters by project code and sound-2 origin, without a language condition.
    JS_ProjAssist_Slide_BO_Set locbo_Set = new JS_ProjAssist_Slide_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS_Set bos_Set = new JS_ProjAssist_Slide_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_Sound2Origin(parmProjectCode, parmSound2Origin);
      locbo_Set.copyFromJS_ProjAssist_Slide_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Slide_BO_Set JS_ProjAssist_Slide_BO_Set__selectByProjectCode_LanguageCode_Sound2Origin(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmSound2Origin) throws Exception {
    // Adds the language code to the project and sound-2 origin condition.
    JS_ProjAssist_Slide_BO_Set locbo_Set = new JS_ProjAssist_Slide_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS_Set bos_Set = new JS_ProjAssist_Slide_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByProjectCode_LanguageCode_Sound2Origin(parmProjectCode, parmLanguageCode, parmSound2Origin);
      locbo_Set.copyFromJS_ProjAssist_Slide_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
  public JS_ProjAssist_Slide_BO_Set JS_ProjAssist_Slide_BO_Set__selectByReferencedSound2SlideObjectID(JSBS_MinimalParameters parmMinParm, Double parmReferencedSound2SlideObjectID) throws Exception {
    // The boxed Double ID is passed on unchanged, like the referenced-slide query above.
    JS_ProjAssist_Slide_BO_Set locbo_Set = new JS_ProjAssist_Slide_BO_Set();
    transact(structDBCon -> {
      JS_ProjAssist_Slide_BOS_Set bos_Set = new JS_ProjAssist_Slide_BOS_Set(parmMinParm, structDBCon, true);
      bos_Set.selectByReferencedSound2SlideObjectID(parmReferencedSound2SlideObjectID);
      locbo_Set.copyFromJS_ProjAssist_Slide_BO_Set(bos_Set);
      return locbo_Set.StatusCode;
    });
    return locbo_Set;
  }
}
