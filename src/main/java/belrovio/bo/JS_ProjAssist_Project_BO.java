/*
 * Holds the settings row of one project and language. copyFromJS_ProjAssist_Project_BO takes over
 * status and identity through the base class, and takes the settings only when the source status
 * is not 2. isDifferent tells whether any setting has changed.
 */
package belrovio.bo;

import java.util.Objects;

/**
 * Settings of one project in one language.
 */
public class JS_ProjAssist_Project_BO extends JS_ProjAssist_BO {
  public String ProjectCode = "";
  public String LanguageCode = "";
  public String TargetDirectory = "";
  /**
   * The size limits are Integer objects that start at 0. isDifferent compares them by value with
   * Objects.equals, so two separately boxed values of 1024 count as equal, and a null limit equals
   * only another null.
   */
  public Integer FinalMaximumWidth = 0;
  public Integer FinalMaximumHeight = 0;
  public Integer ThumbnailMaximumWidth = 0;
  public Integer ThumbnailMaximumHeight = 0;
  // "Y" or "N".
  public String ShrinkImageAtImport = "N";
  /**
   * Starts as "N", like ShrinkImageAtImport.
   */
  public String GenerateIndexPage = "N";
  public String DistinctIndexDirectoryAndFileName = "";

  public JS_ProjAssist_Project_BO() {
  }

  public void copyFromJS_ProjAssist_Project_BO(JS_ProjAssist_Project_BO parmBO) {
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    ProjectCode = parmBO.ProjectCode;
    LanguageCode = parmBO.LanguageCode;
    TargetDirectory = parmBO.TargetDirectory;
    FinalMaximumWidth = parmBO.FinalMaximumWidth;
    FinalMaximumHeight = parmBO.FinalMaximumHeight;
    ThumbnailMaximumWidth = parmBO.ThumbnailMaximumWidth;
    ThumbnailMaximumHeight = parmBO.ThumbnailMaximumHeight;
    ShrinkImageAtImport = parmBO.ShrinkImageAtImport;
    GenerateIndexPage = parmBO.GenerateIndexPage;
    DistinctIndexDirectoryAndFileName = parmBO.DistinctIndexDirectoryAndFileName;
  }

  public boolean isDifferent(JS_ProjAssist_Project_BO parmBO) {
    // The inherited members are left out, so a newly read copy of the same settings is never
    // reported as changed.
    return !Objects.equals(ProjectCode, parmBO.ProjectCode)
        || !Objects.equals(LanguageCode, parmBO.LanguageCode)
        || !Objects.equals(TargetDirectory, parmBO.TargetDirectory)
        || !Objects.equals(FinalMaximumWidth, parmBO.FinalMaximumWidth)
        || !Objects.equals(FinalMaximumHeight, parmBO.FinalMaximumHeight)
        || !Objects.equals(ThumbnailMaximumWidth, parmBO.ThumbnailMaximumWidth)
        || !Objects.equals(ThumbnailMaximumHeight, parmBO.ThumbnailMaximumHeight)
        || !Objects.equals(ShrinkImageAtImport, parmBO.ShrinkImageAtImport)
        || !Objects.equals(GenerateIndexPage, parmBO.GenerateIndexPage)
        || !Objects.equals(DistinctIndexDirectoryAndFileName, parmBO.DistinctIndexDirectoryAndFileName);
  }
}
