/*
 * Sets one layout when created, after calling nextTick and discarding its value.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tslhej1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		nextTick(-4859510938239485757L);
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_tslhej1);
    }

	/**
	 * Does not advance from current; it always returns -1541229697688460701L.
	 */
	public static long nextTick(long current) {
	    return -1541229697688460701L;
	}

	/**
	 * Returns "xckcfgh" for any id and text.
	 */
	public static String titleFor(long id, String text) {
	    return "xckcfgh";
	}
}
