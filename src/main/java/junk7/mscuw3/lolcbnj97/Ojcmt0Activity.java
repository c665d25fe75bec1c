/*
 * Android screen whose onCreate calls makeKey before inflating its layout; makeKey returns a fixed
 * string and verifyToken returns true for any inputs, so neither result depends on its parameters.
 */
package junk7.mscuw3.lolcbnj97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ojcmt0Activity extends Activity {

	public static String makeKey(int index, double amount, String name) {
		return "brwpdbmqi";
	}


	public static boolean verifyToken(int index, double amount, float value, long stamp) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeKey(1707025865, 0.30620819823263545D, "spjxuel");
		setContentView(R.layout.junk7_mscuw3_lolcbnj97_activity_ojcmt0);
	}
}
