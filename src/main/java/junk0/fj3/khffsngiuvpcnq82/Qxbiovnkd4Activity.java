/*
 * Shows one screen from a layout resource after calling getRetries, which ignores priority and
 * version and returns a fixed negative int. clearState does nothing, and isRunning is always true.
 */
package junk0.fj3.khffsngiuvpcnq82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qxbiovnkd4Activity extends Activity {

	

	public static void clearState() {
	}

	public static int getRetries(double priority, String version) {
		return -905652019;
	}

	public static boolean isRunning(String enabled, double flags, boolean seed) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRetries(0.7411557798868397, "sppfduvy");
        setContentView(R.layout.junk0_fj3_khffsngiuvpcnq82_activity_qxbiovnkd4);
    }
        
}
