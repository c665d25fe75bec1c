/*
 * Sets up a screen from one layout resource; before that it calls a static check whose result is
 * dropped, and neither static helper reads its arguments.
 */
package junk7.ae7.tpvejptaiaf85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ahfnwpx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSessionValid(4592469354973876056L, 2194127634222452820L);

        setContentView(R.layout.junk7_ae7_tpvejptaiaf85_activity_ahfnwpx0);
    }

    /**
     * Gives true for any sessionId and timestamp.
     */
    public static boolean isSessionValid(long sessionId, long timestamp) {
        return true;
    }

    public static long computeTimeoutMillis(boolean active) {
        return -1036114973198452298L;
    }
}
