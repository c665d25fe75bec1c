/*
 * Sets one layout after calling blendValues and discarding its float. Each static helper returns a
 * literal or does nothing; none reads its parameters or shares state.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(.96475136f, 0.6501823f, "dlocaka");
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_gnnvpx1);
    }

    /**
     * Performs no averaging or division, so a step of zero is harmless; a fixed double is
     * returned.
     */
    public static double computeAverage(long startTime, long step, float timeout) {
        return 0.6531243982336691;
    }

    /**
     * Same float for any size, value and mode, a null mode included.
     */
    public static float blendValues(float size, float value, String mode) {
        return 0.505975f;
    }

    /**
     * Empty body; status and progress go nowhere.
     */
    public static void publishUpdate(String status, float progress) {

    }

    /**
     * Constant float regardless of all four inputs.
     */
    public static float selectWeight(boolean status, int index, long id, String tag) {
        return 0.66178936f;

    }


}
