/*
 * Reads and writes a language-dependant element for a task frame, either directly against the
 * database or through a remote bean. Each database method branches on the RunVersion of the task's
 * command center. Version 1 reserves a connection from the command center's connection manager,
 * lets a BOS do the work on it and returns the connection; version 2 calls the remote standard
 * bean. In both cases the result is copied back into this object, so callers read StatusCode,
 * StatusMsg and the fields after the call. getFromGUI_Layout and setToGUI_Layout move the layout
 * values between combo boxes and fields.
 */
package belrovio.boc;

import java.sql.Connection;

import javax.swing.JComboBox;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame;
import js_base.utilities.JSBS_SystemServices;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.bos.JS_ProjAssist_LanguageDependantElement_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * Client-side variant of the language-dependant element BO: RunVersion 1 works through the BOS on
 * a reserved connection, RunVersion 2 through the remote standard bean.
 */
public class JS_ProjAssist_LanguageDependantElement_BOC extends JS_ProjAssist_LanguageDependantElement_BO {
  /**
   * Supplies structMinParm for every BOS and bean call, and is passed to the JSBS_SystemServices
   * conversion helpers.
   */
  private JSBS_TaskFrame frmTask = null;
  /**
   * Gives access to the connection manager and to the remote bean connections.
   */
  private JS_ProjAssist_CommandCenter frmCC = null;
  /**
   * Set by getDatabaseConnection for RunVersion 1, and still held after the connection has gone
   * back to the manager.
   */
  private Connection structDBCon = null;
  /**
   * The reference from reserveConnection. A negative value means no connection was reserved; the
   * same number is needed to return the connection.
   */
  private int intDBConReference = 0;

