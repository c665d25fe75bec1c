/*
 * Shows one screen from a layout resource after calling getDensity, which ignores its index and
 * flag and returns the same double every time.
 */
package junk0.fj3.khffsngiuvpcnq82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oafvl0Activity extends Activity {

	

	public static double getDensity(float index, boolean flag) {
		return 0.22848377185801538;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDensity((float)0.14600748, true);
        setContentView(R.layout.junk0_fj3_khffsngiuvpcnq82_activity_oafvl0);
    }
        
}
