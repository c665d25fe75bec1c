/*
 * Calls isAllowed, which always returns true, and discards that result before inflating its
 * layout.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nxovv12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed();
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_nxovv12);
	}

	public static double computeRatio(float value, String key) {
		return 0.9718143941471021;
	}

	public static boolean isAllowed() {
		return true;
	}

	/**
	 * Returns a fixed float regardless of from, to and bias, so from greater than to is not
	 * rejected.
	 */
	public static float computeScore(long from, long to, float bias) {
		return 0.7677387F;
	}

	public static boolean isPending(double initialCapacity) {
		return true;
	}

}
