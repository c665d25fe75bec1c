/*
 * Inflates a fixed layout first and only then reads opacity, whose result is dropped; every helper
 * returns a constant regardless of input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class OpacityActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_efvme2);
		readOpacity();
	}

	public static float scaleFactor(float value, boolean enabled) {
		return 0.85494363F;
	}

	public static int pickColorIndex(double weight, String tag, int index, String name) {
		return -894056194;
	}

	/**
	 * Returns the same ratio for any count, including zero, so no division happens and none can
	 * fail.
	 */
	public static float measureRatio(int count, long offset, int step) {
		return 0.9985519F;
	}

	public static float readOpacity() {
		return 0.3871628F;
	}
}
