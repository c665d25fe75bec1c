/*
 * Calls the empty static reset method and then sets the activity's layout, so creation does
 * nothing beyond inflating that layout after the super.onCreate call.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pxqng4Activity extends Activity {
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_pxqng4);
    }
}
