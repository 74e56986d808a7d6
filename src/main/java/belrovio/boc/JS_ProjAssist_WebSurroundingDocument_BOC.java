/*
 * Holds one surrounding-document record on the client and moves it between Swing controls and
 * storage. It is selected by project code, language code, web frame name and web section
 * directory. getFromGUI and setToGUI copy those four values to and from combo boxes, and the
 * document file name to and from a text field. store, deactivate and the three selects branch on
 * the RunVersion of the task frame's command center. With 1 they use the server-side class on a
 * connection reserved from the command center's manager: writable for store and deactivate,
 * read-only for the selects. With 2 they call the remote standard bean. Results are copied back
 * into this object, and failures show only in StatusCode and StatusMsg.
 */
package belrovio.boc;

import java.sql.Connection;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO;
import belrovio.bos.JS_ProjAssist_WebSurroundingDocument_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side variant of the surrounding document BO: RunVersion 1 works through the BOS on a
 * reserved connection, RunVersion 2 through the remote standard bean.
 */
public class JS_ProjAssist_WebSurroundingDocument_BOC extends JS_ProjAssist_WebSurroundingDocument_BO {
  /**
   * The task frame gives structMinParm, RunVersion and the universal parameters the combo boxes
   * are set with. The constructor's command center supplies the connection manager and the remote
   * connections.
   */
  private JSBS_TaskFrame frmTask = null;
  private JS_ProjAssist_CommandCenter frmCC = null;
  /**
   * These hold one reservation from getDatabaseConnection until returnReservedConnection at the
   * end of the same call, and are overwritten on each call.
   */
  private Connection structDBCon = null;
  private int intDBConReference = 0;

