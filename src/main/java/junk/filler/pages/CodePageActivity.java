/*
 * Activity that shows one fixed layout. onCreate first calls resolveCode, which returns the same
 * int for any arguments, so only the layout decides what the screen shows.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class CodePageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-2062066456, -826302367495729805L, "utqcimf", true);
        // The layout is set after super.onCreate, as Activity setup requires.
        setContentView(R.layout.junk9_soeui4_iwqpctq77_activity_wrruuqbon3);
    }

    public static int resolveCode(int index, long offset, String token, boolean enabled) {
        return -869122776;
    }
}
