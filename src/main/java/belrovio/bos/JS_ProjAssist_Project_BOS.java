package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Project_BO;

/**
 * Database side of the project BO (table Project), key (ProjectCode, LanguageCode). Every store
 * writes a new row (DataSetID) of the same object (ObjectID) and sets the previous row inactive;
 * only active rows are selected.
 * StatusCode: 0 OK, 2 not found, 3 duplicate key, 4 changed by another user, 99 SQL error.
 */
public class JS_ProjAssist_Project_BOS extends JS_ProjAssist_Project_BO {
  // Column order read by getFromResultSet; also used by JS_ProjAssist_Project_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, LanguageCode, TargetDirectory, FinalMaximumWidth,"
    + " FinalMaximumHeight, ThumbnailMaximumWidth, ThumbnailMaximumHeight, ShrinkImageAtImport,"
    + " GenerateIndexPage, DistinctIndexDirectoryAndFileName FROM Project WHERE Active = TRUE";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_Project_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                   JS_ProjAssist_Project_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_Project_BO(parmBO);
  }

  public JS_ProjAssist_Project_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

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

  private static String text(ResultSet parmRS, int parmColumn) throws SQLException {
    String strValue = parmRS.getString(parmColumn);
    return (strValue == null) ? "" : strValue;
  }

  private static void setStrings(PreparedStatement parmPS, int parmFirstIndex, String... parmValues) throws SQLException {
    for (int i = 0; i < parmValues.length; i++) {
      parmPS.setString(parmFirstIndex + i, (parmValues[i] == null) ? "" : parmValues[i]);
    }
  }

  private static int number(Integer parmValue) {
    return (parmValue == null) ? 0 : parmValue;
  }

  public void store() {
    StatusCode = 0;
    StatusMsg = "";
    try {
      boolean bolNew = (DataSetID == 0);
      if (bolNew) {
        ObjectID = 0;
      } else if (!setInactive()) {
        return;
      }
      if (isKeyUsedByOtherObject()) {
        StatusCode = 3;
        structDBCon.rollback();
        return;
      }
      String strUser = (structMinParm.strUserName == null) ? "" : structMinParm.strUserName;
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO Project (ObjectID, ChangedBy, ProjectCode, LanguageCode, TargetDirectory, FinalMaximumWidth,"
        + " FinalMaximumHeight, ThumbnailMaximumWidth, ThumbnailMaximumHeight, ShrinkImageAtImport,"
        + " GenerateIndexPage, DistinctIndexDirectoryAndFileName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
          Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        setStrings(ps, 2, strUser, ProjectCode, LanguageCode, TargetDirectory);
        ps.setInt(6, number(FinalMaximumWidth));
        ps.setInt(7, number(FinalMaximumHeight));
        ps.setInt(8, number(ThumbnailMaximumWidth));
        ps.setInt(9, number(ThumbnailMaximumHeight));
        setStrings(ps, 10, ShrinkImageAtImport, GenerateIndexPage, DistinctIndexDirectoryAndFileName);
        ps.executeUpdate();
        try (ResultSet rs = ps.getGeneratedKeys()) {
          rs.next();
          DataSetID = rs.getLong(1);
        }
      }
      // A new object is identified by the DataSetID of its first row.
      if (bolNew) {
        ObjectID = DataSetID;
        try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE Project SET ObjectID = ? WHERE DataSetID = ?")) {
          ps.setDouble(1, ObjectID);
          ps.setLong(2, (long) DataSetID);
          ps.executeUpdate();
        }
      }
      ChangedBy = strUser;
      if (bolCommit) structDBCon.commit();
    } catch (SQLException e) {
      handleSQLException(e);
    }
  }

  public void deactivate() {
    StatusCode = 0;
    StatusMsg = "";
    try {
      if (setInactive() && bolCommit) structDBCon.commit();
    } catch (SQLException e) {
      handleSQLException(e);
    }
  }

  /**
   * Sets the row DataSetID inactive. If it is no longer active, StatusCode becomes 4 (the object
   * has a newer active row; ChangedBy names its author) or 2, and false is returned.
   */
  private boolean setInactive() throws SQLException {
    try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE Project SET Active = FALSE WHERE DataSetID = ? AND Active = TRUE")) {
      ps.setLong(1, (long) DataSetID);
      if (ps.executeUpdate() > 0) return true;
    }
    try (PreparedStatement ps = structDBCon.prepareStatement("SELECT ChangedBy FROM Project WHERE ObjectID = ? AND Active = TRUE")) {
      ps.setDouble(1, ObjectID);
      try (ResultSet rs = ps.executeQuery()) {
        if (rs.next()) {
          StatusCode = 4;
          ChangedBy = text(rs, 1);
        } else {
          StatusCode = 2;
        }
      }
    }
    return false;
  }

  private boolean isKeyUsedByOtherObject() throws SQLException {
    try (PreparedStatement ps = structDBCon.prepareStatement(
        "SELECT ObjectID FROM Project WHERE Active = TRUE AND ProjectCode = ? AND LanguageCode = ? AND ObjectID <> ?")) {
      setStrings(ps, 1, ProjectCode, LanguageCode);
      ps.setDouble(3, ObjectID);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next();
      }
    }
  }

  private void handleSQLException(SQLException parmException) {
    StatusCode = 99;
    StatusMsg = parmException.getMessage();
    try {
      structDBCon.rollback();
    } catch (SQLException e) {
    }
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode) {
    selectFirst(CONST_SelectActive + " AND ProjectCode = ? AND LanguageCode = ?", parmProjectCode, parmLanguageCode);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode) {
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode) > (?, ?) ORDER BY ProjectCode, LanguageCode",
                parmProjectCode, parmLanguageCode);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode) {
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode) < (?, ?) ORDER BY ProjectCode DESC, LanguageCode DESC",
                parmProjectCode, parmLanguageCode);
  }

  // Reads the first row of the query into this object; StatusCode 2 if there is none.
  private void selectFirst(String parmSQL, String... parmKey) {
    StatusCode = 0;
    StatusMsg = "";
    try (PreparedStatement ps = structDBCon.prepareStatement(parmSQL)) {
      setStrings(ps, 1, parmKey);
      ps.setMaxRows(1);
      try (ResultSet rs = ps.executeQuery()) {
        if (rs.next()) {
          getFromResultSet(this, rs);
        } else {
          StatusCode = 2;
        }
      }
    } catch (SQLException e) {
      StatusCode = 99;
      StatusMsg = e.getMessage();
    }
  }
}
