/*
 * Calls readRatio, which returns one constant double, and discards the result before setting its
 * content view.
 */
package junk6.gpme9.tewiickbdo63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ysykwdjjj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk6_gpme9_tewiickbdo63_activity_ysykwdjjj4);
	}

	public static double readRatio() {
		return 0.9640296616313042;
	}
}
