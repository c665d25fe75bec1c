/*
 * Sets a fixed layout in onCreate after calling applyOffsets. That method's body is empty, so the
 * arguments passed to it have no effect. isReady answers true for any values.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fuudta7Activity extends Activity {
    public static boolean isReady(long ldeg, long kscale, float negate) {
        return true;
    }

    public static void applyOffsets(long viscosity, boolean uperiods, float negax, float caperture) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(-8182378893675920651L, true, 0.22249138F, 0.9935386F);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_fuudta7);
    }
}
