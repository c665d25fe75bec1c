/*
 * Shows one layout on creation after passing four fixed values to an empty static method; the
 * remaining helpers return constants or do nothing.
 */
package junk7.cq4.ecuduhopbupnfo20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qsadp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTransformParams(0.76435137f, 0.35036647612053085, -191529850659685204L, 0.0032276511f);

        setContentView(R.layout.junk7_cq4_ecuduhopbupnfo20_activity_qsadp4);
    }

    /**
     * mode does not change the result.
     */
    public static float computeBaseWeight(boolean mode) {
        return 0.3742472f;
    }

    public static void applyTransformParams(float p1, double p2, long p3, float p4) {
    }

    public static String buildDefaultKey() {
        return "lnufklfs";
    }

    /**
     * No body: label, even null, is not applied anywhere.
     */
    public static void applyLabelOverride(String label) {
    }
}
