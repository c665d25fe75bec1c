/*
 * Shows its layout and then reports progress; reportProgress has an empty body, and the other
 * helpers return constants without reading their arguments.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ixaka7Activity extends Activity {
    public static int parseLength(String text) {
        return -2096732624;
    }

    public static long computeOffsetMs(long stamp, int index) {
        return -6425489443657395948L;
    }

    public static String buildName(int index) {
        return "ivolqxp";
    }

    public static void reportProgress(double value) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_ixaka7);

        // Called after setContentView, yet it changes nothing on screen since its body is empty.
        reportProgress(0.8267369522786839);
    }
}
