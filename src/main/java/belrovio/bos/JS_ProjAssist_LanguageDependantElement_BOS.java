/*
 * Reads and writes language-dependant element rows through the shared BOS services and sees only
 * active rows. The business columns come from CONST_BusinessFields, so the select list,
 * getFromResultSet and the insert all follow one order. store hands the key condition, the six key
 * values and an insert callback to the services. The selects read at most one row into this BO,
 * and next and previous walk the sort order within one Type.
 */
package belrovio.bos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;

import static belrovio.bos.JS_ProjAssist_BOS_Services.*;

/**
 * Database side of the language-dependant element BO (table LanguageDependantElement), key
 * (ProjectCode, LanguageCode, Type, FrameClassObjectID, ElementName, ColumnName). Every store
 * writes a new row (DataSetID) of the same object (ObjectID) and sets the previous row inactive;
 * only active rows are selected.
 * StatusCode: 0 OK, 2 not found, 3 duplicate key, 4 changed by another user, 99 SQL error.
 */
public class JS_ProjAssist_LanguageDependantElement_BOS extends JS_ProjAssist_LanguageDependantElement_BO {
  /**
   * Joined with commas, so fields A and B give "A, B"; used in both the select list and the
   * insert.
   */
  private static final String CONST_Columns = String.join(", ", CONST_BusinessFields);
  // Column order read by getFromResultSet; also used by JS_ProjAssist_LanguageDependantElement_BOS_Set.
  public static final String CONST_SelectActive =
      "SELECT DataSetID, ObjectID, ChangedBy, " + CONST_Columns + " FROM LanguageDependantElement WHERE Active = TRUE";
  /**
   * Six placeholders, in the order of the key arrays of store and selectByUserKnownKey.
   */
  private static final String CONST_KeyEquals = "ProjectCode = ? AND LanguageCode = ? AND Type = ?"
    + " AND FrameClassObjectID = ? AND ElementName = ? AND ColumnName = ?";
  // Next and previous stay within the Type and follow this order.
  private static final String CONST_Order = "ProjectCode, LanguageCode, FrameClassObjectID, ElementName, ColumnOrder, ColumnName";

  private JSBS_MinimalParameters structMinParm;
  private Connection structDBCon;
  // true: this BOS commits its own work.
  private boolean bolCommit;

  public JS_ProjAssist_LanguageDependantElement_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon,
                                                    JS_ProjAssist_LanguageDependantElement_BO parmBO, boolean parmCommit) {
    this(parmMinParm, parmDBCon, parmCommit);
    copyFromJS_ProjAssist_LanguageDependantElement_BO(parmBO);
  }

  /**
   * With parmCommit false nothing is committed here; the holder of the connection ends the
   * transaction.
   */
  public JS_ProjAssist_LanguageDependantElement_BOS(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structMinParm = parmMinParm;
    structDBCon = parmDBCon;
    bolCommit = parmCommit;
  }

  /**
   * Columns 1 to 3 are fixed; business field i is read from column 4 + i, so the third field (i =
   * 2) comes from column 6.
   */
  public static void getFromResultSet(JS_ProjAssist_LanguageDependantElement_BO parmBO, ResultSet parmRS) throws SQLException {
    parmBO.DataSetID = parmRS.getLong(1);
    parmBO.ObjectID = parmRS.getDouble(2);
    parmBO.ChangedBy = parmRS.getString(3);
    for (int i = 0; i < CONST_BusinessFields.length; i++) {
      Class<?> clsType = businessField(CONST_BusinessFields[i]).getType();
      // getObject with a type returns an object, so short and double fields are requested as Short
      // and Double.
      if (clsType == short.class) clsType = Short.class;
      if (clsType == double.class) clsType = Double.class;
      parmBO.setBusinessValue(CONST_BusinessFields[i], parmRS.getObject(4 + i, clsType));
    }
  }

  public void store() {
    JS_ProjAssist_BOS_Services.store(this, structMinParm, structDBCon, bolCommit, "LanguageDependantElement",
        CONST_KeyEquals, new Object[] {ProjectCode, LanguageCode, Type, FrameClassObjectID, ElementName, ColumnName}, strUser -> {
      // With three business fields the values part is "(?, ?, ?, ?, ?)": two for ObjectID and
      // ChangedBy, one per field.
      try (PreparedStatement ps = structDBCon.prepareStatement("INSERT INTO LanguageDependantElement (ObjectID, ChangedBy, "
          + CONST_Columns + ") VALUES (?, ?" + ", ?".repeat(CONST_BusinessFields.length) + ")", Statement.RETURN_GENERATED_KEYS)) {
        // ObjectID is 0 for a new object; the services then set it to the new row's DataSetID.
        setValues(ps, 1, ObjectID, strUser);
        // A null value is stored as a fresh BO has it: "" for texts, NULL for the layout values.
        JS_ProjAssist_LanguageDependantElement_BO boDefault = new JS_ProjAssist_LanguageDependantElement_BO();
        for (int i = 0; i < CONST_BusinessFields.length; i++) {
          Object objValue = getBusinessValue(CONST_BusinessFields[i]);
          // Field i is parameter 3 + i, after ObjectID and ChangedBy.
          ps.setObject(3 + i, (objValue == null) ? boDefault.getBusinessValue(CONST_BusinessFields[i]) : objValue);
        }
        return insert(ps);
      }
    });
  }

  /**
   * If the row is no longer active, StatusCode becomes 4 with the newer row's author in ChangedBy,
   * or 2.
   */
  public void deactivate() {
    JS_ProjAssist_BOS_Services.deactivate(this, structDBCon, bolCommit, "LanguageDependantElement");
  }

  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, String parmType,
                                   double parmFrameClassObjectID, String parmElementName, String parmColumnName) {
    selectFirst(CONST_SelectActive + " AND " + CONST_KeyEquals, parmProjectCode, parmLanguageCode, parmType,
                parmFrameClassObjectID, parmElementName, parmColumnName);
  }

  public void selectNext(String parmProjectCode, String parmLanguageCode, String parmType, double parmFrameClassObjectID,
                         String parmElementName, String parmColumnName, short parmColumnOrder) {
    // Type is the first parameter, then the six comparison values in CONST_Order order; from (P,
    // L, 7, E, 2, C) the next row is the lowest active one above it, such as the same element with
    // ColumnOrder 3.
    selectFirst(CONST_SelectActive + " AND Type = ? AND (" + CONST_Order + ") > (?, ?, ?, ?, ?, ?) ORDER BY " + CONST_Order,
                parmType, parmProjectCode, parmLanguageCode,
                parmFrameClassObjectID, parmElementName, parmColumnOrder, parmColumnName);
  }

  public void selectPrevious(String parmProjectCode, String parmLanguageCode, String parmType, double parmFrameClassObjectID,
                             String parmElementName, String parmColumnName, short parmColumnOrder) {
    // The replace turns the order into "ProjectCode DESC, LanguageCode DESC, ... ColumnName DESC",
    // so the first row read is the nearest one below.
    selectFirst(CONST_SelectActive + " AND Type = ? AND (" + CONST_Order + ") < (?, ?, ?, ?, ?, ?) ORDER BY "
                + CONST_Order.replace(",", " DESC,") + " DESC", parmType, parmProjectCode, parmLanguageCode,
                parmFrameClassObjectID, parmElementName, parmColumnOrder, parmColumnName);
  }

  private void selectFirst(String parmSQL, Object... parmKey) {
    JS_ProjAssist_BOS_Services.selectFirst(this, structDBCon, parmSQL, rs -> getFromResultSet(this, rs), parmKey);
  }
}
