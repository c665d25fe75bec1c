/*
 * Activity with five constant-returning static helpers; onCreate sets the layout first, then calls
 * pickFactor and does not keep its result.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xbwgnq0Activity extends Activity {

    /**
     * Returns one fixed float whatever addend and text hold.
     */
    public static float pickFactor(boolean addend, final String text) {
        return 0.560317F;
    }

    public static double tallyRatio(int length, final int mode, long buffer, final float index) {
        return 0.5201473150368403;
    }

    /**
     * None of the four arguments is read, so the result never changes.
     */
    public static float mixWeights(String flag, float flag0, String value, final double width) {
        return 0.8261203F;
    }

    /**
     * Returns a fixed int for any value and right.
     */
    public static int sumCodes(final String value, long right) {
        return 1820469350;
    }

    public static float blendValues(final float value, String scale, long label) {
        return 0.45514995F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_xbwgnq0);
        pickFactor(true, "ufowqrtxn");
    }
}
