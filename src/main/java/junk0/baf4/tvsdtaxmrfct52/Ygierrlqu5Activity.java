/*
 * Shows one screen from a layout resource. The static helpers ignore their arguments and return
 * fixed numbers, with isPresent always true and isLocked always false.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ygierrlqu5Activity extends Activity {

	

	public static long getDelay(double magnitude, String flags) {
		return -8996224060569890771L;
	}

	public static int getCapacity(String opacity, double streamId, String level) {
		return -2089438410;
	}

	public static float getMargin() {
		return (float)0.7220697;
	}

	public static boolean isPresent() {
		return true;
	}

	public static boolean isLocked() {
		return false;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_ygierrlqu5);
        // Runs after the layout is set, yet getMargin only returns a constant, so the order has no
        // effect.
        getMargin();
    }
        
}