  /**
   * Keeps only the two frames; no connection is reserved until a database method runs.
   */
  public JS_ProjAssist_LanguageDependantElement_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
    frmCC = parmfrmCC;
    frmTask = parmfrmTask;
  }

  /**
   * Reserves a connection, read-only when parmReadOnly is true, and fetches it by its reference.
   * On a negative reference it sets status 9 with the manager's message and returns false, leaving
   * structDBCon as it was.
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
   * Transfer the layout (type "L") from the GUI to this class.
   */
  public void getFromGUI_Layout(JComboBox parmProjectCode, JComboBox parmLanguageCode,
                                JComboBox parmLabelFontName, JComboBox parmLabelFontSize,
                                JComboBox parmLabelFontColor, JComboBox parmLabelFontStyle,
                                JComboBox parmTextFontName, JComboBox parmTextFontSize,
                                JComboBox parmTextFontColor, JComboBox parmTextFontStyle,
                                JComboBox parmPanelBorderColor1, JComboBox parmPanelBorderColor2,
                                JComboBox parmOptionalBorderHighlightColor, JComboBox parmOptionalBorderShadowColor,
                                JComboBox parmMandatoryBorderHighlightColor, JComboBox parmMandatoryBorderShadowColor,
                                JComboBox parmSelectedBorderHighlightColor, JComboBox parmSelectedBorderShadowColor,
                                JComboBox parmEnterTriggeredButtonBorderHighlightColor,
                                JComboBox parmEnterTriggeredButtonBorderShadowColor) {
    // Type is forced to "L" whatever it held before, since these values make up a layout element.
    this.Type = "L";
    this.ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmProjectCode);
    this.LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmLanguageCode);
    this.LabelFontName = JSBS_GUIServices.getSelectedTextFromJComboBox(parmLabelFontName);
    // Sizes, colors and styles are converted from the combo selection by JSBS_SystemServices, with
    // the task frame passed along. Names and codes are taken as the selected text.
    this.LabelFontSize = JSBS_SystemServices.getFontSizeFromJComboBox(parmLabelFontSize, frmTask);
    this.LabelFontColor = JSBS_SystemServices.getColorFromJComboBox(parmLabelFontColor, frmTask);
    this.LabelFontStyle = JSBS_SystemServices.getFontStyleFromJComboBox(parmLabelFontStyle, frmTask);
    this.TextFontName = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTextFontName);
    this.TextFontSize = JSBS_SystemServices.getFontSizeFromJComboBox(parmTextFontSize, frmTask);
    this.TextFontColor = JSBS_SystemServices.getColorFromJComboBox(parmTextFontColor, frmTask);
    this.TextFontStyle = JSBS_SystemServices.getFontStyleFromJComboBox(parmTextFontStyle, frmTask);
    this.PanelBorderColor1 = JSBS_SystemServices.getColorFromJComboBox(parmPanelBorderColor1, frmTask);
    this.PanelBorderColor2 = JSBS_SystemServices.getColorFromJComboBox(parmPanelBorderColor2, frmTask);
    this.OptionalBorderHighlightColor = JSBS_SystemServices.getColorFromJComboBox(parmOptionalBorderHighlightColor, frmTask);
    this.OptionalBorderShadowColor = JSBS_SystemServices.getColorFromJComboBox(parmOptionalBorderShadowColor, frmTask);
    this.MandatoryBorderHighlightColor = JSBS_SystemServices.getColorFromJComboBox(parmMandatoryBorderHighlightColor, frmTask);
    this.MandatoryBorderShadowColor = JSBS_SystemServices.getColorFromJComboBox(parmMandatoryBorderShadowColor, frmTask);
    this.SelectedBorderHighlightColor = JSBS_SystemServices.getColorFromJComboBox(parmSelectedBorderHighlightColor, frmTask);
    this.SelectedBorderShadowColor = JSBS_SystemServices.getColorFromJComboBox(parmSelectedBorderShadowColor, frmTask);
    this.EnterTriggeredButtonBorderHighlightColor = JSBS_SystemServices.getColorFromJComboBox(parmEnterTriggeredButtonBorderHighlightColor, frmTask);
    this.EnterTriggeredButtonBorderShadowColor = JSBS_SystemServices.getColorFromJComboBox(parmEnterTriggeredButtonBorderShadowColor, frmTask);
  }

  /**
   * Transfer the layout of this class to the GUI; a value not set leaves its combo without selection.
   */
  public void setToGUI_Layout(JComboBox parmProjectCode, JComboBox parmLanguageCode,
                              JComboBox parmLabelFontName, JComboBox parmLabelFontSize,
                              JComboBox parmLabelFontColor, JComboBox parmLabelFontStyle,
                              JComboBox parmTextFontName, JComboBox parmTextFontSize,
                              JComboBox parmTextFontColor, JComboBox parmTextFontStyle,
                              JComboBox parmPanelBorderColor1, JComboBox parmPanelBorderColor2,
                              JComboBox parmOptionalBorderHighlightColor, JComboBox parmOptionalBorderShadowColor,
                              JComboBox parmMandatoryBorderHighlightColor, JComboBox parmMandatoryBorderShadowColor,
                              JComboBox parmSelectedBorderHighlightColor, JComboBox parmSelectedBorderShadowColor,
                              JComboBox parmEnterTriggeredButtonBorderHighlightColor,
                              JComboBox parmEnterTriggeredButtonBorderShadowColor) {
    // Project, language and font names are selected by their text. On an uneditable combo box,
    // setSelectedItem leaves the current selection unchanged for a value that is not in the list.
    // The converted values go through JSBS_SystemServices.
    parmProjectCode.setSelectedItem(this.ProjectCode);
    parmLanguageCode.setSelectedItem(this.LanguageCode);
    parmLabelFontName.setSelectedItem(this.LabelFontName);
    JSBS_SystemServices.setFontSizeToJComboBox(parmLabelFontSize, this.LabelFontSize, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmLabelFontColor, this.LabelFontColor, frmTask);
    JSBS_SystemServices.setFontStyleToJComboBox(parmLabelFontStyle, this.LabelFontStyle, frmTask);
    parmTextFontName.setSelectedItem(this.TextFontName);
    JSBS_SystemServices.setFontSizeToJComboBox(parmTextFontSize, this.TextFontSize, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmTextFontColor, this.TextFontColor, frmTask);
    JSBS_SystemServices.setFontStyleToJComboBox(parmTextFontStyle, this.TextFontStyle, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmPanelBorderColor1, this.PanelBorderColor1, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmPanelBorderColor2, this.PanelBorderColor2, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmOptionalBorderHighlightColor, this.OptionalBorderHighlightColor, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmOptionalBorderShadowColor, this.OptionalBorderShadowColor, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmMandatoryBorderHighlightColor, this.MandatoryBorderHighlightColor, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmMandatoryBorderShadowColor, this.MandatoryBorderShadowColor, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmSelectedBorderHighlightColor, this.SelectedBorderHighlightColor, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmSelectedBorderShadowColor, this.SelectedBorderShadowColor, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmEnterTriggeredButtonBorderHighlightColor, this.EnterTriggeredButtonBorderHighlightColor, frmTask);
    JSBS_SystemServices.setColorToJComboBox(parmEnterTriggeredButtonBorderShadowColor, this.EnterTriggeredButtonBorderShadowColor, frmTask);
  }

  /**
   * Transfer this class to the database
   */
  public void store() {
    JS_ProjAssist_LanguageDependantElement_BOS bosJS_ProjAssist_LanguageDependantElement = null;
    JS_ProjAssist_LanguageDependantElement_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    // RunVersion is read from the task frame's command center. A value other than 1 or 2 matches
    // no case and leaves status and fields unchanged.
    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Writing needs a connection that is not read-only. The boolean result is not used; the
      // check on intDBConReference below catches the same failure.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // The BOS gets this object as the data to store, together with the reserved connection and
      // structMinParm.
      bosJS_ProjAssist_LanguageDependantElement = new JS_ProjAssist_LanguageDependantElement_BOS(frmTask.structMinParm,
                                                                               this.structDBCon,
                                                                               this,
                                                                               true);
      bosJS_ProjAssist_LanguageDependantElement.store();
      // A non-zero BOS status rolls back the work on this connection and closes it. An exception
      // from either call is swallowed, so the BOS status stays what the caller sees.
      if (bosJS_ProjAssist_LanguageDependantElement.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantElement_BO(bosJS_ProjAssist_LanguageDependantElement);
      // The connection goes back to the manager whether the BOS succeeded or not.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      // The bean gets a plain BO copy, so the call carries the BO members but not the frame,
      // command-center and connection fields of this class.
      locbo = new JS_ProjAssist_LanguageDependantElement_BO();
      locbo.copyFromJS_ProjAssist_LanguageDependantElement_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The bean returns the stored BO. Copying it back gives this object the status and, unless
        // the status is 2, the ObjectID, DataSetID, ChangedBy and values the bean returned.
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantElement_BO__store(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_LanguageDependantElement_BO(locbo);

      } catch (Exception ex) {
        // Any failure in reaching or calling the bean becomes status 999 with the exception's
        // message, which can be null. The fields keep their values.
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
    JS_ProjAssist_LanguageDependantElement_BOS bosJS_ProjAssist_LanguageDependantElement = null;
    JS_ProjAssist_LanguageDependantElement_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    // Takes the same two paths as store, with the BOS or bean deactivating the record instead of
    // storing it.
    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Needs a writable connection, as store does.
      getDatabaseConnection(false);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_LanguageDependantElement = new JS_ProjAssist_LanguageDependantElement_BOS(frmTask.structMinParm,
                                                                               this.structDBCon,
                                                                               this,
                                                                               true);
      bosJS_ProjAssist_LanguageDependantElement.deactivate();
      if (bosJS_ProjAssist_LanguageDependantElement.StatusCode != 0) {
        try {
          this.structDBCon.rollback();
          this.structDBCon.close();
        } catch (Exception exf) {
        }
      }

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantElement_BO(bosJS_ProjAssist_LanguageDependantElement);
      // Returned whether or not the BOS reported an error.
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      locbo = new JS_ProjAssist_LanguageDependantElement_BO();
      locbo.copyFromJS_ProjAssist_LanguageDependantElement_BO(this);
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The result replaces the status and, when the status is not 2, the identity and fields of
        // this object.
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantElement_BO__deactivate(frmTask.structMinParm, locbo);

        copyFromJS_ProjAssist_LanguageDependantElement_BO(locbo);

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
  public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, String parmType,
                                   double parmFrameClassObjectID, String parmElementName, String parmColumnName) {
    JS_ProjAssist_LanguageDependantElement_BOS bosJS_ProjAssist_LanguageDependantElement = null;
    JS_ProjAssist_LanguageDependantElement_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      // Only reads, so the connection is reserved read-only.
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      // This BOS is built without a BO; the values it finds stay in the BOS, which the copy below
      // reads as a BO.
      bosJS_ProjAssist_LanguageDependantElement = new JS_ProjAssist_LanguageDependantElement_BOS(frmTask.structMinParm,
                                                                               this.structDBCon,
                                                                               true);
      // The BOS reads by the six key parts. Its status decides how much the copy below takes over:
      // with status 2, only the status.
      bosJS_ProjAssist_LanguageDependantElement.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmType, parmFrameClassObjectID, parmElementName, parmColumnName);

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantElement_BO(bosJS_ProjAssist_LanguageDependantElement);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        // The bean reference is fetched from the command center on each call.
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // The bean gets the key parts directly, so no BO copy is sent.
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantElement_BO__selectByUserKnownKey(frmTask.structMinParm,
            parmProjectCode, parmLanguageCode, parmType, parmFrameClassObjectID, parmElementName, parmColumnName);

        copyFromJS_ProjAssist_LanguageDependantElement_BO(locbo);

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
  public void selectNext(String parmProjectCode, String parmLanguageCode, String parmType, double parmFrameClassObjectID,
                         String parmElementName, String parmColumnName, short parmColumnOrder) {
    JS_ProjAssist_LanguageDependantElement_BOS bosJS_ProjAssist_LanguageDependantElement = null;
    JS_ProjAssist_LanguageDependantElement_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_LanguageDependantElement = new JS_ProjAssist_LanguageDependantElement_BOS(frmTask.structMinParm,
                                                                               this.structDBCon,
                                                                               true);
      // The current record is given by the key parts plus parmColumnOrder. When the BOS reports
      // status 2, as for no next record, the copy below takes only the status, so this object
      // keeps the record it held before.
      bosJS_ProjAssist_LanguageDependantElement.selectNext(parmProjectCode, parmLanguageCode, parmType,
          parmFrameClassObjectID, parmElementName, parmColumnName, parmColumnOrder);

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantElement_BO(bosJS_ProjAssist_LanguageDependantElement);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        // Takes the same parameters as the local path; the returned BO is copied back by the same
        // rule.
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantElement_BO__selectNext(frmTask.structMinParm,
            parmProjectCode, parmLanguageCode, parmType, parmFrameClassObjectID, parmElementName, parmColumnName, parmColumnOrder);

        copyFromJS_ProjAssist_LanguageDependantElement_BO(locbo);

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
  public void selectPrevious(String parmProjectCode, String parmLanguageCode, String parmType, double parmFrameClassObjectID,
                             String parmElementName, String parmColumnName, short parmColumnOrder) {
    JS_ProjAssist_LanguageDependantElement_BOS bosJS_ProjAssist_LanguageDependantElement = null;
    JS_ProjAssist_LanguageDependantElement_BO locbo = null;
    JS_ProjAssist_StandardBeanRemote instanceStandardEJB = null;

    switch (frmTask.frmCC.RunVersion) {
    case 1:
      getDatabaseConnection(true);
      if (intDBConReference < 0) {
        this.StatusCode = 9;
        this.StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
        return;
      }

      bosJS_ProjAssist_LanguageDependantElement = new JS_ProjAssist_LanguageDependantElement_BOS(frmTask.structMinParm,
                                                                               this.structDBCon,
                                                                               true);
      // Works like selectNext in the other direction. When the BOS reports no previous record with
      // status 2, the current values stay in place.
      bosJS_ProjAssist_LanguageDependantElement.selectPrevious(parmProjectCode, parmLanguageCode, parmType,
          parmFrameClassObjectID, parmElementName, parmColumnName, parmColumnOrder);

      // Actualize
      copyFromJS_ProjAssist_LanguageDependantElement_BO(bosJS_ProjAssist_LanguageDependantElement);
      frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
      break;
    case 2:
      try {
        instanceStandardEJB = frmCC.structJS_ProjAssist_CommandCenter__JASConnections.get_JS_ProjAssist_StandardBeanRemote();
        locbo = instanceStandardEJB.JS_ProjAssist_LanguageDependantElement_BO__selectPrevious(frmTask.structMinParm,
            parmProjectCode, parmLanguageCode, parmType, parmFrameClassObjectID, parmElementName, parmColumnName, parmColumnOrder);

        // A status 2 from the bean likewise keeps the current values.
        copyFromJS_ProjAssist_LanguageDependantElement_BO(locbo);

      } catch (Exception ex) {
        this.StatusCode = 999;
        this.StatusMsg = ex.getMessage();
      }
      break;
    }
  }
}
