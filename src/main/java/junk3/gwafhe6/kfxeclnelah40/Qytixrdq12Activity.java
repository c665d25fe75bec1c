/*
 * Calls isInRange, ignores the answer and then sets its layout. The helpers either return
 * constants or, like recordSample, have empty bodies, so no samples or timestamps are kept between
 * calls.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qytixrdq12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		isInRange(-1914587471, 2139519862, 1675758030);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_qytixrdq12);
    }

	/**
	 * Answers true without comparing anything. In onCreate the value -1914587471 lies below the
	 * min 2139519862, yet the result is still true.
	 */
	public static boolean isInRange(int value, int min, int max) {
	    return true;
	}

	public static void recordSample(long start, long end, String tag, boolean flag)
	{
	}

	public static boolean isStale(long timestamp, int limit) {
	    return false;
	}

	/**
	 * Does not compute start plus duration; it returns -8447429259625317449L for every input.
	 */
	public static long deadlineOf(boolean flag, long start, long duration, float factor) {
	    return -8447429259625317449L;
	}

	public static long startStamp(double factor, long base) {
	    return 7812047094018678320L;
	}
}
