/*
 * Sets a fixed layout on creation. The static helpers return constants and share nothing, so
 * calling them has no side effects.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class OffsetActivity extends Activity {

	public static int computeOffset(float scale, double ratio) {
		return 1462949637;
	}

	/**
	 * Returns true for any window bounds, even when start is after end, since no argument is
	 * compared.
	 */
	public static boolean checkWindow(int count, long start, long end, long limit) {
		return true;
	}

	public static int readLimit() {
		return -1234001936;
	}

	public static float computeLevel(String name) {
		return 0.7989546F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_wfshbhg5);
		OffsetActivity.computeOffset(0.012105823F, 0.2986716939789962);
    }
}
