package belrovio.client;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import js_base.frame.JSBS_GUIServices;
import js_base.utilities.JSBS_JavaScriptServices;

import belrovio.bo.JS_ProjAssist_Project_BO;
import belrovio.bo.JS_ProjAssist_WebContentDocument_BO;
import belrovio.bo.JS_ProjAssist_WebContentDocument_BO_Set;
import belrovio.bo.JS_ProjAssist_WebFrameName_BO;
import belrovio.bo.JS_ProjAssist_WebIntroDocument_BO;
import belrovio.bo.JS_ProjAssist_WebSection_BO;
import belrovio.bo.JS_ProjAssist_WebSurroundingDocument_BO;
import belrovio.boc.JS_ProjAssist_Project_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebContentDocument_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebFrameName_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebIntroDocument_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSection_BOC_Set;
import belrovio.boc.JS_ProjAssist_WebSurroundingDocument_BOC_Set;

/**
 * Static event and setup handler for the JavaScript export frame. It writes up to three kinds of
 * .js files into the _reference_arrays subdirectory of the target directory, and creates that
 * subdirectory when needed.
 */
public class JS_ProjAssist_WebExportJavaScriptFiles__ActionHandler {
	//
	private static String CONST_ClassName = 
		"belrovio.client.JS_ProjAssist_WebExportJavaScriptFiles__ActionHandler";	
	//
	protected static void handleEvent(
			JS_ProjAssist_WebExportJavaScriptFiles parmTF, ActionEvent parmActionEvent){
		
		// Get Action Command 
		String cmd = parmActionEvent.getActionCommand();

		// Store
		if (cmd.equals("btn_Store")) {
			// Only btn_Store is handled; any other action command is ignored.
			writeJSFiles(parmTF); }
		//--Done		
	}
	//
	protected static void processAfterConstruction(JS_ProjAssist_WebExportJavaScriptFiles parmTF) {    
		
		// Get DataSet (Update)
		parmTF.structJS_ProjAssist_Project_Set_BOC.selectProjectCodes();
		switch (parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode){
			case 0:
			case 2:
				break;
			default:
				// The error is reported, but the combo box is still filled afterwards.
				parmTF.handleErrorEvent(CONST_ClassName,
						"processAfterConstruction_DBError",
						Integer.toString(parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode),
						parmTF.structJS_ProjAssist_Project_Set_BOC.StatusMsg);
		}
		  
		// ArrangementDirections 
		String[] arrayArrangementDirections = new String[1];
		arrayArrangementDirections[0] = "ProjectCode";

		// Fill Combo
		JSBS_GUIServices.setListToJComboBox(
				parmTF.get_combo_ProjectCode(),
				parmTF.structJS_ProjAssist_Project_Set_BOC.vecRawDisplayData,
				arrayArrangementDirections);
		
		// Set button
		parmTF.setEnterTriggeredButton(
				parmTF.get_btn_Store());

		//Disable button Print
		parmTF.get_btn_Print().setEnabled(false);
		
		// Process Parameter
		processCCParameter(parmTF);
		
		//--Done
	}
    //
    private static void processCCParameter(JS_ProjAssist_WebExportJavaScriptFiles parmTF) {
    	// The first call parameter, when not empty, preselects the project in the combo box. A
    	// parameter of only blanks passes this check and is trimmed before the lookup.
    	if (parmTF.strCCParameter1.length() > 0){
    		JSBS_GUIServices.setJComboBoxItem(
					parmTF.get_combo_ProjectCode(),
					parmTF.strCCParameter1.trim(),
					parmTF.frmCC.structJSBS_UniversalParameters, true);
    	}
    	//--Done
    }
    //
	protected static void fillTargetDirectory(
			JS_ProjAssist_WebExportJavaScriptFiles parmTF) {
		
		// Get ProjectCodeName
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(
				parmTF.get_combo_ProjectCode());
		// Fills the target directory from the first language record of the selected project, and
		// shows the project code and directory in the open task entry. Nothing changes when no
		// project is selected.
		if (strProjectCode == null) return;
		
		// Get DataSet (Update)
		parmTF.structJS_ProjAssist_Project_Set_BOC.selectLanguageCodesForProjectCode(
				strProjectCode);
		// Status 2 passes just like 0. Reading the first record below therefore needs at least one
		// language row for the selected project; otherwise elementAt(0) throws.
		switch (parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode){
			case 0:
			case 2:
				break;
			default:
				parmTF.handleErrorEvent(CONST_ClassName,
						"fillTargetDirectory_DBError",
						Integer.toString(parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode),
						parmTF.structJS_ProjAssist_Project_Set_BOC.StatusMsg);
		}
		
		// Get ProjectAssistProject
		JS_ProjAssist_Project_BO structJS_ProjAssistProject_BO =
			(JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_Set_BOC.vecRecordSet.elementAt(0);

		// Put values in fields
		parmTF.get_txt_TargetDirectory().setText(
				structJS_ProjAssistProject_BO.TargetDirectory);
		
		//Update task
		parmTF.frmCC.updateOpenTaskFrame(
				parmTF.dblCC_TaskID,
				structJS_ProjAssistProject_BO.ProjectCode
				+ " / "
				+ structJS_ProjAssistProject_BO.TargetDirectory);
		
		//--Done
	}
	//
	private static void writeJSFiles(
			JS_ProjAssist_WebExportJavaScriptFiles parmTF) {
		
		// Get ProjectCodeName
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(
				parmTF.get_combo_ProjectCode());
		// Without a selected project nothing is written, and the progress message stays unchanged.
		if (strProjectCode == null) return;

		// Check which arrays must be written
		boolean bolWriteInitialDocuments = parmTF.get_chk_InitialDocumentsArray().isSelected();
		boolean bolWriteTranslationArrays = parmTF.get_chk_TranslationArrays().isSelected();
		boolean bolWriteIntroDocuments = parmTF.get_chk_IntroDocumentsArray().isSelected();
		
		// Each write method returns "" when it stops early, so a skipped or failed part adds
		// nothing to the progress text. The parts appear in checkbox order.
		String strDisplayStructure = "";
			
		// Write arrays according to user choice
		if (bolWriteInitialDocuments) {
			// The InitialDocuments checkbox produces FrameworkArray.js from the surrounding
			// documents.
			strDisplayStructure += writeSurroundingDocumentsArray(
					parmTF);}
		if (bolWriteTranslationArrays) {
			// The TranslationArrays checkbox produces one TranslationArray_<section>.js per web
			// section of the content documents.
			strDisplayStructure += writeContentDocumentsArray(
					parmTF);}
		// The IntroDocuments checkbox produces IntroDocumentsByLanguage.js.
		if (bolWriteIntroDocuments) {
			strDisplayStructure += writeIntroDocumentsArray(
					parmTF);}
		
		// Show the generated code as progress message
		parmTF.get_txt_ProgressMessage().setText(strDisplayStructure);
		
		//--Done
	}
	//
	private static String writeSurroundingDocumentsArray(
			JS_ProjAssist_WebExportJavaScriptFiles parmTF) {
		
		// Define constants
		String CONST_DirectoryName_reference_arrays = "_reference_arrays";
		String CONST_FileName_FrameworkArray = "FrameworkArray.js";
		
		// Get ProjectCodeName
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(
				parmTF.get_combo_ProjectCode());
		// Each write method reads the combo box and the target field on its own, so the directory
		// checks below run again for every file kind.
		if (strProjectCode == null) return "";
		
		// Manage target directory	
		// --Get full directory with separator as string
		String strDirectoryName = parmTF.get_txt_TargetDirectory().getText().trim();
		// The separator must end the path because stored document names are later cut with
		// substring(strDirectoryName.length()). With "/" as separator, "/web" becomes "/web/", and
		// a stored name "/web/de/start.html" is reduced to "de/start.html". Stored names are
		// expected to begin with this exact prefix; a shorter name makes substring throw.
		if (!strDirectoryName.endsWith(parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator)) {
			strDirectoryName += parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator;}

		//-- Create a file-object for the target directory 
		File TargetDirectoryFile = new File(strDirectoryName);
		
		// --Get all direct subdirectories in an array
		String[] TargetDirectoryChildren = TargetDirectoryFile.list();
		// File.list() returns null when the path does not exist, is not a directory or cannot be
		// read. No file is written in that case.
		if ( TargetDirectoryChildren == null) {
			parmTF.handleErrorEvent(CONST_ClassName,
					"TargetDirectoryNotExisting",
					strDirectoryName); 
			
		    return "";} // Return not existing target directory

		// --Check if CONST_DirectoryName_reference_arrays is in the list
		boolean bolSubdirectoryExists = false;
		int intSubdirectoryListIndex = 0;
		int intSubdirectoryListSize = TargetDirectoryChildren.length;
		for (intSubdirectoryListIndex = 0; 
			intSubdirectoryListIndex < intSubdirectoryListSize;
			intSubdirectoryListIndex++) {

			// This is an exact, case-sensitive name match. Any entry with this name counts,
			// whether it is a file or a directory.
			if (TargetDirectoryChildren[intSubdirectoryListIndex].
					compareTo(CONST_DirectoryName_reference_arrays) == 0) {
				
				bolSubdirectoryExists = true; 
				
				break; }
		}
		//--Create complete directory path for the subdirectory
		String strCompleteDirectoryStructureToCreate = strDirectoryName + CONST_DirectoryName_reference_arrays;
		
		//-- If the subdirectory does not exist create it
		if (!bolSubdirectoryExists){
			
			// --Issue a warning
		    parmTF.handleErrorEvent(CONST_ClassName,
					"SubDirectoryNotExisting",
					CONST_DirectoryName_reference_arrays,
					strDirectoryName); 
			
			// --Create file-object for the directory structure
			File DirectoryStructureToCreateFile = new File(strCompleteDirectoryStructureToCreate);
			
		    // --Create the directory structure
			if (!DirectoryStructureToCreateFile.mkdirs()){
					
				// ---Issue a warning
				parmTF.handleErrorEvent(CONST_ClassName,
						"UnableToCreateSubDirectory",
						CONST_DirectoryName_reference_arrays,
						strDirectoryName);
				
			    // mkdirs returns false when the directory could not be created; the method then
			    // returns "" and writes no file. The SubDirectoryNotExisting warning is issued
			    // before the attempt, so it also appears when creation succeeds.
			    return "";}} // Return not existing target directory
		
		// Create java script code StringBuffer
		StringBuffer strJavaScriptCode = 
			new StringBuffer("// The code in this file was generated by ProjectAssist; (c) 2007 by www.codegen.example");
		
		//--Append new line
		strJavaScriptCode.append(
				System.getProperty("line.separator"));
		
		// Append logo and content frame name
		strJavaScriptCode.append(appendLogoAndContentFrameName(parmTF, strProjectCode));
		
		//Get DataSet Web Frames for Project
		//--Create access component
		parmTF.structJS_ProjAssist_WebFrameName_Set_BOC = 
			new JS_ProjAssist_WebFrameName_BOC_Set(parmTF.frmCC, parmTF);

		//-- Select data from DB
		parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.selectByProjectCode_FrameType(strProjectCode, " ");
		
		// Analyze result
		switch (parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusCode){
		// Status 2, handled elsewhere in this class as nothing found, is accepted like 0, so
		// missing rows give an empty array instead of stopping the export. Other codes are
		// reported and processing goes on.
		case 0:
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(
					CONST_ClassName,
					"writeSurroundingDocumentsArray_WebFrame_DBError",
					Integer.toString(parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusCode),
					parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusMsg);
		}
		
		// Copy selected web frame names to StringVector
		Vector<String> vecWebFrames = new Vector<String>();
		// Frames are selected here with frame type " ", unlike the "L" and "C" lookups in
		// appendLogoAndContentFrameName. The position of a name in vecWebFrames becomes its first
		// index in the framework array.
		int intFrameVectorSize = parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.vecRecordSet.size();
		int intFrameVectorIndex = 0;
		for (intFrameVectorIndex = 0; intFrameVectorIndex < intFrameVectorSize; intFrameVectorIndex++){
			JS_ProjAssist_WebFrameName_BO structBO = (JS_ProjAssist_WebFrameName_BO) 
				parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.vecRecordSet.elementAt(intFrameVectorIndex);
			//--Copy webframe names
			vecWebFrames.add(structBO.WebFrameName);}
		
		// Append Web Frame Array to java script code StringBuffer
		strJavaScriptCode.append(
			JSBS_JavaScriptServices.codeJavaScriptArray(
					"WebFrameArray",
					"loadWebFrameArray",
					vecWebFrames));
		
		//Get DataSet Web Section for Project
		//--Create access component
		parmTF.structJS_ProjAssist_WebSection_Set_BOC =
			new JS_ProjAssist_WebSection_BOC_Set(parmTF.frmCC, parmTF);

		//-- Select data from DB
		parmTF.structJS_ProjAssist_WebSection_Set_BOC.selectByProjectCode(strProjectCode);

		// Get result
		switch (parmTF.structJS_ProjAssist_WebSection_Set_BOC.StatusCode){
		case 0:
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(
					CONST_ClassName,
					"writeInitialDocumentsArray_WebSection_DBError",
					Integer.toString(parmTF.structJS_ProjAssist_WebSection_Set_BOC.StatusCode),
					parmTF.structJS_ProjAssist_WebSection_Set_BOC.StatusMsg);
		}
		
		// Copy selected web section directories to StringVector
		Vector<String> vecWebSections = new Vector<String>();
		// Section directories are kept in select order. A section's position here is its third
		// index in the framework array, and it must match the WebSectionDirectory of the documents
		// exactly.
		int intSectionVectorSize= parmTF.structJS_ProjAssist_WebSection_Set_BOC.vecRecordSet.size();
		int intSectionVectorIndex = 0;
		for (intSectionVectorIndex = 0; intSectionVectorIndex < intSectionVectorSize; intSectionVectorIndex++){
			JS_ProjAssist_WebSection_BO structBO = (JS_ProjAssist_WebSection_BO) 
				parmTF.structJS_ProjAssist_WebSection_Set_BOC.vecRecordSet.elementAt(intSectionVectorIndex);
			//--Copy web section directories
			vecWebSections.add(structBO.WebSectionDirectory);}

		// Append Web-Section Array to java script code StringBuffer
		strJavaScriptCode.append(
			JSBS_JavaScriptServices.codeJavaScriptArray(
					"WebSectionArray",
					"loadWebSectionArray",
					vecWebSections));
		
		//Get DataSet Language Codes for Project
		//--Create access component
		parmTF.structJS_ProjAssist_Project_Set_BOC_Language = 
			new JS_ProjAssist_Project_BOC_Set(parmTF.frmCC, parmTF);
		
		//-- Select data from DB
		parmTF.structJS_ProjAssist_Project_Set_BOC_Language.selectLanguageCodesForProjectCode(strProjectCode);
		
		// Determine result
		switch (parmTF.structJS_ProjAssist_Project_Set_BOC_Language.StatusCode){
		case 0:
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(
					CONST_ClassName,
					"writeInitialDocumentsArray_Language_DBError",
					Integer.toString(parmTF.structJS_ProjAssist_Project_Set_BOC_Language.StatusCode),
					parmTF.structJS_ProjAssist_Project_Set_BOC_Language.StatusMsg);
		}
		
		// Copy selected values to StringVector
		Vector<String> vecLanguages = new Vector<String>();
		// Language codes are kept in select order. This order fixes the second index of the
		// framework array and the order of LanguageArray.
		int intLanguageVectorSize = parmTF.structJS_ProjAssist_Project_Set_BOC_Language.vecRecordSet.size();
		int intLanguageVectorIndex = 0;
		for (intLanguageVectorIndex = 0; intLanguageVectorIndex < intLanguageVectorSize; intLanguageVectorIndex++){
			JS_ProjAssist_Project_BO structBO = (JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_Set_BOC_Language.vecRecordSet.elementAt(intLanguageVectorIndex);
			//--Copy language values
			vecLanguages.add(structBO.LanguageCode);}

		// Append language code array to java script code StringBuffer
		strJavaScriptCode.append(
			JSBS_JavaScriptServices.codeJavaScriptArray(
					"LanguageArray",
					"loadLanguageArray",
					vecLanguages));
		
		//Get DataSet Initial Documents for Project 
		parmTF.structJS_ProjAssist_WebInitialDocument_Set_BOC =
			new JS_ProjAssist_WebSurroundingDocument_BOC_Set(parmTF.frmCC, parmTF);

		//-- Select data from DB
		parmTF.structJS_ProjAssist_WebInitialDocument_Set_BOC.selectBy_ProjectCode(strProjectCode);
		
		// Get result
		switch (parmTF.structJS_ProjAssist_WebInitialDocument_Set_BOC.StatusCode){
		case 0:
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(
					CONST_ClassName,
					"writeInitialDocumentsArray_Documents_DBError",
					Integer.toString(parmTF.structJS_ProjAssist_WebInitialDocument_Set_BOC.StatusCode),
					parmTF.structJS_ProjAssist_WebInitialDocument_Set_BOC.StatusMsg);
		}

		// Three-dimensional array: web frame / language / web section
		int intNumberOfWebFrames = vecWebFrames.size();
		// Every surrounding document must name a frame, language and section found in the three
		// vectors above. Otherwise indexOf returns -1 and the store into the array throws
		// ArrayIndexOutOfBoundsException. When two records hit the same cell, the later one in the
		// record set wins.
		int intNumberOfLanguages = vecLanguages.size();
		int intNumberOfWebSections = vecWebSections.size();
		// Cells start as null and stay null where no document exists. Example: 2 frames, 3
		// languages and 4 sections give 24 cells, and all of them are emitted later as strings.
		String[][][] arrayInitialDocuments = new String[intNumberOfWebFrames][intNumberOfLanguages][intNumberOfWebSections];
		
		// Transfer data to array
		//-- Get size of document vector	
		int intInitialDocumentsVectorSize = parmTF.structJS_ProjAssist_WebInitialDocument_Set_BOC.vecRecordSet.size();
		
		// Extract records one by one
		for (int intInitialDocumentsVectorIndex = 0; intInitialDocumentsVectorIndex < intInitialDocumentsVectorSize; intInitialDocumentsVectorIndex++){

			// Get record
			JS_ProjAssist_WebSurroundingDocument_BO structBO = 
				(JS_ProjAssist_WebSurroundingDocument_BO) parmTF.structJS_ProjAssist_WebInitialDocument_Set_BOC.vecRecordSet.elementAt(intInitialDocumentsVectorIndex);
			
			// Reduce the file name
			String strReducedDirectoryAndFileName = structBO.DocumentFileName.substring(strDirectoryName.length());

			// Get the index of the web-frame 
			intFrameVectorIndex = vecWebFrames.indexOf(structBO.WebFrameName);
			
			// Get the index of the language
			intLanguageVectorIndex = vecLanguages.indexOf(structBO.LanguageCode);

			// Get the index of the section
			intSectionVectorIndex = vecWebSections.indexOf(structBO.WebSectionDirectory);
			
			// Store value in array
			arrayInitialDocuments[intFrameVectorIndex][intLanguageVectorIndex][intSectionVectorIndex] =
				strReducedDirectoryAndFileName;}
		
		// Transfer to a codeable structure (nested vectors)
		Vector<Object> vecInitialDocuments = new Vector<Object>();
		
		// Copy every vector of dimension 2 AND 3 and store it in the dimension 1 vector
		for (int intWebFrameIndex = 0; intWebFrameIndex < intNumberOfWebFrames; intWebFrameIndex++){
			
			// The nesting order of frame, language and section matches the array indices. The
			// generated FrameworkArray is therefore addressed as [frame][language][section], in
			// the same order as WebFrameArray, LanguageArray and WebSectionArray written above it.
			Vector<Object> vecInitialDocuments_Dimension2 = new Vector<Object>();
			
			for (int intLanguageIndex = 0; intLanguageIndex < intNumberOfLanguages; intLanguageIndex++){
				
				Vector<Object> vecInitialDocuments_Dimension3 = new Vector<Object>();

				for (int intWebSectionIndex = 0; intWebSectionIndex < intNumberOfWebSections; intWebSectionIndex++){
					
					//Fill the entry (null becomes an empty string)
					String strElement = "";
					if (arrayInitialDocuments[intWebFrameIndex][intLanguageIndex][intWebSectionIndex] != null) {
						strElement = new String(arrayInitialDocuments[intWebFrameIndex][intLanguageIndex][intWebSectionIndex]);	
					}
					vecInitialDocuments_Dimension3.addElement(strElement);}
				
				vecInitialDocuments_Dimension2.addElement(vecInitialDocuments_Dimension3);}
			
			vecInitialDocuments.addElement(vecInitialDocuments_Dimension2);}
		
		// Append Initial Documents Array to java script code StringBuffer
		strJavaScriptCode.append(
			JSBS_JavaScriptServices.codeJavaScriptArray(
					"FrameworkArray",
					"loadFrameworkArray",
					vecInitialDocuments));
		
		// Process string buffer text
		//--Store text in file
		String strDirectoryAndFileName = 
			strCompleteDirectoryStructureToCreate +
			parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator +
			CONST_FileName_FrameworkArray;
		
		//Write file
		try (//---Create writer for file; it is closed also when writing fails
			FileWriter writer = new FileWriter(strDirectoryAndFileName)) {
		
			//---Load string buffer into writer
			writer.write(strJavaScriptCode.toString());

			// Force writing	
			writer.flush();
			
			//---Close the file
			writer.close();	
			}
			
		catch (Exception Exc){
			
			//Document exception
			Exc.printStackTrace();
			// A write error is printed to the console and reported to the user. The generated code
			// is still returned and shown in the progress message. FileWriter uses the platform
			// default encoding.
			System.out.println(strDirectoryAndFileName);
			parmTF.handleErrorEvent(CONST_ClassName, "WriteFile_Exception", strDirectoryAndFileName, Exc.toString());}
		
		//Done --Return the generated java script code
		return strJavaScriptCode.toString();
	}
	//
	private static String writeContentDocumentsArray(
			JS_ProjAssist_WebExportJavaScriptFiles parmTF) {
		
		// Initialize return value
		String strJavaScriptCode = "";
		
		// Define constants
		String CONST_DirectoryName_reference_arrays = "_reference_arrays";
		
		// Get ProjectCodeName
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(
				parmTF.get_combo_ProjectCode());
		if (strProjectCode == null) return "";

		// Manage target directory	
		// --Get full directory with separator as string
		String strDirectoryName = parmTF.get_txt_TargetDirectory().getText().trim();
		if (!strDirectoryName.endsWith(parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator)) {
			strDirectoryName += parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator;}

		//-- Create a file-object for the target directory 
		File TargetDirectoryFile = new File(strDirectoryName);
		
		// --Get all direct subdirectories in an array
		String[] TargetDirectoryChildren = TargetDirectoryFile.list();
		if ( TargetDirectoryChildren == null) {
			 
			parmTF.handleErrorEvent(CONST_ClassName,
					"TargetDirectoryNotExisting1",
					strDirectoryName); 
			
			return "";} // Return non existing target directory

		// --Check if CONST_DirectoryName_reference_arrays is in the list
		boolean bolSubdirectoryExists = false;
		int intSubdirectoryListIndex = 0;
		int intSubdirectoryListSize = TargetDirectoryChildren.length;
		for (intSubdirectoryListIndex = 0; 
			intSubdirectoryListIndex < intSubdirectoryListSize;
			intSubdirectoryListIndex++) {

			if (TargetDirectoryChildren[intSubdirectoryListIndex].
					compareTo(CONST_DirectoryName_reference_arrays) == 0) {
				
				bolSubdirectoryExists = true; 
				
				break; }
		}
		//--Create complete directory path for the subdirectory
		String strCompleteDirectoryStructureToCreate = strDirectoryName + CONST_DirectoryName_reference_arrays;
		
		//-- If the subdirectory does not exist create it
		if (!bolSubdirectoryExists){
			
			// --Issue a warning
		    parmTF.handleErrorEvent(CONST_ClassName,
					"SubDirectoryNotExisting1",
					CONST_DirectoryName_reference_arrays,
					strDirectoryName); 
			
			// --Create file-object for the directory structure
			File DirectoryStructureToCreateFile = new File(strCompleteDirectoryStructureToCreate);
			
		    // --Create the directory structure
			if (!DirectoryStructureToCreateFile.mkdirs()){
					
				// ---Issue a warning
				parmTF.handleErrorEvent(CONST_ClassName,
						"UnableToCreateSubDirectory1",
						CONST_DirectoryName_reference_arrays,
						strDirectoryName);
				
			    return "";}} // Return non existing target directory
		
		//Get DataSet Language Codes for the Project
		//--Create access component
		parmTF.structJS_ProjAssist_Project_Set_BOC_Language = 
			new JS_ProjAssist_Project_BOC_Set(parmTF.frmCC, parmTF);
		
		//-- Select data from DB
		parmTF.structJS_ProjAssist_Project_Set_BOC_Language.selectLanguageCodesForProjectCode(strProjectCode);
		
		// Determine result
		switch (parmTF.structJS_ProjAssist_Project_Set_BOC_Language.StatusCode){
		case 0:
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(
					CONST_ClassName,
					"writeContentDocumentsArray_Language_DBError",
					Integer.toString(parmTF.structJS_ProjAssist_Project_Set_BOC_Language.StatusCode),
					parmTF.structJS_ProjAssist_Project_Set_BOC_Language.StatusMsg);
		}
		
		// Copy selected values to StringVector
		Vector<String> vecLanguages = new Vector<String>();
		// The same language list is used for every section file, so LanguageArray and the language
		// order inside each ContentDocumentArray match across files.
		int intLanguageVectorSize = parmTF.structJS_ProjAssist_Project_Set_BOC_Language.vecRecordSet.size();
		int intLanguageVectorIndex = 0;
		for (intLanguageVectorIndex = 0; intLanguageVectorIndex < intLanguageVectorSize; intLanguageVectorIndex++){
			JS_ProjAssist_Project_BO structBO = (JS_ProjAssist_Project_BO) parmTF.structJS_ProjAssist_Project_Set_BOC_Language.vecRecordSet.elementAt(intLanguageVectorIndex);
			//--Copy language code
			vecLanguages.add(structBO.LanguageCode);}
		
		//Get DataSet Content documents for Project
		//--Create access component
		parmTF.structJS_ProjAssist_WebContentDocument_Set_BOC = 
			new JS_ProjAssist_WebContentDocument_BOC_Set(parmTF.frmCC, parmTF);
		
		//-- Select data from DB
		parmTF.structJS_ProjAssist_WebContentDocument_Set_BOC.selectByProjectCode(strProjectCode);
		
		// Determine result
		switch (parmTF.structJS_ProjAssist_WebContentDocument_Set_BOC.StatusCode){
		case 0:
		case 2:
			break;
		default:
			parmTF.handleErrorEvent(
					CONST_ClassName,
					"writeContentDocumentsArray_ContentDocument_DBError",
					Integer.toString(parmTF.structJS_ProjAssist_WebContentDocument_Set_BOC.StatusCode),
					parmTF.structJS_ProjAssist_WebContentDocument_Set_BOC.StatusMsg);
		}
		
		// Extract leading documents
		JS_ProjAssist_WebContentDocument_BO_Set structLeading = 
			new JS_ProjAssist_WebContentDocument_BO_Set();
		structLeading =
			parmTF.structJS_ProjAssist_WebContentDocument_Set_BOC.extractLeadingDocuments();
		
		// Include attached documents
		int intLeadingSize = structLeading.vecRecordSet.size();
		// Gives each leading document its attached documents, looked up by ObjectID in the full
		// content set. writeJavaScriptFileForSection reads them through structAttachedDocuments
		// and takes the size of its record set, so that set has to be present.
		for (int intLeadingIndex = 0; intLeadingIndex < intLeadingSize; intLeadingIndex++){
			
			// Get leading document
			JS_ProjAssist_WebContentDocument_BO structBO = (JS_ProjAssist_WebContentDocument_BO)
				structLeading.vecRecordSet.elementAt(intLeadingIndex);
			
			//Attached documents
			structBO.structAttachedDocuments =
				parmTF.structJS_ProjAssist_WebContentDocument_Set_BOC.extractAttachedDocuments(
						structBO.ObjectID);	}
		
		// Sort by project code and web section
		structLeading.sortByProjectCode_WebSection_asc();
		
		// Extract documents by web section and write file
		JS_ProjAssist_WebContentDocument_BO_Set structLeadingForWebSection =
			new JS_ProjAssist_WebContentDocument_BO_Set();
		
		// This starts empty so that the first record opens the first section. structLeading was
		// sorted by project code and web section, so all records of one section are adjacent and
		// each section file is written once. extractByWebSection collects the whole section, so
		// later records of the same section are skipped here.
		String strWebSectionBeingProcessed = "";
		
		// Process line by line
		for (int intLeadingIndex = 0; intLeadingIndex < intLeadingSize; intLeadingIndex++){
			
			// Get leading document
			JS_ProjAssist_WebContentDocument_BO structBO = (JS_ProjAssist_WebContentDocument_BO)
				structLeading.vecRecordSet.elementAt(intLeadingIndex);
			
			// Process only at section change
			if (structBO.WebSectionDirectory.compareTo(strWebSectionBeingProcessed) != 0){
				
				// Handle new web section name
				strWebSectionBeingProcessed = structBO.WebSectionDirectory;
				
				// Extract according to section name
				structLeadingForWebSection =
					structLeading.
						extractByWebSection(
								strWebSectionBeingProcessed);
				
				// Write file
//				Concatenate the code of the section to the one already processed
				strJavaScriptCode += writeJavaScriptFileForSection(
						strDirectoryName,
						strWebSectionBeingProcessed,
						parmTF,
						vecLanguages,
						structLeadingForWebSection,
						strProjectCode);
				}}
		
		// Return the generated code
		return strJavaScriptCode;
	}
	//
	private static String writeJavaScriptFileForSection(
			String parmDirectoryName,
			String parmWebSection,
			JS_ProjAssist_WebExportJavaScriptFiles parmTF,
			Vector parmLanguageVector,
			JS_ProjAssist_WebContentDocument_BO_Set parmstructLeadingForWebSection,
			String parmProjectCode){
		
		// Constants
		String CONST_DirectoryName_reference_arrays = "_reference_arrays";
		// The section directory is appended to this prefix, with ".js" at the end, to form the
		// file name.
		String CONST_FileName_TranslationArray_Begin = "TranslationArray_";	
		
		// Create java script code StringBuffer
		StringBuffer strJavaScriptCode = 
			new StringBuffer("// The code in this file was generated by ProjectAssist; (c) 2007 by www.codegen.example");
				
		//--Append new line
		strJavaScriptCode.append(
				System.getProperty("line.separator"));
		
		// Append logo and content frame name
		strJavaScriptCode.append(appendLogoAndContentFrameName(parmTF, parmProjectCode));
		
		// Add language array
		strJavaScriptCode.append(
			JSBS_JavaScriptServices.codeJavaScriptArray(
					"LanguageArray",
					"loadLanguageArray",
					parmLanguageVector));
		
		// Two-dimensional array: language / content document
		int intNumberOfLanguages = parmLanguageVector.size();
		
		// There is one column per leading document of this section. Attached documents write into
		// the column of their leading document, under their own language row, so a leading
		// document and its translations share one column. A later document with the same language
		// overwrites the earlier one. A language code missing from parmLanguageVector gives index
		// -1 and throws.
		int intNumberOfContentDocuments = parmstructLeadingForWebSection.vecRecordSet.size();
		String[][] arrayWebContentDocuments = new String[intNumberOfLanguages][intNumberOfContentDocuments];
		
		// Extract records one by one
		int intContentDocumentsVectorIndex = 0;
		for (intContentDocumentsVectorIndex = 0; intContentDocumentsVectorIndex < intNumberOfContentDocuments; intContentDocumentsVectorIndex++){

			// Get record
			JS_ProjAssist_WebContentDocument_BO structBO = 
				(JS_ProjAssist_WebContentDocument_BO) parmstructLeadingForWebSection.vecRecordSet.elementAt(intContentDocumentsVectorIndex);
			
			// Reduce the file name
			String strReducedDirectoryAndFileName = structBO.DocumentDirectoryAndName.substring(parmDirectoryName.length());

			// Get the index of the language 
			int intLanguageVectorIndex = parmLanguageVector.indexOf(structBO.LanguageCode);
			
			// Store value in array
			arrayWebContentDocuments[intLanguageVectorIndex][intContentDocumentsVectorIndex] =
				strReducedDirectoryAndFileName;
		
//			Process optional several attached documents
			int intAttachedDocumentsVectorSize = structBO.structAttachedDocuments.vecRecordSet.size();
			
			// Process line by line
			for (int intAttachedDocumentsVectorIndex = 0;
				intAttachedDocumentsVectorIndex < intAttachedDocumentsVectorSize;
				intAttachedDocumentsVectorIndex++){
				
				// Get attached document
				JS_ProjAssist_WebContentDocument_BO structAttachedBO = (JS_ProjAssist_WebContentDocument_BO)
					structBO.structAttachedDocuments.vecRecordSet.elementAt(intAttachedDocumentsVectorIndex);
				
				// Reduce the name
				strReducedDirectoryAndFileName =
					structAttachedBO.DocumentDirectoryAndName.substring(
							parmDirectoryName.length());
				
				// Get the language index
				intLanguageVectorIndex = parmLanguageVector.indexOf(structAttachedBO.LanguageCode);
				
				// Store in array
				arrayWebContentDocuments[intLanguageVectorIndex][intContentDocumentsVectorIndex] =
					strReducedDirectoryAndFileName;}}
		
		// Transfer to a codable structure (vector)
		Vector<Object> vecContentDocuments = new Vector<Object>();
		
		// Copy
		for (intContentDocumentsVectorIndex = 0; intContentDocumentsVectorIndex < intNumberOfContentDocuments; intContentDocumentsVectorIndex++){
			// The output is transposed against arrayWebContentDocuments: one inner vector per
			// content document, each holding one entry per language. With 2 languages and 3
			// documents, ContentDocumentArray gets 3 entries of 2 elements each, in the order of
			// LanguageArray.
			Vector<Object> vecContentDocuments_Dimension2 = new Vector<Object>();
			for (int intLanguageIndex = 0; intLanguageIndex < intNumberOfLanguages; intLanguageIndex++){
				//Fill the entry (null becomes an empty string)
				String strElement = "";
				if (arrayWebContentDocuments[intLanguageIndex][intContentDocumentsVectorIndex] != null) {
					strElement = new String(arrayWebContentDocuments[intLanguageIndex][intContentDocumentsVectorIndex]);	
				}
				vecContentDocuments_Dimension2.addElement(strElement);}
			vecContentDocuments.addElement(vecContentDocuments_Dimension2);}
		
		// Append Content Documents Array to java script code StringBuffer
		strJavaScriptCode.append(
				JSBS_JavaScriptServices.codeJavaScriptArray(
						"ContentDocumentArray",
						"loadContentDocumentArray",
						vecContentDocuments));

		// Process string buffer text
		// --Store text in file
		String strCompleteDirectoryStructureToCreate = parmDirectoryName + CONST_DirectoryName_reference_arrays;
		// Example: target "/web/", section "news" and separator "/" give
		// "/web/_reference_arrays/TranslationArray_news.js". An existing file of that name is
		// overwritten.
		String strDirectoryAndFileName = 
			strCompleteDirectoryStructureToCreate +
			parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator +
			CONST_FileName_TranslationArray_Begin + parmWebSection + ".js";

		//Write file
		try (//---Create writer for file; it is closed also when writing fails
			FileWriter writer = new FileWriter(strDirectoryAndFileName)) {
		
			//---Load string buffer into writer
			writer.write(strJavaScriptCode.toString());

			// Force writing	
			writer.flush();
			
			//---Close the file
			writer.close();	
			}
			
		catch (Exception Exc){
			//Document exception
			Exc.printStackTrace();
			System.out.println(strDirectoryAndFileName);
			parmTF.handleErrorEvent(CONST_ClassName, "WriteFile_Exception", strDirectoryAndFileName, Exc.toString());}
		
		// Return the generated code
		return strJavaScriptCode.toString();
	}
	//
	private static String appendLogoAndContentFrameName(
			JS_ProjAssist_WebExportJavaScriptFiles parmTF,
			String parmProjectCode) {
		
		// Initialize
		String strJavascriptCode = "//" + System.getProperty("line.separator") +
		"//" + System.getProperty("line.separator");
		
		// Get logo frame name
		parmTF.structJS_ProjAssist_WebFrameName_Set_BOC = 
			new JS_ProjAssist_WebFrameName_BOC_Set(parmTF.frmCC, parmTF);
		
		//-- Select data from DB
		parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.selectByProjectCode_FrameType(
				parmProjectCode,
				"L");
		
		//Analyze result and issue error if not existing
		switch (parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusCode){
		// This method replaces parmTF.structJS_ProjAssist_WebFrameName_Set_BOC with its own
		// selection. Any caller that reads that field must select again after calling it, as
		// writeSurroundingDocumentsArray does. Only the first frame of type "L" is used. On status
		// 2 no LogoFrameName line is written, and the generated file lacks that variable.
		case 0:

			// Get web frame
			JS_ProjAssist_WebFrameName_BO locstructJS_ProjAssist_WebFrameName_BO =
				(JS_ProjAssist_WebFrameName_BO) parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.vecRecordSet.elementAt(0);
		
			// Append
			strJavascriptCode += 
				"var LogoFrameName = '" + locstructJS_ProjAssist_WebFrameName_BO.WebFrameName + "';" +
				System.getProperty("line.separator") +
				"//" + System.getProperty("line.separator") +
				"//" + System.getProperty("line.separator");
		break;
		case 2:
			parmTF.handleErrorEvent(CONST_ClassName,
					"appendLogoAndContentFrameName_LogoFrameNotExisting");
		break;
		default: 
			parmTF.handleErrorEvent(CONST_ClassName,
					"appendLogoAndContentFrameName_otherDBError1",
					Integer.toString(parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusCode),
					parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusMsg);
		}// end select Logo frame name
		
		// Get content frame name
		parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.selectByProjectCode_FrameType(
				parmProjectCode,
				"C");
		
		//Analyze result and issue error if not existing
		switch (parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusCode){
		// The same access component is reused with type "C". Only the first record is used, and on
		// status 2 no ContentFrameName line is written.
		case 0:

			// Get web frame
			JS_ProjAssist_WebFrameName_BO locstructJS_ProjAssist_WebFrameName_BO2 =
				(JS_ProjAssist_WebFrameName_BO) parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.vecRecordSet.elementAt(0);
		
			// Append
			strJavascriptCode += 
				"var ContentFrameName = '" + locstructJS_ProjAssist_WebFrameName_BO2.WebFrameName + "';" +
				System.getProperty("line.separator") +
				"//" + System.getProperty("line.separator") +
				"//" + System.getProperty("line.separator");
		break;
		case 2:
			parmTF.handleErrorEvent(CONST_ClassName,
					"appendLogoAndContentFrameName_ContentFrameNotExisting");
		break;
		default: 
			parmTF.handleErrorEvent(CONST_ClassName,
					"appendLogoAndContentFrameName_otherDBError2",
					Integer.toString(parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusCode),
					parmTF.structJS_ProjAssist_WebFrameName_Set_BOC.StatusMsg);
		}// end select content frame name
		
		//Return the result
		return strJavascriptCode;
	}
	//
	private static String writeIntroDocumentsArray(
			JS_ProjAssist_WebExportJavaScriptFiles parmTF) {
		
		// Define constants
		String CONST_DirectoryName_reference_arrays = "_reference_arrays";
		String CONST_FileName_IntroDocumentsByLanguage = "IntroDocumentsByLanguage.js";
		
		// Get ProjectCodeName
		String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(
				parmTF.get_combo_ProjectCode());
		if (strProjectCode == null) return "";
		
		// Manage target directory	
		// --Get full directory with separator as string
		String strDirectoryName = parmTF.get_txt_TargetDirectory().getText().trim();
		if (!strDirectoryName.endsWith(parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator)) {
			strDirectoryName += parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator;}

		//-- Create a file-object for the target directory 
		File TargetDirectoryFile = new File(strDirectoryName);
		
		// --Get all direct subdirectories in an array
		String[] TargetDirectoryChildren = TargetDirectoryFile.list();
		if ( TargetDirectoryChildren == null) {
			parmTF.handleErrorEvent(CONST_ClassName,
					"TargetDirectoryNotExisting2",
					strDirectoryName); 
			
		    return "";} // Return not existing target directory

		// --Check if CONST_DirectoryName_reference_arrays is in the list
		boolean bolSubdirectoryExists = false;
		int intSubdirectoryListIndex = 0;
		int intSubdirectoryListSize = TargetDirectoryChildren.length;
		for (intSubdirectoryListIndex = 0; 
			intSubdirectoryListIndex < intSubdirectoryListSize;
			intSubdirectoryListIndex++) {

			if (TargetDirectoryChildren[intSubdirectoryListIndex].
					compareTo(CONST_DirectoryName_reference_arrays) == 0) {
				
				bolSubdirectoryExists = true; 
				
				break; }
		}
		//--Create complete directory path for the subdirectory
		String strCompleteDirectoryStructureToCreate = strDirectoryName + CONST_DirectoryName_reference_arrays;
		
		//-- If the subdirectory does not exist create it
		if (!bolSubdirectoryExists){
			
			// --Issue a warning
		    parmTF.handleErrorEvent(CONST_ClassName,
					"SubDirectoryNotExisting2",
					CONST_DirectoryName_reference_arrays,
					strDirectoryName); 
			
			// --Create file-object for the directory structure
			File DirectoryStructureToCreateFile = new File(strCompleteDirectoryStructureToCreate);
			
		    // --Create the directory structure
			if (!DirectoryStructureToCreateFile.mkdirs()){
					
				// ---Issue a warning
				parmTF.handleErrorEvent(CONST_ClassName,
						"UnableToCreateSubDirectory2",
						CONST_DirectoryName_reference_arrays,
						strDirectoryName);
				
			    return "";}} // Return not existing target directory
		
		// Create java script code StringBuffer
		StringBuffer strJavaScriptCode = 
			new StringBuffer("// The code in this file was generated by ProjectAssist; (c) 2007-2010 by www.codegen.example");
		
		//--Append new line
		strJavaScriptCode.append(
				System.getProperty("line.separator"));
		
//		Get DataSet Web Intro Documents for Project
		//--Create access component
		parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set = 
			new JS_ProjAssist_WebIntroDocument_BOC_Set(parmTF.frmCC, parmTF);

		// Select data from DB
		parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set.selectByProjectCode(strProjectCode);
		
		// Analyze result
		switch (parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set.StatusCode){
			case 0:
				parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set.sortDescendingByProjectCode_BrowserLanguageCode(
						); break; // Sort descending by browser language code
			case 2:
				break; // No intro documents defined
			default:
				parmTF.handleErrorEvent(
					CONST_ClassName,
					"writeIntroDocumentsArray_WebFrame_DBError",
					Integer.toString(parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set.StatusCode),
					parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set.StatusMsg);
		}
		
		// Copy browser language codes and intro document file names to StringVectors
		Vector<String> vecBrowserLanguageCodes = new Vector<String>();
		// Both vectors are filled in one loop, so index i in IntroDocumentLanguageArray belongs to
		// index i in IntroDocumentFileArray. The descending sort must run before this copy to set
		// the order of both arrays. File names here are written as stored, without removing the
		// target directory prefix.
		Vector<String> vecIntroDocumentFileNames = new Vector<String>();
		int intIntroVectorSize = parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set.vecRecordSet.size();
		int intIntroVectorIndex = 0;
		for (intIntroVectorIndex = 0; intIntroVectorIndex < intIntroVectorSize; intIntroVectorIndex++){
			JS_ProjAssist_WebIntroDocument_BO structBO = (JS_ProjAssist_WebIntroDocument_BO) 
				parmTF.structJS_ProjAssist_WebIntroDocument_BOC_Set.vecRecordSet.elementAt(intIntroVectorIndex);
			//--Copy language code and file name
			vecBrowserLanguageCodes.add(structBO.BrowserLanguageCode);
			vecIntroDocumentFileNames.add(structBO.DocumentFileName);}
		
		// Append intro document arrays to java script code StringBuffer
		strJavaScriptCode.append(
			JSBS_JavaScriptServices.codeJavaScriptArray(
					"IntroDocumentLanguageArray",
					"loadIntroDocumentLanguageArray",
					vecBrowserLanguageCodes));
		strJavaScriptCode.append(
				JSBS_JavaScriptServices.codeJavaScriptArray(
						"IntroDocumentFileArray",
						"loadIntroDocumentFileArray",
						vecIntroDocumentFileNames));
		
		// Process string buffer text
		//--Store text in file
		String strDirectoryAndFileName = 
			strCompleteDirectoryStructureToCreate +
			parmTF.frmCC.structJSBS_UniversalParameters.strDirectorySeparator +
			CONST_FileName_IntroDocumentsByLanguage;
		
		//Write file
		try (//---Create writer for file; it is closed also when writing fails
			FileWriter writer = new FileWriter(strDirectoryAndFileName)) {
		
			//---Load string buffer into writer
			writer.write(strJavaScriptCode.toString());

			// Force writing	
			writer.flush();
			
			//---Close the file
			writer.close();	
			}
			
		catch (Exception Exc){
			//Document exception
			Exc.printStackTrace();
			System.out.println(strDirectoryAndFileName);
			parmTF.handleErrorEvent(CONST_ClassName, "WriteFile_Exception", strDirectoryAndFileName, Exc.toString());}
		
		//Done --Return the generated java script code
		return strJavaScriptCode.toString();
	}
}
