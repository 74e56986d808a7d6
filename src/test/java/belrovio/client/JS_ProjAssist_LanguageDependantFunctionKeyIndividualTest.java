/*
 * Tests the function-key task (DKI) through its Swing frame against its own database. The helper
 * startWithFrames stores project ALPHA/en and writes rows straight into LanguageDependantFrame,
 * which gives the frame-class combos their entries. The helpers storeKey and listFrame then drive
 * the frame on the event thread, and the tests compare the selection list and the Active rows of
 * LanguageDependantFunctionKey. Every test starts from the command center that start() builds, and
 * refusesBlankFrameClass also starts a second one that has a blank frame class.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyCommonTest.click;
import static belrovio.client.JS_ProjAssist_LanguageDependantFunctionKeyCommonTest.query;
import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JS_ProjAssist_LanguageDependantFunctionKeyIndividualTest
{
  /**
   * Plain class-name strings, inserted as frame rows and then chosen by value in the combos, so
   * they must match exactly what startWithFrames inserts.
   */
  static final String FRAME_P = "belrovio.client.JS_ProjAssist_Project", FRAME_MI = "belrovio.client.JS_ProjAssist_MessageImport";
  JS_ProjAssist_CommandCenter frmCC;

  /** Project ALPHA / en with the frames of the given classes, entered into the table directly. */
  static JS_ProjAssist_CommandCenter startWithFrames(String... parmFrameClasses) throws Exception
  {
    JS_ProjAssist_CommandCenter frmCC = startCommandCenter();
    // Stores ALPHA/en through the project task first, so the frame rows inserted below belong to a
    // stored project and language.
    JS_ProjAssist_ProjectTest.storeNew(openTask(frmCC, "P"), "ALPHA", "en");
    // Opens the database named by the system property projassist.jdbc.url as user sa with an empty
    // password.
    try (Connection con = DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", ""))
    {
      // Inserts one row per given class name, and every row gets ObjectID 1; with no arguments
      // nothing is inserted, and an empty string inserts a frame class that is blank.
      for (String strFrameClass : parmFrameClasses)
        con.createStatement().executeUpdate("INSERT INTO LanguageDependantFrame (ObjectID, ProjectCode, LanguageCode, FrameClass)"
                                          + " VALUES (1, 'ALPHA', 'en', '" + strFrameClass + "')");
    }
    return frmCC;
  }

  @BeforeEach
  void start() throws Exception
  {
    frmCC = startWithFrames(FRAME_P, FRAME_MI);
  }

  /** Fills the entry of a key of the frame class and stores it. */
  static void storeKey(JS_ProjAssist_LanguageDependantFunctionKeyIndividual frm, String parmFrameClass, String parmButtonName,
                       String parmKey) throws Exception
  {
    // All field changes and the click run in one event-thread call; the assertion makes a disabled
    // Store fail the test instead of storing nothing. The icon names come from the button name, so
    // "btn_Store" gives btn_Store.png and btn_Store_warn.png, which the test later reads back.
    onEDT(() -> {
      frm.get_combo_FrameClassName().setSelectedItem(parmFrameClass);
      frm.get_txt_ButtonName().setText(parmButtonName);
      // The same key string goes into both the internal and the displayed key code, which is why
      // each stored row repeats it, as in F12|F12.
      frm.get_combo_InternalKeyCode().setSelectedItem(parmKey);
      frm.get_txt_DisplayedKeyCode().setText(parmKey);
      frm.get_txt_IconGraphicFileName().setText(parmButtonName + ".png");
      frm.get_txt_WarningIconGraphicFileName().setText(parmButtonName + "_warn.png");
      assertTrue(frm.get_btn_Store().isEnabled());
      frm.get_btn_Store().doClick();
      return null;
    });
  }
  /**
   * Choosing a frame class in the selection combo narrows the list; the row count is read in the
   * same event-thread call, right after the choice.
   */
  static int listFrame(JS_ProjAssist_LanguageDependantFunctionKeyIndividual frm, String parmFrameClass) throws Exception
  {
    return onEDT(() -> {
      frm.get_combo_SelectFrameClassName().setSelectedItem(parmFrameClass);
      return frm.get_pnl_SelectionListTable().getRowCount();
    });
  }

  @Test
  void maintainsFunctionKeysOfFrames() throws Exception
  {
    JS_ProjAssist_LanguageDependantFunctionKeyIndividual frm = openTask(frmCC, "DKI");
    assertEquals("Function keys of one frame", frm.getTitle());
    storeKey(frm, FRAME_P, "btn_Store", "F12");
    // Copy turns the shown entry into a new one, so the next storeKey adds a second record instead
    // of changing the first. This gives two keys for FRAME_P and one for FRAME_MI.
    click(frm.get_btn_Copy());
    storeKey(frm, FRAME_P, "btn_Copy", "F11");
    click(frm.get_btn_Copy());
    storeKey(frm, FRAME_MI, "btn_Import", "F5");

    // Listed per frame class.
    assertEquals(2, listFrame(frm, FRAME_P));
    assertEquals(1, listFrame(frm, FRAME_MI));
    // Going back to FRAME_P shows two rows again, so the list follows the combo in both
    // directions.
    assertEquals(2, listFrame(frm, FRAME_P));

    // Got back: the icon in the icon field, the warning icon in its own; as read, it is unchanged.
    onEDT(() -> { frm.get_txt_Selection().setText("2"); frm.get_btn_Get().doClick(); return null; });
    assertEquals(FRAME_P, onEDT(() -> frm.get_combo_FrameClassName().getSelectedItem()));
    assertEquals("btn_Store", onEDT(() -> frm.get_txt_ButtonName().getText()));
    assertEquals("btn_Store.png", onEDT(() -> frm.get_txt_IconGraphicFileName().getText()));
    assertEquals("btn_Store_warn.png", onEDT(() -> frm.get_txt_WarningIconGraphicFileName().getText()));
    // A record just read has no change yet, so Store stays disabled while Copy is offered.
    assertFalse(onEDT(() -> frm.get_btn_Store().isEnabled()));
    assertTrue(onEDT(() -> frm.get_btn_Copy().isEnabled()));

    // Changed, then the other key of the frame deleted.
    onEDT(() -> { frm.get_txt_WarningIconGraphicFileName().setText("store_warn2.png"); frm.get_btn_Store().doClick(); return null; });
    // Row 1 of the FRAME_P list is btn_Copy, the key that was not just changed; one row is left
    // afterwards.
    onEDT(() -> { frm.get_txt_Selection().setText("1"); frm.get_btn_Delete().doClick(); return null; });
    assertEquals(1, listFrame(frm, FRAME_P));

    // Only Active rows are read, so the deleted btn_Copy is missing; the changed warning icon
    // store_warn2.png appears, and the icon stays btn_Store.png.
    assertEquals(FRAME_MI + "|btn_Import|F5|F5|btn_Import.png|btn_Import_warn.png\n"
               + FRAME_P + "|btn_Store|F12|F12|btn_Store.png|store_warn2.png\n",
                 query("SELECT FrameClassName, ButtonName, InternalKeyCode, DisplayedKeyCode, IconFileName, WarningIconFileName"
                     + " FROM LanguageDependantFunctionKey WHERE Active ORDER BY FrameClassName, ButtonName"));
  }

  @Test
  void refusesBlankFrameClass() throws Exception
  {
    // A separate command center whose frame classes include a blank one, so that the blank entry
    // can be chosen in the combo.
    JS_ProjAssist_CommandCenter frmCCBlank = startWithFrames("", FRAME_P);
    JS_ProjAssist_LanguageDependantFunctionKeyIndividual frm = openTask(frmCCBlank, "DKI");
    onEDT(() -> {
      // Button name and displayed key are filled and only the frame class is blank, so the
      // disabled Store can be traced to that field alone.
      frm.get_combo_FrameClassName().setSelectedItem("");
      frm.get_txt_ButtonName().setText("btn_Store");
      frm.get_txt_DisplayedKeyCode().setText("F12");
      return null;
    });
    assertFalse(onEDT(() -> frm.get_btn_Store().isEnabled()));
    onEDT(() -> { frm.get_combo_FrameClassName().setSelectedItem(FRAME_P); return null; });
    // Choosing a real frame class enables Store even though no internal key code was chosen, so
    // that field is not needed for storing.
    assertTrue(onEDT(() -> frm.get_btn_Store().isEnabled()));
  }
}
