/*
 * Checks isEnabledFor before inflating a fixed layout; the result is dropped, and since every
 * helper returns a constant, the screen's setup never varies.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LabelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFor(true,0.7680719581235442,0.48453343F,0.81368476F);
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_gucveglnk6);
	}

	/**
	 * Returns true for any ratio and bounds, even when min exceeds max.
	 */
	public static boolean isEnabledFor(boolean flag, double ratio, float min, float max) {
		return true;
	}

	public static String buildLabel(double value) {
		return "nex";
	}

	public static float calculateWeight(float base, boolean flag, String tag, int index) {
		return 0.8933247F;
	}
}
