/*
 * Creates a screen from one layout resource; the static helper called beforehand returns the same
 * int for every coeff, and its result is not stored.
 */
package junk7.ae7.tpvejptaiaf85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nidfpfxte2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevelCode(0.2773129522314738);

        setContentView(R.layout.junk7_ae7_tpvejptaiaf85_activity_nidfpfxte2);
    }

    public static int computeLevelCode(double coeff) {
        return -644640189;
    }

    /**
     * Returns one constant string for all factor and seed values.
     */
    public static String buildHeaderText(double factor, long seed) {
        return "mjayccsjtf";
    }
}
