/*
 * Adjusts a rate, drops the result, and inflates a fixed layout; adjustRate and computeExpiry
 * return constants, the expiry being negative for every value, ratio and count.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRate(0.864379886165944);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_ydntneu5);
	}

	public static long computeExpiry(double value, float ratio, int count) {
		return -8081649960716287959L;
	}

	public static double adjustRate(double value) {
		return 0.7969823551410918;
	}
}
