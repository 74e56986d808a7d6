/*
 * Imports "common" language-dependent elements (type "C") from an XML file into the database for
 * the project and language chosen in the form's combo boxes. After construction the project codes
 * are loaded and the CC parameters preselect combo entries. Choosing a file parses its
 * CommonElements into the file list, and choosing a language loads the database entries into the
 * DB list. markFileList then preselects every file entry that is missing from the DB list, and the
 * Import button stores each selected entry through transferToDB. All state lives on the form: the
 * parsed file kept by processInputFile is read later by transferToDB, so a file must be chosen
 * before importing.
 */
package belrovio.client;

import java.awt.FileDialog;

import js_base.frame.JSBS_GUIServices;
import js_base.xml.JSBS_XML_DisplayStrings;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;
import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC;

import org.jdom.Element;

/**
 * Holds no instance state; every method is static and works through the form passed in as parmTF.
 */
public class JS_ProjAssist_LanguageDependantCommonImport__ActionHandler{

	// static fields
	private static String CONST_ClassName = "belrovio.client.JS_ProjAssist_LanguageDependantCommonImport__ActionHandler";

  /**
    Handle action events

    @param parmTF        Form
    @param evt           Event 
  */
  protected static void handleEvent(JS_ProjAssist_LanguageDependantCommonImport parmTF, java.awt.event.ActionEvent evt) {
    // The command is trimmed before comparing, so padding around the button's action command still
    // matches; an unknown command does nothing.
    String cmd  = evt.getActionCommand().trim();
    if (cmd.equals("btn_SelectFile")) {
      processInputFile(parmTF);
      }
    if (cmd.equals("btn_Import")) {
      importFromFile(parmTF);
      }
    }

  /**
   * After the form has been constructed completely ...
   */
protected static void processAfterConstruction(JS_ProjAssist_LanguageDependantCommonImport parmTF) {
  	
	// fill project codes and enable/disable buttons
	fillProjectCodes(parmTF, parmTF.get_combo_ProjectCode());
    // Button status is computed only after the combos are filled, so the Import button starts out
    // disabled while no file and no marked entry exist.
    parmTF.structJS_ProjAssist_LanguageDependantCommonImport__DocumentListener.setButtonStatus();
    
    // set focus
    parmTF.get_txt_Selection().requestFocus();
    
    // do not show print button
    parmTF.get_btn_Print().setEnabled(false);
    
	// set default button
	parmTF.setEnterTriggeredButton(parmTF.get_btn_SelectFile());
	
    // set CC parameters
    processCCParameter(parmTF);
  	}
  
  /**
    interpretes the CC parameters
  */
private static void processCCParameter(JS_ProjAssist_LanguageDependantCommonImport parmTF) {
    // An empty CC parameter means no preselection. The project code is set before the language
    // code because the language combo's contents depend on the selected project code.
    if (parmTF.strCCParameter1.length() > 0) {
      JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_ProjectCode(), parmTF.strCCParameter1, parmTF.frmCC.structJSBS_UniversalParameters, true);
  		}
    if (parmTF.strCCParameter2.length() > 0) {
      JSBS_GUIServices.setJComboBoxItem(parmTF.get_combo_LanguageCode(), parmTF.strCCParameter2, parmTF.frmCC.structJSBS_UniversalParameters, true);
  		}
  	}
  	
  /**
   * Fill combo list with project codes
   */
protected static void fillProjectCodes(JS_ProjAssist_LanguageDependantCommonImport parmTF, javax.swing.JComboBox parmJComboBox) {
  	// read data
    parmTF.structJS_ProjAssist_Project_Set_BOC.selectProjectCodes();
    // Status 0 and status 2 (the code used elsewhere for "nothing found") are both accepted
    // silently. Any other code is reported, but the combo is still filled from whatever
    // vecRawDisplayData holds.
    if (parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode == 0 || parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode == 2) {
      }
    else {
        parmTF.handleErrorEvent( CONST_ClassName, "fillProjectCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode), 
                            parmTF.structJS_ProjAssist_Project_Set_BOC.StatusMsg);
      }
    // The one-entry array names the ProjectCode column of vecRawDisplayData for
    // setListToJComboBox.
    String[] arrayArrangementDirections = new String[1];
    arrayArrangementDirections[0] = "ProjectCode";
    JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmTF.structJS_ProjAssist_Project_Set_BOC.vecRawDisplayData, arrayArrangementDirections);
  	}
  	
  /**
   * Fill combo list with language codes
   */
