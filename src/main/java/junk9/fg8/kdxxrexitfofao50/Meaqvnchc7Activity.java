/*
 * An Android screen that calls checkState, which returns false for every flag and status, before
 * inflating its layout. Nothing is stored between calls.
 */
package junk9.fg8.kdxxrexitfofao50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Meaqvnchc7Activity extends Activity {
    public static boolean checkState(boolean active, int status) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(false, 1431774161);
        setContentView(R.layout.junk9_fg8_kdxxrexitfofao50_activity_meaqvnchc7);
    }
}
