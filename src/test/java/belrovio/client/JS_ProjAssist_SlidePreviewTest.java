package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/** The slides are stored through SD, with the helpers of its test. */
class JS_ProjAssist_SlidePreviewTest
{
  JS_ProjAssist_SlideDefinitionTest sd = new JS_ProjAssist_SlideDefinitionTest();
  JS_ProjAssist_CommandCenter frmCC;

  /** Project SHOW / en, an image pair and a sound as files, SD opened from the command center. */
  void startWithProject() throws Exception
  {
    sd.start();
    frmCC = sd.frmCC;
  }
  // After Copy of the slide shown, which keeps its image and sounds unless files are given or parmReference is.
  void storeSlide(int parmSequence, int parmDisplayTime, String parmHeadline, File parmImage, File parmSound,
                  String parmReference) throws Exception
  {
    sd.typeSlide(parmSequence, parmHeadline);
    onEDT(() -> { sd.frm.get_txt_DisplayTime().setText(Integer.toString(parmDisplayTime)); return null; });
    if (parmImage != null) chooseFile(sd.frm.get_btn_ImageImport(), parmImage);
    if (parmSound != null) chooseFile(sd.frm.get_btn_Sound1Import(), parmSound);
    if (parmSound != null) chooseFile(sd.frm.get_btn_Sound2Import(), parmSound);
    if (parmReference != null) sd.referTo(parmReference);
    sd.click(sd.frm.get_btn_Store());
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

  static JButton thumbnail(JS_ProjAssist_SlidePreview frm, String parmText, String parmActionCommand)
  {
    for (Component comp : frm.get_pnl_DetailButtons().getComponents())
      if (comp instanceof JPanel && "pnl_Thumbnail".equals(comp.getName())
          && ((JButton) find((JPanel) comp, "btn_Thumbnail")).getText().equals(parmText)
          && ((JButton) find((JPanel) comp, "btn_Thumbnail")).getActionCommand().equals(parmActionCommand))
        return (JButton) find((JPanel) comp, "btn_Thumbnail");
    return null;
  }

  @Test
  void playsTheSlidesAndJumpsByThumbnail() throws Exception
  {
    startWithProject();
    byte[] arrayRed = Files.readAllBytes(sd.fileImage1.toPath());
    storeSlide(1, 2, "First slide", sd.fileImage1, sd.fileSound, null);
    storeSlide(2, 30, "Second slide", sd.fileImage2, null, null);
    storeSlide(3, 30, "Third slide", null, null, "1 - First slide");
    JS_ProjAssist_SlidePreview frm = openPreview();

    click(frm.get_btn_Play());
    shown(frm, "First slide", ": 2");
    assertArrayEquals(arrayRed, frm.get_img_Slide().getImageAsByteArray());
    assertEquals(2, frm.arrayClip_Playing.length);
    shown(frm, "First slide", ": 1");
    // The countdown ends and the next slide follows by itself.
    shown(frm, "Second slide", ": 30");

    // The strip shows the slides before and after the one on show: the third one is next.
    JButton btnThumbnail = waitFor(() -> thumbnail(frm, "+1", "Thumbnail_2"));
    assertNotNull(btnThumbnail.getIcon());
    click(btnThumbnail);
    // The third slide shows the image and Sound2 of the first; the stopped countdown leaves no message.
    assertEquals("Third slide", frm.get_lbl_SlideHeadline().getText());
    assertArrayEquals(arrayRed, frm.get_img_Slide().getImageAsByteArray());
    assertEquals(1, frm.arrayClip_Playing.length);
    shown(frm, "Third slide", ": 30");
    // Shrunk below room for a thumbnail, the strip keeps only the control buttons once another slide shows.
    JButton btnBack = waitFor(() -> thumbnail(frm, "-1", "Thumbnail_1"));
    onEDT(() -> { frm.setSize(frm.getWidth(), 300); frm.validate(); return null; });
    click(btnBack);
    shown(frm, "Second slide", ": 30");
    waitFor(() -> find(frm.get_pnl_DetailButtons(), "pnl_Thumbnail") == null ? "none" : null);
    assertNotNull(find(frm.get_pnl_DetailButtons(), "pnl_ControlButtons"));

    onEDT(() -> { frm.dispatchEvent(new WindowEvent(frm, WindowEvent.WINDOW_CLOSING)); return null; });
    frm.structThread_Index.join(3000);
    frm.structThread_DisplayTime.join(3000);
    assertFalse(frm.structThread_Index.isAlive() || frm.structThread_DisplayTime.isAlive());
  }

  @Test
  void stopsAtDisplayTimeZeroHoldsWhenPausedAndEndsAfterTheLastSlide() throws Exception
  {
    startWithProject();
    storeSlide(1, 1, "A", sd.fileImage1, null, null);
    storeSlide(2, 0, "B", sd.fileImage2, null, null);
    storeSlide(3, 2, "C", sd.fileImage1, null, null);
    JS_ProjAssist_SlidePreview frm = openPreview();

    click(frm.get_btn_Play());
    shown(frm, "B", "Automatisch gestoppt");
    // Enter (the default button) plays on, also after the thumbnail strip took Play out and put it back.
    waitFor(() -> find(frm.get_pnl_DetailButtons(), "pnl_Thumbnail"));
    onEDT(() -> { frm.getRootPane().getDefaultButton().doClick(); frm.get_tbtn_Pause().doClick(); return null; });
    Thread.sleep(3000);
    shown(frm, "C", ": 2");
    onEDT(() -> { frm.get_tbtn_Pause().doClick(); return null; });
    shown(frm, "C", "Ende erreicht.");
    assertEquals(3, frm.intNextSlide_VectorIndex);
  }
}
