/*
 * Activity that, on creation, calls getStatusCode and drops its result, then installs its layout;
 * the static helpers return fixed constants or do nothing, whatever arguments they get.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aqtkfq1Activity extends Activity {
    public static String getLabel() {
        return "whtbwkn";
    }

    public static int getStatusCode() {
        return 1783787030;
    }

    public static double getSampleRatio() {
        return 0.2296249827036425;
    }

    /**
     * All three arguments are ignored, so every call yields the same value.
     */
    public static double computeScore(float base, String label, String tag) {
        return 0.12116929444096991;
    }

    public static void recordMetrics(double score, long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusCode();
        setContentView(R.layout.junk6_jp3_viuhu22_activity_aqtkfq1);
    }
}
