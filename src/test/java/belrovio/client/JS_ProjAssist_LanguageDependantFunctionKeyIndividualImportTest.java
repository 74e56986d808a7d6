/*
 * Imports function keys of single frames (DKII), picked frame by frame from a temporary XML file
 * with a common section and two frame sections. The command center comes from the individual-key
 * test's startWithFrames with the two frame class names. Choosing a frame of the file also selects
 * it in the frames combo of the database and lists that frame's keys marked. A key shows its
 * stored counterpart after an arrow once it is imported. The final query checks the stored rows
 * for both frames.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyCommonImportTest.key;
import static belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyIndividualTest.FRAME_MI;
import static belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyIndividualTest.FRAME_P;
import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class JS_ProjAssist_LanguageDependantFunctionKeyIndividualImportTest
{
  /**
   * Reads the text of one entry of the frame's key list, e.g. "btn_Copy (F11 / F11)" for a key not
   * yet stored.
   */
  static String entry(JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport frm, int parmIndex) throws Exception
  {
    return onEDT(() -> frm.get_list_ElementInFrame().getModel().getElementAt(parmIndex).toString());
  }

  @Test
  void importsFunctionKeysFrameByFrame() throws Exception
  {
    JS_ProjAssist_CommandCenter frmCC = JS_ProjAssist_LanguageDependantFunctionKeyIndividualTest.startWithFrames(FRAME_MI, FRAME_P);
    JS_ProjAssist_LanguageDependantFunctionKeyIndividualImport frm = openTask(frmCC, "DKII");
    assertEquals("Function keys of one frame - import", frm.getTitle());

    // Keys of two frame classes; the common key is not offered here.
    File fileKeys = Files.createTempFile("FunctionKeys", ".xml").toFile();
    // The common key btn_Common is in the file but should not appear in this import.
    Files.writeString(fileKeys.toPath(), "<FunctionKeys><CommonFunctionKeys>" + key("btn_Common", "F1") + "</CommonFunctionKeys>"
        + "<Frame><FrameClassName>" + FRAME_P + "</FrameClassName>" + key("btn_Store", "F12") + key("btn_Copy", "F11") + "</Frame>"
        + "<Frame><FrameClassName>" + FRAME_MI + "</FrameClassName>" + key("btn_Import", "F5") + "</Frame></FunctionKeys>");
    chooseFile(frm.get_btn_SelectFile(), fileKeys);
    // The combo offers only the two frames, not the common section.
    assertEquals(2, onEDT(() -> frm.get_combo_FramesInFile().getItemCount()));

    // Frame P: both keys marked; import one of them.
    onEDT(() -> { frm.get_combo_FramesInFile().setSelectedItem(FRAME_P); return null; });
    // The frame chosen from the file is also selected among the frames in the database.
    assertEquals(FRAME_P, onEDT(() -> frm.get_combo_FramesInDB().getSelectedItem()));
    assertArrayEquals(new int[] {0, 1}, onEDT(() -> frm.get_list_ElementInFrame().getSelectedIndices()));
    onEDT(() -> { frm.get_list_ElementInFrame().setSelectedIndices(new int[] {0}); frm.get_btn_Import().doClick(); return null; });
    // Once stored, an entry shows the file's key, an arrow and the stored key.
    assertEquals("btn_Store (F12 / F12) -> btn_Store (F12 / F12)", entry(frm, 0));
    assertEquals("btn_Copy (F11 / F11)", entry(frm, 1));
    // The key that was not imported stays marked.
    assertArrayEquals(new int[] {1}, onEDT(() -> frm.get_list_ElementInFrame().getSelectedIndices()));

    // Frame MI: its key imported; a stored key alone does not enable Import.
    onEDT(() -> { frm.get_combo_FramesInFile().setSelectedItem(FRAME_MI); frm.get_btn_Import().doClick(); return null; });
    assertEquals("btn_Import (F5 / F5) -> btn_Import (F5 / F5)", entry(frm, 0));
    onEDT(() -> { frm.get_list_ElementInFrame().setSelectedIndex(0); return null; });
    // The selected key is already stored, so Import stays disabled.
    assertFalse(onEDT(() -> frm.get_btn_Import().isEnabled()));

    // btn_Copy was never imported, and btn_Common was never offered, so neither has a row.
    assertEquals(FRAME_MI + "|btn_Import|F5|btn_Import.png|btn_Import_warn.png\n"
               + FRAME_P + "|btn_Store|F12|btn_Store.png|btn_Store_warn.png\n",
                 JS_ProjAssist_LanguageDependantFunctionKeyCommonTest.query(
                     "SELECT FrameClassName, ButtonName, InternalKeyCode, IconFileName, WarningIconFileName"
                   + " FROM LanguageDependantFunctionKey WHERE Active ORDER BY FrameClassName, ButtonName"));
  }
}
