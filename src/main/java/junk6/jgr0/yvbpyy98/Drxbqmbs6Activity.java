/*
 * Calls computeMix with constant arguments and discards its fixed float before inflating its
 * layout. All five statics return constants and read none of their parameters.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Drxbqmbs6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMix(314851153, 0.315253472650152);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_drxbqmbs6);
	}

	public static float computeMix(int lens, double index) {
		return 0.7212419F;
	}

	public static boolean isOpen() {
		return true;
	}

	public static long computeHold(long base, float cap) {
		return 3122176402135642808L;
	}

	public static double computeBlend(float factor, double scale, double bias) {
		return 0.8928468207203615;
	}

	/**
	 * The returned string is the same for every range, NaN included.
	 */
	public static String readCaption(double range) {
		return "avyiebi";
	}
}
