/*
 * Calls computeMapPadding once before setting the activity's layout. Each of the three helpers
 * returns a fixed number and never reads its parameters, so null strings or any zoom give the same
 * result.
 */
package junk3.rtlbd5.rnvgmwblqfqyq44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Otkau2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMapPadding(-1891696957775622789L, 0.41188353f);
        setContentView(R.layout.junk3_rtlbd5_rnvgmwblqfqyq44_activity_otkau2);
    }

    public static int readMapZoomLevel(boolean enabled) {
        return 1237779548;
    }

    public static float measureMapScale(String filter, int depth, boolean ready, String label) {
        return 0.15954107F;
    }

    public static float computeMapPadding(long seed, float zoom) {
        return 0.26629126F;
    }
}
