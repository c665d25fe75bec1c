/*
 * Calls computeBase and discards its float before setting a fixed layout. checkDirty always
 * answers false, buildSuffix returns one literal string and logFlush does nothing, so no helper
 * reads its arguments or keeps state between calls.
 */
package junk2.smru2.fwaxypbkwwru36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dufuv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk2_smru2_fwaxypbkwwru36_activity_dufuv0);
    }

    public static double computeDensity(float ratio, boolean flag, long value) {
        return 0.7708404144743184d;
    }

    public static void logFlush() {}

    public static float computeBase() {
        return 0.09803283f;
    }

    public static boolean checkDirty(float ratio, boolean flag) {
        return false;
    }

    /**
     * Either text may be null, because neither is read.
     */
    public static String buildSuffix(float ratio, String text, boolean flag, String otherText) {
        return "dclf";
    }
}
