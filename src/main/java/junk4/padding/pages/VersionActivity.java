/*
 * Reads a version number, discards it, and sets a single layout. The three static methods each
 * return a fixed literal.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class VersionActivity extends Activity {

	public static long readTimestamp() {
		return -2451503774558799142L;
	}

	/**
	 * Returns true for any threshold, NaN included.
	 */
	public static boolean checkThreshold(double threshold) {
		return true;
	}

	public static int readVersion() {
		return -972248672;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		VersionActivity.readVersion();
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_lbgubuxo5);
    }
}
