/*
 * Sets one fixed layout as the activity's screen on creation. Its static helpers each return a
 * literal constant and ignore every argument, so calling them in any order gives the same results.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Agsbrcey1Activity extends Activity
{
	public static double ratioFor(int i, int i2) {
		return 0.694681266049973440;
	}

	public static double scaleFor(int i, int i2, double d) {
		return 0.165159429911095780;
	}

	public static boolean isVisible(int j) {
		return true;
	}

	public static boolean isEnabled(long h, int f) {
		return true;
	}

	public static String labelFor(long i) {
		return "hkbiu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ratioFor(1013729303, -1681947600);
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_agsbrcey1);
    }
}