protected static void fillLanguageCodes(JS_ProjAssist_LanguageDependantCommonImport parmTF, javax.swing.JComboBox parmJComboBox, String parmProjectCode) {
  	// read data
  	parmTF.structJS_ProjAssist_Project_Set_BOC.selectLanguageCodesForProjectCode(parmProjectCode);
    // Same acceptance rule as for project codes: 0 or 2 is no error, so an empty language list is
    // normal for a project without languages.
    if (parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode == 0 || parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode == 2) {
      }
    else {
        parmTF.handleErrorEvent( CONST_ClassName, "fillLanguageCodes_DBError", Integer.toString(parmTF.structJS_ProjAssist_Project_Set_BOC.StatusCode),
                            parmTF.structJS_ProjAssist_Project_Set_BOC.StatusMsg);
      }
    // Only the LanguageCode column is handed to the combo; the project code that was used to
    // select the rows is not displayed.
    String[] arrayArrangementDirections = new String[1];
    arrayArrangementDirections[0] = "LanguageCode";
    JSBS_GUIServices.setListToJComboBox(parmJComboBox, parmTF.structJS_ProjAssist_Project_Set_BOC.vecRawDisplayData, arrayArrangementDirections);
  	}
  	
  /**
   * Read the common elements from an XML file.
   */
private static void processInputFile(JS_ProjAssist_LanguageDependantCommonImport parmTF) {
  	
  	// FileDialog
  	String strTitle = parmTF.frmCC.structJSBS_XML_DisplayStrings.getSupplementaryText("Import__ProcessInputFile*FD_TitleBar");
  	// A LOAD dialog owned by the form; setVisible below blocks until the user picks a file or
  	// cancels.
  	java.awt.FileDialog fd = new FileDialog(parmTF, strTitle, FileDialog.LOAD);
    fd.setFile("");
    fd.setDirectory("");
    fd.setVisible(true);
    // On cancel getFile returns null, so the file name field, the parsed file and the file list
    // all keep their previous contents.
    if (fd.getDirectory() !=null  &&  fd.getFile() !=null) {
      String strFileName = fd.getDirectory() + fd.getFile();
      parmTF.get_txt_FileName().setText(strFileName);
      // The parsed file is stored on the form because transferToDB reads element details from it
      // later, looking them up by name.
      parmTF.structJSBS_XML_DisplayStrings_Import = new JSBS_XML_DisplayStrings(strFileName);
      Element elementCommonElements = parmTF.structJSBS_XML_DisplayStrings_Import.XML_RootElement.getChild("CommonElements");
      // Without a CommonElements division the file list is emptied, so entries from a previously
      // loaded file cannot be imported against the new file.
      if (elementCommonElements == null) {
        parmTF.get_list_ElementInFile().setListData(new java.util.Vector<String>());
        parmTF.handleErrorEvent( CONST_ClassName, "NoCommonElementsDivision");
        return;
      	}
      java.util.Vector<String> vecCommonElementNames = new java.util.Vector<String>();
      int intlistCommonElementIndex = 0; 
      java.util.List listCommonElement  = elementCommonElements.getChildren();
      int intlistCommonElementSize = listCommonElement.size();
      Element elementCommonElement = null;
      Element elementCommonElementName = null;
      String strCommonElementName = null;
      Element elementCommonElementText = null;
      String strCommonElementText = null;
      // Children without an ElementName are skipped, and a missing ElementText shows as empty
      // parentheses. For example, ElementName "btn_OK" with ElementText "OK" becomes the list
      // entry "btn_OK (OK)".
      for (intlistCommonElementIndex=0; intlistCommonElementIndex<intlistCommonElementSize; intlistCommonElementIndex++) {
      	elementCommonElement = (Element)listCommonElement.get(intlistCommonElementIndex);
      	elementCommonElementName = elementCommonElement.getChild("ElementName");
      	if (elementCommonElementName != null) {
      	  strCommonElementName = elementCommonElementName.getTextTrim();
      	  elementCommonElementText = elementCommonElement.getChild("ElementText");
      	  if (elementCommonElementText == null) {
      	  	strCommonElementText = "";
      	  	}
      	  	else {
      	  		strCommonElementText = elementCommonElementText.getTextTrim();
      	  	}
      	  vecCommonElementNames.addElement(strCommonElementName + " (" + strCommonElementText + ")");
      	  }
      	}
      parmTF.get_list_ElementInFile().setListData(vecCommonElementNames);
      // Marking runs after every file load, so the entries that are new to the database are
      // preselected for import.
      markFileList(parmTF);
  	  }
  	}
  	
  /**
   * display the common elements in the DB
   */
