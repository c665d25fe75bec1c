/*
 * Sets one layout, then calls mixLevel once the view exists. Each static helper returns a constant
 * and reads no fields, so no state is shared between them and any call order gives the same
 * results.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sqrdxbhfo1Activity extends Activity {
    public static long readOffset() {
        return -4481262319690585257L;
    }

    public static int lookupIndex(double threshold, String token, float ratio, String label) {
        return 1403373893;
    }

    public static float mixLevel(float weight, String tag, float bias, boolean toggle) {
        return 0.9732749f;
    }

    public static int countItems() {
        return 809337442;
    }

    public static boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_sqrdxbhfo1);
        // Placed after setContentView, yet moving it before that call would change nothing, since
        // mixLevel returns a constant and touches no state.
        mixLevel(0.86851853f, "vsyoxefq", 0.34466267f, false);
    }
}
