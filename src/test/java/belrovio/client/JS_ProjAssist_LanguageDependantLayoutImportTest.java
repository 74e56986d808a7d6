package belrovio.client;

import static belrovio.client.JS_ProjAssist_DisplayStringsImportTest.*;
import static belrovio.client.JS_ProjAssist_MessageImportTest.query;
import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import belrovio.boc.JS_ProjAssist_LanguageDependantElement_BOC;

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
    assertTrue(listText(frm.get_list_ElementInFile()).startsWith("Layout (Dialog / 12 / 255 / 1 / Serif / 14 / 16711680 / 0 / "));
    assertEquals(1, onEDT(() -> frm.get_list_ElementInFile().getSelectedIndices().length));
    clickImport(frm);
    assertEquals(listText(frm.get_list_ElementInFile()), listText(frm.get_list_ElementInDB()));
    assertEquals("ALPHA|en|L||Dialog|12|255|1|Serif|14|16711680|8421504|16711935\n", query(CONST_Stored));
    // Read by the key the Layout task uses.
    JS_ProjAssist_LanguageDependantElement_BOC boc = new JS_ProjAssist_LanguageDependantElement_BOC(frmCC, frm);
    boc.selectByUserKnownKey("ALPHA", "en", "L", 0, "", "");
    assertEquals("0|Serif|65280", boc.StatusCode + "|" + boc.TextFontName + "|" + boc.SelectedBorderHighlightColor);
  }

  @Test
  void refusesAFileWithoutLayoutAndUpdatesTheStoredLayout() throws Exception
  {
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout));
    chooseFile(frm.get_btn_SelectFile(), writeFile("<root><CommonElements/></root>"));
    assertTrue(answerDialog(null).contains("NoLayoutElement"));
    assertEquals("", listText(frm.get_list_ElementInFile()));
    assertFalse(onEDT(() -> frm.get_btn_Import().isEnabled()));

    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout));
    clickImport(frm);
    // The same file again is not marked; a changed one is, and its import updates the record.
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout));
    assertFalse(onEDT(() -> frm.get_btn_Import().isEnabled()));
    chooseFile(frm.get_btn_SelectFile(), writeFile(CONST_Layout.replace(">Serif<", ">Monospaced<").replace("<LabelFontSize>12", "<LabelFontSize>")));
    clickImport(frm);
    assertEquals("ALPHA|en|L||Dialog|null|255|1|Monospaced|14|16711680|8421504|16711935\n", query(CONST_Stored));
  }
}
