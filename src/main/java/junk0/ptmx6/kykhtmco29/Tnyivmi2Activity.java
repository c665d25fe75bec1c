/*
 * Shows a fixed layout when created; each helper returns a literal, so isReady is true and fadeFor
 * yields the same float for any input.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tnyivmi2Activity extends Activity
{
	public static float volumeFor(float f, double d, double d2, boolean z) {
		return 0.27295053f;
	}

	public static boolean isReady(long h, long h2, boolean z, long h3) {
		return true;
	}

	public static float fadeFor(float f) {
		return 0.6591298f;
	}

	public static String messageFor(int j) {
		return "lquq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // fadeFor ignores its float argument; the call reads and changes no state.
        fadeFor(0.39039898f);
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_tnyivmi2);
    }
}
