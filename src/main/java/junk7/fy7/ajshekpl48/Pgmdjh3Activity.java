/*
 * Displays one layout with no work in onCreate beyond base setup. Its four static helpers read
 * none of their parameters. The threshold check returns true every time, even when value lies
 * outside min and max, and the other helpers each return a fixed number.
 */
package junk7.fy7.ajshekpl48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pgmdjh3Activity extends Activity {

    public static boolean isThresholdMet(float value, double ratio, float min, float max) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fy7_ajshekpl48_activity_pgmdjh3);
    }

    public static long computeSeedValue(float value, double first, double second) {
        return 3079347075158339519L;
    }

    public static double computeRateValue(long start, long end) {
        return 0.17040905145412732;
    }

    public static double computeMetricValue(long seed, float scale, String label, int count) {
        return 0.511198604295319;
    }

}
