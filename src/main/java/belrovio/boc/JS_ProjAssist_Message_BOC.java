/*
 * Client-side business object for a message record, extending its base data class. It copies field
 * values between Swing controls and the inherited attributes, and it stores, deactivates or
 * selects records. The path depends on frmTask.frmCC.RunVersion. With 1, a method reserves a
 * database connection from the command center's connection manager, runs a server-side object over
 * it, copies the result and status back into this object, and returns the connection. With 2, the
 * same operation goes through the remote standard bean. With any other value, the switch matches
 * no case and nothing changes. Callers read StatusCode and StatusMsg after each call: 9 means no
 * connection could be reserved, and 999 means the remote call threw.
 */
package belrovio.boc;

import java.sql.Connection;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;

import belrovio.bo.JS_ProjAssist_Message_BO;
import belrovio.bos.JS_ProjAssist_Message_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Inherits every data field, the status fields and copyFromJS_ProjAssist_Message_BO from the base
 * class, so each operation ends by overwriting this object's own state.
 */
public class JS_ProjAssist_Message_BOC extends JS_ProjAssist_Message_BO {
  /**
   * Supplies RunVersion, structMinParm and the universal parameters, reached through
   * frmTask.frmCC.
   */
  private JSBS_TaskFrame frmTask = null;
  /**
   * Supplies the connection manager and the remote-bean connections.
   */
  private JS_ProjAssist_CommandCenter frmCC = null;
  /**
   * Set by getDatabaseConnection on each direct-database call and reused by the server-side object
   * built in that same call.
   */
  private Connection structDBCon = null;
  /**
   * Negative when reservation failed; otherwise the key needed to hand the same connection back to
   * the manager.
   */
  private int intDBConReference = 0;
   
