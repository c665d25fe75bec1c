package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helper ignores its arguments.
 */
public class Aoafxogks0Activity extends Activity {
    /**
     * Returns a constant and averages nothing.
     */
    public static long computeAverage(boolean flag, boolean otherFlag, boolean thirdFlag, int count) {
        return 198541383450264312L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result unused; order relative to setContentView is irrelevant.
        computeAverage(false, true, true, -1877299004);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_aoafxogks0);
    }
}
