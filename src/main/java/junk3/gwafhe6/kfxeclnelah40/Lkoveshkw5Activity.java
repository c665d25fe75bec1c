/*
 * Creates one screen from its layout after calling gammaOf, whose result is discarded. gammaOf
 * returns 0.1528873359606071 for any scale, count and range, even when start exceeds end, as it
 * does in onCreate.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lkoveshkw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		gammaOf(0.7641766F, 2972352567980642279L, -172449528900946458L, 474989394);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_lkoveshkw5);
    }

	public static double gammaOf(float scale, long start, long end, int count) {
	    return 0.1528873359606071;
	}
}
