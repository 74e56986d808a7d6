package belrovio.client;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import js_base.frame.JSBS_GUIServices;
import js_base.frame.JSBS_TaskFrame__DocumentListener;

/**
 * Klasse ermöglicht Ereignissteuerungen bei Änderungen von Feldern (hier TextFeldern und Combo-Boxen) auf dem
 * JFrame 'JS_ProjAssist_LanguageDependantLayoutImport'.
 * 
 */
public class JS_ProjAssist_LanguageDependantLayoutImport__DocumentListener extends JSBS_TaskFrame__DocumentListener
{
  private JS_ProjAssist_LanguageDependantLayoutImport frmTF;

  // Text auf Einträge basierende Überprüfungen der Eingabe-Komponenten
  private Document doc_txt_FileName;           // Dokument (TextFeld) - Auflösung der Eingaben

  /**
   * Starts as the negation of checkMandatory, so the Import button state is correct before the
   * first document event.
   */
  private boolean bol_txt_FileName_OK;                 // ist der Inhalt in Ordnung?

  public JS_ProjAssist_LanguageDependantLayoutImport__DocumentListener(JS_ProjAssist_LanguageDependantLayoutImport parmTF)
  {
    super (parmTF);
    frmTF = parmTF;

    // Text auf Einträge basierende Überprüfungen der Eingabe-Komponenten
    doc_txt_FileName = frmTF.get_txt_FileName().getDocument();

    // Überprüfe, ob Pflichtfelder nicht leer sind
    bol_txt_FileName_OK = ! frmTF.structJSBS_EntryRules.checkMandatory(frmTF.get_txt_FileName());
  }

  @Override
  public void anyUpdate(DocumentEvent e)
  {
    // The base class handles its own fields first, then this frame's field is checked.
    super.anyUpdate(e);
    
    // 'Dokument' bestimmen
    Document edoc = e.getDocument();

    /*
     * Dokument 'Dateiname' geändert?
     */
    if (edoc == doc_txt_FileName)
    {
      strAuxString = JSBS_GUIServices.getTextFromJTextField(frmTF.get_txt_FileName(), frmTF);
      // The file name counts as valid whenever a non-null text comes back; no further check is
      // made here.
      bol_txt_FileName_OK = strAuxString != null;
    }

    // Recalculated on every document change so the buttons follow each keystroke.
    setButtonStatus();
  }

  
  
  @Override
  public void itemStateChanged(ItemEvent e)
  {
    // Stays empty when the event source is neither a component item nor a combo box.
    String strEventSourceName = "";
    
    if (e.getItem() instanceof JComponent) 
    { 
      JComponent locJComponent = (JComponent) e.getItem(); 
      strEventSourceName = locJComponent.getName();
    }

    // For a combo box the item is the selected value, so the box's own name replaces it.
    if (e.getSource() instanceof JComboBox) 
    { 
      JComboBox locJComboBox = (JComboBox) e.getSource(); 
      strEventSourceName = locJComboBox.getName();
    }

    // Projektnummer ausgewählt ?
    if (strEventSourceName.compareTo(frmTF.get_combo_ProjectCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED)
    {
      // Sprachkürzel Combo Box anzeigen
      JS_ProjAssist_LanguageDependantLayoutImport__ActionHandler.fillLanguageCodes(
          frmTF, 
          frmTF.get_combo_LanguageCode(), 
          JSBS_GUIServices.getSelectedTextFromJComboBox(frmTF.get_combo_ProjectCode()));
    }
    
    // Sprachkürzel ausgewählt ?
    if (strEventSourceName.compareTo(frmTF.get_combo_LanguageCode().getName()) == 0 && e.getStateChange() == ItemEvent.SELECTED)
    {
      // DB Inhalt anzeigen
      JS_ProjAssist_LanguageDependantLayoutImport__ActionHandler.displayDBElements(frmTF);
    }
    
    // ggf. Button aktivieren
    setButtonStatus();
  }

//------------------------------------------------------------------------------------------------------------------------------------------
  /*
   * Nicht nur die Korrektheit der auf dem aktuellen 'Frame' eingegebenen Texte ist zu überprüfen, auch muss geprüft werden, ob ggf. notwendige
   * andere Angaben bereits gemacht wurden.
   */
  private void checkEntriesOK()
  {
    // Only the file name decides; the project and language selections are not part of this check.
    bolCompleteEntryOK = bol_txt_FileName_OK;
  }

  
  protected void setButtonStatus_Import()
  {
    // Korrektheit der Eingaben prüfen
    checkEntriesOK();
    
    // ist ein Element in der Datei-Liste markiert?
    boolean bolMarked = false;
    
    int intFileListSize = frmTF.get_list_ElementInFile().getModel().getSize();
    for (int intComponentIndex = 0; intComponentIndex < intFileListSize; intComponentIndex++)
    {
      boolean bolListElementSelected = frmTF.get_list_ElementInFile().isSelectedIndex(intComponentIndex);
      if (bolListElementSelected) bolMarked = true;
    }
    
    // An empty file list, or one with no selected element, keeps Import disabled even with a valid
    // file name.
    frmTF.get_btn_Import().setEnabled(bolCompleteEntryOK && bolMarked);
  }
  
  
  /***
   * Erfüllt ein beliebiges Feld nicht die Eingabekriterien, wird die Eingabetaste entsprechend blockiert (negativ markiert).
   * Neben den Feldern des aktuellen Frames müssen ggf. vorher gemachte Auswahlen bzgl. ihrere Gültigkeit bewertet werden.
   */
  public void setButtonStatus()
  {
    // JSBS-Relevantes
    super.setButtonStatus_Selection();
    
    // Eigene Ergänzungen
    setButtonStatus_Import();
  }
}
