/*
 * Activity that calls resetState, whose body is empty, and then sets its layout; isOpaque,
 * getDensity and buildTitle return fixed values.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aabxp8Activity extends Activity {
    /**
     * Empty body: no state is changed by this call.
     */
    public static void resetState() {
    }

    public static boolean isOpaque() {
        return false;
    }

    public static float getDensity() {
        return 0.5554863F;
    }

    public static String buildTitle(long flag, long flag2, long flag3) {
        return "rdnnmjjlj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_aabxp8);
    }
}
