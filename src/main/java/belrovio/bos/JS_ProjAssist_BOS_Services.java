package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_BO;
import belrovio.bo.JS_ProjAssist_BO_Set;

/**
 * SQL steps shared by the BOS classes. Their tables keep one row per stored version: a store
 * writes a new row (DataSetID) of the same object (ObjectID) and sets the former row inactive;
 * only active rows are read. Table names are constants of the callers; values are parameters.
 * StatusCode: 0 OK, 2 not found, 3 duplicate key, 4 changed by another user, 99 SQL error.
 */
public class JS_ProjAssist_BOS_Services {
  /** Takes one result row. */
  public interface RowReader {
    void read(ResultSet parmRS) throws SQLException;
  }

  /** Writes the new row with the given ChangedBy and returns its DataSetID (see insert). */
  public interface RowWriter {
    double write(String parmChangedBy) throws SQLException;
  }

  public static String text(ResultSet parmRS, int parmColumn) throws SQLException {
    String strValue = parmRS.getString(parmColumn);
    return (strValue == null) ? "" : strValue;
  }

  /** Sets the parameters from parmFirstIndex on; a missing value is taken as "". */
  public static void setValues(PreparedStatement parmPS, int parmFirstIndex, Object... parmValues) throws SQLException {
    for (int i = 0; i < parmValues.length; i++) {
      parmPS.setObject(parmFirstIndex + i, (parmValues[i] == null) ? "" : parmValues[i]);
    }
  }

