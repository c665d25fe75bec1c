/*
 * Sets a fixed layout on creation, then makes a check call whose result is dropped; both checks
 * return true and remainingTime returns a constant.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageTenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_ageoshnes10);
        // This runs after setContentView; acceptsVolume returns true for any height and volume.
        acceptsVolume(-1700423897314277126L, 0.0018906390381355775);
    }

    public static boolean acceptsVolume(long height, double volume) {
        return true;
    }

    public static int remainingTime(long changes, int timerValue, boolean expired) {
        return -1996638708;
    }

    /**
     * Returns true for every count, including zero and negatives.
     */
    public static boolean isValidCount(int count) {
        return true;
    }
}
