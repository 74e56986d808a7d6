package belrovio.bo;

import java.io.Serializable;

/**
 * The intro document of a project's web site for one browser language (DocumentFileName as a full
 * path). No task maintains these rows; they are entered into the table directly.
 */
public class JS_ProjAssist_WebIntroDocument_BO implements Serializable {
  public String ProjectCode = "";
  public String BrowserLanguageCode = "";
  public String DocumentFileName = "";

  public JS_ProjAssist_WebIntroDocument_BO() {
  }
}
