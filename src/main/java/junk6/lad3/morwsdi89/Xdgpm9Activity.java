/*
 * Activity that calls getElapsed with literal arguments, drops the constant it returns, then sets
 * its layout; isInRange, getFactor and getRetries also return fixed values.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xdgpm9Activity extends Activity {
    public static boolean isInRange(float base, float base2, boolean flag) {
        // True for every pair of floats and any flag.
        return true;
    }

    public static double getFactor(String key, long flag) {
        return 0.10609195585484399;
    }

    public static int getRetries() {
        return -1319369082;
    }

    public static long getElapsed(float base, float base2, long flag, int x) {
        return 4347854960035119648L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getElapsed(0.072436094F, 0.4906296F, -1799890701591687970L, 1904468424);
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_xdgpm9);
    }
}
