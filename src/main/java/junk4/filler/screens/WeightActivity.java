/*
 * Calls computeWeight, which returns a constant for any name and count, and then shows its single
 * layout. The result does not affect the screen.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class WeightActivity extends Activity {

	public static float computeWeight(String name, int count) {
		return 0.3769439F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		WeightActivity.computeWeight("frbfuis", 2058005602);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_raxpgak3);
    }
}
