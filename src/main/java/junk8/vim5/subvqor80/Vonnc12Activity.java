/*
 * Calls a static helper that returns a constant string, then inflates one fixed layout in
 * onCreate; each of the five helpers returns a literal of its declared type and reads or writes no
 * fields.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Vonnc12Activity extends Activity {
    public static String textFromFlagAndNumber(boolean flag, double ratio) {
        return "jmebs";
    }

    public static String textFromMixed(float amount, String text, double ratio) {
        return "svyesxvsos";
    }

    public static float floatFromMixed(boolean flag, double ratio, int count) {
        return 0.7627431f;
    }

    public static long longFromMixed(int count, String text, long total) {
        return -3213721952468983098L;
    }

    /**
     * Returns the same double for every combination of counts and total, so no overflow or
     * division can arise.
     */
    public static double doubleFromNumbers(int count, long total, int otherCount, int thirdCount) {
        return 0.42227118022071874;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFromFlagAndNumber(false, 0.47895061003596373);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_vonnc12);
    }
}
