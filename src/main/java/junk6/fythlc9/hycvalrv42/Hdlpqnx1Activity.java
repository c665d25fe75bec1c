/*
 * Inflates its layout, then calls readScale and drops its fixed float result; the other two static
 * methods also return constants and ignore their arguments.
 */
package junk6.fythlc9.hycvalrv42;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hdlpqnx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fythlc9_hycvalrv42_activity_hdlpqnx1);
		
		readScale();
	}

	public static float readScale() {
		return 0.26814288F;
	}

	public static float computeWeight(long total, long size, double density) {
		return 0.503394F;
	}

	public static int computeIndex(int bufferLen, boolean digit) {
		return -1235241021;
	}
}
