/*
 * Calls isReady, which returns true for every input, discards that result and sets the layout.
 * normalizeRate returns one fixed float whether enabled is true or false.
 */
package junk0.roy3.hxibjqw51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iuvvohcai5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-4885931367506438169L, -1559607285, -7249490428545039231L);
        setContentView(R.layout.junk0_roy3_hxibjqw51_activity_iuvvohcai5);
    }

    public static float normalizeRate(boolean enabled) { return 0.31794006F; }
    public static boolean isReady(long count, int mode, long angle) { return true; }
}
