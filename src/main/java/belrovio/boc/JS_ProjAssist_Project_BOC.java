/*
 * Moves one project record between Swing controls, this object and storage. getFromGUI and
 * setToGUI copy the fields to and from text fields and Yes/No radio-button pairs. store,
 * deactivate and the three select methods each switch on RunVersion. With 1 they reserve a
 * connection (read-write for store and deactivate, read-only for selects), let a
 * JS_ProjAssist_Project_BOS do the database work and copy its result back into this object. With 2
 * they call the remote standard bean and copy the returned BO into this object. No connection
 * gives StatusCode 9, and a remote exception gives 999.
 */
package belrovio.boc;

import java.sql.Connection;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bos.JS_ProjAssist_Project_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side variant of the project BO: RunVersion 1 works through the BOS on a reserved
 * connection, RunVersion 2 through the remote standard bean.
 */
public class JS_ProjAssist_Project_BOC extends JS_ProjAssist_Project_BO {
  /**
   * Supplies RunVersion through its frmCC, the minimal parameters sent to the BOS or bean, and the
   * frame passed to the integer parser.
   */
  private JSBS_TaskFrame frmTask = null;
  private JS_ProjAssist_CommandCenter frmCC = null;
  /**
   * Set by getDatabaseConnection and used by the next BOS in the same method; each database method
   * reserves afresh.
   */
  private Connection structDBCon = null;
  /**
   * Holds the last reservation number; a negative value marks a failed reservation, and every
   * caller tests it after getDatabaseConnection.
   */
  private int intDBConReference = 0;

