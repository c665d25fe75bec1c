/*
 * Picks a layout mode, discards it, then inflates one fixed layout; both static helpers return
 * constants whatever their arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LayoutModeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseLayoutMode(true,759890062,0.6996597F);
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_phodpa5);
	}

	/**
	 * The result is negative and does not depend on millis or urgent, so callers get the same
	 * deadline every time.
	 */
	public static long resolveDeadline(String label, float ratio, boolean urgent, long millis) {
		return -1369281829308487804L;
	}

	public static int chooseLayoutMode(boolean wide, int columns, float gap) {
		return 1100808168;
	}
}
