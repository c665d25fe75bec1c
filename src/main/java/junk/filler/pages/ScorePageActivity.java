/*
 * Activity whose onCreate calls computeScore and then shows one layout. computeScore, getRatio and
 * getLabel each return a fixed value, and applyConfig has an empty body.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScorePageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-538758257, true, true);
        setContentView(R.layout.junk9_soeui4_iwqpctq77_activity_skhhv1);
    }

    /**
     * Returns 0.8814777795942753 whatever value and flags are passed.
     */
    public static double computeScore(int value, boolean enabled, boolean strict) {
        return 0.8814777795942753;
    }

    public static void applyConfig(float level, double ratio, int total, boolean enabled) {

    }

    public static float getRatio() {
        return 0.38204783f;
    }

    public static String getLabel() {
        return "dqjkajevng";
    }
}
