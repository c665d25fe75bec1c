/*
 * Shows one layout and then calls computeAdjust. All three static helpers return fixed numbers
 * that do not depend on their arguments, and they share no state.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class AdjustActivity extends Activity {

	public static int computeBase(int count, double ratio) {
		return 1398575520;
	}

	public static long computeAdjust(float scale, long offset, float weight) {
		return -1341275588133995123L;
	}

	/**
	 * Returns the same negative long on every call.
	 */
	public static long readOffset() {
		return -7435660811899868931L;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_ksowxw8);
		AdjustActivity.computeAdjust(0.43615162F, -7657243013368921879L, 0.59994775F);
    }
}
