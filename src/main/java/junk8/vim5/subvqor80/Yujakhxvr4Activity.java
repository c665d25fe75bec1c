package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helper ignores its arguments.
 */
public class Yujakhxvr4Activity extends Activity {
    /**
     * Returns a fixed int and computes no index.
     */
    public static int computeIndex(double ratio, boolean flag) {
        return 337512391;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result unused; removing this call changes nothing.
        computeIndex(0.1861305236501396, true);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_yujakhxvr4);
    }
}
