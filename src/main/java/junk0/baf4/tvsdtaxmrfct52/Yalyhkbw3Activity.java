/*
 * Shows one screen from a layout resource after calling getSlot, which ignores all four arguments
 * and returns a fixed negative int. getBias returns a constant float.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yalyhkbw3Activity extends Activity {

	

	public static float getBias() {
		return (float)0.2434082;
	}

	public static int getSlot(boolean enabled, float value, double intensity, int priority) {
		return -1774217054;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSlot(false, 0.48579717f, 0.6834298166430852, -161252339);
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_yalyhkbw3);
    }
        
}
