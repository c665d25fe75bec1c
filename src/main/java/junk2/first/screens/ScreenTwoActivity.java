/*
 * Sets a fixed layout on creation, then calls an empty helper; the remaining helpers return
 * constant scales.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_avqhos2);
        // This runs after setContentView, but discard has an empty body, so the order of the two
        // calls does not matter.
        discard(518387327, false, "nnmevtpdl");
    }

    public static void discard(int value, boolean model, String tag) {
    }

    public static float scaleFor(double ratio) {
        return 0.14226788f;
    }

    /**
     * The options are ignored; the result differs from scaleFor only because each method returns
     * its own constant.
     */
    public static float scaleWithOptions(double ratio, String title, float zoomFactor, boolean showScale) {
        return 0.53503335f;
    }
}
