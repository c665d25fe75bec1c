/*
 * Displays a fixed layout on creation; the helpers return literals, so isExpired is false for any
 * long and int, and hintText always gives the same string.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vsuxwjfwr9Activity extends Activity
{
	public static long stampFor(String str, String str2) {
		return 8570530346316467856L;
	}

	public static boolean isExpired(long h, int j) {
		return false;
	}

	public static int hashFor(long h) {
		return -687661387;
	}

	public static double limitFor() {
		return 0.680372961832324320;
	}

	public static String hintText() {
		return "hcqipvndl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // hintText takes no input and touches no fields before the layout is applied.
        hintText();
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_vsuxwjfwr9);
    }
}
