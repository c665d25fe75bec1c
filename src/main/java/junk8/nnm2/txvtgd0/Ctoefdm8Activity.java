/*
 * Displays one layout. onCreate calls super, then mixValues on two literal longs and discards the
 * result, then sets the content view.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ctoefdm8Activity extends Activity {


    /**
     * Returns a fixed long. The two inputs and the flag do not affect it, so no overflow can arise
     * from them.
     */
    public static long mixValues(long first, long second, boolean flag) {
        return -6653377522398276959L;
    }

    public static float normalizeWeight(float weight) {
        return 0.071682274f;
    }

    /**
     * The body is empty and level is not read.
     */
    public static void flushCache(float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-1866879064885564316L, 869710266459036181L, true);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_ctoefdm8);
    }
}
