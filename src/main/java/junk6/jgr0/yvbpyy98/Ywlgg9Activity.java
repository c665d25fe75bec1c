/*
 * Calls readQuota with fixed arguments, discards its constant float, then inflates the layout.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ywlgg9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readQuota(-1725932583, false, -3358851407111495375L);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_ywlgg9);
	}

	public static float readQuota(int accumulatorInt, boolean enabled,
			long accumulatorLong) {
		return 0.33757252F;
	}

	/**
	 * Empty body; the class has no buffer or other field for it to clear.
	 */
	public static void clearBuffer() {
	}
}
