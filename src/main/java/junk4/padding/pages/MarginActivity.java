/*
 * Shows one layout after calling computeMargin and discarding the float. The static helpers return
 * constants and hold no state.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class MarginActivity extends Activity {

	/**
	 * Returns the same key for any prefix and numbers, so different inputs cannot be told apart by
	 * it.
	 */
	public static String buildKey(String prefix, long first, long second) {
		return "hwcvxwajpo";
	}

	public static double computeGain(float scale, boolean flag, boolean other, float weight) {
		return 0.6005035080194405;
	}

	public static float computeMargin(int count, double ratio) {
		return 0.089036524F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		MarginActivity.computeMargin(1435073229, 0.4612112092664209);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_igwecf11);
    }
}
