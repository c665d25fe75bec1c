/*
 * Activity that inflates one fixed layout on creation, after calling a static check whose result
 * onCreate does not keep.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class EnabledActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnabledActivity.isEnabled();
        setContentView(R.layout.junk0_iyraj4_tnarncahx49_activity_xpwfpxj5);
    }

    /**
     * Returns false for every timestamp, including zero or negative ones.
     */
    public static boolean isStale(long timestamp) {
        return false;
    }

    public static void updateProgress(float progress) {
    }

    /**
     * Always returns true and reads no state, so callers can treat the result as constant.
     */
    public static boolean isEnabled() {
        return true;
    }
}
