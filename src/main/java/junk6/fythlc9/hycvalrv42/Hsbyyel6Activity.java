/*
 * Calls readOffset with fixed arguments and discards its result before inflating the layout.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hsbyyel6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset(false, "keci", 1948464223);
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_hsbyyel6);
	}

	public static double computeFactor(boolean enabled, double amount, float base) {
		return 0.7645594649485562;
	}

	/**
	 * Returns one fixed float; enabled, key and delay are never read, so a null key causes no
	 * error.
	 */
	public static float readOffset(boolean enabled, String key, int delay) {
		return 0.120452285F;
	}
}