protected static void displayDBElements(JS_ProjAssist_LanguageDependantCommonImport parmTF) {
  	// read data
	String strProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
	String strLanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
    // Type "C" restricts the selection to common elements, the same type that transferToDB writes.
    parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.selectByProjectCode_LanguageCode_Type(strProjectCode, strLanguageCode, "C");
    // On a database error the error is reported and the list is still built from whatever
    // vecRecordSet contains.
    switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode) {
      case 0:
      case 2:
        break;
      default:
        parmTF.handleErrorEvent( CONST_ClassName, "displayDBElements_DBError", Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusCode), 
                            parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.StatusMsg);
    	}
    
    java.util.Vector<String> vecCommonElementNames = new java.util.Vector<String>();
    int intBOSetSize = parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.size();
    int intBOSetIndex = 0; 
    JS_ProjAssist_LanguageDependantElement_BO locstructJS_ProjAssist_LanguageDependantElement_BO = null;
    for (intBOSetIndex = 0; intBOSetIndex < intBOSetSize; intBOSetIndex++) {
	  locstructJS_ProjAssist_LanguageDependantElement_BO	= (JS_ProjAssist_LanguageDependantElement_BO) parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(intBOSetIndex);
      // Uses the same "name (text)" format as the file list, which isInDBList relies on when it
      // matches by prefix.
      vecCommonElementNames.addElement(locstructJS_ProjAssist_LanguageDependantElement_BO.ElementName + " (" + locstructJS_ProjAssist_LanguageDependantElement_BO.ElementText + ")");
      }
    parmTF.get_list_ElementInDB().setListData(vecCommonElementNames);
    // Re-marking is needed whenever the DB list changes, for example after a new language is
    // chosen, so the file selection reflects what is missing for that project and language.
    markFileList(parmTF);
  	}
  	
  /**
   * Import marked elements from the file into the DB
   */
private static void importFromFile(JS_ProjAssist_LanguageDependantCommonImport parmTF) {
  	// Only entries the user currently has selected are imported; the automatic marking can be
  	// changed by hand before clicking Import.
  	int intFileListSize = parmTF.get_list_ElementInFile().getModel().getSize();
  	String strListElement = null;
  	int intStringDividerPosition = -1;
  	for (int intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++) {
  	  boolean bolListElementSelected = parmTF.get_list_ElementInFile().isSelectedIndex(intComponentIndex);
  	  if (bolListElementSelected) {
  	  	strListElement = parmTF.get_list_ElementInFile().getModel().getElementAt(intComponentIndex).toString();
  	  	// the element name is the string before the first "("
  	  	intStringDividerPosition = strListElement.indexOf("(");
  	  	// The name is cut at the first "(" only when it is past position 0. For "btn_OK (OK)" the
  	  	// index is 7, giving "btn_OK". An entry with no "(" is used whole.
  	  	if (intStringDividerPosition > 0) {
  	  	  strListElement = strListElement.substring(0, intStringDividerPosition).trim();
  	  		}
  	  	transferToDB(parmTF, strListElement);
  	  	}
      }
    // Reloading the DB list also re-runs markFileList, so entries that were imported successfully
    // no longer appear marked.
    displayDBElements(parmTF);
  	}
  	
  /**
   * Import a single element from the file into the DB
   */