  /** Runs the query with the string parameters; each row (at most parmMaxRows, 0: all) goes to the reader. Returns the number of rows. */
  public static int select(Connection parmDBCon, String parmSQL, int parmMaxRows, RowReader parmReader, Object... parmValues) throws SQLException {
    int intRows = 0;
    try (PreparedStatement ps = parmDBCon.prepareStatement(parmSQL)) {
      setValues(ps, 1, parmValues);
      ps.setMaxRows(parmMaxRows);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          parmReader.read(rs);
          intRows++;
        }
      }
    }
    return intRows;
  }

  /** Fills the set anew through the reader, which adds the BOs of the rows; StatusCode 2 if it adds none. */
  public static void selectSet(JS_ProjAssist_BO_Set parmBO_Set, Connection parmDBCon, String parmSQL, RowReader parmReader, Object... parmValues) {
    parmBO_Set.StatusCode = 0;
    parmBO_Set.StatusMsg = "";
    parmBO_Set.vecRecordSet = new Vector();
    try {
      select(parmDBCon, parmSQL, 0, parmReader, parmValues);
      if (parmBO_Set.vecRecordSet.isEmpty()) parmBO_Set.StatusCode = 2;
    } catch (SQLException e) {
      parmBO_Set.StatusCode = 99;
      parmBO_Set.StatusMsg = e.getMessage();
    }
  }

  /** Reads the first row of the query into the BO; StatusCode 2 if there is none. */
  public static void selectFirst(JS_ProjAssist_BO parmBO, Connection parmDBCon, String parmSQL, RowReader parmReader, Object... parmKey) {
    parmBO.StatusCode = 0;
    parmBO.StatusMsg = "";
    try {
      if (select(parmDBCon, parmSQL, 1, parmReader, parmKey) == 0) parmBO.StatusCode = 2;
    } catch (SQLException e) {
      parmBO.StatusCode = 99;
      parmBO.StatusMsg = e.getMessage();
    }
  }

  /**
   * Stores the BO as a new version of its object (a new object when DataSetID is 0), unless another
   * object has its user-known key (parmKeyCondition with one ? per value of parmKey).
   */
  public static void store(JS_ProjAssist_BO parmBO, JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit,
                           String parmTable, String parmKeyCondition, Object[] parmKey, RowWriter parmWriter) {
    parmBO.StatusCode = 0;
    parmBO.StatusMsg = "";
    try {
      boolean bolNew = (parmBO.DataSetID == 0);
      if (bolNew) {
        parmBO.ObjectID = 0;
      } else if (!setInactive(parmBO, parmDBCon, parmTable)) {
        return;
      }
      if (isKeyUsedByOtherObject(parmDBCon, parmTable, parmKeyCondition, parmBO.ObjectID, parmKey)) {
        parmBO.StatusCode = 3;
        parmDBCon.rollback();
        return;
      }
      String strUser = (parmMinParm.strUserName == null) ? "" : parmMinParm.strUserName;
      parmBO.DataSetID = parmWriter.write(strUser);
      // A new object is identified by the DataSetID of its first row.
      if (bolNew) {
        parmBO.ObjectID = parmBO.DataSetID;
        try (PreparedStatement ps = parmDBCon.prepareStatement("UPDATE " + parmTable + " SET ObjectID = ? WHERE DataSetID = ?")) {
          ps.setDouble(1, parmBO.ObjectID);
          ps.setLong(2, (long) parmBO.DataSetID);
          ps.executeUpdate();
        }
      }
      parmBO.ChangedBy = strUser;
      if (parmCommit) parmDBCon.commit();
    } catch (SQLException e) {
      handleSQLException(parmBO, parmDBCon, e);
    }
  }

  public static void deactivate(JS_ProjAssist_BO parmBO, Connection parmDBCon, boolean parmCommit, String parmTable) {
    parmBO.StatusCode = 0;
    parmBO.StatusMsg = "";
    try {
      if (setInactive(parmBO, parmDBCon, parmTable) && parmCommit) parmDBCon.commit();
    } catch (SQLException e) {
      handleSQLException(parmBO, parmDBCon, e);
    }
  }

  /** Runs the prepared INSERT (made with RETURN_GENERATED_KEYS) and returns the new DataSetID. */
  public static double insert(PreparedStatement parmPS) throws SQLException {
    parmPS.executeUpdate();
    try (ResultSet rs = parmPS.getGeneratedKeys()) {
      rs.next();
      return rs.getLong(1);
    }
  }

  /**
   * Sets the BO's row inactive. If it is no longer active, StatusCode becomes 4 (the object has a
   * newer active row; ChangedBy names its author) or 2, and false is returned.
   */
  private static boolean setInactive(JS_ProjAssist_BO parmBO, Connection parmDBCon, String parmTable) throws SQLException {
    try (PreparedStatement ps = parmDBCon.prepareStatement("UPDATE " + parmTable + " SET Active = FALSE WHERE DataSetID = ? AND Active = TRUE")) {
      ps.setLong(1, (long) parmBO.DataSetID);
      if (ps.executeUpdate() > 0) return true;
    }
    try (PreparedStatement ps = parmDBCon.prepareStatement("SELECT ChangedBy FROM " + parmTable + " WHERE ObjectID = ? AND Active = TRUE")) {
      ps.setDouble(1, parmBO.ObjectID);
      try (ResultSet rs = ps.executeQuery()) {
        parmBO.StatusCode = rs.next() ? 4 : 2;
        if (parmBO.StatusCode == 4) parmBO.ChangedBy = text(rs, 1);
      }
    }
    return false;
  }

  private static boolean isKeyUsedByOtherObject(Connection parmDBCon, String parmTable, String parmKeyCondition,
                                                double parmObjectID, Object... parmKey) throws SQLException {
    try (PreparedStatement ps = parmDBCon.prepareStatement(
        "SELECT ObjectID FROM " + parmTable + " WHERE Active = TRUE AND " + parmKeyCondition + " AND ObjectID <> ?")) {
      setValues(ps, 1, parmKey);
      ps.setDouble(parmKey.length + 1, parmObjectID);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next();
      }
    }
  }

  public static void handleSQLException(JS_ProjAssist_BO parmBO, Connection parmDBCon, SQLException parmException) {
    parmBO.StatusCode = 99;
    parmBO.StatusMsg = parmException.getMessage();
    try {
      parmDBCon.rollback();
    } catch (SQLException e) {
    }
  }
}
