/*
 * An activity that calls countRetries before setting its layout. Its three static helpers each
 * return a constant regardless of what they are passed.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ggwawwvs3Activity extends Activity {
    public static double evaluateScore(String event, double pulse, boolean token, int seed) {
        return 0.21771717004583646d;
    }

    public static String nameToken(long base) {
        return "wiyde";
    }

    public static int countRetries(long stamp, int seed, boolean base) {
        return -138326697;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countRetries returns a fixed int whatever the stamp, seed and flag, and the result is
        // dropped, so its order relative to setContentView does not matter.
        countRetries(-2152042548788506955L, -599339770, true);
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_ggwawwvs3);
    }
}
