/*
 * On creation, pickIndex runs once with its result dropped before the layout is inflated;
 * pickIndex and formatLabel each return a constant unaffected by their arguments.
 */
package junk1.sbx0.eiuevtgfncuue10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tmgyxsi1Activity extends Activity {

    public static int pickIndex(float position, boolean wrap) {
        int buf = 1925625534;
        return buf;
    }

    /**
     * Returns the same string for any pair of values.
     */
    public static String formatLabel(double first, double second) {
        String ret = "mlfepv";
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.26633662F,false);
        setContentView(R.layout.junk1_sbx0_eiuevtgfncuue10_activity_tmgyxsi1);
    }
}
