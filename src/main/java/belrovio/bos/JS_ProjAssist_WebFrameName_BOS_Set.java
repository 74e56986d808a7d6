package belrovio.bos;

import java.sql.Connection;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_WebFrameName_BO;
import belrovio.bo.JS_ProjAssist_WebFrameName_BO_Set;

import static belrovio.bos.JS_ProjAssist_BOS_Services.text;

/**
 * Database side of the web frame name lists (table WebFrameName, entered directly). vecRecordSet
 * gets plain JS_ProjAssist_WebFrameName_BO objects. StatusCode: 0 rows found, 2 none, 99 SQL error.
 */
public class JS_ProjAssist_WebFrameName_BOS_Set extends JS_ProjAssist_WebFrameName_BO_Set {
  private Connection structDBCon;

  public JS_ProjAssist_WebFrameName_BOS_Set(JSBS_MinimalParameters parmMinParm, Connection parmDBCon, boolean parmCommit) {
    structDBCon = parmDBCon;
  }

  // FrameType " ": ordinary frames, "L": logo frame, "C": content frame; ordered by WebFrameName.
  public void selectByProjectCode_FrameType(String parmProjectCode, String parmFrameType) {
    JS_ProjAssist_BOS_Services.selectSet(this, structDBCon, "SELECT ProjectCode, WebFrameName, FrameType FROM WebFrameName"
        + " WHERE Active = TRUE AND ProjectCode = ? AND FrameType = ? ORDER BY WebFrameName", rs -> {
      JS_ProjAssist_WebFrameName_BO locbo = new JS_ProjAssist_WebFrameName_BO();
      locbo.ProjectCode = text(rs, 1);
      locbo.WebFrameName = text(rs, 2);
      locbo.FrameType = text(rs, 3);
      vecRecordSet.addElement(locbo);
    }, parmProjectCode, parmFrameType);
  }
}
