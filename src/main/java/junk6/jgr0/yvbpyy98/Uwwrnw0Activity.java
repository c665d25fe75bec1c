/*
 * Calls computeMeter with a fixed token, discards its constant float, then inflates the layout.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uwwrnw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMeter("uttmrtw");
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_uwwrnw0);
	}

	/**
	 * Returns the same long for any label and tag, null included.
	 */
	public static long computeChecksum(String label, String tag) {
		return -8602814394805167970L;
	}

	public static float computeMeter(String token) {
		return 0.9889417F;
	}

	/**
	 * Empty body; no argument is stored or checked.
	 */
	public static void storeLevel(double bias, long capacity, float accumulatorFloat) {
	}
}
