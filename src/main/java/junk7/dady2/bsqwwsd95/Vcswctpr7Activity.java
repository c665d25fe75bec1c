/*
 * Inflates one layout and then calls a weight helper that takes no input and returns the same
 * float each time.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vcswctpr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_vcswctpr7);
        computeWeightFactor();
    }

    public static float computeWeightFactor() {
        return 0.46255165f;
    }
}
