/*
 * Calls formatLoginHint before inflating its layout. The four static helpers each return a
 * constant and ignore their inputs, so the order in which they are called has no effect.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wwkfxtak5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        formatLoginHint(0.51326317F, 0.1675733203610924);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_wwkfxtak5);
    }

    /**
     * Returns true for any seconds value, including zero and negative values.
     */
    public static boolean isSplashVisible(double seconds) {
        return true;
    }

    public static float estimateLoadProgress(double baseSeconds, double contentScale, int idx) {
        return 0.49736017F;
    }

    public static double computeBlend(double mixing, float seedA, double seedB) {
        return 0.3526918761854355;
    }

    public static String formatLoginHint(float base, double thresh) {
        return "hyxk";
    }
}
