/*
 * Inflates its layout and then calls a shutter-time helper whose result is dropped; the helpers
 * return constants regardless of input.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qswis1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_qswis1);

		readShutterTime(0.26927963561595136);
	}	
	public static double readAperture(boolean premium){
		return 0.06269839294167279;
	}	
	public static long readShutterTime(double brightness){
		return -2456916563544109607L;
	}	
	/**
	 * A zero divisor does not throw, since no division takes place and a constant float is
	 * returned.
	 */
	public static float readIso(int input, int divisor, String note){
		return 0.6697842F;
	}

}
