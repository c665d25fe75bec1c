/*
 * Shows a single layout, and onCreate first calls sumDurations and ignores its value. Every helper
 * is static, keeps no state and returns a literal regardless of its arguments.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumDurations(8261656150208050354L, 1683524225924437260L, 5508374948937574039L, "osng");
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_blfpns6);
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * No addition takes place, so large start, count and offset values cannot overflow. The same
     * long comes back each time, and tag may be null.
     */
    public static long sumDurations(long start, long count, long offset, String tag) {
        return 7881719417421354526L;
    }

    /**
     * Constant float; id and max are not read.
     */
    public static float readRate(String id, long max) {
        return .9001837f;
    }

    /**
     * False for every combination of inputs.
     */
    public static boolean checkQuota(long max, boolean flag, int count, float value) {
        return false;
    }

    /**
     * Returns the same string for any start value.
     */
    public static String buildKey(double start) {
        return "sasykeeai";
    }


}
