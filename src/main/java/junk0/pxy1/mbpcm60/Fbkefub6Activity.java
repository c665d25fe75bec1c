/*
 * Shows a fixed layout on creation; each helper returns a literal, so isActive and isSelected are
 * always true and contrastFor gives the same float for any inputs.
 */
package junk0.pxy1.mbpcm60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fbkefub6Activity extends Activity
{
	public static boolean isActive() {
		return true;
	}

	public static double brightnessFor(float f) {
		return 0.169711432490861850;
	}

	public static float contrastFor(boolean z, int i, boolean z2) {
		return 0.0199966430664062500f;
	}

	public static String filterFor(long h, float f, boolean z) {
		return "qrqym";
	}

	public static boolean isSelected(boolean z) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments passed here do not affect contrastFor's result.
        contrastFor(false, -417935300, false);
        setContentView(R.layout.junk0_pxy1_mbpcm60_activity_fbkefub6);
    }
}
