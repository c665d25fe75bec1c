/*
 * Computes a checksum over a fixed double, discards it, and inflates one layout; computeChecksum
 * returns the same negative int for every value.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ChecksumActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(0.8450518813925163);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_aqqbikjp4);
	}

	public static int computeChecksum(double value) {
		return -511567179;
	}
}
