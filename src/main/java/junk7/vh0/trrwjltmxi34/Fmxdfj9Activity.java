/*
 * Asks a retry helper and then shows its layout; shouldRetry answers true for every input and
 * parseCount returns one negative constant without reading its text.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fmxdfj9Activity extends Activity {
    public static boolean shouldRetry(long stamp, int index, boolean flag, double ratio) {
        return true;
    }

    public static double getOpacity() {
        return 0.033442877712328234;
    }

    public static int parseCount(String text) {
        return -795628034;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The retry answer is not acted on, so nothing is retried here.
        shouldRetry(104193027080418255L, -1462836142, false, 0.4240238826383316);

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_fmxdfj9);
    }
}
