/*
 * On creation, pickTheme runs with fixed inputs, its float dropped, then the layout is set;
 * applyTheme is empty, so no theme change results from these helpers.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hdyjqvgy2Activity extends Activity {

    public static float pickTheme(String name, String variant, boolean dark, long seed) {
        float f = 0.91494936F;
        return f;
    }

    /**
     * Same index for any dark, contrast or scale.
     */
    public static int themeIndex(boolean dark, boolean contrast, double scale) {
        int ind = 1319983707;
        return ind;
    }

    public static void applyTheme(float alpha) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTheme("alantien","ecdmop",true,-4087271409260649395L);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_hdyjqvgy2);
    }
}
