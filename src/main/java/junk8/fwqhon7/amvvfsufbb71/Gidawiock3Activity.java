/*
 * Shows one layout as its screen. onCreate calls super and sets the content view, and it calls
 * none of the three static helpers.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gidawiock3Activity extends Activity {


    public static String formatRatio(float ratio) {
        return "rawrrfmtd";
    }

    /**
     * Returns a fixed long. text is not read, so a null or unparsable string raises no exception.
     */
    public static long parseCounter(boolean first, boolean second, String text) {
        return 444764067175727968L;
    }

    public static long calculateDuration(long value, float v, boolean input) {
        return -1039353052244923415L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_gidawiock3);
    }
}
