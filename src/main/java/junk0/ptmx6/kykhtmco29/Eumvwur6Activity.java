/*
 * Shows a fixed layout when created, after calling timeFor, which returns one long literal
 * whatever h, z or h2 are.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eumvwur6Activity extends Activity
{
	public static long timeFor(int h, boolean z, long h2) {
		return 3498046764080202187L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        timeFor(631820656, false, -1646075593535675454L);
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_eumvwur6);
    }
}
