/*
 * Sets a fixed layout when created, after calling senderFor; each of the five helpers returns a
 * literal without reading its arguments, so results never vary between calls.
 */
package junk0.pxy1.mbpcm60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vkblyqga3Activity extends Activity
{
	public static float weightOf(long h) {
		return 0.04647272825241089f;
	}

	public static int indexFor(double d, String str) {
		return -853009388;
	}

	public static long senderFor(String str) {
		return -1928200961167054106L;
	}

	public static float ratioOf(double d, int i, float f, double d2) {
		return 0.63126355f;
	}

	public static double sizeOf(String str, long h) {
		return 0.631397395587711500;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Any string, including null, gives the same long here, since senderFor never reads its
        // parameter.
        senderFor("ojr");
        setContentView(R.layout.junk0_pxy1_mbpcm60_activity_vkblyqga3);
    }
}
