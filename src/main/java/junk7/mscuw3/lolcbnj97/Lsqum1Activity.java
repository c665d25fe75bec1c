/*
 * Calls testLimit in onCreate and then sets the screen's layout. None of the static helpers reads
 * its arguments: isValidRange always returns true, testLimit always false, describeItem a fixed
 * string, and applyOption has an empty body.
 */
package junk7.mscuw3.lolcbnj97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lsqum1Activity extends Activity {

	public static boolean isValidRange(int min, int max, float value) {
		return true;
	}


	public static void applyOption(boolean flag, String name, float value) {
	}


	public static boolean testLimit(double limit, int index) {
		return false;
	}


	public static String describeItem(long id, String name) {
		return "ppgery";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		testLimit(0.01909488252546654D, 1857806351);
		setContentView(R.layout.junk7_mscuw3_lolcbnj97_activity_lsqum1);
	}
}
