/*
 * Shows one layout after a call to weightFor whose result is discarded. weightFor returns a fixed
 * double for any flag, text and scale, and reset has an empty body, so it clears nothing.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aneckpro9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		weightFor(false, "bseimkd", 0.97956604F);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_aneckpro9);
    }

	public static double weightFor(boolean flag, String text, float scale) {
	    return 0.8757176653771614;
	}

	public static void reset() {
	}

}
