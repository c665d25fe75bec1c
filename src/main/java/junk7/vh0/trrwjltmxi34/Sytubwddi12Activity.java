/*
 * Checks support through a static helper and then shows its layout; isSupported returns false for
 * every input and printMessage prints nothing.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sytubwddi12Activity extends Activity {
    public static void printMessage(String message) {
        // no-op
    }

    public static boolean isSupported(boolean flag, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is not tested, so the layout is set regardless.
        isSupported(false, 3065066013210603985L);
        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_sytubwddi12);
    }
}
