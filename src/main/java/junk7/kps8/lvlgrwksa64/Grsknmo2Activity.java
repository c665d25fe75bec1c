/*
 * Android screen whose onCreate calls countItems, which always returns one fixed int, and drops
 * that value before inflating its layout.
 */
package junk7.kps8.lvlgrwksa64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Grsknmo2Activity extends Activity {

	public static int countItems() {
		return 312466775;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk7_kps8_lvlgrwksa64_activity_grsknmo2);
	}
}
