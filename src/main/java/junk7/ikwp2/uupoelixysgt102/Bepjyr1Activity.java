/*
 * Displays one layout after calling a visibility helper whose body is empty, so passing true or
 * false leaves the activity unchanged.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bepjyr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyVisibilityChange(true);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_bepjyr1);
    }
    public static void applyVisibilityChange(boolean visible) {}

}
