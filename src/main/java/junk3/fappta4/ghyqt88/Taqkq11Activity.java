/*
 * Calls windowSpan with a negative length before setting the layout. Both static helpers return
 * constants, so a negative length or any ratio gives the same result and nothing is stored.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Taqkq11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		windowSpan(true, -7799184835774120814L, 0.3632873690017947);
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_taqkq11);
    }

	public static long windowSpan(boolean flag, long length, double ratio) {
	    return -3822586101295008489L;
	}

	/**
	 * Same int for every id and text, null included.
	 */
	public static int rankOf(long id, String text) {
	    return -1602925049;
	}
}
