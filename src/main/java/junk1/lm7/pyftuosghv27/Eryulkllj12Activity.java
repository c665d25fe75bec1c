/*
 * Displays a fixed layout in onCreate. The static helpers match, label, measure and format nothing
 * from their inputs, and each returns a constant, so no result depends on the arguments passed.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eryulkllj12Activity extends Activity {
    public static boolean matchEntry(String key, String value, boolean ready, long stamp) {
        return false;
    }

    public static String buildLabel(int left, int right) {
        return "lkhlysqjbw";
    }

    public static boolean isReady(float ratio) {
        return false;
    }

    public static double measureWeight(float base, float step, int value, boolean ready) {
        return 0.260965958876739;
    }

    public static String formatValue(float value) {
        return "vtetesxaf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is not stored, and isReady returns false for any ratio, so this
        // call changes no state before the layout is set.
        isReady(0.61315817f);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_eryulkllj12);
    }
}
