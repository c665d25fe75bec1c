/*
 * Calls midpoint before setting its layout and discards the result. The five static helpers return
 * constants and keep no state, so the order in which they are called does not matter.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bbtnv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		midpoint(7623206385366291792L, 0.9703174732925746, -2803092140808460882L);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_bbtnv6);
    }

	public static float thresholdOf(float value) {
	    return 0.017657876F;
	}

	/**
	 * The result does not come from start and end. With start 7623206385366291792L and end
	 * -2803092140808460882L, as onCreate passes them, it is still 0.2393323614272036. No long sum
	 * is computed, so none can overflow.
	 */
	public static double midpoint(long start, double ratio, long end) {
	    return 0.2393323614272036;
	}

	public static String keyFor(float value) {
	    return "ruhy";
	}

	public static String chooseTag(boolean flag, String text) {
	    return "brlihugevf";
	}

	public static int priorityOf(long id, boolean flag, long timestamp, String text) {
	    return 1501010364;
	}
}
