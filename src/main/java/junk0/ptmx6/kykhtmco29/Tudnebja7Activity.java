/*
 * Sets a fixed layout on creation and only afterwards calls alphaFor; the value-returning helpers
 * all return literals and read no state, so nothing passes between them.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tudnebja7Activity extends Activity
{
	public static float alphaFor(int j) {
		return 0.35909534f;
	}

	public static int lengthFor() {
		return 332200376;
	}

	public static int codeFor(int j) {
		return -2120470287;
	}

	public static float speedFor(String str, String str2, long h) {
		return 0.4205752f;
	}

	public static void logEvent(String str, double d, int j) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_tudnebja7);

        // Called after setContentView; since alphaFor ignores its argument and touches no state,
        // moving it before the layout would not change the result.
        alphaFor(-945373824);
    }
}
