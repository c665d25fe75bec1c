/*
 * Inflates its layout, then calls computeBlend and drops the constant int it returns. The two log
 * methods have empty bodies, so calling them records nothing and cannot throw for null text.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qnsiuhsy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_qnsiuhsy2);
        computeBlend(0.3275962f, 0.4502222f, 1517008367, 1512544935);
    }

    public static int computeBlend(float ratio, float otherRatio, int count, int otherCount) {
        return -1964180545;
    }

    /**
     * The body is empty, so no argument is read or written.
     */
    public static void logEvent(boolean flag, long value, String text, double amount) {}

    public static void logNotice(String text) {}
}