private static void transferToDB(JS_ProjAssist_LanguageDependantCommonImport parmTF, String parmElementName) {
    // Get object from DB with user known key. 
    parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.selectByUserKnownKey(JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode()), 
    											      JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode()),
	                        						  "C", 
	                        						  0.0,
	                        						  parmElementName,
	                        						  "");
    // The lookup status selects the path: 0 updates the loaded record, 2 creates a new one, and
    // anything else aborts only this element.
    switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode) {
        	
      // Object exists; it will be updated
      case 0:
    	// Text fields below overwrite the loaded values only where the XML has the matching child.
    	// The length and decimal fields are set to -1 when their child is missing.
    	break;
      
      // Object does not exist yet; create a new one with the key values
      case 2:
    	// A fresh object replaces the one from the failed lookup, and its key fields are taken
    	// from the combos with type "C".
    	parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed = new JS_ProjAssist_LanguageDependantElement_BOC(parmTF.frmCC, parmTF);
    	parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ProjectCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_ProjectCode());
    	parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.LanguageCode = JSBS_GUIServices.getSelectedTextFromJComboBox(parmTF.get_combo_LanguageCode());
    	parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ElementName = parmElementName;
    	parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.Type = "C";
        break;
      
      // All other errors are reported
      default:
        parmTF.handleErrorEvent( CONST_ClassName, "transferToDB_get_DBError", Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode), 
                            parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusMsg);
        // Returning skips the store for this element only; importFromFile continues with the next
        // selected entry.
        return;
      	}
      
    //Transfer from XML Node to BO
    Element elementCommonElement = parmTF.structJSBS_XML_DisplayStrings_Import.getCommonElement(parmElementName);
	// The element is looked up by name in the file parsed by processInputFile, so that file must
	// still match the list entries.
	Element elementMultiUse = elementCommonElement.getChild("ElementText");
    // When ElementText is absent from the XML, an existing record keeps its stored text.
    if (elementMultiUse != null) {
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ElementText = elementMultiUse.getTextTrim();
      }
    elementMultiUse = elementCommonElement.getChild("ToolTipText");
    if (elementMultiUse != null) {
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.ToolTipText = elementMultiUse.getTextTrim();
      }
    elementMultiUse = elementCommonElement.getChild("InfoMessage");
    if (elementMultiUse != null) {
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MessageText = elementMultiUse.getTextTrim();
      }
    elementMultiUse = elementCommonElement.getChild("Mandatory");
    if (elementMultiUse != null) {
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.Mandatory = elementMultiUse.getTextTrim();
      }
    elementMultiUse = elementCommonElement.getChild("MinimumValue");
    if (elementMultiUse != null) {
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MinimumValue = elementMultiUse.getTextTrim();
      }
    elementMultiUse = elementCommonElement.getChild("MaximumValue");
    if (elementMultiUse != null) {
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MaximumValue = elementMultiUse.getTextTrim();
      }
    // Parse failures are treated like a missing value. "abc" yields -1. The int is narrowed with
    // shortValue, so "70000" becomes 4464 (70000 - 65536).
    elementMultiUse = elementCommonElement.getChild("MinimumLength");
    if (elementMultiUse != null) {
      String strMultiUse = elementMultiUse.getTextTrim();
      Integer IntegerMultiUse;
      try {
        IntegerMultiUse = new Integer(strMultiUse);
          } 
      catch (Exception Exc) {
          // Autoboxing turns -1 into an Integer so the shortValue call below works for both paths.
          IntegerMultiUse = -1;
          }
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MinimumLength = IntegerMultiUse.shortValue();
      }
      else
        {parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MinimumLength = -1;}
    // MaximumLength follows the same rule as MinimumLength: missing or non-numeric gives -1.
    elementMultiUse = elementCommonElement.getChild("MaximumLength");
    if (elementMultiUse != null) {
      String strMultiUse = elementMultiUse.getTextTrim();
      Integer IntegerMultiUse;
      try {
        IntegerMultiUse = new Integer(strMultiUse);
          }
      catch (Exception Exc) {
          IntegerMultiUse = -1;  
			    }
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MaximumLength = IntegerMultiUse.shortValue();
      }
      else
        {parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.MaximumLength = -1;}
    // NumberOfDecimals follows the same -1 rule for a missing or non-numeric value.
    elementMultiUse = elementCommonElement.getChild("NumberOfDecimals");
    if (elementMultiUse != null) {
      String strMultiUse = elementMultiUse.getTextTrim();
      Integer IntegerMultiUse;
      try {
        IntegerMultiUse = new Integer(strMultiUse);
        } 
      catch (Exception Exc) {
        IntegerMultiUse = -1;
        }
      parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.NumberOfDecimals = IntegerMultiUse.shortValue();
      }
      else
        {parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.NumberOfDecimals = -1;}
      
      // Now write the object to the DB.
      {parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.store();}
      
      // Check if Storage was OK 
      switch (parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode) {
        // Only status 0 and status 1 from store count as success; any other status is reported
        // with the store-specific error key.
        case 0:
        case 1:
			break;
		default:
	        parmTF.handleErrorEvent( CONST_ClassName, "transferToDB_store_DBError", Integer.toString(parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusCode), 
	                            parmTF.structJS_ProjAssist_LanguageDependantElement_BOC_Processed.StatusMsg);
	  	}
  	}

  /**
   * Mark all list entries in the file that are not in the DB
   */
