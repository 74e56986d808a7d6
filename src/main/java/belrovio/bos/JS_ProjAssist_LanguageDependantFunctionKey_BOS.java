package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;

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
  private static final String CONST_Key = "(ProjectCode, LanguageCode, FrameClassName, ButtonName)";
  private static final String CONST_KeyEquals =
      " AND ProjectCode = ? AND LanguageCode = ? AND FrameClassName = ? AND ButtonName = ?";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_LanguageDependantFunctionKey_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                                        JS_ProjAssist_LanguageDependantFunctionKey_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(parmBO);
  }

  public JS_ProjAssist_LanguageDependantFunctionKey_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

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

  private static String text(ResultSet parmRS, int parmColumn) throws SQLException {
    String strValue = parmRS.getString(parmColumn);
    return (strValue == null) ? "" : strValue;
  }

  static void setStrings(PreparedStatement parmPS, int parmFirstIndex, String... parmValues) throws SQLException {
    for (int i = 0; i < parmValues.length; i++) {
      parmPS.setString(parmFirstIndex + i, (parmValues[i] == null) ? "" : parmValues[i]);
    }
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
          "INSERT INTO LanguageDependantFunctionKey (ObjectID, ChangedBy, ProjectCode, LanguageCode, FrameClassName,"
        + " ButtonName, InternalKeyCode, DisplayedKeyCode, IconFileName, WarningIconFileName)"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        setStrings(ps, 2, strUser, ProjectCode, LanguageCode, FrameClassName, ButtonName,
                   InternalKeyCode, DisplayedKeyCode, IconFileName, WarningIconFileName);
        ps.executeUpdate();
        try (ResultSet rs = ps.getGeneratedKeys()) {
          rs.next();
          DataSetID = rs.getLong(1);
        }
      }
      // A new object is identified by the DataSetID of its first row.
      if (bolNew) {
        ObjectID = DataSetID;
        try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE LanguageDependantFunctionKey SET ObjectID = ? WHERE DataSetID = ?")) {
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
    try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE LanguageDependantFunctionKey SET Active = FALSE WHERE DataSetID = ? AND Active = TRUE")) {
      ps.setLong(1, (long) DataSetID);
      if (ps.executeUpdate() > 0) return true;
    }
    try (PreparedStatement ps = structDBCon.prepareStatement("SELECT ChangedBy FROM LanguageDependantFunctionKey WHERE ObjectID = ? AND Active = TRUE")) {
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
        "SELECT ObjectID FROM LanguageDependantFunctionKey WHERE Active = TRUE" + CONST_KeyEquals + " AND ObjectID <> ?")) {
      setStrings(ps, 1, ProjectCode, LanguageCode, FrameClassName, ButtonName);
      ps.setDouble(5, ObjectID);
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

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode,
                                   String parmFrameClassName, String parmButtonName) {
    selectFirst(CONST_SelectActive + CONST_KeyEquals,
                parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
  }

  // Next and previous stay among the common keys (blank frame class) or among the frame keys.
  private static String kindOf(String parmFrameClassName) {
    return (parmFrameClassName == null || parmFrameClassName.isEmpty()) ? " AND FrameClassName = ''" : " AND FrameClassName <> ''";
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode,
                         String parmFrameClassName, String parmButtonName) {
    selectFirst(CONST_SelectActive + kindOf(parmFrameClassName) + " AND " + CONST_Key + " > (?, ?, ?, ?)"
                + " ORDER BY ProjectCode, LanguageCode, FrameClassName, ButtonName",
                parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode,
                             String parmFrameClassName, String parmButtonName) {
    selectFirst(CONST_SelectActive + kindOf(parmFrameClassName) + " AND " + CONST_Key + " < (?, ?, ?, ?)"
                + " ORDER BY ProjectCode DESC, LanguageCode DESC, FrameClassName DESC, ButtonName DESC",
                parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);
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
