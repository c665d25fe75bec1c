/*
 * Calls buildPrefix with fixed text and ignores the string it returns, then inflates its layout.
 * Each helper either returns a literal or, for the two log methods, has an empty body, so the
 * arguments never affect the results.
 */
package junk2.smru2.fwaxypbkwwru36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fyxlxcwsx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix("yhcsrdlcs", false);
        setContentView(R.layout.junk2_smru2_fwaxypbkwwru36_activity_fyxlxcwsx3);
    }

    public static String buildPrefix(String text, boolean flag) {
        return "qmhspwy";
    }

    public static void logRetry(int count) {}

    public static void logPair(float ratio, float otherRatio) {}

    /**
     * The same int comes back for any value, count and ratios, including NaN ratios.
     */
    public static int computeDrift(long value, int count, float ratio, float otherRatio) {
        return -1483360680;
    }

    public static double computeRest() {
        return 0.24455248360389192d;
    }
}
