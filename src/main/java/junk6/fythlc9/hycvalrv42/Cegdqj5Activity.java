/*
 * Displays its layout after calling readRatio, a static getter that returns one fixed double; that
 * value is discarded before setContentView runs.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cegdqj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_cegdqj5);
	}

	public static double readRatio() {
		return 0.845139658398063;
	}
}
