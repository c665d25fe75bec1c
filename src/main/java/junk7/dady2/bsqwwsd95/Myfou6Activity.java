/*
 * Inflates one layout and afterward calls a hint builder whose string is dropped; two helpers
 * return fixed strings and two have empty bodies.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Myfou6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_myfou6);
        buildHintText();
    }

    public static String buildHintText() {
        return "lpbpvobu";
    }

    public static void applyFlags(boolean first, boolean second) {
    }

    public static String buildCodeText(float factor, String tag, int length) {
        return "nqod";
    }

    /**
     * Empty: scale, threshold, noise and key have no effect.
     */
    public static void applyRenderParams(double scale, float threshold, double noise, String key) {
    }
}
