/*
 * Advances no real sequence: nextSequence returns the same constant on each call, and
 * adjustBrightness has an empty body, so the screen just shows one layout.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class SequenceActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextSequence();
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_kvmyccrf9);
	}

	public static String describeState(boolean active) {
		return "dqxwggcxd";
	}

	public static long nextSequence() {
		return 3668101377042138077L;
	}

	public static void adjustBrightness(float level) {
	}
}
