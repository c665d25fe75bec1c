package junk8.thrya9.agjcucxovj83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helper ignores its arguments.
 */
public class Tbxeq1Activity extends Activity {
    /**
     * Returns one constant and adds nothing together.
     */
    public static long calculateSum(int count, boolean flag, double ratio) {
        return -3595200440888195998L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result unused; dropping or moving this call after setContentView changes nothing.
        calculateSum(-1082682097, true, 0.8060006577730123);
        setContentView(R.layout.junk8_thrya9_agjcucxovj83_activity_tbxeq1);
    }
}
