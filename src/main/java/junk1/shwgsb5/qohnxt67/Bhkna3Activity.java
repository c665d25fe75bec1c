/*
 * On creation, timeoutFactor runs once with its result dropped, then the layout is inflated; the
 * five static helpers keep no shared state, applyToggle has an empty body and the rest return
 * fixed values.
 */
package junk1.shwgsb5.qohnxt67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bhkna3Activity extends Activity {

    /**
     * Same double for any start, end, scale or strict flag, even when end precedes start.
     */
    public static double timeoutFactor(long start, float scale, long end, boolean strict) {
        double reciprocal = 0.8100263325479624;
        return reciprocal;
    }

    public static boolean isMuted() {
        boolean felinae = false;
        return felinae;
    }

    public static String describeMode(String mode) {
        String val = "dnurirh";
        return val;
    }

    public static boolean isEnabled() {
        boolean result = true;
        return result;
    }

    public static void applyToggle(float from, float to, boolean animate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFactor(5158244144403286051L,0.93416923F,549458055305844623L,false);
        setContentView(R.layout.junk1_shwgsb5_qohnxt67_activity_bhkna3);
    }
}
