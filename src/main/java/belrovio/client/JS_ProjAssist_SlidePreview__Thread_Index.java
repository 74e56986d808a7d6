/*
 * Keeps a column of slide thumbnails around the control buttons in step with the slide show. A
 * background loop polls the form's next-slide index every 1.5 seconds. When the current slide
 * changes, it waits another 1.5 seconds and then rebuilds the column on the Swing event thread.
 * The rebuild works out how many thumbnails fit above and below the buttons, and rebuilds the grid
 * only when that count changes. It then fills every thumbnail panel with the slide at its offset
 * from the current slide. The form's slide vector, next-slide index and panels are shared with the
 * form and its action handler.
 */
package belrovio.client;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import js_base.frame.JSBS_Dividerline;
import js_base.utilities.JSBS_Formatter;

import belrovio.bo.JS_ProjAssist_Slide_BO;

public class JS_ProjAssist_SlidePreview__Thread_Index extends Thread {
    JS_ProjAssist_SlidePreview frmTF;
    /**
     * Index of the current slide, which is the form's next-slide index minus one; the initial -1
     * equals that value while the next index is 0, so no rebuild happens then.
     */
    int intSlideListIndex=-1;
    /**
     * Thumbnails per half at the last grid build; fill_pnl_Thumbnail reads it to turn a panel's
     * position into a slide offset.
     */
    int intThumbnailsInAHalfAtLastCalculation=0;

    public JS_ProjAssist_SlidePreview__Thread_Index(JS_ProjAssist_SlidePreview parmTF) {
        frmTF = parmTF;
    }


    public void run() {
        try {
            while (true) {
                // An unchanged slide index needs no work.
                if (intSlideListIndex == frmTF.intNextSlide_VectorIndex-1) {
                }else {
                    intSlideListIndex = frmTF.intNextSlide_VectorIndex-1;
                    // The index is recorded first, so a change is handled only once, then the loop
                    // pauses before the rebuild.
                    sleep(1500);
                    // On the event thread: a layout between building and filling gave the buttons other sizes.
                    javax.swing.SwingUtilities.invokeAndWait(() -> rebuildIndexPanel());
                }
                // Poll interval; after a change the loop waits 3 seconds in total before it checks
                // again.
                sleep(1500);
            }
        } catch (Exception e) {
            // Any exception, including an interruption during sleep, ends the endless loop and so
            // the thread.
            frmTF.get_lbl_ResidualDisplayTime().setText("Unerwartetes Ende von JS_ProjAssist_SlidePreview__Thread_Index: " + e.toString() + "\n"
                    );
            System.out.println("Unerwartetes Ende von JS_ProjAssist_SlidePreview__Thread_Index: " + e.toString() + "\n"
                    );
        }
    }

    private void rebuildIndexPanel() {
        //-- Hoehe fuer die Thumbnails jeweils oberhalb und unterhalb der Steuerungs-Buttons
        int intPanelHeight = frmTF.get_pnl_Maintain().getHeight();
        // Example: a panel height of 550 gives (550-150)/2 = 200 px per half, so 2 thumbnails of
        // 100 px each; a height of 349 gives 99 px and 0 thumbnails.
        int intHeightForThumbnails = (intPanelHeight-150)/2;
        int intNumberOfThumbnailsInAHalf = intHeightForThumbnails / 100;
        // The layout is only rebuilt when the per-half count changes. The initial 0 forces the
        // first build once the panel is tall enough (350 px or more); a count that falls back to
        // 0 leaves only the control buttons.
        if (intNumberOfThumbnailsInAHalf == intThumbnailsInAHalfAtLastCalculation){
            //-- Kein Handlungsbedarf
        } else {
            //-- Erstmalige oder geaenderte Anzahl: Panel neu aufbauen
            int intThumbnailPanelHeight = (intNumberOfThumbnailsInAHalf > 0) ? intHeightForThumbnails / intNumberOfThumbnailsInAHalf : 0;

            // removeAll also detaches the control-button panel, which the loop below adds again.
            frmTF.get_pnl_DetailButtons().removeAll();
            frmTF.get_pnl_DetailButtons().setLayout(new GridBagLayout());
            // Example: with 2 per half there are 5 cells, thumbnails at 0 and 1, the control
            // buttons at 2, and thumbnails at 3 and 4.
            int intCycles = intNumberOfThumbnailsInAHalf*2 + 1;
            for (int i=0; i<intCycles; i++){
                if (i > 0) {
                    JSBS_Dividerline locDL = new JSBS_Dividerline();
                    locDL.setName("dl_Thumbnail");
                    GridBagConstraints locDLConstraints = new GridBagConstraints();
                    locDLConstraints.gridx = 0;
                    // Cells sit on even grid rows 2*i and dividers on the odd row just above them,
                    // so i=1 puts a divider on row 1 and its cell on row 2.
                    locDLConstraints.gridy = 2*i - 1;
                    locDLConstraints.fill = GridBagConstraints.HORIZONTAL;
                    locDLConstraints.anchor = GridBagConstraints.CENTER;
                    locDLConstraints.insets = new Insets(0, 10, 0, 10);
                    frmTF.get_pnl_DetailButtons().add(locDL, locDLConstraints);
                }
                GridBagConstraints locConstraints = new GridBagConstraints();
                locConstraints.gridx = 0;
                locConstraints.gridy = 2*i;
                locConstraints.anchor = GridBagConstraints.CENTER;
                if (i == intNumberOfThumbnailsInAHalf) {
                    frmTF.get_pnl_DetailButtons().add(frmTF.get_pnl_ControlButtons(), locConstraints);
                } else {
                    JPanel locJPanel = frmTF.get_pnl_Thumbnail(intThumbnailPanelHeight);
                    frmTF.get_pnl_DetailButtons().add(locJPanel, locConstraints);
                }
            }
            // The count is stored right after the build, so the fill step below maps positions
            // with the new value.
            intThumbnailsInAHalfAtLastCalculation = intNumberOfThumbnailsInAHalf;
        }
        
        //-- Fuellt die Panels mit den Slide-Thumbnails
        int intComponentOrder = 1;
        // Thumbnail panels are numbered 1, 2, … in the order they were added, skipping the
        // control-button panel and the dividers.
        Component[] comps = frmTF.get_pnl_DetailButtons().getComponents(); 
        for (int i = 0; i < comps.length; i++) {
            Component comp = comps[i]; 
            if (comp instanceof JPanel) {
                JPanel locJPanel = (JPanel) comp;
                if (locJPanel.getName().compareTo("pnl_Thumbnail") == 0){
                    fill_pnl_Thumbnail(locJPanel, intComponentOrder);
                    intComponentOrder = intComponentOrder + 1;
                }
            }
        }
    }
    
