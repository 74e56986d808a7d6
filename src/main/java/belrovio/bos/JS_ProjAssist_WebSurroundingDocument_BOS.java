/*
 * Maps one surrounding document row between table WebSurroundingDocument and this BO, keyed by
 * project, language, frame name and section directory. CONST_Key is shared by the equal, greater
 * and less conditions, so every read uses the same four-column order that the ORDER BY clauses
 * repeat. Reads fill this object through getFromResultSet; store and deactivate hand over to
 * JS_ProjAssist_BOS_Services with the connection and commit flag set by a constructor.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the surrounding document BO (table WebSurroundingDocument), key (ProjectCode,
 * LanguageCode, WebFrameName, WebSectionDirectory); versioning and status codes as in
 * JS_ProjAssist_BOS_Services.
 */
public class JS_ProjAssist_WebSurroundingDocument_BOS extends JS_ProjAssist_WebSurroundingDocument_BO {
  private static final String CONST_Table = "WebSurroundingDocument";
  // Column order read by getFromResultSet; also used by JS_ProjAssist_WebSurroundingDocument_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory,"
    + " DocumentFileName FROM WebSurroundingDocument WHERE Active = TRUE";
  /**
   * The column order here sets the sort meaning of the row comparisons below and must match the
   * order of the values bound to the placeholders.
   */
  private static final String CONST_Key = "(ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory)";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  /**
   * Delegates the setup first, then copies the values of parmBO, ready for store or deactivate.
   */
  public JS_ProjAssist_WebSurroundingDocument_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                                  JS_ProjAssist_WebSurroundingDocument_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_WebSurroundingDocument_BO(parmBO);
  }

  public JS_ProjAssist_WebSurroundingDocument_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  /**
   * Positions 1 to 8 follow CONST_SelectActive; changing that column list means changing these
   * indexes.
   */
  public static void getFromResultSet(JS_ProjAssist_WebSurroundingDocument_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = text(parmRS, 3);
    parmBO.ProjectCode = text(parmRS, 4);
    parmBO.LanguageCode = text(parmRS, 5);
    parmBO.WebFrameName = text(parmRS, 6);
    parmBO.WebSectionDirectory = text(parmRS, 7);
    parmBO.DocumentFileName = text(parmRS, 8);
  }

  public void store() {
    // The condition expands to (ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory) =
    // (?, ?, ?, ?), bound from the array in the same order.
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, CONST_Table, CONST_Key + " = (?, ?, ?, ?)",
        new Object[] {ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory}, strUser -> {
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO WebSurroundingDocument (ObjectID, ChangedBy, ProjectCode, LanguageCode, WebFrameName,"
        + " WebSectionDirectory, DocumentFileName) VALUES (?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        // Binds from position 2: user, then the four key columns, then DocumentFileName at 7, as
        // in the INSERT column list.
        setValues(ps, 2, strUser, ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory, DocumentFileName);
        return insert(ps);
      }
    });
  }

  public void deactivate() {
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, CONST_Table);
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) {
    selectFirst(this, structDBCon, CONST_SelectActive + " AND " + CONST_Key + " = (?, ?, ?, ?)",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) {
    // Lexicographic over all four columns: from (P1, en, top, a) the next row may be (P1, en, top,
    // b), (P1, en, zz, a) or (P1, fr, …); the ascending order lets selectFirst read the nearest.
    selectFirst(this, structDBCon, CONST_SelectActive + " AND " + CONST_Key + " > (?, ?, ?, ?)"
              + " ORDER BY ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) {
    // Same comparison with less-than and every column descending, giving the immediate
    // predecessor.
    selectFirst(this, structDBCon, CONST_SelectActive + " AND " + CONST_Key + " < (?, ?, ?, ?)"
              + " ORDER BY ProjectCode DESC, LanguageCode DESC, WebFrameName DESC, WebSectionDirectory DESC",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);
  }
}
