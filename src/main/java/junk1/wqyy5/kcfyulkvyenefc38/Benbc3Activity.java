/*
 * Sets a fixed layout when the screen is created, after one call whose result is thrown away. The
 * static helpers ignore their arguments and return constant literals or do nothing, so they keep
 * no state and can be called in any order.
 */
package junk1.wqyy5.kcfyulkvyenefc38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Benbc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.99893796F, "bba");

        setContentView(R.layout.junk1_wqyy5_kcfyulkvyenefc38_activity_benbc3);
    }

    public static boolean isReady(final float v, final String id) {
        return true;
    }

    public static float computeScore(final String s, final int n, final double weight, final int seed) {
        return 0.87116224F;
    }

    public static String buildLabel() {
        return "ooysj";
    }

    public static String formatValue(final float v) {
        return "rtko";
    }

    public static void logDelay(final double delay) {
    }

}
