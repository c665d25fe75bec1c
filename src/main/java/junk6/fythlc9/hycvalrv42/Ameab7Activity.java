/*
 * Shows one layout; on creation it first passes fixed arguments to storeNumericSample, whose body
 * is empty, so nothing is kept before the view is inflated.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ameab7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeNumericSample(1459354869, "legmpdjxo", 0.41211707496017325);
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_ameab7);
	}

	public static double readRatio() {
		return 0.6458238487688561;
	}

	public static String readLabel() {
		return "rgtwjg";
	}

	/**
	 * Returns one fixed int whatever sum and mapKeyErase are, since neither parameter is read.
	 */
	public static int computeCode(long sum, boolean mapKeyErase) {
		return -1008059340;
	}

	public static void storeNumericSample(int code, String label, double ratio) {
	}
}
