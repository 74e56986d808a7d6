/*
 * Tests the layout import task (DIL). An XML file with a Layout element is written, chosen through
 * the select-file button, listed, imported as a LanguageDependantElement row of Type L, and then
 * shown by the layout task (DL). For each test, start stores ALPHA/en and opens DIL. CONST_Stored
 * selects the columns that both tests compare after an import.
 */
package belrovio.client;

import static belrovio.client.JS_ProjAssist_DisplayStringsImportTest.*;
import static belrovio.client.JS_ProjAssist_MessageImportTest.query;
import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The import of the layout (DIL) from a DisplayStrings file. */
class JS_ProjAssist_LanguageDependantLayoutImportTest
{
  JS_ProjAssist_CommandCenter frmCC;
  JS_ProjAssist_LanguageDependantLayoutImport frm;

  // Fonts Dialog 12 blue bold and Serif 14 red plain; the border colours as the XML write handler writes them.
  static final String CONST_Layout = "<root><CommonElements/><Layout>"
      + "<LabelFontName>Dialog</LabelFontName><LabelFontSize>12</LabelFontSize><LabelFontColor>255</LabelFontColor>"
      + "<LabelFontStyle>1</LabelFontStyle><TextFontName>Serif</TextFontName><TextFontSize>14</TextFontSize>"
      + "<TextFontColor>16711680</TextFontColor><TextFontStyle>0</TextFontStyle>"
      + "<PanelBorderColor1>8421504</PanelBorderColor1><PanelBorderColor2>0</PanelBorderColor2>"
      + "<OptionalBorderHighlightColor>16777215</OptionalBorderHighlightColor><OptionalBorderShadowColor>0</OptionalBorderShadowColor>"
      + "<MandatoryBorderHighlightColor>16711680</MandatoryBorderHighlightColor><MandatoryBorderShadowColor>0</MandatoryBorderShadowColor>"
      + "<SelectedBorderHighlightColor>65280</SelectedBorderHighlightColor><SelectedBorderShadowColor>0</SelectedBorderShadowColor>"
      + "<EnterTriggeredButtonBorderHighlightColor>255</EnterTriggeredButtonBorderHighlightColor>"
      + "<EnterTriggeredButtonBorderShadowColor>16711935</EnterTriggeredButtonBorderShadowColor></Layout></root>";
  /**
   * The query helper joins the columns with "|", so a column that holds null shows as "null". The
   * layout row has an empty ElementName, which gives the "||" after Type L.
   */
  static final String CONST_Stored = "SELECT ProjectCode, LanguageCode, Type, ElementName, LabelFontName, LabelFontSize, LabelFontColor, "
      + "LabelFontStyle, TextFontName, TextFontSize, TextFontColor, PanelBorderColor1, EnterTriggeredButtonBorderShadowColor "
      + "FROM LanguageDependantElement WHERE Active";

  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    JS_ProjAssist_ProjectTest.storeNew(openTask(frmCC, "P"), "ALPHA", "en");
    frm = openTask(frmCC, "DIL");
  }

  @Test
  void importsLayout() throws Exception
  {
    assertEquals("Import of the layout", frm.getTitle());
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout));
    // The file list shows the label font name, size, colour and style, then the text font name,
    // size, colour and style, each separated by " / ".
    assertTrue(listText(frm.get_list_ElementInFile()).startsWith("Layout (Dialog / 12 / 255 / 1 / Serif / 14 / 16711680 / 0 / "));
    // A layout not yet stored is marked when the file is read, so Import works without a manual
    // selection.
    assertEquals(1, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    clickImport(frm);
    assertEquals(listText(frm.get_list_ElementInFile()), listText(frm.get_list_ElementInDB()));
    // Traced from CONST_Layout: Dialog, 12, 255, 1 for the label, Serif, 14, 16711680 for the
    // text, PanelBorderColor1 8421504 and the last shadow colour 16711935.
    assertEquals("ALPHA|en|L||Dialog|12|255|1|Serif|14|16711680|8421504|16711935\n", query(CONST_Stored));
    // The layout task shows it.
    JS_ProjAssist_LanguageDependantLayout frmLayout = openTask(frmCC, "DL");
    assertEquals(1, JS_ProjAssist_LanguageDependantLayoutTest.listSize(frmLayout));
    // Gets row 1, the imported layout. The stored numbers come back as combo names: label style 1
    // as Bold and text colour 16711680 as Red.
    onEDT(() -> { frmLayout.get_txt_Selection().setText("1"); frmLayout.get_btn_Get().doClick(); return null; });
    assertEquals("Serif|Bold|Red", onEDT(() -> frmLayout.get_combo_TextFontName().getSelectedItem() + "|"
        + frmLayout.get_combo_LabelFontStyle().getSelectedItem() + "|" + frmLayout.get_combo_TextFontColor().getSelectedItem()));
  }

  @Test
  void refusesAFileWithoutLayoutAndUpdatesTheStoredLayout() throws Exception
  {
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout));
    // A file with no Layout element is refused with a NoLayoutElement dialog; the list is emptied
    // and Import is disabled, even though a valid file had been read before.
    chooseFile(frm.get_btn_SelectFile(), writeFile("<root><CommonElements/></root>"));
    assertTrue(answerDialog(null).contains("NoLayoutElement"));
    assertEquals("", listText(frm.get_list_ElementInFile()));
    assertFalse(onEDT(() -> frm.get_btn_Import().isEnabled()));

    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout));
    clickImport(frm);
    // The same file again is not marked; a changed one is, and its import updates the record.
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout));
    assertFalse(onEDT(() -> frm.get_btn_Import().isEnabled()));
    // Changes the text font to Monospaced and leaves LabelFontSize empty. The import updates the
    // one existing row, so the query still returns a single row, with null as the label size.
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout.replace(">Serif<", ">Monospaced<").replace("<LabelFontSize>12", "<LabelFontSize>")));
    clickImport(frm);
    assertEquals("ALPHA|en|L||Dialog|null|255|1|Monospaced|14|16711680|8421504|16711935\n", query(CONST_Stored));
  }
}
