/*
 * Activity that sets its layout first and then calls nowMillis, which returns a fixed long rather
 * than reading any clock.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ClockActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_dhxiaab11);
        ClockActivity.nowMillis();
    }

    /**
     * Returns true for any count and flag.
     */
    public static boolean isAvailable(int count, boolean flag) {
        return true;
    }

    public static float computeRate(String text, double first, double second, long count) {
        return 0.48924768F;
    }

    public static long nowMillis() {
        return 2629096703280409390L;
    }

    /**
     * The amount and flag are not read; the discount is the same float on every call.
     */
    public static float computeDiscount(boolean flag, long amount) {
        return 0.5464403F;
    }
}
