/*
 * Inflates this screen's layout in onCreate and then calls resetState, a static method with an
 * empty body.
 */
package junk7.kps8.lvlgrwksa64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dsbhmolka5Activity extends Activity {

	public static void resetState() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kps8_lvlgrwksa64_activity_dsbhmolka5);
		resetState();
	}
}
