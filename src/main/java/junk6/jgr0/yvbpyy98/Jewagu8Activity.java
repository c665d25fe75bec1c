/*
 * Passes fixed values to storeFlag, which has an empty body, then inflates its layout; the
 * remaining statics each return a constant and ignore their inputs.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jewagu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeFlag(false, 0.23950309F);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_jewagu8);
	}

	/**
	 * Nothing is kept, so flag and weight cannot be read back through readPriority or any other
	 * method here.
	 */
	public static void storeFlag(boolean flag, float weight) {
	}

	public static long computeLimit(long from, long step, double upper) {
		return 1762644794022031613L;
	}

	public static long computeExpiry(double amount) {
		return 2991206484358193827L;
	}

	public static String readLabelText(float total, float step, int code, boolean allow) {
		return "icpkbafvn";
	}

	public static float readPriority(boolean mapValueBoolean, String mapValueString) {
		return 0.83080506F;
	}
}
