/*
 * Shows a fixed layout when created, first calling a static helper whose float result is ignored.
 * All three helpers return literals.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScaleFlagActivity extends Activity {

	public static float computeScaleFlag(boolean enabled, String tag) {
		return 0.33863848F;
	}

	/**
	 * The index argument is never read, so any input, negative included, gives the same int.
	 */
	public static int computeIndex(boolean flag, int index) {
		return 934940017;
	}

	public static float computeRatio(double ratio) {
		return 0.14342433F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		ScaleFlagActivity.computeScaleFlag(true, "dgtkph");
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_cdecwpt8);
    }
}
