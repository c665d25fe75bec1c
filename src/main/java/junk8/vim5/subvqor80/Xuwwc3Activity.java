package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helper ignores its arguments.
 */
public class Xuwwc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper body is empty, so this call does nothing.
        consumeValues("mgcbnl", 0.27470112f, true, 0.5812887f);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_xuwwc3);
    }

    /**
     * Empty body; the arguments are never read.
     */
    public static void consumeValues(String text, float amount, boolean flag, float otherAmount) {
    }
}
