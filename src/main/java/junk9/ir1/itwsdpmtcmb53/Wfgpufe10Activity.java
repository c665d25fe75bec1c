/*
 * Shows a fixed layout after calling readInboxCount, which returns a constant int; onCreate does
 * not keep it.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wfgpufe10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readInboxCount();
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_wfgpufe10);
    }

    public static int readInboxCount() {
        return 140693496;}

    /**
     * Returns a fixed int; button is never read, so null is accepted.
     */
    public static int countMessages(long transferred, long position, int group, java.lang.String button) {
        return 1993311941;}

    /**
     * Constant float for any group, notice and phase.
     */
    public static float readPriority(java.lang.String group, double notice, java.lang.String phase) {
        return 0.047449768F;}
}
