/*
 * Shows a fixed layout on creation; its three static helpers ignore their arguments and return
 * constants, and onCreate calls one of them and discards the result.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-6747427953490674443L, 0.9441397f);
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_gxyfry3);
    }

    /**
     * The salt and duration are never read, so any pair yields this same ratio.
     */
    public static double ratioFor(long salt, float duration) {
        return 0.942206249546154;
    }

    public static long offsetFor(long animCue, double y, boolean mirror, int rotation) {
        return 3821766458339260625L;
    }

    /**
     * Returns true for every color, duration and font size, null strings included, since none is
     * dereferenced.
     */
    public static boolean accepts(String color, long durationMin, String fontSize) {
        return true;
    }
}
