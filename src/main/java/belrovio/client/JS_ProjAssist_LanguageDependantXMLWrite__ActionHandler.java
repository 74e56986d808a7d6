/*
 * Builds an XML file of language-dependent display texts for one project and language, and handles
 * the events of the window that starts it. processAfterConstruction fills the project combo box
 * and preselects entries from parameters. fillLanguageCodes and fillTargetDirectory read the
 * current combo selections and refill the dependent language combo and target directory field. On
 * the btn_Store command, writeXMLFile reads those three inputs, has four section writers add
 * children to one root element, and writes the pretty-printed tree to DisplayStrings.xml in the
 * target directory. All methods are static and keep their state in business-object collections
 * held by the window passed in, so each database select replaces the results the previous select
 * left there.
 */
package belrovio.client;

import java.awt.event.ActionEvent;
import java.io.FileWriter;

import js_base.frame.JSBS_GUIServices;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.bo.JS_ProjAssist_LanguageDependantFrame_BO;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Holds no state of its own apart from the class-name constant; every method receives the window
 * as parmTF and works on its components and business objects.
 */
public class JS_ProjAssist_LanguageDependantXMLWrite__ActionHandler {

	/**
	 * Passed as the first argument of every handleErrorEvent call in this class, together with a
	 * message key naming the failing step, so an error report shows both the class and the step.
	 */
	private final static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantXMLWrite__ActionHandler";

	/********************************************************************************
	 * @name      	handleEvent
	 * @function	Handle ActionEvent
	 ********************************************************************************/
	protected static void handleEvent(JS_ProjAssist_LanguageDependantXMLWrite parmTF, ActionEvent parmActionEvent) {

		// The command is trimmed before it is compared, so a command string with surrounding
		// blanks still matches.
		String cmd = parmActionEvent.getActionCommand().trim();

		//========================================== Process Action Event ==========================================
		if (cmd.equals("btn_Store")) {
			// Only the store command is handled; any other command that reaches this method is
			// ignored.
			writeXMLFile(parmTF);
		}
	}

