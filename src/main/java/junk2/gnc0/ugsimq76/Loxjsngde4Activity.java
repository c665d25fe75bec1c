/*
 * An Android activity that calls buildTag and ignores its string before inflating its layout; the
 * other two static helpers are not called from onCreate.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Loxjsngde4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.3677798273862972, 0.9903339007250894);
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_loxjsngde4);
    }

    public static String buildTag(double rate, double depth) {
        return "foeqliqcbn";
    }

    /**
     * Returns a constant int whether key is null or threshold is NaN.
     */
    public static int computeSlot(double threshold, String key) {
        return 158166272;
    }

    /**
     * Empty body, so calling it has no side effect.
     */
    public static void applyOffset(double range, boolean count) {}
}
