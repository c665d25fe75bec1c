/*
 * Calls scaleFactor and drops its result before setting a single layout. Of the five static
 * helpers, three return constants and two have empty bodies, so none reads its arguments or
 * changes any state.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xffeiacy10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		scaleFactor(0.8940987729139183, "lymg", 0.9979652889190048);
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_xffeiacy10);
    }

	public static long lengthLimit(boolean flag, double value) {
	    return -8344562208326598532L;
	}

	public static void flushBuffer(int size, long timestamp, boolean flag, float ratio)
	{
	}

	public static void resetCounter(long value, boolean flag)
	{
	}

	/**
	 * Returns "kkjavir" for any width, including zero or a negative width, and never inspects the
	 * text.
	 */
	public static String wrapText(String text, double width) {
	    return "kkjavir";
	}

	/**
	 * Gives 0.0025492430408219358 however base and factor are combined; the values passed from
	 * onCreate do not enter the result.
	 */
	public static double scaleFactor(double base, String text, double factor) {
	    return 0.0025492430408219358;
	}
}
