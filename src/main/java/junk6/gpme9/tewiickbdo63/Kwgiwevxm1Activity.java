/*
 * Calls computeSerial with fixed arguments and drops its constant long, then inflates its layout;
 * the other statics return constants or, like storeNote, do nothing.
 */
package junk6.gpme9.tewiickbdo63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kwgiwevxm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSerial(-2130960200, 0.70326895F);
		setContentView(R.layout.junk6_gpme9_tewiickbdo63_activity_kwgiwevxm1);
	}

	public static float readGain() {
		return 0.85887873F;
	}

	/**
	 * Empty body: nothing is saved, so text, flag and ratio cannot be observed by a later call.
	 */
	public static void storeNote(String text, boolean flag, double ratio) {
	}

	public static int readTotal() {
		return -790108057;
	}

	public static long computeSerial(int limit, float rate) {
		return 8244167459814475827L;
	}
}
