/*
 * Shows a fixed layout when created, first calling volumeLevel, which takes no input and returns
 * one float literal.
 */
package junk0.pxy1.mbpcm60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mgcpjaf5Activity extends Activity
{
	public static float volumeLevel() {
		return 0.82764626f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        volumeLevel();
        setContentView(R.layout.junk0_pxy1_mbpcm60_activity_mgcpjaf5);
    }
}
