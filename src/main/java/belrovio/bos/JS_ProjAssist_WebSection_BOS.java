/*
 * Maps one web section row, keyed by project code and section directory, between table WebSection
 * and this BO. Reads go through selectFirst with CONST_SelectActive plus a key condition and fill
 * this object by getFromResultSet. Store and deactivate hand the table name, key and an insert
 * callback to JS_ProjAssist_BOS_Services. The connection and commit flag are set once by a
 * constructor and used by every call.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebSection_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the web section BO (table WebSection), key (ProjectCode, WebSectionDirectory);
 * versioning and status codes as in JS_ProjAssist_BOS_Services.
 */
public class JS_ProjAssist_WebSection_BOS extends JS_ProjAssist_WebSection_BO {
  private static final String CONST_Table = "WebSection";
  // Column order read by getFromResultSet; also used by JS_ProjAssist_WebSection_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, WebSectionDirectory, WebSectionDescription"
    + " FROM WebSection WHERE Active = TRUE";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  /**
   * Sets connection and flags through the other constructor first, then copies the business values
   * of parmBO into this object, so it can be stored or deactivated right away.
   */
  public JS_ProjAssist_WebSection_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                      JS_ProjAssist_WebSection_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_WebSection_BO(parmBO);
  }

  public JS_ProjAssist_WebSection_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  /**
   * Positions 1 to 6 follow the column list of CONST_SelectActive; ObjectID is read as a double
   * and DataSetID as a long.
   */
  public static void getFromResultSet(JS_ProjAssist_WebSection_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = text(parmRS, 3);
    parmBO.ProjectCode = text(parmRS, 4);
    parmBO.WebSectionDirectory = text(parmRS, 5);
    parmBO.WebSectionDescription = text(parmRS, 6);
  }

  public void store() {
    // The key condition with its two values goes to the service together with an insert callback;
    // the callback gets the user name, which is written as ChangedBy.
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, CONST_Table,
        "ProjectCode = ? AND WebSectionDirectory = ?", new Object[] {ProjectCode, WebSectionDirectory}, strUser -> {
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO WebSection (ObjectID, ChangedBy, ProjectCode, WebSectionDirectory, WebSectionDescription)"
        + " VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        // Binds from position 2 on: user at 2, ProjectCode 3, WebSectionDirectory 4,
        // WebSectionDescription 5, matching the INSERT column list after ObjectID.
        setValues(ps, 2, strUser, ProjectCode, WebSectionDirectory, WebSectionDescription);
        return insert(ps);
      }
    });
  }

  public void deactivate() {
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, CONST_Table);
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmWebSectionDirectory) {
    selectFirst(this, structDBCon, CONST_SelectActive + " AND ProjectCode = ? AND WebSectionDirectory = ?",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmWebSectionDirectory);
  }

  public void selectNext(String parmProjectCode, String parmWebSectionDirectory) {
    // The row comparison is lexicographic: from ("P1","b") the keys ("P1","c") and ("P2","a") both
    // qualify, and the ascending ORDER BY makes the nearest one the row that selectFirst reads.
    selectFirst(this, structDBCon, CONST_SelectActive + " AND (ProjectCode, WebSectionDirectory) > (?, ?) ORDER BY ProjectCode, WebSectionDirectory",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmWebSectionDirectory);
  }

  public void selectPrevious(String parmProjectCode, String parmWebSectionDirectory) {
    // Mirror of selectNext: only keys below the given pair, sorted descending, so the first row is
    // the immediate predecessor.
    selectFirst(this, structDBCon, CONST_SelectActive + " AND (ProjectCode, WebSectionDirectory) < (?, ?) ORDER BY ProjectCode DESC, WebSectionDirectory DESC",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmWebSectionDirectory);
  }
}
