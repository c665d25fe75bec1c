/*
 * Shows a fixed layout on creation after calling fadeLevel. Both static helpers return constants,
 * so fadeLevel gives the same level whether enabled is true or false.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vlpthyng8Activity extends Activity {
    public static float fadeLevel(boolean enabled) {
        return 0.8127094F;
    }
    public static int pickCount(float scale, boolean enabled, String label) {
        return -927169531;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeLevel(true);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_vlpthyng8);
    }
}
