/*
 * Android screen whose onCreate calls readScale before inflating its layout; the three static
 * helpers each ignore any arguments and return a fixed string, long or float.
 */
package junk7.kps8.lvlgrwksa64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dfynip3Activity extends Activity {

	public static String readLabel() {
		return "lpmkg";
	}


	public static long hashKey(String key, boolean flag, float weight, int count) {
		return 3473548246826059718L;
	}


	public static float readScale() {
		return 0.8490856f;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk7_kps8_lvlgrwksa64_activity_dfynip3);
	}
}
