/*
 * Displays one layout. onCreate calls super, sets the content view, and then calls getDecayFactor,
 * discarding its value.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hyoar7Activity extends Activity {


    public static double getDecayFactor() {
        return 0.21209015285466426d;
    }

    public static int getPriority() {
        return 755251907;
    }

    /**
     * Returns the same float whatever level, flag or gain is passed.
     */
    public static float adjustGain(int level, boolean flag, float gain) {
        return 0.3396647f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_hyoar7);
        getDecayFactor();
    }
}
