package belrovio.bo;

import java.io.Serializable;

/**
 * A frame of a project's web site. FrameType " " is an ordinary frame, "L" the logo frame and
 * "C" the content frame. No task maintains these rows; they are entered into the table directly.
 */
public class JS_ProjAssist_WebFrameName_BO implements Serializable {
  public String ProjectCode = "";
  public String WebFrameName = "";
  public String FrameType = " ";

  public JS_ProjAssist_WebFrameName_BO() {
  }
}
