/*
 * Displays one layout, with onCreate calling the averaging helper before setContentView. That
 * helper returns a fixed float whatever the two doubles and scale are. The bucket and display-code
 * helpers likewise ignore their arguments, and the warmup method does nothing.
 */
package junk7.fy7.ajshekpl48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xeogvu4Activity extends Activity {

    public static float computeAverageLevel(double first, double second, float scale) {
        return 0.9346916F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverageLevel(0.3567871884121814, 0.9377701471397344, 0.5908224F);
        setContentView(R.layout.junk7_fy7_ajshekpl48_activity_xeogvu4);
    }
    public static void runWarmup() {}

    public static int computeBucketIndex(String key, int count) {
        return 2028298758;
    }
    public static String buildDisplayCode(String prefix, int index, double ratio) {
        return "tfporucpj";
    }

}
