/*
 * Reads and writes message texts, keyed by project, language, error origin class and error origin
 * code. The constructors bind the connection, the minimal parameters and the commit flag. store
 * and deactivate pass the table name, the key and an insert callback to
 * JS_ProjAssist_BOS_Services. The three select methods build SQL from CONST_SelectActive and run
 * it through selectFirst, which fills this object's fields with getFromResultSet. Callers set the
 * BO fields before store and read StatusCode after each call.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Message_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the message BO (table Message). Every store writes a new row (DataSetID) of the
 * same object (ObjectID) and sets the previous row inactive; only active rows are selected.
 * Versioning and status codes as in JS_ProjAssist_BOS_Services.
 */
public class JS_ProjAssist_Message_BOS extends JS_ProjAssist_Message_BO {
  // Column order read by getFromResultSet; also used by JS_ProjAssist_Message_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode,"
    + " ProcessIndicator, LogIndicator, MessageSourceIndicator, ErrorMessage, ReferenceOriginClass,"
    + " ReferenceOriginCode FROM Message WHERE Active = TRUE";
  /**
   * Row-value form of the key, compared as a whole by selectNext and selectPrevious.
   * ("P1","de","A","9") < ("P1","en","A","1") because LanguageCode decides once ProjectCode is
   * equal.
   */
  private static final String CONST_Key = "(ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode)";
  /**
   * Used both as the key lookup handed to store and in selectByUserKnownKey, so both match on the
   * same four columns.
   */
  private static final String CONST_KeyEquals =
      "ProjectCode = ? AND LanguageCode = ? AND ErrorOriginClass = ? AND ErrorOriginCode = ?";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_Message_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                   JS_ProjAssist_Message_BO parmBO, boolean parmCommit) {
    // Delegating first sets the connection, parameter and commit fields; only then are the BO's
    // values copied onto this object.
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_Message_BO(parmBO);
  }

  public JS_ProjAssist_Message_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  /**
   * Static so the Set class can fill plain BO objects from the same query. The column numbers
   * follow CONST_SelectActive, so adding or moving a column there means renumbering here.
   */
  public static void getFromResultSet(JS_ProjAssist_Message_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = text(parmRS, 3);
    parmBO.ProjectCode = text(parmRS, 4);
    parmBO.LanguageCode = text(parmRS, 5);
    parmBO.ErrorOriginClass = text(parmRS, 6);
    parmBO.ErrorOriginCode = text(parmRS, 7);
    parmBO.ProcessIndicator = text(parmRS, 8);
    parmBO.LogIndicator = text(parmRS, 9);
    parmBO.MessageSourceIndicator = text(parmRS, 10);
    parmBO.ErrorMessage = text(parmRS, 11);
    parmBO.ReferenceOriginClass = text(parmRS, 12);
    parmBO.ReferenceOriginCode = text(parmRS, 13);
  }

  public void store() {
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, "Message",
        CONST_KeyEquals, new Object[] {ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode}, strUser -> {
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO Message (ObjectID, ChangedBy, ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode,"
        + " ProcessIndicator, LogIndicator, MessageSourceIndicator, ErrorMessage, ReferenceOriginClass,"
        + " ReferenceOriginCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        // The user name that the store helper hands to the callback becomes ChangedBy. With
        // ObjectID at 1, these eleven strings take placeholders 2 to 12 in the INSERT's column
        // order.
        setValues(ps, 2, strUser, ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode,
                  ProcessIndicator, LogIndicator, MessageSourceIndicator, ErrorMessage,
                  ReferenceOriginClass, ReferenceOriginCode);
        // The statement was prepared with RETURN_GENERATED_KEYS, so the key the database generates
        // for the new row can be read back from it.
        return insert(ps);
      }
    });
  }

  public void deactivate() {
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, "Message");
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode,
                                   String parmErrorOriginClass, String parmErrorOriginCode) {
    selectFirst(CONST_SelectActive + " AND " + CONST_KeyEquals,
                parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode,
                         String parmErrorOriginClass, String parmErrorOriginCode) {
    // A strictly greater tuple in ascending order puts the nearest following key first. From
    // ("P1","de","A","9"), the row ("P1","de","B","1") comes before ("P1","en","A","1").
    selectFirst(CONST_SelectActive + " AND " + CONST_Key + " > (?, ?, ?, ?)"
                + " ORDER BY ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode",
                parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode,
                             String parmErrorOriginClass, String parmErrorOriginCode) {
    // Mirror of selectNext: a strictly smaller tuple in descending order puts the nearest
    // preceding key first.
    selectFirst(CONST_SelectActive + " AND " + CONST_Key + " < (?, ?, ?, ?)"
                + " ORDER BY ProjectCode DESC, LanguageCode DESC, ErrorOriginClass DESC, ErrorOriginCode DESC",
                parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
  }

  private void selectFirst(String parmSQL, String... parmKey) {
    // The cast hands the key strings over as the parameter array itself, one value per
    // placeholder.
    JS_ProjAssist_BOS_Services.selectFirst(this, structDBCon, parmSQL, rs -> getFromResultSet(this, rs), (Object[]) parmKey);
  }
}
