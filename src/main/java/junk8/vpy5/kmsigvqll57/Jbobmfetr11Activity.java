/*
 * Activity that calls computeShare with fixed arguments in onCreate and then sets its layout
 * resource.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jbobmfetr11Activity extends Activity {

    /**
     * Both parameters are ignored, so the result is the same double on every call.
     */
    public static double computeShare(final double length, final String seed) {
        return 0.07245626479012535;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(0.9781607810824894, "itulm");
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_jbobmfetr11);
    }
}
