/*
 * Inflates one layout once created, calling a text builder first whose string is dropped; all
 * three helpers return fixed values and read none of their parameters.
 */
package junk7.cq4.ecuduhopbupnfo20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tvfbcv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildStatusText(0.12892973f, 0.9998150156829506, false, 0.59393215f);

        setContentView(R.layout.junk7_cq4_ecuduhopbupnfo20_activity_tvfbcv2);
    }

    /**
     * Constant for all four inputs.
     */
    public static long computeSpanMillis(boolean p1, double p2, float p3, long p4) {
        return 4080912979684966929L;
    }

    public static String buildStatusText(float p1, double p2, boolean p3, float p4) {
        return "fskyyrx";
    }

    /**
     * Same float for every base, p1 and p2.
     */
    public static float computeBlendFactor(float base, long p1, int p2) {
        return 0.55677223f;
    }
}
