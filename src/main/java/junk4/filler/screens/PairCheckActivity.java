/*
 * Shows one layout after a single static check whose answer is not used. The other static members
 * either do nothing or return constants, and none shares state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PairCheckActivity extends Activity {

	/**
	 * Yields false for all four combinations of its two flags.
	 */
	public static boolean checkPair(boolean first, boolean second) {
		return false;
	}

	public static void logEvent(int code, double value, long id, String message) {
	}

	public static int computeCode(boolean flag, int count, double ratio) {
		return 176609986;
	}

	public static void clearQueue() {
	}

	public static boolean isReady(int index) {
		return true;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		PairCheckActivity.checkPair(true, true);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_voujo9);
    }
}
