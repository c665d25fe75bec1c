/*
 * Inflates its layout, then calls readDepth and drops its fixed float. Each static here returns a
 * constant and reads no parameter.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sbsmxycxj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_sbsmxycxj7);
		
		readDepth();
	}

	public static float readSpeed(int factor) {
		return 0.23006856F;
	}

	public static float readDepth() {
		return 0.70182365F;
	}

	public static boolean isSelected(float age, String text, long total) {
		return true;
	}

	public static float readPower(int percent) {
		return 0.32491893F;
	}

	/**
	 * Returns one fixed string; mode, renew and count never change it, and negative counts are not
	 * checked.
	 */
	public static String readMode(int mode, boolean renew, int count) {
		return "fdkrrfc";
	}
}
