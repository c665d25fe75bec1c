/*
 * Sets a fixed layout when created, after calling exposureFor, which returns one int literal
 * whatever int and boolean it receives.
 */
package junk0.pxy1.mbpcm60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Etqfijs1Activity extends Activity
{
	public static int exposureFor(int i, boolean z) {
		return 740541641;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        exposureFor(1679731245, false);
        setContentView(R.layout.junk0_pxy1_mbpcm60_activity_etqfijs1);
    }
}
