/*
 * Holds one function-key record on the client and moves it between Swing controls and storage.
 * getFromGUI and setToGUI copy fields to and from combo boxes and text fields, skipping any
 * control passed as null. store, deactivate and the three select methods branch on
 * frmTask.frmCC.RunVersion. With 1 they reserve a connection through getDatabaseConnection
 * (read-write for changes, read-only for selects), let a BOS do the work and copy its result into
 * this object; with 2 they call the matching method of the remote standard bean and copy the
 * returned BO. Failures are reported through StatusCode and StatusMsg rather than thrown.
 */
package belrovio.boc;

import java.sql.Connection;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.bo.JS_ProjAssist_LanguageDependantFunctionKey_BO;
import belrovio.bos.JS_ProjAssist_LanguageDependantFunctionKey_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side variant of the function-key BO: RunVersion 1 works through the BOS on a reserved
 * connection, RunVersion 2 through the remote standard bean.
 */
public class JS_ProjAssist_LanguageDependantFunctionKey_BOC extends JS_ProjAssist_LanguageDependantFunctionKey_BO {
  /**
   * Task frame supplying structMinParm for every BOS and bean call and, through its frmCC,
   * RunVersion and the universal parameters used when setting combo boxes.
   */
  private JSBS_TaskFrame frmTask = null;
  /**
   * Command center whose connection manager and remote-connection holder are used; it must be set
   * before any database method runs.
   */
  private JS_ProjAssist_CommandCenter frmCC = null;
  private Connection structDBCon = null;
  /**
   * Manager reference of the current reservation; it is negative after a failed reservation, which
   * every case-1 branch checks.
   */
  private int intDBConReference = 0;

