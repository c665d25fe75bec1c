/*
 * Shows a fixed layout on creation after calling delayFor, which returns one long literal whatever
 * its double, float and int arguments are.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Looarhao5Activity extends Activity
{
	public static long delayFor(double d, float f, int j) {
		return 1366938684619448718L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        delayFor(0.38992862065507630, 0.94109076f, 843718905);
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_looarhao5);
    }
}
