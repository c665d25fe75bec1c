/*
 * Creates a screen from one layout after calling countItems, whose result is discarded. countItems
 * returns 1414239906 whatever the flags or limit, even for a negative limit like the one passed
 * here.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jnsmass8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		countItems(false, false, -1151674734);
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_jnsmass8);
    }

	public static int countItems(boolean flag, boolean otherFlag, int limit) {
	    return 1414239906;
	}
}
