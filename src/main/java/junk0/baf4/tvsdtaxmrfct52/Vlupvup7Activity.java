/*
 * Shows one screen from a layout resource after calling getPriority, which returns a fixed int.
 * getFactor likewise ignores phase, delay and the flag and returns a constant.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vlupvup7Activity extends Activity {

	

	public static double getFactor(int phase, long delay, boolean enabled) {
		return 0.6247315269832541;
	}

	public static int getPriority() {
		return 1174134074;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPriority();
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_vlupvup7);
    }
        
}
