/*
 * Sets its layout first and then calls minLevel, dropping the returned value. All five static
 * helpers return constants and keep no state.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kitwei10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_kitwei10);

		minLevel();
    }

	/**
	 * Returns -2014732083, which is below minLevel's -125663751, so callers cannot assume maxLevel
	 * is at least minLevel.
	 */
	public static int maxLevel(long value, boolean first, boolean second, boolean third) {
	    return -2014732083;
	}

	public static String labelFor(boolean flag, long id, int index) {
	    return "fpoqoy";
	}

	public static int minLevel() {
	    return -125663751;
	}

	public static boolean isReady() {
	    return true;
	}

	public static long delayFor(double factor) {
	    return -1950262640316237714L;
	}
}
