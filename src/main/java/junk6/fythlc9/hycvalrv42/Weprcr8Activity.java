/*
 * Only inflates its layout on creation; the two static helpers each return a fixed number and
 * ignore every parameter.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Weprcr8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_weprcr8);
	}

	public static double computeSpread(int mapValueInt, int mapSize) {
		return 0.661085974329139;
	}

	/**
	 * Returns the same long for any inputs, so no argument ever changes the result.
	 */
	public static long computeHash(String mapValueString, float mapValueFloat,
			double mapKeyDouble, double mapValueDouble) {
		return -3071651957248921569L;
	}
}
