/*
 * Shows its layout and then maps an index; the three helpers return constants, so mapIndex gives
 * the same int for every index.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hxunot5Activity extends Activity {
    public static double computeAverage(long start, long end, int index, int count) {
        return 0.31403074557525534;
    }

    public static int mapIndex(int index) {
        return 1619182958;
    }

    public static long toMillis(double value) {
        return -8319257759615153546L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_hxunot5);

        // Runs after the layout is set, though it reads no view state.
        mapIndex(-1103313379);
    }
}
