/*
 * Holds one web section row with its copy and change check. The copy takes the business fields
 * only when the source status is not 2.
 */
package belrovio.bo;

import java.util.Objects;

/**
 * One web section (directory below the target directory) of a project.
 */
public class JS_ProjAssist_WebSection_BO extends JS_ProjAssist_BO {
  public String ProjectCode = "";
  public String WebSectionDirectory = "";
  public String WebSectionDescription = "";

  public JS_ProjAssist_WebSection_BO() {
  }

  public void copyFromJS_ProjAssist_WebSection_BO(JS_ProjAssist_WebSection_BO parmBO) {
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    ProjectCode = parmBO.ProjectCode;
    WebSectionDirectory = parmBO.WebSectionDirectory;
    WebSectionDescription = parmBO.WebSectionDescription;
  }

  public boolean isDifferent(JS_ProjAssist_WebSection_BO parmBO) {
    // Compares the three business fields only; ObjectID, DataSetID and ChangedBy play no part.
    return !Objects.equals(ProjectCode, parmBO.ProjectCode)
        || !Objects.equals(WebSectionDirectory, parmBO.WebSectionDirectory)
        || !Objects.equals(WebSectionDescription, parmBO.WebSectionDescription);
  }
}
