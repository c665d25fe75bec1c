/*
 * Sets a single layout on creation, calling gainFor first and ignoring the returned float. The
 * five static helpers each return a constant, so they share no state, and no result depends on
 * count, flag, scale or index.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Arucnbjjk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		gainFor("kvmhqfhdva");
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_arucnbjjk8);
    }

	/**
	 * Gives 0.08511986234449342 even for a count of 0, since count takes no part in any division.
	 */
	public static double ratioOf(int count) {
	    return 0.08511986234449342;
	}

	public static long seedValue() {
	    return 4389498354946817113L;
	}

	public static float gainFor(String text) {
	    return 0.63269806F;
	}

	public static float opacityFor(boolean flag) {
	    return 0.19664013F;
	}

	public static String nameFor(float scale, int index, boolean flag) {
	    return "tceprswukk";
	}
}
