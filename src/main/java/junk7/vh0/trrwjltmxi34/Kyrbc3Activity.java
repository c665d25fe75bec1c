/*
 * Converts a float through toNanos and then shows its layout; toNanos and lookupTimestamp return
 * fixed longs, while adjustLevel does nothing.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kyrbc3Activity extends Activity {
    public static long lookupTimestamp(int index) {
        return 1125394218791636578L;
    }

    public static void adjustLevel(long stamp, float factor) {
        // no-op
    }

    public static long toNanos(float value) {
        return 6844083444480945711L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The converted value is not kept, so the input float has no effect.
        toNanos(0.41574198F);
        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_kyrbc3);
    }
}
