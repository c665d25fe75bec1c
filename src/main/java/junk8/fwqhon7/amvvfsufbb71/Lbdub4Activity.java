/*
 * Displays one layout. onCreate calls super, then applyConfig with literal arguments, then sets
 * the content view. The other static helpers return constants and are not called in this class.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lbdub4Activity extends Activity {


    public static double getDefaultRatio() {
        return 0.6143687827881791d;
    }

    /**
     * The body is empty, so the call changes no state whatever flags, name or version are passed.
     */
    public static void applyConfig(boolean enabled, String name, boolean persist, long version) {
    }

    public static double estimateYield(float rate, boolean first, boolean second) {
        return 0.47027514075393073d;
    }

    public static float readWeight(long id, float weight, String label, int index) {
        return 0.21607041f;
    }

    /**
     * Returns a negative constant for any scale, so treating it as a size gives a value below
     * zero.
     */
    public static long getMaxSize(float scale) {
        return -6005652973779000679L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(true, "lmsrhsoqs", true, 33626803293827266L);
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_lbdub4);
    }
}
