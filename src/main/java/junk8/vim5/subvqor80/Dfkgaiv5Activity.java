/*
 * Calls a static helper that returns a constant double for any string, then inflates one fixed
 * layout in onCreate; the four helpers share no state, so call order among them has no effect.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Dfkgaiv5Activity extends Activity {
    public static void doNothing() {
    }

    public static long longFromMixed(float amount, long total, boolean flag, long otherTotal) {
        return 3474981384571550032L;
    }

    public static long longFromNumbers(int count, float amount) {
        return -2612452978372828658L;
    }

    /**
     * A null text gives the same result, since the argument is never read.
     */
    public static double getStatus(String text) {
        return 0.6696187131737126;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus("wgwonn");
        setContentView(R.layout.junk8_vim5_subvqor80_activity_dfkgaiv5);
    }
}
