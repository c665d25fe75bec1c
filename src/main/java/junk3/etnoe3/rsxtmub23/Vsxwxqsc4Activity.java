/*
 * An activity that calls sampleRate, which takes no input and returns a fixed double, and then
 * inflates its layout. The double is discarded.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vsxwxqsc4Activity extends Activity {
    public static double sampleRate() {
        return 0.3377838373872748d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_vsxwxqsc4);
    }
}
