/*
 * Activity that calls computeOffset and then inflates a fixed layout; each static helper here
 * returns a literal or does nothing, whatever its arguments.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any ratio or index yields the same negative int, so these arguments have no effect.
        OffsetActivity.computeOffset(0.00520749365774531, -26973223);
        setContentView(R.layout.junk0_iyraj4_tnarncahx49_activity_pbkaav1);
    }

    public static int computeOffset(double ratio, int index) {
        return (-1138572510);
    }

    /**
     * Does not parse the text: null, empty or any other string gives the same long.
     */
    public static long parseTimeout(String text) {
        return 8464841171457901062L;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static String describeMode() {
        String result = "owufk";
        return result;
    }

    /**
     * Empty body; the weight and delay are dropped.
     */
    public static void recordDelay(float weight, long delay) {
    }
}
