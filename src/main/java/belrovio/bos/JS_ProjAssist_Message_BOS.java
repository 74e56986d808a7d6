package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Message_BO;

/**
 * Database side of the message BO (table Message). Every store writes a new row (DataSetID) of the
 * same object (ObjectID) and sets the previous row inactive; only active rows are selected.
 * StatusCode: 0 OK, 2 not found, 3 duplicate key, 4 changed by another user, 99 SQL error.
 */
public class JS_ProjAssist_Message_BOS extends JS_ProjAssist_Message_BO {
  // Column order read by getFromResultSet; also used by JS_ProjAssist_Message_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode,"
    + " ProcessIndicator, LogIndicator, MessageSourceIndicator, ErrorMessage, ReferenceOriginClass,"
    + " ReferenceOriginCode FROM Message WHERE Active = TRUE";
  private static final String CONST_Key = "(ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode)";
  private static final String CONST_KeyEquals =
      " AND ProjectCode = ? AND LanguageCode = ? AND ErrorOriginClass = ? AND ErrorOriginCode = ?";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_Message_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                   JS_ProjAssist_Message_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_Message_BO(parmBO);
  }

  public JS_ProjAssist_Message_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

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

  private static String text(ResultSet parmRS, int parmColumn) throws SQLException {
    String strValue = parmRS.getString(parmColumn);
    return (strValue == null) ? "" : strValue;
  }

  private static void setStrings(PreparedStatement parmPS, int parmFirstIndex, String... parmValues) throws SQLException {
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
          "INSERT INTO Message (ObjectID, ChangedBy, ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode,"
        + " ProcessIndicator, LogIndicator, MessageSourceIndicator, ErrorMessage, ReferenceOriginClass,"
        + " ReferenceOriginCode) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        setStrings(ps, 2, strUser, ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode,
                   ProcessIndicator, LogIndicator, MessageSourceIndicator, ErrorMessage,
                   ReferenceOriginClass, ReferenceOriginCode);
        ps.executeUpdate();
        try (ResultSet rs = ps.getGeneratedKeys()) {
          rs.next();
          DataSetID = rs.getLong(1);
        }
      }
      // A new object is identified by the DataSetID of its first row.
      if (bolNew) {
        ObjectID = DataSetID;
        try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE Message SET ObjectID = ? WHERE DataSetID = ?")) {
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
    try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE Message SET Active = FALSE WHERE DataSetID = ? AND Active = TRUE")) {
      ps.setLong(1, (long) DataSetID);
      if (ps.executeUpdate() > 0) return true;
    }
    try (PreparedStatement ps = structDBCon.prepareStatement("SELECT ChangedBy FROM Message WHERE ObjectID = ? AND Active = TRUE")) {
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
        "SELECT ObjectID FROM Message WHERE Active = TRUE" + CONST_KeyEquals + " AND ObjectID <> ?")) {
      setStrings(ps, 1, ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode);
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
                                   String parmErrorOriginClass, String parmErrorOriginCode) {
    selectFirst(CONST_SelectActive + CONST_KeyEquals,
                parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode,
                         String parmErrorOriginClass, String parmErrorOriginCode) {
    selectFirst(CONST_SelectActive + " AND " + CONST_Key + " > (?, ?, ?, ?)"
                + " ORDER BY ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode",
                parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode,
                             String parmErrorOriginClass, String parmErrorOriginCode) {
    selectFirst(CONST_SelectActive + " AND " + CONST_Key + " < (?, ?, ?, ?)"
                + " ORDER BY ProjectCode DESC, LanguageCode DESC, ErrorOriginClass DESC, ErrorOriginCode DESC",
                parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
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
