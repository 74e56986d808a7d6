package belrovio.bo;

import java.util.Arrays;
import java.util.Objects;

import javax.swing.ImageIcon;

/**
 * One slide of a project in one language, key (ProjectCode, LanguageCode, Sequence). The image
 * and Sound2 are either the slide's own ("O") or taken from another slide ("R").
 */
public class JS_ProjAssist_Slide_BO extends JS_ProjAssist_BO {
  public String ProjectCode = "";
  public String LanguageCode = "";
  public Integer Sequence = null;
  // Seconds the slide is shown.
  public Short DisplayTime = null;
  public String SlideHeadline = "";
  public String SlideDescription = "";
  public String ImageOrigin = "O";
  public byte[] GraphicImage = new byte[0];
  public String GraphicFormat = "";
  public String ImageOriginalFileName = "";
  public double ReferencedSlideObjectID = 0;
  public String ReferencedLanguageCode = "";
  public Integer ReferencedSequence = null;
  public byte[] Sound1 = new byte[0];
  public String Sound1OriginalFileName = "";
  public byte[] Sound2 = new byte[0];
  public String Sound2OriginalFileName = "";
  // "O", "R" or "" (no Sound2).
  public String Sound2Origin = "";
  public double ReferencedSound2SlideObjectID = 0;
  public String ReferencedSound2LanguageCode = "";
  public Integer ReferencedSound2Sequence = null;
  // Not 0 when the slide holds Sound2 data of its own.
  public double Sound2ObjectID = 0;
  // Shown by the slide preview; no database column.
  public transient ImageIcon GraphicImage_Thumbnail = null;

  public JS_ProjAssist_Slide_BO() {
  }

  public void copyFromJS_ProjAssist_Slide_BO(JS_ProjAssist_Slide_BO parmBO) {
    if (!copyFromJS_ProjAssist_BO(parmBO)) return;
    ProjectCode = parmBO.ProjectCode;
    LanguageCode = parmBO.LanguageCode;
    Sequence = parmBO.Sequence;
    DisplayTime = parmBO.DisplayTime;
    SlideHeadline = parmBO.SlideHeadline;
    SlideDescription = parmBO.SlideDescription;
    ImageOrigin = parmBO.ImageOrigin;
    GraphicImage = parmBO.GraphicImage;
    GraphicFormat = parmBO.GraphicFormat;
    ImageOriginalFileName = parmBO.ImageOriginalFileName;
    ReferencedSlideObjectID = parmBO.ReferencedSlideObjectID;
    ReferencedLanguageCode = parmBO.ReferencedLanguageCode;
    ReferencedSequence = parmBO.ReferencedSequence;
    Sound1 = parmBO.Sound1;
    Sound1OriginalFileName = parmBO.Sound1OriginalFileName;
    Sound2 = parmBO.Sound2;
    Sound2OriginalFileName = parmBO.Sound2OriginalFileName;
    Sound2Origin = parmBO.Sound2Origin;
    ReferencedSound2SlideObjectID = parmBO.ReferencedSound2SlideObjectID;
    ReferencedSound2LanguageCode = parmBO.ReferencedSound2LanguageCode;
    ReferencedSound2Sequence = parmBO.ReferencedSound2Sequence;
    Sound2ObjectID = parmBO.Sound2ObjectID;
    GraphicImage_Thumbnail = parmBO.GraphicImage_Thumbnail;
  }

  public boolean isDifferent(JS_ProjAssist_Slide_BO parmBO) {
    return !Objects.equals(ProjectCode, parmBO.ProjectCode)
        || !Objects.equals(LanguageCode, parmBO.LanguageCode)
        || !Objects.equals(Sequence, parmBO.Sequence)
        || !Objects.equals(DisplayTime, parmBO.DisplayTime)
        || !Objects.equals(SlideHeadline, parmBO.SlideHeadline)
        || !Objects.equals(SlideDescription, parmBO.SlideDescription)
        || !Objects.equals(ImageOrigin, parmBO.ImageOrigin)
        || !Arrays.equals(GraphicImage, parmBO.GraphicImage)
        || !Objects.equals(GraphicFormat, parmBO.GraphicFormat)
        || !Objects.equals(ImageOriginalFileName, parmBO.ImageOriginalFileName)
        // A reference counts only with origin "R" (getFromGUI clears it otherwise).
        || "R".equals(ImageOrigin) && (ReferencedSlideObjectID != parmBO.ReferencedSlideObjectID
            || !Objects.equals(ReferencedLanguageCode, parmBO.ReferencedLanguageCode)
            || !Objects.equals(ReferencedSequence, parmBO.ReferencedSequence))
        || !Arrays.equals(Sound1, parmBO.Sound1)
        || !Objects.equals(Sound1OriginalFileName, parmBO.Sound1OriginalFileName)
        // A referenced Sound2 is held only to be played; it is no part of the slide.
        || (!"R".equals(Sound2Origin) && !Arrays.equals(Sound2, parmBO.Sound2))
        || !Objects.equals(Sound2OriginalFileName, parmBO.Sound2OriginalFileName)
        || !Objects.equals(Sound2Origin, parmBO.Sound2Origin)
        || "R".equals(Sound2Origin) && (ReferencedSound2SlideObjectID != parmBO.ReferencedSound2SlideObjectID
            || !Objects.equals(ReferencedSound2LanguageCode, parmBO.ReferencedSound2LanguageCode)
            || !Objects.equals(ReferencedSound2Sequence, parmBO.ReferencedSound2Sequence));
  }
}
