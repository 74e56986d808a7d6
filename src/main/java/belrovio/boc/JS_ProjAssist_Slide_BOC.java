/*
 * Copies one slide record between a Swing task window and the inherited slide attributes, and runs
 * store, deactivate and four kinds of select on it. Every data method branches on
 * frmTask.frmCC.RunVersion. With 1 it reserves a JDBC connection from the command center's
 * connection manager and delegates to a JS_ProjAssist_Slide_BOS. With 2 it calls the remote
 * standard bean. With any other value it does nothing. In both cases the outcome is copied back
 * into this object, so after each call a caller reads StatusCode and StatusMsg here. The three
 * shrinkImage overloads chain from byte array to Image to ImageIcon, either fitting a picture
 * inside a maximum box or producing a light grey placeholder.
 */
package belrovio.boc;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.sql.Connection;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_ImagePane;
import js_base.frame.JSBS_TaskFrame;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_Slide_BO;
import belrovio.bos.JS_ProjAssist_Slide_BOS;
import belrovio.client.JS_ProjAssist_CommandCenter;
import belrovio.ejb.interfaces.remote.JS_ProjAssist_StandardBeanRemote;

/**
 * BO class for inter class object communication
 * Handles access to BOS
 * -- JS_ProjAssist_Slide_BOC
 * -- JS_ProjAssist_Slide_BOS
 */
public class JS_ProjAssist_Slide_BOC extends JS_ProjAssist_Slide_BO {

    /**
     * Task frame that owns the window. It supplies structMinParm for every BOS and remote call, it
     * is passed to the numeric parse helpers in getFromGUI, and through its frmCC it supplies
     * RunVersion and the universal parameters. Every data method dereferences it, so it must not
     * be null when they run.
     */
    private JSBS_TaskFrame frmTask = null;
    /**
     * Command center that supplies the JDBC connection manager (RunVersion 1) and the remote
     * connection holder (RunVersion 2).
     */
    private JS_ProjAssist_CommandCenter frmCC = null;
    
    /**
     * Connection fetched by getDatabaseConnection. It is meaningful only between a successful
     * reservation and the matching returnReservedConnection call in the same method.
     */
    private Connection structDBCon = null;
    /**
     * Reference number from reserveConnection. A negative value means no connection could be
     * reserved. The same number must be handed back when returning the connection.
     */
    private int intDBConReference = 0;
    
    /**
     * Only stores the two references; no connection is reserved until a data method runs.
     */
    public JS_ProjAssist_Slide_BOC(JS_ProjAssist_CommandCenter parmfrmCC, JSBS_TaskFrame parmfrmTask) {
        frmCC = parmfrmCC;
        frmTask = parmfrmTask;
    }
    
    
    /**
     * Reserves a connection for this object, read-only for the selects and writable for store and
     * deactivate. On a negative reference it sets StatusCode 9, copies the manager's message and
     * returns false without fetching a connection. The callers ignore the boolean and test
     * intDBConReference instead, which carries the same result.
     */
    private boolean getDatabaseConnection(boolean parmReadOnly){
        intDBConReference = frmCC.structJSBS_DB_ConnectionManager.reserveConnection(this, parmReadOnly);
        if (intDBConReference < 0) {
            StatusCode = 9;
            StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
            return false;
        
        } else {
            structDBCon =
                frmCC.structJSBS_DB_ConnectionManager.getReservedConnection(this, intDBConReference);
            return true;
        }
    
    }
    
    
    
    
    
