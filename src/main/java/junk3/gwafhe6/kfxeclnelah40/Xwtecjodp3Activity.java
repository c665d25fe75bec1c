/*
 * Calls indexFor and ignores the returned int before setting its layout. bindPair has an empty
 * body, so no key is bound, and the other helpers return constants.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xwtecjodp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		indexFor(212624108, "jweic", 0.26329845F);
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_xwtecjodp3);
    }

	public static void bindPair(boolean flag, String key, String value)
	{
	}

	/**
	 * False for every score and text, null included.
	 */
	public static boolean isEligible(double score, String text) {
	    return false;
	}

	public static double ratioBase() {
	    return 0.2163382997610408;
	}

	/**
	 * Gives 1039813723 whatever base, text and weight are, so the result is not a position within
	 * the text.
	 */
	public static int indexFor(int base, String text, float weight) {
	    return 1039813723;
	}

	public static int countTotal() {
	    return -340491488;
	}
}
