/*
 * Displays a single layout when created. Its three static helpers keep no state and return fixed
 * values regardless of input.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LabelScaleActivity extends Activity {

	public static boolean checkLimit(double limit) {
		return false;
	}

	public static int readCode() {
		return 1877312435;
	}

	public static float computeLabelScale(String label, boolean flag, String suffix) {
		return 0.48277056F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_fnrik0);
		// Null or empty strings would give the same result here, because computeLabelScale never
		// reads its arguments, and the float it returns is discarded.
		LabelScaleActivity.computeLabelScale("knigcbbkqh", true, "ngheq");
    }
}
