package belrovio.bo;

import java.io.Serializable;
import java.util.Vector;

/**
 * A list of slides. vecRecordSet holds JS_ProjAssist_Slide_BO objects; vecRawDisplayData is built
 * from it by the client set (header row first).
 */
public class JS_ProjAssist_Slide_BO_Set implements Serializable {
  public int StatusCode = 0;
  public String StatusMsg = "";
  public Vector vecRecordSet = new Vector();
  public Vector vecRawDisplayData = new Vector();

  public JS_ProjAssist_Slide_BO_Set() {
  }

  public void copyFromJS_ProjAssist_Slide_BO_Set(JS_ProjAssist_Slide_BO_Set parmBO_Set) {
    StatusCode = parmBO_Set.StatusCode;
    StatusMsg = parmBO_Set.StatusMsg;
    vecRecordSet = new Vector(parmBO_Set.vecRecordSet);
  }
}
