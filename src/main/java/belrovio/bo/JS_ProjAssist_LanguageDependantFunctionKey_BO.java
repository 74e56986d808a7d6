package belrovio.bo;

import java.util.Objects;

/**
 * One function key of a project language: the button it triggers, the keyboard key bound to it,
 * the key text shown, and its icon and warning icon. FrameClassName is blank for a key common to
 * all frames and names the frame class for a key of one frame only.
 */
public class JS_ProjAssist_LanguageDependantFunctionKey_BO extends JS_ProjAssist_BO {
  public String ProjectCode = "";
  public String LanguageCode = "";
  public String FrameClassName = "";
  public String ButtonName = "";
  public String InternalKeyCode = "";
  public String DisplayedKeyCode = "";
  public String IconFileName = "";
  public String WarningIconFileName = "";

  public JS_ProjAssist_LanguageDependantFunctionKey_BO() {
  }

  public void copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(JS_ProjAssist_LanguageDependantFunctionKey_BO parmBO) {
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    ProjectCode = parmBO.ProjectCode;
    LanguageCode = parmBO.LanguageCode;
    FrameClassName = parmBO.FrameClassName;
    ButtonName = parmBO.ButtonName;
    InternalKeyCode = parmBO.InternalKeyCode;
    DisplayedKeyCode = parmBO.DisplayedKeyCode;
    IconFileName = parmBO.IconFileName;
    WarningIconFileName = parmBO.WarningIconFileName;
  }

  public boolean isDifferent(JS_ProjAssist_LanguageDependantFunctionKey_BO parmBO) {
    return !Objects.equals(ProjectCode, parmBO.ProjectCode)
        || !Objects.equals(LanguageCode, parmBO.LanguageCode)
        || !Objects.equals(FrameClassName, parmBO.FrameClassName)
        || !Objects.equals(ButtonName, parmBO.ButtonName)
        || !Objects.equals(InternalKeyCode, parmBO.InternalKeyCode)
        || !Objects.equals(DisplayedKeyCode, parmBO.DisplayedKeyCode)
        || !Objects.equals(IconFileName, parmBO.IconFileName)
        || !Objects.equals(WarningIconFileName, parmBO.WarningIconFileName);
  }
}
