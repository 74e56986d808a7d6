/*
 * Tests the project task (P). The helpers storeNew, listSize, cell, get and closeFrame drive a
 * JS_ProjAssist_Project frame on the event thread, and other tests reuse them to set up projects.
 * maintainsProjects stores, copies, gets, changes and deletes projects, checks the Project table,
 * and opens a project through the command center's parameters. The second test checks refused
 * entries: an incomplete one, a duplicate key and a stale read.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JS_ProjAssist_ProjectTest
{
  JS_ProjAssist_CommandCenter frmCC;

  /** Each test starts the program on a database of its own. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
  }

  /** Types the key and the target directory of a new project into the (copied) entry and stores it. */
  static void storeNew(JS_ProjAssist_Project frm, String parmProjectCode, String parmLanguageCode) throws Exception
  {
    // Writes into whatever entry is shown, so a caller storing another project must click Copy
    // first, or it changes the record shown. The target directory is always "/out/" plus the
    // project code.
    onEDT(() -> {
      frm.get_txt_ProjectCode().setText(parmProjectCode);
      frm.get_txt_LanguageCode().setText(parmLanguageCode);
      frm.get_txt_MainTargetDirectory().setText("/out/" + parmProjectCode);
      frm.get_txt_FinalMaximumWidth().setText("800");
      frm.get_txt_FinalMaximumHeight().setText("600");
      frm.get_txt_ThumbnailMaximumWidth().setText("80");
      frm.get_txt_ThumbnailMaximumHeight().setText("60");
      assertTrue(frm.get_btn_Store().isEnabled());
      frm.get_btn_Store().doClick();
      return null;
    });
  }
  static int listSize(JS_ProjAssist_Project frm) throws Exception
  {
    return onEDT(() -> frm.get_pnl_SelectionListTable().getRowCount());
  }
  /**
   * Column 1 is the project code, column 2 the language and column 3 the target directory.
   */
  static String cell(JS_ProjAssist_Project frm, int parmRow, int parmColumn) throws Exception
  {
    return onEDT(() -> (String) frm.get_pnl_SelectionListTable().getValueAt(parmRow, parmColumn));
  }
  static void get(JS_ProjAssist_Project frm, int parmRow) throws Exception
  {
    // Selection numbers count from 1.
    onEDT(() -> { frm.get_txt_Selection().setText(Integer.toString(parmRow)); frm.get_btn_Get().doClick(); return null; });
  }

  @Test
  void maintainsProjects() throws Exception
  {
    JS_ProjAssist_Project frm = openTask(frmCC, "P");
    assertEquals("Project", frm.getTitle());
    storeNew(frm, "ALPHA", "en");
    onEDT(() -> { frm.get_btn_Copy().doClick(); return null; });
    storeNew(frm, "ALPHA", "de");
    onEDT(() -> { frm.get_btn_Copy().doClick(); return null; });
    storeNew(frm, "BETA", "en");
    assertEquals(3, listSize(frm));
    // The list is sorted by project, then language, so ALPHA/de comes before ALPHA/en, which comes
    // before BETA/en.
    assertEquals("ALPHA", cell(frm, 0, 1));
    assertEquals("de", cell(frm, 0, 2));
    assertEquals("BETA", cell(frm, 2, 1));

    get(frm, 2);
    assertEquals("en", onEDT(() -> frm.get_txt_LanguageCode().getText()));
    assertFalse(onEDT(() -> frm.get_txt_ProjectCode().isEnabled()));
    onEDT(() -> {
      frm.get_txt_MainTargetDirectory().setText("/changed");
      frm.get_rbtn_ShrinkImageAtImport_Yes().setSelected(true);
      frm.get_btn_Store().doClick();
      return null;
    });
    // Row 1, counted from 0, is the ALPHA/en row just changed.
    assertEquals("/changed", cell(frm, 1, 3));

    // Row 3 is BETA/en, so the two ALPHA projects remain.
    onEDT(() -> { frm.get_txt_Selection().setText("3"); frm.get_btn_Delete().doClick(); return null; });
    assertEquals(2, listSize(frm));

    try (Connection con = java.sql.DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", "");
         ResultSet rs = con.createStatement().executeQuery(
             "SELECT ProjectCode, LanguageCode, TargetDirectory, ShrinkImageAtImport FROM Project WHERE Active ORDER BY 1, 2"))
    {
      assertTrue(rs.next());
      assertEquals("de", rs.getString(2));
      assertTrue(rs.next());
      assertEquals("/changed", rs.getString(3));
      // Selecting the Yes radio button is stored as "Y".
      assertEquals("Y", rs.getString(4));
      assertFalse(rs.next());
    }
    closeFrame(frm);

    // The command center's parameters 1 and 2 get that project.
    onEDT(() -> { frmCC.get_txt_Parameter1().setText("ALPHA"); frmCC.get_txt_Parameter2().setText("de"); return null; });
    JS_ProjAssist_Project frmWithParameters = openTask(frmCC, "P");
    assertEquals("de", onEDT(() -> frmWithParameters.get_txt_LanguageCode().getText()));
    assertFalse(onEDT(() -> frmWithParameters.get_txt_ProjectCode().isEnabled()));
  }

  @Test
  void refusesDuplicateKeysStaleReadsAndIncompleteEntries() throws Exception
  {
    JS_ProjAssist_Project frmA = openTask(frmCC, "P");
    // Mandatory: without a project code Store stays disabled.
    onEDT(() -> { frmA.get_txt_LanguageCode().setText("fr"); return null; });
    assertFalse(onEDT(() -> frmA.get_btn_Store().isEnabled()));
    storeNew(frmA, "GAMMA", "fr");
    onEDT(() -> { frmA.get_btn_Copy().doClick(); return null; });
    onEDT(() -> { frmA.get_txt_LanguageCode().setText("it"); return null; });
    storeNew(frmA, "GAMMA", "it");

    // Duplicate key: a copy stored under an existing key.
    onEDT(() -> { frmA.get_btn_Copy().doClick(); frmA.get_txt_LanguageCode().setText("fr"); return null; });
    clickLater(frmA.get_btn_Store());
    assertTrue(answerDialog(null).contains("DupKey"));
    // Closing with the refused copy pending tries the store again and gets DupKey, so the frame
    // stays open.
    assertTrue(storeOnClosing(frmA).contains("DupKey"));
    assertTrue(frmA.isShowing());

    // Stale read: another frame changes the record that this one has read.
    JS_ProjAssist_Project frmB = openTask(frmCC, "P");
    JS_ProjAssist_Project frmC = openTask(frmCC, "P");
    get(frmB, listSize(frmB));
    // Past the end: Next finds nothing and leaves the record, so Previous needs no confirmation.
    clickLater(frmB.get_btn_Next());
    assertTrue(answerDialog(null).contains("NoNext"));
    clickLater(frmB.get_btn_Previous());
    // Previous returns to GAMMA/fr; waitFor polls until the frame shows it.
    waitFor(() -> "fr".equals(onEDT(() -> frmB.get_txt_LanguageCode().getText())) ? "" : null);
    get(frmB, listSize(frmB));
    get(frmC, listSize(frmC));
    // B stores a change, so the record that C read earlier is no longer current.
    onEDT(() -> { frmB.get_txt_MainTargetDirectory().setText("/by-b"); frmB.get_btn_Store().doClick(); return null; });
    onEDT(() -> { frmC.get_txt_MainTargetDirectory().setText("/by-c"); return null; });
    clickLater(frmC.get_btn_Store());
    // C's store finds the record changed since it was read and reports store_ChangedInbetween.
    assertTrue(answerDialog(null).contains("store_ChangedInbetween"));
  }

  static void closeFrame(JS_ProjAssist_Project frm) throws Exception
  {
    // Calls the frame's windowClosing handler directly on the event thread, just as closing the
    // window would.
    onEDT(() -> { frm.windowClosing(null); return null; });
  }
}
