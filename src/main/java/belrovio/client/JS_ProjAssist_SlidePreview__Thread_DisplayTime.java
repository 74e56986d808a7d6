/*
 * Counts a slide's remaining display time down on a label once per second, holding the count while
 * the form reports a pause. When a positive count runs out, it presses the form's Play button if
 * more slides follow, or reports the end. A start value of zero or less skips the countdown and
 * reports an automatic stop.
 */
package belrovio.client;

public class JS_ProjAssist_SlidePreview__Thread_DisplayTime extends Thread {
    JS_ProjAssist_SlidePreview frmTF;
    int intResidualDisplayTime;
    
	public JS_ProjAssist_SlidePreview__Thread_DisplayTime(JS_ProjAssist_SlidePreview parmTF
                                                          ,int parmResidualDisplayTime) {
        frmTF = parmTF;
        intResidualDisplayTime = parmResidualDisplayTime;
    }
    
    public void run() {
        try {
            for (int i=intResidualDisplayTime ; i>0 ; i--) {
                frmTF.get_lbl_ResidualDisplayTime().setText("Durchlauf in JS_ProjAssist_SlidePreview__Thread_DisplayTime: " + Integer.toString(i)
                    );
                sleep(1000);
                // While paused, adding one cancels the loop's decrement, so the same number is
                // shown again after each second.
                if (frmTF.bol_Paused) {
                    i = i + 1;
                }
            }
            // Only a positive start value can have run the countdown, so only that case moves on
            // to the next slide.
            if (intResidualDisplayTime > 0) {
                if (frmTF.intNextSlide_VectorIndex < frmTF.structJS_ProjAssist_Slide_BOC_Set.vecRecordSet.size()) {
                    frmTF.get_btn_Play().doClick();
                } else {
                    frmTF.get_lbl_ResidualDisplayTime().setText("Ende erreicht.");
                }
            } else {
                frmTF.get_lbl_ResidualDisplayTime().setText("Automatisch gestoppt");
            }
        } catch (Exception e) {
            frmTF.get_lbl_ResidualDisplayTime().setText("Unerwartetes Ende von JS_ProjAssist_SlidePreview__Thread_DisplayTime: " + e.toString() + "\n"
                    );
        }
    }
	    
}
