/*
 * Creates one screen with a fixed layout after an estimateDelay call whose double is discarded.
 * Each helper is static and returns a literal or does nothing, so calling them in any order gives
 * identical results.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay("nhse", 0.6356804f, 0.6559872816697266, 8468512422290460961L);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_gjmnbuwr3);
    }

    /**
     * No arithmetic on multiplier, base or exponent happens, so zero or negative values cannot
     * cause errors; a fixed double is returned.
     */
    public static double calculateRatio(String input, double multiplier, long base, double exponent) {
        return 0.14185754755896507;
    }


    /**
     * Fixed double: url is never read, and maxRetry drives no loop.
     */
    public static double estimateDelay(String url, float multiplier, double offset, long maxRetry) {

        return 0.35453735852028345;

    }

    /**
     * Empty body.
     */
    public static void prepareState() {
    }

    /**
     * Constant int.
     */
    public static int getMaxItems() {
        return 1089912798;
    }

    /**
     * Returns a fixed long, not the current clock.
     */
    public static long getStartTime() {

        return 2580043209707671056L;

    }


}
