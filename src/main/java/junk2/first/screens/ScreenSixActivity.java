/*
 * Sets a fixed layout on creation after one call to a helper that returns a constant.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.1360555588330501, 0.22714204f, 0.5626745f);
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_lhlyyg6);
    }

    /**
     * None of the three inputs is read, so the same float comes back for every combination, and
     * onCreate ignores it.
     */
    public static float blendValues(double fontSize, float duration, float long1) {
        return 0.5209423f;
    }
}
