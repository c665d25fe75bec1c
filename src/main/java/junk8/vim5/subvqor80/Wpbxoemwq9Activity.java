/*
 * Calls a void static helper with fixed values, then inflates one fixed layout in onCreate; that
 * helper's body is empty and the other helper returns a constant long, so neither changes the
 * screen.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Wpbxoemwq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeValues(-1389883392, "ibae", -1456910882296784174L, 1983584289);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_wpbxoemwq9);
    }

    public static void consumeValues(int number, String text, long total, int count) {
    }

    public static long longFromLong(long total) {
        return 1800338183259994751L;
    }
}
