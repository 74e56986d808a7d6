package belrovio.client;

import js_base.xml.JSBS_XML_DisplayStrings;

import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC;
import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC_Set;

/**
 * The import frame of the DisplayStrings imports (common elements DIC, supplementary texts DIS,
 * layout DIL) with the language-dependant elements they read and store.
 */
public abstract class JS_ProjAssist_DisplayStringsImport extends JS_ProjAssist_ImportFrame
{
   protected JS_ProjAssist_LanguageDependantElement_BOC_Set   structJS_ProjAssist_LanguageDependantElement_BOC_Set;
   // Not final: the action handler replaces it when an element is new.
   protected JS_ProjAssist_LanguageDependantElement_BOC       structJS_ProjAssist_LanguageDependantElement_BOC_Processed;
   // Null until a file is chosen.
   protected JSBS_XML_DisplayStrings                          structJSBS_XML_DisplayStrings_Import;

   protected JS_ProjAssist_DisplayStringsImport(JS_ProjAssist_CommandCenter parmCC)
   {
      super(parmCC);
      structJS_ProjAssist_LanguageDependantElement_BOC_Set=new JS_ProjAssist_LanguageDependantElement_BOC_Set(frmCC,this);
      structJS_ProjAssist_LanguageDependantElement_BOC_Processed=new JS_ProjAssist_LanguageDependantElement_BOC(frmCC,this);
   }
}
