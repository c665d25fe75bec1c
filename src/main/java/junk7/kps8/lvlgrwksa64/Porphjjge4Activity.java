/*
 * Calls indexOfName during onCreate and then inflates the screen's layout; indexOfName, formatTag
 * and checkFlags ignore their arguments and return fixed values.
 */
package junk7.kps8.lvlgrwksa64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Porphjjge4Activity extends Activity {

	public static int indexOfName(String name) {
		return -1056809778;
	}


	public static String formatTag(boolean flag, long stamp) {
		return "tivvkce";
	}


	/**
	 * Returns true for any combination of inputs.
	 */
	public static boolean checkFlags(boolean flag, int index, long stamp, boolean enabled) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexOfName("xpihperp");
		setContentView(R.layout.junk7_kps8_lvlgrwksa64_activity_porphjjge4);
	}
}
