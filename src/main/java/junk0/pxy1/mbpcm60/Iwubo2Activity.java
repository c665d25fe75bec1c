/*
 * Sets a fixed layout on creation after calling targetFor; both helpers return literals, so
 * targetFor yields the same double for any float and int.
 */
package junk0.pxy1.mbpcm60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iwubo2Activity extends Activity
{
	public static double targetFor(float f, int i) {
		return 0.694747587255328100;
	}

	public static long linkFor(long h, String str, int i, boolean z) {
		return -6350089473394504881L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        targetFor(0.0006159544f, -304202890);
        setContentView(R.layout.junk0_pxy1_mbpcm60_activity_iwubo2);
    }
}
