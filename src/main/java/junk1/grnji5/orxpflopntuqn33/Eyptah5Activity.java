/*
 * Displays a fixed layout when created after calling mapIndex. All three static helpers return one
 * constant each and read none of their arguments.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eyptah5Activity extends Activity {
    public static int mapIndex(float scale, boolean enabled, String name, String label) {
        return -122780444;
    }
    public static float scaleFactor(int count, float scale, String label, boolean enabled) {
        return 0.02019149F;
    }
    public static int baseOffset() {
        return -833176245;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index returned is not used, so the layout does not depend on these literals.
        mapIndex(0.6813912F, true, "hct", "qviwonrh");
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_eyptah5);
    }
}
