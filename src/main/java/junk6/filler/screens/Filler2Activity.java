/*
 * Displays one layout-backed screen after calling buildLabel, which returns the same fixed string
 * for any weight, flag, key or idx, so its discarded result changes nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler2Activity extends Activity {
    public static String buildLabel(double weight, boolean active, String key, String idx) {
        return "fvtdl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.17820650800471027, true, "qxj", "wguabbol");
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_gdcfyo2);
    }
}
