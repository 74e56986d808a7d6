/*
 * Exercises the three web definition task frames, each opened from a fresh command center, against
 * rows put into the database directly with JDBC. Before each test, start inserts project WEB in en
 * and de, both pointing at a new temporary target directory; the file helper creates the documents
 * handed to the frames below it. Each test stores entries by typing into the frame on the event
 * thread and clicking, then compares the frame's selection list, rendered by list, with rows read
 * back by query. The last test covers refusals: duplicate keys on Store and on closing, and a
 * store over a record that another frame changed after it was read.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The web sections (WS), surrounding documents (WSD) and content documents (WCD) tasks. */
class JS_ProjAssist_WebDefinitionTest
{
  /**
   * Command center opened anew for each test; every frame here is opened from it.
   */
  JS_ProjAssist_CommandCenter frmCC;
  /**
   * Temporary directory used as the target directory of both WEB rows; the documents given to the
   * frames are created below it.
   */
  File fileTarget;

  /** Project WEB in en and de with its target directory, entered with SQL like the web frame names. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    fileTarget = Files.createTempDirectory("web").toFile();
    // Both language rows share the project code and directory and get fixed ObjectIDs 1 and 2, so
    // the frames offer WEB with languages en and de.
    execute("INSERT INTO Project (ObjectID, ProjectCode, LanguageCode, TargetDirectory) VALUES (1, 'WEB', 'en', '" + fileTarget + "'), (2, 'WEB', 'de', '" + fileTarget + "')");
  }

  static void execute(String parmSQL) throws Exception
  {
    // Opens a separate connection to the database named by the projassist.jdbc.url system
    // property, which try-with-resources closes after the statement.
    try (Connection con = DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", ""))
    {
      con.createStatement().execute(parmSQL);
    }
  }
  static String query(String parmSQL) throws Exception
  {
    // Renders each row as its column values joined by | and ended by a newline, e.g. 'WEB' and
    // 'news' give "WEB|news\n"; a SQL NULL comes out as the text null, and no rows give an empty
    // string.
    try (Connection con = DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", "");
         ResultSet rs = con.createStatement().executeQuery(parmSQL))
    {
      StringBuilder strRows = new StringBuilder();
      while (rs.next())
        for (int intColumn = 1; intColumn <= rs.getMetaData().getColumnCount(); intColumn++)
          strRows.append(rs.getString(intColumn)).append(intColumn < rs.getMetaData().getColumnCount() ? "|" : "\n");
      return strRows.toString();
    }
  }
  File file(String parmPath) throws Exception
  {
    File fileNew = new File(fileTarget, parmPath);
    // Parent directories and an empty file are created so that the file chooser is handed an
    // existing file; a file that already exists is left as it is.
    fileNew.getParentFile().mkdirs();
    fileNew.createNewFile();
    return fileNew;
  }
  static String list(JTable parmTable) throws Exception
  {
    return onEDT(() -> {
      StringBuilder strRows = new StringBuilder();
      // Column 0 is skipped, so each row lists columns 1 to the last, joined by | and ended by a
      // newline.
      for (int intRow = 0; intRow < parmTable.getRowCount(); intRow++)
        for (int intColumn = 1; intColumn < parmTable.getColumnCount(); intColumn++)
          strRows.append(parmTable.getValueAt(intRow, intColumn)).append(intColumn < parmTable.getColumnCount() - 1 ? "|" : "\n");
      return strRows.toString();
    });
  }
  static void click(javax.swing.AbstractButton parmButton) throws Exception
  {
    // Enablement is asserted before clicking, because doClick does nothing on a disabled button.
    onEDT(() -> { assertTrue(parmButton.isEnabled(), parmButton.getName()); parmButton.doClick(); return null; });
  }
  static void select(js_base.frame.JSBS_TaskFrame frm, String parmRow, boolean parmDelete) throws Exception
  {
    // The row is typed as text into the selection field; parmDelete chooses whether Delete or Get
    // is clicked for that row.
    onEDT(() -> { frm.get_txt_Selection().setText(parmRow); (parmDelete ? frm.get_btn_Delete() : frm.get_btn_Get()).doClick(); return null; });
  }

  JS_ProjAssist_WebSectionDefinition storeSection(JS_ProjAssist_WebSectionDefinition frm, String parmDirectory, String parmDescription) throws Exception
  {
    onEDT(() -> { frm.get_txt_SectionDirectory().setText(parmDirectory); frm.get_txt_SectionDescription().setText(parmDescription); return null; });
    click(frm.get_btn_Store());
    return frm;
  }

  @Test
  void maintainsWebSections() throws Exception
  {
    JS_ProjAssist_WebSectionDefinition frm = openTask(frmCC, "WS");
    assertEquals("Web sections", frm.getTitle());
    // WEB, the only project code in the table, is preselected.
    assertEquals("WEB", onEDT(() -> frm.get_combo_ProjectCode().getSelectedItem()));
    storeSection(frm, "news", "News");
    click(frm.get_btn_Copy());
    storeSection(frm, "docs", "Documents");
    // The list shows docs before news, although news was stored first.
    assertEquals("docs|Documents\nnews|News\n", list(frm.get_pnl_SelectionListTable()));

    select(frm, "2", false);
    assertEquals("news", onEDT(() -> frm.get_txt_SectionDirectory().getText()));
    // The directory is the key of a read section and cannot be edited.
    assertFalse(onEDT(() -> frm.get_txt_SectionDirectory().isEnabled()));
    onEDT(() -> { frm.get_txt_SectionDescription().setText("Latest news"); return null; });
    click(frm.get_btn_Store());
    // Only the description changed, on the same entry.
    assertEquals("docs|Documents\nnews|Latest news\n", list(frm.get_pnl_SelectionListTable()));

    select(frm, "1", true);
    // Deleting row 1, docs, leaves news alone in the list and as the only active row in the table.
    assertEquals("news|Latest news\n", list(frm.get_pnl_SelectionListTable()));
    assertEquals("WEB|news|Latest news\n", query("SELECT ProjectCode, WebSectionDirectory, WebSectionDescription FROM WebSection WHERE Active"));

    // Opened with a project parameter and nothing entered, Get asks nothing about unstored changes.
    execute("INSERT INTO Project (ObjectID, ProjectCode, LanguageCode, TargetDirectory) VALUES (3, 'WEBB', 'en', '" + fileTarget + "')");
    // A WEBB section written straight to the table, so the new frame first sees it when listing.
    execute("INSERT INTO WebSection (ObjectID, ProjectCode, WebSectionDirectory) VALUES (9, 'WEBB', 'shop')");
    // Parameter 1 of the command center hands the project code to the frame opened next.
    onEDT(() -> { frmCC.get_txt_Parameter1().setText("WEBB"); return null; });
    JS_ProjAssist_WebSectionDefinition frmB = openTask(frmCC, "WS");
    onEDT(() -> { frmB.get_txt_Selection().setText("1"); return null; });
    clickLater(frmB.get_btn_Get());
    // Waits until the queued Get has run; no dialog means Get found no unstored change.
    onEDT(() -> null);
    assertNull(JS_ProjAssist_SlideDefinitionTest.showingDialog());
    assertEquals("shop", onEDT(() -> frmB.get_txt_SectionDirectory().getText()));
  }

  @Test
  void maintainsSurroundingDocuments() throws Exception
  {
    execute("INSERT INTO WebSection (ObjectID, ProjectCode, WebSectionDirectory) VALUES (1, 'WEB', 'docs'), (2, 'WEB', 'news')");
    // Two frame names with a blank type and one with type L; the combo below lists two of them.
    execute("INSERT INTO WebFrameName (ProjectCode, WebFrameName, FrameType) VALUES ('WEB', 'menu', ' '), ('WEB', 'main', ' '), ('WEB', 'logo', 'L')");
    JS_ProjAssist_WebSurroundingDocumentDefinition frm = openTask(frmCC, "WSD");
    onEDT(() -> {
      assertEquals(2, frm.get_combo_WebFrameName().getItemCount());
      frm.get_combo_LanguageCode().setSelectedItem("en");
      frm.get_combo_SelectLanguageCode().setSelectedItem("en");
      // A file that does not exist is marked; choosing one that does clears the mark.
      frm.get_txt_SurroundingDocumentFileName().setText(fileTarget + "/missing.html");
      return null;
    });
    Color clrNormal = frmCC.structJSBS_UniversalParameters.clrNormalBackground;
    // The name of a missing file gets a background other than the normal one.
    assertNotEquals(clrNormal, onEDT(() -> frm.get_txt_SurroundingDocumentFileName().getBackground()));
    // The file dialog starts in the project's directory of surrounding documents.
    assertEquals(fileTarget + File.separator + "_non_content_documents" + File.separator + "en", frm.str_Selection_DocumentDirectoryRecentlyChosen);
    File fileMain = file("_non_content_documents/en/main.html");
    chooseFile(frm.get_btn_SurroundingDocumentFileNameSelection(), fileMain);
    // Choosing an existing file resets the field to the normal background.
    assertEquals(clrNormal, onEDT(() -> frm.get_txt_SurroundingDocumentFileName().getBackground()));
    click(frm.get_btn_Store());

    click(frm.get_btn_Copy());
    onEDT(() -> { frm.get_combo_WebFrameName().setSelectedItem("menu"); frm.get_combo_WebSection().setSelectedItem("news"); return null; });
    chooseFile(frm.get_btn_SurroundingDocumentFileNameSelection(), file("_non_content_documents/en/menu.html"));
    click(frm.get_btn_Store());
    // The list shows frame name, section and file name; the first entry, stored with the
    // preselected frame name and section, lists as main|docs.
    assertEquals("main|docs|" + fileMain + "\nmenu|news|" + fileTarget + File.separator + "_non_content_documents/en/menu.html\n",
                 list(frm.get_pnl_SelectionListTable()));
    assertEquals("WEB|en|main|docs\nWEB|en|menu|news\n",
                 query("SELECT ProjectCode, LanguageCode, WebFrameName, WebSectionDirectory FROM WebSurroundingDocument WHERE Active ORDER BY 3"));
  }

  /** Fills the detail fields of a content document; a null lead language makes it a leading document. */
  void enterContent(JS_ProjAssist_WebContentDocumentDefinition frm, String parmLanguage, String parmLeadLanguage, String parmCompletion) throws Exception
  {
    onEDT(() -> {
      frm.get_combo_LanguageCode().setSelectedItem(parmLanguage);
      frm.get_combo_WebSection().setSelectedItem("docs");
      // Checking the box makes the document a leading one, and the lead language is chosen only
      // for a translation.
      frm.get_chk_LeadDocument().setSelected(parmLeadLanguage == null);
      if (parmLeadLanguage != null) frm.get_combo_LeadLanguageCode().setSelectedItem(parmLeadLanguage);
      frm.get_txt_ToDoList().setText("Check links");
      frm.get_txt_TimeInvolved().setText("3");
      frm.get_txt_DegreeOfCompletion().setText(parmCompletion);
      frm.get_txt_Priority().setText("2");
      return null;
    });
    // Each language gets its own docs/<language>/index.html below the target directory.
    chooseFile(frm.get_btn_ContentDocumentFileNameSelection(), file("docs/" + parmLanguage + "/index.html"));
  }

