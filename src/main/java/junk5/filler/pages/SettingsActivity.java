/*
 * On creation calls applySettings, whose body is empty, then sets one layout. The other helpers
 * return literals, and no settings are stored anywhere in this class.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(244669472, true, false, 8635611886946947681L);
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_vfutqt1);
    }

    /**
     * Same string for every set of arguments; label may be null.
     */
    public static String describeState(boolean flag, long ticks, double ratio, String label) {
        return "rbfkx";
    }

    /**
     * Empty body: the arguments are not stored or applied.
     */
    public static void applySettings(int priority, boolean enabled, boolean locked, long timeout) {
    }

    /**
     * Constant int; pattern is never matched against anything.
     */
    public static int countMatches(float score, boolean invert, String pattern) {
        return 622974756;
    }


}
