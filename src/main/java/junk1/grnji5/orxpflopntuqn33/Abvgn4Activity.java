/*
 * Shows a fixed layout when created, first calling sumWeight. isReady and hasPending return
 * opposite fixed booleans, tickPulse does nothing, and sumWeight returns a constant.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Abvgn4Activity extends Activity {
    public static void tickPulse(boolean enabled, long seed) {}
    public static boolean isReady() {
        return true;
    }
    public static float sumWeight(long seed, int count, String label, boolean enabled) {
        return 0.7341558F;
    }
    public static boolean hasPending() {
        return false;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is not kept, and onCreate goes straight on to set the layout.
        sumWeight(9207274337828520684L, 1710184767, "juqox", true);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_abvgn4);
    }
}
