package belrovio.bo;

import java.io.Serializable;
import java.util.Vector;

/**
 * The members every list of BOs has: the status of the last selection, the BOs (vecRecordSet) and
 * the rows built from them for display by the client set (vecRawDisplayData, header row first).
 */
public class JS_ProjAssist_BO_Set implements Serializable {
  public int StatusCode = 0;
  public String StatusMsg = "";
  public Vector vecRecordSet = new Vector();
  public Vector vecRawDisplayData = new Vector();

  protected void copyFromJS_ProjAssist_BO_Set(JS_ProjAssist_BO_Set parmBO_Set) {
    StatusCode = parmBO_Set.StatusCode;
    StatusMsg = parmBO_Set.StatusMsg;
    vecRecordSet = new Vector(parmBO_Set.vecRecordSet);
  }
}
