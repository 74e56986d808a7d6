/*
 * Tests the message import task (MI). In start, ALPHA/en and BETA/fr are stored and MI is opened.
 * The tests read CONST_Messages from a temporary file, import the marked messages, and compare the
 * file list, the database list and the Active rows of Message. The helpers writeFile and query are
 * static so that other tests can use them; the layout import test imports query.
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

class JS_ProjAssist_MessageImportTest
{
  JS_ProjAssist_CommandCenter frmCC;
  JS_ProjAssist_MessageImport frm;

  /**
   * Three messages: one with Processing W, one with an empty Logging element, and one with no text
   * of its own but a Reference to belrovio.X::NotFound.
   */
  static final String CONST_Messages = "<root><Messages>"
      + "<Message><OriginClass>belrovio.X</OriginClass><OriginCode>NotFound</OriginCode><Processing>W</Processing>"
      + "<MessageText>Record not found</MessageText></Message>"
      + "<Message><OriginClass>belrovio.X</OriginClass><OriginCode>DBError</OriginCode><Logging/>"
      + "<MessageText>Database error</MessageText></Message>"
      + "<Message><OriginClass>belrovio.Y</OriginClass><OriginCode>NotFound</OriginCode>"
      + "<Reference><ReferenceOriginClass>belrovio.X</ReferenceOriginClass><ReferenceOriginCode>NotFound</ReferenceOriginCode></Reference></Message>"
      + "</Messages></root>";

  /** Projects ALPHA / en and BETA / fr stored with the project task, then the message import opened. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    JS_ProjAssist_Project frmProject = openTask(frmCC, "P");
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "ALPHA", "en");
    onEDT(() -> { frmProject.get_btn_Copy().doClick(); return null; });
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "BETA", "fr");
    frm = openTask(frmCC, "MI");
    assertEquals("Message import", frm.getTitle());
    // The language follows the chosen project, so the first project, ALPHA, shows en.
    assertEquals("en", onEDT(() -> frm.get_combo_LanguageCode().getSelectedItem()));
  }

  static File writeFile(String parmContent) throws Exception
  {
    File fileMessages = Files.createTempFile("Messages", ".xml").toFile();
    // Files.writeString writes UTF-8, and each call creates a new temporary file.
    Files.writeString(fileMessages.toPath(), parmContent);
    return fileMessages;
  }
  /**
   * Each row's columns are joined with "|" and each row ends with "\n". An empty result gives "",
   * and a null column appends as "null".
   */
  static String query(String parmSQL) throws Exception
  {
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

  @Test
  void importsMessages() throws Exception
  {
    // Choosing BETA switches the language to fr, the only language stored for that project.
    onEDT(() -> { frm.get_combo_ProjectCode().setSelectedItem("BETA"); return null; });
    assertEquals("fr", onEDT(() -> frm.get_combo_LanguageCode().getSelectedItem()));
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Messages));
    // None of the three messages is stored yet, so all of them are marked when the file is read.
    assertEquals(3, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    // Entry 1 is the DBError message. With no Processing element it shows D, and the empty Logging
    // element shows as L, followed by the text.
    assertEquals("belrovio.X::DBError (D,L,Database error)", onEDT(() -> frm.get_list_ElementInFile().getModel().getElementAt(1)));
    onEDT(() -> { frm.get_btn_Import().doClick(); return null; });
    assertEquals(3, onEDT(() -> frm.get_list_ElementInDB().getModel().getSize()));
    assertEquals("belrovio.Y::NotFound (D) -> <Reference>: belrovio.X::NotFound",
                 onEDT(() -> frm.get_list_ElementInDB().getModel().getElementAt(2)));
    // After the import nothing in the file list is marked, because every message now matches the
    // database.
    assertEquals(0, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    // Sorted by class and code. Own texts are stored with source O and the reference with R. A
    // missing Logging element gives an empty LogIndicator, and the unused reference columns are
    // empty strings, not null.
    assertEquals("BETA|fr|belrovio.X|DBError|D|L|O|Database error||\n"
               + "BETA|fr|belrovio.X|NotFound|W||O|Record not found||\n"
               + "BETA|fr|belrovio.Y|NotFound|D||R||belrovio.X|NotFound\n",
                 query("SELECT ProjectCode, LanguageCode, ErrorOriginClass, ErrorOriginCode, ProcessIndicator, LogIndicator,"
                     + " MessageSourceIndicator, ErrorMessage, ReferenceOriginClass, ReferenceOriginCode FROM Message WHERE Active ORDER BY 3, 4"));
  }

  @Test
  void updatesChangedMessagesAndRefusesFilesWithoutMessages() throws Exception
  {
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Messages));
    onEDT(() -> { frm.get_btn_Import().doClick(); return null; });
    // A changed file: the stored message is not marked again, the user marks it to update it.
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Messages.replace("Record not found", "No such record")));
    // The changed text is not marked by itself; the update must be chosen by hand.
    assertEquals(0, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    // Entry 0 in file order is belrovio.X::NotFound, the message whose text was changed.
    onEDT(() -> { frm.get_list_ElementInFile().setSelectedIndex(0); frm.get_btn_Import().doClick(); return null; });
    assertEquals("No such record\n", query("SELECT ErrorMessage FROM Message WHERE Active AND ErrorOriginCode = 'NotFound' AND ErrorOriginClass = 'belrovio.X'"));
    // Still three Active rows, so the changed message replaced the stored one instead of being
    // added.
    assertEquals("3\n", query("SELECT COUNT(*) FROM Message WHERE Active"));

    String strFileName = onEDT(() -> frm.get_txt_FileName().getText());
    chooseFile(frm.get_btn_SelectFile(), writeFile("<root><Other/></root>"));
    // A file with no Messages element is refused with a NoMessagesDivision dialog.
    assertTrue(answerDialog(null).contains("NoMessagesDivision"));
    // The refused file leaves the task as it was: importing again stores what the list shows.
    assertEquals(strFileName, onEDT(() -> frm.get_txt_FileName().getText()));
    // Marks the first two entries, both of belrovio.X, and imports them. The stored values match
    // the list kept from the earlier file.
    onEDT(() -> { frm.get_list_ElementInFile().setSelectedIndices(new int[] {0, 1}); frm.get_btn_Import().doClick(); return null; });
    assertEquals("DBError|L|Database error\nNotFound||No such record\n",
                 query("SELECT ErrorOriginCode, LogIndicator, ErrorMessage FROM Message WHERE Active AND ErrorOriginClass = 'belrovio.X' ORDER BY 1"));
  }
}
