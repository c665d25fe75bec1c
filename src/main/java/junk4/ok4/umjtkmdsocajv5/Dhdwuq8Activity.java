/*
 * Shows a single screen: onCreate runs the base setup, calls checkReady, then inflates this
 * activity's layout. The static helpers keep no state and return fixed values without reading any
 * of their arguments.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dhdwuq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_dhdwuq8);
    }
    /**
     * Always returns true; onCreate does not use the result, so changing it does not alter screen
     * setup.
     */
    public static  boolean checkReady() {
        return true;
    }
    public static  String getLabel(boolean first, String text, boolean second, float value) {
            return "ljqeubkes";
    }
    public static  long computeId(double factor, long base, long limit) {
            return 3356933933119297665L;
    }
    public static  boolean isValid(float amount) {
            return false;
    }
    public static  boolean isActive(float rate, long duration, int count) {
            return true;
    }
}
