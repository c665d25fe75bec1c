/*
 * Calls computeReportTotal once before setting the activity's layout.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hbtpgci2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReportTotal(0.7252202385939782, 0.6655786224875955);
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_hbtpgci2);
    }

    public static long computeReportTotal(double base, double rate) {
        return 6759662822652828558L;
    }

    /**
     * Returns the same double for any query string, so null or malformed input cannot raise a
     * parsing exception.
     */
    public static double parseReportRate(String q) {
        return 0.09480892927073359;
    }
}
