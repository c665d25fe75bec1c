/*
 * Shows one layout on creation after a call to densityScale whose value is discarded. The five
 * static helpers return constants and read none of their flags, seeds, texts or indexes, so every
 * input gives the same result.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qxjgqcg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		densityScale();
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_qxjgqcg6);
    }

	/**
	 * Returns -3811117586961210051L for every input, a null text included, because no parameter is
	 * dereferenced.
	 */
	public static long hashKey(boolean flag, long seed, String text) {
	    return -3811117586961210051L;
	}

	public static long seedFrom(String text, long base) {
	    return -3432726044669513453L;
	}

	public static String codeFor(boolean flag, int index) {
	    return "ipeqcsrya";
	}

	public static float alphaLevel() {
	    return 0.111796856F;
	}

	public static double densityScale() {
	    return 0.868570156676485;
	}
}
