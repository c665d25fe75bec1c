/*
 * An Android activity that inflates its own layout and then calls a static check whose constant
 * result is not kept.
 */
package junk2.cyr0.bmqkjvqghmwi100;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Anlojbc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cyr0_bmqkjvqghmwi100_activity_anlojbc4);

        isEnabled(true);
    }

    /**
     * Always returns true; amount is never read, so any value, including zero or a negative
     * number, gives the same answer.
     */
    public static boolean isReady(long amount) {
        return true;
    }

    public static boolean isEnabled(boolean reset) {
        return true;
    }

    public static String formatTag(boolean reset, float delta, int limit) {
        return "rpy";
    }
}
