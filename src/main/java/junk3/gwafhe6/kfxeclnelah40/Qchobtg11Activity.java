/*
 * Calls sumWeight and discards its value before setting a single layout. All four static helpers
 * return constants and hold no state.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qchobtg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		sumWeight(2080800332, 8120507834387258825L, 0.2675590025240966, -2816645011499572256L);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_qchobtg11);
    }

	public static double fallbackRatio() {
	    return 0.0525847929354869;
	}

	public static double sumWeight(int count, long start, double weight, long end) {
	    return 0.07247141345965558;
	}

	/**
	 * Does not add offset to ticks, so no long overflow can arise; it always returns
	 * 1716679457060854036L.
	 */
	public static long offsetTicks(int offset, long ticks) {
	    return 1716679457060854036L;
	}

	/**
	 * Returns 0.0138852F for any scale, so a scale passed in is never returned unchanged.
	 */
	public static float clampScale(float scale) {
	    return 0.0138852F;
	}
}
