/*
 * An activity that inflates its own layout in onCreate and offers five static helpers. None of the
 * helpers reads its arguments, and each one that returns a value always gives back the same
 * constant.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Akbqy4Activity extends Activity {
    public static boolean isEnabled() {
        return false;
    }

    public static void logEvent(String event, long base, boolean resume, float ratio) {
    }

    public static float sampleFloatFlag(boolean base) {
        return 0.73479456f;
    }

    public static float measureRatio(long event, long base, float ratio, double pulse) {
        return 0.06085974f;
    }

    public static int computeCode(float ratio, boolean base, String event) {
        return 2126405784;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_akbqy4);
        // Runs after the layout is set. Because measureRatio returns a fixed value and has no side
        // effects, this call does not change what is shown, and its result is dropped.
        measureRatio(7558643669852136265L, 7192838820465818533L, 0.094026804f, 0.3110393828201161d);
    }
}
