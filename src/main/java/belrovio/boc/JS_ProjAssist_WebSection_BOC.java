/*
 * Holds one web section record on the client and moves it between Swing controls and storage.
 * getFromGUI and setToGUI copy the project code, directory and description to and from a combo box
 * and two text fields. store, deactivate and the three selects branch on the RunVersion of the
 * task frame's command center. With 1 they run the server-side class on a connection reserved from
 * the command center's manager: writable for store and deactivate, read-only for the selects. With
 * 2 they call the remote standard bean. The result is copied back into this object, and failures
 * surface only in StatusCode and StatusMsg.
 */
package belrovio.boc;

import java.sql.Connection;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.bo.JS_ProjAssist_WebSection_BO;
import belrovio.bos.JS_ProjAssist_WebSection_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side variant of the web section BO: RunVersion 1 works through the BOS on a reserved
 * connection, RunVersion 2 through the remote standard bean.
 */
public class JS_ProjAssist_WebSection_BOC extends JS_ProjAssist_WebSection_BO {
  /**
   * The task frame gives structMinParm, RunVersion and the universal parameters for combo boxes.
   * The command center set in the constructor provides the connection manager and the remote
   * connections.
   */
  private JSBS_TaskFrame frmTask = null;
  private JS_ProjAssist_CommandCenter frmCC = null;
  /**
   * Set on each call by getDatabaseConnection and handed back at the end of that same call.
   */
  private Connection structDBCon = null;
  private int intDBConReference = 0;

  public JS_ProjAssist_WebSection_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
    frmCC = parmfrmCC;
    frmTask = parmfrmTask;
  }

  /**
   * Reserves a connection, read-only or not as requested, and fetches it by reservation number. A
   * negative number sets StatusCode 9 with the manager's message and leaves structDBCon as it was.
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
  public void getFromGUI(JComboBox parmProjectCode, JTextField parmSectionDirectory, JTextField parmSectionDescription) {
    if (parmProjectCode != null) {
      this.ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmProjectCode);
    }
    if (parmSectionDirectory != null) {
      this.WebSectionDirectory = JSBS_GUIServices.getTextFromJTextField(parmSectionDirectory);
    }
    if (parmSectionDescription != null) {
      this.WebSectionDescription = JSBS_GUIServices.getTextFromJTextField(parmSectionDescription);
    }
  }

  /**
   * Transfer this class to the GUI
   */
  public void setToGUI(JComboBox parmProjectCode, JTextField parmSectionDirectory, JTextField parmSectionDescription) {
    // As in getFromGUI, a null control is skipped, so a caller may pass null for any control it
    // does not show.
    if (parmProjectCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmProjectCode, this.ProjectCode, frmTask.frmCC.structJSBS_UniversalParameters, false);
    }
    if (parmSectionDirectory != null) {
      JSBS_GUIServices.setTextToJTextField(parmSectionDirectory, this.WebSectionDirectory);
    }
    if (parmSectionDescription != null) {
      JSBS_GUIServices.setTextToJTextField(parmSectionDescription, this.WebSectionDescription);
    }
  }


  /**
   * Transfer this class to the database
   */
  public void store() {
    JS_ProjAssist_WebSection_BOS bosJS_ProjAssist_WebSection = null;
    JS_ProjAssist_WebSection_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // A connection that is not read-only is requested, unlike in the selects, since this call
      // writes.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // The BOS gets this object as its data and structDBCon to work on; its fields are copied
      // back into this object after the status check.
      bosJS_ProjAssist_WebSection = new JS_ProjAssist_WebSection_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_WebSection.store();
      // A non-zero BOS status rolls back and closes the connection, and any exception from either
      // call is ignored.
      if (bosJS_ProjAssist_WebSection.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_WebSection_BO(bosJS_ProjAssist_WebSection);
      // The reservation is handed back both on success and after a rollback.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // Copies this object into a plain BO, so the remote call gets the business fields without
      // the frame and connection fields this subclass adds.
      locbo = new JS_ProjAssist_WebSection_BO();
      locbo.copyFromJS_ProjAssist_WebSection_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The bean's returned BO replaces this object's fields on the next line; if the call
        // throws, those fields stay as they were.
        locbo = instanceStandardEJB.JS_ProjAssist_WebSection_BO__store(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_WebSection_BO(locbo);

      } catch (Exception ex) {
        // Any exception, including one from getting the bean, sets StatusCode 999 and the
        // exception's message.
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
    JS_ProjAssist_WebSection_BOS bosJS_ProjAssist_WebSection = null;
    JS_ProjAssist_WebSection_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Same writable-connection path as store, with the BOS running deactivate instead.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebSection = new JS_ProjAssist_WebSection_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_WebSection.deactivate();
      // Rollback and close on a non-zero status work as in store.
      if (bosJS_ProjAssist_WebSection.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_WebSection_BO(bosJS_ProjAssist_WebSection);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // As in store, the remote call receives a plain copy of this object and its answer is copied
      // back.
      locbo = new JS_ProjAssist_WebSection_BO();
      locbo.copyFromJS_ProjAssist_WebSection_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebSection_BO__deactivate(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_WebSection_BO(locbo);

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
  public void selectByUserKnownKey(String parmProjectCode, String parmWebSectionDirectory) {
    JS_ProjAssist_WebSection_BOS bosJS_ProjAssist_WebSection = null;
    JS_ProjAssist_WebSection_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // A read-only connection is reserved, as the select only reads.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // Unlike store and deactivate, the BOS is built without this object and takes only the key
      // passed in; its result is copied back below.
      bosJS_ProjAssist_WebSection = new JS_ProjAssist_WebSection_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_WebSection.selectByUserKnownKey(parmProjectCode, parmWebSectionDirectory);

      // Actualize
      copyFromJS_ProjAssist_WebSection_BO(bosJS_ProjAssist_WebSection);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The remote select needs no copy of this object; only structMinParm and the two key
        // values are sent.
        locbo = instanceStandardEJB.JS_ProjAssist_WebSection_BO__selectByUserKnownKey(frmTask.structMinParm, parmProjectCode, parmWebSectionDirectory);

        copyFromJS_ProjAssist_WebSection_BO(locbo);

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
  public void selectNext(String parmProjectCode, String parmWebSectionDirectory) {
    JS_ProjAssist_WebSection_BOS bosJS_ProjAssist_WebSection = null;
    JS_ProjAssist_WebSection_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Same read-only path as selectByUserKnownKey; the passed key values go to the BOS
      // selectNext.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebSection = new JS_ProjAssist_WebSection_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_WebSection.selectNext(parmProjectCode, parmWebSectionDirectory);

      // Actualize
      copyFromJS_ProjAssist_WebSection_BO(bosJS_ProjAssist_WebSection);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebSection_BO__selectNext(frmTask.structMinParm, parmProjectCode, parmWebSectionDirectory);

        copyFromJS_ProjAssist_WebSection_BO(locbo);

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
  public void selectPrevious(String parmProjectCode, String parmWebSectionDirectory) {
    JS_ProjAssist_WebSection_BOS bosJS_ProjAssist_WebSection = null;
    JS_ProjAssist_WebSection_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Mirrors selectNext, calling selectPrevious on the BOS or the bean.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebSection = new JS_ProjAssist_WebSection_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_WebSection.selectPrevious(parmProjectCode, parmWebSectionDirectory);

      // Actualize
      copyFromJS_ProjAssist_WebSection_BO(bosJS_ProjAssist_WebSection);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebSection_BO__selectPrevious(frmTask.structMinParm, parmProjectCode, parmWebSectionDirectory);

        copyFromJS_ProjAssist_WebSection_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }
}
