package belrovio.bo;

/**
 * A frame class of a project and language with its title, icon and help file. No task maintains
 * it; its rows are entered into table LanguageDependantFrame directly.
 */
public class JS_ProjAssist_LanguageDependantFrame_BO extends JS_ProjAssist_BO {
  public String ProjectCode = "";
  public String LanguageCode = "";
  public String FrameClass = "";
  public String FrameTitle = "";
  public String IconFileName = "";
  public String HelpFileName = "";

  public JS_ProjAssist_LanguageDependantFrame_BO() {
  }
}
