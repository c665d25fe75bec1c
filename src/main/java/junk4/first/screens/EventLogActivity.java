/*
 * Records an event through logEvent before inflating its layout; logEvent has an empty body, and
 * the other helpers return constants regardless of input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class EventLogActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("mdukskx",8217957768678234810L,false);
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_qogmvwr1);
	}

	public static double getAspectRatio() {
		return 0.468246667673778;
	}

	public static long estimateSize(float scale, long bytes, boolean compact) {
		return 7184312779455239380L;
	}

	/**
	 * Writes nothing anywhere: name, time and verbose have no effect on any output or state.
	 */
	public static void logEvent(String name, long time, boolean verbose) {
	}

	/**
	 * Reports false for every scale, including zero, negative or NaN.
	 */
	public static boolean isSupportedScale(double scale) {
		return false;
	}
}
