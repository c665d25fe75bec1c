/*
 * Saves a snapshot through a static helper and then shows its layout; saveSnapshot has an empty
 * body, so nothing is written, and the time helpers return fixed longs.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rakvd1Activity extends Activity {
    public static long getBaseTime(int index) {
        return 1331421466573933269L;
    }

    public static long computeDelta(boolean flag, long start, String label, long end) {
        return 2811024531798860458L;
    }

    public static void saveSnapshot(long stamp, int index, double ratio) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments go nowhere, so no state carries over from this call.
        saveSnapshot(6910145763257568066L, 1499387973, 0.2998287111390081);
        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_rakvd1);
    }
}
