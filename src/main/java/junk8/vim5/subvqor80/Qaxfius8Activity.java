package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helper returns a fixed value.
 */
public class Qaxfius8Activity extends Activity {
    /**
     * Always true.
     */
    public static boolean getStatus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded; no effect on the activity.
        getStatus();
        setContentView(R.layout.junk8_vim5_subvqor80_activity_qaxfius8);
    }
}
