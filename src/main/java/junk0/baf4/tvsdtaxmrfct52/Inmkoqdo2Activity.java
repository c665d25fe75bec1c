/*
 * Shows one screen from a layout resource, and onCreate calls none of the static helpers.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Inmkoqdo2Activity extends Activity {

	

	/**
	 * Each helper here ignores every argument: getLevel and getScore return fixed numbers,
	 * isActive is always true, isReady is always false, and resetTimer does nothing.
	 */
	public static void resetTimer(long millis) {
	}

	public static double getLevel(long startTime, String version, int stepCount, boolean silentMode) {
		return 0.9460607971521259;
	}

	public static boolean isActive(boolean visible, double volume, float brightness, boolean connected) {
		return true;
	}

	public static boolean isReady(long duration, int loopCount, double weight, long timestamp) {
		return false;
	}

	public static float getScore(double factor, String regionId, long categoryId) {
		return (float)0.034052074;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_inmkoqdo2);
    }
        
}
