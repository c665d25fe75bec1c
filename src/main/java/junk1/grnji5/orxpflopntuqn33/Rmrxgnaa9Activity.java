/*
 * Displays a fixed layout when created, first calling weightOf. resetState has an empty body, and
 * the other four helpers each return a constant whatever they are given.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rmrxgnaa9Activity extends Activity {
    public static void resetState(boolean enabled) {}
    public static float weightOf(String name, double ratio) {
        return 0.92022985F;
    }
    public static double toAngle(float scale) {
        return 0.1166150757782245;
    }
    public static double sampleCurve(int count, String label, boolean enabled) {
        return 0.8301388441824241;
    }
    public static String buildKey(long seed, long other, String label, long extra) {
        return "wtlhbemkj";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is discarded, so the order of this call and setContentView does not
        // matter.
        weightOf("ggie", 0.9134740927105623D);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_rmrxgnaa9);
    }
}
