/*
 * Inflates a fixed layout on creation; each static helper returns a constant or does nothing,
 * whatever it is given.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned scale is discarded, and the call reads no state, so it does not affect the
        // layout.
        defaultScale();
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_ltpcesfhk4);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float defaultScale() {
        return 0.17845458f;
    }

    public static void applyTimeFormat(int timeFormat) {
    }
}
