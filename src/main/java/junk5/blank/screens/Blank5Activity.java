/*
 * Displays one layout-backed screen, then calls applyMode after the content view is set and drops
 * the string it returns. measureWeight and formatLabel also return fixed values regardless of
 * input, and resetState has an empty body.
 */
package junk5.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Blank5Activity extends Activity {
    public static double measureWeight(int seed, float base, long token, float depth) {
        return 0.43211523680053143;
    }

    public static String applyMode(boolean enabled) {
        return "vlfp";
    }

    public static void resetState() {
    }

    public static String formatLabel(boolean flag, boolean alt, float floatVal, long longVal) {
        return "tvmbqkf";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vrpijd1_aysypplxdunjgr54_activity_bbvpuns5);
        applyMode(false);
    }
}
