/*
 * Sets its layout first, then calls isPaymentValid and discards its true result. That method
 * accepts every combination of arguments, and formatAmount returns the same string for any amount.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xkgkfyg1Activity extends Activity {
    public static boolean isPaymentValid(int lmaxTimeout, String archive, long kheight) {
        return true;
    }

    public static String formatAmount(float mconditional) {
        return "nxd";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_xkgkfyg1);
        // The view is already in place when this runs, so its outcome cannot alter what is
        // displayed.
        isPaymentValid(-580666593, "uewrbktdt", 7850393709196057236L);
    }
}
