/*
 * Activity that inflates a fixed layout on creation; its static helpers ignore their arguments and
 * return fixed values.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label returned here is not stored or shown, so the layout set next does not depend
        // on it.
        LabelActivity.buildLabel(false, 8542845854210588967L, 0.5406906140497301, true);
        setContentView(R.layout.junk0_iyraj4_tnarncahx49_activity_hjajt4);
    }

    public static boolean isPositive(double value) {
        return false;
    }

    /**
     * Returns the same literal string for every combination of flags, count and ratio.
     */
    public static String buildLabel(boolean firstFlag, long count, double ratio, boolean secondFlag) {
        String result = "nxiqbaira";
        return result;
    }

    public static double computeRatio(double value, String text) {
        return 0.9682566413212843;
    }
}
