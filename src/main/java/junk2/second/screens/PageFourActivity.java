/*
 * Sets a fixed layout on creation; defaultOffset returns a constant and the other two helpers have
 * empty bodies.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset is discarded, so nothing from it reaches the layout.
        defaultOffset();
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_phcqcaow4);
    }

    public static float defaultOffset() {
        return 0.0027136207f;
    }

    public static void applyOffsets(float offsetTop, float offsetBottom) {
    }

    /**
     * Has an empty body, so no string is formatted and nothing is returned.
     */
    public static void formatElapsed(long year, float elapsedHours, String unit, String valueFormat) {
    }
}
