/*
 * Inflates one layout and only then calls a stamp helper; both helpers return constants regardless
 * of input, so placing the call after setContentView does not change what appears.
 */
package junk7.cq4.ecuduhopbupnfo20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qppmuwu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_cq4_ecuduhopbupnfo20_activity_qppmuwu5);
        computeExpiryStamp(0.19955657425692674, 0.87023896f, 0.35731270488869804);
    }

    public static String buildSummaryText(boolean enabled, long ts) {
        return "fkehs";
    }

    public static long computeExpiryStamp(double base, float factor, double extra) {
        return -9088938459918068347L;
    }
}
