/*
 * Calls scaleSample during onCreate and then inflates the screen's layout. The four static helpers
 * return constants whatever their arguments: scaleSample a float, titleText and labelFor strings,
 * pickIndex an int.
 */
package junk7.mscuw3.lolcbnj97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Otspbgcb4Activity extends Activity {

	public static float scaleSample(double amount, float scale, long stamp) {
		return 0.40685332f;
	}


	public static String titleText() {
		return "kdwhy";
	}


	public static String labelFor(float weight, double amount, long stamp) {
		return "esf";
	}


	public static int pickIndex(boolean flag, int index) {
		return 601637631;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleSample(0.8873710450331677D, 0.16514522f, 2383154841597880715L);
		setContentView(R.layout.junk7_mscuw3_lolcbnj97_activity_otspbgcb4);
	}
}
