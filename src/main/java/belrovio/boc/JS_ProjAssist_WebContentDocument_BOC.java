/*
 * Moves one content-document record between a Swing form, this object and the data store.
 * getFromGUI and setToGUI copy fields in each direction and skip any control passed as null, so a
 * caller can transfer just part of a form. store, deactivate and the three selects route by the
 * command center's RunVersion. With 1 they reserve a connection and delegate to
 * JS_ProjAssist_WebContentDocument_BOS; with 2 they call the remote standard bean. Both paths end
 * by copying the result back into this object's inherited fields. A caller should check StatusCode
 * and StatusMsg after each call, since errors are signalled only there.
 */
package belrovio.boc;

import java.sql.Connection;
import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.structures.JSBS_UniversalParameters;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_WebContentDocument_BO;
import belrovio.bos.JS_ProjAssist_WebContentDocument_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side variant of the content document BO: RunVersion 1 works through the BOS on a
 * reserved connection, RunVersion 2 through the remote standard bean.
 */
public class JS_ProjAssist_WebContentDocument_BOC extends JS_ProjAssist_WebContentDocument_BO {
  /**
   * Task frame supplying RunVersion, the minimal parameters for the BOS and bean calls, the
   * universal parameters for combo boxes, and the frame passed to number parsing.
   */
  private JSBS_TaskFrame frmTask = null;
  private JS_ProjAssist_CommandCenter frmCC = null;
  /**
   * Set by getDatabaseConnection and used only until returnReservedConnection in the same method
   * call.
   */
  private Connection structDBCon = null;
  private int intDBConReference = 0;

