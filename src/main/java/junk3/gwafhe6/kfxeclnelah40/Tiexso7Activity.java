/*
 * Calls scaleStamp and discards its result before setting a single layout. pushEntry has an empty
 * body, so lastStamp does not reflect a pushed timestamp and returns the same constant each time.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tiexso7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		scaleStamp(4014946508020568627L, 0.883507392039208);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_tiexso7);
    }

	public static void pushEntry(String text, long timestamp)
	{
	}

	public static int countPairs(double ratio, String first, String second) {
	    return -421591709;
	}

	public static long lastStamp() {
	    return -3699796028480116563L;
	}

	public static String hintFor(boolean flag) {
	    return "gbbfml";
	}

	/**
	 * Returns -5422940421329621411L for any timestamp and factor. Applying the factor
	 * 0.883507392039208 to the positive timestamp passed from onCreate still yields this negative
	 * value.
	 */
	public static long scaleStamp(long timestamp, double factor) {
	    return -5422940421329621411L;
	}
}
