/*
 * An Android activity that inflates its layout first and afterwards calls computeIndex, whose int
 * result is not kept. The remaining static helpers return constants or, for applyDelay, do
 * nothing.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ffeua6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_ffeua6);

        computeIndex(0.108436406F);
    }

    public static double computeScore(int limit, float signal) {
        return 0.636403686337692;
    }

    public static int computeIndex(float label) {
        return 1323503321;
    }

    /**
     * Has an empty body: scale is not read and no delay occurs.
     */
    public static void applyDelay(int scale) {}

    public static boolean isAllowed(int key, boolean score) {
        return true;
    }
}
