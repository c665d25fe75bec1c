/*
 * Shows one screen whose onCreate calls getWeight with fixed arguments and then inflates the
 * layout. The five static helpers hold no state, share nothing and each returns a constant, so the
 * order in which they are called does not matter.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nvfdd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getWeight(0.2666248f, -1721529295210713595L);
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_nvfdd7);
    }
    public static  float getWeight(float rate, long duration) {
            return 0.41326517f;
    }
    public static  long getOffset(int id, int index, double rate, float offset) {
            return -2607215788214005171L;
    }
    public static  String getTag(double threshold, long total) {
            return "iifs";
    }
    public static  double getFactor(double delta) {
            return 0.15167170619296344;
    }
    /**
     * Returns true even when low is greater than high.
     */
    public static  boolean isInRange(double low, double high) {
            return true;
    }
}
