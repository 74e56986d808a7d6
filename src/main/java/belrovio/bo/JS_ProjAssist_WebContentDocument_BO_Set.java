package belrovio.bo;

import java.util.function.Predicate;

/**
 * A list of content documents. vecRecordSet holds JS_ProjAssist_WebContentDocument_BO objects;
 * vecRawDisplayData is built from it by the client set (header row first).
 */
public class JS_ProjAssist_WebContentDocument_BO_Set extends JS_ProjAssist_BO_Set {
  public JS_ProjAssist_WebContentDocument_BO_Set() {
  }

  public void copyFromJS_ProjAssist_WebContentDocument_BO_Set(JS_ProjAssist_WebContentDocument_BO_Set parmBO_Set) {
    copyFromJS_ProjAssist_BO_Set(parmBO_Set);
  }

  public void sortByProjectCode_WebSection_asc() {
    vecRecordSet.sort((parmBO1, parmBO2) -> {
      JS_ProjAssist_WebContentDocument_BO bo1 = (JS_ProjAssist_WebContentDocument_BO) parmBO1;
      JS_ProjAssist_WebContentDocument_BO bo2 = (JS_ProjAssist_WebContentDocument_BO) parmBO2;
      int intResult = bo1.ProjectCode.compareTo(bo2.ProjectCode);
      return (intResult != 0) ? intResult : bo1.WebSectionDirectory.compareTo(bo2.WebSectionDirectory);
    });
  }

  public JS_ProjAssist_WebContentDocument_BO_Set extractByWebSection(String parmWebSectionDirectory) {
    return extract(bo -> bo.WebSectionDirectory.equals(parmWebSectionDirectory));
  }

  public JS_ProjAssist_WebContentDocument_BO_Set extractLeadingDocuments() {
    return extract(bo -> bo.LeadingDocumentObjectID == 0);
  }

  // The translations of the leading document with that ObjectID.
  public JS_ProjAssist_WebContentDocument_BO_Set extractAttachedDocuments(double parmLeadingDocumentObjectID) {
    return extract(bo -> bo.LeadingDocumentObjectID == parmLeadingDocumentObjectID);
  }

  // A new set (never null) with the records that match, in their order.
  private JS_ProjAssist_WebContentDocument_BO_Set extract(Predicate<JS_ProjAssist_WebContentDocument_BO> parmCondition) {
    JS_ProjAssist_WebContentDocument_BO_Set structResult = new JS_ProjAssist_WebContentDocument_BO_Set();
    for (Object objBO : vecRecordSet) {
      if (parmCondition.test((JS_ProjAssist_WebContentDocument_BO) objBO)) structResult.vecRecordSet.addElement(objBO);
    }
    return structResult;
  }
}
