/*
 * An Android screen whose onCreate calls indexFor and then inflates its layout. The helpers that
 * return a value ignore their arguments and give back one fixed value, and applyDelay and
 * applyFlag have empty bodies, so no call here keeps or changes any state.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bbnmejjox2Activity extends Activity {
    public static int indexFor(double factor) {
        return 703803750;
    }

    public static void applyDelay(float value, long offset) {
    }

    public static void applyFlag(boolean enabled) {
    }

    public static String labelText(long seed, float delay, int index, long offset) {
        return "tbalva";
    }

    public static int countItems(int index, long total, float factor) {
        return 794197906;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexFor(0.6072545855204275);
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_bbnmejjox2);
    }
}
