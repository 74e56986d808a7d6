/*
 * Tests the DW task, which writes DisplayStrings.xml into the project's target directory. In
 * start, ALPHA/en is given a fresh temporary directory as its target. The first test fills common
 * elements, supplementary text, a layout and frame rows, writes the file, and reads it back both
 * with JSBS_XML_DisplayStrings and with the DIC and DIL imports. The second test covers a failed
 * write and a target directory that does not exist.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static belrovio.client.JS_ProjAssist_DisplayStringsImportTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JTable;

import org.jdom.Element;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import js_base.xml.JSBS_XML_DisplayStrings;

/** Writing DisplayStrings.xml of a project language (DW). */
class JS_ProjAssist_LanguageDependantXMLWriteTest
{
  JS_ProjAssist_CommandCenter frmCC;
  JS_ProjAssist_Project frmProject;
  File dirTarget;

  /** A project ALPHA / en whose target directory exists. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    // A real, empty directory, because storeNew sets /out/ALPHA as the target, which the second
    // test shows counts as not existing.
    dirTarget = Files.createTempDirectory("target").toFile();
    frmProject = openTask(frmCC, "P");
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "ALPHA", "en");
    // Replaces the target directory that storeNew set and stores the project again.
    onEDT(() -> { frmProject.get_txt_MainTargetDirectory().setText(dirTarget.getPath()); frmProject.get_btn_Store().doClick(); return null; });
  }

  @Test
  void writesDisplayStringsOfAProjectLanguage() throws Exception
  {
    JS_ProjAssist_LanguageDependantCommonImport frmCommon = openTask(frmCC, "DIC");
    File fileCommon = writeFile("<root><CommonElements>"
        + "<CommonElement><ElementName>btn_OK</ElementName><ElementText>OK</ElementText><ToolTipText>Confirm</ToolTipText></CommonElement>"
        + "<CommonElement><ElementName>btn_Cancel</ElementName><ElementText>Cancel</ElementText></CommonElement>"
        + "</CommonElements></root>");
    chooseFile(frmCommon.get_btn_SelectFile(), fileCommon);
    clickImport(frmCommon);
    JS_ProjAssist_LanguageDependantSupplementaryImport frmSupplementary = openTask(frmCC, "DIS");
    chooseFile(frmSupplementary.get_btn_SelectFile(), writeFile("<root><SupplementaryText>"
        + "<Element><ElementName>Greeting</ElementName><InfoMessage>Größe (in €)</InfoMessage></Element></SupplementaryText></root>"));
    clickImport(frmSupplementary);

    // DW is opened before the layout and the frame rows exist, yet the file written later contains
    // them, so the data is read when Store is clicked.
    JS_ProjAssist_LanguageDependantXMLWrite frm = openTask(frmCC, "DW");
    assertEquals("Write DisplayStrings.xml", frm.getTitle());
    // The layout (label font set, text font left unset) stored with the layout task.
    JS_ProjAssist_LanguageDependantLayout frmLayout = openTask(frmCC, "DL");
    onEDT(() -> {
      frmLayout.get_combo_LabelFontName().setSelectedItem("Dialog");
      frmLayout.get_combo_LabelFontSize().setSelectedItem("12");
      frmLayout.get_combo_LabelFontStyle().setSelectedItem("Bold");
      return null;
    });
    JS_ProjAssist_LanguageDependantLayoutTest.click(frmLayout.get_btn_Store());
    // No task maintains frames and their field and column elements: into their tables.
    try (Connection con = java.sql.DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", "");
         Statement stmt = con.createStatement())
    {
      // The frame row has ObjectID 1, and the element rows refer to it through FrameClassObjectID
      // 1.
      stmt.execute("INSERT INTO LanguageDependantFrame (ObjectID, ProjectCode, LanguageCode, FrameClass, FrameTitle, IconFileName, HelpFileName)"
          + " VALUES (1, 'ALPHA', 'en', 'app.Orders', 'Orders', 'orders.png', 'orders.html')");
      // Type F rows are fields: a label with style 1 and no length limit (-1), and a text field
      // limited to 40 characters. The Type T row is a table column Amount with order 1 and width
      // 120.
      stmt.execute("INSERT INTO LanguageDependantElement (ObjectID, ProjectCode, LanguageCode, Type, FrameClassObjectID, FrameClassName,"
          + " ElementName, ColumnName, ColumnOrder, ColumnWidth, ElementText, MaximumLength, LabelFontStyle) VALUES"
          + " (2, 'ALPHA', 'en', 'F', 1, 'app.Orders', 'lbl_Customer', '', 0, 0, 'Customer', -1, 1),"
          + " (3, 'ALPHA', 'en', 'F', 1, 'app.Orders', 'txt_Customer', '', 0, 0, '', 40, NULL),"
          + " (4, 'ALPHA', 'en', 'T', 1, 'app.Orders', 'pnl_OrderList', 'Amount', 1, 120, 'Amount', -1, NULL)");
    }
    // The target directory field is filled from the stored project.
    assertEquals(dirTarget.getPath(), onEDT(() -> frm.get_txt_TargetDirectory().getText()));
    // Index 3 of the open-task list is the fourth task opened: P, DIC, DIS, then DW.
    assertEquals("DW - Write DisplayStrings.xml ALPHA / en / " + dirTarget.getPath(),
                 onEDT(() -> frmCC.get_list_OpenTaskFrames().getModel().getElementAt(3)));
    onEDT(() -> { assertTrue(frm.get_btn_Store().isEnabled()); frm.get_btn_Store().doClick(); return null; });

    File fileWritten = new File(dirTarget, "DisplayStrings.xml");
    // After the write, the progress message shows the written XML, including the frame section.
    assertTrue(onEDT(() -> frm.get_txt_ProgressMessage().getText()).contains("<FrameClass>app.Orders</FrameClass>"));
    JSBS_XML_DisplayStrings structRead = new JSBS_XML_DisplayStrings(fileWritten.getPath());
    StringBuilder strSections = new StringBuilder();
    for (Object objChild : structRead.XML_RootElement.getChildren()) strSections.append(((Element) objChild).getName()).append(" ");
    // The root's children appear in this order: frames, common elements, supplementary text,
    // layout.
    assertEquals("FrameIndividual CommonElements SupplementaryText Layout ", strSections.toString());
    assertEquals("Orders|orders.png", structRead.getFrameElement("app.Orders").getChildText("FrameTitle") + "|"
                 + structRead.getFrameElement("app.Orders").getChildText("IconFileName"));
    assertEquals("Customer|1", structRead.getFrameOrCommonElement("app.Orders", "lbl_Customer").getChildText("ElementText") + "|"
                 + structRead.getFrameOrCommonElement("app.Orders", "lbl_Customer").getChildText("FontStyle"));
    assertEquals("40", structRead.getFrameOrCommonElement("app.Orders", "txt_Customer").getChildText("MaximumLength"));
    // The app.Orders frame has no btn_OK, so this lookup returns the common element imported
    // through DIC, with its tool tip.
    assertEquals("Confirm", structRead.getFrameOrCommonElement("app.Orders", "btn_OK").getChildText("ToolTipText"));
    // Written in the declared UTF-8, though the tests run with a platform charset that lacks these letters.
    assertEquals("Größe (in €)", structRead.getSupplementaryText("Greeting"));
    JTable tableOrders = new JTable();
    tableOrders.setName("pnl_OrderList");
    Vector vecHeader = new Vector(java.util.List.of("Amount"));
    // The column header "Amount" is matched against the T row, which sets the column's name and
    // its preferred width of 120.
    structRead.processJTable(tableOrders, "app.Orders", new Vector(java.util.List.of(vecHeader)), null);
    assertEquals("Amount|120", tableOrders.getColumnName(0) + "|" + tableOrders.getColumnModel().getColumn(0).getPreferredWidth());
    Element elementLayout = structRead.XML_RootElement.getChild("Layout");
    // getChildText gives null for a missing child, which would print as "null". The empty parts
    // here show that the unset text font is written as empty elements.
    assertEquals("Dialog|12||", elementLayout.getChildText("LabelFontName") + "|" + elementLayout.getChildText("LabelFontSize")
                 + "|" + elementLayout.getChildText("TextFontName") + "|" + elementLayout.getChildText("TextFontSize"));

    // DIC and DIL read the written file again; DIL finds the stored layout unchanged.
    chooseFile(frmCommon.get_btn_SelectFile(), fileWritten);
    // DIC reads the written file and lists the common elements sorted by name, btn_Cancel before
    // btn_OK.
    assertEquals("btn_Cancel (Cancel)\nbtn_OK (OK)\n", listText(frmCommon.get_list_ElementInFile()));
    JS_ProjAssist_LanguageDependantLayoutImport frmLayoutImport = openTask(frmCC, "DIL");
    chooseFile(frmLayoutImport.get_btn_SelectFile(), fileWritten);
    assertTrue(listText(frmLayoutImport.get_list_ElementInFile()).startsWith("Layout (Dialog / 12 / "));
    // DIL finds the same layout in the file as in the database, so writing and reading back keeps
    // the layout unchanged.
    assertEquals(listText(frmLayoutImport.get_list_ElementInDB()), listText(frmLayoutImport.get_list_ElementInFile()));
  }

  @Test
  void storeIsDisabledWhileTheTargetDirectoryDoesNotExistAndAFailedWriteIsReported() throws Exception
  {
    // A directory in the place of the file: the write fails, and the user is told.
    new File(dirTarget, "DisplayStrings.xml").mkdir();
    // A directory already occupies the file's place, so the write fails and reports
    // writeXMLFile_Exception in a dialog.
    JS_ProjAssist_LanguageDependantXMLWrite frmWrite = openTask(frmCC, "DW");
    clickLater(frmWrite.get_btn_Store());
    assertTrue(answerDialog(null).contains("writeXMLFile_Exception"));

    onEDT(() -> { frmProject.get_btn_Copy().doClick(); return null; });
    // ALPHA/fr is stored by storeNew with the target /out/ALPHA, which does not exist.
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "ALPHA", "fr");
    JS_ProjAssist_LanguageDependantXMLWrite frm = openTask(frmCC, "DW");
    // The new DW frame starts on en, whose temporary target exists, so Store is enabled until fr
    // is chosen.
    assertTrue(onEDT(() -> frm.get_btn_Store().isEnabled()));
    onEDT(() -> { frm.get_combo_LanguageCode().setSelectedItem("fr"); return null; });
    assertEquals("/out/ALPHA", onEDT(() -> frm.get_txt_TargetDirectory().getText()));
    assertFalse(onEDT(() -> frm.get_btn_Store().isEnabled()));
    // Besides disabling Store, the missing directory is marked with the error background from the
    // universal parameters.
    assertEquals(frmCC.structJSBS_UniversalParameters.clrErrorBackground, onEDT(() -> frm.get_txt_TargetDirectory().getBackground()));
  }
}
