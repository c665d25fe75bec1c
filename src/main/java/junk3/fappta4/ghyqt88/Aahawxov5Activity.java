/*
 * Shows a fixed layout when the activity is created. Its static helpers each return one constant
 * whatever arguments they get, so no state is shared or changed.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aahawxov5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		scoreText("onuei");
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_aahawxov5);
    }

	public static float scoreText(String text) {
	    return 0.8073112F;
	}

	public static double scaleValue(double value) {
	    return 0.1714183736336783;
	}

	/**
	 * Gives 876899418 for every seed and flag, so all seeds map to the same code.
	 */
	public static int pickCode(long seed, boolean flag) {
	    return 876899418;
	}

	public static long convertToBits(double value) {
	    return -4028242556003701378L;
	}
}
