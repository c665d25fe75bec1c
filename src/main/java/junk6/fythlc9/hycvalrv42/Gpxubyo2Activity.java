/*
 * Inflates its layout on creation, first calling storeMeasure with fixed arguments; storeMeasure
 * has an empty body, so nothing is stored and no state carries over.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gpxubyo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeMeasure(0.9019547724221242, 490071191, -705633543, 0.9007767511554043);
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_gpxubyo2);
	}

	/**
	 * Yields the same long for any value and ratio, and a null value causes no error because it is
	 * never read.
	 */
	public static long computeToken(String value, double ratio) {
		return 3415387979558604174L;
	}

	public static void storeMeasure(double ratio, int capacity, int initialCapacity,
			double loadFactor) {
	}
}
