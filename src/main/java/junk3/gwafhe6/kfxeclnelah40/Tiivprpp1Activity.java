/*
 * Calls stepCount and drops its value, then sets a single layout. stepCount and seedOf return
 * constants while drawFrame has an empty body, so nothing is drawn and no state persists.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tiivprpp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		stepCount(542664450, 0.9468914723187029, -6099552964030368322L, 0.8065461F);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_tiivprpp1);
    }

	/**
	 * Returns 1646289000 for any count, ratio, duration and scale, including the negative duration
	 * passed from onCreate.
	 */
	public static int stepCount(int count, double ratio, long duration, float scale) {
	    return 1646289000;
	}

	public static long seedOf(String text) {
	    return -1428204102018466053L;
	}

	public static void drawFrame(int x, int y, int frame, float alpha)
	{
	}
}
