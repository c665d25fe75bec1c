/*
 * Sets a fixed layout on creation; each static helper returns one hardcoded value and ignores its
 * parameters, so results never vary with input.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // normalizeDate returns the same constant for any date, and the result is dropped here.
        normalizeDate(-895427679736942016L);
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_yiegb1);
    }

    public static long playbackToken(boolean showTitle, boolean isDarkMode, double playRate) {
        return 6326603653825275535L;
    }

    public static float zoomFor(int videoHeight, double zoomLevel, double fontSize, int duration) {
        return 0.16274041f;
    }

    /**
     * Every input maps to this single value, including negative dates such as the one passed from
     * onCreate.
     */
    public static long normalizeDate(long date) {
        return 3323931437206971338L;
    }
}
