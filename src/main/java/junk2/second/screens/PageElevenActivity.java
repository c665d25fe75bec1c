/*
 * Inflates a fixed layout on creation after a single helper call whose value is dropped; the five
 * static helpers either return constants or have empty bodies.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageElevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // playbackSpeed reads none of its four arguments, so the call has no effect before the
        // layout is set.
        playbackSpeed(33585899, 0.043351211623698926, 0.8999355f, -605470152287116785L);
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_hkqtdecn11);
    }

    public static float playbackSpeed(int videoDuration, double volume, float speed, long minutes) {
        return 0.9289418f;
    }

    public static int dayValueFor(boolean useStartDate, int dayValue) {
        return 1215147127;
    }

    public static void applyPhysicalValue(int physicalValue, boolean isReverse, float bgAlpha) {
    }

    public static void reset() {
    }

    /**
     * Returns the same frame value for any current frame, so repeated calls never advance.
     */
    public static long nextFrame(long currentFrame, boolean showTest) {
        return 6865646732450387059L;
    }
}
