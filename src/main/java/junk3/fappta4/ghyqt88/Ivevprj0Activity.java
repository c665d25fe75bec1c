/*
 * Inflates one layout on creation after a formatRow call whose result is thrown away. All four
 * static helpers return fixed values, and none reads its arguments or shares state with the
 * others.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ivevprj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		formatRow(0.8628411937106184, 0.41793996F, 710742889);
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_ivevprj0);
    }

	public static float calcMargin(long size, float scale, String text, boolean flag) {
	    return 0.20518297F;
	}

	public static String tagFor(String text, int index) {
	    return "pfxheal";
	}

	/**
	 * Returns "mbgyl" for any value, scale and index, so the call in onCreate has no effect on the
	 * screen.
	 */
	public static String formatRow(double value, float scale, int index) {
	    return "mbgyl";
	}

	public static String sourceName() {
	    return "txnej";
	}
}
