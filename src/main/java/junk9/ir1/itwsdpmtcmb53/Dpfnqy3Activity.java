/*
 * Shows a fixed layout after calling buildSummary, which returns a constant string. The arguments
 * do not change it, and the result is not kept.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dpfnqy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.58347565F, -9079221725299301289L, -2569262365568294679L, false);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_dpfnqy3);
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void clearQueue() {
    }

    public static long readSerial() {
        return -1473173386228664020L;}

    public static java.lang.String buildSummary(float list, long job, long label, boolean grouped) {
        return "ogoyxlsc";}
}
