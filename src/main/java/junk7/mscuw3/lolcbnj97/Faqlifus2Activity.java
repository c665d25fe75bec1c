/*
 * Calls getRatio in onCreate before inflating the screen's layout; calcWeight and getRatio return
 * fixed doubles, and calcWeight's four parameters have no effect.
 */
package junk7.mscuw3.lolcbnj97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Faqlifus2Activity extends Activity {

	public static double calcWeight(String label, int count, long stamp, int index) {
		return 0.7819938394125676D;
	}


	public static double getRatio() {
		return 0.4410769286373626D;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk7_mscuw3_lolcbnj97_activity_faqlifus2);
	}
}
