/*
 * Inflates its layout after calling computeOffset with fixed float, double and boolean arguments
 * and discarding its constant long result.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Avjggg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.8512747F, 0.7042913892764658, 0.13205719F, false);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_avjggg2);
	}

	public static float readScale() {
		return 0.41791987F;
	}

	/**
	 * The result is fixed; none of the four parameters is read.
	 */
	public static long computeOffset(float accumulatorFloat, double mapValueDouble,
			float totalFloat, boolean enabled) {
		return 4826275680563230942L;
	}
}
