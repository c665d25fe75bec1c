/*
 * Calls computeDelta with constant arguments before setting the content view; the double it
 * returns is ignored.
 */
package junk6.gpme9.tewiickbdo63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cnwwqrmwg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelta(0.516766F, "ohcp", -1994495934);
		setContentView(R.layout.junk6_gpme9_tewiickbdo63_activity_cnwwqrmwg2);
	}

	/**
	 * Returns one constant whatever amount, token and code are.
	 */
	public static double computeDelta(float amount, String token, int code) {
		return 0.7132102670414711;
	}
}
