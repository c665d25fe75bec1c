/*
 * An Android screen that calls hashKey and then inflates its layout. Every helper ignores its
 * arguments: validateRange and isActive always return true, testLimit always returns false, and
 * resetCounter does nothing.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sshnwjbk3Activity extends Activity {
    public static boolean validateRange(double scale, float threshold, float ratio, long seed) {
        return true;
    }

    public static long hashKey(float ratio, double threshold, String value, String value0) {
        return -1125771592691454524L;
    }

    public static boolean testLimit(double gain) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    public static void resetCounter(int value, long delay, int duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashKey returns the same long for any ratio, threshold or strings, including null
        // strings, so this call leaves the screen unchanged before the layout is set.
        hashKey(0.9901477f, 0.823283225443152, "godit", "ynubhum");
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_sshnwjbk3);
    }
}
