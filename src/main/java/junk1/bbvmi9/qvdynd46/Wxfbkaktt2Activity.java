/*
 * Displays a fixed layout on creation after calling toRatio. The three value helpers return
 * constants whatever they receive, and logEvent has an empty body.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wxfbkaktt2Activity extends Activity {
    public static float readScore(String name) {
        return 0.0417614F;
    }
    public static double toRatio(long seed) {
        return 0.34748550825526914;
    }
    public static boolean flagSet(boolean enabled) {
        return true;
    }
    public static void logEvent(int count, String label, boolean enabled, float scale) {}
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant ratio is discarded, so the call does not change what onCreate shows.
        toRatio(7751843603953429281L);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_wxfbkaktt2);
    }
}
