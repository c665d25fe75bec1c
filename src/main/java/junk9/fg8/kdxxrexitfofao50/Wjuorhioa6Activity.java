/*
 * An Android screen that calls isVisible, which always returns false, and then inflates its
 * layout. No state is kept.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wjuorhioa6Activity extends Activity {
    public static boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_wjuorhioa6);
    }
}
