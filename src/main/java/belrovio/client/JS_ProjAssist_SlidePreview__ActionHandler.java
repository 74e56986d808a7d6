package belrovio.client;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.SwingUtilities;

import belrovio.bo.JS_ProjAssist_Slide_BO;
import belrovio.boc.JS_ProjAssist_Slide_BOC;

/**
 * Static handlers of the slide preview; all state lives in parmTF. Play shows the slide at
 * intNextSlide_VectorIndex and starts its countdown, which clicks Play again when it runs out.
 */
public class JS_ProjAssist_SlidePreview__ActionHandler
{
  private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_SlidePreview__ActionHandler";

protected static void handleEvent(JS_ProjAssist_SlidePreview parmTF, ActionEvent parmActionEvent)
{
  // The countdown thread clicks Play: the step then runs on the event thread, after that thread has ended.
  if (!SwingUtilities.isEventDispatchThread())
  {
    SwingUtilities.invokeLater(() -> handleEvent(parmTF, parmActionEvent));
    return;
  }
  String cmd = parmActionEvent.getActionCommand().trim();
  if (cmd.equals("btn_Play")) showNextSlide(parmTF);
  if (cmd.startsWith("Thumbnail_"))
  {
    parmTF.intNextSlide_VectorIndex = Integer.parseInt(cmd.substring("Thumbnail_".length()));
    showNextSlide(parmTF);
  }
  if (cmd.equals("tbtn_Pause")) parmTF.bol_Paused = parmTF.get_tbtn_Pause().isSelected();
}

protected static void processAfterConstruction(JS_ProjAssist_SlidePreview parmTF)
{
  parmTF.structJS_ProjAssist_Slide_BOC_Set.selectByProjectCode_LanguageCode(parmTF.strCCParameter1, parmTF.strCCParameter2);
  // 2: no slides; the show stays empty.
  if (parmTF.structJS_ProjAssist_Slide_BOC_Set.StatusCode != 0 && parmTF.structJS_ProjAssist_Slide_BOC_Set.StatusCode != 2)
    parmTF.handleErrorEvent(CONST_ClassName, "selectSlides_DBError", parmTF.structJS_ProjAssist_Slide_BOC_Set.StatusMsg);
  parmTF.setEnterTriggeredButton(parmTF.get_btn_Play());
  parmTF.intNextSlide_VectorIndex = 0;
  parmTF.structThread_Index = new JS_ProjAssist_SlidePreview__Thread_Index(parmTF);
  parmTF.structThread_Index.start();
}

// Shows the slide at intNextSlide_VectorIndex, plays its sounds and starts its countdown.
private static void showNextSlide(JS_ProjAssist_SlidePreview parmTF)
{
  if (parmTF.intNextSlide_VectorIndex >= parmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.size()) return;
  stopCountdown(parmTF);
  JS_ProjAssist_Slide_BO locbo =
    (JS_ProjAssist_Slide_BO) parmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.elementAt(parmTF.intNextSlide_VectorIndex);
  mergeImageAndSounds(parmTF, locbo);
  parmTF.get_lbl_SlideHeadline().setText(locbo.SlideHeadline);
  parmTF.get_txt_SlideDescription().setText(locbo.SlideDescription);
  parmTF.get_img_Slide().setImage(locbo.GraphicImage, locbo.GraphicFormat);
  playSounds(parmTF, locbo);
  parmTF.intNextSlide_VectorIndex++;
  parmTF.structThread_DisplayTime =
    new JS_ProjAssist_SlidePreview__Thread_DisplayTime(parmTF, (locbo.DisplayTime == null) ? 0 : locbo.DisplayTime);
  parmTF.structThread_DisplayTime.start();
}

// Ends a countdown still running; it ends with a message of its own, which the next countdown replaces.
private static void stopCountdown(JS_ProjAssist_SlidePreview parmTF)
{
  if (parmTF.structThread_DisplayTime == null) return;
  parmTF.structThread_DisplayTime.interrupt();
  try
  {
    parmTF.structThread_DisplayTime.join();
  }
  catch (InterruptedException Exc) {}
}

private static void playSounds(JS_ProjAssist_SlidePreview parmTF, JS_ProjAssist_Slide_BO parmSlideBO)
{
  stopSounds(parmTF);
  byte[][] arraySounds = {parmSlideBO.Sound1, parmSlideBO.Sound2};
  try
  {
    for (byte[] arraySound : arraySounds)
    {
      if (arraySound == null || arraySound.length == 0) continue;
      Clip clip = AudioSystem.getClip();
      clip.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(arraySound)));
      clip.start();
      parmTF.arrayClip_Playing = java.util.Arrays.copyOf(parmTF.arrayClip_Playing, parmTF.arrayClip_Playing.length + 1);
      parmTF.arrayClip_Playing[parmTF.arrayClip_Playing.length - 1] = clip;
    }
  }
  catch (Exception Exc)
  {
    parmTF.handleErrorEvent(CONST_ClassName, "playSounds", Exc.toString());
  }
}
private static void stopSounds(JS_ProjAssist_SlidePreview parmTF)
{
  for (Clip clip : parmTF.arrayClip_Playing) clip.close();
  parmTF.arrayClip_Playing = new Clip[0];
}

// On closing the frame: both threads and the sounds end.
protected static void stopShow(JS_ProjAssist_SlidePreview parmTF)
{
  stopCountdown(parmTF);
  if (parmTF.structThread_Index != null) parmTF.structThread_Index.interrupt();
  stopSounds(parmTF);
}

// Fills in the image and Sound2 that the slide takes from other slides; the slide is changed in place.
protected static void mergeImageAndSounds(JS_ProjAssist_SlidePreview parmTF, JS_ProjAssist_Slide_BO parmSlideBO)
{
  if (parmSlideBO.ImageOrigin.equals("R"))
  {
    JS_ProjAssist_Slide_BO locbo = selectReferencedSlide(parmTF, parmSlideBO.ReferencedSlideObjectID);
    parmSlideBO.GraphicImage = locbo.GraphicImage;
    parmSlideBO.GraphicFormat = locbo.GraphicFormat;
  }
  if (parmSlideBO.Sound2Origin.equals("R"))
    parmSlideBO.Sound2 = selectReferencedSlide(parmTF, parmSlideBO.ReferencedSound2SlideObjectID).Sound2;
}
// A referenced slide that is not found leaves an empty slide: no image, no sound.
private static JS_ProjAssist_Slide_BO selectReferencedSlide(JS_ProjAssist_SlidePreview parmTF, double parmObjectID)
{
  JS_ProjAssist_Slide_BOC locboc = new JS_ProjAssist_Slide_BOC(parmTF.frmCC, parmTF);
  locboc.selectByObjectID(parmObjectID);
  if (locboc.StatusCode != 0 && locboc.StatusCode != 2)
    parmTF.handleErrorEvent(CONST_ClassName, "mergeImageAndSounds_DBError", locboc.StatusMsg);
  return (locboc.StatusCode == 0) ? locboc : new JS_ProjAssist_Slide_BO();
}
}
