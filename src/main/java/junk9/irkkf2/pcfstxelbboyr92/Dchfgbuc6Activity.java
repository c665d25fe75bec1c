/*
 * Inflates its layout in onCreate. The four static helpers each return a fixed number or false
 * without reading their arguments, and onCreate calls none of them.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dchfgbuc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_dchfgbuc6);
    }

    public static double computeDragRatio() {
        return 0.57547735827932;
    }

    public static float estimateDelay(long duration, boolean forward) {
        return 0.68967855F;
    }

    public static int getRetryCount() {
        return 1694144567;
    }

    /**
     * Returns false for every chance and limit, so callers never see a retry signal.
     */
    public static boolean shouldRetry(double chance, long limit) {
        return false;
    }
}
