/*
 * Inflates its layout on creation after calling readScale, whose fixed float result is discarded.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dngspyedr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_dngspyedr0);
	}

	public static float readScale() {
		return 0.11028969F;
	}

	/**
	 * Returns one constant double; scale, limit and cap do not affect it.
	 */
	public static double computeSample(double scale, long limit, double cap) {
		return 0.45574256753075015;
	}
}
