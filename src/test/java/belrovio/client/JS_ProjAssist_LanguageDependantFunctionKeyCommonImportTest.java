/*
 * Imports function keys that apply to all frames (DKIC) from a temporary XML file for project
 * ALPHA / en, then shows that the maintenance task DKC reads and changes an imported key. Only
 * keys of the CommonFunctionKeys section are offered, and the key of a single frame is skipped.
 * The final query checks the stored rows, with an empty FrameClassName for common keys.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class JS_ProjAssist_LanguageDependantFunctionKeyCommonImportTest
{
  /**
   * Builds one FunctionKey element whose internal and displayed codes are both parmKey and whose
   * icon names come from the button name, e.g. key("btn_Store", "F12") gives btn_Store.png and
   * btn_Store_warn.png. It is also used by the test for single frames.
   */
  static String key(String parmButtonName, String parmKey)
  {
    return "<FunctionKey><ButtonName>" + parmButtonName + "</ButtonName><InternalKeyCode>" + parmKey + "</InternalKeyCode>"
         + "<DisplayedKeyCode>" + parmKey + "</DisplayedKeyCode><IconFileName>" + parmButtonName + ".png</IconFileName>"
         + "<WarningIconFileName>" + parmButtonName + "_warn.png</WarningIconFileName></FunctionKey>";
  }

  @Test
  void importsCommonFunctionKeys() throws Exception
  {
    JS_ProjAssist_CommandCenter frmCC = startCommandCenter();
    JS_ProjAssist_ProjectTest.storeNew(openTask(frmCC, "P"), "ALPHA", "en");
    JS_ProjAssist_LanguageDependantFunctionKeyCommonImport frm = openTask(frmCC, "DKIC");
    assertEquals("Function keys for all frames - import", frm.getTitle());

    // Three common keys; the key of one frame is not offered here.
    File fileKeys = Files.createTempFile("FunctionKeys", ".xml").toFile();
    Files.writeString(fileKeys.toPath(), "<FunctionKeys><CommonFunctionKeys>" + key("btn_Store", "F12") + key("btn_Copy", "F11")
        + key("btn_Delete", "ctrl D") + "</CommonFunctionKeys><Frame><FrameClassName>belrovio.client.X</FrameClassName>"
        + key("btn_Frame", "F2") + "</Frame></FunctionKeys>");
    chooseFile(frm.get_btn_SelectFile(), fileKeys);
    // All three common keys come up marked, and btn_Frame is not in the list.
    assertEquals(3, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    // Entries show the button name with the internal and displayed code, in the order of the file.
    assertEquals("btn_Copy (F11 / F11)", onEDT(() -> frm.get_list_ElementInFile().getModel().getElementAt(1)));

    // Import two of them; the third stays marked as not stored.
    onEDT(() -> { frm.get_list_ElementInFile().setSelectedIndices(new int[] {0, 2}); frm.get_btn_Import().doClick(); return null; });
    assertEquals(2, onEDT(() -> frm.get_list_ElementInDB().getModel().getSize()));
    // btn_Copy, index 1, is still not stored and so stays marked after the import.
    assertArrayEquals(new int[] {1}, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices()));
    // DKC shows the imported key code, and a change of the key text keeps it.
    JS_ProjAssist_LanguageDependantFunctionKeyCommon frmKeys = openTask(frmCC, "DKC");
    // Row 1 is btn_Delete, the first of the two stored keys sorted by button name.
    onEDT(() -> { frmKeys.get_txt_Selection().setText("1"); frmKeys.get_btn_Get().doClick(); return null; });
    assertEquals("ctrl D", onEDT(() -> frmKeys.get_combo_InternalKeyCode().getSelectedItem()));
    onEDT(() -> { frmKeys.get_txt_DisplayedKeyCode().setText("Ctrl+D"); frmKeys.get_btn_Store().doClick(); return null; });
    // Only btn_Delete has a changed displayed code, and its internal code "ctrl D" from the file
    // is kept. btn_Copy has no row.
    assertEquals("ALPHA|en||btn_Delete|ctrl D|Ctrl+D|btn_Delete.png|btn_Delete_warn.png\n"
               + "ALPHA|en||btn_Store|F12|F12|btn_Store.png|btn_Store_warn.png\n",
                 JS_ProjAssist_LanguageDependantFunctionKeyCommonTest.query(
                     "SELECT ProjectCode, LanguageCode, FrameClassName, ButtonName, InternalKeyCode, DisplayedKeyCode,"
                   + " IconFileName, WarningIconFileName FROM LanguageDependantFunctionKey WHERE Active ORDER BY ButtonName"));
  }
}
