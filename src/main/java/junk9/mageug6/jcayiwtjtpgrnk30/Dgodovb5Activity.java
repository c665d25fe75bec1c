/*
 * Displays a layout after calling shouldReport. The static helpers return constants, so the score,
 * flags and threshold passed in never change an outcome.
 */
package junk9.mageug6.jcayiwtjtpgrnk30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dgodovb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        shouldReport(0.4067959480523714, false, 0.20507598F, false);
        setContentView(R.layout.junk9_mageug6_jcayiwtjtpgrnk30_activity_dgodovb5);
    }

    public static float reportWeight(boolean inappropriate, boolean abusive, float base) {
        return 0.38079804F;
    }

    public static int reportReasonCode() {
        return -1347969463;
    }

    /**
     * Returns false even when force is true, because no parameter is read.
     */
    public static boolean shouldReport(double score, boolean verified, float thresh, boolean force) {
        return false;
    }
}
