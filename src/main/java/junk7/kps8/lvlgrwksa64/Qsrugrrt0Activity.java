/*
 * Android screen whose onCreate calls encodeValue and then sets its layout; buildCode and
 * encodeValue each return a fixed string whatever arguments they receive.
 */
package junk7.kps8.lvlgrwksa64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qsrugrrt0Activity extends Activity {

	public static String buildCode(double amount, String prefix, int index) {
		return "ncvneyjhqn";
	}


	public static String encodeValue(float value) {
		return "mepgmibtg";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeValue(0.97352797f);
		setContentView(R.layout.junk7_kps8_lvlgrwksa64_activity_qsrugrrt0);
	}
}
