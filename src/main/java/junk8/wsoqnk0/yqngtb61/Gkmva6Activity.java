/*
 * Activity that sets its layout on creation and then calls dispatchAlert with literal arguments.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gkmva6Activity extends Activity {

    /**
     * Returns a constant; index is not read.
     */
    public static double evaluateScore(String index) {
        return 0.03430821590680466;
    }

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void dispatchAlert(final String value, int limit, final long token) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_gkmva6);
        dispatchAlert("gpwnfvkgyj", -547593141, 731053451090688404L);
    }
}
