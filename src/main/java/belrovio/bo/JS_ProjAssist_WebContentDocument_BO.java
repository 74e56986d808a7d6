package belrovio.bo;

import java.util.Objects;

/**
 * One content document of a project, language and web section with its work-tracking data. A
 * leading document has LeadingDocumentObjectID 0; a translation holds the ObjectID of its leading
 * document, whose language and file name are read along as LeadLanguageCode and
 * LeadDocumentDirectoryAndName (stored is only the ObjectID).
 */
public class JS_ProjAssist_WebContentDocument_BO extends JS_ProjAssist_BO {
  public String ProjectCode = "";
  public String LanguageCode = "";
  public String WebSectionDirectory = "";
  public String DocumentDirectoryAndName = "";
  public double LeadingDocumentObjectID = 0;
  public String LeadLanguageCode = "";
  public String LeadDocumentDirectoryAndName = "";
  public String ToDoList = "";
  public Integer TimeInvolved = 0;
  public Integer DegreeOfCompletion = 0;
  public Integer Priority = 0;
  // Not stored: the translations of a leading document, filled by the JavaScript export.
  public JS_ProjAssist_WebContentDocument_BO_Set structAttachedDocuments = new JS_ProjAssist_WebContentDocument_BO_Set();

  public JS_ProjAssist_WebContentDocument_BO() {
  }

  public void copyFromJS_ProjAssist_WebContentDocument_BO(JS_ProjAssist_WebContentDocument_BO parmBO) {
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    ProjectCode = parmBO.ProjectCode;
    LanguageCode = parmBO.LanguageCode;
    WebSectionDirectory = parmBO.WebSectionDirectory;
    DocumentDirectoryAndName = parmBO.DocumentDirectoryAndName;
    LeadingDocumentObjectID = parmBO.LeadingDocumentObjectID;
    LeadLanguageCode = parmBO.LeadLanguageCode;
    LeadDocumentDirectoryAndName = parmBO.LeadDocumentDirectoryAndName;
    ToDoList = parmBO.ToDoList;
    TimeInvolved = parmBO.TimeInvolved;
    DegreeOfCompletion = parmBO.DegreeOfCompletion;
    Priority = parmBO.Priority;
    structAttachedDocuments = parmBO.structAttachedDocuments;
  }

  public boolean isDifferent(JS_ProjAssist_WebContentDocument_BO parmBO) {
    return !Objects.equals(ProjectCode, parmBO.ProjectCode)
        || !Objects.equals(LanguageCode, parmBO.LanguageCode)
        || !Objects.equals(WebSectionDirectory, parmBO.WebSectionDirectory)
        || !Objects.equals(DocumentDirectoryAndName, parmBO.DocumentDirectoryAndName)
        || !Objects.equals(LeadLanguageCode, parmBO.LeadLanguageCode)
        || !Objects.equals(LeadDocumentDirectoryAndName, parmBO.LeadDocumentDirectoryAndName)
        || !Objects.equals(ToDoList, parmBO.ToDoList)
        || !Objects.equals(TimeInvolved, parmBO.TimeInvolved)
        || !Objects.equals(DegreeOfCompletion, parmBO.DegreeOfCompletion)
        || !Objects.equals(Priority, parmBO.Priority);
  }
}
