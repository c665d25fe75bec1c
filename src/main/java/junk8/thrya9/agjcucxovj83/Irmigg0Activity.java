/*
 * Only inflates one fixed layout in onCreate; the five static helpers each return a fixed literal
 * or nothing and keep no state. They are not invoked from onCreate and can be called in any order
 * without side effects.
 */
package junk8.thrya9.agjcucxovj83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Irmigg0Activity extends Activity {
    public static long longFromMixed(String text, int count, boolean flag, double ratio) {
        return -6772149367252432130L;
    }

    public static void consumeNumbers(int count, long total, int otherCount) {
    }

    public static float floatFromNumbers(double ratio, long total) {
        return 0.964492f;
    }

    /**
     * The result is a fixed double for any flag and any ratios, including NaN.
     */
    public static double computeAverage(double ratio, float amount, boolean flag, double otherRatio) {
        return 0.9140145963786298;
    }

    public static int intFromMixed(double ratio, boolean flag, float amount, float otherAmount) {
        return -952250742;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_thrya9_agjcucxovj83_activity_irmigg0);
    }
}
