/*
 * Shows one screen from a layout resource after calling getIndex, which ignores its factor, label
 * and flags and returns a constant. isVisible is always true, and getTimeout returns a fixed
 * negative long.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lvkfvysim6Activity extends Activity {

	

	public static int getIndex(double factor, String label, int flags) {
		return 411984844;
	}

	public static boolean isVisible(long duration, double density) {
		return true;
	}

	public static long getTimeout() {
		return -3009834026155833879L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIndex(0.08823236019058567, "fet", 1698839662);
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_lvkfvysim6);
    }
        
}
