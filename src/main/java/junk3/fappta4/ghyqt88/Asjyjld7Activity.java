/*
 * Creates a screen from one layout. Its two static helpers return constants, and onCreate throws
 * away the result of measureRatio.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Asjyjld7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		measureRatio(0.02650450889580358);
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_asjyjld7);
    }

	/**
	 * Always returns 434474653; the ratio argument plays no part.
	 */
	public static int measureRatio(double ratio) {
	    return 434474653;
	}

	public static String label() {
	    return "hwwvci";
	}
}
