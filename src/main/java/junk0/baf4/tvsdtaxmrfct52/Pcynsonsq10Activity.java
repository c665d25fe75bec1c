/*
 * Shows one screen from a layout resource, and onCreate calls none of the static helpers.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pcynsonsq10Activity extends Activity {

	

	/**
	 * These helpers ignore their arguments: getRatio, getMode and getStamp return fixed values and
	 * isOpen is always false, so callers get the same answer for any input.
	 */
	public static float getRatio(int flags, double scale, int offset, long seed) {
		return (float)0.24242884;
	}

	public static boolean isOpen(double size, long level, int count) {
		return false;
	}

	public static int getMode(boolean enabled, long id, int type) {
		return -1114767347;
	}

	public static long getStamp(int flags, float quality, String suffix, float weight) {
		return 8873543375258016598L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_pcynsonsq10);
    }
        
}
