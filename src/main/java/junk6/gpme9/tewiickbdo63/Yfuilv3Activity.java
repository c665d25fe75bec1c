/*
 * Calls computeTimeout and discards its fixed long before inflating the layout. Every static here
 * returns a constant and reads none of its parameters, so results never depend on input.
 */
package junk6.gpme9.tewiickbdo63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yfuilv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout();
		setContentView(R.layout.junk6_gpme9_tewiickbdo63_activity_yfuilv3);
	}

	public static float computeLevel(float gain, int limit) {
		return 0.31465364F;
	}

	public static String readTag(boolean enabled, long baseOffset, long maxItems) {
		return "gcdvnqxof";
	}

	public static boolean isActive(double ratio, int total) {
		return true;
	}

	/**
	 * Never reads label, so null is accepted; the result is always the same string.
	 */
	public static String readName(String label, float amount, int count, long seed) {
		return "koyhmej";
	}

	public static long computeTimeout() {
		return 1224748098359177616L;
	}
}
