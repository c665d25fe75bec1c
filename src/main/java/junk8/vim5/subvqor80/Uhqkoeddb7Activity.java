/*
 * Calls a static helper that returns a constant string, then inflates one fixed layout in
 * onCreate; the five helpers each return a fixed literal and keep no state, so their results never
 * depend on their inputs.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Uhqkoeddb7Activity extends Activity {
    public static boolean flagFromTextAndInts(String text, int count, int otherCount, int thirdCount) {
        return true;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static String textFromMixed(long total, int count, boolean flag) {
        return "kldqbuk";
    }

    public static String textFromNumbers(int count, long total) {
        return "fde";
    }

    /**
     * Gives false for any text, null included, and for either flag value.
     */
    public static boolean flagFromTextAndFlag(String text, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromMixed(-921267960818217054L, -735735926, true);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_uhqkoeddb7);
    }
}
