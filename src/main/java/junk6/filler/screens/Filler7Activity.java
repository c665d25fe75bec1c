/*
 * Displays one layout-backed screen after calling computeRatio and dropping its result.
 * countMatches, computeRatio and rateFor return constants for any arguments, so a null start or
 * label is never dereferenced, and toggle has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler7Activity extends Activity {
    public static int countMatches(String start, boolean flag) {
        return -309755007;
    }

    public static void toggle(boolean alt) {
    }

    public static double computeRatio(long code) {
        return 0.45827999744377623;
    }

    public static float rateFor(String label, long token) {
        return 0.91409194f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-8708319759322738497L);
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_gswoavll7);
    }
}
