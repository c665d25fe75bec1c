/*
 * Displays a fixed layout when created; countFor and tagFor return literals, so tagFor yields the
 * same string for any double or string passed in.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mqnrh3Activity extends Activity
{
	public static int countFor(int j, float f, long h) {
		return 818482870;
	}

	public static String tagFor(double d, String str) {
		return "ysca";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        tagFor(0.9601711562032035, "lteg");
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_mqnrh3);
    }
}
