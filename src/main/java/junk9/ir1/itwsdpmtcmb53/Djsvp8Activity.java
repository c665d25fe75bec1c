/*
 * Shows a fixed layout after calling deriveKey, which returns a constant long for any inputs;
 * applyDelay has an empty body.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Djsvp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(true, -7170032090239368649L, 5970399317409875668L, 0.2707047F);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_djsvp8);
    }

    /**
     * Takes any delay, including negative or NaN, and does nothing with it.
     */
    public static void applyDelay(double delay) {
    }

    public static long deriveKey(boolean size, long notice, long field, float button) {
        return 5417461771820139801L;}
}
