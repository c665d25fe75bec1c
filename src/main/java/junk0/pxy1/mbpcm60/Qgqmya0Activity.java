/*
 * Displays a fixed layout on creation; every helper returns a literal, so isLoaded is false and
 * feedKey gives the same string for any float.
 */
package junk0.pxy1.mbpcm60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qgqmya0Activity extends Activity
{
	public static float scoreFor(double d, double d2, double d3, long h) {
		return 0.7132205963134766f;
	}

	public static boolean isLoaded() {
		return false;
	}

	public static double ageFor(double d, long h, long h2) {
		return 0.860592506068136280;
	}

	public static String feedKey(float f) {
		return "rmawbjya";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // feedKey reads and changes no state, so calling it before the layout has no side effect.
        feedKey(0.68607074f);
        setContentView(R.layout.junk0_pxy1_mbpcm60_activity_qgqmya0);
    }
}
