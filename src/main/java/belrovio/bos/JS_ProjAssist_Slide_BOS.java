/*
 * Reads and writes slides: text, display time, an image, two sounds, and references to other
 * slides by ObjectID for the image and for Sound2. The constructors bind the connection, the
 * minimal parameters and the commit flag. store passes all columns through an INSERT callback to
 * JS_ProjAssist_BOS_Services, then recomputes Sound2ObjectID the way the SELECT does. deactivate
 * first refuses while other active slides reference this one. The select methods narrow
 * CONST_SelectActive and load one row through getFromResultSet, which JS_ProjAssist_Slide_BOS_Set
 * also uses.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Slide_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the slide BO (table Slide), key (ProjectCode, LanguageCode, Sequence). Every
 * store writes a new row (DataSetID) of the same object (ObjectID) and sets the previous row
 * inactive; only active rows are selected. Other slides reference a slide by its ObjectID.
 * StatusCode: 0 OK, 2 not found, 3 duplicate key, 4 changed by another user, 60 still referenced
 * by another slide, 99 SQL error.
 */
public class JS_ProjAssist_Slide_BOS extends JS_ProjAssist_Slide_BO {
  /**
   * Shared by the INSERT and the SELECT, so both use one column order. Columns 4 to 24 of the
   * SELECT and placeholders 3 to 23 of the INSERT follow it.
   */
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
  /**
   * Ascending key order used by selectNext so the nearest following slide comes first.
   */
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
    // Stored once; every later call uses this connection and commit flag.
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
    // getObject with Integer.class keeps SQL NULL as null, unlike getInt, which would give 0.
    parmBO.Sequence = parmRS.getObject(6, Integer.class);
    parmBO.DisplayTime = parmRS.getObject(7, Short.class);
    parmBO.SlideHeadline = text(parmRS, 8);
    parmBO.SlideDescription = text(parmRS, 9);
    parmBO.ImageOrigin = text(parmRS, 10);
    parmBO.GraphicImage = bytes(parmRS, 11);
    parmBO.GraphicFormat = text(parmRS, 12);
    parmBO.ImageOriginalFileName = text(parmRS, 13);
    // getDouble returns 0 for NULL, so a slide without an image reference reads back 0.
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
    // Column 25 is the CASE expression. It holds ObjectID when Sound2Origin is 'O' and Sound2 has
    // bytes, otherwise 0. A NULL Sound2 makes OCTET_LENGTH NULL, so it also gives 0.
    parmBO.Sound2ObjectID = parmRS.getDouble(25);
  }

  /**
   * Maps a NULL BLOB to an empty array, so image and sound fields are never null after a read.
   */
  private static byte[] bytes(ResultSet parmRS, int parmColumn) throws SQLException {
    byte[] arrayValue = parmRS.getBytes(parmColumn);
    return (arrayValue == null) ? new byte[0] : arrayValue;
  }

  /**
   * Binds each value with setObject at consecutive indices. From index 1, 23 values fill
   * placeholders 1 to 23.
   */
  static void setParameters(PreparedStatement parmPS, int parmFirstIndex, Object... parmValues) throws SQLException {
    for (int i = 0; i < parmValues.length; i++) parmPS.setObject(parmFirstIndex + i, parmValues[i]);
  }

  public void store() {
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, "Slide",
        "ProjectCode = ? AND LanguageCode = ? AND Sequence = ?", new Object[] {ProjectCode, LanguageCode, Sequence}, strUser -> {
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO Slide (ObjectID, ChangedBy, " + CONST_Columns + ")"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        // Order must match the INSERT: ObjectID, the user name from the store helper as ChangedBy,
        // then the 21 fields in CONST_Columns order, which gives 23 values for 23 placeholders.
        setParameters(ps, 1, ObjectID, strUser, ProjectCode, LanguageCode, Sequence, DisplayTime, SlideHeadline,
                      SlideDescription, ImageOrigin, GraphicImage, GraphicFormat, ImageOriginalFileName,
                      ReferencedSlideObjectID, ReferencedLanguageCode, ReferencedSequence, Sound1,
                      Sound1OriginalFileName, Sound2, Sound2OriginalFileName, Sound2Origin,
                      ReferencedSound2SlideObjectID, ReferencedSound2LanguageCode, ReferencedSound2Sequence);
        return insert(ps);
      }
    });
    // Only after a successful store, this applies the same rule as the SELECT's CASE column. The
    // object then holds the Sound2ObjectID a fresh read would return.
    if (StatusCode == 0) Sound2ObjectID = (Sound2Origin.equals("O") && Sound2.length > 0) ? ObjectID : 0;
  }

  /** Refused with 60 while another slide takes its image or Sound2 from this one. */
  public void deactivate() {
    // Resets the status so a code left from an earlier call does not survive a successful check.
    StatusCode = 0;
    StatusMsg = "";
    // Looks for active slides whose image or Sound2 comes from this slide (origin 'R'). ObjectID
    // is bound twice, once per branch.
    try (PreparedStatement ps = structDBCon.prepareStatement(
        "SELECT LanguageCode, Sequence FROM Slide WHERE Active = TRUE AND ((ImageOrigin = 'R' AND ReferencedSlideObjectID = ?)"
      + " OR (Sound2Origin = 'R' AND ReferencedSound2SlideObjectID = ?))")) {
      setParameters(ps, 1, ObjectID, ObjectID);
      try (ResultSet rs = ps.executeQuery()) {
        if (rs.next()) {
          StatusCode = 60;
          // Names the first referencing slide found as "LanguageCode / Sequence", for example "de
          // / 12". Only one is reported, even if several exist.
          StatusMsg = text(rs, 1) + " / " + rs.getInt(2);
          return;
        }
      }
    } catch (SQLException e) {
      // On a query failure the helper records the error, and the slide is not deactivated.
      handleSQLException(this, structDBCon, e);
      return;
    }
    // Reached only when no active slide references this one.
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, "Slide");
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, int parmSequence) {
    // The Sequence is an int, which is why selectFirst here takes Object values.
    selectFirst(CONST_SelectActive + " AND ProjectCode = ? AND LanguageCode = ? AND Sequence = ?",
                parmProjectCode, parmLanguageCode, parmSequence);
  }

  /**
   * Used to follow a reference stored in another slide's ReferencedSlideObjectID or
   * ReferencedSound2SlideObjectID.
   */
  public void selectByObjectID(double parmObjectID) {
    selectFirst(CONST_SelectActive + " AND ObjectID = ?", parmObjectID);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode, int parmSequence) {
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode, Sequence) > (?, ?, ?)" + CONST_OrderByKey,
                parmProjectCode, parmLanguageCode, parmSequence);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode, int parmSequence) {
    // Descending order with a smaller tuple puts the nearest preceding slide first.
    selectFirst(CONST_SelectActive + " AND (ProjectCode, LanguageCode, Sequence) < (?, ?, ?)"
                + " ORDER BY ProjectCode DESC, LanguageCode DESC, Sequence DESC",
                parmProjectCode, parmLanguageCode, parmSequence);
  }

  private void selectFirst(String parmSQL, Object... parmKey) {
    JS_ProjAssist_BOS_Services.selectFirst(this, structDBCon, parmSQL, rs -> getFromResultSet(this, rs), parmKey);
  }
}