    /**
     * Reads the window's controls into the attributes. Each null control leaves its attribute
     * unchanged, so a window that lacks a control can pass null for it.
     */
    public void getFromGUI(
        JComboBox parmProjectCode,
        JComboBox parmLanguageCode,
        JTextField parmSequence,
        JTextField parmDisplayTime,
        JTextField parmSlideHeadline,
        JTextArea parmSlideDescription,
        JRadioButton parmImageOriginOriginal,
        JSBS_ImagePane parmImagePane,
        JTextField parmImageOriginalFileName,
        JRadioButton parmImageOriginReference,
        JComboBox parmImageReferencedSlideLanguageCode,
        JComboBox parmImageReferencedSlideSequence,
        JCheckBox parmSound1NotDefined,
        JTextField parmSound1OriginalFileName,
        JCheckBox parmSound2NotDefined,
        JRadioButton parmSound2OriginOriginal,
        JTextField parmSound2OriginalFileName,
        JRadioButton parmSound2OriginReference,
        JComboBox parmSound2ReferencedSlideLanguageCode,
        JComboBox parmSound2ReferencedSlideSequence) {
        if (parmProjectCode != null) {
            ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmProjectCode);
        }
        if (parmLanguageCode != null) {
            LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmLanguageCode);
        }
        if (parmSequence != null) {
            // Parsed through the GUI helper together with frmTask; the result replaces Sequence
            // whatever the field holds.
            Sequence = JSBS_GUIServices.getInteger(parmSequence, frmTask);
        }
        if (parmDisplayTime != null) {
            DisplayTime = JSBS_GUIServices.getShort(parmDisplayTime, frmTask);
        }
        if (parmSlideHeadline != null) {
            SlideHeadline = JSBS_GUIServices.getTextFromJTextField(parmSlideHeadline);
        }
        if (parmSlideDescription != null) {
            SlideDescription = JSBS_GUIServices.getTextFromJTextArea(parmSlideDescription);
        }
        // For origin "O", the image bytes and format come from the image pane, or are emptied when
        // no pane is passed. The reference attributes are reset to 0 and "", so an original image
        // never keeps a stale reference.
        if (parmImageOriginOriginal != null) {
            if (parmImageOriginOriginal.isSelected()) {
                ImageOrigin = "O";
                if (parmImagePane != null) {
                    GraphicImage = parmImagePane.getImageAsByteArray();
                    GraphicFormat = parmImagePane.getGraphicsFormat();
                } else {
                    GraphicImage = new byte[0];
                    GraphicFormat = "";
                }
                if (parmImageOriginalFileName != null) {
                    ImageOriginalFileName = JSBS_GUIServices.getTextFromJTextField(parmImageOriginalFileName);
                } else {
                    ImageOriginalFileName = "";
                }
                ReferencedSlideObjectID = 0;
                ReferencedLanguageCode = "";
                ReferencedSequence = 0;
            
            }
        }
        // Tested after the original button, so if both buttons were selected, "R" would win. Image
        // bytes, format and file name are emptied, but the reference attributes keep whatever
        // values they already held.
        if (parmImageOriginReference != null) {
            if (parmImageOriginReference.isSelected()) {
                ImageOrigin = "R";
                GraphicImage = new byte[0];
                GraphicFormat = "";
                ImageOriginalFileName = "";
            }
        }
        // A checked box empties Sound1 and its file name. An unchecked box only refreshes the file
        // name and leaves the Sound1 bytes as they were.
        if (parmSound1NotDefined != null) {
            if (parmSound1NotDefined.isSelected()) {
                Sound1 = new byte[0];
                Sound1OriginalFileName = "";
            } else {
                if (parmSound1OriginalFileName != null) {
                    Sound1OriginalFileName = JSBS_GUIServices.getTextFromJTextField(parmSound1OriginalFileName);
                }
            }
        }
        // A checked box resets every Sound2 attribute, including Sound2Origin and the references.
        // Otherwise the origin buttons decide: "O" keeps the Sound2 bytes and clears the
        // references, while "R" clears the bytes and file name.
        if (parmSound2NotDefined != null) {
            if (parmSound2NotDefined.isSelected()) {
                Sound2 = new byte[0];
                Sound2OriginalFileName = "";
                Sound2Origin = "";
                ReferencedSound2SlideObjectID = 0;
                ReferencedSound2LanguageCode = "";
                ReferencedSound2Sequence = 0;
            } else {
                if (parmSound2OriginOriginal != null) {
                    if (parmSound2OriginOriginal.isSelected()) {
                        Sound2Origin = "O"; // Original
                        if (parmSound2OriginalFileName != null) {
                            Sound2OriginalFileName = JSBS_GUIServices
                                .getTextFromJTextField(parmSound2OriginalFileName);
                        }
                        ReferencedSound2SlideObjectID = 0;
                        ReferencedSound2LanguageCode = "";
                        ReferencedSound2Sequence = 0;
                    
                    }
                }
                if (parmSound2OriginReference != null) {
                    if (parmSound2OriginReference.isSelected()) {
                        Sound2Origin = "R";
                        Sound2 = new byte[0];
                        Sound2OriginalFileName = "";
                    }
                }
            }
        }
    }

    
    
    
    
    /**
     * Mirror of getFromGUI: writes the attributes into the controls and skips every null control.
     * Combo boxes are positioned through setJComboBoxItem, using the command center's universal
     * parameters.
     */
    public void setToGUI(
        JComboBox parmProjectCode,
        JComboBox parmLanguageCode,
        JTextField parmSequence,
        JTextField parmDisplayTime,
        JTextField parmSlideHeadline,
        JTextArea parmSlideDescription,
        JRadioButton parmImageOriginOriginal,
        JSBS_ImagePane parmImagePane,
        JTextField parmImageOriginalFileName,
        JRadioButton parmImageOriginReference,
        JComboBox parmImageReferencedSlideLanguageCode,
        JComboBox parmImageReferencedSlideSequence,
        JCheckBox parmSound1NotDefined,
        JTextField parmSound1OriginalFileName,
        JCheckBox parmSound2NotDefined,
        JRadioButton parmSound2OriginOriginal,
        JTextField parmSound2OriginalFileName,
        JRadioButton parmSound2OriginReference,
        JComboBox parmSound2ReferencedSlideLanguageCode,
        JComboBox parmSound2ReferencedSlideSequence) {
        if (parmProjectCode != null) {
            JSBS_GUIServices.setJComboBoxItem(
                parmProjectCode,
                ProjectCode,
                frmTask.frmCC.structJSBS_UniversalParameters,
                true);
        }
        if (parmLanguageCode != null) {
            JSBS_GUIServices.setJComboBoxItem(
                parmLanguageCode,
                LanguageCode,
                frmTask.frmCC.structJSBS_UniversalParameters,
                true);
        }
        if (parmSequence != null) {
            // Numbers are shown through JSBS_Formatter, so the text matches the format the parse
            // helpers in getFromGUI accept.
            JSBS_GUIServices.setTextToJTextField(parmSequence, JSBS_Formatter.toFormattedString(Sequence));
        }
        if (parmDisplayTime != null) {
            JSBS_GUIServices.setTextToJTextField(parmDisplayTime, JSBS_Formatter.toFormattedString(DisplayTime));
        }
        if (parmSlideHeadline != null) {
            JSBS_GUIServices.setTextToJTextField(parmSlideHeadline, SlideHeadline);
        }
        if (parmSlideDescription != null) {
            JSBS_GUIServices.setStringWithNewLineToJTextArea(parmSlideDescription, SlideDescription);
        }
        // ImageOrigin must not be null here because equals is called on it. With "O" the original
        // button is selected and the reference button is cleared.
        if (parmImageOriginOriginal != null) {
            parmImageOriginOriginal.setSelected(ImageOrigin.equals("O"));
        }
        if (parmImageOriginReference != null) {
            parmImageOriginReference.setSelected(ImageOrigin.equals("R"));
        }
        // Only for "R" are the referenced language and sequence shown, and the file name is
        // blanked. For any other origin the stored file name is shown.
        if (ImageOrigin.equals("R")) { // reference instead of image
            if (parmImageReferencedSlideLanguageCode != null) {
                JSBS_GUIServices.setJComboBoxItem(
                    parmImageReferencedSlideLanguageCode,
                    ReferencedLanguageCode,
                    frmTask.frmCC.structJSBS_UniversalParameters,
                    true);
            }
            if (parmImageReferencedSlideSequence != null) {
                JSBS_GUIServices.setJComboBoxItem(
                    parmImageReferencedSlideSequence,
                    ReferencedSequence,
                    frmTask.frmCC.structJSBS_UniversalParameters,
                    true);
            }
            if (parmImageOriginalFileName != null) {
                JSBS_GUIServices.setTextToJTextField(parmImageOriginalFileName, "");
            }
        } else {
            if (parmImageOriginalFileName != null) {
                JSBS_GUIServices.setTextToJTextField(parmImageOriginalFileName, ImageOriginalFileName);
            }
        }
        // The pane always receives GraphicImage and GraphicFormat. For origin "R" these are empty,
        // as getFromGUI leaves them.
        if (parmImagePane != null) {
            parmImagePane.setImage(GraphicImage, GraphicFormat);
        }

        // Sound1 must not be null. An empty array means no sound, which matches the new byte[0]
        // that getFromGUI stores when the box is checked.
        if (Sound1.length <= 0) {
            if (parmSound1NotDefined != null) {
                parmSound1NotDefined.setSelected(true);
            }
            if (parmSound1OriginalFileName != null) {
                JSBS_GUIServices.setTextToJTextField(parmSound1OriginalFileName, "");
            }
        } else {
            if (parmSound1NotDefined != null) {
                parmSound1NotDefined.setSelected(false);
            }
            if (parmSound1OriginalFileName != null) {
                JSBS_GUIServices.setTextToJTextField(
                    parmSound1OriginalFileName,
                    Sound1OriginalFileName);
            }
        }

        // Sound2 counts as defined when it has bytes or a non-zero referenced slide ID. For
        // example, no bytes and ReferencedSound2SlideObjectID 7 leave the box unchecked and fall
        // through to the origin checks.
        if ((Sound2.length <= 0) && (ReferencedSound2SlideObjectID == 0)) {
            if (parmSound2NotDefined != null) {
                parmSound2NotDefined.setSelected(true);
            }
            if (parmSound2OriginalFileName != null) {
                JSBS_GUIServices.setTextToJTextField(parmSound2OriginalFileName, "");
            }
        } else {
            if (parmSound2NotDefined != null) {
                parmSound2NotDefined.setSelected(false);
            }

            // Sound2Origin must not be null. An origin other than "O" or "R", such as the ""
            // stored when the box was checked, leaves both origin buttons and the file name field
            // as they were.
            if (Sound2Origin.compareTo("O") == 0) {
                if (parmSound2OriginalFileName != null) {
                    JSBS_GUIServices.setTextToJTextField(
                        parmSound2OriginalFileName,
                        Sound2OriginalFileName);
                }
                if (parmSound2OriginOriginal != null) {
                    parmSound2OriginOriginal.setSelected(true);
                }
            }

            // The referenced language and sequence combos are filled only for a referenced second
            // sound.
            if (Sound2Origin.compareTo("R") == 0) { // reference instead of sound 2
                if (parmSound2OriginalFileName != null) {
                    JSBS_GUIServices.setTextToJTextField(parmSound2OriginalFileName, "");
                }
                if (parmSound2OriginReference != null) {
                    parmSound2OriginReference.setSelected(true);
                }
                if (parmSound2ReferencedSlideLanguageCode != null) {
                    JSBS_GUIServices.setJComboBoxItem(
                        parmSound2ReferencedSlideLanguageCode,
                        ReferencedSound2LanguageCode,
                        frmTask.frmCC.structJSBS_UniversalParameters,
                        true);
                }
                if (parmSound2ReferencedSlideSequence != null) {
                    JSBS_GUIServices.setJComboBoxItem(
                        parmSound2ReferencedSlideSequence,
                        ReferencedSound2Sequence,
                        frmTask.frmCC.structJSBS_UniversalParameters,
                        true);
                }
            }
        }
    }

    /**
     * Writes the record. With RunVersion 1, the BOS receives this object, and its status is copied
     * back whether or not it succeeded.
     */
    public void store(){
        switch (frmTask.frmCC.RunVersion) {
        case 1:
            // The return value is ignored; the test below repeats getDatabaseConnection's failure
            // handling and leaves the method before any BOS is built.
            getDatabaseConnection(false);
            if (intDBConReference < 0) {
                StatusCode = 9;
                StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
                return;
            }
            
            // The trailing argument and the reference to this are handed to the BOS. The BOS store
            // runs on the reserved, writable connection.
            JS_ProjAssist_Slide_BOS bosJS_ProjAssist_Slide =
                new JS_ProjAssist_Slide_BOS(frmTask.structMinParm, structDBCon, this, true);
            bosJS_ProjAssist_Slide.store();
            // On a non-zero BOS status the transaction is rolled back and the connection closed.
            // Errors from rollback or close are swallowed, so the BOS status stays the one
            // reported.
            if (bosJS_ProjAssist_Slide.StatusCode != 0) {
                try {
                    structDBCon.rollback();
                    structDBCon.close();
                
                } catch (Exception e) {
                
                }
            }
            
            // Copying from the BOS brings back its attributes and status. The reservation is
            // returned on both the success and failure paths.
            copyFromJS_ProjAssist_Slide_BO(bosJS_ProjAssist_Slide);
            frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
            break;
        // Sends a plain JS_ProjAssist_Slide_BO holding a copy of this object's attributes, not
        // this object, and copies the bean's returned object back.
        case 2:
            JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
            locbo.copyFromJS_ProjAssist_Slide_BO(this);
            try {
                JS_ProjAssist_StandardBeanRemote instanceStandardEJB =
                    frmCC.structJS_ProjAssist_CommandCenter__JASConnections
                    .get_JS_ProjAssist_StandardBeanRemote();
                locbo =
                        instanceStandardEJB.JS_ProjAssist_Slide_BO__store(frmTask.structMinParm,
                                                                          locbo);
                copyFromJS_ProjAssist_Slide_BO(locbo);

                //  result is in this.StatusCode & this.StatusMsg
            } catch (Exception e) {
                // Any exception, whether from the connection lookup or the remote call, becomes
                // StatusCode 999 with the exception's message, which may be null.
                StatusCode = 999;
                StatusMsg = e.getMessage();
            }
            break;
        }
    }
    /**
     * Same flow as store, but the BOS and the remote bean run deactivate; the record's values
     * travel with this object in both cases.
     */
    public void deactivate(){
        switch (frmTask.frmCC.RunVersion) {
        case 1:
            getDatabaseConnection(false);
            if (intDBConReference < 0) {
                StatusCode = 9;
                StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
                return;
            }
            
            JS_ProjAssist_Slide_BOS bosJS_ProjAssist_Slide =
                new JS_ProjAssist_Slide_BOS(frmTask.structMinParm, structDBCon, this, true);
            // A failed deactivation rolls back and closes the connection before the status is
            // copied back, as in store.
            bosJS_ProjAssist_Slide.deactivate();
            if (bosJS_ProjAssist_Slide.StatusCode != 0) {
                try {
                    structDBCon.rollback();
                    structDBCon.close();
                
                } catch (Exception e) {
                
                }
            }
            
            copyFromJS_ProjAssist_Slide_BO(bosJS_ProjAssist_Slide);
            frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
            break;
        // Sends a plain copy to the remote deactivate call; on success, this object takes over the
        // bean's returned attributes and status.
        case 2:
            JS_ProjAssist_Slide_BO locbo = new JS_ProjAssist_Slide_BO();
            locbo.copyFromJS_ProjAssist_Slide_BO(this);
            try {
                JS_ProjAssist_StandardBeanRemote instanceStandardEJB =
                    frmCC.structJS_ProjAssist_CommandCenter__JASConnections
                    .get_JS_ProjAssist_StandardBeanRemote();
                locbo =
                        instanceStandardEJB.JS_ProjAssist_Slide_BO__deactivate(frmTask.structMinParm, locbo);
                copyFromJS_ProjAssist_Slide_BO(locbo);

                //  result is in this.StatusCode & this.StatusMsg
            } catch (Exception e) {
                StatusCode = 999;
                StatusMsg = e.getMessage();
            }
            break;
        }
    }
    /**
     * Reads the slide that follows the given project, language and sequence. It uses a read-only
     * connection, and the BOS is built without this object, so no rollback path is needed.
     */
    public void selectNext(String parmProjectCode, String parmLanguageCode, int parmSequence){
        switch (frmTask.frmCC.RunVersion) {
        case 1:
            getDatabaseConnection(true);
            if (intDBConReference < 0) {
                StatusCode = 9;
                StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
                return;
            }
            
            JS_ProjAssist_Slide_BOS bosJS_ProjAssist_Slide =
                new JS_ProjAssist_Slide_BOS(frmTask.structMinParm, structDBCon, true);
            bosJS_ProjAssist_Slide.selectNext(parmProjectCode, parmLanguageCode, parmSequence);
            // Whatever the BOS found, or its failure status, replaces this object's attributes
            // before the reservation is returned.
            copyFromJS_ProjAssist_Slide_BO(bosJS_ProjAssist_Slide);
            frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
            break;
        // No local copy is sent; the three key values go directly to the remote bean, and its
        // returned object is copied in.
        case 2:
            
            try {
                JS_ProjAssist_StandardBeanRemote instanceStandardEJB =
                    frmCC.structJS_ProjAssist_CommandCenter__JASConnections
                    .get_JS_ProjAssist_StandardBeanRemote();
                JS_ProjAssist_Slide_BO locbo =
                    instanceStandardEJB.JS_ProjAssist_Slide_BO__selectNext(frmTask.structMinParm, parmProjectCode,
                                                                                       parmLanguageCode, parmSequence);
                copyFromJS_ProjAssist_Slide_BO(locbo);

                //  result is in this.StatusCode & this.StatusMsg
            } catch (Exception e) {
                StatusCode = 999;
                StatusMsg = e.getMessage();
            }
            break;
        }
    }
    /**
     * Reads the slide before the given project, language and sequence; otherwise the same
     * read-only flow as selectNext.
     */
    public void selectPrevious(String parmProjectCode, String parmLanguageCode, int parmSequence){
        switch (frmTask.frmCC.RunVersion) {
        case 1:
            getDatabaseConnection(true);
            if (intDBConReference < 0) {
                StatusCode = 9;
                StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
                return;
            }
            
            JS_ProjAssist_Slide_BOS bosJS_ProjAssist_Slide =
                new JS_ProjAssist_Slide_BOS(frmTask.structMinParm, structDBCon, true);
            bosJS_ProjAssist_Slide.selectPrevious(parmProjectCode, parmLanguageCode, parmSequence);
            copyFromJS_ProjAssist_Slide_BO(bosJS_ProjAssist_Slide);
            frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
            break;
        case 2:
            
            try {
                JS_ProjAssist_StandardBeanRemote instanceStandardEJB =
                    frmCC.structJS_ProjAssist_CommandCenter__JASConnections
                    .get_JS_ProjAssist_StandardBeanRemote();
                JS_ProjAssist_Slide_BO locbo =
                    instanceStandardEJB.JS_ProjAssist_Slide_BO__selectPrevious(frmTask.structMinParm, parmProjectCode,
                                                                                           parmLanguageCode,
                                                                                           parmSequence);
                copyFromJS_ProjAssist_Slide_BO(locbo);

                //  result is in this.StatusCode & this.StatusMsg
            } catch (Exception e) {
                StatusCode = 999;
                StatusMsg = e.getMessage();
            }
            break;
        }
    }

    /**
     * Reads the slide with the given object ID through the same read-only flow; the ID is passed
     * on unchanged as a double.
     */
    public void selectByObjectID(double parmObjectID) {
        switch (frmTask.frmCC.RunVersion) {
        case 1:
            getDatabaseConnection(true);
            if (intDBConReference < 0) {
                StatusCode = 9;
                StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
                return;
            }
            
            JS_ProjAssist_Slide_BOS bosJS_ProjAssist_Slide =
                new JS_ProjAssist_Slide_BOS(frmTask.structMinParm, structDBCon, true);
            bosJS_ProjAssist_Slide.selectByObjectID(parmObjectID);
            copyFromJS_ProjAssist_Slide_BO(bosJS_ProjAssist_Slide);
            frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
            break;
        case 2:
            
            try {
                JS_ProjAssist_StandardBeanRemote instanceStandardEJB =
                    frmCC.structJS_ProjAssist_CommandCenter__JASConnections
                    .get_JS_ProjAssist_StandardBeanRemote();
                JS_ProjAssist_Slide_BO locbo =
                    instanceStandardEJB.JS_ProjAssist_Slide_BO__selectByObjectID(frmTask.structMinParm,
                                                                                              parmObjectID);
                copyFromJS_ProjAssist_Slide_BO(locbo);

                //  result is in this.StatusCode & this.StatusMsg
            } catch (Exception e) {
                StatusCode = 999;
                StatusMsg = e.getMessage();
            }
            break;
        }
    }

    /**
     * Reads the slide identified by project code, language code and sequence, the key that the
     * window's first three controls carry.
     */
    public void selectByUserKnownKey(String parmProjectCode, String parmLanguageCode, int parmSequence) {
        switch (frmTask.frmCC.RunVersion) {
        case 1:
            getDatabaseConnection(true);
            if (intDBConReference < 0) {
                StatusCode = 9;
                StatusMsg = frmCC.structJSBS_DB_ConnectionManager.StatusMsg;
                return;
            }
            
            JS_ProjAssist_Slide_BOS bosJS_ProjAssist_Slide =
                new JS_ProjAssist_Slide_BOS(frmTask.structMinParm, structDBCon, true);
            bosJS_ProjAssist_Slide.selectByUserKnownKey(parmProjectCode, parmLanguageCode, parmSequence);
            copyFromJS_ProjAssist_Slide_BO(bosJS_ProjAssist_Slide);
            frmCC.structJSBS_DB_ConnectionManager.returnReservedConnection(this, intDBConReference);
            break;
        case 2:
            
            try {
                JS_ProjAssist_StandardBeanRemote instanceStandardEJB =
                    frmCC.structJS_ProjAssist_CommandCenter__JASConnections
                    .get_JS_ProjAssist_StandardBeanRemote();
                JS_ProjAssist_Slide_BO locbo =
                    instanceStandardEJB.JS_ProjAssist_Slide_BO__selectByUserKnownKey(frmTask.structMinParm, 
                                                    parmProjectCode, parmLanguageCode, parmSequence);
                copyFromJS_ProjAssist_Slide_BO(locbo);

                //  result is in this.StatusCode & this.StatusMsg
            } catch (Exception e) {
                StatusCode = 999;
                StatusMsg = e.getMessage();
            }
            break;
        }
    }

    
    
    /**
     * A null byte array yields a placeholder of exactly the maximum size with every pixel set to
     * 0xFAFAFA. The maximum sizes must be positive, because BufferedImage rejects zero or negative
     * dimensions.
     */
    public ImageIcon shrinkImage(byte[] parmOriginalImageBytestream, int parmMaxWidthPixel, int parmMaxHeightPixel) {
        if (parmOriginalImageBytestream == null) {
            BufferedImage imgWhiteRectangle = new BufferedImage(parmMaxWidthPixel, parmMaxHeightPixel, BufferedImage.TYPE_INT_RGB);
            for (int x=0; x<parmMaxWidthPixel; x++) {
                for (int y=0; y<parmMaxHeightPixel; y++) {
                    imgWhiteRectangle.setRGB(x, y, 0xFAFAFA);
                }
            }
            return new ImageIcon(imgWhiteRectangle);
        } else {
            // The Toolkit image is created from the bytes, and wrapping it in an ImageIcon in the
            // next overload loads it so that its width and height are known.
            Image imgOriginalImage = Toolkit.getDefaultToolkit().createImage(parmOriginalImageBytestream);
            return shrinkImage(imgOriginalImage, parmMaxWidthPixel, parmMaxHeightPixel);
        }
    }

    /**
     * Same placeholder rule for a null Image; otherwise the image is wrapped in an ImageIcon and
     * passed to the scaling overload.
     */
    public ImageIcon shrinkImage(Image parmOriginalImage, int parmMaxWidthPixel, int parmMaxHeightPixel) {
        if (parmOriginalImage == null) {
            BufferedImage imgWhiteRectangle = new BufferedImage(parmMaxWidthPixel, parmMaxHeightPixel, BufferedImage.TYPE_INT_RGB);
            for (int x=0; x<parmMaxWidthPixel; x++) {
                for (int y=0; y<parmMaxHeightPixel; y++) {
                    imgWhiteRectangle.setRGB(x, y, 0xFAFAFA);
                }
            }
            return new ImageIcon(imgWhiteRectangle);
        } else {
            return shrinkImage(new ImageIcon(parmOriginalImage), parmMaxWidthPixel, parmMaxHeightPixel);
        }
    }

    /**
     * Returns the icon unchanged when it already fits. Otherwise it scales so that the side that
     * exceeds its limit the most matches that limit, keeping the aspect ratio. For example,
     * 800x600 into 400x400 gives scales 2.0 and 1.5, so the result is 400x300.
     */
    public ImageIcon shrinkImage(ImageIcon parmOriginalImageIcon, int parmMaxWidthPixel, int parmMaxHeightPixel) {
        int intOriginalImageWidth;
        int intOriginalImageHeight;
        
        int intFinalImageWidth;
        int intFinalImageHeight;
        
        double dblHorizontalScale;
        double dblVerticalScale;
        
        if (parmOriginalImageIcon == null){
            BufferedImage imgWhiteRectangle = new BufferedImage(parmMaxWidthPixel, parmMaxHeightPixel, BufferedImage.TYPE_INT_RGB);
           for (int x=0; x<parmMaxWidthPixel; x++) {
               for (int y=0; y<parmMaxHeightPixel; y++) {
                   imgWhiteRectangle.setRGB(x, y, 0xFAFAFA);
               }
           }
           return new ImageIcon(imgWhiteRectangle);
        
        } else {
            // An icon whose image could not be loaded reports -1 for both sizes, so it passes the
            // fit test and is returned as is.
            intOriginalImageWidth = parmOriginalImageIcon.getIconWidth();
            intOriginalImageHeight = parmOriginalImageIcon.getIconHeight();
            if ((intOriginalImageWidth <= parmMaxWidthPixel) &&
                (intOriginalImageHeight <= parmMaxHeightPixel)) {
                return parmOriginalImageIcon;
            } else {
                // scale along the side that exceeds its limit the most, keeping the aspect ratio
                dblHorizontalScale = (double) intOriginalImageWidth / parmMaxWidthPixel;
                dblVerticalScale = (double) intOriginalImageHeight / parmMaxHeightPixel;
                // A tie in the two scales takes the else branch. For example, 300x900 into 400x400
                // gives scales 0.75 and 2.25, so the height becomes 400 and the width becomes
                // 300*400/900, which truncates to 133.
                if (dblHorizontalScale > dblVerticalScale) {
                    intFinalImageWidth = parmMaxWidthPixel;
                    // Multiplying before dividing keeps integer precision; the division truncates,
                    // so the computed side can be up to one pixel short.
                    intFinalImageHeight = (intOriginalImageHeight * parmMaxWidthPixel) / intOriginalImageWidth;
                } else {
                    intFinalImageWidth = (intOriginalImageWidth * parmMaxHeightPixel) / intOriginalImageHeight;
                    intFinalImageHeight = parmMaxHeightPixel;
                }
                // SCALE_SMOOTH favours quality over speed, and wrapping the scaled instance in an
                // ImageIcon loads it before the icon is returned.
                return new ImageIcon(parmOriginalImageIcon.getImage().getScaledInstance(
                    intFinalImageWidth, intFinalImageHeight, Image.SCALE_SMOOTH ));
                
            }
        }
    }

    
    
    
    
}
