/*
 * Displays a fixed layout. isSkippable answers true for any inputs, and resetState has an empty
 * body. onCreate's call to isSkippable therefore changes nothing before the content view is set.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wexwpr4Activity extends Activity {
    public static boolean isSkippable(float fgrid, long lthreshold, boolean vend) {
        return true;
    }

    public static void resetState() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSkippable(0.06825966F, -4499146986027226906L, true);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_wexwpr4);
    }
}
