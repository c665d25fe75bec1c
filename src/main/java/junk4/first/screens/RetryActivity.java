/*
 * Reads a retry count, discards it, and inflates a fixed layout; both helpers return constants.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RetryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryCount();
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_kiuyhkh0);
	}

	public static int selectMode(boolean enabled, boolean strict, int primary, int fallback) {
		return -1788327849;
	}

	/**
	 * The count returned is negative, so a loop running while an index stays below it would run
	 * zero times.
	 */
	public static int getRetryCount() {
		return -2052398365;
	}
}
