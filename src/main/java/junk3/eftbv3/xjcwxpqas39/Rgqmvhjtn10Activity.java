/*
 * An activity that sets its layout and then calls deriveScale. The other static helpers either do
 * nothing or return a constant unrelated to their arguments.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rgqmvhjtn10Activity extends Activity {
    /**
     * Has an empty body, so any base, token and ready values are accepted and nothing changes.
     */
    public static void applyOptions(long base, boolean token, boolean ready) {
    }

    public static String describeMode(int seed, boolean token) {
        return "nswlmvn";
    }

    public static double weighBias(boolean token, long base, long stamp) {
        return 0.9910364130723528d;
    }

    public static float deriveScale(float ratio, int seed) {
        return 0.20119447f;
    }

    public static double mapAngle(int seed) {
        return 0.7357140734217832d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_rgqmvhjtn10);
        // deriveScale gives the same float for any ratio and seed, and the value is dropped.
        deriveScale(0.5049093f, -1050895364);
    }
}
