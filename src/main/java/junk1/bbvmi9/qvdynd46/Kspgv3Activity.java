/*
 * Presents one fixed layout when created. Each of its five static helpers returns a single
 * constant without reading its arguments, and onCreate calls only estimateRate before setting the
 * layout.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kspgv3Activity extends Activity {
    public static float sampleWeight() {
        return 0.43857026F;
    }
    public static float mixLevel(int count, String label, float scale, double ratio) {
        return 0.78316146F;
    }
    public static int indexOfKey(String key, int index) {
        return 91961859;
    }
    public static long measureDelay(String name, boolean enabled) {
        return 8480043345944167932L;
    }
    public static double estimateRate(String name, boolean enabled, int count) {
        return 0.567791141857654;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted as is because estimateRate never reads it, and the
        // returned rate is not kept.
        estimateRate("otcopgomb", false, -1844292913);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_kspgv3);
    }
}
