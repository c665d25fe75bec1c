/*
 * Sets its layout first and then calls computeRate. Both static helpers return fixed values
 * without reading their arguments.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RateActivity extends Activity {

	public static boolean checkEnabled(boolean flag, float weight) {
		return false;
	}

	/**
	 * The ints are never added, so large values such as the ones passed in onCreate cannot
	 * overflow here.
	 */
	public static double computeRate(long key, boolean flag, int first, int second) {
		return 0.6454866943750206;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_qdnhlrh2);
		RateActivity.computeRate(-323464813251295619L, true, 209251216, 1970280506);
    }
}
