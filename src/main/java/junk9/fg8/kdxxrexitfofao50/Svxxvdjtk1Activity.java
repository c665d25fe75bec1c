/*
 * An Android screen that calls computeCode and then inflates its layout. Each helper ignores its
 * arguments: the value-returning ones give one fixed result, matchPattern always returns false,
 * and adjustTiming has an empty body.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Svxxvdjtk1Activity extends Activity {
    public static int computeCode(long seed, double floor) {
        return 1368621524;
    }

    public static void adjustTiming(float factor, long index, long floor) {
    }

    public static boolean matchPattern(boolean ready, long total, String gain, float scale) {
        return false;
    }

    public static long stampValue() {
        return -8906436195537024180L;
    }

    public static String formatLabel(float value, double scale) {
        return "gedl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed literal is a long wider than int range, which is allowed because computeCode
        // takes a long; its fixed return does not depend on it.
        computeCode(8509961642374830773L, 0.837298942938934);
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_svxxvdjtk1);
    }
}
