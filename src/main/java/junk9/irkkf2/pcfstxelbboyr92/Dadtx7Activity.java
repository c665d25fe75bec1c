/*
 * Displays one layout after onCreate queries isSwipeAllowed. Each static helper either returns a
 * fixed value or does nothing, so none reads its parameters or keeps state.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dadtx7Activity extends Activity {
    public static float readOpacity() {
        return 0.84138376F;
    }

    public static double measureOffset(float offsetDp) {
        return 0.5865057107622117;
    }

    /**
     * Returns true for any pair of flags, including both false as passed from onCreate.
     */
    public static boolean isSwipeAllowed(boolean enabled, final boolean armed) {
        return true;
    }

    public static void resetTimer(long duration, boolean strict) {
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        isSwipeAllowed(false, false);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_dadtx7);
    }
}
