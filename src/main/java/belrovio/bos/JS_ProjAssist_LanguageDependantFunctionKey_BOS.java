/*
 * Reads and writes function-key rows through the shared BOS services and sees only active rows.
 * store passes the key condition, the four key values and an insert callback. The services set the
 * previous row inactive, reject a key held by another active object and then let the callback
 * write the new row. The selects read at most one row into this BO; next and previous compare the
 * four-column key as a row value and stay within either the common keys or the frame keys.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the function-key BO (table LanguageDependantFunctionKey), key (ProjectCode,
 * LanguageCode, FrameClassName, ButtonName). Every store writes a new row (DataSetID) of the same
 * object (ObjectID) and sets the previous row inactive; only active rows are selected.
 * StatusCode: 0 OK, 2 not found, 3 duplicate key, 4 changed by another user, 99 SQL error.
 */
public class JS_ProjAssist_LanguageDependantFunctionKey_BOS extends JS_ProjAssist_LanguageDependantFunctionKey_BO {
  // Column order read by getFromResultSet; also used by the BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, LanguageCode, FrameClassName, ButtonName,"
    + " InternalKeyCode, DisplayedKeyCode, IconFileName, WarningIconFileName"
    + " FROM LanguageDependantFunctionKey WHERE Active = TRUE";
  /**
   * Row value compared with (?, ?, ?, ?) in selectNext and selectPrevious; its column order is
   * also their sort order.
   */
  private static final String CONST_Key = "(ProjectCode, LanguageCode, FrameClassName, ButtonName)";
  private static final String CONST_KeyEquals =
      "ProjectCode = ? AND LanguageCode = ? AND FrameClassName = ? AND ButtonName = ?";

  /**
   * Only its user name is used, as the ChangedBy of a stored row.
   */
  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_LanguageDependantFunctionKey_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                                        JS_ProjAssist_LanguageDependantFunctionKey_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(parmBO);
  }

  /**
   * With parmCommit false nothing is committed here; whoever holds the connection ends the
   * transaction.
   */
  public JS_ProjAssist_LanguageDependantFunctionKey_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  /**
   * text() turns NULL columns into "", so every text field of the BO is non-null after a read; the
   * positions follow CONST_SelectActive.
   */
  public static void getFromResultSet(JS_ProjAssist_LanguageDependantFunctionKey_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = text(parmRS, 3);
    parmBO.ProjectCode = text(parmRS, 4);
    parmBO.LanguageCode = text(parmRS, 5);
    parmBO.FrameClassName = text(parmRS, 6);
    parmBO.ButtonName = text(parmRS, 7);
    parmBO.InternalKeyCode = text(parmRS, 8);
    parmBO.DisplayedKeyCode = text(parmRS, 9);
    parmBO.IconFileName = text(parmRS, 10);
    parmBO.WarningIconFileName = text(parmRS, 11);
  }

  public void store() {
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, "LanguageDependantFunctionKey",
        CONST_KeyEquals, new Object[] {ProjectCode, LanguageCode, FrameClassName, ButtonName}, strUser -> {
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO LanguageDependantFunctionKey (ObjectID, ChangedBy, ProjectCode, LanguageCode, FrameClassName,"
        + " ButtonName, InternalKeyCode, DisplayedKeyCode, IconFileName, WarningIconFileName)"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        // 0 for a new object; the services then set ObjectID to the new row's DataSetID.
        ps.setDouble(1, ObjectID);
        // Starts at parameter 2; setValues writes a null value as "".
        setValues(ps, 2, strUser, ProjectCode, LanguageCode, FrameClassName, ButtonName,
                  InternalKeyCode, DisplayedKeyCode, IconFileName, WarningIconFileName);
        // The generated key becomes the BO's DataSetID.
        return insert(ps);
      }
    });
  }

  /**
   * StatusCode 4 with the newer row's author in ChangedBy, or 2, if the row is no longer active.
   */
  public void deactivate() {
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, "LanguageDependantFunctionKey");
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode,
                                   String parmFrameClassName, String parmButtonName) {
    selectFirst(CONST_SelectActive + " AND " + CONST_KeyEquals,
                parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
  }

  // Next and previous stay among the common keys (blank frame class) or among the frame keys.
  private static String kindOf(String parmFrameClassName) {
    // null counts as blank, so null and "" both pick the common keys.
    return (parmFrameClassName == null || parmFrameClassName.isEmpty()) ? " AND FrameClassName = ''" : " AND FrameClassName <> ''";
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode,
                         String parmFrameClassName, String parmButtonName) {
    // From (P, L, '', F2) the next row is the smallest common key above it, such as (P, L, '',
    // F3); rows of another project or language follow if none remain.
    selectFirst(CONST_SelectActive + kindOf(parmFrameClassName) + " AND " + CONST_Key + " > (?, ?, ?, ?)"
                + " ORDER BY ProjectCode, LanguageCode, FrameClassName, ButtonName",
                parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode,
                             String parmFrameClassName, String parmButtonName) {
    // Descending on every key column, so the first row read is the nearest key below.
    selectFirst(CONST_SelectActive + kindOf(parmFrameClassName) + " AND " + CONST_Key + " < (?, ?, ?, ?)"
                + " ORDER BY ProjectCode DESC, LanguageCode DESC, FrameClassName DESC, ButtonName DESC",
                parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
  }

  /**
   * The cast passes the key strings to the statement as its parameters one by one.
   */
  private void selectFirst(String parmSQL, String... parmKey) {
    JS_ProjAssist_BOS_Services.selectFirst(this, structDBCon, parmSQL, rs -> getFromResultSet(this, rs), (Object[]) parmKey);
  }
}
