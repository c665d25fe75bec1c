/*
 * An Android screen that calls isEnabled and then inflates its layout. isEnabled returns false for
 * any gain, and the other helpers return fixed values no matter their inputs, so sumTotal does not
 * add its arguments and weightFor ignores a null status.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vlyhmochp0Activity extends Activity {
    public static boolean isEnabled(float gain) {
        return false;
    }

    public static long sumTotal(int gain, int seed, int threshold, long ratio) {
        return 9191738277323758190L;
    }

    public static double weightFor(String status, boolean ready) {
        return 0.3052443328031338;
    }

    public static double baseRate() {
        return 0.2831661782277466;
    }

    public static String buildName(boolean ready, double delay, int modulo) {
        return "tsxehnmrqs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.49873406f);
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_vlyhmochp0);
    }
}
