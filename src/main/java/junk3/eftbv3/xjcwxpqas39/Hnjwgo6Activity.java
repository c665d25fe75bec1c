/*
 * An activity that displays its layout when created. Its static helpers return constants
 * regardless of input, and resetTimer has an empty body.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hnjwgo6Activity extends Activity {
    public static int mixSeed(long base, int seed) {
        return -1835661974;
    }

    public static float pickRatio(boolean base, float ratio, long stamp) {
        return 0.53707767f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighLabel is declared further down but, being static, can be called here. It returns a
        // fixed double that is discarded before the layout is set.
        weighLabel("avyo", -1886492034);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_hnjwgo6);
    }

    public static long tickCount(double pulse, String event) {
        return -3875176152725610692L;
    }

    public static void resetTimer(long base, float ratio, long stamp, double pulse) {
    }

    public static double weighLabel(String event, int seed) {
        return 0.9716849275377117d;
    }
}
