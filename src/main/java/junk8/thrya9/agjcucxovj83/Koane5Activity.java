/*
 * Inflates one fixed layout in onCreate, then calls a static helper that returns a constant int;
 * the four helpers hold no state, so their results never vary with input or call order.
 */
package junk8.thrya9.agjcucxovj83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Koane5Activity extends Activity {
    public static String textFromNumbers(double ratio, double otherRatio) {
        return "qhbkgoisa";
    }

    public static int intFromMixed(long total, float amount, long otherTotal, String text) {
        return -1543340062;
    }

    /**
     * Runs no loop body; it returns the same int at once for any count.
     */
    public static int executeLoop(int count) {
        return 232842228;
    }

    public static boolean flagFromNumbers(double ratio, double otherRatio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_thrya9_agjcucxovj83_activity_koane5);
        executeLoop(969651887);
    }
}
