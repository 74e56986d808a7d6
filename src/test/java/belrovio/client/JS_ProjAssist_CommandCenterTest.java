/*
 * Checks the command center that the other tests start through startCommandCenter: the texts it
 * comes up with, its connection manager and its answer to an unknown task code. A single frame,
 * started once before all tests, is shared by the three tests. The connection test returns each
 * connection it reserves, so the shared manager is left with none reserved.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;

import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JS_ProjAssist_CommandCenterTest
{
  static JS_ProjAssist_CommandCenter frmCC;

  @BeforeAll
  static void start() throws Exception
  {
    frmCC = startCommandCenter();
  }

  @Test
  void comesUpWithItsTexts()
  {
    assertEquals("Project assistant - command center", frmCC.getTitle());
    assertEquals("Task code:", ((JLabel) find(frmCC.getContentPane(), "lbl_Code")).getText());
    assertEquals("Start", frmCC.get_btn_Start().getText());
    assertEquals(1, frmCC.RunVersion);
  }

  @Test
  void reservesAndReturnsConnections() throws Exception
  {
    Object objRequester = new Object();
    // The second argument matches the auto-commit setting of the connection: false here gives
    // getAutoCommit() false, as checked two lines below.
    int intReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(objRequester, false);
    Connection structDBCon = frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(objRequester, intReference);
    assertTrue(structDBCon.isValid(1));
    assertFalse(structDBCon.getAutoCommit());
    // A second requester gets another connection while the first is reserved, the same one after its return.
    Object objOther = new Object();
    int intOther = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(objOther, true);
    assertNotEquals(intReference, intOther);
    // A reference is bound to the requester that reserved it, so another requester gets null for
    // it.
    assertNull(frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(objOther, intReference));
    frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(objRequester, intReference);
    frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(objOther, intOther);
    // With both connections returned, the next reservation gets the reference of the first
    // connection again.
    assertEquals(intReference, frmCC.structJSBS_DB_ConnectionManager.reserveConnection(objOther, true));
    // Returned so that the shared manager has no connection left reserved for the other tests.
    frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(objOther, intReference);
  }

  @Test
  void answersAnUnknownTaskCode() throws Exception
  {
    // Lower case on purpose: the message shows the code as XYZ, so the entered code is upper-cased
    // before it is looked up.
    onEDT(() -> { frmCC.get_txt_Code().setText("xyz"); return null; });
    clickLater(frmCC.get_btn_Start());
    assertTrue(answerDialog(null).contains("Unknown task code: XYZ"));
  }
}
