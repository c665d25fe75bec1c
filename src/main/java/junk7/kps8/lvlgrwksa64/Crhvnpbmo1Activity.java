/*
 * Shows one Android screen: onCreate runs the base setup, calls hashSeed, which ignores its
 * arguments and returns a fixed long, then inflates the layout.
 */
package junk7.kps8.lvlgrwksa64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Crhvnpbmo1Activity extends Activity {

	public static long hashSeed(long seed, float scale, float offset) {
		return -1579032846324092788L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashSeed(-2908914639496039915L, 0.4745236f, 0.35988432f);
		setContentView(R.layout.junk7_kps8_lvlgrwksa64_activity_crhvnpbmo1);
	}
}
