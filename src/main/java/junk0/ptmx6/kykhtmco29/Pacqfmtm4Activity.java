/*
 * Sets a fixed layout on creation, first calling tokenFor, which takes no arguments and returns a
 * single long literal.
 */
package junk0.ptmx6.kykhtmco29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pacqfmtm4Activity extends Activity
{
	public static long tokenFor() {
		return 2187158915940810838L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        tokenFor();
        setContentView(R.layout.junk0_ptmx6_kykhtmco29_activity_pacqfmtm4);
    }
}
