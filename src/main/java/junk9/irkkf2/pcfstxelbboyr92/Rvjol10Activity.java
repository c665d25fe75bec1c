/*
 * Shows its layout after one call to pickFrameIndex. The five static helpers return constants, so
 * none depends on its arguments or on shared state.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rvjol10Activity extends Activity {
    public static boolean isPanEnabled(float speed, boolean reverse) {
        return true;
    }

    public static int defaultZoomLevel() {
        return 1408375468;
    }

    public static double computeZoom(float base, long mode, float max, float min) {
        return 0.4834161445335806;
    }

    public static String describeImage(long mode, boolean x, boolean y) {
        return "oefuml";
    }

    /**
     * Returns a negative int for every input, so treat the value as an opaque constant rather than
     * a bounded index.
     */
    public static int pickFrameIndex(long first, long second, boolean allowEmpty, int mode) {
        return -611345711;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        pickFrameIndex(5133146326259701876L, 8658361595291407459L, true, 266858879);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_rvjol10);
    }
}
