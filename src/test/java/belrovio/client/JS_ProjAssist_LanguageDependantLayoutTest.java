/*
 * Tests the layout task (DL), which keeps one layout per project and language. In start, ALPHA is
 * stored in en and de through the project task. The tests choose combo values on the event thread
 * and check that the sample text field, panel and button follow each choice. They then store,
 * copy, get and delete layouts, and finally read the Active Type L rows of
 * LanguageDependantElement directly.
 */
package belrovio.client;

import static belrovio.client.ProjAssistTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.border.EtchedBorder;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The layout task (DL): one layout per project and language, with samples of each choice. */
class JS_ProjAssist_LanguageDependantLayoutTest
{
  JS_ProjAssist_CommandCenter frmCC;

  /** Project ALPHA with the languages en and de, stored with the project task. */
  @BeforeEach
  void start() throws Exception
  {
    frmCC = startCommandCenter();
    JS_ProjAssist_Project frmP = openTask(frmCC, "P");
    JS_ProjAssist_ProjectTest.storeNew(frmP, "ALPHA", "en");
    // Copy before the second storeNew makes de a new record instead of a change to the en record
    // just stored.
    onEDT(() -> { frmP.get_btn_Copy().doClick(); return null; });
    JS_ProjAssist_ProjectTest.storeNew(frmP, "ALPHA", "de");
  }

  /**
   * Checks that the button is enabled before clicking, so a disabled button fails the test at
   * once; other tests reuse this helper.
   */
  static void click(javax.swing.JButton parmButton) throws Exception
  {
    onEDT(() -> { assertTrue(parmButton.isEnabled()); parmButton.doClick(); return null; });
  }
  static int listSize(JS_ProjAssist_LanguageDependantLayout frm) throws Exception
  {
    return onEDT(() -> frm.get_pnl_SelectionListTable().getRowCount());
  }

