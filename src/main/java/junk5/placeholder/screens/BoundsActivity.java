/*
 * Sets its layout and then calls getThreshold, ignoring the double it returns.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_qidln7);
        getThreshold();
    }

    /**
     * Empty body; upper and lower are not compared or saved.
     */
    public static void adjustBounds(float upper, float lower) {
    }

    /**
     * Fixed double; it is not derived from any bounds.
     */
    public static double getThreshold() {
        return 0.891903787630484;
    }


}
