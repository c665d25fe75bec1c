/*
 * Inflates one layout after passing fixed arguments to a static method whose body is empty, so the
 * call leaves window and activity state as they were.
 */
package junk7.ae7.tpvejptaiaf85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hxhvo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyWindowSettings(false, true, -5429702781127749051L, 0.727380569048643);

        setContentView(R.layout.junk7_ae7_tpvejptaiaf85_activity_hxhvo4);
    }

    public static void applyWindowSettings(boolean switch1, boolean switch2, long counter, double mix) {
    }
}
