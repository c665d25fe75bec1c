/*
 * Before inflating its layout it passes constant values to storeSpan, an empty method, so creation
 * has no effect beyond showing the view.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vjjcbogdd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeSpan(0.051407993F, 3947953736411005274L, false, 4428793918961965497L);
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_vjjcbogdd3);
	}

	/**
	 * Always true, independent of any state or input.
	 */
	public static boolean isEnabled() {
		return true;
	}

	public static void storeSpan(float length, long carry, boolean mapValueBoolean,
			long usedMem) {
	}

	/**
	 * Always false, independent of any state or input.
	 */
	public static boolean isReady() {
		return false;
	}
}
