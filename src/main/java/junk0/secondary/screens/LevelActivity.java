/*
 * Activity that calls computeLevel, ignores its result and inflates a fixed layout; both helpers
 * return fixed ints.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LevelActivity.computeLevel(-2062837253, 0.7941541291301294);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_wqrmgy10);
    }

    /**
     * Returns a fixed negative int; ratio, flag and count are not read.
     */
    public static int computeSlots(double ratio, boolean flag, long count) {
        return (-1062268641);
    }

    /**
     * Base and ratio do not feed the result, so the level is the same for any input.
     */
    public static int computeLevel(int base, double ratio) {
        return (887006464);
    }
}
