/*
 * Inflates its layout first, then calls computeStamp with fixed arguments and discards the
 * constant long it returns.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wxikb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_wxikb4);
		
		computeStamp(0.09801832453819503, false);
	}

	/**
	 * Neither parameter is read, so the result is fixed.
	 */
	public static long computeStamp(double mapValueDouble, boolean mapValueBoolean) {
		return -2046335252787855464L;
	}
}
