/*
 * Holds the row that assigns a document file to a web frame for one project, language and web
 * section. Copying takes the business fields only when the source status is not 2, and isDifferent
 * compares the five business fields.
 */
package belrovio.bo;

import java.util.Objects;

/**
 * The document loaded first into one web frame, per project, language and web section.
 */
public class JS_ProjAssist_WebSurroundingDocument_BO extends JS_ProjAssist_BO {
  public String ProjectCode = "";
  public String LanguageCode = "";
  public String WebFrameName = "";
  public String WebSectionDirectory = "";
  public String DocumentFileName = "";

  public JS_ProjAssist_WebSurroundingDocument_BO() {
  }

  public void copyFromJS_ProjAssist_WebSurroundingDocument_BO(JS_ProjAssist_WebSurroundingDocument_BO parmBO) {
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    ProjectCode = parmBO.ProjectCode;
    LanguageCode = parmBO.LanguageCode;
    WebFrameName = parmBO.WebFrameName;
    WebSectionDirectory = parmBO.WebSectionDirectory;
    DocumentFileName = parmBO.DocumentFileName;
  }

  public boolean isDifferent(JS_ProjAssist_WebSurroundingDocument_BO parmBO) {
    // A null and an empty string count as different here, because Objects.equals compares the
    // values as they are.
    return !Objects.equals(ProjectCode, parmBO.ProjectCode)
        || !Objects.equals(LanguageCode, parmBO.LanguageCode)
        || !Objects.equals(WebFrameName, parmBO.WebFrameName)
        || !Objects.equals(WebSectionDirectory, parmBO.WebSectionDirectory)
        || !Objects.equals(DocumentFileName, parmBO.DocumentFileName);
  }
}
