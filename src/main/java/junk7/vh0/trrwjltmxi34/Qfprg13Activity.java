/*
 * Calls updateAlpha and then shows its layout; updateAlpha and logTrace have empty bodies, so no
 * alpha is applied, while isInRange and getSuffix return constants.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qfprg13Activity extends Activity {
    public static boolean isInRange(int index, float scale, boolean flag, double ratio) {
        return true;
    }

    public static String getSuffix() {
        return "exvsalsqkt";
    }

    public static void logTrace(String tag, int index, long stamp, boolean flag) {
        // no-op
    }

    public static void updateAlpha(float alpha) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any alpha gives the same result, since the call neither stores the value nor touches a
        // view.
        updateAlpha(0.58643377F);
        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_qfprg13);
    }
}
