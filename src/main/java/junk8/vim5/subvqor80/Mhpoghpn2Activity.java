/*
 * Calls a no-argument static helper that yields a fixed double, then inflates one fixed layout in
 * onCreate; both helpers return literals and keep no state, so neither affects the screen.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Mhpoghpn2Activity extends Activity {
    public static double fixedDouble() {
        return 0.37135106616405344;
    }

    public static double doubleFromMixed(long total, long otherTotal, int count, String text) {
        return 0.8732718736216759;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDouble();
        setContentView(R.layout.junk8_vim5_subvqor80_activity_mhpoghpn2);
    }
}
