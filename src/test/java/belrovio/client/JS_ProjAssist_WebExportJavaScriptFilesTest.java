/*
 * Drives the WX task frame end to end on a fresh database, as a user would.
 * writesTheJavaScriptArrays puts frame names and intro documents straight into the tables by SQL.
 * It stores sections, surrounding documents and content documents through the WS, WSD and WCD
 * frames, then runs the export. Finally it evaluates each written .js file in Nashorn and compares
 * its variables as JSON. The other test checks that a target directory that does not exist keeps
 * Store disabled and marks the field. All Swing access goes through onEDT, and any click that
 * opens a modal dialog goes through clickLater so the test thread can answer the dialog.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static belrovio.client.JS_ProjAssist_WebDefinitionTest.click;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import javax.script.Invocable;
import javax.script.ScriptEngine;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

class JS_ProjAssist_WebExportJavaScriptFilesTest
{
  JS_ProjAssist_CommandCenter frmCC;
  JS_ProjAssist_WebExportJavaScriptFiles frm;
  File dirTarget;
  /**
   * dirTarget's path with a trailing separator, so that the intro file names stored by SQL and the
   * ones expected in IntroDocumentFileArray are built the same way.
   */
  String strDir;

  /** Project ALPHA (de, en) with an existing target directory and BETA (en) with a missing one, stored with task P; then WX opened. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    dirTarget = Files.createTempDirectory("web").toFile();
    strDir = dirTarget.getPath() + File.separator;
    JS_ProjAssist_Project frmProject = openTask(frmCC, "P");
    storeProject(frmProject, "ALPHA", "de", dirTarget.getPath());
    storeProject(frmProject, "ALPHA", "en", dirTarget.getPath());
    storeProject(frmProject, "BETA", "en", new File(dirTarget, "missing").getPath());
    frm = openTask(frmCC, "WX");
    assertEquals("Web - export of the JavaScript arrays", frm.getTitle());
  }

  static void storeProject(JS_ProjAssist_Project frm, String parmProjectCode, String parmLanguageCode, String parmDirectory) throws Exception
  {
    // Copy is clicked before the fields are filled, and the store follows in the same event-thread
    // call; all four size fields get 100.
    onEDT(() -> {
      frm.get_btn_Copy().doClick();
      frm.get_txt_ProjectCode().setText(parmProjectCode);
      frm.get_txt_LanguageCode().setText(parmLanguageCode);
      frm.get_txt_MainTargetDirectory().setText(parmDirectory);
      for (javax.swing.JTextField txt : new javax.swing.JTextField[] {frm.get_txt_FinalMaximumWidth(), frm.get_txt_FinalMaximumHeight(),
                                                                      frm.get_txt_ThumbnailMaximumWidth(), frm.get_txt_ThumbnailMaximumHeight()})
        txt.setText("100");
      frm.get_btn_Store().doClick();
      return null;
    });
  }

  /**
   * Writes into the database the program itself uses, found through the URL that
   * startCommandCenter put into the system property. Values are bound in order as strings at
   * 1-based positions, and each call opens its own connection, which try-with-resources closes.
   */
  void insert(String parmSQL, String... parmValues) throws Exception
  {
    try (Connection con = DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", "");
         PreparedStatement ps = con.prepareStatement(parmSQL))
    {
      for (int intIndex = 0; intIndex < parmValues.length; intIndex++) ps.setString(intIndex + 1, parmValues[intIndex]);
      ps.executeUpdate();
    }
  }

  /** Sections docs and news (WS), surrounding documents (WSD), a lead document and its translation in docs (WCD). */
  void storeWebDefinitions() throws Exception
  {
    // A fresh instance of the web definition test only lends its helper methods; fileTarget points
    // them at this test's directory.
    JS_ProjAssist_WebDefinitionTest web = new JS_ProjAssist_WebDefinitionTest();
    web.fileTarget = dirTarget;
    JS_ProjAssist_WebSectionDefinition frmWS = web.storeSection(openTask(frmCC, "WS"), "docs", "Documents");
    click(frmWS.get_btn_Copy());
    web.storeSection(frmWS, "news", "News");
    JS_ProjAssist_WebSurroundingDocumentDefinition frmWSD = openTask(frmCC, "WSD");
    // Two surrounding documents, en/Menu/news and de/Top/docs, which become the only non-empty
    // cells of FrameworkArray, indexed as frame, then language, then section: [Menu][en][news]
    // holds menu.html and [Top][de][docs] holds top.html.
    for (String[] arrayValues : new String[][] {{"en", "Menu", "news", "menu.html"}, {"de", "Top", "docs", "top.html"}})
    {
      onEDT(() -> {
        frmWSD.get_combo_LanguageCode().setSelectedItem(arrayValues[0]);
        frmWSD.get_combo_WebFrameName().setSelectedItem(arrayValues[1]);
        frmWSD.get_combo_WebSection().setSelectedItem(arrayValues[2]);
        return null;
      });
      chooseFile(frmWSD.get_btn_SurroundingDocumentFileNameSelection(), web.file("_non_content_documents/" + arrayValues[0] + "/" + arrayValues[3]));
      click(frmWSD.get_btn_Store());
      click(frmWSD.get_btn_Copy());
    }
    JS_ProjAssist_WebContentDocumentDefinition frmWCD = openTask(frmCC, "WCD");
    web.enterContent(frmWCD, "en", null, "50");
    click(frmWCD.get_btn_Store());
    click(frmWCD.get_btn_Copy());
    // The de document is entered as the translation of the en one, so the pair ends up as the
    // single row ["docs/de/index.html","docs/en/index.html"] of ContentDocumentArray.
    web.enterContent(frmWCD, "de", "en", "10");
    click(frmWCD.get_btn_Store());
  }

  /** Loads the written file into a JavaScript engine, runs its load functions and returns the named variables as JSON. */
  String load(String parmFileName, String... parmNames) throws Exception
  {
    // A new engine for each file, so variables of one file cannot answer for another.
    ScriptEngine engine = new NashornScriptEngineFactory().getScriptEngine();
    engine.eval(Files.readString(new File(dirTarget, "_reference_arrays/" + parmFileName).toPath()));
    StringBuilder strResult = new StringBuilder();
    for (String strName : parmNames)
    {
      // Names ending in Array are filled by a function load<Name> that the file defines, so it is
      // called before reading; other names are plain variables read as they stand.
      if (strName.endsWith("Array")) ((Invocable) engine).invokeFunction("load" + strName);
      strResult.append(strName + "=" + engine.eval("JSON.stringify(" + strName + ")") + "\n");
    }
    return strResult.toString();
  }

  @Test
  void writesTheJavaScriptArrays() throws Exception
  {
    // Top and Menu have a blank type and end up in WebFrameArray sorted as ["Menu","Top"]; types L
    // and C give LogoFrameName "Logo" and ContentFrameName "Main".
    String strFrames = "INSERT INTO WebFrameName (ProjectCode, WebFrameName, FrameType) VALUES ('ALPHA', ?, ?)";
    insert(strFrames, "Top", " ");
    insert(strFrames, "Menu", " ");
    insert(strFrames, "Logo", "L");
    insert(strFrames, "Main", "C");
    String strIntro = "INSERT INTO WebIntroDocument (ProjectCode, BrowserLanguageCode, DocumentFileName) VALUES ('ALPHA', ?, ?)";
    insert(strIntro, "de", strDir + "intro_de.html");
    insert(strIntro, "en", strDir + "intro_en.html");
    // The expected order of the intro languages is en, de-at, de, which is neither the insert
    // order nor alphabetical.
    insert(strIntro, "de-at", strDir + "intro_at.html");
    storeWebDefinitions();

    onEDT(() -> {
      frm.get_combo_ProjectCode().setSelectedItem("ALPHA");
      // With a project chosen but no array ticked, Store is still disabled; it becomes enabled
      // once the check boxes are set.
      assertFalse(frm.get_btn_Store().isEnabled());
      frm.get_chk_InitialDocumentsArray().setSelected(true);
      frm.get_chk_TranslationArrays().setSelected(true);
      frm.get_chk_IntroDocumentsArray().setSelected(true);
      return null;
    });
    assertEquals(dirTarget.getPath(), onEDT(() -> frm.get_txt_TargetDirectory().getText()));
    assertTrue(onEDT(() -> frm.get_btn_Store().isEnabled()));
    // Store opens a modal message, so the click is queued and the test thread reads the message.
    // The message must mention SubDirectoryNotExisting and is disposed without a button.
    clickLater(frm.get_btn_Store());
    assertTrue(answerDialog(null).contains("SubDirectoryNotExisting"));
    // Polls every 100 ms for up to 300 tries, about 30 seconds, until the progress text mentions
    // IntroDocumentFileArray, then returns that text.
    String strProgress = waitFor(() -> onEDT(() -> frm.get_txt_ProgressMessage().getText()).contains("IntroDocumentFileArray")
                                       ? onEDT(() -> frm.get_txt_ProgressMessage().getText()) : null);
    // The progress text carries the JavaScript lines as they are written.
    assertTrue(strProgress.contains("var LogoFrameName = 'Logo';"));

    assertEquals("LogoFrameName=\"Logo\"\nContentFrameName=\"Main\"\nWebFrameArray=[\"Menu\",\"Top\"]\n"
               + "LanguageArray=[\"de\",\"en\"]\nWebSectionArray=[\"docs\",\"news\"]\n"
               + "FrameworkArray=[[[\"\",\"\"],[\"\",\"_non_content_documents/en/menu.html\"]],"
               + "[[\"_non_content_documents/de/top.html\",\"\"],[\"\",\"\"]]]\n",
                 load("FrameworkArray.js", "LogoFrameName", "ContentFrameName", "WebFrameArray", "LanguageArray", "WebSectionArray", "FrameworkArray"));
    assertEquals("ContentFrameName=\"Main\"\nLanguageArray=[\"de\",\"en\"]\nContentDocumentArray=[[\"docs/de/index.html\",\"docs/en/index.html\"]]\n",
                 load("TranslationArray_docs.js", "ContentFrameName", "LanguageArray", "ContentDocumentArray"));
    assertEquals("IntroDocumentLanguageArray=[\"en\",\"de-at\",\"de\"]\nIntroDocumentFileArray=[\""
               + String.join("\",\"", strDir + "intro_en.html", strDir + "intro_at.html", strDir + "intro_de.html") + "\"]\n",
                 load("IntroDocumentsByLanguage.js", "IntroDocumentLanguageArray", "IntroDocumentFileArray"));
  }

  @Test
  void aMissingTargetDirectoryKeepsTheExportDisabled() throws Exception
  {
    onEDT(() -> {
      frm.get_combo_ProjectCode().setSelectedItem("BETA");
      frm.get_chk_IntroDocumentsArray().setSelected(true);
      return null;
    });
    // The field shows BETA's directory even though it does not exist.
    assertEquals(new File(dirTarget, "missing").getPath(), onEDT(() -> frm.get_txt_TargetDirectory().getText()));
    assertFalse(onEDT(() -> frm.get_btn_Store().isEnabled()));
    // The error colour is the one in the command center's universal parameters.
    assertEquals(frmCC.structJSBS_UniversalParameters.clrErrorBackground, onEDT(() -> frm.get_txt_TargetDirectory().getBackground()));
  }
}
