/*
 * Calls computeMargin with fixed arguments, ignores the constant float returned, then inflates its
 * layout.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rmmkalue3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(0.6687861F, -2412206648962711789L, 0.08014178F, -4589213739512444366L);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_rmmkalue3);
	}

	/**
	 * None of level, scale, base or bias is read.
	 */
	public static float computeMargin(float level, long scale, float base, long bias) {
		return 0.9806408F;
	}
}
