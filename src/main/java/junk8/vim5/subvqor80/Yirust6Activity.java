/*
 * Inflates one fixed layout in onCreate, then calls a static helper that returns a constant float;
 * every helper returns a literal or nothing and touches no state, so call order has no effect.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Yirust6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs before setContentView so that the framework's setup is done
        // before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_yirust6);
        floatFromMixed(true, "whhiqbi", -1391957911, 0.29811423838241535);
    }

    public static float floatFromMixed(boolean flag, String text, int count, double ratio) {
        return 0.6652982f;
    }

    public static void doNothing() {
    }

    public static int intFromNumbers(float amount, double ratio) {
        return 1733817882;
    }

    public static void consumeValues(long total, String text, boolean flag) {
    }

    public static int fixedInt() {
        return 222186625;
    }
}
