/*
 * Loads lists of active slides, including their image and sound bytes, into vecRecordSet. Each
 * public method adds a condition and an order to CONST_SelectActive of JS_ProjAssist_Slide_BOS and
 * calls select. Each row is filled by that class's getFromResultSet, so the lists carry the same
 * fields, Sound2ObjectID among them, as a single slide read.
 */
package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Slide_BO;
import belrovio.bo.JS_ProjAssist_Slide_BO_Set;

/**
 * Database side of the slide lists. vecRecordSet gets plain JS_ProjAssist_Slide_BO objects with
 * their image and sounds. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_Slide_BOS_Set extends JS_ProjAssist_Slide_BO_Set {
  /**
   * Used where the result can span languages: sorted by LanguageCode, then Sequence within each
   * language.
   */
  private static final String CONST_ByLanguage = " ORDER BY LanguageCode, Sequence";
  /**
   * Used where one language is fixed, so Sequence alone gives the slide order.
   */
  private static final String CONST_BySequence = " ORDER BY Sequence";
  private Connection structDBCon;

  public JS_ProjAssist_Slide_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  public void selectByProjectCode_LanguageCode(String parmProjectCode, String parmLanguageCode) {
    select(" AND ProjectCode = ? AND LanguageCode = ?" + CONST_BySequence, parmProjectCode, parmLanguageCode);
  }

  public void selectByProjectCode_LanguageCode_ImageOrigin(String parmProjectCode, String parmLanguageCode, String parmImageOrigin) {
    select(" AND ProjectCode = ? AND LanguageCode = ? AND ImageOrigin = ?" + CONST_BySequence,
           parmProjectCode, parmLanguageCode, parmImageOrigin);
  }

  // Ordered by LanguageCode: the caller removes repeated languages only where they are adjacent.
  public void selectByProjectCode_ImageOrigin(String parmProjectCode, String parmImageOrigin) {
    select(" AND ProjectCode = ? AND ImageOrigin = ?" + CONST_ByLanguage, parmProjectCode, parmImageOrigin);
  }

  // The slides that take their image from the given slide; only they carry a reference.
  public void selectByReferencedSlideObjectID(Double parmReferencedSlideObjectID) {
    select(" AND ImageOrigin = 'R' AND ReferencedSlideObjectID = ?" + CONST_ByLanguage, parmReferencedSlideObjectID);
  }

  public void selectByProjectCode_Sound2Origin(String parmProjectCode, String parmSound2Origin) {
    // Cross-language list of the project's slides with the given Sound2 origin, grouped by
    // language.
    select(" AND ProjectCode = ? AND Sound2Origin = ?" + CONST_ByLanguage, parmProjectCode, parmSound2Origin);
  }

  public void selectByProjectCode_LanguageCode_Sound2Origin(String parmProjectCode, String parmLanguageCode, String parmSound2Origin) {
    select(" AND ProjectCode = ? AND LanguageCode = ? AND Sound2Origin = ?" + CONST_BySequence,
           parmProjectCode, parmLanguageCode, parmSound2Origin);
  }

  public void selectByReferencedSound2SlideObjectID(Double parmReferencedSound2SlideObjectID) {
    // The slides that take their Sound2 from the given slide; only origin 'R' rows are matched.
    select(" AND Sound2Origin = 'R' AND ReferencedSound2SlideObjectID = ?" + CONST_ByLanguage, parmReferencedSound2SlideObjectID);
  }

  private void select(String parmConditionAndOrder, Object... parmValues) {
    // The condition text is appended after "WHERE Active = TRUE", so it must start with " AND".
    // The order clause must come last.
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, JS_ProjAssist_Slide_BOS.CONST_SelectActive + parmConditionAndOrder, rs -> {
      JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
      JS_ProjAssist_Slide_BOS.getFromResultSet(locbo, rs);
      vecRecordSet.addElement(locbo);
    }, parmValues);
  }
}
