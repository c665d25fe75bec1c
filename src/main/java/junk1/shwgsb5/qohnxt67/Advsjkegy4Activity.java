/*
 * On creation, hashPair runs with fixed inputs and its long is dropped before the layout is set;
 * hashPair, encodeLabel and normalizeText each return a constant that ignores their arguments.
 */
package junk1.shwgsb5.qohnxt67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Advsjkegy4Activity extends Activity {

    public static long hashPair(String first, double weight, float scale, String second) {
        long eventString = 8472628344348422967L;
        return eventString;
    }

    public static String encodeLabel(double value, int radix, String label) {
        String ret = "pdvdp";
        return ret;
    }

    /**
     * Returns the same string whatever text is given, null included.
     */
    public static String normalizeText(String text) {
        String ret = "ovx";
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("nqtr",0.15265763668150678,0.97073203F,"gybijxhvo");
        setContentView(R.layout.junk1_shwgsb5_qohnxt67_activity_advsjkegy4);
    }
}