  @Test
  void maintainsContentDocumentsAndTranslations() throws Exception
  {
    execute("INSERT INTO WebSection (ObjectID, ProjectCode, WebSectionDirectory) VALUES (1, 'WEB', 'docs')");
    JS_ProjAssist_WebContentDocumentDefinition frm = openTask(frmCC, "WCD");
    assertEquals("Web content documents", frm.getTitle());
    enterContent(frm, "en", null, "50");
    click(frm.get_btn_Store());
    click(frm.get_btn_Copy());
    enterContent(frm, "de", "en", "10");
    // Naming en as lead language fills the lead document with the en document stored before.
    assertEquals(fileTarget + File.separator + "docs/en/index.html", onEDT(() -> frm.get_combo_LeadContentDocumentFileName().getSelectedItem()));
    click(frm.get_btn_Store());

    // Listed by project, language and section (de, the first language, was chosen when the frame opened).
    onEDT(() -> { frm.get_combo_SelectLanguageCode().setSelectedItem("en"); return null; });
    // Each language list holds only its own document, showing section, language, file, priority 2
    // and the degree of completion.
    assertEquals("docs|en|" + fileTarget + File.separator + "docs/en/index.html|2|50\n", list(frm.get_pnl_SelectionListTable()));
    onEDT(() -> { frm.get_combo_SelectLanguageCode().setSelectedItem("de"); return null; });
    assertEquals("docs|de|" + fileTarget + File.separator + "docs/de/index.html|2|10\n", list(frm.get_pnl_SelectionListTable()));

    // Row 1 of the de list is the translation.
    select(frm, "1", false);
    onEDT(() -> {
      assertEquals("de", frm.get_combo_LanguageCode().getSelectedItem());
      assertEquals("Check links", frm.get_txt_ToDoList().getText());
      assertEquals("3", frm.get_txt_TimeInvolved().getText());
      assertEquals("10", frm.get_txt_DegreeOfCompletion().getText());
      assertFalse(frm.get_chk_LeadDocument().isSelected());
      assertEquals("en", frm.get_combo_LeadLanguageCode().getSelectedItem());
      assertEquals(fileTarget + File.separator + "docs/en/index.html", frm.get_combo_LeadContentDocumentFileName().getSelectedItem());
      // Store stays disabled after Get, since nothing was changed.
      assertFalse(frm.get_btn_Store().isEnabled());
      return null;
    });
    // The LeadingDocumentObjectID of the de row equals the ObjectID of the active en document; for
    // the en row the comparison is false.
    assertEquals("de|TRUE\nen|FALSE\n", query("SELECT d.LanguageCode, d.LeadingDocumentObjectID = l.ObjectID FROM WebContentDocument d"
        + " LEFT JOIN WebContentDocument l ON l.LanguageCode = 'en' AND l.Active WHERE d.Active ORDER BY 1"));
  }

