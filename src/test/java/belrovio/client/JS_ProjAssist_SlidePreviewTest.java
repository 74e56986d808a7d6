package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import belrovio.boc.JS_ProjAssist_Slide_BOC;

/** The slides are stored through the Slide BOC, for the slide definition task is not there yet. */
class JS_ProjAssist_SlidePreviewTest
{
  JS_ProjAssist_CommandCenter frmCC;
  JS_ProjAssist_Project frmProject;

  void startWithProject() throws Exception
  {
    frmCC = startCommandCenter();
    frmProject = openTask(frmCC, "P");
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "SHOW", "en");
  }
  // parmReferencedSlide > 0: the image and Sound2 are taken from that slide.
  double storeSlide(int parmSequence, int parmDisplayTime, String parmHeadline, byte[] parmImage, byte[] parmSound,
                    double parmReferencedSlide)
  {
    JS_ProjAssist_Slide_BOC boc = new JS_ProjAssist_Slide_BOC(frmCC, frmProject);
    boc.ProjectCode = "SHOW";
    boc.LanguageCode = "en";
    boc.Sequence = parmSequence;
    boc.DisplayTime = (short) parmDisplayTime;
    boc.SlideHeadline = parmHeadline;
    boc.GraphicImage = parmImage;
    boc.GraphicFormat = "png";
    boc.Sound1 = parmSound;
    boc.Sound2 = parmSound;
    boc.Sound2Origin = (parmSound.length > 0) ? "O" : "";
    if (parmReferencedSlide > 0)
    {
      boc.ImageOrigin = "R";
      boc.ReferencedSlideObjectID = parmReferencedSlide;
      boc.Sound2Origin = "R";
      boc.ReferencedSound2SlideObjectID = parmReferencedSlide;
    }
    boc.store();
    assertEquals(0, boc.StatusCode, boc.StatusMsg);
    return boc.ObjectID;
  }
  static byte[] image(Color parmColor) throws Exception
  {
    BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics g = img.getGraphics();
    g.setColor(parmColor);
    g.fillRect(0, 0, 40, 30);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ImageIO.write(img, "png", baos);
    return baos.toByteArray();
  }
  static byte[] sound() throws Exception
  {
    byte[] arraySilence = new byte[1600];
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(arraySilence), new AudioFormat(8000f, 8, 1, true, false),
                      arraySilence.length), AudioFileFormat.Type.WAVE, baos);
    return baos.toByteArray();
  }
  JS_ProjAssist_SlidePreview openPreview() throws Exception
  {
    onEDT(() -> { frmCC.get_txt_Parameter1().setText("SHOW"); frmCC.get_txt_Parameter2().setText("en"); return null; });
    JS_ProjAssist_SlidePreview frm = openTask(frmCC, "SP");
    assertEquals("Slide preview", frm.getTitle());
    return frm;
  }
  static String shown(JS_ProjAssist_SlidePreview frm, String parmHeadline, String parmCountdownEnd) throws Exception
  {
    return waitFor(() -> frm.get_lbl_SlideHeadline().getText().equals(parmHeadline)
                         && frm.get_lbl_ResidualDisplayTime().getText().endsWith(parmCountdownEnd) ? "shown" : null);
  }
  static void click(JButton parmButton) throws Exception
  {
    onEDT(() -> { parmButton.doClick(); return null; });
  }

  @Test
  void playsTheSlidesAndJumpsByThumbnail() throws Exception
  {
    startWithProject();
    byte[] arrayRed = image(Color.RED);
    double dblFirst = storeSlide(1, 2, "First slide", arrayRed, sound(), 0);
    storeSlide(2, 30, "Second slide", image(Color.GREEN), new byte[0], 0);
    storeSlide(3, 30, "Third slide", new byte[0], new byte[0], dblFirst);
    JS_ProjAssist_SlidePreview frm = openPreview();

    click(frm.get_btn_Play());
    shown(frm, "First slide", ": 2");
    assertArrayEquals(arrayRed, frm.get_img_Slide().getImageAsByteArray());
    assertEquals(2, frm.arrayClip_Playing.length);
    shown(frm, "First slide", ": 1");
    // The countdown ends and the next slide follows by itself.
    shown(frm, "Second slide", ": 30");

    // The strip shows the slides before and after the one on show: the third one is next.
    JButton btnThumbnail = waitFor(() -> {
      for (Component comp : frm.get_pnl_DetailButtons().getComponents())
        if (comp instanceof JPanel && "pnl_Thumbnail".equals(comp.getName())
            && ((JButton) find((JPanel) comp, "btn_Thumbnail")).getText().equals("+1")
            && ((JButton) find((JPanel) comp, "btn_Thumbnail")).getActionCommand().equals("Thumbnail_2"))
          return (JButton) find((JPanel) comp, "btn_Thumbnail");
      return null;
    });
    assertNotNull(btnThumbnail.getIcon());
    click(btnThumbnail);
    // The third slide shows the image and Sound2 of the first; the stopped countdown leaves no message.
    assertEquals("Third slide", frm.get_lbl_SlideHeadline().getText());
    assertArrayEquals(arrayRed, frm.get_img_Slide().getImageAsByteArray());
    assertEquals(1, frm.arrayClip_Playing.length);
    shown(frm, "Third slide", ": 30");

    onEDT(() -> { frm.dispatchEvent(new WindowEvent(frm, WindowEvent.WINDOW_CLOSING)); return null; });
    frm.structThread_Index.join(3000);
    frm.structThread_DisplayTime.join(3000);
    assertFalse(frm.structThread_Index.isAlive() || frm.structThread_DisplayTime.isAlive());
  }

  @Test
  void stopsAtDisplayTimeZeroHoldsWhenPausedAndEndsAfterTheLastSlide() throws Exception
  {
    startWithProject();
    storeSlide(1, 1, "A", image(Color.RED), new byte[0], 0);
    storeSlide(2, 0, "B", image(Color.GREEN), new byte[0], 0);
    storeSlide(3, 2, "C", image(Color.BLUE), new byte[0], 0);
    JS_ProjAssist_SlidePreview frm = openPreview();

    click(frm.get_btn_Play());
    shown(frm, "B", "Automatisch gestoppt");
    onEDT(() -> { frm.get_btn_Play().doClick(); frm.get_tbtn_Pause().doClick(); return null; });
    Thread.sleep(3000);
    shown(frm, "C", ": 2");
    onEDT(() -> { frm.get_tbtn_Pause().doClick(); return null; });
    shown(frm, "C", "Ende erreicht.");
    assertEquals(3, frm.intNextSlide_VectorIndex);
  }
}