	/********************************************************************************
	 * @name        processAfterConstruction
	 * @function	Set data that must be set in any case
	 ********************************************************************************/
	protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantXMLWrite parmTF) {

		String []	arrayArrangementDirections;

		//======================================= Fill ProjectCode =========================================
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectProjectCodes();

		// Status codes 0 and 2 are both accepted without a message. Any other code is reported
		// with the code and the status message, and the method still goes on to fill the combo box
		// from whatever vecRawDisplayData holds.
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {

		case 0:
		case 2:
			break;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "processAfterConstruction_DB_Error", 
					Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			break;
		}

		//========================================= Set List To JComboBox ============================================

		arrayArrangementDirections = new String [1];
		// Names the single column of vecRawDisplayData that setListToJComboBox shows in the
		// project combo box.
		arrayArrangementDirections [0] = "ProjectCode";
		JSBS_GUIServices.setListToJComboBox(
				parmTF.get_combo_ProjectCode(), 
				parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, 
				arrayArrangementDirections);

		// The document listener sets the button states only after the combo box holds its list.
		parmTF.structJS_ProjAssist_LanguageDependantXMLWrite__DocumentListener.setButtonStatus();

		parmTF.get_txt_Selection().requestFocusInWindow();
		// Registers btn_Store with setEnterTriggeredButton; the store action itself runs through
		// handleEvent and writeXMLFile.
		parmTF.setEnterTriggeredButton(parmTF.get_btn_Store());
		// Nothing in this class enables the print button again after this.
		parmTF.get_btn_Print().setEnabled(false);

		//Preselect project code and language code from the parameters
		processCCParameter(parmTF);

	}

	/**
	 * Preselects combo entries from the two parameters: the first goes to the project combo, the
	 * second to the language combo. An empty parameter leaves its combo as it is, and each value
	 * is trimmed before the lookup. length() is called on both parameters directly, so neither may
	 * be null. It runs at the end of processAfterConstruction, after the project combo has been
	 * filled.
	 */
	private static void processCCParameter(
			JS_ProjAssist_LanguageDependantXMLWrite parmTF) {

		//CC Parameter 1 => Project Code 

		if (parmTF.strCCParameter1.length() > 0) {

			JSBS_GUIServices.setJComboBoxItem(
					parmTF.get_combo_ProjectCode(), 
					parmTF.strCCParameter1.trim(),
					parmTF.frmCC.structJSBS_UniversalParameters,
					true);
		}

		//CC Parameter 2 => Language Code 

		if (parmTF.strCCParameter2.length() > 0) {

			// processCCParameter loads no language list itself, so the second parameter is matched
			// against whatever the language combo holds at this point.
			JSBS_GUIServices.setJComboBoxItem(
					parmTF.get_combo_LanguageCode(), 
					parmTF.strCCParameter2.trim(),
					parmTF.frmCC.structJSBS_UniversalParameters,
					true);
		}
	}

	/********************************************************************************
	 * @name      	fillLanguageCodes
	 * @function	Fill LanguageCodes
	 ********************************************************************************/
	protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantXMLWrite parmTF) {

		String[] arrayArrangementDirections;
		String	 strProjectCode;

		//=============================== Fill Language Codes ============================
		strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
		// Without a selected project there is nothing to look up, so the language combo keeps its
		// current contents and no message is shown.
		if (strProjectCode == null) {
			return;
		}
		// Reuses the collection that processAfterConstruction filled with project codes; after
		// this call its vecRawDisplayData holds the language codes of the selected project
		// instead.
		parmTF.structJS_ProjAssist_Project_BOC_Set.selectLanguageCodesForProjectCode(strProjectCode);
		// As in processAfterConstruction, codes 0 and 2 pass silently; any other code is reported,
		// and the combo is still refilled afterwards.
		switch (parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode) {

		case 0:
		case 2:
			break;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "fillLanguageCodes_DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_Project_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_Project_BOC_Set.StatusMsg);
			break;
		}

		arrayArrangementDirections = new String [1];
		// Shows the LanguageCode column of the result rows in the language combo.
		arrayArrangementDirections [0] = "LanguageCode";
		JSBS_GUIServices.setListToJComboBox(
				parmTF.get_combo_LanguageCode(), 
				parmTF.structJS_ProjAssist_Project_BOC_Set.vecRawDisplayData, 
				arrayArrangementDirections);

	}

	/********************************************************************************
	 * @name      	fillTargetDirectory
	 * @function	Fill Target Directory
	 ********************************************************************************/
	protected static void fillTargetDirectory(JS_ProjAssist_LanguageDependantXMLWrite parmTF) {
		String	 strProjectCode;
		String	 strLanguageCode;

		strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
		// A project and a language must both be selected; if either combo has no selection, the
		// text field and the task frame stay unchanged.
		if (strProjectCode == null) {
			return;
		}

		strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
		if (strLanguageCode == null) {
			return;
		}

		// Reads the single project record for the project code and language code into
		// structJS_ProjAssist_Project_BOC, whose fields feed the text field and the task frame
		// below.
		parmTF.structJS_ProjAssist_Project_BOC.selectByUserKnownKey(strProjectCode, strLanguageCode);

		// Codes 0 and 2 pass; any other code is reported, and the fields below are still read from
		// the business object whatever the status was.
		switch (parmTF.structJS_ProjAssist_Project_BOC.StatusCode) {

		case 0:
		case 2:
			break;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "fillTargetDirectory_DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_Project_BOC.StatusCode),
					parmTF.structJS_ProjAssist_Project_BOC.StatusMsg);
			break;
		}

		// writeXMLFile later reads the current text of this field rather than the business object,
		// so the field's content at store time decides where the file goes.
		parmTF.get_txt_TargetDirectory().setText(parmTF.structJS_ProjAssist_Project_BOC.TargetDirectory);

		// Updates the entry of this task, identified by dblCC_TaskID, with the record's values
		// joined by " / ". For project P1, language en and directory /out the text is "P1 / en /
		// /out". The values come from the business object, not from the combo boxes.
		parmTF.frmCC.updateOpenTaskFrame(
				parmTF.dblCC_TaskID, 
				parmTF.structJS_ProjAssist_Project_BOC.ProjectCode +
				" / " +
				parmTF.structJS_ProjAssist_Project_BOC.LanguageCode +
				" / " +
				parmTF.structJS_ProjAssist_Project_BOC.TargetDirectory);
	}

	/********************************************************************************
	 * @name      	writeXMLFile
	 * @function	Build the XML structure and write it to the target directory
	 ********************************************************************************/
	protected static void writeXMLFile(JS_ProjAssist_LanguageDependantXMLWrite parmTF) {
		String				strProjectCode;
		String				strLanguageCode;
		String				strDirectoryAndFileName;
		Element				elementRoot;
		Document			docXMLRoot;
		XMLOutputter		out;
		FileWriter			writer;
		String				strDisplayStructure;

		//========================= Get Project Code =================================

		strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
		// With no project selected the method returns silently: nothing is built, written or
		// reported.
		if (strProjectCode == null) {
			return;
		}

		//========================= Get Language Code ================================

		strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
		// The same silent return applies when no language is selected.
		if (strLanguageCode == null) {
			return;
		}

		//========================= Get Directory and Filename =======================

		strDirectoryAndFileName = parmTF.get_txt_TargetDirectory().getText().trim();
		// The separator from the universal parameters is appended only when the path does not
		// already end with it. With separator "/", both "/data/out" and "/data/out/" become
		// "/data/out/DisplayStrings.xml".
		if (!strDirectoryAndFileName.endsWith(parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator)) {
			strDirectoryAndFileName = strDirectoryAndFileName + parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator;
		}

		// The file name is fixed, and FileWriter opens without append, so each store replaces the
		// DisplayStrings.xml in the chosen directory.
		strDirectoryAndFileName = strDirectoryAndFileName + "DisplayStrings.xml";

		// The sections are attached to this root in call order. The file lists FrameIndividual,
		// CommonElements and SupplementaryText, then one Layout element per layout row directly
		// under root. A section whose select returns status 2 is left out. The calls must run one
		// after another because the section writers share the element collection on parmTF, and
		// each select replaces the rows of the previous one.
		elementRoot = new Element("root");

		//===================== List Frame Individual Elements =======================

		writeXMLFileFrameIndividual(parmTF, strProjectCode, strLanguageCode, elementRoot);

		//===================== List Common Elements =================================

		writeXMLFileCommon(parmTF, strProjectCode, strLanguageCode, elementRoot);

		//===================== List Supplementary Elements =================================

		writeXMLFileSupplementary(parmTF, strProjectCode, strLanguageCode, elementRoot);

		//===================== List Layout =================================

		writeXMLFileLayout(parmTF, strProjectCode, strLanguageCode, elementRoot);

		//=========================== Write Display File =====================================
		docXMLRoot = new Document(elementRoot);

		// The tree is rendered once as a string for the progress message field and then rendered
		// again into the file. Both come from the same document and pretty format, so the shown
		// text matches the file content.
		try {
			out = new XMLOutputter();
			out.setFormat(Format.getPrettyFormat());
			strDisplayStructure = out.outputString(docXMLRoot);
			parmTF.get_txt_ProgressMessage().setText(strDisplayStructure);

			// UTF-8 is set explicitly instead of the platform default charset. Any failure here,
			// including FileNotFoundException when the directory does not exist, goes to the catch
			// below.
			writer = new FileWriter(strDirectoryAndFileName, java.nio.charset.StandardCharsets.UTF_8);
			out.output(docXMLRoot, writer);
			writer.flush();
			writer.close();

		} catch (Exception Exc) {
			// Write failures are printed to standard output together with the target path and
			// reported to the user.
			Exc.printStackTrace();
			System.out.println(strDirectoryAndFileName);			
			// The message key, the target path and the exception text identify which file failed;
			// by this point the progress field may already show the rendered XML.
			parmTF.handleErrorEvent(CONST_ClassName, "writeXMLFile_Exception", strDirectoryAndFileName, Exc.toString());
		}

	}

	/********************************************************************************
	 * @name      	writeXMLFileFrameIndividual
	 * @function	Write XML File for individual elements of frames
	 ********************************************************************************/
	protected static void writeXMLFileFrameIndividual(
			JS_ProjAssist_LanguageDependantXMLWrite	parmTF, 
			String parmProjectCode, 
			String parmLanguageCode,
			Element parmRoot) {

		int									intVectorSize;
		int									intVectorIndex;

		Element								elementFrameIndividualElements;
		Element								elementFrame;

		Element								elementFrameClass;
		Element								elementFrameTitle;
		Element								elementIconFileName;
		Element								elementHelpFileName;

		JS_ProjAssist_LanguageDependantFrame_BO	structJS_ProjAssist_LanguageDependantFrame_BO;

		// Created before the select but attached to the root only at the end, so a status-2 return
		// leaves the root without a FrameIndividual element.
		elementFrameIndividualElements = new Element("FrameIndividual");

		// Loads all frame rows for the project and language into the frame collection. This
		// collection is separate from the element collection used by the two nested writers, so
		// their calls inside the loop do not disturb the rows being iterated.
		parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set.selectByProjectCodeLanguageCode(
				parmProjectCode,
				parmLanguageCode);

		// Status 0 continues and status 2 returns before anything is attached. Any other code is
		// reported, and the loop still runs over whatever vecRecordSet holds.
		switch (parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set.StatusCode) {

		case 0:
			break;

		case 2:
			return;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "writeXMLFileFrame_DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set.StatusMsg);
			break;
		}

		// The size is read once before the loop; neither nested writer changes the frame
		// collection.
		intVectorSize = parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set.vecRecordSet.size();
		for(intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++){

			structJS_ProjAssist_LanguageDependantFrame_BO = (JS_ProjAssist_LanguageDependantFrame_BO)
			parmTF.structJS_ProjAssist_LanguageDependantFrame_BOC_Set.vecRecordSet.elementAt(intVectorIndex);

			// Each frame row becomes one Frame element. Its four header children come first,
			// followed by its field elements and then its table elements.
			elementFrame = new Element("Frame");

			// Frame Class

			elementFrameClass = new Element("FrameClass");
			// The four header values are set without any emptiness check, unlike the optional
			// children of the field elements.
			elementFrameClass.setText(structJS_ProjAssist_LanguageDependantFrame_BO.FrameClass);
			elementFrame.addContent(elementFrameClass);

			// Frame Title

			elementFrameTitle = new Element("FrameTitle");
			elementFrameTitle.setText(structJS_ProjAssist_LanguageDependantFrame_BO.FrameTitle);
			elementFrame.addContent(elementFrameTitle);

			// Icon File Name

			elementIconFileName = new Element("IconFileName");
			elementIconFileName.setText(structJS_ProjAssist_LanguageDependantFrame_BO.IconFileName);
			elementFrame.addContent(elementIconFileName);

			// Help File Name

			elementHelpFileName = new Element("HelpFileName");
			elementHelpFileName.setText(structJS_ProjAssist_LanguageDependantFrame_BO.HelpFileName);
			elementFrame.addContent(elementHelpFileName);

			// The row's frame class limits the select to this frame. Field elements of type "F"
			// are appended to the Frame first.
			writeXMLFileIndividual(
					parmTF, 
					parmProjectCode, 
					parmLanguageCode, 
					structJS_ProjAssist_LanguageDependantFrame_BO.FrameClass,
					elementFrame);

			// Table elements of type "T" follow in the same Frame. This call replaces the element
			// collection's rows that writeXMLFileIndividual read just before.
			writeXMLFileIndividualTable(
					parmTF, 
					parmProjectCode, 
					parmLanguageCode, 
					structJS_ProjAssist_LanguageDependantFrame_BO.FrameClass,
					elementFrame);

			// The Frame is added only after the nested writers have filled it. Frames appear in
			// the file in the order of vecRecordSet.
			elementFrameIndividualElements.addContent(elementFrame);
		}

		parmRoot.addContent(elementFrameIndividualElements);
	}

	/********************************************************************************
	 * @name      	writeXMLFileIndividual
	 * @function	Write XML File for individual elements of frames
	 ********************************************************************************/
	protected static void writeXMLFileIndividual(
			JS_ProjAssist_LanguageDependantXMLWrite	parmTF, 
			String parmProjectCode, 
			String parmLanguageCode,
			String parmFrameClassName,
			Element parmFrame) {

		int									intVectorSize;
		int									intVectorIndex;

		Element								elementGUIElement;
		Element								elementElementName;
		Element								elementElementText;
		Element								elementReferenceToCommon;
		Element								elementToolTipText;
		Element								elementMessageText;
		Element								elementMandatory;
		Element								elementMinimumValue;
		Element								elementMaximumValue;
		Element								elementNumberOfDecimals;
		Element								elementMinimumLength;
		Element								elementMaximumLength;
		Element								elementLabelFontName;
		Element								elementLabelFontSize;
		Element								elementLabelFontColor;
		Element								elementLabelFontStyle;

		JS_ProjAssist_LanguageDependantElement_BO	structJS_ProjAssist_LanguageDependantElement_BO;

		// Selects rows of type "F" for this project, language and frame class into the shared
		// element collection, replacing any earlier result.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByProjectCode_LanguageCode_Type_FrameClassName(
				parmProjectCode,
				parmLanguageCode,
				"F",
				parmFrameClassName);

		// Status 2 returns without adding anything to parmFrame. Any other non-zero code is
		// reported, and the loop then runs over the collection's current contents.
		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode) {

		case 0:
			break;

		case 2:
			return;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "writeXMLFileIndividual_DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
			break;
		}

		// The row count is fixed before the loop; nothing inside the loop changes the collection.
		intVectorSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size();
		for(intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++){

			// One Element per row. Only ElementName is always written; every other child appears
			// only when its value counts as present.
			elementGUIElement = new Element("Element");

			structJS_ProjAssist_LanguageDependantElement_BO = (JS_ProjAssist_LanguageDependantElement_BO)
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(intVectorIndex);

			// Element Name

			elementElementName = new Element("ElementName");
			elementElementName.setText(structJS_ProjAssist_LanguageDependantElement_BO.ElementName);
			elementGUIElement.addContent(elementElementName);

			// Element Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.ElementText.trim().length() > 0) {
				// Text values are tested after trim, so a value of only blanks counts as absent.
				// trim is called on them directly, so these fields must not be null.
				elementElementText = new Element("ElementText");
				elementElementText.setText(structJS_ProjAssist_LanguageDependantElement_BO.ElementText);
				elementGUIElement.addContent(elementElementText);
			}

			// Reference To Common Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.ReferenceToCommon.trim().length() > 0) {
				// The value held in ReferenceToCommon is written under the tag
				// CommonElementReference.
				elementReferenceToCommon = new Element("CommonElementReference");
				elementReferenceToCommon.setText(structJS_ProjAssist_LanguageDependantElement_BO.ReferenceToCommon);
				elementGUIElement.addContent(elementReferenceToCommon);
			}

			// Tool Tip Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.ToolTipText.trim().length() > 0) {
				elementToolTipText = new Element("ToolTipText");
				elementToolTipText.setText(structJS_ProjAssist_LanguageDependantElement_BO.ToolTipText);
				elementGUIElement.addContent(elementToolTipText);
			}

			// Message Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.MessageText.trim().length() > 0) {
				// MessageText is written under the tag InfoMessage.
				elementMessageText = new Element("InfoMessage");
				elementMessageText.setText(structJS_ProjAssist_LanguageDependantElement_BO.MessageText);
				elementGUIElement.addContent(elementMessageText);
			}

			// Mandatory

			if (structJS_ProjAssist_LanguageDependantElement_BO.Mandatory.trim().length() > 0) {
				// Mandatory is copied as text, with the same blank check as the other text fields.
				elementMandatory = new Element("Mandatory");
				elementMandatory.setText(structJS_ProjAssist_LanguageDependantElement_BO.Mandatory);
				elementGUIElement.addContent(elementMandatory);
			}

			// Minimum Value

			if (structJS_ProjAssist_LanguageDependantElement_BO.MinimumValue.trim().length() > 0) {
				elementMinimumValue = new Element("MinimumValue");
				elementMinimumValue.setText(structJS_ProjAssist_LanguageDependantElement_BO.MinimumValue);
				elementGUIElement.addContent(elementMinimumValue);
			}

			// Maximum Value

			if (structJS_ProjAssist_LanguageDependantElement_BO.MaximumValue.trim().length() > 0) {
				elementMaximumValue = new Element("MaximumValue");
				elementMaximumValue.setText(structJS_ProjAssist_LanguageDependantElement_BO.MaximumValue);
				elementGUIElement.addContent(elementMaximumValue);
			}

			// Number Of Decimals

			if (structJS_ProjAssist_LanguageDependantElement_BO.NumberOfDecimals >= 0) {
				// For the numeric limits a negative value means absent. A value of 0 still
				// produces the element, while -1 omits it. The same rule holds for MinimumLength
				// and MaximumLength below.
				elementNumberOfDecimals = new Element("NumberOfDecimals");
				elementNumberOfDecimals.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.NumberOfDecimals));
				elementGUIElement.addContent(elementNumberOfDecimals);
			}

			// Min Length

			if (structJS_ProjAssist_LanguageDependantElement_BO.MinimumLength >= 0) {
				elementMinimumLength = new Element("MinimumLength");
				elementMinimumLength.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.MinimumLength));
				elementGUIElement.addContent(elementMinimumLength);
			}

			// Max Length

			if (structJS_ProjAssist_LanguageDependantElement_BO.MaximumLength >= 0) {
				elementMaximumLength = new Element("MaximumLength");
				elementMaximumLength.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.MaximumLength));
				elementGUIElement.addContent(elementMaximumLength);
			}

			// Label Font Name

			if (structJS_ProjAssist_LanguageDependantElement_BO.LabelFontName != null && structJS_ProjAssist_LanguageDependantElement_BO.LabelFontName.length() > 0) {
				// The font name is the only text value here that is checked for null first; a null
				// or empty name is left out.
				elementLabelFontName = new Element("FontName");
				elementLabelFontName.setText(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontName);
				elementGUIElement.addContent(elementLabelFontName);
			}

			// Label Font Size

			if (structJS_ProjAssist_LanguageDependantElement_BO.LabelFontSize != null) {
				// Font size, color and style are written whenever they are non-null, with no range
				// check, through JSBS_Formatter.toFormattedString.
				elementLabelFontSize = new Element("FontSize");
				elementLabelFontSize.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontSize));
				elementGUIElement.addContent(elementLabelFontSize);
			}

			// Label Font Color

			if (structJS_ProjAssist_LanguageDependantElement_BO.LabelFontColor != null) {
				elementLabelFontColor = new Element("FontColor");
				elementLabelFontColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontColor));
				elementGUIElement.addContent(elementLabelFontColor);
			}

			// Label Font Style

			if (structJS_ProjAssist_LanguageDependantElement_BO.LabelFontStyle != null) {
				elementLabelFontStyle = new Element("FontStyle");
				elementLabelFontStyle.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontStyle));
				elementGUIElement.addContent(elementLabelFontStyle);
			}

			// The finished element is appended to the Frame, so field elements keep the order of
			// the select result.
			parmFrame.addContent(elementGUIElement);

		}
	}

	/********************************************************************************
	 * @name      	writeXMLFileIndividualTable
	 * @function	Write Table Elements of XML File 
	 ********************************************************************************/
	protected static void writeXMLFileIndividualTable(
			JS_ProjAssist_LanguageDependantXMLWrite	parmTF, 
			String parmProjectCode, 
			String parmLanguageCode,
			String parmFrameClassName,
			Element	parmFrame) {

		int									intVectorSize;
		int									intVectorIndex;

		String								strElementName;

		Element								elementGUIElement;

		Element								elementElementName;
		Element								elementTableHeaderColumns;
		Element								elementColumn;
		Element								elementSymbolicName;
		Element								elementElementText;
		Element								elementColumnWidth;
		Element								elementNumberOfDecimals;

		JS_ProjAssist_LanguageDependantElement_BO	structJS_ProjAssist_LanguageDependantElement_BO;

		//========================= Read Table Columns ====================

		strElementName = "";

		// elementGUIElement and elementTableHeaderColumns stay null until a row opens a table
		// element. A non-null elementGUIElement means a table is open and still has to be
		// attached, either when the next name starts or after the loop.
		elementGUIElement = null;
		elementTableHeaderColumns = null;

		// Each type "T" row describes one table column, and several rows share the ElementName of
		// their table.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByProjectCode_LanguageCode_Type_FrameClassName(
				parmProjectCode,
				parmLanguageCode,
				"T",
				parmFrameClassName);

		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode) {

		case 0:
			// Sorting puts the columns of each table next to each other, and the grouping loop
			// below depends on that. Unsorted rows A/1, B/1, A/2 would produce table A twice. Only
			// status 0 sorts; after a reported error the rows are used in their current order.
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.sortByProjectCode_LanguageCode_FrameClassName_ElementName_ColumnOrder();
			break;

		case 2:
			return;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "writeXMLFileIndividualTable__DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
			break;
		}

		intVectorSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size();
		// Sorted rows A/col1, A/col2, B/col1 produce Element A with two Column children and
		// Element B with one.
		for(intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++){

			structJS_ProjAssist_LanguageDependantElement_BO = (JS_ProjAssist_LanguageDependantElement_BO)
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(intVectorIndex);

			// A new element name starts a new table element
			if (!structJS_ProjAssist_LanguageDependantElement_BO.ElementName.equals(strElementName)) {
				// Before a new table starts, the open one receives its column list and is attached
				// to the frame. This is skipped when no table is open yet.
				if (elementGUIElement != null) {
					elementGUIElement.addContent(elementTableHeaderColumns);
					parmFrame.addContent(elementGUIElement);
				}

				elementGUIElement = new Element("Element");

				elementElementName = new Element("ElementName");
				// The remembered name is compared with each following row to detect where the next
				// table starts.
				strElementName = structJS_ProjAssist_LanguageDependantElement_BO.ElementName;
				elementElementName.setText(strElementName);
				elementGUIElement.addContent(elementElementName);

				// A fresh column container for the new table; the columns of the following rows
				// with the same name go into it.
				elementTableHeaderColumns = new Element("TableHeaderColumns");
			}

			elementColumn = new Element("Column");

			// Symbolic Name

			if (structJS_ProjAssist_LanguageDependantElement_BO.ColumnName.trim().length() > 0) {
				// The symbolic column name and the column text use the same blank check as text
				// fields elsewhere.
				elementSymbolicName = new Element("SymbolicName");
				elementSymbolicName.setText(structJS_ProjAssist_LanguageDependantElement_BO.ColumnName);
				elementColumn.addContent(elementSymbolicName);
			}

			// Element Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.ElementText.trim().length() > 0) {
				elementElementText = new Element("ElementText");
				elementElementText.setText(structJS_ProjAssist_LanguageDependantElement_BO.ElementText);
				elementColumn.addContent(elementElementText);
			}

			//Width

			if (structJS_ProjAssist_LanguageDependantElement_BO.ColumnWidth > 0) {
				// The width is written only when it is above zero, unlike the decimals count
				// below, which is written from zero up.
				elementColumnWidth = new Element("Width");
				elementColumnWidth.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.ColumnWidth));
				elementColumn.addContent(elementColumnWidth);
			}

			// Number Of Decimals

			if (structJS_ProjAssist_LanguageDependantElement_BO.NumberOfDecimals >= 0) {
				elementNumberOfDecimals = new Element("NumberOfDecimals");
				elementNumberOfDecimals.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.NumberOfDecimals));
				elementColumn.addContent(elementNumberOfDecimals);
			}

			// Every row adds exactly one Column, even when all its optional children were left
			// out.
			elementTableHeaderColumns.addContent(elementColumn);

		}

		// The last open table is attached here, because no later name change closes it. With no
		// rows at all, nothing is added.
		if (elementGUIElement != null) {
			elementGUIElement.addContent(elementTableHeaderColumns);
			parmFrame.addContent(elementGUIElement);
		}
	}

	/********************************************************************************
	 * @name      	writeXMLFileCommon
	 * @function	Write Common Elements of XML File 
	 ********************************************************************************/
	protected static void writeXMLFileCommon(
			JS_ProjAssist_LanguageDependantXMLWrite	parmTF, 
			String parmProjectCode, 
			String parmLanguageCode,
			Element	parmRoot) {

		int									intVectorSize;
		int									intVectorIndex;

		Element								elementCommonElements;
		Element								elementCommonElement;

		Element								elementElementName;
		Element								elementElementText;
		Element								elementToolTipText;
		Element								elementMessageText;
		Element								elementMandatory;
		Element								elementMinimumValue;
		Element								elementMaximumValue;
		Element								elementMinimumLength;
		Element								elementMaximumLength;
		Element								elementNumberOfDecimals;

		JS_ProjAssist_LanguageDependantElement_BO	structJS_ProjAssist_LanguageDependantElement_BO;

		// Created before the select; a status-2 return leaves it unattached, and the file then has
		// no CommonElements section.
		elementCommonElements = new Element("CommonElements");

		// Selects type "C" rows by project and language only, without a frame class, into the
		// shared element collection, replacing the rows the frame writers left there.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByProjectCode_LanguageCode_Type(
				parmProjectCode,
				parmLanguageCode,
				"C");

		// Same status handling as the other writers: 0 continues, 2 returns, any other code is
		// reported and the loop still runs.
		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode) {

		case 0:
			break;

		case 2:
			return;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "writeXMLFileCommon_DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
			break;
		}

		intVectorSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size();
		for(intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++){

			// Children follow the same presence rules as field elements, but without the reference
			// and font values. MinimumLength and MaximumLength come before NumberOfDecimals here,
			// the reverse of the order in writeXMLFileIndividual.
			elementCommonElement = new Element("CommonElement");

			structJS_ProjAssist_LanguageDependantElement_BO = (JS_ProjAssist_LanguageDependantElement_BO)
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(intVectorIndex);

			// Element Name

			elementElementName = new Element("ElementName");
			elementElementName.setText(structJS_ProjAssist_LanguageDependantElement_BO.ElementName);
			elementCommonElement.addContent(elementElementName);

			// Element Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.ElementText.trim().length() > 0) {
				// Text values are trimmed only for the check; the untrimmed text is what gets
				// written.
				elementElementText = new Element("ElementText");
				elementElementText.setText(structJS_ProjAssist_LanguageDependantElement_BO.ElementText);
				elementCommonElement.addContent(elementElementText);
			}

			// Tool Tip Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.ToolTipText.trim().length() > 0) {
				elementToolTipText = new Element("ToolTipText");
				elementToolTipText.setText(structJS_ProjAssist_LanguageDependantElement_BO.ToolTipText);
				elementCommonElement.addContent(elementToolTipText);
			}

			// Message Text

			if (structJS_ProjAssist_LanguageDependantElement_BO.MessageText.trim().length() > 0) {
				elementMessageText = new Element("InfoMessage");
				elementMessageText.setText(structJS_ProjAssist_LanguageDependantElement_BO.MessageText);
				elementCommonElement.addContent(elementMessageText);
			}

			// Mandatory 

			if (structJS_ProjAssist_LanguageDependantElement_BO.Mandatory.trim().length() > 0) {
				elementMandatory = new Element("Mandatory");
				elementMandatory.setText(structJS_ProjAssist_LanguageDependantElement_BO.Mandatory);
				elementCommonElement.addContent(elementMandatory);
			}

			// Minimum Value

			if (structJS_ProjAssist_LanguageDependantElement_BO.MinimumValue.trim().length() > 0) {
				elementMinimumValue = new Element("MinimumValue");
				elementMinimumValue.setText(structJS_ProjAssist_LanguageDependantElement_BO.MinimumValue);
				elementCommonElement.addContent(elementMinimumValue);
			}

			// Maximum value

			if (structJS_ProjAssist_LanguageDependantElement_BO.MaximumValue.trim().length() > 0) {
				elementMaximumValue = new Element("MaximumValue");
				elementMaximumValue.setText(structJS_ProjAssist_LanguageDependantElement_BO.MaximumValue);
				elementCommonElement.addContent(elementMaximumValue);
			}

			// Minimum Length

			if (structJS_ProjAssist_LanguageDependantElement_BO.MinimumLength >= 0) {
				// A negative length means absent, so 0 is written while -1 is left out.
				elementMinimumLength = new Element("MinimumLength");
				elementMinimumLength.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.MinimumLength));
				elementCommonElement.addContent(elementMinimumLength);
			}

			// Maximum Length

			if (structJS_ProjAssist_LanguageDependantElement_BO.MaximumLength >= 0) {
				elementMaximumLength = new Element("MaximumLength");
				elementMaximumLength.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.MaximumLength));
				elementCommonElement.addContent(elementMaximumLength);
			}

			// Number Of Decimals

			if (structJS_ProjAssist_LanguageDependantElement_BO.NumberOfDecimals >= 0) {
				elementNumberOfDecimals = new Element("NumberOfDecimals");
				elementNumberOfDecimals.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.NumberOfDecimals));
				elementCommonElement.addContent(elementNumberOfDecimals);
			}

			elementCommonElements.addContent(elementCommonElement);

		}

		// Common elements are attached after FrameIndividual because writeXMLFile calls this
		// writer second.
		parmRoot.addContent(elementCommonElements);
	}

	/********************************************************************************
	 * @name      	writeXMLFileSupplementary
	 * @function	Write Supplementary Elements of XML File 
	 ********************************************************************************/
	protected static void writeXMLFileSupplementary(
			JS_ProjAssist_LanguageDependantXMLWrite	parmTF, 
			String parmProjectCode, 
			String parmLanguageCode,
			Element	parmRoot) {

		int									intVectorSize;
		int									intVectorIndex;

		Element								elementSupplementary;

		Element								elementElementName;
		Element								elementMessageText;
		Element								elementElement;

		JS_ProjAssist_LanguageDependantElement_BO	structJS_ProjAssist_LanguageDependantElement_BO;

		// Created before the select, so a status-2 return leaves the file without a
		// SupplementaryText section.
		elementSupplementary = new Element("SupplementaryText");

		// Selects type "S" rows by project and language into the shared element collection.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByProjectCode_LanguageCode_Type(
				parmProjectCode,
				parmLanguageCode,
				"S");

		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode) {

		case 0:
			break;

		case 2:
			return;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "writeXMLFileSupplementary_DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
			break;
		}

		intVectorSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size();
		for(intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++){

			// Each supplementary row contributes only its name and its message text.
			elementElement = new Element("Element");

			structJS_ProjAssist_LanguageDependantElement_BO = (JS_ProjAssist_LanguageDependantElement_BO)
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(intVectorIndex);

			// Element Name

			elementElementName = new Element("ElementName");
			elementElementName.setText(structJS_ProjAssist_LanguageDependantElement_BO.ElementName);
			elementElement.addContent(elementElementName);

			// Message Text

			elementMessageText = new Element("InfoMessage");
			// InfoMessage is written for every row even when the message is blank, unlike the
			// other writers, which skip blank texts.
			elementMessageText.setText(structJS_ProjAssist_LanguageDependantElement_BO.MessageText);
			elementElement.addContent(elementMessageText);

			elementSupplementary.addContent(elementElement);

		}

		// The section is attached after CommonElements and before any Layout element.
		parmRoot.addContent(elementSupplementary);
	}

	/********************************************************************************
	 * @name      	writeXMLFileLayout
	 * @function	Write Layout Elements of XML File 
	 ********************************************************************************/
	protected static void writeXMLFileLayout(
			JS_ProjAssist_LanguageDependantXMLWrite	parmTF, 
			String parmProjectCode, 
			String parmLanguageCode,
			Element	parmRoot) {

		int									intVectorSize;
		int									intVectorIndex;

		Element								elementLayout;

		Element								elementLabelFontName;
		Element								elementLabelFontSize;
		Element								elementLabelFontColor;
		Element								elementLabelFontStyle;
		Element								elementTextFontName;
		Element								elementTextFontSize;
		Element								elementTextFontColor;
		Element								elementTextFontStyle;
		Element								elementPanelBorderColor1;
		Element								elementPanelBorderColor2;
		Element								elementOptionalBorderHighlightColor;
		Element								elementOptionalBorderShadowColor;
		Element								elementMandatoryBorderHighlightColor;
		Element								elementMandatoryBorderShadowColor;
		Element								elementSelectedBorderHighlightColor;
		Element								elementSelectedBorderShadowColor;
		Element								elementEnterTriggeredButtonBorderHighlightColor;
		Element								elementEnterTriggeredButtonBorderShadowColor;

		JS_ProjAssist_LanguageDependantElement_BO	structJS_ProjAssist_LanguageDependantElement_BO;

		// Selects type "L" rows by project and language into the shared element collection.
		parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByProjectCode_LanguageCode_Type(
				parmProjectCode,
				parmLanguageCode,
				"L");

		// No wrapper element exists for layouts, so a status-2 return simply adds nothing to the
		// root.
		switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode) {

		case 0:
			break;

		case 2:
			return;

		default:
			parmTF.handleErrorEvent(CONST_ClassName, "writeXMLFileLayout_DBError", 
					Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
			break;
		}

		intVectorSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size();
		for(intVectorIndex = 0; intVectorIndex < intVectorSize; intVectorIndex++){

			// All eighteen values of a row are written without any empty, null or negative check:
			// the label font first, then the text font, then the border colors.
			elementLayout = new Element("Layout");

			structJS_ProjAssist_LanguageDependantElement_BO = (JS_ProjAssist_LanguageDependantElement_BO)
			parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(intVectorIndex);

			elementLabelFontName = new Element("LabelFontName");
			// Font names are set as they are; the other values go through
			// JSBS_Formatter.toFormattedString.
			elementLabelFontName.setText(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontName);
			elementLayout.addContent(elementLabelFontName);

			elementLabelFontSize = new Element("LabelFontSize");
			elementLabelFontSize.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontSize));
			elementLayout.addContent(elementLabelFontSize);

			elementLabelFontColor = new Element("LabelFontColor");
			elementLabelFontColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontColor));
			elementLayout.addContent(elementLabelFontColor);

			elementLabelFontStyle = new Element("LabelFontStyle");
			elementLabelFontStyle.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.LabelFontStyle));
			elementLayout.addContent(elementLabelFontStyle);

			elementTextFontName = new Element("TextFontName");
			elementTextFontName.setText(structJS_ProjAssist_LanguageDependantElement_BO.TextFontName);
			elementLayout.addContent(elementTextFontName);

			elementTextFontSize = new Element("TextFontSize");
			elementTextFontSize.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.TextFontSize));
			elementLayout.addContent(elementTextFontSize);

			elementTextFontColor = new Element("TextFontColor");
			elementTextFontColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.TextFontColor));
			elementLayout.addContent(elementTextFontColor);

			elementTextFontStyle = new Element("TextFontStyle");
			elementTextFontStyle.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.TextFontStyle));
			elementLayout.addContent(elementTextFontStyle);

			// The two panel border colors are followed by highlight/shadow pairs for the optional,
			// mandatory, selected and enter-triggered button borders.
			elementPanelBorderColor1 = new Element("PanelBorderColor1");
			elementPanelBorderColor1.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.PanelBorderColor1));
			elementLayout.addContent(elementPanelBorderColor1);

			elementPanelBorderColor2 = new Element("PanelBorderColor2");
			elementPanelBorderColor2.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.PanelBorderColor2));
			elementLayout.addContent(elementPanelBorderColor2);

			elementOptionalBorderHighlightColor = new Element("OptionalBorderHighlightColor");
			elementOptionalBorderHighlightColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.OptionalBorderHighlightColor));
			elementLayout.addContent(elementOptionalBorderHighlightColor);

			elementOptionalBorderShadowColor = new Element("OptionalBorderShadowColor");
			elementOptionalBorderShadowColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.OptionalBorderShadowColor));
			elementLayout.addContent(elementOptionalBorderShadowColor);

			elementMandatoryBorderHighlightColor = new Element("MandatoryBorderHighlightColor");
			elementMandatoryBorderHighlightColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.MandatoryBorderHighlightColor));
			elementLayout.addContent(elementMandatoryBorderHighlightColor);

			elementMandatoryBorderShadowColor = new Element("MandatoryBorderShadowColor");
			elementMandatoryBorderShadowColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.MandatoryBorderShadowColor));
			elementLayout.addContent(elementMandatoryBorderShadowColor);

			elementSelectedBorderHighlightColor = new Element("SelectedBorderHighlightColor");
			elementSelectedBorderHighlightColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.SelectedBorderHighlightColor));
			elementLayout.addContent(elementSelectedBorderHighlightColor);

			elementSelectedBorderShadowColor = new Element("SelectedBorderShadowColor");
			elementSelectedBorderShadowColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.SelectedBorderShadowColor));
			elementLayout.addContent(elementSelectedBorderShadowColor);

			elementEnterTriggeredButtonBorderHighlightColor = new Element("EnterTriggeredButtonBorderHighlightColor");
			elementEnterTriggeredButtonBorderHighlightColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.EnterTriggeredButtonBorderHighlightColor));
			elementLayout.addContent(elementEnterTriggeredButtonBorderHighlightColor);

			elementEnterTriggeredButtonBorderShadowColor = new Element("EnterTriggeredButtonBorderShadowColor");
			elementEnterTriggeredButtonBorderShadowColor.setText(JSBS_Formatter.toFormattedString(structJS_ProjAssist_LanguageDependantElement_BO.EnterTriggeredButtonBorderShadowColor));
			elementLayout.addContent(elementEnterTriggeredButtonBorderShadowColor);

			// Each row is added straight to the root, so several layout rows give several sibling
			// Layout elements in row order.
			parmRoot.addContent(elementLayout);

		}
	}

}
