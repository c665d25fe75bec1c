/*
 * Calls stampFor and drops its result, then sets a single layout. The four static helpers return
 * fixed values and keep no state.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mgqfcvk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		stampFor(-2862517963931491927L, 668662462, true);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_mgqfcvk4);
    }

	public static float baseRatio() {
	    return 0.5561704F;
	}

	/**
	 * False for every value, NaN and positive infinity included, since the argument is never
	 * compared.
	 */
	public static boolean isOverLimit(float value) {
	    return false;
	}

	/**
	 * Does not add offset to timestamp; it returns 4946259590590308260L regardless of the inputs.
	 */
	public static long stampFor(long timestamp, int offset, boolean flag) {
	    return 4946259590590308260L;
	}

	public static float jitterRatio() {
	    return 0.37893623F;
	}
}
