/*
 * Reads and writes content documents of a web project and links each translation to its leading
 * document. The constructors bind the connection, the minimal parameters and the commit flag.
 * store passes the key and an insert callback to JS_ProjAssist_BOS_Services; inside that callback
 * the lead's ObjectID is looked up again from LeadLanguageCode and LeadDocumentDirectoryAndName.
 * The select methods load one row of CONST_SelectActive, including the lead's language and file,
 * through getFromResultSet.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebContentDocument_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the content document BO (table WebContentDocument, alias d), key (ProjectCode,
 * LanguageCode, DocumentDirectoryAndName); versioning and status codes as in
 * JS_ProjAssist_BOS_Services. The leading document (alias l) is read along and found again by
 * its key when a translation is stored.
 */
public class JS_ProjAssist_WebContentDocument_BOS extends JS_ProjAssist_WebContentDocument_BO {
  /**
   * Table name shared by store and deactivate.
   */
  private static final String CONST_Table = "WebContentDocument";
  // Column order read by getFromResultSet; also used by JS_ProjAssist_WebContentDocument_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT d.DataSetID, d.ObjectID, d.ChangedBy, d.ProjectCode, d.LanguageCode, d.WebSectionDirectory,"
    + " d.DocumentDirectoryAndName, d.LeadingDocumentObjectID, d.ToDoList, d.TimeInvolved, d.DegreeOfCompletion,"
    + " d.Priority, l.LanguageCode, l.DocumentDirectoryAndName FROM WebContentDocument d LEFT JOIN WebContentDocument l"
    + " ON l.ObjectID = d.LeadingDocumentObjectID AND l.Active = TRUE WHERE d.Active = TRUE";
  /**
   * Unqualified, because it is used on the bare table in store and in the lead lookup, not on the
   * joined query.
   */
  private static final String CONST_KeyCondition = "ProjectCode = ? AND LanguageCode = ? AND DocumentDirectoryAndName = ?";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_WebContentDocument_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                              JS_ProjAssist_WebContentDocument_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_WebContentDocument_BO(parmBO);
  }

  public JS_ProjAssist_WebContentDocument_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  public static void getFromResultSet(JS_ProjAssist_WebContentDocument_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = text(parmRS, 3);
    parmBO.ProjectCode = text(parmRS, 4);
    parmBO.LanguageCode = text(parmRS, 5);
    parmBO.WebSectionDirectory = text(parmRS, 6);
    parmBO.DocumentDirectoryAndName = text(parmRS, 7);
    // getDouble gives 0 for NULL; 0 marks a leading document.
    parmBO.LeadingDocumentObjectID = parmRS.getDouble(8);
    parmBO.ToDoList = text(parmRS, 9);
    parmBO.TimeInvolved = parmRS.getInt(10);
    parmBO.DegreeOfCompletion = parmRS.getInt(11);
    parmBO.Priority = parmRS.getInt(12);
    // Columns 13 and 14 come from the LEFT JOIN. They are NULL for a leading document or when the
    // lead has no active row, because the Active test sits in the ON clause and the document row
    // is kept.
    parmBO.LeadLanguageCode = text(parmRS, 13);
    parmBO.LeadDocumentDirectoryAndName = text(parmRS, 14);
  }

  /**
   * Turns a null Integer into 0 before setInt, so unset effort, completion or priority is stored
   * as 0.
   */
  private static int number(Integer parmValue) {
    return (parmValue == null) ? 0 : parmValue;
  }

  public void store() {
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, CONST_Table, CONST_KeyCondition,
        new Object[] {ProjectCode, LanguageCode, DocumentDirectoryAndName}, strUser -> {
      // A translation points at the leading document with the chosen lead language and file.
      LeadingDocumentObjectID = 0;
      // An empty lead language means the document is its own lead, and it stays at 0.
      if (LeadLanguageCode.length() > 0) {
        // Finds the lead's active row in the same project. For a "de" copy of "a.html" with lead
        // "en" and "a.html", this yields the ObjectID of the active "en" row. If no row matches, 0
        // remains and the document is stored as a lead.
        select(structDBCon, "SELECT ObjectID FROM WebContentDocument WHERE Active = TRUE AND " + CONST_KeyCondition, 1,
               rs -> LeadingDocumentObjectID = rs.getDouble(1), ProjectCode, LeadLanguageCode, LeadDocumentDirectoryAndName);
      }
      try (PreparedStatement ps = structDBCon.prepareStatement(
          "INSERT INTO WebContentDocument (ObjectID, ChangedBy, ProjectCode, LanguageCode, WebSectionDirectory,"
        + " DocumentDirectoryAndName, ToDoList, LeadingDocumentObjectID, TimeInvolved, DegreeOfCompletion, Priority)"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS)) {
        ps.setDouble(1, ObjectID);
        setValues(ps, 2, strUser, ProjectCode, LanguageCode, WebSectionDirectory, DocumentDirectoryAndName, ToDoList);
        ps.setDouble(8, LeadingDocumentObjectID);
        ps.setInt(9, number(TimeInvolved));
        ps.setInt(10, number(DegreeOfCompletion));
        ps.setInt(11, number(Priority));
        return insert(ps);
      }
    });
  }

  public void deactivate() {
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, CONST_Table);
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) {
    // The alias d is required: both sides of the join have the same column names, so unqualified
    // columns would be ambiguous.
    selectFirst(this, structDBCon, CONST_SelectActive + " AND d.ProjectCode = ? AND d.LanguageCode = ? AND d.DocumentDirectoryAndName = ?",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) {
    // Tuple comparison on the document's own key, in ascending order, puts the nearest following
    // document first, for example ("P1","de","b.html") after ("P1","de","a.html").
    selectFirst(this, structDBCon, CONST_SelectActive + " AND (d.ProjectCode, d.LanguageCode, d.DocumentDirectoryAndName) > (?, ?, ?)"
              + " ORDER BY d.ProjectCode, d.LanguageCode, d.DocumentDirectoryAndName",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) {
    // Descending order with a smaller tuple puts the nearest preceding document first.
    selectFirst(this, structDBCon, CONST_SelectActive + " AND (d.ProjectCode, d.LanguageCode, d.DocumentDirectoryAndName) < (?, ?, ?)"
              + " ORDER BY d.ProjectCode DESC, d.LanguageCode DESC, d.DocumentDirectoryAndName DESC",
                rs -> getFromResultSet(this, rs), parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);
  }
}
