package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers return fixed values.
 */
public class Pxcnr11Activity extends Activity {
    /**
     * Returns a fixed string and sums nothing.
     */
    public static String calculateSum() {
        return "kyyegtg";
    }

    public static int fixedInt() {
        return 1588905251;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_pxcnr11);
        // Result unused; runs after the layout is set but affects nothing.
        calculateSum();
    }
}
