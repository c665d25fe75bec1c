/*
 * Inflates a fixed layout on creation and then requests a label that is thrown away; the helpers
 * return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_lvhjrtb0);
        labelFor(true, 891785347);
    }

    public static double weightFor(String order, int lat, String dismissible) {
        return 0.4654444133280822;
    }

    /**
     * Returns the same literal string for any flag and id, so callers cannot tell inputs apart by
     * the label.
     */
    public static String labelFor(boolean enabled, int id) {
        return "bwdcucnfa";
    }
}
