/*
 * Drives the two import frames for display strings, the one for common elements (DIC) and the one
 * for supplementary texts (DIS), against temporary XML files. Each test starts its own command
 * center and stores project ALPHA / en first, and the imported records carry that project and
 * language. The helpers write the file, read a list's entries as text, read a stored record by its
 * position in the frame's record set and click Import only after checking that it is enabled. The
 * tests check which entries are marked after loading, the sorting and contents of the stored list,
 * and the refusal of a file without the expected section.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import belrovio.bo.JS_ProjAssist_LanguageDependantElement_BO;

/** The imports of common elements (DIC) and supplementary texts (DIS) from a DisplayStrings file. */
class JS_ProjAssist_DisplayStringsImportTest
{
  JS_ProjAssist_CommandCenter frmCC;

  /**
   * Three common elements: btn_OK with a tool tip, btn_Cancel with a text only, and txt_Name with
   * the mandatory flag and both lengths.
   */
  static final String CONST_Common = "<root><CommonElements>"
      + "<CommonElement><ElementName>btn_OK</ElementName><ElementText>OK</ElementText><ToolTipText>Confirm</ToolTipText></CommonElement>"
      + "<CommonElement><ElementName>btn_Cancel</ElementName><ElementText>Cancel</ElementText></CommonElement>"
      + "<CommonElement><ElementName>txt_Name</ElementName><ElementText>Name</ElementText><Mandatory>Y</Mandatory>"
      + "<MinimumLength>2</MinimumLength><MaximumLength>30</MaximumLength></CommonElement>"
      + "</CommonElements></root>";
  /**
   * The second InfoMessage is wrapped in line breaks and blanks, and the import is expected to
   * store it as the trimmed text "Paste".
   */
  static final String CONST_Supplementary = "<root><SupplementaryText>"
      + "<Element><ElementName>Import__ProcessInputFile*FD_TitleBar</ElementName><InfoMessage>Choose a file</InfoMessage></Element>"
      + "<Element><ElementName>MenuItem_PasteFromClipboard</ElementName><InfoMessage>\n        Paste\n      </InfoMessage></Element>"
      + "</SupplementaryText></root>";

  /** A project ALPHA / en stored with the project task. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    JS_ProjAssist_ProjectTest.storeNew(openTask(frmCC, "P"), "ALPHA", "en");
  }

  static File writeFile(String parmContent) throws Exception
  {
    File fileDisplayStrings = Files.createTempFile("DisplayStrings", ".xml").toFile();
    Files.writeString(fileDisplayStrings.toPath(), parmContent);
    return fileDisplayStrings;
  }
  /**
   * Each entry is followed by "\n", so an empty list gives "" and three entries end with a
   * trailing line break.
   */
  static String listText(javax.swing.JList parmList) throws Exception
  {
    return onEDT(() -> {
      StringBuilder strText = new StringBuilder();
      for (int i = 0; i < parmList.getModel().getSize(); i++) strText.append(parmList.getModel().getElementAt(i)).append("\n");
      return strText.toString();
    });
  }
  /**
   * The index follows the order of the stored list, which is sorted by element name, e.g. 1 is
   * btn_OK after btn_Cancel.
   */
  static JS_ProjAssist_LanguageDependantElement_BO stored(JS_ProjAssist_DisplayStringsImport frm, int parmIndex)
  {
    return (JS_ProjAssist_LanguageDependantElement_BO) frm.structJS_ProjAssist_LanguageDependantElement_BOC_Set.vecRecordSet.elementAt(parmIndex);
  }
  static void clickImport(JS_ProjAssist_DisplayStringsImport frm) throws Exception
  {
    // The assertion makes a test fail when Import is disabled, instead of a click that does
    // nothing.
    onEDT(() -> { assertTrue(frm.get_btn_Import().isEnabled()); frm.get_btn_Import().doClick(); return null; });
  }

