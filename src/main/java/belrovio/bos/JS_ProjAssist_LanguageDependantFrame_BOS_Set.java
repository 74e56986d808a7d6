/*
 * Lists the active frame rows of one project and language, sorted by FrameClass, as new frame BOs
 * in vecRecordSet through the shared selectSet.
 */
package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_LanguageDependantFrame_BO;
import belrovio.bo.JS_ProjAssist_LanguageDependantFrame_BO_Set;

/**
 * Database side of the frame list (table LanguageDependantFrame, active rows only). vecRecordSet
 * gets plain JS_ProjAssist_LanguageDependantFrame_BO objects. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_LanguageDependantFrame_BOS_Set extends JS_ProjAssist_LanguageDependantFrame_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_LanguageDependantFrame_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    // Only the connection is kept.
    structDBCon = parmDBCon;
  }

  public void selectByProjectCodeLanguageCode(String parmProjectCode, String parmLanguageCode) {
    // The column positions 1 to 9 read below follow this select list.
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon,
        "SELECT DataSetID, ObjectID, ChangedBy, ProjectCode, LanguageCode, FrameClass, FrameTitle, IconFileName,"
      + " HelpFileName FROM LanguageDependantFrame WHERE Active = TRUE AND ProjectCode = ? AND LanguageCode = ?"
      + " ORDER BY FrameClass", rs -> {
      // A new BO per row; selectSet has already replaced vecRecordSet, so rows of an earlier call
      // are gone.
      JS_ProjAssist_LanguageDependantFrame_BO locbo = new JS_ProjAssist_LanguageDependantFrame_BO();
      locbo.DataSetID = rs.getLong(1);
      locbo.ObjectID = rs.getDouble(2);
      locbo.ChangedBy = rs.getString(3);
      // getString keeps a NULL column as null here, whereas text() in the function-key BOS turns
      // it into "".
      locbo.ProjectCode = rs.getString(4);
      locbo.LanguageCode = rs.getString(5);
      locbo.FrameClass = rs.getString(6);
      locbo.FrameTitle = rs.getString(7);
      locbo.IconFileName = rs.getString(8);
      locbo.HelpFileName = rs.getString(9);
      vecRecordSet.addElement(locbo);
    }, parmProjectCode, parmLanguageCode);
  }
}
