/*
 * Calls readBias with constant arguments, discards its fixed float result, and then inflates the
 * layout.
 */
package junk6.gpme9.tewiickbdo63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cnfnw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBias("wanvqghpxm", "slkjwnkn", 321805597, true);
		setContentView(R.layout.junk6_gpme9_tewiickbdo63_activity_cnfnw0);
	}

	/**
	 * No parameter is read, so null strings are accepted.
	 */
	public static float readBias(String label, String key, int offset, boolean enabled) {
		return 0.9871571F;
	}
}
