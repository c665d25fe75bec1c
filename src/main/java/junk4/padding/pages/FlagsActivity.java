/*
 * Sets a fixed layout after a flags check whose result is ignored. Each static helper returns a
 * literal regardless of input.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class FlagsActivity extends Activity {

	public static int computeSeed(long seed, boolean flag, String label, long stamp) {
		return -897320110;
	}

	/**
	 * Returns false for every combination of the three flags and any weight.
	 */
	public static boolean checkFlags(boolean first, boolean second, boolean third, float weight) {
		return false;
	}

	public static int computeBucket(long key, double ratio) {
		return -1305874588;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		FlagsActivity.checkFlags(true, false, false, 0.4386503F);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_dagvmhujo9);
    }
}
