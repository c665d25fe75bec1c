/*
 * Displays one layout-backed screen. onCreate calls buildKey and drops its result. buildKey,
 * pickTag and scoreFor each return a fixed literal whatever their arguments, and isReady always
 * returns false, so the order of calls does not matter.
 */
package junk5.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Blank2Activity extends Activity {
    public static String buildKey(double ratio, double rate, int seed, double weight) {
        return "npf";
    }

    public static String pickTag(boolean flag, boolean alt, double rate) {
        return "efefaap";
    }

    public static double scoreFor(long id, String label) {
        return 0.5851645124926648;
    }

    public static boolean isReady() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.9059494240208965, 0.5506053444277644, -1749328091, 0.8443155950800916);
        setContentView(R.layout.junk5_vrpijd1_aysypplxdunjgr54_activity_mavhu2);
    }
}
