package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Slide_BO;

/**
 * Database side of the slide BO (table Slide), key (ProjectCode, LanguageCode, Sequence). Every
 * store writes a new row (DataSetID) of the same object (ObjectID) and sets the previous row
 * inactive; only active rows are selected. Other slides reference a slide by its ObjectID.
 * StatusCode: 0 OK, 2 not found, 3 duplicate key, 4 changed by another user, 60 still referenced
 * by another slide, 99 SQL error.
 */
public class JS_ProjAssist_Slide_BOS extends JS_ProjAssist_Slide_BO {
  private static final String CONST_Columns =
      "ProjectCode, LanguageCode, Sequence, DisplayTime, SlideHeadline, SlideDescription, ImageOrigin,"
    + " GraphicImage, GraphicFormat, ImageOriginalFileName, ReferencedSlideObjectID, ReferencedLanguageCode,"
    + " ReferencedSequence, Sound1, Sound1OriginalFileName, Sound2, Sound2OriginalFileName, Sound2Origin,"
    + " ReferencedSound2SlideObjectID, ReferencedSound2LanguageCode, ReferencedSound2Sequence";
  // Column order read by getFromResultSet; also used by JS_ProjAssist_Slide_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, " + CONST_Columns + ","
    + " CASE WHEN Sound2Origin = 'O' AND OCTET_LENGTH(Sound2) > 0 THEN ObjectID ELSE 0 END"
    + " FROM Slide WHERE Active = TRUE";
  private static final String CONST_OrderByKey = " ORDER BY ProjectCode, LanguageCode, Sequence";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_Slide_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                 JS_ProjAssist_Slide_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_Slide_BO(parmBO);
  }

  public JS_ProjAssist_Slide_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  public static void getFromResultSet(JS_ProjAssist_Slide_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = text(parmRS, 3);
    parmBO.ProjectCode = text(parmRS, 4);
    parmBO.LanguageCode = text(parmRS, 5);
    parmBO.Sequence = parmRS.getObject(6, Integer.class);
    parmBO.DisplayTime = parmRS.getObject(7, Short.class);
    parmBO.SlideHeadline = text(parmRS, 8);
    parmBO.SlideDescription = text(parmRS, 9);
    parmBO.ImageOrigin = text(parmRS, 10);
    parmBO.GraphicImage = bytes(parmRS, 11);
    parmBO.GraphicFormat = text(parmRS, 12);
    parmBO.ImageOriginalFileName = text(parmRS, 13);
    parmBO.ReferencedSlideObjectID = parmRS.getDouble(14);
    parmBO.ReferencedLanguageCode = text(parmRS, 15);
    parmBO.ReferencedSequence = parmRS.getObject(16, Integer.class);
    parmBO.Sound1 = bytes(parmRS, 17);
    parmBO.Sound1OriginalFileName = text(parmRS, 18);
    parmBO.Sound2 = bytes(parmRS, 19);
    parmBO.Sound2OriginalFileName = text(parmRS, 20);
    parmBO.Sound2Origin = text(parmRS, 21);
    parmBO.ReferencedSound2SlideObjectID = parmRS.getDouble(22);
    parmBO.ReferencedSound2LanguageCode = text(parmRS, 23);
    parmBO.ReferencedSound2Sequence = parmRS.getObject(24, Integer.class);
    parmBO.Sound2ObjectID = parmRS.getDouble(25);
  }

  private static String text(ResultSet parmRS, int parmColumn) throws SQLException {
    String strValue = parmRS.getString(parmColumn);
    return (strValue == null) ? "" : strValue;
  }

  private static byte[] bytes(ResultSet parmRS, int parmColumn) throws SQLException {
    byte[] arrayValue = parmRS.getBytes(parmColumn);
    return (arrayValue == null) ? new byte[0] : arrayValue;
  }

  static void setParameters(PreparedStatement parmPS, int parmFirstIndex, Object... parmValues) throws SQLException {
    for (int i = 0; i < parmValues.length; i++) parmPS.setObject(parmFirstIndex + i, parmValues[i]);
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
          "INSERT INTO Slide (ObjectID, ChangedBy, " + CONST_Columns + ")"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        setParameters(ps, 1, ObjectID, strUser, ProjectCode, LanguageCode, Sequence, DisplayTime, SlideHeadline,
                      SlideDescription, ImageOrigin, GraphicImage, GraphicFormat, ImageOriginalFileName,
                      ReferencedSlideObjectID, ReferencedLanguageCode, ReferencedSequence, Sound1,
                      Sound1OriginalFileName, Sound2, Sound2OriginalFileName, Sound2Origin,
                      ReferencedSound2SlideObjectID, ReferencedSound2LanguageCode, ReferencedSound2Sequence);
        ps.executeUpdate();
        try (ResultSet rs = ps.getGeneratedKeys()) {
          rs.next();
          DataSetID = rs.getLong(1);
        }
      }
      // A new object is identified by the DataSetID of its first row.
      if (bolNew) {
        ObjectID = DataSetID;
        try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE Slide SET ObjectID = ? WHERE DataSetID = ?")) {
          ps.setDouble(1, ObjectID);
          ps.setLong(2, (long) DataSetID);
          ps.executeUpdate();
        }
      }
      ChangedBy = strUser;
      Sound2ObjectID = (Sound2Origin.equals("O") && Sound2.length > 0) ? ObjectID : 0;
      if (bolCommit) structDBCon.commit();
    } catch (SQLException e) {
      handleSQLException(e);
    }
  }

  /** Refused with 60 while another slide takes its image or Sound2 from this one. */
  public void deactivate() {
    StatusCode = 0;
    StatusMsg = "";
    try (PreparedStatement ps = structDBCon.prepareStatement(
        "SELECT LanguageCode, Sequence FROM Slide WHERE Active = TRUE AND ((ImageOrigin = 'R' AND ReferencedSlideObjectID = ?)"
      + " OR (Sound2Origin = 'R' AND ReferencedSound2SlideObjectID = ?))")) {
      setParameters(ps, 1, ObjectID, ObjectID);
      try (ResultSet rs = ps.executeQuery()) {
        if (rs.next()) {
          StatusCode = 60;
          StatusMsg = text(rs, 1) + " / " + rs.getInt(2);
          return;
        }
      }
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
    try (PreparedStatement ps = structDBCon.prepareStatement("UPDATE Slide SET Active = FALSE WHERE DataSetID = ? AND Active = TRUE")) {
      ps.setLong(1, (long) DataSetID);
      if (ps.executeUpdate() > 0) return true;
    }
    try (PreparedStatement ps = structDBCon.prepareStatement("SELECT ChangedBy FROM Slide WHERE ObjectID = ? AND Active = TRUE")) {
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
        "SELECT ObjectID FROM Slide WHERE Active = TRUE AND ProjectCode = ? AND LanguageCode = ? AND Sequence = ? AND ObjectID <> ?")) {
      setParameters(ps, 1, ProjectCode, LanguageCode, Sequence, ObjectID);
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

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, int parmSequence) {
    selectFirst(CONST_SelectActive + " AND ProjectCode = ? AND LanguageCode = ? AND Sequence = ?",
                parmProjectCode, parmLanguageCode, parmSequence);
  }

  public void selectByObjectID(double parmObjectID) {
    selectFirst(CONST_SelectActive + " AND ObjectID = ?", parmObjectID);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode, int parmSequence) {
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode, Sequence) > (?, ?, ?)" + CONST_OrderByKey,
                parmProjectCode, parmLanguageCode, parmSequence);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode, int parmSequence) {
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode, Sequence) < (?, ?, ?)"
                + " ORDER BY ProjectCode DESC, LanguageCode DESC, Sequence DESC",
                parmProjectCode, parmLanguageCode, parmSequence);
  }

  // Reads the first row of the query into this object; StatusCode 2 if there is none.
  private void selectFirst(String parmSQL, Object... parmKey) {
    StatusCode = 0;
    StatusMsg = "";
    try (PreparedStatement ps = structDBCon.prepareStatement(parmSQL)) {
      setParameters(ps, 1, parmKey);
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
