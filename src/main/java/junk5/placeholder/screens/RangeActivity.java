/*
 * Sets a single layout after an isWithinRange call whose result is dropped. The static helpers
 * return literals or have empty bodies, and they keep no shared state.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(7449352942725819702L, 6499690157023722775L);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_sfcnxtl2);
    }

    /**
     * True for every pair, even when remaining exceeds maxCount, as it does in the onCreate call.
     */
    public static boolean isWithinRange(long remaining, long maxCount) {

        return true;

    }


    /**
     * Empty body; the sample is not stored.
     */
    public static void recordSample(double timestamp, String connectionID, float loadPercentage, long gapSeconds) {
    }

    /**
     * Same negative long for any batchSize.
     */
    public static long getLimitTicks(int batchSize) {

        return -8906442432813162836L;

    }

    /**
     * Constant float.
     */
    public static float getPadding(int chunkSize) {
        return 0.46588773f;

    }

    /**
     * Constant double; ratio is ignored.
     */
    public static double getDamping(float ratio) {
        return 0.059397939815678646;
    }


}
