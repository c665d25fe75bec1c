/*
 * Calls computeChartRatio once with fixed arguments before setting the activity's layout.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Btyah6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChartRatio(0.3835436576735235, 0.1029678365439104, 1745507466);
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_btyah6);
    }

    /**
     * The result is the same double for any base, interval or seed, since none of them is read.
     */
    public static double computeChartRatio(double base, double interval, int seed) {
        return 0.014274749010599996;
    }
}
