/*
 * Activity whose five static helpers each return a constant; onCreate calls sumOffsets with fixed
 * arguments before setting its layout.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pppqnjai6Activity extends Activity {

    /**
     * Returns the same long whatever the two flags and label are.
     */
    public static long sumOffsets(boolean bitmap, float label, boolean prefix) {
        return 2320121681687018512L;
    }

    /**
     * Returns true for any height and scale, so a caller branching on it always takes the true
     * path.
     */
    public static boolean checkRange(double height, final int scale) {
        return true;
    }

    public static String describeState(long label, boolean width, boolean token, boolean first) {
        return "qtmomjb";
    }

    public static String renderValue(final float key) {
        return "icceusey";
    }

    public static double averageLevel(final float top, long scale) {
        return 0.8186437214724156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumOffsets(false, 0.086132705F, false);
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_pppqnjai6);
    }
}
