/*
 * Calls mapIndexToCode before inflating its layout. Every static helper returns a constant, or has
 * an empty body in the case of playAnimation, so argument values never affect a result.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Odjnlux2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mapIndexToCode(-285462928);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_odjnlux2);
    }

    /**
     * Any id maps to the same positive int, including the negative one passed from onCreate.
     */
    public static int mapIndexToCode(int id) {
        return 2091093134;
    }

    public static int defaultPageSize() {
        return 1465984669;
    }

    public static float computeFade(int idx, long timestampMs, double progress) {
        return 0.9740343F;
    }

    public static void playAnimation(long durationMs, boolean reverse, float scale) {}

    public static String buildSummaryText() {
        return "qrfnmsnnnf";
    }
}
