/*
 * Sets its layout, then calls shouldRetry and discards the answer. The static helpers return fixed
 * values without reading their parameters, so no retry count or thread limit is enforced here.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_uwlyggtr10);
        shouldRetry(false, true, 4225516558393903276L, -9029622471327477402L);
    }

    /**
     * Same float for every combination of the three flags.
     */
    public static float pickWeight(boolean isA, boolean isB, boolean isC) {
        return .08099419f;
    }

    /**
     * Always true, even with isRetry false and a negative batchSize, as passed from onCreate.
     */
    public static boolean shouldRetry(boolean isRetry,
                                      boolean allowParallel,
                                      long maxThreads,
                                      long batchSize) {
        return true;
    }

    /**
     * Returns a fixed long rather than a fresh seed.
     */
    public static long getSeedValue() {

        return 838421906231126417L;
    }

    /**
     * Same string for any max and min.
     */
    public static String formatLabel(long max, int min) {
        return "hfgqlessy";
    }


}