  public JS_ProjAssist_Message_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
    frmCC = parmfrmCC;
    frmTask = parmfrmTask;
  }

  /**
   * Reserves a connection, read-only for the selects and writable for store and deactivate. On
   * failure it sets StatusCode 9 and copies the manager's message. Callers ignore the returned
   * boolean and test intDBConReference instead.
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
   * Transfer from the GUI to this class
   */
  public void getFromGUI(JComboBox parmProjectCode,
                         JComboBox parmLanguageCode,
                         JTextField parmErrorOriginClass,
                         JTextField parmErrorOriginCode,
                         JRadioButton parmProcessDump,
                         JRadioButton parmProcessWarn,
                         JRadioButton parmProcessLog,
                         JCheckBox parmLog,
                         JRadioButton parmMessageSourceOwn,
                         JRadioButton parmMessageSourceReference,
                         JTextArea parmErrorMessage,
                         JComboBox parmReferenceOriginClass,
                         JComboBox parmReferenceOriginCode ) {

    // Each null check lets a caller omit a control; the matching field then keeps its previous
    // value.
    if (parmProjectCode != null) { 
      this.ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmProjectCode);
    }
    if (parmLanguageCode != null) { 
      this.LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmLanguageCode);
    }
    if (parmErrorOriginClass != null) { 
      this.ErrorOriginClass = JSBS_GUIServices.getTextFromJTextField(parmErrorOriginClass);
    }
    if (parmErrorOriginCode != null) { 
      this.ErrorOriginCode = JSBS_GUIServices.getTextFromJTextField(parmErrorOriginCode);
    }
    // The process indicator defaults to dump, and parmProcessDump is never read. Warn and then log
    // are tested in that order, so if both were selected, log would win; with only warn selected,
    // the result is CONST_ProcessWarn.
    this.ProcessIndicator = CONST_ProcessDump;
    if (parmProcessWarn != null) {
      if (parmProcessWarn.isSelected()) {
        this.ProcessIndicator = CONST_ProcessWarn;
      }
    }
    if (parmProcessLog != null) {
      if (parmProcessLog.isSelected()) {
        this.ProcessIndicator = CONST_ProcessLog;
      }
    }
    // A single space marks the unlogged state, used whenever the checkbox is null or unchecked.
    this.LogIndicator = " ";
    if (parmLog != null) {
      if (parmLog.isSelected()) {
        this.LogIndicator = CONST_LogLog;
      }
    }
    // The source is "own" unless the reference button is selected; parmMessageSourceOwn is not
    // read.
    this.MessageSourceIndicator = CONST_MessageSourceOwn;
    if (parmMessageSourceReference != null) {
      if (parmMessageSourceReference.isSelected()) {
        this.MessageSourceIndicator = CONST_MessageSourceReference;
      }
    }
    if (parmErrorMessage != null) { 
      this.ErrorMessage = JSBS_GUIServices.getTextFromJTextArea(parmErrorMessage);
    }
    if (parmReferenceOriginClass != null) { 
      this.ReferenceOriginClass = JSBS_GUIServices.getSelectedTextFromJComboBox(parmReferenceOriginClass);
    }
    if (parmReferenceOriginCode != null) { 
      this.ReferenceOriginCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmReferenceOriginCode);
    }
  }


  /**
   * Transfer this class to the GUI
   */
  public void setToGUI(JComboBox parmProjectCode,
                       JComboBox parmLanguageCode,
                       JTextField parmErrorOriginClass,
                       JTextField parmErrorOriginCode,
                       JRadioButton parmProcessDump,
                       JRadioButton parmProcessWarn,
                       JRadioButton parmProcessLog,
                       JCheckBox parmLog,
                       JRadioButton parmMessageSourceOwn,
                       JRadioButton parmMessageSourceReference,
                       JTextArea parmErrorMessage,
                       JComboBox parmReferenceOriginClass,
                       JComboBox parmReferenceOriginCode ) {
    // Shows the stored code in the combo box, passing the universal parameters from the task
    // frame's command center.
    if (parmProjectCode != null) { 
      JSBS_GUIServices.setJComboBoxItem(parmProjectCode, this.ProjectCode, frmTask.frmCC.structJSBS_UniversalParameters, true);
    }
    if (parmLanguageCode != null) { 
      JSBS_GUIServices.setJComboBoxItem(parmLanguageCode, this.LanguageCode, frmTask.frmCC.structJSBS_UniversalParameters, true);
    }
    if (parmErrorOriginClass != null) { 
      JSBS_GUIServices.setTextToJTextField(parmErrorOriginClass, this.ErrorOriginClass);
    }
    if (parmErrorOriginCode != null) { 
      JSBS_GUIServices.setTextToJTextField(parmErrorOriginCode, this.ErrorOriginCode);
    }
    // Each radio button is only switched on when the indicator matches its constant and is never
    // switched off here. ProcessIndicator must be non-null, since equals is called on it.
    if (parmProcessDump != null) {
      if (this.ProcessIndicator.equals(JS_ProjAssist_Message_BO.CONST_ProcessDump)) {
        parmProcessDump.setSelected(true);
      }
    }
    if (parmProcessWarn != null) {
      if (this.ProcessIndicator.equals(JS_ProjAssist_Message_BO.CONST_ProcessWarn)) {
        parmProcessWarn.setSelected(true);
      }
    }
    if (parmProcessLog != null) {
      if (this.ProcessIndicator.equals(JS_ProjAssist_Message_BO.CONST_ProcessLog)) {
        parmProcessLog.setSelected(true);
      }
    }
    // Unlike the radio buttons, the checkbox is set in both directions, so a stale tick is
    // cleared.
    if (parmLog != null) {
      if (this.LogIndicator.equals(JS_ProjAssist_Message_BO.CONST_LogLog)) {
        parmLog.setSelected(true);
      } else {
        parmLog.setSelected(false);
      }
    }
    if (parmMessageSourceOwn != null) {
      if (this.MessageSourceIndicator.equals(JS_ProjAssist_Message_BO.CONST_MessageSourceOwn)) {
        parmMessageSourceOwn.setSelected(true);
      }
    }
    if (parmMessageSourceReference != null) {
      if (this.MessageSourceIndicator.equals(JS_ProjAssist_Message_BO.CONST_MessageSourceReference)) {
        parmMessageSourceReference.setSelected(true);
      }
    }
    if (parmErrorMessage != null) { 
      // The message text goes through the newline-aware setter rather than a plain text setter.
      JSBS_GUIServices.setStringWithNewLineToJTextArea(parmErrorMessage, this.ErrorMessage);
    }
    if (parmReferenceOriginClass != null) { 
      // The reference combos are filled only for referenced messages; for own messages they keep
      // whatever they showed before.
      if (this.MessageSourceIndicator.equals(JS_ProjAssist_Message_BO.CONST_MessageSourceReference)) {
        JSBS_GUIServices.setJComboBoxItem(parmReferenceOriginClass, this.ReferenceOriginClass, frmTask.frmCC.structJSBS_UniversalParameters, true);
      }
    }
    if (parmReferenceOriginCode != null) { 
      if (this.MessageSourceIndicator.equals(JS_ProjAssist_Message_BO.CONST_MessageSourceReference)) {
        JSBS_GUIServices.setJComboBoxItem(parmReferenceOriginCode, this.ReferenceOriginCode, frmTask.frmCC.structJSBS_UniversalParameters, true);
      }
    }
  }

  
  /**
   * Transfer this class to the database
   * 
   */
  public void store() {
    JS_ProjAssist_Message_BOS bosJS_ProjAssist_Message = null;
    JS_ProjAssist_Message_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    // 1 selects the direct-database path and 2 the remote-bean path.
    switch (frmTask.frmCC.RunVersion) {
    case 1:  
      // A writable connection is needed because the server-side object changes data.
      getDatabaseConnection(false);
      // This repeats the status already set by getDatabaseConnection and leaves before any
      // server-side object is built.
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }
      
      // The server-side object receives this object as the record to write, plus the task's
      // minimal parameters and the reserved connection.
      bosJS_ProjAssist_Message = new JS_ProjAssist_Message_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               this,
                                                               true);
      bosJS_ProjAssist_Message.store();
      // A nonzero status rolls back and closes the connection, and any exception from that cleanup
      // is dropped. Execution then continues to the copy and the connection return below.
      if (bosJS_ProjAssist_Message.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }  

      // Actualize
      copyFromJS_ProjAssist_Message_BO(bosJS_ProjAssist_Message);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // A fresh base-class copy is sent, so the remote call receives only the plain data class and
      // not this GUI-bound subclass.
      locbo = new JS_ProjAssist_Message_BO();
      locbo.copyFromJS_ProjAssist_Message_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_Message_BO__store(frmTask.structMinParm, locbo);
      
        // The bean's returned object, including its status, replaces this object's state.
        copyFromJS_ProjAssist_Message_BO(locbo);
        
      } catch (Exception ex) {
        // Any exception, including failure to obtain the bean, is reported as 999 with the
        // exception's message; the fields keep their earlier values.
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  
  /**
   * Deactivate this record in the database
   * 
   */
  public void deactivate() {
    JS_ProjAssist_Message_BOS bosJS_ProjAssist_Message = null;
    JS_ProjAssist_Message_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:  
      // Deactivation also needs a writable connection; failure returns early with status 9.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }
      
      // The server-side object is given this object so it knows which record to deactivate.
      bosJS_ProjAssist_Message = new JS_ProjAssist_Message_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               this,
                                                               true);
      bosJS_ProjAssist_Message.deactivate();
      // A failed deactivation rolls back and closes the connection before the state is copied back
      // and the connection is returned.
      if (bosJS_ProjAssist_Message.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }  

      // Actualize
      copyFromJS_ProjAssist_Message_BO(bosJS_ProjAssist_Message);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      locbo = new JS_ProjAssist_Message_BO();
      // As in store, a plain base-class copy is what travels to the remote bean.
      locbo.copyFromJS_ProjAssist_Message_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_Message_BO__deactivate(frmTask.structMinParm, locbo);
      
        copyFromJS_ProjAssist_Message_BO(locbo);
        
      } catch (Exception ex) {
        // Remote failures are reported as 999 with the exception's message.
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }
  

  /**
   * Select the next record
   */
  public void selectNext(String parmProjectCode,
      String parmLanguageCode,
      String parmErrorOriginClass,
      String parmErrorOriginCode) {
    JS_ProjAssist_Message_BOS bosJS_ProjAssist_Message = null;
    JS_ProjAssist_Message_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:  
      // The selects reserve read-only connections, and their failure path also sets status 9 and
      // returns.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }
      
      // This constructor takes no source object, because the record comes from the database, not
      // from this object.
      bosJS_ProjAssist_Message = new JS_ProjAssist_Message_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               true);
      // The four key values position the search; which record counts as "next" is decided by the
      // server-side object.
      bosJS_ProjAssist_Message.selectNext(parmProjectCode, 
                                          parmLanguageCode,
                                          parmErrorOriginClass,
                                          parmErrorOriginCode);

      // Actualize
      copyFromJS_ProjAssist_Message_BO(bosJS_ProjAssist_Message);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The key values go to the bean directly; no local copy of this object is sent.
        locbo = instanceStandardEJB.JS_ProjAssist_Message_BO__selectNext(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      
        copyFromJS_ProjAssist_Message_BO(locbo);
        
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
  public void selectPrevious(String parmProjectCode,
      String parmLanguageCode,
      String parmErrorOriginClass,
      String parmErrorOriginCode) {
    JS_ProjAssist_Message_BOS bosJS_ProjAssist_Message = null;
    JS_ProjAssist_Message_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:  
      // Read-only reservation, with the same early return on failure as selectNext.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }
      
      bosJS_ProjAssist_Message = new JS_ProjAssist_Message_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               true);
      // Searches in the opposite direction to selectNext using the same four key values.
      bosJS_ProjAssist_Message.selectPrevious(parmProjectCode,
          parmLanguageCode,
          parmErrorOriginClass,
          parmErrorOriginCode);

      // Actualize
      copyFromJS_ProjAssist_Message_BO(bosJS_ProjAssist_Message);
      // The connection goes back to the manager whatever StatusCode the search produced.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // Remote counterpart of the previous-record search; its result replaces this object's
        // state.
        locbo = instanceStandardEJB.JS_ProjAssist_Message_BO__selectPrevious(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      
        copyFromJS_ProjAssist_Message_BO(locbo);
        
      } catch (Exception ex) {
        // Remote failures are reported as 999 with the exception's message.
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }

  
  /**
   * Select the record with the user-known key
   */
  public void selectByUserKnownKey(String parmProjectCode,
      String parmLanguageCode,
      String parmErrorOriginClass,
      String parmErrorOriginCode) {
    JS_ProjAssist_Message_BOS bosJS_ProjAssist_Message = null;
    JS_ProjAssist_Message_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:  
      // A read-only connection, reserved the same way as for the other selects.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }
      
      bosJS_ProjAssist_Message = new JS_ProjAssist_Message_BOS(frmTask.structMinParm,
                                                               this.structDBCon,
                                                               true);
      // Looks up the single record matching all four user-visible key values rather than stepping
      // from them.
      bosJS_ProjAssist_Message.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);

      // Actualize
      copyFromJS_ProjAssist_Message_BO(bosJS_ProjAssist_Message);
      // The reserved connection is returned after the copy, on success and on a failed lookup
      // alike.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // Remote key lookup with the same four values.
        locbo = instanceStandardEJB.JS_ProjAssist_Message_BO__selectByUserKnownKey(frmTask.structMinParm, parmProjectCode, parmLanguageCode, parmErrorOriginClass, parmErrorOriginCode);
      
        copyFromJS_ProjAssist_Message_BO(locbo);
        
      } catch (Exception ex) {
        // Remote failures are reported as 999 with the exception's message, as in the other
        // operations.
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }


}
