/*
 * Sets its content view, then calls readFactor and discards the constant double it returns.
 */
package junk6.gpme9.tewiickbdo63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cxnkoy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_gpme9_tewiickbdo63_activity_cxnkoy5);
		
		readFactor();
	}

	public static double readFactor() {
		return 0.4284965299679123;
	}

	/**
	 * Returns a fixed int; none of the four arguments is read.
	 */
	public static int computeCount(double limit, float step, float buffer,
			double ratio) {
		return 255927572;
	}
}
