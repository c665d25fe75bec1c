/*
 * An Android activity that calls getLabel before inflating its layout; the returned string is not
 * kept, so the order of these two steps does not change what appears.
 */
package junk2.cyr0.bmqkjvqghmwi100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Howufnpb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk2_cyr0_bmqkjvqghmwi100_activity_howufnpb3);
    }

    /**
     * All three helpers here return fixed values and read none of their parameters.
     */
    public static double scaleValue(double depth, boolean label, double min) {
        return 0.06448010127099968;
    }

    public static String getLabel() {
        return "elmlmyfjol";
    }

    public static String describeState(double min, long enabled, int amount) {
        return "oglkkxcpue";
    }
}
