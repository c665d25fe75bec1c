/*
 * An activity that sets its layout on creation after calling isActive. Each of its static helpers
 * returns a constant unaffected by its arguments.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vkdejib11Activity extends Activity {
    public static boolean isActive(int seed) {
        return false;
    }

    public static int sumCounts(float ratio, long stamp, double pulse) {
        return -1274390572;
    }

    public static float blendWeight(boolean token, String event, float ratio, String event2) {
        return 0.27504867f;
    }

    /**
     * Returns the same small float for any pulse, so it neither bounds nor scales its input.
     */
    public static float clampRatio(double pulse) {
        return 0.013982952f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive gives false for every seed, and that answer is discarded.
        isActive(949588000);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_vkdejib11);
    }
}