private static void markFileList(JS_ProjAssist_LanguageDependantCommonImport parmTF) {
  	// first clear all selected elements
  	parmTF.get_list_ElementInFile().clearSelection();
  	// now collect the indices of the file elements that are not in the DB
  	java.util.Vector<Integer> vecSelectedIndizes = new java.util.Vector<Integer>();
  	// Each file entry is reduced to its name the same way as in importFromFile, and then looked up
  	// in the DB list.
  	int intFileListSize = parmTF.get_list_ElementInFile().getModel().getSize();
  	String strListElement = null;
  	int intStringDividerPosition = -1;
  	for (int intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++) {
	  strListElement = parmTF.get_list_ElementInFile().getModel().getElementAt(intComponentIndex).toString();
  	  // the element name is the string before the first "("
  	  intStringDividerPosition = strListElement.indexOf("(");
  	  if (intStringDividerPosition > 0) {
  	    strListElement = strListElement.substring(0, intStringDividerPosition).trim();
  	  	}
  	  // An entry that is not in the DB list is marked. With an empty DB list, every file entry is
  	  // marked.
  	  if (! isInDBList(parmTF, strListElement)) {
  	  	vecSelectedIndizes.addElement(new Integer(intComponentIndex));
  	  	}
      }
    // now mark the collected elements
  	int[] intSelectedIndizes = new int[vecSelectedIndizes.size()];
  	// setSelectedIndices needs an int array, so the collected Integer indices are unboxed into
  	// one.
  	for (int locIndex = 0; locIndex < intSelectedIndizes.length; locIndex++) {
  	  intSelectedIndizes[locIndex] = vecSelectedIndizes.elementAt(locIndex).intValue();
      }
  	parmTF.get_list_ElementInFile().setSelectedIndices(intSelectedIndizes);
  	}
  	
  /**
   * Check if the element is in the DB list
   */
private static boolean isInDBList(JS_ProjAssist_LanguageDependantCommonImport parmTF, String parmElementName) {
  	// A linear scan of the DB list. markFileList calls it once per file entry, so the work grows
  	// with the product of the two list sizes.
  	int intDBListSize = parmTF.get_list_ElementInDB().getModel().getSize();
  	String strListElement = null;
  	int intStringDividerPosition = -1;
  	for (int intComponentIndex = 0; intComponentIndex < intDBListSize; intComponentIndex++) {
	  strListElement = parmTF.get_list_ElementInDB().getModel().getElementAt(intComponentIndex).toString();
  	  // the list entry must start with the element name followed by " ("
  	  intStringDividerPosition = strListElement.indexOf(parmElementName + " (");
  	  // The match must sit at position 0 and include " (", so the name "btn" does not match
  	  // "btn_OK (OK)", while "btn_OK" does.
  	  if (intStringDividerPosition == 0) {
  	  	return true;
  	  	}
      }
    // Also reached when the DB list is empty.
    return false;
  	}
}
