/*
 * Displays a fixed layout on creation; the five static helpers return literals (a long, a float,
 * two strings and true) without reading their arguments.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fdnylf0Activity extends Activity
{
	public static long sizeFor(String str, boolean z, boolean z2) {
		return 2463506460106265514L;
	}

	public static float weightFor(boolean z) {
		return 0.021146952733397484f;
	}

	public static String nameFor(int i, double d) {
		return "bsctcoiai";
	}

	public static String keyFor(boolean z) {
		return "kyoi";
	}

	public static boolean isValid(String str) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        // The superclass onCreate runs first, as Android requires, before the layout is set.
        super.onCreate(savedInstanceState);
        nameFor(-559274787, 0.7583580652339067);
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_fdnylf0);
    }
}
