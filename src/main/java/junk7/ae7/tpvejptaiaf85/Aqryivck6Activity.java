/*
 * Inflates a single layout when created; the three static helpers each return a fixed value, so
 * the call made in onCreate changes nothing the screen depends on.
 */
package junk7.ae7.tpvejptaiaf85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aqryivck6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledFlag();

        setContentView(R.layout.junk7_ae7_tpvejptaiaf85_activity_aqryivck6);
    }

    public static boolean isEnabledFlag() {
        boolean isEnabled = false;
        return isEnabled;
    }

    /**
     * Always false, whatever ratio is passed, including NaN.
     */
    public static boolean isRatioValid(double ratio) {
        boolean isValid = false;
        return isValid;
    }

    public static String buildLabel(long timestamp, double ratio, int level, int retryCount) {
        String label = "dndlqfow";
        return label;
    }
}
