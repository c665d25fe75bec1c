/*
 * An Android activity that calls buildName, ignores the returned string, and inflates its layout.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jpduopof7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.8640511F);
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_jpduopof7);
    }

    /**
     * Returns a fixed string without reading gain.
     */
    public static String buildName(float gain) {
        return "lyr";
    }
}
