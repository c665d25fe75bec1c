/*
 * Calls a static helper that returns a constant double, then inflates one fixed layout in
 * onCreate; neither helper holds state, so swapping the two onCreate steps changes nothing shown.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Kunmmxwpf1Activity extends Activity {
    public static void consumeValues(boolean flag, long total, String text) {
    }

    public static double getStatus(float total, float amount) {
        return 0.8244553166330114;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus(0.4478671f, 0.22457898f);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_kunmmxwpf1);
    }
}
