/*
 * Displays one layout-backed screen after calling calcWeight, whose double result is dropped.
 * calcWeight, pickCode and selectIndex all ignore their parameters and return constants, so equal
 * or different inputs give identical results, and null strings are never dereferenced.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler1Activity extends Activity {
    public static double calcWeight(float base, double depth, long id) {
        return 0.059342517403193185;
    }

    public static int pickCode(String label, int salt, String prefix, float base) {
        return -123508609;
    }

    public static int selectIndex(boolean flag) {
        return -486261117;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(0.036403716f, 0.7228919681752601, -3503898125804010511L);
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_txhty1);
    }
}
