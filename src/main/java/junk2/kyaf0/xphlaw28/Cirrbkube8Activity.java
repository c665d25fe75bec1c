/*
 * An Android activity that calls computeShare before inflating its layout and discards the float
 * it returns; the match and span helpers also return constants.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cirrbkube8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(false, "ssb");
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_cirrbkube8);
    }

    public static boolean isMatched(String queue, long offset) {
        return false;
    }

    /**
     * size is a String here and is never read, so null gives the same result.
     */
    public static float computeShare(boolean reset, String size) {
        return 0.63175344F;
    }

    public static float computeSpan(double weight, boolean hash) {
        return 0.87356573F;
    }
}
