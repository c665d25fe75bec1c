/*
 * Shows one screen from a layout resource after calling getHint, which returns the same short
 * string for any message and count. The other helpers also ignore their inputs and return
 * constants.
 */
package junk0.fj3.khffsngiuvpcnq82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rvkwpymwq2Activity extends Activity {

	

	public static double getWeightScale(boolean connected) {
		return 0.9452444354624041;
	}

	public static String getHint(String message, int count) {
		return "hwao";
	}

	public static int getLimit(boolean active, float rate) {
		return -305543811;
	}

	public static long getWindow(float width) {
		return -4425289369691363821L;
	}

	public static float getThreshold(boolean active, long timeout, int count) {
		return (float)0.33982682;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null message or negative count is accepted, since neither argument is read.
        getHint("hrcw", -1891449239);
        setContentView(R.layout.junk0_fj3_khffsngiuvpcnq82_activity_rvkwpymwq2);
    }
        
}
