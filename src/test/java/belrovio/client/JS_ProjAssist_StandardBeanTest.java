/*
 * Runs the project task and the message import task from one command center whose RunVersion is 2
 * and whose JDBC connection manager points at a URL that cannot connect. The test then checks each
 * frame's list and reads the Project and Message tables back over JDBC.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import js_base.connections.JSBS_DB_ConnectionManager;

class JS_ProjAssist_StandardBeanTest
{
  @Test
  void runsTasksThroughTheBean() throws Exception
  {
    JS_ProjAssist_CommandCenter frmCC = startCommandCenter();
    // RunVersion 2 as set in the settings; a connection manager that cannot connect shows that no task uses RunVersion 1.
    frmCC.RunVersion = 2;
    frmCC.structJSBS_DB_ConnectionManager = new JSBS_DB_ConnectionManager("jdbc:none", "", "");

    JS_ProjAssist_Project frmProject = openTask(frmCC, "P");
    JS_ProjAssist_ProjectTest.storeNew(frmProject, "ALPHA", "en");
    assertEquals(1, JS_ProjAssist_ProjectTest.listSize(frmProject));
    assertEquals("ALPHA", JS_ProjAssist_ProjectTest.cell(frmProject, 0, 1));

    JS_ProjAssist_MessageImport frm = openTask(frmCC, "MI");
    chooseFile(frm.get_btn_SelectFile(), JS_ProjAssist_MessageImportTest.writeFile(JS_ProjAssist_MessageImportTest.CONST_Messages));
    onEDT(() -> { frm.get_btn_Import().doClick(); return null; });
    // The imported file yields three entries in the list of stored elements.
    assertEquals(3, onEDT(() -> frm.get_list_ElementInDB().getModel().getSize()));
    assertEquals("ALPHA|en|/out/ALPHA\n", JS_ProjAssist_MessageImportTest.query("SELECT ProjectCode, LanguageCode, TargetDirectory FROM Project WHERE Active"));
    // The three imported messages are stored for project ALPHA in en, ordered by origin class and
    // code.
    assertEquals("ALPHA|en|DBError\nALPHA|en|NotFound\nALPHA|en|NotFound\n", JS_ProjAssist_MessageImportTest.query(
        "SELECT ProjectCode, LanguageCode, ErrorOriginCode FROM Message WHERE Active ORDER BY ErrorOriginClass, ErrorOriginCode"));
  }
}
