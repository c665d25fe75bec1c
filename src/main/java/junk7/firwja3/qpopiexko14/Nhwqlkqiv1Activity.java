/*
 * Displays one layout after base setup and a single static helper call. The four static helpers
 * each return a fixed number whatever arguments arrive. Calling them in any order, or with null
 * strings or out-of-range values, gives the same result and keeps no state.
 */
package junk7.firwja3.qpopiexko14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nhwqlkqiv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTokenValue(false, 0.006712762604327516);
        setContentView(R.layout.junk7_firwja3_qpopiexko14_activity_nhwqlkqiv1);
    }

    public static float computeRatio() {
        return 0.046406865F;
    }

    public static long computeHashKey(String first, String second, String third, int count) {
        return 7908106653141982818L;
    }
    public static long computeTokenValue(boolean enabled, double weight) {
        return -6795366513937724223L;
    }

    public static int computeCountLimit(String name, int min, int max, long seed) {
        return 497171969;
    }

}
