package belrovio.bo;

import java.io.Serializable;

/**
 * The members every stored BO has: the status of the last operation, the object (kept over
 * all its stored versions), the stored version (0: not stored yet) and who stored it.
 */
public class JS_ProjAssist_BO implements Serializable {
  public int StatusCode = 0;
  public String StatusMsg = "";
  public double ObjectID = 0;
  public double DataSetID = 0;
  public String ChangedBy = "";

  /**
   * Takes over the status and, unless nothing was found (status 2, e.g. no next or previous), the
   * identity; false when the values are to stay as they were.
   */
  protected boolean copyFromJS_ProjAssist_BO(JS_ProjAssist_BO parmBO) {
    StatusCode = parmBO.StatusCode;
    StatusMsg = parmBO.StatusMsg;
    if (StatusCode == 2) return false;
    ObjectID = parmBO.ObjectID;
    DataSetID = parmBO.DataSetID;
    ChangedBy = parmBO.ChangedBy;
    return true;
  }
}
