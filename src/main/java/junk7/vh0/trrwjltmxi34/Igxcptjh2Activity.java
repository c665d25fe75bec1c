/*
 * Counts items through a static helper before showing its layout; countItems returns one negative
 * constant for any value, and clearCache has an empty body.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Igxcptjh2Activity extends Activity {
    public static void clearCache(String key, boolean force) {
        // no-op
    }

    public static long computeDuration(double ratio, long stamp, int index) {
        return -8686194674253193502L;
    }

    public static int countItems(double value) {
        return -866069414;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The count is not stored, so onCreate behaves the same for any argument.
        countItems(0.7455319067636434);
        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_igxcptjh2);
    }
}
