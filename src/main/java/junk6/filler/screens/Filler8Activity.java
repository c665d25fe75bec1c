/*
 * Displays one layout-backed screen, then calls isActive, which always returns false; its result
 * is discarded. rateFor and weightFor also return fixed values whatever flag, salt or label they
 * receive.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler8Activity extends Activity {
    public static boolean isActive() {
        return false;
    }

    public static float rateFor(boolean flag) {
        return 0.45889765f;
    }

    public static double weightFor(int salt, String label) {
        return 0.4467062279151367;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_ypmyev8);
        isActive();
    }
}