  public JS_ProjAssist_Project_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
    frmCC = parmfrmCC;
    frmTask = parmfrmTask;
  }

  /**
   * Returns false and sets StatusCode 9 with the manager's message when the reservation number is
   * negative. Otherwise it stores the reserved Connection for the BOS to use.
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
   * Transfer from the GUI to this class. A null control leaves its field unchanged; so does a
   * number field that holds no valid number.
   */
  public void getFromGUI(JTextField parmProjectCode,
                         JTextField parmLanguageCode,
                         JTextField parmMainTargetDirectory,
                         JTextField parmFinalMaximumWidth,
                         JTextField parmFinalMaximumHeight,
                         JTextField parmThumbnailMaximumWidth,
                         JTextField parmThumbnailMaximumHeight,
                         JRadioButton parmShrinkImageAtImport_Yes,
                         JRadioButton parmShrinkImageAtImport_No,
                         JRadioButton parmGenerateIndexPage_Yes,
                         JRadioButton parmGenerateIndexPage_No,
                         JTextField parmDistinctIndexDirectoryAndFileName) {
    Integer intValue;
    if (parmProjectCode != null) {
      this.ProjectCode = JSBS_GUIServices.getTextFromJTextField(parmProjectCode);
    }
    if (parmLanguageCode != null) {
      this.LanguageCode = JSBS_GUIServices.getTextFromJTextField(parmLanguageCode);
    }
    if (parmMainTargetDirectory != null) {
      this.TargetDirectory = JSBS_GUIServices.getTextFromJTextField(parmMainTargetDirectory);
    }
    if (parmFinalMaximumWidth != null) {
      // getInteger receives the task frame as context and yields null when the text is not a valid
      // integer; the old value then stays, so an entry such as "12a" leaves FinalMaximumWidth as
      // it was.
      intValue = JSBS_GUIServices.getInteger(parmFinalMaximumWidth, frmTask);
      if (intValue != null) this.FinalMaximumWidth = intValue;
    }
    if (parmFinalMaximumHeight != null) {
      intValue = JSBS_GUIServices.getInteger(parmFinalMaximumHeight, frmTask);
      if (intValue != null) this.FinalMaximumHeight = intValue;
    }
    if (parmThumbnailMaximumWidth != null) {
      intValue = JSBS_GUIServices.getInteger(parmThumbnailMaximumWidth, frmTask);
      if (intValue != null) this.ThumbnailMaximumWidth = intValue;
    }
    if (parmThumbnailMaximumHeight != null) {
      intValue = JSBS_GUIServices.getInteger(parmThumbnailMaximumHeight, frmTask);
      if (intValue != null) this.ThumbnailMaximumHeight = intValue;
    }
    // Each button of a pair is checked separately. If neither is selected the field keeps its
    // value; if both were selected, the later No check wins and stores "N".
    if (parmShrinkImageAtImport_Yes != null && parmShrinkImageAtImport_Yes.isSelected()) {
      this.ShrinkImageAtImport = "Y";
    }
    if (parmShrinkImageAtImport_No != null && parmShrinkImageAtImport_No.isSelected()) {
      this.ShrinkImageAtImport = "N";
    }
    // The index-page pair follows the same rule: "Y" or "N" is written only for a selected button.
    if (parmGenerateIndexPage_Yes != null && parmGenerateIndexPage_Yes.isSelected()) {
      this.GenerateIndexPage = "Y";
    }
    if (parmGenerateIndexPage_No != null && parmGenerateIndexPage_No.isSelected()) {
      this.GenerateIndexPage = "N";
    }
    if (parmDistinctIndexDirectoryAndFileName != null) {
      this.DistinctIndexDirectoryAndFileName = JSBS_GUIServices.getTextFromJTextField(parmDistinctIndexDirectoryAndFileName);
    }
  }

  /**
   * Transfer this class to the GUI. Of each radio-button pair only the matching one is selected.
   */
  public void setToGUI(JTextField parmProjectCode,
                       JTextField parmLanguageCode,
                       JTextField parmMainTargetDirectory,
                       JTextField parmFinalMaximumWidth,
                       JTextField parmFinalMaximumHeight,
                       JTextField parmThumbnailMaximumWidth,
                       JTextField parmThumbnailMaximumHeight,
                       JRadioButton parmShrinkImageAtImport_Yes,
                       JRadioButton parmShrinkImageAtImport_No,
                       JRadioButton parmGenerateIndexPage_Yes,
                       JRadioButton parmGenerateIndexPage_No,
                       JTextField parmDistinctIndexDirectoryAndFileName) {
    if (parmProjectCode != null) {
      JSBS_GUIServices.setTextToJTextField(parmProjectCode, this.ProjectCode);
    }
    if (parmLanguageCode != null) {
      JSBS_GUIServices.setTextToJTextField(parmLanguageCode, this.LanguageCode);
    }
    if (parmMainTargetDirectory != null) {
      JSBS_GUIServices.setTextToJTextField(parmMainTargetDirectory, this.TargetDirectory);
    }
    if (parmFinalMaximumWidth != null) {
      // Numbers are shown as text through JSBS_Formatter, which is the reverse of the getInteger
      // parsing in getFromGUI.
      JSBS_GUIServices.setTextToJTextField(parmFinalMaximumWidth, JSBS_Formatter.toFormattedString(this.FinalMaximumWidth));
    }
    if (parmFinalMaximumHeight != null) {
      JSBS_GUIServices.setTextToJTextField(parmFinalMaximumHeight, JSBS_Formatter.toFormattedString(this.FinalMaximumHeight));
    }
    if (parmThumbnailMaximumWidth != null) {
      JSBS_GUIServices.setTextToJTextField(parmThumbnailMaximumWidth, JSBS_Formatter.toFormattedString(this.ThumbnailMaximumWidth));
    }
    if (parmThumbnailMaximumHeight != null) {
      JSBS_GUIServices.setTextToJTextField(parmThumbnailMaximumHeight, JSBS_Formatter.toFormattedString(this.ThumbnailMaximumHeight));
    }
    // Buttons are only ever set to selected, never cleared. A value other than "Y" or "N" leaves
    // both buttons of the pair as they were.
    if (parmShrinkImageAtImport_Yes != null && "Y".equals(this.ShrinkImageAtImport)) {
      parmShrinkImageAtImport_Yes.setSelected(true);
    }
    if (parmShrinkImageAtImport_No != null && "N".equals(this.ShrinkImageAtImport)) {
      parmShrinkImageAtImport_No.setSelected(true);
    }
    if (parmGenerateIndexPage_Yes != null && "Y".equals(this.GenerateIndexPage)) {
      parmGenerateIndexPage_Yes.setSelected(true);
    }
    if (parmGenerateIndexPage_No != null && "N".equals(this.GenerateIndexPage)) {
      parmGenerateIndexPage_No.setSelected(true);
    }
    if (parmDistinctIndexDirectoryAndFileName != null) {
      JSBS_GUIServices.setTextToJTextField(parmDistinctIndexDirectoryAndFileName, this.DistinctIndexDirectoryAndFileName);
    }
  }

  /**
   * Transfer this class to the database
   */
  public void store() {
    JS_ProjAssist_Project_BOS bosJS_ProjAssist_Project = null;
    JS_ProjAssist_Project_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    // RunVersion 1 works on the database directly, and 2 goes through the remote bean; any other
    // value does nothing and leaves the status untouched.
    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Storing writes data, so the connection is reserved with read-only false.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // This object is handed to the BOS as the source of the values to store.
      bosJS_ProjAssist_Project = new JS_ProjAssist_Project_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               this,
                                                               true);
      bosJS_ProjAssist_Project.store();
      // On a BOS failure the work on this connection is rolled back and the connection closed;
      // exceptions from rollback or close are swallowed, so the BOS status stays the one reported.
      if (bosJS_ProjAssist_Project.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_Project_BO(bosJS_ProjAssist_Project);
      // The reservation is returned on both the success and the failure path of the BOS.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // A fresh JS_ProjAssist_Project_BO filled from this object is sent to the bean rather than
      // this object itself.
      locbo = new JS_ProjAssist_Project_BO();
      locbo.copyFromJS_ProjAssist_Project_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_Project_BO__store(frmTask.structMinParm, locbo);

        // Copying the bean's result back makes this object reflect what the server stored.
        copyFromJS_ProjAssist_Project_BO(locbo);

      } catch (Exception ex) {
        // Any exception from the lookup or the call ends here with StatusCode 999 and the
        // exception's message; the fields of this object stay as they were before the call.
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
    JS_ProjAssist_Project_BOS bosJS_ProjAssist_Project = null;
    JS_ProjAssist_Project_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Deactivation changes the record, so a writable connection is needed.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // As in store, the BOS is given this object so it works on the record this object describes.
      bosJS_ProjAssist_Project = new JS_ProjAssist_Project_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               this,
                                                               true);
      bosJS_ProjAssist_Project.deactivate();
      // A non-zero BOS status triggers a rollback and close of the connection, ignoring any
      // exception they raise.
      if (bosJS_ProjAssist_Project.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_Project_BO(bosJS_ProjAssist_Project);
      // The reservation is handed back whether or not the deactivation succeeded.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // The bean receives a plain BO built from this object, and its answer replaces the fields of
      // this object.
      locbo = new JS_ProjAssist_Project_BO();
      locbo.copyFromJS_ProjAssist_Project_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_Project_BO__deactivate(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_Project_BO(locbo);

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
  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode) {
    JS_ProjAssist_Project_BOS bosJS_ProjAssist_Project = null;
    JS_ProjAssist_Project_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // A pure read, so a read-only connection is reserved.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // This BOS is built without a source BO; it fills itself from the key given to
      // selectByUserKnownKey.
      bosJS_ProjAssist_Project = new JS_ProjAssist_Project_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               true);
      bosJS_ProjAssist_Project.selectByUserKnownKey(parmProjectCode, parmLanguageCode);

      // Actualize
      copyFromJS_ProjAssist_Project_BO(bosJS_ProjAssist_Project);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The remote path passes the same key and copies the returned BO, whatever its status,
        // into this object.
        locbo = instanceStandardEJB.JS_ProjAssist_Project_BO__selectByUserKnownKey(frmTask.structMinParm, parmProjectCode, parmLanguageCode);

        copyFromJS_ProjAssist_Project_BO(locbo);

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
  public void selectNext(String parmProjectCode, String parmLanguageCode) {
    JS_ProjAssist_Project_BOS bosJS_ProjAssist_Project = null;
    JS_ProjAssist_Project_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Stepping to a neighbouring record only reads, so the connection is read-only.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_Project = new JS_ProjAssist_Project_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               true);
      // The current project and language codes are the starting point from which the BOS moves to
      // the next record.
      bosJS_ProjAssist_Project.selectNext(parmProjectCode, parmLanguageCode);

      // Actualize
      copyFromJS_ProjAssist_Project_BO(bosJS_ProjAssist_Project);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The bean is given the same starting key and returns the neighbouring record, which
        // replaces the fields of this object.
        locbo = instanceStandardEJB.JS_ProjAssist_Project_BO__selectNext(frmTask.structMinParm, parmProjectCode, parmLanguageCode);

        copyFromJS_ProjAssist_Project_BO(locbo);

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
  public void selectPrevious(String parmProjectCode, String parmLanguageCode) {
    JS_ProjAssist_Project_BOS bosJS_ProjAssist_Project = null;
    JS_ProjAssist_Project_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // A read-only connection is enough for moving backwards through the records.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_Project = new JS_ProjAssist_Project_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               true);
      // The BOS starts from the given project and language codes and steps to the preceding
      // record.
      bosJS_ProjAssist_Project.selectPrevious(parmProjectCode, parmLanguageCode);

      // Actualize
      copyFromJS_ProjAssist_Project_BO(bosJS_ProjAssist_Project);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // A failed remote call leaves the fields unchanged and reports StatusCode 999 with the
        // exception message.
        locbo = instanceStandardEJB.JS_ProjAssist_Project_BO__selectPrevious(frmTask.structMinParm, parmProjectCode, parmLanguageCode);

        copyFromJS_ProjAssist_Project_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }
}
