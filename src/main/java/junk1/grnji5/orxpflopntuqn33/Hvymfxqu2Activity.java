/*
 * Shows a fixed layout on creation and then calls checkRange. Each of its five static helpers
 * returns a constant, so lengthOf gives the same negative number for any string, even null.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hvymfxqu2Activity extends Activity {
    public static int lengthOf(String name) {
        return -1896888083;
    }
    public static int clampValue(int count, double ratio, boolean enabled) {
        return -2858394;
    }
    public static boolean checkRange(float scale, double ratio, long seed) {
        return true;
    }
    public static long nextSeed() {
        return -7309737781725466842L;
    }
    public static double computeAngle(String name, String label, long seed) {
        return 0.7387631782599684;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_hvymfxqu2);
        // This is called after the layout is set, and its true result is dropped, so it changes
        // nothing.
        checkRange(0.65273273F, 0.8071130368969905D, -4474594817116881579L);
    }
}
