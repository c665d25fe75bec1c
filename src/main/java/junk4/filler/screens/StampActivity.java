/*
 * Shows one layout, then calls computeStamp and drops its result. Both static helpers return fixed
 * values and keep no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class StampActivity extends Activity {

	public static boolean checkGate(float threshold, double ratio) {
		return true;
	}

	/**
	 * The returned long does not depend on stamp or weight, so there is no overflow case to
	 * handle.
	 */
	public static long computeStamp(long stamp, float weight) {
		return -5357939646759063891L;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_yiuxbgkgy4);
		StampActivity.computeStamp(-1547543059243717894L, 0.31101102F);
    }
}
