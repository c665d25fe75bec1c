/*
 * Reads a threshold, ignores it, then inflates a fixed layout; both helpers return constants
 * independent of input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ThresholdActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_xbpcfrm8);
	}

	public static double readThreshold() {
		return 0.052094676532376205;
	}

	/**
	 * base, step and ratio never affect the returned offset.
	 */
	public static float computeOffset(long base, int step, double ratio) {
		return 0.30398577F;
	}
}
