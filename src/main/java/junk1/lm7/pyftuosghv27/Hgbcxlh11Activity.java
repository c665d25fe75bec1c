/*
 * Shows one layout when created. dispatchSignal and saveRecord have empty bodies, and normalizeTag
 * returns a fixed string whatever it is given, so the dispatchSignal call in onCreate leaves no
 * state behind.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hgbcxlh11Activity extends Activity {
    public static void dispatchSignal(String tag, long seed, int slot, float ratio) {
    }

    public static String normalizeTag(String value) {
        return "ets";
    }

    public static void saveRecord(boolean ready, String label, float level, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchSignal("liam", -4089063945859073581L, 948567399, 0.63244206f);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_hgbcxlh11);
    }
}
