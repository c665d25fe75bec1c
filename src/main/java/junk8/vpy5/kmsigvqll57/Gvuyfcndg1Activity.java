/*
 * Activity with five static helpers, each either empty or returning a constant; onCreate calls
 * estimateTotal once before setting the layout.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gvuyfcndg1Activity extends Activity {

    /**
     * Empty body; no arguments are read.
     */
    public static void adjustBounds(boolean flag, float height, final float min) {
    }

    /**
     * Returns a fixed float whatever flag and angle are.
     */
    public static float weightFactor(boolean flag, double angle) {
        return 0.6789405F;
    }

    public static String formatCode(int style, final boolean token, long label) {
        return "cblvcuqd";
    }

    public static double scoreInput(boolean token, int length, boolean text, String flag) {
        return 0.021117573460121997;
    }

    /**
     * Returns one fixed long regardless of angle and width.
     */
    public static long estimateTotal(final double angle, int width) {
        return -8948429014185949565L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTotal(0.8731553692911623, 876863378);
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_gvuyfcndg1);
    }
}
