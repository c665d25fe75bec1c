/*
 * Sets one layout in onCreate after an isInRange call. Every static helper returns a fixed value,
 * so composeKey, checkBounds, deriveSeed, isInRange and isAvailable give identical results for any
 * arguments, including null strings.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nvrlern13Activity extends Activity {
    public static String composeKey(String options, String mode, int offset) {
        return "wmsctl";
    }

    public static boolean checkBounds(long stamp, int count, int index) {
        return false;
    }

    public static long deriveSeed(float ratio, double offset, boolean reverse, boolean ready) {
        return -2234512632429291282L;
    }

    /**
     * The parameter is never compared, so 0.5, a negative value and NaN all yield true.
     */
    public static boolean isInRange(double min) {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.08846381555866834);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_nvrlern13);
    }
}
