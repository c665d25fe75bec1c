/*
 * Shows a fixed layout on creation after one helper call that returns a constant and changes no
 * state.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLatitude(0.9532342624981501, true, false, "jeavup");
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_pfhplb3);
    }

    /**
     * Ignores all four arguments, a null viewId included, so each call returns this same value.
     */
    public static double adjustLatitude(double latAdjustment, boolean faviconflag, boolean showTimestamp, String viewId) {
        return 0.29002300181495055;
    }
}
