/*
 * Maintains function keys that apply to all frames (DKC): storing, reading, changing, copying and
 * deleting keys, and refusing duplicates and writes based on stale reads. Before each test,
 * project ALPHA is stored for en and, through a copy, for de. The keys are stored for en while the
 * selection list starts on de. Rows are picked by typing a row number, counted from 1, into the
 * selection field before clicking Get or Delete. The query helper reads the database directly, so
 * the stored state is checked apart from what the frames show.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JS_ProjAssist_LanguageDependantFunctionKeyCommonTest
{
  JS_ProjAssist_CommandCenter frmCC;

  /** Projects ALPHA / de and ALPHA / en stored with the project task. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    JS_ProjAssist_Project frmProject = openTask(frmCC, "P");
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "ALPHA", "en");
    onEDT(() -> { frmProject.get_btn_Copy().doClick(); return null; });
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "ALPHA", "de");
  }

  /** Fills the entry of a key for ALPHA / en and stores it. */
  static void storeKey(JS_ProjAssist_LanguageDependantFunctionKeyCommon frm, String parmButtonName, String parmKey,
                       String parmIcon, String parmWarningIcon) throws Exception
  {
    onEDT(() -> {
      frm.get_combo_LanguageCode().setSelectedItem("en");
      frm.get_txt_ButtonName().setText(parmButtonName);
      frm.get_combo_InternalKeyCode().setSelectedItem(parmKey);
      frm.get_txt_DisplayedKeyCode().setText(parmKey);
      frm.get_txt_IconGraphicFileName().setText(parmIcon);
      frm.get_txt_WarningIconGraphicFileName().setText(parmWarningIcon);
      assertTrue(frm.get_btn_Store().isEnabled());
      frm.get_btn_Store().doClick();
      return null;
    });
  }
  static void click(javax.swing.JButton parmButton) throws Exception
  {
    onEDT(() -> { parmButton.doClick(); return null; });
  }
  static void select(JS_ProjAssist_LanguageDependantFunctionKeyCommon frm, int parmRow) throws Exception
  {
    // Only fills the selection field; a following click on Get or Delete acts on that row.
    onEDT(() -> { frm.get_txt_Selection().setText(Integer.toString(parmRow)); return null; });
  }
  static int listSize(JS_ProjAssist_LanguageDependantFunctionKeyCommon frm) throws Exception
  {
    return onEDT(() -> frm.get_pnl_SelectionListTable().getRowCount());
  }
  static String query(String parmSQL) throws Exception
  {
    // The connection URL is read from the system property projassist.jdbc.url.
    try (Connection con = DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", "");
         ResultSet rs = con.createStatement().executeQuery(parmSQL))
    {
      StringBuilder strRows = new StringBuilder();
      // Values are joined with "|" and each row ends with "\n", so two rows of two columns give
      // "a|b\nc|d\n", and no rows give "".
      while (rs.next())
        for (int intColumn = 1; intColumn <= rs.getMetaData().getColumnCount(); intColumn++)
          strRows.append(rs.getString(intColumn)).append(intColumn < rs.getMetaData().getColumnCount() ? "|" : "\n");
      return strRows.toString();
    }
  }

  @Test
  void maintainsCommonFunctionKeys() throws Exception
  {
    JS_ProjAssist_LanguageDependantFunctionKeyCommon frm = openTask(frmCC, "DKC");
    assertEquals("Function keys for all frames", frm.getTitle());
    // The icons of the first key are chosen with the two selection buttons.
    File fileIcon = Files.createTempFile("store", ".png").toFile();
    File fileWarningIcon = Files.createTempFile("store_warn", ".png").toFile();
    chooseFile(frm.get_btn_IconGraphicFileNameSelection(), fileIcon);
    chooseFile(frm.get_btn_WarningIconGraphicFileNameSelection(), fileWarningIcon);
    // The file names are taken from the fields that the two selection buttons filled, so the
    // chosen paths are stored as they were entered.
    storeKey(frm, "btn_Store", "F12", onEDT(() -> frm.get_txt_IconGraphicFileName().getText()),
             onEDT(() -> frm.get_txt_WarningIconGraphicFileName().getText()));
    // Copy keeps the entry in the fields for a new key, of which storeKey then changes the button
    // name, codes and icons.
    click(frm.get_btn_Copy());
    storeKey(frm, "btn_Copy", "F11", "copy.png", "copy_warn.png");
    click(frm.get_btn_Copy());
    storeKey(frm, "btn_Delete", "F8", "delete.png", "delete_warn.png");

    // The list shows the keys of the selected project and language only.
    assertEquals("de", onEDT(() -> frm.get_combo_SelectLanguageCode().getSelectedItem()));
    assertEquals(0, listSize(frm));
    onEDT(() -> { frm.get_combo_SelectLanguageCode().setSelectedItem("en"); return null; });
    assertEquals(3, listSize(frm));
    // Table rows are counted from 0 and sorted by button name: btn_Copy, btn_Delete, btn_Store.
    assertEquals("btn_Store", onEDT(() -> frm.get_pnl_SelectionListTable().getValueAt(2, 1)));

    // Selection numbers count from 1, so 3 is btn_Store.
    select(frm, 3);
    click(frm.get_btn_Get());
    assertEquals(fileIcon.getPath(), onEDT(() -> frm.get_txt_IconGraphicFileName().getText()));
    assertEquals(fileWarningIcon.getPath(), onEDT(() -> frm.get_txt_WarningIconGraphicFileName().getText()));
    assertEquals("F12", onEDT(() -> frm.get_combo_InternalKeyCode().getSelectedItem()));
    // The button name cannot be edited once a stored key has been read.
    assertFalse(onEDT(() -> frm.get_txt_ButtonName().isEnabled()));

    // Change, copy and delete.
    onEDT(() -> { frm.get_txt_DisplayedKeyCode().setText("Shift+F12"); frm.get_btn_Store().doClick(); return null; });
    click(frm.get_btn_Copy());
    // The copy of the changed btn_Store, stored under a new name, makes the fourth key.
    onEDT(() -> { frm.get_txt_ButtonName().setText("btn_Save"); frm.get_btn_Store().doClick(); return null; });
    assertEquals(4, listSize(frm));
    // Row 1 is btn_Copy, the first by button name, and it is deleted.
    select(frm, 1);
    click(frm.get_btn_Delete());
    assertEquals(3, listSize(frm));

    // btn_Copy no longer counts as active, and btn_Save has the values of btn_Store at the time it
    // was copied.
    assertEquals("btn_Delete|F8|F8|delete.png|delete_warn.png\n"
               + "btn_Save|F12|Shift+F12|" + fileIcon.getPath() + "|" + fileWarningIcon.getPath() + "\n"
               + "btn_Store|F12|Shift+F12|" + fileIcon.getPath() + "|" + fileWarningIcon.getPath() + "\n",
                 query("SELECT ButtonName, InternalKeyCode, DisplayedKeyCode, IconFileName, WarningIconFileName"
                     + " FROM LanguageDependantFunctionKey WHERE Active AND ProjectCode = 'ALPHA' AND LanguageCode = 'en'"
                     + " AND FrameClassName = '' ORDER BY ButtonName"));
  }

  @Test
  void refusesDuplicateKeysAndStaleReads() throws Exception
  {
    JS_ProjAssist_LanguageDependantFunctionKeyCommon frmA = openTask(frmCC, "DKC");
    storeKey(frmA, "btn_Store", "F12", "store.png", "");
    // Duplicate key: a copy stored under the same button name.
    click(frmA.get_btn_Copy());
    onEDT(() -> { frmA.get_txt_DisplayedKeyCode().setText("S"); return null; });
    clickLater(frmA.get_btn_Store());
    assertTrue(answerDialog(null).contains("DupKey"));
    // Storing on close meets the same duplicate, and the frame stays open.
    assertTrue(storeOnClosing(frmA).contains("DupKey"));
    assertTrue(frmA.isShowing());

    // Stale read: another frame changes the key that this one has read.
    JS_ProjAssist_LanguageDependantFunctionKeyCommon frmB = openTask(frmCC, "DKC");
    JS_ProjAssist_LanguageDependantFunctionKeyCommon frmC = openTask(frmCC, "DKC");
    // Both frames read row 1, which is btn_Store, the only key for en.
    for (JS_ProjAssist_LanguageDependantFunctionKeyCommon frm : new JS_ProjAssist_LanguageDependantFunctionKeyCommon[] {frmB, frmC})
    {
      onEDT(() -> { frm.get_combo_SelectLanguageCode().setSelectedItem("en"); return null; });
      select(frm, 1);
      click(frm.get_btn_Get());
    }
    onEDT(() -> { frmB.get_txt_DisplayedKeyCode().setText("by B"); frmB.get_btn_Store().doClick(); return null; });
    onEDT(() -> { frmC.get_txt_DisplayedKeyCode().setText("by C"); return null; });
    // C stores what it read before B's change and gets the message instead of overwriting it.
    clickLater(frmC.get_btn_Store());
    assertTrue(answerDialog(null).contains("store_ChangedInbetween"));
    // The table holds one active key, with B's change, so neither the duplicate nor C's change was
    // stored.
    assertEquals("by B\n", query("SELECT DisplayedKeyCode FROM LanguageDependantFunctionKey WHERE Active"));
  }
}