  @Test
  void importsCommonElements() throws Exception
  {
    JS_ProjAssist_LanguageDependantCommonImport frm = openTask(frmCC, "DIC");
    assertEquals("Import of common elements", frm.getTitle());
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Common));
    // The file list keeps the order of the file, and each entry shows the element text in
    // brackets.
    assertEquals("btn_OK (OK)\nbtn_Cancel (Cancel)\ntxt_Name (Name)\n", listText(frm.get_list_ElementInFile()));
    // Elements not yet stored come up marked, so all three are selected.
    assertEquals(3, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    clickImport(frm);
    // The stored list is sorted by element name, so btn_Cancel now comes before btn_OK.
    assertEquals("btn_Cancel (Cancel)\nbtn_OK (OK)\ntxt_Name (Name)\n", listText(frm.get_list_ElementInDB()));
    assertEquals(0, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    // Index 1 is btn_OK: type C, and -1 stands in for a length the file does not give.
    assertEquals("C|Confirm|-1", stored(frm, 1).Type + "|" + stored(frm, 1).ToolTipText + "|" + stored(frm, 1).MinimumLength);
    // Index 2 is txt_Name, which carries ALPHA / en from the setup and the flag and lengths of the
    // file. Its number of decimals, which the file does not give, is -1.
    JS_ProjAssist_LanguageDependantElement_BO bo = stored(frm, 2);
    assertEquals("ALPHA|en|Y|2|30|-1", bo.ProjectCode + "|" + bo.LanguageCode + "|" + bo.Mandatory + "|"
                 + bo.MinimumLength + "|" + bo.MaximumLength + "|" + bo.NumberOfDecimals);
  }

  @Test
  void importsSupplementaryTexts() throws Exception
  {
    JS_ProjAssist_LanguageDependantSupplementaryImport frm = openTask(frmCC, "DIS");
    assertEquals("Import of supplementary texts", frm.getTitle());
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Supplementary));
    assertEquals(2, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    clickImport(frm);
    // Both entries show the trimmed message text, and the sort by name puts Import__ before
    // MenuItem_.
    assertEquals("Import__ProcessInputFile*FD_TitleBar (Choose a file)\nMenuItem_PasteFromClipboard (Paste)\n",
                 listText(frm.get_list_ElementInDB()));
    // Index 1 is MenuItem_PasteFromClipboard, stored with type S and its message trimmed.
    assertEquals("S|Paste", stored(frm, 1).Type + "|" + stored(frm, 1).MessageText);
  }

  @Test
  void changedElementsUpdateWhenChosenAndFilesWithoutTheSectionAreRefused() throws Exception
  {
    JS_ProjAssist_LanguageDependantCommonImport frm = openTask(frmCC, "DIC");
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Common));
    clickImport(frm);
    // A changed file: the stored element is not marked again; the user marks it to update it.
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Common.replace(">OK<", ">Okay<")));
    assertEquals(0, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    // With nothing marked, Import stays disabled.
    assertFalse(onEDT(() -> frm.get_btn_Import().isEnabled()));
    // Index 0 is btn_OK in the order of the file.
    onEDT(() -> { frm.get_list_ElementInFile().setSelectedIndex(0); return null; });
    clickImport(frm);
    assertEquals("btn_Cancel (Cancel)\nbtn_OK (Okay)\ntxt_Name (Name)\n", listText(frm.get_list_ElementInDB()));
    // The update of the text keeps the tool tip of the stored element.
    assertEquals("Confirm", stored(frm, 1).ToolTipText);

    // Without the section: the message, and the list of the previous file is gone.
    chooseFile(frm.get_btn_SelectFile(), writeFile("<root><SupplementaryText/></root>"));
    assertTrue(answerDialog(null).contains("NoCommonElementsDivision"));
    assertEquals("", listText(frm.get_list_ElementInFile()));
    assertFalse(onEDT(() -> frm.get_btn_Import().isEnabled()));

    JS_ProjAssist_LanguageDependantSupplementaryImport frmSupplementary = openTask(frmCC, "DIS");
    chooseFile(frmSupplementary.get_btn_SelectFile(), writeFile(CONST_Supplementary));
    // A valid file is loaded first, so that the refusal of the second file is shown to clear a
    // filled list.
    chooseFile(frmSupplementary.get_btn_SelectFile(), writeFile(CONST_Common));
    assertTrue(answerDialog(null).contains("NoSupplementaryTextDivision"));
    assertEquals("", listText(frmSupplementary.get_list_ElementInFile()));
    assertFalse(onEDT(() -> frmSupplementary.get_btn_Import().isEnabled()));
  }
}
