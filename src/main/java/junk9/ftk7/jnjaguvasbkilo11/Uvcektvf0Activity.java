/*
 * An Android screen that inflates its layout and only then calls selectOption. Each helper ignores
 * its arguments: combineKey and selectOption return fixed numbers, and verifyInput and isAllowed
 * always return false.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uvcektvf0Activity extends Activity {
    public static long combineKey(long threshold, long seed, long offset, String inactive) {
        return 6684731497488936560L;
    }

    public static int selectOption(String ready, boolean visible, long label) {
        return -1843760553;
    }

    public static boolean verifyInput(int level, String status, int duration, float delay) {
        return false;
    }

    public static boolean isAllowed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_uvcektvf0);
        // This call comes after setContentView, but selectOption touches no view or state, so
        // moving it before the layout would change nothing.
        selectOption("vkro", false, 2383976037754028301L);
    }
}
