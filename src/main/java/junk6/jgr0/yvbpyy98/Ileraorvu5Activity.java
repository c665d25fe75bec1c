/*
 * Calls readKey with a fixed int, discards the constant string it returns, then inflates the
 * layout.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ileraorvu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readKey(-1052290621);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_ileraorvu5);
	}

	/**
	 * Returns one fixed long; initialCapacity, loadFactor, span and wrap are not read.
	 */
	public static long computeWindow(int initialCapacity, float loadFactor, long span,
			int wrap) {
		return -5084902203092105627L;
	}

	public static int readLimit() {
		return -935339282;
	}

	public static String readKey(int base) {
		return "cfwcnofpxl";
	}
}
