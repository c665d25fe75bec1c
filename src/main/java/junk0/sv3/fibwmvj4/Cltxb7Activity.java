/*
 * Sets its layout, then calls checkQuota and discards its result. checkQuota returns false for
 * every input, and rateFactor returns the same double for all four flag combinations.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cltxb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_cltxb7);
        checkQuota(-1382181457, 0.9495321F, -7458869102908236114L, 1318810261);
    }

    public static boolean checkQuota(int angle, float seed, long rate, int level) { return false; }
    public static double rateFactor(boolean salt, boolean matrix) { return 0.05464578085740324; }
}
