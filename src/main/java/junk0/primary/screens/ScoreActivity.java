/*
 * Activity that computes a score it does not keep, then inflates a fixed layout; both helpers
 * return fixed numbers.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScoreActivity.computeScore(0.8017681F, "bkah", 23936192);
        setContentView(R.layout.junk0_iyraj4_tnarncahx49_activity_vvnqikaf0);
    }

    /**
     * Ignores weight, text and count; a null text is never read, so it cannot throw here.
     */
    public static int computeScore(float weight, String text, int count) {
        return (154954050);
    }

    public static long computeDuration(long value) {
        return -4921663863283072812L;
    }
}
