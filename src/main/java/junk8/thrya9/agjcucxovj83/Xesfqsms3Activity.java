/*
 * Inflates one fixed layout in onCreate, then calls a static helper that returns a constant long;
 * each of the five helpers returns a fixed literal of its type and keeps no state.
 */
package junk8.thrya9.agjcucxovj83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Xesfqsms3Activity extends Activity {
    public static long longFromIntAndFlag(int count, boolean flag) {
        return 67277638105751399L;
    }

    public static String fixedText() {
        return "hio";
    }

    public static float floatFromNumbersAndText(long total, long otherTotal, String text) {
        return 0.35829514f;
    }

    public static float floatFromFloat(float amount) {
        return 0.2638477f;
    }

    /**
     * Returns false for every total, including zero and negative values.
     */
    public static boolean flagFromLong(long total) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_thrya9_agjcucxovj83_activity_xesfqsms3);
        longFromIntAndFlag(-205784458, true);
    }
}