  @Test
  void refusesDuplicateKeysAndStaleReads() throws Exception
  {
    JS_ProjAssist_WebSectionDefinition frmWS = storeSection(openTask(frmCC, "WS"), "docs", "Documents");
    click(frmWS.get_btn_Copy());
    onEDT(() -> { frmWS.get_txt_SectionDescription().setText("Again"); return null; });
    clickLater(frmWS.get_btn_Store());
    // The copy keeps directory docs and only changes the description, so Store is refused as a
    // duplicate key.
    assertTrue(answerDialog(null).contains("DupKey"));
    assertTrue(storeOnClosing(frmWS).contains("DupKey"));
    assertTrue(frmWS.isShowing());

    // A frame name inserted without a frame type.
    execute("INSERT INTO WebFrameName (ProjectCode, WebFrameName) VALUES ('WEB', 'main')");
    JS_ProjAssist_WebSurroundingDocumentDefinition frmWSD = openTask(frmCC, "WSD");
    chooseFile(frmWSD.get_btn_SurroundingDocumentFileNameSelection(), file("main.html"));
    click(frmWSD.get_btn_Store());
    click(frmWSD.get_btn_Copy());
    chooseFile(frmWSD.get_btn_SurroundingDocumentFileNameSelection(), file("other.html"));
    clickLater(frmWSD.get_btn_Store());
    // Same project, language and frame with another file is still a duplicate, so the file name is
    // not part of the key.
    assertTrue(answerDialog(null).contains("DupKey"));
    assertTrue(storeOnClosing(frmWSD).contains("DupKey"));
    assertTrue(frmWSD.isShowing());

    JS_ProjAssist_WebContentDocumentDefinition frmWCD = openTask(frmCC, "WCD");
    enterContent(frmWCD, "en", null, "50");
    click(frmWCD.get_btn_Store());
    click(frmWCD.get_btn_Copy());
    onEDT(() -> { frmWCD.get_txt_Priority().setText("1"); return null; });
    clickLater(frmWCD.get_btn_Store());
    // Only the priority differs from the stored document, and Store is refused as a duplicate.
    assertTrue(answerDialog(null).contains("DupKey"));
    assertTrue(storeOnClosing(frmWCD).contains("DupKey"));
    assertTrue(frmWCD.isShowing());

    // Stale read: another frame stores the section that this one has read.
    JS_ProjAssist_WebSectionDefinition frmB = openTask(frmCC, "WS");
    JS_ProjAssist_WebSectionDefinition frmC = openTask(frmCC, "WS");
    // Both frames read section 1 before B stores, so C holds the state from before B's change.
    select(frmB, "1", false);
    select(frmC, "1", false);
    onEDT(() -> { frmB.get_txt_SectionDescription().setText("By B"); frmB.get_btn_Store().doClick(); return null; });
    onEDT(() -> { frmC.get_txt_SectionDescription().setText("By C"); return null; });
    clickLater(frmC.get_btn_Store());
    assertTrue(answerDialog(null).contains("store_ChangedInbetween"));
    // C's refused Store leaves the description that B stored.
    assertEquals("By B\n", query("SELECT WebSectionDescription FROM WebSection WHERE Active"));
  }
}
