/*
 * Calls a void static helper with fixed values, then inflates one fixed layout in onCreate; the
 * helper has an empty body, so the layout is the only visible effect of onCreate.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Mhbjkma10Activity extends Activity {
    public static int fixedInt() {
        return 1483706801;
    }

    public static void getStatus(float amount, String text, double ratio, String otherText) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatus(0.87196743f, "fewdnvpjl", 0.30632361768266403, "wdw");
        setContentView(R.layout.junk8_vim5_subvqor80_activity_mhbjkma10);
    }
}
