/*
 * Calls readIntensity with fixed arguments and discards its constant float before inflating its
 * layout. The four statics each return one constant and read none of their parameters.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vqosljuo13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntensity(false, -2105138572, -7635355994140059793L);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_vqosljuo13);
	}

	public static float readDensity(boolean allow, double range, int to) {
		return 0.016969442F;
	}

	/**
	 * Returns the same long even when lower exceeds upper; no ordering is checked.
	 */
	public static long computeSpan(float lower, float upper) {
		return -6735148550835273361L;
	}

	public static float readIntensity(boolean digit, int from, long initialCapacity) {
		return 0.87394047F;
	}

	public static boolean isReversed(String key, double accumulatorDouble) {
		return true;
	}
}
