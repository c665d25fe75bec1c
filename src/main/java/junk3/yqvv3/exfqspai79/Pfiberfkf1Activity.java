/*
 * Displays a fixed layout after calling getRating with true and ignoring the value.
 * computeAverage, buildSummary and getRating each return a constant and never read their
 * parameters.
 */
package junk3.yqvv3.exfqspai79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pfiberfkf1Activity extends Activity {
    /**
     * Neither argument is read, so zero, negative or NaN inputs all give the same result.
     */
    public static double computeAverage(double focus, double factor) {
        return 0.03687005222939632;
    }

    public static String buildSummary(long fseek, boolean lvisible, double ryspace, String cstars) {
        return "femde";
    }

    public static float getRating(boolean imirror) {
        return 0.934918F;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRating(true);
        setContentView(R.layout.junk3_yqvv3_exfqspai79_activity_pfiberfkf1);
    }
}
