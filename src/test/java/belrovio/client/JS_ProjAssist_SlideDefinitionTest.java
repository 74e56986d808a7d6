/*
 * Drives the slide definition task frame from the command center as a user would, and checks what
 * the frame shows and what lands in the Slide table. Before each test, start stores project SHOW
 * in en and writes two PNG files and one WAV file into a temporary directory. The helpers wrap
 * their Swing access in onEDT, type or click there, and use showingDialog, answerDialog and query
 * to check for dialogs and read the database. The fields frmCC and frm are set in start, and frm
 * is replaced when a test opens the frame afresh.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JDialog;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JS_ProjAssist_SlideDefinitionTest
{
  /**
   * Command center from which every task frame of a test is opened; set once in start.
   */
  JS_ProjAssist_CommandCenter frmCC;
  /**
   * Slide definition frame under test; keepsSlidesWithImagesSoundsAndReferences replaces it with a
   * newly opened one to read the stored slides back.
   */
  JS_ProjAssist_SlideDefinition frm;
  File fileImage1, fileImage2, fileSound;

  /** Project SHOW / en stored with the project task, an image pair and a sound as files, then SD opened. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    JS_ProjAssist_ProjectTest.storeNew(openTask(frmCC, "P"), "SHOW", "en");
    File dir = Files.createTempDirectory("slides").toFile();
    fileImage1 = image(dir, "one.png", 0xFF0000);
    fileImage2 = image(dir, "two.png", 0x00FF00);
    fileSound = new File(dir, "beep.wav");
    // 4000 signed 8-bit samples of a sine with amplitude 50; at 8000 samples per second in mono
    // this is half a second of sound.
    byte[] arrayPCM = new byte[4000];
    for (int i = 0; i < arrayPCM.length; i++) arrayPCM[i] = (byte) (Math.sin(i / 4.0) * 50);
    AudioFormat format = new AudioFormat(8000f, 8, 1, true, false);
    // The stream length counts frames, which equals the byte count because one mono 8-bit frame is
    // one byte; the WAV header adds 44 bytes, giving the 4044 that the stored sounds are checked
    // against below.
    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(arrayPCM), format, arrayPCM.length),
                      AudioFileFormat.Type.WAVE, fileSound);
    frm = openTask(frmCC, "SD");
    assertEquals("Slide definition", frm.getTitle());
  }
  /**
   * Writes a 4 by 3 RGB PNG that is black except for pixel (1,1), which gets parmRGB, so files
   * made with different colours differ in their bytes.
   */
  static File image(File parmDir, String parmName, int parmRGB) throws Exception
  {
    BufferedImage img = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
    img.setRGB(1, 1, parmRGB);
    File file = new File(parmDir, parmName);
    ImageIO.write(img, "png", file);
    return file;
  }

  /** Types the common fields of a new slide (after Copy, when one is shown). */
  void typeSlide(int parmSequence, String parmHeadline) throws Exception
  {
    onEDT(() -> {
      // Copy is enabled only once a slide is shown, so the first slide of a test starts from the
      // empty entry and later ones start from a copy of the previous slide, keeping its image and
      // sounds.
      if (frm.get_btn_Copy().isEnabled()) frm.get_btn_Copy().doClick();
      frm.get_txt_Sequence().setText(Integer.toString(parmSequence));
      frm.get_txt_DisplayTime().setText("3");
      frm.get_txt_SlideHeadline().setText(parmHeadline);
      frm.get_txt_SlideDescription().setText("About " + parmHeadline);
      return null;
    });
  }
  /** Sound1 not defined; the image and Sound2 are taken from the slide of the given list item. */
  void referTo(String parmItem) throws Exception
  {
    onEDT(() -> {
      frm.get_chk_Sound1NotDefined().setSelected(true);
      frm.get_rbtn_ImageOrigin_Reference().setSelected(true);
      // Items of the reference lists read as sequence, a dash and headline, e.g. "2 - Second".
      frm.get_combo_ReferencedSequence().setSelectedItem(parmItem);
      frm.get_rbtn_Sound2Origin_Referenced().setSelected(true);
      frm.get_combo_ReferencedSound2Sequence().setSelectedItem(parmItem);
      return null;
    });
  }
  void click(javax.swing.AbstractButton parmButton) throws Exception
  {
    // Enablement is checked first because doClick fires nothing on a disabled button; a failure
    // then names the button.
    onEDT(() -> { assertTrue(parmButton.isEnabled(), parmButton.getName()); parmButton.doClick(); return null; });
  }
  void get(int parmRow) throws Exception
  {
    // The number typed into the selection field picks the list row for Get, counted from 1 as the
    // tests use it.
    onEDT(() -> { frm.get_txt_Selection().setText(Integer.toString(parmRow)); frm.get_btn_Get().doClick(); return null; });
  }
  static JDialog showingDialog()
  {
    // Returns the first visible dialog among all windows of the JVM, or null when none is showing.
    for (Window wnd : Window.getWindows()) if (wnd instanceof JDialog && wnd.isShowing()) return (JDialog) wnd;
    return null;
  }
  static String query(String parmSQL) throws Exception
  {
    // Reuses the query helper of the message import test; the assertions compare its result as
    // rows of values joined by | and ended by a newline.
    return new JS_ProjAssist_MessageImportTest().query(parmSQL);
  }

  @Test
  void keepsSlidesWithImagesSoundsAndReferences() throws Exception
  {
    // Read up front so that what is stored, read back and exported can be compared with the files
    // byte for byte.
    byte[] arrayImage1 = Files.readAllBytes(fileImage1.toPath());
    byte[] arrayImage2 = Files.readAllBytes(fileImage2.toPath());
    byte[] arraySound = Files.readAllBytes(fileSound.toPath());
    // Two slides with an own image, Sound1 and Sound2 (the second keeps the Sound2 it was copied with).
    typeSlide(1, "First");
    chooseFile(frm.get_btn_ImageImport(), fileImage1);
    chooseFile(frm.get_btn_Sound1Import(), fileSound);
    chooseFile(frm.get_btn_Sound2Import(), fileSound);
    click(frm.get_btn_Store());
    typeSlide(2, "Second");
    chooseFile(frm.get_btn_ImageImport(), fileImage2);
    chooseFile(frm.get_btn_Sound1Import(), fileSound);
    click(frm.get_btn_Store());
    // The third, new, takes the image and Sound2 of the second.
    typeSlide(3, "Third");
    referTo("2 - Second");
    // Choosing the references raises no dialog, so slide 2 may be referenced.
    assertNull(showingDialog());
    click(frm.get_btn_Store());

    assertEquals(3, (int) onEDT(() -> frm.get_pnl_SelectionListTable().getRowCount()));
    // Column 7 of the list shows where the image comes from: the original file name for an own
    // image, or the referenced language and sequence otherwise.
    assertEquals("two.png", onEDT(() -> frm.get_pnl_SelectionListTable().getValueAt(1, 7)));
    assertEquals("Ref: en / 2", onEDT(() -> frm.get_pnl_SelectionListTable().getValueAt(2, 7)));
    // Slides 1 and 2 keep the whole WAV file of 4044 bytes (4000 samples plus the 44-byte header)
    // as both sounds; slide 3 stores no file name and empty sounds, and holds only its reference
    // to en / 2.
    assertEquals("1|O|one.png|4044|O|4044|\n2|O|two.png|4044|O|4044|\n3|R||0|R|0|en|2\n",
        query("SELECT Sequence, ImageOrigin, ImageOriginalFileName, OCTET_LENGTH(Sound1), Sound2Origin, OCTET_LENGTH(Sound2),"
            + " CASE WHEN ImageOrigin = 'R' THEN ReferencedLanguageCode || '|' || ReferencedSequence ELSE '' END"
            + " FROM Slide WHERE Active ORDER BY Sequence"));
    // The stored image equals the PNG file byte for byte rather than being a re-encoded picture.
    assertEquals(java.util.HexFormat.of().formatHex(arrayImage1) + "\n",
        query("SELECT RAWTOHEX(GraphicImage) FROM Slide WHERE Active AND Sequence = 1"));

    // Read back in a frame opened afresh.
    frm = openTask(frmCC, "SD");
    get(1);
    assertArrayEquals(arrayImage1, onEDT(() -> frm.get_img_Slide().getImageAsByteArray()));
    // Sound1 is read from the slide structure kept by the frame, off the event thread, and equals
    // the whole file.
    assertArrayEquals(arraySound, frm.structJS_ProjAssist_Slide_BOC_Processed.Sound1);
    assertEquals("beep.wav", onEDT(() -> frm.get_txt_Sound1OriginalFileName().getText()));
    clickLater(frm.get_btn_Sound1Play());
    // An empty task on the event thread returns only after the queued Play click has run, so the
    // check that follows sees any dialog that Play opened.
    onEDT(() -> null);
    assertNull(showingDialog());
    File fileExport = new File(fileImage1.getParentFile(), "export.png");
    // The target exists before it is chosen; the export replaces its content with the stored image
    // bytes.
    fileExport.createNewFile();
    chooseFile(frm.get_btn_ImageExport(), fileExport);
    assertArrayEquals(arrayImage1, Files.readAllBytes(fileExport.toPath()));

    // The references come back with Get, and with Next after Previous.
    get(3);
    assertShowsReferencesToSecond(arrayImage2);
    // Previous and then Next land on slide 3 again, which must restore both references just as Get
    // does.
    click(frm.get_btn_Previous());
    click(frm.get_btn_Next());
    assertShowsReferencesToSecond(arrayImage2);
    // Got again, with nothing on the screen changing: the referenced Sound2 plays.
    get(3);
    clickLater(frm.get_btn_Sound2Play());
    onEDT(() -> null);
    assertNull(showingDialog());
  }
  void assertShowsReferencesToSecond(byte[] parmImage2) throws Exception
  {
    assertTrue(onEDT(() -> frm.get_rbtn_ImageOrigin_Reference().isSelected()));
    assertEquals("2 - Second", onEDT(() -> frm.get_combo_ReferencedSequence().getSelectedItem()));
    assertArrayEquals(parmImage2, onEDT(() -> frm.get_img_Slide().getImageAsByteArray()));
    assertTrue(onEDT(() -> frm.get_rbtn_Sound2Origin_Referenced().isSelected()));
    assertEquals("2 - Second", onEDT(() -> frm.get_combo_ReferencedSound2Sequence().getSelectedItem()));
    // Store stays disabled after reading, so loading the references is not taken as an unstored
    // change.
    assertFalse(onEDT(() -> frm.get_btn_Store().isEnabled()));
  }

  @Test
  void getAfterDeleteAsksNothing() throws Exception
  {
    typeSlide(1, "First");
    chooseFile(frm.get_btn_ImageImport(), fileImage1);
    click(frm.get_btn_Store());
    typeSlide(2, "Second");
    click(frm.get_btn_Store());
    get(1);
    click(frm.get_btn_Delete());
    // The emptied entry shows no language, so it holds no unstored change.
    assertNull(onEDT(() -> frm.get_combo_LanguageCode().getSelectedItem()));
    // Get is queued so that a question about unstored changes would show as a dialog instead of
    // blocking the test thread.
    clickLater(frm.get_btn_Get());
    onEDT(() -> null);
    assertNull(showingDialog());
    // After the delete the list holds only slide 2, so row 1 now gets Second.
    assertEquals("Second", onEDT(() -> frm.get_txt_SlideHeadline().getText()));
  }

  @Test
  void refusesReferenceToReferencedSlideDuplicateKeyAndIncompleteEntry() throws Exception
  {
    typeSlide(1, "First");
    chooseFile(frm.get_btn_ImageImport(), fileImage1);
    click(frm.get_btn_Store());
    typeSlide(2, "Second");
    // Slide 2 refers to the item that the reference list preselects; the checks below show this is
    // slide 1.
    onEDT(() -> { frm.get_rbtn_ImageOrigin_Reference().setSelected(true); return null; });
    click(frm.get_btn_Store());

    // Slide 1 gives its image to slide 2, so it cannot take the image of another slide itself.
    get(1);
    clickLater(frm.get_rbtn_ImageOrigin_Reference());
    // The dialog text holds the key of the refusal message.
    assertTrue(answerDialog(null).contains("processImageOrigin_Reference__AlreadyReferenced"));
    // The refused choice is undone and Original stays selected.
    assertTrue(onEDT(() -> frm.get_rbtn_ImageOrigin_Original().isSelected()));

    // A copy stored under the key of slide 1.
    click(frm.get_btn_Copy());
    onEDT(() -> { frm.get_txt_SlideHeadline().setText("Again"); return null; });
    clickLater(frm.get_btn_Store());
    // Sequence 1 is already taken, so Store is refused with a duplicate key message.
    assertTrue(answerDialog(null).contains("DupKey"));
    // Store chosen on closing fails the same way, so the frame and the entry stay.
    assertTrue(storeOnClosing(frm).contains("DupKey"));
    assertTrue(frm.isShowing());

    // The headline is mandatory.
    onEDT(() -> { frm.get_txt_Sequence().setText("9"); frm.get_txt_SlideHeadline().setText(""); return null; });
    // With the headline empty Store is disabled, so the rule is enforced while typing, not only on
    // storing.
    assertFalse(onEDT(() -> frm.get_btn_Store().isEnabled()));
    onEDT(() -> { frm.get_txt_SlideHeadline().setText("Ninth"); return null; });
    assertTrue(onEDT(() -> frm.get_btn_Store().isEnabled()));
    // Neither the refused copy nor the entry for sequence 9 reached the table; only the first two
    // slides are active.
    assertEquals("1|First\n2|Second\n", query("SELECT Sequence, SlideHeadline FROM Slide WHERE Active ORDER BY 1"));
  }
}
