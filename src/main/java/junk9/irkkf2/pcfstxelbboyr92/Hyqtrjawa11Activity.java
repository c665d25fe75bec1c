/*
 * Inflates a layout after calling matchesToken. Of the four static helpers, two return fixed
 * booleans and two have empty bodies, so nothing here keeps state between calls.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hyqtrjawa11Activity extends Activity {
    public static boolean isPositiveIndex(int index) {
        return true;
    }

    public static void applyTilt(float baseX, float baseY, long durationMs) {
    }

    /**
     * Returns false for any input, seed, salt and suffix, including the literal arguments passed
     * from onCreate.
     */
    public static boolean matchesToken(String input, long seed, long salt, String suffix) {
        return false;
    }

    public static void logSwipeEvent(String id, boolean success, double v, float weight) {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        matchesToken("ourshrsgdp", 5984784507431541270L, 5618693243798850769L, "ctgu");
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_hyqtrjawa11);
    }
}
