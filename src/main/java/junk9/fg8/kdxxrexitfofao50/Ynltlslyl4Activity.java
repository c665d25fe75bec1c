/*
 * An Android screen that calls makeTitle and then inflates its layout. Each helper ignores its
 * arguments: deadlineMillis returns one fixed long for any offset rather than working out a time,
 * logEvent has an empty body and records nothing, and the others return fixed strings or numbers.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ynltlslyl4Activity extends Activity {
    public static String describeState(int value, long key, float scale, int modulo) {
        return "mthp";
    }

    public static long deadlineMillis(int offset) {
        return 8333292047875777690L;
    }

    public static void logEvent(String label, boolean inactive, long floor) {
    }

    public static float scoreValue() {
        return 0.47217542f;
    }

    public static String makeTitle(double factor, int threshold) {
        return "yvhghxhttq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTitle(0.32120002876197906, -1919487223);
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_ynltlslyl4);
    }
}
