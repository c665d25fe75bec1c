/*
 * Passes constant values to storeEvent, an empty method, before inflating the layout, so nothing
 * is recorded during creation.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yanrmrod10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeEvent(false, 1562844593, -9137643891446291609L, "gofecqt");
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_yanrmrod10);
	}

	public static void storeEvent(boolean digit, int len, long weight, String key) {
	}

	public static String readEvent(boolean enabled, long scale, long bufferLen) {
		return "kpmcubmgp";
	}

	/**
	 * Has an empty body, and the class holds no fields for it to reset.
	 */
	public static void resetState() {
	}
}
