package belrovio.ejb.interfaces.remote;

import js_base.structures.JSBS_MinimalParameters;

import belrovio.bo.JS_ProjAssist_Message_BO;
import belrovio.bo.JS_ProjAssist_Message_BO_Set;
import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bo.JS_ProjAssist_Project_BO_Set;

/**
 * Remote interface of the standard bean that serves the business objects when RunVersion is 2.
 * Each method is named <BO class>__<BOC method> and takes the minimal parameters first.
 */
public interface JS_ProjAssist_StandardBeanRemote {
  // Message
  JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Message_BO parmBO) throws Exception;
  JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Message_BO parmBO) throws Exception;
  JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception;
  JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception;
  JS_ProjAssist_Message_BO JS_ProjAssist_Message_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode, String parmErrorOriginClass, String parmErrorOriginCode) throws Exception;
  JS_ProjAssist_Message_BO_Set JS_ProjAssist_Message_BO_Set__selectByProjectCode_LanguageCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception;

  // Project
  JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__store(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Project_BO parmBO) throws Exception;
  JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__deactivate(JSBS_MinimalParameters parmMinParm, JS_ProjAssist_Project_BO parmBO) throws Exception;
  JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectByUserKnownKey(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception;
  JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectNext(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception;
  JS_ProjAssist_Project_BO JS_ProjAssist_Project_BO__selectPrevious(JSBS_MinimalParameters parmMinParm, String parmProjectCode, String parmLanguageCode) throws Exception;
  JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectAll(JSBS_MinimalParameters parmMinParm) throws Exception;
  JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectProjectCodes(JSBS_MinimalParameters parmMinParm) throws Exception;
  JS_ProjAssist_Project_BO_Set JS_ProjAssist_Project_BO_Set__selectLanguageCodesForProjectCode(JSBS_MinimalParameters parmMinParm, String parmProjectCode) throws Exception;
}
