/*
 * Reads and writes project settings per project and language: target directory, final and
 * thumbnail size limits, and three indicator texts. The constructors bind the connection, the
 * minimal parameters and the commit flag. store passes the key condition, its values and an INSERT
 * callback to JS_ProjAssist_BOS_Services. The select methods narrow CONST_SelectActive and load
 * the first row into this object through getFromResultSet.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Project_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the project BO (table Project), key (ProjectCode, LanguageCode). Every store
 * writes a new row (DataSetID) of the same object (ObjectID) and sets the previous row inactive;
 * only active rows are selected; versioning and status codes as in JS_ProjAssist_BOS_Services.
 */
public class JS_ProjAssist_Project_BOS extends JS_ProjAssist_Project_BO {
  // Column order read by getFromResultSet; also used by JS_ProjAssist_Project_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, LanguageCode, TargetDirectory, FinalMaximumWidth,"
    + " FinalMaximumHeight, ThumbnailMaximumWidth, ThumbnailMaximumHeight, ShrinkImageAtImport,"
    + " GenerateIndexPage, DistinctIndexDirectoryAndFileName FROM Project WHERE Active = TRUE";

  /**
   * Passed on to the store helper together with the connection and commit flag.
   */
  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_Project_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                   JS_ProjAssist_Project_BO parmBO, boolean parmCommit) {
    // The connection and flags are set before the BO's fields are copied in.
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_Project_BO(parmBO);
  }

  public JS_ProjAssist_Project_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  /**
   * Static so JS_ProjAssist_Project_BOS_Set can reuse it. The indices follow CONST_SelectActive.
   * JDBC getInt returns 0 for SQL NULL, so a missing size comes back as 0.
   */
  public static void getFromResultSet(JS_ProjAssist_Project_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = text(parmRS, 3);
    parmBO.ProjectCode = text(parmRS, 4);
    parmBO.LanguageCode = text(parmRS, 5);
    parmBO.TargetDirectory = text(parmRS, 6);
    parmBO.FinalMaximumWidth = parmRS.getInt(7);
    parmBO.FinalMaximumHeight = parmRS.getInt(8);
    parmBO.ThumbnailMaximumWidth = parmRS.getInt(9);
    parmBO.ThumbnailMaximumHeight = parmRS.getInt(10);
    parmBO.ShrinkImageAtImport = text(parmRS, 11);
    parmBO.GenerateIndexPage = text(parmRS, 12);
    parmBO.DistinctIndexDirectoryAndFileName = text(parmRS, 13);
  }

  /**
   * Null-safe unboxing for the Integer size fields: a null becomes 0 instead of failing in setInt.
   * This matches how getInt reads NULL back.
   */
  private static int number(Integer parmValue) {
    return (parmValue == null) ? 0 : parmValue;
  }

  public void store() {
    // Key used by the store helper to find the row of the same project and language.
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, "Project",
        "ProjectCode = ? AND LanguageCode = ?", new Object[] {ProjectCode, LanguageCode}, strUser -> {
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO Project (ObjectID, ChangedBy, ProjectCode, LanguageCode, TargetDirectory, FinalMaximumWidth,"
        + " FinalMaximumHeight, ThumbnailMaximumWidth, ThumbnailMaximumHeight, ShrinkImageAtImport,"
        + " GenerateIndexPage, DistinctIndexDirectoryAndFileName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
          Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        // Placeholders 2 to 5 are ChangedBy (the user from the helper), ProjectCode, LanguageCode
        // and TargetDirectory. The four sizes follow at 6 to 9.
        setValues(ps, 2, strUser, ProjectCode, LanguageCode, TargetDirectory);
        ps.setInt(6, number(FinalMaximumWidth));
        ps.setInt(7, number(FinalMaximumHeight));
        ps.setInt(8, number(ThumbnailMaximumWidth));
        ps.setInt(9, number(ThumbnailMaximumHeight));
        // The three indicator texts take the last placeholders, 10 to 12, so the count matches the
        // twelve columns.
        setValues(ps, 10, ShrinkImageAtImport, GenerateIndexPage, DistinctIndexDirectoryAndFileName);
        return insert(ps);
      }
    });
  }

  public void deactivate() {
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, "Project");
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode) {
    selectFirst(CONST_SelectActive + " AND ProjectCode = ? AND LanguageCode = ?", parmProjectCode, parmLanguageCode);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode) {
    // Tuple comparison with ascending order yields the next key first. After ("P1","en"),
    // ("P1","fr") comes before ("P2","de").
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode) > (?, ?) ORDER BY ProjectCode, LanguageCode",
                parmProjectCode, parmLanguageCode);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode) {
    // Descending order with a smaller tuple yields the previous key first.
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode) < (?, ?) ORDER BY ProjectCode DESC, LanguageCode DESC",
                parmProjectCode, parmLanguageCode);
  }

  private void selectFirst(String parmSQL, String... parmKey) {
    // Only the first row of the ordered result fills this object.
    JS_ProjAssist_BOS_Services.selectFirst(this, structDBCon, parmSQL, rs -> getFromResultSet(this, rs), (Object[]) parmKey);
  }
}
