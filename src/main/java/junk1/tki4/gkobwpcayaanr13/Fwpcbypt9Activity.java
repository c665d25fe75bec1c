/*
 * On creation, isComplete runs with fixed values and its answer is dropped before the layout is
 * inflated; the four helpers share no state and each returns a constant regardless of the progress
 * values passed.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fwpcbypt9Activity extends Activity {

    public static float fractionOf(double total, String first, String second, String third) {
        float stringFraction = 0.050476372F;
        return stringFraction;
    }

    public static boolean isReady(float progress, double threshold, int retries) {
        boolean result = false;
        return result;
    }

    public static long progressTotal(String name, double done, double remaining, String unit) {
        long progress = -6806270446782989616L;
        return progress;
    }

    /**
     * False even when count or progress would look complete, as no argument is read.
     */
    public static boolean isComplete(int count, double progress, String name, String target) {
        boolean upload = false;
        return upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComplete(-324680281,0.13979165206378863,"oidiwogny","xsnfeudjkl");
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_fwpcbypt9);
    }
}
