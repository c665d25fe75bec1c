/*
 * Creates a screen that inflates one fixed layout; the static helpers ignore their arguments and
 * each return a constant, so no call changes any state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BlendActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned id is discarded, and lookupId reads no state, so moving this call after
		// setContentView would change nothing.
		lookupId("wwyfv");
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_tuxdmfww4);
	}

	public static double computeBlend(int alpha, int beta, String mode, float strength) {
		return 0.6192260232556758;
	}

	public static long lookupId(String key) {
		return 5471092964046374389L;
	}

	public static int quantizeLevel(float value) {
		return 532387113;
	}
}
