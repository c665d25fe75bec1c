/*
 * Sets one layout on creation after calling isMuted, whose result is dropped. isMuted is always
 * false and isVisible always true, and neither has any state behind it.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vhtqesat13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		isMuted();
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_vhtqesat13);
    }

	public static boolean isMuted() {
	    return false;
	}

	public static boolean isVisible() {
	    return true;
	}
}
