/*
 * An Android screen that calls the empty applyToggle and then inflates its layout. tokenValue
 * returns the same fixed long on every call, and no state is kept between calls.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ehkgeov8Activity extends Activity {
    public static long tokenValue() {
        return 8696872757667484943L;
    }

    public static void applyToggle(boolean active) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyToggle(false);
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_ehkgeov8);
    }
}