  public JS_ProjAssist_WebSurroundingDocument_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
    frmCC = parmfrmCC;
    frmTask = parmfrmTask;
  }

  /**
   * Reserves a connection and fetches it by reservation number. On a negative number StatusCode
   * becomes 9, StatusMsg takes the manager's message, and the previous structDBCon stays.
   */
  private boolean getDatabaseConnection(boolean parmReadOnly) {
    intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(this,parmReadOnly);
    if (intDBConReference < 0) {
      this.StatusCode = 9;
      this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
      return false;
    }
    this.structDBCon = frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(this,intDBConReference);
    return true;
  }

  /**
   * Transfer from the GUI to this class. A null control leaves its field unchanged.
   */
  public void getFromGUI(JComboBox parmProjectCode, JComboBox parmLanguageCode, JComboBox parmWebFrameName,
                         JComboBox parmWebSection, JTextField parmSurroundingDocumentFileName) {
    if (parmProjectCode != null) {
      this.ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmProjectCode);
    }
    if (parmLanguageCode != null) {
      this.LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmLanguageCode);
    }
    if (parmWebFrameName != null) {
      this.WebFrameName = JSBS_GUIServices.getSelectedTextFromJComboBox(parmWebFrameName);
    }
    if (parmWebSection != null) {
      // The web section combo box feeds WebSectionDirectory, and setToGUI sets the same box from
      // that field, so its items are handled as section directories.
      this.WebSectionDirectory = JSBS_GUIServices.getSelectedTextFromJComboBox(parmWebSection);
    }
    if (parmSurroundingDocumentFileName != null) {
      this.DocumentFileName = JSBS_GUIServices.getTextFromJTextField(parmSurroundingDocumentFileName);
    }
  }

  /**
   * Transfer this class to the GUI
   */
  public void setToGUI(JComboBox parmProjectCode, JComboBox parmLanguageCode, JComboBox parmWebFrameName,
                       JComboBox parmWebSection, JTextField parmSurroundingDocumentFileName) {
    // As in getFromGUI, a null control is skipped. Each combo box is set from its field using the
    // universal parameters of the task frame's command center.
    if (parmProjectCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmProjectCode, this.ProjectCode, frmTask.frmCC.structJSBS_UniversalParameters, false);
    }
    if (parmLanguageCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmLanguageCode, this.LanguageCode, frmTask.frmCC.structJSBS_UniversalParameters, false);
    }
    if (parmWebFrameName != null) {
      JSBS_GUIServices.setJComboBoxItem(parmWebFrameName, this.WebFrameName, frmTask.frmCC.structJSBS_UniversalParameters, false);
    }
    if (parmWebSection != null) {
      JSBS_GUIServices.setJComboBoxItem(parmWebSection, this.WebSectionDirectory, frmTask.frmCC.structJSBS_UniversalParameters, false);
    }
    if (parmSurroundingDocumentFileName != null) {
      JSBS_GUIServices.setTextToJTextField(parmSurroundingDocumentFileName, this.DocumentFileName);
    }
  }


  /**
   * Transfer this class to the database
   */
  public void store() {
    JS_ProjAssist_WebSurroundingDocument_BOS bosJS_ProjAssist_WebSurroundingDocument = null;
    JS_ProjAssist_WebSurroundingDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // A connection that is not read-only is reserved because this call writes through the BOS.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // The BOS receives this object as the data to store and works on structDBCon; its fields are
      // copied back into this object after the status check.
      bosJS_ProjAssist_WebSurroundingDocument = new JS_ProjAssist_WebSurroundingDocument_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_WebSurroundingDocument.store();
      // A non-zero BOS status rolls back and closes the connection, ignoring any exception either
      // call throws; the reservation is still handed back below.
      if (bosJS_ProjAssist_WebSurroundingDocument.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_WebSurroundingDocument_BO(bosJS_ProjAssist_WebSurroundingDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // A plain BO copy of this object goes to the bean, leaving out the frame and connection
      // fields of this subclass.
      locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
      locbo.copyFromJS_ProjAssist_WebSurroundingDocument_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The returned BO replaces this object's fields; if anything throws, those fields are
        // untouched and only the status is set.
        locbo = instanceStandardEJB.JS_ProjAssist_WebSurroundingDocument_BO__store(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_WebSurroundingDocument_BO(locbo);

      } catch (Exception ex) {
        // StatusCode 999 marks a failure in the remote path; StatusMsg may be null if the
        // exception carries no message.
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  /**
   * Deactivate this record in the database
   */
  public void deactivate() {
    JS_ProjAssist_WebSurroundingDocument_BOS bosJS_ProjAssist_WebSurroundingDocument = null;
    JS_ProjAssist_WebSurroundingDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Writable connection as in store; only the BOS method differs.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebSurroundingDocument = new JS_ProjAssist_WebSurroundingDocument_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_WebSurroundingDocument.deactivate();
      // Same rollback-and-close handling as in store.
      if (bosJS_ProjAssist_WebSurroundingDocument.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_WebSurroundingDocument_BO(bosJS_ProjAssist_WebSurroundingDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // The remote deactivate also sends a plain BO copy and takes back the bean's answer.
      locbo = new JS_ProjAssist_WebSurroundingDocument_BO();
      locbo.copyFromJS_ProjAssist_WebSurroundingDocument_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebSurroundingDocument_BO__deactivate(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_WebSurroundingDocument_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  /**
   * Select the record with the user-known key
   */
  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) {
    JS_ProjAssist_WebSurroundingDocument_BOS bosJS_ProjAssist_WebSurroundingDocument = null;
    JS_ProjAssist_WebSurroundingDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // A read-only reservation, since the select only reads.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // The BOS is built without this object; it gets the four key values through
      // selectByUserKnownKey, and its result is copied back below.
      bosJS_ProjAssist_WebSurroundingDocument = new JS_ProjAssist_WebSurroundingDocument_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_WebSurroundingDocument.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);

      // Actualize
      copyFromJS_ProjAssist_WebSurroundingDocument_BO(bosJS_ProjAssist_WebSurroundingDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // Only structMinParm and the four key values go to the bean, and the returned BO replaces
        // this object's fields.
        locbo = instanceStandardEJB.JS_ProjAssist_WebSurroundingDocument_BO__selectByUserKnownKey(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);

        copyFromJS_ProjAssist_WebSurroundingDocument_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  /**
   * Select the next record
   */
  public void selectNext(String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) {
    JS_ProjAssist_WebSurroundingDocument_BOS bosJS_ProjAssist_WebSurroundingDocument = null;
    JS_ProjAssist_WebSurroundingDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Same read-only path as selectByUserKnownKey; the four passed values go to the BOS
      // selectNext.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebSurroundingDocument = new JS_ProjAssist_WebSurroundingDocument_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_WebSurroundingDocument.selectNext(parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);

      // Actualize
      copyFromJS_ProjAssist_WebSurroundingDocument_BO(bosJS_ProjAssist_WebSurroundingDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        // Remote path matching selectByUserKnownKey, calling the bean's selectNext with the same
        // four values.
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebSurroundingDocument_BO__selectNext(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);

        copyFromJS_ProjAssist_WebSurroundingDocument_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  /**
   * Select the previous record
   */
  public void selectPrevious(String parmProjectCode, String parmLanguageCode, String parmWebFrameName, String parmWebSectionDirectory) {
    JS_ProjAssist_WebSurroundingDocument_BOS bosJS_ProjAssist_WebSurroundingDocument = null;
    JS_ProjAssist_WebSurroundingDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Mirrors selectNext, with selectPrevious on the BOS.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebSurroundingDocument = new JS_ProjAssist_WebSurroundingDocument_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_WebSurroundingDocument.selectPrevious(parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);

      // Actualize
      copyFromJS_ProjAssist_WebSurroundingDocument_BO(bosJS_ProjAssist_WebSurroundingDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        // Mirrors selectNext, with the bean's selectPrevious.
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebSurroundingDocument_BO__selectPrevious(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmWebFrameName, parmWebSectionDirectory);

        copyFromJS_ProjAssist_WebSurroundingDocument_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }
}