  public JS_ProjAssist_WebContentDocument_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
    frmCC = parmfrmCC;
    frmTask = parmfrmTask;
  }

  /**
   * A negative reference means no connection was granted; code 9 and the manager's message are
   * stored. Callers re-test intDBConReference rather than this return value.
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
   * number field that holds no valid number. A ticked lead-document box clears the lead.
   */
  public void getFromGUI(JComboBox parmProjectCode, JComboBox parmLanguageCode, JComboBox parmWebSection,
                         JTextField parmContentDocumentFileName, JTextArea parmToDoList, JTextField parmTimeInvolved,
                         JTextField parmDegreeOfCompletion, JTextField parmPriority, JCheckBox parmLeadDocument,
                         JComboBox parmLeadLanguageCode, JComboBox parmLeadContentDocumentFileName) {
    // Integer rather than int, so that a null result from getInteger can be told apart from a real
    // 0.
    Integer intValue;
    if (parmProjectCode != null) {
      this.ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmProjectCode);
    }
    if (parmLanguageCode != null) {
      this.LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmLanguageCode);
    }
    if (parmWebSection != null) {
      this.WebSectionDirectory = JSBS_GUIServices.getSelectedTextFromJComboBox(parmWebSection);
    }
    if (parmContentDocumentFileName != null) {
      this.DocumentDirectoryAndName = JSBS_GUIServices.getTextFromJTextField(parmContentDocumentFileName);
    }
    if (parmToDoList != null) {
      this.ToDoList = JSBS_GUIServices.getTextFromJTextArea(parmToDoList);
    }
    if (parmTimeInvolved != null) {
      intValue = JSBS_GUIServices.getInteger(parmTimeInvolved, frmTask);
      if (intValue != null) this.TimeInvolved = intValue;
    }
    if (parmDegreeOfCompletion != null) {
      intValue = JSBS_GUIServices.getInteger(parmDegreeOfCompletion, frmTask);
      if (intValue != null) this.DegreeOfCompletion = intValue;
    }
    if (parmPriority != null) {
      intValue = JSBS_GUIServices.getInteger(parmPriority, frmTask);
      if (intValue != null) this.Priority = intValue;
    }
    // The early return means the two lead combo boxes are not read at all when the box is ticked.
    // For example, a ticked box with a lead language still shown in its combo still yields two
    // empty lead fields.
    if (parmLeadDocument != null && parmLeadDocument.isSelected()) {
      this.LeadLanguageCode = "";
      this.LeadDocumentDirectoryAndName = "";
      return;
    }
    if (parmLeadLanguageCode != null) {
      // Objects.toString turns a null selection into an empty string, so this path never leaves
      // the lead fields null.
      this.LeadLanguageCode = Objects.toString(JSBS_GUIServices.getSelectedTextFromJComboBox(parmLeadLanguageCode), "");
    }
    if (parmLeadContentDocumentFileName != null) {
      this.LeadDocumentDirectoryAndName = Objects.toString(JSBS_GUIServices.getSelectedTextFromJComboBox(parmLeadContentDocumentFileName), "");
    }
  }

  /**
   * Transfer this class to the GUI. The lead combos are set after the box, whose listener fills them.
   */
  public void setToGUI(JComboBox parmProjectCode, JComboBox parmLanguageCode, JComboBox parmWebSection,
                       JTextField parmContentDocumentFileName, JTextArea parmToDoList, JTextField parmTimeInvolved,
                       JTextField parmDegreeOfCompletion, JTextField parmPriority, JCheckBox parmLeadDocument,
                       JComboBox parmLeadLanguageCode, JComboBox parmLeadContentDocumentFileName) {
    // Read once and passed to every setJComboBoxItem call below.
    JSBS_UniversalParameters structUP = frmTask.frmCC.structJSBS_UniversalParameters;
    if (parmProjectCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmProjectCode, this.ProjectCode, structUP, false);
    }
    if (parmLanguageCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmLanguageCode, this.LanguageCode, structUP, false);
    }
    if (parmWebSection != null) {
      JSBS_GUIServices.setJComboBoxItem(parmWebSection, this.WebSectionDirectory, structUP, false);
    }
    if (parmContentDocumentFileName != null) {
      JSBS_GUIServices.setTextToJTextField(parmContentDocumentFileName, this.DocumentDirectoryAndName);
    }
    if (parmToDoList != null) {
      JSBS_GUIServices.setStringWithNewLineToJTextArea(parmToDoList, this.ToDoList);
    }
    if (parmTimeInvolved != null) {
      // Numbers are shown as formatted text, and getFromGUI reads them back through getInteger.
      JSBS_GUIServices.setTextToJTextField(parmTimeInvolved, JSBS_Formatter.toFormattedString(this.TimeInvolved));
    }
    if (parmDegreeOfCompletion != null) {
      JSBS_GUIServices.setTextToJTextField(parmDegreeOfCompletion, JSBS_Formatter.toFormattedString(this.DegreeOfCompletion));
    }
    if (parmPriority != null) {
      JSBS_GUIServices.setTextToJTextField(parmPriority, JSBS_Formatter.toFormattedString(this.Priority));
    }
    if (parmLeadDocument != null) {
      // The box is ticked exactly when LeadingDocumentObjectID is 0. getFromGUI in turn makes a
      // ticked box clear both lead fields.
      parmLeadDocument.setSelected(this.LeadingDocumentObjectID == 0);
    }
    if (parmLeadLanguageCode != null) {
      JSBS_GUIServices.setJComboBoxItem(parmLeadLanguageCode, this.LeadLanguageCode, structUP, false);
    }
    if (parmLeadContentDocumentFileName != null) {
      JSBS_GUIServices.setJComboBoxItem(parmLeadContentDocumentFileName, this.LeadDocumentDirectoryAndName, structUP, false);
    }
  }


  /**
   * Transfer this class to the database
   */
  public void store() {
    JS_ProjAssist_WebContentDocument_BOS bosJS_ProjAssist_WebContentDocument = null;
    JS_ProjAssist_WebContentDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    // RunVersion values other than 1 and 2 match no case, so nothing is stored and the status is
    // not changed.
    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Write access is requested here, unlike the read-only connections of the selects.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // Passing this gives the BOS the current field values to write.
      bosJS_ProjAssist_WebContentDocument = new JS_ProjAssist_WebContentDocument_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_WebContentDocument.store();
      // A non-zero BOS status triggers a rollback and a close of the connection; any exception
      // from either call is ignored.
      if (bosJS_ProjAssist_WebContentDocument.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_WebContentDocument_BO(bosJS_ProjAssist_WebContentDocument);
      // Runs after the BOS result has been copied into this object, on success and failure alike.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // A fresh plain BO carries the values to the remote bean, so this object's frame and
      // connection references are not part of the call.
      locbo = new JS_ProjAssist_WebContentDocument_BO();
      locbo.copyFromJS_ProjAssist_WebContentDocument_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebContentDocument_BO__store(frmTask.structMinParm, locbo);

        // The bean's returned BO replaces this object's values. If an exception occurs first, the
        // fields keep their values and only the status changes.
        copyFromJS_ProjAssist_WebContentDocument_BO(locbo);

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
    JS_ProjAssist_WebContentDocument_BOS bosJS_ProjAssist_WebContentDocument = null;
    JS_ProjAssist_WebContentDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Write access, because deactivate changes the stored record.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // As in store, the BOS is built with this object so it works on the current record, and a
      // non-zero status leads to the same rollback-and-close step.
      bosJS_ProjAssist_WebContentDocument = new JS_ProjAssist_WebContentDocument_BOS(frmTask.structMinParm, this.structDBCon, this, true);
      bosJS_ProjAssist_WebContentDocument.deactivate();
      if (bosJS_ProjAssist_WebContentDocument.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_WebContentDocument_BO(bosJS_ProjAssist_WebContentDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // Same plain-BO handoff to the bean as in store.
      locbo = new JS_ProjAssist_WebContentDocument_BO();
      locbo.copyFromJS_ProjAssist_WebContentDocument_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebContentDocument_BO__deactivate(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_WebContentDocument_BO(locbo);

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
  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) {
    JS_ProjAssist_WebContentDocument_BOS bosJS_ProjAssist_WebContentDocument = null;
    JS_ProjAssist_WebContentDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // A read-only connection suffices for a select.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // This BOS constructor receives no BO, so only the three key parameters decide the lookup,
      // not this object's current values.
      bosJS_ProjAssist_WebContentDocument = new JS_ProjAssist_WebContentDocument_BOS(frmTask.structMinParm, this.structDBCon, true);
      bosJS_ProjAssist_WebContentDocument.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);

      // Actualize
      copyFromJS_ProjAssist_WebContentDocument_BO(bosJS_ProjAssist_WebContentDocument);
      // The BOS content was copied above without any check of its outcome, so an unsuccessful
      // lookup still passes its state into this object.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // On an exception this object's fields keep their previous values and only the status is
        // set.
        locbo = instanceStandardEJB.JS_ProjAssist_WebContentDocument_BO__selectByUserKnownKey(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);

        copyFromJS_ProjAssist_WebContentDocument_BO(locbo);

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
  public void selectNext(String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) {
    JS_ProjAssist_WebContentDocument_BOS bosJS_ProjAssist_WebContentDocument = null;
    JS_ProjAssist_WebContentDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebContentDocument = new JS_ProjAssist_WebContentDocument_BOS(frmTask.structMinParm, this.structDBCon, true);
      // The three keys identify the current record; which record counts as next is decided by the
      // BOS.
      bosJS_ProjAssist_WebContentDocument.selectNext(parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);

      // Actualize
      copyFromJS_ProjAssist_WebContentDocument_BO(bosJS_ProjAssist_WebContentDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The same three keys go to the bean, which decides the next record in RunVersion 2.
        locbo = instanceStandardEJB.JS_ProjAssist_WebContentDocument_BO__selectNext(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);

        copyFromJS_ProjAssist_WebContentDocument_BO(locbo);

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
  public void selectPrevious(String parmProjectCode, String parmLanguageCode, String parmDocumentDirectoryAndName) {
    JS_ProjAssist_WebContentDocument_BOS bosJS_ProjAssist_WebContentDocument = null;
    JS_ProjAssist_WebContentDocument_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_WebContentDocument = new JS_ProjAssist_WebContentDocument_BOS(frmTask.structMinParm, this.structDBCon, true);
      // Mirror of selectNext; which record counts as previous is decided by the BOS here and by
      // the bean in case 2.
      bosJS_ProjAssist_WebContentDocument.selectPrevious(parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);

      // Actualize
      copyFromJS_ProjAssist_WebContentDocument_BO(bosJS_ProjAssist_WebContentDocument);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_WebContentDocument_BO__selectPrevious(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmDocumentDirectoryAndName);

        copyFromJS_ProjAssist_WebContentDocument_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }
}