  @Test
  void maintainsLayouts() throws Exception
  {
    JS_ProjAssist_LanguageDependantLayout frm = openTask(frmCC, "DL");
    assertEquals("Layout", frm.getTitle());
    onEDT(() -> {
      // ALPHA is the only stored project, and it is preselected.
      assertEquals("ALPHA", frm.get_combo_ProjectCode().getSelectedItem());
      frm.get_combo_LanguageCode().setSelectedItem("de");
      frm.get_combo_TextFontName().setSelectedItem("Serif");
      frm.get_combo_TextFontStyle().setSelectedItem("Bold");
      frm.get_combo_TextFontSize().setSelectedItem("14");
      frm.get_combo_TextFontColor().setSelectedItem("Red");
      frm.get_combo_PanelBorderColor1().setSelectedItem("Blue");
      frm.get_combo_EnterTriggeredButtonBorderHighlightColor().setSelectedItem("Green");
      frm.get_combo_EnterTriggeredButtonBorderShadowColor().setSelectedItem("Gray");
      // The samples follow each choice.
      Font fontSample = frm.get_txt_SampleTextField().getFont();
      // A style of 1 is Font.BOLD, the value the Bold choice must give the sample font.
      assertEquals("Serif|1|14", fontSample.getName() + "|" + fontSample.getStyle() + "|" + fontSample.getSize());
      assertEquals(Color.RED, frm.get_txt_SampleTextField().getForeground());
      // The casts expect the sample panel and button to carry EtchedBorders, whose highlight and
      // shadow colours follow the combos.
      assertEquals(Color.BLUE, ((EtchedBorder) frm.get_pnl_SamplePanel().getBorder()).getHighlightColor());
      assertEquals(Color.GRAY, ((EtchedBorder) frm.get_btn_SampleButton().getBorder()).getShadowColor());
      return null;
    });
    click(frm.get_btn_Store());
    assertEquals(1, listSize(frm));
    // Once stored, the language is part of the record's key and can no longer be chosen.
    assertFalse(onEDT(() -> frm.get_combo_LanguageCode().isEnabled()));

    // A copy for the other language.
    click(frm.get_btn_Copy());
    onEDT(() -> { frm.get_combo_LanguageCode().setSelectedItem("en"); return null; });
    click(frm.get_btn_Store());
    // ListBO refreshes the list so that the en copy shows; row 1 counted from 0, column 2, is its
    // language.
    onEDT(() -> { frm.get_btn_ListBO().doClick(); return null; });
    assertEquals(2, listSize(frm));
    assertEquals("en", onEDT(() -> frm.get_pnl_SelectionListTable().getValueAt(1, 2)));

    // Get the first back and change a colour.
    onEDT(() -> { frm.get_txt_Selection().setText("1"); frm.get_btn_Get().doClick(); return null; });
    onEDT(() -> {
      assertEquals("de", frm.get_combo_LanguageCode().getSelectedItem());
      assertEquals("Serif", frm.get_combo_TextFontName().getSelectedItem());
      // Directly after Get nothing is changed, so Store is disabled until the colour choice below.
      assertFalse(frm.get_btn_Store().isEnabled());
      frm.get_combo_TextFontColor().setSelectedItem("Green");
      assertEquals(Color.GREEN, frm.get_txt_SampleTextField().getForeground());
      return null;
    });
    click(frm.get_btn_Store());

    // Delete the second (en).
    onEDT(() -> { frm.get_txt_Selection().setText("2"); frm.get_btn_Delete().doClick(); return null; });
    assertEquals(1, listSize(frm));

    try (Connection con = java.sql.DriverManager.getConnection(System.getProperty("projassist.jdbc.url"), "sa", "");
         ResultSet rs = con.createStatement().executeQuery("SELECT ProjectCode, LanguageCode, TextFontName, TextFontStyle,"
             + " TextFontSize, TextFontColor, PanelBorderColor1 FROM LanguageDependantElement WHERE Active AND Type = 'L'"))
    {
      assertTrue(rs.next());
      // Colours are stored as RGB without the alpha byte. For example, Color.GREEN.getRGB() is
      // 0xFF00FF00, and masking with 0xFFFFFF gives 0x00FF00, that is 65280. The style 1 is Bold.
      assertEquals("ALPHA|de|Serif|1|14|" + (Color.GREEN.getRGB() & 0xFFFFFF) + "|" + (Color.BLUE.getRGB() & 0xFFFFFF),
          rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getInt(4) + "|" + rs.getInt(5)
          + "|" + rs.getInt(6) + "|" + rs.getInt(7));
      // Only one Active layout row is left after the delete.
      assertFalse(rs.next());
    }
  }

  @Test
  void refusesIncompleteAndDuplicateLayouts() throws Exception
  {
    JS_ProjAssist_LanguageDependantLayout frm = openTask(frmCC, "DL");
    // Store stays disabled while the project or the language is empty.
    onEDT(() -> {
      frm.get_combo_LanguageCode().setSelectedItem("en");
      frm.get_combo_LabelFontColor().setSelectedItem("Blue");
      // With project and language set, one chosen colour is enough to enable Store.
      assertTrue(frm.get_btn_Store().isEnabled());
      // An index of -1 clears the selection, and an empty language or project disables Store.
      frm.get_combo_LanguageCode().setSelectedIndex(-1);
      assertFalse(frm.get_btn_Store().isEnabled());
      frm.get_combo_ProjectCode().setSelectedIndex(-1);
      assertFalse(frm.get_btn_Store().isEnabled());
      frm.get_combo_ProjectCode().setSelectedItem("ALPHA");
      frm.get_combo_LanguageCode().setSelectedItem("en");
      return null;
    });
    click(frm.get_btn_Store());

    // A copy stored under the same project and language is refused.
    click(frm.get_btn_Copy());
    onEDT(() -> { frm.get_combo_LabelFontColor().setSelectedItem("Red"); return null; });
    // Clicked without waiting, because the click brings up the DupKey dialog that answerDialog
    // then answers.
    clickLater(frm.get_btn_Store());
    assertTrue(answerDialog(null).contains("DupKey"));
    assertEquals(1, listSize(frm));
    // Closing the frame tries to store the pending copy again and is refused the same way, so the
    // frame stays open.
    assertTrue(storeOnClosing(frm).contains("DupKey"));
    assertTrue(frm.isShowing());
  }
}
