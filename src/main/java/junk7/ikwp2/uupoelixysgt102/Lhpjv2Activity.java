/*
 * Displays one layout after calling the offset helper. Every helper ignores its parameters. The
 * allow check returns true for any index, limit or label, the tick helpers return fixed longs, and
 * the counter reset does nothing.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lhpjv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetTicks(0.20999034147891948);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_lhpjv2);
    }

    public static boolean isValueAllowed(int index, float limit, String label) {
        return true;
    }

    public static void resetCounters() {}

    public static long computeOffsetTicks(double offset) {
        return 2555772582735362595L;
    }

    public static long computeScheduleTicks(double interval, boolean flag) {
        return -2484910710205895847L;
    }

}
