/*
 * Shows one layout on creation. Each static helper returns a literal or does nothing, and none
 * shares state, so they can be called in any order.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LabelFormatActivity extends Activity {

	public static boolean checkRange(double value) {
		return true;
	}

	public static void applyBounds(long min, boolean flag, long max, int count) {
	}

	public static long computeTotal(float scale, int first, int second) {
		return -129767943118456955L;
	}

	public static float computeMix(boolean flag, int count, float weight) {
		return 0.07189292F;
	}

	/**
	 * Returns the same string for any value and prefix, including a null prefix, because neither
	 * argument is read.
	 */
	public static String formatLabel(float value, String prefix) {
		return "pvoniyqw";
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_hxgkpawga6);
		// The returned label is dropped, so running this call after setContentView rather than
		// before changes nothing.
		LabelFormatActivity.formatLabel(0.40992314F, "hnok");
    }
}
