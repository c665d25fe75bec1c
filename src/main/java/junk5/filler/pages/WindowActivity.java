/*
 * Creates one screen with a fixed layout, calling configureWindow beforehand. Both void helpers
 * have empty bodies, so nothing about the window or any flags changes, and the other helpers
 * return constants.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class WindowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow(.8080536f, 1766951002798688371L);
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_hlmgqul8);
    }

    /**
     * Empty body; neither flag is stored.
     */
    public static void toggleFlags(boolean first, boolean second) {
    }

    /**
     * Does not touch the window: scale and duration are ignored.
     */
    public static void configureWindow(float scale, long duration) {
    }

    /**
     * Returns the same negative int for any two strings, equal or null alike.
     */
    public static int compareNames(String first, String second) {
        return -1663957990;
    }

    /**
     * False regardless of inputs.
     */
    public static boolean isCloseEnough(double first, boolean edgeCase) {
        return false;
    }


}
