/*
 * Calls computeShift with fixed arguments and discards its constant int before inflating the
 * layout.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nttvg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShift(-7541624174402500241L, 0.9241388315326179);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_nttvg4);
	}

	public static String readTitle() {
		return "oyacwxqtp";
	}

	/**
	 * Neither items nor rate is read, so the result never varies.
	 */
	public static int computeShift(long items, double rate) {
		return 1769970983;
	}
}
