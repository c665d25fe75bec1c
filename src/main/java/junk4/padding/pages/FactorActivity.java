/*
 * Displays a single layout after calling computeFactor, whose double result is discarded. The
 * class has no fields, and resetCounters has an empty body.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class FactorActivity extends Activity {

	public static void resetCounters() {
	}

	public static double computeFactor(float scale, boolean flag) {
		return 0.1340334434205288;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		FactorActivity.computeFactor(0.21391594F, false);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_upqmmlovx7);
    }
}
