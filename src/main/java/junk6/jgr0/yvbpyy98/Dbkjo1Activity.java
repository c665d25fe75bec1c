/*
 * Calls computeRate with one fixed float, ignores the returned constant, then sets its layout.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dbkjo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.90094227F);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_dbkjo1);
	}

	public static double computeRate(float rate) {
		return 0.04491818094299105;
	}

	public static float readWeight(double upper, String key) {
		return 0.41530323F;
	}

	/**
	 * Always true, so from, ascending and step never change the answer.
	 */
	public static boolean isVisible(int from, boolean ascending, double step) {
		return true;
	}
}
