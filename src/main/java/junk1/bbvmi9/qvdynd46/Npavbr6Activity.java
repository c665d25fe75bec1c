/*
 * Displays a fixed layout when created, then calls pickSlot. Both static helpers return constants
 * for any input.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Npavbr6Activity extends Activity {
    public static int pickSlot(float scale, int index, boolean enabled, long seed) {
        return -126122539;
    }
    public static long deriveKey(float ratio, float scale, String label) {
        return 3924666006070000262L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_npavbr6);
        // This runs after setContentView, so the layout is already set, and its constant result is
        // not used.
        pickSlot(0.67689633F, 501744502, true, -1174031422313241561L);
    }
}
