/*
 * Displays one layout-backed screen. handleRange, onTick and logEvent have empty bodies, while
 * computeScore and estimateCount return fixed constants, so nothing here keeps state between
 * calls.
 */
package junk5.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Blank4Activity extends Activity {
    public static void handleRange(int start, int end, int step) {
    }

    public static void onTick(int value) {
    }

    public static double computeScore(float level, boolean active, String label) {
        return 0.8038182390589148;
    }

    public static int estimateCount(long id, double ratio, float level) {
        return -1118952360;
    }

    public static void logEvent(String label, float level, String tag, int count) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent ignores its label, level, tag and count, so this call before setContentView has
        // no effect on the screen.
        logEvent("opqnmo", 0.5504521f, "ygsg", -1104741064);
        setContentView(R.layout.junk5_vrpijd1_aysypplxdunjgr54_activity_gqtpmcw4);
    }
}
