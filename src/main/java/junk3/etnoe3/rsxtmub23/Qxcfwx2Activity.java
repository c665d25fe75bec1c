/*
 * An activity that calls codeName and then sets its layout. Each of its four static helpers
 * returns a constant that does not depend on any argument.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qxcfwx2Activity extends Activity {
    public static boolean isLocked() {
        return false;
    }

    public static float estimateWeight(boolean token, int seed, int seed2, long base) {
        return 0.7712101f;
    }

    public static double ratioOf(float ratio) {
        return 0.6324629252233964d;
    }

    public static String codeName(int seed) {
        return "famtxanyi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed has no effect on the fixed string returned, and the result is not kept.
        codeName(-2074625426);
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_qxcfwx2);
    }
}
