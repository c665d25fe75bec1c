/*
 * Shows one layout when created; the rate helper it calls first returns a fixed double, and the
 * other two helpers neither read nor change anything.
 */
package junk7.ae7.tpvejptaiaf85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gixpbwju5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRateValue();

        setContentView(R.layout.junk7_ae7_tpvejptaiaf85_activity_gixpbwju5);
    }

    public static double computeRateValue() {
        return 0.8153825942164111;
    }

    public static String buildTagName(String base, long seed, float factor) {
        return "jfjy";
    }

    /**
     * Writes nothing anywhere; msg, null or not, is ignored.
     */
    public static void logMessage(String msg) {
    }
}
