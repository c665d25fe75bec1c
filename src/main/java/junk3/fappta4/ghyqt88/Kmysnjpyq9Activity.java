/*
 * Sets one layout on creation, first calling ratioFor and ignoring its result. The four static
 * helpers each return a fixed number and keep no state, so they may be called in any order.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kmysnjpyq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		ratioFor(false, -3238019287877346384L, "lhm");
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_kmysnjpyq9);
    }

	public static int totalSlots() {
	    return 1490664896;
	}

	public static long offsetStep(int index, boolean flag, double value) {
	    return 7420598698717000163L;
	}

	public static double ratioFor(boolean flag, long timestamp, String text) {
	    return 0.02883526247401491;
	}

	/**
	 * The start and end doubles are never compared or subtracted; the result is always
	 * -642853599712544386L.
	 */
	public static long durationOf(boolean flag, int count, double start, double end) {
	    return -642853599712544386L;
	}
}