  public JS_ProjAssist_LanguageDependantFunctionKey_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
    frmCC = parmfrmCC;
    frmTask = parmfrmTask;
  }

  /**
   * Fetches the connection only when the reservation succeeds; otherwise StatusCode 9 and the
   * manager's message are set and false is returned.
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
   * Transfer from the GUI to this class. A null control leaves its field unchanged; the frame of
   * the common keys passes no frame-class combo, so their FrameClassName stays blank.
   */
  public void getFromGUI(JComboBox parmProjectCode,
                         JComboBox parmLanguageCode,
                         JComboBox parmFrameClassName,
                         JTextField parmButtonName,
                         JComboBox parmInternalKeyCode,
                         JTextField parmDisplayedKeyCode,
                         JTextField parmIconFileName,
                         JTextField parmWarningIconFileName) {
    // Combo boxes are read through their selected text, text fields through their text.
    if (parmProjectCode != null) {
      this.ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmProjectCode);
    }
    if (parmLanguageCode != null) {
      this.LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmLanguageCode);
    }
    if (parmFrameClassName != null) {
      this.FrameClassName = JSBS_GUIServices.getSelectedTextFromJComboBox(parmFrameClassName);
    }
    if (parmButtonName != null) {
      this.ButtonName = JSBS_GUIServices.getTextFromJTextField(parmButtonName);
    }
    if (parmInternalKeyCode != null) {
      this.InternalKeyCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmInternalKeyCode);
    }
    if (parmDisplayedKeyCode != null) {
      this.DisplayedKeyCode = JSBS_GUIServices.getTextFromJTextField(parmDisplayedKeyCode);
    }
    if (parmIconFileName != null) {
      this.IconFileName = JSBS_GUIServices.getTextFromJTextField(parmIconFileName);
    }
    if (parmWarningIconFileName != null) {
      this.WarningIconFileName = JSBS_GUIServices.getTextFromJTextField(parmWarningIconFileName);
    }
  }

  /**
   * Transfer this class to the GUI; a null control is skipped.
   */
  public void setToGUI(JComboBox parmProjectCode,
                       JComboBox parmLanguageCode,
                       JComboBox parmFrameClassName,
                       JTextField parmButtonName,
                       JComboBox parmInternalKeyCode,
                       JTextField parmDisplayedKeyCode,
                       JTextField parmIconFileName,
                       JTextField parmWarningIconFileName) {
    if (parmProjectCode != null) {
      // ProjectCode, LanguageCode and FrameClassName pass true as the last argument;
      // InternalKeyCode below is the only combo box that passes false.
      JSBS_GUIServices.setJComboBoxItem(parmProjectCode, this.ProjectCode, frmTask.frmCC.structJSBS_UniversalParameters, true);
    }
    if (parmLanguageCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmLanguageCode, this.LanguageCode, frmTask.frmCC.structJSBS_UniversalParameters, true);
    }
    if (parmFrameClassName != null) {
      JSBS_GUIServices.setJComboBoxItem(parmFrameClassName, this.FrameClassName, frmTask.frmCC.structJSBS_UniversalParameters, true);
    }
    if (parmButtonName != null) {
      JSBS_GUIServices.setTextToJTextField(parmButtonName, this.ButtonName);
    }
    if (parmInternalKeyCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmInternalKeyCode, this.InternalKeyCode, frmTask.frmCC.structJSBS_UniversalParameters, false);
    }
    if (parmDisplayedKeyCode != null) {
      JSBS_GUIServices.setTextToJTextField(parmDisplayedKeyCode, this.DisplayedKeyCode);
    }
    if (parmIconFileName != null) {
      JSBS_GUIServices.setTextToJTextField(parmIconFileName, this.IconFileName);
    }
    if (parmWarningIconFileName != null) {
      JSBS_GUIServices.setTextToJTextField(parmWarningIconFileName, this.WarningIconFileName);
    }
  }

  /**
   * Transfer this class to the database
   */
  public void store() {
    JS_ProjAssist_LanguageDependantFunctionKey_BOS bosJS_ProjAssist_LanguageDependantFunctionKey = null;
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    // A RunVersion other than 1 or 2 does nothing, leaving the values and StatusCode as they were.
    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Changes need a read-write reservation, unlike the selects.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // This BOS constructor also receives this object, so the BOS stores the values currently
      // held here; the select methods use the three-argument constructor without it.
      bosJS_ProjAssist_LanguageDependantFunctionKey = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_LanguageDependantFunctionKey.store();
      // A non-zero BOS status rolls back and closes the connection; exceptions from rollback or
      // close are swallowed, so the method goes on to copy and return.
      if (bosJS_ProjAssist_LanguageDependantFunctionKey.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bosJS_ProjAssist_LanguageDependantFunctionKey);
      // Reached whether or not the store succeeded, so the reservation goes back to the manager in
      // both cases after the BOS values were copied into this object.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // The remote call receives a plain BO holding a copy of this object's BO fields, not this
      // instance with its frame, command-center and connection fields.
      locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
      locbo.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantFunctionKey_BO__store(frmTask.structMinParm, locbo);

        // The returned BO replaces this object's values. If the lookup or call throws, the values
        // stay as they were and StatusCode becomes 999.
        copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(locbo);

      } catch (Exception ex) {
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
    JS_ProjAssist_LanguageDependantFunctionKey_BOS bosJS_ProjAssist_LanguageDependantFunctionKey = null;
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Deactivation changes data, so it also reserves read-write; the rest mirrors store.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_LanguageDependantFunctionKey = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_LanguageDependantFunctionKey.deactivate();
      // On a non-zero BOS status the connection is rolled back and closed before being returned
      // below.
      if (bosJS_ProjAssist_LanguageDependantFunctionKey.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bosJS_ProjAssist_LanguageDependantFunctionKey);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // Same plain-BO copy as in store, so only BO fields reach the bean.
      locbo = new JS_ProjAssist_LanguageDependantFunctionKey_BO();
      locbo.copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantFunctionKey_BO__deactivate(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(locbo);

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
  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, String parmFrameClassName, String parmButtonName) {
    JS_ProjAssist_LanguageDependantFunctionKey_BOS bosJS_ProjAssist_LanguageDependantFunctionKey = null;
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Selects reserve read-only and build the BOS without this object, so only the four key
      // values reach the query.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_LanguageDependantFunctionKey = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_LanguageDependantFunctionKey.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bosJS_ProjAssist_LanguageDependantFunctionKey);
      // The BOS state after the query is copied into this object before the connection is
      // returned.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // No connection is reserved on this path; the database work is left to the bean.
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The bean returns a BO that replaces this object's values; an exception leaves them
        // untouched and sets StatusCode 999.
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantFunctionKey_BO__selectByUserKnownKey(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);

        copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  /**
   * Select the next record of the same kind (common or frame keys)
   */
  public void selectNext(String parmProjectCode, String parmLanguageCode, String parmFrameClassName, String parmButtonName) {
    JS_ProjAssist_LanguageDependantFunctionKey_BOS bosJS_ProjAssist_LanguageDependantFunctionKey = null;
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Same read-only flow as selectByUserKnownKey, with the four key values passed to selectNext
      // of the BOS or the bean.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_LanguageDependantFunctionKey = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_LanguageDependantFunctionKey.selectNext(parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bosJS_ProjAssist_LanguageDependantFunctionKey);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantFunctionKey_BO__selectNext(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);

        copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  /**
   * Select the previous record of the same kind
   */
  public void selectPrevious(String parmProjectCode, String parmLanguageCode, String parmFrameClassName, String parmButtonName) {
    JS_ProjAssist_LanguageDependantFunctionKey_BOS bosJS_ProjAssist_LanguageDependantFunctionKey = null;
    JS_ProjAssist_LanguageDependantFunctionKey_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Same read-only flow as selectByUserKnownKey, with the four key values passed to
      // selectPrevious of the BOS or the bean.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_LanguageDependantFunctionKey = new JS_ProjAssist_LanguageDependantFunctionKey_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_LanguageDependantFunctionKey.selectPrevious(parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(bosJS_ProjAssist_LanguageDependantFunctionKey);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantFunctionKey_BO__selectPrevious(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmFrameClassName, parmButtonName);

        copyFromJS_ProjAssist_LanguageDependantFunctionKey_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }
}
