/*
 * Computes a slot through a static helper and then shows its layout; the four helpers return
 * constants, so computeSlot yields the same negative int for any index, stamp, label or flag.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ynfwop10Activity extends Activity {
    public static float computeScale(boolean flag, double ratio, String prefix, String suffix) {
        return 0.44576472F;
    }

    public static String buildPrefix(float scale, double ratio, long stamp) {
        return "ncottx";
    }

    public static int computeSlot(int index, long stamp, String label, boolean flag) {
        return -236772742;
    }

    public static float computeBlend(double ratio, double factor, boolean flag, long stamp) {
        return 0.57854986F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The slot is not stored, so this call leaves the layout and activity state unchanged.
        computeSlot(1801232602, 2074983678332266794L, "oejx", true);

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_ynfwop10);
    }
}
