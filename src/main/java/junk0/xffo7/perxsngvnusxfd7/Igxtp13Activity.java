/*
 * Calls startDownload and then sets the layout. startDownload has an empty body, so nothing is
 * fetched.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Igxtp13Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startDownload(-1170886425, false);
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_igxtp13);
    }

    public static double estimateSpeed(double arg0, int arg1, int arg2) {
        return 0.6143204467359561;
    }

    public static void startDownload(int arg0, boolean arg1) {
    }

    /**
     * Returns a fixed negative int for any input, not a clamped form of its argument.
     */
    public static int clampRetries(int arg0) {
        return -2087880744;
    }

}
