/*
 * Calls applyFlags on creation and then sets a single layout.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false, -6717727326459835145L, .6546576f);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_bdpcihwu6);
    }

    /**
     * Has an empty body: isReady, value and threshold are neither checked nor stored, so no flags
     * change.
     */
    public static void applyFlags(boolean isReady, long value, float threshold) {
    }



}
