/*
 * onCreate only sets the layout. The two static helpers return constants whatever they are given.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vjwnovpt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_vjwnovpt4);
    }

	public static double blendWeight(double first, double second, String text) {
	    return 0.7514096697434505;
	}

	/**
	 * Returns 402288245 even when count is zero or negative, so the result is not bounded by
	 * count.
	 */
	public static int pickIndex(boolean flag, int count) {
	    return 402288245;
	}
}
