/*
 * Sets a fixed layout on creation; every static helper returns a literal, and isMatch answers
 * false for any combination of inputs.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hcwwkb8Activity extends Activity
{
	public static float offsetFor(long i) {
		return 0.040484315156936646f;
	}

	public static long idFor(boolean z) {
		return 5169822186604529297L;
	}

	public static String titleFor(long i, long i2, float f) {
		return "cypbilnd";
	}

	public static double angleFor() {
		return 0.365773766513714960;
	}

	public static boolean isMatch(boolean z, float f, long h, String str) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // angleFor runs before the layout is set; it reads no state and changes none.
        angleFor();
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_hcwwkb8);
    }
}
