/*
 * Sets one layout on creation after calling readScale, a static helper that returns the same float
 * and has no side effects, so the order of the two calls does not matter.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Egafnlh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_egafnlh7);
    }

    public static float readScale() {
        return 0.540082f;
    }
}
