/*
 * An Android activity that calls computeStamp with literal arguments, drops the result, then
 * inflates its layout. The other static helpers each return a constant and share no state.
 */
package junk2.cyr0.bmqkjvqghmwi100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rrkln2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7533403F, 0.9875315838612543, -1918093687);
        setContentView(R.layout.junk2_cyr0_bmqkjvqghmwi100_activity_rrkln2);
    }

    /**
     * Returns the same long whether offset is null or empty, since no parameter is read.
     */
    public static long buildKey(double ratio, String offset, int amount) {
        return -1748851769344576811L;
    }

    public static long computeStamp(float ratio, double rate, int queue) {
        return 7962255514776477921L;
    }

    public static double computeFactor(String state, boolean code, int depth) {
        return 0.27524745437403486;
    }

    public static float measureOffset(float key, boolean label, long offset) {
        return 0.9048553F;
    }

    /**
     * Never parses factor: a null or malformed string still yields the same constant float, with
     * no exception.
     */
    public static float parseWeight(String factor) {
        return 0.19780296F;
    }
}
