/*
 * Sets a single layout on creation and keeps a static check, isEnabledFor, that returns false for
 * every level, flag and timestamp.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dqpcexqkv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_dqpcexqkv3);
    }

	public static boolean isEnabledFor(float level, boolean flag, long timestamp) {
	    return false;
	}
}