    private void fill_pnl_Thumbnail(JPanel parm_pnl_Thumbnail, int parmComponentOrder){
        String strComponentName = parm_pnl_Thumbnail.getName();
        if (strComponentName.compareTo("pnl_Thumbnail") != 0) {
            //-- Nur Thumbnail-Panels werden gefuellt
            return;
        }        
        
        //-- Vorbereitung der Steuerdaten
        int intIndexRelativeToSlideListIndex;
        // With 2 per half, order 1→-2, 2→-1, 3→+1 and 4→+2; offset 0, the current slide, is left
        // out because the control buttons take that place.
        if (parmComponentOrder <= intThumbnailsInAHalfAtLastCalculation){
            //-- Oberhalb: negative Abstaende
            intIndexRelativeToSlideListIndex = parmComponentOrder - intThumbnailsInAHalfAtLastCalculation -1;
        }else {
            //-- Unterhalb: positive Abstaende
            intIndexRelativeToSlideListIndex = parmComponentOrder - intThumbnailsInAHalfAtLastCalculation   ;
        }
        int intSlideListIndexForProcessing = intSlideListIndex + intIndexRelativeToSlideListIndex;
        String strIndexRelativeToSlideListIndex = JSBS_Formatter.toFormattedString(intIndexRelativeToSlideListIndex);
        // Positive offsets get a "+" in front, so the button text reads like "+1".
        if (intIndexRelativeToSlideListIndex > 0) {
            strIndexRelativeToSlideListIndex = "+" + strIndexRelativeToSlideListIndex;
        }
        // This default stays in place for positions outside the vector, but those branches below
        // do not read it.
        JS_ProjAssist_Slide_BO locSlide_BO = new JS_ProjAssist_Slide_BO();

        if (intSlideListIndexForProcessing >= 0 
            &&
            intSlideListIndexForProcessing < frmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.size()
            ) {
            //-- Im Vektorbereich
            locSlide_BO = (JS_ProjAssist_Slide_BO) frmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.elementAt(intSlideListIndexForProcessing);
            // Called on the vector's slide before its headline and image are used.
            JS_ProjAssist_SlidePreview__ActionHandler.mergeImageAndSounds(frmTF, locSlide_BO);
        }else{
            //-- Ausserhalb des Vektorbereiches
        }
        
        Component[] comps = parm_pnl_Thumbnail.getComponents(); 
        for (int i = 0; i < comps.length; i++) {
            Component comp = comps[i]; 
            if (comp instanceof JLabel) {
                JLabel locJLabel = (JLabel) comp;
                if (intSlideListIndexForProcessing >= 0 
                        &&
                        intSlideListIndexForProcessing < frmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.size()
                        ) {
                    //-- Im Vektorbereich
                    locJLabel.setText(locSlide_BO.SlideHeadline);
                }else{
                    //-- Ausserhalb des Vektorbereiches
                    locJLabel.setText("");
                }
            }
            if (comp instanceof JButton) {
                JButton locJButton = (JButton) comp;
                if (intSlideListIndexForProcessing >= 0 
                        &&
                        intSlideListIndexForProcessing < frmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.size()
                        ) {
                    //-- Im Vektorbereich
                    locJButton.setText(strIndexRelativeToSlideListIndex);
                    // The button's current laid-out size sets the thumbnail size, which is why
                    // building and filling happen together on the event thread.
                    int intButtonWidth = locJButton.getWidth();
                    int intButtonHeight= locJButton.getHeight();
                    // The shrunk image is stored back on the slide object taken from the vector.
                    locSlide_BO.GraphicImage_Thumbnail = frmTF.structJS_ProjAssist_Slide_BOC_View.shrinkImage(locSlide_BO.GraphicImage
                            ,intButtonWidth
                            ,intButtonHeight);
                    locJButton.setIcon(locSlide_BO.GraphicImage_Thumbnail);
                    // The command carries the absolute vector index, so offset +1 from slide 6
                    // gives "Thumbnail_7".
                    locJButton.setActionCommand("Thumbnail_"+JSBS_Formatter.toFormattedString(intSlideListIndexForProcessing));
                }else{
                    //-- Ausserhalb des Vektorbereiches
                    locJButton.setText("");
                    // Positions before the first or after the last slide are cleared, so no image
                    // from an earlier position stays on the button.
                    locJButton.setIcon(null);
                    locJButton.setActionCommand("");
                }
            }
        }
        
        
    }

	    
}
