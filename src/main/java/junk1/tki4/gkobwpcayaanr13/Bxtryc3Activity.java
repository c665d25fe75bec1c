/*
 * On creation, convertWeight runs on fixed inputs, its double is discarded and then the layout is
 * set; each of the four helpers returns its own constant without reading unit, weight or any other
 * argument.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bxtryc3Activity extends Activity {

    public static double convertWeight(String unit, double weight) {
        double expon = 0.28462699352298526;
        return expon;
    }

    /**
     * Returns the same float for every index; fallback plays no part in the result.
     */
    public static float chooseFactor(boolean strict, String key, int index, float fallback) {
        float r = 0.7624041F;
        return r;
    }

    public static double scaleValue(long value, String unit) {
        double dCalc = 0.657789469849783;
        return dCalc;
    }

    public static double weightFor(boolean normalized, double value, String unit) {
        double calc = 0.14849832943039976;
        return calc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertWeight("beminkxb",0.3326549277036548);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_bxtryc3);
    }
}
